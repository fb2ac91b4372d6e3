/*
 * Binds each ShakeUSerInfoBean into a list row built from item_wyd_record. The row shows the name,
 * the time text, an avatar loaded with Glide and a flag image chosen from the record's social
 * value. getViewBinding wraps the inflated ItemWydRecordBinding in a WydViewHolder, and convert
 * fills that holder's views for one item.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemWydRecordBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewBindingAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewBindingHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.ShakeUSerInfoBean;

public class WydRecordAdapter extends BaseViewBindingAdapter<ShakeUSerInfoBean, WydRecordAdapter.WydViewHolder> {
    /**
     * The layout id given to the base class names the same row layout that getViewBinding inflates
     * through ItemWydRecordBinding.
     */
    public WydRecordAdapter() {
        super(R.layout.item_wyd_record);
    }

    @Override
    protected void convert(WydViewHolder holder, ShakeUSerInfoBean item) {
        holder.viewBind.tvName.setText(item.getUserEName());
        holder.viewBind.tvTime.setText(item.getDateNowStr());
        // The default head icon stays as a placeholder until the image arrives, so a recycled row
        // never keeps showing the previous item's avatar.
        Glide.with(holder.itemView.getContext())
                .load(item.getUserHeadImgUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f))
                .into(holder.viewBind.ivRecordAvatar);
        // The reply area, the avatar and the ignore text are registered as click targets on every
        // bind, so taps on them are reported through the holder rather than handled in this
        // adapter.
        holder.addOnClickListener(R.id.lr_reply);
        holder.addOnClickListener(R.id.iv_record_avatar);
        holder.addOnClickListener(R.id.tv_record_ignore);

        ImageView imageView = holder.viewBind.imgFlag;
        String social = item.getSocial();
        // Calling equals on the constant sends a null social value to the else branch instead of
        // throwing.
        if ("normal".equals(social)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.icon_flag_normal_80);
        } else if ("gay".equals(social)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.icon_flag_gay_80);
        } else if ("bisexual".equals(social)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
        } else if ("ambassador".equals(social)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
        } else {
            // INVISIBLE keeps the flag's space in the layout. Because holders are recycled, this
            // branch also hides a flag left visible by an earlier item.
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected WydViewHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView, which adds item views
        // itself.
        return new WydViewHolder(ItemWydRecordBinding.inflate(inflater,parent,false));
    }

    public class WydViewHolder extends BaseViewBindingHolder<ItemWydRecordBinding> {

        public WydViewHolder(ItemWydRecordBinding viewBinding) {
            super(viewBinding);
        }
    }
}
