/*
 * Declares no members of its own; implementers fulfil ExposableItem alone.
 */
package app.entity;

import app.common.ExposableItem;

public interface ClickTarget extends ExposableItem {
}
