/*
 * Displays an image message through the thumbnail base class and opens WatchMessagePictureActivity
 * with the message when tapped.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.activity.WatchMessagePictureActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderPicture extends MsgViewHolderThumbBase {

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onItemClick() {
        WatchMessagePictureActivity.start(context, message);
    }

    @Override
    protected String thumbFromSourceFile(String path) {
        // The source path is returned unchanged, so the original image file serves as its own
        // thumbnail.
        return path;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }
}
