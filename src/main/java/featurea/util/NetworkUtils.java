/*
 * Static helpers for network identity and text input. They pick this machine's IPv4 or IPv6
 * address, which a system property can limit to loopback, format MAC addresses, hex-encode bytes,
 * and read a text file, dropping a leading UTF-8 byte-order mark. getLocalIpAddress and
 * getMacAddress return an empty string on failure rather than throwing.
 */
package featurea.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

public class NetworkUtils
{
    /**
     * System property: "true" keeps discovery on this machine (loopback interface and address),
     * for runs and tests; unset, the LAN interface and address are used.
     */
    public static final String LOOPBACK_PROPERTY = "featurea.network.loopback";

    /**
     * The loopback interface when LOOPBACK_PROPERTY is "true", else null.
     */
    public static NetworkInterface getLoopbackInterface() throws SocketException
    {
        // Boolean.getBoolean reads the system property and is true only for the text "true",
        // ignoring case.
        return Boolean.getBoolean(LOOPBACK_PROPERTY) ? NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress()) : null;
    }

    /**
     * Returns the first non-loopback address of the asked family, in interface order, or "" when
     * none is found or listing fails. With the loopback setting, the loopback address.
     */
    public static String getLocalIpAddress(boolean ipv4)
    {
        try {
            NetworkInterface loopback = getLoopbackInterface();
            // With the loopback setting only that one interface is scanned; otherwise every
            // interface, in the order the system lists them.
            for (NetworkInterface anInterface : loopback != null ? Collections.singletonList(loopback) : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(anInterface.getInetAddresses())) {
                    // Loopback addresses are skipped unless the loopback interface itself is being
                    // scanned.
                    if (address.isLoopbackAddress() && loopback == null) continue;
                    String ip = address.getHostAddress();
                    // Only IPv6 text forms contain a colon, so a colon-free address counts as
                    // IPv4.
                    boolean isIPv4 = ip.indexOf(':') < 0;

                    if (ipv4) {
                        if (isIPv4) return ip;

                    } else {
                        if (!isIPv4) {
                            int delimiter = ip.indexOf('%'); // drop ip6 zone suffix
                            // Example: fe80:0:0:0:1%eth0 becomes FE80:0:0:0:1; the result is
                            // upper-cased whether or not a zone suffix was present.
                            return delimiter < 0 ? ip.toUpperCase() : ip.substring(0, delimiter).toUpperCase();
                        }
                    }
                }
            }

        } catch (Exception ex) {

        }
        return "";
    }

    /**
     * Each byte is masked to 0..255 and written as two upper-case hex digits, with a leading zero
     * below 16. Example: {10, -1} gives 0AFF.
     */
    public static String toHex(byte[] bytes)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            if (b < 0x10) sb.append('0');
            sb.append(Integer.toHexString(b).toUpperCase());
        }
        return sb.toString();
    }

    /**
     * Returns null when getBytes throws, for example when s is null.
     */
    public static byte[] toUtf8Bytes(String s)
    {
        byte[] buffer = null;
        try {
            buffer = s.getBytes("UTF-8");
        } catch (Exception ignore) {
        }
        return buffer;
    }

    public static String readTextFile(String filename) throws IOException
    {
        int bufSize = 1024;

        BufferedInputStream fs = new BufferedInputStream(new FileInputStream(filename), bufSize);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(bufSize);
            byte[] buf = new byte[bufSize];
            int len = 0;
            int totalLen = 0;
            boolean hasBom = false;

            while ((len = fs.read(buf)) != -1) {
                // Only the start of the first chunk is checked; these three signed values are the
                // UTF-8 byte-order mark EF BB BF, which is skipped.
                if (totalLen == 0 && buf[0] == -17 && buf[1] == -69 && buf[2] == -65) {
                    baos.write(buf, 3, len - 3);
                    hasBom = true;
                } else {
                    baos.write(buf, 0, len);
                }
                totalLen += len;
            }
            // With the mark the bytes are decoded as UTF-8; without it the platform default
            // charset is used.
            return hasBom ? new String(baos.toByteArray(), "UTF-8") : new String(baos.toByteArray());

        } finally {
            try {
                fs.close();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * A null name takes the first listed interface, otherwise the first whose name matches
     * ignoring case; that interface alone decides the result, and one without a hardware address
     * gives "" without trying later interfaces.
     */
    public static String getMacAddress(String interfaceName)
    {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {

                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                }
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) return "";

                StringBuilder buf = new StringBuilder();
                // Each byte becomes two upper-case hex digits and a colon, giving for example
                // 00:1A:2B:3C:4D:5E once the last colon is removed.
                for (int idx = 0; idx < mac.length; idx++)
                    buf.append(String.format("%02X:", mac[idx]));

                // An empty hardware address leaves no trailing colon to remove and yields "".
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ex) {
        }

        // Reached when no interface matches or when listing the interfaces fails.
        return "";
    }
}
