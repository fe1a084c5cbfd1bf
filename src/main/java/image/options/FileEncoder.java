/*
 * Declares encoding of a data object into a File using Options, returning a boolean.
 */
package image.options;

import java.io.File;

public interface FileEncoder
{
    boolean encode(Object data, File file, Options options);
}
