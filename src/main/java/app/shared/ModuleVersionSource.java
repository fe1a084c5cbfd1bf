/*
 * Contract for reporting a named module's local version and resolving its version, optionally
 * upgrading.
 */
package app.shared;

import android.content.Context;

public interface ModuleVersionSource {
    int getLocalVersion(Context context, String name);

    int resolveVersion(Context context, String name, boolean upgrade);
}
