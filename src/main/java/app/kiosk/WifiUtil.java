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
     * The mode comes from getSecurityMode. "EAP" or any other mode returns null.
     */
    private WifiConfiguration createConfiguration(String sSSID, String sPassword, String sMode) {
        WifiConfiguration oConfig = null;
        if (sMode.equalsIgnoreCase("OPEN")) { // OPEN Network.
            oConfig = createOpenConfiguration(sSSID);
        } else if (sMode.equalsIgnoreCase("WEP")) { // WEP Network.
            oConfig = createWEPConfiguration(sSSID, sPassword);
        } else if (sMode.equalsIgnoreCase("PSK")) { // WPA Network.
            oConfig = createPSKConfiguration(sSSID, sPassword);
        } else { // Unsupported Security Mode.
            Log.i(TAG, "# Unsupported security mode: " + sMode);
        }
        return oConfig;
    }

    private WifiConfiguration createOpenConfiguration(String sSSID) {
        WifiConfiguration oConf = new WifiConfiguration();

        // The SSID must be in double quotes, so MyNet becomes "MyNet"; an unquoted value is read
        // as hex.
        oConf.SSID = "\"" + sSSID + "\"";
        oConf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);

        return oConf;
    }

    private WifiConfiguration createWEPConfiguration(String sSSID, String sPassword) {
        WifiConfiguration oConf = new WifiConfiguration();

        oConf.SSID = "\"" + sSSID + "\"";

        // The quotes mark an ASCII key rather than a hex one.
        oConf.wepKeys[0] = "\"" + sPassword + "\"";

        oConf.wepTxKeyIndex = 0;
        oConf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        oConf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);

        return oConf;
    }

    private WifiConfiguration createPSKConfiguration(String sSSID, String sPassword) {
        final WifiConfiguration oConf = new WifiConfiguration();

        oConf.SSID = "\"" + sSSID + "\"";

        // A quoted value is a passphrase. An unquoted 64-digit hex string would be the raw key.
        oConf.preSharedKey = "\"" + sPassword + "\"";

        oConf.hiddenSSID = true;
        oConf.status = WifiConfiguration.Status.ENABLED;

        oConf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        oConf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        oConf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        oConf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        oConf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        oConf.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        oConf.allowedProtocols.set(WifiConfiguration.Protocol.RSN);

        return oConf;
    }

    public static WifiUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Uses only the last scan's results and the first one whose SSID equals name exactly. Returns
     * the network id, or -1 when nothing matches or addNetwork fails.
     */
    public int connectToNetwork(Context context, String name, String password) {
        int iResult = -1;
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        for (ScanResult result : wifi.getScanResults()) {
            if (result.SSID.equals(name)) {
                String security = getSecurityMode(result);
                WifiConfiguration conf = createConfiguration(name, password, security);
                iResult = wifi.addNetwork(conf);
                Log.d(TAG, "# addNetwork returned " + iResult);

                // Passing true disables all other configured networks.
                boolean bEnable = wifi.enableNetwork(iResult, true);
                Log.d(TAG, "# enableNetwork returned " + bEnable);

                wifi.setWifiEnabled(true);
                boolean bRes = wifi.saveConfiguration();
                if (iResult != -1 && bRes) {
                    Log.d(TAG, "# Change happen: " + name);
                } else {
                    Log.d(TAG, "# Change NOT happen");
                }

                // The same SSID appears once per access point, so the loop stops at the first
                // match.
                break;
            }
        }
        return iResult;
    }

    /**
     * Checks from the end, so EAP wins over PSK and PSK over WEP. "[WPA2-PSK-CCMP][ESS]" gives
     * "PSK"; "[ESS]" gives "OPEN".
     */
    public String getSecurityMode(ScanResult oScanResult) {
        String sDescribe = oScanResult.capabilities;
        String[] sModes = {"WEP", "PSK", "EAP"};
        for (int iIndex = sModes.length - 1; iIndex >= 0; iIndex--) {
            if (sDescribe.contains(sModes[iIndex])) {
                return sModes[iIndex];
            }
        }
        return "OPEN";
    }

    public void acquireMulticastLock(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Each call creates and acquires a separate lock. This needs the
        // CHANGE_WIFI_MULTICAST_STATE permission.
        WifiManager.MulticastLock multicastLock = wifi.createMulticastLock("mydebuginfo");
        multicastLock.acquire();
    }
}
