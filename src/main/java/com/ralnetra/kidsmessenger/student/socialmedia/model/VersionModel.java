/*
 * Describes an app version entry as BaseBean's Result: a description, forceUpdate and
 * hasNewVersion markers, a package path and MD5 text, and a version code and name. All are strings
 * with plain accessors.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class VersionModel extends BaseBean<VersionModel.Result> {
    public class Result {
        private String description;
        /**
         * forceUpdate and hasNewVersion are strings, not booleans, so callers must compare their
         * text. A missing value is null, not false.
         */
        private String forceUpdate;
        private String hasNewVersion;
        /**
         * Only stored here. Nothing in this class checks a package against it.
         */
        private String packageMd5;
        private String packagePath;
        /**
         * Held as text, so a string comparison puts "10" before "9". Numeric order needs parsing
         * first.
         */
        private String versionCode;
        private String versionName;

        public String getDescription() {
            return description;
        }

        public String getForceUpdate() {
            return forceUpdate;
        }

        public String getHasNewVersion() {
            return hasNewVersion;
        }

        public String getPackageMd5() {
            return packageMd5;
        }

        public String getPackagePath() {
            return packagePath;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setForceUpdate(String forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setHasNewVersion(String hasNewVersion) {
            this.hasNewVersion = hasNewVersion;
        }

        public void setPackageMd5(String packageMd5) {
            this.packageMd5 = packageMd5;
        }

        public void setPackagePath(String packagePath) {
            this.packagePath = packagePath;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
