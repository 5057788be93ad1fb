/*
 * Reads one four-byte colour entry (blue, green, red, reserved) from an NStream, exposes it
 * through the Header interface, and writes the same four bytes back out in the same order.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.FileOutputStream;
import java.io.IOException;

final class RGBQuad implements Header {
    int    blue;
    int    green;
    int    red;
    int    reserved;
    public static final int       size = 4;
    

    public RGBQuad(NStream s) throws IOException {

        // Each read is narrowed to a byte and may go negative; the three colour values are shifted
        // back into 0..255 below, e.g. 0xF0 gives -16, then 240. reserved is not adjusted.
        blue         = (byte)s.read();
        green        = (byte)s.read();
        red          = (byte)s.read();
        reserved     = (byte)s.read();
        
        if(blue < 0)       blue+=256;
        if(green < 0)      green+=256;
        if(red < 0)        red+=256;
    }


    public String getTitle() {
        return "RGB Color Quad";
    }


    public int getSize() {
        return size;
    }


    public String[] getFields() {
        return new String[] { "Blue", "Green", "Red", "Reserved" };
    }


    public String[] getValues() {
        return new String[] { String.valueOf(NStream.byteToHex((byte)blue)), String.valueOf(NStream.byteToHex((byte)green)) , String.valueOf(NStream.byteToHex((byte)red)),
                 String.valueOf(NStream.byteToHex((byte)reserved)) };
    }

    
    /**
     * write(int) keeps only the low 8 bits, so each value writes its original byte; exceptions are
     * printed and swallowed.
     */
    public void writeValues(FileOutputStream f)  {

        try {
            f.write(blue);
            f.write(green);
            f.write(red);
            f.write(reserved);
        }catch(Exception e)  {
            e.printStackTrace();
        }
    }
}
