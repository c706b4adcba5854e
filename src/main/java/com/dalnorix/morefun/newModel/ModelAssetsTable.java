/*
 * Carries an asset's contentfulId and url as a mutable pair of strings; the empty constructor
 * leaves both null until the setters run.
 */
package com.dalnorix.morefun.newModel;

public class ModelAssetsTable {

    private String contentfulId;
    private String url;


    // Constructors
    public ModelAssetsTable() {

    }

    public ModelAssetsTable(String contentfulId, String url) {
        this.contentfulId = contentfulId;
        this.url = url;
    }

    // Getters and setters
    public String getContentfulId() {
        return contentfulId;
    };
    public void setContentfulId(String contentfulId) {
        this.contentfulId = contentfulId;
    }

    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }



    @Override
    public String toString() {
        // Null fields print as the text null rather than throwing.
        return "Model Assets Table [id=" + contentfulId + ", url=" + url + "]";
    }
}
