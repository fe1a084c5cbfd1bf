/*
 * Holds the JPEG quality, rotation and completer for one snapshot request as an immutable value.
 * equals, hashCode and toString all cover these same three fields.
 */
package jalbenia;

public final class PendingSnapshot
{
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;
    public final int jpegQuality;
    public final int rotationDegrees;

    public PendingSnapshot(int jpegQuality, int rotationDegrees, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer)
    {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }

    public final boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        if(obj instanceof PendingSnapshot)
        {
            obj = (PendingSnapshot)obj;
            // The completer is compared with its own equals. A null completer here, or in
            // hashCode, throws NullPointerException.
            if(jpegQuality == ((PendingSnapshot) (obj)).jpegQuality && rotationDegrees == ((PendingSnapshot) (obj)).rotationDegrees && completer.equals(((PendingSnapshot) (obj)).completer))
            {
                return true;
            }
        }
        return false;
    }

    public final int hashCode()
    {
        // Mixes the same fields as equals, so equal snapshots hash equally. The seed 0xf4243 is
        // 1000003 in hex, the same as the multiplier. The products overflow and wrap in int
        // arithmetic.
        return ((jpegQuality ^ 0xf4243) * 1000003 ^ rotationDegrees) * 1000003 ^ completer.hashCode();
    }

    public final String toString()
    {
        return "PendingSnapshot{jpegQuality=" + jpegQuality + ", rotationDegrees=" + rotationDegrees + ", completer=" + completer + "}";
    }
}
