package featurea.player.android;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.kiosk.AppSettings;
import app.kiosk.UserInactivityUtil;

/**
 * The launcher: a drawer with the project list and the settings. Opens the login screen first
 * while nobody is logged in.
 */
public class MainActivity extends Activity implements SettingsListener, AdapterView.OnItemClickListener {

    /**
     * Plays a picked project; it reads the project's path from the "prjFilePath" extra.
     */
    static Class playerActivityClass = featurea.tanks.android.MainActivity.class;

    /**
     * The drawer's entries; the index picks the fragment in selectItem.
     */
    static final String[] menuItems = new String[]{"Projects", "Settings"};

    DrawerLayout drawerLayout;
    ListView drawerList;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!AppSettings.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }

        setContentView(LayoutIds.drawerLayoutActivity);
        drawerLayout = (DrawerLayout) findViewById(ViewIds.drawerLayout);
        drawerList = (ListView) findViewById(ViewIds.leftDrawer);

        drawerLayout.setDrawerShadow(DrawableIds.drawerShadow, GravityCompat.START);
        drawerList.setAdapter(new ArrayAdapter<String>(this, LayoutIds.drawerMenuItem, menuItems));
        drawerList.setOnItemClickListener(this);

        // ic_drawer with empty_string as both the open and the close description
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, DrawableIds.icDrawer, StringIds.emptyString, StringIds.emptyString);
        drawerLayout.addDrawerListener(drawerToggle);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        AppSettings.getInstance().addListener(this);

        // A re-created activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            selectItem(0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectItem(position);
    }

    void selectItem(int position) {
        Fragment fragment = position == 0 ? new FileBrowserFragment() : new SettingsFragment();
        getFragmentManager().beginTransaction().replace(ViewIds.contentFrame, fragment).commit();
        drawerLayout.closeDrawer(drawerList);
    }

    /**
     * Called through AppSettings; UserInactivityUtil.onResume calls it too, after it has stored the
     * resumed activity that applyDisplaySettings needs.
     */
    @Override
    public void onSettingsChanged() {
        AppSettings.getInstance().applyDisplaySettings(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens and closes the drawer.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInactivityUtil.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserInactivityUtil.getInstance().onPause();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        UserInactivityUtil.getInstance().onUserInteraction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppSettings.getInstance().removeListener(this);
    }
}
