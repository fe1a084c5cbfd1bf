/*
 * Packs a set of Compose content lambdas into one Function2 class whose invoke receives a Composer
 * and an Integer of changed flags and runs one body chosen by kind. Kinds 0 to 2 render one item
 * of an interval-based lazy list, lazy grid or pager at a global index. Kinds 3, 5, 9, 10, 12 and
 * any unlisted kind forward the activity, the index and the flags to a static function of that
 * activity. The remaining kinds call a render function with target as its model. Both fields
 * besides kind are read only inside invoke, and what they mean changes with kind.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.IntervalList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ebay.kr.ralmelix.RalmelixSharedDataActivity;
import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ralmelix.elbenix.im.conversation.ConversationListActivity;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponents;
import com.ralmelix.elbenix.im.message.detail.bubble.SystemMessageComposables;
import com.ralmelix.elbenix.im.message.preview.ImagePreviewActivity;
import com.ralmelix.elbenix.im.message.report.MessageReportActivity;
import com.ralmelix.elbenix.im.profile.CustomerProfileActivity;
import com.ralmelix.elbenix.im.profile.SellerProfileActivity;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import entity.ItemEntity;
import entity.LabelValueSource;
import kotlin.jvm.functions.Function2;
import app.image5.ImageData;
import kotlin.Unit;
import app.chat.render.EvaluationRenderModel;
import app.chat.render.FollowRenderModel;
import app.chat.render.SystemRenderModel;

public final class m_2 implements Function2 {
    // Selects which composable body this lambda runs.
    public final int kind;
    /**
     * Receiver or model for the chosen body, cast to the type that kind expects; a mismatched type
     * fails with ClassCastException only when invoke runs.
     */
    public final Object target;
    /**
     * For kinds 0 to 5, 9, 10, 12 and the fallback this is an index passed on as is; for kinds 6,
     * 7, 8 and 11 it holds changed flags that are or-ed with 1 and passed through
     * updateChangedFlags.
     */
    public final int index;

    /**
     * Stores the three values without checking kind; a kind outside 0 to 12 lands in the
     * SellerProfileActivity fallback at the end of invoke.
     */
    public m_2(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    /**
     * Java overload resolution picks this constructor whenever the first argument's static type is
     * ItemEntity, so the third argument is dropped and kind is always 4 for such calls.
     */
    public m_2(ItemEntity item, int index, int ignored) {
        super();
        this.kind = 4;
        this.target = item;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Integer integer = (Integer)changedArg;
        switch(this.kind) {
            case 0: {
                // The body runs only when shouldExecute allows it: its first argument is true
                // unless the low two bits of the flags equal 2, and bit 0 is passed alongside;
                // otherwise the group is skipped.
                boolean shouldCompose = (integer.intValue() & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute(shouldCompose, integer.intValue() & 1)) {
                    LazyListItemProviderImpl itemProvider = (LazyListItemProviderImpl)this.target;
                    // Reads the provider's intervalContent member by name through LibraryMembers,
                    // then takes the interval that contains this.index.
                    IntervalList intervals = ((LazyListIntervalContent)app.internals.LibraryMembers.get(itemProvider, "intervalContent")).getIntervals();
                    // The item lambda gets the index relative to its interval: an interval
                    // starting at 10 with this.index 13 yields local index 3. It is called with
                    // the provider's item scope and changed flags 0.
                    IntervalList.Interval interval = intervals.get(this.index);
                    ((LazyListInterval)interval.getValue()).getItem().invoke(itemProvider.getItemScope(), Integer.valueOf(this.index - interval.getStartIndex()), composer, Integer.valueOf(0));
                }
                else {
                    // Skipping moves the composer past this group, so content emitted earlier for
                    // it stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if(((ComposerImpl)composer).shouldExecute((integer.intValue() & 3) != 2, integer.intValue() & 1)) {
                    // Same lookup as kind 0, but over the grid's interval content, with the fixed
                    // LazyGridItemScopeImpl instance and changed flags 6 instead of 0.
                    IntervalList gridIntervals = ((androidx.compose.foundation.lazy.grid.LazyGridIntervalContent)app.internals.LibraryMembers.get(this.target, "intervalContent")).getIntervals();
                    IntervalList.Interval gridInterval = gridIntervals.get(this.index);
                    androidx.compose.foundation.lazy.grid.LazyGridInterval gridItem = (androidx.compose.foundation.lazy.grid.LazyGridInterval)gridInterval.getValue();
                    gridItem.getItem().invoke(androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl.INSTANCE, Integer.valueOf(this.index - gridInterval.getStartIndex()), composer, Integer.valueOf(6));
                }
                else {
                    ((ComposerImpl)composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean shouldCompose = (integer.intValue() & 3) != 2;
                ComposerImpl composerImpl1 = (ComposerImpl)composer;
                if(composerImpl1.shouldExecute(shouldCompose, integer.intValue() & 1)) {
                    // Pager variant: the target is cast to PagerLazyLayoutItemProvider, the
                    // interval value to PagerIntervalContent, and the item runs in
                    // PagerScopeImpl.INSTANCE with flags 0.
                    IntervalList pageIntervals = ((androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent)app.internals.LibraryMembers.get((androidx.compose.foundation.pager.PagerLazyLayoutItemProvider)this.target, "intervalContent")).getIntervals();
                    IntervalList.Interval pageInterval = pageIntervals.get(this.index);
                    androidx.compose.foundation.pager.PagerIntervalContent page = (androidx.compose.foundation.pager.PagerIntervalContent)pageInterval.getValue();
                    page.getItem().invoke(androidx.compose.foundation.pager.PagerScopeImpl.INSTANCE, Integer.valueOf(this.index - pageInterval.getStartIndex()), composer, Integer.valueOf(0));
                }
                else {
                    composerImpl1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Kinds 3, 5, 9, 10 and 12 return whatever the activity's static function returns
                // instead of Unit, and pass the incoming changed value on unmodified.
                RalmelixSharedDataActivity sharedDataActivity = (RalmelixSharedDataActivity)this.target;
                int changed = integer.intValue();
                return RalmelixSharedDataActivity.loadingOverlayEntry(sharedDataActivity, this.index, composer, changed);
            }
            case 4: {
                integer.intValue();
                // Kind 4 uses index as the row index and always builds its flags from 1, whatever
                // changed value arrived.
                VipDetailComposableKt.ItemRow(((LabelValueSource)this.target), this.index, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ConversationListActivity conversationListActivity = (ConversationListActivity)this.target;
                int changed = integer.intValue();
                return ConversationListActivity.screenContent(conversationListActivity, this.index, composer, changed);
            }
            case 6: {
                integer.intValue();
                // Kinds 6, 7, 8 and 11 take their flags from the stored index or-ed with 1, so bit
                // 0 is always set before updateChangedFlags; for example a stored 4 becomes 5.
                BubbleComponents.renderSectionWithPadding(((EvaluationRenderModel)this.target), composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                integer.intValue();
                BubbleComponents.renderChipSection(((FollowRenderModel)this.target), composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                integer.intValue();
                SystemMessageComposables.renderSystemMessage(((SystemRenderModel)this.target), composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                ImagePreviewActivity imagePreviewActivity = (ImagePreviewActivity)this.target;
                int changed = integer.intValue();
                return ImagePreviewActivity.screenContent(imagePreviewActivity, this.index, composer, changed);
            }
            case 10: {
                MessageReportActivity messageReportActivity = (MessageReportActivity)this.target;
                int changed = integer.intValue();
                return MessageReportActivity.screenContent(messageReportActivity, this.index, composer, changed);
            }
            case 11: {
                integer.intValue();
                ImReadinessChecker.LabelImage(((ImageData)this.target), composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                CustomerProfileActivity customerProfileActivity = (CustomerProfileActivity)this.target;
                int changed = integer.intValue();
                return CustomerProfileActivity.screenContent(customerProfileActivity, this.index, composer, changed);
            }
        }

        // Reached for kind 13 and for any kind not matched above, including negative values.
        SellerProfileActivity sellerProfileActivity = (SellerProfileActivity)this.target;
        int changed = integer.intValue();
        return SellerProfileActivity.screenContent(sellerProfileActivity, this.index, composer, changed);
    }
}
