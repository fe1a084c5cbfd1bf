/*
 * Single-method callback that receives the clicked view.
 */
package app.view.listener;

import android.view.View;

public interface ViewClickListener {
    void onViewClicked(View view);
}
