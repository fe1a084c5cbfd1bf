/*
 * Switches one view's selected state: select and highlight both set it to true, and deselect sets
 * it to false.
 */
package app.vip.ui;

import android.view.View;

public final class SelectableViewState implements CategorySCategoryItemBinding {

    public final View view;

    public SelectableViewState(View v) {
        this.view = v;
    }

    @Override
    public void deselect() {
        this.view.setSelected(false);
    }

    @Override
    public void select() {
        this.view.setSelected(true);
    }

    @Override
    public void highlight() {
        this.view.setSelected(true);
    }

}
