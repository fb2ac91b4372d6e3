/*
 * Contract for a horizontally paged sup list. The Model fetches a StickerPondBean from a
 * caller-supplied url as an Observable, and the Presenter loads further pages when it is given the
 * refresh widget.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

import io.reactivex.Observable;

public interface SupContract {
    //view层接口，需要view实现什么操作
    interface View extends IBaseView {

        /**
         * Both flags travel with the result; the model request itself takes only the url.
         */
        void getSupListSuccess(StickerPondBean nominateBean, boolean doRefresh, boolean doMore);

    }

    //presenter层接口，请求server需要传入的参数，也就是presenter层需要做的事情
    interface Presenter extends IBasePresenter {

        void getSupListMore(SmartRefreshHorizontal refreshLayout);
    }

    //Model数据层接口，presenter调用引用返回的rx数据
    interface Model {
        /**
         * The whole request address comes in as url, so the caller decides which list or page is
         * fetched.
         */
        Observable<StickerPondBean> getSupList(String url);
    }

}
