/*
 * Contract for creating a header view for a named module from a version source.
 */
package app.shared;

import app.header.BaseHeaderView;

import android.content.Context;

public interface ModuleLoaderFactory {
    BaseHeaderView createLoader(Context context, String name, ModuleVersionSource moduleVersionSource);
}
