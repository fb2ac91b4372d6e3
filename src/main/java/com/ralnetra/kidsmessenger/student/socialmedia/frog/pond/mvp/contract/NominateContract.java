/*
 * Contract for the nominated list. The Presenter loads more entries, the Model fetches a
 * NominateBean by read_did as an Observable, and the View receives each bean together with a
 * doRefresh flag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.NominateBean;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

import io.reactivex.Observable;

public interface NominateContract {
    //view层接口，需要view实现什么操作
    interface View extends IBaseView {

        void getUserNominatedListSuccess(NominateBean nominateBean, boolean doRefresh);

    }

    //presenter层接口，请求server需要传入的参数，也就是presenter层需要做的事情
    interface Presenter extends IBasePresenter {

        /**
         * The Presenter is handed the horizontal refresh widget itself rather than an id, which
         * binds it to that UI class.
         */
        void getUserNominatedListMore(SmartRefreshHorizontal loadMore);
    }

    //Model数据层接口，presenter调用引用返回的rx数据
    interface Model {
        Observable<NominateBean> getUserNominatedList(String read_did);
    }

}
