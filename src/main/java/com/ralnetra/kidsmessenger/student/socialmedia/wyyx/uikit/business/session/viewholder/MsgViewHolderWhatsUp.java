/*
 * Renders a two-sided chat item: a tappable bubble with an icon and text, plus a back button. Its
 * look depends on whether the message was received or sent. Received messages get the left video
 * background, black text, the ic_wyd2 icon and a visible back button. Sent messages get the right
 * background, translucent white text and ic_wyd, and the back button is hidden. Both the bubble
 * tap and the back button lead to VideoPanelHelper.localOnBounceBack, and both go through a
 * ClickUtils fast-click check.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.input.VideoPanelHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;

public class MsgViewHolderWhatsUp extends MsgViewHolderBase {
    private LinearLayout lrWyd;
    private ImageView ivWyd;
    private TextView tvWyd;
    /**
     * The back button is visible only on received messages, so only those can trigger its
     * listener.
     */
    private TextView tvWydBack;
    public MsgViewHolderWhatsUp(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        TypeEntity typeEntity = JSON.parseObject(message.getAttachStr(), TypeEntity.class);
        TypeBodyEntity data = typeEntity.getData();
        //接受的
        if (isReceivedMessage()) {
            lrWyd.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackgroundVideo);
            // Color.parseColor reads "#000000" as opaque black and the 8-digit "#DEFFFFFF" as
            // white with alpha 0xDE.
            tvWyd.setTextColor(Color.parseColor("#000000"));
            ivWyd.setImageResource(R.mipmap.ic_wyd2);
            tvWydBack.setVisibility(View.VISIBLE);
        } else {
            lrWyd.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackgroundVideo);
            tvWyd.setTextColor(Color.parseColor("#DEFFFFFF"));
            ivWyd.setImageResource(R.mipmap.ic_wyd);
            tvWydBack.setVisibility(View.GONE);
        }
        //对方发过来这条记录，初始化点击事件
        lrWyd.setOnClickListener(view -> onBounceBackClick(view));
        //初始化退弹回的 点击事件
        tvWydBack.setOnClickListener(view -> {
            // Repeated taps that ClickUtils.isFastClick(1000) reports as too fast are dropped, so
            // one burst of taps calls the helper at most once.
            if (ClickUtils.isFastClick(1000)) {
                return;
            }
            //退弹回
            VideoPanelHelper.getInstance().localOnBounceBack();
        });

    }

    /**
     * Returns early on a fast repeat tap. Otherwise it calls localOnBounceBack only when the bound
     * message was received, so a tap on a sent bubble does nothing.
     */
    private void onBounceBackClick(View view) {
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        if (isReceivedMessage()) {
            VideoPanelHelper.getInstance().localOnBounceBack();
        }
    }

    @Override
    public void inflateContentView() {
        tvWyd = (TextView) findViewById(R.id.tv_wyd);
        lrWyd = (LinearLayout) findViewById(R.id.lr_wyd);
        ivWyd = (ImageView) findViewById(R.id.iv_wyd);
        tvWydBack = (TextView) findViewById(R.id.tv_wyd_back);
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
        return R.layout.nim_message_item_wyd;
    }
}
