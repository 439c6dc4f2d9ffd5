package docket;

/**
 * Docket.dispatch calls handle only after accepts returns true for that event.
 */
public interface Handler2 {
    void handle(Event event);

    boolean accepts(Event event);
}
