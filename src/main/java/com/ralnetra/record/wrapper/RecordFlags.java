package com.ralnetra.record.wrapper;

public class RecordFlags {
    /**
     * volatile plus the double check gives one instance without locking on every read.
     */
    private static volatile RecordFlags instance;
    /** Front camera (id 1) when true, back camera (id 0) otherwise. */
    public boolean useFrontCamera = true;

    private RecordFlags() {
    }

    public static RecordFlags getInstance() {
        if(instance == null) {
            synchronized (RecordFlags.class) {
                if(instance == null) {
                    instance = new RecordFlags();
                }
            }
        }
        return instance;
    }

    /**
     * The camera id to open: 1 for the front camera, 0 for the back one.
     */
    public int getCameraId() {
        return useFrontCamera ? 1 : 0;
    }
}
