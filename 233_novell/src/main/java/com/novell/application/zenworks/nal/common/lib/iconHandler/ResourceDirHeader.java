package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

final class ResourceDirHeader implements Header {
    int    characteristics;      // DWORD
    int   timeDateStamp;        // DWORD
    int    majorVersion;         // WORD
    int    minorVersion;         // WORD
    int    numNamedEntries;      // WORD
    int    numIDEntries;
     
    
    /**
     * Reads two DWORDs then four words, 16 bytes as getSize reports. The entries described by the
     * two counts follow this header and are not read here.
     */
    public ResourceDirHeader(NStream s) throws IOException {

        characteristics    = s.readDWord();         // Resource flags - this field is reserved for future use. It is currently set to zero.
        timeDateStamp      = s.readDWord();         // Time resource data was created by the resource compiler.
        majorVersion       = s.readWord();           // Major version number, set by the user.
        minorVersion       = s.readWord();           // Minor version number.
        numNamedEntries    = s.readWord();           // Number of directory entries, immediately following the table, that use strings to identify Type, Name, or Language (depending on the level of the table).
        numIDEntries       = s.readWord();           // Number of directory entries, immediately following the Name entries, that use numeric IDs for Type, Name, or Language (depending on the level of the table).
    }


    public String getTitle() {
        return "Resource Dir Header";
    }


    /**
     * Must equal the bytes consumed by the constructor so callers can step past this header.
     */
    public int getSize() {
        return 16;
    }


    public String[] getFields() {
        return new String[] { "Characteristics", "TimeDate Stamp", "Major Version", "Minor Version", "Number of Named Entries", "Number of ID Entries"  };
    }


    /**
     * Order must match getFields, as the arrays are paired by index.
     */
    public String[] getValues() {
        return new String[] { String.valueOf(NStream.dwordToHex(characteristics)), 
                                          String.valueOf(NStream.dwordToHex(timeDateStamp)), 
                                          String.valueOf(NStream.wordToHex(majorVersion)),
                                          String.valueOf(NStream.wordToHex(minorVersion)), 
                                          String.valueOf(NStream.wordToHex(numNamedEntries)), 
                                          String.valueOf(NStream.wordToHex(numIDEntries)) };
    }

}
