/*
 * Loads a paged list of friend gift boosts for a view, first from the start and then one page at a
 * time. Both loads show the loading indicator before the request and hide it on failure and on
 * every success branch. Each successful response's page set is stored in PageSet, and the
 * next-page call appends it to the request path. getFriendGiftBoostList must therefore succeed
 * before getFriendGiftBoostListMore can ask for a real next page.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendGiftBoostBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendGiftBoostModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.BombListContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.BombListModle;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BombListPresenter implements BombListContract.Presenter {

    protected BombListContract.View mView;
    private final BombListModle mModel;
    /**
     * Holds the paging cursor supplied by the server. It is null until the first successful load
     * stores a result, and every later successful result overwrites it, even one whose list is
     * null.
     */
    private String PageSet;

    public BombListPresenter(BombListContract.View view, BombListModle model) {
        this.mView = view;
        this.mModel = model;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFriendGiftBoostList(String token) {

        mView.showLoading();

        mModel.getFriendGiftBoostList("growAlong/v1/api/gift/getFriendGiftBoostList", token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FriendGiftBoostModel>("growAlong/v1/api/gift/getFriendGiftBoostList" + token) {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getFriendGiftBoostListError();
                        mView.hideLoading();
                    }


                    @Override
                    public void onSuccess(FriendGiftBoostModel data, boolean fromCache) {


                        if (data !=null){

                            FriendGiftBoostModel.Result result = data.data;

                            if (result != null){

                                // The cursor is stored before the list is checked. A response that
                                // has a page set but no list still moves paging forward, while the
                                // view is told of an error.
                                PageSet = result.getPageSet();
                                List<FriendGiftBoostBean> list = result.getFindRespVoList();

                                if (list != null){

                                    mView.getFriendGiftBoostListSuccess(list);

                                }else {

                                    mView.getFriendGiftBoostListError();

                                }

                            }else {
                                mView.getFriendGiftBoostListError();

                            }

                        }else {

                            mView.getFriendGiftBoostListError();
                        }

                        // This runs after all three branches above, so the indicator shown at the
                        // start is hidden whatever the response held.
                        mView.hideLoading();

                    }
                });
    }

    @Override
    public void getFriendGiftBoostListMore(String token) {

        mView.showLoading();

        // The path is the fixed prefix, a question mark and the stored cursor, so a cursor "p2"
        // gives "...getFriendGiftBoostList?p2". If no earlier load has succeeded, the cursor is
        // null and the path ends in "?null". This observer is built without the path argument that
        // the first-page observer receives.
        mModel.getFriendGiftBoostList("norteNia/v1/api/gift/getFriendGiftBoostList?" + PageSet, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FriendGiftBoostModel>() {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getFriendGiftBoostListError();
                        mView.hideLoading();
                    }


                    @Override
                    public void onSuccess(FriendGiftBoostModel data, boolean fromCache) {


                        if (data !=null){

                            FriendGiftBoostModel.Result result = data.data;

                            if (result != null){

                                PageSet = result.getPageSet();
                                List<FriendGiftBoostBean> list = result.getFindRespVoList();

                                if (list != null){

                                    // Later pages go through the same success callback as the
                                    // first page, so the callback alone does not tell the view
                                    // whether it is getting a first page or a later one.
                                    mView.getFriendGiftBoostListSuccess(list);

                                }else {

                                    mView.getFriendGiftBoostListError();

                                }

                            }else {
                                mView.getFriendGiftBoostListError();

                            }

                        }else {

                            mView.getFriendGiftBoostListError();
                        }

                        mView.hideLoading();


                    }
                });
    }

    @Override
    public void starLoadData() {

    }

}
