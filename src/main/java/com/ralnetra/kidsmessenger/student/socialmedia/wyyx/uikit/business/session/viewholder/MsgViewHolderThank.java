/*
 * Renders a centered thank-you notice in the chat list. The text comes from one of two string
 * resources, chosen by whether the message was received, and the body gets the UI kit's tip
 * background.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;

public class MsgViewHolderThank extends MsgViewHolderBase {
    protected TextView tv_thank_status;
    protected View bodyImageView;

    public MsgViewHolderThank(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        bodyImageView = findViewById(R.id.nim_message_item_thank_body);
        tv_thank_status = findViewById(R.id.tv_thank_status);
    }

    private void layoutDirection() {
        int resId = NimUIKitImpl.getOptions().messageTipBackground;
        bodyImageView.setBackgroundResource(resId);
    }

    @Override
    public void bindContentView() {
        layoutDirection();
        // Messages sent by this user show thank_01. Received ones show thank_02.
        if (!isReceivedMessage()) {
            tv_thank_status.setText(context.getResources().getString(R.string.thank_01));
        } else {
            tv_thank_status.setText(context.getResources().getString(R.string.thank_02));
        }
    }

    /**
     * Marks the item as centered with no left or right bubble background, since layoutDirection
     * sets the body's own tip background.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_thank;
    }
}
