package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.IndexMsgItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.MsgRecItemBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.MsgRecItemBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The likes, gifts and thanks a user received, two to a row. A like (msgType vote_video) shows
 * the liked video and can be played, a gift shows the gift and a thanks button, a thanks
 * (user_thank) shows who thanked. Other message types get a blank full-width row.
 * The click listeners read their data from the clicked view's tags: R.id.body_tag holds the
 * sender's user id for head and thanks clicks, the IndexMsgRecBean for attention and play clicks,
 * and R.id.body_tag1 the row position for attention clicks.
 */
public class MsgGiftsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_DEFAULT = 0;
    public static final int ITEM_ZANVIDEO = -1;
    public static final int ITEM_GIFT = -5;
    public static final int ITEM_GANXIE = -8;

    public final List<IndexMsgRecBean> dataList = new ArrayList<>();

    private View.OnClickListener onHeadClickListener;
    private View.OnClickListener onThanksClickListener;
    private View.OnClickListener onAttentionClickListener;
    private OnPlayClickListener onPlayClickListener;

    public void setOnHeadClickListener(View.OnClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }

    public void setOnThanksClickListener(View.OnClickListener onThanksClickListener) {
        this.onThanksClickListener = onThanksClickListener;
    }

    public void setOnAttentionClickListener(View.OnClickListener onAttentionClickListener) {
        this.onAttentionClickListener = onAttentionClickListener;
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    /**
     * A refresh replaces the rows; otherwise the page is appended. A null page changes nothing
     * but the refresh clearing.
     */
    public void notifyData(List<IndexMsgRecBean> list, boolean isRefresh) {
        if (isRefresh) {
            dataList.clear();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        String msgType = dataList.get(position).getMsgType();
        if ("vote_video".equals(msgType)) {
            return ITEM_ZANVIDEO;
        } else if ("gift".equals(msgType) || "user_gift".equals(msgType)) {
            return ITEM_GIFT;
        } else if ("user_thank".equals(msgType)) {
            return ITEM_GANXIE;
        }
        return ITEM_DEFAULT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_ZANVIDEO:
                return new TypeZanHolder(DataBindingUtil.inflate(inflater, R.layout.item_home_zan, parent, false));
            case ITEM_GIFT:
                return new TypeGiftHolder(DataBindingUtil.inflate(inflater, R.layout.item_home_gift, parent, false));
            case ITEM_GANXIE:
                return new TypeGanxieHolder(DataBindingUtil.inflate(inflater, R.layout.item_home_ganxie, parent, false));
            default:
                return new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IndexMsgRecBean bean = dataList.get(position);
        if (holder instanceof TypeZanHolder) {
            TypeZanHolder zanHolder = (TypeZanHolder) holder;
            zanHolder.binding.setIndexMsgRec(bean);
            zanHolder.binding.executePendingBindings();
            // The blurred cover and the animation only show while a tapped video loads.
            zanHolder.blurImage.setImageBitmap(null);
            zanHolder.binding.animationView.setVisibility(View.GONE);
            bindHead(zanHolder.binding.textFirst, bean);
            zanHolder.binding.avatarFirst.setTag(R.id.body_tag, bean);
            zanHolder.binding.avatarFirst.setOnClickListener(v -> {
                if (onPlayClickListener != null) {
                    onPlayClickListener.clickPlay(v, zanHolder.binding.animationView, zanHolder.blurImage,
                            zanHolder.binding.avatarFirst, bean, holder.getAdapterPosition());
                }
            });
            // The second text is the row's action: adding the liker as a friend where the screen
            // offers that, thanking them otherwise.
            if (onAttentionClickListener != null) {
                zanHolder.binding.textSecond.setTag(R.id.body_tag, bean);
                zanHolder.binding.textSecond.setTag(R.id.body_tag1, position);
                zanHolder.binding.textSecond.setOnClickListener(onAttentionClickListener);
            } else {
                zanHolder.binding.textSecond.setTag(R.id.body_tag, bean.getFriendUserId());
                zanHolder.binding.textSecond.setOnClickListener(onThanksClickListener);
            }
        } else if (holder instanceof TypeGiftHolder) {
            TypeGiftHolder giftHolder = (TypeGiftHolder) holder;
            giftHolder.binding.setItem(bean);
            giftHolder.binding.executePendingBindings();
            bindHead(giftHolder.binding.avatar, bean);
            giftHolder.binding.tvTempThank.setTag(R.id.body_tag, bean.getFriendUserId());
            giftHolder.binding.tvTempThank.setOnClickListener(onThanksClickListener);
        } else if (holder instanceof TypeGanxieHolder) {
            TypeGanxieHolder ganxieHolder = (TypeGanxieHolder) holder;
            ganxieHolder.binding.setMsgBean(bean);
            ganxieHolder.binding.executePendingBindings();
            bindHead(ganxieHolder.binding.avatar, bean);
        }
    }

    // Tapping the sender opens their profile.
    private void bindHead(View view, IndexMsgRecBean bean) {
        view.setTag(R.id.body_tag, bean.getFriendUserId());
        view.setOnClickListener(onHeadClickListener);
    }

    /**
     * The liked video's cover of a like row, for the list-to-player animation; null for other
     * rows.
     */
    public static View getImageView(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TypeZanHolder) {
            return ((TypeZanHolder) viewHolder).binding.avatarFirst;
        }
        return null;
    }

    public static class TypeZanHolder extends RecyclerView.ViewHolder {
        final IndexMsgItemBinding binding;
        final ImageView blurImage;

        TypeZanHolder(IndexMsgItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.blurImage = binding.getRoot().findViewById(R.id.img_video_bg_blur);
        }
    }

    static class TypeGiftHolder extends RecyclerView.ViewHolder {
        final MsgRecItemBinding3 binding;

        TypeGiftHolder(MsgRecItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class TypeGanxieHolder extends RecyclerView.ViewHolder {
        final MsgRecItemBinding2 binding;

        TypeGanxieHolder(MsgRecItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class DefaultHolder extends RecyclerView.ViewHolder {
        DefaultHolder(View view) {
            super(view);
        }
    }

    public interface OnPlayClickListener {
        void clickPlay(View view, LottieAnimationView lottieAnimationView, ImageView bluImg, View imageView,
                       IndexMsgRecBean indexMsgRec, int position);
    }
}
