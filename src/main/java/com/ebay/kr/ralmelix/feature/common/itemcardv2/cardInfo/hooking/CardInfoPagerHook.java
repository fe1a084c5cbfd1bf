/*
 * Function1 whose behaviour depends on kind. Kind 0 is a graphics-layer block that slides one
 * page's layer vertically, based on a shared current page index and animation progress. Any other
 * kind takes a ViewPager2, fills the banner holder's adapter with a list, sets its count, jumps to
 * a start position and may start auto-scroll. Both reuse the same four fields for different
 * values.
 */
package com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import app.compose.jvm.DrawJvm;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.SectionPagerAdapter;

import com.ebay.kr.main.domain.home.content.section.viewholder.BannerSectionViewHolder;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.List;

import kotlin.Unit;

public final class CardInfoPagerHook implements Function1 {
    public final int kind;
    public final Object pageOffset$delegate;
    public final int quizCardHeight;
    public final int quizCardWidth;
    public final Object slotsPerPageState$delegate;

    public CardInfoPagerHook(int quizCardHeight, Object slotsPerPageState, Object pageOffset, int quizCardWidth, int kind) {
        this.kind = kind;
        this.slotsPerPageState$delegate = slotsPerPageState;
        this.pageOffset$delegate = pageOffset;
        this.quizCardHeight = quizCardHeight;
        this.quizCardWidth = quizCardWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Slides the current page out and the next one in, according to the animation progress.
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                int value = ((MutableIntState) this.slotsPerPageState$delegate).getIntValue();
                float floatValue = ((Number) ((Animatable) this.pageOffset$delegate).getValue()).floatValue();
                // In this kind quizCardHeight is this layer's page and quizCardWidth the page
                // count.
                int page = this.quizCardHeight;
                int pageCount = this.quizCardWidth;
                // A page count of 0 throws ArithmeticException at the modulo whenever this page is
                // not the current one.
                if (page == value) {
                    // The low 32 bits of layerSize, read as a float, give the offset unit, say
                    // 200. With progress 0.25 the current page moves to -50, and the next page
                    // ((value + 1) % pageCount, so page 0 after the last) moves to 150. Every
                    // other page sits at 200, hidden.
                    layer.setTranslationY(-Float.intBitsToFloat((int) (DrawJvm.layerSize(layer) & 4294967295L)) * floatValue);
                    layer.setAlpha(1.0f);
                } else if (page == (value + 1) % pageCount) {
                    layer.setTranslationY((1.0f - floatValue) * Float.intBitsToFloat((int) (DrawJvm.layerSize(layer) & 4294967295L)));
                    // The next page stays hidden until progress rises above 0.
                    layer.setAlpha(floatValue > 0.0f ? 1.0f : 0.0f);
                } else {
                    layer.setTranslationY(Float.intBitsToFloat((int) (DrawJvm.layerSize(layer) & 4294967295L)));
                    layer.setAlpha(0.0f);
                }
                return Unit.INSTANCE;
            default:
                ViewPager2 viewPager2 = (ViewPager2) obj;
                // In this kind slotsPerPageState$delegate holds the banner holder,
                // pageOffset$delegate the item list, quizCardHeight the repeat factor and
                // quizCardWidth the start position.
                BannerSectionViewHolder bannerSectionViewHolder = (BannerSectionViewHolder) this.slotsPerPageState$delegate;
                SectionPagerAdapter sectionPagerAdapter = (SectionPagerAdapter) bannerSectionViewHolder.bannerAdapter.getValue();
                List entry = (List) this.pageOffset$delegate;
                sectionPagerAdapter.setItems(entry);
                boolean isTouchExplorationOn = ImUtilsKt.isTouchExplorationOn(sectionPagerAdapter.context);
                int size = entry.size();
                // Without touch exploration the list is repeated for endless scrolling.
                if (!isTouchExplorationOn) {
                    // For example, 4 items with a factor of 100 give a count of 400.
                    size *= this.quizCardHeight;
                }
                sectionPagerAdapter.count = size;
                viewPager2.setCurrentItem(this.quizCardWidth, false);
                if (!ImUtilsKt.isTouchExplorationOn(viewPager2.getContext())) {
                    bannerSectionViewHolder.startAutoScroll();
                }
                return Unit.INSTANCE;
        }
    }
}
