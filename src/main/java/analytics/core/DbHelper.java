/*
 * Wraps one SQLite file at schema version 1 with no create or upgrade steps. Tables are made on
 * demand instead: insert issues CREATE TABLE IF NOT EXISTS from the record's getColumns pairs
 * before each insert.
 */
package analytics.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * The SDK database (AppLogConfig.getDatabaseName); a table is made from the record's columns on first insert.
 */
public class DbHelper extends SQLiteOpenHelper {
    public DbHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insert(String table, BaseEvent2 record) {
        SQLiteDatabase db = getWritableDatabase();
        List<String> columns = record.getColumns();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        // Steps two at a time over the name/type pairs, for example "nt", "integer" becomes ", nt
        // integer". A list of odd length would fail at get(i + 1).
        for (int i = 0; i < columns.size(); i += 2) {
            sql.append(", ").append(columns.get(i)).append(' ').append(columns.get(i + 1));
        }
        db.execSQL(sql.append(')').toString());
        ContentValues values = new ContentValues();
        record.toContentValues(values);
        // Returns the new row id, or -1 when SQLite rejects the row. A table that already exists
        // keeps its old columns, since IF NOT EXISTS skips the statement.
        return db.insert(table, null, values);
    }
}
