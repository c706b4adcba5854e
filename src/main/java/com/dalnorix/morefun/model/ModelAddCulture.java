/*
 * Parcelable record of one culture entry with a contentful id, a name, details and a local id, so
 * it can be carried between Android components through a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. CREATOR is what the platform calls to
 * rebuild instances.
 */
package com.dalnorix.morefun.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelAddCulture implements Parcelable {

    private int id;
    private int status;
    private int isCheked;
    private String cont_id;
    private String cultureName;
    private String cultureDetails;

    public ModelAddCulture() {

    }

    /**
     * The id stays 0 until setId runs, so an object built here and then parceled sends an id of 0.
     */
    public ModelAddCulture(String cont_id, String cultureName, String cultureDetails) {

        this.cont_id = cont_id;
        this.cultureName = cultureName;
        this.cultureDetails = cultureDetails;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContentfulId(){ return cont_id;}

    public void setContentfulId(String cont_id){ this.cont_id = cont_id;}

    public String getCultureName(){ return cultureName;}

    public void setCultureName(String cultureName){ this.cultureName = cultureName;}

    public String getCultureDetails(){ return cultureDetails;}

    public void setCultureDetails(String cultureDetails){ this.cultureDetails = cultureDetails;}

    @Override
    public String toString() {
        return "CULTURE [id=" + id + ", contentful id=" + cont_id + ", culture name=" + cultureName + "]";
    }


    /**
     * Returning 0 declares that no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, contentful id, name and details in that order. Any field added here needs a
     * matching read at the same position in the Parcel constructor, or every later value is read
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(cont_id);
        dest.writeString(cultureName);
        dest.writeString(cultureDetails);
    }

    public ModelAddCulture(Parcel in){
        this.id = in.readInt();
        this.cont_id = in.readString();
        this.cultureName = in.readString();
        this.cultureDetails = in.readString();
    }

    public static final Parcelable.Creator<ModelAddCulture> CREATOR = new Parcelable.Creator<ModelAddCulture>() {
        @Override
        public ModelAddCulture createFromParcel(Parcel in) {
            return new ModelAddCulture(in);
        }

        @Override
        public ModelAddCulture[] newArray(int size) {
            return new ModelAddCulture[size];
        }

    };

}
