/*
 * Parcelable record that links a child event name to a parent through parent_id, with its own
 * contentful id and a local id. It is passed between Android components through a Parcel and
 * rebuilt by CREATOR.
 */
package com.dalnorix.morefun.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelAddMallChild implements Parcelable {

    private int id;
    private String cont_id;
    private String parent_id;
    private String event_name;

    public ModelAddMallChild() {

    }

    /**
     * Takes the parent id first, then the contentful id. Both are Strings, so swapped arguments
     * compile without error.
     */
    public ModelAddMallChild(String parent_id, String cont_id, String event_name) {

        this.parent_id = parent_id;
        this.cont_id = cont_id;
        this.event_name = event_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getParentId(){ return parent_id;}

    public void setParentId(String parent_id){ this.parent_id = parent_id;}

    public String getContId(){ return cont_id;}

    public void setContId(String cont_id){ this.cont_id = cont_id;}

    public String getEventName(){ return event_name;}

    public void setEventName(String event_name){ this.event_name = event_name;}

    /**
     * The text shows id, parent id, contentful id and event name.
     */
    @Override
    public String toString() {
        return "Child [id=" + id + ", parent id=" + parent_id + ", contentful id=" + cont_id +" event name" + event_name + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, parent id, contentful id and event name in that order. The Parcel constructor
     * reads the same four values in that sequence, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(parent_id);
        dest.writeString(cont_id);
        dest.writeString(event_name);
    }

    public ModelAddMallChild(Parcel in){
        this.id = in.readInt();
        this.parent_id = in.readString();
        this.cont_id = in.readString();
        this.event_name = in.readString();
    }

    public static final Parcelable.Creator<ModelAddMallChild> CREATOR = new Parcelable.Creator<ModelAddMallChild>() {
        @Override
        public ModelAddMallChild createFromParcel(Parcel in) {
            return new ModelAddMallChild(in);
        }

        @Override
        public ModelAddMallChild[] newArray(int size) {
            return new ModelAddMallChild[size];
        }

    };

}
