/*
 * Builds the project list from the layout and passes this fragment to its item click and long
 * click listeners. It then fills the list through updateFileList, which builds a new adapter on
 * each call.
 */
package featurea.player.android;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.launch.AppPaths;

/**
 * Lists the projects in the app's data directory: the folders that hold
 * META-INF/featurea.properties. The list's items are the project folders as File objects.
 */
public class FileBrowserFragment extends Fragment {

    ListView fileListView;

    @Override
    public View onCreateView(LayoutInflater in, ViewGroup container, Bundle savedInstanceState) {
        View view = in.inflate(LayoutIds.projectsActivity, container, false);
        fileListView = (ListView) view.findViewById(ViewIds.mnemoschemaList);
        fileListView.setOnItemClickListener(new ProjectItemClickListener(this));
        fileListView.setOnItemLongClickListener(new FileLongClickListener(this));
        updateFileList();
        return view;
    }

    void updateFileList() {
        File directory = new File(AppPaths.getInstance().getDataDirectory(getActivity().getApplication()));
        List<File> projects = new ArrayList<>();

        // listFiles returns null when the directory is missing or unreadable, which leaves the
        // list empty.
        File[] files = directory.listFiles();
        if (files != null) {
            // The files share one parent, so sorting by path puts them in name order.
            Arrays.sort(files);
            for (File file : files) {
                // Only entries that contain this properties file count; a plain file has no such
                // child and is skipped.
                if (new File(file, "META-INF/featurea.properties").isFile()) {
                    projects.add(file);
                }
            }
        }

        // Each row shows the File's toString, which is its full path.
        fileListView.setAdapter(new ArrayAdapter<File>(getActivity(), android.R.layout.simple_list_item_1, projects));
    }
}
