/*
 * Drives a chat home screen that has two separately paged feeds and three one-off lookups.
 * getChatList and getMoreList page the friend feed using DTPageSet, while getHDList and
 * getHDMoreList page the index message list using HDPageSet. Each first-page call must succeed
 * before its matching more-call has a cursor to send. Every method shows the loading indicator
 * before its request and hides it on success or failure. Errors from both feeds go to the same
 * getChatListError callback, while the new-message, unread-count and shake calls report failure
 * only by hiding the indicator.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendNewMsgListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.HomeHDModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgList;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.NetChatModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.ChatFragmentContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.ChatFragmentModle;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChatFragmentPresenter implements ChatFragmentContract.Presenter {

    protected ChatFragmentContract.View mView;
    private final ChatFragmentModle mModel;
    /**
     * Two cursors are kept apart so that loading more of one feed never changes the other:
     * DTPageSet for the friend feed and HDPageSet for the index message list. Both start as null
     * and are package-private.
     */
    String DTPageSet, HDPageSet;

    public ChatFragmentPresenter(ChatFragmentContract.View view, ChatFragmentModle model) {
        this.mView = view;
        this.mModel = model;
        this.mView.setPresenter(this);
    }

    @Override
    public void getChatList(String token) {

        mView.showLoading();

        // The first page of the friend feed is fetched through getIndexMsgListV2 with a fixed
        // path. The observer receives that same path with the token appended.
        mModel.getIndexMsgListV2("growAlong/v1/api/index/getFriendFeedList",token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<NetChatModel>("growAlong/v1/api/index/getFriendFeedList" + token) {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getChatListError();
                        mView.hideLoading();
                    }


                    @Override
                    public void onSuccess(NetChatModel data, boolean fromCache) {

                        if (data !=null){

                            NetChatModel.Result result = data.data;

                            if (result != null){

                                // The cursor is stored before the view is notified, so a view that
                                // asks for more from inside the callback already sends the new
                                // cursor.
                                DTPageSet = result.getPageSet();

                                mView.getChatListSuccess(result);

                            }else {
                                mView.getChatListError();

                            }

                        }else {

                            mView.getChatListError();
                        }

                        mView.hideLoading();

                    }
                });
    }

    @Override
    public void getHDList(String token) {

        mView.showLoading();

        mModel.getIndexMsgListV4("growAlong/v1/api/index/getIndexMsgListV4", token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<HomeHDModel>("growAlong/v1/api/index/getIndexMsgListV4" + token) {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getChatListError();
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(HomeHDModel data, boolean fromCache) {

                        // Only a null wrapper counts as an error here. A wrapper with a null
                        // result or a null message list still reaches getHDListSuccess, and
                        // HDPageSet keeps its previous value.
                        if (data !=null){



                            HomeHDModel.Result result = data.data;

                            if (result != null){

                                IndexMsgList indexMsgList = result.getIndexMsgList();

                                if (indexMsgList != null){

                                    HDPageSet = indexMsgList.getPageSet();

                                }


                            }


                            // The view receives the whole HomeHDModel, not the inner result, which
                            // differs from the friend feed where NetChatModel.Result is passed.
                            mView.getHDListSuccess(data);




                        }else {

                            mView.getChatListError();
                        }

                        mView.hideLoading();

                    }

                });
    }

    @Override
    public void getHDMoreList(String token) {

        mView.showLoading();

        // The cursor is read when this method runs, so two calls made before a response arrives
        // both send the same page set. The observer's argument includes both the cursor and the
        // token. If no earlier HD load has succeeded, the cursor is null and both strings contain
        // "?null".
        mModel.getIndexMsgListV4("norteNia/v1/api/index/getIndexMsgListV4?" + HDPageSet, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<HomeHDModel>("norteNia/v1/api/index/getIndexMsgListV4?" + HDPageSet + token) {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getChatListError();
                        mView.hideLoading();
                    }

                    @Override
                    public void onSuccess(HomeHDModel data, boolean fromCache) {

                        if (data !=null){



                            HomeHDModel.Result result = data.data;

                            if (result != null){

                                IndexMsgList indexMsgList = result.getIndexMsgList();

                                if (indexMsgList != null){

                                    // When a response has no message list, the cursor is left
                                    // unchanged, so the next more-call asks for the same page
                                    // again.
                                    HDPageSet = indexMsgList.getPageSet();

                                }


                            }


                            mView.getHDMoreListSuccess(data);




                        }else {

                            mView.getChatListError();
                        }

                        mView.hideLoading();

                    }

                });
    }

    @Override
    public void getMoreList(String token) {

        mView.showLoading();

        // The path has the same shape as the HD more-call but is built from DTPageSet, and this
        // observer takes no path argument.
        mModel.getIndexMsgListV2("norteNia/v1/api/index/getFriendFeedList?" + DTPageSet, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<NetChatModel>() {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getChatListError();
                        mView.hideLoading();
                    }


                    @Override
                    public void onSuccess(NetChatModel data, boolean fromCache) {

                        if (data !=null){

                            NetChatModel.Result result = data.data;

                            if (result != null){

                                DTPageSet = result.getPageSet();

                                // Later friend-feed pages go to getMoreListSuccess, a separate
                                // callback from the first page's getChatListSuccess.
                                mView.getMoreListSuccess(result);

                            }else {
                                mView.getChatListError();

                            }

                        }else {

                            mView.getChatListError();
                        }

                        mView.hideLoading();

                    }
                });
    }

    @Override
    public void getIndexFriendNewMsgList() {

        mView.showLoading();

        mModel.getIndexFriendNewMsgList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FriendNewMsgListModel>("growAlong/v1/api/index/getIndexFriendNewMsgList") {


                    // A failure here only hides the loading indicator. The view gets no error
                    // callback for this lookup, and the same holds for the unread-count and shake
                    // calls below.
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.hideLoading();
                    }


                    @Override
                    public void onSuccess(FriendNewMsgListModel data, boolean fromCache) {



                        // A null wrapper or a null list is ignored without any callback. An empty
                        // list is passed on to the view unchanged.
                        if (data != null){

                            List<FriendNewMsgListModel.Result> result = data.data;

                            if (result != null){

                                mView.getIndexFriendNewMsgListSuccess(result);

                            }

                        }

                        mView.hideLoading();
                    }
                });
    }


    @Override
    public void indexMsgUnreadNumber(String token) {

        mView.showLoading();

        mModel.indexMsgUnreadNumber(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<IndexMsgUnreadNumberModel>("growAlong/v1/api/index/indexMsgUnreadNumber" + token) {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.hideLoading();
                    }


                    // The unread counts reach the view only when both the wrapper and the inner
                    // result are present. Otherwise the only effect is that the indicator is
                    // hidden.
                    @Override
                    public void onSuccess(IndexMsgUnreadNumberModel data, boolean fromCache) {


                        if (data != null){

                            IndexMsgUnreadNumberModel.Result result = data.data;

                            if (result != null){

                                mView.getIndexMsgUnreadNumberSuccess(result);

                            }

                        }

                        mView.hideLoading();


                    }
                });
    }

    @Override
    public void userShake(String token) {

        mView.showLoading();

        // The shake is saved through saveUserShake. On success the presenter passes the whole
        // BaseBean to the view without inspecting it.
        mModel.saveUserShake(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.hideLoading();
                    }


                    @Override
                    public void onSuccess(BaseBean data, boolean fromCache) {


                        if (data != null){

                            mView.userShakeSuccess(data);


                        }

                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void starLoadData() {

    }

}
