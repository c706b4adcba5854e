package com.dalnorix.morefun.newModel;

public class ModelEmergencyTable {

    private String contentfulId;
    private String title;
    private String contactNumber;


    // Constructors
    public ModelEmergencyTable() {

    }

    public ModelEmergencyTable(String contentfulId, String title, String contactNumber) {
        this.contentfulId = contentfulId;
        this.title = title;
        this.contactNumber = contactNumber;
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

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    @Override
    public String toString() {
        return "Model Emergency Table [id=" + contentfulId + ", title=" + title + ", contactNumber=" + contactNumber + "]";
    }
}
