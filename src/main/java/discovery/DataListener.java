/*
 * Callback that receives the raw payload of each binary datagram.
 */
package discovery;

public interface DataListener {
    public void onData(byte[] data);
}
