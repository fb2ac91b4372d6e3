/*
 * Drives a row of mode items (record, two-party and four-party) built from a list of
 * SwitchModelsBean. Each bean's getCurrentPosition value picks the row layout, while the adapter
 * position picks the status icon. The host reports scroll progress through setAlpha and commits a
 * selection through setCurrentPosition. Both setters store shared fade state (alpha, isScroll,
 * newPosition, currentPosition) and rebind every row, and onBindViewHolder reads that state to
 * fade the scroll target in and the current item out. A tap on any row reports its adapter
 * position to OnSwitchModeClickListener.onStartRecordClick.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.DividerPairBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SingleViewBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ViewSpacerBaseBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SwitchModelsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.animation.ScaleInAnimation;

import java.util.ArrayList;

public class SwitchModesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType. For any other getCurrentPosition value it
     * returns 0, and onCreateViewHolder inflates the four-party layout for that.
     */
    private final int TYPE_RECORD = 1;
    private final int TYPE_PARTY_TWO = 2;
    private final int TYPE_PARTY_FOUR = 3;

    /**
     * Scroll fade state written by setAlpha: alpha is the fade fraction, isScroll says a scroll is
     * in progress, and newPosition is the row being scrolled toward.
     */
    private float alpha;
    private boolean isScroll;
    private int newPosition;
    private ArrayList<SwitchModelsBean> switchModes;
    private OnSwitchModeClickListener onSwitchModeClickListener;
    private ScaleInAnimation mSelectAnimation = new ScaleInAnimation(0.85f);
    /**
     * Index of the committed selection; it starts at the first item and changes only through
     * setCurrentPosition.
     */
    private int currentPosition = 0;

    public SwitchModesAdapter(ArrayList<SwitchModelsBean> switchModes, OnSwitchModeClickListener onSwitchModeClickListener) {
        // -1 matches no row, so no item is treated as the scroll target until setAlpha is called.
        newPosition = -1;
        this.switchModes = switchModes;
        this.onSwitchModeClickListener = onSwitchModeClickListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so getItemViewType and onBindViewHolder, which
        // index the list without null checks, are then never called.
        return switchModes != null && !switchModes.isEmpty() ? switchModes.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        SwitchModelsBean bean = switchModes.get(position);
        // The layout follows the bean's own getCurrentPosition value, not the adapter position,
        // whereas the icons in onBindViewHolder follow the adapter position.
        switch (bean.getCurrentPosition()) {
            case 0:
                type = TYPE_RECORD;
                break;
            case 1:
                type = TYPE_PARTY_TWO;
                break;
            case 2:
                type = TYPE_PARTY_FOUR;
                break;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every bind first resets opacity so a recycled view does not keep a fade from another
        // row; only the scroll target takes the raw alpha.
        if (isScroll && newPosition == position) {
            holder.itemView.setAlpha(alpha);
        } else {
            holder.itemView.setAlpha(1);
        }

        // The current row fades out as the target fades in. With setAlpha(0.3f, 2) and
        // currentPosition 1, row 2 gets alpha 0.3, row 1 gets 0.7 and the others stay at 1. If the
        // target and the current row coincide, this assignment overrides the one above.
        if (position == currentPosition) {
            holder.itemView.setAlpha(1 - alpha);
            // Once scrolling has stopped, the current row plays a 300 ms scale-in on its status
            // icon and hides its stroke. Every setter calls notifyDataSetChanged, so the animation
            // replays on each such rebind.
            if (!isScroll) {
                for (Animator animator : mSelectAnimation.getAnimators(holder.itemView.findViewById(R.id.iv_status))) {
                    animator.setDuration(300).start();
                    animator.setInterpolator(new LinearInterpolator());
                }
                holder.itemView.findViewById(R.id.alpha_stroke).setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.alpha_stroke).setVisibility(View.VISIBLE);
            }
        }

        SwitchModelsBean bean = switchModes.get(position);
        // Rows other than the current one keep their stroke and show the plain icon for their
        // slot; positions beyond 2 keep whatever icon the recycled view already had.
        if (currentPosition != position) {
            holder.itemView.findViewById(R.id.alpha_stroke).setVisibility(View.VISIBLE);
            if (position == 0) {
                ImageView iv_status = holder.itemView.findViewById(R.id.iv_status);
                iv_status.setImageResource(R.mipmap.switch_models_one_p_normal);
            } else if (position == 1) {
                ImageView iv_status = holder.itemView.findViewById(R.id.iv_status);
                iv_status.setImageResource(R.mipmap.switch_model_two_p_normal);
            } else if (position == 2) {
                ImageView iv_status = holder.itemView.findViewById(R.id.iv_status);
                iv_status.setImageResource(R.mipmap.switch_models_four_p_normal);
            }
        } else {

            // The first slot's selected icon does not depend on the bean. The party slots show
            // icon_record_status when the bean has selected data and icon_no_nominate when that
            // list is empty.
            if (position == 0) {
                ImageView iv_status = holder.itemView.findViewById(R.id.iv_status);
                iv_status.setImageResource(R.mipmap.icon_record_status);
            } else {
                if (!bean.getmSelectData().isEmpty()) {
                    // Only party holders get the icon here, so a record-layout holder at one of
                    // these positions keeps its previous icon.
                    if (holder instanceof TwoPartyViewHolder || holder instanceof FourPartyViewHolder) {
                        ImageView iv_status = holder.itemView.findViewById(R.id.iv_status);
                        iv_status.setImageResource(R.mipmap.icon_record_status);
                    }
                } else {
                    if (holder instanceof TwoPartyViewHolder || holder instanceof FourPartyViewHolder) {
                        ImageView iv_status = holder.itemView.findViewById(R.id.iv_status);
                        iv_status.setImageResource(R.mipmap.icon_no_nominate);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any viewType other than TYPE_RECORD or TYPE_PARTY_TWO, including 0, gets the four-party
        // layout. Each layout is inflated unattached so that RecyclerView can add it itself.
        if (viewType == TYPE_RECORD) {
            DividerPairBinding mRecordLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_switch_mode_record_layout,
                    parent, false);
            holder = new RecordViewHolder(mRecordLayoutBinding.getRoot(), mRecordLayoutBinding);
        } else if (viewType == TYPE_PARTY_TWO) {
            SingleViewBinding mTwoPartyLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_switch_mode_two_party_layout,
                    parent, false);
            holder = new TwoPartyViewHolder(mTwoPartyLayoutBinding.getRoot(), mTwoPartyLayoutBinding);
        } else {
            ViewSpacerBaseBinding mFourPartyLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_switch_mode_four_party_layout,
                    parent, false);
            holder = new FourPartyViewHolder(mFourPartyLayoutBinding.getRoot(), mFourPartyLayoutBinding);
        }
        return holder;
    }

    /**
     * Holder for the record layout; the whole root view is the tap target.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        public DividerPairBinding recordLayoutBinding;

        public RecordViewHolder(View itemView, DividerPairBinding mRecordLayoutBinding) {
            super(itemView);
            this.recordLayoutBinding = mRecordLayoutBinding;
            ViewClickHelper.setOnClickListeners(this, recordLayoutBinding.getRoot());
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or before a
            // pending layout settles, so a tap at that moment is dropped instead of reporting -1.
            if (onSwitchModeClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onSwitchModeClickListener.onStartRecordClick(getAdapterPosition());
            }
        }
    }

    /**
     * Clicks behave as in RecordViewHolder. All three holders report through the same
     * onStartRecordClick callback, so the listener can tell modes apart only by position.
     */
    public class FourPartyViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private ViewSpacerBaseBinding fourPartyLayoutBinding;

        public FourPartyViewHolder(View itemView, ViewSpacerBaseBinding mFourPartyLayoutBinding) {
            super(itemView);
            this.fourPartyLayoutBinding = mFourPartyLayoutBinding;
            ViewClickHelper.setOnClickListeners(this, fourPartyLayoutBinding.getRoot());
        }

        @Override
        public void onClick(View v) {
            if (onSwitchModeClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onSwitchModeClickListener.onStartRecordClick(getAdapterPosition());
            }
        }
    }

    public class TwoPartyViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private SingleViewBinding twoPartyLayoutBinding;

        public TwoPartyViewHolder(View itemView, SingleViewBinding mTwoPartyLayoutBinding) {
            super(itemView);
            this.twoPartyLayoutBinding = mTwoPartyLayoutBinding;
            ViewClickHelper.setOnClickListeners(this, twoPartyLayoutBinding.getRoot());
        }

        @Override
        public void onClick(View v) {
            if (onSwitchModeClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onSwitchModeClickListener.onStartRecordClick(getAdapterPosition());
            }
        }
    }

    /**
     * Called during a scroll with the fade fraction for the row at position. It sets the scroll
     * flag, so onBindViewHolder gives that row alpha and the current row 1 - alpha, then rebinds
     * all rows.
     */
    public void setAlpha(float alpha, int position) {
        this.isScroll = true;
        this.alpha = alpha;
        this.newPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Commits the selection by clearing the scroll flag and resetting alpha to 0. The new current
     * row is then bound fully opaque, with its scale-in animation and no stroke, and every other
     * row at full opacity.
     */
    public void setCurrentPosition(int position) {
        this.isScroll = false;
        this.currentPosition = position;
        this.alpha = 0;
        notifyDataSetChanged();
    }

    public interface OnSwitchModeClickListener {
        void onStartRecordClick(int position);
    }

    /**
     * Replaces the list reference and rebinds, so the adapter reads whatever list it holds at bind
     * time.
     */
    public void setSwitchModes(ArrayList<SwitchModelsBean> modes) {
        this.switchModes = modes;
        notifyDataSetChanged();
    }
}
