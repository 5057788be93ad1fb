/*
 * Reads and writes integers and length-prefixed byte strings on streams. 32-bit and 16-bit values
 * go least significant byte first, and a 64-bit value goes as two 32-bit halves with the high half
 * first. Octet strings and strings carry a 32-bit length followed by the raw bytes, and the
 * readers loop until the full count arrives or throw EOFException.
 */
package com.novell.application.zenworks.nal.common.util.io;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class NIOUtil {

  private NIOUtil() {
  }

  public static int readnuint32(InputStream in) throws IOException {

    byte[] buf = new byte[4];
    // read may return fewer bytes than asked for, so the loop keeps going until all four are
    // filled.
    for (int off = 0; off < buf.length; ) {
      int n = in.read(buf, off, buf.length - off);
      // The stream ended before four bytes arrived.
      if (n < 0)
        throw new EOFException();
      off += n;
    }
    // use masking to prevent sign change due to java typecasting to signed int
    int len = 0;
    // Bytes 01 00 00 80 give 0x80000001, so any value above 2^31-1 comes back negative.
    len |= (buf[3] & 0xff) << 24;
    len |= (buf[2] & 0xff) << 16;
    len |= (buf[1] & 0xff) << 8;
    len |= (buf[0] & 0xff);
    return len;
  }

  public static long readnuint64(InputStream in) throws IOException {

    // The left operand is evaluated first, so the first value read is the high half, matching
    // writenuint64; masking the low half stops its sign bits from overwriting the high half.
    long totlen = (((long) readnuint32(in) << 32) |
                   ((long) readnuint32(in) & 0xffffffffL));
    return totlen;
  }

  public static void writenuint64(OutputStream out, long l) throws IOException {

    int lo = (int) (l & 0xffffffff);
    // The unsigned shift brings the high half down without copying the sign bit.
    int hi = (int) ((l >>> 32) & 0xffffffff);
    writenuint32(out, hi);
    writenuint32(out, lo);
  }

  public static void writenuint32(OutputStream out, int i) throws IOException {

    byte[] buf = new byte[4];
    // For example, 0x12345678 is written as 78 56 34 12.
    buf[0] = (byte) i;
    buf[1] = (byte) (i >>> 8);
    buf[2] = (byte) (i >>> 16);
    buf[3] = (byte) (i >>> 24);
    out.write(buf);
  }

  public static void writenuint16(OutputStream out, short i) throws IOException {

    byte[] buf = new byte[2];
    buf[0] = (byte) i;
    buf[1] = (byte) (i >>> 8);
    out.write(buf);
  }

  public static byte[] readOctetString(InputStream in) throws IOException {
      byte[] buf;
      // A length that reads as negative, like zero, gives an empty array.
      int len = readnuint32(in);

      if (len > 0) {
        // Reading in chunks of at most 8192 bytes means a large length only allocates memory as
        // the data actually arrives.
        int chunkSize = Math.min(len, 8192);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = len;
        while (remaining > 0) {
          int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
          if (n < 0)
            throw new EOFException();
          bytes.write(chunk, 0, n);
          remaining -= n;
        }
        buf = bytes.toByteArray();
      }
      else {
        buf = new byte[0];
      }

    return buf;
  }

  public static String readString(InputStream in) throws IOException {

    byte[] buf = readOctetString(in);
    // Decodes with the platform default charset, the same one writeString encodes with.
    return new String(buf);
  }

  public static void writeOctetString(OutputStream out, byte[] b) throws
      IOException {

    // An empty array writes only the four-byte length, which readOctetString reads back as empty.
    writenuint32(out, b.length);
    if (b.length > 0)
      out.write(b);
  }

  public static void writeString(OutputStream out, String s) throws IOException {

    writeOctetString(out, s.getBytes());
  }
}
