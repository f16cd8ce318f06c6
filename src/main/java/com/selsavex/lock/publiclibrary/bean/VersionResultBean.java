/*
 * Response wrapper that adds a data object to the shared BaseResult fields. DataBean repeats the
 * request's system, appVersion and privacyVersion keys and adds privacyUrl.
 */
package com.selsavex.lock.publiclibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public class VersionResultBean extends BaseResult {

    /**
     * Bound to the JSON key "data"; it stays null when the response has no such key.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so Gson can build it without an enclosing VersionResultBean instance.
     */
    public static class DataBean {

        @SerializedName("system")
        private String system;
        @SerializedName("appVersion")
        private String appVersion;
        @SerializedName("privacyVersion")
        private String privacyVersion;
        /**
         * This is the only key that has no matching field in VersionRequestBean. With
         * {"data":{"privacyUrl":"x"}}, getPrivacyUrl returns "x" and the other three fields stay
         * null.
         */
        @SerializedName("privacyUrl")
        private String privacyUrl;

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getPrivacyVersion() {
            return privacyVersion;
        }

        public void setPrivacyVersion(String privacyVersion) {
            this.privacyVersion = privacyVersion;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        public void setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
        }
    }
}
