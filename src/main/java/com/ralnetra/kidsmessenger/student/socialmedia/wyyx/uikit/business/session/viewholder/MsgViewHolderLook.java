/*
 * Shows a sticker-style message in an image view: the message's text content is passed to
 * MoonUtil.identifyFaceExpression to fill the view, with fixed padding and taps and long presses
 * forwarded to the base holder.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.api.NimUIKit;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.emoji.MoonUtil;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.ScreenUtil;

public class MsgViewHolderLook extends MsgViewHolderBase {


    protected ImageView bodyImageView;

    public MsgViewHolderLook(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Taps are forwarded to the base onItemClick.
     */
    private void onContentClick(View v) {
        onItemClick();
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * Both directions get identical padding, 14 dp on the sides and 5 dp top and bottom.
     */
    private void layoutDirection() {
        if (isReceivedMessage()) {
            bodyImageView.setPadding(ScreenUtil.dip2px(14), ScreenUtil.dip2px(5), ScreenUtil.dip2px(14), ScreenUtil.dip2px(5));
        } else {
            bodyImageView.setPadding(ScreenUtil.dip2px(14), ScreenUtil.dip2px(5), ScreenUtil.dip2px(14), ScreenUtil.dip2px(5));

        }

    }

    @Override
    public void bindContentView() {
        layoutDirection();
        bodyImageView.setOnClickListener(this::onContentClick);
        // The text comes from getDisplayText, so a subclass can change the source without touching
        // this binding.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyImageView, getDisplayText(), 0);
        bodyImageView.setOnLongClickListener(longClickListener);
    }

    /**
     * Defaults to the raw message content.
     */
    protected String getDisplayText() {
        return message.getContent();
    }

    @Override
    public void inflateContentView() {
        bodyImageView =  findViewById(R.id.nim_message_item_look_body);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_look;
    }
}
