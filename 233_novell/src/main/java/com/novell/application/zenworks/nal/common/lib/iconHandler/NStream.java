/*
 * Reads little-endian integers from a random-access file and formats numbers as upper-case hex
 * text. NTHeader fills its fields by calling readWord, readDWord and readByte in file order, so
 * each read starts where the previous one ended. It then renders those fields through wordToHex,
 * dwordToHex and toHex. getPos, setPos and skip let classes in this package move the file pointer
 * before reading.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class NStream extends RandomAccessFile {

  /**
   * The mode string goes straight to RandomAccessFile, and because the constructor is
   * package-private, only code in this package can open one.
   */
  NStream(File file, String mode) throws IOException {
    super(file, mode);
  }

  /**
   * Offsets are handled as int, so the cast keeps only the low 32 bits of the file pointer.
   */
  int getPos() throws IOException {
    return (int) getFilePointer();
  }

  void setPos(int i) throws IOException {
    super.seek(i);
  }

  void skip(int i) throws IOException {
    super.skipBytes(i);
  }

  // Reads a little-endian 16-bit value.
  public int readWord() throws IOException {
    long value = 0;
    byte bytes[] = new byte[2];
    for (int i = 0; i < 2; i++) {
      bytes[i] = readByte();
    }

    // Masking with 0xFF stops a negative byte from spreading sign bits. Bytes 0x34 then 0x12 give
    // 0x1234, and the result always lies in 0 to 65535.
    value |= (bytes[1] & 0xFF) << 8;
    value |= bytes[0] & 0xFF;
    return (int) value;
  }

  public int readDWord() throws IOException {
    return read_long();
  }

  // Reads a little-endian 32-bit value.
  public int read_long() throws IOException {
    long value = 0;
    byte bytes[] = new byte[4];
    for (int i = 0; i < 4; i++) {
      bytes[i] = readByte();
    }

    // The last byte lands in the sign bit, so bytes 0x00, 0x00, 0x00, 0x80 give Integer.MIN_VALUE;
    // the final cast keeps the 32 bits as read.
    value |= (bytes[3] & 0xFF) << 24;
    value |= (bytes[2] & 0xFF) << 16;
    value |= (bytes[1] & 0xFF) << 8;
    value |= bytes[0] & 0xFF;
    return (int) value;
  }

  public int readLongX() throws IOException {
    long value = 0;
    byte bytes[] = new byte[8];
    for (int i = 0; i < 8; i++) {
      bytes[i] = readByte();
    }

    value |= (bytes[7] & 0xFF) << 56;
    value |= (bytes[6] & 0xFF) << 48;
    value |= (bytes[5] & 0xFF) << 40;
    value |= (bytes[4] & 0xFF) << 32;
    value |= (bytes[3] & 0xFF) << 24;
    value |= (bytes[2] & 0xFF) << 16;
    value |= (bytes[1] & 0xFF) << 8;
    value |= bytes[0] & 0xFF;
    return (int) value;
  }

  /**
   * The first dword read becomes the high half and the second becomes the low half. Masking the
   * second with 0xFFFFFFFFL keeps its sign bits from overwriting the high half, so 0x00000001 then
   * 0x80000000 give 0x0000000180000000.
   */
  public long read_double() throws IOException {
    long value = 0L;
    value = read_long();
    value <<= 32L;
    value |= (0xFFFFFFFFL & (long) read_long());
    return value;
  }

  public static String toHex(byte b) {
    byte digits[] = new byte[2];
    int i = 0;
    for (int j = 1; j >= 0; j--) {
      byte nibble = (byte) (b >> j * 4 & 0xf);
      // Adding 87 maps nibbles 10 to 15 onto 'a' to 'f', and adding 48 maps 0 to 9 onto '0' to
      // '9'. The upper-casing after the loop then turns 0xAB into "AB".
      byte digit = nibble > 9 ? (byte) (nibble + 87) : (byte) (nibble + 48);
      digits[i++] = digit;
    }

    String s = new String(digits);
    s = s.toUpperCase();
    return s;
  }

  public static String byteToHex(byte b) {
    byte digits[] = new byte[2];
    int i = 0;
    for (int j = 1; j >= 0; j--) {
      byte nibble = (byte) (b >> j * 4 & 0xf);
      byte digit = nibble > 9 ? (byte) (nibble + 87) : (byte) (nibble + 48);
      digits[i++] = digit;
    }

    String s = new String(digits);
    s = s.toUpperCase();
    // Appends the signed decimal, so (byte) 0xFF gives "FF  (-1)".
    s = s + "  (" + b + ")";
    return s;
  }

  public static String toHexChar(byte b) {
    byte digits[] = new byte[2];
    int i = 0;
    for (int j = 1; j >= 0; j--) {
      byte nibble = (byte) (b >> j * 4 & 0xf);
      byte digit = nibble > 9 ? (byte) (nibble + 87) : (byte) (nibble + 48);
      digits[i++] = digit;
    }

    String s = new String(digits);
    s = s.toUpperCase();
    s = s + "  ('" + (char) b + "')";
    return s;
  }

  public static String wordToHex(int i) {
    byte bytes[] = new byte[2];
    // High byte first: i >> 8 cast to byte keeps bits 8 to 15, and i << 24 >> 24 keeps bits 0 to
    // 7, so 0x1234 gives "1234  (4660)".
    bytes[0] = (byte) (i >> 8);
    bytes[1] = (byte) (i << 24 >> 24);
    String s = toHexString(bytes);
    s = s + "  (" + i + ")";
    return s;
  }

  public static String dwordToHex(int i) {
    return longToHex(i);
  }

  public static String longToHex(int i) {
    byte bytes[] = new byte[4];
    // Each shift pair isolates one byte, most significant first, so 256 gives "00000100  (256)"
    // and -1 gives "FFFFFFFF  (-1)".
    bytes[0] = (byte) (i >> 24);
    bytes[1] = (byte) (i << 8 >> 24);
    bytes[2] = (byte) (i << 16 >> 24);
    bytes[3] = (byte) (i << 24 >> 24);
    String s = toHexString(bytes);
    s = s + "  (" + i + ")";
    return s;
  }

  public static String longToHexToBeCompleted(long l) {
    byte bytes[] = new byte[8];
    bytes[0] = (byte) (int) (l >> 56);
    bytes[1] = (byte) (int) (l << 8 >> 56);
    bytes[2] = (byte) (int) (l << 16 >> 56);
    bytes[3] = (byte) (int) (l << 24 >> 56);
    bytes[4] = (byte) (int) (l << 32 >> 56);
    bytes[5] = (byte) (int) (l << 40 >> 56);
    bytes[6] = (byte) (int) (l << 48 >> 56);
    bytes[7] = (byte) (int) (l << 56 >> 56);
    String s = toHexString(bytes);
    s = s + "  (" + l + ")";
    return s;
  }

  public static String toHexString(byte bytes[]) {
    // Produces two digits per input byte, high nibble first; an empty array gives an empty string.
    byte digits[] = new byte[bytes.length * 2];
    int i = 0;
    for (int j = 0; j < bytes.length; j++) {
      for (int k = 1; k >= 0; k--) {
        byte nibble = (byte) (bytes[j] >> k * 4 & 0xf);
        byte digit = nibble > 9 ? (byte) (nibble + 87) : (byte) (nibble + 48);
        digits[i++] = digit;
      }
    }

    String s = new String(digits);
    s = s.toUpperCase();
    return s;
  }
}
