/*
 * Thread that reads text datagrams from the channel's multicast socket and calls every registered
 * handler whose prefix, followed by a newline, starts the message. The first line is passed as the
 * key and the rest as the value, and one message can reach several handlers or none.
 */
package discovery;

import java.util.Map;

class ReceiveLoop extends Thread {
    final NetworkChannel channel;

    ReceiveLoop(NetworkChannel channel) {
        this.channel = channel;
    }

    @Override
    public void run() {
        try {
            while (!interrupted()) {
                String message = channel.receiveString();
                for (Object handlerEntry : channel.handlers.entrySet()) {
                    Map.Entry entry = (Map.Entry) handlerEntry;
                    MessageListener handler = (MessageListener) entry.getKey();
                    String prefix = (String) entry.getValue();
                    // With prefix "chat", the message "chat\nhi\nthere" matches and gives key
                    // "chat" and value "hi\nthere", while "chatter\nx" does not match.
                    if (message.startsWith(prefix + "\n")) {
                        String key = null;
                        String value = null;
                        int firstLineEnd = message.indexOf("\n");
                        if (firstLineEnd != -1) {
                            key = message.substring(0, firstLineEnd);
                            value = message.substring(firstLineEnd + 1);
                        } else {
                            key = message;
                        }
                        handler.onMessage(key, value);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Reached on exit through interrupt, and after a failed receive or handler.
            channel.close();
        }
    }
}
