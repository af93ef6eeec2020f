package analytics.core;

import android.os.Handler;

/**
 * The stats table of the SDK database and the handler told about new rows.
 */
public class StatsManager {
    public final DbHelper dbHelper;
    public final String tableName;
    public final Handler handler;

    public StatsManager(DbHelper dbHelper, String tableName, Handler handler) {
        this.dbHelper = dbHelper;
        this.tableName = tableName;
        this.handler = handler;
    }

    public static StatsManager getInstance(StatsManager owner) {
        return owner;
    }
}
