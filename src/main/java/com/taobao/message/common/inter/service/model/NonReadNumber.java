package com.taobao.message.common.inter.service.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Based class of the number of unread.
 */

public class NonReadNumber implements Parcelable {
    public static final int TYPE_NUMBER = 0;
    public static final int TYPE_DOT = 1;

    private int showType = TYPE_NUMBER;
    private int nonReadNum = 0;

    /**
     * Any int is accepted for either field. There is no check that showType is TYPE_NUMBER or
     * TYPE_DOT.
     */
    public NonReadNumber(int showType, int nonReadNum) {
        this.showType = showType;
        this.nonReadNum = nonReadNum;
    }

    public int getNonReadNum() {
        return nonReadNum;
    }

    public int getShowType() {
        return showType;
    }


    /**
     * Must read in the same order that writeToParcel writes: showType first, then nonReadNum.
     * Swapping the order would mix the two values up.
     */
    public void readFromParcel(Parcel parcel) {
        showType = parcel.readInt();
        nonReadNum = parcel.readInt();
    }

    public void setNonReadNum(int nonReadNum) {
        this.nonReadNum = nonReadNum;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // The field order here must match readFromParcel and the Parcel constructor.
        parcel.writeInt(showType);
        parcel.writeInt(nonReadNum);
    }

    public static final Creator<NonReadNumber> CREATOR = new Creator<NonReadNumber>() {

        @Override
        public NonReadNumber createFromParcel(Parcel in) {
            return new NonReadNumber(in);
        }

        @Override
        public NonReadNumber[] newArray(int size) {
            return new NonReadNumber[size];
        }
    };


    /**
     * Used by CREATOR. It reads the same two ints, in the same order, as readFromParcel.
     */
    public NonReadNumber(Parcel parcel) {
        showType = parcel.readInt();
        nonReadNum = parcel.readInt();

    }
}
