/*
 * Routes a view click to one of two kinds of receivers, chosen by the immutable kind given at
 * construction. Kind 0 passes the click and the stored position to an OnItemClickHandler. Any
 * other kind treats the target as an image-transform binding and hands the click to the listener
 * in the binding's activity field, but only for positions 1 to 13. The listener is looked up at
 * click time rather than captured, so the dispatcher needs no update when the binding's listener
 * changes.
 */
package app.core.listener;

import android.view.View;

import app.gallery.ui.ImageTransformActivityBindingImpl;
import app.gallery.ui.ImageTransformBinding;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the route in onClick: 0 means target is an OnItemClickHandler, any other value means
     * it is an ImageTransformActivityBindingImpl.
     */
    public final int kind;
    /**
     * For kind 0 this is the index handed to onItemClick; for other kinds it only selects a case,
     * and only values 1 through 13 lead to a call.
     */
    public final int position;
    /**
     * Cast on every click to the type that kind requires; an object of another type makes onClick
     * throw ClassCastException rather than fail at construction.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OnItemClickHandler clickHandler = (OnItemClickHandler) this.target;
                clickHandler.onItemClick(view, this.position);
                return;
            default:
                // The cast is to the implementation class, so another subtype of
                // ImageTransformBinding would fail here even though only the declared type's
                // activity field is read.
                ImageTransformBinding imageTransformBinding = (ImageTransformActivityBindingImpl) this.target;
                switch (this.position) {
                    // Cases 1 through 13 run the same steps: the activity field is read now, so a
                    // listener set after this dispatcher was built is still reached, and a null
                    // one makes the click a no-op. Positions 7 and 12, for example, end in the
                    // same onClick call on the same listener.
                    case 1:
                        View.OnClickListener onclicklistener = imageTransformBinding.activity;
                        if (onclicklistener != null) {
                            onclicklistener.onClick(view);
                            return;
                        }
                        return;
                    case 2:
                        View.OnClickListener onclicklistener2 = imageTransformBinding.activity;
                        if (onclicklistener2 != null) {
                            onclicklistener2.onClick(view);
                            return;
                        }
                        return;
                    case 3:
                        View.OnClickListener onclicklistener3 = imageTransformBinding.activity;
                        if (onclicklistener3 != null) {
                            onclicklistener3.onClick(view);
                            return;
                        }
                        return;
                    case 4:
                        View.OnClickListener onclicklistener4 = imageTransformBinding.activity;
                        if (onclicklistener4 != null) {
                            onclicklistener4.onClick(view);
                            return;
                        }
                        return;
                    case 5:
                        View.OnClickListener onclicklistener5 = imageTransformBinding.activity;
                        if (onclicklistener5 != null) {
                            onclicklistener5.onClick(view);
                            return;
                        }
                        return;
                    case 6:
                        View.OnClickListener onclicklistener6 = imageTransformBinding.activity;
                        if (onclicklistener6 != null) {
                            onclicklistener6.onClick(view);
                            return;
                        }
                        return;
                    case 7:
                        View.OnClickListener onclicklistener7 = imageTransformBinding.activity;
                        if (onclicklistener7 != null) {
                            onclicklistener7.onClick(view);
                            return;
                        }
                        return;
                    case 8:
                        View.OnClickListener onclicklistener8 = imageTransformBinding.activity;
                        if (onclicklistener8 != null) {
                            onclicklistener8.onClick(view);
                            return;
                        }
                        return;
                    case 9:
                        View.OnClickListener onclicklistener9 = imageTransformBinding.activity;
                        if (onclicklistener9 != null) {
                            onclicklistener9.onClick(view);
                            return;
                        }
                        return;
                    case 10:
                        View.OnClickListener onclicklistener10 = imageTransformBinding.activity;
                        if (onclicklistener10 != null) {
                            onclicklistener10.onClick(view);
                            return;
                        }
                        return;
                    case 11:
                        View.OnClickListener onclicklistener11 = imageTransformBinding.activity;
                        if (onclicklistener11 != null) {
                            onclicklistener11.onClick(view);
                            return;
                        }
                        return;
                    case 12:
                        View.OnClickListener onclicklistener12 = imageTransformBinding.activity;
                        if (onclicklistener12 != null) {
                            onclicklistener12.onClick(view);
                            return;
                        }
                        return;
                    case 13:
                        View.OnClickListener onclicklistener13 = imageTransformBinding.activity;
                        if (onclicklistener13 != null) {
                            onclicklistener13.onClick(view);
                            return;
                        }
                        return;
                    // Positions outside 1 to 13, such as 0 or 14, swallow the click without
                    // calling anything.
                    default:
                        return;
                }
        }
    }

    /**
     * Arguments come as target, position, kind, not in field order; swapping the two ints still
     * compiles but sends clicks down the wrong route.
     */
    public ClickDispatcher(final Object target, final int position, final int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }
}
