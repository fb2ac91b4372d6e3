/*
 * Shows a looping carousel of the user's gifts, sends the centred or tapped gift to a video's
 * owner, and has the host activity play a matching animation. The target ids come from the
 * fragment arguments and are then replaced by EventBus events. onFirstLoad reads the cached boost
 * summary, resizes the host bottom sheet and asks the presenter for the gift list, which arrives
 * in successGivingGiftData. Scroll callbacks track the centred gift and tilt the avatar. A send
 * goes through freeGiftAnima to the presenter, whose success or failure callback plays an
 * animation or opens a top-up dialog. Every activity call casts getActivity() to
 * SnapVideoMainActivity, so this fragment only works when hosted there.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.AvatarScrollBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoContentFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoMainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.GivingGiftAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GivingGiftBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.GivingGiftCallBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.PurchaseListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.GivingGiftContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter.GivingGiftPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.NoSwimRingsTipRelationDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchaseModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchasedGiftsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.umeng.analytics.MobclickAgent;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own scroll-state listener, item-changed listener, presenter view, adapter item-click
 * listener and click action, so all of these callbacks share the fields below.
 */
public class GivingGiftFragment extends BaseDBFragment<AvatarScrollBinding> implements DiscreteScrollView.ScrollStateChangeListener<GivingGiftAdapter.ViewHolder>, DiscreteScrollView.OnItemChangedListener<GivingGiftAdapter.ViewHolder>,
        GivingGiftContract.View, OnItemClickListener<PurchasedGiftsBean>, ViewClickHelper.Action1<View> {
    /**
     * Real index into giftGetList of the centred gift, not the wrapped carousel position;
     * onCurrentItemChanged writes it and the boost button reads it.
     */
    private int currentPosition;
    /**
     * Gift id of the most recent send, assigned before the request and read later in
     * successGivingGift and failGivingGift; if a second send starts before the first answers, both
     * callbacks see the newer id.
     */
    private long giftId;
    private GivingGiftAdapter givingGiftAdapter;
    /**
     * Wraps givingGiftAdapter so the carousel loops; positions the scroll view reports are in
     * wrapped space and must be mapped back with getRealCurrentPosition.
     */
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * Holds whatever the last successGivingGiftData returned, even null or empty, while the
     * adapter only receives non-empty lists, so the adapter can still show an older list when this
     * is empty.
     */
    private List<PurchasedGiftsBean> giftGetList;
    /**
     * Per-gesture guards so each direction starts at most one tilt animation; the animation
     * methods set them and onScrollEnd clears them.
     */
    private boolean right, left;
    /**
     * Set from arguments; when it equals 222 both send paths log one extra analytics event.
     */
    private int fromType;
    private String videoId;
    private String  friendUserId;

    @InjectPresenter
    private GivingGiftPresenter givingGiftPresenter;

    private VideoUserInfo.BoostedAttitudesDTO boostedAttitudes;

    @Override
    protected boolean isBindBusHere() {
        return true;
    }

    @Override
    protected void getIntentExtras(Bundle bundle) {
        // Bundle getters return null or 0 for missing keys, so without arguments the ids stay null
        // until an event sets them, and fromType 0 skips the 222-only event.
        friendUserId = bundle.getString("friendUserId");
        fromType = bundle.getInt("fromType");
        videoId = bundle.getString("videoId");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_giving_gift_layout;
    }

    @Override
    protected void initView(View view) {
        // Every registered view, including flContainer, reaches onClick, which dispatches on the
        // view id.
        ViewClickHelper.setOnClickListeners(this, mViewBinding.clAvatarRoot, mViewBinding.tvName, mViewBinding.avatarView);
        ViewClickHelper.setOnClickListeners(this, 1000, mViewBinding.flContainer);
        DiscreteScrollView scrollView = mViewBinding.scrollView;
        ScaleTransformer.Builder transformerBuilder = new ScaleTransformer.Builder();
        // The centred item is drawn at full size and neighbours shrink toward 0.43 of it as they
        // move off centre.
        transformerBuilder.setMinScale(0.43f);
        transformerBuilder.setMaxScale(1f);
        scrollView.setItemTransformer(transformerBuilder.build());
        givingGiftAdapter = new GivingGiftAdapter(this);
        // Must wrap before setAdapter so the scroll view only ever sees the looping adapter.
        infiniteAdapter = InfiniteScrollAdapter.wrap(givingGiftAdapter);
        mViewBinding.scrollView.setAdapter(infiniteAdapter);
        // Registers this fragment for onScroll, onScrollStart and onScrollEnd, and for
        // onCurrentItemChanged.
        mViewBinding.scrollView.addScrollStateChangeListener(this);
        mViewBinding.scrollView.addOnItemChangedListener(this);
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        FLog.e("onFirstLoad", "GivingGiftFragment 获取数据:" + friendUserId);
        // The header branch below treats a missing cached object and a zero count the same way:
        // header hidden and shorter sheet.
        boostedAttitudes = (VideoUserInfo.BoostedAttitudesDTO) SharedPreferencesUtils.getObject("boostedAttitudes", VideoUserInfo.BoostedAttitudesDTO.class);
        // With boosts, the header is shown and the sheet is 536dp tall instead of 437dp; at
        // density 3 that is 1608px against 1311px, both at full screen width.
        if (boostedAttitudes != null && boostedAttitudes.getBoostedAttitudesSize() > 0) {
            mViewBinding.clAvatarRoot.setVisibility(View.VISIBLE);
            mViewBinding.tvName.setText("Boosted by " + boostedAttitudes.getBoostedAttitudesSize() + " attitudes");

            // The link matches the count inside tvName, so in "Boosted by 5 attitudes" only "5"
            // becomes white and not underlined.
            Link link = new Link("" + boostedAttitudes.getBoostedAttitudesSize());
            link.setUnderlined(false);
            link.setTextColor(Color.WHITE);
            LinkBuilder.on(mViewBinding.tvName).addLink(link).build();

            // Avatars are only initialised for a non-empty list; otherwise the avatar view keeps
            // its previous content.
            if (boostedAttitudes.getBoostedAttitudesHeadImgList() != null && boostedAttitudes.getBoostedAttitudesHeadImgList().size() > 0) {
                mViewBinding.avatarView.initDatas(boostedAttitudes.getBoostedAttitudesHeadImgList());
            }

            ((SnapVideoMainActivity) getActivity()).changeBottomSheetHeight(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(536));
            ((SnapVideoMainActivity) getActivity()).hasBoostedAttitudes(true);
        } else {
            mViewBinding.clAvatarRoot.setVisibility(View.GONE);
            ((SnapVideoMainActivity) getActivity()).changeBottomSheetHeight(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(437));
            ((SnapVideoMainActivity) getActivity()).hasBoostedAttitudes(false);
        }

        // The presenter is injected through the annotation; when it is missing, no request is made
        // and the carousel stays empty.
        if (givingGiftPresenter != null) {
            givingGiftPresenter.getGivingGift();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultWrapper event) {
        // 13657 replaces friendUserId, 13658 clears isLoaded, 13659 replaces both from the switched
        // video, and 13660 replaces videoId. The next givingGift call sends whatever values were
        // set most recently.
        if (event.getCode() == 13657) {
            friendUserId = (String) event.getData();
            FLog.e("onFirstLoad", "GivingGiftFragment 刷新friendUserId:" + friendUserId);
        } else if (event.getCode() == 13658) {
            isLoaded = false;
        } else if (event.getCode() == 13659) {
            StickerVideoBean stickerVideoBean = (StickerVideoBean) event.getData();
            friendUserId = stickerVideoBean.getVideoUserId();
            videoId = stickerVideoBean.getVideoId();
            FLog.e("onFirstLoad", "GivingGiftFragment 切换视频刷新friendUserId:" + friendUserId + " ; " + videoId);
        } else if (event.getCode() == 13660) {
            videoId = (String) event.getData();
            FLog.e("onFirstLoad", "GivingGiftFragment 刷新videoId:" + videoId );
        }
    }

    @Override
    public void successLoadPurchaseList(PurchaseListBean givingGiftData) {


    }


    @Override
    public void successGivingGiftData(GivingGiftBean givingGiftBean) {
        // An empty or null list leaves the adapter untouched, while onClick's size check still
        // blocks sends against this field.
        giftGetList = givingGiftBean.getGiftGetList();
        if (giftGetList != null && !giftGetList.isEmpty()) {
            givingGiftAdapter.setGiftGetList(giftGetList);
        }
    }

    @Override
    public void successGivingGift(GivingGiftCallBean givingGiftCallBean) {
        // A successful send is reported to Umeng twice, then to Adjust, Firebase and AppsFlyer,
        // with the same token passed to Adjust and AppsFlyer.
        MobclickAgent.onEvent(getContext(),"frog_click_pond_send_gift_success_counts");
        MobclickAgent.onEvent(getContext(),"frog_click_send_gift");
        TrackEventUtil.getInstance().trackEventByAdjust("6x0cxn");
        TrackEventUtil.getInstance().trackEventByFirebase("LeaveImpression_Success");
        Map<String, Object> params = new HashMap<>();
        params.put("eventValue", "LeaveImpression_Success");
        TrackEventUtil.getInstance().trackEventByAppsFlyer("6x0cxn", params);


        // Maps gift ids 9 to 16 to an animation asset name, for example giftId 12 gives
        // "hitback.json"; any other id leaves tag null, and that null is still passed to
        // initGiftPlayAnima.
        String tag = null;
        if (giftId == 9) {
            tag = "boomb.json";
        } else if (giftId == 10) {
            tag = "boost.json";
        } else if (giftId == 11) {
            tag = "swipemycard.json";
        } else if (giftId == 12) {
            tag = "hitback.json";
        } else if (giftId == 13) {
            tag = "shoutout.json";
        } else if (giftId == 14) {
            tag = "richcheck.json";
        } else if (giftId == 15) {
            tag = "friendme.json";
        } else if (giftId == 16) {
            tag = "friendship.json";
        }

        ((SnapVideoMainActivity) getActivity()).initGiftPlayAnima(tag);
    }

    @Override
    public void failGivingGift(ModelException e) {
        // The server message is shown for every failure, and only code 30017 goes on to the
        // purchase dialog.
        ToastUtil.showCustomToastError(getContext(), e.mMessage);
        if (e.mCode == 30017) {
            // gifts 17-20 do not open the top-up dialog
            if (17 != giftId && 18 != giftId && 19 != giftId && 20 != giftId) {
                getPurchaseList(0);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        // Header and title ids call onFragmentClick(2, true) on the activity; the boost button
        // sends the centred gift; the goods counter opens the purchase dialog.
        switch (v.getId()) {
            case R.id.rv_giving_gift_boots:
            case R.id.fl:
            case R.id.tv_giving_gift_title:
                ((SnapVideoMainActivity) getActivity()).onFragmentClick(2, true);
                break;
            case R.id.btn_boost:
                FLog.e("onFirstLoad", "GivingGiftFragment 送礼物:" + friendUserId + " ; " + videoId );
                // The size check guards against a currentPosition left over from a longer earlier
                // list, for example position 4 after a refresh to three gifts.
                if (giftGetList != null && !giftGetList.isEmpty() && giftGetList.size() > currentPosition) {
                    if (givingGiftPresenter != null) {
                        PurchasedGiftsBean purchasedGiftsBean = giftGetList.get(currentPosition);
                        giftId = purchasedGiftsBean.getGiftId();
                        if(fromType == 222) {
                            MobclickAgent.onEvent(getContext(),"umeng_frog_pond_video_bost_clickboost");
                        }
                        giftId = purchasedGiftsBean.getGiftId();
                        // freeGiftAnima plays the early animation for gifts 17 to 20 and also
                        // sends the request, so nothing else is needed here.
                        freeGiftAnima(purchasedGiftsBean);
                    }
                }
                break;
            case R.id.goods_num_layout:
                 // Passes 0 as the from value that getPurchaseList forwards to the dialog.
                 getPurchaseList(0);
                break;
        }
    }


    @Override
    public void onItemClick(View v, PurchasedGiftsBean purchasedGiftsBean, int position) {
        giftId = purchasedGiftsBean.getGiftId();
        if(fromType == 222) {
            MobclickAgent.onEvent(getContext(),"umeng_frog_pond_video_bost_clickboost");
        }
        animationScale(mViewBinding.flAvatar);
        animationScale(v);
        freeGiftAnima(purchasedGiftsBean);
    }

    /**
     * Gifts 17 to 20 get their animation before the request, and the tag is picked from the giftId
     * field, which both callers set to this bean's id just before calling. Every non-null bean is
     * sent, and a null bean does nothing.
     */
    private void freeGiftAnima(PurchasedGiftsBean purchasedGiftsBean) {
        if (purchasedGiftsBean != null) {
            if (17 == purchasedGiftsBean.getGiftId() || 18 == purchasedGiftsBean.getGiftId()
                    || 19 == purchasedGiftsBean.getGiftId() || 20 == purchasedGiftsBean.getGiftId()) {
                String tag = null;
                if (17 == giftId) {
                    tag = "heartboom.json";
                } else if (18 == giftId) {
                    tag = "dancingfriend.json";
                } else if (20 == giftId) {
                    tag = "fingerheart.json";
                }

                ((SnapVideoMainActivity) getActivity()).initGiftPlayAnima(tag);
            }
            givingGiftPresenter.givingGift(purchasedGiftsBean.getGiftId(), videoId ,friendUserId );
        }
    }


    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, GivingGiftAdapter.ViewHolder currentHolder, GivingGiftAdapter.ViewHolder newCurrent) {
        FLog.e("sdqw", "onScroll : scrollPosition: " + scrollPosition + " , currentPosition: " + currentPosition + " , newPosition: " + newPosition);
        if (scrollPosition > 0) {
            if (!right) {
                rightScrollAnima();
            }
            currentHolder.changeAlpha(1 - scrollPosition);
        } else {
            if (!left) {
                leftScrollAnima();
            }
            currentHolder.changeAlpha(scrollPosition + 1);
        }

    }

    @Override
    public void onScrollEnd(GivingGiftAdapter.ViewHolder currentItemHolder, int adapterPosition) {
        FLog.e("sdqw", "onScrollEnd : ");

        right = false;
        left = false;


    }

    @Override
    public void onScrollStart(GivingGiftAdapter.ViewHolder currentItemHolder, int adapterPosition) {
        FLog.e("sdqw", "onScrollStart :  adapterPosition :" + adapterPosition + " , current:" + mViewBinding.scrollView.getCurrentItem());
    }

    @Override
    public void onCurrentItemChanged(GivingGiftAdapter.ViewHolder viewHolder, int adapterPosition) {
        FLog.e("sdqw", "onCurrentItemChanged : " + adapterPosition);
        int childCount = mViewBinding.scrollView.getChildCount();
        currentPosition = infiniteAdapter.getRealCurrentPosition();
        for (int i = 0; i < childCount; i++) {
            View view = mViewBinding.scrollView.getChildAt(i);
            if (view != null) {
                GivingGiftAdapter.ViewHolder vh = (GivingGiftAdapter.ViewHolder) view.getTag();
                if (vh != null) {
                    if (vh.position == currentPosition) {
                        vh.show();
                        if (giftGetList != null && giftGetList.size() > currentPosition) {
                            PurchasedGiftsBean purchasedGiftsBean = giftGetList.get(currentPosition);
                            if (purchasedGiftsBean != null) {
                                if (19 == purchasedGiftsBean.getGiftId()) {
                                    mViewBinding.flContainer.setVisibility(View.INVISIBLE);
                                } else {
                                    mViewBinding.flContainer.setVisibility(View.VISIBLE);
                                }
                            }

                        }

                    } else {
                        vh.hide();
                    }
                }
            }
        }

    }

    /**
     * A 300ms squash and stretch on both axes, 1 to 0.8 to 1.2 and back to 1, with evenly spaced
     * values so each step takes about 100ms.
     */
    private void animationScale(View view) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 0.8f, 1.2f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 0.8f, 1.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * 向左滑动动画
     */
    private void leftScrollAnima() {
        // Set before animating so that later onScroll calls in the same gesture skip this method.
        left = true;

        // Tilts the avatar frame around its vertical axis to -26 degrees at the 150ms midpoint of
        // the 300ms run and back to 0.
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(View.ROTATION_Y,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.5f, -26),
                Keyframe.ofFloat(1, 0));
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.flAvatar, holder);
        mObjectAnimator.setDuration(300);
        mObjectAnimator.start();
        mObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    /**
     * 开启向右动画
     */
    private void rightScrollAnima() {
        // Mirrors leftScrollAnima with a +26 degree peak and its own guard flag.
        right = true;

        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(View.ROTATION_Y,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(0.5f, 26),
                Keyframe.ofFloat(1, 0));
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(mViewBinding.flAvatar, holder);
        mObjectAnimator.setDuration(300);
        mObjectAnimator.start();
        mObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Fetches the purchase catalogue on the io scheduler and turns server errors into
     * ModelException through the two map steps. Results arrive on the main thread, and failures go
     * only to the base observer. A non-null data result masks the screen, pauses the video and
     * opens the top-up dialog with the from value.
     */
    private void getPurchaseList(int from) {

        MobclickAgent.onEvent( getContext(), "frog_click_topUp_videoPlay_success");

        BaseRetrofitClient.getInstance()
                .create(ApiServices.class)
                .getPurchaseList("cybermoney_en_Android")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<PurchaseModel>() {
                    @Override
                    public void onFailure(ModelException me) {
                        super.onFailure(me);
                    }

                    @Override
                    public void onSuccess(PurchaseModel purchaseModel, boolean useCache) {
                        if (purchaseModel != null) {
                            PurchaseModel.Result result = purchaseModel.data;
                            if (result != null) {
                                ((SnapVideoMainActivity) getActivity()).onMaskClick(true);
                                ((SnapVideoMainActivity) getActivity()).pauseVideo();
                                SnapVideoContentFragment snapVideoContentFragment = ((SnapVideoMainActivity) getActivity()).getVideoContentFragment();
                                // The dialog receives the activity's video content fragment, the
                                // from value and the fetched result; its save callback only logs
                                // an analytics event.
                                NoSwimRingsTipRelationDialog dialog = new NoSwimRingsTipRelationDialog(snapVideoContentFragment,getActivity(), from, result)
                                        .saveItemClickLinsener(new NoSwimRingsTipRelationDialog.SaveItemClick() {
                                            @Override
                                            public void click() {
                                                MobclickAgent.onEvent( getContext(), "frog_topUpSuccess_videoPlay_success");
                                            }
                                        });
                                dialog.show();
                                // Dismissing the dialog resumes the video, pairing with the pause
                                // above.
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        ((SnapVideoMainActivity) getActivity()).resumeVideo();
                                    }
                                });
                            }
                        }
                    }

                });
    }


    /**
     * Only logs its arguments and changes no fields, so the ids sent come only from the arguments
     * and onEventMainThread.
     */
    public void update(String videoId, String friendUserId) {
        FLog.e("update333", "222 :videoId: "+videoId+" , friendUserId: "+friendUserId);
    }
}
