/*
 * RecyclerView adapter over a recent-contact list that the caller owns. It reads rows from that
 * list by position and removes from it in place, so it must be the same list the caller changes.
 * Each bind fills a row and installs click, long-click and shake listeners, which look up the
 * contact by the holder's adapter position at tap time. Text for non-text messages comes from the
 * callback, which may be set after construction or left null.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.recent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.wyd.ViewLocation;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.recent.RecentContactsCallback;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.uinfo.UserInfoHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.imageview.HeadImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Rows of the chat list (layout nim_recent_contact_list_item): avatar, name, last message, time,
 * unread count and the shake (WYD) button. Taps go to the RecentContactsCallback.
 */
public class RecentContactAdapter extends RecyclerView.Adapter<RecentContactAdapter.RecentViewHolder> {
    /**
     * Held by reference, not copied; changes the owner makes show only after a notify call.
     */
    private final List<RecentContact> data;
    private RecentContactsCallback callback;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        this.data = data;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public RecentContact getItem(int position) {
        return data.get(position);
    }

    public void remove(int position) {
        // Removes the item from the shared list and animates just that row away. The position must
        // lie within the list, or List.remove throws.
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_recent_contact_list_item, parent, false);
        return new RecentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecentViewHolder holder, int position) {
        RecentContact recent = data.get(position);
        holder.imgHead.loadBuddyAvatar(recent.getContactId());
        holder.tvNickname.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        holder.tvMessage.setText(getDigest(recent));
        holder.tvDatetime.setText(TimeUtil.getTimeShowString(recent.getTime(), true));
        int unread = recent.getUnreadCount();
        // The badge text is set even while the badge is hidden, so a recycled row always holds the
        // count for its current contact.
        holder.tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.tvUnread.setText(String.valueOf(unread));

        // Listeners are reinstalled on every bind and read getAdapterPosition at tap time rather
        // than the bound position, so a tap after an insert or removal reaches the contact now in
        // that row.
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onChatClick(data.get(holder.getAdapterPosition()));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (callback != null) {
                int index = holder.getAdapterPosition();
                callback.onChatLongClick(data.get(index), index);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        holder.imgShake.setOnClickListener(v -> {
            if (callback != null) {
                // v is the shake button, so these are its screen coordinates (left, then top), not
                // the avatar's.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                callback.onShakeClick(v, data.get(holder.getAdapterPosition()), holder.lottieShake,
                        new ViewLocation(location[0], location[1]), holder.imgHead);
            }
        });
    }

    /**
     * Text of the last message: the text itself, or what the callback gives for custom and tip
     * messages ("" when it gives null).
     */
    private String getDigest(RecentContact recent) {
        String digest;
        // Text messages show their content directly. Tip messages ask the callback and fall back
        // to their own content. Every other type relies on the callback alone, so with no
        // callback, or a null answer, it shows an empty string.
        if (recent.getMsgType() == MsgTypeEnum.text) {
            digest = recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            digest = callback != null ? callback.getDigestOfTipMsg(recent) : null;
            if (digest == null) {
                digest = recent.getContent();
            }
        } else {
            digest = callback != null ? callback.getDigestOfAttachment(recent, recent.getAttachment()) : null;
        }
        // Never returns null, so setText always receives a string.
        return digest != null ? digest : "";
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does no findViewById calls.
     */
    static class RecentViewHolder extends RecyclerView.ViewHolder {
        final HeadImageView imgHead;
        final TextView tvNickname;
        final TextView tvMessage;
        final TextView tvDatetime;
        final TextView tvUnread;
        final ImageView imgShake;
        final LottieAnimationView lottieShake;

        RecentViewHolder(View view) {
            super(view);
            imgHead = view.findViewById(R.id.img_head);
            tvNickname = view.findViewById(R.id.tv_nickname);
            tvMessage = view.findViewById(R.id.tv_message);
            tvDatetime = view.findViewById(R.id.tv_date_time);
            tvUnread = view.findViewById(R.id.unread_number_tip);
            imgShake = view.findViewById(R.id.img_shake);
            lottieShake = view.findViewById(R.id.lottie_shake);
        }
    }
}
