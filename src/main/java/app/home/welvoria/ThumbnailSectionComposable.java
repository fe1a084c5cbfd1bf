/*
 * Renders a horizontal thumbnail strip inside a tracking view holder that hosts Compose content.
 * The holder's bindContent passes each bound list item to Content. Content maps the item's
 * component models into per-entry view data and wraps them, with the theme colour, into one strip
 * model. It then hands that model to ThumbnailComposables.ThumbnailStrip, together with the
 * holder's attached state, the last bind time and two remembered callbacks. The function follows
 * Compose's restart-group protocol, so unchanged input can skip the body.
 */
package app.home.welvoria;

import app.dispatch.ComposeLambda;
import app.dispatch.DetailBindingFunction;
import app.dispatch.MultiLambda;

import kotlin.jvm.functions.Function1;

import app.home.model2.ThumbnailAItemViewData;
import app.home.model2.ThumbnailAListItem;
import app.home.model2.ThumbnailAViewData;
import app.home.model2.ThumbnailComponentModel;
import app.tracking.view.TrackingComposeViewHolder;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.home.content.section.composable.thumbnail.ThumbnailComposables;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import plugin.Initializer;
import app.diff2.DiffableItem;

public final class ThumbnailSectionComposable extends TrackingComposeViewHolder {

    public final void Content(ThumbnailAListItem item, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-697845346);
        // The item contributes 4 when changed and 2 when not, and this contributes 32 or 16. From
        // bindContent changed is 0, so a new item on the same holder gives 4 | 16 = 20.
        int dirty = (composerImpl.changed(item) ? 4 : 2) | changed | (composerImpl.changed(this) ? 32 : 16);
        // 0x13 keeps the item's unchanged bit, the holder's unchanged bit and the force bit; only
        // 2 | 16 = 18 lets Compose skip, and then skipToGroupEnd keeps the earlier output.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A null component list becomes an empty list, so the strip is still built with the
            // theme colour.
            List components = item.data.getItems();
            List itemViewDataList;
            if (components != null) {
                Iterable iterable = (Iterable) components;
                // The size of the source is used as the list's initial capacity when it is a
                // Collection, otherwise 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                itemViewDataList = arrayList;
                int index = 0;
                for (Object element : iterable) {
                    ThumbnailComponentModel sectionTop = (ThumbnailComponentModel) element;
                    // index is the entry's place in the source list. A priority of exactly -1
                    // becomes the theme background flag. The arguments follow ThumbnailAItemViewData's order.
                    arrayList.add(new ThumbnailAItemViewData(index,
                            sectionTop.getLandingUrl(),
                            sectionTop.isNew(),
                            sectionTop.getServiceImage(),
                            sectionTop.getServiceName(),
                            sectionTop.getPriority() == -1L,
                            sectionTop.getServiceAltText(),
                            sectionTop.getUts(),
                            item.themeColor,
                            sectionTop.getATracking()));
                    index++;
                }
            } else {
                itemViewDataList = EmptyList.INSTANCE;
            }
            ThumbnailAViewData viewData = new ThumbnailAViewData(itemViewDataList, item.themeColor);

            // Both values are read at composition time and passed to the strip as plain values.
            boolean value = (Boolean) attachedState.getValue();
            long longVal = lastBindTime.getLongValue();
            int thisChanged = dirty & 0x70;
            boolean res = (dirty & 0xe) == 4 || thisChanged == 32;
            // Remembered slots are read in call order, so this lookup and the one below must keep
            // their order or each would receive the other's cached object.
            Object rememberedAction = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The item action captures item, so it is rebuilt when the item or the holder changes.
            // The callback below captures only the holder, so it is rebuilt only when the holder
            // changes.
            if (res || rememberedAction == empty) {
                rememberedAction = new DetailBindingFunction(this, 29, item);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            Function1 itemAction = (Function1) rememberedAction;
            res = thisChanged == 32;
            Object rememberedCallback = composerImpl.rememberedValue();
            if (res || rememberedCallback == empty) {
                rememberedCallback = new MultiLambda(this, 13);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            ThumbnailComposables.ThumbnailStrip(null, viewData, value, longVal, itemAction, (Function1) rememberedCallback, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope is given a lambda holding this, item and changed, which Compose can run
        // to redo this group on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(this, item, changed, 14));
        }
    }

    @Override
    public final void bindContent(DiffableItem item, Composer composer) {
        // Casting assumes this holder is only bound with ThumbnailAListItem; any other
        // DiffableItem throws here.
        Content((ThumbnailAListItem) item, composer, 0);
    }

    public ThumbnailSectionComposable(ViewGroup viewGroup, LifecycleOwner lifecycleOwner, Initializer layoutInflater, int i) {
        super(viewGroup, lifecycleOwner, layoutInflater, i);
    }
}
