/*
 * Base event carrying a key and an event type; the pointer and keyboard subclasses add their own
 * data.
 */
package input;

/**
 * Simple class with event properties.
 */
public class InputEvent {
    public GameKey key;
    public InputEventType type;

    public InputEvent() {

    }

    public InputEvent(GameKey key, InputEventType type) {
        this.key = key;
        this.type = type;
    }
}
