/*
 * Parcelable record of talk child text with a contentful id and a local id. It has the same fields
 * and Parcel layout as ModelAddTalkChild but is a separate type with its own CREATOR, so a Parcel
 * written by one should be read back by the same class.
 */
package com.dalnorix.morefun.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelAddTalkChildTagalog implements Parcelable {

    private int id;
    private String cont_id;
    private String talkChild;

    public ModelAddTalkChildTagalog() {

    }

    /**
     * The id stays 0 until setId runs.
     */
    public ModelAddTalkChildTagalog(String cont_id, String talkChild) {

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

    /**
     * The label TALKS CHILD TAGALOG tells this text apart from ModelAddTalkChild's output.
     */
    @Override
    public String toString() {
        return "TALKS CHILD TAGALOG [id=" + id + ", contentful id=" + cont_id +", talk head=" + talkChild + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, contentful id and child text, the order in which the Parcel constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(cont_id);
        dest.writeString(talkChild);
    }

    public ModelAddTalkChildTagalog(Parcel in){
        this.id = in.readInt();
        this.cont_id = in.readString();
        this.talkChild = in.readString();
    }

    public static final Parcelable.Creator<ModelAddTalkChildTagalog> CREATOR = new Parcelable.Creator<ModelAddTalkChildTagalog>() {
        @Override
        public ModelAddTalkChildTagalog createFromParcel(Parcel in) {
            return new ModelAddTalkChildTagalog(in);
        }

        @Override
        public ModelAddTalkChildTagalog[] newArray(int size) {
            return new ModelAddTalkChildTagalog[size];
        }

    };

}
