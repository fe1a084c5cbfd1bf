/*
 * Checks, under Robolectric, that a tab section holder bound to a model whose tabs array is empty
 * gives its tab list row an adapter with no items. A real activity hosts a FrameLayout as the
 * parent so the holder can inflate its view. Gson builds the model straight from JSON, and the row
 * is then looked up in the holder's itemView.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.home.model2.BannerTemplateModel;
import app.home.model2.BannerThumbNailDListItem;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ebay.kr.ralmelix.R;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home's tabbed banner thumbnail section (D): its row shows the first tab's banners. */
@RunWith(RobolectricTestRunner.class)
public class TabSectionViewHolderTest {

    @Test
    public void sectionWithAnEmptyTabListShowsNoBanners() {
        // setup() takes the activity through create, start and resume, so the holder inflates
        // against a live, themed activity.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        TabSectionViewHolder holder = new TabSectionViewHolder(list);
        BannerTemplateModel model = new Gson().fromJson("{\"tabs\":[]}", BannerTemplateModel.class);

        // The assertion runs straight after setItem with no looper idling, so the adapter's count
        // must already be set when this call returns.
        holder.setItem(new BannerThumbNailDListItem("area", model, ContentType.BannerThumbnailD, 1));

        RecyclerView row = holder.itemView.findViewById(R.id.tab_list);
        // getAdapter() is dereferenced directly, so the row must hold an adapter even with no
        // tabs; otherwise this throws instead of failing the assertion.
        assertEquals(0, row.getAdapter().getItemCount());
    }
}
