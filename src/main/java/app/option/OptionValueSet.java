/*
 * Adds no members to ComponentAction; it only names a narrower type for implementers.
 */
package app.option;

import plugin.ComponentAction;

public interface OptionValueSet extends ComponentAction {
}
