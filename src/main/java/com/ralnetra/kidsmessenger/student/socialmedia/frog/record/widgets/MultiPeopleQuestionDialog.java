/*
 * Dialog showing a vertical, scrollable list built from five question images; it closes on an
 * outside touch or a tap on the image view or frame layout. onCreateView builds the RecyclerView
 * and its adapter once. setUiBeforShow scrolls back to the first item and sets the close listeners
 * before each show.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecyclerFrameBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter.MultiPeopleQuestionAdapter;

public class MultiPeopleQuestionDialog extends BaseDialog {
    private RecyclerFrameBinding peopleQuestionLayoutBinding;
    /**
     * Drawable ids passed to MultiPeopleQuestionAdapter in this order.
     */
    private int[] pics = new int[]{R.mipmap.icon_quesion_02,
            R.mipmap.icon_quesion_03,
            R.mipmap.icon_quesion_04,
            R.mipmap.icon_quesion_05,
            R.mipmap.icon_quesion_06};

    public MultiPeopleQuestionDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        setCanceledOnTouchOutside(true);
        peopleQuestionLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_multi_people_question_layout,
                null, false);
        peopleQuestionLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is created only here, so repeated shows reuse the same list contents.
        peopleQuestionLayoutBinding.recyclerView.setAdapter(new MultiPeopleQuestionAdapter(pics));
        return peopleQuestionLayoutBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        // Resets the scroll so a reopened dialog starts at the first item rather than where the
        // last show left off.
        peopleQuestionLayoutBinding.recyclerView.scrollToPosition(0);
        peopleQuestionLayoutBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiPeopleQuestionDialog.this.dismiss();
            }
        });

        peopleQuestionLayoutBinding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiPeopleQuestionDialog.this.dismiss();
            }
        });
    }
}
