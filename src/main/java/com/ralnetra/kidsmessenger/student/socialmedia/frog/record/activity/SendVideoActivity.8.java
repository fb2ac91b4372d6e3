package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amplifyframework.core.Amplify;
import com.arthenica.ffmpegkit.h_2;
import com.arthenica.ffmpegkit.p;
import com.blankj.utilcode.util.i_2;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.dialog.HashTagBottomSheetDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MyFFmpegCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.presenter.HashTagPresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.LanSongFileUtil;
import com.ralnetra.record.util.BitmapUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.snow.RandomGenerator;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.nortenia.util.util.GALogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Editing screen for a recorded video. Text, hashtag, mention and drawing layers are drawn into
 * images, laid over the video with FFmpeg, and the results are uploaded.
 */
public class SendVideoActivity extends BaseDBActivity<VideoEditLayoutBinding>
        implements View.OnClickListener, SendVideoStartContract.View,
        ViewClickHelper.Action1<View>,BackEditText.OnBackListener,
        HashTagContract.View,HashTagCheckCallBack, MentionContract.View,
        MentionCheckCallBack, View.OnTouchListener {


    private int checkTxtStyle;
    private ImageView doubleTouchView;
    private ZoomView doubleZoomView;
    private boolean isDouble;
    /**
     * Transform of the sticker being re-edited (isDouble). generatePath resets these to identity
     * (scale 1, rotation 0) 500 ms after it finishes.
     */
    private float qatScale=1;
    private float qatRotation=0;
    private int indexProgress;
    private String tempDrawStr;

    String tempAllImgUrl;


    private int finalVideoWidth;
    private int finalVideoHeight;

    private InputMethodManager manager;

    /**
     * Renders tvTag at its natural size, whatever its parent allows, and returns a standalone copy
     * of that rendering.
     */
    private Bitmap createTagTvBitmap() {
        mViewBinding.tvTag.setDrawingCacheEnabled(true);
        // UNSPECIFIED on both axes lets the text take its full width and height. Without layout()
        // the drawing cache would have no size.
        mViewBinding.tvTag.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        mViewBinding.tvTag.layout(0, 0, mViewBinding.tvTag.getMeasuredWidth(),
                mViewBinding.tvTag.getMeasuredHeight());
        // Copies the cache, because destroyDrawingCache below releases the cached bitmap and the
        // returned one must outlive it.
        Bitmap bitmap = Bitmap.createBitmap(mViewBinding.tvTag.getDrawingCache());

        mViewBinding.stickerBinding.previewImage.post(new Runnable() {
            @Override
            public void run() {
                mViewBinding.stickerBinding.previewImage.setImageBitmap(bitmap);
            }
        });
        mViewBinding.tvTag.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Returns the top-left bmpWidth x bmpHeight region. Both values must be above zero and no
     * larger than the source, or createBitmap throws.
     */
    private Bitmap cropBitmap(Bitmap bitmap,int bmpWidth, int bmpHeight) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        return Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, null, false);
    }



    private void closeDoubleZoomView() {
        FLog.d("zoomtrace","0-0--0-0-qatTranslationX="+qatTranslationX+" qatTranslationY="+qatTranslationY);
        AnimationUtils.closeZoomView1(doubleZoomView, qatScale, qatRotation, qatTranslationX, qatTranslationY, 400);
    }


    /**
     * Burns the frameAll layer into the video, saves the first frame as a jpg and uploads that
     * jpg.
     */
    private void newUploadImage(String videoPath) throws FileNotFoundException {
        String allImagePath = FrogVideoEditor.getInstance().generateFromViewToImagePath(this, mViewBinding.frameAll, finalVideoWidth, finalVideoHeight);
        GALogger.d("MyAmplifyApp", "allImagePath=" + allImagePath);
        String executeAllImage = FrogVideoEditor.getInstance().overlayImageVideoPath(videoPath, allImagePath);

        FrogVideoEditor.getInstance().executeWithArgumentsAsync(executeAllImage,new MyFFmpegCallBack(){

            @Override
            public void logApply(h_2 log) {

            }

            @Override
            public void statisticsApply(final p newStatistics) {
            }

            @Override
            public void completeApplyFail(final String path) {

                LanSongFileUtil.deleteFile(path);
                mViewBinding.llGenerateVideo.post(() -> {
                    ToastUtil.showCustomToastError(getContext(),getContext().getResources().getString(R.string.text_ffmpeg_error));
                });
            }

            @Override
            public void completeApplySuccess(final String path, int w, int h) {
                // Only the ".mp4" text changes, so the video path must contain it. Otherwise the
                // jpg would be written over the video itself.
                String s = path.replace(".mp4", ".jpg");
                // save the first frame of the merged video as a jpg next to it
                BitmapUtil.saveJpeg(BitmapUtil.extractFirstFrame(path),s);
                Log.e("gwl",s);

                try {
                    exampleFile = new File(s);



                } catch (Exception e) {
                    GALogger.d("MyAmplifyApp","Upload failed"+e);
                }
                // The upload runs asynchronously. tempAllImgUrl keeps its earlier value until this
                // succeeds, and a failure only logs.
                Amplify.Storage.uploadFile(
                        "frog/android/img/"+exampleFile.getName(),
                        exampleFile,
                        result -> {
                            GALogger.d("MyAmplifyApp","Successfully uploaded: " + result.getKey());

                            // Stored with the "public/" prefix that Amplify Storage adds for the
                            // public access level. The uploaded key itself has no prefix.
                            tempAllImgUrl = "public/frog/android/img/"+exampleFile.getName();
                        },
                        error -> {
                            GALogger.e("MyAmplifyApp","Upload failed"+ error);
                        }
                );
            }
        });
    }

    File exampleFile= null;

    /**
     * Total length as a decimal string. It must use the same unit as p.a() and must not be zero,
     * because the progress maths parses and divides by it.
     */
    private String mDuration;




    /**
     * Burns the frameImg layer into the video at finalVideoWidth x finalVideoHeight, shows
     * progress, and hands the result to upLoadVideo.
     */
    private void mergeImage(String videoPath) throws IOException {
        mViewBinding.llGenerateVideo.setVisibility(View.VISIBLE);
        mViewBinding.generateLoading.setVisibility(View.VISIBLE);
        mViewBinding.generateLoading.setProgress(0);
        mViewBinding.tvGenerateProgress.setText("");
        mViewBinding.generateLoading.s();

        String imagePath = com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor.getInstance().generateFromViewToImagePath(this,mViewBinding.frameImg,finalVideoWidth, finalVideoHeight);
        String cmd= com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.videoeditor.FrogVideoEditor.getInstance().overlayImageVideoPath(videoPath,imagePath);
        FrogVideoEditor.getInstance().executeWithArgumentsAsync(cmd, new MyFFmpegCallBack() {
            @Override
            public void logApply(h_2 log) {

            }

            @Override
            public void statisticsApply(final p newStatistics) {
                // FFmpeg callbacks may arrive off the UI thread, so every view change is posted to
                // run on the UI thread.
                mViewBinding.tvGenerateProgress.post(() -> {
                    int completeStatic=newStatistics.a();
                    if (completeStatic>0){
                        BigDecimal completeDecimal=new BigDecimal(completeStatic);
                        BigDecimal wholeDecimal=new BigDecimal(mDuration);

                        // percent = done * 98 / total, rounded half up. For example 5000 of
                        // "10000" gives 49, and the value tops out at 98 when done equals total.
                        BigDecimal percentageDecimal = completeDecimal.multiply(new BigDecimal(98)).divide(wholeDecimal,0, BigDecimal.ROUND_HALF_UP);
                        String completePercentage=percentageDecimal.toString();
                        FLog.e("drawPath", "completePercentage="+completePercentage);

                        mViewBinding.tvGenerateProgress.setText(completePercentage+"%");
                    }

                });
            }

            @Override
            public void completeApplyFail(final String path) {
                LanSongFileUtil.deleteFile(path);
                mViewBinding.llGenerateVideo.post(() -> {
                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                    mViewBinding.generateLoading.setVisibility(View.GONE);
                    mViewBinding.generateLoading.i();
                    mViewBinding.generateLoading.setProgress(0);

                    ToastUtil.showCustomToastError(getContext(),getContext().getResources().getString(R.string.text_ffmpeg_error));
                });
            }

            @Override
            public void completeApplySuccess(final String path, int w, int h) {
                mViewBinding.llGenerateVideo.post(() -> {
                    mViewBinding.llGenerateVideo.setVisibility(View.GONE);
                    mViewBinding.generateLoading.setVisibility(View.GONE);
                    mViewBinding.generateLoading.i();
                    mViewBinding.generateLoading.setProgress(0);
                });

                // The upload is posted after the loading views are hidden, so it runs once the
                // loading overlay has been dismissed.
                mViewBinding.getRoot().post(() -> {
                    upLoadVideo(path);
                });
            }
        });
    }

    private void hideKeyboard() {
        // Only hides the keyboard when the window is not already set to keep it hidden, and only
        // if a view has focus, since the token comes from that view.
        if (getWindow().getAttributes().softInputMode
                != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initTuYaStatus() {
        mViewBinding.touchViewBinding.touchHint.setVisibility(View.GONE);
        setFrameUnTouch(true);
        changeTextState(false);
        mViewBinding.tuyaView.setDrawMode(false);
    }

    private void onHashTagClick() {
        addHashTagToWindow();

    }

    private void onHashTagSelected() {
        addHashTagToWindow();
    }

    private void onQAClick() {
        addQAToWindow();
    }

    /**
     * Only switches between VISIBLE and INVISIBLE. A layer that is GONE is left as it is.
     */
    private  void isShowTuYa(boolean isShow){
        if (isShow){
            if (mViewBinding.touchViewBinding.tuyaLayer.getVisibility()== View.INVISIBLE){
                mViewBinding.touchViewBinding.tuyaLayer.setVisibility(View.VISIBLE);
            }
        }else{
            if (mViewBinding.touchViewBinding.tuyaLayer.getVisibility()== View.VISIBLE){
                mViewBinding.touchViewBinding.tuyaLayer.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void updateDrawTagPreview() {
        FLog.e("drawPath", "drawTag.getWidth()="+mViewBinding.stickerBinding.drawTag.getMeasuredWidth()+" drawTag.getHeight()="+mViewBinding.stickerBinding.drawTag.getMeasuredHeight());
        Bitmap bitmap;
        if (checkTxtStyle ==0){
            bitmap = cropBitmap(mViewBinding.stickerBinding.drawTag.previewBitmap,mViewBinding.stickerBinding.drawTag.getMeasuredWidth(),
                    mViewBinding.stickerBinding.drawTag.getMeasuredHeight());
        }else{
            // Styles other than 0 fall back to the screen size when drawTag has not been measured
            // yet. Style 0 needs a measured size of at least 1 x 1.
            bitmap = cropBitmap(mViewBinding.stickerBinding.drawTag.previewBitmap,mViewBinding.stickerBinding.drawTag.getMeasuredWidth()==0
                            ?screenWidth:mViewBinding.stickerBinding.drawTag.getMeasuredWidth()
                    ,mViewBinding.stickerBinding.drawTag.getMeasuredHeight()==0?
                            screenHeight:mViewBinding.stickerBinding.drawTag.getMeasuredHeight());
        }
        mViewBinding.stickerBinding.previewImage.setImageBitmap(bitmap);
    }

    private List<UserModel> selectData=new ArrayList<>();

    /**
     * Adds mentions one at a time. Each name is set, the next layout pass gives tvMentionName its
     * size, and only then is the sticker added and the next index started. An empty list adds
     * nothing.
     */
    private void renderTextView(List<UserModel> data,int index) {
        if (index>=data.size()){
            return;
        }
        UserModel userModel=data.get(index);
        mViewBinding.tvMentionName.setText("@"+userModel.getName());
        ViewTreeObserver vto = mViewBinding.tvMentionName.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        FLog.d("sdfsdfj", "onGlobalLayout");
                        addMentionToWindow(userModel.getFriendUserId(),userModel.getName());
                        renderTextView(data,index+1);
                        // Removing the listener makes each one fire only once. Otherwise every
                        // later layout would add the mention again.
                        mViewBinding.tvMentionName.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }


    /**
     * Removes only the first sticker whose index equals currentTime. The iterator allows removal
     * during the loop without a ConcurrentModificationException.
     */
    private boolean deleteMentionData(long currentTime) {
        for(Iterator<StickerBean> it = coordinateUserMentionList.iterator(); it.hasNext();){
            if (currentTime == it.next().getIndex()) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * Updates the first sticker that matches on both index and userId, skipping stickers with no
     * userId. Returns false when nothing matches.
     */
    private boolean editMentionDada(StickerBean originStickerBean) {
        for (StickerBean sticker:coordinateUserMentionList){
            if (!TextUtils.isEmpty(sticker.getUserId())){
                if (originStickerBean.getIndex() == sticker.getIndex() && sticker.getUserId().equals(originStickerBean.getUserId())) {
                    sticker.seteName(originStickerBean.geteName());
                    sticker.setCenterX(originStickerBean.getCenterX());
                    sticker.setVideoHeight(originStickerBean.getVideoHeight());
                    sticker.setHeight(originStickerBean.getHeight());
                    sticker.setCenterY(originStickerBean.getCenterY());
                    sticker.setRadians(originStickerBean.getRadians());
                    sticker.setVideoWidth(originStickerBean.getVideoWidth());
                    sticker.setWidth(originStickerBean.getWidth());
                    sticker.setStickerScale(originStickerBean.getStickerScale());
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Ends text editing. When re-editing (isDouble), the existing sticker is redrawn in place.
     * Otherwise a new text sticker is added. Empty text adds nothing, but the state is still
     * reset.
     */
    private void generatePath() {

        mViewBinding.stickerBinding.drawLayer.setAlpha(0F);
        AnimationUtils.resetMask(mViewBinding.stickerBinding.maskView, 1, null);

        setFrameUnTouch(true);
        changeTextState(mViewBinding.stickerBinding.inputLayer.getVisibility() != View.VISIBLE);

        if (mViewBinding.stickerBinding.tagInput.getText().length() > 0) {
            if (isDouble) {
                FrameLayout.LayoutParams layoutParams;
                if (checkTxtStyle != 3) {
                    // Style 2 is square, with semiWidth on both sides. Style 3 takes its size from
                    // tvTag, and the other styles take it from drawTag.
                    layoutParams = new FrameLayout.LayoutParams(checkTxtStyle == 2 ? mViewBinding.stickerBinding.drawTag.semiWidth
                            : mViewBinding.stickerBinding.drawTag.getWidth(), checkTxtStyle
                            ==2?mViewBinding.stickerBinding.drawTag.semiWidth
                            : mViewBinding.stickerBinding.drawTag.getHeight());
                }else {
                    layoutParams = new FrameLayout.LayoutParams(mViewBinding.tvTag.getWidth(), mViewBinding.tvTag.getHeight());
                }
                layoutParams.gravity = Gravity.CENTER;
                doubleZoomView.setLayoutParams(layoutParams);
                doubleZoomView.setTag(R.id.body_tag, tempDrawStr);
                doubleZoomView.setTag(R.id.body_tag1, "txtTag");
                doubleZoomView.setTag(R.id.body_tag2, checkTxtStyle);
                Bitmap viewBitmap;

                doubleZoomView.setPivotX(mViewBinding.stickerBinding.drawTag.getWidth() / 2);
                doubleZoomView.setPivotY(mViewBinding.stickerBinding.drawTag.getHeight() / 2);
                if (checkTxtStyle != 3) {
                    doubleZoomView.setPivotX(mViewBinding.stickerBinding.drawTag.getWidth() / 2);
                    doubleZoomView.setPivotY(mViewBinding.stickerBinding.drawTag.getHeight() / 2);
                    // drawTag must already be laid out, because createBitmap throws for a width or
                    // height of zero.
                    viewBitmap = Bitmap.createBitmap(mViewBinding.stickerBinding.drawTag.getWidth(), mViewBinding.stickerBinding.drawTag.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    FLog.e("drawPatNew", "drawTag.getWidth()="+mViewBinding.stickerBinding.drawTag.getWidth()+" drawTag.getHeight()="+mViewBinding.stickerBinding.drawTag.getHeight());
                    mViewBinding.stickerBinding.drawTag.draw(new Canvas(viewBitmap));
                }else {
                    doubleZoomView.setPivotX(mViewBinding.tvTag.getWidth() / 2);
                    doubleZoomView.setPivotY(mViewBinding.tvTag.getHeight() / 2);
                    viewBitmap = createTagTvBitmap();
                }

                doubleTouchView.setBackground(new BitmapDrawable(viewBitmap));
                // A style 1 tag wider than the screen is scaled down to fit. For example, a screen
                // width of 1080 and a bitmap width of 1350 give a scale of 0.8.
                if (viewBitmap.getWidth()>screenWidth&&checkTxtStyle==1){
                    float scale=(float)screenWidth/viewBitmap.getWidth();
                    doubleTouchView.setScaleX(scale);
                    doubleTouchView.setScaleY(scale);
                }




                mViewBinding.rootRelative.post(() -> closeDoubleZoomView());
            }else {
                addTextToWindow();
            }
        }

        // The 500 ms delay outlasts the 400 ms close animation, so the edit state is cleared only
        // after that animation has ended.
        mViewBinding.rootRelative.postDelayed(new Runnable() {
            @Override
            public void run() {
                FLog.d("zoomtrace", "1-1--1-1-qatTranslationX=" + qatTranslationX + " qatTranslationY=" + qatTranslationY);
                isDouble = false;
                doubleZoomView = null;
                doubleTouchView = null;
                qatTranslationX = 0;
                qatTranslationY = 0;
                qatScale = 1F;
                qatRotation = 0F;
            }
        }, 500);

    }



    /**
     * Mention stickers keyed by StickerBean index, used by deleteMentionData and editMentionDada.
     */
    private List<StickerBean> coordinateUserMentionList=new ArrayList<>();


    @InjectPresenter
    HashTagPresenter hashTagPresenter;

    private HashTagBottomSheetDialog hashTagBottomSheetDialog;


    private void openTagLayout(){
        TrackEventUtil.getInstance().trackScreensByFirebase("HashtagSelectList_VideoEdit",getClass().getSimpleName());
        hashTagBottomSheetDialog=new HashTagBottomSheetDialog();
        hashTagBottomSheetDialog.show(getSupportFragmentManager(),"HashTagBottomSheetDialog");
        hashTagBottomSheetDialog.setHashTagCheckCallBack(SendVideoActivity.this);
        hashTagPresenter.getTagTypeSelectList(null,false);
    }

    /**
     * Each generator is created on first use. Any typeName other than the two handled ones returns
     * "".
     */
    private String getRandomTxt(String typeName){
        if ("coordinateTiktok".equals(typeName)){
            if (randomTiktokTip == null) {
                randomTiktokTip = new RandomGenerator();
            }
            int index = randomTiktokTip.getRandom(randomTiktokTxt.length);
            return randomTiktokTxt[index];
        }else if ("coordinateChallenge".equals(typeName)){
            if (randomChallengeTip == null) {
                randomChallengeTip = new RandomGenerator();
            }
            int index = randomChallengeTip.getRandom(randomChallengeTxt.length);
            return randomChallengeTxt[index];
        }
        return "";
    }

    private RandomGenerator randomTiktokTip;

    private RandomGenerator randomChallengeTip;


    private float qatTranslationX;
    private float qatTranslationY;



    /**
     * Sets the view's layout params to a changeWH x changeWH square. The returned bitmap is the
     * view's drawing cache, not a copy, so it changes when that cache is rebuilt or destroyed.
     */
    private Bitmap getViewBitmap(View view, int changeWH) {


        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

        relativeLayoutParams.width = changeWH;
        relativeLayoutParams.height  =changeWH;
        view.setLayoutParams(relativeLayoutParams);
        view.buildDrawingCache();
        Bitmap bitmap  = view.getDrawingCache();
        FLog.e("drawPath", "changeWH="+changeWH+" indexProgress="+indexProgress+" view.getWidth()="+view.getWidth());
        return bitmap;
    }

    /**
     * Collects each sticker's parameters from setFrameParams in child order, so the list follows
     * the stacking order of frameTouchStickers.
     */
    private String getParamsJson() {
        ArrayList<Object> retList=new ArrayList<>();
        for (int i = 0; i < mViewBinding.frameTouchStickers.getChildCount(); i++) {
            setFrameParams(retList,mViewBinding.frameTouchStickers.getChildAt(i));
        }
        return i_2.i(retList);
    }

}
