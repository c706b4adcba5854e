/*
 * Mutable pair of an int image value and a name. The no-argument constructor leaves the image at 0
 * and the name null until the setters run.
 */
package com.dalnorix.morefun.model;

public class Option {
    private int optionImage;
    private String optionName;

    public Option() {

    }

    public Option(int optionImage,String optionName) {

        this.optionImage = optionImage;
        this.optionName = optionName;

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
