package com.bumptech.glide.load.resource.bitmap;

/**
 * The public face of glide's package-private {@code VideoDecoder.MediaInitializer} (sets a
 * retriever's and an extractor's data source from a model), so that the project's merged classes
 * in other packages that stand for such initializers can implement it.
 */
public interface VideoMediaInitializer<T> extends VideoDecoder.MediaInitializer<T> {
}
