/*
 * Carries the fields returned around an SMS code as BaseBean's Result: bound phone, code, account
 * data, error code and several status strings. isPending is the only derived check.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;

public class ValidSmsCodeModel extends BaseBean<ValidSmsCodeModel.Result> {
    public class Result {
        private String bindPhone;
        private String code;
        private AccountInfo dataObject;
        private String dataType;
        /**
         * An int, so an unset error code reads as 0. isUserExists and isValidSmsCode are strings,
         * so callers compare text.
         */
        private int errCode;
        private String isUserExists;
        private String isValidSmsCode;
        private String sendSmsMsg;
        private String sendSmsStatus;

        /**
         * The only field with a setter, so code can change this status locally after the Result
         * exists.
         */
        private String logOutUserDelStatus;

        public String getBindPhone() {
            return bindPhone;
        }

        public String getCode() {
            return code;
        }

        public AccountInfo getDataObject() {
            return dataObject;
        }

        public String getDataType() {
            return dataType;
        }

        public int getErrCode() {
            return errCode;
        }

        public String getIsUserExists() {
            return isUserExists;
        }

        public String getIsValidSmsCode() {
            return isValidSmsCode;
        }

        public String getLogOutUserDelStatus() {
            return logOutUserDelStatus;
        }

        public String getSendSmsMsg() {
            return sendSmsMsg;
        }

        public String getSendSmsStatus() {
            return sendSmsStatus;
        }

        public boolean isPending() {
            // TextUtils.equals accepts null, so a missing status gives false instead of an
            // exception. The match is exact, so "pending" also gives false.
            return TextUtils.equals("PENDING", logOutUserDelStatus);
        }

        public void setLogOutUserDelStatus(String logOutUserDelStatus) {
            this.logOutUserDelStatus = logOutUserDelStatus;
        }
    }

}
