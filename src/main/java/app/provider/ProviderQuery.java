package app.provider;

import android.database.Cursor;
import android.net.Uri;

/**
 * One query on a content provider (the fonts provider): query returns a cursor (or null when
 * there is no provider or it fails), close releases the provider client once done.
 */
public interface ProviderQuery {

    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
