/*
 * Mutable holder for one set of main-item strings: background, themes, emergency, contact number,
 * button image and subtitle. It also holds a local int id and a contentful id. Every value is read
 * and written through plain getters and setters with no checks.
 */
package com.dalnorix.morefun.model;

public class AddMainItems {

    private int id;
    private String contentfulId;
    private String background;
    private String themes;
    private String emergency;
    private String contactNumber;
    private String btnImage;
    private String subtitle;

    public AddMainItems() {

    }

    /**
     * Sets only the six display strings. The id stays 0 and contentfulId stays null until their
     * setters run.
     */
    public AddMainItems(String background,String themes,String emergency,String contactNumber, String btnImage, String subtitle) {

        this.background = background;
        this.themes = themes;
        this.emergency = emergency;
        this.contactNumber = contactNumber;
        this.btnImage = btnImage;
        this.subtitle = subtitle;

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContentfulId() {return contentfulId;}

    public void setContentfulId(String contentfulId) {this.contentfulId = contentfulId;}

    /**
     * This getter and setBackgroundList below return and store the single background String field.
     */
    public String getBackgroundList() {
        return background;
    }

    public void setBackgroundList(String background) {
        this.background = background;
    }

    public String getThemes() {
        return themes;
    }

    public void setThemes(String themes) {this.themes = themes;}

    public String getEmergency() {
        return emergency;
    }

    public void setEmergency(String emergency) {this.emergency = emergency;}

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {this.contactNumber = contactNumber;}

    public String getBtnImage(){ return btnImage;}

    public void setBtnImage(String btnImage) {this.btnImage = btnImage;}

    public String getSubTitle(){ return subtitle;}

    public void setSubtitle(String subtitle) {this.subtitle = subtitle;}


    /**
     * The text lists id, background, themes, emergency and btn image only; contentfulId,
     * contactNumber and subtitle do not appear in it.
     */
    @Override
    public String toString() {
        return "Main Items [id=" + id + ", bg=" + background + ", themes=" + themes + " emergency=" + emergency + " btn image "+ btnImage + "]";
    }
}
