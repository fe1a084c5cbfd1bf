package ui.chip;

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
        // This starts the 31-multiplier fold with containerColor, and each following line folds in
        // the next field in declaration order.
        int result = ColorJvm.hashCode(containerColor) * 31;
        result = (ColorJvm.hashCode(selectedContainerColor) + result) * 31;
        result = (ColorJvm.hashCode(disabledContainerColor) + result) * 31;
        result = (ColorJvm.hashCode(labelColor) + result) * 31;
        result = (ColorJvm.hashCode(selectedLabelColor) + result) * 31;
        // disabledLabelColor is added last without a multiplier, which closes the chain.
        return ColorJvm.hashCode(disabledLabelColor) + result;
    }

    @Override  public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChipColorSet(");
        sb.append("containerColor=");
        // Each helper appends a colour and then the label of the following field, so labels trail
        // the value before them. Moving a line without its label mislabels the output.
        sb.append(ColorJvm.toString(containerColor)).append(", selectedContainerColor=");
        sb.append(ColorJvm.toString(selectedContainerColor)).append(", disabledContainerColor=");
        sb.append(ColorJvm.toString(disabledContainerColor)).append(", labelColor=");
        sb.append(ColorJvm.toString(labelColor)).append(", selectedLabelColor=");
        sb.append(ColorJvm.toString(selectedLabelColor)).append(", disabledLabelColor=");
        // The final colour is appended through v_2.i with no label after it.
        sb.append(ColorJvm.toString(disabledLabelColor));
        sb.append(')');
        return sb.toString();
    }
}
