/*
 * Reads a DOS executable header from an NStream as thirty 16-bit words followed by one final value
 * read with read_long, and lists them as hex strings for display. The reads follow the on-disk
 * field order, and getFields and getValues must keep the same 31 entries in that order. getSize
 * reports the header as 64 bytes.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

final class DOSHeader implements Header {
    int magicNumber;
    int bytesOnLastPage;
    int pages;
    int relocations;
    int headerSize;
    int minExtraParagraphs;
    int maxExtraParagraphs;
    int ss;
    int sp;
    int checkSum;
    int ip;
    int cs;
    int fileAddressRelocTable;
    int overlayNumber;
    /**
     * Holds the four reserved words between the overlay number and the OEM fields; the array
     * length fixes how many reads fill it.
     */
    int[] reservedWords = new int[4];
    int oemID;
    int oemInfo;
    /**
     * Holds the ten reserved words that follow the OEM fields.
     */
    int[] reservedWords2 = new int[10];
    /**
     * The last field of the header, read by a different method from the word fields before it.
     */
    int fileAddressNewHeader;

    /**
     * Every read is sequential with no seeking, so the stream must already be positioned at the
     * header start. An IOException from any read propagates and no object is built.
     */
    public DOSHeader(NStream parM2kFile) throws IOException {
        super();
        this.magicNumber = parM2kFile.readWord();
        this.bytesOnLastPage = parM2kFile.readWord();
        this.pages = parM2kFile.readWord();
        this.relocations = parM2kFile.readWord();
        this.headerSize = parM2kFile.readWord();
        this.minExtraParagraphs = parM2kFile.readWord();
        this.maxExtraParagraphs = parM2kFile.readWord();
        this.ss = parM2kFile.readWord();
        this.sp = parM2kFile.readWord();
        this.checkSum = parM2kFile.readWord();
        this.ip = parM2kFile.readWord();
        this.cs = parM2kFile.readWord();
        this.fileAddressRelocTable = parM2kFile.readWord();
        this.overlayNumber = parM2kFile.readWord();
        // The reserved words are kept one by one so that getValues can show each of them
        // separately.
        this.reservedWords[0] = parM2kFile.readWord();
        this.reservedWords[1] = parM2kFile.readWord();
        this.reservedWords[2] = parM2kFile.readWord();
        this.reservedWords[3] = parM2kFile.readWord();
        this.oemID = parM2kFile.readWord();
        this.oemInfo = parM2kFile.readWord();
        this.reservedWords2[0] = parM2kFile.readWord();
        this.reservedWords2[1] = parM2kFile.readWord();
        this.reservedWords2[2] = parM2kFile.readWord();
        this.reservedWords2[3] = parM2kFile.readWord();
        this.reservedWords2[4] = parM2kFile.readWord();
        this.reservedWords2[5] = parM2kFile.readWord();
        this.reservedWords2[6] = parM2kFile.readWord();
        this.reservedWords2[7] = parM2kFile.readWord();
        this.reservedWords2[8] = parM2kFile.readWord();
        this.reservedWords2[9] = parM2kFile.readWord();
        this.fileAddressNewHeader = parM2kFile.read_long();

    }

    /**
     * The 31 names are the 14 fixed words, 4 reserved words, 2 OEM words, 10 more reserved words
     * and the final value.
     */
    public String[] getFields() {
        return new String[]{"Magic Number", "Bytes On Last Page", "Pages", "Relocations", "Header Size", "Min Extra Paragraphs", "Max Extra Paragraphs", "SS", "SP", "Checksum", "IP", "CS", "File Address Relocation Table", "Overlay Number", "Reserved Words 0", "Reserved Words 1", "Reserved Words 2", "Reserved Words 3", "OEM Identification", "OEM Info", "Reserved Words II 0", "Reserved Words II 1", "Reserved Words II 2", "Reserved Words II 3", "Reserved Words II 4", "Reserved Words II 5", "Reserved Words II 6", "Reserved Words II 7", "Reserved Words II 8", "Reserved Words II 9", "File Address New Header"};
    }

    /**
     * Uses the same 31 positions as getFields; only the last entry uses longToHex.
     */
    public String[] getValues() {
        return new String[]{NStream.wordToHex(magicNumber) + "", NStream.wordToHex(bytesOnLastPage) + "", NStream.wordToHex(pages) + "", NStream.wordToHex(relocations) + "", NStream.wordToHex(headerSize) + "", NStream.wordToHex(minExtraParagraphs) + "", NStream.wordToHex(maxExtraParagraphs) + "", NStream.wordToHex(ss) + "", NStream.wordToHex(sp) + "", NStream.wordToHex(checkSum) + "", NStream.wordToHex(ip) + "", NStream.wordToHex(cs) + "", NStream.wordToHex(fileAddressRelocTable) + "", NStream.wordToHex(overlayNumber) + "", NStream.wordToHex(reservedWords[0]) + "", NStream.wordToHex(reservedWords[1]) + "", NStream.wordToHex(reservedWords[2]) + "", NStream.wordToHex(reservedWords[3]) + "", NStream.wordToHex(oemID) + "", NStream.wordToHex(oemInfo) + "", NStream.wordToHex(reservedWords2[0]) + "", NStream.wordToHex(reservedWords2[1]) + "", NStream.wordToHex(reservedWords2[2]) + "", NStream.wordToHex(reservedWords2[3]) + "", NStream.wordToHex(reservedWords2[4]) + "", NStream.wordToHex(reservedWords2[5]) + "", NStream.wordToHex(reservedWords2[6]) + "", NStream.wordToHex(reservedWords2[7]) + "", NStream.wordToHex(reservedWords2[8]) + "", NStream.wordToHex(reservedWords2[9]) + "", NStream.longToHex(fileAddressNewHeader) + ""};
    }

    public int getSize() {
        return 64;
    }

    public String getTitle() {
        return "DOS Header";
    }
}
