/*
 * Checks each decoded response bean. It stores the bean's time in SampleApplication.sysTime and
 * throws a ModelException for any status code outside the accepted list. Otherwise it returns the
 * bean unchanged.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;

import io.reactivex.functions.Function;

/**
 * Description:服务器数据的异常封装
 */

public class ServerExceptionMap<T extends BaseBean> implements Function<T, T> {

    @Override
    public T apply(T t) throws Exception {
        BaseStatusBean state = t.state;
        // Runs before the status check, so the time is stored even for responses that then fail.
        SampleApplication.sysTime = t.time;

        // A bean with no state object is treated as success.
        if (state != null) {
            // 以下状态码不作为错误处理
            if (state.code != 0
                    && state.code != 10004
                    && state.code != 20001
                    && state.code != 30001
                    && state.code != 30004
                    && state.code != 30024
                    && state.code != 30026
                    && state.code != 30017

            ) {
                // ModelExceptionBuilder later cuts this message down to its second ';' field.
                throw new ModelException(state.code, state.msg);
            }
        }

        return t;
    }

}
