/*
 * Loads short-video lists, a single video's play info, likes and follow-up pages from
 * SnapVideoModel, and passes each result to the view only if a view is still attached. Paging
 * cursors live both in two public fields and in SharedPreferences. The three first-page loads
 * store their cursor under "user_page_set", which getMoreUsersVideoList reads back, while
 * getMoreVideoUserList and getMoreVideoUserTopicList use their own keys. Most observers are tagged
 * with the endpoint path joined to the call's arguments, so different arguments give different
 * tags. A "more" request is sent only when GAUtil accepts the stored page set; otherwise the call
 * does nothing.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.BasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.VideoLikeBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.SnapVideoContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.model.SnapVideoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SnapVideoPresenter extends BasePresenter<SnapVideoContract.View, SnapVideoModel> implements SnapVideoContract.Presenter {
    /**
     * Cursor for the user video list. It is overwritten from preferences at the start of
     * getMoreUsersVideoList, so the preference copy, not this field, decides the next page.
     */
    public String moreUsersPageSet = "";
    /**
     * Cursor shared by getMoreVideoUserList and getMoreVideoUserTopicList. For a fromType with no
     * preference key, it keeps whatever the previous call left in it.
     */
    public String moreVideoUsersPageSet = "";

    @Override
    public void getUserPondVideoList(String traceId, String tagId) {
        getModel().getUserPondVideoList(traceId, tagId).subscribe(new ModelResultObserver<StickerPondBean>("frogVideoPond/api/v1/video/Pond/getUserPondVideoList" + traceId + tagId) {
            @Override
            public void onSuccess(StickerPondBean stickerPondBean, boolean isCache) {
                // The page set is saved before the view check, so it is kept even if the view is
                // gone when the result arrives.
                moreUsersPageSet = stickerPondBean.getPageSet();
                SharedPreferencesUtils.putString("user_page_set", moreUsersPageSet);
                if (getView() != null) {
                    getView().successGetUserVideoList(stickerPondBean);
                }
            }
        });
    }

    @Override
    public void getSnapVideoData(String videoId) {
        getModel().loadSnapVideoData(videoId).subscribe(new ModelResultObserver<StickerVideoBean>("frogVideoPond/api/v1/user/video/getUserVideoPlayInfo" + videoId) {
            @Override
            public void onSuccess(StickerVideoBean stickerVideoBean, boolean isCache) {
                if (getView() != null) {
                    // Only this callback passes isCache on to the view.
                    getView().getSnapVideoData(stickerVideoBean, isCache);
                }
            }
        });
    }

    @Override
    public void addVideoLike(String videoId) {
        // This request, unlike the others here, moves delivery to the Android main thread before
        // onSuccess. A null like result is not delivered.
        getModel().addVideoLike(videoId).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<VideoLikeBean>() {
            @Override
            public void onSuccess(VideoLikeBean videoLikeBean, boolean isCache) {
                if (getView() != null && videoLikeBean != null) {
                    getView().successAddVideoLike(videoLikeBean);
                }
            }
        });
    }

    @Override
    public void getUserTopicVideoList(String traceId, String labelId, String partnerId, String type) {
        getModel().getUserTopicVideoList(traceId, labelId, partnerId, type).subscribe(new ModelResultObserver<StickerPondBean>("frogVideoPond/api/v1/video/Pond/getUserPondTagVideoList" + traceId + labelId + partnerId + type) {
            @Override
            public void onSuccess(StickerPondBean stickerPondBean, boolean isCache) {
                // Like the pond and unread loads, this page set is stored under "user_page_set"
                // for getMoreUsersVideoList.
                moreUsersPageSet = stickerPondBean.getPageSet();
                SharedPreferencesUtils.putString("user_page_set", moreUsersPageSet);
                if (getView() != null) {
                    getView().successGetUserVideoList(stickerPondBean);
                }
            }
        });
    }

    @Override
    public void getUserUnreadVlogVideoList(String traceId, String tagId) {
        // Uses the same cursor handling as the pond list load, so whichever first-page load
        // finishes last owns "user_page_set".
        getModel().getUserUnreadVlogVideoList(traceId, tagId).subscribe(new ModelResultObserver<StickerPondBean>("frogVideoPond/api/v1/user/video/getUserUnreadVlogVideoList" + traceId + tagId) {
            @Override
            public void onSuccess(StickerPondBean stickerPondBean, boolean isCache) {
                moreUsersPageSet = stickerPondBean.getPageSet();
                SharedPreferencesUtils.putString("user_page_set", moreUsersPageSet);
                if (getView() != null) {
                    getView().successGetUserVideoList(stickerPondBean);
                }
            }
        });
    }

    @Override
    public void getMoreUsersVideoList(int fromType, String traceId, String tagId) {
        // The cursor is read from preferences, so the latest first-page or next-page result
        // decides which page comes next.
        moreUsersPageSet = SharedPreferencesUtils.getString("user_page_set", "");
        String suffixUrl = "";
        // If GAUtil does not accept the page set, nothing is requested and the view gets no
        // callback.
        if (GAUtil.getInstance().isLoadNextPage(moreUsersPageSet)) {
            // fromType selects the endpoint. 555 and 1111 share one path, and 333 also clears
            // tagId.
            if (fromType == 222) {
                suffixUrl = "frogVideoPond/api/v1/video/Pond/getUserPondVideoList";
            } else if (fromType == 111) {
                suffixUrl = "frogVideoPond/api/v1/user/video/getUserNewsVlogVideoReadList";
            } else if (fromType == 333) {
                tagId = "";
                suffixUrl = "frogVideoPond/api/v1/user/video/getUserVlogVideoList";
            } else if (fromType == 555 || fromType == 1111) {
                suffixUrl = "frogVideoPond/api/v1/user/video/getUserNewsVlogVideoUnreadList";
            } else if (fromType == 444) {
                suffixUrl = "frogVideoPond/api/v1/video/Pond/getUserPondTagVideoList";
            } else {
                // Any other fromType clears tagId and leaves suffixUrl empty, so the request path
                // is just "?" followed by the page set.
                tagId = "";
            }
            // With page set S and fromType 444, the path is the getUserPondTagVideoList path plus
            // "?" + S, and the observer tag appends traceId and tagId.
            getModel().getMoreUsersVideoList(suffixUrl + "?" + moreUsersPageSet, traceId, tagId).subscribe(new ModelResultObserver<StickerPondBean>(suffixUrl + "?" + moreUsersPageSet + traceId + tagId) {
                @Override
                public void onSuccess(StickerPondBean stickerPondBean, boolean isCache) {
                    if (getView() != null) {
                        // The next cursor is stored only while a view is attached. If the result
                        // arrives after the view is gone, S stays stored and the next call
                        // requests the same page again.
                        moreUsersPageSet = stickerPondBean.getPageSet();
                        SharedPreferencesUtils.putString("user_page_set", moreUsersPageSet);
                        getView().successMoreUsersVideoList(stickerPondBean);
                    }
                }
            });
        }

    }

    @Override
    public void getMoreVideoUserList(int fromType, String traceId) {
        String suffixUrl = "";
        // Each of the four known fromType values has its own preference key. For any other value,
        // the field keeps its previous value and suffixUrl stays empty.
        if (fromType == 222) {
            moreVideoUsersPageSet = SharedPreferencesUtils.getString("pond_page_set", "");
        } else if (fromType == 111) {
            moreVideoUsersPageSet = SharedPreferencesUtils.getString("story_page_set", "");
        } else if (fromType == 555) {
            moreVideoUsersPageSet = SharedPreferencesUtils.getString("sup_page_set", "");
        } else if (fromType == 1111) {
            moreVideoUsersPageSet = SharedPreferencesUtils.getString("unread_page_set", "");
        }
        if (GAUtil.getInstance().isLoadNextPage(moreVideoUsersPageSet)) {
            if (fromType == 222) {
                suffixUrl = "frogVideoPond/api/v1/video/Pond/getPondVideoList";
            } else if (fromType == 111) {
                suffixUrl = "frogVideoPond/api/v1/user/video/getUserNewsVlogVideoReadList";
            } else if (fromType == 555 || fromType == 1111) {
                suffixUrl = "frogVideoPond/api/v1/user/video/getUserNewsVlogVideoUnreadList";
            }
            getModel().getMoreVideoUserList(suffixUrl + "?" + moreVideoUsersPageSet, traceId).subscribe(new ModelResultObserver<StickerPondBean>(suffixUrl + "?" + moreVideoUsersPageSet + traceId) {
                @Override
                public void onSuccess(StickerPondBean stickerPondBean, boolean isCache) {
                    if (getView() != null) {
                        moreVideoUsersPageSet = stickerPondBean.getPageSet();
                        // The cursor is written back under the same key it was read from, so each
                        // source pages independently. Other fromType values update only the field.
                        if (222 == fromType) {
                            SharedPreferencesUtils.putString("pond_page_set", moreVideoUsersPageSet);
                        } else if (111 == fromType) {
                            SharedPreferencesUtils.putString("story_page_set", moreVideoUsersPageSet);
                        } else if (555 == fromType) {
                            SharedPreferencesUtils.putString("sup_page_set", moreVideoUsersPageSet);
                        } else if (1111 == fromType) {
                            SharedPreferencesUtils.putString("unread_page_set", moreVideoUsersPageSet);
                        }
                        getView().successMoreVideoUserList(stickerPondBean);
                    }
                }
            });
        }
    }

    @Override
    public void getMoreVideoUserTopicList(int from, String traceId, String labelId, String cacheKeyParams) {
        // Topic paging has its own key, "topic_page_set", separate from the fromType keys used
        // above.
        String checkMoreVideoUserList = SharedPreferencesUtils.getString("topic_page_set", "");
        if (GAUtil.getInstance().isLoadNextPage(checkMoreVideoUserList)) {
            getModel().getMoreVideoUserTopicList("frogVideoPond/api/v1/video/Pond/getPondTagVideoList" + "?" + checkMoreVideoUserList, traceId, labelId).subscribe(new ModelResultObserver<StickerPondBean>("frogVideoPond/api/v1/video/Pond/getPondTagVideoList" + "?" + checkMoreVideoUserList + traceId + labelId) {
                @Override
                public void onSuccess(StickerPondBean stickerPondBean, boolean isCache) {
                    if (getView() != null) {
                        // The result also overwrites moreVideoUsersPageSet and reaches the view
                        // through the same successMoreVideoUserList callback as
                        // getMoreVideoUserList.
                        moreVideoUsersPageSet = stickerPondBean.getPageSet();
                        SharedPreferencesUtils.putString("topic_page_set", moreVideoUsersPageSet);
                        getView().successMoreVideoUserList(stickerPondBean);
                    }
                }
            });
        }
    }
}
