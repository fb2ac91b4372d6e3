/*
 * Typed response for a text-message send step. Its Result exposes a message, a send status, a
 * code, a user-exists flag and a numeric error code.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class SendSmsV3Model extends BaseBean<SendSmsV3Model.Result> {

    public class Result {
        private String sendSmsMsg;
        private String sendSmsStatus;
        private String code;
        private String isUserExists;
        /**
         * Primitive int, so an unset value reads as 0 rather than null.
         */
        private int errCode;

        public String getCode() {
            return code;
        }

        public int getErrCode() {
            return errCode;
        }

        public String getIsUserExists() {
            return isUserExists;
        }

        public String getSendSmsMsg() {
            return sendSmsMsg;
        }

        public String getSendSmsStatus() {
            return sendSmsStatus;
        }
    }
}
