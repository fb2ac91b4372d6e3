package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.list.MsgAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.imageview.HeadImageView;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Fills one row of the message list (layout nim_message_item): the time label, the avatar and the
 * bubble, placed left for received messages, right for sent ones and centred for middle items.
 * Subclasses give the bubble's content layout and fill it.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    protected Context context;
    protected View view;
    protected IMMessage message;
    protected int adapterPosition;
    protected int layoutPosition;

    protected TextView timeTextView;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected LinearLayout bodyContainer;
    protected FrameLayout contentContainer;

    /**
     * Long press on the bubble: handed to the list's event listener.
     */
    protected View.OnLongClickListener longClickListener;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Layout of the bubble's content.
     */
    public abstract int getContentResId();

    /**
     * Finds the content views, once per row view.
     */
    public abstract void inflateContentView();

    /**
     * Shows message in the content views.
     */
    public abstract void bindContentView();

    /**
     * Bubble background of received messages, 0 for none.
     */
    protected int leftBackground() {
        return 0;
    }

    /**
     * Bubble background of sent messages, 0 for none.
     */
    protected int rightBackground() {
        return 0;
    }

    /**
     * Middle items are centred and show no avatar.
     */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /**
     * A tap on the bubble.
     */
    public void onItemClick() {
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected MsgAdapter getMsgAdapter() {
        return (MsgAdapter) getAdapter();
    }

    protected final <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        view = holder.getConvertView();
        context = view.getContext();
        message = data;
        adapterPosition = position;
        layoutPosition = holder.getLayoutPosition();

        inflate();
        refresh();
    }

    private void inflate() {
        timeTextView = findViewById(R.id.message_item_time);
        avatarLeft = findViewById(R.id.message_item_portrait_left);
        avatarRight = findViewById(R.id.message_item_portrait_right);
        bodyContainer = findViewById(R.id.message_item_body);
        contentContainer = findViewById(R.id.message_item_content);

        // A row view keeps its view type, so its content layout is inflated only once.
        if (contentContainer.getChildCount() == 0) {
            View.inflate(context, getContentResId(), contentContainer);
        }
        inflateContentView();
    }

    private void refresh() {
        // time label
        if (getMsgAdapter().needShowTime(message)) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        } else {
            timeTextView.setVisibility(View.GONE);
        }

        // avatar on the sender's side
        boolean showHead = !isMiddleItem() && isShowHeadImage();
        HeadImageView show = isReceivedMessage() ? avatarLeft : avatarRight;
        HeadImageView hide = isReceivedMessage() ? avatarRight : avatarLeft;
        hide.setVisibility(View.GONE);
        if (showHead) {
            show.setVisibility(View.VISIBLE);
            show.loadBuddyAvatar(message.getFromAccount());
        } else {
            show.setVisibility(View.GONE);
        }

        // bubble side and background
        if (isMiddleItem()) {
            bodyContainer.setGravity(Gravity.CENTER_HORIZONTAL);
            contentContainer.setBackgroundResource(0);
        } else if (isReceivedMessage()) {
            bodyContainer.setGravity(Gravity.START);
            contentContainer.setBackgroundResource(leftBackground());
        } else {
            bodyContainer.setGravity(Gravity.END);
            contentContainer.setBackgroundResource(rightBackground());
        }

        longClickListener = v -> {
            MsgAdapter.ViewHolderEventListener listener = getMsgAdapter().getEventListener();
            return listener != null && listener.onViewHolderLongClick(contentContainer, view, message);
        };
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(longClickListener);

        bindContentView();
    }
}
