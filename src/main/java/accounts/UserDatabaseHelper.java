package accounts;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDatabaseHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME           = "USERS";
    public static final String COLUMN_ID            = "_id";
    public static final String COLUMN_LOGIN          = "login";
    public static final String COLUMN_PASSWORD      = "password";
    static final String DATABASE_NAME = "USERS.DB";

    // Повышение версии БД приведет к метод onUpgrade , чтобы уничтожить подключен SQLiteOpenHelper
    static final int DATABASE_VERSION = 4;

    // Создание таблицы
    private static final String CREATE_TABLE_SQL =
            "create table " + TABLE_NAME   //создать таблицу+название
                    + "("
                    +COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " //id  PRIMARY KEY автоинкремент
                    + COLUMN_LOGIN          + " TEXT NOT NULL, "  //логин
                    + COLUMN_PASSWORD       + " TEXT);";   //пароль

    public UserDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Вызов SQL создать таблицу
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // При изменении номера версии таблица удаляется, а затем вызывается метод onCreate для создания таблицы.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        onCreate(db);
    }
}
