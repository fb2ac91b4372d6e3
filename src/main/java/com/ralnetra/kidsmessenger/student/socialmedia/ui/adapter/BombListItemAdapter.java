/*
 * Shows gift icons in a row, picking each image by its numeric gift id, and caps the row at eight
 * icons plus a trailing marker. The cap is applied both to a list given to the constructor and in
 * setGiftsArray. onBindViewHolder then maps each id to its icon resource, and -1 maps to the
 * marker image.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.sahooz.library.OnPick;

import java.util.ArrayList;
import java.util.List;

public class BombListItemAdapter extends RecyclerView.Adapter<VH> {
    private List<Long> giftsArray;
    private OnPick onPick = null;
    private final Context context;
    private final LayoutInflater inflater;

    /**
     * Starts with an empty list, so nothing shows until setGiftsArray is called.
     */
    public BombListItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        giftsArray = new ArrayList<>();
    }

    public BombListItemAdapter(Context context, List<Long> giftsArray) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // 超过 8 个时只显示前 8 个，末尾加省略标记
        if (giftsArray.size() > 8) {
            this.giftsArray = new ArrayList<>(giftsArray.subList(0, 8));
            this.giftsArray.add(-1L);
        } else {
            this.giftsArray = giftsArray;
        }

    }


    @Override
    public int getItemCount() {
        return giftsArray == null ? 0 : giftsArray.size();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setGiftsArray(List<Long> giftsArray) {
        // Applies the same cap as the constructor, then refreshes everything because the item
        // count may change.
        if (giftsArray.size() > 8) {
            this.giftsArray = new ArrayList<>(giftsArray.subList(0, 8));
            this.giftsArray.add(-1L);
        } else {
            this.giftsArray = giftsArray;
        }
        notifyDataSetChanged();
    }

    public void setOnPick(OnPick pick) {
        this.onPick = pick;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Long model = giftsArray.get(position);
        // Cleared first because holders are recycled. An id with no image branch, such as 19 or 0,
        // then shows nothing instead of the previous icon.
        holder.ivFlag.setImageDrawable(null);
        if (model == 1) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_01);
        } else if (model == 2) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_02);
        } else if (model == 3) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_03);
        } else if (model == 4) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_04);
        } else if (model == 5) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_05);
        } else if (model == 6) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_06);
        } else if (model == 7) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_07);
        } else if (model == 8) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_08);
        } else if (model == 9) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_09);
        } else if (model == 10) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_10);
        } else if (model == 11) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_11);
        } else if (model == 12) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_12);
        } else if (model == 13) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_13);
        } else if (model == 14) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_14);
        } else if (model == 15) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_15);
        } else if (model == 16) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_16);
        } else if (model == 17) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_17);
        } else if (model == 18) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_18);
        } else if (model == 19) {
            // 19 不设置图标
        } else if (model == 20) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_20);
        } else if (model == -1) {
            holder.ivFlag.setImageResource(R.mipmap.icon_bomb_gift_dian);
        }

    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(inflater.inflate(R.layout.item_bomb_image, parent, false));
    }

}
