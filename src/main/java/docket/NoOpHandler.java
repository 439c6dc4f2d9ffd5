/*
 * Handler that accepts every event and does nothing; subclasses override handle and keep the
 * accept-all check.
 */
package docket;

public class NoOpHandler implements Handler {

    @Override
    public void handle(Event event) {
    }

    @Override
    public boolean accepts(Event event) {
        return true;
    }
}
