/*
 * Holds one analytics instance. init validates the config, then builds the config manager, the
 * device manager and the event engine in that order, and each takes the ones built before it.
 * Events and settings that arrive before the engine exists are parked in pendingInitEvents, which
 * the engine receives when it is created. Most public calls first check whether the device manager
 * or the engine exists, and return early or return an empty value if not. Each constructed
 * instance adds itself to the shared INSTANCES list and bumps a shared counter. Timing stats go to
 * the engine's event store once one is available.
 */
package analytics.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.ToastUtils;
import app.log.Logger;
import app.log.LogDispatcher;
import app.log.LeveledLogger;

import network.NetworkClient;

import app.ui.SimulateLaunchActivity;

import features.FeatureFlags;

import org.json.JSONObject;

public final class AppLogInstance implements applog.NameProvider {
    /**
     * Every constructed instance is appended here and this class never removes one. The
     * copy-on-write list lets readers iterate while other threads construct instances.
     */
    public static final List<AppLogInstance> INSTANCES = new CopyOnWriteArrayList<>();
    /**
     * Counts constructions across all instances and is not a per-instance id; toString prints its
     * current value.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger(0);

    public String appId;
    public volatile Application application;
    /**
     * Holds String.hashCode values of canonical class names, which isClassBlocked matches against.
     */
    public final Set<Integer> blockedClassHashes;
    public volatile OaidConfig configManager;
    public volatile boolean debuggable;
    public volatile JsonUtils deviceManager;
    public volatile boolean enabled;
    /**
     * Null until init builds it. receiveEvent, setSpecialKeys and isEngineNotInitialized treat
     * null as meaning the engine is not ready, so events are buffered and engine calls are
     * skipped.
     */
    public volatile SyncHost eventHandler;
    public volatile boolean encryptionEnabled;
    public final LeveledLogger logger;
    public final PendingEvents pendingEvents;
    public final PendingInitEvents pendingInitEvents;
    public final RequestQueue requestQueue;
    public volatile NetworkClient abManager;
    public final ParamsHolder paramsHolder;
    public final SessionStore<String> sessionKeys;
    public final SessionStore<String> sessionValues;
    public StatsManager statsManager;

    public final AppContext pageTracker;
    public final LifecycleCallbacks lifecycleCallbacks;
    /**
     * Starts at 0 from the constructor and is set to 1 once init has built its managers and
     * engine.
     */
    public int initStage;

    /**
     * Stamps the event with this instance's appId so buffered events carry it too. Without an
     * engine the event waits in pendingInitEvents, and the event bus is notified in both cases.
     */
    public void receiveEvent(BaseEvent2 event) {
        if (event == null) {
            return;
        }
        event.appId = appId;
        if (eventHandler == null) {
            pendingInitEvents.addEvent(event);
        } else {
            eventHandler.handleEvent(event);
        }
        EventBus.dispatch("event_receive", event);
    }

    public final void ensureSessionKeys() {
        Objects.requireNonNull(sessionKeys);
    }

    /**
     * Holding the class lock serializes init across all instances, so two instances cannot both
     * pass the already-initialized check for the same app key at once. Each failed check returns
     * before any field is assigned, which leaves the instance uninitialized.
     */
    public void init(@NonNull Context context, @NonNull applog.AppLogConfig config) {
        synchronized (AppLogInstance.class) {
            // Taken before validation so that the sdk_init stat at the end covers the whole of
            // init.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (AppUtils.isEmpty(config.getAppKey())) {
                Log.e("AppLog", "Init failed. App id must not be empty!");
                return;
            }
            if (AppUtils.isEmpty(config.getAppSecret())) {
                Log.e("AppLog", "Channel must not be empty!");
                return;
            }
            // Duplicates are decided by app key through AppRegistry, so a second init with a key
            // already in use is rejected.
            if (AppRegistry.isInitialized(config.getAppKey())) {
                Log.e("AppLog", "The app id: " + config.getAppKey() + " has initialized already");
                return;
            }
            logger.flush(config.getAppKey());
            this.appId = config.getAppKey();
            this.application = (Application) context.getApplicationContext();
            if (this.application != null) {
                try {
                    // ApplicationInfo.FLAG_DEBUGGABLE
                    this.debuggable = (this.application.getApplicationInfo().flags & 2) != 0;
                } catch (Throwable e) {
                }
                // EventBus.enabled is static, so a non-debuggable app turns it off for every
                // instance, not just this one.
                if (!this.debuggable) {
                    EventBus.enabled = false;
                }
            }
            if (config.getSilentEnabled()) {
                config.getSender();
                // With silent mode on, log output for this appId is routed through a processor
                // bound to this instance.
                LogDispatcher.registerProcessor(this.appId, new AppIdProcessor(this));
            }

            logger.info("AppLog init begin...");

            // Pending save is switched on when it is off, the config cache is not enabled and no
            // config object is set.
            if (!config.getPendingSave() && !ConfigCache.isConfigEnabled(config) && config.getConfig() == null) {
                config.setPendingSave(true);
            }
            // Posts an InitTask for this instance and config before any manager exists.
            EventBus.post("init_begin", new InitTask(this, config));

            initSecHelper(context);
            if (TextUtils.isEmpty(config.getAppName())) {
                config.setAppName(AppRegistry.buildName(this, "applog_stats"));
            }
            // Order matters here. The device manager takes the config manager, and the engine
            // below takes both plus the buffered events. Swapping these lines would pass a
            // still-null field to a constructor.
            this.configManager = new OaidConfig(this, this.application, config);
            this.deviceManager = new JsonUtils(this, this.application, this.configManager);

            ensureSessionKeys();

            this.eventHandler = new SyncHost(this, this.configManager, this.deviceManager, this.pendingInitEvents);
            LifecycleHook.register(this.application);

            new app.config2.ConfigObserver(this);

            config.getMaxRecords();

            if (FeatureFlags.isEnabled(0)) {
                DebugHelper.start();
            }

            this.initStage = 1;

            config.isValid();
            String appIdValue = this.appId;
            if (!EventBus.isDebugMode() && !AppUtils.isEmpty("init_end")) {
                ToastUtils.reporter.getInstance().sendEvent(EventBus.createMessage("init_end"), appIdValue);
            }

            this.logger.info("AppLog init end");
            int defaultMode = SimulateLaunchActivity.defaultMode;
            if (AppUtils.isEqualOrBothEmpty("", this.appId)) {
                ConfigLoader.load(this);
            }
            this.configManager.load();

            // The engine exists by now, so the sdk_init duration is recorded. For example, a start
            // at 5000 ms and an end at 5120 ms records 120.
            reportInternalStats("sdk_init", null, elapsedRealtime);
        }
    }

    /**
     * Loads an optional helper class by name and calls its static init with this instance and the
     * context. When the class is absent only a debug line is logged, and any reflection or
     * invocation failure is logged as an error instead of being thrown.
     */
    public void initSecHelper(Context context) {
        if (getConfig() != null) {
            getConfig().isPersistent();
        }
        Class<?> clazz = AppUtils.classForName("com.bytedance.applog.metasec.AppLogSecHelper");
        if (clazz == null) {
            logger.debug("No AppLogSecHelper class, and will not init");
            return;
        }
        try {
            Method init = clazz.getDeclaredMethod("init", applog.NameProvider.class, Context.class);
            init.setAccessible(true);
            init.invoke(null, this, context);
        } catch (Throwable e) {
            logger.error("Initialize AppLogSecHelper failed", e);
        }
    }

    @Nullable
    public JSONObject getHeaderInfoJson() {
        if (isNotInitialized()) {
            return null;
        }
        return deviceManager.getHeaderInfoJson();
    }

    /**
     * Posts message what 15 to the engine's handler after removing any queued what 15, so only the
     * latest enabled/mode pair is processed.
     */
    public void setLogEnabled(boolean logEnabled, String mode) {
        if (isEngineNotInitialized()) {
            return;
        }
        SyncHost eventEngine = this.eventHandler;
        Object[] args = {logEnabled, mode};
        eventEngine.handler.removeMessages(15);
        eventEngine.handler.obtainMessage(15, args).sendToTarget();
    }

    /**
     * Guards on the engine rather than on the device manager that isNotInitialized checks. Callers
     * return early when this reports true.
     */
    public final boolean isEngineNotInitialized() {
        if (AppUtils.assertNull(this.eventHandler, "Please initialize first")) {
            return true;
        }
        return false;
    }

    public boolean stopSessionTracking() {
        if (getConfig() != null) {
            getConfig().isOfflineMode();
        }
        return false;
    }

    public String getSecureId() {
        if (this.eventHandler != null) {
            SecureIdSource secureIdSource = this.eventHandler.secureIdSource;
            Objects.requireNonNull(secureIdSource);
        }
        return null;
    }

    /**
     * Null classes and classes with no canonical name, such as anonymous or local ones, are never
     * blocked. Matching is on the name's hash only, so another name with an equal hash also counts
     * as blocked.
     */
    public boolean isClassBlocked(Class<?> clazz) {
        if (clazz == null) {
            return false;
        }
        String canonicalName = clazz.getCanonicalName();
        if (TextUtils.isEmpty(canonicalName)) {
            return false;
        }
        return this.blockedClassHashes.contains(canonicalName.hashCode());
    }

    /**
     * Returns null until init creates the config manager.
     */
    public applog.AppLogConfig getConfig() {
        OaidConfig configManager2 = this.configManager;
        if (configManager2 != null) {
            return configManager2.appConfig;
        }
        return null;
    }

    /**
     * Returns null before the engine exists, which makes the stat recorders below skip their work.
     */
    public EventStore getEventStore() {
        return isEngineNotInitialized() ? null : eventHandler.eventStore;
    }

    public settings.SettingsConfig getSettings() {
        return null;
    }

    public applog.NetworkSettings getNetworkSettings() {
        return null;
    }

    public HeaderInfo getHeaderInfo() {
        return null;
    }

    public Context getContext() {
        return application;
    }

    /**
     * Before init these string getters return an empty string, except getUserId, which returns
     * null.
     */
    public String getDeviceId() {
        return isNotInitialized() ? "" : deviceManager.getDeviceId();
    }

    public String getUserId() {
        return isNotInitialized() ? null : deviceManager.getUserId();
    }

    public String getUserUniqueId() {
        return isNotInitialized() ? "" : deviceManager.getUserUniqueId();
    }

    public String getSessionId() {
        return isNotInitialized() ? "" : deviceManager.getSessionId();
    }

    public void setUserId(String userUniqueId) {
        if (isNotInitialized()) {
            return;
        }
        deviceManager.setUserId(userUniqueId);
    }

    public final boolean isNotInitialized() {
        return AppUtils.assertNull(this.deviceManager, "Please initialize first");
    }

    /**
     * Cancels any running simulator by setting its flag before replacing it. If the class cannot
     * be loaded, the old task stays cancelled and no new one starts. Otherwise the new task is
     * built from the engine and the rule group name and posted as what 9.
     */
    public void startSimulator(String ruleGroupName) {
        if (isEngineNotInitialized()) {
            return;
        }
        SyncHost eventHandler = this.eventHandler;
        if (eventHandler.simulator != null) {
            eventHandler.simulator.cancelled = true;
        }
        Class<?> cls = AppUtils.classForName("com.bytedance.applog.picker.DomSender");
        if (cls != null) {
            try {
                eventHandler.simulator = (RetryTask) cls.getConstructor(SyncHost.class, String.class).newInstance(eventHandler, ruleGroupName);
                eventHandler.handler.sendMessage(eventHandler.handler.obtainMessage(9, eventHandler.simulator));
            } catch (Throwable th) {
                eventHandler.appLog.logger.error("Start simulator failed.", th);
            }
        }
    }

    /**
     * Copies each Bundle entry into a JSONObject, and a null or empty Bundle gives null params. If
     * a put fails midway, the error is logged and the partly filled object is still passed on.
     */
    public void onEventBundle(@NonNull String name, @Nullable Bundle params, int eventType) {
        JSONObject jSONObject = null;
        if (params != null) {
            try {
                    if (!params.isEmpty()) {
                        jSONObject = new JSONObject();
                        for (String str : params.keySet()) {
                            jSONObject.put(str, params.get(str));
                        }
                    }
            } catch (Throwable e) {
                logger.error("Parse event params failed", e);
            }
        }
        onEventJson(name, jSONObject, eventType);
    }

    /**
     * An empty name is logged and the event dropped. Otherwise the event is built and routed
     * through receiveEvent. The time spent is then recorded as an onEventV3 stat when the engine's
     * store exists; for example, a start at 2000 ms and an end at 2003 ms records 3.
     */
    public void onEventJson(@NonNull String eventName, @Nullable JSONObject params, int eventType) {
        if (TextUtils.isEmpty(eventName)) {
            logger.errorMessage("event name is empty");
        } else {
            this.logger.debugTagged(Arrays.asList("customEvent", "eventV3"), "event:{} type:{} params:{} ", eventName, Integer.valueOf(eventType), params != null ? params.toString() : null);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ParamRecorder.recordEvent(this.logger, eventName, params);
            CustomEvent event = new CustomEvent(this.appId, eventName, false, params != null ? params.toString() : null, eventType);
            receiveEvent(event);
            EventStore eventStore = getEventStore();
            if (eventStore != null) {
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                DataStatisticsRequest dataStatisticsRequest = new DataStatisticsRequest();
                dataStatisticsRequest.setApiName("onEventV3");
                dataStatisticsRequest.setApiTime(elapsedRealtime2 - elapsedRealtime);
                ((EventStoreImpl) eventStore).record(dataStatisticsRequest);
            }
        }
    }

    /**
     * Empty keys are ignored. The single pair is logged through ParamRecorder and then merged into
     * the device manager's params.
     */
    public void putHeaderParam(String key, Object value) {
        if (isNotInitialized()) {
            return;
        }
        if (!TextUtils.isEmpty(key)) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(key, value);
            ParamRecorder.recordParams(this.logger, hashMap);
            deviceManager.addParams(hashMap);
        }
    }

    /**
     * Null or empty arrays are ignored. Before init the keys are parked for the engine. After init
     * any queued what 4 on the settings handler is dropped, so only the newest keys are applied.
     */
    public void setSpecialKeys(String[] keys) {
        if (keys == null || keys.length == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String str : keys) {
            sb.append(str);
            sb.append(",");
        }
        if (this.eventHandler == null) {
            this.pendingInitEvents.setSpecialKeys(keys);
            return;
        }
        SyncHost eventEngine = this.eventHandler;
        eventEngine.settingsHandler.removeMessages(4);
        eventEngine.settingsHandler.obtainMessage(4, keys).sendToTarget();
    }

    /**
     * Sets the flag on the device manager and clears sim_serial_number when the device manager
     * reports no SIM serial. The bus receives a provider, so the JSON holding appId and the flag
     * is built only when get is called. A JSON failure yields a partly filled object.
     */
    public void setDetailedInfoBlocked(final boolean detailedInfoBlocked) {
        if (isNotInitialized()) {
            return;
        }
        JsonUtils deviceManager = this.deviceManager;
        deviceManager.detailedInfoBlocked = detailedInfoBlocked;
        if (!deviceManager.hasSimSerial()) {
            deviceManager.put("sim_serial_number", null);
        }
        EventBus.post("update_config", new ToastUtils.Provider() {
            @Override
            public Object get() {
                JSONObject res = new JSONObject();
                JSONObject config = new JSONObject();
                try {
                    res.put("appId", AppLogInstance.this.appId);
                    config.put("禁止采集详细信息开关", detailedInfoBlocked);
                    res.put("config", config);
                } catch (Throwable e) {
                }
                return res;
            }
        });
    }

    public boolean hasSimSerial() {
        return this.deviceManager != null && this.deviceManager.hasSimSerial();
    }

    /**
     * Creates the client lazily with double-checked locking. The volatile field lets the fast path
     * see a fully built client, and the lock stops two threads from each creating one.
     */
    public NetworkClient getAbTestManager() {
        if (this.abManager != null) {
            return this.abManager;
        }
        if (getConfig() != null) {
            getConfig().getCacheStore();
        }
        synchronized (this) {
            if (this.abManager == null) {
                this.abManager = new NetClient(this.pageTracker);
            }
        }
        return this.abManager;
    }

    /**
     * The flag is stored even before init. The update_config notice is posted only once appId is
     * non-empty, which happens when init sets it.
     */
    public void setEncryptionEnabled(final boolean securityEnabled) {
        this.encryptionEnabled = securityEnabled;
        if (AppUtils.isNotEmpty(this.appId)) {
            EventBus.post("update_config", new ToastUtils.Provider() {
                @Override
                public Object get() {
                    JSONObject res = new JSONObject();
                    JSONObject config = new JSONObject();
                    try {
                        res.put("appId", AppLogInstance.this.appId);
                        config.put("接口加密开关", securityEnabled);
                        res.put("config", config);
                    } catch (Throwable e) {
                    }
                    return res;
                }
            });
        }
    }

    @Override
    public String getName() {
        return appId;
    }

    /**
     * Picks the stat by type: sdk_init gives an SdkUsageEvent, api_usage gives an ApiUsageEvent
     * tagged with s2, and any other type records nothing. The outer switch compares string hashes,
     * and each case confirms with equals so that a colliding string falls through. Nothing is
     * recorded before the engine exists.
     */
    public final void reportInternalStats(String type, String s2, long startTs) {
        EventStore eventStore = getEventStore();
        if (eventStore == null) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Event apiUsageEvent = null;
        int i = -1;
        switch (type.hashCode()) {
            case -73212100:
                if (type.equals("api_usage")) {
                    i = 1;
                    break;
                }
                break;
            case 270071285:
                if (type.equals("sdk_init")) {
                    i = 0;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                apiUsageEvent = new SdkUsageEvent(elapsedRealtime - startTs);
                break;
            case 1:
                apiUsageEvent = new ApiUsageEvent(s2, elapsedRealtime - startTs);
                break;
        }
        if (apiUsageEvent != null) {
            ((EventStoreImpl) eventStore).record(apiUsageEvent);
        }
    }

    /**
     * Asks the engine to send events, passing null and true, then records how long the call took
     * as an api_usage stat named flush.
     */
    public void flush() {
        if (isEngineNotInitialized()) {
            return;
        }
        long startTs = SystemClock.elapsedRealtime();
        eventHandler.sendEvents(null, true);
        reportInternalStats("api_usage", "flush", startTs);
    }

    /**
     * True only when the engine exists and reports itself running.
     */
    public boolean isStarted() {
        SyncHost syncHost = this.eventHandler;
        return syncHost != null && syncHost.isRunning();
    }

    public boolean isDebuggable() {
        return this.debuggable;
    }

    /**
     * Starts with an empty appId, encryption on, debug and enabled off, and stage 0. The instance
     * registers itself in INSTANCES as the last step, after every final field is assigned.
     */
    public AppLogInstance() {
        new ConcurrentHashMap<>();
        this.pendingEvents = new PendingEvents();
        this.requestQueue = new RequestQueue();
        this.paramsHolder = new ParamsHolder();
        this.pendingInitEvents = new PendingInitEvents();
        this.blockedClassHashes = new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new ConcurrentHashMap<>();
        this.initStage = 0;
        this.appId = "";
        this.application = null;
        this.enabled = false;
        this.encryptionEnabled = true;
        this.debuggable = false;
        this.sessionKeys = new SessionStore<>();
        this.sessionValues = new SessionStore<>();
        instanceCounter.incrementAndGet();
        this.logger = new Logger();
        this.lifecycleCallbacks = new LifecycleCallbacks(this);
        this.pageTracker = new AppContext(this);

        INSTANCES.add(this);
    }

    /**
     * The id printed is the shared construction count at call time, so it changes as more
     * instances are built.
     */
    @Override
    public String toString() {
        return TextBuilder.start("AppLogInstance{id:")
                .append(instanceCounter.get())
                .append(";appId:")
                .append(appId)
                .append("}@")
                .append(hashCode())
                .toString();
    }
}
