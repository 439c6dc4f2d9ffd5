/*
 * Checks NetworkChannel end to end on loopback. Class setup sets the loopback system property and
 * clears it once the class is done. The test opens both sockets and registers a byte listener and
 * a "ping" handler before startListening. It then sends two text messages and a file to the
 * channel's own port, and finally stops listening and waits for the channel's receive threads to
 * end.
 */
package discovery;

import featurea.util.NetworkUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class NetworkChannelTest {

    @BeforeClass
    public static void loopbackOnly() {
        // Cleared in clearLoopback, so later test classes in the same JVM do not inherit it.
        System.setProperty(NetworkUtils.LOOPBACK_PROPERTY, "true");
    }

    @AfterClass
    public static void clearLoopback() {
        System.clearProperty(NetworkUtils.LOOPBACK_PROPERTY);
    }

    @Test(timeout = 20000)
    public void textReachesHandlerByPrefixAndBinaryReachesListenerThenLoopsStop() throws Exception {
        // The listeners run on receive threads, so results travel through blocking queues read
        // with a timeout.
        final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
        final BlockingQueue<byte[]> data = new LinkedBlockingQueue<>();
        NetworkChannel channel = new NetworkChannel();
        channel.openSocket();
        channel.openReceiveSocket();
        channel.setListener(new DataListener() {
            @Override
            public void onData(byte[] bytes) {
                data.add(bytes);
            }
        });
        channel.addHandler("ping", new MessageListener() {
            @Override
            public void onMessage(String key, Object value) {
                messages.add(key + "=" + value);
            }
        });
        channel.startListening();

        // A message's first line is its key; "other" has no handler, so only the next message
        // reaches the ping handler.
        channel.sendMessage("other\nnot for ping");
        channel.sendMessage("ping\nhello");
        assertEquals("ping=hello", messages.poll(5, TimeUnit.SECONDS));

        File file = File.createTempFile("channel", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The file goes to this host's own address and the channel's own port.
        channel.sendFile(file, NetworkUtils.getLocalIpAddress(true), channel.getLocalPort());
        assertArrayEquals(new byte[]{1, 2, 3}, data.poll(5, TimeUnit.SECONDS));

        channel.stopListening();
        // Scans every live thread for receive loops whose channel field is this channel, joins
        // each for up to 5 s, and names the thread's class if it is still alive.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            boolean receiveLoop = thread instanceof ReceiveLoop && ((ReceiveLoop) thread).channel == channel;
            boolean binaryLoop = thread instanceof BinaryReceiveLoop && ((BinaryReceiveLoop) thread).channel == channel;
            if (receiveLoop || binaryLoop) {
                thread.join(5000);
                assertFalse(thread.getClass().getSimpleName(), thread.isAlive());
            }
        }
        // The "other" message never reached the queue.
        assertEquals(Arrays.asList(), Arrays.asList(messages.toArray()));
    }
}
