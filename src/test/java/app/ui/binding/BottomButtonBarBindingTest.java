/*
 * Builds a BottomButtonBarBinding by hand around a header binding made from tagged views. The test
 * then feeds it two title models in turn and checks that the second one reaches the header. The
 * trace is Old, then a full pass, then New and a second pass, after which the header root's
 * content description reads New.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.home.model2.TitleComponentModel;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A banner section's bar shows the titles of the model it holds. */
@RunWith(RobolectricTestRunner.class)
public class BottomButtonBarBindingTest {

    @Test
    public void newTitleModelRebindsHeader() {
        Context c = RuntimeEnvironment.getApplication();
        ConstraintLayout head = new ConstraintLayout(c);
        // The binding library matches the root by this layout tag and finds its children by the
        // binding_N tags. The seven children are therefore tagged binding_1 to binding_7 in the
        // order the header binding expects.
        head.setTag("layout/module_header_text_size_20_0");
        View[] views = {new RelativeLayout(c), new LinearLayout(c), new AppCompatTextView(c),
                new AppCompatImageView(c), new AppCompatImageView(c), new TextView(c), new TextView(c)};
        for (int i = 0; i < views.length; i++) {
            views[i].setTag("binding_" + (i + 1));
            head.addView(views[i]);
        }
        AppCompatImageView divider = new AppCompatImageView(c);
        // The divider is located by id rather than by tag.
        divider.setId(2131363063);
        head.addView(divider);
        ProductItemBinding header = new ProductItemBinding(head);
        ConstraintLayout root = new ConstraintLayout(c);
        // The same root is passed in two argument positions; the remaining arguments are null.
        BottomButtonBarBinding binding = new BottomButtonBarBinding(null, root, null, null, root, header, null);
        binding.setHandler(new Gson().fromJson("{\"title1\":\"Old\"}", TitleComponentModel.class));
        // invalidateAll marks everything dirty, so the first pass binds the whole header from the
        // Old model.
        binding.invalidateAll();
        binding.executePendingBindings();
        // Only the handler changes here, so the second pass shows whether a new model rebinds the
        // header.
        binding.setHandler(new Gson().fromJson("{\"title1\":\"New\"}", TitleComponentModel.class));
        binding.executePendingBindings();
        assertEquals("New", head.getContentDescription());
    }
}
