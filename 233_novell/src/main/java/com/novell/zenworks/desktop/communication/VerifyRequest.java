/*
 * Serializes a verify request. setAttributes sets operation codes 0x00 and 0x00 through the
 * superclass and stores the version level and an optional console DN. fillRequestBuffer then
 * writes the generic header, the level, a reserved zero byte, the DN when the level allows it and
 * a closing zero byte.
 */
package com.novell.zenworks.desktop.communication;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class VerifyRequest extends GenericRequest
{
	private byte versionInfoLevel = 0x04;
	private String consoleDN = null;

	public void setAttributes( byte verType ) throws CommunicationException
	{
		// Use the superclass to set the major and minor operation codes.
		super.setAttributes( ( byte ) 0x00 , ( byte ) 0x00 );

		versionInfoLevel = verType;
		// Clearing the DN stops one from an earlier two-argument call from being sent.
		consoleDN = null;
	}

	public void setAttributes( byte verType, String strConsoleDN ) throws CommunicationException
	{
		// Use the superclass to set the major and minor operation codes.
		super.setAttributes( ( byte ) 0x00 , ( byte ) 0x00 );

		versionInfoLevel = verType;
		consoleDN = strConsoleDN;
	}

	public byte[] fillRequestBuffer() throws CommunicationException
	{
		int requestBufferSize = 512;
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream( requestBufferSize );
		DataOutputStream dataOutputStream = new DataOutputStream( byteArrayOutputStream );
		byte[] temp;
		int reserved;

		super.partialFillRequestBuffer( dataOutputStream );

		try
		{
			dataOutputStream.writeByte( versionInfoLevel );
			reserved = 0x00;
			dataOutputStream.writeByte( reserved );

			// The DN goes out only for levels above 3. For level 2 the body after the header is
			// just three bytes: level, reserved zero and terminator.
			if ( versionInfoLevel > 3 && consoleDN != null )
			{
				// Write the console DN as a zero terminated string.
				dataOutputStream.writeBytes(consoleDN);
			}
			dataOutputStream.writeByte( 0x00 );

			super.setRequestLength( ( short )dataOutputStream.size()  );
		}

		catch ( IOException ioe)
		{
			throw new CommunicationException(69, Bundle.getStrValue( "Key_String_FailedToFillReqBuf" ), ioe );
		}

		temp = byteArrayOutputStream.toByteArray();

		return( temp );
	}
}
