/*
 * Builds a FooterBinding by hand and gives it an ItemCardFooterItem made from a tier footer whose
 * styled-text list is empty. After a full binding pass, the title's content description must read
 * the footer's alt text.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.listing.ItemCardFooterItem;
import com.ebay.kr.main.domain.search.result.data.Footer;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A search result's item card footer binds its tier footer. */
@RunWith(RobolectricTestRunner.class)
public class FooterBindingTest {

    @Test
    public void footerWithEmptyStyledTextListBinds() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        // The root view is passed in two argument positions.
        FooterBinding binding = new FooterBinding(null, root, root, new AppCompatImageView(context),
                new AppCompatTextView(context), new View(context));
        // The view model is set on the field directly, not through a setter, so invalidateAll is
        // needed to make the next pass read it.
        binding.mViewModel = new ItemCardFooterItem(new Gson().fromJson(
                "{\"tierName\":\"smile\",\"footerContent\":{\"altText\":\"Smile club\"},\"footerContentStyledText\":[]}",
                Footer.class));
        binding.invalidateAll();
        binding.executePendingBindings();
        // The empty styled-text list still binds, and the alt text ends up as the title's content
        // description.
        assertEquals("Smile club", binding.titleView.getContentDescription());
    }
}
