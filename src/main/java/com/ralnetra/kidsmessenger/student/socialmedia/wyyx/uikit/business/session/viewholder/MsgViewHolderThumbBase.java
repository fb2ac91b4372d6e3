package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Bubble showing a thumbnail of a picture message's image; subclasses say which file the
 * thumbnail is taken from.
 */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {
    protected ImageView thumbnail;

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * The file to show for the picture at path.
     */
    protected abstract String thumbFromSourceFile(String path);

    @Override
    public void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    public void bindContentView() {
        Glide.with(context).load(thumbFromSourceFile(getImageUrl(message.getAttachStr()))).into(thumbnail);
    }

    /**
     * The "url" field of a picture attachment's JSON, null when there is none.
     */
    static String getImageUrl(String attachStr) {
        JSONObject json = attachStr != null ? JSON.parseObject(attachStr) : null;
        return json != null ? json.getString("url") : null;
    }
}
