/*
 * Mutable record of a titled entry with an int check value, detail text, a local id and a
 * contentful id. It is filled either field by field or through the four-argument constructor.
 */
package com.dalnorix.morefun.model;

public class AddToFun {

    private int id;
    private String contentfulId;
    private String title;
    private int check;
    private String funDetails;

    public AddToFun() {

    }

    /**
     * The id stays 0 until setId is called.
     */
    public AddToFun(String contentfulId, String title, int check, String funDetails) {

        this.contentfulId = contentfulId;
        this.title = title;
        this.check = check;
        this.funDetails = funDetails;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContentfulId() {return contentfulId;}

    public void setContentfulId(String contentfulId) {this.contentfulId = contentfulId;}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getFunDetails() {
        return funDetails;
    }

    public void setFunDetails(String funDetails) {
        this.funDetails = funDetails;
    }


    /**
     * Prints the check value under the label status, and leaves contentfulId and funDetails out of
     * the text.
     */
    @Override
    public String toString() {
        return "Book [id=" + id + ", title=" + title + ", status=" + check + "]";
    }
}
