package app.sticky;

/**
 * The adapter of a list whose rows {@link StickyHeaderDecoration} groups under pinned headers: rows
 * with the same item id share one header, and a negative id has none (the timetable's
 * {@code app.click.TimetableAdapter}).
 */
public interface StickyHeaderAdapter {
    long getItemId(int position);
}
