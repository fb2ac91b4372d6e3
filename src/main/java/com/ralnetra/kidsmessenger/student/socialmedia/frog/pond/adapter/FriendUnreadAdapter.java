/*
 * Fills the rows of a BaseQuickAdapter list of StickerVideoBean items using the
 * item_friends_un_read layout. For each row, convert writes the poster's name and registers a
 * child click on the head frame. It then shows a flag icon chosen by the social value and loads
 * the avatar with Glide. The list shown is the one passed to the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;

import java.util.List;

public class FriendUnreadAdapter extends BaseQuickAdapter<StickerVideoBean, BaseViewHolder> {
    public FriendUnreadAdapter(List<StickerVideoBean> data) {
        super(R.layout.item_friends_un_read, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerVideoBean item) {
        helper.setText(R.id.tv_friend_story_name, item.getVideoUserEName());
        // Registering fm_head as a child-click view sends taps on it to the adapter's item-child
        // click listener, set by whoever owns this adapter, instead of handling them here.
        helper.addOnClickListener(R.id.fm_head);
        String social = item.getSocial();
        ImageView icon_img = helper.getView(R.id.img_flag);
        // Known social values pick a flag drawable. Any other value, null included, makes the icon
        // INVISIBLE, so it keeps its layout space.
        if ("normal".equals(social)) {
            icon_img.setVisibility(View.VISIBLE);
            icon_img.setBackgroundResource(R.mipmap.icon_flag_normal_80);
        } else if ("gay".equals(social)) {
            icon_img.setVisibility(View.VISIBLE);
            icon_img.setBackgroundResource(R.mipmap.icon_flag_gay_80);
        } else if ("bisexual".equals(social)) {
            icon_img.setVisibility(View.VISIBLE);
            icon_img.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
        } else if ("ambassador".equals(social)) {
            icon_img.setVisibility(View.VISIBLE);
            icon_img.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
        } else {
            icon_img.setVisibility(View.INVISIBLE);
        }


        ImageView img_friend_story_icon = helper.getView(R.id.img_friend_story_icon);
        ImageView img_friend = helper.getView(R.id.img_friend);

        // Only a placeholder is supplied here; unlike the search row, no separate error image is
        // set.
        Glide.with(helper.itemView.getContext())
                .load(item.getHeadImgUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_head_default_f))
                .into(img_friend_story_icon);


    }
}
