package discovery;

import featurea.util.NetworkUtils;
import featurea.util.StringUtils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.util.Collections;

public class OnlineResponder extends Thread {

    private MulticastSocket socket;
    /**
     * Requests longer than 100 bytes are truncated; the buffer is reused, and each pass reads only
     * the received length.
     */
    private final byte[] buffer = new byte[100];
    private final int replyPort;

    public OnlineResponder(int replyPort) {
        this.replyPort = replyPort;
    }

    /**
     * Returns the first interface, in enumeration order, that owns an IPv4 address beginning with
     * prefix, or null when none does or the enumeration fails.
     */
    private static NetworkInterface findInterfaceByPrefix(String prefix) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                    if (inetAddress instanceof Inet4Address && inetAddress.getHostAddress().startsWith(prefix)) {
                        return networkInterface;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Called from another thread, closing the socket makes the blocked receive in run throw, which
     * ends the loop.
     */
    public void closeSocket() {
        if (socket != null) {
            socket.close();
        }
    }

    /**
     * Reads the second element as a port in 1..65535 and returns -1 for a missing, non-numeric or
     * out-of-range value; for example "5000" gives 5000, while "0" or "70000" give -1.
     */
    private static int parsePort(String[] parts) {
        if (parts == null || parts.length < 2) {
            return -1;
        }
        try {
            int port = Integer.parseInt(parts[1]);
            return port > 0 && port <= 65535 ? port : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void run() {
        try {

            socket = new MulticastSocket(NetworkChannel.PORT);
            // With no 192.168. address the interface is null, so the socket's default interface is
            // used. The loopback setting (NetworkUtils.LOOPBACK_PROPERTY) takes the loopback one.
            NetworkInterface loopback = NetworkUtils.getLoopbackInterface();
            socket.joinGroup(new InetSocketAddress("230.0.0.1", 0), loopback != null ? loopback : findInterfaceByPrefix("192.168."));

            while (!interrupted()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                byte[] data = packet.getData();
                String message = new String(data, 0, packet.getLength());
                if (message.startsWith("Who is online")) {
                    // The request carries the port to answer on; reply with this host's address and our port
                    String[] parts = StringUtils.splitTrimmed(message, ":");
                    int senderPort = parsePort(parts);
                    if (senderPort == -1) {
                        continue;
                    }
                    String hostPort = NetworkUtils.getLocalIpAddress(true) + ":" + replyPort;
                    Socket unicastSocket = null;
                    BufferedOutputStream bos = null;
                    DataOutputStream writer = null;
                    try {
                        // The reply goes over TCP to the query's source address, not to the
                        // multicast group.
                        unicastSocket = new Socket(packet.getAddress(), senderPort);
                        OutputStream os = unicastSocket.getOutputStream();
                        bos = new BufferedOutputStream(os);
                        writer = new DataOutputStream(bos);
                        // writeUTF sends a two-byte length followed by modified UTF-8, so the
                        // reader receives a length-prefixed string.
                        writer.writeUTF(hostPort);
                        writer.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // A peer that dropped the connection makes closing throw too; that ends
                        // this reply only, not the responder.
                        try {
                            if (writer != null) {
                                writer.close();
                            }
                            if (bos != null) {
                                bos.close();
                            }
                            if (unicastSocket != null) {
                                unicastSocket.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            closeSocket();
        }
    }

}
