/*
 * Checks the limit that LimitedInputStream puts on reads after mark(n), over a 100-byte array
 * stream. Reads, skips and available all draw on one count, a new mark starts the count again, and
 * reset rewinds to the mark and lifts the limit.
 */
package com.library.stream.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

/** Job 11: after mark(n) no more than n bytes are read or skipped; reset lifts the limit. */
public class LimitedInputStreamTest {
    private static LimitedInputStream stream() {
        byte[] bytes = new byte[100];
        for (int i = 0; i < bytes.length; i++) {
            // Each byte holds its own index, so a value read shows the position it came from.
            bytes[i] = (byte) i;
        }
        return new LimitedInputStream(new ByteArrayInputStream(bytes));
    }

    @Test
    public void withoutAMarkReadsPassThrough() throws IOException {
        LimitedInputStream in = stream();
        assertEquals(100, in.available());
        // Without a mark a read asks for 200 and gets the 100 the stream holds.
        assertEquals(100, in.read(new byte[200], 0, 200));
        assertEquals(-1, in.read());
    }

    @Test
    public void aMarkLimitsReadsSkipsAndAvailableTogether() throws IOException {
        LimitedInputStream in = stream();
        in.mark(10);
        assertEquals(10, in.available());
        assertEquals(0, in.read());
        assertEquals(3, in.skip(3));
        byte[] buffer = new byte[20];
        // read 1 (byte 0) plus skip 3 (bytes 1 to 3) spend 4 of the 10, so this read gets 6 bytes,
        // 4 to 9, and buffer[5] is 9.
        assertEquals(6, in.read(buffer, 0, 20));
        assertEquals(9, buffer[5]);
        assertEquals(0, in.available());
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(buffer, 0, 20));
        // At the limit, skip returns 0 rather than -1.
        assertEquals(0, in.skip(5));
    }

    @Test
    public void aNewMarkRestartsTheCountAndResetLiftsIt() throws IOException {
        LimitedInputStream in = stream();
        in.mark(5);
        assertEquals(4, in.skip(4));
        // Set at position 4 after the skip; this count starts at 3, not at what was left of the
        // first limit.
        in.mark(3);
        assertEquals(3, in.read(new byte[10], 0, 10));
        assertEquals(-1, in.read());
        // Rewinds to position 4, where mark(3) was set, and lifts the limit: the next read gives
        // 4, and the skip reaches the stream's end, 100 - 5 = 95 bytes.
        in.reset();
        assertEquals(4, in.read());
        assertEquals(95, in.skip(200));
    }
}
