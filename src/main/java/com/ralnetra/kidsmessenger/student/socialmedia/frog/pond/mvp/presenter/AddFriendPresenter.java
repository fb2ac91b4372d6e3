/*
 * Backs the add-friend screen. It loads quick-add suggestions together with the friend list, or
 * together with the result of saving a friend, by zipping two model requests into one
 * AddFriendBean. It also runs a paged search by name. Each zipped success saves the quick-add
 * cursor under "page_set_quick_from_add_friend" in SharedPreferences before telling the view. The
 * search paging cursor lives only in the pageSet field: getUserENameList starts it and
 * getUserENameMore reads and advances it, so the first call must come before the second.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendSearchBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.AddFriendContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.model.AddFriendModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import io.reactivex.Observable;

public class AddFriendPresenter extends BasePresenter<AddFriendContract.View, AddFriendModel> implements AddFriendContract.Presenter {
    /**
     * Paging cursor for the name search, appended after "?" to build the next-page path. It
     * changes only in a success callback, and only while a view is attached.
     */
    private String pageSet;


    @Override
    public void getFriendOLK() {
        AddFriendModel model = getModel();
        // Observable.zip emits once, after both requests have produced a value, so the view gets
        // suggestions and friend list in one callback; if either request errors, the zipped stream
        // errors and onSuccess does not run.
        Observable.zip(getModel().getQuickAddList("growAlong/v1/api/friend/quickAddList"), getModel().getFriendOLK(),
                (quickAddBean, addFriendTLPBeans) -> {
                    AddFriendBean bean = new AddFriendBean();
                    bean.setAddFriendTLPBeans(addFriendTLPBeans);
                    bean.setQuickAddBean(quickAddBean);
                    return bean;
                }).subscribe(new ModelResultObserver<AddFriendBean>() {
            @Override
            public void onSuccess(AddFriendBean result, boolean isCache) {
                // The quick-add part can be null, so the cursor is stored only when suggestions
                // came back; the view is still notified either way.
                if (result.getQuickAddBean() != null) {
                    SharedPreferencesUtils.putString("page_set_quick_from_add_friend", result.getQuickAddBean().getPageSet());
                }

                // The view may have been detached while the request was in flight, so every
                // callback checks it before use.
                if (getView() != null) {
                    getView().getFriendOLKSuccess(result);
                }
            }
        });

    }

    @Override
    public void getQuickAdd() {
        getModel().getQuickAddList("growAlong/v1/api/friend/quickAddList").subscribe(new ModelResultObserver<QuickAddBean>() {
            @Override
            public void onSuccess(QuickAddBean result, boolean isCache) {
                if (getView() != null) {
                    getView().getQuickAddSuccess(result);
                }
            }
        });
    }

    @Override
    public void getUserENameList(String eName) {
        // First page of a name search; its result resets pageSet, so a new search restarts paging.
        getModel().getUserENameList("growAlong/v1/api/search/getUserENameList", eName).subscribe(new ModelResultObserver<AddFriendSearchBean>() {
            @Override
            public void onSuccess(AddFriendSearchBean result, boolean isCache) {
                if (getView() != null) {
                    // The cursor is saved inside the view check, so a result that arrives after
                    // the view has gone does not move paging forward.
                    pageSet = result.getPageSet();
                    getView().getUserENameListSuccess(result.getUserSearchList());
                }
            }

            @Override
            public void onFailure(ModelException exception) {
                // The base handling runs first, then the view gets the error callback and its
                // loading indicator is hidden.
                super.onFailure(exception);
                if (getView() != null) {
                    getView().getUserENameListError();
                    getView().hideLoading();
                }

            }
        });
    }

    @Override
    public void getUserENameMore(String eName) {
        // Builds the next-page path from the cursor, e.g. pageSet "X" gives
        // "growAlong/v1/api/search/getUserENameList?X". If no search has succeeded yet, pageSet is
        // null and Java string concatenation makes the path end in "?null".
        getModel().getUserENameMore("growAlong/v1/api/search/getUserENameList" + "?" + pageSet, eName).subscribe(new ModelResultObserver<AddFriendSearchBean>() {
            @Override
            public void onSuccess(AddFriendSearchBean result, boolean isCache) {
                if (getView() != null) {
                    pageSet = result.getPageSet();
                    getView().getUserENameMoreSuccess(result.getUserSearchList());
                }
            }

            @Override
            public void onFailure(ModelException exception) {
                super.onFailure(exception);
                if (getView() != null) {
                    // The load-more failure reports through the same error callback as the first
                    // page, so the view cannot tell the two apart by callback.
                    getView().getUserENameListError();
                    getView().hideLoading();
                }

            }
        });
    }

    @Override
    public void saveFriendOLK(String userId, boolean isIgnore) {
        // Saving a friend is zipped with a fresh quick-add request, so the suggestions the view
        // receives already reflect the save.
        Observable.zip(getModel().getQuickAddList("growAlong/v1/api/friend/quickAddList"), getModel().saveFriendOLK(userId), (quickAddBean, addFriendTLPBeans) -> {
            AddFriendBean bean = new AddFriendBean();
            bean.setAddFriendTLPBeans(addFriendTLPBeans);
            bean.setQuickAddBean(quickAddBean);
            return bean;
        }).subscribe(new ModelResultObserver<AddFriendBean>() {
            @Override
            public void onSuccess(AddFriendBean result, boolean isCache) {
                if (result.getQuickAddBean() != null) {
                    SharedPreferencesUtils.putString("page_set_quick_from_add_friend", result.getQuickAddBean().getPageSet());
                }

                if (getView() != null) {
                    // With isIgnore true the save still runs and the quick-add cursor is still
                    // stored; only the view callback is skipped.
                    if (!isIgnore) {
                        getView().saveFriendOLKSuccess(result);
                    }
                }
            }
        });
    }

}
