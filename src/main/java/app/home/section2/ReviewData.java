package app.home.section2;

import android.view.View;

/**
 * The review row's data as the review binding holds it: a tap on one of the row's delivery tags
 * is handed to it with the tapped view.
 */
public interface ReviewData {
    void onClick(View view);
}
