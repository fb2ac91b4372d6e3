/*
 * Binds the boosted-attitudes row of a MultiType list. The row shows the text "Boosted by N
 * attitudes" with the number styled as a link. It also shows a strip of head images, which stays
 * hidden when there are no images. The root, the avatar strip and the text each forward taps to
 * one listener with a null item and the adapter position, so the listener tells them apart by the
 * view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.AvatarNameBinding;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

/**
 * 助推点赞
 */
public class BoostedAttitudesBinder extends ItemViewBinder<VideoUserInfo.BoostedAttitudesDTO, BoostedAttitudesBinder.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public BoostedAttitudesBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override public void onBindViewHolder(BoostedAttitudesBinder.ViewHolder viewHolder, VideoUserInfo.BoostedAttitudesDTO item) {
        // If the size is 5, the text is "Boosted by 5 attitudes".
        viewHolder.boostedAttitudesLayoutBinding.nameText.setText("Boosted by " + item.getBoostedAttitudesSize() + " attitudes");
        // The link text is the same number as a string, so only that part is styled, such as "5"
        // in the example above.
        Link clickableLink = new Link(item.getBoostedAttitudesSize() + "");
        clickableLink.setUnderlined(false);
        // -1 as an int color is 0xFFFFFFFF, which is opaque white.
        clickableLink.setTextColor(-1);
        LinkBuilder
                .on(viewHolder.boostedAttitudesLayoutBinding.nameText)
                .addLink(clickableLink)
                .build();
        if (item.getBoostedAttitudesHeadImgList() != null && !item.getBoostedAttitudesHeadImgList().isEmpty()) {
            viewHolder.boostedAttitudesLayoutBinding.avatarView.setVisibility(View.VISIBLE);
            viewHolder.boostedAttitudesLayoutBinding.avatarView.initDatas(item.getBoostedAttitudesHeadImgList());
        } else {
            // INVISIBLE keeps the strip's space in the layout, so the text does not shift between
            // rows with and without images.
            viewHolder.boostedAttitudesLayoutBinding.avatarView.setVisibility(View.INVISIBLE);
        }
    }

    @Override public BoostedAttitudesBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        AvatarNameBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_boosted_attitudes_layout, parent, false);
        return new BoostedAttitudesBinder.ViewHolder(binding.getRoot(), binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AvatarNameBinding boostedAttitudesLayoutBinding;

        public ViewHolder(View itemView, AvatarNameBinding boostedAttitudesLayoutBinding) {
            super(itemView);
            this.boostedAttitudesLayoutBinding = boostedAttitudesLayoutBinding;

            // The listener is null-checked on each tap because the constructor accepts null.
            // getAdapterPosition returns -1 (NO_POSITION) if the holder is no longer bound.
            boostedAttitudesLayoutBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, null, getAdapterPosition());
                    }
                }
            });

            boostedAttitudesLayoutBinding.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, null, getAdapterPosition());
                    }
                }
            });

            boostedAttitudesLayoutBinding.nameText.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, null, getAdapterPosition());
                    }
                }
            });
        }
    }
}
