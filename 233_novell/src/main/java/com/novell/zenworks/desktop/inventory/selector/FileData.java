/*
 * Validates and parses the header of an inventory .STR file and decides, against the scan number
 * stored in NDS, whether the file is processed or removed. The constructor opens the file through
 * ZenRandomAccessFile and calls the readers in a fixed order, each consuming the next lines from
 * the shared file pointer. They cover the magic line and [EOF] check, the section bitmap, the hex
 * section offsets, then the identification block. getNdsSequenceNumber sets forceFullScanFlag and
 * deleteFlag, which setNdsSequenceNumber reads when writing the number back. Readers close the
 * handle before throwing SelectorException, 401 for I/O errors and 402 for invalid content.
 */
package com.novell.zenworks.desktop.inventory.selector;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.utility.NDSUpdates;
import com.novell.zenworks.desktop.inventory.utility.NDSUpdates.ScanNumberInfo;
import com.novell.zenworks.desktop.inventory.utility.StringHash;
import com.novell.zenworks.desktop.inventory.utility.ZenRandomAccessFile;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

public class FileData
{
	private String						fullFileName;

	private File						fileObject;

	private String						fileName;

	private ZenRandomAccessFile			random;

	/**
	 * Most recently read line; each reader overwrites it, so it carries nothing between readers.
	 */
	private String						line;

	/**
	 * Number of characters in the bitmap line; readSectionOffsets requires exactly this many
	 * offsets.
	 */
	private int							numCIMSection;

	private boolean[]					bitmap;									// bit map

	/**
	 * Byte positions of the sections, parsed from hex; index i matches bitmap[i].
	 */
	private long[]						sectionOffset;

	private String						sectionName;							// Identification section

	private String						workStationDN;

	private String						treeName;

	private String[]					macAddresses;

	/**
	 * setNdsSequenceNumber writes -1 to NDS when forcing a full scan; getNdsSequenceNumber treats
	 * -1 specially.
	 */
	private int							ndsSequenceNumber;						// Sequence Number from NDS

	private int							numMACAddress;

	private long						sequenceNumber;							// Str file sequence
																				// number

	private String						typeOfScan;							// Type Of SCAN full or
																				// delta

	private String						serverName;								// Name of server that did the scan

	private long						scanTime;

	/**
	 * Modification time from NDS, compared with scanTime only for FULL scans when the NDS number
	 * is -1.
	 */
	private long						attrModificationTime;

	private boolean						forceFullScanFlag;						// force Full scan
																				// after delete

	private boolean						deleteFlag;								// check for non existant workstation dn

	private String						errorString;

	/**
	 * Static, so every constructor call reassigns it to the same named tracer.
	 */
	private static Tracer			tracer;


	// Constructor
	public FileData( String fullFileName, String randomAccessMode, boolean magicNumber )
		throws SelectorException
	{
		tracer = Tracer.getTracer( "Z_Selector", "ZENInv - Selector", Tracer.BACKGROUND );
		this.fullFileName = fullFileName;
		fileObject = new File( this.fullFileName );
		fileName = fileObject.getName();
		try
		{
			random = new ZenRandomAccessFile( this.fullFileName, randomAccessMode );
			// Each call reads the lines after those consumed by the previous one; isFileValid puts
			// the pointer back when it checks the trailer.
			isFileValid( magicNumber ); // Checking the Magic Number & end of file
			readBitMap(); // Reading the bitmap information of the .STR file
			readSectionOffsets(); // read the offsets of the seperate sections in the .STR file
			readIdentificationSection(); // read the identificaation sections in the file
			// A DELTA file whose section 43 fails the checks is rejected; before that, the NDS
			// number is set to -1 so the next scan is full.
			if ( isInventoryScannerValid() == false )
			{
				tracer.out( ServerConstants.DEVELOPER, "Multiple Instance in InventoryScanners.Deleting the File " );
				forceFullScanFlag = true;
				tracer.out( ServerConstants.DEVELOPER, "Multiple Instance- Forcing Full Scan " );
				setNdsSequenceNumber(); // force Full scan
				closeFileHandle();
				throw new SelectorException( 402 );
			}
			return;
		}
		catch ( SelectorException e )
		{
			closeFileHandle();
			throw e;
		}
		catch ( IOException e )
		{
			closeFileHandle();
			throw new SelectorException( 401 );
		}
		catch ( java.util.MissingResourceException me )
		{
			// Handling New Code in case of Missing Resource
			tracer
				.out( ServerConstants.DEVELOPER, "Missing Resource " + me.getKey() + "Class " + me.getClassName() );
			// An absent resource entry is only traced; the object is still built, with any fields
			// not yet read left at their defaults.
			return;
		}
		catch ( Exception e )
		{
			// Any other exception becomes code 402 after the handle is closed.
			tracer
				.out( ServerConstants.DEVELOPER, "File Data Exception " + e.toString() );
			closeFileHandle();
			throw new SelectorException( 402 );
		}
	}


	/**
	 * Reads the second line as one flag per section: "1011" gives four sections with bitmap
	 * {true,false,true,true}; any character other than '1' counts as false, and an empty line is
	 * rejected.
	 */
	private void readBitMap()
		throws SelectorException
	{
		try
		{
			line = random.readZenLine();
		}
		catch ( java.io.EOFException e )
		{
			closeFileHandle();
			throw new SelectorException( 402 );
		}
		catch ( IOException e )
		{
			closeFileHandle();
			throw new SelectorException( 401 );
		}

		numCIMSection = line.length();
		if ( numCIMSection == 0 )
		{
			errorString = SelectorLocalBundle.getStrValue( "ERROR_INVALID_CIM" );
			closeFileHandle();
			throw new SelectorException( 402, errorString );
		}
		bitmap = new boolean[numCIMSection];
		for ( int i = 0 ; i < numCIMSection ; i++ )
		{
			if ( line.charAt( i ) == '1' )
			{
				bitmap[i] = true;
			}
			else
			{
				bitmap[i] = false;
			}
		}
	}


	private void readSectionOffsets()
		throws SelectorException
	{

		try
		{
			line = random.readZenLine();
		}
		catch ( java.io.EOFException e )
		{
			closeFileHandle();
			throw new SelectorException( 402 );
		}
		catch ( IOException e )
		{
			closeFileHandle();
			throw new SelectorException( 401 );
		}

		StringTokenizer st = new StringTokenizer( line, "," );
		int tokenCount = st.countTokens();
		// Example: "0,1A,3F" gives three tokens and offsets 0, 26 and 63; any count other than
		// numCIMSection is rejected.
		if ( tokenCount != numCIMSection )
		{
			closeFileHandle();
			errorString = SelectorLocalBundle.getStrValue( "ERROR_INVALID_CIM" );
			throw new SelectorException( 402, errorString );
		}
		sectionOffset = new long[tokenCount];
		try
		{
			for ( int i = 0 ; i < tokenCount ; i++ )
			{
				sectionOffset[i] = Long.parseLong( st.nextToken().trim(), 16 );
			}
		}
		catch ( NumberFormatException nfe )
		{
			closeFileHandle();
			errorString = SelectorLocalBundle.getStrValue( "ERROR_INVALID_NUMBER_FORMAT" ) + "OFFSET";
			throw new SelectorException( 402, errorString );
		}

	}


	public void isFileValid( boolean magicNumber )
		throws SelectorException
	{
		long filePtr;
		try
		{
			line = random.readZenLine();
			if ( magicNumber == false )
			{
				return;
			}
			filePtr = random.getFilePointer();
			// Checking the Magic Number
			if ( StringHash.getHashCode( fileName ) != Long.parseLong( line.trim(), 16 ) )
			{
				errorString = SelectorLocalBundle.getStrValue( "ERROR_INVALID_MAGIC_NUMBER" );
				closeFileHandle();
				throw new SelectorException( 402, errorString );
			}

			// The trailer line is read starting 10 bytes before the end of the file.
			random.seek( ( random.length() - 10 ) );

			line = random.readZenLine();
			// Check for End Of File.
			if ( line.equals( "[EOF]" ) == true )
			{
				random.seek( filePtr );
			}
			else
			{
				errorString = SelectorLocalBundle.getStrValue( "ERROR_INVALID_EOF" );
				closeFileHandle();
				throw new SelectorException( 402, errorString );
			}
		}
		catch ( java.io.EOFException e )
		{
			closeFileHandle();
			throw new SelectorException( 402 );
		}
		catch ( IOException e )
		{
			closeFileHandle();
			throw new SelectorException( 401 );
		}
		catch ( NumberFormatException nfe )
		{
			closeFileHandle();
			errorString =
				SelectorLocalBundle.getStrValue( "ERROR_INVALID_NUMBER_FORMAT" ) + "reading magic number";
			throw new SelectorException( 402, errorString );
		}
		catch ( NullPointerException e )
		{
			throw new SelectorException( 402 );
		}
	}


	/**
	 * Reads, in order: a header line whose first comma token must be bracketed (the whole line is
	 * kept as sectionName), workstation DN, tree name, MAC count and that many MAC lines, scan
	 * type, decimal scan time, decimal sequence number and server name.
	 */
	public void readIdentificationSection()
		throws SelectorException
	{
		try
		{
			line = random.readZenLine();
			StringTokenizer st = new StringTokenizer( line, "," );
			sectionName = st.nextToken();
			if ( sectionName.startsWith( "[" ) == true && sectionName.endsWith( "]" ) == true )
			{
				sectionName = line;
			}
			else
			{
				closeFileHandle();
				errorString = SelectorLocalBundle.getStrValue( "ERROR_INVALID_IDENTIFICATION" );
				throw new SelectorException( 402, errorString );
			}

			workStationDN = random.readZenLine();
			treeName = random.readZenLine();
			numMACAddress = Integer.parseInt( random.readZenLine().trim(), 10 );
			// every MAC address occupies at least one byte of the remaining file
			if ( numMACAddress < 0 || numMACAddress > random.length() - random.getFilePointer() )
			{
				closeFileHandle();
				errorString = SelectorLocalBundle.getStrValue( "ERROR_INVALID_IDENTIFICATION" );
				throw new SelectorException( 402, errorString );
			}
			macAddresses = new String[numMACAddress];
			for ( int i = 0 ; i < numMACAddress ; i++ )
			{
				macAddresses[i] = random.readZenLine();
			}

			// Later compared exactly, case-sensitively, with DELETE, FULL and DELTA.
			typeOfScan = random.readZenLine();
			scanTime = Long.parseLong( random.readZenLine().trim(), 10 );
			sequenceNumber = Long.parseLong( random.readZenLine().trim(), 10 );
			serverName = random.readZenLine();
		}
		catch ( SelectorException se )
		{
			throw se;
		}
		catch ( java.io.EOFException e )
		{
			closeFileHandle();
			throw new SelectorException( 402 );
		}
		catch ( IOException e )
		{
			closeFileHandle();
			throw new SelectorException( 401 );
		}

		catch ( NumberFormatException nfe )
		{
			closeFileHandle();
			errorString = SelectorLocalBundle.getStrValue( "ERROR_INVALID_NUMBER_FORMAT" ) + "OFFSET";
			throw new SelectorException( 402 );
		}
	}


	public String getTypeofScan()
	{
		return typeOfScan;
	}


	public long getSequenceNumber()
	{
		return this.sequenceNumber;
	}


	/**
	 * Returns the open handle itself, so a caller seeking on it moves the same pointer this object
	 * used.
	 */
	public ZenRandomAccessFile getFileHandle()
	{
		return random;
	}


	/**
	 * The array is returned directly, so a caller's changes show up here too.
	 */
	public boolean[] getBitMap()
	{
		return bitmap;
	}


	public long[] getSectionOffsets()
	{
		return sectionOffset;
	}


	public String getSectionName()
	{
		return sectionName;
	}


	public int getNumCIMSections()
	{
		return numCIMSection;
	}


	public String getWorkStationDN()
	{
		return workStationDN;
	}


	public String getTreeName()
	{
		return treeName;
	}


	public String[] getMacAddresses()
	{
		return macAddresses;
	}


	public long getScanTime()
	{
		return scanTime;
	}


	public int getnumMACAddress()
	{
		return numMACAddress;
	}


	public String getServerName()
	{
		return this.serverName;
	}


	/**
	 * Does nothing when the file was never opened; a close error becomes code 401.
	 */
	public void closeFileHandle()
		throws SelectorException
	{
		try
		{

			if ( random == null )
			{
				return;
			}
			random.close();
		}
		catch ( IOException e )
		{
			throw new SelectorException( 401 );
		}
	}


	/**
	 * accept returns true; delete and triggerFullScanAndDelete close the handle and return false,
	 * the value getNdsSequenceNumber passes back.
	 */
	private boolean accept()
	{
		return true;
	}


	private boolean delete()
		throws SelectorException
	{
		closeFileHandle();
		return false;
	}


	/**
	 * Also sets forceFullScanFlag, so a following setNdsSequenceNumber writes -1.
	 */
	private boolean triggerFullScanAndDelete()
		throws SelectorException
	{
		forceFullScanFlag = true;
		closeFileHandle();
		return false;
	}


	/**
	 * Decides acceptance from the scan type and the NDS record. DELETE scans and a null lookup
	 * result are accepted unchecked. A record with a null ctx sets deleteFlag and returns false
	 * without closing the handle. Scan types other than FULL and DELTA fall through to false.
	 */
	public boolean getNdsSequenceNumber()
		throws SelectorException
	{
		if ( this.typeOfScan.equals( "DELETE" ) == true )
		{
			return accept();
		}
		else
		{
			// Flags are reset so an earlier decision does not carry over into
			// setNdsSequenceNumber.
			forceFullScanFlag = false;
			deleteFlag = false;

			ScanNumberInfo numberInfo = NDSUpdates.getScanNumberInfo( workStationDN, treeName );
			if ( ( numberInfo != null ) && ( numberInfo.ctx == null ) )
			{
				tracer
					.out( ServerConstants.DEVELOPER, "Workstation DN Does not Exist" );
				deleteFlag = true;
				return false; // Delete non existant conduit processed files.
			}
			else if ( numberInfo == null )
			{
				return accept();
			}
			ndsSequenceNumber = numberInfo.seqNum;
			attrModificationTime = numberInfo.modificationTime;

			if ( this.typeOfScan.equals( "FULL" ) == true )
			{
				// With NDS -1 a FULL scan is accepted only if scanTime is later: scan 2000 against
				// modification 1500 accepts, 1500 against 2000 sets deleteFlag and rejects. Any
				// other NDS number accepts.
				if ( ndsSequenceNumber == -1 )
				{
					if ( scanTime > attrModificationTime )
					{
						tracer
							.out( ServerConstants.DEVELOPER, "FULL SCAN (NDS -1) scanTime > attrModificationTime - Accepting " );
						return accept();
					}
					else
					{
						tracer
							.out( ServerConstants.DEVELOPER, "FULL SCAN scanTime < attrModificationTime - deleting" );
						deleteFlag = true;
						return delete();
					}
				}
				else
				{
					tracer
						.out( ServerConstants.DEVELOPER, "FULL SCAN (NDS NOT -1)  Accepting " );
					return accept();
				}

			}

			// Example with NDS 5: file number 6 accepts; 9 or 4 closes the file, sets
			// forceFullScanFlag and returns false; 0 accepts only when NDS holds 65535. NDS -1
			// rejects with deleteFlag set.
			if ( this.typeOfScan.equals( "DELTA" ) == true )
			{
				if ( ndsSequenceNumber == -1 )
				{
					deleteFlag = true;
					return delete();
				}
				else if ( sequenceNumber == ndsSequenceNumber + 1 )
				{
					tracer
						.out( ServerConstants.DEVELOPER, " X+1 - Accepting" );
					return accept();
				}

				else if ( sequenceNumber == 0 )
				{
					tracer
						.out( ServerConstants.DEVELOPER, "Str File - 0" );
					if ( ndsSequenceNumber == 65535 )
					{
						tracer
							.out( ServerConstants.DEVELOPER, "NDS - MAX Sequence NO - Accept" );
						return accept();
					}
					else
					{
						tracer
							.out( ServerConstants.DEVELOPER, "X+N - Delete and full Scan" );
						return triggerFullScanAndDelete();
					}

				}

				else
				{

					tracer
						.out( ServerConstants.DEVELOPER, "X+N - Delete and full Scan" );

					return triggerFullScanAndDelete();

				}
			}

		}
		// flag illegal uncontrolled path
		return false;
	}


	/**
	 * Skips the write when deleteFlag is set. Otherwise it writes the file's sequence number cast
	 * to int, e.g. 7, or -1 after triggerFullScanAndDelete. A failed write closes the handle and
	 * throws 403.
	 */
	public boolean setNdsSequenceNumber()
		throws SelectorException
	{
		int scanNumber;
		if ( deleteFlag == true )
		{
			return true;
		}
		scanNumber = ( int ) this.sequenceNumber;


		if ( forceFullScanFlag == true )
		{
			tracer
				.out( ServerConstants.DEVELOPER, "Forcing FULL Scan in NDS (-1)" );
			scanNumber = -1;
		}

		if ( NDSUpdates.setScanNumber( workStationDN, treeName, null, scanNumber ) == false )
		{
			closeFileHandle();
			throw new SelectorException( 403 );
		}
		return true;
	}


	public String getFileName()
	{
		return this.fileName;
	}


	/**
	 * Checks only DELTA scans; others pass. Section 43 must be flagged, the first decimal token of
	 * its first line must equal 0xf2, and the next line read as hex must be 2. Any exception, such
	 * as a bitmap shorter than 44 entries, gives false. It moves the shared file pointer into that
	 * section.
	 */
	private boolean isInventoryScannerValid()
		throws SelectorException
	{

		long newReqFlag;
		String strFileName = null;
		StringTokenizer strtkn = null;
		try
		{
			tracer.out( ServerConstants.DEVELOPER, "Entered isInventoryScannerValid()" );
			if ( this.typeOfScan.equals( "DELTA" ) == true )
			{
				if ( this.bitmap[43] == false )
				{
					return false;
				}
				random.seek( this.sectionOffset[43] );
				strFileName = random.readZenLine();
				tracer.out( ServerConstants.DEVELOPER, "Section ID " + strFileName );
				strtkn = new StringTokenizer( strFileName, "," );
				if ( ( int ) Long.parseLong( strtkn.nextToken().trim(), 10 ) != 0xf2 )
				{
					return false;
				}
				newReqFlag = Long.parseLong( random.readZenLine().trim(), 16 );
				if ( newReqFlag != ( long ) 2 )
				{
					return false;
				}

				strFileName = random.readZenLine();
				// skip the next four lines of the section
				random.readZenLine();
				random.readZenLine();
				random.readZenLine();
				random.readZenLine();
				if ( strFileName.equals( random.readZenLine() ) == false )
				{
					return true;
				}
				else
				{
					return true;
				}
			}
		}
		catch ( Exception e )
		{
			return false;
		}

		return true;

	}


	/**
	 * Opens the file named by the first argument read-only with the magic-number check; any
	 * SelectorException is discarded, so it only exercises parsing.
	 */
	public static void main( String args[] )
	{

		try
		{
			new FileData( args[0], "r", true );
		}
		catch ( SelectorException e )
		{}
	}
}
