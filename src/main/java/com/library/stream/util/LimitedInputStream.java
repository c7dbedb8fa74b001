package com.library.stream.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream that, once marked, lets no more bytes be read or skipped than the mark's read limit.
 */
public class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no mark is set and reads are not limited.
    private int limit = Integer.MIN_VALUE;

    /**
     * Starts with no mark set, so reads and skips pass straight through until mark is called.
     */
    public LimitedInputStream(InputStream in) {
        super(in);
    }

    // Returns -1 when the limit is used up, else n capped to the remaining limit.
    private long capToLimit(long n) {
        // A used-up limit makes read return -1 and skip return 0, as at end of stream.
        if (this.limit == 0) {
            return -1;
        }
        if (this.limit == Integer.MIN_VALUE || n <= this.limit) {
            return n;
        }
        return this.limit;
    }

    private void consumeLimit(long n) {
        // n of -1 is an end-of-stream result and uses none of the limit. The int cast cannot
        // overflow, since n never exceeds the capped count.
        if (this.limit != Integer.MIN_VALUE && n != -1) {
            this.limit = (int) (this.limit - n);
        }
    }

    @Override
    public int available() throws IOException {
        if (this.limit == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(this.limit, super.available());
    }

    @Override
    public void mark(int readlimit) {
        super.mark(readlimit);
        // Each mark restarts the count; mark(100) followed by reading 60 bytes leaves 40.
        this.limit = readlimit;
    }

    @Override
    public int read() throws IOException {
        if (capToLimit(1) == -1) {
            return -1;
        }
        int rc = super.read();
        consumeLimit(1);
        return rc;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        // The cast is exact because the result is at most count or the current limit.
        int numToRead = (int) capToLimit(count);
        if (numToRead == -1) {
            return -1;
        }
        int rc = super.read(buffer, offset, numToRead);
        consumeLimit(rc);
        return rc;
    }

    @Override
    public void reset() throws IOException {
        super.reset();
        // After a reset, reads are unlimited again until the next mark.
        this.limit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long numToSkip = capToLimit(byteCount);
        if (numToSkip == -1) {
            return 0;
        }
        long rc = super.skip(numToSkip);
        consumeLimit(rc);
        return rc;
    }
}
