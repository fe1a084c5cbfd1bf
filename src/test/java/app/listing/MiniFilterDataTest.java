package app.listing;

import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import org.junit.Test;

/** A mini filter read from the search reply, as its click reads its link. */
public class MiniFilterDataTest {

    @Test
    public void filterWithoutTitleHasNoLinkToFollow() {
        assertNull(new Gson().fromJson("{\"filterType\":1}", MiniFilterData.class).getFilter());
    }
}
