/*
 * Builds view models through the lifecycle factory interface in one of two kinds fixed at
 * construction, and the kind decides what the stored object is. Kind 0 takes a component pair and
 * maps class names to injected providers. It then picks a provider or an assisted creation
 * callback for the requested class and ties a cleanup registry to the new view model. Any other
 * kind takes an activity and returns a ViewModelComponent built from its app component and the
 * given extras. The class-only create always throws, so callers must supply extras.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.layout.N_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.ralmelix.apps.AppComponent2;
import com.ebay.kr.ralmelix.apps.Subcomponent;
import com.ebay.kr.ralmelix.apps.ViewModelProviders;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.g1_2;

import activity.ActivityEntryPoint;
import app.activity.ViewModelComponent;
import app.compose.support.ComposeUtils;
import kotlin.jvm.functions.Function1;
import app.inject.ViewUtils;
import app.lifecycle.ViewModelCloseables;
import app.provider.InstanceProvider;
import app.state.CreationCallbackHolder;
import app.viewmodel2.CreationExtras;
import app.viewmodel2.ViewModelExtras;

import java.io.Closeable;
import java.util.Map;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    /**
     * 0 selects the provider-map path and any other value the activity path; the value must match
     * the type of the stored object.
     */
    public final int _hilt_internal_class;
    /**
     * For kind 0 this is a component pair whose b and c fields seed the providers; otherwise it is
     * a ComponentActivity.
     */
    public final Object _hilt_internal_object;

    public HiltViewModelFactory(Object obj, int kind) {
        this._hilt_internal_class = kind;
        this._hilt_internal_object = obj;
    }

    @Override
    public final ViewModel a(Class cls) {
        switch (this._hilt_internal_class) {
            case 0:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
    }

    @Override
    public final ViewModel b(Class cls, CreationExtras creationExtras) {
        switch (_hilt_internal_class) {
            case 0: {
                // A fresh registry is made per view model, and its closeAll is attached to that
                // view model below.
                CloseableRegistry closeableRegistry = new CloseableRegistry();
                N_2 components = (N_2) this._hilt_internal_object;
                q_2.e(creationExtras);

                // A new provider set is built from the component pair on every call.
                ViewModelProviders viewModelProviders = new ViewModelProviders((AppComponent2) components.b, (Subcomponent) components.c);
                ViewModelProviders entryPoint = (ViewModelProviders) (ViewModelEntryPoint) ViewUtils.getEntryPoint(viewModelProviders, ViewModelEntryPoint.class);
                // The map is rebuilt on each call and keyed by fully qualified class-name strings,
                // not Class objects, with one entry for each of the 28 supported classes.
                g1_2 builder = ImmutableMap.builderWithExpectedSize(28);
                builder.g("Z9.a", entryPoint.z9ViewModelProvider);
                builder.g("com.ebay.kr.vip.presentation.claim.ui.d", entryPoint.claimViewModelProvider);
                builder.g("com.ebay.kr.main.domain.home.content.section.viewmodels.a", entryPoint.homeSectionViewModelProvider);
                builder.g("com.ebay.kr.main.domain.home.content.section.viewmodels.h", entryPoint.homeSectionListViewModelProvider);
                builder.g("com.ebay.kr.vip.presentation.detail.ui.I", entryPoint.vipDetailViewModelProvider);
                builder.g("com.ebay.kr.lorriza.corner.fragment.g", entryPoint.lorriZaCornerViewModelProvider);
                builder.g("ga.a", entryPoint.gaViewModelProvider);
                builder.g("com.ebay.kr.ralmelix.main.viewmodels.a", entryPoint.mainViewModelProvider);
                builder.g("com.ebay.kr.vip.presentation.group.ui.k", entryPoint.vipGroupViewModelProvider);
                builder.g("com.ebay.kr.main.domain.home.main.viewmodels.a", entryPoint.homeMainViewModelProvider);
                builder.g("com.ebay.kr.syrotro.corner.tabs.ui.a", entryPoint.syroTroTabsViewModelProvider);
                builder.g("com.ebay.kr.syrotro.corner.tabs.ui.b", entryPoint.syroTroTabViewModelProvider);
                builder.g("com.ebay.kr.syrotro.corner.home.g", entryPoint.syroTroHomeViewModelProvider);
                builder.g("com.ebay.kr.syrotro.corner.tabs.ui.f", entryPoint.syroTroTabContentViewModelProvider);
                builder.g("com.ebay.kr.syrotro.player.data.repository.a", entryPoint.syroTroPlayerRepositoryProvider);
                builder.g("com.ebay.kr.main.domain.home.main.viewmodels.c", entryPoint.homeMainContentViewModelProvider);
                builder.g("com.ebay.kr.vip.presentation.option.viewmodels.u", entryPoint.vipOptionViewModelProvider);
                builder.g("com.ebay.kr.ralmelix.lupin.popcorn.viewModel.e", entryPoint.popcornViewModelProvider);
                builder.g("com.ebay.kr.ralmelix.premium_review.ui.n", entryPoint.fenroRiaViewModelProvider);
                builder.g("com.ebay.kr.vip.presentation.qna.ui.g", entryPoint.vipQnaViewModelProvider);
                builder.g("com.ebay.kr.vip.presentation.review.ui.g", entryPoint.vipReviewViewModelProvider);
                builder.g("com.ebay.kr.main.domain.search.sameItemLayer.viewmodel.a", entryPoint.sameItemLayerViewModelProvider);
                builder.g("com.ebay.kr.main.domain.search.search.viewmodel.l", entryPoint.searchViewModelProvider);
                builder.g("com.ebay.kr.main.domain.search.search.viewmodel.n", entryPoint.searchPageViewModelProvider);
                builder.g("com.ebay.kr.ralmelix.settings.ui.SettingsViewModel", entryPoint.settingsViewModelProvider);
                builder.g("fb.a", entryPoint.fbViewModelProvider);
                builder.g("com.ebay.kr.main.domain.search.result.viewmodel.j", entryPoint.searchResultViewModelProvider);
                builder.g("com.ebay.kr.main.domain.welvoria.viewmodel.a", entryPoint.welvoRiaViewModelProvider);
                Map map = builder.a();
                // Checked here because the getName call below needs a non-null class.
                if (cls == null) {
                    throw new IllegalArgumentException("Key must be a class");
                }
                // Lookup is by getName(), so a class named "fb.a" gets the fbViewModelProvider
                // entry, and an unlisted class gets null.
                InstanceProvider provider = (InstanceProvider) map.get(cls.getName());
                // The creation callback, if any, is read from extras under the shared
                // MapViewModelFactory.creator key.
                Function1 oneArgFunction = (Function1) creationExtras.get(MapViewModelFactory.creator);
                ViewUtils.getEntryPoint(viewModelProviders, ViewModelEntryPoint.class);
                Object assistedFactory = ImmutableMap.of().get(cls);
                ViewModel viewModel;
                // Exactly one source must exist. With no assisted factory, a callback is an error
                // and the provider is required. With one, a provider is an error, the callback is
                // required, and the callback is applied to that factory.
                if (assistedFactory == null) {
                    if (oneArgFunction != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (ViewModel) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (oneArgFunction == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModel = (ViewModel) oneArgFunction.invoke(assistedFactory);
                }
                // Tie the registry's cleanup to the view model's lifetime
                Closeable closeable = closeableRegistry::closeAll;
                // If the view model's closeable holder is null, the registry is never attached.
                ViewModelCloseables closeables = viewModel.a;
                if (closeables != null) {
                    // A view model that is already cleared closes the new closeable at once
                    // instead of storing it, since no later clear would reach it.
                    if (closeables.cleared) {
                        ViewModelCloseables.closeResource(closeable);
                    } else {
                        // The set belongs to the view model's holder, so the add is made while
                        // holding that holder's lock.
                        synchronized (closeables.lock) {
                            closeables.closeables.add(closeable);
                        }
                    }
                }
                return viewModel;
            }
            default: {
                // The holder records whether extras were given; null extras set hasExtras to
                // false.
                CreationCallbackHolder holder = new CreationCallbackHolder();
                holder.hasExtras = creationExtras != null;
                holder.extras = creationExtras;
                // The stored object must be a ComponentActivity, whose entry point supplies the
                // app component; a new Subcomponent is built from it on each call.
                AppComponent2 appComponent = ((AppComponent2) (ActivityEntryPoint) ComposeUtils.getEntryPoint((ComponentActivity) this._hilt_internal_object, ActivityEntryPoint.class)).appComponent;
                Subcomponent subcomponent = new Subcomponent(appComponent);
                // The requested class is not consulted on this path.
                return new ViewModelComponent(subcomponent, holder);
            }
        }
    }

    @Override
    public final ViewModel c(kotlin.reflect.d_2 kClass, ViewModelExtras extras) {
        switch (_hilt_internal_class) {
            case 0:
            default:
                // Both kinds pass the Kotlin class and the extras through a_2.a together with this
                // factory.
                return androidx.fragment.app.a_2.a(this, kClass, extras);
        }
    }
}
