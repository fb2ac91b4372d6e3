package com.ralnetra.kidsmessenger.student.socialmedia.app;

/**
 * App-wide constants and a few flags that screens share.
 */
public class Constants {

    /** Host of the web pages (agreement.html); the FAQ pages live on the same host. */
    public static final String webHttp = "https://app.example";

    /** OkHttp's response cache folder. */
    public static final String PATH_CACHE = SampleApplication.getContext().getCacheDir().getAbsolutePath() + "/NetCache";

    /**
     * Secret mixed into the request sign (MyInterceptor: MD5 of "id:private_key:timestamp").
     * A plain placeholder: the backend here does not check the sign.
     */
    public static final String private_key = "local-private-key";

    /** Set when a video was removed in the player, so the profile list drops that item. */
    public static boolean isCanRemoveItemPostion = false;
    /** Adapter position of the profile item the player opened. */
    public static int SHOULD_REMOVE_PERSONCENTER_ITEM_POSITION = -1;
    /** True while the self-intro recording runs. */
    public static boolean isRecordingSelf = false;
}
