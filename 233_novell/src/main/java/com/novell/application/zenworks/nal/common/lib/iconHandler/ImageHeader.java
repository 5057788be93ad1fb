package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

/**
 * Describes one 40-byte section header in a PE file.
 */
final class ImageHeader implements Header
	{
	   //    ImageHeader
	   //
	   //    Description of a single image resource in a PE file
	    
	int name0;
	/**
	 * The section name is eight single bytes read one at a time.
	 */
	int name1;
	int name2;
	int name3;
	int name4;
	int name5;
	int name6;
	int name7;

	int misc;   
	int virtualAddress;
	int rawDataSize;
	int rawDataPointer;
	int relocationsPointer;
	int lineNumbersPointer;
	int numRelocations;
	int numLineNumbers;
	int characteristics;

	/**
	ImageHeader - Constructor
	Constructs the ImageHeader object
	*/

	public ImageHeader(NStream nstream) throws IOException
		{
		name0 = nstream. readByte ();
		name1 = nstream. readByte ();
		name2 = nstream. readByte ();
		name3 = nstream. readByte ();
		name4 = nstream. readByte ();
		name5 = nstream. readByte ();
		name6 = nstream. readByte ();
		name7 = nstream. readByte ();
		// After the 8 name bytes come 6 dwords, 2 words and 1 dword: 8 + 24 + 4 + 4 = 40.
		misc = nstream. readDWord ();
		virtualAddress = nstream. readDWord ();
		rawDataSize = nstream. readDWord ();
		rawDataPointer = nstream. readDWord ();
		relocationsPointer = nstream. readDWord ();
		lineNumbersPointer = nstream. readDWord ();
		numRelocations = nstream. readWord ();
		numLineNumbers = nstream. readWord ();
		characteristics = nstream. readDWord ();
		}                        
	   
	/**
	getTitle - Gets the Title of this object
	<pre>
	Get the title of this object
	</pre>
	@return - Title String
	*/

	public String getTitle ()
		{
		return "Resource Image Data";
		}

	/**
	getSize - Gets the size of this object
	<pre>
	Get the size of this object
	</pre>
	@return - Size of this object
	*/

	public int getSize ()
		{   
		// Fixed on-disk size of this header, matching the reads in the constructor.
		return 40;    
		}
	/**
	 getFields()
	 <pre>
	 Get the field names in this object
	 </pre>
	 @return - string array of field names
	
	*/
	public String[] getFields ()
		{
		return new String[] {
				"Name 0","Name 1","Name 2","Name 3","Name 4","Name 5","Name 6",
				"Name 7","Misc","Virtual Address","Raw Data Size",
				"Raw Data Pointer","Relocations Pointer","Line Numbers Pointer",
				"Number of Relocations","Number of Line Numbers","Characteristics"
				};
		}
	  
	/**
	 getValues()
	 <pre>
	 Get the field values in this object
	 </pre>
	 @return - string array of field values
	
	*/
	public String[] getValues ()
		{
		return new String[]
			{
			String.valueOf (NStream. toHexChar ((byte)name0)),
			String.valueOf (NStream. toHexChar ((byte)name1)),
			String.valueOf (NStream. toHexChar ((byte)name2)),
			String.valueOf (NStream. toHexChar ((byte)name3)),
			String.valueOf (NStream. toHexChar ((byte)name4)),
			String.valueOf (NStream. toHexChar ((byte)name5)),
			String.valueOf (NStream. toHexChar ((byte)name6)),
			String.valueOf (NStream. toHexChar ((byte)name7)),
			String.valueOf (NStream. dwordToHex (misc)),
			String.valueOf (NStream. dwordToHex (virtualAddress)),
			String.valueOf (NStream. dwordToHex (rawDataSize)),
			String.valueOf (NStream. dwordToHex (rawDataPointer)),
			String.valueOf (NStream. dwordToHex (relocationsPointer)),
			String.valueOf (NStream. dwordToHex (lineNumbersPointer)),
			String.valueOf (NStream. wordToHex (numRelocations)),
			String.valueOf (NStream. wordToHex (numLineNumbers)),
			String.valueOf (NStream. dwordToHex (characteristics))
			};
		}
   }
