/*
 * Base RxJava observer that turns stream events into onSuccess and onFailure calls, with optional
 * caching when built with a key. On subscribe it loads JSON cached under the user id plus key,
 * decodes it as the subclass's type argument and delivers it flagged as cached; each live onNext
 * is delivered and then written back over that entry. NullDataException becomes a success with a
 * null model, and other errors become ModelException. Failures show a toast unless their code is
 * listed in errCodes, and codes listed in exitCodes send the user back to the login page.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit;

import android.os.Looper;
import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.AppManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.cache.ACache;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.NullDataException;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.LoginMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @Description: 统一请求结果回调
 * 注意！！！自动缓存的关键：同一个请求，传入的缓存key要唯一
 */
public abstract class ModelResultObserver<T> implements Observer<T> {

    /**
     * Error codes for which onFailure shows no toast.
     */
    private final int errCodes[] = {
            10003,
            10004,
            20001,
            30001,
            30004,
            30017,
            30024,
            30025
    };
    /**
     * Codes that force a return to the login page; 10003 is also in errCodes, so it logs out
     * without a toast.
     */
    private int[] exitCodes = {
            10003,
            20004,
            20005
    };
    /**
     * 数据缓存
     */
    private String cache;
    private String key;
    private ACache aCache;
    private Gson gson;
    private BasePresenter presenter;
    /**
     * Only the key constructor sets up cache and gson, so an observer built any other way never
     * caches; the presenter constructor sets no key, and the key constructor sets no presenter.
     */
    protected ModelResultObserver() {

    }

    protected ModelResultObserver(BasePresenter appPresenter) {
        presenter = appPresenter;
    }

    public ModelResultObserver(String key) {
        this.key = key;
        if (aCache == null) {
            aCache = ACache.get(SampleApplication.getContext());
        }
        if (gson == null) {
            gson = new Gson();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (presenter != null) {
            presenter.addDisposable(d);
        }
        if (!TextUtils.isEmpty(key) && aCache != null) {
            // T is read from the subclass's extends clause, so caching works when a subclass such
            // as an anonymous class names a concrete type argument.
            Type type = getClass().getGenericSuperclass();
            if (type != null && type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                if (types != null && types.length > 0) {
                    Type objType = types[0];
                    // Entries are scoped per user; user "42" with key "feed" reads "42_feed".
                    cache = aCache.getAsString(AccountManager.getUserId(SampleApplication.getContext()) + "_" + key);
                    if (!TextUtils.isEmpty(cache) && objType != null) {
                        try {
                            Object data = gson.fromJson(cache, objType);
                            if (data != null) {
                                // Cached data is delivered before any network result; onComplete
                                // is then called here as well, so an override can run before the
                                // stream itself completes.
                                onSuccess((T) data, true);
                            }
                            onComplete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A cache entry that cannot be decoded is reported as code -1 with an
                            // empty message; -1 is not in errCodes, so a toast is shown.
                            onFailure(new ModelException(-1, ""));
                        }
                    } else {
                        onComplete();
                    }
                }
            }
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t, false);
        if (t instanceof BaseBean) {
            // The server time is recorded only after onSuccess has run.
            SampleApplication.sysTime = ((BaseBean) t).time;
        }

        if (!TextUtils.isEmpty(key) && aCache != null) {
            try {
                // The live result overwrites the cached entry; serialisation or write errors are
                // only printed and do not reach onFailure.
                String json = gson.toJson(t);
                aCache.put(AccountManager.getUserId(SampleApplication.getContext()) + "_" + key, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        if (e instanceof NullDataException) {
            // A NullDataException counts as a live success with a null model.
            onSuccess(null, false);
        } else if (e instanceof ModelException) {
            onFailure((ModelException) e);
        } else {
            onFailure(new ModelException(e));
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * 成功执行回调
     *
     * @param model
     * @param isCache 是否来自缓存
     */
    public abstract void onSuccess(T model, boolean isCache);

    /**
     * 失败执行回调
     *
     * @param modelException
     */
    public void onFailure(ModelException modelException) {
        if (!ArrayUtils.contains(errCodes, modelException.mCode)) {
            ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), modelException.mMessage);
        }

        // Navigation happens only on the main thread; the same failure raised on a background
        // thread shows the toast but does not log out.
        if (ArrayUtils.contains(exitCodes, modelException.mCode)
                && Looper.myLooper() == Looper.getMainLooper()) {
            // 返回登录页并关闭其他页面
            LoginMainActivity.startThis(AppManager.getInstance().currentActivity());
            AppManager.getInstance().finishAllActivity(LoginMainActivity.class);
        }
    }

    /**
     * 成功执行null data
     *
     * @param throwable
     */
    public void onSuccessNullData(Throwable throwable) {

    }
}
