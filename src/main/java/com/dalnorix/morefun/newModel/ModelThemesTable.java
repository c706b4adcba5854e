/*
 * Holds one theme record: its contentfulId, title, themeTag, two boxed flags, a button image, and
 * categoryObjects and funItems kept as plain strings. It is a mutable holder with no checks,
 * filled by the eight-argument constructor or by the setters, and toString prints every field on
 * one line.
 */
package com.dalnorix.morefun.newModel;

public class ModelThemesTable {

    private String contentfulId;
    private String title;
    private String themeTag;
    /**
     * Boxed Booleans, so isTalk and isFun stay null after the empty constructor, and auto-unboxing
     * them then throws NullPointerException.
     */
    private Boolean isTalk;
    private Boolean isFun;
    private String btnImage;
    private String categoryObjects;
    private String funItems;


    // Constructors
    public ModelThemesTable() {

    }

    /**
     * categoryObjects and funItems are the last two String arguments, so passing them in reverse
     * order compiles and swaps the stored values.
     */
    public ModelThemesTable(String contentfulId, String title, String themeTag, Boolean isTalk, Boolean isFun, String btnImage, String categoryObjects, String funItems) {
        this.contentfulId = contentfulId;
        this.title = title;
        this.themeTag = themeTag;
        this.isTalk = isTalk;
        this.isFun = isFun;
        this.btnImage = btnImage;
        this.categoryObjects = categoryObjects;
        this.funItems = funItems;
    }

    // Getters and setters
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

    public String getThemeTag() { return themeTag; };

    public void setThemeTag(String themeTag) {
        this.themeTag = themeTag;
    }

    public Boolean getIsTalk() {
        return isTalk;
    }

    public void setIsTalk(Boolean isTalk) {
        this.isTalk = isTalk;
    }

    public Boolean getIsFun() {
        return isFun;
    }

    public void setIsFun(Boolean isFun) {
        this.isFun = isFun;
    }

    public String getBtnImage() {
        return btnImage;
    }

    public void setBtnImage(String btnImage) {
        this.btnImage = btnImage;
    }

    public String getCategoryObjects() {
        return categoryObjects;
    };

    /**
     * Although the parameter is named list, it takes and stores a single String as given.
     */
    public void setCategoryObjects(String list) {
        this.categoryObjects = list;
    }

    public String getFunItems() {
        return funItems;
    };

    public void setFunItems(String list) {
        this.funItems = list;
    }

    @Override
    public String toString() {
        return "Model Themes [id=" + contentfulId + ", title=" + title + ", themes=" + themeTag + " =, isTalk=" + isTalk + " =, isFun=" + isFun + " =, btnImage=" + btnImage + ", categoryObj=" + categoryObjects + " funItems = " + funItems + "]";
    }
}
