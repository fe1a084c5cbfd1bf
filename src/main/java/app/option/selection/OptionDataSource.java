package app.option.selection;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes option groups and their children by index. Implementers must supply descriptions,
 * values, titles, checked flags, child lists and group names. Subtitles, info and notes default to
 * null, the child list copy defaults to empty, and groups default to disabled.
 */
public interface OptionDataSource {

    String getChildDescription(int groupIndex, int childIndex);

    default String getChildSubtitle(int groupIndex, int childIndex) {
        return null;
    }

    List getChildren(int groupIndex);

    /**
     * Returns a fresh empty list on each call, so a caller can fill it without affecting other
     * callers.
     */
    default ArrayList getChildList(int groupIndex) {
        return new ArrayList();
    }

    int getChildValue(int groupIndex, int childIndex);

    String getChildTitle(int groupIndex, int childIndex);

    default String getChildInfo(int groupIndex, int childIndex) {
        return null;
    }

    default String getChildNote(int groupIndex, int childIndex) {
        return null;
    }

    List getOptionNames();

    boolean isChildChecked(int groupIndex, int childIndex);

    default boolean isGroupEnabled(int groupIndex) {
        return false;
    }
}
