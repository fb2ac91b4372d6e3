/*
 * Loads the user's correlated sub-video messages one page at a time and gives each page's list to
 * the view. Both the first-page call and the load-more call save the server's pageSet under the
 * preference key sub_video_msg_page_set. Load-more reads the cursor back from preferences rather
 * than from mPageSet, so paging carries on from the last stored page even across presenter
 * instances. Until a page has been stored, load-more reads an empty string and leaves the decision
 * to fetch to GAUtil.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SubVideoMsgBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.SubVideoMsgContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model.SubVideoMsgModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 子视频消息
 */
public class SubVideoMsgPresenter extends BasePresenter<SubVideoMsgContract.View, SubVideoMsgModel> implements SubVideoMsgContract.Presenter {

    /**
     * Cursor from the last successful page. It is overwritten from preferences at the start of
     * every load-more.
     */
    private String mPageSet;

    @Override
    public void getUserCorrelationSubVideoPageList() {
        getModel().getUserCorrelationSubVideoPageList("growAlong/v2/api/correlation/getUserCorrelationSubVideoPageList")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<SubVideoMsgBean>() {
                               @Override
                               public void onSuccess(SubVideoMsgBean result, boolean isCache) {
                                   // With a view and a non-null result, the new cursor is stored
                                   // and the page is shown. With a view and a null result, an
                                   // error is reported. With no view, nothing happens and the
                                   // cursor is not saved.
                                   if (getView() != null && result != null) {
                                       mPageSet = result.getPageSet();
                                       //存储
                                       SharedPreferencesUtils.putString("sub_video_msg_page_set", mPageSet);
                                       // true marks the first page, as opposed to the false that
                                       // load-more passes.
                                       getView().getUserCorrelationSubVideoPageListSuccess(result.getFindRespVoList(), true);
                                   } else if (getView() != null) {
                                       getView().getUserCorrelationSubVideoPageListError();
                                   }
                               }
                           }
                );
    }

    @Override
    public void getUserCorrelationSubVideoPageListMore() {

        //获取pageSet
        mPageSet = SharedPreferencesUtils.getString("sub_video_msg_page_set", "");
        //判断是否加载下一页
        if (GAUtil.getInstance().isLoadNextPage(mPageSet)) {
            // This runs only when GAUtil accepts the stored cursor; otherwise the method returns
            // without any view callback. The cursor is added as a raw query string, so a stored
            // value X requests .../getUserCorrelationSubVideoPageList?X.
            getModel().getUserCorrelationSubVideoPageList("growAlong/v2/api/correlation/getUserCorrelationSubVideoPageList" + "?" + mPageSet)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<SubVideoMsgBean>() {
                                   @Override
                                   public void onSuccess(SubVideoMsgBean result, boolean isCache) {
                                       if (getView() != null && result != null) {
                                           // Replacing the stored cursor here makes the next
                                           // load-more fetch the page after this one.
                                           mPageSet = result.getPageSet();
                                           //存储
                                           SharedPreferencesUtils.putString("sub_video_msg_page_set", mPageSet);
                                           getView().getUserCorrelationSubVideoPageListSuccess(result.getFindRespVoList(), false);
                                       } else if (getView() != null) {
                                           getView().getUserCorrelationSubVideoPageListError();
                                       }
                                   }
                               }
                    );
        }
    }
}
