/*
 * Empty abstract base that leaves every Callback method to its subclasses.
 */
package app.callback3;

import base.Callback;

abstract public class AbstractCallbackBase implements Callback {
}
