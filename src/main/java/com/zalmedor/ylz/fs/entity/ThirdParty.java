/*
 * A stored third-party login with its row id, shown in a row and saved as the party name and the
 * account joined by a full-width colon.
 */
package com.zalmedor.ylz.fs.entity;

import android.os.Parcel;

public class ThirdParty extends CheckEntity {
    public String thirdParty;
    public String account;

    public ThirdParty(int id, String thirdParty, String account) {
        this.id = id;
        this.thirdParty = thirdParty;
        this.account = account;
    }

    @Override
    public String toString() {
        // For example, QQ and 10001 give QQ：10001, the exact text ModifyActivityTest expects to be
        // saved as the account's thirdParty.
        return thirdParty + "：" + account;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The tick is not written. createFromParcel reads the fields back in this same order, so
        // the two must change together.
        dest.writeInt(id);
        dest.writeString(thirdParty);
        dest.writeString(account);
    }

    public static final Creator<ThirdParty> CREATOR = new Creator<ThirdParty>() {
        @Override
        public ThirdParty createFromParcel(Parcel source) {
            return new ThirdParty(source.readInt(), source.readString(), source.readString());
        }

        @Override
        public ThirdParty[] newArray(int size) {
            return new ThirdParty[size];
        }
    };
}
