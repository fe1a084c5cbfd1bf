/*
 * Checks that findLeaf walks down nested nextOptions: Gson builds a three-level chain (1, then 11,
 * then 111), and findLeaf on the root must return the deepest node, 111, two levels below.
 */
package app.checkout.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;

public class NextOptionsTest {

    @Test
    public void findLeafDescendsFromANodeWithChildren() {
        NextOptions colour = new Gson().fromJson("{\"optionNo\":1,\"nextOptions\":[{\"optionNo\":11,"
                + "\"nextOptions\":[{\"optionNo\":111}]}]}", NextOptions.class);

        // getOptionNo is compared with the long 111L, so the option number must come back as a
        // long.
        assertEquals(111L, colour.findLeaf().getOptionNo());
    }
}
