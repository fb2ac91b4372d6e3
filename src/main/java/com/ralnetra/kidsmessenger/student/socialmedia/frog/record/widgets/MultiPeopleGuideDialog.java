/*
 * Guide dialog that plays a PAG animation, loaded from the app's assets under the name given to
 * the constructor, in the left container on each show. setUiBeforShow clears the container before
 * pagAnim adds a fresh view, and both close paths clear it again before dismissing.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.flyco.dialog.widget.base.BaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ThumbnailBinding;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class MultiPeopleGuideDialog extends BaseDialog {
    private ThumbnailBinding peopleQuestionLayoutBinding;
    private Context mContext;
    private String pagName;

    public MultiPeopleGuideDialog(Context context, String pagName) {
        super(context);
        this.mContext = context;
        this.pagName = pagName;
    }
    @Override
    public View onCreateView() {
        setCanceledOnTouchOutside(true);
        peopleQuestionLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_multi_people_guide_layout,
                null, false);
        return peopleQuestionLayoutBinding.getRoot();
    }

    /**
     * Needs the binding created in onCreateView. Each call adds a new full-size PAGView to the
     * left container, so callers clear the container first, as setUiBeforShow does.
     */
    public void pagAnim(){
        peopleQuestionLayoutBinding.leftContainer.setVisibility(View.VISIBLE);
        PAGView pagView = new PAGView(mContext);
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        peopleQuestionLayoutBinding.leftContainer.addView(pagView);
        pagView.setComposition(PAGFile.Load(mContext.getAssets(), pagName));
        // A repeat count of 0 makes libpag loop the animation until the view is removed.
        pagView.setRepeatCount(0);
        pagView.play();
    }
    @Override
    public void setUiBeforShow() {
        // Drops the view left by an earlier show, so only one animation is in the container.
        peopleQuestionLayoutBinding.leftContainer.removeAllViews();
        pagAnim();
        peopleQuestionLayoutBinding.thumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the thumbnail and the right container close the dialog; the animation view
                // is removed before dismissing.
                peopleQuestionLayoutBinding.leftContainer.removeAllViews();
                MultiPeopleGuideDialog.this.dismiss();
            }
        });

        peopleQuestionLayoutBinding.rightContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                peopleQuestionLayoutBinding.leftContainer.removeAllViews();
                MultiPeopleGuideDialog.this.dismiss();
            }
        });
    }
}
