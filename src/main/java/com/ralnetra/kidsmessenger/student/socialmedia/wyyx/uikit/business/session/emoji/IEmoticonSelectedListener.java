package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.emoji;

/**
 * Told when an emoji or a sticker is picked.
 */
public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
