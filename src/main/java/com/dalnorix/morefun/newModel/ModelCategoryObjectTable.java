/*
 * Holds one category object's contentfulId, title, detailInfo, spotId, two yes/no flags and an
 * image-asset string, with no logic of its own. Values arrive either through the seven-argument
 * constructor or through the setters after the empty constructor, and nothing is checked on the
 * way in, so any field may be null. funImageAssets is a single String, not a collection, and
 * toString joins every field into one line.
 */
package com.dalnorix.morefun.newModel;

import java.util.List;

public class ModelCategoryObjectTable {

    private String contentfulId;
    private String title;
    private String detailInfo;
    private String spotId;
    /**
     * Boxed Boolean rather than boolean, so the flag has a third state, null, and unboxing it in
     * an if or a boolean assignment throws NullPointerException while unset.
     */
    private Boolean isAccredited;
    private Boolean isFun;
    private String funImageAssets;


    public ModelCategoryObjectTable(List modelCategoryObjectTable) {
    }

    // Constructors
    public ModelCategoryObjectTable() {

    }

    /**
     * Arguments are positional and six of the seven are Strings, so swapping two of them, for
     * example title and detailInfo, compiles and silently stores the wrong values.
     */
    public ModelCategoryObjectTable(String contentfulId, String title, String detailInfo, String spotId, Boolean isAccredited, Boolean isFun, String funImageAssets) {
        this.contentfulId = contentfulId;
        this.title = title;
        this.detailInfo = detailInfo;
        this.spotId = spotId;
        this.isAccredited = isAccredited;
        this.isFun = isFun;
        this.funImageAssets = funImageAssets;
    }
    //Getters and setters
    public String getContentfulId() {
        return contentfulId;
    };

    public void setContentfulId(String contentfulId) {
        this.contentfulId = contentfulId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(String detailInfo) {
        this.detailInfo = detailInfo;
    }

    public String getSpotId() {
        return spotId;
    }

    public void setSpotId(String spotId) {
        this.spotId = spotId;
    }

    public Boolean getIsAccredited() {
        return isAccredited;
    }

    public void setIsAccredited(Boolean isAccredited) {
        this.isAccredited = isAccredited;
    }

    public Boolean getIsFun() {
        return isFun;
    }

    public void setIsFun(Boolean isFun) {
        this.isFun = isFun;
    }

    public String getFunImageAssets() {
        return funImageAssets;
    }

    public void setFunImageAssets(String funImageAssets) {
        this.funImageAssets = funImageAssets;
    }

    @Override
    public String toString() {
        return "Model Category Object [id=" + contentfulId + ", title=" + title + ", detailInfo=" + detailInfo + ", spot = " + spotId + ", isAccredited" + isAccredited + ", isFun=" + isFun + ", funImgAsset=" + funImageAssets + "]";
    }
}
