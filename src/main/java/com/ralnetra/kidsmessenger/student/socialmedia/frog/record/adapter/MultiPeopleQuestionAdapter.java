/*
 * Shows a fixed sequence of images, each one scaled to the screen width. Each holder works out
 * five heights from the screen width when it is created. onBindViewHolder then picks the height
 * and top or bottom margin that match the row's position (0 to 4). The image resource comes from
 * the pics array at that position.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageOnlyBinding4;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ScreenUtils;

public class MultiPeopleQuestionAdapter extends RecyclerView.Adapter<MultiPeopleQuestionAdapter.ViewHolder> {
    /**
     * Drawable resource ids, one per row; the array length is the item count.
     */
    private int[] pics;

    public MultiPeopleQuestionAdapter(int[] pics) {
        this.pics = pics;
    }

    @Override
    public int getItemCount() {
        return pics.length;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The image view's layout params are cast to RecyclerView.LayoutParams, which means the
        // image view must be the root of the item layout.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.peopleQuestionLayoutBinding.imageView.getLayoutParams();
        // Rows 0 to 4 each get their own height and margins; any later rows keep whatever params
        // the view already had.
        if (position == 0) {
            //设置高度动态变化
            layoutParams.height = holder.height1;
            layoutParams.setMargins(0, ScreenUtils.dp2px(holder.itemView.getContext(), 15), 0, 0);
        } else if (position == 1) {
            layoutParams.height = holder.height2;
            layoutParams.setMargins(0, ScreenUtils.dp2px(holder.itemView.getContext(), 10), 0, 0);
        } else if (position == 2) {
            layoutParams.height = holder.height3;
            layoutParams.setMargins(0, ScreenUtils.dp2px(holder.itemView.getContext(), 10), 0, 0);
        } else if (position == 3) {
            layoutParams.height = holder.height4;
            layoutParams.setMargins(0, ScreenUtils.dp2px(holder.itemView.getContext(), 10), 0, 0);
        } else if (position == 4) {
            layoutParams.height = holder.height5;
            // The last designed row gets extra space both above and below.
            layoutParams.setMargins(0, ScreenUtils.dp2px(holder.itemView.getContext(), 30), 0, ScreenUtils.dp2px(holder.itemView.getContext(), 30));
        }
        holder.peopleQuestionLayoutBinding.imageView.setImageResource(pics[position]);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ImageOnlyBinding4 peopleQuestionLayoutBinding = DataBindingUtil.inflate(from, R.layout.item_multi_people_question_layout, parent, false);
        return new ViewHolder(peopleQuestionLayoutBinding.getRoot(), peopleQuestionLayoutBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageOnlyBinding4 peopleQuestionLayoutBinding;
        /**
         * Each height shares the usable width (screen width minus 110dp) and scales it by n/304,
         * multiplying first so integer division loses less.
         */
        private final int height1;
        private final int height2;
        private final int height3;
        private final int height4;
        private final int height5;

        public ViewHolder(@NonNull View itemView, ImageOnlyBinding4 peopleQuestionLayoutBinding) {
            super(itemView);
            this.peopleQuestionLayoutBinding = peopleQuestionLayoutBinding;
            int width = ScreenUtils.getScreenWidth(itemView.getContext());
            // Example: a 1080px screen at density 3 gives 1080 - 330 = 750, so 750 * 94 / 304 =
            // 231px; height2 is 552px and height5 is 180px.
            height1 = (width - ScreenUtils.dp2px(itemView.getContext(), 110)) * 94 / 304;
            height2 = (width - ScreenUtils.dp2px(itemView.getContext(), 110)) * 224 / 304;
            height3 = (width - ScreenUtils.dp2px(itemView.getContext(), 110)) * 94 / 304;
            height4 = (width - ScreenUtils.dp2px(itemView.getContext(), 110)) * 94 / 304;
            height5 = (width - ScreenUtils.dp2px(itemView.getContext(), 110)) * 73 / 304;
        }
    }
}
