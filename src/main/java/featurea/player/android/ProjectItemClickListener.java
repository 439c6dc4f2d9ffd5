/*
 * Starts playback of a project tapped in the file list. It first asks WifiUtil to connect using
 * the SSID and password saved in AppSettings. Then it launches the activity class held in
 * MainActivity.playerActivityClass, passing the project's absolute path as the "prjFilePath"
 * extra.
 */
package featurea.player.android;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

import app.kiosk.AppSettings;
import app.kiosk.WifiUtil;

class ProjectItemClickListener implements AdapterView.OnItemClickListener {

    final FileBrowserFragment fragment;

    ProjectItemClickListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int i, long l) {

        File file = (File) fragment.fileListView.getItemAtPosition(i);

        String ssid = AppSettings.getInstance().getSsid();
        String pass = AppSettings.getInstance().getPassword();
        WifiUtil.getInstance().connectToNetwork(fragment.getActivity(), ssid, pass);

        Intent intent = new Intent(fragment.getActivity(), MainActivity.playerActivityClass);
        // The receiving activity has to read this same key to find the project; an absolute path
        // does not depend on any working directory.
        intent.putExtra("prjFilePath", file.getAbsolutePath());
        fragment.startActivity(intent);
    }
}
