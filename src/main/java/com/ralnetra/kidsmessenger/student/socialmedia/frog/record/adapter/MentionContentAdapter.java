/*
 * Binds contact rows in a mention picker, where a user can tick up to a capped number of people.
 * The host first hands over the item list through setData, the sticker container through
 * getStickersView and a SwitchCheckBox callback. Binding shows a letter header above the first
 * type-6 row for each first letter. Each tap on a row flips its tick, updates the shared list and
 * a running count, and reports the change to the callback. A tick is refused with a toast once
 * this count plus the tagged stickers already on the container reaches 100.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserItemBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ToastUtil;

import java.util.List;

/**
 * 提名内容适配器
 */
public class MentionContentAdapter extends ItemViewBinder<UserModel, MentionContentAdapter.ViewHolder> {
    /**
     * Same list the adapter displays; positions from getAdapterPosition are used directly as
     * indexes into it, so it must match the adapter's item order.
     */
    private List<UserModel> mData;
    private SwitchCheckBox switchCheckBox;
    /**
     * Running count of rows ticked since the last getStickersView call, raised on tick and lowered
     * on untick.
     */
    private int mentionUserSize;
    /**
     * Container whose children tagged "mentionTag" count toward the 100 limit; it must be set
     * before the first tick.
     */
    private FrameLayout frameTouchStickers;

    /**
     * Counts the container's direct children whose body_tag1 tag equals the given string, using
     * TextUtils.equals so children with no tag never match a non-null tag.
     */
    private int getParamsSizeFromTag(String tag) {
        int count = 0;
        for (int i = 0; i < frameTouchStickers.getChildCount(); i++) {
            View child = frameTouchStickers.getChildAt(i);
            String childTag = (String) child.getTag(R.id.body_tag1);
            if (TextUtils.equals(childTag, tag)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 得到数据源中某个特殊字母出现的位置
     */
    public int getPositionForSection(String target) {

        // Linear scan that returns the first type-6 row whose first letter matches
        // case-insensitively, or -1 when none matches; for example target "b" with rows [A(6),
        // b(6), B(6)] returns 1.
        for (int i = 0; i < mData.size(); i++) {
            String firstLetter = mData.get(i).getFirstLetter();
            int type = mData.get(i).getType();
            if (target.equalsIgnoreCase(firstLetter) && type == 6) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Attaches the sticker container and resets the tick count to zero, so it should be called
     * before any rows are ticked.
     */
    public void getStickersView(FrameLayout frameTouchStickers) {
        this.frameTouchStickers = frameTouchStickers;
        mentionUserSize = 0;
    }

    /**
     * Receives each tick or untick that passes the limit check.
     */
    public void setCheckBoxListener(SwitchCheckBox switchCheckBox) {
        this.switchCheckBox = switchCheckBox;
    }

    /**
     * The list is kept by reference, not copied, so setSelect changes made on tap show up in the
     * caller's list.
     */
    public void setData(List<UserModel> data) {
        this.mData = data;
    }

    /**
     * The holder keeps the bound model so that a tap reports the row it currently shows, even
     * after recycling.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserModel item) {
        holder.setUserModel(item);
        holder.itemInominateUserInfoBinding.setUser(item);
        String currentLetter = item.getFirstLetter();
        if (item.getType() == 6) {
            // A header appears only when this row is the first one for its letter; for rows [a, A,
            // b], row 0 shows "A", row 1 hides it and row 2 shows "B".
            if (holder.getAdapterPosition() == getPositionForSection(currentLetter)) {
                holder.itemInominateUserInfoBinding.subText.setVisibility(View.VISIBLE);
                holder.itemInominateUserInfoBinding.subText.setText(currentLetter.toUpperCase());
            } else {
                holder.itemInominateUserInfoBinding.subText.setVisibility(View.GONE);
            }
        } else {
            holder.itemInominateUserInfoBinding.subText.setVisibility(View.GONE);
        }
        // The tick is restored from the model on every bind, so recycled views never keep a stale
        // tick.
        holder.itemInominateUserInfoBinding.checkBox.setChecked(item.isSelect());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
        UserItemBinding2 itemInominateUserInfoBinding = DataBindingUtil.inflate(inflater, R.layout.item_inominate_user_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemInominateUserInfoBinding.getRoot(), itemInominateUserInfoBinding);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private UserItemBinding2 itemInominateUserInfoBinding;
        private UserModel userModel;

        public ViewHolder(@NonNull View itemView, UserItemBinding2 itemInominateUserInfoBinding) {
            super(itemView);
            this.itemInominateUserInfoBinding = itemInominateUserInfoBinding;
            // Taps on the info layout are routed to onClick.
            ViewClickHelper.setOnClickListeners(this, itemInominateUserInfoBinding.infoLayout);
        }

        public void setUserModel(UserModel userModel) {
            this.userModel = userModel;
        }

        @Override
        public void onClick(View v) {
            // Nothing happens unless the view's id is linear_check_content and a callback has been
            // set.
            if (v.getId() == R.id.linear_check_content && switchCheckBox != null) {
                if (itemInominateUserInfoBinding.checkBox.isChecked()) {
                    // Unticking always succeeds and frees one slot.
                    mentionUserSize--;
                    itemInominateUserInfoBinding.checkBox.setChecked(false);
                    mData.get(getAdapterPosition()).setSelect(false);
                    switchCheckBox.click(false, userModel);
                } else {
                    //查找跟这个tag相同的参数
                    if (mentionUserSize + getParamsSizeFromTag("mentionTag") < 100) {
                        // Example: 97 ticked plus 2 tagged stickers is 99, which is under 100, so
                        // this tick goes through; the next tap then sees 98 + 2 = 100 and gets the
                        // toast instead.
                        mentionUserSize++;
                        itemInominateUserInfoBinding.checkBox.setChecked(true);
                        mData.get(getAdapterPosition()).setSelect(true);
                        switchCheckBox.click(true, userModel);
                    } else {
                        // At the limit, the tick state and count stay unchanged and only a toast
                        // is shown.
                        String maxTips = itemInominateUserInfoBinding.getRoot().getContext().getResources().getString(R.string.text_max_user_tips);
                        ToastUtil.showCustomToastTip(itemInominateUserInfoBinding.getRoot().getContext(), maxTips);
                    }
                }
            }
        }
    }

    /**
     * Called with the new tick state and the row's model after each change that is accepted.
     */
    public interface SwitchCheckBox {
        void click(boolean isSelected, UserModel userModel);
    }
}
