/*
 * Holds one frame's input events and delivers them first to manager-wide listeners and actions,
 * then to the screen's own, then to each layer from top to bottom. dispatchAll walks the front
 * event list. For each event, dispatchEvent uses the InputDispatcher for the manager and screen
 * lists and dispatchTo for layers, so pointer coordinates are converted into each layer's camera
 * space. The is... queries scan the same front list, so they answer only for events present in the
 * current frame. update ends a frame: it clears the front list, calls onFrame on every layer
 * listener, then lets the dispatcher reset blocked and swap buffers.
 */
package input;

import app.core.AppContext;
import featurea.graphics.Layer;
import featurea.graphics.Screen;
import featurea.util.CameraUtil;
import featurea.util.DoubleBufferedList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects input events and dispatches them to the listeners and actions
 * of a screen and its layers.
 */
public class InputManager {
    /**
     * getStatus and sendMessage delegate here, so host must be set before either is called.
     */
    public InputHost host;

    /**
     * Package-private so InputDispatcher.finish can clear it. While it is true every dispatch path
     * returns without calling listeners, but the is... queries still answer.
     */
    boolean blocked;
    private boolean pending;
    /**
     * The front list holds the frame's events read by dispatch and by the queries; update clears
     * it and then the dispatcher swaps the buffers.
     */
    public final DoubleBufferedList events = new DoubleBufferedList();
    public final List actions = new ArrayList();
    /**
     * Manager-wide listeners, served before any screen or layer listeners.
     */
    public final List listeners = new ArrayList();
    public final InputDispatcher dispatcher = new InputDispatcher(this);

    public int getStatus() {
        return host.getStatus();
    }

    public void dispatchToLayer(InputEvent event, Layer layer) {
       if (isBlocked()) {
            return;
        }
        // Within a layer, listeners run before actions, and both get pointer coordinates mapped
        // through this layer's camera.
        for (InputListener inputListener : (List<InputListener>) layer.inputListeners) {
            dispatchTo(event, inputListener, layer);
        }
        for (Object inputAction : layer.inputActions) {
            InputAction action = (InputAction) inputAction;
            if (action.matches(event)) {
                dispatchTo(event, action.listener, layer);
            }
        }
    }

    public void dispatchListener(InputListener listener, Layer layer) {
        if (isBlocked()) {
            return;
        }
        for (Object inputEvent : events.getFront()) {
            InputEvent event = (InputEvent) inputEvent;
            dispatchTo(event, listener, layer);
        }
    }

    public void update(Screen screen) {
        // resetFrame must run before finish: it empties the front list whose events were just
        // dispatched, then finish swaps the buffers and clears blocked.
        resetFrame(screen);
        dispatcher.finish();
    }

    public void dispatchAll(Screen screen) {
        // A null screen skips dispatch entirely, and the events stay in the list until update.
        if (isBlocked() || screen == null) {
            return;
        }
        for (Object inputEvent : events.getFront()) {
            InputEvent event = (InputEvent) inputEvent;
            dispatchEvent(screen, event);
        }
    }

    public void dispatchEvent(Screen screen, InputEvent inputEvent) {
        if (isBlocked()) {
            return;
        }
        dispatcher.dispatchToList(inputEvent, listeners);
        dispatcher.dispatchToActions(inputEvent, actions);
        // Screen-level listeners get raw screen coordinates because they go through the dispatcher
        // rather than dispatchTo with a layer camera.
        dispatcher.dispatchToList(inputEvent, screen.inputListeners);
        dispatcher.dispatchToActions(inputEvent, screen.inputActions);
        // topmost layer first
        List layers = screen.getLayers();
        // Walks from the last index down; with three layers the event reaches them in the order 2,
        // 1, 0.
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = (Layer) layers.get(i);
            dispatchToLayer(inputEvent, layer);
        }
    }

    public void sendMessage(String message) {
        host.sendMessage(message);
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    /**
     * True if this frame holds a down event for any key bound to the action; an action with no
     * keys gives false. The other isAny... methods follow the same pattern.
     */
    public boolean isAnyDown(InputAction action) {
        for (GameKey key : (List<GameKey>) action.keys) {
            if (isDown(key)) return true;
        }
        return false;
    }

    public boolean dispatchTo(InputEvent event, InputListener listener, Layer layer) {
        boolean result = false;
        if (isBlocked()) {
            return result;
        }
        if (!listener.accepts(event)) {
            return result;
        };
        if (event instanceof PointerInputEvent) {
            PointerInputEvent pointerInputEvent = (PointerInputEvent) event;
            InputEventType type = pointerInputEvent.type;
            GameKey key = pointerInputEvent.key;
            // Uses the layer's camera to map screen coordinates into that layer's space, so the
            // same event can give different x and y on each layer.
            double x = CameraUtil.toCameraX(layer.getCamera(), pointerInputEvent.screenX);
            double y = CameraUtil.toCameraY(layer.getCamera(), pointerInputEvent.screenY);
            result = dispatcher.dispatchPointer(type, key, x, y, pointerInputEvent.button, pointerInputEvent.wheelDelta, listener);
        } else if (event instanceof KeyInputEvent) {
            KeyInputEvent keyInputEvent = (KeyInputEvent) event;
            result = dispatcher.dispatchKey(keyInputEvent, listener);
        } else {
            throw new IllegalArgumentException("inputEvent = " + event);
        }
        return result;
    }

    /**
     * Linear scan of this frame's events. It is true only if a down event for the key arrived this
     * frame; it does not track whether the key is still held.
     */
    public boolean isDown(GameKey key) {
        for (InputEvent event : (List<InputEvent>) events.getFront()) {
            if (event.key == key && event.type == InputEventType.down) return true;
        }
        return false;
    }

    public boolean isControlDown() {
        // The key on either side counts; the shift and alt checks follow the same pattern.
        return isDown(GameKey.CONTROL_LEFT) || isDown(GameKey.CONTROL_RIGHT);
    }

    public boolean isAnyUp(InputAction action) {
        for (GameKey key : (List<GameKey>) action.keys) {
            if (isUp(key)) return true;
        }
        return false;
    }

    public boolean isUp(GameKey key) {
        for (InputEvent event : (List<InputEvent>) events.getFront()) {
            if (event.key == key && event.type == InputEventType.up) return true;
        }
        return false;
    }

    public void resetFrame(Screen screen) {
        // Clears the front list whatever the screen, so a null screen still drops this frame's
        // events.
        events.getFront().clear();
        if (screen != null) {
            List layers = screen.getLayers();
            for (Iterator iterator = layers.iterator(); iterator.hasNext(); ) {
                Layer layer = (Layer) iterator.next();
                // onFrame reaches only layer listeners, not the manager-wide or screen-level
                // lists.
                for (Object inputListener : layer.inputListeners) {
                    InputListener listener = (InputListener) inputListener;
                    listener.onFrame();
                }
            }
        }
    }

    public boolean isControlUp() {
        return isUp(GameKey.CONTROL_LEFT) || isUp(GameKey.CONTROL_RIGHT);
    }

    public boolean isAnyDrag(InputAction action) {
        for (GameKey key : (List<GameKey>) action.keys) {
            if (isDrag(key)) return true;
        }
        return false;
    }

    public boolean isDrag(GameKey key) {
        for (InputEvent event : (List<InputEvent>) events.getFront()) {
            if (event.key == key && event.type == InputEventType.drag) return true;
        }
        return false;
    }

    public boolean isShiftDown() {
        return isDown(GameKey.SHIFT_LEFT) || isDown(GameKey.SHIFT_RIGHT);
    }

    public boolean isAnyMove(InputAction action) {
        for (GameKey key : (List<GameKey>) action.keys) {
            if (isMove(key)) return true;
        }
        return false;
    }

    public boolean isMove(GameKey key) {
        for (InputEvent event : (List<InputEvent>) events.getFront()) {
            if (event.key == key && event.type == InputEventType.move) return true;
        }
        return false;
    }

    public boolean isAltDown() {
        return isDown(GameKey.ALT_LEFT) || isDown(GameKey.ALT_RIGHT);
    }

    public boolean isAnyEnter(InputAction action) {
        for (GameKey key : (List<GameKey>) action.keys) {
            if (isEnter(key)) return true;
        }
        return false;
    }

    public boolean isEnter(GameKey key) {
        for (InputEvent event : (List<InputEvent>) events.getFront()) {
            if (event.key == key && event.type == InputEventType.enter) return true;
        }
        return false;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isAnyExit(InputAction action) {
        for (GameKey key : (List<GameKey>) action.keys) {
            if (isExit(key)) return true;
        }
        return false;
    }

    public boolean isExit(GameKey key) {
        for (InputEvent event : (List<InputEvent>) events.getFront()) {
            if (event.key == key && event.type == InputEventType.exit) return true;
        }
        return false;
    }

    public void showKeyboard() {
        // Fires a named message on the application event bus; the manager itself keeps no keyboard
        // state.
        AppContext.getEventBus().fire("featurea.input.showKeyboard");
    }

    public boolean isAnyClick(InputAction action) {
        for (GameKey key : (List<GameKey>) action.keys) {
            if (isClick(key)) return true;
        }
        return false;
    }

    public boolean isClick(GameKey key) {
        for (InputEvent event : (List<InputEvent>) events.getFront()) {
            if (event.key == key && event.type == InputEventType.click) return true;
        }
        return false;
    }

    public void hideKeyboard() {
        AppContext.getEventBus().fire("featurea.input.hideKeyboard");
    }
}
