/*
 * Keyboard event that adds a repeat flag and a typed character to the key and type.
 */
package input;

/**
 * Keyboard input event object.
 */
public class KeyInputEvent extends InputEvent {
    /**
     * Sentinel for the character field; neither constructor assigns character, so callers set it.
     */
    public static final char NO_CHARACTER = '\uffff';
    public boolean repeat;
    public char character;

    public KeyInputEvent(GameKey key, InputEventType type) {
        super(key, type);
    }

    public KeyInputEvent(GameKey key, InputEventType type, boolean repeat) {
        super(key, type);
        this.repeat = repeat;
    }
}
