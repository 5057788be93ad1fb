package com.novell.zenworks.desktop.communication;

import com.novell.zenworks.desktop.utils.Utilities;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

class RemoteExecRequest extends GenericRequest
{
	private String programName;
	private String programParameters;
	private short functionNumber;
	private boolean bExtRemoteExec;
	private int iAgentVersion;
	/**
	 * Sent as the final two-byte field of the request. It is widened to a short before writing, so
	 * any value must fit a byte.
	 */
	private byte executeFlags = 9;

	// Construct a RemoteExecute request.  The boolean denotes whether to use the
	// extended Remote Execute or tie over to the regular SPManager RE.
	public RemoteExecRequest( boolean bExtRemoteExec )
	{
		this.bExtRemoteExec = bExtRemoteExec;
		iAgentVersion = 5;
	}

	public RemoteExecRequest( boolean bExtRemoteExec, int iAgentVersion )
	{
		this.bExtRemoteExec = bExtRemoteExec;
		this.iAgentVersion = iAgentVersion;
	}

	/**
	 * Chooses the minor operation code from the extended-or-regular flag and keeps copies of the
	 * program name and parameters. Either may be null, in which case only its terminator is sent.
	 */
	public void setProgramInformation( String strProgram, String strParams, short sFuncNo ) throws CommunicationException
	{
		// Extended Remote Execute requested.  Operation code is different.
		if ( bExtRemoteExec )
		{
			super.setAttributes( ( byte ) 0x06, ( byte ) 0x02 );
		}
		else
		{
			super.setAttributes( ( byte ) 0x06, ( byte ) 0x00 );
		}

		if ( strProgram == null )
		{
			programName = null;
		}
		else
		{
			programName = new String( strProgram );
		}
		if ( strParams == null )
		{
			programParameters = null;
		}
		else
		{
			programParameters = new String( strParams );
		}
		functionNumber = sFuncNo ;
	}

	/**
	 * Builds the request in this order: generic header, function number, program name, parameters,
	 * a length field, then the execute flags. The header length is set last so that it covers
	 * every byte written.
	 */
	public byte[] fillRequestBuffer() throws CommunicationException
	{
		byte[] temp;
		int requestBufferSize = 512 ;
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream( requestBufferSize ) ;
		DataOutputStream dataOutputStream = new DataOutputStream( byteArrayOutputStream ) ;

		super.partialFillRequestBuffer( dataOutputStream );

		try
		{
			// Write the function number into the buffer.
			dataOutputStream.writeShort( Utilities.shortNetworkToHost( functionNumber ) ) ;

			// If not using the extended Remote Execute, then fill in the Remote Execute info.
			if ( !bExtRemoteExec )
			{
				// Write in the program name.
				if ( programName != null )
				{
					dataOutputStream.writeBytes( programName );
				}
				dataOutputStream.writeByte( 0x00 );
			}
			// If using the extended Remote Execute, then fill in the extended Remote Execute info.
			else
			{
				// Write in the program name followed by a two-byte terminator.
				if ( programName != null )
				{
					// Newer agents take the name as 16-bit characters.
					if ( iAgentVersion > 2 )
					{
						int i;
						// Each UTF-16 code unit becomes two bytes after the byte-order swap, so a
						// name of 5 chars takes 10 bytes plus the 2-byte terminator.
						for ( i = 0; i < programName.length(); i++ )
						{
							dataOutputStream.writeShort( Utilities.shortNetworkToHost( ( short ) programName.charAt( i ) ) );
						}
					}
					else
					{
						// writeBytes keeps only the low byte of each char, so non-Latin-1
						// characters are altered.
						dataOutputStream.writeBytes( programName );
					}
				}
				dataOutputStream.writeByte( 0x00 );
				dataOutputStream.writeByte( 0x00 );
			}


			if ( !bExtRemoteExec )
			{
				// Write in the program parameters.
				if ( programParameters != null )
				{
					dataOutputStream.writeBytes( programParameters );
				}
				dataOutputStream.writeByte( 0x00 );
			}
			else
			{
				// Write in the program parameters.
				if ( programParameters != null )
				{
					// Newer agents take the parameters as 16-bit characters.
					if ( iAgentVersion > 2 )
					{
						int i;
						for ( i = 0; i < programParameters.length(); i++ )
						{
							dataOutputStream.writeShort( Utilities.shortNetworkToHost( ( short ) programParameters.charAt( i ) ) );
						}
					}
					else
					{
						dataOutputStream.writeBytes( programParameters );
					}
				}
				dataOutputStream.writeByte( 0x00 );
				dataOutputStream.writeByte( 0x00 );
			}

			// Records the number of bytes written so far, header included, before the flags. It is
			// cast to a short, so the count must stay below 32768.
			dataOutputStream.writeShort( Utilities.shortNetworkToHost( ( short )dataOutputStream.size() ) );

			// The flags come after the length field, so they are not counted in it.
			dataOutputStream.writeShort( Utilities.shortNetworkToHost( ( short )executeFlags ) );

			// Set the request length value.
			super.setRequestLength( ( short )dataOutputStream.size() );
		}
		catch (IOException ioe)
		{
			throw new CommunicationException( 69, Bundle.getStrValue( "Key_String_FailedToFillReqBuf" ), ioe );
		}

		temp = byteArrayOutputStream.toByteArray() ;
		return( temp );
	}
}
