/*
 * Parcelable record of a latitude and longitude pair tied to a contentful id and a local id. It is
 * sent between Android components through a Parcel and rebuilt through CREATOR.
 */
package com.dalnorix.morefun.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelAddLocation implements Parcelable {

    private int id;
    private String cont_id;
    /**
     * These two fields are package-private, so classes in the same package can use them directly
     * as well as through the getters.
     */
    Double lat;
    Double longitude;

    public ModelAddLocation() {

    }

    /**
     * The id stays 0 until setId runs.
     */
    public ModelAddLocation(String cont_id, Double lat, Double longitude) {

        this.cont_id = cont_id;
        this.lat = lat;
        this.longitude = longitude;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContentfulId(){ return cont_id;}

    public void setContentfulId(String cont_id){ this.cont_id = cont_id;}

    public Double getMallLatitude(){ return lat;}

    public void setMallLatitude(Double lat) {
        this.lat = lat;
    }

    public Double getMallLongitude(){ return longitude;}

    public void setMallLongitude(Double longitude){ this.longitude = longitude;}

    @Override
    public String toString() {
        return "Mall [id=" + id + ", contentful id=" + cont_id + ", lat=" + lat +", long " + longitude + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeDouble takes a primitive, so lat and longitude are unboxed here. Both must be set
     * before parceling, or a NullPointerException is thrown.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(cont_id);
        dest.writeDouble(lat);
        dest.writeDouble(longitude);
    }

    /**
     * Reads id, contentful id, latitude and longitude in the order writeToParcel wrote them; the
     * doubles read back are autoboxed into the Double fields.
     */
    public ModelAddLocation(Parcel in){
        this.id = in.readInt();
        this.cont_id = in.readString();
        this.lat = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<ModelAddLocation> CREATOR = new Parcelable.Creator<ModelAddLocation>() {
        @Override
        public ModelAddLocation createFromParcel(Parcel in) {
            return new ModelAddLocation(in);
        }

        @Override
        public ModelAddLocation[] newArray(int size) {
            return new ModelAddLocation[size];
        }

    };

}
