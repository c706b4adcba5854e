package com.dalnorix.morefun.model;

/** One Facebook status shown in FacebookMainActivity: who posted it, the message and its date. */
public class FacebookPosts {

    private String name;
    private String post;
    private String date;

    public FacebookPosts() {

    }

    public FacebookPosts(String name, String post, String date) {

        this.name = name;
        this.post = post;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "Facebook Post [name=" + name + ", post=" + post + ", date=" + date + "]";
    }
}
