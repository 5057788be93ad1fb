/*
 * Reads a bitmap file header from an NStream and shows it as named hex values.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

final class BmpFileHeader implements Header {
    int id;
    int fileSize;
    int reserved;
    int imageOffset;

    public BmpFileHeader(NStream stream) throws IOException {
        id = stream.readWord();
        fileSize = stream.readDWord();
        // A single dword covers both reserved words, which BMPFile writes as two separate words,
        // so the total stays 2 + 4 + 4 + 4 = 14 bytes.
        reserved = stream.readDWord();
        imageOffset = stream.readDWord();
    }

    public String getTitle() {
        return "Bitmap File Header";
    }

    public int getSize() {
        return 14;
    }

    public String[] getFields() {
        return new String[]{"ID", "File Size", "Reserved", "Image Offset"};
    }

    public String[] getValues() {
        return new String[]{NStream.wordToHex(id) + "", NStream.dwordToHex(fileSize) + "", NStream.dwordToHex(reserved) + "", NStream.dwordToHex(imageOffset) + ""};
    }
}
