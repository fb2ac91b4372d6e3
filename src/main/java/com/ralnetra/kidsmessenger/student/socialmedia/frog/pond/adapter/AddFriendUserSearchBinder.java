/*
 * Renders one user in the add-friend search results as a MultiType item. onCreateViewHolder
 * inflates the item layout through data binding. onBindViewHolder sets side margins from the
 * item's own position, then fills in the name, a flag icon chosen by the social value and the
 * avatar loaded by Glide. The bound bean is stored on the holder with setData, and a tap on the
 * row logs an analytics event and opens that user's profile through PersonalOtherActivity.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendSearchBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ScaleItemBinding;
import com.umeng.analytics.MobclickAgent;

public class AddFriendUserSearchBinder extends ItemViewBinder<AddFriendSearchBean.AddFriendUserSearchBean, AddFriendUserSearchBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ScaleItemBinding userSearchLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_add_friend_user_search_layout, viewGroup, false);
        return new ViewHolder(userSearchLayoutBinding.getRoot(), userSearchLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AddFriendSearchBean.AddFriendUserSearchBean item) {
        // The position is read from the bean, not from the holder's adapter position, so the
        // margin pattern follows the index stored in the data.
        int position = item.getPosition();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewHolder.userSearchLayoutBinding.scaleLayout.getLayoutParams();
        // Even positions get 18dp left and 5dp right, and odd positions get the mirror image; for
        // example, position 3 gives 5dp left and 18dp right. Both branches set all four margins
        // because holders are reused across positions.
        if (position % 2 == 0) {
            lp.setMargins(SizeUtils.dp2px(18.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(5.0F), 0);
        } else {
            lp.setMargins(SizeUtils.dp2px(5.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(18.0F), 0);

        }
        // The bean is stored on every bind so a later click refers to the bean now shown, not one
        // from an earlier bind of this recycled holder.
        viewHolder.setData(item);
        String userEName = item.geteName();
        String imgUrl = item.getHeadImgUrl();
        String social = item.getSocial();
        //写入数据
        viewHolder.userSearchLayoutBinding.titleText.setText(userEName);

        // Each of the four known social values shows its own flag drawable. Any other value, null
        // included, makes the icon INVISIBLE, so it still keeps its space in the layout.
        if ("normal".equals(social)) {
            viewHolder.userSearchLayoutBinding.imageIcon.setVisibility(View.VISIBLE);
            viewHolder.userSearchLayoutBinding.imageIcon.setBackgroundResource(R.mipmap.icon_flag_normal_80);
        } else if ("gay".equals(social)) {
            viewHolder.userSearchLayoutBinding.imageIcon.setVisibility(View.VISIBLE);
            viewHolder.userSearchLayoutBinding.imageIcon.setBackgroundResource(R.mipmap.icon_flag_gay_80);
        } else if ("bisexual".equals(social)) {
            viewHolder.userSearchLayoutBinding.imageIcon.setVisibility(View.VISIBLE);
            viewHolder.userSearchLayoutBinding.imageIcon.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
        } else if ("ambassador".equals(social)) {
            viewHolder.userSearchLayoutBinding.imageIcon.setVisibility(View.VISIBLE);
            viewHolder.userSearchLayoutBinding.imageIcon.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
        } else {
            viewHolder.userSearchLayoutBinding.imageIcon.setVisibility(View.INVISIBLE);
        }
        // The same default head drawable serves as both placeholder and error image, so a failed
        // load still leaves a picture in the avatar view.
        Glide.with(viewHolder.itemView.getContext()).
                load(imgUrl).apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_search).error(R.mipmap.icon_head_default_search)).into(viewHolder.userSearchLayoutBinding.roundedImage);
    }

    /**
     * Holds the binding and the last bound bean, and is itself the click handler registered on the
     * root view through ViewClickHelper.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private ScaleItemBinding userSearchLayoutBinding;

        public ViewHolder(@NonNull View itemView, ScaleItemBinding binding) {
            super(itemView);
            this.userSearchLayoutBinding = binding;
            ViewClickHelper.setOnClickListeners(this, userSearchLayoutBinding.getRoot());
        }
        private AddFriendSearchBean.AddFriendUserSearchBean  addFriendUserSearchBean;
        public void setData(AddFriendSearchBean.AddFriendUserSearchBean addFriendUserSearchBean) {
            this.addFriendUserSearchBean = addFriendUserSearchBean;
        };
        @Override
        public void onClick(View v) {
            // A click that arrives before the first bind finds no bean and does nothing.
            if (addFriendUserSearchBean != null) {
                MobclickAgent.onEvent(itemView.getContext(), "frog_click_search_avatar_counts");
                PersonalOtherActivity.startThis(itemView.getContext(),addFriendUserSearchBean.getUserId(),true,false,"Enter_SearchFriendPage_SearchResult");
            }
        }
    }
}
