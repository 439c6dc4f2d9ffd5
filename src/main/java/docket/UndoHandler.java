/*
 * Handler that accepts every event it is registered for and moves the owning History back by one
 * step.
 */
package docket;

class UndoHandler extends NoOpHandler {

    final History owner;

    UndoHandler(History owner) {
        this.owner = owner;
    }

    @Override
    public void handle(Event event) {
        owner.undo();
    }


}
