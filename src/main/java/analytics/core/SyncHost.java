/*
 * Runs one SDK instance's event pipeline on a single HandlerThread. The constructor replays what
 * was held before init. handleEvent and sendEvents only post messages, and handleMessage does the
 * stamping, queueing and scheduling on the looper. The sender returns the absolute time of the
 * next MSG_SEND, so the send cycle keeps rescheduling itself. RetryTask jobs such as the verifier
 * loop through MSG_SIMULATOR until they are cancelled.
 */
package analytics.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The engine of one SDK instance, on its own thread: stamps each event, queues it, and sends the queue with the
 * header to the collector (a launch at once, the rest when flushed or on the sender's schedule). A batch that
 * fails stays queued for the next try.
 */
public class SyncHost implements Handler.Callback {
    /**
     * Path handed to ApiClient.post for every batch.
     */
    public static final String PATH_SEND = "/service/2/app_log/";
    /**
     * Message codes handled by handleMessage; any other code makes it return false.
     */
    static final int MSG_EVENT = 1, MSG_SEND = 2, MSG_FLUSH = 3, MSG_SPECIAL_KEYS = 4, MSG_SIMULATOR = 9, MSG_LOG_ENABLED = 15;

    public final AppLogInstance appLog;
    public final OaidConfig config;
    public final JsonUtils deviceManager;
    public final Handler handler;
    public final Handler settingsHandler;
    public final SecureIdSource secureIdSource = new SecureIdSource();
    public final EventStore eventStore = new EventStoreImpl();
    public volatile RetryTask simulator;
    public final EventSender sender;
    private final HandlerThread thread;
    /**
     * Events that are stamped but not yet accepted by the collector; only send removes them, and
     * only after a successful post.
     */
    private final List<BaseEvent2> queue = new ArrayList<>();
    private RetryTask verifier;
    /**
     * Source of event.eventIndex: per instance, the first event gets 1 and each later one the next
     * number.
     */
    private long eventIndex;

    public SyncHost(AppLogInstance appLog, OaidConfig config, JsonUtils deviceManager, PendingInitEvents pending) {
        this.appLog = appLog;
        this.config = config;
        this.deviceManager = deviceManager;
        thread = new HandlerThread("applog_" + appLog.appId);
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        // Settings messages share the event looper, so they run in order with events.
        settingsHandler = handler;
        sender = new EventSender(this);
        // Pending events are posted through the looper, so they are stamped in the order they were
        // added and ahead of later callers' events.
        for (BaseEvent2 event : pending.drainEvents()) {
            handleEvent(event);
        }
        if (pending.specialKeys != null) {
            settingsHandler.obtainMessage(MSG_SPECIAL_KEYS, pending.specialKeys).sendToTarget();
        }
        // Starts the send cycle; each MSG_SEND schedules the next one from the sender's answer.
        handler.sendEmptyMessage(MSG_SEND);
    }

    public Context getContext() {
        return appLog.getContext();
    }

    public void handleEvent(BaseEvent2 event) {
        handler.obtainMessage(MSG_EVENT, event).sendToTarget();
    }

    /** Queues the given events (may be null); force sends now instead of on the schedule. */
    public void sendEvents(List<BaseEvent2> events, boolean force) {
        if (events != null) {
            for (BaseEvent2 event : events) {
                handleEvent(event);
            }
        }
        // A flush is its own message, so a pending MSG_SEND ahead of the events cannot remove it.
        handler.sendEmptyMessage(force ? MSG_FLUSH : MSG_SEND);
    }

    public boolean isRunning() {
        return thread.isAlive();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_EVENT:
                BaseEvent2 event = (BaseEvent2) msg.obj;
                // Stamps are taken when the looper handles the message, not when the caller posted
                // it.
                event.localTimeMs = System.currentTimeMillis();
                event.eventIndex = ++eventIndex;
                event.sessionId = deviceManager.getSessionId();
                event.userUniqueId = deviceManager.getUserUniqueId();
                // datetime is localTimeMs formatted in the default time zone with US digits.
                event.datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(event.localTimeMs));
                queue.add(event);
                // A launch is sent at once: sendEvents posts MSG_FLUSH behind this message instead
                // of waiting for the schedule.
                if (event instanceof LaunchEvent) {
                    sendEvents(null, true);
                }
                return true;
            case MSG_FLUSH:
                // Sets sender.active, then runs the same send step as MSG_SEND.
                sender.active = true;
                // fall through
            case MSG_SEND:
                // Drops any scheduled MSG_SEND so only the one posted below remains; without this,
                // each flush would start another send loop.
                handler.removeMessages(MSG_SEND);
                long next = sender.run();
                // next is an absolute time in ms, so a past time sends again at once: a next that
                // lies 500 ms in the past gives a delay of 0.
                handler.sendEmptyMessageDelayed(MSG_SEND, Math.max(0, next - System.currentTimeMillis()));
                return true;
            case MSG_SPECIAL_KEYS:
                // Stored through deviceManager under "special_keys" as a JSON array of the keys.
                deviceManager.put("special_keys", new JSONArray(Arrays.asList((String[]) msg.obj)));
                return true;
            case MSG_SIMULATOR:
                RetryTask task = (RetryTask) msg.obj;
                // A cancelled task is not run or reposted, which ends its loop; run returns the
                // absolute time of its next run.
                if (!task.cancelled) {
                    long due = task.run();
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_SIMULATOR, task), Math.max(0, due - System.currentTimeMillis()));
                }
                return true;
            case MSG_LOG_ENABLED:
                // Logging of sent events is checked with the collector while on; setLogEnabled(false) stops it.
                Object[] args = (Object[]) msg.obj;
                // The old verifier is marked cancelled, so its pending MSG_SIMULATOR stops at the
                // check above.
                if (verifier != null) {
                    verifier.cancelled = true;
                }
                // args[0] switches logging on only when it is Boolean.TRUE; args[1] is the string
                // given to the new verifier.
                verifier = Boolean.TRUE.equals(args[0]) ? new RangersEventVerify(this, (String) args[1]) : null;
                if (verifier != null) {
                    handler.obtainMessage(MSG_SIMULATOR, verifier).sendToTarget();
                }
                return true;
            default:
                return false;
        }
    }

    /** Sends the queue and the SDK's metrics in one request; true when the collector took them. */
    boolean send() throws JSONException {
        EventStoreImpl metricsStore = (EventStoreImpl) eventStore;
        List<JSONObject> metrics = metricsStore.snapshot();
        // Nothing to send counts as success.
        if (queue.isEmpty() && metrics.isEmpty()) {
            return true;
        }
        // The post works from this copy, and only these events are removed afterwards.
        List<BaseEvent2> batch = new ArrayList<>(queue);
        JSONObject body = new JSONObject().put("header", deviceManager.getHeaderInfoJson());
        for (BaseEvent2 event : batch) {
            // Events are grouped into one JSON array per table name: two events of one table and
            // one of another give two arrays.
            JSONArray list = body.optJSONArray(event.getTableName());
            if (list == null) {
                body.put(event.getTableName(), list = new JSONArray());
            }
            list.put(event.toJson());
        }
        if (!metrics.isEmpty()) {
            body.put("metrics", new JSONArray(metrics));
        }
        QueryParam query = new QueryParam();
        query.values.put("aid", appLog.appId).put("device_id", deviceManager.getDeviceId());
        // A null answer is a failure, and the queue and metrics stay as they are for the next try.
        if (new ApiClient(appLog).post(PATH_SEND, new ApiRequest(body), query) == null) {
            return false;
        }
        queue.removeAll(batch);
        metricsStore.removeAll(metrics);
        return true;
    }
}
