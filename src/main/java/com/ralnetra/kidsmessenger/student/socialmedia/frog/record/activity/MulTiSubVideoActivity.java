/*
 * Shows the multi-video layout through a SnapRelationBinding; every lifecycle hook it overrides is
 * empty, so nothing is set up, loaded or shown as loading.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapRelationBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;

public class MulTiSubVideoActivity extends BaseDBActivity<SnapRelationBinding> {




    @Override
    public int getLayoutRes() {
        return R.layout.activity_multi_video;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
