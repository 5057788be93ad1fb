/*
 * Reads one eight-byte directory entry of two DWORDs, a name value and a data offset, and exposes
 * them through the Header interface.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

final class ResourceEntryHeader implements Header {
    int    name;       // DWORD 
    long     dataOffset;        // DWORD
    
    
    public ResourceEntryHeader(NStream s) throws IOException {
        // These are long values = (32 bits), therefore DWORDs
        name          = s.readDWord();   
        dataOffset    = s.readDWord();   
    } 


    public String getTitle() {
        return "Resource Directory Entry";
    }


    public int getSize() {
        return 8;
    }


    public String[] getFields() {
        return new String[] { "Name", "Data Offset" };
    }


    /**
     * dataOffset only ever holds the int from readDWord, so casting it back to int for dwordToHex
     * loses nothing.
     */
    public String[] getValues() {
        return new String[] { String.valueOf(NStream.dwordToHex(name)), String.valueOf(NStream.dwordToHex((int)dataOffset)) };
    }
}
