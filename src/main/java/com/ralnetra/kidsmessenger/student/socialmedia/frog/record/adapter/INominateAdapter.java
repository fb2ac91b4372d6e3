/*
 * Shows a list of UserModel entries, one avatar row each, by handing each user to the row
 * binding's bindUser variable. The list arrives through setmSelectData, which swaps the reference
 * and redraws every row. Until it is called, the adapter reports no items.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserAvatarBaseBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

import java.util.List;

public class INominateAdapter extends RecyclerView.Adapter<INominateAdapter.ViewHoder> {

    private List<UserModel> mSelectData;

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows, so no bind runs before data is set.
        return mSelectData == null || mSelectData.isEmpty() ? 0 : mSelectData.size();
    }

    public void setmSelectData(List<UserModel> selectList) {
        // Keeps the caller's own list rather than a copy, so later edits to it appear only after
        // another notify.
        this.mSelectData = selectList;
        // Full refresh; no per-item change information is worked out.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoder viewHoder, int i) {
        UserModel userModel = mSelectData.get(i);
        // The layout's data binding fills the row's views from the UserModel.
        viewHoder.inominateLayoutBinding.bindUser(userModel);
    }

    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        UserAvatarBaseBinding bind = (UserAvatarBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_inominate_layout, viewGroup, false);
        return new ViewHoder(bind.getRoot(), bind);
    }


    public class ViewHoder extends RecyclerView.ViewHolder {

        private UserAvatarBaseBinding inominateLayoutBinding;

        public ViewHoder(View itemView, UserAvatarBaseBinding inominateLayoutBinding) {
            super(itemView);
            this.inominateLayoutBinding = inominateLayoutBinding;
        }
    }
}
