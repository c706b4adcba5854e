/*
 * Parcelable record holding a talk name with a contentful id and a local id. It is moved between
 * Android components through a Parcel and rebuilt by CREATOR through the Parcel constructor.
 */
package com.dalnorix.morefun.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelAddTalk implements Parcelable {

    private int id;
    private String cont_id;
    private String talkName;

    public ModelAddTalk() {

    }

    /**
     * The id stays 0 until setId runs.
     */
    public ModelAddTalk(String cont_id, String talkName) {

        this.cont_id = cont_id;
        this.talkName = talkName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContId(){ return cont_id;}

    public void setContId(String cont_id){ this.cont_id = cont_id;}

    /**
     * The TalkParent getter and setter read and write the talkName field.
     */
    public String getTalkParent(){ return talkName;}

    public void setTalkParent(String talkName){ this.talkName = talkName;}

    @Override
    public String toString() {
        return "TALKS [id=" + id + ", contentful id=" + cont_id +", talk head=" + talkName + "]";
    }


    /**
     * Returning 0 means the parceled values include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, contentful id and name, and the Parcel constructor reads them back in that order,
     * so any field change belongs in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(cont_id);
        dest.writeString(talkName);
    }

    public ModelAddTalk(Parcel in){
        this.id = in.readInt();
        this.cont_id = in.readString();
        this.talkName = in.readString();
    }

    public static final Parcelable.Creator<ModelAddTalk> CREATOR = new Parcelable.Creator<ModelAddTalk>() {
        @Override
        public ModelAddTalk createFromParcel(Parcel in) {
            return new ModelAddTalk(in);
        }

        @Override
        public ModelAddTalk[] newArray(int size) {
            return new ModelAddTalk[size];
        }

    };

}
