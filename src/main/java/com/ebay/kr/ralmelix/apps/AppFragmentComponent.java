package com.ebay.kr.ralmelix.apps;

import androidx.fragment.app.Fragment;

import com.ebay.kr.gmarket.mountlayer.ui.MountLayerFragment_GeneratedInjector;
import com.ebay.kr.smiledelivery.home.fragment.WelmeTecBestFragment_GeneratedInjector;
import com.ebay.kr.smiledelivery.home.fragment.WelmeTecCornerHomeFragment_GeneratedInjector;
import com.ebay.kr.smiledelivery.home.fragment.WelmeTecGroupItemDialogFragment_GeneratedInjector;
import com.ebay.kr.vip.presentation.qna.ui.QnaFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The component Hilt builds for each Hilt fragment (FragmentComponentManager asks the activity's
 * component, {@link AppComponent}, for its builder). It implements the fragments' injectors and
 * hands on the activity component's view model factories.
 */
public final class AppFragmentComponent implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, WelmeTecCornerHomeFragment_GeneratedInjector,
        WelmeTecBestFragment_GeneratedInjector, WelmeTecGroupItemDialogFragment_GeneratedInjector,
        MountLayerFragment_GeneratedInjector, QnaFragment_GeneratedInjector {

    public final AppComponent activityComponent;
    public final Fragment fragment;

    AppFragmentComponent(AppComponent activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /** The builder the activity component hands out: it takes the fragment, then builds. */
    public static final class Builder implements FragmentComponentBuilder {
        private final AppComponent activityComponent;
        private Fragment fragment;

        Builder(AppComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new AppFragmentComponent(activityComponent, fragment);
        }
    }
}
