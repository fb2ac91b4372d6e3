package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception;

import h.a.l_2;
import h.a.z.o_2;

/**
 * Description:将异常统一包装后重新发出
 */

public class ModelExceptionMap<T> implements o_2<Throwable, l_2<T>> {


    /**
     * Replaces the upstream error with the normalized one from ModelExceptionBuilder.
     */
    @Override
    public l_2<T> apply(Throwable throwable) {
        return l_2.error(ModelExceptionBuilder.build(throwable));
    }
}
