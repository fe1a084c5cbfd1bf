// Stand-in for the AppMonitor SDK (com.alibaba:appmonitor, not on Maven Central): the dimensions a monitor
// point is registered with; a commit's dimension values must name only these.
package com.alibaba.mtl.appmonitor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DimensionSet implements Parcelable {
    private List<Dimension> dimensions = new ArrayList<>();

    public static DimensionSet create() {
        return new DimensionSet();
    }

    public DimensionSet addDimension(String name) {
        return addDimension(new Dimension(name));
    }

    public DimensionSet addDimension(Dimension dimension) {
        if (dimension != null && getDimension(dimension.getName()) == null) {
            dimensions.add(dimension);
        }
        return this;
    }

    public Dimension getDimension(String name) {
        for (Dimension dimension : dimensions) {
            if (dimension.getName() != null && dimension.getName().equals(name)) {
                return dimension;
            }
        }
        return null;
    }

    public List<Dimension> getDimensions() {
        return dimensions;
    }

    public void setDimensions(List<Dimension> dimensions) {
        this.dimensions = dimensions != null ? dimensions : new ArrayList<>();
    }

    /** True when every value of [values] names a registered dimension; a null set is valid. */
    public boolean valid(DimensionValueSet values) {
        if (values == null) {
            return true;
        }
        for (String name : values.getMap().keySet()) {
            if (getDimension(name) == null) {
                return false;
            }
        }
        return true;
    }

    /** Fills in the constant value of each registered dimension that [values] leaves out. */
    public void setConstantValue(DimensionValueSet values) {
        for (Dimension dimension : dimensions) {
            if (dimension.getConstantValue() != null && values.getValue(dimension.getName()) == null) {
                values.setValue(dimension.getName(), dimension.getConstantValue());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(dimensions.size());
        for (Dimension dimension : dimensions) {
            dimension.writeToParcel(parcel, flags);
        }
    }

    public static DimensionSet readFromParcel(Parcel parcel) {
        DimensionSet set = new DimensionSet();
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            set.dimensions.add(Dimension.readFromParcel(parcel));
        }
        return set;
    }
}
