/*
 * Represents an eight-byte group record of two words and one long, read from an NStream or built
 * from values, and written back field by field by writeValues in the order it was read.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.FileOutputStream;
import java.io.IOException;

final class ResourceGroupTag implements Header {
    int    resource_type;
    int    number_of_rc_types;
    int    run_time_stuff;
    
    
    /**
     * Reads in layout order: two words, then one long; the stream must be at the start of the
     * record.
     */
    public ResourceGroupTag(NStream s) throws IOException {

        resource_type        = s.readWord();
        number_of_rc_types   = s.readWord();
        run_time_stuff       = s.read_long();
    }


    /**
     * Stores the values as given; writeValues keeps only the low 16 bits of type and number.
     */
    public ResourceGroupTag(int type, int number, int rt) {

        resource_type        = type;
        number_of_rc_types   = number;
        run_time_stuff       = rt;
    }
    

    public String getTitle() {
        return "ResourceGroupTag";
    }


    public int getSize() {
        return 8;
    }


    public String[] getFields() {
        return new String[] { "resource_type", "number_of_rc_types", "run_time_stuff" };
    }


    public String[] getValues() {
        return new String[] { String.valueOf(NStream.wordToHex(resource_type)), String.valueOf(NStream.wordToHex(number_of_rc_types)) , String.valueOf(NStream.longToHex(run_time_stuff)) };
    }


    /**
     * Writes 2+2+4 = 8 bytes, matching getSize. Exceptions are printed and swallowed, so a partial
     * record can be left in the file.
     */
    public void writeValues(FileOutputStream f)  {

        try {
            byte[] wordValue;
            byte[] longValue;
            
            wordValue = intToWord(resource_type);
            f.write(wordValue);           // write resource type
            
            wordValue = intToWord(number_of_rc_types);
            f.write(wordValue);           // write number of rc types
            
            longValue = longToWord(run_time_stuff);
            f.write(longValue);           // write run_time_stuff
          }catch(Exception e)  {
              e.printStackTrace();
          }
    }

    
    /**
     * Low 16 bits, low byte first: 0x0E03 becomes {0x03, 0x0E}.
     */
    private byte[] intToWord(int i)  {
        byte b[] = new byte[2];
        b[0] = (byte)(i&0xff);
        b[1] = (byte)((i>>8)&0xff);
        return b;
    }
 
 
    /**
     * All 32 bits, low byte first: 0x11223344 becomes {0x44, 0x33, 0x22, 0x11}.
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
