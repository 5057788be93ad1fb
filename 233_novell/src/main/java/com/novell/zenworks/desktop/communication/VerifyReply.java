/*
 * Parses the reply to a verify request into version, system, display, keyboard and language fields
 * and hands them out through checked getters. extractAttributes lets the superclass read the
 * generic header from the stream, then reads this reply's fields in a fixed order. How far it
 * reads depends on the version level byte. Every getter throws CommunicationException 82 until an
 * extraction has succeeded, and again after one fails. No getter checks the level, so a field from
 * a block that was not read returns zero or a stale value.
 */
package com.novell.zenworks.desktop.communication;

import com.novell.zenworks.desktop.utils.Utilities;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class VerifyReply extends GenericReply
{
	/**
	 * Starting with the flag cleared makes every getter throw until extractAttributes succeeds.
	 */
	public VerifyReply()
	{
		// Initialize the verification extraction status.
		super.setAttribsExtracted( false );
	}

	/**
	 * readFully fills this array in place, so its length of four sets how many signature bytes are
	 * consumed.
	 */
	private byte[] signature = new byte[ 4 ];
	private short buildVersion;
	/**
	 * This is a signed byte, so a value of 0x80 or above reads as negative and only the base
	 * section is parsed.
	 */
	private byte versionInfoLevel;
	private byte reserved;
	private short osType;
	private short osVersion;
	private short guiType;
	private short guiVersion;
	private short mktgVersion;
	private short mktgVersionOffset;
	private short modulesVersionOffset;
	private short nosType;
	private short nosDataOffset;
	private short deltaTicks;
	private short bitMap;
	private byte userKBFlags;
	private byte loadedCodeType;
	private short loadedCodeVersion;
	private short TSRSegment;
	private short codeSpace;
	private byte inWin30;
	private byte currentVMode;
	private byte currentModeRegister;
	private byte currentPalRegister;
	private short archType;
	private short keyboardType;
	private short keyboardSubType;
	private short languageMode;
	/**
	 * readFully fills this in place like the signature, taking four bytes.
	 */
	private byte[] languageID = new byte[ 4 ];
	private short codePage;

	/**
	 * Reads a fixed base section: signature, build version, level, reserved field, OS type, OS,
	 * GUI and marketing versions. Further blocks are read only for levels above 0, 1 and 2. Fields
	 * in blocks not read keep their values from construction (zero) or from an earlier extraction
	 * on the same object. A buffer shorter than the level implies raises IOException and marks the
	 * reply as not extracted.
	 */
	public boolean extractAttributes( byte[] messageBuffer, short messageBufferLength ) throws com.novell.zenworks.desktop.communication.CommunicationException
	{
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream( messageBuffer );
		DataInputStream dataInputStream = new DataInputStream( byteArrayInputStream );

		// The generic header is read from the same stream, so the reads below start right after
		// it.
		super.partialExtractAttributes( dataInputStream );

		try
		{
			// readFully throws EOFException if fewer than four bytes remain, and that ends up as
			// error 81 below.
			dataInputStream.readFully( signature );
			String strSignature = new String( signature , 0 , signature.length );
			// Each two-byte value is read by readShort in big-endian order and then passed through
			// Utilities.shortHostToNetwork; single bytes are stored as read.
			buildVersion = Utilities.shortHostToNetwork( dataInputStream.readShort() );
			// The level byte decides how many optional blocks follow; it is stored as sent and
			// reported by getVersionInfoLevel.
			versionInfoLevel = dataInputStream.readByte();
			// A one-byte reserved field precedes the two-byte OS type.
			reserved = dataInputStream.readByte();
			osType = Utilities.shortHostToNetwork( dataInputStream.readShort() );
			osVersion = Utilities.shortHostToNetwork( dataInputStream.readShort() );
			guiType = Utilities.shortHostToNetwork( dataInputStream.readShort() );
			guiVersion = Utilities.shortHostToNetwork( dataInputStream.readShort() );
			// The base section ends here: 4 + 2 + 1 + 1 + 5 × 2 = 18 bytes after the generic
			// header.
			mktgVersion = Utilities.shortHostToNetwork( dataInputStream.readShort() );
			if ( versionInfoLevel > 0 )
			{
				mktgVersionOffset = Utilities.shortHostToNetwork( dataInputStream.readShort() );
				modulesVersionOffset = Utilities.shortHostToNetwork( dataInputStream.readShort() );
				nosType = Utilities.shortHostToNetwork( dataInputStream.readShort() );
				nosDataOffset = Utilities.shortHostToNetwork( dataInputStream.readShort() );
				deltaTicks = Utilities.shortHostToNetwork( dataInputStream.readShort() );
				// Level 1 adds six shorts, 12 bytes, for 30 in all.
				bitMap = Utilities.shortHostToNetwork( dataInputStream.readShort() );
				if ( versionInfoLevel > 1 )
				{
					userKBFlags = dataInputStream.readByte();
					loadedCodeType = dataInputStream.readByte();
					loadedCodeVersion = Utilities.shortHostToNetwork( dataInputStream.readShort() );
					TSRSegment = Utilities.shortHostToNetwork( dataInputStream.readShort() );
					codeSpace = Utilities.shortHostToNetwork( dataInputStream.readShort() );
					inWin30 = dataInputStream.readByte();
					currentVMode = dataInputStream.readByte();
					currentModeRegister = dataInputStream.readByte();
					// Level 2 adds 12 more bytes, six single bytes and three shorts, for 42 in
					// all.
					currentPalRegister = dataInputStream.readByte();
					if ( versionInfoLevel > 2 )
					{
						// A buffer that stops inside a block fails as a whole. For example, level
						// 3 with only 50 bytes after the header reads the first blocks, then hits
						// end of stream in this block and raises error 81.
						archType = Utilities.shortHostToNetwork( dataInputStream.readShort() );
						keyboardType = Utilities.shortHostToNetwork( dataInputStream.readShort() );
						keyboardSubType = Utilities.shortHostToNetwork( dataInputStream.readShort() );
						languageMode = Utilities.shortHostToNetwork( dataInputStream.readShort() );
						dataInputStream.readFully( languageID );
						String strLanguageID = new String( languageID , 0 , languageID.length );
						// Level 3 adds four shorts, the four-byte language ID and the code page,
						// 14 bytes, for 56 in all. Any level of 3 or more, such as the request
						// side's default of 4, reads exactly these 56 bytes.
						codePage = Utilities.shortHostToNetwork( dataInputStream.readShort() );
					}
				}
			}
			// Returns whatever setAttribsExtracted yields after marking the reply as parsed.
			return( super.setAttribsExtracted(true) );
		}
		catch ( IOException ioe)
		{
			// Clearing the flag makes later getters throw 82 even if an earlier extraction on this
			// object succeeded. Fields read before the failure have already been overwritten.
			super.setAttribsExtracted( false );
			throw new CommunicationException( 81, Bundle.getStrValue( "Key_String_FailedToExtractAttrFromreplyBuf" ), ioe );
		}
	}

	/**
	 * Each getter follows this pattern: error 82 with its own message key when nothing has been
	 * extracted, otherwise the stored field.
	 */
	public byte getVersionInfoLevel() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetVersionInfoLevl" ) );
		}
		else
		{
			return( versionInfoLevel );
		}
	}

	public byte[] getSignature() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetSignature" ) );
		}
		else
		{
			// Returns the internal array itself, so a caller that changes it changes this reply's
			// signature, and a later extraction overwrites what the caller holds.
			return( signature );
		}
	}

	public short getBuildVersion() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetBuildVer" ) );
		}
		else
		{
			return( buildVersion );
		}
	}

	public short getOSType() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetOSType" ) );
		}
		else
		{
			return( osType );
		}
	}

	public short getOSVersion() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetOSVersion" ) );
		}
		else
		{
			// This is a base-section field, read at every level, so after a successful extraction
			// it always comes from the current reply.
			return( osVersion );
		}
	}

	public short getGUIType() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetGUIType" ) );
		}
		else
		{
			return( guiType );
		}
	}

	public short getGUIVersion() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetGUIVersion" ) );
		}
		else
		{
			return( guiVersion );
		}
	}

	public short getMktgVersion() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetMarketingVersion" ) );
		}
		else
		{
			return( mktgVersion );
		}
	}

	public short getMktgVersionOffset() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_NoMarketingVerOffset" ) );
		}
		else
		{
			// Read only at level 1 and above; for a lower level this returns zero on a new object.
			return( mktgVersionOffset );
		}
	}

	public short getModulesVersionOffset() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_NoModelVerOffset" ) );
		}
		else
		{
			return( modulesVersionOffset );
		}
	}

	public short getNOSType() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_NoNOSType" ) );
		}
		else
		{
			return( nosType );
		}
	}

	public short getNOSDataOffset() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_NoNOSDataOffset" ) );
		}
		else
		{
			return( nosDataOffset );
		}
	}

	public short getDeltaTicks() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetDeltaTick" ) );
		}
		else
		{
			return( deltaTicks );
		}
	}

	public short getBitMap() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetBitMap" ) );
		}
		else
		{
			return( bitMap );
		}
	}

	/**
	 * Level 2 field; extractAttributes sets the level thresholds.
	 */
	public byte getUserKBFlags() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetUserKBFlag" ) );
		}
		else
		{
			return( userKBFlags );
		}
	}

	public byte getLoadedCodeType() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetLoadedCodeType" ) );
		}
		else
		{
			return( loadedCodeType );
		}
	}

	public short getLoadedCodeVersion() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetLoadedCodeVer" ) );
		}
		else
		{
			return( loadedCodeVersion );
		}
	}

	public short getTSRSegment() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetTSRSeg" ) );
		}
		else
		{
			return( TSRSegment );
		}
	}

	public short getCodeSpace() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetCodeSpace" ) );
		}
		else
		{
			return( codeSpace );
		}
	}

	public byte getInWin30() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetInWin30" ) );
		}
		else
		{
			return( inWin30 );
		}
	}

	public byte getCurrentVMode() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetCurrVideoMode" ) );
		}
		else
		{
			return( currentVMode );
		}
	}

	public byte getCurrentModeReg() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetCurrModeReg" ) );
		}
		else
		{
			return( currentModeRegister );
		}
	}

	public byte getCurrentPalReg() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetCurrPalletteReg" ) );
		}
		else
		{
			return( currentPalRegister );
		}
	}

	/**
	 * Level 3 field; it is zero unless this object has parsed a level of 3 or more.
	 */
	public short getArchType() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetArchType" ) );
		}
		else
		{
			return( archType );
		}
	}

	public short getKeyboardType() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetKBType" ) );
		}
		else
		{
			return( keyboardType );
		}
	}

	public short getKeyboardSubType() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetKBSubType" ) );
		}
		else
		{
			return( keyboardSubType );
		}
	}

	public short getLanguageMode() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetLangMode" ) );
		}
		else
		{
			return( languageMode );
		}
	}

	public byte[] getLanguageID() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetLangID" ) );
		}
		else
		{
			// Like getSignature, returns the live internal array rather than a copy.
			return( languageID );
		}
	}

	public short getCodePage() throws CommunicationException
	{
		if ( super.getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CantGetCodePage" ) );
		}
		else
		{
			return( codePage );
		}
	}
}
