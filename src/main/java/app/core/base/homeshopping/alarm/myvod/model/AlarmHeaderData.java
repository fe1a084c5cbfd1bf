package app.core.base.homeshopping.alarm.myvod.model;

/**
 * The header row of the saved-broadcast (my VOD) alarm list: whether its delete-all button shows.
 */
public class AlarmHeaderData {
    private final boolean deleteAllVisible;

    public AlarmHeaderData(boolean deleteAllVisible) {
        this.deleteAllVisible = deleteAllVisible;
    }

    public boolean isDeleteAllVisible() {
        return deleteAllVisible;
    }
}
