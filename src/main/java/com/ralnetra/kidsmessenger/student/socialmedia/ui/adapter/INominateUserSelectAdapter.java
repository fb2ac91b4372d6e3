/*
 * Shows user head images in a RecyclerView. Each UserModel gets an ImgHolder whose image view is
 * filled by Glide from getHeadImgUrl. setModels swaps the whole list, and every row is then bound
 * again.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

import java.util.List;

public class INominateUserSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_ZANVIDEO = -7;
    private final LayoutInflater inflater;
    private final Context mContext;
    private List<UserModel> models;

    public INominateUserSelectAdapter(List<UserModel> models, Context mContext) {
        this.models = models;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows. Otherwise there is one row per model.
        return models != null && models.size()>0 ? models.size() : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder creates only ImgHolder, whatever the view
        // type.
        final ImgHolder tdfHolder = (ImgHolder) holder;
        // The default head icon is both the placeholder while loading and the fallback on a load
        // error, so a missing or broken URL still shows an image.
        Glide.with(mContext).load(models.get(position).getHeadImgUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f))
                .into(tdfHolder.imageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImgHolder(inflater.inflate(R.layout.item_inominate_user_select, parent, false));
    }


    public void setModels(List<UserModel> models) {
        // The reference is replaced, not copied. notifyDataSetChanged rebinds every row because no
        // finer change is known.
        this.models = models;
        notifyDataSetChanged();
    }

    class ImgHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImgHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(View view) {
            super(view);
        }
    }

}
