/*
 * Two-column section layout holding an integer mode that is fixed at construction; mode 0 and
 * every other value give font support level 2, below the section default of 4.
 */
package display;

public final class VariantLayoutConfig extends SectionLayoutConfig {

    public final int mode;

    public VariantLayoutConfig(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getFontSupportLevel() {
        switch (mode) {
            case 0:
                return 2;
            default:
                return 2;
        }
    }
}
