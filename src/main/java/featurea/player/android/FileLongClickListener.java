/*
 * On a long press in the fragment's file list, looks up the pressed File and opens a confirmation
 * dialog. Only its OK button acts, through a DeleteConfirmListener that gets this listener so it
 * can reach the fragment afterwards.
 */
package featurea.player.android;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class FileLongClickListener implements AdapterView.OnItemLongClickListener {

    final FileBrowserFragment fragment;

    FileLongClickListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View v, int i, long l) {

        final File file = (File) fragment.fileListView.getItemAtPosition(i);

        new AlertDialog.Builder(fragment.getActivity())
                .setTitle("Delete?")
                .setMessage("Are you sure you want to delete " + file.getName())
                .setNegativeButton("Cancel", null)
                .setPositiveButton("OK", new DeleteConfirmListener(this, file))
                .show();

        // Returning true marks the long press as consumed, so the list does not also treat it as
        // an ordinary item click.
        return true;
    }
}
