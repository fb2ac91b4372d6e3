/*
 * Shows a centered tip row whose text is the message content, drawn on the tip background from the
 * UI kit options. Tapping the container goes to the base item-click handling, and a long press
 * uses the base long-click listener. Both side backgrounds return 0 because bindContentView sets
 * the container's background itself.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;

public class MsgViewHolderTips extends MsgViewHolderBase {

    protected TextView bodyImageView;
    private View containerView;

    public MsgViewHolderTips(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    public void inflateContentView() {
        bodyImageView = findViewById(R.id.tv_hello);
        containerView = findViewById(R.id.message_item_audio_container);
    }

    @Override
    public void bindContentView() {
        bodyImageView.setText(message.getContent());
        // Set on every bind so a recycled container always carries the tip background.
        containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageTipBackground);
        
        containerView.setOnClickListener((v) -> {
            onContainerClick(v);
        });

        containerView.setOnLongClickListener(longClickListener);
    }

    private void onContainerClick(View view) {
        onItemClick();
    }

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
