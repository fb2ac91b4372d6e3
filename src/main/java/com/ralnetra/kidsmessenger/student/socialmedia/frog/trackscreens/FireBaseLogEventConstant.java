/*
 * Holds fixed event-name strings for analytics logging of app open and exit, sticker video-play
 * clicks, sequel uploads and filming, and sending or replying. The strings are the literal names
 * that get logged, so editing one changes the name recorded for that event.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.trackscreens;

public class FireBaseLogEventConstant {

    /**
     * Private so the class can't be instantiated; it only serves its constants.
     */
    private FireBaseLogEventConstant() {
    }

    public static final String OPEN_APP = "Open_app";

    public static final String EXIT_APP = "Exit_app";

    /**
     * Each sticker entry follows the pattern sticker kind, then "Sticker_VideoPlay_Click".
     */
    public static final String MESSAGEMESTICKER_VIDEOPLAY_CLICK = "MessagemeSticker_VideoPlay_Click";

    public static final String ABOUTMESTICKER_VIDEOPLAY_CLICK = "AboutmeSticker_VideoPlay_Click";

    public static final String TIKTOKSTICKER_VIDEOPLAY_CLICK = "TiktokSticker_VideoPlay_Click";

    public static final String QASTICKER_VIDEOPLAY_CLICK = "QASticker_VideoPlay_Click";

    public static final String MENTIONSTICKER_VIDEOPLAY_CLICK = "MentionSticker_VideoPlay_Click";

    public static final String HASHTAGSTICKER_VIDEOPLAY_CLICK = "HashtagSticker_VideoPlay_Click";

    public static final String CHALLENGESTICKER_VIDEOPLAY_CLICK = "ChallengeSticker_VideoPlay_Click";

    public static final String ADDSEQUEL_UPLOADSUCCESS = "AddSequel_UploadSuccess";

    public static final String ADDSEQUEL_FILMSUCCESS = "AddSequel_FilmSuccess";

    public static final String REPLYWYD_SUCCESS = "ReplyWYD_Success";

    public static final String SENDWYD_SUCCESS = "SendWYD_Success";
}
