/*
 * Builds a WelvoRiaBinding3 on five tagged children, sets visible to true, runs one pass, and
 * expects its root to be VISIBLE.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A thumb zone tile set visible is shown. */
@RunWith(RobolectricTestRunner.class)
public class WelvoRiaBinding3Test {

    @Test
    public void visibleTileIsShown() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout top = new ConstraintLayout(context);
        top.setTag("layout/welvoria_0");
        // The five children are tagged binding_1 to binding_5 in order, matching the view types
        // the binding expects.
        View[] views = {new ConstraintLayout(context), new AppCompatImageView(context),
                new AppCompatTextView(context), new AppCompatImageView(context), new View(context)};
        for (int i = 0; i < views.length; i++) {
            views[i].setTag("binding_" + (i + 1));
            top.addView(views[i]);
        }
        WelvoRiaBinding3 binding = new WelvoRiaBinding3(top);
        // The root's visibility is only checked after executePendingBindings, since setVisible
        // itself only records the value.
        binding.setVisible(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.root.getVisibility());
    }
}
