/*
 * Binds video-message rows in a multi-type list, each showing a formatted creation time, the
 * user's name as its title and a thumbnail loaded by Glide. The ViewHolder remembers the bean it
 * last bound, so taps on the frame or caption views can pass that bean on. Those taps go through
 * ViewClickHelper into the holder's onClick, which picks the play or delete listener by view id.
 * getImageView gives outside code the thumbnail view of a holder created here.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.CardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SubVideoMsgInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.TimeUtil;

import java.util.List;

public class SubVideoMsgAdapter extends ItemViewBinder<SubVideoMsgInfoBean, SubVideoMsgAdapter.ViewHolder> {

    private List<UserModel> mData;
    /**
     * Optional listeners. Both are read when a tap happens, not when a row is bound, so setting
     * them after rows exist still takes effect. A null listener makes the matching tap do nothing.
     */
    private OnDeleteClickListener onDeleteClickListener;
    private OnPlayClickListener onPlayClickListener;

    public void setData(List<UserModel> data) {
        mData = data;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SubVideoMsgInfoBean subVideoMsgInfoBean) {
        // Stored first so that onClick gives listeners the bean this row is bound to now. Without
        // it, a recycled holder would report the bean of the row it showed before.
        holder.setMentionMsgInfoBean(subVideoMsgInfoBean);
        String videoTitle = subVideoMsgInfoBean.getUserEName();
        long videoTimeS = subVideoMsgInfoBean.getCreateTime();
        String imgUrl = subVideoMsgInfoBean.getVideoImgUrl();
        // The creation time is formatted by TimeUtil for the label, and the title shows the user
        // name from the bean.
        String time = TimeUtil.getTimeShowString(videoTimeS, false);
        holder.itemSubVideoMsgInfoBinding.label.setText(time);
        holder.itemSubVideoMsgInfoBinding.title.setText(videoTitle);

        // Reapplied on every bind, so each row gets this background whatever row the holder showed
        // before.
        holder.itemSubVideoMsgInfoBinding.layout.setBackgroundResource(R.drawable.background_14ffffff_20);
        // Glide loads into the thumbnail view and replaces any earlier request for that view. The
        // same drawable serves as the placeholder while loading and as the image when the load
        // fails.
        Glide.with(holder.itemView.getContext()).load(imgUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_multiplepvid_item_null)
                        .error(R.mipmap.icon_multiplepvid_item_null))
                .into(holder.itemSubVideoMsgInfoBinding.avatar);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        CardBinding itemSubVideoMsgInfoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_sub_video_msg_info, viewGroup, false);
        return new ViewHolder(itemSubVideoMsgInfoBinding.getRoot(), itemSubVideoMsgInfoBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {

        private  CardBinding itemSubVideoMsgInfoBinding;
        private SubVideoMsgInfoBean subVideoMsgInfoBean;

        public ViewHolder(@NonNull View itemView, CardBinding finalItemSubVideoMsgInfoBinding) {
            super(itemView);
            itemSubVideoMsgInfoBinding = finalItemSubVideoMsgInfoBinding;
            // Click listeners are registered once per holder, not once per bind. Both views lead
            // into onClick below, which tells them apart by view id.
            ViewClickHelper.setOnClickListeners(this, new View[]{finalItemSubVideoMsgInfoBinding.frame,
                    finalItemSubVideoMsgInfoBinding.caption});
        }

        public void setMentionMsgInfoBean(SubVideoMsgInfoBean subVideoMsgInfoBean) {
            this.subVideoMsgInfoBean = subVideoMsgInfoBean;
        }

        @Override
        public void onClick(View view) {
            // Play needs both a listener and a bound bean, while delete only checks its listener.
            // The position comes from getAdapterPosition at tap time, so it can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            int id = view.getId();
            if (id == R.id.frame_head) {
                if (onPlayClickListener != null && subVideoMsgInfoBean != null) {
                    onPlayClickListener.clickPlay(view, itemSubVideoMsgInfoBinding.animation,
                            itemSubVideoMsgInfoBinding.thumbnail, itemSubVideoMsgInfoBinding.frame,
                            subVideoMsgInfoBean, itemSubVideoMsgInfoBinding.icon, getAdapterPosition());
                }

            } else if (id == R.id.tv_delete) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.clickDelete(view, getAdapterPosition(), subVideoMsgInfoBean.getVideoId());
                }

            }
        }
    }

    /**
     * Returns the thumbnail ImageView when the holder was created by this binder, and null for any
     * other holder type.
     */
    public static View getImageView(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            return holder.itemSubVideoMsgInfoBinding.avatar;
        }
        return null;
    }

    public interface OnDeleteClickListener {
        void clickDelete(View view, int position, String videoId);
    }

    public interface OnPlayClickListener {
        /**
         * Receives the tapped row's animation, thumbnail, frame and icon views together with its
         * bean and adapter position, so the caller can change those views in place.
         */
        void clickPlay(View view, LottieAnimationView animation, ImageView surfaceView, View frame, SubVideoMsgInfoBean subVideoMsgInfoBean, ImageView icon, int position);
    }
}
