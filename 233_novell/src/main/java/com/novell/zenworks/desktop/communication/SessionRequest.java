/*
 * Serializes a session request into a byte array. setAttributes sets the operation codes 0x00 and
 * 0x02 through the superclass and stores the security type, console name, rights and role.
 * fillRequestBuffer then writes the generic header and these fields, and writes the server
 * addresses only for an auxiliary role. setAttributes must come first, since fillRequestBuffer
 * writes the name that only setAttributes assigns.
 */
package com.novell.zenworks.desktop.communication;

import com.novell.service.session.xplat.Address;
import com.novell.zenworks.desktop.utils.Utilities;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

class SessionRequest extends GenericRequest
{
	public static final byte SECTYPE_EDITINI = 0x00 ;
	public static final byte SECTYPE_SECSERV = 0x01 ;
	public static final byte SECTYPE_NT      = 0x02 ;
	public static final byte SECTYPE_NT_NO_ENCRYPTION = 0x03 ;
	public static final byte SECTYPE_NDS     = 0x04 ;
	public static final byte SECTYPE_NDS_TEMPLATES = 0x08 ; // Merged with Templates only

	private byte securityType ;
	private int rightsRequested ;
	private String adminName ;
	// tag tells agent if this is the Master or an auxilary server
	private byte Master = 0x01;	// SS_MASTER
	private Address[] serverAddresses ;

	public SessionRequest() {
		securityType = SECTYPE_NDS ;
	}

	public void setAttributes( byte security, String console, int rights, boolean bMaster, Address server[] )throws CommunicationException {

		super.setAttributes( ( byte ) 0x00, ( byte ) 0x02 ) ;
		securityType = security ;
		// A null console name throws NullPointerException here.
		adminName    = new String( console ) ;

		rightsRequested = rights ;

		if (bMaster == false)
		{
		    // The list is kept only for an auxiliary role; for a master it is ignored and never
		    // written.
		    serverAddresses = server;
		    Master = 0x00;	// SS_SLAVE
		}
		else
		{
		    Master = 0x01;	// SS_MASTER
		}
	}

	public byte[] fillRequestBuffer()throws CommunicationException {

		int requestBufferSize = 512 ;
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream( requestBufferSize ) ;
		DataOutputStream dataOutputStream = new DataOutputStream( byteArrayOutputStream ) ;
		byte[] temp ;

		super.partialFillRequestBuffer( dataOutputStream ) ;

		try{
			int reserved = 0x0000;
			dataOutputStream.writeByte( securityType ) ;
			dataOutputStream.writeByte( reserved ) ;

			dataOutputStream.writeInt( Utilities.intHostToNetwork( rightsRequested ) ) ;
			dataOutputStream.writeBytes( adminName ) ;
			// Pads the name to a 259-byte field, so a 9-character name gets 250 zero bytes. Only
			// the low byte of each character is written, and a name of 259 or more characters gets
			// no padding.
			for( int i = 259 - adminName.length() ; --i >= 0 ; )
				dataOutputStream.writeByte( 0x00 ) ;

			dataOutputStream.writeByte(Master);

			if (Master == 0x00)
			{
				// Null entries are not counted, and because the count is a byte it wraps negative
				// past 127.
				byte numServers = 0;
				if(serverAddresses != null)
				{
					for(int x = 0; x < serverAddresses.length; x++)
					{
						if(serverAddresses[x] != null)
						{
							numServers++;
						}
					}
				}
				dataOutputStream.writeByte(numServers);
				for(int y = 0; y < 3; y++)
				{
					dataOutputStream.writeByte(0);
				}

				for(int j = 0; serverAddresses != null && j < serverAddresses.length; j++)
				{
					if(serverAddresses[j] == null) continue;
					dataOutputStream.writeInt(Utilities.intHostToNetwork(serverAddresses[j].getType()));
					dataOutputStream.writeInt(Utilities.intHostToNetwork(serverAddresses[j].getAddress().length));
					dataOutputStream.write(serverAddresses[j].getAddress());
					// Pads each address to 12 bytes, so a 4-byte address gets 8 zeros and, with
					// its type and length, makes a 20-byte record.
					for(int k = 0; k < (12 - serverAddresses[j].getAddress().length); k++)
					{
						dataOutputStream.writeByte(0);
					}
				}
			}

			// The length covers the whole buffer, generic header included.
			super.setRequestLength((short)dataOutputStream.size() ) ;
		}
		catch( IOException ioe ) {
			throw new CommunicationException( 69 , Bundle.getStrValue("Key_String_FailToFillAttrIntoBuf") , ioe  ) ;
		}

		temp = byteArrayOutputStream.toByteArray() ;
		return( temp ) ;
	}
}
