/*
 * The instance holds the helper and a database opened for writing. Callers reach it through
 * getInstance.
 */
package app.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Lazily created holder of the shared writable database.
 */
public class DbManager {

    public UtilDatabaseHelper dbHelper;
    public SQLiteDatabase database;

    public static volatile DbManager instance = null;
    /**
     * Opening the writable database here runs UtilDatabaseHelper.onCreate when the database file
     * does not exist yet.
     */
    public DbManager(Context context){
        dbHelper = new UtilDatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
    }

    public static DbManager getInstance(Context context) {
        // After creation this unlocked check returns at once; the volatile field makes the fully
        // built instance visible to other threads.
        if (instance == null) {
            synchronized (DbManager.class) {
                // The check is repeated under the lock so that two threads racing past the first
                // check build only one instance. The context of later calls is ignored.
                if (instance == null) {
                    instance = new DbManager(context);
                }
            }
        }
        return instance;
    }

}
