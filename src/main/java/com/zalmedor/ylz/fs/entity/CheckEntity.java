/*
 * Base for the tickable list items: CheckAdapter reads and writes the check flag and the id, while
 * each subclass supplies its own parcel writing and CREATOR.
 */
package com.zalmedor.ylz.fs.entity;

import android.os.Parcelable;

/** What the pickable entities share: their row id and whether they are ticked. */
public abstract class CheckEntity implements Parcelable {
    public int id;
    public boolean check;

    public int getId() {
        return id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
