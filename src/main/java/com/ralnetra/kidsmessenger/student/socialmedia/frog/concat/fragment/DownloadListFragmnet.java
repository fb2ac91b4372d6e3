package com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralnetra.kidsmessenger.student.socialmedia.IndexTextListener;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.bean.CreateVideoListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.dialog.EditPovBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.inter.EditPovCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor;
import com.ralnetra.kidsmessenger.student.socialmedia.image.RoundedCornersTransformation;
import com.ralnetra.kidsmessenger.student.socialmedia.service.DownloadService;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.MainActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog.CustomNoStoryDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.file.FileUtil;
import com.nortenia.util.util.FileUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the clip list and all progress state for one make-and-play pass; it only has clips to make
 * when built with the two-argument constructor, and its onClick serves as the ViewClickHelper
 * action for the views registered in initView.
 */
public class DownloadListFragmnet extends BaseDBFragment<VideoCardBinding> implements ViewClickHelper.Action1<View> {

    /**
     * Context used to register and unregister receivers, start DownloadService, load images with
     * Glide and read resources; onDestroy unregisters through this same context, so it has to stay
     * the one used in initData.
     */
    private Context mContext;
    List<IndexTextListener> learnBeanList = new ArrayList<>();
    /**
     * Receivers keyed by clip id ("1", "2", ...); each is registered in initData and unregistered
     * in onDestroy, which then clears the map.
     */
    private HashMap<String, DownloadReceiver> downloadReceiverMap = new HashMap<>();
    /**
     * Ids whose download has already failed once; whether the set holds an id decides if status 3
     * starts a retry or is taken as the end of that download.
     */
    private Set<String> retriedIds = new HashSet<>();
    /**
     * Clips to make, in output order; ids, statuses, durations, image paths and file paths are
     * written onto these entries as the pass goes on.
     */
    CreateVideoListBean createVideoListBean = new CreateVideoListBean();
    /**
     * Clips whose download ended without leaving a file on disk; they are removed from the clip
     * list once all downloads have ended, before rendering starts.
     */
    List<CreateVideoListBean.Data> fileIndexs = new ArrayList<>();
    private EditPovBottomSheetDialog sheetDialog = new EditPovBottomSheetDialog();
    /**
     * Output frame size in pixels, set once the card is laid out in initView and kept even;
     * sticker captures, both FFmpeg crop commands and the .ts aspect ratio all use it.
     */
    int videoWidth = 0;
    int videoHeight = 0;
    private int finishHeight = 0;
    int viewWidth = 0;
    /**
     * Text of povText when the edit sheet was opened, including the "POV: " prefix; a new POV
     * equal to it skips making the video again.
     */
    private String lastPovStr = "Me making sequels with friends on Frog app";
    /**
     * Set in onDestroy; each FFmpeg completion handler checks it after a successful step and
     * starts no further step once it is true.
     */
    boolean isClose = false;

    /**
     * Receives the loading state from showOrHideVideo and the dismiss request from finishConcat;
     * both callers skip it when it is null.
     */
    private OnFinishShareListener onFinishShareListener;

    /**
     * Used by the system to recreate the fragment after a rotation or a process restore. The clip
     * list is not kept, so the recreated fragment has no clips to make.
     */
    public DownloadListFragmnet() {
        // An empty list lets the loops in initData, initView and the receiver run zero times
        // instead of reaching a null list.
        createVideoListBean.data = new ArrayList<>();
        mContext = SampleApplication.getContext();
    }

    /**
     * Keeps the caller's clip list and context; ids and statuses are assigned to the entries
     * later, in initData.
     */
    public DownloadListFragmnet(CreateVideoListBean createVideoListBean, Context mContext) {
        this.createVideoListBean = createVideoListBean;
        this.mContext = mContext;
    }

    /**
     * Called from the button of every error dialog in this class; does nothing when no listener
     * has been set.
     */
    final void finishConcat() {
        if (onFinishShareListener != null) {
            onFinishShareListener.dismissConcatDialog();
        }
    }


    /**
     * Returns the media duration in whole seconds, truncated, so 6900 ms gives 6. A null path
     * skips setDataSource and the call ends in the catch; any read or parse error likewise yields
     * 0. The retriever is released in every case through finally.
     */
    public static int getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path != null) {
                retriever.setDataSource(path);
            }
            String s_time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Integer.parseInt(s_time) / 1000;
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles download broadcasts; one instance is registered per clip id, but each instance scans
     * every clip and acts only on the clip whose action name matches the broadcast.
     */
    class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast action is compared with the package prefix plus each clip's id, so
            // only the clip with that id is handled; the ids come from initData.
            for (int position = 0; position < createVideoListBean.data.size(); position++) {
                CreateVideoListBean.Data data = createVideoListBean.getData().get(position);
                FLog.e("onReceive===" + intent.getAction());
                if (intent.getAction() != null && intent.getAction().equals("com.ralnetra.kidsmessenger.student.socialmedia" + data.getId())) {
                    // A broadcast without a status extra reads as 0, which neither branch below
                    // acts on.
                    int status = intent.getIntExtra("status", 0);
                    //下载完成
                    if (status == 4 || (status == 3 && retriedIds.contains(data.getId()))) {
                        FLog.e("下载完成第" + data.getId() + "个");
                        // The id is removed from the application-wide task map as soon as its
                        // download has ended, whether a file was left or not.
                        SampleApplication.downloadTaskHashMap.remove(data.getId());
                        // Downloaded clips are read from CONCAT_DEFAULT_DIR/video/<id>.mp4, so
                        // clip "2" is read from video/2.mp4.
                        String downloadPath = FileUtil.CONCAT_DEFAULT_DIR + File.separator + "video" + "/" + data.getId() + ".mp4";
                        File file = new File(downloadPath);
                        // A missing file queues the clip for removal; setVideoInfo still runs and
                        // moves it to status 0, so the all-done check below is not held up by a
                        // clip that will never get a file.
                        if (!file.exists()) {
                            fileIndexs.add(createVideoListBean.data.get(position));
                        }
                        setVideoInfo(downloadPath, data);

                        // Rendering waits until no clip has status 1, that is, until every
                        // download has ended one way or the other.
                        boolean hasConcatItem = false;
                        for (int j = 0; j < createVideoListBean.data.size(); j++) {
                            if (createVideoListBean.data.get(j).getStatus() == 1) {
                                hasConcatItem = true;
                                break;
                            }
                        }
                        if (hasConcatItem == false) {
                            // Clips without a file are dropped only once all downloads have ended,
                            // so the entries left are those whose file existed when their download
                            // ended.
                            if (fileIndexs.size() > 0) {
                                for (int k = 0; k < fileIndexs.size(); k++) {
                                    createVideoListBean.data.remove(fileIndexs.get(k));
                                }
                            }
                            // With at least one clip left the sticker rendering starts from clip
                            // 0; with none, an error dialog is shown whose button only calls
                            // finishConcat.
                            if (createVideoListBean.data.size() > 0) {
                                startRenderView();
                            } else {
                                new CustomNoStoryDialog(getActivity(), 20, "Video make error")
                                        .saveItemClickLinsener((l, v) -> {
                                            finishConcat();
                                        }).show();
                            }
                        }
                    }
                    //下载失败
                    if (status == 3 && retriedIds.add(data.getId())) {
                        // A failed download is retried once by starting DownloadService again with
                        // the same url and id. A second failure is handled above like a download
                        // that left no file.
                        intent = new Intent(mContext, DownloadService.class);
                        intent.putExtra("url", createVideoListBean.getData().get(position).getVideoUrl());
                        intent.putExtra("id", createVideoListBean.getData().get(position).getId());
                        mContext.startService(intent);
                    }
                }
            }
        }
    }

    /**
     * Loads the thumbnail of clip forIndex into imageView for the sticker of clip index;
     * selectFirst marks the highlighted thumbnail, which gets the transformation variant with the
     * extra "#FFFFFF" arguments and a bordered fallback drawable. Images skip both Glide caches
     * and are sized to dp_52 by dp_69. Each of the four callbacks counts one finished load in
     * loadImgSize whether it succeeded or failed, and the one whose count reaches fori captures
     * the sticker and calls renderView for the next index.
     */
    private void loadImg(int index, int forIndex, ImageView imageView, boolean selectFirst) {
        String imgPath = createVideoListBean.data.get(forIndex).getVideoImg();
        if (selectFirst) {
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCornersTransformation(getContext(), 8, "#FFFFFF", 2))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override((int) mContext.getResources().getDimension(R.dimen.dp_52), (int) mContext.getResources().getDimension(R.dimen.dp_69))
                    .dontAnimate();
            Glide.with(mContext).asBitmap().load(imgPath).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load shows a fallback drawable and still counts, so one bad image
                    // does not stall the row.
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.background_000000_8_write_border));
                    loadImgSize++;
                    FLog.d("FileUtili", "index=" + index + " " + forIndex + "-fial=-sel");
                    // Only the last load of the row passes this check; with fori = 5 the fifth
                    // callback to arrive, in whatever order the loads finish, does the capture.
                    if (loadImgSize == fori) {
                        // The capture is posted 500 ms later on stickerRoot, after the row's
                        // images have been set on their views.
                        mViewBinding.includeSticker.stickerRoot.postDelayed(() -> {
                            try {
                                // Captures stickerRoot into an image file at the output frame
                                // size; clipVideo later overlays this file on clip index at
                                // position 0,0.
                                String allImagePath = FileUtil.generateFromViewToImagePath(mViewBinding.includeSticker.stickerRoot, videoWidth, videoHeight);
                                createVideoListBean.data.get(index).setImgPath(allImagePath);
                                FLog.d("FileUtil", "allImagePath=" + allImagePath + " index=" + index);
                                loadImgSize = 0;
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            // Rendering moves on to the next clip even when the capture threw, in
                            // which case this clip's imgPath is not set here.
                            renderView(index + 1);
                        }, 500);
                    }
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // A successful load shows the bitmap; counting and capture then work as in
                    // onLoadFailed above.
                    imageView.setImageBitmap(resource);
                    loadImgSize++;
                    FLog.d("FileUtili", "index=" + index + " " + forIndex + "-success=-sel");
                    if (loadImgSize == fori) {
                        mViewBinding.includeSticker.stickerRoot.postDelayed(() -> {
                            try {
                                String allImagePath = FileUtil.generateFromViewToImagePath(mViewBinding.includeSticker.stickerRoot, videoWidth, videoHeight);
                                createVideoListBean.data.get(index).setImgPath(allImagePath);
                                FLog.d("FileUtil", "allImagePath=" + allImagePath + " index=" + index);
                                loadImgSize = 0;
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            renderView(index + 1);
                        }, 500);
                    }
                }
            });
        } else {
            // Thumbnails other than the highlighted one use the plain rounded transformation and
            // an unbordered fallback; the callbacks below count and capture exactly like the ones
            // above.
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCornersTransformation(getContext(), 8))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override((int) mContext.getResources().getDimension(R.dimen.dp_52), (int) mContext.getResources().getDimension(R.dimen.dp_69))
                    .dontAnimate();
            Glide.with(mContext).asBitmap().load(imgPath).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.background_000000_8));
                    loadImgSize++;
                    FLog.d("FileUtili", "index=" + index + " " + forIndex + "-fial=-unsel");
                    if (loadImgSize == fori) {
                        mViewBinding.includeSticker.stickerRoot.postDelayed(() -> {
                            try {
                                String allImagePath = FileUtil.generateFromViewToImagePath(mViewBinding.includeSticker.stickerRoot, videoWidth, videoHeight);
                                createVideoListBean.data.get(index).setImgPath(allImagePath);
                                FLog.d("FileUtil", "allImagePath=" + allImagePath + " index=" + index);
                                loadImgSize = 0;
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            renderView(index + 1);
                        }, 500);
                    }
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                    loadImgSize++;
                    FLog.d("FileUtili", "index=" + index + " " + forIndex + "-success=-unsel");
                    if (loadImgSize == fori) {
                        mViewBinding.includeSticker.stickerRoot.postDelayed(() -> {
                            try {
                                String allImagePath = FileUtil.generateFromViewToImagePath(mViewBinding.includeSticker.stickerRoot, videoWidth, videoHeight);
                                createVideoListBean.data.get(index).setImgPath(allImagePath);
                                FLog.d("FileUtil", "allImagePath=" + allImagePath + " index=" + index);
                                loadImgSize = 0;
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            renderView(index + 1);
                        }, 500);
                    }
                }
            });
        }
    }

    /**
     * Number of thumbnails in the row being rendered; the loadImg callbacks compare their count
     * against it to know when the row is complete.
     */
    private int fori = 0;
    private int loadImgSize = 0; //加载了多少个图片

    /**
     * Renders the sticker for clip index: it rebuilds thumbLayout with the group of up to five
     * clips that contains index, highlights the thumbnail at index % 5 and leaves it to the
     * loadImg callbacks to capture and call renderView(index + 1). The passes therefore run
     * through the clips one after another, each started from a callback. Once index passes the end
     * it calls setDuration, which starts FFmpeg processing.
     */
    private void renderView(int index) {
        // Ends the pass once index is past the last clip; with 3 clips, renderView(3) lands here.
        if ((getActivity() != null && createVideoListBean.data == null) || index >= createVideoListBean.data.size()) {
            FLog.d("FileUtil", "render success");
            setDuration(createVideoListBean);
            return;
        }
        // Views from the previous index are removed so the row holds only the current group.
        mViewBinding.includeSticker.thumbLayout.removeAllViews();
        FLog.d("FileUtil", "removeall_index=" + index);
        mViewBinding.includeSticker.userNameText.setText("@" + GAUtil.getInstance().isEmptyStr(AccountManager.getEname(mContext)));
        // fori counts the clips in the group containing index. With 7 clips, index 3 gives 5
        // (clips 0 to 4) and index 6 gives 7 - 5 = 2 (clips 5 and 6). With 4 or fewer clips it is
        // the clip count, so all clips share one row.
        if (createVideoListBean.data.size() > 4) {
            if (index < 5) {
                fori = 5;
            } else {
                fori = createVideoListBean.data.size() - ((index / 5) * 5);
            }
        } else {
            fori = createVideoListBean.data.size();
        }
        FLog.d("FileUtilfori", "fori=" + fori + "_index=" + index);
        for (int i = 0; i < fori; i++) {
            // Each thumbnail is a FrameLayout holding the image with a name label on top of it.
            FrameLayout itemViewGroup = new FrameLayout(mContext);
            ImageView imageView = new ImageView(mContext);
            // The card dimensions only give the aspect ratio for each thumbnail's height below.
            int finalCardViewWidth = (int) mContext.getResources().getDimension(R.dimen.dp_52);
            int finalCardViewHeight = (int) mContext.getResources().getDimension(R.dimen.dp_69);
            // Five thumbnails share the width left after two dp_44 margins and 24 times dp_3. For
            // example, with ScreenUtils.getScreenWidth() = 1080 px, dp_44 = 132 px and dp_3 = 9 px: (1080 - 264 - 216) /
            // 5 = 120.
            int finalItemViewWidth = (ScreenUtils.getScreenWidth()
                    - (int) mContext.getResources().getDimension(R.dimen.dp_44)
                    - (int) mContext.getResources().getDimension(R.dimen.dp_44)
                    - ((int) mContext.getResources().getDimension(R.dimen.dp_3) * 2) * 12) / 5;
            // Height keeps the dp_69 to dp_52 ratio; for example with dp_52 = 156 px, dp_69 = 207
            // px and width 120, 207 * 120 / 156 = 159 after integer division.
            int finalItemViewHeight = (finalCardViewHeight) * (finalItemViewWidth) / (finalCardViewWidth);
            FLog.d("FileUtilfori", "finalItemViewWidth=" + finalItemViewWidth + " finalItemViewHeight=" + finalItemViewHeight);
            // The same params object is given to the image and the label, so the name covers the
            // thumbnail with equal size, centering and margins.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(finalItemViewWidth, finalItemViewHeight);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_3);
            layoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_3);
            imageView.setLayoutParams(layoutParams);
            TextView textView = new TextView(mContext);
            // Labels use the clip at groupStart + i, where groupStart = (index / 5) * 5; for index
            // 7 the row shows clips 5 and onward.
            textView.setText(createVideoListBean.data.get(((index / 5) * 5) + i).getVideoUserEName());
            textView.setTextColor(Color.WHITE);
            textView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/hanson_bold.ttf"));
            textView.setTextSize(6);
            textView.setLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setShadowLayer(3, 0, 2, Color.parseColor("#4d000000"));
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(layoutParams);
            itemViewGroup.addView(imageView);
            itemViewGroup.addView(textView);

            // At most five views are added to thumbLayout in one pass.
            if (i < 5) {
                mViewBinding.includeSticker.thumbLayout.addView(itemViewGroup);
            }
            // These branches amount to highlighting the thumbnail where i == index % 5; for index
            // 7 that is i = 2, which is clip 7 itself, so each sticker marks its own clip within
            // its group.
            if (index % 5 == 0) {
                if (i == 0) {
                    loadImg(index, ((index / 5) * 5) + i, imageView, true);
                } else {
                    loadImg(index, ((index / 5) * 5) + i, imageView, false);
                }
            } else if (index % 5 == 1) {
                if (i == 1) {
                    loadImg(index, ((index / 5) * 5) + i, imageView, true);
                } else {
                    loadImg(index, ((index / 5) * 5) + i, imageView, false);
                }
            } else if (index % 5 == 2) {
                if (i == 2) {
                    loadImg(index, ((index / 5) * 5) + i, imageView, true);
                } else {
                    loadImg(index, ((index / 5) * 5) + i, imageView, false);
                }
            } else if (index % 5 == 3) {
                if (i == 3) {
                    loadImg(index, ((index / 5) * 5) + i, imageView, true);
                } else {
                    loadImg(index, ((index / 5) * 5) + i, imageView, false);
                }
            } else if (index % 5 == 4) {
                if (i == 4) {
                    loadImg(index, ((index / 5) * 5) + i, imageView, true);
                } else {
                    loadImg(index, ((index / 5) * 5) + i, imageView, false);
                }
            }
        }
    }

    /**
     * Converts dp to pixels with the screen density, rounding half up; at density 3, 36 dp gives
     * (int)(108 + 0.5) = 108.
     */
    protected int dp2px(float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Reads duration and frame size from the downloaded file, stores them with its path on the
     * clip and marks it status 0. The locals videoWidth and videoHeight shadow the fragment
     * fields, so the output frame size is not touched here. A failure at any step keeps 0 for that
     * value and every one after it; for a missing file all three stay 0.
     */
    private void setVideoInfo(String videoPath, CreateVideoListBean.Data data) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        int duration = 0;
        int videoWidth = 0;
        int videoHeight = 0;

        try {
            if (videoPath != null) {
                retriever.setDataSource(videoPath);
            }
            String str_duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            FLog.e("原视频的时长：" + str_duration);
            // Duration is truncated to whole seconds, so 2999 ms gives 2; the trimming rules in
            // setDuration work on these whole seconds.
            duration = Integer.parseInt(str_duration) / 1000;

            String str_videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            videoWidth = Integer.parseInt(str_videoWidth);

            String str_videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            videoHeight = Integer.parseInt(str_videoHeight);
        } catch (Exception e) {
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        data.setDuration(duration);
        data.setVideoWidth(videoWidth);
        data.setVideoHeight(videoHeight);
        FLog.d("downLoadInfo", "duration=" + duration + " videoWidth=" + videoWidth + " videoHeight=" + videoHeight);
        // Both path and loadPath start at the downloaded file; clipVideo reads loadPath as its
        // input and later replaces path with the finished .ts part.
        data.setPath(videoPath);
        data.setLoadPath(videoPath);
        // Leaving status 1 lets the receiver's all-done check pass for this clip, even when
        // reading the file failed.
        data.setStatus(0);
    }

    /**
     * Starts a fresh rendering pass from clip 0 after deleting CONCAT_DEFAULT_DIR/ConcatImg; it
     * runs once all downloads have ended and again after every POV change.
     */
    private void startRenderView() {
        com.blankj.utilcode.util.FileUtils.delete(FileUtil.CONCAT_DEFAULT_DIR + File.separator + "ConcatImg");
        fori = 0;
        renderView(0);
    }

    /**
     * Gives each clip the id i + 1 as a string, marks it as downloading with status 1 and
     * registers a receiver for the package prefix plus that id. Downloads started in initView use
     * the same i + 1 ids, and the receivers match broadcasts against data.getId(), so both rest on
     * the ids set here.
     */
    @Override
    protected void initData() {
        for (int i = 0; i < createVideoListBean.getData().size(); i++) {
            CreateVideoListBean.Data data = createVideoListBean.data.get(i);
            data.setId((i + 1) + "");

            createVideoListBean.data.get(i).setStatus(1);
            IntentFilter filter = new IntentFilter();
            DownloadReceiver receiver = new DownloadReceiver();
            filter.addAction("com.ralnetra.kidsmessenger.student.socialmedia" + (i + 1));
            // Each receiver is registered on mContext and kept in downloadReceiverMap under its id
            // so onDestroy can unregister it later.
            mContext.registerReceiver(receiver, filter);
            downloadReceiverMap.put((i + 1) + "", receiver);
        }
    }

    /**
     * Turns one downloaded clip into a cropped, stamped .ts part, then moves on to the next entry
     * with status 0; when none is left, it joins all parts. The steps are: crop to <first id>.mp4,
     * a second pass with the clip duration to <id>new.mp4, an overlay of the rendered sticker
     * image to <id>newnew.mp4, and a stream-copy remux to <id>newnew.ts. Each step continues only
     * when ReturnCode.isSuccess(session.getReturnCode()) holds; otherwise an error dialog ends the flow through finishConcat.
     */
    void clipVideo(CreateVideoListBean.Data data) {
        FLog.e("新的视频路径：" + data.getLoadPath());
        // The first command is built by FrogVideoEditor from the output frame size and the input
        // path; String.format then fills in the input and output paths.
        String cropComonmd = FrogVideoEditor.getInstance().generateCropCvVideoPath(videoWidth, videoHeight, data.getLoadPath());
        // Every clip writes this first step to the file named after clip 0's id; this works
        // because clips are processed one at a time and the next step reads that file before the
        // next clip starts.
        FFmpegKit.executeAsync(String.format(cropComonmd, data.getLoadPath(), FileUtil.CONCAT_DEFAULT_DIR + File.separator + "doVideo/" + createVideoListBean.data.get(0).getId() + ".mp4"), new FFmpegSessionCompleteCallback() {
            @Override
            public void apply(FFmpegSession session) {
                // Every FFmpeg completion is passed to MainActivity.addUIAction before it touches
                // the clip list or the views.
                MainActivity.addUIAction(new Runnable() {
                    @Override
                    public void run() {
                        if (ReturnCode.isSuccess(session.getReturnCode())) {
                            // isClose is checked after each successful step so no further step
                            // starts once onDestroy has run; a failed step still shows its dialog.
                            if (isClose) return;
                            // newpath records the cropped file, which is the input of the second
                            // step.
                            data.setNewpath(FileUtil.CONCAT_DEFAULT_DIR + File.separator + "doVideo/" + createVideoListBean.data.get(0).getId() + ".mp4");
                            // The second command uses the overload that also takes the clip's
                            // trimmed duration from setDuration, and writes <id>new.mp4.
                            String cropComonmd = FrogVideoEditor.getInstance().generateCropCvVideoPath(videoWidth, videoHeight,
                                    data.getDuration(), data.getNewpath());
                            FFmpegKit.executeAsync(String.format(cropComonmd, data.getNewpath(), FileUtil.CONCAT_DEFAULT_DIR + File.separator + "doVideo/" + data.getId() + "new.mp4"), new FFmpegSessionCompleteCallback() {
                                @Override
                                public void apply(FFmpegSession session) {
                                    MainActivity.addUIAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (ReturnCode.isSuccess(session.getReturnCode())) {
                                                if (isClose)
                                                    return;
                                                // Overlays the sticker image captured for this clip
                                                // at the top-left corner through the movie filter,
                                                // writing <id>newnew.mp4; -y overwrites any earlier
                                                // output of the same name.
                                                String imgChangeVideo = String.format("-y -i %s -vf movie=%s[watermark];[in][watermark]overlay=x=0:y=0[out] %s", (FileUtil.CONCAT_DEFAULT_DIR + File.separator + "doVideo/" + data.getId() + "new.mp4"),
                                                        data.getImgPath(), (FileUtil.CONCAT_DEFAULT_DIR + File.separator + "doVideo/" + data.getId() + "newnew.mp4"));
                                                FLog.e("图片水印命令行：" + imgChangeVideo);
                                                FFmpegKit.executeAsync(imgChangeVideo, new FFmpegSessionCompleteCallback() {
                                                    @Override
                                                    public void apply(FFmpegSession session) {
                                                        MainActivity.addUIAction(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (ReturnCode.isSuccess(session.getReturnCode())) {
                                                                    if (isClose) return;
                                                                    // Copies all streams without re-encoding into an
                                                                    // MPEG-TS file and tags the display aspect as
                                                                    // videoWidth:videoHeight, matching the frame size
                                                                    // used for cropping.
                                                                    String commond1 = "-y -i %s -scodec copy -acodec copy -vcodec copy -aspect " + videoWidth + ":" + videoHeight + " %s";
                                                                    FFmpegKit.executeAsync(String.format(commond1, FileUtil.CONCAT_DEFAULT_DIR + File.separator + "doVideo/" + data.getId() + "newnew.mp4", FileUtil.CONCAT_DEFAULT_DIR + File.separator + "doVideo/" + data.getId() + "newnew.ts"), new FFmpegSessionCompleteCallback() {
                                                                        @Override
                                                                        public void apply(FFmpegSession session) {
                                                                            MainActivity.addUIAction(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    if (ReturnCode.isSuccess(session.getReturnCode())) {
                                                                                        if (isClose) return;
                                                                                        // Status 2 marks this clip's part as ready, and path
                                                                                        // now points at the .ts file that goes into the join
                                                                                        // list.
                                                                                        data.setStatus(2);
                                                                                        data.setPath(FileUtil.CONCAT_DEFAULT_DIR + File.separator + "doVideo/" + data.getId() + "newnew.ts");

                                                                                        // Picks the first clip still at status 0 and runs
                                                                                        // the whole chain for it; clips are therefore made
                                                                                        // strictly one after another in list order.
                                                                                        boolean hasCrop = false;
                                                                                        for (int j = 0; j < createVideoListBean.data.size(); j++) {
                                                                                            if (createVideoListBean.data.get(j).getStatus() == 0) {
                                                                                                hasCrop = true;
                                                                                                clipVideo(createVideoListBean.data.get(j));
                                                                                                break;
                                                                                            }
                                                                                        }
                                                                                        // When no clip is left at status 0, every part is
                                                                                        // ready and the final join begins.
                                                                                        if (!hasCrop) {
                                                                                            FLog.e("裁剪完成");
                                                                                            // The earlier joined output is deleted before a new
                                                                                            // one is written in its place.
                                                                                            com.blankj.utilcode.util.FileUtils.delete(FileUtil.CONCAT_DEFAULT_DIR + File.separator + "video" + File.separator + FileUtil.CONCAT_SAVE_FILE_NAME);
                                                                                            List<String> videoPathList = new ArrayList<>();
                                                                                            for (int j = 0; j < createVideoListBean.data.size(); j++) {
                                                                                                videoPathList.add(createVideoListBean.data.get(j).getPath());
                                                                                            }
                                                                                            // The parts are collected in list order; the join
                                                                                            // command below reads its list from
                                                                                            // doVideo/f_concat_video.txt.
                                                                                            FileUtil.writeToFile(videoPathList);

                                                                                            String concatVideoName = "video" + File.separator + FileUtil.CONCAT_SAVE_FILE_NAME;
                                                                                            // The concat demuxer joins the .ts parts with stream
                                                                                            // copy into video/CONCAT_SAVE_FILE_NAME; the -safe 0
                                                                                            // option lets the list hold absolute paths.
                                                                                            String concatVideoComond = String.format("-f concat -safe 0 -i %s -c copy -y %s",
                                                                                                    FileUtil.CONCAT_DEFAULT_DIR + File.separator + "doVideo/" + "f_concat_video.txt",
                                                                                                    FileUtil.CONCAT_DEFAULT_DIR + File.separator + concatVideoName);

                                                                                            FFmpegKit.executeAsync(concatVideoComond, new FFmpegSessionCompleteCallback() {
                                                                                                @Override
                                                                                                public void apply(FFmpegSession session) {
                                                                                                    MainActivity.addUIAction(() -> {
                                                                                                        if (ReturnCode.isSuccess(session.getReturnCode())) {
                                                                                                            if (isClose) return;
                                                                                                            // Playback starts only after a successful join; a
                                                                                                            // failed join shows the remix error dialog instead.
                                                                                                            playVideo(FileUtil.CONCAT_DEFAULT_DIR + File.separator + concatVideoName);
                                                                                                        } else {
                                                                                                            new CustomNoStoryDialog(getActivity(), 20, "Video remix error")
                                                                                                                    .saveItemClickLinsener((l, v) -> {
                                                                                                                        finishConcat();
                                                                                                                    }).show();
                                                                                                        }
                                                                                                    });
                                                                                                }
                                                                                            });
                                                                                        }

                                                                                    } else {
                                                                                        new CustomNoStoryDialog(getActivity(), 20, "Video change error")
                                                                                                .saveItemClickLinsener((l, v) -> {
                                                                                                    finishConcat();
                                                                                                }).show();
                                                                                    }
                                                                                }
                                                                            });
                                                                        }
                                                                    });
                                                                } else {
                                                                    new CustomNoStoryDialog(getActivity(), 20, "Video make error")
                                                                            .saveItemClickLinsener((l, v) -> {
                                                                                finishConcat();
                                                                            }).show();
                                                                }
                                                            }
                                                        });
                                                    }
                                                });
                                            } else {
                                                new CustomNoStoryDialog(getActivity(), 20, "Video crop t error")
                                                        .saveItemClickLinsener((l, v) -> {
                                                            finishConcat();
                                                        }).show();
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            // A failed first crop ends the flow the same way as every later
                            // failure: a dialog naming the step whose button calls finishConcat.
                            new CustomNoStoryDialog(getActivity(), 20, "Video crop error")
                                    .saveItemClickLinsener((l, v) -> {
                                        finishConcat();
                                    }).show();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initView(View view) {
        // The fragment starts in the loading state and stays there until the joined video is
        // ready.
        showOrHideVideo(false);
        ViewClickHelper.setOnClickListeners(this, mViewBinding.playButton, mViewBinding.thumbImage);
        // The edited text arrives without the "POV: " prefix, so it is compared with lastPovStr
        // after adding it.
        sheetDialog.setListener(new EditPovCallBack() {
            @Override
            public void getPovTxt(String povTxt) {
                FLog.d("FileUtil", "povStr=" + povTxt + " lastPovStr=" + lastPovStr);
                // Unchanged text only shows the existing video again, without making anything new.
                if (lastPovStr.equals("POV: " + povTxt)) {
                    showOrHideVideo(true);
                } else {
                    mViewBinding.includeSticker.povText.setText("POV: " + povTxt);
                    // Rendering waits for the next layout pass so the sticker is captured after
                    // the new text has been laid out; the listener removes itself so it runs only
                    // once.
                    mViewBinding.includeSticker.povText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The new text changes every sticker, so all clips are rendered and
                            // processed again from clip 0.
                            startRenderView();
                            showOrHideVideo(false);
                            // The card slides back in from the right and the current video is
                            // paused while the new one is made.
                            playLottie();
                            mViewBinding.videoView.pause();
                            mViewBinding.includeSticker.povText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });

                }
            }
        });
        // post runs after cardView has been laid out, so its width and height are its real sizes
        // rather than 0.
        mViewBinding.cardView.post(new Runnable() {
            @Override
            public void run() {
                // Output width is the card width plus 36 dp, and both sizes are rounded up to even
                // numbers; at density 3 a 301 by 533 card gives 409, rounded to 410, by 534.
                videoWidth = mViewBinding.cardView.getWidth() + dp2px(36);
                videoHeight = mViewBinding.cardView.getHeight();
                if (videoHeight % 2 == 1) {
                    videoHeight = videoHeight + 1;
                }
                if (videoWidth % 2 == 1) {
                    videoWidth = videoWidth + 1;
                }
                // Downloads start only here, once the output size is known, using the same i + 1
                // ids that initData gave the receivers.
                for (int i = 0; i < createVideoListBean.data.size(); i++) {
                    IndexTextListener learnBean = new IndexTextListener();
                    learnBean.onIndexChanged(i + 1);
                    learnBean.onTextChanged(createVideoListBean.getData().get(i).getVideoUrl());
                    learnBeanList.add(learnBean);
                    Intent intents = new Intent(mContext, DownloadService.class);
                    intents.putExtra("url", createVideoListBean.getData().get(i).getVideoUrl());
                    intents.putExtra("id", (i + 1) + "");
                    mContext.startService(intents);
                }
            }
        });
    }

    /**
     * Slides cardContainer in from the right edge, from screenWidth to its place, over 500 ms.
     */
    public void playLottie() {

        ObjectAnimator animator = ObjectAnimator.ofFloat(
                mViewBinding.cardContainer,
                View.TRANSLATION_X,
                screenWidth, 0);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Shows the joined video: switches the views to the video state, runs the slide animation and
     * plays the file; the prepared listener starts playback and sets it to loop.
     */
    void playVideo(String videoPath) {
        FLog.e("合成成功===" + videoPath);
        showOrHideVideo(true);
        playVideoInAnim();
        mViewBinding.videoView.setVideoPath(videoPath);
        mViewBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });
        mViewBinding.videoView.start();
        mViewBinding.videoView.requestFocus();
    }

    /**
     * Slides cardContainer out to the left while the root slides in from the right, both over 500
     * ms; at the end the card is hidden and the loading animation stopped.
     */
    public void playVideoInAnim() {
        ObjectAnimator oa = ObjectAnimator.ofFloat(mViewBinding.cardContainer, View.TRANSLATION_X, 0.0F, -screenWidth);
        ObjectAnimator ob = ObjectAnimator.ofFloat(mViewBinding.root, View.TRANSLATION_X, screenWidth, 0.0F);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(oa, ob);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mViewBinding.cardContainer.setVisibility(View.GONE);
                mViewBinding.loadingAnimation.cancelAnimation();
            }
        });
    }

    /**
     * Resets every clip to status 0 and trims durations, in whole seconds, toward a short total,
     * then starts processing with clip 0. For one clip there is a plain cap, for two to five clips
     * trimming only happens when their sum is at least 6, and for more than five clips every long
     * clip is capped at 2 regardless of the sum.
     */
    void setDuration(CreateVideoListBean createVideoListBean) {
        for (int i = 0; i < createVideoListBean.data.size(); i++) {
            createVideoListBean.data.get(i).setStatus(0);
        }
        // One clip is capped at 6 seconds: 9 becomes 6 and 4 stays 4.
        if (createVideoListBean.getData().size() == 1) {
            if (createVideoListBean.getData().get(0).getDuration() > 6) {
                createVideoListBean.getData().get(0).setDuration(6);
            }
        }
        // Two clips: if both are at least 3 they become 3 and 3; otherwise the longer one gets 6
        // minus the shorter, so 2 and 8 become 2 and 4. Two equal lengths below 3 cannot reach a
        // sum of 6, so the else branch only ever sees distinct durations.
        if (createVideoListBean.getData().size() == 2) {
            if (createVideoListBean.getData().get(0).getDuration() + createVideoListBean.getData().get(1).getDuration() >= 6) {
                if (createVideoListBean.getData().get(0).getDuration() >= 3 && createVideoListBean.getData().get(1).getDuration() >= 3) {
                    createVideoListBean.getData().get(0).setDuration(3);
                    createVideoListBean.getData().get(1).setDuration(3);
                } else {
                    if (createVideoListBean.getData().get(0).getDuration() > createVideoListBean.getData().get(1).getDuration()) {
                        createVideoListBean.getData().get(0).setDuration(6 - createVideoListBean.getData().get(1).getDuration());
                    } else {
                        createVideoListBean.getData().get(1).setDuration(6 - createVideoListBean.getData().get(0).getDuration());
                    }
                }
            }
        }
        if (createVideoListBean.getData().size() == 3) {
            if (createVideoListBean.getData().get(0).getDuration() + createVideoListBean.getData().get(1).getDuration() + createVideoListBean.getData().get(2).getDuration() >= 6) {
                // count is the number of clips under 2 seconds. With none, all three become 2;
                // with one, the first clip over 2 becomes 3; with two, the first clip over 2
                // becomes 4. So 1, 1, 9 becomes 1, 1, 4 and 1, 5, 4 becomes 1, 3, 4, since only
                // the first clip over 2 is set.
                int count = 0;
                for (int i = 0; i < createVideoListBean.getData().size(); i++) {
                    if (createVideoListBean.getData().get(i).getDuration() < 2) {
                        count++;
                    }
                }
                if (count == 0) {
                    createVideoListBean.getData().get(0).setDuration(2);
                    createVideoListBean.getData().get(1).setDuration(2);
                    createVideoListBean.getData().get(2).setDuration(2);
                }
                if (count == 1) {
                    for (int i = 0; i < createVideoListBean.getData().size(); i++) {
                        if (createVideoListBean.getData().get(i).getDuration() > 2) {
                            createVideoListBean.getData().get(i).setDuration(3);
                            break;
                        }
                    }
                }
                if (count == 2) {
                    for (int i = 0; i < createVideoListBean.getData().size(); i++) {
                        if (createVideoListBean.getData().get(i).getDuration() > 2) {
                            createVideoListBean.getData().get(i).setDuration(4);
                            break;
                        }
                    }
                }
            }

        }
        if (createVideoListBean.getData().size() == 4) {
            if (createVideoListBean.getData().get(0).getDuration() + createVideoListBean.getData().get(1).getDuration() + createVideoListBean.getData().get(2).getDuration() + createVideoListBean.getData().get(3).getDuration() >= 6) {
                int count = 0;
                for (int i = 0; i < createVideoListBean.getData().size(); i++) {
                    if (createVideoListBean.getData().get(i).getDuration() < 2) {
                        count++;
                    }
                }
                // Four clips: if three are under 2 seconds the first clip over 2 becomes 3,
                // otherwise the first clip over 2 becomes 2; only that one clip changes, so 5, 5,
                // 5, 5 becomes 2, 5, 5, 5.
                if (count == 3) {
                    for (int i = 0; i < createVideoListBean.getData().size(); i++) {
                        if (createVideoListBean.getData().get(i).getDuration() > 2) {
                            createVideoListBean.getData().get(i).setDuration(3);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < createVideoListBean.getData().size(); i++) {
                        if (createVideoListBean.getData().get(i).getDuration() > 2) {
                            createVideoListBean.getData().get(i).setDuration(2);
                            break;
                        }
                    }
                }
            }

        }
        if (createVideoListBean.getData().size() == 5) {
            if (createVideoListBean.getData().get(0).getDuration() + createVideoListBean.getData().get(1).getDuration() + createVideoListBean.getData().get(2).getDuration() + createVideoListBean.getData().get(3).getDuration() + createVideoListBean.getData().get(4).getDuration() >= 6) {
                int count = 0;
                for (int i = 0; i < createVideoListBean.getData().size(); i++) {
                    if (createVideoListBean.getData().get(i).getDuration() < 2) {
                        count++;
                    }
                }
                // Five clips follow the same rule with four short clips as the threshold, so 1, 1,
                // 1, 1, 8 becomes 1, 1, 1, 1, 3.
                if (count == 4) {
                    for (int i = 0; i < createVideoListBean.getData().size(); i++) {
                        if (createVideoListBean.getData().get(i).getDuration() > 2) {
                            createVideoListBean.getData().get(i).setDuration(3);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < createVideoListBean.getData().size(); i++) {
                        if (createVideoListBean.getData().get(i).getDuration() > 2) {
                            createVideoListBean.getData().get(i).setDuration(2);
                            break;
                        }
                    }
                }
            }

        }
        // More than five clips: every clip over 2 seconds is set to 2, so 3, 1, 7, 2, 4, 5 becomes
        // 2, 1, 2, 2, 2, 2.
        if (createVideoListBean.getData().size() > 5) {
            for (int i = 0; i < createVideoListBean.getData().size(); i++) {
                if (createVideoListBean.getData().get(i).getDuration() > 2) {
                    createVideoListBean.getData().get(i).setDuration(2);
                }
            }
        }
        // Processing starts with the first clip; clipVideo then moves through the rest by their
        // status.
        clipVideo(this.createVideoListBean.data.get(0));
    }

    /**
     * Open and close transitions both use the same slide-in for the entering fragment and
     * slide-out for the leaving one; any other transit returns null and keeps the default.
     */
    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {

        switch (transit) {
            case FragmentTransaction.TRANSIT_FRAGMENT_OPEN:
                if (enter) {
                    return AnimationUtils.loadAnimation(getContext(), R.anim.activity_come_slide_in);
                } else {
                    return AnimationUtils.loadAnimation(getContext(), R.anim.activity_come_slide_out);
                }

            case FragmentTransaction.TRANSIT_FRAGMENT_CLOSE:
                if (enter) {
                    return AnimationUtils.loadAnimation(getContext(), R.anim.activity_come_slide_in);
                } else {
                    return AnimationUtils.loadAnimation(getContext(), R.anim.activity_come_slide_out);
                }
        }
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void getIntentExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.et_connect_snap_video;
    }


    /**
     * Handles the save and POV-edit ids. Saving copies the joined video to a new DCIM .mp4 path
     * and adds it to the system album, showing a toast for the result. Editing records the current
     * POV text, opens the bottom sheet and switches back to the loading state.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_save_video:
                MobclickAgent.onEvent(getContext(), "umeng_frog_allPage_createFlashbacks_clickSaveToAlbum");
                String videoPath = FileUtils.getSDcardDCIMFile(".mp4");
                // The source is the same file the join step in clipVideo writes to.
                FileUtils.copyFile(new File(FileUtil.CONCAT_DEFAULT_DIR + File.separator + "video" + File.separator + FileUtil.CONCAT_SAVE_FILE_NAME).getAbsolutePath(), videoPath);
                if (Boolean.valueOf(FileUtils.saveVideoToSystemAlbum(videoPath, mContext))) {
                    Toast.makeText(mContext, getActivity().getResources().getString(R.string.text_concat_save_video_success), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, getActivity().getResources().getString(R.string.text_concat_save_video_error), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_edit_pov:
                TrackEventUtil.getInstance().trackScreensByFirebase(
                        "Type_CreateFlashbacks_Processing_Flashbacks_Pov", getClass().getSimpleName());
                // Stored with its "POV: " prefix, matching the comparison in the sheet listener
                // set up in initView.
                lastPovStr = mViewBinding.includeSticker.povText.getText().toString();
                sheetDialog.show(getActivity().getSupportFragmentManager(), "EditPovBottomSheetDialog");
                showOrHideVideo(false);
                MobclickAgent.onEvent(getContext(), "umeng_frog_allPage_createFlashbacks_clickEditPov");
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Unregisters every download receiver through mContext, clears the map and sets isClose so a
     * running FFmpeg chain stops after its next successful step.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        for (String key : downloadReceiverMap.keySet()) {
            FLog.e("取消广播绑定");
            mContext.unregisterReceiver(downloadReceiverMap.get(key));
        }
        downloadReceiverMap.clear();
        FLog.e("关掉弹窗1");
        isClose = true;
    }

    public void setOnFinishShareListener(OnFinishShareListener onFinishShareListener) {
        this.onFinishShareListener = onFinishShareListener;
    }

    /**
     * dismissConcatDialog is called when an error dialog is confirmed; isLoading gets true while
     * clips are being made and false when the video is shown.
     */
    public interface OnFinishShareListener {
        void dismissConcatDialog();

        void isLoading(boolean isLoading);
    }

    /**
     * true reports loading as false and shows the card, video and controls; false reports loading
     * as true, shows cardContainer with the loading animation and hides the video and controls.
     */
    public void showOrHideVideo(boolean isShow) {
        if (isShow) {
            if (onFinishShareListener != null) {
                onFinishShareListener.isLoading(false);
            }
            mViewBinding.cardView.setVisibility(View.VISIBLE);
            mViewBinding.videoView.setVisibility(View.VISIBLE);
            mViewBinding.playButton.setVisibility(View.VISIBLE);
            mViewBinding.thumbImage.setVisibility(View.VISIBLE);
        } else {
            if (onFinishShareListener != null) {
                onFinishShareListener.isLoading(true);
            }
            mViewBinding.cardContainer.setVisibility(View.VISIBLE);
            mViewBinding.loadingAnimation.playAnimation();
            mViewBinding.videoView.setVisibility(View.GONE);
            // cardView is made INVISIBLE rather than GONE so it keeps its laid-out size, which
            // initView reads to set the output frame size.
            mViewBinding.cardView.setVisibility(View.INVISIBLE);
            mViewBinding.playButton.setVisibility(View.GONE);
            mViewBinding.thumbImage.setVisibility(View.GONE);
        }
    }

}
