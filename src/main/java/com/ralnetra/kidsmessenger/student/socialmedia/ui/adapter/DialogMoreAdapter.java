/*
 * Shows a list of menu entries, each with an icon set as a background resource and a name, and
 * reports taps to a listener. Each row's bean type is stored as a view tag at bind time. On a tap
 * it is handed to OnItemClickListener.itemClick, so the callback receives that type rather than
 * the adapter position, whatever the parameter is called.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.DialogMoreBean;

import java.util.List;

public class DialogMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<DialogMoreBean> dialogMoreBeanList;
    private final Context context;
    public DialogMoreAdapter(List<DialogMoreBean> dialogMoreBeanList, Context context){
        this.dialogMoreBeanList = dialogMoreBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_more,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        DialogMoreBean dialogMoreBean = dialogMoreBeanList.get(position);
        // The icon is applied as a background, so getRes must return a drawable resource id.
        viewHolder.imgDialogMore.setBackgroundResource(dialogMoreBean.getRes());
        viewHolder.tvDialogMore.setText(dialogMoreBean.getName());
        // The tag must hold an Integer, because onClick casts it back with (int).
        holder.itemView.setTag(R.id.body_tag,dialogMoreBean.getType());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = (int) v.getTag(R.id.body_tag);
                // If no listener has been registered, the tap does nothing.
                if (onItemClick !=null){
                    onItemClick.itemClick(type);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty menu instead of failing.
        return dialogMoreBeanList!=null?dialogMoreBeanList.size():0;
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imgDialogMore;
        TextView tvDialogMore;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgDialogMore = itemView.findViewById(R.id.img_dialog_more);
            tvDialogMore = itemView.findViewById(R.id.tv_dialog_more);
        }
    }
    /**
     * This field is public and can also be set through onItemClickListener(...). It may stay null,
     * in which case taps are ignored.
     */
    public DialogMoreAdapter.OnItemClickListener onItemClick;
    public interface OnItemClickListener{
        /**
         * Receives the bean type read from the tag, not a list index.
         */
        void itemClick(int position);
    }

    public void onItemClickListener(OnItemClickListener onItemClick){
        this.onItemClick = onItemClick;
    }
}
