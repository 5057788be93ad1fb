/*
 * Represents a twelve-byte resource record of four words and one long, built either from an
 * NStream or from explicit values, and written back by writeValues in the same field order. The
 * private helpers split an int into bytes low byte first, so the written layout follows the read
 * order.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.FileOutputStream;
import java.io.IOException;

final class ResourceDescriptionTag implements Header {
    int    wOffset;
    int    wLength;
    int    wMemoryFlags;
    int    wId;
    int    lReserved;
    
    
    /**
     * Reads the fields in layout order; the stream must be at the start of the record.
     */
    public ResourceDescriptionTag(NStream s) throws IOException {

        wOffset = s.readWord();
        wLength = s.readWord();
        wMemoryFlags = s.readWord();
        wId = s.readWord();
        lReserved = s.read_long();
    }


    /**
     * Builds a tag without a stream; values are stored as given, and writeValues keeps only the
     * low 16 bits of the first four.
     */
    public ResourceDescriptionTag(int offset, int length, int flags, int id, int reserved) {

        wOffset          = offset;
        wLength          = length;
        wMemoryFlags     = flags;
        wId              = id;
        lReserved        = reserved;
    }
    

    public String getTitle() {
        return "ResourceDescriptionTag";
    }


    public int getSize() {
        return 12;
    }


    public String[] getFields() {
        return new String[] { "wOffset", "wLength", "wMemoryFlags", "wId", "lReserved" };
    }


    public String[] getValues() {
        return new String[] { String.valueOf(NStream.wordToHex(wOffset)), String.valueOf(NStream.wordToHex(wLength)) , String.valueOf(NStream.wordToHex(wMemoryFlags)), 
                 String.valueOf(NStream.wordToHex(wId)) , String.valueOf(NStream.longToHex(lReserved)) };
    }


    /**
     * Writes 2+2+2+2+4 = 12 bytes, matching getSize. Exceptions are printed and swallowed, so the
     * caller is not told about a failed or partial write.
     */
    public void writeValues(FileOutputStream f)  {

        try {
            byte[] wordValue;
            byte[] longValue;
            
            wordValue = intToWord(wOffset);
            f.write(wordValue);           // write offset
            
            wordValue = intToWord(wLength);
            f.write(wordValue);           // write      w Length
            
            wordValue = intToWord(wMemoryFlags);
            f.write(wordValue);           // write     w MemoryFlags
            
            wordValue = intToWord(wId);
            f.write(wordValue);           // write     w Id
            
            longValue = longToWord(lReserved);
            f.write(longValue);           // write             l Reserved
        }catch(Exception e)  {
            e.printStackTrace();
        }
    }

    
    /**
     * Keeps the low 16 bits, low byte first: 0x1234 becomes {0x34, 0x12}; higher bits are dropped.
     */
    private byte[] intToWord(int i)  {
        byte b[] = new byte[2];
        b[0] = (byte)(i&0xff);
        b[1] = (byte)((i>>8)&0xff);
        return b;
    }
 
 
    /**
     * Splits all 32 bits into four bytes, low byte first: 0x01020304 becomes {0x04, 0x03, 0x02,
     * 0x01}.
     */
    private byte[] longToWord(int i)  {
        byte b[] = new byte[4];
        b[0] = (byte)(i&0xff);
        b[1] = (byte)((i>>8)&0xff);
        b[2] = (byte)((i>>16)&0xff);
        b[3] = (byte)((i>>24)&0xff);
        return b;
    }
}
