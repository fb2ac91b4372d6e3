/*
 * Shows a full-width bottom sheet with a horizontal row of actions on a video or user (block,
 * unblock, report, copy link, delete, unfriend and create a sequel) and paints a blurred copy of
 * the host's current picture behind it. dialogType, the block flag and the add-friend status of a
 * friend-status result decide which actions appear. After the first layout, setUiBeforShow hands
 * the content size to a main-thread Handler, which asks the host for a screenshot through
 * CallBack, draws it and reposts itself every 40 ms until dismiss clears its queue. Network
 * actions run on an IO scheduler and report back on the main thread, through toasts or the
 * SaveItemClick listener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.dialog.ConcatBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.fragment.PersonalOtherFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.SnapVideoContentFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.SnapRelationVideoFrameLayout;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.BitmapUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.DialogMoreBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendStatusInfoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.ModelResultObserver;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelException;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle.MainModle;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.DialogMoreAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 分享弹出窗
 */

@SuppressLint("CheckResult")
public class VLogShareDialog extends BottomBaseDialog<VLogShareDialog> {

    /**
     * Id of the other user, sent with the report, block, unblock, unfriend, friend-status and
     * share requests; each constructor overwrites the "0" default with its argument.
     */
    private String friendId = "0";
    private final String videoId;
    /**
     * Target kind sent with report and block requests: it stays "video" unless setData finds
     * videoId empty, in which case it becomes "user".
     */
    private String reportType = "video";
    /**
     * Optional host set only by its own constructor; of its screenshot callbacks only the
     * one-bitmap case draws anything.
     */
    PersonalOtherFragment personalOtherFragment;
    /**
     * Optional host; its screenshot is blurred only in the one-bitmap case, and dismiss calls its
     * onVideoResume(false).
     */
    SnapRelationVideoFrameLayout snapRelationVideoFrameLayout;
    /**
     * The activity passed in, used to inflate the layout and to build the layout manager and the
     * adapter.
     */
    private final Activity context;
    private View inflate;
    LinearLayout llTwoIv;
    /**
     * ivBlurBg shows one blurred image over the whole area, while llTwoIv holds ivTwoLeft and
     * ivTwoRight as two blurred halves; each screenshot callback shows one of the two and hides
     * the other.
     */
    ImageView ivTwoLeft, ivTwoRight, ivBlurBg;
    /**
     * Root whose measured size, read once after the first layout, becomes the blur target width
     * and height.
     */
    private ConstraintLayout content;
    /**
     * Message what that carries the measured content width in arg1 and the height in arg2; the
     * Handler's own 40 ms reposts use what 0 and so keep the last size.
     */
    public final static int BLUR_DIALOG_SEND_DEFAULT_PARAMS = 1;
    private RecyclerView recyclerView;
    /**
     * Backing list shared with dialogMoreAdapter; show(...) and getFriendStatusInfo clear and
     * refill it in place and then notify the adapter, so the list object itself must never be
     * replaced.
     */
    private final List<DialogMoreBean> dialogMoreBeanList = new ArrayList<>();
    private DialogMoreAdapter dialogMoreAdapter;
    /**
     * Chooses the action set: 1 gives copy, block or unblock, and report; 2 gives copy, delete and
     * sequel; 3 gives unfriend when allowed, block or unblock, and report. Any other value leaves
     * the row empty. copyLinkUrl also uses 3 to log its profile events instead of the video ones.
     */
    private final int dialogType;
    /**
     * Link copied by the copy action; when it is empty or null, a "Copy Error" toast appears
     * instead.
     */
    private String userLinkUrl;
    /**
     * Created in initUi, so shareAdd can run only after the dialog's view has been built.
     */
    private MainModle mainModle;
    /**
     * Needed to show the sequel sheet. Only the two constructors that take a FragmentManager set
     * it; otherwise the sequel item does nothing.
     */
    private FragmentManager manager;

    /**
     * Builds the dialog with no screenshot host and no FragmentManager, so no background is
     * blurred and the sequel action does nothing.
     */
    public VLogShareDialog(Activity context, int dialogType, String videoId, String friendId, String userLinkUrl) {
        super(context);
        this.context = context;
        this.dialogType = dialogType;
        this.videoId = videoId;
        this.friendId = friendId;
        this.userLinkUrl = userLinkUrl;
    }

    /**
     * Builds the dialog for a SnapVideoContentFragment host, whose screenshot is blurred while it
     * is visible, and with a FragmentManager for the sequel sheet.
     */
    public VLogShareDialog(SnapVideoContentFragment snapVideoContentFragment, Activity context, int dialogType, String videoId, String friendId, String userLinkUrl, FragmentManager mManager) {
        super(context);
        this.snapVideoContentFragment = snapVideoContentFragment;
        this.context = context;
        this.dialogType = dialogType;
        this.videoId = videoId;
        this.friendId = friendId;
        this.userLinkUrl = userLinkUrl;
        this.manager = mManager;
    }

    /**
     * Builds the dialog for a PersonalOtherFragment host without a FragmentManager, so the sequel
     * action does nothing.
     */
    public VLogShareDialog(PersonalOtherFragment personalOtherFragment, Activity context, int dialogType, String videoId, String friendId, String userLinkUrl) {
        super(context);
        this.personalOtherFragment = personalOtherFragment;
        this.context = context;
        this.dialogType = dialogType;
        this.videoId = videoId;
        this.friendId = friendId;
        this.userLinkUrl = userLinkUrl;
    }

    /**
     * Builds the dialog for a SnapRelationVideoFrameLayout host with a FragmentManager; the
     * activity must be a FragmentActivity here.
     */
    public VLogShareDialog(SnapRelationVideoFrameLayout snapRelationVideoFrameLayout, FragmentActivity context, int dialogType, String videoId, String friendId, String userLinkUrl, FragmentManager mManager) {
        super(context);
        this.snapRelationVideoFrameLayout = snapRelationVideoFrameLayout;
        this.context = context;
        this.dialogType = dialogType;
        this.videoId = videoId;
        this.friendId = friendId;
        this.userLinkUrl = userLinkUrl;
        this.manager = mManager;
    }

    /**
     * Binds the views, sets up the horizontal action row and its click routing, creates mainModle
     * and derives reportType. It runs from onCreateView, so the adapter and views exist only once
     * the dialog's view has been created.
     */
    public void initUi(View view) {
        // Screen size is read once here; the four-video callbacks halve it to size each side
        // bitmap.
        screenHeight = ScreenUtils.getScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();
        llTwoIv = view.findViewById(R.id.ll_two_iv);
        ivTwoLeft = view.findViewById(R.id.iv_two_left);
        ivTwoRight = view.findViewById(R.id.iv_two_right);
        ivBlurBg = view.findViewById(R.id.iv_blur_bg);

        content = view.findViewById(R.id.layout_content);
        recyclerView = view.findViewById(R.id.recyclerView);
        // Cancel goes through this class's dismiss override, so the blur loop stops and the video
        // hosts get onVideoResume(false).
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VLogShareDialog.this.dismiss();
            }
        });

        // Horizontal orientation lays the actions out side by side in one scrolling row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        dialogMoreAdapter = new DialogMoreAdapter(dialogMoreBeanList, context);
        recyclerView.setAdapter(dialogMoreAdapter);
        // The numbers tested in these branches are the same ones the list builders pass as the
        // first DialogMoreBean argument: 0 block, 1 report, 2 copy, 3 delete, 4 unfriend, 5
        // unblock, 6 sequel.
        dialogMoreAdapter.onItemClickListener(new DialogMoreAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Block, report and delete first open a CustomAttentionConfirmDialog (with 9, 10
                // and 7 respectively), and their action runs only from that dialog's confirm
                // callback.
                if (position == 0) {
                    // 拉黑
                    new CustomAttentionConfirmDialog(getContext(), 9).saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
                        @Override
                        public void click(String comment, int position) {
                            // Blocking logs a click event and sends an empty remark; reportType
                            // decides whether a video or a user is the target.
                            MobclickAgent.onEvent(mContext, "frog_click_other_person_balck_counts");
                            reportAndBlacklist("", "blacklist");
                        }
                    }).show();
                } else if (position == 1) {
                    // 举报
                    new CustomAttentionConfirmDialog(getContext(), 10).saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
                        @Override
                        public void click(String comment, int position) {
                            // The text entered in the confirm dialog becomes the report remark.
                            reportAndBlacklist(comment, "report");
                        }
                    }).show();
                } else if (position == 2) {
                    // 复制链接
                    copyLinkUrl();
                } else if (position == 3) {
                    // 删除
                    new CustomAttentionConfirmDialog(getContext(), 7).saveItemClickLinsener(new CustomAttentionConfirmDialog.SaveItemClick() {
                        @Override
                        public void click(String comment, int position) {
                            // Delete is not carried out here: confirming forwards 3 to the
                            // SaveItemClick listener, and nothing happens if no listener was set.
                            if (itemClick != null) {
                                itemClick.click(3);
                            }
                        }
                    }).show();
                } else if (position == 4) {
                    // 取关
                    unsubscribe();
                } else if (position == 5) {
                    // 解除拉黑
                    cancelBlacklist();
                } else if (position == 6) {// 续集视频
                    // Opens the sequel sheet on top without closing this dialog; without a manager
                    // the tap has no effect.
                    if (manager != null) {
                        TrackEventUtil.getInstance().trackScreensByFirebase("CreateFlashbacks_VideoPlay_More", getClass().getSimpleName());
                        ConcatBottomSheetDialog concatBottomSheetDialog = new ConcatBottomSheetDialog();
                        concatBottomSheetDialog.show(manager, "ConcatBottomSheetDialog");
                    }

                }
                // Every other item closes this dialog at once, before any confirm dialog is
                // answered or any request returns. The later callbacks therefore cannot rely on
                // this dialog's views, and their toasts go to SampleApplication's current
                // activity.
                if (position != 6) {
                    dismiss();
                }

            }
        });
        mainModle = new MainModle();
        // Must come after the constructor has stored videoId, since setData reads it.
        setData();
    }

    /**
     * An empty or null videoId means the target is a user, so report and block requests carry
     * "user" instead of the default "video".
     */
    private void setData() {
        if (TextUtils.isEmpty(videoId)) {
            reportType = "user";
        }
    }


    /**
     * widthScale(1f) makes the sheet span the full screen width; the layout is inflated fresh here
     * and fully wired by initUi before it is returned.
     */
    @Override
    public View onCreateView() {
        widthScale(1f);
        inflate = View.inflate(context, R.layout.dialog_more, null);
        initUi(inflate);
        return inflate;
    }

    private void buildOtherVideoDialogSetting() {

    }

    private void buildCenterVideoDialogSetting() {

    }

    private void buildOtherDialogSetting() {

    }


    /**
     * Main-looper Handler that drives the blurred background. Each message asks each non-null host
     * for a screenshot and draws it, then schedules the next pass 40 ms later, and the loop runs
     * until dismiss removes all its messages. Only the SnapVideoContentFragment host gets all six
     * callbacks handled; the other two hosts draw only the one-bitmap case.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        // Blur target size kept between passes. Only a BLUR_DIALOG_SEND_DEFAULT_PARAMS message
        // changes it, so the self-posted what-0 messages reuse the size from the first message.
        int width, height;

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == BLUR_DIALOG_SEND_DEFAULT_PARAMS) {
                width = msg.arg1;
                height = msg.arg2;
            }
            // This host is captured only while the fragment is visible; the two hosts below need
            // only to be non-null.
            if (snapVideoContentFragment != null && snapVideoContentFragment.isVisible()) {
                snapVideoContentFragment.doScreenShot(new CallBack() {
                    @Override
                    public void OnOneVideoBitmap(Bitmap bitmap) {
                        // One bitmap fills the whole area: the half-image row is hidden, the full
                        // blurred view is shown, and the blur uses the measured content size.
                        llTwoIv.setVisibility(View.GONE);
                        ivBlurBg.setVisibility(View.VISIBLE);
                        BitmapUtils.getInstance().blur(ivBlurBg.getContext(), bitmap, ivBlurBg, width, height, 111);
                    }

                    @Override
                    public void OnTwoVideoTop(String topBitmapUrl) {
                        llTwoIv.setVisibility(View.GONE);
                        ivBlurBg.setVisibility(View.VISIBLE);
                        // For a URL, Glide loads the image already scaled to the content size
                        // through override(width, height), and the blur runs once the bitmap is
                        // ready; nothing is done when the load is cleared.
                        CustomTarget<Bitmap> bitmapSimpleTarget = new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                FLog.e("dasds", resource.getWidth() + " ; " + resource.getHeight());
                                BitmapUtils.getInstance().blur(ivBlurBg.getContext(), resource, ivBlurBg, width, height, 222);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        };
                        ((RequestBuilder) Glide.with(ivBlurBg).asBitmap().override(width, height)).load(topBitmapUrl).into(bitmapSimpleTarget);
                    }

                    @Override
                    public void OnTwoVideoBottom(Bitmap bitmap) {
                        llTwoIv.setVisibility(View.GONE);
                        ivBlurBg.setVisibility(View.VISIBLE);
                        BitmapUtils.getInstance().blur(ivBlurBg.getContext(), bitmap, ivBlurBg, width, height, 333);
                    }

                    @Override
                    public void OnFourVideoTop(String topLeftBitmapUrl, String topRightBitmapUrl) {
                        // Two sources side by side: each URL is loaded separately, and each half
                        // is drawn whenever its own load finishes, so the halves can appear in
                        // either order.
                        llTwoIv.setVisibility(View.VISIBLE);
                        ivBlurBg.setVisibility(View.GONE);
                        // 左
                        SimpleTarget<Bitmap> simpleTargetTopLeft = new SimpleTarget<Bitmap>() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                FLog.e("ddfdf", "111 : " + resource.getHeight() + " ; " + resource.getWidth());
                                // Zero-sized bitmaps are skipped, as is a null result from
                                // getNewSizeBitmap.
                                if (resource != null && resource.getWidth() > 0 && resource.getHeight() > 0) {
                                    // getNewSizeBitmap is passed half the screen size, e.g. 540 by
                                    // 1170 on a 1080 by 2340 screen, and the result is blurred
                                    // into a 540-wide side at the content height.
                                    Bitmap newSizeBitmap = BitmapUtils.getInstance().getNewSizeBitmap(resource, screenWidth / 2, screenHeight / 2);
                                    if (newSizeBitmap != null) {
                                        BitmapUtils.getInstance().blur(ivTwoLeft.getContext(), newSizeBitmap, ivTwoLeft, screenWidth / 2, height, 444);
                                    }
                                }
                            }
                        };
                        Glide.with(ivTwoLeft).asBitmap().load(topLeftBitmapUrl).into(simpleTargetTopLeft);
                        // 右
                        SimpleTarget<Bitmap> simpleTargetTopRight = new SimpleTarget<Bitmap>() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                FLog.e("ddfdf", "222 : " + resource.getWidth() + " ; " + resource.getHeight());
                                if (resource != null && resource.getWidth() > 0 && resource.getHeight() > 0) {
                                    Bitmap newSizeBitmap = BitmapUtils.getInstance().getNewSizeBitmap(resource, screenWidth / 2, screenHeight / 2);
                                    if (newSizeBitmap != null) {
                                        BitmapUtils.getInstance().blur(ivTwoRight.getContext(), newSizeBitmap, ivTwoRight, screenWidth / 2, height, 555);
                                    }
                                }
                            }
                        };
                        Glide.with(ivTwoRight).asBitmap().load(topRightBitmapUrl).into(simpleTargetTopRight);
                    }

                    @Override
                    public void OnFourVideoLeftBottom(Bitmap bitmap, String bottomRightBitmapUrl) {
                        // The given bitmap goes to the left image and the loaded URL to the right
                        // one. Neither side is drawn until the URL load completes, and a null
                        // bitmap leaves both sides undrawn.
                        llTwoIv.setVisibility(View.VISIBLE);
                        ivBlurBg.setVisibility(View.GONE);
                        // 左
                        SimpleTarget<Bitmap> simpleTargetLeftBottom = new SimpleTarget<Bitmap>() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (bitmap != null && resource != null) {
                                    // 左上
                                    Bitmap newSizeBitmap = BitmapUtils.getInstance().getNewSizeBitmap(bitmap, screenWidth / 2, screenHeight / 2);
                                    BitmapUtils.getInstance().blur(ivTwoLeft.getContext(), newSizeBitmap, ivTwoLeft, width / 2, height, 666);
                                    // 右下
                                    FLog.e("ddfdf", "444 : " + newSizeBitmap.getWidth() + " ; " + newSizeBitmap.getHeight());
                                    Bitmap newSizeBitmap1 = BitmapUtils.getInstance().getNewSizeBitmap(resource, screenWidth / 2, screenHeight / 2);
                                    BitmapUtils.getInstance().blur(ivTwoRight.getContext(), newSizeBitmap1, ivTwoRight, screenWidth / 2, height, 777);
                                }
                            }
                        };
                        Glide.with(ivTwoLeft).asBitmap().load(bottomRightBitmapUrl).into(simpleTargetLeftBottom);
                    }

                    @Override
                    public void OnFourVideoRightBottom(String bottomLeftBitmapUrl, Bitmap bitmap) {
                        // Mirror of the case above: the given bitmap goes to the right image and
                        // the loaded URL to the left one, and both are drawn together once the URL
                        // arrives.
                        llTwoIv.setVisibility(View.VISIBLE);
                        ivBlurBg.setVisibility(View.GONE);
                        // 左
                        SimpleTarget<Bitmap> simpleTargetLeftBottom = new SimpleTarget<Bitmap>() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (bitmap != null && resource != null) {
                                    // 右上
                                    Bitmap rightTopBitmap = BitmapUtils.getInstance().getNewSizeBitmap(bitmap, screenWidth / 2, screenHeight / 2);
                                    BitmapUtils.getInstance().blur(ivTwoRight.getContext(), rightTopBitmap, ivTwoRight, width / 2, height, 888);
                                    // 左下
                                    Bitmap leftBottomBitmap = BitmapUtils.getInstance().getNewSizeBitmap(resource, screenWidth / 2, screenHeight / 2);
                                    BitmapUtils.getInstance().blur(ivTwoLeft.getContext(), leftBottomBitmap, ivTwoLeft, screenWidth / 2, height, 999);
                                }
                            }
                        };
                        Glide.with(ivTwoLeft).asBitmap().load(bottomLeftBitmapUrl).into(simpleTargetLeftBottom);
                    }

                });
            }
            // This host needs only to be non-null; its other callbacks are empty, so only a
            // single-bitmap screenshot changes the background.
            if (personalOtherFragment != null) {
                personalOtherFragment.doScreenShot(new CallBack() {
                    @Override
                    public void OnOneVideoBitmap(Bitmap bitmap) {
                        llTwoIv.setVisibility(View.GONE);
                        ivBlurBg.setVisibility(View.VISIBLE);
                        BitmapUtils.getInstance().blur(ivBlurBg.getContext(), bitmap, ivBlurBg, width, height, 1000);
                    }

                    @Override
                    public void OnTwoVideoTop(String topBitmapUrl) {

                    }

                    @Override
                    public void OnTwoVideoBottom(Bitmap bitmap) {

                    }

                    @Override
                    public void OnFourVideoTop(String topLeftBitmapUrl, String topRightBitmapUrl) {

                    }

                    @Override
                    public void OnFourVideoLeftBottom(Bitmap bitmap, String bottomRightBitmapUrl) {

                    }

                    @Override
                    public void OnFourVideoRightBottom(String bottomLeftBitmapUrl, Bitmap bitmap) {

                    }
                });
            }
            // Handled like the PersonalOtherFragment host: only the one-bitmap callback draws,
            // into the full blurred view.
            if (snapRelationVideoFrameLayout != null) {
                snapRelationVideoFrameLayout.doScreenShot(new CallBack() {
                    @Override
                    public void OnOneVideoBitmap(Bitmap bitmap) {
                        llTwoIv.setVisibility(View.GONE);
                        ivBlurBg.setVisibility(View.VISIBLE);
                        BitmapUtils.getInstance().blur(ivBlurBg.getContext(), bitmap, ivBlurBg, width, height, 1000);
                    }

                    @Override
                    public void OnTwoVideoTop(String topBitmapUrl) {

                    }

                    @Override
                    public void OnTwoVideoBottom(Bitmap bitmap) {

                    }

                    @Override
                    public void OnFourVideoTop(String topLeftBitmapUrl, String topRightBitmapUrl) {

                    }

                    @Override
                    public void OnFourVideoLeftBottom(Bitmap bitmap, String bottomRightBitmapUrl) {

                    }

                    @Override
                    public void OnFourVideoRightBottom(String bottomLeftBitmapUrl, Bitmap bitmap) {

                    }
                });
            }
            // Reposts with what 0 so the next pass reuses the stored size; this keeps the
            // background refreshing every 40 ms until dismiss clears the queue.
            handler.sendEmptyMessageDelayed(0, 40);
        }
    };

    /**
     * Receives a host's screenshot in one of six layouts, each as a ready Bitmap or as an image
     * URL that the dialog loads itself. The Handler fills the whole blurred view in the one- and
     * two-video cases and the left and right halves in the four-video cases.
     */
    public interface CallBack {
        void OnOneVideoBitmap(Bitmap bitmap);

        void OnTwoVideoTop(String topBitmapUrl);

        void OnTwoVideoBottom(Bitmap bitmap);

        void OnFourVideoTop(String topLeftBitmapUrl, String topRightBitmapUrl);

        void OnFourVideoLeftBottom(Bitmap bitmap, String bottomRightBitmapUrl);

        void OnFourVideoRightBottom(String bottomLeftBitmapUrl, Bitmap bitmap);
    }

    /**
     * Screen size taken in initUi and halved by the four-video cases.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Waits for the first global layout so that content has a measured size, then hands that size
     * to the Handler, which starts the blur loop; this is the only place the loop is started.
     */
    @Override
    public void setUiBeforShow() {
        ViewTreeObserver vto = content.getViewTreeObserver();

        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The measured size of the content root, e.g. 1080 by 900, travels as arg1 and
                // arg2 and becomes the blur target for every later pass.
                int width = content.getMeasuredWidth();
                int height = content.getMeasuredHeight();
                Message message = Message.obtain();
                message.what = BLUR_DIALOG_SEND_DEFAULT_PARAMS;
                message.arg1 = width;
                message.arg2 = height;
                handler.sendMessage(message);
                // The listener removes itself after one call; without this, each relayout would
                // post another size message and start one more 40 ms loop.
                content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Optional host set only by the second constructor, screenshotted only while visible; it is
     * the only host for which all six CallBack cases draw.
     */
    SnapVideoContentFragment snapVideoContentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Every close path comes through here, including cancel and the item clicks.
     */
    @Override
    public void dismiss() {
        // Clears all pending Handler messages so the 40 ms screenshot loop stops; without this the
        // loop would keep posting after the dialog is gone.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        // The two video hosts get onVideoResume(false) before the dialog closes; the
        // PersonalOtherFragment host is not called.
        if (snapVideoContentFragment != null) {
            snapVideoContentFragment.onVideoResume(false);
        }
        if (snapRelationVideoFrameLayout != null) {
            snapRelationVideoFrameLayout.onVideoResume(false);
        }
        super.dismiss();
    }

    /**
     * Callback to the caller: it receives 3 when delete is confirmed and 4 after an unfriend
     * request succeeds.
     */
    public interface SaveItemClick {
        void click(int position);
    }

    public SaveItemClick itemClick;


    /**
     * Stores the listener and returns this dialog so the call can be chained before show; a later
     * call replaces the earlier listener.
     */
    public VLogShareDialog saveItemClickLinsener(SaveItemClick itemClick) {
        this.itemClick = itemClick;
        return this;
    }

    // 复制链接点击事件
    private void copyLinkUrl() {
        // Logs a click event, then one of two event sets through TrackEventUtil's three trackers:
        // the profile set when dialogType is 3 and the video set otherwise, each passing its name
        // under eventValue.
        MobclickAgent.onEvent(mContext, "frog_click_group_video_copied");
        if (dialogType == 3) {
            TrackEventUtil.getInstance().trackEventByAdjust("rpslsj");
            TrackEventUtil.getInstance().trackEventByFirebase("Profile_Copylink_Success");
            Map<String, Object> argMap = new HashMap<>();
            argMap.put("eventValue", "Profile_Copylink_Success");
            TrackEventUtil.getInstance().trackEventByAppsFlyer("Profile_Copylink_Success", argMap);
        } else {
            TrackEventUtil.getInstance().trackEventByAdjust("ilniaj");
            TrackEventUtil.getInstance().trackEventByFirebase("Video_Copylink_Success");
            Map<String, Object> argMap = new HashMap<>();
            argMap.put("eventValue", "Video_Copylink_Success");
            TrackEventUtil.getInstance().trackEventByAppsFlyer("Video_Copylink_Success", argMap);
        }
        // Copies the link only when it is non-empty; the events above are logged even when the
        // copy fails.
        if (!TextUtils.isEmpty(userLinkUrl)) {
            GAUtil.getInstance().copyStr(mContext, userLinkUrl);
        } else {
            ToastUtil.showCustomToastError(mContext, "Copy Error");
        }

    }

    /**
     * @param type 类型   report  举报， blacklist 拉黑
     */
    private void reportAndBlacklist(String remark, final String type) {
        // Sends friendId, the type ("report" or "blacklist"), reportType, the remark and videoId.
        // The request runs on an IO thread, responses and errors pass through ServerExceptionMap
        // and ModelExceptionMap, and results arrive on the main thread.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .reportAndBlacklist(friendId, type, reportType, remark, videoId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean, boolean isCache) {
                        // A toast appears only when state.code is 0: a report confirmation for
                        // "report" and a block confirmation for anything else; other codes show
                        // nothing.
                        if (baseBean.state.code == 0) {
                            if ("report".equals(type)) {
                                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), "We have received and will get back to you in 3 days.");
                            } else {
                                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), "Block Success.");
                            }
                        }
                    }
                });

    }

    /**
     * 取关好友
     */
    private void unsubscribe() {
        // Same request chain as reportAndBlacklist but with only friendId; no toast is shown here,
        // and the caller learns of success through SaveItemClick.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .unsubscribe(friendId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean, boolean isCache) {
                        // Only state.code 0 forwards 4 to the listener; other codes and failures
                        // leave the listener uncalled.
                        if (baseBean.state.code == 0) {
                            if (itemClick != null) {
                                itemClick.click(4);
                            }
                        }
                    }
                });

    }

    // 获取好友状态
    private void getFriendStatusInfo(int dialogType) {
        // Fetches the friend's block flag and add-friend status and rebuilds the action row with
        // the same rules as show(FriendStatusInfoModel.Result), using the dialogType argument,
        // which shadows the field. The observer is constructed with a string that joins the
        // endpoint path and friendId.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getFriendStatusInfo(friendId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<FriendStatusInfoModel>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<FriendStatusInfoModel>("growAlong/v1/api/friend/getFriendStatusInfo" + friendId) {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);

                    }

                    @Override
                    public void onSuccess(FriendStatusInfoModel friendStatusInfoModel, boolean isCache) {
                        // The list is cleared as soon as a model arrives but is refilled and
                        // notified only when data is non-null, so a null data empties the list
                        // without an adapter refresh.
                        if (friendStatusInfoModel != null) {
                            dialogMoreBeanList.clear();
                            FriendStatusInfoModel.Result data = friendStatusInfoModel.data;
                            if (data != null) {
                                String addFriendStatus = data.getAddFriendStatus();
                                boolean flagBlacklist = data.isBlacklist();
                                if (dialogType == 1) {
                                    DialogMoreBean dialogMoreBean1 = new DialogMoreBean(2, R.mipmap.icon_copied_3x, R.string.copy_link);
                                    DialogMoreBean dialogMoreBean2;
                                    if (flagBlacklist) {
                                        dialogMoreBean2 = new DialogMoreBean(5, R.mipmap.icon_block_3x, R.string.unblock_name);
                                    } else {
                                        dialogMoreBean2 = new DialogMoreBean(0, R.mipmap.icon_block_3x, R.string.block_name);

                                    }
                                    DialogMoreBean dialogMoreBean3 = new DialogMoreBean(1, R.mipmap.icon_report_3x, R.string.report_name);
                                    dialogMoreBeanList.add(dialogMoreBean1);
                                    dialogMoreBeanList.add(dialogMoreBean2);
                                    dialogMoreBeanList.add(dialogMoreBean3);
                                } else if (dialogType == 2) {

                                    DialogMoreBean dialogMoreBean1 = new DialogMoreBean(2, R.mipmap.icon_copied_3x, R.string.copy_link);
                                    DialogMoreBean dialogMoreBean2 = new DialogMoreBean(3, R.mipmap.icon_delete_3x, R.string.share_delete);
                                    DialogMoreBean dialogMoreBean3 = new DialogMoreBean(6, R.mipmap.icon_create_video_3x, R.string.text_create_sequel);
                                    dialogMoreBeanList.add(dialogMoreBean1);
                                    dialogMoreBeanList.add(dialogMoreBean2);
                                    dialogMoreBeanList.add(dialogMoreBean3);
                                } else if (dialogType == 3) {
                                    // Unfriend is offered only when addFriendStatus is "2" or "3",
                                    // and in that case it comes first in the row.
                                    if ("2".equals(addFriendStatus) || "3".equals(addFriendStatus)) {
                                        DialogMoreBean dialogMoreBean1 = new DialogMoreBean(4, R.mipmap.icon_unfriend_3x, R.string.text_unfriend);
                                        dialogMoreBeanList.add(dialogMoreBean1);
                                    }
                                    DialogMoreBean dialogMoreBean1;
                                    if (flagBlacklist) {
                                        dialogMoreBean1 = new DialogMoreBean(5, R.mipmap.icon_block_3x, R.string.unblock_name);
                                    } else {
                                        dialogMoreBean1 = new DialogMoreBean(0, R.mipmap.icon_block_3x, R.string.block_name);
                                    }
                                    DialogMoreBean dialogMoreBean2 = new DialogMoreBean(1, R.mipmap.icon_report_3x, R.string.report_name);
                                    dialogMoreBeanList.add(dialogMoreBean1);
                                    dialogMoreBeanList.add(dialogMoreBean2);
                                }
                                dialogMoreAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });

    }

    // 取消拉黑
    private void cancelBlacklist() {
        // Unblocks friendId, sending "blacklist" as both the second and the third argument; the
        // success toast appears only for state.code 0.
        BaseRetrofitClient.getInstance().create(ApiServices.class)
                .cancelBlacklist(friendId, "blacklist", "blacklist")
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResultObserver<BaseBean>() {
                    @Override
                    public void onFailure(ModelException e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(BaseBean model, boolean isCache) {
                        if (model.state.code == 0) {
                            ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), "Unblock Success.");
                        }
                    }
                });
    }

    /**
     * 分享记录上传
     */
    private void shareAdd(String option, String platform) {
        // Records a share for friendId with the given option and platform, observed on the main
        // thread. A failure toasts the error message; success toasts and then closes the dialog.
        mainModle.shareAdd(friendId, option, platform).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelResultObserver<BaseBean>() {
            @Override
            public void onFailure(ModelException e) {
                super.onFailure(e);
                ToastUtil.showCustomToastError(SampleApplication.getInstance().getCurrentActivity(), e.getMessage());
            }

            @Override
            public void onSuccess(BaseBean baseBean, boolean isCache) {
                ToastUtil.showCustomToastTip(SampleApplication.getInstance().getCurrentActivity(), "Successful");
                VLogShareDialog.this.dismiss();
            }
        });
    }

    /**
     * Replaces the link used by the copy action; the new value applies from the next copy.
     */
    public void setUserLinkUrl(String userLinkUrl) {
        this.userLinkUrl = userLinkUrl;
    }

    /**
     * Shows the dialog, then fills the action row from a friend-status result. show() runs first
     * because dialogMoreAdapter is created only in initUi, reached from onCreateView. A null data
     * shows whatever the list already holds, which is empty on first show. Example: dialogType 3,
     * addFriendStatus "2", not blocked gives unfriend, block, report.
     */
    public void show(FriendStatusInfoModel.Result data) {
        show();
        if (data != null) {
            dialogMoreBeanList.clear();
            String addFriendStatus = data.getAddFriendStatus();
            boolean flagBlacklist = data.isBlacklist();
            // For dialogTypes 1 and 3, a blocked user gets unblock (5) in place of block (0) in
            // the same slot.
            if (dialogType == 1) {
                DialogMoreBean dialogMoreBean1 = new DialogMoreBean(2, R.mipmap.icon_copied_3x, R.string.copy_link);
                DialogMoreBean dialogMoreBean2;
                if (flagBlacklist) {
                    dialogMoreBean2 = new DialogMoreBean(5, R.mipmap.icon_block_3x, R.string.unblock_name);
                } else {
                    dialogMoreBean2 = new DialogMoreBean(0, R.mipmap.icon_block_3x, R.string.block_name);

                }
                DialogMoreBean dialogMoreBean3 = new DialogMoreBean(1, R.mipmap.icon_report_3x, R.string.report_name);
                dialogMoreBeanList.add(dialogMoreBean1);
                dialogMoreBeanList.add(dialogMoreBean2);
                dialogMoreBeanList.add(dialogMoreBean3);
            } else if (dialogType == 2) {

                DialogMoreBean dialogMoreBean1 = new DialogMoreBean(2, R.mipmap.icon_copied_3x, R.string.copy_link);
                DialogMoreBean dialogMoreBean2 = new DialogMoreBean(3, R.mipmap.icon_delete_3x, R.string.share_delete);
                DialogMoreBean dialogMoreBean3 = new DialogMoreBean(6, R.mipmap.icon_create_video_3x, R.string.text_create_sequel);
                dialogMoreBeanList.add(dialogMoreBean1);
                dialogMoreBeanList.add(dialogMoreBean2);
                dialogMoreBeanList.add(dialogMoreBean3);
                // Only this path logs the sequel-shown event; the rebuild in getFriendStatusInfo
                // does not.
                MobclickAgent.onEvent(getContext(), "umeng_frog_allPage_sup_createFlashbacks");
            } else if (dialogType == 3) {
                if ("2".equals(addFriendStatus) || "3".equals(addFriendStatus)) {
                    DialogMoreBean dialogMoreBean1 = new DialogMoreBean(4, R.mipmap.icon_unfriend_3x, R.string.text_unfriend);
                    dialogMoreBeanList.add(dialogMoreBean1);
                }
                DialogMoreBean dialogMoreBean1;
                if (flagBlacklist) {
                    dialogMoreBean1 = new DialogMoreBean(5, R.mipmap.icon_block_3x, R.string.unblock_name);
                } else {
                    dialogMoreBean1 = new DialogMoreBean(0, R.mipmap.icon_block_3x, R.string.block_name);
                }
                DialogMoreBean dialogMoreBean2 = new DialogMoreBean(1, R.mipmap.icon_report_3x, R.string.report_name);
                dialogMoreBeanList.add(dialogMoreBean1);
                dialogMoreBeanList.add(dialogMoreBean2);
            }
            // The list is edited in place, so one full notify redraws the row; a dialogType other
            // than 1 to 3 leaves it empty.
            dialogMoreAdapter.notifyDataSetChanged();
        }
    }
}
