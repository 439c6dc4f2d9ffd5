/*
 * Handler that accepts every event it is registered for and moves the owning History forward by
 * one step.
 */
package docket;

class RedoHandler extends NoOpHandler {

    final History owner;

    RedoHandler(History owner) {
        this.owner = owner;
    }

    @Override
    public void handle(Event event) {
        owner.redo();
    }


}
