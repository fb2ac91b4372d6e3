/*
 * Immutable menu entry holding an id, a title and an int res, all set once by the constructor and
 * read through getters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

/**
 * 关于menu的javaBean
 */
public class MenuBean {

    private final int id;
    private final String title;
    private final int res;


    /**
     * Takes res before title, while the fields are declared title first, so callers pass the
     * arguments in id, res, title order.
     */
    public MenuBean(int id, int res, String title) {
        this.id = id;
        this.title = title;
        this.res = res;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getRes() {
        return res;
    }
}
