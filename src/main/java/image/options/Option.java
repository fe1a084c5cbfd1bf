/*
 * Names a setting by a non-empty string key, carrying a default value and the KeyUpdater that
 * writes it into disk cache keys; two options are equal whenever their keys match.
 */
package image.options;

import android.text.TextUtils;


public final class Option
{

    public static final web.WebLauncher DEFAULT_UPDATER = new web.WebLauncher(2);

    /**
     * Takes the default value first and the key second, and the option gets DEFAULT_UPDATER.
     */
    public static Option of(Object object, String str)
    {
        return new Option(str, object, DEFAULT_UPDATER);
    }

    public final KeyUpdater updater;

    public final Object value;

    public final String key;
    /**
     * Cached UTF-8 bytes of key, filled lazily by Options; volatile, so once one thread writes the
     * array, others see it.
     */
    public volatile byte[] keyBytes;

    public Option(String s, Object obj, KeyUpdater keyupdater)
    {
        // TextUtils.isEmpty treats null and the empty string alike, so both throw.
        if (TextUtils.isEmpty(s))
        {
            throw new IllegalArgumentException("Must not be null or empty");
        } else
        {
            key = s;
            value = obj;
            updater = keyupdater;
            return;
        }
    }

    public final boolean equals(Object obj)
    {
        if (!(obj instanceof Option))
        {
            return false;
        } else
        {
            obj = (Option)obj;
            return key.equals(((Option) (obj)).key);
        }
    }

    public final int hashCode()
    {
        return key.hashCode();
    }

    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("Option{key='");
        return stringbuilder.append(key).append("'}").toString();
    }
}
