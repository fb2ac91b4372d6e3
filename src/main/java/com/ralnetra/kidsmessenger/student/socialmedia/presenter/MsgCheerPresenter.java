/*
 * Fetches pages of message records of a given msgRecType for a cheer view. The first page comes
 * from one path, and later pages come from another path that carries the last paging token. Both
 * requests pass msgRecType to the model with the path, observe results on the Android main thread,
 * and show loading before the request and hide it afterwards. The first-page and more methods
 * report success through separate view callbacks, but both use getCheerError for failures, a null
 * response and null data. PageSet links the two calls, and only a successful response with data
 * updates it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgCheerModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.contract.MsgCheerContract;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.MsgCheerModle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MsgCheerPresenter implements MsgCheerContract.Presenter {

    protected MsgCheerContract.View mView;
    /**
     * Paging token from the latest response with non-null data, read when the more path is built.
     * It is null until the first such response.
     */
    String PageSet;

    private final MsgCheerModle mModel;

    public MsgCheerPresenter(MsgCheerContract.View view, MsgCheerModle modle) {
        //直接在构造方法中传入View和Model接口，并设置给presenter
        this.mView = view;
        this.mModel = modle;
        //设置完成后，直接调用view的setPresenter()方法，让view获取到presenter的引用
        view.setPresenter(this);
    }

    @Override
    public void starLoadData() {

    }

    @Override
    public void getCheer(String msgRecType) {
        mView.showLoading();
        mModel.getCheer("growAlong/v1/api/index/getIndexMsgRecListV2",msgRecType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<MsgCheerModel>() {
                    @Override
                    public void onSuccess(MsgCheerModel msgCheerModel, boolean fromNet) {
                        // A null model and null data both end in getCheerError. hideLoading runs
                        // after either branch, so every success path clears the loading state.
                        if (msgCheerModel!=null){
                            MsgCheerModel.Result result=msgCheerModel.data;
                            if (result!=null){
                                PageSet=result.getPageSet();
                                mView.getCheerSuccess(result.getIndexMsgRecList());
                            }else{
                                mView.getCheerError();
                            }
                        }else{
                            mView.getCheerError();
                        }

                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                        mView.getCheerError();
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getCheerMore(String msgRecType) {
        mView.showLoading();
        // This relies on getCheer having already stored PageSet. The token is appended raw after
        // the query mark, and msgRecType is forwarded unchanged beside the path.
        mModel.getCheer("norteNia/v1/api/index/getIndexMsgRecListV2?"+PageSet,msgRecType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<MsgCheerModel>() {
                    @Override
                    public void onSuccess(MsgCheerModel msgCheerModel, boolean fromNet) {
                        if (msgCheerModel!=null){
                            MsgCheerModel.Result result=msgCheerModel.data;
                            if (result!=null){
                                PageSet=result.getPageSet();
                                mView.getCheerMoreSuccess(result.getIndexMsgRecList());
                            }else{
                                mView.getCheerError();
                            }
                        }else{
                            mView.getCheerError();
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(ModelException e) {
                        // On failure the view still receives getCheerError and hideLoading after
                        // the base observer's handling, and PageSet is left as it was.
                        super.onFailure(e);
                        mView.getCheerError();
                        mView.hideLoading();
                    }
                });
    }

}
