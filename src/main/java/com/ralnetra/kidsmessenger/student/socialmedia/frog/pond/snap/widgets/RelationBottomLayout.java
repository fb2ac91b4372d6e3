/*
 * Frame layout that inflates the relation bottom layout through data binding and adds its root as
 * its child; every constructor ends in that setup.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ListBinding;

public class RelationBottomLayout extends FrameLayout {
    private ListBinding relationBottomLayoutBinding;

    public RelationBottomLayout(Context context) {
        this(context,null);
    }

    public RelationBottomLayout(Context context,  AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RelationBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Inflating with attachToParent false and then adding the root keeps it to one child. The
        // binding is stored for access to its views.
        relationBottomLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.relation_bottom_layout,this, false);
        addView(relationBottomLayoutBinding.getRoot());
    }
}
