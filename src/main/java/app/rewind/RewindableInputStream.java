/*
 * Wraps a stream with one of two behaviours fixed by the constructor. In mode 0, limit is a
 * running count of bytes read or skipped, and reset clears it to zero. In mode 1, limit is a
 * remaining budget set by mark. Reads and skips are clamped to that budget, each transfer
 * subtracts from it, and reset returns to unlimited, which is marked by Integer.MIN_VALUE.
 */
package app.rewind;

import stream.PooledInputStream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class RewindableInputStream extends FilterInputStream {
   // Mode 0 counts the bytes read since the last reset; mode 1 enforces the read limit set by mark().
   public final int mode;
   public int limit;

   public RewindableInputStream(InputStream is) {
      super(is);
      this.mode = 0;
      try {
         // Rewinds the source at construction; any IOException, such as one from a stream that
         // does not support mark, is ignored.
         is.reset();
      } catch (IOException ignored) {
      }

   }

   public RewindableInputStream(PooledInputStream stream) {
      super(stream);
      this.mode = 1;
      this.limit = Integer.MIN_VALUE;
   }

   private final synchronized void setMarkLimit(int readLimit) {
      super.mark(readLimit);
      this.limit = readLimit;
   }

   private final synchronized void rewindToStart() throws IOException {
      super.reset();
      this.limit = 0;
   }

   private final synchronized void rewindUnlimited() throws IOException {
      super.reset();
      this.limit = Integer.MIN_VALUE;
   }

   /**
    * Returns -1 when the budget is zero, the budget when length exceeds it, and length itself when
    * unlimited or within budget. Example: limit 4 and length 10 give 4.
    */
   public long clampToLimit(long length) {
      int limit = this.limit;
      long value;
      if (limit == 0) {
         value = -1L;
      } else if (limit != Integer.MIN_VALUE && length > limit) {
         value = limit;
      } else {
         value = length;
      }

      return value;
   }

   @Override
   public int available() throws IOException {
      switch (this.mode) {
         case 1:
            return this.limit == Integer.MIN_VALUE ? super.available() : Math.min(this.limit, super.available());
         default:
            return super.available();
      }
   }

   public byte readByte() throws IOException {
      byte result = (byte)read();
      // Adds one to limit after the read, whatever the mode.
      ++this.limit;
      return result;
   }

   @Override
   public void mark(int readLimit) {
      switch (this.mode) {
         case 1:
            setMarkLimit(readLimit);
            return;
         default:
            super.mark(readLimit);
            return;
      }
   }

   public void consume(long consumed) {
      int limit = this.limit;
      // Ignores the unlimited state and a -1 end-of-stream result, so a read that hits the end
      // leaves the budget unchanged.
      if (limit != Integer.MIN_VALUE && consumed != -1L) {
         this.limit = (int)((long)limit - consumed);
      }

   }

   @Override
   public int read() throws IOException {
      switch (this.mode) {
         case 1: {
            int result;
            // With a zero budget this returns -1 without touching the source.
            if (clampToLimit(1L) == -1L) {
               result = -1;
            } else {
               result = super.read();
               consume(1L);
            }
            return result;
         }
         default:
            return super.read();
      }
   }

   @Override
   public final void reset() throws IOException {
      switch (this.mode) {
         case 0:
            rewindToStart();
            return;
         default:
            rewindUnlimited();
            return;
      }
   }

   @Override
   public final long skip(long byteCount) throws IOException {
      switch (this.mode) {
         case 0: {
            long remaining = byteCount;
            // Loops because one skip may move fewer bytes than asked; the loop ends early only at
            // end of stream.
            while (remaining > 0L) {
               long skipped = super.skip(remaining);
               if (skipped > 0L) {
                  remaining -= skipped;
                  continue;
               }
               // skip() made no progress; fall back to reading a single byte
               if (read() == -1) {
                  break;
               }
               --remaining;
            }
            long previous = this.limit;
            long skippedTotal = byteCount - remaining;
            // Adds the bytes actually skipped to the running count. Example: skip(10) that reaches
            // the end after 7 bytes adds 7 and returns 7.
            this.limit = (int)(previous + skippedTotal);
            return skippedTotal;
         }
         default: {
            long allowed = clampToLimit(byteCount);
            long skipped;
            if (allowed == -1L) {
               skipped = 0L;
            } else {
               skipped = super.skip(allowed);
               consume(skipped);
            }
            return skipped;
         }
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      switch (this.mode) {
         case 0: {
            int count = super.read(buffer, offset, length);
            int previous = this.limit;
            // A -1 end-of-stream result adds nothing because of the max with 0.
            this.limit = Math.max(0, count) + previous;
            return count;
         }
         default: {
            // Example: after mark(4), a request for 10 bytes reads at most 4; once those are
            // consumed the budget is 0, and later reads return -1 until reset.
            int allowed = (int)clampToLimit(length);
            int result = -1;
            if (allowed != -1) {
               result = super.read(buffer, offset, allowed);
               consume(result);
            }
            return result;
         }
      }
   }
}
