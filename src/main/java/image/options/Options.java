/*
 * Holds the option values set for one request, keyed by Option, and acts as a cache Key over them.
 * updateDiskCacheKey walks the map and lets each option's updater write its key bytes and value
 * into the digest, while getOptionValue falls back to the option's own default. equals and
 * hashCode delegate to the map.
 */
package image.options;

import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

import stream.HashCachedArrayMap;

public final class Options implements Key
{
    /**
     * Keyed by Option, whose equality uses only the key string.
     */
    public final HashCachedArrayMap values = new HashCachedArrayMap(0);

    public final void updateDiskCacheKey(MessageDigest diskKey)
    {
        for (int i = 0; i < values.size(); i++)
        {
            Option opt = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            KeyUpdater updater = opt.updater;
            // the key's bytes are computed once and kept on the option
            if (opt.keyBytes == null)
            {
                opt.keyBytes = opt.key.getBytes(CHARSET);
            }
            updater.update(opt.keyBytes, value, diskKey);
        }
    }

    public final Object getOptionValue(Option option)
    {
        SimpleArrayMap map = values;
        // containsKey is checked instead of testing get for null, so a stored null value is
        // returned instead of the default.
        return map.containsKey(option) ? map.get(option) : option.value;
    }

    public final boolean equals(Object obj)
    {
        if (!(obj instanceof Options))
        {
            return false;
        } else
        {
            obj = (Options)obj;
            return values.equals(((Options) (obj)).values);
        }
    }

    public final int hashCode()
    {
        return values.hashCode();
    }

    public final String toString()
    {
        return "Options{values=" + values + "}";
    }
}
