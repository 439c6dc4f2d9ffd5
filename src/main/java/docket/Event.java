/*
 * Carries one dispatch: the parsed Url with its params, a sync flag, and a single result slot
 * filled by handlers. Docket reuses one Event per name and resets it before each dispatch, so
 * result and sync describe only the current dispatch.
 */
package docket;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Event {

    // Its name is what Docket.dispatch matches against handler registrations.
    public final Url url;

    private Object result;
    private boolean sync;

    public Event(String url) {
        this.url = new Url(url);
    }

    public Event(String url, Params params) {
        this.url = new Url(url).setFallback(params);
    }

    // Query params in the name win; these params are consulted only for keys the query lacks or
    // leaves null. Passing null clears the fallback.
    public Event setParams(Params params) {
        url.setFallback(params);
        return this;
    }

    public Object getParam(String key) {
        return url.params.get(key);
    }

    public Object getParam(String key, Object defaultValue) {
        final Object value = getParam(key);
        return value != null ? value : defaultValue;
    }

    // Storing null leaves hasResult false, so a later handler may still set a result.
    public void setResult(Object value) {
        if (result != null) throw new IllegalStateException("Result is defined already");
        result = value;
    }

    public void setSync(boolean b) {
        sync = b;
    }

    public boolean isSync() {
        return sync;
    }

    // A String goes through Boolean.valueOf, so only "true" in any case gives true; "yes" or the
    // empty value of a bare flag gives false. Any type other than String or Boolean throws
    // IllegalArgumentException.
    public boolean getBoolean(String key, boolean defaultValue) {
        boolean value;
        Object v = getParam(key, defaultValue);
        if (v instanceof String) {
            value = Boolean.valueOf((String) v);
        } else if (v instanceof Boolean) {
            value = (Boolean) v;
        } else {
            throw new IllegalArgumentException("");
        }
        return value;
    }

    public Object getResult() {
        return result;
    }

    // Sets Boolean true, so a synchronous dispatch stops here and request returns true.
    public void succeed() {
        setResult(true);
    }

    public boolean hasResult() {
        return result != null;
    }

    public Event reset() {
        result = null;
        sync = false;
        return this;
    }

}
