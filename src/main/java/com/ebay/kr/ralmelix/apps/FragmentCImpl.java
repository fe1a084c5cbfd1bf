package com.ebay.kr.ralmelix.apps;

import androidx.fragment.app.Fragment;

import com.ebay.kr.main.domain.section.SectionEditFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The fragment component of a Hilt fragment, child of its activity's component
 * ({@link AppComponent}): it implements the fragments' member injectors. The fragment must be
 * given before it is built.
 */
public final class FragmentCImpl implements FragmentComponent, GeneratedComponent, SectionEditFragment_GeneratedInjector {
    public final AppComponent2 parent;
    public final Subcomponent subcomponent;
    public final AppComponent activityComponent;
    public final Fragment fragment;

    public FragmentCImpl(AppComponent2 parent, Subcomponent subcomponent, AppComponent activityComponent, Fragment fragment) {
        this.parent = parent;
        this.subcomponent = subcomponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    /** Builds {@link FragmentCImpl} for one fragment. */
    public static final class Builder implements FragmentComponentBuilder {
        private final AppComponent2 parent;
        private final Subcomponent subcomponent;
        private final AppComponent activityComponent;
        private Fragment fragment;

        public Builder(AppComponent2 parent, Subcomponent subcomponent, AppComponent activityComponent) {
            this.parent = parent;
            this.subcomponent = subcomponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentCImpl(parent, subcomponent, activityComponent, fragment);
        }
    }
}
