package ui.chip;

import androidx.camera.camera2.internal.C_2;
import androidx.compose.ui.graphics.v_2;

import androidx.compose.ui.unit.Dp;

import kotlin.o_2;
import app.compose.jvm.ColorJvm;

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
            && Dp.areEqual(this.borderWidth, o.borderWidth)
            && Dp.areEqual(this.selectedBorderWidth, o.selectedBorderWidth);
    }

    @Override
    public final int hashCode() {
        int j = v_2.j;
        // Fields are folded in declaration order with multiplier 31, and selectedBorderWidth is
        // added last through floatToIntBits. Reordering the fields changes every hash.
        int result = androidx.camera.camera2.internal.C_2.s(androidx.camera.camera2.internal.C_2.t(
            androidx.camera.camera2.internal.C_2.t(o_2.a(borderColor) * 31, selectedBorderColor, 31), disabledBorderColor, 31),
            borderWidth,
            31
        );
        return Float.floatToIntBits(selectedBorderWidth) + result;
    }

    @Override  public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChipBorderSet(");
        sb.append("borderColor=");
        // Each helper appends one value followed by the label of the next field, so each label
        // sits after the value before it. Keep each pair together when reordering fields, or the
        // labels end up attached to the wrong values.
        androidx.camera.camera2.internal.C_2.K(borderColor, ", selectedBorderColor=", sb);
        androidx.camera.camera2.internal.C_2.K(selectedBorderColor, ", disabledBorderColor=", sb);
        androidx.camera.camera2.internal.C_2.K(disabledBorderColor, ", borderWidth=", sb);
        androidx.camera.camera2.internal.C_2.J(borderWidth, ", selectedBorderWidth=", sb);
        // The last width is appended alone because no label follows it.
        sb.append((Object) Dp.asString(selectedBorderWidth));
        sb.append(')');
        return sb.toString();
    }
}
