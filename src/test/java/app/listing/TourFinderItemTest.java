package app.listing;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A tour finder row as the result list compares it when it updates. */
public class TourFinderItemTest {

    @Test
    public void rowsWithoutDataCompareAsTheSameContents() {
        assertTrue(new TourFinderItem(null, null).isContentsSame(new TourFinderItem(null, null)));
    }
}
