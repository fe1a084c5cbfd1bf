package app.option.ui;

import java.util.List;

/**
 * Exposes a group's items so that option groups can be flattened into one list.
 */
public interface OptionGroup {
   List getItems();
}
