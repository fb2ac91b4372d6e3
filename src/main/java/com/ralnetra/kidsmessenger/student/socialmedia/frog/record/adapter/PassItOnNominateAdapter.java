/*
 * Shows the users chosen to pass something on to, as avatars. The layout depends on how many users
 * there are: exactly three users use a three-across layout with square avatars sized from the
 * screen width. Any other count uses the single-user layout for every row. Binding sets the user
 * on the layout's data binding and, in the three-user layout, spaces the avatars with right
 * margins.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserAvatarBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserAvatarBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ScreenUtils;

import java.util.List;

/**
 * 自定义传递的适配器
 */
public class PassItOnNominateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken by reference from the constructor; it is never copied or replaced.
     */
    private List<UserModel> mSelectData;
    /**
     * View type codes; they match the list sizes that select them.
     */
    private static int TYPE_ONE_NOMIMATE = 1;
    private static int TYPE_THREE_NOMIMATE = 3;

    public PassItOnNominateAdapter(List<UserModel> selectUserList) {
        this.mSelectData = selectUserList;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return mSelectData != null && mSelectData.size() > 0 ? mSelectData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the size of the whole list, not on the position: size 1 gives one,
        // size 3 gives three, and any other size (for example 2 or 5) falls back to one.
        if (mSelectData.size() == 1) {
            return TYPE_ONE_NOMIMATE;
        } else if (mSelectData.size() == 3) {
            return TYPE_THREE_NOMIMATE;
        } else {
            return TYPE_ONE_NOMIMATE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The model is read by position for both holder types.
        UserModel userModel = mSelectData.get(position);
        //判单类型
        if (viewHolder instanceof TypeThreeNominateViewHolder) {
            TypeThreeNominateViewHolder typeThreeNominateViewHolder = (TypeThreeNominateViewHolder) viewHolder;
            typeThreeNominateViewHolder.threeNominateLayoutBinding.setUser(userModel);
            // Casting to RecyclerView.LayoutParams means the avatar must be the root view of the
            // three-user layout.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) typeThreeNominateViewHolder.threeNominateLayoutBinding.avatarImage.getLayoutParams();
            // The first two avatars get a 25dp right gap, and the last one has none, so the row
            // ends flush.
            if (position == 0) {
                layoutParams.setMargins(0, 0, ScreenUtils.dp2px(viewHolder.itemView.getContext(), 25), 0);
            } else if (position == 1) {
                layoutParams.setMargins(0, 0, ScreenUtils.dp2px(viewHolder.itemView.getContext(), 25), 0);
            } else if (position == 2) {
                layoutParams.setMargins(0, 0, 0, 0);
            }
        } else if (viewHolder instanceof TypeOneNominateViewHolder) {
            TypeOneNominateViewHolder typeOneNominateViewHolder = (TypeOneNominateViewHolder) viewHolder;
            // The single layout only binds the user; its size and margins come from the layout
            // file.
            typeOneNominateViewHolder.oneNominateLayoutBinding.setUserModel(userModel);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //判断item的类型
        if (viewType == TYPE_THREE_NOMIMATE) {
            // Inflated with attachToRoot false, which RecyclerView requires.
            UserAvatarBinding3 threeNominateLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pass_it_on_three_nominate_layout, parent, false);
            TypeThreeNominateViewHolder viewHolder = new TypeThreeNominateViewHolder(threeNominateLayoutBinding.getRoot(), threeNominateLayoutBinding);
            return viewHolder;
        } else {
            UserAvatarBinding2 oneNominateLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pass_it_on_one_nominate_layout, parent, false);
            TypeOneNominateViewHolder viewHolder = new TypeOneNominateViewHolder(oneNominateLayoutBinding.getRoot(), oneNominateLayoutBinding);
            return viewHolder;
        }
    }

    /**
     * Sizes the avatar once, when the holder is created, rather than on every bind.
     */
    public class TypeThreeNominateViewHolder extends RecyclerView.ViewHolder {
        private UserAvatarBinding3 threeNominateLayoutBinding;

        public TypeThreeNominateViewHolder(@NonNull View itemView, UserAvatarBinding3 threeNominateLayoutBinding) {
            super(itemView);
            this.threeNominateLayoutBinding = threeNominateLayoutBinding;
            // Example: a 1080px screen at density 3 leaves 1080 - 468 = 612px, so each avatar is
            // 204px square.
            int screenWidth = SampleApplication.getInstance().getScreenWidth() - ScreenUtils.dp2px(itemView.getContext(), 156);
            int singleWidth = screenWidth / 3;
            //设置宽高
            threeNominateLayoutBinding.avatarImage.getLayoutParams().width = singleWidth;
            threeNominateLayoutBinding.avatarImage.getLayoutParams().height = singleWidth;
        }
    }

    /**
     * Holder for the single-user layout; it does no extra sizing.
     */
    public class TypeOneNominateViewHolder extends RecyclerView.ViewHolder {
        private UserAvatarBinding2 oneNominateLayoutBinding;

        public TypeOneNominateViewHolder(@NonNull View itemView, UserAvatarBinding2 oneNominateLayoutBinding) {
            super(itemView);
            this.oneNominateLayoutBinding = oneNominateLayoutBinding;

        }
    }
}
