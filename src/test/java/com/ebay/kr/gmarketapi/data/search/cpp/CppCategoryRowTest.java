/*
 * Writes one best-item header row into an Android Parcel and reads it back through CREATOR, then
 * checks that the rebuilt row keeps its row type and category name.
 */
package com.ebay.kr.gmarketapi.data.search.cpp;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A category page row saved to a Parcel and rebuilt from it. */
@RunWith(RobolectricTestRunner.class)
public class CppCategoryRowTest {

    @Test
    public void aRowRebuiltFromAParcelKeepsItsRowTypeAndTitle() {
        Parcel parcel = Parcel.obtain();
        new CppCategoryBestHeader("Bags").writeToParcel(parcel, 0);
        // The parcel is rewound to its start so that createFromParcel reads the fields just
        // written instead of reading past them.
        parcel.setDataPosition(0);

        CppCategoryBestHeader row = CppCategoryBestHeader.CREATOR.createFromParcel(parcel);

        assertEquals(CppCategoryRowType.BEST_ITEM_HEADER + " Bags", row.rowType + " " + row.CategoryNm);
    }
}
