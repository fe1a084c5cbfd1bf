// Stand-in for the AppMonitor SDK (com.alibaba:appmonitor, not on Maven Central): the values of a monitor
// point's measures in one commit, by measure name.
package com.alibaba.mtl.appmonitor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public class MeasureValueSet implements Parcelable {
    private final Map<String, MeasureValue> values = new LinkedHashMap<>();

    public static MeasureValueSet create() {
        return new MeasureValueSet();
    }

    public MeasureValueSet setValue(String name, double value) {
        values.put(name, new MeasureValue(value));
        return this;
    }

    public MeasureValueSet setValue(String name, MeasureValue value) {
        values.put(name, value);
        return this;
    }

    public MeasureValue getValue(String name) {
        return values.get(name);
    }

    public boolean containValue(String name) {
        return values.containsKey(name);
    }

    public Map<String, MeasureValue> getMap() {
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(values.size());
        for (Map.Entry<String, MeasureValue> entry : values.entrySet()) {
            parcel.writeString(entry.getKey());
            entry.getValue().writeToParcel(parcel, flags);
        }
    }

    public static MeasureValueSet readFromParcel(Parcel parcel) {
        MeasureValueSet set = new MeasureValueSet();
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            set.values.put(parcel.readString(), MeasureValue.readFromParcel(parcel));
        }
        return set;
    }
}
