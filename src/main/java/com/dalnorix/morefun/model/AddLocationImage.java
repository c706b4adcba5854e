package com.dalnorix.morefun.model;

public class AddLocationImage {

    private int id;
    private String url;

    public AddLocationImage() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "Location Image [id=" + id + ", url=" + url + "]";
    }
}
