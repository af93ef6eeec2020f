/*
 * Stores a named event with its params kept as one raw string, and moves it between three forms: a
 * table row (getColumns, toContentValues, readFromCursor), a stored JSON form (writeToJson,
 * readFromJson) and the output JSON from toJson. Each override calls the superclass first and then
 * handles only event and params, so the base fields come first in every form.
 */
package analytics.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileEvent extends BaseEvent2 {

    public String eventName;
    public String params;

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("local_time_ms", localTimeMs);
        jsonObject.put("tea_event_index", eventIndex);
        jsonObject.put("session_id", sessionId);
        // user_id is written only when positive; empty uniqueIdType, ssid and abSdkVersion are
        // skipped likewise.
        if (userId > 0) {
            jsonObject.put("user_id", userId);
        }
        // JSONObject.NULL keeps user_unique_id present as JSON null when empty, whereas putting
        // plain null would drop the key.
        jsonObject.put("user_unique_id", TextUtils.isEmpty(userUniqueId) ? JSONObject.NULL : userUniqueId);
        if (!TextUtils.isEmpty(uniqueIdType)) {
            jsonObject.put("$user_unique_id_type", uniqueIdType);
        }
        if (!TextUtils.isEmpty(ssid)) {
            jsonObject.put("ssid", ssid);
        }
        jsonObject.put("event", eventName);
        // Here params goes through putParams, whereas writeToJson stores the raw string under
        // params.
        putParams(jsonObject, params);
        // -1 marks an unknown network type
        if (netType != -1) {
            jsonObject.put("nt", netType);
        }
        jsonObject.put("datetime", datetime);
        if (!TextUtils.isEmpty(abSdkVersion)) {
            jsonObject.put("ab_sdk_version", abSdkVersion);
        }
        return jsonObject;
    }

    public ProfileEvent() {
        super();
    }

    public ProfileEvent(String eventName, String params) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public int readFromCursor(@NonNull Cursor cursor) {
        super.readFromCursor(cursor);
        // Indices 14 and 15 must match the order in which getColumns appends event and params
        // after the base columns; 16 is one past the last column read.
        eventName = cursor.getString(14);
        params = cursor.getString(15);
        return 16;
    }

    @Override
    public BaseEvent2 readFromJson(@NonNull JSONObject jsonObject) {
        super.readFromJson(jsonObject);
        // Missing keys leave eventName or params null.
        eventName = jsonObject.optString("event", null);
        params = jsonObject.optString("params", null);
        return this;
    }

    @Override
    public List<String> getColumns() {
        List<String> list = super.getColumns();
        List<String> columns = new ArrayList<>(list.size());
        columns.addAll(list);
        // Entries alternate column name and SQL type, so this adds two varchar columns.
        columns.addAll(Arrays.asList("event", "varchar", "params", "varchar"));
        return columns;
    }

    @Override
    public void toContentValues(@NonNull ContentValues values) {
        super.toContentValues(values);
        values.put("event", eventName);
        values.put("params", params);
    }

    @Override
    public void writeToJson(@NonNull JSONObject object) throws JSONException {
        super.writeToJson(object);
        object.put("event", eventName);
        object.put("params", params);
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public String getParams() {
        return params;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "profile";
    }

}
