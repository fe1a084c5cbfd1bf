package app.core.listener;

import android.view.View;

/**
 * Receives the click along with the position stored in the dispatcher.
 */
public interface OnItemClickHandler {
    void onItemClick(View view, int position) ;

    /**
     * The same click under the name some bindings implement it by (ButtonBarBinding,
     * ItemCardBinding21); they hand {@link #onItemClick} on to it.
     */
    default void onClick(View view, int position) {
        onItemClick(view, position);
    }
}
