package com.ralnetra.record.wrapper;

public class RecordFlags {
    /**
     * volatile plus the double check gives one instance without locking on every read.
     */
    private static volatile RecordFlags instance;
    public boolean enabled = true;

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
     * Maps enabled to 1 and disabled to 0.
     */
    public int asInt() {
        return enabled ? 1 : 0;
    }
}
