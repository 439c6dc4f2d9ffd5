/*
 * Dialog that shows the screen saver choices as radio buttons, with the stored choice pre-checked.
 * Picking another hands off to ScreenSaverSelectListener, which saves the choice and closes the
 * dialog. The options array is shared with that listener, and both map between a name and a child
 * index. So its order must match the order of the radio buttons in the layout.
 */
package featurea.player.android;

import android.app.Dialog;
import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.kiosk.AppSettings;

public class ScreenSaverDialog extends Dialog {

    static final String[] options = new String[]{"Nothing", "Slide Show", "Clocks"};

    public ScreenSaverDialog(Context context) {
        super(context);

        setTitle("Screen Saver");
        setContentView(LayoutIds.screenSaverLayout);

        RadioGroup group = (RadioGroup) findViewById(ViewIds.radioGroup);
        // The check is set before the listener is attached, so opening the dialog does not itself
        // trigger a save and dismiss.
        int option = indexOfOption(AppSettings.getInstance().getScreenSaver());
        ((RadioButton) group.getChildAt(option)).setChecked(true);
        group.setOnCheckedChangeListener(new ScreenSaverSelectListener(this));
    }

    /**
     * Linear search by name. An unknown or null stored value matches nothing and falls back to
     * index 0, "Nothing".
     */
    private int indexOfOption(String option) {

        for (int i = 0; i < options.length; i++) {
            if (options[i].equals(option)) {
                return i;
            }
        }

        return 0;
    }
}
