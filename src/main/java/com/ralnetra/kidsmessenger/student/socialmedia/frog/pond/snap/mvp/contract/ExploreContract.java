/*
 * Binds the explore screen's view, presenter and model for the friend lists shown there. Model
 * calls return RxJava Observables and presenter calls return nothing; results reach the screen
 * only through View callbacks. No Model method returns ExploreBean, so the presenter builds that
 * result some other way than a single Model call.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.BestFriendOfBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.ExploreBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.MutualFriendBean;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

import io.reactivex.Observable;

public interface ExploreContract {

    interface View extends IBaseView {

        void successLoadExploreData(ExploreBean exploreBean);

        /**
         * The only failure callback here; the load-more path has none.
         */
        void onFailLoadExploreData();

        void successLoadMoreBestFriendOfList(BestFriendOfBean bestFriendOfBean);
    }

    interface Presenter {
        void loadExploreData(String userId);

        /**
         * Receives the horizontal refresh widget itself, so the presenter works with a UI object
         * directly; the matching Model call takes the friend id as friendLiskId.
         */
        void loadMoreBestFriendOfList(SmartRefreshHorizontal refreshHorizontal, String friendId);
    }

    interface Model {

        Observable<MutualFriendBean> loadMutualFriendList(String userId);

        Observable<BestFriendOfBean> loadBestFriendOfList(String userId);

        Observable<BestFriendOfBean> loadMoreBestFriendOfList(String userId, String friendLiskId);

    }

}
