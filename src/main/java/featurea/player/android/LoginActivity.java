package featurea.player.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import accounts.UserDatabase;
import app.kiosk.AppSettings;

/**
 * Checks the login and password against the user database; a right pair goes on to the player,
 * a wrong one keeps the user here. Exit closes the screen.
 */
public class LoginActivity extends Activity implements View.OnClickListener {

    private UserDatabase database;
    private EditText login;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.loginActivity);

        login = (EditText) findViewById(ViewIds.login);
        password = (EditText) findViewById(ViewIds.password);
        findViewById(ViewIds.loginButton).setOnClickListener(this);
        findViewById(ViewIds.exitButton).setOnClickListener(this);

        // Seeds admin/admin on first use.
        database = new UserDatabase(this).open();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.exitButton) {
            finish();
            return;
        }

        String saved = database.findPassword(login.getText().toString());
        if (password.getText().toString().equals(saved)) {
            AppSettings.getInstance().setLoggedIn(true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            Toast.makeText(this, "Wrong login or password", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.close();
    }
}
