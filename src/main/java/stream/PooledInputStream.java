/*
 * Forwards every call to a wrapped stream. Read and skip failures are stored in pendingException
 * before being rethrown, and they stay there until release clears them. release also returns the
 * instance to a shared static pool.
 */
package stream;

import com.bumptech.glide.load.resource.bitmap.w_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Wraps a stream, remembers the last {@link IOException} thrown while reading
 * and can be handed back to a shared pool.
 */
public final class PooledInputStream extends InputStream {
  /**
   * Shared by all instances; the one access after creation, in release, is synchronized on the
   * deque itself.
   */
  public static final ArrayDeque<PooledInputStream> POOL;

  public w_2 wrapped;
  /**
   * Holds the most recent read or skip IOException; a later successful read does not clear it.
   */
  public IOException pendingException;

  static {
    char[] charTable = StreamUtils.CHAR_TABLE;
    POOL = new ArrayDeque<>(0);
  }

  @Override
  public int available() {
    return wrapped.available();
  }

  /**
   * Unlike read and skip, a failing close is passed on without being recorded.
   */
  @Override
  public void close() throws IOException {
    wrapped.close();
  }

  /**
   * Clears the wrapped stream and the remembered exception, then returns this
   * instance to the pool.
   */
  public void release() {
    pendingException = null;
    // After release, wrapped is null, so any call before a new stream is assigned throws
    // NullPointerException.
    wrapped = null;
    synchronized (POOL) {
      POOL.offer(this);
    }
  }

  @Override
  public void mark(int readLimit) {
    wrapped.mark(readLimit);
  }

  @Override
  public boolean markSupported() {
    return wrapped.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      return wrapped.read();
    } catch (IOException e) {
      pendingException = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() {
    wrapped.reset();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      return wrapped.skip(byteCount);
    } catch (IOException e) {
      pendingException = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      return wrapped.read(buffer);
    } catch (IOException e) {
      pendingException = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount)
      throws IOException {
    try {
      return wrapped.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      pendingException = e;
      throw e;
    }
  }
}
