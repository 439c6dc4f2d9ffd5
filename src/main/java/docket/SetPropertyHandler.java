package docket;

class SetPropertyHandler extends NoOpHandler {

    final Docket docket;

    SetPropertyHandler(Docket docket) {
        this.docket = docket;
    }

    /**
     * Reads the params "key" and "value". The key must be a String, and an unknown key throws
     * PropertyNotFoundException.
     */
    @Override
    public void handle(Event event) {
        String key = (String) event.getParam("key");
        Object value = event.getParam("value");
        docket.set(key, value);
    }

}
