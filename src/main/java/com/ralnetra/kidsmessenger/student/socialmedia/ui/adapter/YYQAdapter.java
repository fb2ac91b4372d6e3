/*
 * Feeds an AdapterView with CoursePackageBean rows, each showing an icon picked by position, the
 * package title and a description formatted from a price. getView inflates item_personal_yyq only
 * when no recycled view is handed in, and stores the found child views in a ViewHolder tag so
 * reused rows skip the lookups. Tapping a row calls the listener set through
 * setOnItemClickListener with that row's position.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.CoursePackageBean;

import java.util.List;

public class YYQAdapter extends BaseAdapter {
    final List<CoursePackageBean> lodaData;
    private final Activity mContext;
    private OnItemClickListener onItemClickListener;

    public YYQAdapter(Activity mContext, List<CoursePackageBean> lodaData) {
        this.mContext = mContext;
        this.lodaData = lodaData;
    }

    @Override
    public int getCount() {
        // A null list is reported as empty, so getView is never asked for a row.
        return lodaData == null ? 0 : lodaData.size();
    }

    @Override
    public Object getItem(int i) {
        return lodaData == null ? 0 : lodaData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // A null view means nothing can be reused. Otherwise the holder saved in the view's tag is
        // taken back.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_personal_yyq, viewGroup, false);
            vh = new ViewHolder();
            vh.linear_yyq = (LinearLayout) view.findViewById(R.id.linear_yyq);

            vh.imgYUQIcon = (ImageView) view.findViewById(R.id.img_yyq_icon);
            vh.radio_yyq_title = (TextView) view.findViewById(R.id.radio_yyq_title);
            vh.radio_yyq_desc = (TextView) view.findViewById(R.id.radio_yyq_desc);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // Positions 0 to 5 each get their own icon. Later positions set none, so a recycled view
        // keeps whichever icon it showed before.
        if(i==0){
            vh.imgYUQIcon.setBackgroundResource(R.mipmap.icon_yyq_01);
        }else if(i==1){
            vh.imgYUQIcon.setBackgroundResource(R.mipmap.icon_yyq_02);
        }else if(i==2){
            vh.imgYUQIcon.setBackgroundResource(R.mipmap.icon_yyq_03);
        }else if(i==3){
            vh.imgYUQIcon.setBackgroundResource(R.mipmap.icon_yyq_04);
        }else if(i==4){
            vh.imgYUQIcon.setBackgroundResource(R.mipmap.icon_yyq_05);
        }else if(i==5){
            vh.imgYUQIcon.setBackgroundResource(R.mipmap.icon_yyq_06);
        }
        vh.radio_yyq_title.setText(lodaData.get(i).getPackageTitle());
        // The current price is used unless it is null or empty, in which case the original price
        // is used. For example, a current price of "" with an original price of "99" formats the
        // description with "99".
        vh.radio_yyq_desc.setText(mContext.getString(R.string.yyq_desc, TextUtils.isEmpty(lodaData.get(i).getCurrentPrice())? lodaData.get(i).getOriginalPrice():lodaData.get(i).getCurrentPrice()));
        // The position is stored on the row and read back in the click handler. The handler is
        // replaced on every bind, so a reused view reports its newest position.
        vh.linear_yyq.setTag(R.id.body_tag, i);
        vh.linear_yyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mTag = (Integer) v.getTag(R.id.body_tag);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, mTag);
                }
            }
        });


        return view;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Cached child views of one row, kept in the row view's tag.
     */
    class ViewHolder {

        private LinearLayout linear_yyq;
        private ImageView imgYUQIcon;
        private TextView radio_yyq_title;
        private TextView radio_yyq_desc;
    }
}
