/*
 * Shows a list of PickGameBean items, one row each, with the row's gameThumb view using the bean's
 * thumb as its background resource. The constructor keeps the list it is given, and the adapter
 * reads that list directly for its size and for each position. The list must therefore be
 * non-null, and later changes to it appear only after the adapter is notified.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.PickGameBean;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.AvatarBinding;

import java.util.ArrayList;

public class DcPickGameAdapter extends RecyclerView.Adapter<DcPickGameAdapter.ViewHolder> {

    /**
     * Held by reference and never copied or replaced after construction.
     */
    private ArrayList<PickGameBean> pickGameBeans;

    public DcPickGameAdapter(ArrayList<PickGameBean> pickGameBeans) {
        this.pickGameBeans = pickGameBeans;
    }

    @Override
    public int getItemCount() {
        return pickGameBeans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PickGameBean bean = pickGameBeans.get(position);
        // getThumb supplies a resource id, so the background comes from app resources rather than
        // from a remote image.
        holder.pickGameLayoutBinding.gameThumb.setBackgroundResource(bean.getThumb());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToParent false so the RecyclerView attaches the row itself.
        AvatarBinding bind = (AvatarBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_pick_game_layout, viewGroup, false);
        return new ViewHolder(bind.getRoot(), bind);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private AvatarBinding pickGameLayoutBinding;

        public ViewHolder(View itemView, AvatarBinding pickGameLayoutBinding) {
            super(itemView);
            this.pickGameLayoutBinding = pickGameLayoutBinding;
        }
    }

}
