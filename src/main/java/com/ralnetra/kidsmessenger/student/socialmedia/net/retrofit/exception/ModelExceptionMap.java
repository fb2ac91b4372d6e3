/*
 * RxJava error-resume function that re-emits any upstream error as an error Observable holding the
 * exception normalized by ModelExceptionBuilder.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Description:将异常统一包装后重新发出
 */

public class ModelExceptionMap<T> implements Function<Throwable, Observable<T>> {


    @Override
    public Observable<T> apply(Throwable throwable) {
        return Observable.error(ModelExceptionBuilder.build(throwable));
    }
}
