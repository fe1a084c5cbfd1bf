/*
 * Replays one recent-keyword section call. The constructor stores every argument once, and each
 * invoke with a Composer passes the stored values, in the same order, to
 * RecentKeywordKt.RecentKeywordSection. It returns Unit, so its only effect is what that call
 * emits into the composition.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlinx.collections.immutable.ImmutableList;

public final class RecentKeywordContent implements Function2 {
    public final Modifier modifier;
    public final boolean showDeleteButton;
    public final ImmutableList viewModel;
    public final boolean isVisible;
    public final Function1 onClear;

    public final LifecycleOwner lifecycleOwner;
    public final Function1 onSearch;
    public final Function1 onKeywordClick;
    public final Function1 onDelete;
    public final Function1 onTap;
    public final Function1 onHide;
    public final Function1 onDeleteAll;
    public final Function2 content;


    public RecentKeywordContent(Modifier modifier, boolean showDeleteButton, ImmutableList viewModel, boolean isVisible, Function1 onClear, LifecycleOwner lifecycleOwner, Function1 onSearch, Function1 onKeywordClick, Function1 onDelete, Function1 onTap, Function1 onHide, Function1 onDeleteAll, Function2 content, int flags) {
        this.modifier = modifier;
        this.showDeleteButton = showDeleteButton;
        this.viewModel = viewModel;
        this.isVisible = isVisible;
        this.onClear = onClear;
        this.lifecycleOwner = lifecycleOwner;
        this.onSearch = onSearch;
        this.onKeywordClick = onKeywordClick;
        this.onDelete = onDelete;
        this.onTap = onTap;
        this.onHide = onHide;
        this.onDeleteAll = onDeleteAll;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer or the cast throws ClassCastException. The second
        // is only checked for being present, because getClass on a null Integer throws
        // NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags handed on are always derived from the fixed value 513 through
        // updateChangedFlags, so they are the same on every invocation.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
        // The Composer and the computed flags are appended after the stored arguments.
        RecentKeywordKt.RecentKeywordSection(this.modifier, this.showDeleteButton, this.viewModel, this.isVisible, this.onClear, this.lifecycleOwner, this.onSearch, this.onKeywordClick, this.onDelete, this.onTap, this.onHide, this.onDeleteAll, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
