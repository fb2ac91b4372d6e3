/*
 * Drives the video pond screen. getFindVideoListV3 zips four requests (quick-add list, pond
 * videos, unread vlog videos and nominated users) into one ZipPondBean and stores each part's
 * paging cursor in SharedPreferences under its own key; NominatePresenter and SupPresenter later
 * read "nominate_page_set" and "sup_page_set" for their load-more calls. Before a fresh,
 * non-refresh network result reaches the view, its videos are merged into the video list read from
 * the ACache entry for the current user. getFindVideoListV3More and getMergeFriendUserData then
 * page or replace the pond list, and both keep "pond_page_set" up to date.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.presenter;

import android.os.Build;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.NominateBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.ZipPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.PondContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.model.PondModel;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.cache.ACache;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PondPresenter extends BasePresenter<PondContract.View, PondModel> implements PondContract.Presenter {

    @Override
    public void getFindVideoListV3(String strTagId, boolean isRefresh) {
        // All four requests must succeed for the zip to emit; one failure sends the whole load to
        // onError or onFailure, and both report getFindVideoListV3Error.
        Observable.zip(getModel().getQuickAddList("growAlong/v1/api/friend/quickAddList"),
                getModel().getFindVideoListV3("frogVideoPond/api/v1/video/Pond/getPondVideoList", strTagId),
                getModel().getUserNewsVlogVideoList("frogVideoPond/api/v1/user/video/getUserNewsVlogVideoUnreadList"),
                getModel().getUserNominatedList("growAlong/v1/api/multiple/getUserNominatedList"),
                new Function4<QuickAddBean, StickerPondBean, StickerPondBean, NominateBean, ZipPondBean>() {
                    // The second and third StickerPondBean arguments arrive in the order of the
                    // zip sources: pond videos first, then unread vlog videos (the "sup" part).
                    @Override
                    public ZipPondBean apply(QuickAddBean quickAddBean, StickerPondBean stickerPondBean, StickerPondBean supPondBean, NominateBean nominateBean) throws Exception {
                        // Fills the ZipPondBean through its chained setters, one part for each
                        // zipped source.
                        return new ZipPondBean()
                                .setStickerPondBean(stickerPondBean)
                                .setQuickAddBean(quickAddBean)
                                .setSupPondBean(supPondBean)
                                .setNominateBean(nominateBean);
                    }
                }).subscribe(new ModelResultObserver<ZipPondBean>("zip_pond") {
            // Handles stream errors; onFailure below handles ModelException failures. Both lead to
            // the same view error.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getView() != null) {
                    getView().getFindVideoListV3Error();
                }
            }

            @Override
            public void onFailure(ModelException exception) {
                super.onFailure(exception);
                if (getView() != null) {
                    getView().getFindVideoListV3Error();
                }
            }

            @Override
            public void onSuccess(ZipPondBean result, boolean isCache) {
                // On a refresh, a result marked as cached is dropped, so the view only sees the
                // network result.
                if (isRefresh && isCache) return;

                // Each part can be null, so every cursor is stored only when its part is present.
                if (result.getSupPondBean() != null) {
                    SharedPreferencesUtils.putString("sup_page_set", result.getSupPondBean().getPageSet());
                }

                if (result.getStickerPondBean() != null) {
                    SharedPreferencesUtils.putString("pond_page_set", result.getStickerPondBean().getPageSet());
                    // The merge runs only for a network result that is not a refresh; a refresh
                    // replaces the list instead of extending it.
                    if (!isRefresh && !isCache) {

                        // The cache key is the current user's id followed by "_zip_pond", which
                        // has the same suffix as the tag given to this observer.
                        String asString = ACache.get(SampleApplication.getContext()).getAsString(AccountManager.getUserId(SampleApplication.getContext()) + "_zip_pond");
                        // If nothing was cached, asString is null and Gson returns null, so
                        // lastCacheResp stays null and the new page is used as it is.
                        ZipPondBean cacheRet = new Gson().fromJson(asString, ZipPondBean.class);
                        StickerPondBean lastCacheResp = null;
                        if (cacheRet != null) {
                            lastCacheResp = cacheRet.getStickerPondBean();
                        }
                        // Videos of the page that was just fetched; they are added to the end of
                        // the cached list.
                        ArrayList<StickerVideoBean> findRespVoList = result.getStickerPondBean().getFindRespVoList();
                        // The merge needs a non-empty cached list; otherwise the fetched list is
                        // kept unchanged.
                        if (lastCacheResp != null && lastCacheResp.getFindRespVoList() != null && !lastCacheResp.getFindRespVoList().isEmpty()) {
                            ArrayList<StickerVideoBean> lastFindRespVoList = lastCacheResp.getFindRespVoList();
                            // 将这一页的数据放入最后的列表中
                            for (StickerVideoBean stickerVideoBean : findRespVoList) {
                                // On API 24 and above, a video whose id is already in the cached
                                // list is skipped. Below API 24 the stream check is not evaluated
                                // and every video is appended. Example: cached [A,B] and fetched
                                // [B,C] give [A,B,C] on API 24+, and [A,B,B,C] below it.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !lastFindRespVoList.stream().filter(item -> item.getVideoId().equals(stickerVideoBean.getVideoId())).findAny().isPresent()) {
                                    lastFindRespVoList.add(stickerVideoBean);
                                }
                            }
                            // The cached list now holds the old items plus the new ones, and it
                            // replaces the fetched list in the result handed to the view.
                            result.getStickerPondBean().setFindRespVoList(lastFindRespVoList);
                        }
                    }
                }

                if (result.getQuickAddBean() != null) {
                    SharedPreferencesUtils.putString("page_set_quick_from_pond", result.getQuickAddBean().getPageSet());
                }

                if (result.getNominateBean() != null) {
                    SharedPreferencesUtils.putString("nominate_page_set", result.getNominateBean().getPageSet());
                }

                // isRefresh and isCache are passed through so the view can choose between
                // replacing and showing what it has.
                if (getView() != null) {
                    getView().getZipFondSuccess(result, isRefresh, isCache);
                }
            }
        });
    }


    @Override
    public void getFindVideoListV3More(String tagId) {
        // Cursor stored by the zipped first load or by an earlier load-more; an empty string is
        // used when none exists.
        String strPageSet = SharedPreferencesUtils.getString("pond_page_set", "");
        // When isLoadNextPage rejects the cursor, the view is told there is nothing more and no
        // request or tracking event is made.
        if (GAUtil.getInstance().isLoadNextPage(strPageSet)) {

            // A browse event is sent to each of the three trackers before the next-page request is
            // made.
            TrackEventUtil.getInstance().trackEventByAdjust("b4b3er");
            TrackEventUtil.getInstance().trackEventByFirebase("BrowsePond_Success");
            Map<String, Object> params = new HashMap<>();
            params.put("eventValue", "BrowsePond_Success");
            TrackEventUtil.getInstance().trackEventByAppsFlyer("BrowsePond_Success", params);

            // The next-page path is the pond list path plus "?" and the stored cursor; results are
            // delivered on the Android main thread.
            getModel().getFindVideoListV3More("frogVideoPond/api/v1/video/Pond/getPondVideoList" + "?" + strPageSet, tagId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ModelResultObserver<StickerPondBean>() {
                        @Override
                        public void onSuccess(StickerPondBean result, boolean isCache) {
                            // A null result counts as an error. A non-null one advances the stored
                            // cursor and is passed with false, unlike getMergeFriendUserData,
                            // which passes true.
                            if (getView() != null && result != null) {
                                SharedPreferencesUtils.putString("pond_page_set", result.getPageSet());
                                getView().getFindVideoListV3Success(result, false);
                            } else if (getView() != null) {
                                getView().getFindVideoListV3Error();
                            }
                        }

                        @Override
                        public void onFailure(ModelException exception) {
                            super.onFailure(exception);
                            if (getView() != null) {
                                getView().getFindVideoListV3Error();
                            }
                        }
                    });
        } else {
            if (getView() != null) {
                getView().getFindVideoListV3NoMore();
            }
        }
    }

    @Override
    public void getMergeFriendUserData(String userId) {
        // The response is a generic BaseBean whose data field is dispatched below by its runtime
        // type.
        getModel().getMergeData("frogVideoPond/api/v1/user/video/getUserUnreadVlogVideoList", userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>(this) {
                    @Override
                    public void onFailure(ModelException exception) {
                        super.onFailure(exception);
                        if (getView() != null) {
                            getView().getFindVideoListV3Error();
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean, boolean isCache) {
                        // A null bean, or a bean whose data is null, falls through to the error
                        // callback at the end.
                        if (getView() != null && baseBean != null) {
                            Object data = baseBean.data;
                            if (data != null) {
                                // StickerPondBean data replaces the pond list: the cursor is
                                // stored and the view gets the list with true.
                                if (data instanceof StickerPondBean) {
                                    StickerPondBean result = (StickerPondBean) baseBean.data;
                                    if (result != null) {
                                        SharedPreferencesUtils.putString("pond_page_set", result.getPageSet());
                                        getView().getFindVideoListV3Success(result, true);
                                    } else {
                                        getView().getFindVideoListV3Error();
                                    }
                                } else if (data instanceof List) {
                                    List list = (List) data;
                                    if (list != null) {
                                        getView().getTagTypeListSuccess(list);
                                    }
                                }
                                // Data of any other type ends here with no view callback.
                                return;
                            }
                        }
                        if (getView() != null) {
                            getView().getFindVideoListV3Error();
                        }
                    }

                });
    }

    @Override
    public void getPondVideoListOne() {
        // The result of this request is not passed on; the observer only receives it under the
        // "pond" tag.
        getModel().getPondVideoListOne("frogVideoPond/api/v1/video/Pond/getPondVideoListOne")
                .subscribe(new ModelResultObserver<StickerPondBean>("pond") {
                    @Override
                    public void onSuccess(StickerPondBean result, boolean isCache) {
                    }
                });
    }

    @Override
    public void saveVideoBirthday(Long videoId) {
        // The observer tag joins the path and the id with no separator, e.g. videoId 42 gives
        // ".../saveVideoBirthday42".
        getModel().saveVideoBirthday(videoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<Object>("growAlong/v1/api/videoPond/saveVideoBirthday" + videoId) {
                    @Override
                    public void onSuccess(Object result, boolean isCache) {
                        if (getView() != null) {
                            getView().saveVideoBirthdaySuccess();
                        }
                    }
                });
    }

}
