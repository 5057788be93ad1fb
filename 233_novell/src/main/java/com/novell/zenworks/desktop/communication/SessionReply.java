package com.novell.zenworks.desktop.communication;

import com.novell.zenworks.desktop.utils.Utilities;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

class SessionReply extends GenericReply
{
	private int consoleRights;
	private boolean permissionRequired;
	private byte securityType ;

	/**
	 * Reads the generic reply header, then a 4-byte rights value, a permission byte and a security
	 * type byte, in that order. A short buffer raises IOException and leaves the reply marked as
	 * not extracted.
	 */
	public boolean extractAttributes( byte[] messageBuffer, short messageBufferLength ) throws CommunicationException
	{
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream( messageBuffer ) ;
		DataInputStream dataInputStream = new DataInputStream( byteArrayInputStream ) ;
		byte booleanByte;

		// Extract the generic reply attributes.
		super.partialExtractAttributes( dataInputStream );
		try
		{
			// Extract the Session specific reply attrributes.
			// Extract the console rights.
			consoleRights = Utilities.intHostToNetwork( dataInputStream.readInt() ) ;

			// Extract if permission is required.
			booleanByte = dataInputStream.readByte() ;
			// The byte is signed, so values 0x80 to 0xFF read as negative and count as false. Only
			// 0x01 to 0x7F mean true.
			if( booleanByte > 0 ){
				permissionRequired = true ;
			}
			else{
				permissionRequired = false;
			}

			// get security info for this connection
			securityType = dataInputStream.readByte() ;

			// Set the extraction status to true.
			return setAttribsExtracted( true ) ;
		}
		catch (IOException ioe)
		{
			// Set the extraction status to false and throw a CommunicationException.
			setAttribsExtracted( false ) ;
			throw new CommunicationException(81, Bundle.getStrValue("Key_String_FailedToExtractAttrFromreplyBuf"), ioe );
		}
	}

	public SessionReply()
	{
	}

	/**
	 * All getters throw code 82 until extractAttributes has succeeded, and again after any later
	 * failed extraction.
	 */
	public int getConsoleRights() throws CommunicationException
	{
		if ( getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotgetConsoleRight" ) );
		}
		return( consoleRights );
	}

	public boolean getPermissionReqd() throws CommunicationException
	{
		if ( getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetUserSec") );
		}

		return( permissionRequired );
	}

	// get security info for this connection
	public byte getSecurityType() throws CommunicationException
	{
		if ( getAttribsExtracted() == false )
		{
			throw new CommunicationException( 82, Bundle.getStrValue( "Key_String_CannotGetSecurityType") );
		}

		return( securityType );
	}
}
