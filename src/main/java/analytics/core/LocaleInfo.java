/*
 * Builds the Locale event by writing the device language, region and two views of the time zone
 * into params; fillParams always returns true.
 */
package analytics.core;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class LocaleInfo extends BaseEvent {

    public final Context context;

    public LocaleInfo(Context context) {
        super(true, true);
        this.context = context;
    }

    @Override
    public boolean fillParams(JSONObject params) throws JSONException {
        JsonUtils.put(params, "language", context.getResources().getConfiguration().locale.getLanguage());
        // Integer division truncates toward zero, so +5:30 (19,800,000 ms) gives 5 and -3:30 gives
        // -3; the next two lines clamp to -12..12, so a +14 zone reports 12.
        int rawOffset = TimeZone.getDefault().getRawOffset() / 3600000;
        rawOffset = Math.max(rawOffset, -12);
        rawOffset = Math.min(rawOffset, 12);
        params.put("timezone", rawOffset);
        JsonUtils.put(params, "region", Locale.getDefault().getCountry());
        TimeZone tz = Calendar.getInstance().getTimeZone();
        JsonUtils.put(params, "tz_name", tz.getID());
        // Unlike the raw offset, this includes daylight saving at the current instant and is in
        // seconds, e.g. a +1 zone in summer time gives 7200.
        params.put("tz_offset", tz.getOffset(System.currentTimeMillis()) / 1000);
        return true;
    }


    @Override
    public String getEventName() {
        return "Locale";
    }
}
