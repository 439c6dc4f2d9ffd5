/*
 * Both fields are filled from the AppSettings singleton each time a dialog is built, and the OK
 * button, wired to the dialog itself, is the only path that writes them back; closing the dialog
 * any other way saves nothing.
 */
package featurea.player.android;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.kiosk.AppSettings;

/**
 * The Wi-Fi dialog: shows the saved network name and password and saves both on OK.
 */
public class WifiDialog extends Dialog implements View.OnClickListener {

    final EditText ssid;
    final EditText password;

    public WifiDialog(Context context) {
        super(context);

        setTitle("Wi-Fi");
        setContentView(LayoutIds.wifiDialogLayout);

        ssid = (EditText) findViewById(ViewIds.ssid);
        password = (EditText) findViewById(ViewIds.password);
        ssid.setText(AppSettings.getInstance().getSsid());
        password.setText(AppSettings.getInstance().getPassword());

        findViewById(ViewIds.ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both values are stored in one click, the network name first; an empty field is saved as
        // an empty string.
        AppSettings.getInstance().setSsid(ssid.getText().toString());
        AppSettings.getInstance().setPassword(password.getText().toString());
        dismiss();
    }
}
