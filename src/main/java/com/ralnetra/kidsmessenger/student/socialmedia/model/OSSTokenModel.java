/*
 * Carries a set of access credentials as BaseBean's Result: access key id, access key secret,
 * security token and expiration, each with a getter and a setter.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * OSSTokenModel 类
 */
public class OSSTokenModel extends BaseBean<OSSTokenModel.Result> {

    public class Result{
        private String accessKeyId;
        private String accessKeySecret;
        /**
         * expiration is a String, so any comparison with the current time must parse it first;
         * nothing in this class does so.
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
