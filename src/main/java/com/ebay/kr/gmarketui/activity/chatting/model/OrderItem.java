package com.ebay.kr.gmarketui.activity.chatting.model;

/**
 * One order line shown in an item list message: thumbnail, order date, state, title, option and
 * count, and the cart number that opens the order's contract detail.
 */
public class OrderItem {
    private String imageUrl;
    private String date;
    private String state;
    private String title;
    private String option;
    private int count;
    private long cartNo;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getCartNo() {
        return cartNo;
    }

    public void setCartNo(long cartNo) {
        this.cartNo = cartNo;
    }
}
