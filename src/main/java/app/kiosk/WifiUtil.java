/*
 * Joins a Wi-Fi network seen in the latest scan results by building a WifiConfiguration that
 * matches its security type. connectToNetwork finds the scan result whose SSID equals the given
 * name, reads its mode with getSecurityMode, builds the configuration through createConfiguration,
 * then adds, enables and saves it with WifiManager. acquireMulticastLock lets the device receive
 * multicast packets over Wi-Fi.
 */
package app.kiosk;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

public class WifiUtil {
    private static final String TAG = "WifiUtil";
    private static final WifiUtil INSTANCE = new WifiUtil();

    private WifiUtil() {
    }

    /**
     * Chooses a builder from the mode strings of getSecurityMode, ignoring case; any other mode,
     * "EAP" included, is logged and gives null.
     */
    private WifiConfiguration createConfiguration(String ssid, String password, String mode) {
        WifiConfiguration config = null;
        if (mode.equalsIgnoreCase("OPEN")) { // OPEN Network.
            config = createOpenConfiguration(ssid);
        } else if (mode.equalsIgnoreCase("WEP")) { // WEP Network.
            config = createWEPConfiguration(ssid, password);
        } else if (mode.equalsIgnoreCase("PSK")) { // WPA Network.
            config = createPSKConfiguration(ssid, password);
        } else { // Unsupported Security Mode.
            Log.i(TAG, "# Unsupported security mode: " + mode);
        }
        return config;
    }

    private WifiConfiguration createOpenConfiguration(String ssid) {
        WifiConfiguration config = new WifiConfiguration();

        // WifiConfiguration expects the SSID and text keys wrapped in double quotes, so MyNet is
        // stored as "MyNet" with the quotes.
        config.SSID = "\"" + ssid + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);

        return config;
    }

    private WifiConfiguration createWEPConfiguration(String ssid, String password) {
        WifiConfiguration config = new WifiConfiguration();

        config.SSID = "\"" + ssid + "\"";

        // The password goes in key slot 0, and wepTxKeyIndex 0 selects that slot for sending.
        config.wepKeys[0] = "\"" + password + "\"";

        config.wepTxKeyIndex = 0;
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);

        return config;
    }

    private WifiConfiguration createPSKConfiguration(String ssid, String password) {
        final WifiConfiguration config = new WifiConfiguration();

        config.SSID = "\"" + ssid + "\"";

        config.preSharedKey = "\"" + password + "\"";

        // hiddenSSID makes the device probe for the network even when the network does not
        // broadcast its name.
        config.hiddenSSID = true;
        config.status = WifiConfiguration.Status.ENABLED;

        // Allowing both TKIP and CCMP ciphers and both the WPA and RSN protocols lets one
        // configuration join WPA or WPA2 access points.
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);

        return config;
    }

    public static WifiUtil getInstance() {
        return INSTANCE;
    }

    public int connectToNetwork(Context context, String name, String password) {
        // Stays -1 when no scan result has the given SSID, so callers see -1 both for no match and
        // for a failed addNetwork.
        int networkId = -1;
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        for (ScanResult result : wifi.getScanResults()) {
            // Exact, case-sensitive match; only the first match is used because of the break
            // below.
            if (result.SSID.equals(name)) {
                String security = getSecurityMode(result);
                WifiConfiguration conf = createConfiguration(name, password, security);
                networkId = wifi.addNetwork(conf);
                Log.d(TAG, "# addNetwork returned " + networkId);

                // Passing true for disableOthers makes the device drop its other saved networks
                // and try this one.
                boolean enabled = wifi.enableNetwork(networkId, true);
                Log.d(TAG, "# enableNetwork returned " + enabled);

                wifi.setWifiEnabled(true);
                boolean saved = wifi.saveConfiguration();
                if (networkId != -1 && saved) {
                    Log.d(TAG, "# Change happen: " + name);
                } else {
                    Log.d(TAG, "# Change NOT happen");
                }

                break;
            }
        }
        return networkId;
    }

    public String getSecurityMode(ScanResult scanResult) {
        String capabilities = scanResult.capabilities;
        // The array is checked from its end, so EAP wins over PSK and PSK over WEP; capabilities
        // "[WPA2-PSK-CCMP][ESS]" give "PSK", and a string containing none of the three gives
        // "OPEN".
        String[] modes = {"WEP", "PSK", "EAP"};
        for (int i = modes.length - 1; i >= 0; i--) {
            if (capabilities.contains(modes[i])) {
                return modes[i];
            }
        }
        return "OPEN";
    }

    public void acquireMulticastLock(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiManager.MulticastLock multicastLock = wifi.createMulticastLock("mydebuginfo");
        multicastLock.acquire();
    }
}
