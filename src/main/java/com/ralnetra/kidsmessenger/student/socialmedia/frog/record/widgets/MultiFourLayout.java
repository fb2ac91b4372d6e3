/*
 * Shows four video tiles (top, left, right and bottom, addressed as indices 0 to 3), all inflated
 * from one data-binding layout into this frame. The host passes tile data with setData and
 * registers the activity with setMultiVideoCallBack. A tap on any tile's play, retry or record
 * view then reaches videoPlay with that tile's index, unless it follows another tap too fast, no
 * activity is set, or isTriggerOnFling is true. The public visibility methods each pick a tile's
 * views by index. Those that read mList need setData to have supplied enough entries first.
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
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FourItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.GroupMultiInviteeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupPhotoListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;

import java.util.ArrayList;
import java.util.List;

public class MultiFourLayout extends FrameLayout implements ViewClickHelper.Action1<View> {
    /**
     * Copy of the list last given to setData, where position i feeds tile i. Methods that read
     * indices up to 3 need at least four entries, or they throw IndexOutOfBoundsException.
     */
    private final List<GroupPhotoListBean> mList = new ArrayList<>();
    /**
     * Receiver of tile taps; while it is null, every click handler returns without acting.
     */
    private GroupMultiInviteeActivity multiVideoCallBack;
    /**
     * Assigned in initView during construction, so every other method can use it without a null
     * check.
     */
    private FourItemBinding viewMultiFourVideoBinding;
    /**
     * Set from outside; while true, every click handler skips videoPlay, and taps stay ignored
     * until the host sets it back to false.
     */
    public boolean isTriggerOnFling;

    /**
     * Each constructor chains down to the three-argument one, so initView runs exactly once
     * whichever constructor is used.
     */
    public MultiFourLayout(Context context) {
        this(context, null);
    }

    public MultiFourLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiFourLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Top tile play tap. The checks run in order: fast-click filter, then the missing-callback
     * guard, then the fling flag, and only then videoPlay(0).
     */
    private void onPlay0Clicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == multiVideoCallBack) {
            return;
        }
        if (!isTriggerOnFling) {
            multiVideoCallBack.videoPlay(0);
        }

    }

    /**
     * Left tile play tap; same guards as onPlay0Clicked, forwarding index 1.
     */
    private void onPlay1Clicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == multiVideoCallBack) {
            return;
        }
        if (!isTriggerOnFling) {
            multiVideoCallBack.videoPlay(1);
        }

    }

    /**
     * Bound to the right tile's record-status view; it forwards videoPlay(2), the same call that
     * the right tile's play and retry taps make.
     */
    private void onRecord2Clicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == multiVideoCallBack) {
            return;
        }
        if (!isTriggerOnFling) {
            multiVideoCallBack.videoPlay(2);
        }

    }

    /**
     * Bound to the bottom tile's record-status view; forwards videoPlay(3) after the shared
     * guards.
     */
    private void onRecord3Clicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == multiVideoCallBack) {
            return;
        }
        if (!isTriggerOnFling) {
            multiVideoCallBack.videoPlay(3);
        }

    }

    /**
     * Right tile play tap, forwarding index 2 after the shared guards.
     */
    private void onPlay2Clicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == multiVideoCallBack) {
            return;
        }
        if (!isTriggerOnFling) {
            multiVideoCallBack.videoPlay(2);
        }

    }

    /**
     * Inflates the layout with attachToRoot true, so it becomes this frame's child without an
     * extra addView. It then wires twelve listeners, one each for the play, retry and
     * record-status views of the four tiles, each mapped to its tile's index.
     */
    private void initView() {
        viewMultiFourVideoBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_multi_four_video,
                this, true);
        viewMultiFourVideoBinding.topItem.ivPlay.setOnClickListener(this::onPlay0Clicked);

        viewMultiFourVideoBinding.leftItem.ivPlay.setOnClickListener(this::onPlay1Clicked);

        viewMultiFourVideoBinding.rightItem.ivPlay.setOnClickListener(this::onPlay2Clicked);

        viewMultiFourVideoBinding.bottomItem.ivPlay.setOnClickListener(this::onPlay3Clicked);

        viewMultiFourVideoBinding.topItem.ivRetry.setOnClickListener(this::onRetry0Clicked);

        viewMultiFourVideoBinding.leftItem.ivRetry.setOnClickListener(this::onRetry1Clicked);

        viewMultiFourVideoBinding.rightItem.ivRetry.setOnClickListener(this::onRetry2Clicked);

        viewMultiFourVideoBinding.bottomItem.ivRetry.setOnClickListener(this::onRetry3Clicked);

        viewMultiFourVideoBinding.topItem.recordStatus.setOnClickListener(this::onRecord0Clicked);

        viewMultiFourVideoBinding.leftItem.recordStatus.setOnClickListener(this::onRecord1Clicked);

        viewMultiFourVideoBinding.rightItem.recordStatus.setOnClickListener(this::onRecord2Clicked);

        viewMultiFourVideoBinding.bottomItem.recordStatus.setOnClickListener(this::onRecord3Clicked);
    }

    /**
     * Bottom tile play tap, forwarding index 3.
     */
    private void onPlay3Clicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == multiVideoCallBack) {
            return;
        }
        if (!isTriggerOnFling) {
            multiVideoCallBack.videoPlay(3);
        }

    }

    /**
     * Retry has no separate action: each retry handler forwards videoPlay with its tile index,
     * exactly as the play handlers do.
     */
    private void onRetry0Clicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == multiVideoCallBack) {
            return;
        }
        if (!isTriggerOnFling) {
            multiVideoCallBack.videoPlay(0);
        }

    }

    private void onRetry1Clicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == multiVideoCallBack) {
            return;
        }
        if (!isTriggerOnFling) {
            multiVideoCallBack.videoPlay(1);
        }
    }

    private void onRetry2Clicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == multiVideoCallBack) {
            return;
        }
        if (!isTriggerOnFling) {
            multiVideoCallBack.videoPlay(2);
        }
    }

    private void onRetry3Clicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == multiVideoCallBack) {
            return;
        }
        if (!isTriggerOnFling) {
            multiVideoCallBack.videoPlay(3);
        }
    }

    /**
     * Top tile record-status tap; forwards index 0, although isShowRecordStatus keeps that view
     * GONE whenever it runs.
     */
    private void onRecord0Clicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == multiVideoCallBack) {
            return;
        }
        if (!isTriggerOnFling) {
            multiVideoCallBack.videoPlay(0);
        }
    }

    private void onRecord1Clicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (null == multiVideoCallBack) {
            return;
        }
        if (!isTriggerOnFling) {
            multiVideoCallBack.videoPlay(1);
        }
    }


    /**
     * Hides one tile's cover. Only 0, 1 and 2 are matched explicitly; any other value, e.g. 3, -1
     * or 9, falls to the else branch and hides the bottom cover.
     */
    public void goneCover(int index) {
        if (index == 0) {
            viewMultiFourVideoBinding.topItem.ivCover.setVisibility(GONE);
        } else if (index == 1) {
            viewMultiFourVideoBinding.leftItem.ivCover.setVisibility(GONE);
        } else if (index == 2) {
            viewMultiFourVideoBinding.rightItem.ivCover.setVisibility(GONE);
        } else {
            viewMultiFourVideoBinding.bottomItem.ivCover.setVisibility(GONE);
        }
    }

    /**
     * Hides one tile's play icon with the same index mapping as goneCover, so values outside 0 to
     * 2 act on the bottom tile.
     */
    public void goneIvPlay(int index) {
        if (index == 0) {
            viewMultiFourVideoBinding.topItem.ivPlay.setVisibility(GONE);
        } else if (index == 1) {
            viewMultiFourVideoBinding.leftItem.ivPlay.setVisibility(GONE);
        } else if (index == 2) {
            viewMultiFourVideoBinding.rightItem.ivPlay.setVisibility(GONE);
        } else {
            viewMultiFourVideoBinding.bottomItem.ivPlay.setVisibility(GONE);
        }
    }

    /**
     * Applies the visibility to the record-status view of tile 1, 2 or 3; other indices change
     * none of those. The top tile's record view is set GONE on every call, so
     * isShowRecordStatus(0, VISIBLE) only hides it.
     */
    public void isShowRecordStatus(int index, int visibility) {
        if (index == 1) {
            viewMultiFourVideoBinding.leftItem.recordStatus.setVisibility(visibility);
        } else if (index == 2) {
            viewMultiFourVideoBinding.rightItem.recordStatus.setVisibility(visibility);
        } else if (index == 3) {
            viewMultiFourVideoBinding.bottomItem.recordStatus.setVisibility(visibility);
        }
        viewMultiFourVideoBinding.topItem.recordStatus.setVisibility(GONE);
    }

    /**
     * Shows both the play icon and the cover of one tile, undoing goneCover and goneIvPlay. The
     * else branch again sends every index other than 0 to 2 to the bottom tile.
     */
    public void resetCover(int index) {
        if (index == 0) {
            viewMultiFourVideoBinding.topItem.ivPlay.setVisibility(VISIBLE);
            viewMultiFourVideoBinding.topItem.ivCover.setVisibility(VISIBLE);
        } else if (index == 1) {
            viewMultiFourVideoBinding.leftItem.ivPlay.setVisibility(VISIBLE);
            viewMultiFourVideoBinding.leftItem.ivCover.setVisibility(VISIBLE);
        } else if (index == 2) {
            viewMultiFourVideoBinding.rightItem.ivPlay.setVisibility(VISIBLE);
            viewMultiFourVideoBinding.rightItem.ivCover.setVisibility(VISIBLE);
        } else {
            viewMultiFourVideoBinding.bottomItem.ivPlay.setVisibility(VISIBLE);
            viewMultiFourVideoBinding.bottomItem.ivCover.setVisibility(VISIBLE);
        }
    }

    /**
     * Re-shows cover and play icon for every tile whose video URL is non-empty and leaves tiles
     * without a video as they are. Reads mList positions 0 to 3, so setData must have supplied
     * four entries.
     */
    public void resetPlay() {
        if (!TextUtils.isEmpty(mList.get(0).getVideoUrl())) {
            viewMultiFourVideoBinding.topItem.ivCover.setVisibility(VISIBLE);
            viewMultiFourVideoBinding.topItem.ivPlay.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(mList.get(1).getVideoUrl())) {
            viewMultiFourVideoBinding.leftItem.ivCover.setVisibility(VISIBLE);
            viewMultiFourVideoBinding.leftItem.ivPlay.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(mList.get(2).getVideoUrl())) {
            viewMultiFourVideoBinding.rightItem.ivCover.setVisibility(VISIBLE);
            viewMultiFourVideoBinding.rightItem.ivPlay.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(mList.get(3).getVideoUrl())) {
            viewMultiFourVideoBinding.bottomItem.ivCover.setVisibility(VISIBLE);
            viewMultiFourVideoBinding.bottomItem.ivPlay.setVisibility(VISIBLE);
        }
    }

    /**
     * Same check as resetPlay, for the top tile alone; needs at least one entry in mList.
     */
    public void resetPlayIndex0() {
        if (!TextUtils.isEmpty(mList.get(0).getVideoUrl())) {
            viewMultiFourVideoBinding.topItem.ivCover.setVisibility(VISIBLE);
            viewMultiFourVideoBinding.topItem.ivPlay.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces the stored entries with the contents of list. Later changes to the caller's list do
     * not reach mList, but the entry objects are shared. A null list makes addAll throw after the
     * old data has already been cleared.
     */
    public void setData(List<GroupPhotoListBean> list) {
        mList.clear();
        mList.addAll(list);
    }

    /**
     * Sets head-image visibility for tile 1, 2 or 3 and loads that entry's head image URL, showing
     * the default head icon while loading and on failure. The load runs whatever visibility is
     * passed, and the top tile's head view is forced GONE on every call.
     */
    public void setHeadViewVisible(int index, int visibility) {
        if (index == 1) {
            viewMultiFourVideoBinding.leftItem.ivHead.setVisibility(visibility);
            Glide.with(viewMultiFourVideoBinding.getRoot().getContext()).load(mList.get(index).getHeadImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f)).into(viewMultiFourVideoBinding.leftItem.ivHead);
        } else if (index == 2) {
            viewMultiFourVideoBinding.rightItem.ivHead.setVisibility(visibility);
            Glide.with(viewMultiFourVideoBinding.getRoot().getContext()).load(mList.get(index).getHeadImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f)).into(viewMultiFourVideoBinding.rightItem.ivHead);
        } else if (index == 3) {
            viewMultiFourVideoBinding.bottomItem.ivHead.setVisibility(visibility);
            Glide.with(viewMultiFourVideoBinding.getRoot().getContext()).load(mList.get(index).getHeadImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f)).into(viewMultiFourVideoBinding.bottomItem.ivHead);
        }
        viewMultiFourVideoBinding.topItem.ivHead.setVisibility(GONE);
    }

    /**
     * Same index rule as the other side-tile setters: tiles 1 to 3 take the given visibility, and
     * the top tile's animation view is set GONE on every call.
     */
    public void setLottieViewVisible(int index, int visibility) {
        if (index == 1) {
            viewMultiFourVideoBinding.leftItem.lottieView.setVisibility(visibility);
        } else if (index == 2) {
            viewMultiFourVideoBinding.rightItem.lottieView.setVisibility(visibility);
        } else if (index == 3) {
            viewMultiFourVideoBinding.bottomItem.lottieView.setVisibility(visibility);
        }
        viewMultiFourVideoBinding.topItem.lottieView.setVisibility(GONE);
    }
    /**
     * Shows or hides the overlay of tile 1, 2 or 3. Only when it becomes VISIBLE is url loaded,
     * blurred, into that tile's cover. Hiding leaves the blurred cover in place, and index 0 or
     * any other value changes nothing.
     */
    public void setMBCover(int index, int visibility, String url){
        if (index == 1) {
            viewMultiFourVideoBinding.leftItem.mbCover.setVisibility(visibility);
            if(visibility==View.VISIBLE){
                Glide.with(viewMultiFourVideoBinding.getRoot().getContext())
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(20, 5)))
                        .into(viewMultiFourVideoBinding.leftItem.ivCover);
            }
        } else if (index == 2) {
            viewMultiFourVideoBinding.rightItem.mbCover.setVisibility(visibility);
            if(visibility==View.VISIBLE){
                Glide.with(viewMultiFourVideoBinding.getRoot().getContext())
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(20, 5)))
                        .into(viewMultiFourVideoBinding.rightItem.ivCover);
            }
        } else if (index == 3) {
            viewMultiFourVideoBinding.bottomItem.mbCover.setVisibility(visibility);
            if(visibility==View.VISIBLE){
                Glide.with(viewMultiFourVideoBinding.getRoot().getContext())
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(20, 5)))
                        .into(viewMultiFourVideoBinding.bottomItem.ivCover);
            }
        }
    }

    /**
     * Until this is called, every tile tap is dropped by the null check in the click handlers.
     */
    public void setMultiVideoCallBack(GroupMultiInviteeActivity multiVideoCallBack) {
        this.multiVideoCallBack = multiVideoCallBack;
    }

    /**
     * For tiles 0 to 3, shows the cover and play icon only when that entry's video image string is
     * non-empty, loading that image into the cover. An empty string leaves the tile untouched.
     * Other indices do nothing and read no entry.
     */
    public void setPlayViewVisible(int index) {
        if (index == 0) {
            if (!TextUtils.isEmpty(mList.get(index).getVideoImg())) {
                viewMultiFourVideoBinding.topItem.ivCover.setVisibility(VISIBLE);
                Glide.with(viewMultiFourVideoBinding.getRoot().getContext()).load(mList.get(index).getVideoImg()).into(viewMultiFourVideoBinding.topItem.ivCover);
                viewMultiFourVideoBinding.topItem.ivPlay.setVisibility(VISIBLE);
            }

        } else if (index == 1) {
            if (!TextUtils.isEmpty(mList.get(index).getVideoImg())) {
                viewMultiFourVideoBinding.leftItem.ivCover.setVisibility(VISIBLE);
                Glide.with(viewMultiFourVideoBinding.getRoot().getContext()).load(mList.get(index).getVideoImg()).into(viewMultiFourVideoBinding.leftItem.ivCover);
                viewMultiFourVideoBinding.leftItem.ivPlay.setVisibility(VISIBLE);
            }

        } else if (index == 2) {
            if (!TextUtils.isEmpty(mList.get(index).getVideoImg())) {
                viewMultiFourVideoBinding.rightItem.ivCover.setVisibility(VISIBLE);
                Glide.with(viewMultiFourVideoBinding.getRoot().getContext()).load(mList.get(index).getVideoImg()).into(viewMultiFourVideoBinding.rightItem.ivCover);
                viewMultiFourVideoBinding.rightItem.ivPlay.setVisibility(VISIBLE);
            }

        } else if (index == 3) {
            if (!TextUtils.isEmpty(mList.get(index).getVideoImg())) {
                viewMultiFourVideoBinding.bottomItem.ivCover.setVisibility(VISIBLE);
                Glide.with(viewMultiFourVideoBinding.getRoot().getContext()).load(mList.get(index).getVideoImg()).into(viewMultiFourVideoBinding.bottomItem.ivCover);
                viewMultiFourVideoBinding.bottomItem.ivPlay.setVisibility(VISIBLE);
            }

        }
    }

    /**
     * Retry visibility for tile 1, 2 or 3; the top tile's retry view is set GONE on every call,
     * whatever index is passed.
     */
    public void setRetryVisible(int index, int visibility) {
        if (index == 1) {
            viewMultiFourVideoBinding.leftItem.ivRetry.setVisibility(visibility);
        } else if (index == 2) {
            viewMultiFourVideoBinding.rightItem.ivRetry.setVisibility(visibility);
        } else if (index == 3) {
            viewMultiFourVideoBinding.bottomItem.ivRetry.setVisibility(visibility);
        }
        viewMultiFourVideoBinding.topItem.ivRetry.setVisibility(GONE);
    }

    /**
     * Sets visibility and text of the name label for tile 1, 2 or 3, passing the entry's name
     * through GAUtil's isEmptyStr before display. The top tile's label is hidden on every call.
     */
    public void setTvNameVisible(int index, int visibility) {
        if (index == 1) {
            viewMultiFourVideoBinding.leftItem.tvName.setVisibility(visibility);
            viewMultiFourVideoBinding.leftItem.tvName.setText(GAUtil.getInstance().isEmptyStr(mList.get(index).geteName()));
        } else if (index == 2) {
            viewMultiFourVideoBinding.rightItem.tvName.setVisibility(visibility);
            viewMultiFourVideoBinding.rightItem.tvName.setText(GAUtil.getInstance().isEmptyStr(mList.get(index).geteName()));
        } else if (index == 3) {
            viewMultiFourVideoBinding.bottomItem.tvName.setVisibility(visibility);
            viewMultiFourVideoBinding.bottomItem.tvName.setText(GAUtil.getInstance().isEmptyStr(mList.get(index).geteName()));
        }

        viewMultiFourVideoBinding.topItem.tvName.setVisibility(GONE);


    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Like resetPlay, but restores only the play icons of tiles 1 to 3 and leaves covers alone. It
     * still reads mList positions 1 to 3, so four entries are needed.
     */
    public void showIvPlay() {
        if (!TextUtils.isEmpty(mList.get(1).getVideoUrl())) {
            viewMultiFourVideoBinding.leftItem.ivPlay.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(mList.get(2).getVideoUrl())) {
            viewMultiFourVideoBinding.rightItem.ivPlay.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(mList.get(3).getVideoUrl())) {
            viewMultiFourVideoBinding.bottomItem.ivPlay.setVisibility(VISIBLE);
        }
    }
}
