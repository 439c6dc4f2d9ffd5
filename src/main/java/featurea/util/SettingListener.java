/*
 * A one-method callback that receives a string key and an Object value.
 */
package featurea.util;

public interface SettingListener {

    void onValueChanged(String key, Object value);
}
