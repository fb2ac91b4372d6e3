/*
 * Row holder that looks up a flag image, a selection image, a name and a code text view once, when
 * created. An adapter can then fill them on each bind without repeated findViewById calls.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

public class VH extends RecyclerView.ViewHolder {
    public ImageView ivFlag,imgPickSel;
    public TextView tvName, tvCode;

    public VH(View itemView) {
        super(itemView);
        ivFlag = (ImageView) itemView.findViewById(R.id.iv_flag);
        imgPickSel = (ImageView) itemView.findViewById(R.id.img_pick_sel);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvCode = (TextView) itemView.findViewById(R.id.tv_code);
    }

}
