/*
 * Carries the settings for an analytics instance: an app key and secret given at construction,
 * many public flag fields with defaults, and chainable setters for a few of them. Many getters
 * return fixed constants or null instead of reading a matching field. Only getters that read a
 * field, such as getSendEnabled, getAbEnabled, getEncrypt, getVersionCode, getAppName and
 * getConfig, reflect changes made through the setters. AppLog.init reads getAppName and may set a
 * default name before passing the config on.
 */
package applog;

import android.accounts.Account;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import cache.CacheStore;

import analytics.core.AppUtils;
import analytics.core.ConfigCache;
import analytics.core.NetClient;

import app.config2.Encryptor;

public class AppLogConfig {

    public String appKey;

    public String appName;
    public int versionCode = 0;
    public boolean autoTrack = true;
    public boolean pendingSave;
    public boolean syncEnabled = true;
    public boolean abEnabled = true;
    public boolean proxyEnabled = false;
    public boolean crashEnabled = false;
    public boolean silentEnabled = false;

    public boolean debugEnabled = false;
    public boolean traceEnabled = false;
    /**
     * getHook returns null whatever this field holds.
     */
    public Hook hook = null;

    /**
     * getLogLevel returns a fixed 6 and does not read this field, so changing the field leaves
     * that getter unchanged.
     */
    public int logLevel = 6;

    public boolean trackEnabled = true;
    public boolean debugMode = false;
    public boolean sendEnabled = true;
    public boolean reportEnabled = true;
    public boolean batchEnabled = true;
    public boolean compressEnabled = true;
    public boolean cacheEnabled = false;

    /**
     * getLegacyKey and getLegacyToken return null whatever these deprecated fields hold.
     */
    @Deprecated
    public String legacyKey = null;
    @Deprecated
    public String legacyToken = null;
    public boolean wifiOnly = true;
    public boolean autoFlush = false;
    public boolean eventEnabled = true;
    public boolean sessionEnabled = true;
    public boolean gzipEnabled = true;
    public boolean userAgentEnabled = true;
    public boolean enableIdentify = true;
    /**
     * getEncryptor returns null whatever this field holds; the separate encrypt flag below is what
     * getEncrypt reports.
     */
    public Encryptor encryptor = null;
    public boolean encrypt;
    public boolean autoCrash = false;
    public boolean foreground = false;
    public boolean resumeEnabled = true;
    /**
     * getCustomParams returns null whatever this map holds.
     */
    public Map<String, String> customParams = null;
    public String appSecret;

    @NonNull
    public AppLogConfig setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
        return this;
    }

    public boolean getPendingSave() {
        return pendingSave;
    }

    public String getApiHost() {
        return null;
    }

    public String getChannel() {
        return null;
    }

    public boolean isInternational() {
        return false;
    }

    public String getRegionHost() {
        return null;
    }

    public boolean isTrackingPaused() {
        return false;
    }

    public AppLogConfig setAbEnabled(boolean abEnabled) {
        this.abEnabled = abEnabled;
        return this;
    }

    public AppLogConfig setSilentEnabled(boolean enabled) {
        this.silentEnabled = enabled;
        return this;
    }

    public boolean getAbEnabled() {
        return abEnabled;
    }

    public String getUserAgent() {
        return null;
    }

    public boolean getSilentEnabled() {
        return silentEnabled;
    }

    /**
     * Stays null until setConfigCode assigns it; getConfig returns it as is.
     */
    public AppConfig config;

    public boolean enable = false;

    public boolean autoStart = false;

    public String getAppId() {
        return null;
    }

    /**
     * Only appKey and appSecret are set here, and every other field keeps its declared default,
     * such as versionCode 0 and sendEnabled true.
     */
    public AppLogConfig(@NonNull String appKey, @NonNull String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public Map<String, Object> getHeaders() {
        return null;
    }

    public boolean isLoggingDisabled() {
        return false;
    }

    public boolean isLogPaused() {
        return false;
    }

    public int getLogLevel() {
        return 6;
    }

    public boolean isEventEnabled() {
        return true;
    }

    public boolean isRemoteConfigEnabled() {
        return false;
    }

    public boolean isCacheAllowed() {
        return true;
    }

    public boolean isTestMode() {
        return false;
    }

    public boolean getSendEnabled() {
        return sendEnabled;
    }

    /**
     * Unlike most setters here, this one returns void, so it cannot be chained.
     */
    public void setSendEnabled(boolean sendEnabled) {
        this.sendEnabled = sendEnabled;
    }

    public int maxBlockSize = 0;

    public boolean isSmartCache() {
        return false;
    }

    public boolean isCompressed() {
        return true;
    }

    public boolean isSessionTracking() {
        return true;
    }

    public boolean isHeaderOnly() {
        return false;
    }

    public String getAppKey() {
        return appKey;
    }

    public Account getAccount() {
        return null;
    }

    public String getSessionId() {
        return null;
    }

    public boolean isDataAnonymized() {
        return false;
    }

    public String getUploadUrl() {
        return null;
    }

    public boolean isUploadAllowed() {
        return true;
    }

    public int getBatchSize() {
        return 0;
    }

    public int getMaxRecords() {
        return 0;
    }

    public String getProcessName() {
        return null;
    }

    public NetClient getNetClient() {
        return null;
    }

    public String getServerRegion() {
        return null;
    }

    @Nullable
    public List<String> getBlockList() {
        return null;
    }

    public boolean isOfflineMode() {
        return false;
    }

    public boolean isRetryEnabled() {
        return true;
    }

    public boolean isNotifyOnCrash() {
        return false;
    }

    public boolean isBackgroundUpload() {
        return true;
    }

    public String getDeviceId() {
        return null;
    }

    public boolean getEncrypt() {
        return encrypt;
    }

    public Hook getHook() {
        return null;
    }

    public boolean isLegacyMode() {
        return false;
    }

    @Deprecated
    public String getLegacyKey() {
        return null;
    }

    @Deprecated
    public String getLegacyToken() {
        return null;
    }

    public Placeholder getMarker() {
        return null;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public boolean isStrictMode() {
        return false;
    }

    public boolean isFlushOnExit() {
        return true;
    }

    public boolean isDefaultEnabled() {
        return true;
    }

    public boolean isLocalOnly() {
        return false;
    }

    public int getRetryCount() {
        return 0;
    }

    public Sender getSender() {
        return null;
    }

    public CacheStore getCacheStore() {
        return null;
    }

    public boolean isRealtimeAllowed() {
        return true;
    }

    public boolean isPersistent() {
        return true;
    }

    public boolean isAnonymous() {
        return false;
    }

    public boolean isAutoReady() {
        return true;
    }

    public boolean isEventLogEnabled() {
        return false;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /**
     * Replaces any existing config with the result of AppConfig.createDefault, passing configCode
     * along.
     */
    public AppLogConfig setConfigCode(int configCode) {
        this.config = AppConfig.createDefault(configCode);
        return this;
    }

    @NonNull
    public AppLogConfig setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    /**
     * Null or empty names are ignored and the current name is kept. For example, setAppName("")
     * after setAppName("demo") leaves "demo" in place.
     */
    public AppLogConfig setAppName(String appName) {
        if (!TextUtils.isEmpty(appName)) {
            this.appName = appName;
        }
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public String getTraceTag() {
        return null;
    }

    public String getDatabaseName() {
        // TextUtils.isEmpty(null) is true, so this always yields appKey passed through
        // AppUtils.toStringSafe, followed by the "@bd_tea_agent.db" suffix.
        return TextUtils.isEmpty(null) ? AppUtils.toStringSafe(appKey) + "@bd_tea_agent.db" : null;
    }

    public Object getEventFilter() {
        return null;
    }

    public Encryptor getEncryptor() {
        return null;
    }

    public KeyProvider getKeyProvider() {
        return null;
    }

    public void setPendingSave(boolean pendingSave) {
        // ConfigCache.getOrCreateConfig is called with this config while pendingSave still holds
        // its previous value.
        ConfigCache.getOrCreateConfig(this);
        this.pendingSave = pendingSave;
    }

    public boolean isValid() {
        return true;
    }

    public AppConfig getConfig() {
        return config;
    }

    public Map<String, String> getCustomParams() {
        return null;
    }

    /**
     * Returns 0 for every config and does not consult any region string.
     */
    public int getRegion() {
        return 0;
    }

    public interface Hook {
    }
}
