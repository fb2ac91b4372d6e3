/*
 * Immutable triple of ints named type, res and name, fixed in the constructor and exposed through
 * getters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class DialogMoreBean {

    private final int type;
    private final int res;
    private final int name;

    /**
     * All three values are final, so changing any of them means building a new instance.
     */
    public DialogMoreBean(int type, int res, int name) {
        this.type = type;
        this.res = res;
        this.name = name;
    }

    public int getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public int getType() {
        return type;
    }
}
