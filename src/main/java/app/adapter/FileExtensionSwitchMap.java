/*
 * Builds a table indexed by FileExtension ordinal: ZIP maps to 1, GZIP to 2, and every other
 * constant stays 0. A constant absent at run time is skipped through the caught NoSuchFieldError.
 */
package app.adapter;

import com.airbnb.lottie.network.FileExtension;

// Maps FileExtension ordinals to switch case numbers.
public abstract class FileExtensionSwitchMap {
    public static final int[] $SwitchMap$com$airbnb$lottie$network$FileExtension = new int[FileExtension.values().length];

    static {
        try {
            $SwitchMap$com$airbnb$lottie$network$FileExtension[FileExtension.ZIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$airbnb$lottie$network$FileExtension[FileExtension.GZIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
