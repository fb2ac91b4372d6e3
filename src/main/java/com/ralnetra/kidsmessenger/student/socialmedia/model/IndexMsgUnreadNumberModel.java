package com.ralnetra.kidsmessenger.student.socialmedia.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;

public class IndexMsgUnreadNumberModel extends BaseBean<IndexMsgUnreadNumberModel.Result> {
    /**
     * The counts, as read by the record tab too.
     */
    public class Result extends IndexMsgUnreadNumberBean {
    }
}
