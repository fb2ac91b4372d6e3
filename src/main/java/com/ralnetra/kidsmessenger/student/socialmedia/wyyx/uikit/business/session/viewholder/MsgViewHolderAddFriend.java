/*
 * Draws a friend-add message as a centred tip with no bubble, taking its background from the UIKit
 * options. The text depends on the message's direction. A tap goes to onItemClick and a long press
 * goes to the base class's longClickListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;

public class MsgViewHolderAddFriend extends MsgViewHolderBase {

    private View containerView;
    protected TextView bodyImageView;

    public MsgViewHolderAddFriend(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_add_friend;
    }

    @Override
    public void inflateContentView() {
        bodyImageView = (TextView) findViewById(R.id.tv_hello);
        containerView = findViewById(R.id.message_item_audio_container);
    }

    @Override
    public void bindContentView() {
        // Messages this side sent and received messages each read a different string resource into
        // the same TextView.
        if (!isReceivedMessage()) {
            bodyImageView.setText(context.getResources().getString(R.string.send_walt_accept2));
        } else {
            bodyImageView.setText(context.getResources().getString(R.string.send_walt_accept1));
        }
        // Listeners and background are set again on each bind because holders are reused across
        // messages.
        containerView.setOnClickListener(this::onContainerClick);
        containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageTipBackground);
        containerView.setOnLongClickListener(longClickListener);
    }

    private void onContainerClick(View view) {
        onItemClick();
    }

    /**
     * A middle item with 0 for both bubble backgrounds is laid out as a centred tip.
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
