/*
 * Abstract data-binding base that holds final references to an ActionComponentButton and a
 * RecyclerViewCompat, both assigned once in the constructor, so subclasses and callers can reach
 * those two views directly.
 */
package app.ui.binding;

import android.view.View;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.main.common.widget.ActionComponentButton;

public abstract class ActionButtonBinding2 extends androidx.databinding.ViewDataBinding {
    public final ActionComponentButton actionButton;
    public final RecyclerViewCompat recyclerView;

    public ActionButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, ActionComponentButton actionComponentButton, RecyclerViewCompat recycleView) {
        super(0, view, bindingComponent);
        this.actionButton = actionComponentButton;
        this.recyclerView = recycleView;
    }
}
