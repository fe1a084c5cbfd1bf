// Stand-in for the AppMonitor SDK (com.alibaba:appmonitor, not on Maven Central): the values of a
// monitor point's dimensions, by dimension name.
package com.alibaba.mtl.appmonitor.model;

import android.os.Parcel;

import java.util.LinkedHashMap;
import java.util.Map;

public class DimensionValueSet {
    private final Map<String, String> values = new LinkedHashMap<>();

    public static DimensionValueSet create() {
        return new DimensionValueSet();
    }

    public DimensionValueSet setValue(String name, String value) {
        values.put(name, value);
        return this;
    }

    /** Copies every value of [other] into this set; a null set adds nothing. */
    public DimensionValueSet addValues(DimensionValueSet other) {
        if (other != null) {
            values.putAll(other.values);
        }
        return this;
    }

    public String getValue(String name) {
        return values.get(name);
    }

    public Map<String, String> getMap() {
        return values;
    }

    public static DimensionValueSet readFromParcel(Parcel parcel) {
        DimensionValueSet set = new DimensionValueSet();
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            set.values.put(parcel.readString(), parcel.readString());
        }
        return set;
    }
}
