/*
 * A RecyclerView holder whose item view is a ComposeView. Its composed content reads pagingState,
 * a snapshot state, so writing a new load state into it recomposes the view into the loading or
 * retry footer.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;

public final class ComposeViewHolder extends RecyclerView.ViewHolder {

    public final androidx.compose.runtime.MutableState pagingState;

    public ComposeViewHolder(ComposeView composeView, DetailActionRunner detailActionRunner) {
        super(composeView);
        // Starts as null, which draws nothing until a load state is written. Structural equality
        // means that writing an equal state triggers no recomposition.
        this.pagingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        ResourceCloseKt.setComposeContent(composeView,
                new androidx.compose.runtime.internal.ComposableLambdaImpl(-1096668470, true, new ComposeContentLambda(this, detailActionRunner)));
    }
}
