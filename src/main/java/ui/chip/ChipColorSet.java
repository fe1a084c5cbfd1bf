package ui.chip;

import androidx.camera.camera2.internal.C_2;
import androidx.compose.ui.graphics.v_2;

import kotlin.o_2;
import app.compose.jvm.ColorJvm;

/**
 * Represents the container colors and label colors for a [Chip] at
 * various interaction states.
 */
public final class ChipColorSet {

    /** Unboxed value of the container color for this [ChipColorSet] in the enabled state */
    public final long containerColor;

    /** Unboxed value of the container color for this [ChipColorSet] in the enabled & selected state */
    public final long selectedContainerColor;

    /** Unboxed value of the container color for this [ChipColorSet] in the disabled state */
    public final long disabledContainerColor;

    /** Unboxed value of the label color for this [ChipColorSet] in the enabled state */
    public final long labelColor;

    /** Unboxed value of the label color for this [ChipColorSet] in the enabled & selected state */
    public final long selectedLabelColor;

    /** Unboxed value of the label color for this [ChipColorSet] in the disabled state */
    public final long disabledLabelColor;

    /**
     * All six colours are stored as unboxed longs without any checks. The three container colours
     * and three label colours each cover the enabled, selected and disabled states.
     */
    public ChipColorSet(
            long containerColor,
            long selectedContainerColor,
            long disabledContainerColor,
            long labelColor,
            long selectedLabelColor,
            long disabledLabelColor) {
        this.containerColor = containerColor;
        this.selectedContainerColor = selectedContainerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.labelColor = labelColor;
        this.selectedLabelColor = selectedLabelColor;
        this.disabledLabelColor = disabledLabelColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof ChipColorSet) == false) return false;
        ChipColorSet o = (ChipColorSet) other;
        // All six colours are compared through v_2.c, stopping at the first mismatch. This must
        // list the same fields as hashCode, or equal sets could hash differently.
        return ColorJvm.equals(this.containerColor, o.containerColor)
            && ColorJvm.equals(this.selectedContainerColor, o.selectedContainerColor)
            && ColorJvm.equals(this.disabledContainerColor, o.disabledContainerColor)
            && ColorJvm.equals(this.labelColor, o.labelColor)
            && ColorJvm.equals(this.selectedLabelColor, o.selectedLabelColor)
            && ColorJvm.equals(this.disabledLabelColor, o.disabledLabelColor);
    }

    @Override
    public final int hashCode() {
        int j = v_2.j;
        // This starts the 31-multiplier fold with containerColor, and each following line folds in
        // the next field in declaration order.
        int result = o_2.a(containerColor) * 31;
        result = androidx.camera.camera2.internal.C_2.t(result, selectedContainerColor, 31);
        result = androidx.camera.camera2.internal.C_2.t(result, disabledContainerColor, 31);
        result = androidx.camera.camera2.internal.C_2.t(result, labelColor, 31);
        result = androidx.camera.camera2.internal.C_2.t(result, selectedLabelColor, 31);
        // disabledLabelColor is added last without a multiplier, which closes the chain.
        return o_2.a(disabledLabelColor) + result;
    }

    @Override  public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChipColorSet(");
        sb.append("containerColor=");
        // Each helper appends a colour and then the label of the following field, so labels trail
        // the value before them. Moving a line without its label mislabels the output.
        androidx.camera.camera2.internal.C_2.K(containerColor, ", selectedContainerColor=", sb);
        androidx.camera.camera2.internal.C_2.K(selectedContainerColor, ", disabledContainerColor=", sb);
        androidx.camera.camera2.internal.C_2.K(disabledContainerColor, ", labelColor=", sb);
        androidx.camera.camera2.internal.C_2.K(labelColor, ", selectedLabelColor=", sb);
        androidx.camera.camera2.internal.C_2.K(selectedLabelColor, ", disabledLabelColor=", sb);
        // The final colour is appended through v_2.i with no label after it.
        sb.append((Object) ColorJvm.toString(disabledLabelColor));
        sb.append(')');
        return sb.toString();
    }
}
