/*
 * One stored phone number together with its tb_mobile row id. It can be ticked and parcelled, so
 * picked numbers can travel in intent extras, as MobileActivityTest passes them under data.
 */
package com.zalmedor.ylz.fs.entity;

import android.os.Parcel;

public class Mobile extends CheckEntity {
    public String mobile;

    public Mobile(int id, String mobile) {
        this.id = id;
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        // CheckAdapter uses toString as the row text, so this is what a row shows.
        return mobile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The check flag is not written, so a number read back from a parcel starts unticked.
        dest.writeInt(id);
        dest.writeString(mobile);
    }

    public static final Creator<Mobile> CREATOR = new Creator<Mobile>() {
        @Override
        public Mobile createFromParcel(Parcel source) {
            return new Mobile(source.readInt(), source.readString());
        }

        @Override
        public Mobile[] newArray(int size) {
            return new Mobile[size];
        }
    };
}
