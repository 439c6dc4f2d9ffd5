package discovery;

import featurea.util.NetworkUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.DataInputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

public class OnlineResponderTest {

    @BeforeClass
    public static void loopbackOnly() {
        // Cleared after the class, so other test classes keep their normal interfaces.
        System.setProperty(NetworkUtils.LOOPBACK_PROPERTY, "true");
    }

    @AfterClass
    public static void clearLoopback() {
        System.clearProperty(NetworkUtils.LOOPBACK_PROPERTY);
    }

    private static void probe(MulticastSocket sender, String text) throws Exception {
        byte[] bytes = text.getBytes();
        // The text is encoded in the platform charset.
        sender.send(new DatagramPacket(bytes, bytes.length, InetAddress.getByName("230.0.0.1"), NetworkChannel.PORT));
    }

    @Test(timeout = 20000)
    public void probeIsAnsweredOverTcpAndMalformedProbeIsNot() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // 5123 is the port the responder puts in its answer.
        OnlineResponder responder = new OnlineResponder(5123);
        responder.start();
        try (MulticastSocket sender = new MulticastSocket();
             ServerSocket replies = new ServerSocket(0, 10, loopback);
             ServerSocket malformedReplies = new ServerSocket(0, 10, loopback)) {
            sender.setNetworkInterface(NetworkUtils.getLoopbackInterface());
            // Each accept waits 500 ms, so 20 tries take up to about 10 s, inside the 20 s test
            // timeout.
            replies.setSoTimeout(500);
            String answer = null;
            // probes are repeated until the responder has joined the group
            for (int i = 0; i < 20 && answer == null; i++) {
                probe(sender, "Who is online:" + replies.getLocalPort());
                try (Socket socket = replies.accept()) {
                    // readUTF expects a two-byte length prefix followed by modified UTF-8, as
                    // written by writeUTF.
                    answer = new DataInputStream(socket.getInputStream()).readUTF();
                } catch (SocketTimeoutException e) {
                    // not joined yet
                }
            }
            assertEquals(loopback.getHostAddress() + ":5123", answer);

            malformedReplies.setSoTimeout(1500);
            // The trailing "x" makes the port unparseable; no connection within 1.5 s counts as no
            // answer.
            probe(sender, "Who is online:" + malformedReplies.getLocalPort() + "x");
            try {
                malformedReplies.accept().close();
                fail("malformed probe answered");
            } catch (SocketTimeoutException expected) {
                // no answer
            }
        } finally {
            // Runs even if an assertion fails, so the responder thread is not left running.
            responder.closeSocket();
        }
        responder.join(5000);
        assertFalse(responder.isAlive());
    }
}
