/*
 * Shows two checkboxes filled from the saved vertical and horizontal orientation flags. OK writes
 * both back to AppSettings and closes the dialog.
 */
package featurea.player.android;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import app.kiosk.AppSettings;

/**
 * The orientation dialog: shows the saved vertical and horizontal flags and saves both on OK.
 */
public class OrientationDialog extends Dialog implements View.OnClickListener {

    final CheckBox vertical;
    final CheckBox horizontal;

    public OrientationDialog(Context context) {
        super(context);

        setTitle("Orientation");
        setContentView(LayoutIds.orientationDialogLayout);

        vertical = (CheckBox) findViewById(ViewIds.vertical);
        horizontal = (CheckBox) findViewById(ViewIds.horizontal);
        vertical.setChecked(AppSettings.getInstance().isOrientationVertical());
        horizontal.setChecked(AppSettings.getInstance().isOrientationHorizontal());

        // Only OK saves; closing the dialog any other way leaves the settings unchanged.
        findViewById(ViewIds.ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The two flags are saved independently, so both checked or both unchecked are stored as
        // they are.
        AppSettings.getInstance().setOrientationVertical(vertical.isChecked());
        AppSettings.getInstance().setOrientationHorizontal(horizontal.isChecked());
        dismiss();
    }
}
