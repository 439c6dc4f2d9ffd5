package docket;

class SetPropertyHandler extends NoOpHandler {

    final Docket docket;

    SetPropertyHandler(Docket docket) {
        this.docket = docket;
    }

    /**
     * Reads the params "key" and "value". The key must be a String, and an unknown key throws
     * PropertyNotFoundException. The change is pushed on the docket's history: undo sets the old
     * value back, redo the new one again.
     */
    @Override
    public void handle(Event event) {
        String key = (String) event.getParam("key");
        Object value = event.getParam("value");
        Object oldValue = docket.resolve(key);
        docket.set(key, value);
        docket.history.push(new Step() {
            public void redo() {
                docket.set(key, value);
            }

            public void undo() {
                docket.set(key, oldValue);
            }
        });
    }

}
