/*
 * Wraps a SQLite users table of login and password rows behind simple calls. open() must run
 * first: it builds the helper, takes the writable database that every other method uses, and adds
 * an admin row with password admin when no admin password is found. Lookups, updates and deletes
 * then go straight to that shared database until close() shuts the helper.
 */
package accounts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class UserDatabase {

    // Подкласс, расширение SQLiteOpenHelper
    private UserDatabaseHelper dbHelper;

    // Database fields
    private SQLiteDatabase    database;
    private Context           context;

    public UserDatabase(Context context) {
        this.context = context;
    }

    // Открыть
    public UserDatabase open() {
        dbHelper = new UserDatabaseHelper(context);
        database = dbHelper.getWritableDatabase();

        // если нет администратора, то добавить администратора по умолчанию
        String password = findPassword("admin");
        if (password == null) {
            addUser("admin", "admin");
        }

        return this;
    }



    /**
     * Rewrites both columns of the row whose _id matches and returns how many rows changed, which
     * is 0 when no row has that id.
     */
    public int updateUser(long userId, String login, String password) {

        // Наборы пар ключ-значение, где ключ – это название столбца, а значение – значение столбца
        ContentValues values = new ContentValues();
        values.put("login", login);
        values.put("password", password);

        // обновить
        return database.update("USERS", values,
                "_id = " + userId, null);
    }



    // Проверьте, указав пользователя, я получу пароль
    public String findPassword(String user){

        // Stays null when no row has this login; if several rows share the login, the first row
        // the query returns supplies the password.
        String password = null;
        // Найти пользователя по имени пользователя
        Cursor cursor = database.rawQuery("SELECT " + UserDatabaseHelper.COLUMN_PASSWORD
                        + " FROM " + UserDatabaseHelper.TABLE_NAME + " WHERE "
                        + UserDatabaseHelper.COLUMN_LOGIN + "=?",
                new String[]{user});
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int passwordIndex = cursor.getColumnIndex(UserDatabaseHelper.COLUMN_PASSWORD);
                password = cursor.getString(passwordIndex);
            }
            return password;
        } finally {
            cursor.close();
        }
    }

    // Удалить пользователя, если вы знаете его идентификатор
    public void deleteUser(long id) {
        String where = UserDatabaseHelper.COLUMN_ID + "=" + id;
        // Deleting an id that does not exist changes nothing and reports nothing.
        database.delete(UserDatabaseHelper.TABLE_NAME, where, null);
    }

    // Добавить пользователя
    public void addUser(String login, String password) {
        ContentValues values = new ContentValues();
        values.put(UserDatabaseHelper.COLUMN_LOGIN, login);
        values.put(UserDatabaseHelper.COLUMN_PASSWORD, password);

        database.insert(UserDatabaseHelper.TABLE_NAME, null,
                values);
    }

    // закрыть
    public void close() {
        dbHelper.close();
    }

    // Получить все пользовательские рекорды
    public Cursor listUsers() {
        String[] cols = new String[] { UserDatabaseHelper.COLUMN_ID, UserDatabaseHelper.COLUMN_LOGIN,
                UserDatabaseHelper.COLUMN_PASSWORD };
        Cursor cursor = database.query(UserDatabaseHelper.TABLE_NAME, cols,
                null, null, null, null, null);
        if (cursor != null) {
            // The cursor comes back already on its first row, so a caller should read the current
            // row before moving on; it stays open and the caller must close it.
            cursor.moveToFirst();
        }
        return cursor;
    }
}
