package common;

/** The older cells' GIF-aware picture loader (o.GifLoader) under the package some of them import it from. */
public class GifLoader extends o.GifLoader {
    protected GifLoader() {
    }
}
