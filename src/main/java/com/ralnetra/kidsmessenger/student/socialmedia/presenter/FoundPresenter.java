/*
 * Feeds a discovery screen with a paged video list, the list of tag types, and a call that saves a
 * video birthday. getFindVideoList loads the first page and getFindVideoListMore loads the pages
 * after it. Both keep the page set from each response in mPageSet, which the next more-call
 * appends to its path. No method here shows or hides a loading indicator, and all results are
 * delivered on the Android main thread.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.found.FindVideoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.FoundContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.FoundModle;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FoundPresenter implements FoundContract.Presenter {

    protected FoundContract.View mView;
    private final FoundModle mModel;
    /**
     * Holds the paging cursor for the video list. It is null until a response carries a non-empty
     * page set, and after that it is never set back to empty.
     */
    private String mPageSet;

    public FoundPresenter(FoundContract.View view, FoundModle model) {
        this.mView = view;
        this.mModel = model;
        this.mView.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getFindVideoList(String token) {

        mModel.getFindVideoListV2("growAlong/v1/api/videoPond/getFindVideoListV3", token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FindVideoModel>("growAlong/v1/api/videoPond/getFindVideoListV3" + token) {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getFindVideoListError();
                    }


                    @Override
                    public void onSuccess(FindVideoModel data, boolean fromCache) {
                        if (data != null) {

                            FindVideoModel.Result result = data.data;

                            if (result != null) {

                                // The view is notified before the cursor is updated. A more-call
                                // started from inside getFindVideoListSuccess therefore still
                                // sends the previous cursor.
                                mView.getFindVideoListSuccess(result);
                                String pageSet = result.getPageSet();
                                // TextUtils.isEmpty is true for both null and "", so a response
                                // with no page set leaves the old cursor in place. For example, a
                                // cursor "a" followed by a response with "" keeps "a".
                                if (!TextUtils.isEmpty(pageSet)) {

                                    mPageSet = pageSet;

                                }

                            }
                        }
                    }
                });
    }

    @Override
    public void getFindVideoListMore(String token) {
        // The cursor is read when the call starts. If no first page has stored one yet, it is null
        // and the path ends in "?null". The observer's argument adds the token after the cursor.
        mModel.getFindVideoListV2("norteNia/v1/api/videoPond/getFindVideoListV3?" + mPageSet, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FindVideoModel>("norteNia/v1/api/videoPond/getFindVideoListV3?" + mPageSet + token) {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getFindVideoListMoreError();
                    }

                    @Override
                    public void onSuccess(FindVideoModel data, boolean fromCache) {
                        if (data != null) {

                            FindVideoModel.Result result = data.data;

                            if (result != null) {

                                // Only the video list is passed here, while the first-page
                                // callback receives the whole result. A null or empty list is
                                // passed on as it is.
                                mView.getFindVideoListMoreSuccess(result.getFindVideoList());
                                String pageSet = result.getPageSet();
                                if (!TextUtils.isEmpty(pageSet)) {

                                    mPageSet = pageSet;

                                }

                            }

                        }
                    }


                });
    }

    @Override
    public void getTagTypeList() {
        mModel.getTagTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<TagTypeModel>("growAlong/v1/api/videoTag/getTagTypeList") {


                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getTagTypeListError();
                    }


                    @Override
                    public void onSuccess(TagTypeModel data, boolean fromCache) {
                        if (data != null) {

                            List<TagTypeModel.Result> result = data.data;

                            if (result != null) {

                                // This is reached only when both the wrapper and the list are
                                // non-null. Otherwise a successful response produces no callback.
                                mView.getTagTypeListSuccess(result);

                            }

                        }
                    }
                });
    }

    /**
     * A null wrapper in the response leads to neither saveVideoBirthdaySuccess nor
     * saveVideoBirthdayError. A null token is joined into the observer path as the text "null".
     */
    @Override
    public void saveVideoBirthday(Long token) {
        // The Long is joined to the observer path by string concatenation. For example, 42 gives
        // "norteNia/v1/api/videoPond/saveVideoBirthday42".
        mModel.saveVideoBirthday(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>("growAlong/v1/api/videoPond/saveVideoBirthday" + token) {

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.saveVideoBirthdayError();
                    }

                    @Override
                    public void onSuccess(BaseBean data, boolean fromCache) {
                        if (data != null) {

                            mView.saveVideoBirthdaySuccess();

                        }
                    }
                });
    }

}
