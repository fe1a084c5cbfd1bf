/*
 * Shows a DiffableItem through Jetpack Compose inside a grouped view holder. The constructor finds
 * a ComposeView, either the parent itself or its first direct child of that type, and installs a
 * composable there. bindData casts each item to T and stores it in the content state through
 * setContent. The state uses structural equality, so storing an item equal to the current one is
 * not counted as a change.
 */
package app.compose.holder;

import app.charrange.IntProgressionIterator;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import com.ebay.kr.main.domain.home.content.section.ResourceCloseKt;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import java.util.Iterator;


import plugin.ComposeItem;

public abstract class ComposeContentHolder<T extends DiffableItem> extends GroupedViewHolder implements ContentBinder<T> {

    public final MutableState content;

    public ComposeContentHolder(ViewGroup parent, int viewType) {
        // The fresh ComposeView is passed as the parent, so the other constructor takes it at once
        // through the instanceof check.
        this(new ComposeView(parent.getContext(), null, 6));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindData(DiffableItem item) {
        // The cast is unchecked because T is erased, so a mismatch is not caught here.
        setContent((T) item);
    }

    public ComposeContentHolder(ViewGroup parent) {
        super(parent);
        this.content = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        ComposeView composeView;
        if (parent instanceof ComposeView) {
            composeView = (ComposeView) parent;
        }  else {
            composeView = null;
        }
        if (composeView == null) {
            // use the first ComposeView among the children
            Iterator iterator = SpdyConnectionHelper.rangeUntil(0, parent.getChildCount()).iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                View child = parent.getChildAt(((IntProgressionIterator) iterator).nextInt());
                if (child instanceof ComposeView) {
                    composeView = (ComposeView) child;
                    break;
                }
            }
        }

        // With no ComposeView found, nothing is installed and setContent then only updates the
        // state.
        if(composeView != null) {
            BubbleClickHandler bubbleClickHandler = new BubbleClickHandler(this, 6);
            ResourceCloseKt.setContent(composeView, new androidx.compose.runtime.internal.ComposableLambdaImpl(-960583677, true, bubbleClickHandler));
        }
    }
    public void setContent(final T item){
        this.content.setValue(item);
    }
}
