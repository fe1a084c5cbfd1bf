// Stand-in for the AppMonitor SDK (com.alibaba:appmonitor, not on Maven Central): one committed value of a
// measure.
package com.alibaba.mtl.appmonitor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MeasureValue implements Parcelable {
    private double value;

    public MeasureValue() {
    }

    public MeasureValue(double value) {
        this.value = value;
    }

    public static MeasureValue create(double value) {
        return new MeasureValue(value);
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(value);
    }

    public static MeasureValue readFromParcel(Parcel parcel) {
        return new MeasureValue(parcel.readDouble());
    }
}
