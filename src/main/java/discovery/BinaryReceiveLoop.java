/*
 * Thread that passes each datagram from the channel's unicast receive socket to the channel's
 * listener until interrupted; any exception is printed and ends the loop.
 */
package discovery;

class BinaryReceiveLoop extends Thread {
    final NetworkChannel channel;

    BinaryReceiveLoop(NetworkChannel channel) {
        this.channel = channel;
    }

    @Override
    public void run() {
        try {
            while (!interrupted()) {
                byte[] bytes = channel.receiveBytes();
                channel.getListener().onData(bytes);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
