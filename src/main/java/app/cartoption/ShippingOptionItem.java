/*
 * Shipping option entry; adds nothing to OptionItemBase's rule, amount, count.
 */
package app.cartoption;

public final class ShippingOptionItem extends OptionItemBase {

}
