// Stand-in for the AppMonitor SDK (com.alibaba:appmonitor, not on Maven Central): one measure of a monitor
// point, by name, with the range its committed values must fall in.
package com.alibaba.mtl.appmonitor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Measure implements Parcelable {
    private String name;
    private Double constantValue;
    private Double min;
    private Double max;

    public Measure() {
    }

    public Measure(String name) {
        this(name, null);
    }

    public Measure(String name, Double constantValue) {
        this.name = name;
        this.constantValue = constantValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getConstantValue() {
        return constantValue;
    }

    public void setConstantValue(Double constantValue) {
        this.constantValue = constantValue;
    }

    public Double getMin() {
        return min;
    }

    public Double getMax() {
        return max;
    }

    public void setRange(double min, double max) {
        this.min = min;
        this.max = max;
    }

    /** True when [value] lies in the range (bounds included); a measure without a range takes any value. */
    public boolean valid(MeasureValue value) {
        if (value == null) {
            return false;
        }
        double v = value.getValue();
        return (min == null || v >= min) && (max == null || v <= max);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeValue(constantValue);
        parcel.writeValue(min);
        parcel.writeValue(max);
    }

    public static Measure readFromParcel(Parcel parcel) {
        Measure measure = new Measure(parcel.readString(), (Double) parcel.readValue(Double.class.getClassLoader()));
        measure.min = (Double) parcel.readValue(Double.class.getClassLoader());
        measure.max = (Double) parcel.readValue(Double.class.getClassLoader());
        return measure;
    }
}
