/*
 * Shows a centred tip-style message whose text is the msg field inside the attachment JSON, drawn
 * on the tip background, with taps and long presses forwarded to the base holder.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;

public class MsgViewHolderMsg extends MsgViewHolderBase {
    protected TextView bodyImageView;
    private View containerView;

    public MsgViewHolderMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    private void onContentClick(View v) {
        onItemClick();
    }

    @Override
    public void bindContentView() {
        TypeEntity entity = JSON.parseObject(message.getAttachStr(), TypeEntity.class);
        // When the attachment or its data is missing, the text is left empty rather than keeping
        // whatever the view held from an earlier bind.
        bodyImageView.setText("");
        // A null entity or null data leaves the text cleared; a present but empty or null msg sets
        // an empty string as well.
        if (entity != null) {
            TypeBodyEntity data = entity.getData();
            if (data != null) {
                String msg = data.getMsg();
                bodyImageView.setText(TextUtils.isEmpty(msg) ? "" : msg);
            }
        }
        containerView.setOnClickListener(this::onContentClick);
        // The background comes from the UI kit's tip option, not from the left and right
        // overrides, which both return 0.
        containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageTipBackground);
        containerView.setOnLongClickListener(longClickListener);
    }

    @Override
    public void inflateContentView() {
        bodyImageView = findViewById(R.id.tv_hello);
        containerView = findViewById(R.id.message_item_audio_container);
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

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_msg;
    }
}
