/*
 * Holds the eleven fields of a 40-byte bitmap info header. They can be filled from explicit
 * values, from an NStream, or by copying the getters of a BMPFile or IconFile. The same fields can
 * be shown as hex strings through Header, printed to standard output, or written back as
 * little-endian bytes by writeValues. Keeping the read order, getFields, getValues and writeValues
 * aligned is what lets a header round-trip unchanged.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.FileOutputStream;
import java.io.IOException;

final class BmpInfoHeader implements Header {
    int headerSize;
    int width;
    int height;
    int numPlanes;
    int bitCount;
    int compressionMethod;
    int bitmapSize;
    int horizRes;
    int vertRes;
    int numColors;
    int numSigColors;

    /**
     * Stores the values as given, with no checks; getSize still reports 40 whatever headerSize
     * holds.
     */
    public BmpInfoHeader(int parHeaderSize, int parWidth, int parHeight, int parNumPlanes, int parBitCount, int parCompMethod, int parBitmapSize, int parXRes, int parYRes, int parNumColors, int parNumSigColors) {
        super();
        this.headerSize = parHeaderSize;
        this.width = parWidth;
        this.height = parHeight;
        this.numPlanes = parNumPlanes;
        this.bitCount = parBitCount;
        this.compressionMethod = parCompMethod;
        this.bitmapSize = parBitmapSize;
        this.horizRes = parXRes;
        this.vertRes = parYRes;
        this.numColors = parNumColors;
        this.numSigColors = parNumSigColors;
    }

    /**
     * Reads three dwords, two words and six dwords, 40 bytes in all. Any IOException from the
     * stream propagates.
     */
    public BmpInfoHeader(NStream parM2kFile) throws IOException {
        super();
        this.headerSize = parM2kFile.readDWord();
        this.width = parM2kFile.readDWord();
        this.height = parM2kFile.readDWord();
        this.numPlanes = parM2kFile.readWord();
        this.bitCount = parM2kFile.readWord();
        this.compressionMethod = parM2kFile.readDWord();
        this.bitmapSize = parM2kFile.readDWord();
        this.horizRes = parM2kFile.readDWord();
        this.vertRes = parM2kFile.readDWord();
        this.numColors = parM2kFile.readDWord();
        this.numSigColors = parM2kFile.readDWord();
    }

    /**
     * Copies the BMPFile getters, so width, height and the image size are zero unless convertImage
     * has already run on that file.
     */
    public BmpInfoHeader(BMPFile parBmpFile) {
        super();
        this.headerSize = parBmpFile.getBiSize();
        this.width = parBmpFile.getBiWidth();
        this.height = parBmpFile.getHeight();
        this.numPlanes = parBmpFile.getPlanes();
        this.bitCount = parBmpFile.getBitCount();
        this.compressionMethod = parBmpFile.getCompression();
        this.bitmapSize = parBmpFile.getSizeImage();
        this.horizRes = parBmpFile.getXPelsPerMeter();
        this.vertRes = parBmpFile.getYPelsPerMeter();
        this.numColors = parBmpFile.getClrUsed();
        this.numSigColors = parBmpFile.getClrImportant();
    }

    /**
     * Copies the matching icon-file getters field by field, in the same order as the BMPFile
     * constructor.
     */
    public BmpInfoHeader(IconFile parIconFile) {
        super();
        this.headerSize = parIconFile.getBiSize();
        this.width = parIconFile.getBiWidth();
        this.height = parIconFile.getHeight();
        this.numPlanes = parIconFile.getPlanes();
        this.bitCount = parIconFile.getBitCount();
        this.compressionMethod = parIconFile.getCompression();
        this.bitmapSize = parIconFile.getSizeImage();
        this.horizRes = parIconFile.getXPelsPerMeter();
        this.vertRes = parIconFile.getYPelsPerMeter();
        this.numColors = parIconFile.getClrUsed();
        this.numSigColors = parIconFile.getClrImportant();
    }

    public String getTitle() {
        return "Bitmap File Information Header";
    }

    public int getSize() {
        return 40;
    }

    public String[] getFields() {
        return new String[]{"Header Size", "Width", "Height", "Number of Planes", "Bits Per Pixel", "Compression Method", "Bitmap Size", "Horizontal Resolution", "Vertical Resolution", "Number of Colors", "Number of Significant Colors"};
    }

    /**
     * Word-sized fields use wordToHex and the rest use dwordToHex. Each entry pairs with the name
     * at the same index in getFields.
     */
    public String[] getValues() {
        return new String[]{NStream.dwordToHex(headerSize) + "", NStream.dwordToHex(width) + "", NStream.dwordToHex(height) + "", NStream.wordToHex(numPlanes) + "", NStream.wordToHex(bitCount) + "", NStream.dwordToHex(compressionMethod) + "", NStream.dwordToHex(bitmapSize) + "", NStream.dwordToHex(horizRes) + "", NStream.dwordToHex(vertRes) + "", NStream.dwordToHex(numColors) + "", NStream.dwordToHex(numSigColors) + ""};
    }

    /**
     * Prints each field name directly followed by its hex value, one per line, and always returns
     * 0.
     */
    public int printValues() {
        System.out.println("headerSize" + NStream.dwordToHex(headerSize));
        System.out.println("width" + NStream.dwordToHex(width));
        System.out.println("height" + NStream.dwordToHex(height));
        System.out.println("numPlanes" + NStream.wordToHex(numPlanes));
        System.out.println("bitCount" + NStream.wordToHex(bitCount));
        System.out.println("compressionMethod" + NStream.dwordToHex(compressionMethod));
        System.out.println("bitmapSize" + NStream.dwordToHex(bitmapSize));
        System.out.println("horizRes" + NStream.dwordToHex(horizRes));
        System.out.println("vertRes" + NStream.dwordToHex(vertRes));
        System.out.println("numColors" + NStream.dwordToHex(numColors));
        System.out.println("numSigColors" + NStream.dwordToHex(numSigColors));
        return 0;
    }

    /**
     * Writes 40 bytes in the same order the NStream constructor reads them, so a header that is
     * read and written again keeps its layout. The stream is left open. A write failure is only
     * printed, so the caller cannot tell that the output is short.
     */
    public void writeValues(FileOutputStream out) {
        try {
            out.write(intToDWord(headerSize));
            out.write(intToDWord(width));
            out.write(intToDWord(height));
            out.write(intToWord(numPlanes));
            out.write(intToWord(bitCount));
            out.write(intToDWord(compressionMethod));
            out.write(intToDWord(bitmapSize));
            out.write(intToDWord(horizRes));
            out.write(intToDWord(vertRes));
            out.write(intToDWord(numColors));
            out.write(intToDWord(numSigColors));
        } catch (Exception a_Ex) {
        	a_Ex.printStackTrace();
        }
    }

    /**
     * Shift binds tighter than the mask, so the second byte is (value >> 8) & 0xFF: 40 becomes
     * {0x28, 0x00}.
     */
    private byte[] intToWord(int parValue) {
        byte[] retValue = new byte[2];
        retValue[0] = (byte) (parValue & 0xFF);
        retValue[1] = (byte) (parValue >> 8 & 0xFF);
        return retValue;
    }

    /**
     * Little-endian: 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}.
     */
    private byte[] intToDWord(int parValue) {
        byte[] retValue = new byte[4];
        retValue[0] = (byte) (parValue & 0xFF);
        retValue[1] = (byte) (parValue >> 8 & 0xFF);
        retValue[2] = (byte) (parValue >> 16 & 0xFF);
        retValue[3] = (byte) (parValue >> 24 & 0xFF);
        return retValue;
    }
}
