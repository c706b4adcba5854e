/*
 * Pairs an option name with an int image value. The one-argument constructor sets only the name,
 * so getImage returns 0 until setImage runs.
 */
package com.dalnorix.morefun.model;

public class CultureOption {

    private int optionImage;
    private String optionName;

    public CultureOption() {

    }

    public CultureOption(String name) {
        this.optionName = name;

    }

    public int getImage(){
        return optionImage;
    }

    public void setImage(int image) {
        this.optionImage = image;
    }

    public String getName() {
        return optionName;
    }

    public void setName(String name) {
        this.optionName = name;
    }

}
