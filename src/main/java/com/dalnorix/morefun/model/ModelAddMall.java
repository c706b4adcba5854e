/*
 * Parcelable record of one mall entry: contentful id, name, details, location text, an int status,
 * an int checked flag and a local id. It travels between Android components through a Parcel:
 * writeToParcel writes it, and CREATOR rebuilds it through the Parcel constructor, which must read
 * the seven values in the same order.
 */
package com.dalnorix.morefun.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelAddMall implements Parcelable{

    private int id;
    private int status;
    private int isCheked;
    private String cont_id;
    private String mallName;
    private String mall_location;
    private String mall_details;

    public ModelAddMall() {

    }

    /**
     * Sets every field except id and location; mall_location stays null until setMallLocation
     * runs. The parameter order puts details before status and the flag.
     */
    public ModelAddMall(String cont_id, String mallName, String mall_details, int status, int isCheked) {

        this.cont_id = cont_id;
        this.status = status;
        this.mallName = mallName;
        this.mall_details = mall_details;
        this.isCheked = isCheked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContentfulId(){ return cont_id;}

    public void setContentfulId(String cont_id){ this.cont_id = cont_id;}

    public String getMallName(){ return mallName;}

    public void setMallName(String mallName){ this.mallName = mallName;}

    public String getMall_details(){ return mall_details;}

    public void setMall_details(String mall_details){ this.mall_details = mall_details;}

    public String getMallLocation(){ return mall_location;}

    public void setMallLocation(String mall_location){ this.mall_location = mall_location;}


    /**
     * Treats 0 as unchecked and any other value, such as 1 or -1, as checked. The Boolean result
     * is never null.
     */
    public Boolean getIsChecked(){
        if(isCheked == 0){
            return false;
        } else {
            return true;
        }
    }

    public void setIsChecked(int isCheked) {
        this.isCheked = isCheked;
    }

    public int getMallStatus(){
        return status;
    }

    public void setMallStatus(int status){
        this.status = status;
    }


    /**
     * The text shows only id, name and location.
     */
    @Override
    public String toString() {
        return "Mall [id=" + id + ", mall name=" + mallName +", location=" + mall_location + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the checked flag before status, and the Parcel constructor reads them back in that
     * same order. Swapping the order on one side only would swap the two ints without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(cont_id);
        dest.writeString(mallName);
        dest.writeString(mall_details);
        dest.writeString(mall_location);
        dest.writeInt(isCheked);
        dest.writeInt(status);
    }

    public ModelAddMall(Parcel in){
        this.id = in.readInt();
        this.cont_id = in.readString();
        this.mallName = in.readString();
        this.mall_details = in.readString();
        this.mall_location = in.readString();
        this.isCheked = in.readInt();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<ModelAddMall> CREATOR = new Parcelable.Creator<ModelAddMall>() {
        @Override
        public ModelAddMall createFromParcel(Parcel in) {
            return new ModelAddMall(in);
        }

        @Override
        public ModelAddMall[] newArray(int size) {
            return new ModelAddMall[size];
        }

    };

}
