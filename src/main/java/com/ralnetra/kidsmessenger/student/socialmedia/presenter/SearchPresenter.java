/*
 * Drives the friend-search screen: loading an OLK list, saving a phone number to it, and searching
 * users by name one page at a time. Each call shows loading, receives its result on the main
 * thread and hides loading in both handlers. getUserENameList starts a search and stores the
 * returned page cursor in PageSet. getUserENameMore sends that cursor with a name to fetch the
 * next page and then refreshes the cursor. The friend-OLK calls hand the whole result list to the
 * view and, on failure, do nothing beyond the base observer and hiding loading.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.TLPListModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserSearchModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.SearchContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.SearchModle;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SearchPresenter implements SearchContract.Presenter {
    protected SearchContract.View mView;
    private final SearchModle mModel;
    /**
     * Cursor from the last search page, sent after "?" by getUserENameMore; each successful
     * getUserENameList overwrites it, so paging restarts with every new search.
     */
    private String PageSet;
    public SearchPresenter(SearchContract.View view, SearchModle Model) {
        this.mView = view;
        this.mModel =  Model;
        view.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getFriendOLK() {
        mView.showLoading();
        mModel.getFriendOLK()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<TLPListModel>("growAlong/v1/api/friend/getFriendOLK") {

                    @Override
                    public void onSuccess(TLPListModel model, boolean isCashe) {
                        // A null model or null list means no success callback, so the view only
                        // sees loading end.
                        if (model!=null){
                            List<TLPListModel.Result> data = model.data;
                            if (data !=null) {
                                mView.getFriendOLKSuccess(data);
                            }
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException se) {
                        super.onFailure(se);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getUserENameList(String eName) {
        mView.showLoading();
        // The name goes to the model as its own argument, while the observer string joins path and
        // name with no separator, e.g. "abc" gives "growAlong/v1/api/search/getUserENameListabc".
        mModel.getUserENameList("growAlong/v1/api/search/getUserENameList" ,eName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<UserSearchModel>("growAlong/v1/api/search/getUserENameList" + eName) {

                    @Override
                    public void onSuccess(UserSearchModel model, boolean isCashe) {
                        UserSearchModel.Result data = model.data;
                        // Null data skips the view callback and leaves PageSet as it was, so a
                        // later request for the next page reuses the earlier cursor.
                        if (data !=null) {
                            PageSet=data.getPageSet();
                            mView.getUserENameListSuccess(data.getUserSearchList());
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException se) {
                        super.onFailure(se);
                        mView.getUserENameListError();
                        mView.hideLoading();

                    }
                });
    }

    @Override
    public void getUserENameMore(String eName) {
        mView.showLoading();
        // eName is sent with the stored cursor, and nothing here checks that it matches the name
        // that produced PageSet.
        mModel.getUserENameList("norteNia/v1/api/search/getUserENameList?"+PageSet,eName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<UserSearchModel>() {

                    @Override
                    public void onSuccess(UserSearchModel model, boolean isCashe) {
                        UserSearchModel.Result data = model.data;
                        if(data!=null) {
                            PageSet=data.getPageSet();
                            mView.getUserENameMoreSuccess(data.getUserSearchList());
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException se) {
                        super.onFailure(se);
                        // A failed page load uses the same error callback as the first search.
                        mView.getUserENameListError();
                        mView.hideLoading();

                    }
                });
    }

    @Override
    public void saveFriendOLK(String editTextPhone) {
        mView.showLoading();
        // The phone text is passed on unchanged; the observer string appends it to the save path,
        // e.g. "123" gives "growAlong/v1/api/friend/saveFriendOLK123".
        mModel.saveFriendOLK(editTextPhone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<TLPListModel>("growAlong/v1/api/friend/saveFriendOLK" + editTextPhone) {

                    @Override
                    public void onSuccess(TLPListModel model, boolean isCashe) {
                        if (model!=null){
                            List<TLPListModel.Result> data = model.data;
                            if (data !=null) {
                                // The save returns the whole list, which goes to
                                // saveFriendOLKSuccess rather than getFriendOLKSuccess.
                                mView.saveFriendOLKSuccess(data);
                            }
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException se) {
                        super.onFailure(se);
                        mView.hideLoading();
                    }
                });
    }
}
