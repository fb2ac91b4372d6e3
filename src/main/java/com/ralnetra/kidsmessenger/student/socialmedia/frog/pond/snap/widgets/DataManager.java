/*
 * Keeps a process-wide, string-keyed cache of objects held only through weak references, so
 * screens can hand data to each other without keeping it alive. The single instance is created
 * lazily with double-checked locking. putData wraps each value in a WeakReference, and getData
 * unwraps it, returning null once the value has been collected. The clear methods drop the pond
 * and story entries by key.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DataManager {
    
    public static String SAVE_POND_TO_VIDEO_VIDEO_USERS_DATA = "SAVE_POND_TO_VIDEO_VIDEO_USERS_DATA";
    public static String SAVE_STORY_TO_UNREAD_VIDEO_VIDEO_USERS_DATA = "SAVE_STORY_TO_UNREAD_VIDEO_VIDEO_USERS_DATA";
    public static String SAVE_STORY_TO_VIDEO_USERS_VIDEOS_DATA = "SAVE_STORY_TO_VIDEO_USERS_VIDEOS_DATA";
    public static String SAVE_STORY_TO_VIDEO_VIDEO_USERS_DATA = "SAVE_STORY_TO_VIDEO_VIDEO_USERS_DATA";
    
    public static String SAVE_SEQUELS_VIDEO_VIDEO_USERS_DATA = "SAVE_SEQUEELS_VIDEO_VIDEO_USERS_DATA";
    public static String SAVE_TOPIC_TO_VIDEO_VIDEO_USERS_DATA = "SAVE_TOPIC_TO_VIDEO_VIDEO_USERS_DATA";
    public static String SAVE_USER_TO_VIDEO_VIDEO_USERS_DATA = "SAVE_USER_TO_VIDEO_VIDEO_USERS_DATA";
    public static String SAVE_OTHER_PEOPLE_UNREAD_VIDEO_VIDEO_USERS_DATA = "SAVE_OTHER_PEOPLE_UNREAD_VIDEO_VIDEO_USERS_DATA";
    public static String SAVE_MENTION_MSG_TO_VIDEO_VIDEO_USERS_DATA = "SAVE_MENTION_MSG_TO_VIDEO_VIDEO_USERS_DATA";
    public static String SAVE_LIKE_TO_VIDEO_VIDEO_USERS_DATA = "SAVE_LIKE_TO_VIDEO_VIDEO_USERS_DATA";
    
    public static String SAVE_OTHER_PEOPLE_UNREAD_TO_VIDEO_USERS_VIDEOS_DATA = "SAVE_OTHER_PEOPLE_UNREAD_TO_VIDEO_USERS_VIDEOS_DATA";
    public static String SAVE_USER_TO_VIDEO_USERS_VIDEOS_DATA = "SAVE_USER_TO_VIDEO_USERS_VIDEOS_DATA";

    public static String LOAD_MORE_POND_VIDEO_LIST = "LOAD_MORE_POND_VIDEO_LIST";
    public static String LOAD_MORE_TOPIC_VIDEO_LIST = "LOAD_MORE_TOPIC_VIDEO_LIST";
    public static String LOAD_MORE_USER_VIDEO_LIST = "LOAD_MORE_USER_VIDEO_LIST";
    public static String LOAD_MORE_STORY_VIDEO_LIST = "LOAD_MORE_STORY_VIDEO_LIST";

    /**
     * Declared volatile so a thread that passes the unsynchronized null check in getInstance sees
     * a fully constructed instance.
     */
    private volatile static DataManager instance;
    /**
     * Raw map from key constants to WeakReference wrappers, with every value put there by putData.
     */
    private Map dataMaps = new HashMap();
    
    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }
    
    public void clearPondData() {
        dataMaps.remove(SAVE_POND_TO_VIDEO_VIDEO_USERS_DATA);
        dataMaps.remove(LOAD_MORE_POND_VIDEO_LIST);
    }
    
    public void clearStoryData() {
        dataMaps.remove(SAVE_STORY_TO_VIDEO_VIDEO_USERS_DATA);
        dataMaps.remove(SAVE_STORY_TO_VIDEO_USERS_VIDEOS_DATA);
    }
    
    /**
     * Returns null both for a key never stored and for one whose object has been
     * garbage-collected, so a null result does not tell callers which case occurred.
     */
    public Object getData(String key) {
        WeakReference weakReference = (WeakReference) dataMaps.get(key);
        if (weakReference != null) {
            Object obj = weakReference.get();
            if (obj != null)
                return obj;
            else
                return null;
        }
        return null;
    }
    
    /**
     * Stores only a weak reference, so the caller must keep a strong reference elsewhere or the
     * entry may read as null after the next collection; putting an existing key replaces its
     * entry.
     */
    public void putData(String key, Object data) {
        WeakReference weakReference = new WeakReference(data);
        dataMaps.put(key, weakReference);
    }
}
