/*
 * A value type that holds four packed color longs: container and content colors for the enabled
 * state and for the disabled state. Equality, hashing and text output are all built from these
 * four values.
 */
package app.compose.component;

import androidx.camera.camera2.internal.C_2;
import app.compose.jvm.ColorJvm;

public final class ContainerColors {

    public final long containerColor;

    public final long contentColor;

    public final long disabledContainerColor;

    public final long disabledContentColor;

    /**
     * Arguments map in order to container, content, disabled container and disabled content.
     */
    public ContainerColors(long j10, long j11, long j12, long j13) {
        this.containerColor = j10;
        this.contentColor = j11;
        this.disabledContainerColor = j12;
        this.disabledContentColor = j13;
    }

    /**
     * containerColor always comes from j10. contentColor keeps the old value when i10 & 2 is
     * nonzero and takes j11 otherwise: mask 2 keeps the old content color, and mask 0 uses j11.
     * Both disabled colors are always copied.
     */
    public static ContainerColors copy$default(ContainerColors containerColors, long j10, long j11, int i10) {
        long j12 = (i10 & 2) != 0 ? containerColors.contentColor : j11;
        return new ContainerColors(j10, j12, containerColors.disabledContainerColor, containerColors.disabledContentColor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContainerColors)) {
            return false;
        }
        ContainerColors containerColors = (ContainerColors) obj;
        // Each color is compared through ColorJvm.equals, field by field, and any mismatch returns
        // false.
        if (!ColorJvm.equals(this.containerColor, containerColors.containerColor) || !ColorJvm.equals(this.contentColor, containerColors.contentColor) || !ColorJvm.equals(this.disabledContainerColor, containerColors.disabledContainerColor) || !ColorJvm.equals(this.disabledContentColor, containerColors.disabledContentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four colors that equals compares, with disabledContentColor's hash added
        // last.
        return app.compose.jvm.ColorJvm.hashCode(this.disabledContentColor) + C_2.t(C_2.t(app.compose.jvm.ColorJvm.hashCode(this.containerColor) * 31, this.contentColor, 31), this.disabledContainerColor, 31);
    }

    @Override
    public final String toString() {
        // The output reads ContainerColors(containerColor=..., contentColor=...,
        // disabledContainerColor=..., disabledContentColor=...).
        StringBuilder sb2 = new StringBuilder("ContainerColors(containerColor=");
        C_2.K(this.containerColor, ", contentColor=", sb2);
        C_2.K(this.contentColor, ", disabledContainerColor=", sb2);
        C_2.K(this.disabledContainerColor, ", disabledContentColor=", sb2);
        sb2.append((Object) ColorJvm.toString(this.disabledContentColor));
        sb2.append(')');
        return sb2.toString();
    }
}
