/*
 * No-op InputListener: it accepts every event, ignores each callback and returns false, so
 * subclasses override only the handlers they need.
 */
package input;

/**
 * Listener that accepts every event and handles none of them.
 */
public class InputListenerAdapter implements InputListener {

    @Override
    public void onFrame() {

    }

    @Override
    public boolean onPointerDown(double x, double y, int button, GameKey key) {
        // False reports the event as not consumed; the dispatch loops do not stop on either
        // result.
        return false;
    }

    @Override
    public boolean onWheel(int wheelDelta, double x, double y, GameKey key) {
        return false;
    }

    @Override
    public boolean accepts(InputEvent inputEvent) {
        // Returning true means the dispatchers always reach the typed callbacks, which then report
        // the event as unhandled.
        return true;
    }

    @Override
    public boolean onKeyDown(KeyInputEvent event) {
        return false;
    }

    @Override
    public boolean onPointerDrag(double x, double y, int button, GameKey key) {
        return false;
    }

    @Override
    public boolean onKeyUp(KeyInputEvent event) {
        return false;
    }

    @Override
    public boolean onPointerMove(double x, double y, int button, GameKey key) {
        return false;
    }

    @Override
    public boolean onPointerUp(double x, double y, int button, GameKey key) {
        return false;
    }
}
