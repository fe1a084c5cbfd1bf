// Stand-in for the AppMonitor SDK (com.alibaba:appmonitor, not on Maven Central): the measures a monitor
// point is registered with; a commit's measure values must name these and fall in their ranges.
package com.alibaba.mtl.appmonitor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MeasureSet implements Parcelable {
    private List<Measure> measures = new ArrayList<>();

    public static MeasureSet create() {
        return new MeasureSet();
    }

    public MeasureSet addMeasure(String name) {
        return addMeasure(new Measure(name));
    }

    public MeasureSet addMeasure(Measure measure) {
        if (measure != null && getMeasure(measure.getName()) == null) {
            measures.add(measure);
        }
        return this;
    }

    public Measure getMeasure(String name) {
        for (Measure measure : measures) {
            if (measure.getName() != null && measure.getName().equals(name)) {
                return measure;
            }
        }
        return null;
    }

    public List<Measure> getMeasures() {
        return measures;
    }

    public void setMeasures(List<Measure> measures) {
        this.measures = measures != null ? measures : new ArrayList<>();
    }

    /** True when every value of [values] names a registered measure and lies in its range; a null set is valid. */
    public boolean valid(MeasureValueSet values) {
        if (values == null) {
            return true;
        }
        for (Map.Entry<String, MeasureValue> entry : values.getMap().entrySet()) {
            Measure measure = getMeasure(entry.getKey());
            if (measure == null || !measure.valid(entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(measures.size());
        for (Measure measure : measures) {
            measure.writeToParcel(parcel, flags);
        }
    }

    public static MeasureSet readFromParcel(Parcel parcel) {
        MeasureSet set = new MeasureSet();
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            set.measures.add(Measure.readFromParcel(parcel));
        }
        return set;
    }
}
