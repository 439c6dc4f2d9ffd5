package discovery;

import featurea.util.NetworkUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public class NetworkChannel {

    public final static int PORT = 4444;
    private MulticastSocket multicastSocket;
    private InetAddress groupAddress;
    private DatagramSocket sendSocket;
    private DatagramSocket receiveSocket;
    /**
     * Maps each handler to its prefix, so registering the same handler again replaces its prefix,
     * while distinct handlers may share a prefix; ReceiveLoop reads this map on its own thread.
     */
    Map handlers = new HashMap();
    private int localPort;
    private DatagramSocket unicastSocket;
    /** The interface joined under the loopback setting, else null. */
    private NetworkInterface loopback;
    private Thread receiveThread = new ReceiveLoop(this);
    private final Thread binaryReceiveThread = new BinaryReceiveLoop(this);

    public NetworkChannel setListener(DataListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Ephemeral-port socket; in this class it only changes where stopListening sends its wake-up
     * packet, and close closes it.
     */
    public void openSocket() {
        try {
            unicastSocket = new DatagramSocket();
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    public void sendFile(File file, String host, int port) throws IOException {
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            // The whole file becomes a single datagram; if it is too large for one packet,
            // sendPacket prints the failure and does not throw it.
            byte[] buffer = new byte[(int) file.length()];
            fileInputStream.read(buffer, 0, buffer.length);
            sendPacket(buffer, InetAddress.getByName(host), port);
        }
    }

    public void sendMessage(String message) {
        // ReceiveLoop only matches prefix plus newline and splits at the first newline, so
        // "chat\nhi" gives key "chat" and value "hi".
        if (!message.contains("\n")) {
            throw new IllegalArgumentException("Message not contains new line");
        } else {
            sendPacket(message.getBytes(), groupAddress, PORT);
        }
    }

    public void addHandler(String prefix, MessageListener handler) {
        handlers.put(handler, prefix);
    }

    /**
     * sendSocket stays null until startListening, and the resulting NullPointerException is not
     * caught here; IOExceptions are printed and the packet is dropped.
     */
    public void sendPacket(byte[] buffer, InetAddress address, int port) {
        try {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length, address, port);
            sendSocket.send(packet);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void openReceiveSocket() {
        try {
            // The port number is saved in localPort, which stays 0 until this succeeds; whether
            // this socket exists decides if startListening starts the binary loop.
            receiveSocket = new DatagramSocket();
            localPort = receiveSocket.getLocalPort();
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    public int getLocalPort() {
        return localPort;
    }

    public DataListener getListener() {
        return listener;
    }

    DataListener listener;

    public void startListening() {
        try {
            groupAddress = InetAddress.getByName("230.0.0.1");
            multicastSocket = new MulticastSocket(PORT);
            loopback = NetworkUtils.getLoopbackInterface();
            if (loopback != null) {
                // Loopback setting (NetworkUtils.LOOPBACK_PROPERTY): join and send on loopback only.
                multicastSocket.joinGroup(new InetSocketAddress(groupAddress, 0), loopback);
                // Fixing the outgoing interface keeps sent group traffic on loopback.
                MulticastSocket loopbackSendSocket = new MulticastSocket();
                loopbackSendSocket.setNetworkInterface(loopback);
                sendSocket = loopbackSendSocket;
            } else {
                multicastSocket.joinGroup(groupAddress);
                sendSocket = new DatagramSocket();
            }
            // A thread can be started only once, so a second startListening throws
            // IllegalThreadStateException, which the IOException catch does not handle.
            receiveThread.start();
            if (receiveSocket != null) {
                binaryReceiveThread.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopListening() {
        receiveThread.interrupt();
        // Send a packet so the blocked receive returns and the loop sees the interrupt
        if (unicastSocket != null) {
            sendPacket(("\n").getBytes(), unicastSocket.getLocalAddress(), PORT);
        } else {
            sendPacket(("\n").getBytes(), groupAddress, PORT);
        }
        if (receiveSocket != null) {
            try {
                binaryReceiveThread.interrupt();
                // The empty datagram to this host's address at localPort releases the blocked
                // binary receive; the loop passes it to onData as a zero-length array before it
                // checks the interrupt.
                sendPacket(new byte[0], InetAddress.getByName(NetworkUtils.getLocalIpAddress(true)), localPort);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
    }

    String receiveString() throws IOException {
        // Datagrams longer than 100000 bytes are truncated; only getLength bytes are decoded,
        // using the platform default charset.
        byte[] bytes = new byte[100000];
        DatagramPacket packet = new DatagramPacket(bytes, bytes.length);
        // Text goes to the group, so it is read from the group socket even after openSocket().
        multicastSocket.receive(packet);
        return new String(packet.getData(), 0, packet.getLength());
    }

    final byte[] receiveBytes() throws IOException {
        byte[] bytes = new byte[100000];
        DatagramPacket packet = new DatagramPacket(bytes, bytes.length);
        packet.setAddress(InetAddress.getByName(NetworkUtils.getLocalIpAddress(true)));
        packet.setPort(localPort);
        receiveSocket.receive(packet);
        byte[] data = packet.getData();
        // Copies only the received length, so the empty wake-up packet yields a zero-length array.
        bytes = new byte[packet.getLength()];
        System.arraycopy(data, 0, bytes, 0, bytes.length);
        return bytes;
    }

    /**
     * Called by ReceiveLoop when it ends.
     */
    void close() {
        try {
            if (loopback != null) {
                // Leaves the group on the same interface that startListening joined.
                multicastSocket.leaveGroup(new InetSocketAddress(groupAddress, 0), loopback);
            } else {
                multicastSocket.leaveGroup(groupAddress);
            }
            multicastSocket.close();
            sendSocket.close();
            if (receiveSocket != null) {
                // Closing this socket makes a BinaryReceiveLoop still blocked in receive throw,
                // which ends that thread.
                receiveSocket.close();
            }
            if (unicastSocket != null) {
                unicastSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
