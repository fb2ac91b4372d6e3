/*
 * Turns any throwable into the exception that subscribers receive. A ModelException keeps its code
 * and has its message cut to the second ';'-separated field. A Retrofit HttpException becomes a
 * ModelException with the HTTP status and a cut-down message. A NullDataException passes through
 * unchanged, and anything else is wrapped.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception;

import retrofit2.HttpException;

/**
 * Description:错误异常分类处理
 */

public class ModelExceptionBuilder {
    public static Exception build(Throwable throwable) {

        if (throwable instanceof ModelException) {
            ModelException modelException = (ModelException) throwable;
            // This changes the existing instance in place instead of creating a new one.
            modelException.mMessage = HttpErrorCode.getErrorMessage(modelException.mCode, modelException.mMessage);
            return modelException;
        }

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            return new ModelException(httpException.code(), HttpErrorCode.getErrorMessage(httpException.code(), httpException.message()));
        }

        if (throwable instanceof NullDataException) {

            return (NullDataException) throwable;
        }
        // A wrapped throwable gets no code, so mCode stays 0.
        return new ModelException(throwable);

    }
}
