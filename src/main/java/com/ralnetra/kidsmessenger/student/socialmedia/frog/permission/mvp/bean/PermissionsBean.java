package com.ralnetra.kidsmessenger.student.socialmedia.frog.permission.mvp.bean;

/**
 * One permission row: its name, what it is for, and its status (0 not asked yet, 1 denied,
 * 2 granted).
 */
public class PermissionsBean {
    private String name;
    private String content;
    private int status;

    public PermissionsBean(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
