/*
 * Shows one shooting mode per page in a RecyclerView, choosing among a record layout, a two-person
 * layout and a four-person layout from each SwitchModelsBean's currentPosition. Shared values set
 * through the setters (shake user, unread counts, record info, mode list) each trigger a full
 * rebind, and on bind they are pushed into the record layout's content view. Party holders load a
 * sticker bitmap through Glide into dragZoomView and report that view through the sticker
 * callback. Their buttons forward to OnRecordContentListener. showOrHideCard, onSingleTapUp and
 * getCardPos reach visible record holders through the RecyclerView captured in
 * onAttachedToRecyclerView, so they do nothing before attach or after detach.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordContentBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordSwitchBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SwitchModelsBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.OnOneRecordClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.OnRecordContentListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.IndexMsgUnreadNumberBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUserBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.VideoRecordInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.MathUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SwitchContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set on attach and cleared on detach. Every lookup of a live holder goes through it and is
     * skipped while it is null.
     */
    private RecyclerView recyclerView;
    /**
     * Both heights are derived once in the constructor and used only when a two-person holder is
     * created, to size its switch and flash buttons.
     */
    private final double topCameraHeight;
    private int bottomHeight;
    private ArrayList<SwitchModelsBean> switchModes;
    private ShakeUserBean shakeUserInfo;
    private OnOneRecordClickListener onOneRecordClickListener;
    private VideoRecordInfo videoRecordInfo;
    private IndexMsgUnreadNumberBean indexMsgUnreadNumberBean;
    /**
     * View types returned by getItemViewType. Any value not equal to TYPE_RECORD or TYPE_PARTY_TWO
     * is inflated as the four-person layout.
     */
    private final int TYPE_RECORD = 1;
    private final int TYPE_PARTY_TWO = 2;
    private final int TYPE_PARTY_FOUR = 3;
    private OnSingleTapUp onSingleTapUp;
    private OnRecordContentListener onRecordContentListener;
    private getGameStickerFullViewCallback getGameStickerFullViewCallback;

    public SwitchContentAdapter(ArrayList<SwitchModelsBean> switchModes,
                                OnRecordContentListener onRecordContentListener,
                                int cameraHeight, int titleHeight, int tabHeight, Context context) {
        this.switchModes = switchModes;
        this.onSingleTapUp = onSingleTapUp;
        this.onRecordContentListener = onRecordContentListener;
        // Height left over beyond the screen width, split between the top camera area and the bottom area
        double overHeight = (int) (cameraHeight + titleHeight + tabHeight + context.getResources().getDimension(R.dimen.dp_30) - ScreenUtils.getScreenWidth(context));
        // The (int) cast above drops the fraction before this split. For example, camera 1200,
        // title 100, tab 150 and dp_30 at 90 px on a 1080 px-wide screen give 1200+100+150+90-1080
        // = 460. If MathUtils.div then returns 131.0541, bottomHeight is (int)(460 - 131.0541) =
        // 328.
        topCameraHeight = MathUtils.div(overHeight, 3.51, 4);
        bottomHeight = (int) (overHeight - topCameraHeight);
    }

    /**
     * Looks up the holder by layout position and hands the card index to the record page's content
     * layout. It does nothing when that position is not laid out or is not a record page.
     */
    public void getCardPos(int layoutSeat, int cardSeat) {
        if (recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(layoutSeat);
            if (holder != null && holder instanceof SwitchContentRecordViewHoder) {
                SwitchContentRecordViewHoder holder1 = (SwitchContentRecordViewHoder) holder;
                holder1.switchContentRecordLayoutBinding.contentLayout.getCardView(cardSeat);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty mode list both count as zero pages.
        return switchModes != null && !switchModes.isEmpty() ? switchModes.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        SwitchModelsBean switchModelsBean = switchModes.get(position);
        int currentPosition = switchModelsBean.getCurrentPosition();
        // Maps the bean's mode index to a view type. For example, currentPosition 5 falls through
        // to 0, which onCreateViewHolder's final branch inflates as the four-person layout.
        switch (currentPosition) {
            case 0:
                return TYPE_RECORD;
            case 1:
                return TYPE_PARTY_TWO;
            case 2:
                return TYPE_PARTY_FOUR;
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SwitchModelsBean switchModelsBean = switchModes.get(position);
        if (holder instanceof SwitchContentRecordViewHoder) {
            SwitchContentRecordViewHoder holder1 = (SwitchContentRecordViewHoder) holder;
            // Each shared value is pushed only when non-null. Clearing one of them therefore
            // leaves the content layout showing what it was last given.
            if (shakeUserInfo != null) {
                holder1.switchContentRecordLayoutBinding.contentLayout.shakeUserInfo(shakeUserInfo);
            }
            if (indexMsgUnreadNumberBean != null) {
                holder1.switchContentRecordLayoutBinding.contentLayout.setIndexMsgUnreadNumberInfo(indexMsgUnreadNumberBean);
            }
            if (switchModelsBean != null) {
                holder1.switchContentRecordLayoutBinding.contentLayout.setSwitchModelData(switchModelsBean);
            }
            if (videoRecordInfo != null) {
                holder1.switchContentRecordLayoutBinding.contentLayout.setVideoRecordInfo(videoRecordInfo);
            }
        } else if (holder instanceof SwitchContentTwoPartyViewHolder) {
            SwitchContentTwoPartyViewHolder holder1 = (SwitchContentTwoPartyViewHolder) holder;
            holder1.twoPartyLayoutBinding.setSwitchModels(switchModelsBean);
            holder1.twoPartyLayoutBinding.setUserModels(switchModelsBean.getmSelectData());
            // Cancels the sticker load from this holder's previous bind before starting a new one.
            // Otherwise a bitmap for an older path could arrive late and overwrite the sticker of
            // the row now bound.
            Glide.with(holder1.twoPartyLayoutBinding.dragZoomView).clear(holder1.stickerTarget);
            holder1.stickerTarget = null;
            if (!TextUtils.isEmpty(switchModelsBean.getPickGamePath())) {
                // The callback captures this bind's bean. It sets the bitmap with its path, then
                // passes dragZoomView to the sticker callback, which is read when the load
                // finishes.
                holder1.stickerTarget = Glide.with(holder1.twoPartyLayoutBinding.dragZoomView).asBitmap().load(switchModelsBean.getPickGamePath()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        holder1.twoPartyLayoutBinding.dragZoomView.setImageBitmap(switchModelsBean.getPickGamePath(), resource);
                        if (getGameStickerFullViewCallback != null) {
                            getGameStickerFullViewCallback.getViewCallBack(holder1.twoPartyLayoutBinding.dragZoomView);
                        }
                    }
                });
            } else {
                // An empty or null path clears the sticker view, so a recycled page does not keep
                // an old sticker.
                holder1.twoPartyLayoutBinding.dragZoomView.setImageBitmap("", null);
            }
            // The nominee list is refreshed from the same selection that was given to the data
            // binding above.
            holder1.iNominateAdapter.setmSelectData(switchModelsBean.getmSelectData());
        } else if (holder instanceof SwitchContentFourViewHolder) {
            SwitchContentFourViewHolder holder1 = (SwitchContentFourViewHolder) holder;
            holder1.fourPartyLayoutBinding.setSwitchModels(switchModelsBean);
            holder1.fourPartyLayoutBinding.setUserModels(switchModelsBean.getmSelectData());
            // Same cancel-then-reload order as the two-person branch, for the same reason.
            Glide.with(holder1.fourPartyLayoutBinding.dragZoomView).clear(holder1.stickerTarget);
            holder1.stickerTarget = null;
            if (!TextUtils.isEmpty(switchModelsBean.getPickGamePath())) {
                holder1.stickerTarget = Glide.with(holder1.fourPartyLayoutBinding.dragZoomView).asBitmap().load(switchModelsBean.getPickGamePath()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        holder1.fourPartyLayoutBinding.dragZoomView.setImageBitmap(switchModelsBean.getPickGamePath(), resource);
                        if (getGameStickerFullViewCallback != null) {
                            getGameStickerFullViewCallback.getViewCallBack(holder1.fourPartyLayoutBinding.dragZoomView);
                        }
                    }
                });
            } else {
                holder1.fourPartyLayoutBinding.dragZoomView.setImageBitmap("", null);
            }
            // Keeps the four-person nominee list in step with the bean's selected data.
            holder1.iNominateAdapter.setmSelectData(switchModelsBean.getmSelectData());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_RECORD) {
            // Inflated with attachToRoot false, because RecyclerView adds item views itself.
            RecordContentBinding switchContentRecordLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_switch_content_record_layout, parent, false);
            View view = switchContentRecordLayoutBinding.getRoot();
            return new SwitchContentRecordViewHoder(view, switchContentRecordLayoutBinding);
        } else if (viewType == TYPE_PARTY_TWO) {
            RecordSwitchBinding twoPartyLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_switch_content_two_party_layout, parent, false);
            View view = twoPartyLayoutBinding.getRoot();
            return new SwitchContentTwoPartyViewHolder(view, twoPartyLayoutBinding);
        } else {
            // Handles TYPE_PARTY_FOUR and also any unexpected view type, including the 0 that
            // getItemViewType returns for an unknown mode.
            SwitchModelsBinding fourPartyLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_switch_content_four_party_layout, parent, false);
            return new SwitchContentFourViewHolder(fourPartyLayoutBinding.getRoot(), fourPartyLayoutBinding);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Cleared so that later lookups become no-ops instead of touching a RecyclerView this
        // adapter no longer serves.
        this.recyclerView = null;
    }

    /**
     * Forwards a single tap to the record page at this layout position. Other page types ignore
     * it.
     */
    public void onSingleTapUp(int position) {
        if (recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
            if (holder != null && holder instanceof SwitchContentRecordViewHoder) {
                SwitchContentRecordViewHoder holder1 = (SwitchContentRecordViewHoder) holder;
                holder1.switchContentRecordLayoutBinding.contentLayout.onSingleTapUp();
            }
        }
    }

    public void setGetGameStickerViewCallBack(getGameStickerFullViewCallback callback) {
        // Read only when a sticker bitmap finishes loading, so it can be set or replaced at any
        // time.
        this.getGameStickerFullViewCallback = callback;
    }

    public void setIndexMsgUnreadNumberBean(IndexMsgUnreadNumberBean indexMsgUnreadNumberBean) {
        this.indexMsgUnreadNumberBean = indexMsgUnreadNumberBean;
        // Rebinds every page so record pages pick up the new counts.
        notifyDataSetChanged();
    }

    public void setOnOneRecordClickListener(OnOneRecordClickListener onOneRecordClickListener) {
        // Record holders read this listener only in their constructor. It must be set before those
        // holders are created, since this setter does not rebind.
        this.onOneRecordClickListener = onOneRecordClickListener;
    }

    public void setShakeUserInfo(ShakeUserBean shakeUserBean) {
        shakeUserInfo = shakeUserBean;
        notifyDataSetChanged();
    }

    public void setSwitchModes(ArrayList<SwitchModelsBean> switchModes) {
        this.switchModes = switchModes;
        // Replaces the list reference without copying it, then rebinds all pages, which also
        // recomputes item count and view types.
        notifyDataSetChanged();
    }

    public void setVideoRecordInfo(VideoRecordInfo videoRecordInfo) {
        this.videoRecordInfo = videoRecordInfo;
        notifyDataSetChanged();
    }

    /**
     * Unlike getCardPos and onSingleTapUp, this looks the holder up by adapter position. It shows
     * or hides the Lottie view only on a record page.
     */
    public void showOrHideCard(int pos, boolean isShow) {
        FLog.e("cirrent==" + pos);
        if (recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(pos);
            if (holder != null && holder instanceof SwitchContentRecordViewHoder) {
                SwitchContentRecordViewHoder holder1 = (SwitchContentRecordViewHoder) holder;
                holder1.switchContentRecordLayoutBinding.contentLayout.showOrHideLottie(isShow);
            }
        }
    }

    /**
     * Holds the four-person page. Its nominee list and the sticker load target are kept per holder
     * so that bind can cancel the old load.
     */
    public class SwitchContentFourViewHolder extends RecyclerView.ViewHolder {
        private final INominateAdapter iNominateAdapter;
        private SwitchModelsBinding fourPartyLayoutBinding;
        /**
         * Target of the current sticker load, or null when none was started. onBindViewHolder
         * reads it to clear the old load before starting another.
         */
        private SimpleTarget<Bitmap> stickerTarget;

        public SwitchContentFourViewHolder(@NonNull View itemView, SwitchModelsBinding fourPartyLayoutBinding) {
            super(itemView);
            this.fourPartyLayoutBinding = fourPartyLayoutBinding;
            // Scrolling is disabled in both directions so the nominee row stays fixed and does not
            // take touch scrolls from the parent pager.
            fourPartyLayoutBinding.recycleView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            iNominateAdapter = new INominateAdapter();
            fourPartyLayoutBinding.recycleView.setAdapter(iNominateAdapter);
            fourPartyLayoutBinding.imageThird.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecordContentListener != null) {
                        // Passes this page's adapter position read at tap time. It can be
                        // RecyclerView.NO_POSITION (-1) while the page is being removed.
                        onRecordContentListener.onPickGameClickListener(getAdapterPosition());
                    }
                }
            });

            fourPartyLayoutBinding.imageSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecordContentListener != null) {
                        onRecordContentListener.onChooseCurrentListener();
                    }
                }
            });
            fourPartyLayoutBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecordContentListener != null) {
                        // Both the root layout and the nominate button ask for people selection
                        // with argument 3. The button also logs an analytics event, but only when
                        // a listener is present.
                        onRecordContentListener.onChoosePeopleListener(3);
                    }
                }
            });
            fourPartyLayoutBinding.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecordContentListener != null) {
                        MobclickAgent.onEvent(v.getContext(), "umeng_frog_shoot_4person_clickNominateBtn");
                        onRecordContentListener.onChoosePeopleListener(3);
                    }
                }
            });
            fourPartyLayoutBinding.imageFourth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecordContentListener != null) {
                        onRecordContentListener.onQuestionDialogClick();
                    }
                }
            });
            fourPartyLayoutBinding.imageFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon spins before the camera-switch callback runs. Neither happens
                    // without a listener.
                    if (onRecordContentListener != null) {
                        rotateAnim();
                        onRecordContentListener.onSwitchCameraClick();
                    }
                }
            });
        }

        /**
         * Loads the rotate animation and gives it a linear interpolator so the icon turns at
         * constant speed.
         */
        private void rotateAnim() {
            Animation animation = AnimationUtils.loadAnimation(fourPartyLayoutBinding.getRoot().getContext(), R.anim.rotate_anim);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
            fourPartyLayoutBinding.imageFirst.startAnimation(animation);
        }
    }

    /**
     * Holds the two-person page. It mirrors the four-person holder, but with different view ids
     * and argument 1 for people selection, and it also sizes two buttons from the heights computed
     * in the constructor.
     */
    public class SwitchContentTwoPartyViewHolder extends RecyclerView.ViewHolder {
        public RecordSwitchBinding twoPartyLayoutBinding;
        private final INominateAdapter iNominateAdapter;
        private SimpleTarget<Bitmap> stickerTarget;

        public SwitchContentTwoPartyViewHolder(@NonNull View itemView, RecordSwitchBinding twoPartyLayoutBinding) {
            super(itemView);
            this.twoPartyLayoutBinding = twoPartyLayoutBinding;

            // Sets the heights on the layout params before the first layout pass. They are applied
            // once, at holder creation, and not changed on rebind.
            twoPartyLayoutBinding.switchButton.getLayoutParams().height = bottomHeight;

            twoPartyLayoutBinding.flashButton.getLayoutParams().height = (int) topCameraHeight;

            // Scrolling is disabled in both directions so the nominee row stays fixed.
            twoPartyLayoutBinding.listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            iNominateAdapter = new INominateAdapter();
            twoPartyLayoutBinding.listView.setAdapter(iNominateAdapter);
            twoPartyLayoutBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecordContentListener != null) {
                        // Passes this page's adapter position read at tap time, so a recycled
                        // holder reports its current page.
                        onRecordContentListener.onPickGameClickListener(getAdapterPosition());
                    }
                }
            });

            twoPartyLayoutBinding.recordButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecordContentListener != null) {
                        onRecordContentListener.onChooseCurrentListener();
                    }
                }
            });


            twoPartyLayoutBinding.previewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecordContentListener != null) {
                        // The preview area and the nominate controls both request people selection
                        // with argument 1. The controls also log an analytics event when a
                        // listener exists.
                        onRecordContentListener.onChoosePeopleListener(1);
                    }
                }
            });
            twoPartyLayoutBinding.controlsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecordContentListener != null) {
                        MobclickAgent.onEvent(v.getContext(), "umeng_frog_shoot_2person_clickNominateBtn");
                        onRecordContentListener.onChoosePeopleListener(1);
                    }
                }
            });
            twoPartyLayoutBinding.finishButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecordContentListener != null) {
                        onRecordContentListener.onQuestionDialogClick();
                    }
                }
            });
            twoPartyLayoutBinding.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecordContentListener != null) {
                        // Starts the spin on the back button, then asks the listener to switch
                        // camera.
                        rotateAnim();
                        onRecordContentListener.onSwitchCameraClick();
                    }
                }
            });
        }

        /**
         * Linear interpolation keeps the rotation at constant speed.
         */
        private void rotateAnim() {
            Animation animation = AnimationUtils.loadAnimation(twoPartyLayoutBinding.getRoot().getContext(), R.anim.rotate_anim);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
            twoPartyLayoutBinding.backButton.startAnimation(animation);
        }
    }

    /**
     * Holds the record page. Its content layout receives the shared values on every bind.
     */
    public class SwitchContentRecordViewHoder extends RecyclerView.ViewHolder {

        private RecordContentBinding switchContentRecordLayoutBinding;

        public SwitchContentRecordViewHoder(@NonNull View itemView, RecordContentBinding switchContentRecordLayoutBinding) {
            super(itemView);
            this.switchContentRecordLayoutBinding = switchContentRecordLayoutBinding;
            // Captures the adapter's listener as it is when the holder is built. Setting a new
            // listener later does not reach holders that already exist.
            switchContentRecordLayoutBinding.contentLayout.setOnOneRecordClickListener(onOneRecordClickListener);
        }
    }

    public interface OnSingleTapUp {
        void onSingleTapUp();
    }

    public interface getGameStickerFullViewCallback {
        /**
         * Receives dragZoomView after its sticker bitmap has been set.
         */
        void getViewCallBack(View view);
    }
}
