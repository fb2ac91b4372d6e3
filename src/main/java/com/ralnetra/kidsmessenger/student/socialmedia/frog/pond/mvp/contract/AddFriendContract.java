/*
 * Declares the add-friend screen's three MVP roles. The View receives results through success and
 * error callbacks, the Presenter exposes the user actions, and the Model returns an RxJava
 * Observable for each server request. The presenter sits between them, calling Model methods and
 * reporting back to the View.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendSearchBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendTLPBean;

import io.reactivex.Observable;

import java.util.List;

public interface AddFriendContract {
    //view层接口，需要view实现什么操作
    interface View extends IBaseView {

        /**
         * The View gets an AddFriendBean here, while the Model's getFriendOLK emits a List of
         * AddFriendTLPBean, so a Presenter implementation has to bridge the two types.
         */
        void getFriendOLKSuccess(AddFriendBean addFriendOLKBean);

        void saveFriendOLKSuccess(AddFriendBean enableFriendBean);

        void getUserENameListSuccess(List<AddFriendSearchBean.AddFriendUserSearchBean> beanList);

        void getUserENameMoreSuccess(List<AddFriendSearchBean.AddFriendUserSearchBean> beanList);

        void getUserENameListError();

        void getQuickAddSuccess(QuickAddBean quickAddBean);
    }

    //presenter层接口，请求server需要传入的参数，也就是presenter层需要做的事情
    interface Presenter extends IBasePresenter {

        void getFriendOLK();

        /**
         * The Model's saveFriendOLK takes only the id, so isEnableFriend does not reach the
         * request through this contract.
         */
        void saveFriendOLK(String friendId, boolean isEnableFriend);

        void getUserENameList(String read_e_name);

        void getUserENameMore(String read_e_name);

        void getQuickAdd();
    }

    //Model数据层接口，presenter调用引用返回的rx数据
    interface Model {
        Observable<List<AddFriendTLPBean>> getFriendOLK();

        Observable<List<AddFriendTLPBean>> saveFriendOLK(String friendId);

        /**
         * Paging is a String argument here, while the Presenter methods take only the search name,
         * so the page value is supplied above the Model.
         */
        Observable<AddFriendSearchBean> getUserENameList(String read_e_name, String page);

        Observable<AddFriendSearchBean> getUserENameMore(String read_e_name, String page);

        Observable<QuickAddBean> getQuickAddList(String read_did);
    }

}
