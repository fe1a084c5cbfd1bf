/*
 * Marker interface: an ActionSlot is a ComponentAction and adds no members.
 */
package app.action;

import plugin.ComponentAction;

public interface ActionSlot extends ComponentAction {
}
