package input;

/**
 * This interface aims  is to provide minimal methods for handling input events.
 */
public interface InputListener {
    void onFrame();
    boolean onPointerDown(double x, double y, int button, GameKey key);
    boolean onWheel(int wheelDelta, double x, double y, GameKey key);
    /**
     * Checked before any handler. Returning false skips the handlers for that event. Handlers
     * return whether they handled it.
     */
    boolean accepts(InputEvent event);
    boolean onKeyDown(KeyInputEvent event);
    boolean onPointerDrag(double x, double y, int button, GameKey key);
    boolean onKeyUp(KeyInputEvent event);
    boolean onPointerMove(double x, double y, int button, GameKey key);
    boolean onPointerUp(double x, double y, int button, GameKey key);
}
