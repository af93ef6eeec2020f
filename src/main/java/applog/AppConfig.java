/*
 * Holds identifying settings for an app: ids, channel, versions, tags and region. A fluent Builder
 * stores one value per setter and returns itself, and build() copies every builder field into a
 * new AppConfig. The constructor also fills appVersion from the builder's versionName, so the two
 * start equal. The fields stay public, so values can change after construction, and the getters
 * read them live.
 */
package applog;

import defaults.DefaultConfigs;

public class AppConfig {

    /**
     * Copies each builder field by reference, so tags ends up as the same array object the builder
     * holds, and later edits to that array show through both.
     */
    public AppConfig(Builder builder) {
        this.appId = builder.appId;
        this.channel = builder.channel;
        this.versionName = builder.versionName;
        this.tags = builder.tags;
        this.region = builder.region;
        this.sdkVersion = builder.sdkVersion;
        this.packageName = builder.packageName;
        this.deviceId = builder.deviceId;
        this.userId = builder.userId;
        this.appVersion = builder.versionName;
    }

    /**
     * Delegates entirely to DefaultConfigs.create() and returns its result.
     */
    public static AppConfig createDefault(int contextId) {
        return DefaultConfigs.create();
    }

    public String deviceId;

    public String userId;

    /**
     * No Builder setter exists for this field; the constructor sets it only from the builder's
     * versionName.
     */
    public String appVersion;

    public String packageName;

    public String appId;

    public String channel;

    public String sdkVersion;

    public String versionName;

    public String[] tags;

    public String region;

    public String getChannel() {
        return channel;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Returns null for every instance, because no proxy field backs it.
     */
    public String getProxyHost() {
        return null;
    }

    public String getUserId() {
        return userId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppId() {
        return appId;
    }

    public String[] getTags() {
        return tags;
    }

    public String getRegion() {
        return region;
    }

    public static class Builder {
        public String deviceId;

        public String userId;

        public String packageName;

        public String appId;

        public String channel;

        public String sdkVersion;

        public String versionName;

        public String[] tags;

        public String region;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setTags(String[] tags) {
            this.tags = tags;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * Each call makes a new AppConfig, so one builder can produce several configs, though
         * those configs share the tags array.
         */
        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
