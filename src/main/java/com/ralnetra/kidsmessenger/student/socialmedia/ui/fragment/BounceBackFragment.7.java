package com.ralnetra.kidsmessenger.student.socialmedia.ui.fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import com.blankj.utilcode.util.i_2;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.fragment.BaseDBFragment;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.im.mvp.contract.SendVideoStartContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MentionCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.StickerBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.MentionContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.BackEditText;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets.ZoomView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.BounceBackActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.snow.RandomGenerator;
import com.ralnetra.kidsmessenger.student.socialmedia.util.AnimationUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BounceBackFragment extends BaseDBFragment<ProfileCardBinding>
        implements View.OnClickListener, View.OnTouchListener, SendVideoStartContract.View, ViewClickHelper.Action1<View>,
        BackEditText.OnBackListener, HashTagContract.View, HashTagCheckCallBack, MentionCheckCallBack, MentionContract.View, BounceBackActivity.OnFocusListenable {

    private RandomGenerator randomTiktokTip;
    private RandomGenerator randomChallengeTip;
    private int mMinDuration;
    private int mMaxDuration;
    private boolean mTouchFocus = true;

    private BaseDBActivity mainActivity;

    private ZoomView doubleZoomView;
    private float qatScale;
    private float qatRotation;
    private float qatTranslationX;
    private float qatTranslationY;

    private List<StickerBean> coordinateUserMentionList = new ArrayList<>();

    private void changeTuYaMode(boolean open) {
        if (open) {
            ((ProfileCardBinding) mViewBinding).statsBar.tuyaPanel.tuyaView.setVisibility(View.VISIBLE);
        } else {
            ((ProfileCardBinding) mViewBinding).statsBar.tuyaPanel.tuyaView.setVisibility(View.GONE);
        }
    }

    private String tempDrawStr;

    private int checkTxtStyle;

    private void createPreviewBitmap(String content) {
        // Style 3 snapshots drawTextView right away. The other styles render through drawTag, and
        // their preview is set later, in updateDrawTagPreview.
        if (checkTxtStyle == 3) {
            ((ProfileCardBinding) mViewBinding).statsBar.drawTextView.setText(content);
            tempDrawStr = content;
            // The bitmap takes drawTextView's current laid-out size. createBitmap throws when
            // either side is zero, so this only works once the view has been laid out.
            Bitmap bitmap = Bitmap.createBitmap(((ProfileCardBinding) mViewBinding).statsBar.drawTextView.getWidth(),
                    ((ProfileCardBinding) mViewBinding).statsBar.drawTextView.getHeight()
                    , Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            ((ProfileCardBinding) mViewBinding).statsBar.drawTextView.draw(canvas);
            ((ProfileCardBinding) mViewBinding).toolbar.previewImage.setImageBitmap(bitmap);
        } else {
            ((ProfileCardBinding) mViewBinding).toolbar.drawTag.setText(content, checkTxtStyle);
            tempDrawStr = content;
            final Canvas canvas = new Canvas();
            ((ProfileCardBinding) mViewBinding).toolbar.drawTag.draw(canvas);
            // The preview can only be cropped once the tag view has been measured
            ((ProfileCardBinding) mViewBinding).toolbar.drawTag.setOnMeasureSuccess(() -> updateDrawTagPreview());
        }

    }

    private Bitmap cropBitmap(Bitmap bitmap, int width, int height) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // The crop always starts at the top-left corner. Bitmap.createBitmap throws
        // IllegalArgumentException if width or height is zero or reaches past the source bitmap,
        // so the size passed in must fit inside it.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, null, false);
    }

    /**
     * Only the first entry with a matching index is removed. Removing through the iterator avoids
     * a ConcurrentModificationException during the loop.
     */
    private boolean deleteMentionData(long index) {
        Iterator<StickerBean> iterator = coordinateUserMentionList.iterator();
        while (iterator.hasNext()) {
            if (index == iterator.next().getIndex()) {
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    private void refreshHashTagWindow() {
        addHashTagToWindow();
    }

    /**
     * Entries with an empty userId are skipped. A match needs both the same index and the same
     * userId. Only the first match is updated, and the list is left unchanged when this returns
     * false.
     */
    private boolean editMentionDada(StickerBean userIndex) {
        for (StickerBean stickerBean : coordinateUserMentionList) {
            if (!TextUtils.isEmpty(stickerBean.getUserId())) {
                if (userIndex.getIndex() == stickerBean.getIndex() && stickerBean.getUserId().equals(userIndex.getUserId())) {
                    stickerBean.seteName(userIndex.geteName());
                    stickerBean.setCenterX(userIndex.getCenterX());
                    stickerBean.setVideoHeight(userIndex.getVideoHeight());
                    stickerBean.setHeight(userIndex.getHeight());
                    stickerBean.setCenterY(userIndex.getCenterY());
                    stickerBean.setRadians(userIndex.getRadians());
                    stickerBean.setVideoWidth(userIndex.getVideoWidth());
                    stickerBean.setWidth(userIndex.getWidth());
                    stickerBean.setStickerScale(userIndex.getStickerScale());
                    return true;
                }
            }
        }
        return false;
    }

    private void updateDrawTagPreview() {
        FLog.e("drawPath", "drawTag.getWidth()=" + ((ProfileCardBinding) this.mViewBinding).toolbar.drawTag.getMeasuredWidth() + " drawTag.getHeight()="
                + ((ProfileCardBinding) this.mViewBinding).toolbar.drawTag.getMeasuredHeight());
        ((ProfileCardBinding) this.mViewBinding).statsBar.drawTextView.setMinHeight(((ProfileCardBinding) this.mViewBinding).toolbar.drawTag.getMeasuredHeight());
        Bitmap viewBitmap;
        if (this.checkTxtStyle == 0) {
            viewBitmap = cropBitmap(((ProfileCardBinding) this.mViewBinding).toolbar.drawTag.previewBitmap, ((ProfileCardBinding) this.mViewBinding).toolbar.drawTag.getMeasuredWidth(), ((ProfileCardBinding) this.mViewBinding).toolbar.drawTag.getMeasuredHeight());
        } else {
            // When the tag has not been measured, the crop falls back to the full screen size;
            // style 0 always uses the measured size, with no fallback.
            viewBitmap = cropBitmap(((ProfileCardBinding) this.mViewBinding).toolbar.drawTag.previewBitmap, ((ProfileCardBinding) this.mViewBinding).toolbar.drawTag.getMeasuredWidth() != 0 ? ((ProfileCardBinding) this.mViewBinding).toolbar.drawTag.getMeasuredWidth() : screenWidth, ((ProfileCardBinding) this.mViewBinding).toolbar.drawTag.getMeasuredHeight() != 0 ? ((ProfileCardBinding) this.mViewBinding).toolbar.drawTag.getMeasuredHeight() : screenHeight);
        }
        ((ProfileCardBinding) this.mViewBinding).toolbar.previewImage.setImageBitmap(viewBitmap);
    }

    private void generateUnVoiceVideoPath(String videoPath) {
        ((ProfileCardBinding) mViewBinding).cardView.post(() -> {
            processVideoAndUpload(videoPath);
        });

    }


    private void getData() {
        Intent intent = mainActivity.getIntent();
        // With no intent, the durations stay 0, mTouchFocus keeps its field default of true, and
        // the progress bar max is never set.
        if (intent == null) {
            Log.e("RecordVideoFragment", "intent is null");
            return;
        }

        // These defaults apply only when an extra is absent: min 2000 and max 1000 * 29 = 29000.
        // Touch focus defaults to false here, unlike the field's initial true.
        mMinDuration = intent.getIntExtra("record_config_min_duration", 2000);
        mMaxDuration = intent.getIntExtra("record_config_max_duration", 1000 * 29);
        mTouchFocus = intent.getBooleanExtra("record_config_touch_focus", false);
        ((ProfileCardBinding) mViewBinding).actionBar.progressBar.setMax(mMaxDuration);
    }

    /**
     * Each frameContainer child is passed, in child order, to setFrameParams along with the shared
     * list. The filled list is then handed to i_2.i.
     */
    private String getParamsJson() {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < ((ProfileCardBinding) mViewBinding).statsBar.frameContainer.getChildCount(); i++) {
            View childAt = ((ProfileCardBinding) mViewBinding).statsBar.frameContainer.getChildAt(i);
            setFrameParams(list, childAt);
        }
        return i_2.i(list);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null sticker counts every child that has no
     * body_tag1 tag.
     */
    private int getParamsSizeFromTag(String sticker) {
        ArrayList<Object> list = new ArrayList<>();
        int size = 0;
        for (int i = 0; i < ((ProfileCardBinding) mViewBinding).statsBar.frameContainer.getChildCount(); i++) {
            View childAt = ((ProfileCardBinding) mViewBinding).statsBar.frameContainer.getChildAt(i);
            setFrameParams(list, childAt);
            if (TextUtils.equals((String) ((ProfileCardBinding) mViewBinding).statsBar.frameContainer.getChildAt(i).getTag(R.id.body_tag1), sticker)) {
                size++;
            }
        }
        return size;
    }

    /**
     * Each generator is created on first use and then reused. Any type other than the two handled
     * here yields an empty string.
     */
    private String getRandomTxt(String type) {
        if ("coordinateTiktok".equals(type)) {
            if (randomTiktokTip == null) {
                randomTiktokTip = new RandomGenerator();
            }
            int random = randomTiktokTip.getRandom(randomTiktokTxt.length);
            return randomTiktokTxt[random];
        } else if ("coordinateChallenge".equals(type)) {
            if (randomChallengeTip == null) {
                randomChallengeTip = new RandomGenerator();
            }
            int random = randomChallengeTip.getRandom(randomChallengeTxt.length);
            return randomChallengeTxt[random];
        }
        return "";
    }

    /**
     * The view is forced to a viewWidth by viewWidth square before its drawing cache is built. Its
     * layout params must be RelativeLayout.LayoutParams, or the cast throws ClassCastException.
     */
    private Bitmap getViewBitmap(View view, int viewWidth) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = viewWidth;
        params.height = viewWidth;
        view.setLayoutParams(params);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    private void closeDoubleZoomView() {
        FLog.d("jdoe", "0-0--0-0-qatTranslationX=" + qatTranslationX + " qatTranslationY=" + qatTranslationY);
        // The animation starts from whatever scale, rotation and translation were last stored in
        // the qat fields, with 400L passed as the duration.
        AnimationUtils.closeZoomView1(doubleZoomView, qatScale, qatRotation, qatTranslationX, qatTranslationY, 400L);
    }

    private void initTuYaStatus() {
        ((ProfileCardBinding) this.mViewBinding).statsBar.tuyaPanel.tuyaView.setVisibility(View.GONE);
        setFrameUnTouch(true);
        changeTextState(false);
        ((ProfileCardBinding) this.mViewBinding).statsBar.drawView.setDrawMode(false);
    }
}
