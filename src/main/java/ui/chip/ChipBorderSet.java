package ui.chip;

import app.compose.jvm.ColorJvm;
import app.compose.jvm.DpJvm;

/**
 * Represents the border set colors and border widths used by [Chip].
 */
public final class ChipBorderSet {

    /** Unboxed value of the color of the border for this [ChipBorderSet] in the enabled state */
    public final long borderColor;

    /** Unboxed value of the color of the border for this [ChipBorderSet] in the enabled & selected state */
    public final long selectedBorderColor;

    /** Unboxed value of the color of the border for this [ChipBorderSet] in the disabled state */
    public final long disabledBorderColor;

    /** Value of the border width for this [ChipBorderSet] in the enabled state */
    public final float borderWidth;
    /** Value of the border width for this [ChipBorderSet] in the enabled & selected state */
    public final float selectedBorderWidth;

    /**
     * No value is checked here. The colours are stored as unboxed longs and the widths as plain
     * floats.
     */
    public ChipBorderSet(
        long borderColor,
        long selectedBorderColor,
        long disabledBorderColor,
        float borderWidth,
        float selectedBorderWidth
    ) {
        this.borderColor = borderColor;
        this.selectedBorderColor = selectedBorderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.borderWidth = borderWidth;
        this.selectedBorderWidth = selectedBorderWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof ChipBorderSet) == false) return false;
        ChipBorderSet o = (ChipBorderSet) other;
        // Colours are compared through v_2.c and widths through Dp.areEqual. A new
        // field must be added here and in hashCode together.
        return ColorJvm.equals(this.borderColor, o.borderColor)
            && ColorJvm.equals(this.selectedBorderColor, o.selectedBorderColor)
            && ColorJvm.equals(this.disabledBorderColor, o.disabledBorderColor)
            && DpJvm.equals(this.borderWidth, o.borderWidth)
            && DpJvm.equals(this.selectedBorderWidth, o.selectedBorderWidth);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and selectedBorderWidth is
        // added last through floatToIntBits. Reordering the fields changes every hash.
        int result = (DpJvm.hashCode(borderWidth) + (ColorJvm.hashCode(disabledBorderColor)
            + (ColorJvm.hashCode(selectedBorderColor) + ColorJvm.hashCode(borderColor) * 31) * 31) * 31) * 31;
        return Float.floatToIntBits(selectedBorderWidth) + result;
    }

    @Override  public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChipBorderSet(");
        sb.append("borderColor=");
        // Each helper appends one value followed by the label of the next field, so each label
        // sits after the value before it. Keep each pair together when reordering fields, or the
        // labels end up attached to the wrong values.
        sb.append(ColorJvm.toString(borderColor)).append(", selectedBorderColor=");
        sb.append(ColorJvm.toString(selectedBorderColor)).append(", disabledBorderColor=");
        sb.append(ColorJvm.toString(disabledBorderColor)).append(", borderWidth=");
        sb.append(DpJvm.toString(borderWidth)).append(", selectedBorderWidth=");
        // The last width is appended alone because no label follows it.
        sb.append(DpJvm.toString(selectedBorderWidth));
        sb.append(')');
        return sb.toString();
    }
}
