/*
 * Opens the local SQLite database file at schema version 1 and creates its five tables the first
 * time the file is made.
 */
package app.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.TableSql;

public class UtilDatabaseHelper extends SQLiteOpenHelper {

    public UtilDatabaseHelper(Context context) {
        // The null argument selects the default cursor factory, and version 1 is compared with the
        // stored version on each open.
        super(context, "sample_android_common.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table statements run in one transaction. If any execSQL throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every table created so
        // far.
        db.beginTransaction();
        try {
            db.execSQL(TableSql.CREATE_TABLE_ONE.toString());
            db.execSQL(TableSql.TABLE_TWO.toString());
            db.execSQL(TableSql.TABLE_THREE.toString());
            db.execSQL(TableSql.TABLE_FOUR.toString());
            db.execSQL(TableSql.TABLE_FIVE.toString());
            db.setTransactionSuccessful();
        }  finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }
}
