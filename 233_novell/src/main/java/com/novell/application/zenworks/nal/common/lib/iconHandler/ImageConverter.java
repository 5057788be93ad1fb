package com.novell.application.zenworks.nal.common.lib.iconHandler;

import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.objectspace.jgl.Array;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/*
 * ImageConverter reads image data from DLL, EXE or ICO files.
 * Conversion from byte stream to JAVA Image handled here too.
 *
 **/

final public class ImageConverter
{
	private final static int IMAGE_DOS_SIGNATURE 		= 0x5A4D;	// MZ
	private final static int IMAGE_OS2_SIGNATURE 		= 0x454E; 	/* Ne in ASCII, take note of pointer byte reversal */
	private final static int IMAGE_NT_SIGNATURE	     	= 0x00004550; /* PE00 */

	static final private long IMAGE_RESOURCE_NAME_IS_STRING        = 0x80000000L;
	static final private long IMAGE_RESOURCE_DATA_IS_DIRECTORY     = 0x80000000L;

	private static final int MAX_ICONS = 100;
	private static final int IMAGE_DOS_HEADER_SIZE 				= 0x80;
	private static final int IMAGE_OS2_HEADER_SIZE 				= 0x70;
	private static final int IMAGE_NT_HEADER_SIZE 				= 0x1F0;
	private static final int IMAGE_SECTION_HEADER_SIZE 		= 0x50;
	private static final int IMAGE_RESOURCE_DIR_SIZE 			= 0x20;

	private static final int DEFAULT_ICON_LENGTH = 0x00007fff;

	// Icon images are at most 256 pixels wide; the bitmap height covers
	// both the XOR and the AND mask, so it is at most twice that.
	private static final int MAX_ICON_WIDTH = 256;

	// Resource trees hold type, name and language levels.
	private static final int MAX_RESOURCE_LEVELS = 3;

	private static final int DOS_FILE_ADDRESS_POS = 0x78;
	private static final int NT_NUM_SECTIONS_POS = 16;

	private static final int NUM_NAMED_ENTRIES = 24;
	private static final int NUM_ID_ENTRIES = 28;

	private static final int RT_ICON = 3;
	private static final int DIFFERENCE = 11;
	private static final int RT_GROUP_ICON = 14;

	private ResourceDirHeader resourceDirHeader;
	private NStream stream;
	private DOSHeader dosHeader;
	private Font font, boldFont;
	private FontMetrics metrics, boldMetrics;
	byte[] fileBytes;

	private Component parent;

	private Array fileIcons;
	private Array groupIcons;
	private Array m_imageIndexs;	

	private boolean icoVersion;

	private NStream bmpStream;
	private Image bmpImage;
	private Image[] retImages;
	private Array iconStream;

	class XYZPoint	 {
		int x, y, z;
		XYZPoint(int xValue, int yValue, int zValue)
		{
			x = xValue; y = yValue; z = zValue;
		}
		XYZPoint()
		{
			x = 0; y = 0; z = 0;
		}
	}

	/**
	 * This method takes parent component as parameter
	 * @param parent Component
	 */
	public ImageConverter(Component parent)
	{
		this.parent = parent;
		fileIcons = new Array();
		groupIcons = new Array();
		m_imageIndexs = new Array();
	}

	/**
	 * Takes a File object and returns the images of the EXE, DLL or ICO file.
	 * @param fileName
	 * @return Image Image of each EXE and DLL
	 */
	public Image[] getImagesFromFile(File fileName)
	{
		Image[] images = null;
		String filePath;

		filePath = fileName.getPath();

		return ( getImagesFromFile(filePath) );
	}

	public Image[] getImagesFromFile( String fileName)
	{
		String name = fileName.toUpperCase();
		Image[] images = null;

		if( name.endsWith("EXE"))
		{
			images = getImagesFromEXE(fileName);
		}
		else if(name.endsWith("DLL"))
		{
			images = getImagesFromEXE(fileName);
		}
		else if(name.endsWith("ICO"))
		{
			images = getImagesFromICO(fileName);
		}

		return(images);
	}

    /**
     * Read images from ico file
     * @param fileName file name
     * @return images array
     */
	public Image[] getImagesFromICO(String fileName)
	{
		icoVersion = true;

		try{
			stream = new NStream(new File(fileName),"r");
		}
		catch(IOException e){
			Util.msg("IO Exception in reading: " + fileName );
			return(null);
		}
        catch(Exception e){
			Util.msg("Exception in reading: " + fileName );
			return(null);
		}

		return(getImagesFromEXEImpl());
	}

	public Image[] getImagesFromICOImpl()
	{

		Image[] imageStrings = null;

		Array imageStringsArray = new Array();

		try {

			stream.setPos(0);

			// Load the IconDir into the buffer.

			IconDir iconDir = new IconDir(stream);

			// Check that the icon directory seems valid.

			if ( iconDir.type == 1)
			{

				// The file looks likes icons, so lets try reading the
				// IconEntrys after the IconDir.

				for (int i = 0; i < iconDir.count; i++) {

					// Load the IconEntry (16 bytes each) into the buffer.

					int streamPos = iconDir.getSize() + i * 16;

					stream.setPos( streamPos);

					IconDirEntry iconEntry =  new IconDirEntry( stream);


					// Load the BitmapInfoHeader into the buffer.

					stream.setPos( iconEntry.imageOffset);

					BmpInfoHeader bitmapHeader =  new BmpInfoHeader( stream);

					Image imageString = BMPToImageImpl(stream, bitmapHeader);

					if (imageString != null)
					{
						imageStringsArray.add(imageString);
					}

				}


			}
		} // try
		catch (IOException e) {
			Util.msg( "IO Exception in putting icons");
			return(null);
		}

		if(imageStringsArray.size() > 0)
		{
			imageStrings = new Image[imageStringsArray.size()];
			for(int j = 0; j < imageStringsArray.size(); j++)
			{
				imageStrings[j] = ((Image)imageStringsArray.at(j));
			}
		}

		// Close the stream

		try{
			if (stream != null) {
				stream.close();
			}
		} catch(IOException e){
			Util.msg("Exception in closing: " );
			return(null);
		}

		retImages = imageStrings;

		return (imageStrings);
	}

	/*
   *  Get a single icon
   *
   */
	public FileOutputStream getSingleIconFromICOImpl( int iconIndex, FileOutputStream fios)
	{

		Array imageStringsArray = new Array();

		try {

			stream.setPos(0);

			// Load the IconDir into the buffer.

			IconDir iconDir = new IconDir(stream);

			// Check that the icon directory seems valid.

			if ( iconDir.type == 1)
			{

				// The file looks likes icons, so lets try reading the
				// IconEntrys after the IconDir.

				// Load the IconEntry (16 bytes each) into the buffer.

				int streamPos = iconDir.getSize() + iconIndex * 16;

				stream.setPos( streamPos);

				IconDirEntry iconEntry =  new IconDirEntry( stream);


				// Load the BitmapInfoHeader into the buffer.

				stream.setPos( iconEntry.imageOffset);

				BmpInfoHeader bitmapHeader =  new BmpInfoHeader( stream);

				try
				{
					// Write a single-icon ICO file to fios
					IconDir iconDirNew = new IconDir( 0, 1, 1);
					iconDirNew.writeValues(fios);
					// Same layout as the single-icon output in getSingleIcon: bitmap data starts
					// at offset 22.
					iconEntry.imageOffset = 6 + (16 * iconDirNew.count);
					iconEntry.writeValues(fios);
					bitmapHeader.writeValues(fios);
					BMPToImageImpl( stream, bitmapHeader, fios);

					fios.close();
				}
				catch (IOException e)
				{
					Util.msg("getSingleIconFromICOImpl 1:IO Exception in reading stream");
				}

			} // Check that the icon directory seems valid.
		} // try
		catch ( IOException e) {
			Util.msg( "getSingleIconFromICOImpl 2:IO Exception in putting icons");
			return(null);

		}

		// Close the stream

		try{
			if (stream != null) {
				stream.close();
			}
		} catch(IOException e){
			Util.msg("Exception in closing: " );
			return(null);
		}
		return(fios);
	}

	public Image[] getImagesFromEXE( String fileName)
	{

		fileIcons = new Array();
		groupIcons = new Array();

		try{
			stream = new NStream(new File(fileName),"r");
			dosHeader  = new DOSHeader( stream);
		}
		catch(IOException e){
			Util.msg("getImagesFromEXE 1:IO Exception in reading: " + fileName );
			return(null);
		}
        catch(Exception e){
			Util.msg("getImagesFromEXE 2:Exception in reading: " + fileName );
			return(null);
		}

		return(getImagesFromEXEImpl());
	}

	public Image[] getImagesFromEXEStream( NStream inputStream )
	{

		fileIcons = new Array();
		groupIcons = new Array();
       
		this.stream = inputStream; //since stream is not created from file hence no need to make new stream object
		
		try{	
			dosHeader  = new DOSHeader( stream);
		}
		catch(IOException e){
			Util.msg("getImagesFromEXEStream: IO Exception in reading stream: " );
			return(null);
		}
        
		return(getImagesFromEXEImpl());
	}

	public Image[] getImagesFromEXEImpl()
	{
		// Check if this is an ICO file

		if ( icoVersion)
		{
			icoVersion = false;
			return(getImagesFromICOImpl());

		}

		try {

			// Advance stream to the location given by the
			// fileAddressNewHeader.

			for (int i = 0; i < dosHeader.fileAddressNewHeader -
				dosHeader.getSize(); i++) {
				stream.read();
			}

			// Check the signature after setting to the correct
			// position.

			if (dosHeader.magicNumber != IMAGE_DOS_SIGNATURE ) {
				Util.msg("Not DOS signature");
				return(null);
			}


			// Check if the DOSHeader notes the address of a
			// NTHeader. If this address is valid, then we are likely
			// to find a NTHeader at that location. If not, give up
			// because the code cannot read the icons.

			// If the fileAddressNewHeader field is not set, we assume
			// that the executable file has no file data.



			if ( dosHeader.fileAddressNewHeader == 0) {
				Util.msg("File has no file data");
				return(null);
			}

			// Note where the NT header starts so the stream can be
			// reset if it turns out to be an OS/2 header.


			int startNTHeaderStreamPos = stream.getPos();

			// Create and read in the ImageNTHeaders structure.

			NTHeader nTHeader = new NTHeader( stream);

			// Check that the NT signature is correct.

			if ( nTHeader.signature == IMAGE_NT_SIGNATURE ) {

				Util.msg ("This is an NT executable.");

				getNTIcons( nTHeader );

				Array iconsArray = getIcons();

				// getIcons returns null on an IO error, which leads to a NullPointerException
				// caught below and a null result.
				retImages = new Image[iconsArray.size()];

				for(int j = 0; j< retImages.length; j++ )
				{
					retImages[j] = (Image)iconsArray.at(j);
				}
			}
			else
			{
				// Try a OS/2 then
				stream.setPos( startNTHeaderStreamPos);

				OS2Header oS2Header = new OS2Header(stream);

				if ( oS2Header.ne_magic == IMAGE_OS2_SIGNATURE)
				{
					// ne_rsrctab is relative to the start of the new header, hence the added
					// fileAddressNewHeader.
					stream.setPos( oS2Header.ne_rsrctab + dosHeader.fileAddressNewHeader);

					// Now try and get the windows icons.

					getWindowsIcons(oS2Header);

					Array iconsArray = getIcons();

					retImages = new Image[iconsArray.size()];

					for(int j = 0; j< retImages.length; j++)
					{
						retImages[j] = (Image)iconsArray.at(j);
					}
				}
			}

		} // try
		catch(IOException e){
			Util.msg("getImagesFromEXEImpl 1: IO Exception in reading -- getting Images from EXE" );
			return(null);
		}
        catch(Exception e){
			Util.msg("getImagesFromEXEImpl 2: Exception in reading -- getting Images from EXE" );
			return(null);
		}

		finally{
			try{
				if (stream != null) {
					stream.close();
				}
			} catch(IOException e){
				Util.msg("Exception in closing: " );
				return(null);
			}
		}

		return(retImages);
	}



	/* For NT signatures, fills in the GroupIcon, IconDirRes, FileIcon structures
     */

	public void getNTIcons( NTHeader nTHeader ) throws IOException
	{

		// The SectionHeaders should appear here. For the rest of this
		// object, call these ImageHeaders. Names derived from the
		// names in WINNT.H.

		for (int i = 0; i < nTHeader.numSections; i++) {

			// Create and read in the SectionHeaders.

			ImageHeader imageHeader = new ImageHeader( stream);

			// Check if this is the resource section (".rsrc") before
			// getting the data from it.

			if ( imageHeader.name0  == (int) '.' &&
				imageHeader.name1  == (int) 'r' &&
				imageHeader.name2  == (int) 's' &&
				imageHeader.name3  == (int) 'r' &&
				imageHeader.name4  == (int) 'c')
			{

				readResourceDir( imageHeader);

			}
		}

	}

	/*
   *	getIcons()
   *
   *	return Array of images
   *
   */


	Array getIcons()
	{
		int totalSize = 0;

		Array imageStringArray = new Array();

		// Cleared first so indexes from an earlier file do not mix with this one; getSingleIcon
		// relies on these indexes matching the image order returned here.
		for(int k = m_imageIndexs.size() - 1; k >=0; k--)
		{
			m_imageIndexs.remove(k);
		}

		try {

			for (int x1 = 0; x1 < groupIcons.size(); x1++)
			{

				// Read in the GroupIcon and corresponding IconDir

				GroupIcon groupIcon = (GroupIcon) groupIcons.at( x1);

				stream.setPos( (int)groupIcon.headerOffset);

				IconDir iconDir = new IconDir( stream);
				totalSize = iconDir.getSize();

				// Check that the icon directory seems valid.

				if ( iconDir.type == 1) {

					// The file looks likes icons, so lets try reading the
					// IconDirRes entries after the IconDir.

					// An IconDirRes is 14 bytes, two bytes shorter than
					// the 16 byte FileIconEntry

					// Calculating size of currentImage
					totalSize += iconDir.count * 14;

					for (int x2 = 0; x2 < iconDir.count; x2++) {

						// Load the IconDirRes into the buffer.

						int streamPos = (int) (groupIcon.headerOffset +
							(long)iconDir.getSize() +
							x2 * 14);

						stream.setPos( streamPos);

						IconDirRes iconDirRes = new IconDirRes(stream);

						for(int x3 = 0; x3 < fileIcons.size(); x3++)
						{

							FileIcon fileIcon = (FileIcon) fileIcons.at(x3);

							// Group entries name their images by id; the matching FileIcon gives
							// the file offset of the bitmap.
							if (iconDirRes.iconIndex == fileIcon.iconIndex)
							{
								int iconHeaderStreamPos = (int) fileIcon.iconOffset;

								stream.setPos( iconHeaderStreamPos);

								BmpInfoHeader bitmapInfoHeader = new BmpInfoHeader(stream);

								// Only 32 pixel wide images are used.

								if (bitmapInfoHeader.width == 32)
								{
									Image imageString;

									imageString  = BMPToImageImpl( stream, bitmapInfoHeader);
									if (imageString != null)
									{
										// Records group, entry and file icon positions for each
										// returned image so the same icon can be found again by
										// its list position in getSingleIcon.
										m_imageIndexs.add(new XYZPoint(x1, x2, x3));
										imageStringArray.add(imageString);
									}
								}
								totalSize+=fileIcon.iconLength;
							}
						}

					}    // x2

				}
			} // x1

			return(imageStringArray);
		} // try
		catch(IOException e)
		{
			Util.msg("getIcons: IO Exception in putting icons" );

			return(null);
		}
	}


	void readResourceDir( ImageHeader imageHeader) throws IOException
	{
		int i1;

		stream.setPos( imageHeader.rawDataPointer);

		resourceDirHeader = new ResourceDirHeader( stream);

		// Work out the total number of entries.

		i1 =  resourceDirHeader.numNamedEntries + resourceDirHeader.numIDEntries;

		for (int i2 = 0; i2 < i1; i2++)
		{
			ResourceEntryHeader resourceEntryHeader = new ResourceEntryHeader( stream);

			// This value is a relative directory address if
			// IMAGE_RESOURCE_DATA_IS_DIRECTORY.

			if (((resourceEntryHeader.dataOffset) & IMAGE_RESOURCE_DATA_IS_DIRECTORY) > 0) {

				// Exclude entries where the resource name is a string,
				// i.e. only handle integer names.

				if ((resourceEntryHeader.name & IMAGE_RESOURCE_NAME_IS_STRING) == 0 ) {

					// Only the icon and group icon types are followed; all other resource types
					// are skipped.
					if (resourceEntryHeader.name == RT_ICON)
						readResourceSubDir( false,
										   resourceEntryHeader.name,
										   (int) ( (resourceEntryHeader.dataOffset) & 0x7fffffff),
										   imageHeader.rawDataPointer,
										   imageHeader.virtualAddress);

					if( resourceEntryHeader.name == RT_GROUP_ICON)
					{
						readResourceSubDir( true,
								resourceEntryHeader.name,
								(int) ( (resourceEntryHeader.dataOffset) & 0x7fffffff),
								imageHeader.rawDataPointer,
								imageHeader.virtualAddress);
					}
				}
			}
		}
	}


	void readResourceSubDir( boolean isGroup, int typeID, int dataOffset, int rawDataPointer, int virtualAddress) throws IOException
	{
		// The type level has been read by readResourceDir, so the name level is level 2.
		readResourceSubDir( isGroup, typeID, dataOffset, rawDataPointer, virtualAddress, 2);
	}

	private void readResourceSubDir( boolean isGroup, int typeID, int dataOffset, int rawDataPointer, int virtualAddress, int level) throws IOException
	{

		// Saved and restored at the end so the caller's entry loop continues after its current
		// entry.
		int savedStreamPos = stream.getPos();

		stream.setPos( dataOffset + rawDataPointer);

		// Create new header (replaces the one held in resourceDirHeader)

		resourceDirHeader = new ResourceDirHeader(stream);

		// Work out the total number of entries.

		int totalNumEntries =   resourceDirHeader.numNamedEntries +
		resourceDirHeader.numIDEntries;


		for (int i3 = 0; i3 < totalNumEntries; i3++)
		{
			ResourceEntryHeader resourceEntryHeader = new ResourceEntryHeader(stream);

			// This value is a relative directory address if
			// IMAGE_RESOURCE_DATA_IS_DIRECTORY.

			if ( ( (resourceEntryHeader.dataOffset) &
	  				IMAGE_RESOURCE_DATA_IS_DIRECTORY) > 0) {


				// Stops recursion beyond the language level, so malformed trees that point back
				// into themselves cannot recurse without bound.
				if (level < MAX_RESOURCE_LEVELS)
				{
					readResourceSubDir (
							isGroup,
							resourceEntryHeader.name,
							(int) ((resourceEntryHeader.dataOffset) & 0x7fffffff),
							rawDataPointer,
							virtualAddress,
							level + 1);
				}
			}
			else {

				// Save the current position.

				int savedStreamPos2 = stream.getPos();

				// A leaf offset is relative to the section's raw data start.
				stream.setPos( (int) (resourceEntryHeader.dataOffset + rawDataPointer));

				DataEntryHeader dataEntryHeader = new DataEntryHeader(stream);

				// Data entries hold a virtual address; subtracting the section's virtual address
				// and adding its raw pointer turns it into a file offset. Example: data 0x3010,
				// virtual 0x3000, raw 0x400 gives 0x410.
				int resourceDataOffset = (int) (dataEntryHeader.dataOffset +
					rawDataPointer -
					virtualAddress);

				if (isGroup) {

					// Both lists are capped at MAX_ICONS entries; extra resources are dropped.
					if (groupIcons.size() < MAX_ICONS)

						groupIcons.add( new GroupIcon( resourceDataOffset));
				}
				else {
					if (fileIcons.size() < MAX_ICONS)
					{
						// typeID here is the name-level id passed down, which getIcons matches
						// against the group entry's icon id.
						fileIcons.add( new FileIcon( typeID, dataEntryHeader.size, resourceDataOffset));
					}
				}

				stream.setPos( savedStreamPos2);
			}

		}

		stream.setPos( savedStreamPos);
	}


	public void getWindowsIcons( OS2Header oS2Header)
	{
		try
		{
			// The first word of the NE resource table is a shift count; offsets and lengths are
			// stored in units of 1 << align bytes.
			int align = stream.readWord();

			// Calculate Start Position of the Resource Type Table

			int currentPos = stream.getPos();

			// Read the first resource group tag

			ResourceGroupTag resourceGroupTag = new ResourceGroupTag(stream);

			// The table ends with a zero type word.
			while ( resourceGroupTag.resource_type>0)
			{
				for(int i = 0; i<resourceGroupTag.number_of_rc_types; i++)
				{
					ResourceDescriptionTag resourceDescriptionTag = new ResourceDescriptionTag(stream);

					// Check whether MSB of resource_type is set

					if ( ( resourceGroupTag.resource_type & 0x8000 ) == 0x8000 )
					{
						// Take the resource type tag after removing the highest bit which would be set due to MSB set

						if( ( resourceGroupTag.resource_type & 0x7fff ) == RT_GROUP_ICON)   // GROUP ICON Resources are of type 14 and 3 for ICON
						{
							// Offset in bytes is wOffset shifted left by align.
							int dummyOffset = resourceDescriptionTag.wOffset << align;

							if(groupIcons.size() < MAX_ICONS)
							{
								groupIcons.add( new GroupIcon( dummyOffset ));
							}
						}
					}

				}

				resourceGroupTag = new ResourceGroupTag(stream);
			}

			// A second pass over the same table collects the icon images, after all group
			// directories were found in the first pass.
			stream.setPos( currentPos);
			// Read the first resource group tag

			resourceGroupTag = new ResourceGroupTag(stream);

			while ( resourceGroupTag.resource_type>0)
			{
				for(int i = 0; i<resourceGroupTag.number_of_rc_types; i++)
				{
					ResourceDescriptionTag resourceDescriptionTag = new ResourceDescriptionTag(stream);

					// Check whether MSB of resource_type is set

					if ( ( resourceGroupTag.resource_type & 0x8000 ) == 0x8000 )
					{
						// Take the resource type tag after removing the highest bit which would be set due to MSB set
						if( ( resourceGroupTag.resource_type & 0x7fff ) == RT_ICON )   // ICON Resources are of type 14 for GROUP, 3 for ICONS
						{
							// Only integer ids, marked by the high bit, are collected; named icons
							// are skipped.
							if( ( resourceDescriptionTag.wId & 0x8000) == 0x8000 )	// If MSB of wID is set
							{
								// Do an & of the resource id with 0x7fff to get the true id
								int dummyId = resourceDescriptionTag.wId & 0x7fff;

								int dummyOffset = resourceDescriptionTag.wOffset << align;

								// Length is stored in the same shifted units as the offset.
								int dummyLength = resourceDescriptionTag.wLength << align;

								if(fileIcons.size() < MAX_ICONS)
								{
									fileIcons.add( new FileIcon( dummyId, dummyLength, dummyOffset ));
								}
							}

						}
					}

				}

				resourceGroupTag = new ResourceGroupTag(stream);
			}
		}
		catch(IOException e)
		{
			Util.msg("IO Exception in GetWindowsIcons()");
		}
	}


	public Image BMPToImageImpl( NStream stream, BmpInfoHeader bitmapHeader)
	{
		Color[] palette = new Color[256];

		Image image = null;
		int paletteSize = 256, numberColours = 256;
		boolean convert = false;

		try {

			int width = bitmapHeader.width;

			int height = bitmapHeader.height;

			// Rejects sizes that would make the pixel buffer huge or negative: at most 256 wide
			// and 512 tall (colour plus mask rows).
			if (width <= 0 || height <= 0 ||
				width > MAX_ICON_WIDTH || height > 2 * MAX_ICON_WIDTH)
				return(null);

			// The buffer holds width * height ints, the full XOR+AND height, though only width *
			// heightHalf pixels are filled; the image below reads just the first width *
			// heightHalf. For a 32x64 header this is 2049 ints of which 1024 are used.
			int[] data = new int[width * height + 1];
			// Bitmap height in an icon counts both the colour (XOR) rows and the mask (AND) rows,
			// so only the top half is image data. A 32x32 icon has height 64 here.
			int heightHalf = height/2;


			// Get image depending on the width of bits per pixel.

			switch (bitmapHeader.bitCount) {

				case 24:
					{
						convert = true;
						// Lines are padded to a multiple of 4 bytes
						int bytesPerLine = 3 * width;
						// Example: width 32 gives 96 bytes, already a multiple of 4; width 5 gives
						// 15, padded to 16.
						while (bytesPerLine % 4 != 0)
							bytesPerLine++;
						byte[] buf = new byte[bytesPerLine+4];
						// Rows are stored bottom-up, so the first row read lands in the last row
						// of the image.
						for(int l = heightHalf-1; l >= 0; l--)
						{
							stream.read(buf, 0, bytesPerLine);

							// With padding, m can reach a pad byte at the end of the row; for
							// widths whose 3 * width is not a multiple of 4 the last step writes
							// into the next row's first slot, which is later overwritten or lands
							// in the spare element of data.
							for(int m = 0 ; m < bytesPerLine; m += 3)
							{
								// 3 bytes comprise the RGB
								// they are in the opposite order: BGR

								int blevel = (int) buf[m + 2];
								if(blevel < 0)
									blevel = blevel + 256;
								// Bytes are signed in Java, so negative values are shifted up by
								// 256 before packing. Note the byte at m + 2 is placed in bits
								// 16-23 and the byte at m in bits 0-7.
								data[l * width + m / 3] = 0xff << 24 | blevel << 16;
								int glevel = (int) buf[m + 1];
								if(glevel < 0)
									glevel = glevel + 256;
								data[l * width + m / 3] |= glevel << 8;
								int rlevel = (int) buf[m];
								if(rlevel < 0)
									rlevel = rlevel + 256;
								data[l * width + m / 3] |= rlevel;
							}
						}
					}
					break;

				case 8:
					// 8 bit images are not handled
					return(null);

				case 4:

					{
						convert = true;
						// A 4-bit bitmap is preceded by a 16-entry RGBQUAD palette; reading
						// exactly 16 keeps the stream aligned on the pixel rows.
						for(int k = 0; k < 16; k++)
						{
							RGBQuad rgbQuad = new RGBQuad( stream);

							palette[k] = new Color(rgbQuad.red, rgbQuad.green, rgbQuad.blue);
						}
						// Get the 16-colour image.

						// Lines are padded to a multiple of 4 bytes
						int bytesPerLine = width/2;
						while (bytesPerLine % 4 != 0)
							bytesPerLine++;
						byte[] buf = new byte[bytesPerLine];
						for(int l = heightHalf-1; l >= 0; l--)
						{
							stream.read(buf, 0, bytesPerLine);

							// Assumes an even width; with an odd width the second write of the
							// last pair lands in the next row.
							for( int m = 0 ; m < width; m+=2)
							{
								// The high nibble is the left pixel and the low nibble the right
								// one; masking with 0x0f undoes sign extension of the byte.
								data[l * width + m] = palette[(buf[m / 2] >> 4) & 0x0f].getRGB();
								data[l * width + m + 1] = palette[buf[m / 2] & 0x0f].getRGB();
							}
						}

					}
					break;

				default:
					// Other bit counts are not handled
					break;
			}

			// Only the 24- and 4-bit cases set convert; every other bit count returns null without
			// consuming pixel data.
			if(convert)
			{
				// parent must be non-null here; the image is heightHalf rows tall so the AND mask
				// is left out.
				image = parent.createImage(new MemoryImageSource(
								width, heightHalf, data, 0, width));
				bmpImage = image;
			}
		}
		catch (IOException e)
		{
			System.out.println("Error: " + e.toString());
		}
		return(image);
	}

	public Image[] getImagesFromICOStream(DataInputStream inputStream)
	{


		icoVersion = true;
		Image[] myImages = null;
		int readLen = 0;
		byte buffer[] = new byte[2048];

		try
		{
		String icoFileName = AotConversionFuncs.getTempFileName() + ".ico";
		File outFile = new File(icoFileName);
		FileOutputStream fos = new FileOutputStream(outFile);
     
		// available() is used as the end condition, so data not yet arrived when it reports zero
		// is not copied.
		while (inputStream.available() != 0)
		{
			try
			{
				readLen = inputStream.read(buffer);
				// read returns -1 at end of stream, which would make write throw; the exception is
				// only logged and the loop continues.
				fos.write(buffer, 0, readLen);
			}
			catch (IOException e)
			{
				Util.msg("IO Exception in reading stream");
			}

		}
		fos.close();

		stream = new NStream(new File(icoFileName),"r");
		
		myImages = getImagesFromEXEStream( stream);

		stream.close();
		
		// The temporary copy exists only so NStream can read a file; it is removed once the images
		// are decoded.
		outFile.delete();

		}
		catch (IOException e)
		{
			Util.msg("IO Exception in reading stream");
		}

		return myImages;
	}

	public Image[] getImagesFromICOStream(DataInputStream inputStream, String targetFile)
	{
		icoVersion = true;
		Image[] myImages = null;
		int readLen = 0;
		byte buffer[] = new byte[2048];

		try
		{

		String icoFileName = targetFile;

		File outFile = new File(icoFileName);

		FileOutputStream fos = new FileOutputStream(outFile);

		while (inputStream.available() != 0)
		{
			try
			{
				fos.write(buffer, 0, inputStream.read(buffer));
			}
			catch (IOException e)
			{
				Util.msg("IO Exception in reading stream");
			}

		}
		fos.close();

		stream = new NStream(outFile,"r");
		// getImagesFromEXEStream reads a DOS header first, but icoVersion is set above, so the ICO
		// path is taken and the DOS header is not checked.
		myImages = getImagesFromEXEStream( stream);
		stream.close();

		}
		catch (IOException e)
		{
			Util.msg("IO Exception in reading stream");
		}

		return myImages;
	}

	private byte[] intToWord( int word)
	{
		byte[] intWord = new byte[2];

		// Little-endian order, low byte first, as in the ICO and BMP formats.
		intWord[0] = (byte) (word & 0xff);
		intWord[1] = (byte) ((word >> 8) & 0xff);

		return(intWord);
	}

	private byte[] intToDWord( int dword)
	{
		byte[] intDWord = new byte[4];

		// Little-endian order, low byte first.
		intDWord[0] = (byte) (dword & 0xff);
		intDWord[1] = (byte) ((dword >> 8) & 0xff);
		intDWord[2] = (byte) ((dword >> 16) & 0xff);
		intDWord[3] = (byte) ((dword >> 24) & 0xff);

		return(intDWord);
	}

	public void saveIconsToStream (String sourceFile, DataOutputStream outputStream)
	{
		int readLen = 0;
		byte buffer[] = new byte[1024];

		try
		{
		File inputFile = new File(sourceFile);
		FileInputStream fis = new FileInputStream(inputFile);

		while (fis.available() != 0)
		{
			try
			{
				outputStream.write(buffer, 0, fis.read(buffer));
			}
			catch (IOException e)
			{
				Util.msg("IO Exception in reading stream");
			}

		}
		fis.close();
		}
		catch (IOException e)
		{
			Util.msg("IO Exception in reading stream");
		}
	}

	public void saveIconsToStream (DataInputStream inputStream, String targetFile)
	{
		int readLen = 0;
		byte buffer[] = new byte[1024];

		try
		{
		File outputFile = new File(targetFile);
		FileOutputStream fos = new FileOutputStream(outputFile);

		while (inputStream.available() != 0)
		{
			try
			{
				fos.write(buffer, 0, inputStream.read(buffer));
			}
			catch (IOException e)
			{
				Util.msg("IO Exception in reading stream");
			}

		}
		fos.close();
		}
		catch (IOException e)
		{
			Util.msg("IO Exception in reading stream");
		}
	}

	public void saveIconsToStream (NStream inputStream, String targetFile, int dataLen)
	{
		int readLen = 0;
		byte buffer[] = new byte[2048];
		int totalLen = 0;

		try
		{
		File outputFile = new File(targetFile);
		FileOutputStream fos = new FileOutputStream(outputFile);

		// Copies at most dataLen bytes; the overshoot of the last read is subtracted so only the
		// remaining part is written. Example: dataLen 3000, two reads of 2048 give totalLen 4096
		// and write 2048 - 1096 = 952 on the second.
		while (readLen >= 0  && totalLen <= dataLen)
		{
			try
			{
				readLen = inputStream.read(buffer);
				totalLen += readLen;

				if (totalLen > dataLen)
					readLen -= (totalLen - dataLen);
				if (readLen > 0)
					fos.write(buffer, 0, readLen);
			}
			catch (IOException e)
			{
				Util.msg("IO Exception in reading stream");
			}

		}
		fos.close();
		}
		catch (IOException e)
		{
			Util.msg("IO Exception in reading stream");
		}
	}

	public void saveIconsToStream (DataInputStream inputStream, DataOutputStream outputStream)
	{
		int readLen = 0;
		byte buffer[] = new byte[1024];

		try
		{
		while (inputStream.available() != 0)
		{
			try
			{
				outputStream.write(buffer, 0, inputStream.read(buffer));
			}
			catch (IOException e)
			{
				Util.msg("IO Exception in reading stream");
			}

		}
		}
		catch (IOException e)
		{
			Util.msg("IO Exception in reading stream");
		}
	}

	/** Writes the icon of the given index of an EXE, DLL or ICO file to the
	 * given file output stream.
	 * @param fileName
	 * @param index
	 * @param fos
	 * @return FileOutputStream
	 */

	public FileOutputStream getIconFromFile( File fileName, int index, FileOutputStream fos)
	{
		String filePath;

		filePath = fileName.getPath();

		return ( getIconFromFile(filePath, index, fos) );
	}

	public FileOutputStream getIconFromFile( String fileName, int index, FileOutputStream fos)
	{
		String name = fileName.toUpperCase();

		if( name.endsWith("EXE"))
		{
			fos = getIconFromEXE(fileName, index, fos);
		}
		else if(name.endsWith("DLL"))
		{
			fos = getIconFromEXE(fileName, index, fos);
		}
		else if(name.endsWith("ICO"))
		{
			fos = getIconFromICO(fileName, index, fos);
		}

		return(fos);
	}

	/**
    * Read a single icon from ico file
    * @param fileName file name
    * @return the output stream, or null on error
    */
	public FileOutputStream getIconFromICO(String fileName, int index, FileOutputStream fos)
	{
		icoVersion = true;

		try{
			stream = new NStream(new File(fileName),"r");
		}
		catch(IOException e){
			Util.msg("IO Exception in reading: " + fileName );
			return(null);
		}
        catch(Exception e){
			Util.msg("Exception in reading: " + fileName );
			return(null);
		}

		return(getIconFromEXEImpl(index, fos));
	}

	public FileOutputStream getIconFromEXE(String fileName, int index, FileOutputStream fos)
	{
		fileIcons = new Array();
		groupIcons = new Array();

		try{
			stream = new NStream(new File(fileName),"r");
			dosHeader  = new DOSHeader( stream);
		}
		catch(IOException e){
			Util.msg("IO Exception in reading: " + fileName );
			return(null);
		}
        catch(Exception e){
			Util.msg("Exception in reading: " + fileName );
			return(null);
		}

		return(getIconFromEXEImpl(index, fos));
	}

	public FileOutputStream getIconFromEXEImpl(int index, FileOutputStream fos)
	{
		// Check if this is an ICO file

		if ( icoVersion)
		{
			icoVersion = false;
			// For ICO input, index is an entry number in the ICO directory, not a position in the
			// list from getIcons.
			return(getSingleIconFromICOImpl(index, fos));
		}

		try {

			// Advance stream to the location given by the
			// fileAddressNewHeader.

			for (int i = 0; i < dosHeader.fileAddressNewHeader -
				dosHeader.getSize(); i++) {
				stream.read();
			}

			// Check the signature after setting to the correct
			// position.

			if (dosHeader.magicNumber != IMAGE_DOS_SIGNATURE ) {
				Util.msg("Not DOS signature");
				return(null);
			}


			// Check if the DOSHeader notes the address of a
			// NTHeader. If this address is valid, then we are likely
			// to find a NTHeader at that location. If not, give up
			// because the code cannot read the icons.

			// If the fileAddressNewHeader field is not set, we assume
			// that the executable file has no file data.



			if ( dosHeader.fileAddressNewHeader == 0) {
				Util.msg("File has no file data");
				return(null);
			}

			// We do want to take note of the position as we do not
			// control the stream buffer enough to pretend to the
			// stream that we used a stream.close/new stream at the
			// same File, so note where the stream pos starts, so we
			// can figure out where the stream pos should have been .

			// Note that fileAddressNewHeader holds the value of an
			// offset from the old Header.

			int startNTHeaderStreamPos = stream.getPos();

			// Create and read in the ImageNTHeaders structure.

			NTHeader nTHeader = new NTHeader( stream);

			// Check that the NT signature is correct.

			if ( nTHeader.signature == IMAGE_NT_SIGNATURE ) {

				Util.msg ("This is an NT executable.");

				getNTIcons( nTHeader );

				fos = getSingleIcon(index, fos);
			}
			else
			{
				// Try a OS/2 then
				stream.setPos( startNTHeaderStreamPos);

				OS2Header oS2Header = new OS2Header(stream);

				if ( oS2Header.ne_magic == IMAGE_OS2_SIGNATURE)
				{
					stream.setPos( oS2Header.ne_rsrctab + dosHeader.fileAddressNewHeader);

					// Now try and get the windows icons.

					getWindowsIcons(oS2Header);
					fos = getSingleIcon(index, fos);
				}
			}

		} // try
		catch(IOException e){
			Util.msg("IO Exception in reading -- getting Images from EXE" );
			return(null);
		}
        catch(Exception e){
			Util.msg("Exception in reading -- getting Images from EXE" );
			return(null);
		}

		finally{
			try{
				if (stream != null) {
					stream.close();
				}
			} catch(IOException e){
				Util.msg("Exception in closing: " );
				return(null);
			}
		}

		return(fos);
	}

	FileOutputStream getSingleIcon(int index, FileOutputStream fos)
	{
		int totalSize = 0;

		try {

			// index is a position in the images returned by getIcons; throws if the index is out
			// of range or getIcons was not called on this file.
			XYZPoint xyzPoint = (XYZPoint)m_imageIndexs.at(index);
			GroupIcon groupIcon = (GroupIcon) groupIcons.at( xyzPoint.x);

			stream.setPos( (int)groupIcon.headerOffset);

			IconDir iconDir = new IconDir( stream);

			totalSize = iconDir.getSize();
			// Check that the icon directory seems valid.

			if ( iconDir.type == 1) {

				// The file looks likes icons, so lets try reading the
				// IconDirRes after the IconDir.

				// An IconDirRes is 14 bytes, two bytes shorter than
				// the 16 byte FileIconEntry

				// Calculating size of currentImage
				totalSize += iconDir.count * 14;

				// Load the IconDirRes into the buffer.

				int streamPos = (int) (groupIcon.headerOffset +
						   (long)iconDir.getSize() +
						  xyzPoint.y * 14);

				stream.setPos( streamPos);

				IconDirRes iconDirRes = new IconDirRes(stream);

				FileIcon fileIcon = (FileIcon) fileIcons.at(xyzPoint.z);

				int iconHeaderStreamPos = (int) fileIcon.iconOffset;

				stream.setPos( iconHeaderStreamPos);

				BmpInfoHeader bitmapInfoHeader = new BmpInfoHeader(stream);

				// Only 32 pixel wide images are written.

				if (bitmapInfoHeader.width == 32)
				{
					try
					{
						// Write a single-icon ICO file to fos
						IconDir iconDirNew = new IconDir( 0, 1, 1);
						iconDirNew.writeValues(fos);
						IconDirEntry iconDirEntry = new IconDirEntry(iconDirRes);
						// The single entry's image data starts right after the 6-byte header and
						// one 16-byte entry, at offset 22.
						iconDirEntry.imageOffset = 6 + (16 * iconDirNew.count);
						iconDirEntry.writeValues(fos);
						bitmapInfoHeader.writeValues(fos);
						BMPToImageImpl( stream, bitmapInfoHeader, fos);
								
						fos.close();
					}
					catch (IOException e)
					{
						Util.msg("IO Exception in reading stream");
					}
				}
			}
		} // try
		catch(IOException e)
		{
			Util.msg("IO Exception in putting icons" );
			return(null);
		}

		return(fos);
	}

	public Image BMPToImageImpl( NStream stream, BmpInfoHeader bitmapHeader, FileOutputStream fos)
	{
		Color palette[] = new Color[256];

		Image image = null;
		int paletteSize = 256, numberColours = 256;
		boolean convert = false;

		try {

			int width = bitmapHeader.width;

			int height = bitmapHeader.height;

			if (width <= 0 || height <= 0 ||
				width > MAX_ICON_WIDTH || height > 2 * MAX_ICON_WIDTH)
				return(null);

			// Same sizing as the read-only variant: width * height covers both halves, only the
			// top heightHalf rows are filled.
			int[] data = new int[width * height + 1];
			int heightHalf = height/2;


			// Get image depending on the width of bits per pixel.

			switch (bitmapHeader.bitCount) {

				// No output is written for 8-bit images, leaving the caller's ICO file holding
				// only headers.
				case 8:
					// 8 bit images are not handled
					return(null);

				case 24:
					{
						convert = true;
						// Lines are padded to a multiple of 4 bytes
						int bytesPerLine = 3 * width;
						while (bytesPerLine % 4 != 0)
							bytesPerLine++;
						byte[] buf = new byte[bytesPerLine+4];
						for(int l = heightHalf-1; l >= 0; l--)
						{
							stream.read(buf, 0, bytesPerLine);

							// Write the entire line at once
							fos.write(buf, 0, bytesPerLine);

							for(int m = 0 ; m < bytesPerLine; m += 3)
							{
								// 3 bytes comprise the RGB
								// they are in the opposite order: BGR

								int blevel = (int) buf[m + 2];
								if(blevel < 0)
									blevel = blevel + 256;
								data[l * width + m / 3] = 0xff << 24 | blevel << 16;
								int glevel = (int) buf[m + 1];
								if(glevel < 0)
									glevel = glevel + 256;
								data[l * width + m / 3] |= glevel << 8;
								int rlevel = (int) buf[m];
								if(rlevel < 0)
									rlevel = rlevel + 256;
								data[l * width + m / 3] |= rlevel;
							}

						}

						// Copy the AND mask, one padded row of 1-bit pixels per colour row.
						byte[] mask = new byte[((width + 31) / 32) * 4];
						for(int l = heightHalf-1; l >= 0; l--)
						{
							stream.read(mask, 0, mask.length);
							fos.write(mask, 0, mask.length);
						}
					}
					break;


				case 4:

					{


						convert = true;

						for(int k = 0; k < 16; k++)
						{

							RGBQuad rgbQuad = new RGBQuad( stream);
							// The palette is written as read, in the same order, right after the
							// header written by the caller.
							rgbQuad.writeValues(fos);
							palette[k] = new Color(rgbQuad.red, rgbQuad.green, rgbQuad.blue);
						}

						// Get the 16-colour image.

						// Lines are padded to a multiple of 4 bytes
						int bytesPerLine = width / 2;
						while (bytesPerLine % 4 != 0)
							bytesPerLine++;
						byte[] buf = new byte[bytesPerLine];
						for(int l = heightHalf-1; l >= 0; l--)
						{
							stream.read(buf, 0, bytesPerLine);

							//write it to output stream at once time
							fos.write(buf, 0, bytesPerLine);

							for( int m = 0 ; m < width; m+=2)
							{
								data[l * width + m] = palette[(buf[m / 2] >> 4) & 0x0f].getRGB();

								data[l * width + m + 1] = palette[buf[m / 2] & 0x0f].getRGB();
							}
						}

						// Now copy the bitmask array to the output
						// without using it for the image.

						byte[] buf2 = new byte[((width + 31) / 32) * 4];
						// The AND mask is copied one padded row of 1-bit pixels at a time for
						// heightHalf rows.
						for(int l = heightHalf-1; l >= 0; l--)
						{
							stream.read(buf2, 0, buf2.length);
							fos.write(buf2, 0, buf2.length);
						}
					}
					break;

				default:
					// Other bit counts are not handled
					break;
			}

			if(convert)
			{
				image = parent.createImage(new MemoryImageSource(
								width, heightHalf, data, 0, width));
				bmpImage = image;
			}
		}
		catch (IOException e)
		{
			System.out.println("Error: " + e.toString());
		}
		return(image);
	}

}
