/*
 * A FrameLayout that inflates a two-slot video layout and drives its overlays (cover image, play
 * button, retry, record status, avatar, name, blurred cover, animation) from a list of
 * GroupPhotoListBean entries. The first slot always reads entry 0 and the second reads the entry
 * at the field index. Call setData before any method that reads the list, since those methods
 * index straight into it. Taps on a slot's play, retry or record-status view are debounced,
 * dropped while isTriggerOnFling is set, and otherwise forwarded to MultiVideoCallBack.videoPlay
 * with that slot's entry position.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ViewMultiTwoVideoBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.MultiVideoCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupPhotoListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MultiTwoLayout extends FrameLayout implements ViewClickHelper.Action1<View> {
    /**
     * Created by initView, which every constructor reaches, so every other method can dereference
     * it without a null check.
     */
    private ViewMultiTwoVideoBinding viewMultiTwoVideoBinding;
    /**
     * Position in mList of the entry shown in the second slot; nothing in this class assigns it
     * after 1, so the second-slot methods read mList.get(1) and need at least two entries.
     */
    private int index = 1;
    /**
     * Final and refilled in place by setData, so later changes to the caller's own list object do
     * not show up here.
     */
    private final List<GroupPhotoListBean> mList = new ArrayList<>();
    private MultiVideoCallBack multiVideoCallBack;
    /**
     * Set from outside; while true, all six click handlers return without calling the callback, so
     * taps during a fling start nothing.
     */
    public boolean isTriggerOnFling;

    public MultiTwoLayout(Context context) {
        this(context, null);
    }

    public MultiTwoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, so initView runs exactly once per instance.
     */
    public MultiTwoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout
        // rather than being returned detached.
        viewMultiTwoVideoBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_multi_two_video, this, true);
        // Left-slot handlers report position 0 and right-slot handlers report index, matching the
        // entries each slot displays.
        viewMultiTwoVideoBinding.firstInclude.ivPlay.setOnClickListener(v -> onLeftCoverClick(v));
        viewMultiTwoVideoBinding.secondInclude.ivPlay.setOnClickListener(v -> onRightCoverClick(v));
        viewMultiTwoVideoBinding.firstInclude.ivRetry.setOnClickListener(v -> onLeftRetryClick(v));
        viewMultiTwoVideoBinding.secondInclude.ivRetry.setOnClickListener(v -> onRightRetryClick(v));
        viewMultiTwoVideoBinding.firstInclude.recordStatus.setOnClickListener(v -> onLeftRecordClick(v));
        viewMultiTwoVideoBinding.secondInclude.recordStatus.setOnClickListener(v -> onRightRecordClick(v));
    }

    /**
     * Throws IndexOutOfBoundsException if mList has no entry at index; an entry with an empty
     * videoImg leaves the slot untouched, and values other than 0 or 1 do nothing.
     */
    public void setPlayViewVisible(int index) {
        if (index == 0) {
            if (!TextUtils.isEmpty(mList.get(index).getVideoImg())) {
                viewMultiTwoVideoBinding.firstInclude.ivCover.setVisibility(VISIBLE);
                Glide.with(viewMultiTwoVideoBinding.getRoot().getContext())
                        .load(mList.get(index).getVideoImg()).into(viewMultiTwoVideoBinding.firstInclude.ivCover);
                viewMultiTwoVideoBinding.firstInclude.ivPlay.setVisibility(VISIBLE);
            }
        } else if (index == 1) {
            if (!TextUtils.isEmpty(mList.get(index).getVideoImg())) {
                viewMultiTwoVideoBinding.secondInclude.ivCover.setVisibility(VISIBLE);
                Glide.with(viewMultiTwoVideoBinding.getRoot().getContext())
                        .load(mList.get(index).getVideoImg()).into(viewMultiTwoVideoBinding.secondInclude.ivCover);
                viewMultiTwoVideoBinding.secondInclude.ivPlay.setVisibility(VISIBLE);
            }
        }
    }


    /**
     * Any index other than 0 targets the second slot, e.g. 2 restores the second slot's play
     * button and cover; goneIvPlay instead ignores values above 1.
     */
    public void resetCover(int index) {
        if (index == 0) {
            viewMultiTwoVideoBinding.firstInclude.ivPlay.setVisibility(VISIBLE);
            viewMultiTwoVideoBinding.firstInclude.ivCover.setVisibility(VISIBLE);
        } else {
            viewMultiTwoVideoBinding.secondInclude.ivPlay.setVisibility(VISIBLE);
            viewMultiTwoVideoBinding.secondInclude.ivCover.setVisibility(VISIBLE);
        }
    }

    public void goneCover(int index) {
        if (index == 0) {
            viewMultiTwoVideoBinding.firstInclude.ivCover.setVisibility(GONE);
        } else {
            viewMultiTwoVideoBinding.secondInclude.ivCover.setVisibility(GONE);
        }
    }

    public void goneIvPlay(int index) {
        if (index == 0) {
            viewMultiTwoVideoBinding.firstInclude.ivPlay.setVisibility(GONE);
        } else if (index == 1) {
            viewMultiTwoVideoBinding.secondInclude.ivPlay.setVisibility(GONE);
        }
    }

    /**
     * Only the second slot, and it checks videoUrl, not videoImg as setPlayViewVisible does.
     */
    public void showIvPlay() {
        if (!TextUtils.isEmpty(mList.get(index).getVideoUrl())) {
            viewMultiTwoVideoBinding.secondInclude.ivPlay.setVisibility(VISIBLE);
        }
    }

    /**
     * Each slot is restored on its own, only if its entry has a videoUrl; an empty URL leaves that
     * slot's current visibility unchanged.
     */
    public void resetPlay() {
        if (!TextUtils.isEmpty(mList.get(0).getVideoUrl())) {
            viewMultiTwoVideoBinding.firstInclude.ivCover.setVisibility(VISIBLE);
            viewMultiTwoVideoBinding.firstInclude.ivPlay.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(mList.get(index).getVideoUrl())) {
            viewMultiTwoVideoBinding.secondInclude.ivCover.setVisibility(VISIBLE);
            viewMultiTwoVideoBinding.secondInclude.ivPlay.setVisibility(VISIBLE);
        }
    }

    public void resetPlayIndex0() {
        if (!TextUtils.isEmpty(mList.get(0).getVideoUrl())) {
            viewMultiTwoVideoBinding.firstInclude.ivCover.setVisibility(VISIBLE);
            viewMultiTwoVideoBinding.firstInclude.ivPlay.setVisibility(VISIBLE);
        }
    }

    /**
     * An empty list is accepted here but makes any later slot method throw on get.
     */
    public void setData(List<GroupPhotoListBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
    }

    /**
     * The avatar load runs even when hiding the view; the default head icon shows while loading
     * and replaces the image if the load fails.
     */
    public void setHeadViewVisible(int visibility) {
        viewMultiTwoVideoBinding.secondInclude.ivHead.setVisibility(visibility);
        Glide.with(viewMultiTwoVideoBinding.getRoot().getContext())
                .load(mList.get(index).getHeadImgUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_head_default_f)
                        .error(R.mipmap.icon_head_default_f))
                .into(viewMultiTwoVideoBinding.secondInclude.ivHead);
    }

    public void setTvNameVisible(int visibility) {
        viewMultiTwoVideoBinding.secondInclude.tvName.setVisibility(visibility);
        // Uses the second slot's entry name, passed through GAUtil before display.
        viewMultiTwoVideoBinding.secondInclude.tvName.setText(GAUtil.getInstance().isEmptyStr(mList.get(index).geteName()));
    }

    /**
     * The blurred image is loaded into the second slot's ivCover, replacing its thumbnail; hiding
     * the layer does not reload the original cover.
     */
    public void setMBCover(int visibility, String headUrl) {
        viewMultiTwoVideoBinding.secondInclude.mbCover.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            Glide.with(viewMultiTwoVideoBinding.getRoot().getContext())
                    .load(headUrl)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 5)))
                    .into(viewMultiTwoVideoBinding.secondInclude.ivCover);
        }
    }

    public void setRetryVisible(int visibility) {
        viewMultiTwoVideoBinding.secondInclude.ivRetry.setVisibility(visibility);
    }

    public void setLottieViewVisible(int visibility) {
        viewMultiTwoVideoBinding.secondInclude.lottieView.setVisibility(visibility);
    }

    public void isShowRecordStatus(int visibility) {
        viewMultiTwoVideoBinding.secondInclude.recordStatus.setVisibility(visibility);
    }

    public void setMultiVideoCallBack(MultiVideoCallBack callBack) {
        this.multiVideoCallBack = callBack;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The fast-click check comes first so a rapid repeat tap returns before logging or calling
     * back; the five handlers below follow the same order.
     */
    private void onLeftCoverClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        FLog.d("asdfaisdjoifjasd", "videoPlay -isTriggerOnFling=" + isTriggerOnFling);
        if (null != multiVideoCallBack && !isTriggerOnFling) {
            multiVideoCallBack.videoPlay(0);
        }
    }

    private void onRightCoverClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        FLog.d("asdfaisdjoifjasd", "videoPlay -isTriggerOnFling=" + isTriggerOnFling);
        if (null != multiVideoCallBack && !isTriggerOnFling) {
            multiVideoCallBack.videoPlay(index);
        }
    }

    private void onLeftRetryClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        FLog.d("asdfaisdjoifjasd", "videoPlay -isTriggerOnFling=" + isTriggerOnFling);
        if (null != multiVideoCallBack && !isTriggerOnFling) {
            multiVideoCallBack.videoPlay(0);
        }
    }

    private void onRightRetryClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        FLog.d("asdfaisdjoifjasd", "videoPlay -isTriggerOnFling=" + isTriggerOnFling);
        if (null != multiVideoCallBack && !isTriggerOnFling) {
            multiVideoCallBack.videoPlay(index);
        }
    }

    private void onLeftRecordClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        FLog.d("asdfaisdjoifjasd", "videoPlay -isTriggerOnFling=" + isTriggerOnFling);
        if (null != multiVideoCallBack && !isTriggerOnFling) {
            multiVideoCallBack.videoPlay(0);
        }
    }

    private void onRightRecordClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        FLog.d("asdfaisdjoifjasd", "videoPlay -isTriggerOnFling=" + isTriggerOnFling);
        if (null != multiVideoCallBack && !isTriggerOnFling) {
            multiVideoCallBack.videoPlay(index);
        }
    }
}
