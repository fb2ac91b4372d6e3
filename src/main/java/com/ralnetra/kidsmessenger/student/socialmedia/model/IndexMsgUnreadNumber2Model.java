/*
 * Specializes BaseBean with a Result carrying one int, the total unread count, which reads 0 when
 * absent.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class IndexMsgUnreadNumber2Model extends BaseBean<IndexMsgUnreadNumber2Model.Result> {

    public class Result {
        private int indexAllMsgUnreadNum;

        public int getIndexAllMsgUnreadNum() {
            return indexAllMsgUnreadNum;
        }
    }
}
