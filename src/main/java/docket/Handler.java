/*
 * Contract for event handlers: Docket.dispatch calls accepts first and calls handle only when it
 * returns true.
 */
package docket;

public interface Handler {
    void handle(Event event);

    boolean accepts(Event event);
}
