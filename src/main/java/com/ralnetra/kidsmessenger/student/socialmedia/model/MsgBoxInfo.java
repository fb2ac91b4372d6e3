/*
 * Specializes BaseBean with a Result holding one MsgBoxInfoItem and a boolean status, both
 * read-only; status reads false when absent.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class MsgBoxInfo extends BaseBean<MsgBoxInfo.Result> {
    public class Result {
        private MsgBoxInfoItem msgBoxInfo;
        private boolean status;

        public MsgBoxInfoItem getMsgBoxInfo() {
            return msgBoxInfo;
        }

        public boolean isStatus() {
            return status;
        }
    }

}
