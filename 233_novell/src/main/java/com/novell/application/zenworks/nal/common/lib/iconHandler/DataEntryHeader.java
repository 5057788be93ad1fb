/*
 * Reads a 16-byte data entry of four dwords from an NStream and lists them as hex strings.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

final class DataEntryHeader implements Header {
    /**
     * Held as a long but filled from readDWord, then narrowed back to int in getValues for
     * formatting.
     */
    long dataOffset;
    int size;
    int codePage;
    int reserved;

    public DataEntryHeader(NStream parM2kFile) throws IOException {
        super();
        this.dataOffset = parM2kFile.readDWord();
        this.size = parM2kFile.readDWord();
        this.codePage = parM2kFile.readDWord();
        this.reserved = parM2kFile.readDWord();
    }

    public String getTitle() {
        return "Data Entry";
    }

    public int getSize() {
        return 16;
    }

    public String[] getFields() {
        return new String[]{"Data Offset", "Size", "Code Page", "Reserved"};
    }

    public String[] getValues() {
        return new String[]{NStream.dwordToHex((int) dataOffset) + "", NStream.dwordToHex(size) + "", NStream.dwordToHex(codePage) + "", NStream.dwordToHex(reserved) + ""};
    }
}
