/*
 * An empty abstract base for types that implement EventKeyOwner.
 */
package app.diff2;

import app.arch.event.EventKeyOwner;

public abstract class AbstractItemDelegate implements EventKeyOwner {
}
