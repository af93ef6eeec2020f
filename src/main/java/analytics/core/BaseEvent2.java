/*
 * Moves one base record between three forms. toJson builds the collector's JSON on top of
 * writeToJson, writeToJson and readFromJson give a JSON round trip, and getColumns,
 * toContentValues and readFromCursor give the table row. getColumns defines the schema DbHelper
 * creates, toContentValues fills the insert, and readFromCursor reads the row back by position.
 * Subclasses name the event and table and may add columns; they extend all three row methods
 * together so the positions stay aligned.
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

/**
 * One record of the SDK: the fields every event carries, stamped by the engine, in JSON (the collector's form)
 * and in a table row (column 0 is _id, then the 13 base columns, then the subclass's own).
 */
public abstract class BaseEvent2 {
    public long localTimeMs;
    public long eventIndex;
    public String sessionId;
    public long userId;
    public String userUniqueId;
    public String uniqueIdType;
    public String ssid;
    /**
     * -1 means unknown. writeToJson then leaves out "nt", and readFromJson restores -1 when "nt"
     * is absent, so the unset state survives the JSON round trip.
     */
    public int netType = -1;
    public String datetime;
    public String abSdkVersion;
    public String appId;
    public int eventType;
    public String properties;

    public abstract String getEventName();

    public String getParams() {
        return properties;
    }

    @NonNull
    public abstract String getTableName();

    /** Puts params (a JSON object's text) under "params"; empty or unparsable text is left out. */
    public void putParams(JSONObject json, String params) throws JSONException {
        if (!TextUtils.isEmpty(params)) {
            try {
                json.put("params", new JSONObject(params));
            } catch (JSONException e) {
                // Text that does not parse as a JSON object is still sent, as a plain string under
                // "params".
                json.put("params", params);
            }
        }
    }

    /**
     * Writes the base fields, then swaps the raw "properties" text for a parsed "params" value and
     * adds "event". getParams returns properties unless a subclass overrides it, so by default the
     * same text moves from "properties" to "params".
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        writeToJson(json);
        json.remove("properties");
        json.put("event", getEventName());
        putParams(json, getParams());
        return json;
    }

    public void writeToJson(@NonNull JSONObject object) throws JSONException {
        object.put("local_time_ms", localTimeMs);
        object.put("tea_event_index", eventIndex);
        object.put("session_id", sessionId);
        // A user id of 0 or below is left out; reading such JSON back gives 0 through optLong.
        if (userId > 0) {
            object.put("user_id", userId);
        }
        // An empty or null id is written as JSON null rather than left out, so the key is always
        // present for the collector.
        object.put("user_unique_id", TextUtils.isEmpty(userUniqueId) ? JSONObject.NULL : userUniqueId);
        object.put("$user_unique_id_type", uniqueIdType);
        object.put("ssid", ssid);
        if (netType != -1) {
            object.put("nt", netType);
        }
        object.put("datetime", datetime);
        object.put("ab_sdk_version", abSdkVersion);
        object.put("app_id", appId);
        object.put("event_type", eventType);
        object.put("properties", properties);
    }

    public BaseEvent2 readFromJson(@NonNull JSONObject json) {
        localTimeMs = json.optLong("local_time_ms");
        eventIndex = json.optLong("tea_event_index");
        sessionId = json.optString("session_id", null);
        userId = json.optLong("user_id");
        // The isNull test is needed because optString turns a JSON null into the text "null"
        // instead of the fallback.
        userUniqueId = json.isNull("user_unique_id") ? null : json.optString("user_unique_id", null);
        uniqueIdType = json.optString("$user_unique_id_type", null);
        ssid = json.optString("ssid", null);
        netType = json.optInt("nt", -1);
        datetime = json.optString("datetime", null);
        abSdkVersion = json.optString("ab_sdk_version", null);
        appId = json.optString("app_id", null);
        eventType = json.optInt("event_type");
        properties = json.optString("properties", null);
        return this;
    }

    /**
     * Flat list of name/type pairs that DbHelper.insert reads two at a time. This order, not
     * writeToJson's (here nt is third), fixes the cursor positions 1 to 13 that readFromCursor
     * uses, so subclasses append their pairs at the end.
     */
    public List<String> getColumns() {
        return new ArrayList<>(Arrays.asList("local_time_ms", "integer", "tea_event_index", "integer", "nt", "integer",
                "user_id", "integer", "session_id", "varchar", "user_unique_id", "varchar", "user_unique_id_type",
                "varchar", "ssid", "varchar", "ab_sdk_version", "varchar", "datetime", "varchar", "app_id", "varchar",
                "event_type", "integer", "properties", "varchar"));
    }

    /**
     * Unlike writeToJson, this stores netType and userId even when unset (-1 and 0), so every base
     * column gets a value.
     */
    public void toContentValues(@NonNull ContentValues values) {
        values.put("local_time_ms", localTimeMs);
        values.put("tea_event_index", eventIndex);
        values.put("nt", netType);
        values.put("user_id", userId);
        values.put("session_id", sessionId);
        values.put("user_unique_id", userUniqueId);
        values.put("user_unique_id_type", uniqueIdType);
        values.put("ssid", ssid);
        values.put("ab_sdk_version", abSdkVersion);
        values.put("datetime", datetime);
        values.put("app_id", appId);
        values.put("event_type", eventType);
        values.put("properties", properties);
    }

    /** Reads the columns in getColumns order after _id; returns the index of the first subclass column. */
    public int readFromCursor(@NonNull Cursor cursor) {
        // Index 0 is _id, so the base fields start at 1. This holds only when the cursor's columns
        // follow the table order, as a SELECT * on a table DbHelper created does.
        localTimeMs = cursor.getLong(1);
        eventIndex = cursor.getLong(2);
        netType = cursor.getInt(3);
        userId = cursor.getLong(4);
        sessionId = cursor.getString(5);
        userUniqueId = cursor.getString(6);
        uniqueIdType = cursor.getString(7);
        ssid = cursor.getString(8);
        abSdkVersion = cursor.getString(9);
        datetime = cursor.getString(10);
        appId = cursor.getString(11);
        eventType = cursor.getInt(12);
        properties = cursor.getString(13);
        return 14;
    }
}
