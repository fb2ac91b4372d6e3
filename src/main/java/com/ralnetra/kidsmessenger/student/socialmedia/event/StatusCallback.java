/*
 * Callback that reports success, a page name, a finish type, an error message and a
 * BaseStatusBean.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.event;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;

public interface StatusCallback {
    void finish(boolean isSuccess, String pageName, String finishType,String errMsg, BaseStatusBean baseStatusBean);

}
