package com.dalnorix.morefun.newModel;

public class ModelEmergencyTable {

    private String contentfulId;
    private String title;
    private String contactNumber;


    // Constructors
    public ModelEmergencyTable(String contentfulId, String title, String contactNumber) {
        this.contentfulId = contentfulId;
        this.title = title;
        this.contactNumber = contactNumber;
    }

    // Getters
    public String getContentfulId() {
        return contentfulId;
    }

    public String getTitle() {
        return title;
    }

    public String getContactNumber() {
        return contactNumber;
    }
}
