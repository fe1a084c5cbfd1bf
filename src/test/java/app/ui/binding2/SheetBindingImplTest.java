/*
 * Builds a SheetBindingImpl on a root holding two tagged icons and binds a Draggable sheet. After
 * one pass, the thumb view must be VISIBLE and the icon view GONE.
 */
package app.ui.binding2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralmelix.gds.component.model.GDSSheetViewData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A draggable sheet shows its drag thumb, not its close icon. */
@RunWith(RobolectricTestRunner.class)
public class SheetBindingImplTest {

    @Test
    public void draggableSheetShowsThumb() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        root.setTag("layout/gds_sheet_0");
        // Two image views are tagged binding_1 and binding_2, which become the binding's two icon
        // views.
        for (int i = 1; i <= 2; i++) {
            View icon = new AppCompatImageView(context);
            icon.setTag("binding_" + i);
            root.addView(icon);
        }
        SheetBindingImpl binding = new SheetBindingImpl(root);
        // Only the Draggable type is set, and the pass shows the thumb while hiding the icon.
        binding.setData(new GDSSheetViewData(GDSSheetViewData.GDSSheetType.Draggable));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.thumbView.getVisibility());
        assertEquals(View.GONE, binding.iconView.getVisibility());
    }
}
