/*
 * Draws a request to start a chat as a centred tip with no bubble and no side backgrounds, using
 * the UIKit options' tip background. Binding sets no text on the looked-up TextView. A tap
 * forwards to onItemClick and a long press to the base class's longClickListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;

public class MsgViewHolderApplyStartChat extends MsgViewHolderBase {

    private View containerView;
    protected TextView bodyImageView;

    public MsgViewHolderApplyStartChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_start_chat;
    }

    @Override
    public void inflateContentView() {
        bodyImageView = (TextView) findViewById(R.id.tv_hello);
        containerView = findViewById(R.id.message_item_audio_container);
    }

    @Override
    public void bindContentView() {
        // Click, background and long-click are reapplied on every bind, since each holder is
        // reused for other messages.
        containerView.setOnClickListener(this::onContainerClick);
        containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageTipBackground);
        containerView.setOnLongClickListener(longClickListener);
    }

    private void onContainerClick(View view) {
        onItemClick();
    }

    /**
     * Middle placement plus 0 backgrounds places the tip centred without a bubble.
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
}
