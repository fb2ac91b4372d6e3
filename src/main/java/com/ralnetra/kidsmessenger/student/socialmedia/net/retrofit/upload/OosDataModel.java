/*
 * Response envelope whose data is a Result holding four storage credential strings: access key id,
 * key secret, expiration and security token. Extending BaseBean lets it go through the same status
 * and data unwrapping as other responses.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.upload;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

/**
 * <p>oss配置信息
 */

public class OosDataModel extends BaseBean<OosDataModel.Result> {

    /**
     * Result is a non-static inner class, so each instance belongs to an enclosing OosDataModel.
     * Code outside needs an outer instance to create one. The setters store values unchanged, with
     * no checks.
     */
    public class Result {
        private String accessKeyId;
        private String accessKeySecret;
        /**
         * Kept as a raw String; nothing here parses or compares it.
         */
        private String expiration;
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getExpiration() {
            return expiration;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }
    }
}
