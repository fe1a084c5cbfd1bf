/*
 * Exposes a group's items as a raw ArrayList that OptionTypeProvider flattens.
 */
package app.checkout.model;

import java.util.ArrayList;

public interface OptionGroup {
    ArrayList items();
}
