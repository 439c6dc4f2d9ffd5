package featurea.player.android;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.kiosk.AppSettings;
import app.kiosk.UserInactivityUtil;

/**
 * The screen-timeout dialog: shows the saved timeout and saves the picked one on OK.
 */
public class TimeoutDialog extends Dialog implements View.OnClickListener {

    /**
     * In milliseconds, in the order of the radio buttons in the group.
     */
    static final int[] timeouts = new int[]{15000, 30000, 60000, 120000, 300000, 600000, 1800000};

    final RadioGroup group;

    public TimeoutDialog(Context context) {
        super(context);

        setTitle("Screen Timeout");
        setContentView(LayoutIds.timeoutDialogLayout);

        group = (RadioGroup) findViewById(ViewIds.radioGroup);
        // A timeout that is not offered, or none saved yet, falls back to the first button.
        int index = 0;
        for (int i = 0; i < timeouts.length; i++) {
            if (timeouts[i] == AppSettings.getInstance().getTimeout()) {
                index = i;
            }
        }
        ((RadioButton) group.getChildAt(index)).setChecked(true);

        findViewById(ViewIds.ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int index = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
        AppSettings.getInstance().setTimeout(timeouts[index]);
        // The choice counts as user interaction, so the saver waits the new timeout.
        UserInactivityUtil.getInstance().onUserInteraction();
        dismiss();
    }
}
