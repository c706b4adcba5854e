package com.dalnorix.morefun.newModel;

public class ModelSpotTable {

    private String contentfulId;
    private String title;
    private double lon;
    private double lat;


    // Constructors
    public ModelSpotTable() {

    }

    public ModelSpotTable(String contentfulId, String title, double lon, double lat) {
        this.contentfulId = contentfulId;
        this.title = title;
        this.lon = lon;
        this.lat = lat;
    }

    // Getters and setters
    public String getContentfulId() {
        return contentfulId;
    }

    public void setContentfulId(String contentfulId) {
        this.contentfulId = contentfulId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
