/*
 * Holds the two views of a list layout, a constraint root and a recycler list, stored as passed
 * and used by code that fills the list; it binds no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public abstract class RecyclerBinding6 extends androidx.databinding.ViewDataBinding {
	public final ConstraintLayout root;
	public final RecyclerViewCompat list;

	public RecyclerBinding6(androidx.databinding.DataBindingComponent dataBindingComponent, View rootView, ConstraintLayout constraintLayout, RecyclerViewCompat recyclerViewCompat) {
		super(0, rootView, dataBindingComponent);
		this.root = constraintLayout;
		this.list = recyclerViewCompat;
	}
}
