/*
 * A standard kind whose variant, fixed at construction, overrides two answers and otherwise defers
 * to StandardDisplayType.
 */
package display;

public final class ConfigurableDisplayType extends StandardDisplayType {
    public final int variant;

    public ConfigurableDisplayType(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public int t() {
        // Variant 2 or 3 returns 3; any other variant, for example 0 or 5, returns
        // StandardDisplayType's 6.
        switch (variant) {
            case 2:
            case 3:
                return 3;
            default:
                return super.t();
        }
    }

    @Override
    public boolean x() {
        // Variant 0 or 1 forces false; any other variant uses the inherited x().
        switch (variant) {
            case 0:
            case 1:
                return false;
            default:
                return super.x();
        }
    }
}
