/*
 * Finds this host's outward-facing IPv4 address through one shared instance. findActiveInterface
 * takes the first interface that is up, not virtual and not loopback; findIpv4Address takes that
 * interface's first IPv4 address; getLocalSocketAddress wraps the address with port 0.
 */
package discovery;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetworkHelper {
    private static final NetworkHelper instance = new NetworkHelper();

    public static NetworkHelper getInstance() {
        return instance;
    }

    public NetworkInterface findActiveInterface() throws SocketException {
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (networkInterface.isUp() && !networkInterface.isVirtual() && !networkInterface.isLoopback()) {
                return networkInterface;
            }
        }
        return null;
    }

    public InetAddress findIpv4Address() throws SocketException {
        NetworkInterface networkInterface = findActiveInterface();
        // When no interface qualifies, networkInterface is null and this call throws
        // NullPointerException.
        for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
            if (inetAddress instanceof Inet4Address) {
                return inetAddress;
            }
        }
        return null;
    }

    public InetSocketAddress getLocalSocketAddress() throws SocketException {
        // Port 0 lets the bind pick an ephemeral port, and a null address, returned when the
        // interface has no IPv4 address, becomes the wildcard address.
        return new InetSocketAddress(getInstance().findIpv4Address(), 0);
    }
}
