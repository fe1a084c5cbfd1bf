/*
 * Builds an ImageTextBinding5 on a root holding one tagged divider and runs a single binding pass,
 * after which the divider must be GONE.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The row binding has no value that shows its divider, so a pass leaves it hidden. */
@RunWith(RobolectricTestRunner.class)
public class ImageTextBinding5Test {

    @Test
    public void firstPassHidesDivider() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        // The binding recognises the root by its layout tag and finds the divider by the binding_1
        // tag.
        root.setTag("layout/row_0");
        View divider = new View(context);
        divider.setTag("binding_1");
        root.addView(divider);
        // No value is set before the pass.
        new ImageTextBinding5(root).executePendingBindings();
        assertEquals(View.GONE, divider.getVisibility());
    }
}
