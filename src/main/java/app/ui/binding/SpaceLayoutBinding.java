package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

/**
 * Holds the wrapper layout and spacer. The constructor binds constraintLayout to wrapperLayout and
 * space to spaceView by position.
 */
public abstract class SpaceLayoutBinding extends s_2 {
    public final ConstraintLayout wrapperLayout;
    public final Space spaceView;

    public SpaceLayoutBinding(f_2 bindingComponent, View view, ConstraintLayout constraintLayout, ImageDisplayTextView imageDisplayTextView, Space space) {
        super(0, view, bindingComponent);
        this.wrapperLayout = constraintLayout;
        this.spaceView = space;
    }
}
