package events;

import android.view.View;

/**
 * What a home section's item card reports to the section's owner: a tap on the card, with the
 * card's view and its position in the section's list.
 */
public interface SectionActionListener {
    void onItemClick(View view, int position);
}
