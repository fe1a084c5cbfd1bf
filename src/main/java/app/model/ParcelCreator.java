/*
 * Creates parcelable model objects from a Parcel, with the value of type deciding which kind. Type
 * 0 builds ANNATrackingObject, and any other value builds VipInfo.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.data.VipInfo;

public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Both values are read with ANNATrackingObject's class loader, in the same order
                // the constructor takes them.
                UTSTrackingDataV2 uTSTrackingDataV2 = (UTSTrackingDataV2) parcel.readParcelable(ANNATrackingObject.class.getClassLoader());
                UTSTrackingDataV2 uTSTrackingDataV22 = (UTSTrackingDataV2) parcel.readParcelable(ANNATrackingObject.class.getClassLoader());
                return new ANNATrackingObject(uTSTrackingDataV2, uTSTrackingDataV22);
            default:
                // The read order must match the write order: string, flag, string, flag, flag,
                // string. Each flag is an int, and any nonzero value means true.
                return new VipInfo(parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ANNATrackingObject[i];
            default:
                return new VipInfo[i];
        }
    }
}
