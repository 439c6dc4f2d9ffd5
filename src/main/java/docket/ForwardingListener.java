/*
 * Relays a value change heard on one docket to the listeners registered for the same key on
 * another docket, without setting any provider there.
 */
package docket;

import featurea.util.SettingListener;

class ForwardingListener implements SettingListener {

    final Docket source;
    final Docket target;

    ForwardingListener(Docket source, Docket target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void onValueChanged(String name, Object value) {
        target.notifyListeners(name, value);
    }

}
