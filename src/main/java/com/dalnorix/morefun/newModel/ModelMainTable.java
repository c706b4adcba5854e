/*
 * Holds one main-table record, all strings except the boxed isUber flag, as a plain mutable
 * holder. The eleven-argument constructor or the setters fill it, and nothing validates input, so
 * any field may be null. list_themes, list_emergency and taxis are single strings rather than
 * collections, so any splitting or lookup of what they name happens outside this class.
 */
package com.dalnorix.morefun.newModel;

public class ModelMainTable {

    private String contentfulId;
    private String background;
    private String btnImage;
    private String title;
    private String subtitle;
    private String overlayImage;
    private String location;
    private Boolean isUber;
    private String list_themes;
    private String list_emergency;
    private String taxis;


    public ModelMainTable() {

    }

    /**
     * Order matters: ten of the eleven parameters are Strings, and list_themes, list_emergency and
     * taxis sit side by side, so a swapped pair compiles without warning.
     */
    public ModelMainTable(String contentfulId, String background, String btnImage, String title, String subtitle, String overlayImage, String location, Boolean isUber, String list_themes, String list_emergency, String taxis) {

        this.contentfulId = contentfulId;
        this.background = background;
        this.btnImage = btnImage;
        this.title = title;
        this.subtitle = subtitle;
        this.overlayImage = overlayImage;
        this.location = location;
        this.isUber = isUber;
        this.list_themes = list_themes;
        this.list_emergency = list_emergency;
        this.taxis = taxis;
    }

    // Getters and setters
    public String getContentfulId() {
        return contentfulId;
    };
    public void setContentfulId(String contentfulId) {
        this.contentfulId = contentfulId;
    }

    /**
     * The background field is read and written through getBackgroundList and setBackgroundList, so
     * name-based bean tools see a property called backgroundList.
     */
    public String getBackgroundList() {
        return background ;
    }

    public void setBackgroundList(String background) {
        this.background = background;
    }

    public String getBtnImage() {
        return btnImage;
    }

    public void setBtnImage( String btnImage) {
        this.btnImage = btnImage;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Getter and setter differ in capitalisation, getSubTitle against setSubtitle, which JavaBeans
     * introspection treats as two separate properties.
     */
    public String getSubTitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getOverlayImage() {
        return overlayImage;
    }

    public void setOverlayImage(String overlayImage) {
        this.overlayImage = overlayImage;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public  Boolean getIsUber() {
        return isUber;
    }

    public void setIsUber(Boolean isUber) {
        this.isUber = isUber;
    }

    public String getList_themes() { return list_themes;}

    public void setList_themes(String list_themes) {
        this.list_themes = list_themes;
    }

    public String getList_emergency() { return list_emergency;}

    public void setList_emergency(String list_emergency) {
        this.list_emergency = list_emergency;
    }

    public String getTaxis() {
        return taxis;
    }

    public void setTaxis(String taxis) {
        this.taxis = taxis;
    }

    @Override
    public String toString() {
        // Only id, background, themes, emergency and button image are printed; title, subtitle,
        // overlayImage, location, isUber and taxis never appear here.
        return "Main Items [id=" + contentfulId + ", bg=" + background + ", themes=" + list_themes + " emergency=" + list_emergency + " btn image " + btnImage + "]";
    }
}
