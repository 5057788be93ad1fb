/*
 * Reads a bitmap info header followed by one four-byte colour entry from an NStream and presents
 * the values as hex strings through the Header interface. Fields are read in their on-disk order,
 * so reordering any read would misassign every field after it.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

final class BitmapInfo implements Header {
    int size;
    long width;
    long height;
    int planes;
    int bitCount;
    int compression;
    int sizeImage;
    long xPelsPerMeter;
    long yPelsPerMeter;
    int clrUsed;
    int clrImportant;
    byte blue;
    byte green;
    byte red;
    byte reservedColor;

    /**
     * Reads the header fields, then four single bytes in blue, green, red, reserved order. Any
     * IOException from the stream propagates.
     */
    public BitmapInfo(NStream parM2kFile) throws IOException {
        super();
        this.size = parM2kFile.readDWord();
        this.width = parM2kFile.readLongX();
        this.height = parM2kFile.readLongX();
        this.planes = parM2kFile.readWord();
        this.bitCount = parM2kFile.readWord();
        this.compression = parM2kFile.readDWord();
        this.sizeImage = parM2kFile.readDWord();
        this.xPelsPerMeter = parM2kFile.readLongX();
        this.yPelsPerMeter = parM2kFile.readLongX();
        this.clrUsed = parM2kFile.readDWord();
        this.clrImportant = parM2kFile.readDWord();
        this.blue = (byte) parM2kFile.read();
        this.green = (byte) parM2kFile.read();
        this.red = (byte) parM2kFile.read();
        this.reservedColor = (byte) parM2kFile.read();

    }

    public int getSize() {
        return 14;
    }

    public String getTitle() {
        return "Bitmap Info";
    }

    public String[] getFields() {
        return new String[]{"Size", "Width", "Height", "Planes", "Bit Count", "Compression", "SizeImage", "XPelsPerMeter", "YPelsPerMeter", "Clr Used", "Clr Important", "Blue", "Green", "Red", "Reserved Color"};
    }

    /**
     * Each entry matches the name at the same index in getFields, so the two arrays must change
     * together. The long fields are narrowed to int before formatting.
     */
    public String[] getValues() {
        return new String[]{NStream.dwordToHex(size) + "", NStream.longToHex((int) width) + "", NStream.longToHex((int) height) + "", NStream.wordToHex(planes) + "", NStream.wordToHex(bitCount) + "", NStream.dwordToHex(compression) + "", NStream.dwordToHex(sizeImage) + "", NStream.longToHex((int) xPelsPerMeter) + "", NStream.longToHex((int) yPelsPerMeter) + "", NStream.dwordToHex(clrUsed) + "", NStream.dwordToHex(clrImportant) + "", NStream.byteToHex(blue) + "", NStream.byteToHex(green) + "", NStream.byteToHex(red) + "", NStream.byteToHex(reservedColor) + ""};
    }
}
