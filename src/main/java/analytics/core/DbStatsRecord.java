package analytics.core;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A row of the stats table that remembers which cache entry it came from.
 */
public class DbStatsRecord extends BaseEvent2 {
    public String cacheKey;

    @Override
    public String getEventName() {
        return "db_stats";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "stats";
    }

    @Override
    public int readFromCursor(@NonNull Cursor cursor) {
        super.readFromCursor(cursor);
        // cache_key follows the base columns, as in getColumns.
        cacheKey = cursor.getString(14);
        return 15;
    }

    @Override
    public List<String> getColumns() {
        List<String> columns = super.getColumns();
        columns.add("cache_key");
        columns.add("varchar");
        return columns;
    }

    @Override
    public void toContentValues(@NonNull ContentValues values) {
        super.toContentValues(values);
        values.put("cache_key", cacheKey);
    }
}
