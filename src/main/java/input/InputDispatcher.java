/*
 * Routes input events to InputListener callbacks, choosing the callback by the event's class and
 * its InputEventType. dispatch applies the manager's blocked flag and the listener's accepts
 * filter, then sends pointer events to dispatchPointer with raw screen coordinates and key events
 * to dispatchKey. The list and action helpers loop over listeners or InputAction bindings and call
 * dispatch for each, and dispatchEvents replays the manager's front event list to one listener.
 * Every method returns early while the manager is blocked; finish clears that flag, so a block
 * lasts only until the next finish.
 */
package input;

import java.util.List;

public class InputDispatcher {
    /**
     * Owner of the blocked flag and the event buffers; the dispatcher reads and writes them
     * directly and keeps no state of its own.
     */
    private final InputManager manager;

    public InputDispatcher(InputManager manager) {
        this.manager = manager;
    }

    public void finish() {
        // Cleared before the swap, so setBlocked(true) during a frame only suppresses dispatch
        // until this call.
        this.manager.blocked = false;
        this.manager.events.swap();
    }

    public void dispatchToList(InputEvent event, List list) {
        if (this.manager.isBlocked()) {
            return;
        }
        // Listeners are called in list order, and a true result from one does not stop the loop,
        // so every accepting listener sees the event.
        for (Object listener : list) {
            dispatch(event, (InputListener) listener);
        }
    }

    public void dispatchEvents(InputListener inputListener) {
        if (this.manager.isBlocked()) {
            return;
        }
        for (Object object : this.manager.events.getFront()) {
            InputEvent inputEvent = (InputEvent) object;
            dispatch(inputEvent, inputListener);
        }
    }

    public boolean dispatch(InputEvent event, InputListener listener) {
        boolean result = false;
        if (this.manager.isBlocked()) {
            return result;
        }
        // A listener that rejects the event gets no callback, and the call returns false.
        if (!listener.accepts(event)) {
            return result;
        }
        ;
        if (event instanceof PointerInputEvent) {
            PointerInputEvent pointerInputEvent = (PointerInputEvent) event;
            // Coordinates pass through unchanged as screen values; InputManager.dispatchTo is the
            // path that converts them into a layer's camera space.
            result = dispatchPointer(pointerInputEvent.type, pointerInputEvent.key, pointerInputEvent.screenX, pointerInputEvent.screenY, pointerInputEvent.button, pointerInputEvent.wheelDelta, listener);
        } else if (event instanceof KeyInputEvent) {
            KeyInputEvent keyInputEvent = (KeyInputEvent) event;
            result = dispatchKey(keyInputEvent, listener);
        } else {
            // Only the two subclasses are handled, so a plain InputEvent reaches this branch and
            // throws.
            throw new IllegalArgumentException("inputEvent = " + event);
        }
        return result;
    }

    public boolean dispatchPointer(InputEventType eventType, GameKey key, double x, double y, int button, int wheelDelta, InputListener listener) {
        boolean result = false;
        if (this.manager.isBlocked()) {
            return result;
        }

        switch (eventType) {
            case down: {
                result = listener.onPointerDown(x, y, button, key);
                break;
            }

            case up: {
                result = listener.onPointerUp(x, y, button, key);
                break;
            }

            case drag: {
                result = listener.onPointerDrag(x, y, button, key);
                break;
            }

            case move: {
                // Wheel input arrives as a move event keyed MOUSE_WHEEL and is sent to onWheel
                // with its delta. For example, type move, key MOUSE_WHEEL and delta -1 call
                // onWheel(-1, x, y, key).
                result = (key == GameKey.MOUSE_WHEEL) ? listener.onWheel(wheelDelta, x, y, key) : listener.onPointerMove(x, y, button, key);
                break;
            }
            case enter: {
                throw new RuntimeException("Not implemented yet");
            }
            case exit: {
                throw new RuntimeException("Not implemented yet");
            }
            case click: {
                throw new RuntimeException("Not implemented yet");
            }
            default: {
                throw new IllegalArgumentException("event.type = " + eventType);
            }
        }
        return result;
    }

    public boolean dispatchKey(KeyInputEvent event, InputListener inputListener) {
        boolean result = false;
        if (this.manager.isBlocked()) {
            return result;
        }

        InputEventType type = event.type;
        switch (type) {
            case down: {
                result = inputListener.onKeyDown(event);
                break;
            }

            case up: {
                result = inputListener.onKeyUp(event);
                break;
            }

            // Key events are handled only as down or up here; any other type, such as drag,
            // throws.
            default: {
                throw new IllegalArgumentException("event.type = " + type);
            }
        }

        return result;
    }

    public void dispatchToActions(InputEvent event, List list) {
        if (this.manager.isBlocked()) {
            return;
        }
        for (Object object : list) {
            InputAction inputAction = (InputAction) object;
            // An action fires when any of its keys equals the event key, and its single listener
            // then goes through the same blocked and accepts checks.
            if (inputAction.matches(event)) {
                dispatch(event, inputAction.listener);
            }
        }
    }
}
