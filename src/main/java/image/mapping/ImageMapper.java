/*
 * Turns Coil image request data into a w_2, choosing the conversion by kind: 0 reads a Uri, 1 a
 * File's path, 2 an okio Path, 3 an Android resource id, and any other kind a String. Data of
 * another type than its kind expects makes the cast throw ClassCastException.
 */
package image.mapping;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil3.n_2;
import coil3.request.Options;
import coil3.w_2;

import java.io.File;

import okio.Path;

public final class ImageMapper {
    public final int kind;

    public ImageMapper(int kind) {
        this.kind = kind;
    }

    public final w_2 map(Object obj, Options options) {
        switch (kind) {
            case 0: {
                return n_2.i(((Uri) obj).toString());
            }
            case 1: {
                return n_2.a(((File) obj).getPath());
            }
            case 2: {
                return n_2.a(((Path) obj).toString());
            }
            case 3: {
                Context context = options.getContext();
                int intValue = ((Number) obj).intValue();
                // An id with no resource entry returns null; getResourceEntryName throws
                // NotFoundException for unknown ids, which is caught and gives the same result.
                try {
                    if (context.getResources().getResourceEntryName(intValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                return n_2.i("android.resource://" + context.getPackageName() + "/" + intValue);
            }
            default: {
                return n_2.i((String) obj);
            }
        }
    }
}
