/*
 * Turns two public API calls into EventBus messages: an event goes out under "call_onEventV3" as
 * one string of its name and params, and header params go out as the map itself under
 * "call_putHeaderParam".
 */
package analytics.core;

import java.util.Map;

import org.json.JSONObject;

import app.log.LeveledLogger;

/**
 * Records public API calls on the debug messages.
 */
public final class ParamRecorder {
    public static void recordEvent(LeveledLogger logger, String eventName, JSONObject params) {
        EventBus.dispatch("call_onEventV3", eventName + " " + params);
    }

    public static void recordParams(LeveledLogger logger, Map<String, Object> params) {
        EventBus.dispatch("call_putHeaderParam", params);
    }
}
