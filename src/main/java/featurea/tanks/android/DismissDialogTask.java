/*
 * Runnable that dismisses the activity's progress dialog; MainActivity hands it to the project
 * loader as its ready callback.
 */
package featurea.tanks.android;

class DismissDialogTask implements Runnable {

    final MainActivity activity;

    DismissDialogTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
    }
}
