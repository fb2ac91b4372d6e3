/*
 * One card entry with an id, an owner name and a card number, all read-only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class SocialCardGetBean {

    /**
     * Boxed Long, so it can be null; unboxing a null into a long throws NullPointerException.
     */
    private Long id;
    private String cardsUserName;
    private Long cardsNo;

    public Long getCardsNo() {
        return cardsNo;
    }

    public String getCardsUserName() {
        return cardsUserName;
    }

    public Long getId() {
        return id;
    }
}
