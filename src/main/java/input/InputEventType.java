/*
 * Event kinds matched by the dispatchers and by InputManager's per-key queries.
 */
package input;

public enum InputEventType {
    down, up, drag, move,

    enter,
    exit,
    click,
}
