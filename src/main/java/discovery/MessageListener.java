/*
 * Callback for text messages whose first line matches a registered prefix.
 */
package discovery;

public interface MessageListener {
    public void onMessage(String key, Object value);
}
