package app.core.listener;

import android.view.View;

/**
 * Receives the click along with the position stored in the dispatcher.
 */
public interface OnItemClickHandler {
    void onItemClick(View view, int position) ;
}
