/*
 * Holds a three-word icon directory header. It can be read from an NStream, built from values,
 * shown as hex strings, or written back with writeValues.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.FileOutputStream;
import java.io.IOException;

final class IconDir implements Header {
    int reserved;
    int type;
    int count;

    public IconDir(int parReserved, int parType, int parCount) {
        super();
        this.reserved = parReserved;
        this.type = parType;
        this.count = parCount;
    }

    /**
     * Reads reserved, type and count as three words, 6 bytes in all, matching getSize.
     */
    public IconDir(NStream parM2kFile) throws IOException {
        super();
        this.reserved = parM2kFile.readWord();
        this.type = parM2kFile.readWord();
        this.count = parM2kFile.readWord();
    }

    public String getTitle() {
        return "IconDir";
    }

    public int getSize() {
        return 6;
    }

    public String[] getFields() {
        return new String[]{"Reserved", "Type", "Count"};
    }

    public String[] getValues() {
        return new String[]{NStream.wordToHex(reserved) + "", NStream.wordToHex(type) + "", NStream.wordToHex(count) + ""};
    }

    /**
     * Writes the three words in the order they are read, low byte first. The stream stays open,
     * and failures are only printed.
     */
    public void writeValues(FileOutputStream out) {
        try {
            out.write(intToWord(reserved));
            out.write(intToWord(type));
            out.write(intToWord(count));
        } catch (Exception a_Ex) {
        	a_Ex.printStackTrace();
        }
    }

    /**
     * Example: a count of 3 becomes {0x03, 0x00}.
     */
    private byte[] intToWord(int parValue) {
        byte[] retValue = new byte[2];
        retValue[0] = (byte) (parValue & 0xFF);
        retValue[1] = (byte) (parValue >> 8 & 0xFF);
        return retValue;
    }
}
