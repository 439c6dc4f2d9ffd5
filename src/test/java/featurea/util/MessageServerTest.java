/*
 * Starts a MessageServer whose listener queues every string it gets. It then sends three messages
 * in one call and checks that they arrive in order with their surrounding spaces removed.
 */
package featurea.util;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessageServerTest {

    @Test(timeout = 20000)
    public void everyMessageOfOneSendReachesTheListener() throws Exception {
        final BlockingQueue<String> received = new LinkedBlockingQueue<>();
        MessageServer server = new MessageServer().setListener(new StringConsumer() {
            @Override
            public void accept(String string) {
                received.add(string);
            }
        });
        // A daemon thread does not keep the JVM alive after the test.
        server.setDaemon(true);
        server.start();
        // Once started, the server holds its port.
        assertTrue(server.isPortInUse(server.getPort()));

        // " second " arrives trimmed as "second".
        server.sendMessage("first", " second ", "third");
        List<String> got = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Waits up to 5 s per message; poll gives null on timeout, which fails the comparison
            // rather than hanging.
            got.add(received.poll(5, TimeUnit.SECONDS));
        }
        assertEquals(Arrays.asList("first", "second", "third"), got);
    }
}
