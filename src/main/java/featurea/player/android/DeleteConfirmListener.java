/*
 * Handles the OK button of the delete dialog that FileLongClickListener builds. It removes the
 * chosen file or whole folder tree from disk, then asks the owning fragment to rebuild its list so
 * the entry disappears.
 */
package featurea.player.android;

import android.content.DialogInterface;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final File file;
    final FileLongClickListener owner;

    DeleteConfirmListener(FileLongClickListener owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface d, int id) {
        // A project is a folder: its content goes first, or delete() fails.
        delete(file);
        owner.fragment.updateFileList();
    }

    /**
     * Depth-first: listFiles returns null for a plain file or an unreadable folder, which ends the
     * recursion there. If a child cannot be deleted, its parent stays non-empty, so the parent's
     * own delete() fails as well.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
