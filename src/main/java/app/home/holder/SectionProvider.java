/*
 * Produces one of many unrelated values on demand, chosen by the integer type given at
 * construction and computed from the receiver paired with it. A caller builds an instance with a
 * receiver and a type, then calls invoke(), which casts the receiver to the class that case
 * expects and builds the value: view bindings over a holder's itemView, a layout manager,
 * serialization descriptors, a saved-state bundle, a list differ or item-tracking data. invoke()
 * stores nothing in the instance, so each call builds its value again. A receiver of the wrong
 * class for its type fails with ClassCastException.
 */
package app.home.holder;

import app.ui.binding.ItemCardStateBinding;
import app.ui.binding.ProductDetailBindingBase;
import app.ui.binding.SectionItemBinding;
import app.ui.binding.RecyclerDividerBinding;
import app.ui.binding.ConstraintTextBinding;
import app.ui.binding.TextRowBinding;
import app.ui.binding.LinearTextBinding2;
import app.ui.binding.ItemSideBarBinding;
import app.ui.binding.WelvoRiaBinding;
import app.ui.binding.WelvoRiaBinding2;
import app.ui.binding.DeliveryItemBinding;
import app.ui.binding.ItemCardClickHandler;

import app.internals.LibraryMembers;
import app.home.model2.GridItemChildViewData;
import app.home.model2.GroupItemCarouselBase;

import app.syrotro.corner.SwitchLambda;
import app.dispatch.MultiLambda;
import app.dispatch.TaskRunnable;
import app.detail.diff.MultiTypeDiffCallback;
import app.diff2.GroupedAdapter;
import app.diff2.GroupedViewHolder;
import app.delivery.viewholder.AddressExposeViewHolder;
import app.delivery.viewholder.ImageViewHolder;
import app.review.ui.ReviewViewHolder;
import app.home.welvoria.WelvoRiaSectionViewHolder;
import app.home.welvoria.GridSectionViewHolder;
import app.player.ui.CompanyChipViewHolder;
import app.player.ui.CompanyChipAltViewHolder;
import app.player.ui.BroadcastItemHolder;
import app.main.welvoria.WelvoRiaHolder;
import app.recycler.LayoutViewHolder;
import app.arch.event.EventObserver;
import welvoria.WelvoRiaHandler;
import app.core.handler.ItemHandler;
import app.ats.ATSData;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed;
import com.ebay.kr.syrotro.player.widget.SellerContactDialogKt;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import androidx.viewbinding.ViewBindings;

// Lazily creates the value selected by type from the given receiver.
public final class SectionProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke(); values 0 to 28 have their own cases, and any other value
     * falls to the default branch, which expects a GroupItemCarouselBase receiver.
     */
    public final int type;
    /**
     * The object each case reads from; its runtime class must match what the case for type casts
     * it to.
     */
    public final Object receiver;

    public SectionProvider(Object obj, int type) {
        this.type = type;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Case 0 builds a LinearLayoutManager with orientation 0, which is horizontal, and no
            // reversed layout, using the item view's context.
            case 0:
                ((BannerNoticeBItemData) this.receiver).itemView.getContext();
                return new LinearLayoutManager(((BannerNoticeBItemData) this.receiver).itemView.getContext(), 0, false);
            case 1:
                // Cases 1, 2, 4, 5, 9 and 10 bind the receiver holder's existing itemView with
                // DataBindingUtil and cast the result to the binding class that case expects.
                return (WelvoRiaBinding) androidx.databinding.DataBindingUtil.bind(((androidx.recyclerview.widget.RecyclerView.ViewHolder) (WelvoRiaHandler) this.receiver).itemView);
            case 2:
                return (WelvoRiaBinding2) androidx.databinding.DataBindingUtil.bind(((androidx.recyclerview.widget.RecyclerView.ViewHolder) (ItemHandler) this.receiver).itemView);
            case 3:
                AddressExposeViewHolder addressExposeViewHolder = (AddressExposeViewHolder) this.receiver;
                // The same holder is both the observer's first argument and the SwitchLambda's
                // receiver.
                return new EventObserver(addressExposeViewHolder, new SwitchLambda(addressExposeViewHolder, 11));
            case 4:
                return (DeliveryItemBinding) androidx.databinding.DataBindingUtil.bind(((ImageViewHolder) this.receiver).itemView);
            case 5:
                return (ProductDetailBindingBase) androidx.databinding.DataBindingUtil.bind(((ReviewViewHolder) this.receiver).itemView);
            case 6:
                androidx.window.SafeWindowExtensionsProvider extensionsLoader = (androidx.window.SafeWindowExtensionsProvider) this.receiver;
                try {
                    // Both classes are loaded through the receiver's own class loader, read from
                    // its "loader" field, so the check sees the classes that loader provides.
                    Method declaredMethod = LibraryMembers.<ClassLoader>get(extensionsLoader, "loader").loadClass("androidx.window.extensions.WindowExtensionsProvider").getDeclaredMethod("getWindowExtensions", null);
                    Class<?> loadClass = LibraryMembers.<ClassLoader>get(extensionsLoader, "loader").loadClass("androidx.window.extensions.WindowExtensions");
                    // Yields a Boolean that is true only when getWindowExtensions is declared to
                    // return WindowExtensions and is public.
                    return declaredMethod.getReturnType().equals(loadClass) && Modifier.isPublic(declaredMethod.getModifiers());
                } catch (ReflectiveOperationException e) {
                    // A missing class or method escapes as the original checked exception, not
                    // wrapped in another.
                    throw sneakyThrow(e);
                }
            case 7:
                kotlinx.serialization.PolymorphicSerializer polymorphicSerializer = (kotlinx.serialization.PolymorphicSerializer) this.receiver;
                // The descriptor's elements are added by the MultiLambda built around the
                // serializer.
                kotlinx.serialization.descriptors.SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic", kotlinx.serialization.descriptors.PolymorphicKind.OPEN.INSTANCE,
                        new kotlinx.serialization.descriptors.SerialDescriptor[0], (kotlin.jvm.functions.Function1) new MultiLambda(polymorphicSerializer, 11));
                // The descriptor is built from the serializer, and the result pairs it with the
                // serializer's base class.
                return kotlinx.serialization.descriptors.ContextAwareKt.withContext(descriptor, polymorphicSerializer.getBaseClass());
            case 8:
                // Returns the classifier of the list's first KType; an empty list makes get(0)
                // throw IndexOutOfBoundsException.
                return ((kotlin.reflect.KType) ((ArrayList) this.receiver).get(0)).getClassifier();
            case 9:
                return (SectionItemBinding) androidx.databinding.DataBindingUtil.bind(((WelvoRiaSectionViewHolder) this.receiver).itemView);
            case 10:
                return (RecyclerDividerBinding) androidx.databinding.DataBindingUtil.bind(((GridSectionViewHolder) this.receiver).itemView);
            case 11:
                kotlinx.serialization.descriptors.SerialDescriptorImpl serialDescriptor = (kotlinx.serialization.descriptors.SerialDescriptorImpl) this.receiver;
                // The hash is computed from the descriptor together with its
                // "typeParametersDescriptors" field, read through LibraryMembers.
                return kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.hashCodeImpl(serialDescriptor, LibraryMembers.get(serialDescriptor, "typeParametersDescriptors"));
            case 12:
                Object valueHolder = this.receiver;
                // The "saver" and "value" fields are read from the receiver, which is also passed
                // to save as the SaverScope.
                androidx.compose.runtime.saveable.Saver valueStore = LibraryMembers.get(valueHolder, "saver");
                Object value = LibraryMembers.get(valueHolder, "value");
                // A null value is refused with IllegalArgumentException and never reaches the
                // saver.
                if (value != null) {
                    return valueStore.save((androidx.compose.runtime.saveable.SaverScope) valueHolder, value);
                }
                throw new IllegalArgumentException("Value should be initialized");
            case 13:
                // Without a controller nothing is saved and null is returned.
                androidx.savedstate.SavedStateRegistryController provider = LibraryMembers.<androidx.savedstate.SavedStateRegistryController>get(this.receiver, "_controller");
                if (provider == null) {
                    return null;
                }
                // The pairs from this map become the bundle's starting entries; with an empty map
                // the bundle starts empty.
                Map entries = kotlin.collections.MapsKt.emptyMap();
                Pair[] pairArr;
                if (entries.isEmpty()) {
                    pairArr = new Pair[0];
                } else {
                    ArrayList pairList = new ArrayList(entries.size());
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        pairList.add(new Pair((String) entry.getKey(), entry.getValue()));
                    }
                    pairArr = (Pair[]) pairList.toArray(new Pair[0]);
                }
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
                // The controller writes its registered state into the bundle.
                provider.performSave(bundle);
                // An empty bundle after saving becomes null, so callers see null both when there
                // is no controller and when nothing was saved.
                return (bundle.isEmpty() ? null : bundle);
            case 14:
                // Cases 14, 15 and 16 cast the itemView to the root layout and look up one
                // required TextView; if it is absent, the NullPointerException names its resource.
                View view = ((CompanyChipViewHolder) this.receiver).itemView;
                LinearLayout linearLayout = (LinearLayout) view;
                int missingId = 2131364500;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364500);
                if (textView != null) {
                    return new TextRowBinding((LinearLayout) view, textView);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            case 15:
                View view2 = ((CompanyChipAltViewHolder) this.receiver).itemView;
                LinearLayout linearLayout2 = (LinearLayout) view2;
                int missingId2 = 2131364500;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, 2131364500);
                if (textView2 != null) {
                    return new LinearTextBinding2((LinearLayout) view2, textView2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId2)));
            case 16:
                View view3 = ((BroadcastItemHolder) this.receiver).itemView;
                int missingId3 = 2131364483;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view3, 2131364483);
                if (textView3 != null) {
                    return new ConstraintTextBinding((ConstraintLayout) view3, textView3);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(missingId3)));
            case 17:
                WelvoRiaHolder welvoRiaHolder = (WelvoRiaHolder) this.receiver;
                ItemCardStateBinding itemCardStateBinding = (ItemCardStateBinding) androidx.databinding.DataBindingUtil.bind(welvoRiaHolder.itemView);
                // Only a reduced holder with a non-null binding is adjusted; otherwise the
                // binding, possibly null, is returned as it is.
                if (itemCardStateBinding != null && welvoRiaHolder.reduced) {
                    View marginView = itemCardStateBinding.marginView;
                    ViewGroup.LayoutParams layoutParams = marginView.getLayoutParams();
                    ConstraintLayout.LayoutParams constraintParams = null;
                    if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                        constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
                        // A top margin of 0 removes the space above marginView in the reduced
                        // layout.
                        constraintParams.topMargin = 0;
                    }
                    marginView.setLayoutParams(constraintParams);
                }
                return itemCardStateBinding;
            case 18:
                androidx.window.core.Version version = (androidx.window.core.Version) this.receiver;
                // Packs major, minor and patch into one number: for 1.2.3 it is ((1 << 32 | 2) <<
                // 32) | 3 = 2^64 + 2·2^32 + 3, so comparing results orders by major, then minor,
                // then patch while minor and patch stay below 2^32.
                return BigInteger.valueOf(version.getMajor()).shiftLeft(32).or(BigInteger.valueOf(version.getMinor())).shiftLeft(32).or(BigInteger.valueOf(version.getPatch()));
            case 19:
                // Delegates to the state's own factory; case 20 likewise lets the carousel state
                // compute its maximum page.
                return LupinUiStateSealed.BannerDimmedUiState.createSingleActionButton((LupinUiStateSealed.BannerDimmedUiState) this.receiver);
            case 20:
                return LupinUiStateSealed.BottomSheetUiState.ItemUiState.ItemCarouselA3.computeMaxPage((LupinUiStateSealed.BottomSheetUiState.ItemUiState.ItemCarouselA3) this.receiver);
            case 21:
                SellerContactDialogKt sellerContactDialogKt = (SellerContactDialogKt) this.receiver;
                int ignored = SellerContactDialogKt.ZERO;
                // The layout is inflated with no parent, so its root is not attached to anything
                // here.
                View inflate = sellerContactDialogKt.getLayoutInflater().inflate(2131558486, (ViewGroup) null, false);
                // missingId4 is set to each ID just before its lookup, so a failed lookup reports
                // the first absent view; the handler is built only when all five TextViews exist.
                int missingId4 = 2131364469;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131364469);
                if (textView4 != null) {
                    missingId4 = 2131364471;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131364471);
                    if (textView5 != null) {
                        missingId4 = 2131364513;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131364513);
                        if (textView6 != null) {
                            missingId4 = 2131364514;
                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131364514);
                            if (textView7 != null) {
                                missingId4 = 2131364515;
                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131364515);
                                if (textView8 != null) {
                                    return new ItemCardClickHandler((LinearLayout) inflate, textView4, textView5, textView6, textView7, textView8);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId4)));
            case 22:
                // kotlin.Unit's object descriptor, built as the library builds it: a blank name or the
                // CLASS kind is refused, and the annotations are the serializer's, which are empty.
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit",
                        kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE,
                        new kotlinx.serialization.descriptors.SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
            case 23:
                // The wrapper is held weakly, so this reference does not keep it reachable.
                return new WeakReference<>((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) this.receiver);
            case 24:
                View view5 = ((LayoutViewHolder) this.receiver).itemView;
                int missingId5 = 2131363158;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view5, 2131363158);
                if (appCompatImageView != null) {
                    // The ID moves into missingId5 only when the image view was found and the
                    // layout was not, so the message names whichever lookup failed first.
                    int layoutId = 2131363178;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view5, 2131363178);
                    if (relativeLayout != null) {
                        return new ItemSideBarBinding((RelativeLayout) view5, appCompatImageView, relativeLayout);
                    }
                    missingId5 = layoutId;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(missingId5)));
            case 25:
                GroupedAdapter groupedAdapter = (GroupedAdapter) this.receiver;
                // The lock and executor are static fields of RecyclerView's AsyncListDiffer and
                // AsyncDifferConfig.Builder, reached through LibraryMembers.
                Object mainThreadExecutor = LibraryMembers.getStatic(androidx.recyclerview.widget.AsyncListDiffer.class, "sMainThreadExecutor");
                MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(2);
                // The shared background executor is created once on first use.
                synchronized (LibraryMembers.<Object>getStatic(androidx.recyclerview.widget.AsyncDifferConfig.Builder.class, "sExecutorLock")) {
                    if (LibraryMembers.getStatic(androidx.recyclerview.widget.AsyncDifferConfig.Builder.class, "sDiffExecutor") == null) {
                        // A fixed pool of two threads is stored in the builder's static field, so
                        // differs built later share it.
                        LibraryMembers.setStatic(androidx.recyclerview.widget.AsyncDifferConfig.Builder.class, "sDiffExecutor", Executors.newFixedThreadPool(2));
                    }
                }
                ExecutorService backgroundExecutor = LibraryMembers.getStatic(androidx.recyclerview.widget.AsyncDifferConfig.Builder.class, "sDiffExecutor");
                // The differ updates the adapter and runs MultiTypeDiffCallback on that shared
                // pool.
                return new androidx.recyclerview.widget.AsyncListDiffer(groupedAdapter, new androidx.recyclerview.widget.AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(backgroundExecutor).build());
            case 26:
                // The runnable wraps the receiver holder and is constructed with 12.
                return new TaskRunnable((GroupedViewHolder) this.receiver, 12);
            case 27:
                ItemCard itemCard = ((com.ebay.kr.main.domain.home.content.section.data.SectionContentItem) this.receiver).cardWrapper.getItemCard();
                // Never returns null. A card missing from the wrapper is replaced by a fresh
                // ItemCard() with every default.
                return itemCard == null ? new ItemCard() : itemCard;
            case 28:
                GridItemChildViewData gridItemChildViewData = (GridItemChildViewData) this.receiver;
                String clickUrl = gridItemChildViewData.data.getClickUrl();
                String videoViewImpUrl;
                // Only the ItemGalleryX3E template carries a video impression URL; every other
                // template passes an empty string.
                switch (gridItemChildViewData.templateCode) {
                    case ItemGalleryX3E:
                        videoViewImpUrl = gridItemChildViewData.data.getVideoViewImpUrl();
                        break;
                    default:
                        videoViewImpUrl = "";
                        break;
                }
                // The last two ATSData arguments are always null here.
                return new ATSData(clickUrl, videoViewImpUrl, null, null);
            default:
                // Maps each component index to null in index order: three components give {0=null,
                // 1=null, 2=null}, and a missing component model or component list gives an empty
                // map.
                Map emptyMap = new LinkedHashMap();
                TabComponentModel componentModel = ((GroupItemCarouselBase) this.receiver).getComponentModel();
                List components;
                int size;
                if (componentModel != null && (components = componentModel.getComponents()) != null) {
                    size = components.size();
                } else {
                    size = 0;
                }
                for (int index = 0; index < size; index++) {
                    emptyMap.put(Integer.valueOf(index), null);
                }
                return emptyMap;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as is; the
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" to end a branch.
        throw (T) thrown;
    }
}
