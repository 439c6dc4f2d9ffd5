/*
 * Mouse or touch event with a screen position, a button and a wheel delta; layer dispatch maps the
 * position into camera space.
 */
package input;

/**
 * Pointer input event: mouse|touch.
 */
public class PointerInputEvent extends InputEvent {
    public int button;
    /**
     * Read only when a move event keyed MOUSE_WHEEL is routed to onWheel.
     */
    public int wheelDelta;
    public double screenX;
    public double screenY;

    public PointerInputEvent() {

    }

    public PointerInputEvent(GameKey key, InputEventType type, double screenX, double screenY, int button, int wheelDelta) {
        super(key, type);
        this.button = button;
        this.wheelDelta = wheelDelta;
        this.screenX = screenX;
        this.screenY = screenY;
    }
}
