package com.novell.application.zenworks.nal.common.lib.iconHandler;

final class IconFileRes
	{
	/*  IconFileRes 
	    <pre>
	    Description of a single icon resource structure.
	    The following fields describe the same structure in a .ico file
	 
	    .ico Entry is as below:
	    typedef struct {
		    BYTE  bWidth;               
		    BYTE  bHeight;              
		    BYTE  bColorCount;          
		    BYTE  bReserved;            
		    WORD  wPlanes;              
		    WORD  wBitCount;            
		    DWORD dwBytesInRes;         
		    DWORD dwImageOffset;    
	
	    </pre>
	*/

	byte width;
	byte height;
	byte colorCount;
	/**
	 * Always zero.
	 */
	byte unused;                  // Always zero
	int hotspotX;                 // Planes
	int hotspotY;                 // BitCount
	int dibSize;                  /* size of data for this icon resource */
	/**
	 * Held as a long so that offsets above the signed int range stay positive.
	 */
	long dibOffset;               // Offset in the .ico file for the data
	  
	//  IconFileRes - Constructor
	// <pre>
	//  Constructs the IconFileRes object
	// </pre>
	
	public IconFileRes(byte width,byte height,byte colorCount,int dibSize,long dibOffset)
	{
		this.width = width;
		this.height = height;
		this.colorCount = colorCount;
		this.dibSize = dibSize;
		this.dibOffset = dibOffset;
 	}
		  
	/**
	 * Size of the .ico directory entry layout shown above, not of this object's fields.
	 */
	public static final int size = 16;
	public static int getSize() {
	return size;
	}
	}
