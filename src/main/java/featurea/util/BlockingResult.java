package featurea.util;

public class BlockingResult
{
    private volatile Object value;
    private final static Object EMPTY = new Object();

    public void markPending()
    {
        this.value = EMPTY;
    }

    public void setValue(Object value)
    {
        this.value = value;
    }

    /**
     * Polls every 200 ms until a value (not the pending marker) or an error is set; a value wins
     * over an error.
     */
    public Object getValue()
    {
        while ((value == null || value == EMPTY) && error == null) {
            try { Thread.sleep(200); } catch (InterruptedException e) { e.printStackTrace(); }
        }
        RuntimeException error = this.error;
        if (value == null || value == EMPTY) throw error;
        return value;
    }

    public volatile RuntimeException error;
}
