/*
 * Parcelable record of one food entry with a local id, a contentful id, a name and details.
 * writeToParcel passes it between Android components through a Parcel, and CREATOR rebuilds it
 * through the Parcel constructor.
 */
package com.dalnorix.morefun.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelAddFood implements Parcelable {

    private int id;
    private String cont_id;
    private String foodName;
    private String foodDetails;

    public ModelAddFood() {

    }

    /**
     * The id stays 0 until setId runs.
     */
    public ModelAddFood(String cont_id, String foodName, String foodDetails) {

        this.cont_id = cont_id;
        this.foodName = foodName;
        this.foodDetails = foodDetails;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContId(){ return cont_id;}

    public void setContId(String cont_id){ this.cont_id = cont_id;}

    public String getFoodName(){ return foodName;}

    public void setFoodName(String foodName){ this.foodName = foodName;}

    public String getFoodDetails(){ return foodDetails;}

    public void setFoodDetails(String foodDetails){ this.foodDetails = foodDetails;}

    /**
     * The text shows the food name under the label talk head.
     */
    @Override
    public String toString() {
        return "FOOD [id=" + id + ", contentful id=" + cont_id +", talk head=" + foodName + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, then contentful id, name and details, which is the order the Parcel constructor
     * reads them back; the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(cont_id);
        dest.writeString(foodName);
        dest.writeString(foodDetails);
    }

    public ModelAddFood(Parcel in){
        this.id = in.readInt();
        this.cont_id = in.readString();
        this.foodName = in.readString();
        this.foodDetails = in.readString();
    }

    /**
     * Lets the platform create single instances and typed arrays when unparceling.
     */
    public static final Parcelable.Creator<ModelAddFood> CREATOR = new Parcelable.Creator<ModelAddFood>() {
        @Override
        public ModelAddFood createFromParcel(Parcel in) {
            return new ModelAddFood(in);
        }

        @Override
        public ModelAddFood[] newArray(int size) {
            return new ModelAddFood[size];
        }

    };

}
