/*
 * Rebuilds an ApiFeatureRequest from a parcel. It reads tagged fields until the end position that
 * r_2.W returns, then passes that end to r_2.C.
 */
package features;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.credentials.r_2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

/**
 * Reads an {@link ApiFeatureRequest} from a parcel field by field.
 */
public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = r_2.W(parcel);
        String str = null;
        boolean z = false;
        String str2 = null;
        ArrayList arrayList = null;
        // A field that never appears stays null or false, and fields may come in any order.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int: 1 is the Feature list, 2 the
            // boolean, 3 and 4 the two strings in constructor order. Any other id goes to r_2.T.
            char c = (char) readInt;
            if (c == 1) {
                arrayList = r_2.B(parcel, readInt, Feature.CREATOR);
            } else if (c == 2) {
                z = r_2.J(readInt, parcel);
            } else if (c == 3) {
                str = r_2.x(readInt, parcel);
            } else if (c != 4) {
                r_2.T(readInt, parcel);
            } else {
                str2 = r_2.x(readInt, parcel);
            }
        }
        r_2.C(validateObjectHeader, parcel);
        return new ApiFeatureRequest(arrayList, z, str, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ApiFeatureRequest[i];
    }
}
