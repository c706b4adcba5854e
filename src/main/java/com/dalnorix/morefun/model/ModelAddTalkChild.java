/*
 * Parcelable record of one talk child text with a contentful id and a local id. It is carried
 * between Android components through a Parcel and recreated by CREATOR through the Parcel
 * constructor.
 */
package com.dalnorix.morefun.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelAddTalkChild implements Parcelable {

    private int id;
    private String cont_id;
    private String talkChild;

    public ModelAddTalkChild() {

    }

    /**
     * The id stays 0 until setId runs, so instances built here parcel an id of 0.
     */
    public ModelAddTalkChild(String cont_id, String talkChild) {

        this.cont_id = cont_id;
        this.talkChild = talkChild;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContId(){ return cont_id;}

    public void setContId(String cont_id){ this.cont_id = cont_id;}

    public String getTalkChild(){ return talkChild;}

    public void setTalkChild(String talkChild){ this.talkChild = talkChild;}

    @Override
    public String toString() {
        return "TALKS CHILD [id=" + id + ", contentful id=" + cont_id +", talk head=" + talkChild + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three values, id, contentful id and child text, which matches the read order in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(cont_id);
        dest.writeString(talkChild);
    }

    public ModelAddTalkChild(Parcel in){
        this.id = in.readInt();
        this.cont_id = in.readString();
        this.talkChild = in.readString();
    }

    /**
     * The platform uses this to rebuild single instances and sized arrays from a Parcel.
     */
    public static final Parcelable.Creator<ModelAddTalkChild> CREATOR = new Parcelable.Creator<ModelAddTalkChild>() {
        @Override
        public ModelAddTalkChild createFromParcel(Parcel in) {
            return new ModelAddTalkChild(in);
        }

        @Override
        public ModelAddTalkChild[] newArray(int size) {
            return new ModelAddTalkChild[size];
        }

    };

}
