/*
 * Holds one icon directory entry and writes it back out in the same 16-byte layout. The entry can
 * be filled four ways: from a stream, from explicit values, from a BmpInfoHeader, or from an
 * IconDirRes. The BmpInfoHeader path leaves bytesInRes and imageOffset at zero, so the caller must
 * set them. getFields and getValues return matching eight-element arrays for display, and
 * writeValues emits the fields little-endian.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.FileOutputStream;
import java.io.IOException;

/*  IconDirEntry - Describes an icon resource.
    <pre>
    Description of a single icon resource structure.
        The following fields describe the same structure in a .ico file
        and in a resource in an EXE and DLL file.
    </pre>
 */
final class IconDirEntry implements Header{
    /**
     * Width, height and colour count are Java bytes, so casting a larger value keeps only the low
     * 8 bits: 256 becomes 0 and 200 reads back as -56.
     */
    byte width, height;
    byte colorCount;
    byte reserved;
    int planes;
    int bitCount;
    /* size of data for this icon resource */
    int bytesInRes;
    /* location in the file */
    int imageOffset;

    /**
     * 16 bytes: four single bytes, two 2-byte words and two 4-byte dwords (4 + 4 + 8).
     */
    static final int size = 16;
    private int serialNumber;
    private int name;
    private int address;
    private int customValue;

    /** Constructor */
    public IconDirEntry(NStream nstream) throws IOException {
    	// The read order here is the same field order that writeValues uses to write an entry.
    	this.width = (byte)nstream.read();
    	this.height = (byte)nstream.read();
    	this.colorCount = (byte)nstream.read();
    	this.reserved = (byte)nstream.read();
    	this.planes = nstream.readWord();
    	this.bitCount = nstream.readWord();
    	this.bytesInRes = nstream.readDWord();
    	this.imageOffset = nstream.readDWord();
	
    }

    /** Constructor */
    public IconDirEntry(byte lwidth,byte lheight,byte lcolorCount,byte lreserved,int lplanes,int lbitCount,int lbytesInRes,int limageOffset) 
	{
	this.width = lwidth;
    this.height = lheight;
    this.colorCount = lcolorCount;
    this.reserved = lreserved;
    this.planes = lplanes;
    this.bitCount = lbitCount ;
    this.bytesInRes = lbytesInRes;
    this.imageOffset = limageOffset;

	}

    /** Constructor */
	public IconDirEntry(BmpInfoHeader bmpInfoHeader) 
	{
		// Dimensions are truncated to one byte each, and size and offset start at zero because
		// they depend on where the image data lands in the output.
		this.width = (byte)bmpInfoHeader.width;
    	this.height = (byte)bmpInfoHeader.height;
    	this.colorCount = (byte)bmpInfoHeader.numColors;
    	this.reserved = (byte)0;
    	this.planes = bmpInfoHeader.numPlanes;
    	this.bitCount = bmpInfoHeader.bitCount;
    	this.bytesInRes = 0;
    	this.imageOffset = 0;
	}

	/** Constructor */
	public IconDirEntry(IconDirRes iconDirRes) 
	{
		this.width = iconDirRes.width;
    	this.height = iconDirRes.height;
    	this.colorCount = iconDirRes.colorCount;
    	this.reserved = (byte)0;
    	// The hotspot words occupy the slots where this entry keeps planes and bit count, so they
    	// are copied across position for position.
    	this.planes = iconDirRes.hotspotX;
    	this.bitCount = iconDirRes.hotspotY;
    	this.bytesInRes = iconDirRes.dibSize;
    	this.imageOffset = 0;
	}
    
    /**
     * Get the size of this structure
     */
    public int getSize()    {   return size;    }

    /**
     * Gets title of item
     */
    public String getTitle()    {   return "Icon Directory Entry";  }

    /**
     * Gets field names.
     */
    public String[] getFields()
    {
        // Each name lines up by index with the value getValues returns at the same position.
        return new String[]{"Width","Height","Color Count","Reserved","Planes",
                                 "Bit Count","Bytes in Res","Image Offset"};
    }

    /**
     * Gets field values.
     */
    public String[] getValues()
    {
        return new String[]
        {
            String.valueOf(NStream.byteToHex(width)),
            String.valueOf(NStream.byteToHex(height)),
            String.valueOf(NStream.byteToHex(colorCount)),
            String.valueOf(NStream.byteToHex(reserved)),
            String.valueOf(NStream.wordToHex(planes)),
            String.valueOf(NStream.wordToHex(bitCount)),
            String.valueOf(NStream.dwordToHex(bytesInRes)),
            String.valueOf(NStream.dwordToHex(imageOffset))
        };
    }
 
    public int printValues(){
    	// Each label is followed directly by its hex value with no separator, and the method
    	// always returns 0.
    	System.out.println("width"+NStream.byteToHex(width));
    	System.out.println("height"+NStream.byteToHex(height));
    	System.out.println("colorCount"+NStream.byteToHex(colorCount));
    	System.out.println("reserved"+NStream.byteToHex(reserved));
    	System.out.println("planes"+NStream.wordToHex(planes));
    	System.out.println("bitCount"+NStream.wordToHex(bitCount));
    	System.out.println("bytesInRes"+NStream.dwordToHex(bytesInRes));
    	System.out.println("imageOffset"+NStream.dwordToHex(imageOffset));
    	return(0);
    }
    
    
    public void writeValues(FileOutputStream fo ){
    	// Any write failure is printed and swallowed, so the stream can be left holding a partial
    	// entry.
    	try {
    		// write(int) emits only the low 8 bits, so a signed byte such as -56 is written as
    		// 0xC8.
    		fo.write(this.width);
    		fo.write(this.height);
    		fo.write(this.colorCount);
    		fo.write(this.reserved);
    		fo.write(intToWord(this.planes));
    		fo.write(intToWord(this.bitCount));
    		fo.write(intToDWord(this.bytesInRes));
    		fo.write(intToDWord(this.imageOffset));
    		} catch (Exception e){ // Catch exception if any
		      e.printStackTrace();
		    }
   		    
    }
    private byte[] intToWord(int value){
    	byte b[] = new byte[2];
    	// Low byte first: 0x0120 becomes {0x20, 0x01}, and bits above 16 are dropped.
    	b[0] = (byte) (value & 0xff);    	 
    	b[1] = (byte) ((value >> 8) & 0xff);
    	return b;
    }
    
    private byte[] intToDWord(int value){

    	byte b[] = new byte[4];    
    	// Little-endian order: 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}.
    	b[0] = (byte) (value & 0xff);   
    	b[1] = (byte) ((value >> 8) & 0xff);
    	b[2] = (byte)((value >> 16) & 0xff);
    	b[3] = (byte) ((value >> 24) & 0xff);
    	return b;
    }

}
