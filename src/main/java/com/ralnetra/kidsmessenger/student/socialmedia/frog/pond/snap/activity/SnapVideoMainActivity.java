/*
 * Plays videos in a content fragment and slides a bottom sheet over them. The sheet holds a pager
 * of relation pages, with a dimming mask and blurred background images behind it. The fragment
 * reports upward swipes through onUpSwipe, which grows the sheet's peek height and the mask alpha
 * with the finger; on release, onSingleUp hides the sheet if the swipe was under a quarter of the
 * maximum height and otherwise expands it to full height. While the peek size is nonzero, a
 * main-looper handler repeats every 40 ms: it asks the fragment for a screenshot and blurs the
 * result into one full image or a left/right pair. The sheet callback stops that loop when
 * dragging and resets distance, peek size, blur images and mask when hidden. Video, user and
 * position data arrive through onVideoChange and changePosition and are returned as the activity
 * result on finish.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import biz.laenger.android.vpbs.BottomSheetUtils;
import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BottomSheetBaseBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.event.ResultWrapper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter.RelationContentAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.fragment.PeopleRelationsFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.VideoRepeatedlyBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.BitmapUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.VLogShareDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SnapVideoMainActivity extends BaseDBActivity<BottomSheetBaseBinding> implements SnapVideoContentFragment.OnVideoChangeListener,PeopleRelationsFragment.OnPeopleRelations, VideoRepeatedlyBottomSheetDialog.OnVideoRepeatedSheetListener {
    /**
     * Created in initView; almost every sheet transition calls into it to pause or resume the
     * video, lock gestures or report whether the sheet is hidden.
     */
    SnapVideoContentFragment snapVideoContentFragment;
    // maximum height of the bottom sheet
    public int maxBottomSheetHeight;
    /**
     * Set only through changeBottomSheetHeight or changeBottomSheetHeightLast, and copied into
     * peekWidth whenever the sheet opens or follows a swipe.
     */
    private int maxBottomSheetWidth;
    /**
     * Current sheet height used by the blur loop; zero means the sheet is closed, and the blur
     * callbacks then skip their work.
     */
    private int peekHeight;
    /**
     * Zeroed together with peekHeight when the sheet hides; onResume restarts the blur loop only
     * while both are nonzero.
     */
    private int peekWidth;
    // distance the bottom sheet has been swiped
    private int distance;
    public int marginTop = SizeUtils.dp2px(50);
    /**
     * Set by changePosition and returned as the "index" extra when the activity finishes.
     */
    public int currentPosition;
    private String videoId;
    private String videoUserId;
    private String videoUserEName;
    /**
     * Read from the "from_type" extra, default 0. When it equals 333, swipes do not move the
     * sheet, mask clicks do not hide it, and the owner's swipe opens the repeated-views dialog
     * instead.
     */
    private int fromType;
    /**
     * Latest bean from onVideoChange or changePosition; handed to the repeated-views dialog and
     * returned as the "data" extra.
     */
    private StickerVideoBean stickerVideoBean;
    private boolean isFuture;
    private ViewPagerBottomSheetBehavior bottomSheetBehavior;
    /**
     * Chooses between the 482dp and 399dp sheet heights used for every page except page 0.
     */
    private boolean hasBoostedAttitudes;
    /**
     * Set by onMaskClick; when true, hiding the sheet or dismissing the dialog leaves the video
     * paused. Reaching the expanded state clears it.
     */
    private boolean isPause;
    private RelationContentAdapter relationContentAdapter;

    /**
     * Bound to the main looper so the blur callbacks can touch views. Each message reschedules
     * itself 40 ms later, so the loop runs until its messages are removed or finish sets the
     * handler to null.
     */
    private Handler handler =new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            FLog.e("qwesm","111------"+"peekWidth: "+peekWidth+"peekHeight: "+peekHeight);
            // When the fragment is not visible or the sheet is closed, the screenshot is skipped,
            // but the loop still reschedules below.
            if (snapVideoContentFragment!=null&&snapVideoContentFragment.isVisible()){
                if (peekWidth>0&&peekHeight>0){
                    FLog.e("qwesm","222------");
                    // The fragment answers through one of these callbacks. Frames it passes as
                    // bitmaps are blurred directly; images it passes as URLs are loaded with Glide
                    // first, so they finish asynchronously.
                    snapVideoContentFragment.doScreenShot(new VLogShareDialog.CallBack() {
                        @Override
                        public void OnFourVideoLeftBottom(final Bitmap bitmap1, String userUrl) {
                            mViewBinding.blurSplitLayout.setVisibility(View.VISIBLE);
                            mViewBinding.blurImage.setVisibility(View.GONE);
                            Glide.with(mViewBinding.blurImageLeft).asBitmap().load(userUrl).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap2, Transition<? super Bitmap> transition) {
                                    // The peek size is checked again because the sheet may have
                                    // been hidden while Glide was loading, and hiding zeros both
                                    // values.
                                    if (bitmap1!=null&&bitmap2!=null){
                                        if (peekHeight<=0||peekWidth<=0){
                                            return;
                                        }
                                        // Both halves are scaled to half the screen in each
                                        // dimension before blurring; for a 1080x2160 screen each
                                        // becomes 540x1080. The left blur target uses peekWidth/2
                                        // and the right one screenWidth/2.
                                        Bitmap leftBitmap =  BitmapUtils.getInstance().getNewSizeBitmap(bitmap1,screenWidth/2,screenHeight/2);
                                        BitmapUtils.getInstance().blur(mViewBinding.blurImageLeft.getContext(), leftBitmap, mViewBinding.blurImageLeft, peekWidth/2, peekHeight,666);
                                        bitmap2 =  BitmapUtils.getInstance().getNewSizeBitmap(bitmap2,screenWidth/2,screenHeight/2);
                                        BitmapUtils.getInstance().blur(mViewBinding.blurImageRight.getContext(), bitmap2, mViewBinding.blurImageRight, screenWidth/2, peekHeight,777);
                                    }
                                }
                            });
                        }
                        @Override
                        public void OnFourVideoRightBottom(String userUrl,final Bitmap bitmap2) {
                            mViewBinding.blurSplitLayout.setVisibility(View.VISIBLE);
                            mViewBinding.blurImage.setVisibility(View.GONE);
                            Glide.with(mViewBinding.blurImageLeft).asBitmap().load(userUrl).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap1, Transition<? super Bitmap> transition) {
                                    if (bitmap2!=null&&bitmap1!=null){
                                        if (peekHeight<=0||peekWidth<=0){
                                            return;
                                        }
                                        Bitmap rightBitmap =  BitmapUtils.getInstance().getNewSizeBitmap(bitmap2,screenWidth/2,screenHeight/2);
                                        BitmapUtils.getInstance().blur(mViewBinding.blurImageRight.getContext(), rightBitmap, mViewBinding.blurImageRight, peekWidth/2, peekHeight,888);
                                        bitmap1 =  BitmapUtils.getInstance().getNewSizeBitmap(bitmap1,screenWidth/2,screenHeight/2);
                                        BitmapUtils.getInstance().blur(mViewBinding.blurImageLeft.getContext(), bitmap1, mViewBinding.blurImageLeft, screenWidth/2, peekHeight,999);

                                    }
                                }
                            });
                        }

                        @Override
                        public void OnFourVideoTop(String userUrl1, String userUrl2) {
                            mViewBinding.blurSplitLayout.setVisibility(View.VISIBLE);
                            mViewBinding.blurImage.setVisibility(View.GONE);
                            Glide.with(mViewBinding.blurImageLeft).asBitmap().load(userUrl1).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Bitmaps with zero width or height are skipped, and the
                                    // scaled result is null-checked before blurring.
                                    if (bitmap!=null&&bitmap.getWidth()>0&&bitmap.getHeight()>0){
                                        if (peekHeight<=0||peekWidth<=0){
                                            return;
                                        }
                                        bitmap =  BitmapUtils.getInstance().getNewSizeBitmap(bitmap,screenWidth/2,screenHeight/2);
                                        if (bitmap!=null){
                                            BitmapUtils.getInstance().blur(mViewBinding.blurImageLeft.getContext(), bitmap, mViewBinding.blurImageLeft, screenWidth/2, peekHeight,444);
                                        }
                                    }
                                }
                            });
                            Glide.with(mViewBinding.blurImageRight).asBitmap().load(userUrl2).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    if (bitmap!=null&&bitmap.getWidth()>0&&bitmap.getHeight()>0){
                                        if (peekHeight<=0||peekWidth<=0){
                                            return;
                                        }
                                        bitmap =  BitmapUtils.getInstance().getNewSizeBitmap(bitmap,screenWidth/2,screenHeight/2);
                                        if (bitmap!=null){
                                            BitmapUtils.getInstance().blur(mViewBinding.blurImageRight.getContext(), bitmap, mViewBinding.blurImageRight, screenWidth/2, peekHeight,555);
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void OnOneVideoBitmap(Bitmap bitmap) {
                            mViewBinding.blurSplitLayout.setVisibility(View.GONE);
                            mViewBinding.blurImage.setVisibility(View.VISIBLE);
                            if (bitmap!=null&&bitmap.getHeight()>0&&bitmap.getWidth()>0){
                                if (peekWidth>0&&peekHeight>0){
                                    BitmapUtils.getInstance().blur(mViewBinding.blurImage.getContext(), bitmap, mViewBinding.blurImage, peekWidth, peekHeight,111);
                                }
                            }
                        }

                        @Override
                        public void OnTwoVideoBottom(Bitmap bitmap) {
                            mViewBinding.blurSplitLayout.setVisibility(View.GONE);
                            mViewBinding.blurImage.setVisibility(View.VISIBLE);
                            if (peekWidth>0&&peekHeight>0){
                                BitmapUtils.getInstance().blur(mViewBinding.blurImage.getContext(), bitmap, mViewBinding.blurImage, peekWidth, peekHeight,333);
                            }
                        }

                        @Override
                        public void OnTwoVideoTop(String bitmap) {
                            mViewBinding.blurSplitLayout.setVisibility(View.GONE);
                            mViewBinding.blurImage.setVisibility(View.VISIBLE);
                            Glide.with(mViewBinding.blurImage).asBitmap().load(bitmap).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    if (peekWidth>0&&peekHeight>0){
                                        Bitmap  bitmap1 =  BitmapUtils.getInstance().getNewSizeBitmap(bitmap,screenWidth,peekHeight);
                                        BitmapUtils.getInstance().blur(mViewBinding.blurImage.getContext(), bitmap1, mViewBinding.blurImage, screenWidth, peekHeight,333);
                                    }
                                }
                            });

                        }

                    });
                }
            }
            // Runs even when the work above was skipped. The null check matters because finish
            // clears the handler, which ends the loop.
            if (handler!=null){
                handler.sendEmptyMessageDelayed(0,40);
            }
        }
    };


    @Override
    protected void initView() {
        // Both the mask and the head view use the activity itself as click listener, dispatched in
        // onClick.
        mViewBinding.maskView.setOnClickListener(this);
        mViewBinding.headView.setOnClickListener(this);
        snapVideoContentFragment =  new SnapVideoContentFragment();
        snapVideoContentFragment.setArguments(getIntent().getExtras());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.container, snapVideoContentFragment);
        ft.commit();
        bottomSheetBehavior =  ViewPagerBottomSheetBehavior.from(mViewBinding.bottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback());
        // Registers the pager with the view-pager bottom sheet library helper so the sheet works
        // with the pager's pages.
        BottomSheetUtils.setupViewPager(mViewBinding.viewPager);
        // Keeps up to three pages on each side alive instead of destroying them when off screen.
        mViewBinding.viewPager.setOffscreenPageLimit(3);
        relationContentAdapter = new RelationContentAdapter(getSupportFragmentManager(),1);
        mViewBinding.viewPager.setAdapter(relationContentAdapter);
        mViewBinding.viewPager.setNoScroll(true);
        mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 1 and 2 use the fixed 482dp or 399dp height and resize the sheet and its
                // peek at once. Page 0 instead asks its PeopleRelationsFragment for its content
                // height.
                if (position==1||position==2){
                    maxBottomSheetHeight = SizeUtils.dp2px(hasBoostedAttitudes?482:399);
                    ViewGroup.LayoutParams layoutParams =  mViewBinding.bottomSheet.getLayoutParams();
                    layoutParams.height = maxBottomSheetHeight;
                    mViewBinding.bottomSheet.setLayoutParams(layoutParams);
                    bottomSheetBehavior.setPeekHeight(maxBottomSheetHeight);
                }else{
                    if (relationContentAdapter!=null){
                        PeopleRelationsFragment framgent = (PeopleRelationsFragment) relationContentAdapter.instantiateItem(mViewBinding.viewPager,0);
                        if (framgent!=null){
                            framgent.getContentHeight();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The shared element callback is registered only on API 22 and above; the fragment fills
        // the names and views to map.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP_MR1){
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    snapVideoContentFragment.getShareElements(names,sharedElements);
                }
            });
        }
    }

    /**
     * Logs the screen event, then opens the repeated-views dialog with the current bean and
     * fragment, and this activity as listener for its show and dismiss.
     */
    public void showVideoRepeatedBottom(){
        TrackEventUtil.getInstance().trackScreensByFirebase("SwipeUpInfo_VideoPlay","SnapVideoContentFragment");
        new VideoRepeatedlyBottomSheetDialog().show(getSupportFragmentManager(),"VideoRepeatedlyBottomSheetDialog",stickerVideoBean,snapVideoContentFragment,this);
    }

    public View getBottomSheetView(){
        return mViewBinding.bottomSheet;
    }

    /**
     * Opens the sheet on the given page already expanded, without a swipe. The page is selected
     * without animation, the peek is set to the maximum size, the mask is shown, fragment gestures
     * are locked and the blur loop starts.
     */
    public void onVideoBombClick(int position){
        mViewBinding.viewPager.setCurrentItem(position,false);
        if (position==0){
            if (relationContentAdapter!=null){
                PeopleRelationsFragment framgent = (PeopleRelationsFragment) relationContentAdapter.instantiateItem(mViewBinding.viewPager,0);
                if (framgent!=null){
                    framgent.getContentHeight();
                }
            }
        }else{
            // For page 0 the maximum height stays at whatever value was last stored; other pages
            // take the fixed height here.
            maxBottomSheetHeight = SizeUtils.dp2px(hasBoostedAttitudes?482:399);
        }
        // Peek follows the maximum: on page 1 with hasBoostedAttitudes false, both heights become
        // 399dp in pixels.
        peekHeight = maxBottomSheetHeight;
        peekWidth = maxBottomSheetWidth;
        ViewGroup.LayoutParams layoutParams =  mViewBinding.bottomSheet.getLayoutParams();
        layoutParams.height = peekHeight;
        mViewBinding.bottomSheet.setLayoutParams(layoutParams);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        snapVideoContentFragment.onBottomSheetBehaviorHidden(false);
        mViewBinding.maskView.setAlpha(1.0f);
        mViewBinding.maskView.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setState(3); // expanded
        snapVideoContentFragment.lockGestureView(true);
        if (handler!=null){
            // Pending messages are cleared first so only one loop runs; otherwise two loops would
            // each fire every 40 ms.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0,40);
        }
    }

    /**
     * distance is positive when the finger moved up: downY 1500 and y0 1200 give 300 px.
     * onSingleUp reads the stored value when the finger is released.
     */
    public void onUpSwipe(float downY,float y0){
        distance = (int) (downY-y0);
        // When fromType is 333 only distance is recorded; the sheet and the mask are left alone.
        if (333!=fromType) {
            // On the first report, when distance is still zero, the maximum height is refreshed
            // from the current page before it is used for capping.
            if (distance==0){
                Fragment fragment = relationContentAdapter.getInstantFragment();
                if (fragment!=null){
                    int currentItem = mViewBinding.viewPager.getCurrentItem();
                    if(currentItem == 0){// people relations
                        PeopleRelationsFragment peopleRelationFragment= (PeopleRelationsFragment) fragment;
                        peopleRelationFragment.getContentHeight();
                    }else{
                        maxBottomSheetHeight = SizeUtils.dp2px(hasBoostedAttitudes?482:399);

                    }
                }
            }
                peekWidth = maxBottomSheetWidth;
                // Peek is distance plus the SizeUtils.dp2px(60) value, capped at maxBottomSheetHeight.
                peekHeight = maxBottomSheetHeight >distance+SizeUtils.dp2px(60)?distance+(SizeUtils.dp2px(60)):maxBottomSheetHeight;
                if (bottomSheetBehavior.getState() == 5) { // hidden: switch to collapsed so the sheet follows the swipe
                    bottomSheetBehavior.setPeekHeight(0);
                    bottomSheetBehavior.setState(4);
                }
                // Alpha is distance relative to the maximum height, so 300 of 1000 gives 0.3. The
                // mask is hidden unless alpha is above zero, as after a downward move.
                float alpha = MathUtils.divFloat(distance,maxBottomSheetHeight,2);
                mViewBinding.maskView.setAlpha(alpha);
                mViewBinding.maskView.setVisibility(alpha>0? View.VISIBLE : View.GONE);
                // The sheet's own peek follows the raw distance, capped at the maximum height;
                // peekHeight above additionally includes the 60dp value.
                bottomSheetBehavior.setPeekHeight(maxBottomSheetHeight> distance?distance:maxBottomSheetHeight);
        }
        FLog.e("\u65b9\u5411:onUpSwipe===distance :"+distance);
    }

    /**
     * Called when the finger lifts, and decides from the stored distance whether the sheet hides
     * or expands.
     */
    public void onSingleUp(){
        if (333==fromType){
            // With fromType 333, only the video owner is handled here. The dialog needs a swipe of
            // at least 100 px and the method returns either way; other users fall through to the
            // normal path.
            if (stickerVideoBean!=null&&stickerVideoBean.getVideoUserId().equals(AccountManager.getUserId(SampleApplication.getContext()))){
                if (distance>=100){
                    TrackEventUtil.getInstance().trackScreensByFirebase("RepeatViewingList_VideoPlay","SnapVideoContentFragment");
                    new VideoRepeatedlyBottomSheetDialog().show(getSupportFragmentManager(),"VideoRepeatedlyBottomSheetDialog",stickerVideoBean,snapVideoContentFragment,this);
                    MobclickAgent.onEvent(getContext(),"umeng_allPage_frog_video_slideUp");
                }
                return;
            }
        }

        TrackEventUtil.getInstance().trackScreensByFirebase("SwipeUpInfo_VideoPlay","SnapVideoContentFragment");
        // The maximum height is refreshed from the current page as in onUpSwipe, so the threshold
        // below uses the page's size.
        Fragment fragment = relationContentAdapter.getInstantFragment();
        // the cached fragment may be null
            if (fragment!=null) {
                int currentItem = mViewBinding.viewPager.getCurrentItem();
                if(currentItem == 0){// people relations
                    PeopleRelationsFragment peopleRelationFragment= (PeopleRelationsFragment) fragment;
                    peopleRelationFragment.getContentHeight();
                }else{
                    maxBottomSheetHeight = SizeUtils.dp2px(hasBoostedAttitudes?482:399);
                }
            }
            // Uses integer division: with a maximum of 1000 px, any swipe under 250 px hides the
            // sheet and 250 px or more expands it.
            if (distance<maxBottomSheetHeight/4){
                bottomSheetBehavior.setState(5); // hidden
                snapVideoContentFragment.onBottomSheetBehaviorHidden(true);
                mViewBinding.maskView.setAlpha(0);
                mViewBinding.maskView.setVisibility(View.GONE);
                FLog.e("\u65b9\u5411:onSingleUp=== \u590d\u539fdistance :"+distance);
                // Zeroing distance and the peek size keeps the blur callbacks and onResume from
                // restarting work, and the loop is stopped right away.
                distance = 0;
                peekWidth = 0;
                peekHeight = 0;
                handler.removeCallbacksAndMessages(null);

            }else{
                // Expand path: the sheet is resized to its full height, the mask is made opaque,
                // fragment gestures are locked and the blur loop restarts from a single message.
                distance = 0;
                peekHeight = maxBottomSheetHeight;
                peekWidth = maxBottomSheetWidth;
                ViewGroup.LayoutParams layoutParams =  mViewBinding.bottomSheet.getLayoutParams();
                layoutParams.height = peekHeight;
                mViewBinding.bottomSheet.setLayoutParams(layoutParams);
                bottomSheetBehavior.setPeekHeight(peekHeight);
                snapVideoContentFragment.onBottomSheetBehaviorHidden(false);
                mViewBinding.maskView.setAlpha(1.0f);
                mViewBinding.maskView.setVisibility(View.VISIBLE);
                snapVideoContentFragment.lockGestureView(true);
                bottomSheetBehavior.setState(3); // expanded
                FLog.e("\u65b9\u5411:onSingleUp=== \u5c55\u5f00distance :"+maxBottomSheetHeight);
                if (handler!=null){
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessageDelayed(0,40);
                }

        }
    }


    /**
     * Keeps the mask, the video state and the blur loop in step with the sheet state the library
     * reports, including drags the user makes on the sheet itself.
     */
    private ViewPagerBottomSheetBehavior.BottomSheetCallback bottomSheetCallback() {
        return new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                FLog.e("onStateChanged:",newState+" ; "+bottomSheet.getHeight()+" ; "+maxBottomSheetHeight);
                switch (newState) {
                    case 5: // hidden
                        // Hiding always returns the pager to page 0, unlocks fragment gestures and
                        // tells the fragment the sheet is hidden.
                        mViewBinding.viewPager.setCurrentItem(0);
                        snapVideoContentFragment.lockGestureView(false);
                        snapVideoContentFragment.onBottomSheetBehaviorHidden(true);
                        mViewBinding.maskView.setAlpha(0);
                        mViewBinding.maskView.setVisibility(View.GONE);
                        if (handler!=null){
                            handler.removeCallbacksAndMessages(null);
                        }
                        // After returning to page 0, that page's fragment is asked for its content
                        // height.
                        if (relationContentAdapter!=null){
                            PeopleRelationsFragment framgent = (PeopleRelationsFragment) relationContentAdapter.instantiateItem(mViewBinding.viewPager,0);
                            if (framgent!=null){
                                framgent.getContentHeight();
                            }
                        }
                        // Blur images are cleared and the sizes zeroed so the next opening starts
                        // from an empty background and a closed size.
                        mViewBinding.blurImage.setImageBitmap(null);
                        mViewBinding.blurImageLeft.setImageBitmap(null);
                        mViewBinding.blurImageRight.setImageBitmap(null);
                        distance = 0;
                        peekWidth = 0;
                        peekHeight = 0;
                        // onMaskClick(true) leaves isPause set, which keeps the video paused after
                        // the sheet hides.
                        if (!isPause){
                            snapVideoContentFragment.onVideoResume(false);
                        }
                        EventBus.getDefault().post(new ResultWrapper<>(13658));
                        break;
                    case 1: // dragging
                        // The blur loop is stopped while the user drags the sheet; onSlide or
                        // onSingleUp restart it.
                        if (handler!=null){
                            handler.removeCallbacksAndMessages(null);
                        }
                        break;
                    case 4: // collapsed
                        // A collapsed sheet is still on screen, so the mask stays fully opaque and
                        // the fragment is told the sheet is not hidden.
                        mViewBinding.maskView.setAlpha(1.0f);
                        mViewBinding.maskView.setVisibility(View.VISIBLE);
                        snapVideoContentFragment.onBottomSheetBehaviorHidden(false);
                        break;
                    case 3: // expanded
                        mViewBinding.maskView.setAlpha(1.0f);
                        mViewBinding.maskView.setVisibility(View.VISIBLE);
                        // Clears isPause whenever the sheet fully opens, and the video is paused
                        // through the fragment.
                        isPause = false;
                        snapVideoContentFragment.onVideoPause(false);
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                FLog.e("onSlide",slideOffset+" , "+peekHeight);
                if (!Float.isNaN(slideOffset)){
                    mViewBinding.maskView.setAlpha(slideOffset);
                    mViewBinding.maskView.setVisibility(slideOffset > 0 ? View.VISIBLE : View.GONE);
                }
                if (Float.isNaN(slideOffset)&&handler!=null){
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessageDelayed(0,200);
                }

            }
        };
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
         super.onResume();
        if (handler!=null&&peekWidth!=0&&peekHeight!=0){
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(0,40);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStop() {
        try {
            // on Android 10+ save the instance state explicitly when stopping without finishing
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isFinishing()) {
                new Instrumentation().callActivityOnSaveInstanceState(this, new Bundle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }

    @Override
    public void supportFinishAfterTransition() {
        EventBus.getDefault().post(new ResultWrapper<>(17261));
        FLog.e("supportFinishAfterTransition");
        snapVideoContentFragment.supportFinishAfterTransition();
        Intent intent = new Intent();
        intent.putExtra("index",currentPosition);
        intent.putExtra("data",stickerVideoBean);
        setResult(Activity.RESULT_OK,intent);
        super.supportFinishAfterTransition();
    }
    @Override
    protected void getIntentExtras(Intent intent) {
        super.getIntentExtras(intent);
        fromType = intent.getIntExtra("from_type", 0);
    }
    /**
     * Stores the size for the next open without resizing the sheet. The SizeUtils.dp2px(60) value is added
     * to the given height, the same value that onUpSwipe adds to distance.
     */
    public void changeBottomSheetHeight( int maxBottomSheetWidth, int maxBottomSheetHeight){
        this.maxBottomSheetWidth = maxBottomSheetWidth;
        this.maxBottomSheetHeight = maxBottomSheetHeight + SizeUtils.dp2px(60);
    }
    /**
     * Same stored values as changeBottomSheetHeight, but an expanded sheet is resized at once.
     * Example: a height of 300 px with 60dp as 165 px makes the sheet 465 px.
     */
    public void changeBottomSheetHeightLast(int maxBottomSheetWidth, int maxBottomSheetHeight){
        this.maxBottomSheetWidth = maxBottomSheetWidth;
        this.maxBottomSheetHeight = maxBottomSheetHeight + SizeUtils.dp2px(60);
        if (bottomSheetBehavior.getState() == 3) { // expanded
            ViewGroup.LayoutParams layoutParams =  mViewBinding.bottomSheet.getLayoutParams();
            layoutParams.height = this.maxBottomSheetHeight;
            mViewBinding.bottomSheet.setLayoutParams(layoutParams);
            bottomSheetBehavior.setPeekHeight(this.maxBottomSheetHeight);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.maskView:
                onMaskClick(false);
                break;
            case R.id.head_view:
                PersonalOtherActivity.startThis(SnapVideoMainActivity.this,videoUserId,true,isFuture);
                overridePendingTransition(R.anim.bottom_in,0);
                break;
        }
    }

    /**
     * isPause is stored first so the hidden-state callback can read it. The sheet is left alone if
     * it is already hidden or fromType is 333, but the flag is still updated.
     */
    public void onMaskClick(boolean isPause){
        this.isPause = isPause;
        if (bottomSheetBehavior.getState() != 5 && 333 != fromType){
            bottomSheetBehavior.setState(5); // hidden
            mViewBinding.maskView.setAlpha(0);
            mViewBinding.maskView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_snap_video_main_layout;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void OnPeopleRelationsData(VideoUserInfo videoUserInfo) {
        if (videoUserInfo!=null&&videoUserInfo.getFriendUserInfo()!=null) {
            SharedPreferencesUtils.putObject("friendUserInfo", videoUserInfo.getFriendUserInfo());
            GlideImageLoader glideImageLoader = GlideImageLoader.getInstance();
            glideImageLoader.setTarget(mViewBinding.headView);
            glideImageLoader.loadImage(videoUserInfo.getFriendUserInfo().getHeadImgUrl());
        }
    }


    @Override
    public void finish() {
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.finish();
    }

    @Override
    public void onVideoChange(StickerVideoBean stickerVideoBean,String videoId, String videoUserId, boolean isFuture, String videoUserEname, int videoCount, boolean isFirstPlay) {
        this.videoUserId = videoUserId;
        this.isFuture = isFuture;
        this.videoId = videoId;
        this.videoUserEName = videoUserEname;
        this.stickerVideoBean = stickerVideoBean;
        Fragment fragment = relationContentAdapter.getInstantFragment();
        if (fragment!=null){
            int currentItem = mViewBinding.viewPager.getCurrentItem();
            if(currentItem == 0){// people relations
                PeopleRelationsFragment peopleRelationFragment= (PeopleRelationsFragment) fragment;
                peopleRelationFragment.getContentHeight();
            }else{
                maxBottomSheetHeight = SizeUtils.dp2px(hasBoostedAttitudes?482:399);
            }
        }
        EventBus.getDefault().post(new ResultWrapper<>(13657,videoUserId));// notify that the video user changed
        EventBus.getDefault().post(new ResultWrapper<>(13660,videoId));// notify that the video id changed

    }

    /**
     * Only stored here; the new height applies the next time a page other than 0 is sized.
     */
    public void hasBoostedAttitudes(boolean hasBoostedAttitudes){
        this.hasBoostedAttitudes = hasBoostedAttitudes;
    }
    @Override
    public void onVideoRepeatedSheetDismiss() {
        snapVideoContentFragment.lockGestureView(false);
        snapVideoContentFragment.onBottomSheetBehaviorHidden(true);
        mViewBinding.maskView.setAlpha(0);
        mViewBinding.maskView.setVisibility(View.GONE);
        if (!isPause){
            snapVideoContentFragment.onVideoResume(false);
        }
    }

    @Override
    public void onVideoRepeatedSheetShow() {
        snapVideoContentFragment.onBottomSheetBehaviorHidden(false);
        mViewBinding.maskView.setAlpha(1.0f);
        mViewBinding.maskView.setVisibility(View.VISIBLE);
        snapVideoContentFragment.onVideoPause(false);
    }

    public SnapVideoContentFragment getVideoContentFragment(){
        return snapVideoContentFragment;
    }

    public void initGiftPlayAnima(String giftId) {
        // An empty or null gift id is ignored and no dialog is started.
        if(TextUtils.isEmpty(giftId))
            return;
        snapVideoContentFragment.initGiftPlayDialog(giftId);
    }
    /**
     * Passes true to onVideoPause, while the sheet paths in this activity pass false.
     */
    public void pauseVideo(){
        if (snapVideoContentFragment!=null){
            snapVideoContentFragment.onVideoPause(true);
        }
    }
    public void resumeVideo(){
        if (snapVideoContentFragment!=null){
            snapVideoContentFragment.onVideoResume(false);
        }
    }
    /**
     * Updates only the values returned on finish; nothing on screen changes.
     */
    public void changePosition(int position,StickerVideoBean stickerVideoBean1) {
        currentPosition = position;
        stickerVideoBean = stickerVideoBean1;

    }

    /**
     * isDialog is passed as the pager's smooth-scroll flag, so only dialog callers animate the
     * page change.
     */
    public void onFragmentClick(int index, boolean isDialog) {
        mViewBinding.viewPager.setCurrentItem(index,isDialog);
    }
}
