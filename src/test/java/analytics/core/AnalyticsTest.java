package analytics.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.EventAgent;
import app.channel.ChannelInfo;
import app.log.LogDispatcher;
import app.log.LogEntry;
import app.ui.SimulateLaunchActivity;
import applog.AppConfig;
import applog.AppLog;
import applog.AppLogConfig;
import standin.StandInServer;
import standin.ToblogServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    static final String COLLECTOR = "toblog.ctobsnssdk.com";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    Application app;
    AppLogInstance sdk;

    /** The SDK is a JVM-wide singleton: undo an earlier test's init so App.onCreate starts it as in a new process. */
    @Before
    public void restartSdk() {
        app = RuntimeEnvironment.getApplication();
        sdk = (AppLogInstance) AppLog.getInstance();
        if (sdk.eventHandler != null) {
            sdk.eventHandler.handler.getLooper().quit();
        }
        AppLog.initialized = false;
        sdk.appId = "";
        ChannelInfo.initialized = false;
        ChannelInfo.channelValues = new String[3];
        app.onCreate();
    }

    @Test
    public void appStartInitialisesSdkAndSendsLaunch() throws Exception {
        assertTrue(sdk.isStarted());
        assertEquals("KS_APP_ID_6", sdk.appId);
        assertEquals("blzs_SOgJCd", sdk.getConfig().getAppSecret());

        Robolectric.buildActivity(SimulateLaunchActivity.class).setup();
        JSONObject batch = awaitBatch(b -> b.has("launch")
                && sdk.getSessionId().equals(b.optJSONArray("launch").optJSONObject(0).optString("session_id")));
        JSONObject header = batch.getJSONObject("header");
        assertEquals("KS_APP_ID_6", header.getString("aid"));
        assertEquals("blzs_SOgJCd", header.getString("channel"));
        assertEquals("2.40824", header.getString("app_version"));
    }

    @Test
    public void payEventReachesCollectorWithParams() throws Exception {
        EventAgent.trackPay(0.1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        JSONObject event = findEvent(awaitBatch(b -> findEvent(b, "EVENT_PAY") != null), "EVENT_PAY");
        assertEquals(0.1, event.getJSONObject("params").getDouble("ratio"), 0);
        assertEquals(sdk.getSessionId(), event.getString("session_id"));
    }

    @Test
    public void failedBatchIsKeptAndSentOnNextFlush() throws Exception {
        StandInServer.register(COLLECTOR, r -> StandInServer.Response.text("down").withStatus(503));
        try {
            sdk.onEventJson("retry_me", new JSONObject().put("n", 1), 0);
            sdk.flush();
            awaitBatch(b -> findEvent(b, "retry_me") != null);
        } finally {
            ToblogServer.register();
        }
        int before = batches(b -> findEvent(b, "retry_me") != null).size();
        sdk.flush();
        for (int i = 0; i < 250 && batches(b -> findEvent(b, "retry_me") != null).size() == before; i++) {
            Thread.sleep(20);
        }
        assertEquals(before + 1, batches(b -> findEvent(b, "retry_me") != null).size());
    }

    @Test
    public void channelFromSigningBlock() throws Exception {
        byte[] zip = zip(null);
        int eocd = zip.length - 22;
        int centralDir = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN).getInt(eocd + 16);
        byte[] value = "huawei".getBytes(StandardCharsets.UTF_8);
        ByteBuffer block = ByteBuffer.allocate(8 + 12 + value.length + 24).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(block.capacity() - 8).putLong(4 + value.length).putInt(0x71777777).put(value)
                .putLong(block.capacity() - 8).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        ByteBuffer apk = ByteBuffer.allocate(zip.length + block.capacity()).order(ByteOrder.LITTLE_ENDIAN);
        apk.put(zip, 0, centralDir).put(block.array()).put(zip, centralDir, zip.length - centralDir);
        apk.putInt(block.capacity() + eocd + 16, centralDir + block.capacity());
        assertEquals("huawei", channelOf(apk.array()));
    }

    @Test
    public void channelFromZipComment() throws Exception {
        assertEquals("xiaomi", channelOf(zip("xiaomi\u0006\u0000ltlovezh")));
    }

    @Test
    public void channelOfMissingApkIsEmpty() {
        app.getApplicationInfo().sourceDir = null;
        ChannelInfo.initialized = false;
        assertEquals("", ChannelInfo.getChannel(app));
    }

    @Test
    public void expiringCacheDropsExpiredEntries() throws Exception {
        ExpiringCache cache = new ExpiringCache(app, "cache_test");
        cache.putString("short", "1", 0);
        cache.putString("forever", "2", -1);
        assertNull(cache.getString("short"));
        assertFalse(cache.getPrefs().contains("short"));
        assertEquals("2", cache.getString("forever"));
    }

    @Test
    public void downgradeLevelIsRestoredUnderItsOwnName() {
        new SenderDowngrade("verify_", sdk.configManager).downgrade();
        assertEquals(1, new SenderDowngrade("verify_", sdk.configManager).level);
    }

    @Test
    public void appConfigKeepsBuilderFields() {
        AppConfig config = new AppConfig.Builder().setDeviceId("d").setUserId("u").setVersionName("1.0").build();
        assertEquals("d", config.deviceId);
        assertEquals("u", config.userId);
        assertEquals("1.0", config.getAppVersion());
    }

    @Test
    public void appProcessorReceivesItsEntries() {
        List<LogEntry> got = new ArrayList<>();
        LogDispatcher.registerProcessor("app-x", got::add);
        LogDispatcher.dispatch(LogEntry.builder().appId("app-x").message("m").build());
        assertEquals(1, got.size());
    }

    String channelOf(byte[] apk) throws Exception {
        File file = tmp.newFile("app.apk");
        Files.write(file.toPath(), apk);
        app.getApplicationInfo().sourceDir = file.getPath();
        ChannelInfo.initialized = false;
        ChannelInfo.channelValues = new String[3];
        return ChannelInfo.getChannel(app);
    }

    static byte[] zip(String comment) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(1);
            out.closeEntry();
            if (comment != null) {
                out.setComment(comment);
            }
        }
        return bytes.toByteArray();
    }

    static JSONObject findEvent(JSONObject batch, String name) {
        JSONArray events = batch.optJSONArray("event_v3");
        for (int i = 0; events != null && i < events.length(); i++) {
            if (name.equals(events.optJSONObject(i).optString("event"))) {
                return events.optJSONObject(i);
            }
        }
        return null;
    }

    static List<JSONObject> batches(Predicate<JSONObject> match) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (StandInServer.Request r : StandInServer.requests()) {
            if (r.host().equals(COLLECTOR) && r.method().equals("POST")) {
                JSONObject batch = new JSONObject(r.bodyText());
                if (match.test(batch)) {
                    out.add(batch);
                }
            }
        }
        return out;
    }

    static JSONObject awaitBatch(Predicate<JSONObject> match) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<JSONObject> found = batches(match);
            if (!found.isEmpty()) {
                return found.get(found.size() - 1);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the collector received no such batch");
    }
}
