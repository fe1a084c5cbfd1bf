/*
 * Round-trips a VipInfo the way an intent extra travels: it is put in a Bundle, the Bundle is
 * written to a Parcel, and it is read back with VipInfo's class loader. The copy is compared with
 * equals, so the check covers only the fields that VipInfo's equality compares.
 */
package com.ebay.kr.vip.data;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The item page receives its item through a parcel; every field survives the trip. */
@RunWith(RobolectricTestRunner.class)
public class VipInfoTest {

    private static VipInfo throughParcel(VipInfo info) {
        Bundle extras = new Bundle();
        extras.putParcelable("vipInfo", info);
        Parcel parcel = Parcel.obtain();
        try {
            extras.writeToParcel(parcel, 0);
            // Rewinds to the start; without it, readBundle would read from the end of what was
            // just written.
            parcel.setDataPosition(0);
            Bundle read = parcel.readBundle(VipInfo.class.getClassLoader());
            return read.getParcelable("vipInfo", VipInfo.class);
        } finally {
            // Returns the parcel to its pool even when reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void itemSurvivesTheParcelWithOrWithoutAServiceType() {
        VipInfo plain = new VipInfo("1234567890", true, "https://item.example/1234567890", false, true, null);
        // The second case flips every boolean, uses an empty URL, and sets a service type where
        // the first passes null.
        VipInfo typed = new VipInfo("987", false, "", true, false, "tour");

        assertEquals(plain, throughParcel(plain));
        assertEquals(typed, throughParcel(typed));
    }
}
