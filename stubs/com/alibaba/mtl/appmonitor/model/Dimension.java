// Stand-in for the AppMonitor SDK (com.alibaba:appmonitor, not on Maven Central): one dimension of a
// monitor point, by name, with the value it takes when a commit leaves it out.
package com.alibaba.mtl.appmonitor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Dimension implements Parcelable {
    private String name;
    private String constantValue;

    public Dimension() {
    }

    public Dimension(String name) {
        this(name, null);
    }

    public Dimension(String name, String constantValue) {
        this.name = name;
        this.constantValue = constantValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConstantValue() {
        return constantValue;
    }

    public void setConstantValue(String constantValue) {
        this.constantValue = constantValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(constantValue);
        parcel.writeString(name);
    }

    public static Dimension readFromParcel(Parcel parcel) {
        String constantValue = parcel.readString();
        return new Dimension(parcel.readString(), constantValue);
    }
}
