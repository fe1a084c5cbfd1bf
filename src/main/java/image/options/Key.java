/*
 * Contract for cache keys: they write themselves into a MessageDigest and define equals and
 * hashCode, with UTF-8 as the shared charset.
 */
package image.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key
{
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest diskKey);
    boolean equals(Object o);
    int hashCode();
}
