/*
 * Shows the sticker-editing layout and tags its toolbar with a shared-element transition name; it
 * has no data loading or loading indicator.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity;

import android.content.Context;
import android.content.Intent;

import androidx.core.view.ViewCompat;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordEditorBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.activity.BaseDBActivity;

public class EditStickerTxtActivity extends BaseDBActivity<RecordEditorBinding> {

    public static void startThis(Context context) {
        Intent intent = new Intent(context, EditStickerTxtActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.include_prevideo_edit_sticker;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        // Shared-element transitions pair views by this name, so the opening side has to use
        // "sticker" too.
        ViewCompat.setTransitionName(mViewBinding.toolbarLayout, "sticker");
    }

    @Override
    protected void initData() {

    }
}
