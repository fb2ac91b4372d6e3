/*
 * Unwraps server response envelopes for RxJava streams. The request runs on the io scheduler, and
 * each BaseBean is reduced to its data field. A missing state, a non-zero state code or null data
 * is turned into an error. Every error is printed, passed through ModelExceptionBuilder and
 * re-emitted, and both values and errors reach subscribers on the Android main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseStatusBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionBuilder;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.NullDataException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class DefaultTransformer<T> implements ObservableTransformer<BaseBean<T>, T> {

    /**
     * One shared raw-typed object can serve every T because the class keeps no per-instance
     * fields.
     */
    private static DefaultTransformer instance;

    public DefaultTransformer() {

    }

    /**
     * Returns a new transformer on every call, unlike getInstance.
     */
    public static <T> DefaultTransformer<T> create() {
        return new DefaultTransformer<>();
    }

    /**
     * Checks instance, then checks it again while holding the class lock, and creates it only if
     * it is still null.
     */
    public static <T> DefaultTransformer<T> getInstance() {
        if (instance == null) {
            synchronized (DefaultTransformer.class) {
                if (instance == null) {
                    instance = DefaultTransformer.create();
                }
            }
        }
        return instance;
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseBean<T>> upstream) {

        // subscribeOn places the upstream request and the map below on the io scheduler, while the
        // final observeOn moves delivery, including errors, to the main thread.
        return upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<BaseBean<T>, T>() {
                    @Override
                    public T apply(BaseBean<T> result) throws Exception {
                        BaseStatusBean status = result.state;
                        // A null state skips both checks and ends at the throw below, with code
                        // Integer.MAX_VALUE and a null message.
                        if(status != null){
                            //后台返回结果错误处理
                            if(status.code != 0){//失败
                                // Any non-zero code, for example 5 with its message, fails here
                                // before data is read.
                                throw new ModelException(status.code, status.msg);
                            }
                            //后台返回结果正常处理
                            T data = result.data;
                            if(data == null){
                                // A zero code with null data is still an error, so subscribers
                                // never receive null.
                                throw new NullDataException();
                            }
                            return data;
                        }
                        throw new ModelException(Integer.MAX_VALUE, null);
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                        // ModelExceptions thrown above and upstream failures such as network
                        // errors both pass through the builder.
                        throwable.printStackTrace();
                        return Observable.error(ModelExceptionBuilder.build(throwable));
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

}
