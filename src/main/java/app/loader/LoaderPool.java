package app.loader;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a file's data for glide's file loader (app.adapter.MultiTypeAdapter type 9 keeps one and
 * builds a PooledLoader on it, the shape of glide's FileLoader.StreamFactory): the file is read as an
 * InputStream. The kind is the merged opener's number (7, the stream opener).
 */
public class LoaderPool implements FileLoader.FileOpener<Object> {
    public final int kind;

    public LoaderPool(int kind) {
        this.kind = kind;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Class<Object> getDataClass() {
        return (Class) InputStream.class;
    }
}
