package com.novell.application.zenworks.nal.common.util.io;

import java.io.File;
import java.io.IOException;

/**
 * Class to do all the file I/O. The other stream classes act as wrappers
 * for this class. On NetWare, it deals with two file forks (a data fork and
 * a resource fork). It can also save/restore MAC file info and file
 * attributes.
 */

public class ZenFileIOStream
{
	// The name of the filename being worked with.  On NetWare, the filename
	// must be converted to replace "\\" with "/" because Netware doesn't know
	// the difference, and only works with "/".  If we didn't change it, the first
	// instance of "\" would be treated as an escape character.
	private String m_fileName;

	// The type of the file.  This tells us whether or not there is a
	// resource fork to work with as well.
	private byte m_fileType;
	
	// File descriptor of the data fork for this file.
	private int m_dataFD = -1;
	
	// File descriptor of the resource fork for this file.  If not used (the
	// file is not a MAC file), then it is kept at -1.
	private int m_resourceFD = -1;
	
	// The attributes of the file.
	private int m_attributes;
	
	// The length of the data fork.
	private int m_dataForkLen;
	
	// The length of the resource fork.
	private int m_resForkLen;

	// The length of the extended attributes.
	private int m_extAttrsLen;

	// The MAC specific file info.
	private int m_macInfoLen;
	/**
	 * Holds the MAC info bytes only while its section is in progress, and is set back to null once
	 * that section ends.
	 */
	private byte[] m_macInfoData;
	
	// The magic cookie that occurs at the beginning of every file output by
	// this class.
	private int m_cookie;

	// The section of several bytes that the stream is currently reading or
	// writing at the moment.
	private byte m_curSec = SEC_HEADER;
	
	// The position in the current section (byte #)
	private int m_curPos;
	
	// True if we are reading the file, false if we are writing
	private boolean m_forRead;

	// If we are writing and this is set, then we lock the file exclusively
	// as we write.  This is the caller's responsibility.
	private boolean m_shouldLock;

	// False if the file doesn't exist, true if it does.  We need to know this
	// so that we know whether or not to delete the file on unlock.
	private boolean m_fileExisted = true;

	// These tell us whether we cleared the r/o or no delete bit during the
	// read.  If we open the file for write, we need to know whether we need
	// to reset them or not.
	private boolean m_readOnlyCleared = false;
	/**
	 * These two flags are only ever read in unlock(), which calls restoreAttributes() when either
	 * one is set.
	 */
	private boolean m_noDeleteCleared = false;

	// Loaded is set to true when we load the zenfile native library.
	private static boolean s_loaded;
	
	// Sections.  Every few bytes has a different section at the current
	// location that needs to be read/written.
	//
	// 4 bytes - Cookie
	//
	// 1 byte  - File Type
	//
	// 4 bytes - File Attributes
	//
	// 4 bytes - MAC Info Length
	// ? bytes - MAC Info
	//
	// 4 bytes - Data Length
	// ? bytes - Data
	//
	// 4 bytes - Resource Length
	// ? bytes - Resource
	//
	// 4 bytes - Extended Attrs Length
	// ? bytes - Extended Attrs
	
	private final static byte SEC_HEADER = 1;
	/**
	 * The section values have to stay consecutive and in stream order, because advanceSection()
	 * moves on by incrementing m_curSec.
	 */
	private final static byte SEC_ATTRIBUTES = 2;
	private final static byte SEC_MAC_INFO = 3;
	private final static byte SEC_DATA = 4;
	private final static byte SEC_RESOURCE = 5;
	private final static byte SEC_EXT_ATTRS = 6;
	/**
	 * This section is only entered from the header, when the file type is FT_FTP or FT_HTTP, and
	 * advanceSection() never leads to it.
	 */
	private final static byte SEC_JUST_DATA = 7;

	// File types.
	private final static byte FT_NETWARE      = 1;
	private final static byte FT_NT           = 2;
	private final static byte FT_MAC_ON_NW    = 3;
	public final static byte FT_FTP           = 4;
	public final static byte FT_HTTP          = 5;

	// Range of valid file types.
	private final static byte FT_FIRST = 1;
	/**
	 * A header's file type byte has to fall in FT_FIRST..FT_LAST or the write is rejected, so any
	 * new type needs this range widened.
	 */
	private final static byte FT_LAST  = 5;
	
	// Characters.
	private final static char BACK_SLASH = '\\';
	private final static char COLON = ':';
	private final static char SLASH = '/';

	// The magic cookie value.
	public final static int MAGIC_COOKIE = 0xABBADABA;

	// Mask to use to obtain the low byte of an integer.
	private final static int LOW_BYTE_MASK = 0x000000FF;

	// When combined using logical AND with an 4 byte int, will return the
	// same int except for with the 1st byte, 2nd byte, 3rd byte, or 4th byte
	// all 0 ( tells you which byte to leave out, from least to greatest,
	// on the numbers 0 to 3 ).
	private final static int[] NOT_BYTE_MASKS = {
		0x00FFFFFF, 0xFF00FFFF, 0xFFFF00FF, 0xFFFFFF00
	};

	// When combined using logical AND with an 4 byte int, will return the
	// same int except for with all bits 0 except for the 1st byte, 2nd
	// byte, 3rd byte, or 4th byte ( tells you which byte to pick out, from
	// least to greatest, on the numbers 0 to 3 ).
	private final static int[] BYTE_MASKS = {
		0xFF000000, 0x00FF0000, 0x0000FF00, 0x000000FF
	};
	
	/*
	 * Constructor.
	 */
	ZenFileIOStream( String fileName, boolean forRead ) throws IOException
	{
		// With the short form, writers always lock and readers never do.
		this( fileName, forRead, !forRead );
	}

	/*
	 * Constructor.  For semantics of shouldLock, see m_shouldLock.
	 */
	ZenFileIOStream( String fileName, boolean forRead, boolean shouldLock ) throws IOException
	{
		// Make sure we've loaded the library.
		loadLibrary();
		
		// Fill in member variables.
		m_fileName = fileName;
		m_forRead = forRead;
		m_shouldLock = shouldLock;

		// Determine the file type.
		final String osName = System.getProperties().getProperty( "os.name" );
		// Only NetWare gets name cleanup and can be treated as a MAC file, and the MAC check is
		// done for reads alone.
		if ( osName.startsWith( "NetWare" ) )
		{
			cleanupFileName();
			if ( m_forRead && isMacFile( m_fileName ) )
				m_fileType = FT_MAC_ON_NW;
			else
				m_fileType = FT_NETWARE;
		}
		else
		{
			m_fileType = FT_NT;
		}
		
		// The data fork is opened before the resource fork, so if the resource fork fails to open,
		// the data descriptor is still held until close() runs.
		m_dataFD = open(m_fileName, true, m_forRead, m_shouldLock, false);
		if ( m_dataFD == -1 )
		{
			StringBuffer buf = new StringBuffer("Could not open file \"");
			buf.append( m_fileName );
			buf.append( "\"" );
			buf.append( m_forRead ? " read" : " write" );
			buf.append( m_shouldLock ? " exclusive" : " non exclusive" );
			
			throw new IOException(buf.toString());
		}

		if ( m_fileType == FT_MAC_ON_NW )
		{
			m_resourceFD = open(m_fileName, false, m_forRead, m_shouldLock, false);
			if ( m_resourceFD == -1 )
				throw new IOException("Could not open resource fork.");
		}
	}


	/**
	 * cleanupFileName -- Remove any double slashes.  The double slashes is the
	 *  result of the fact that Java on NetWare allows correct "\" separators in
	 *  the pathname so it uses them, but the SDK doesn't check for "\" so the
	 *  double slashes are assumed by the SDK to need to be escaped with another
	 *  "\".
	 */
	private void cleanupFileName()
	{
		// With no colon there is no volume part to look at, so the name is left as it is.
		int index = m_fileName.indexOf(COLON);
		StringBuffer buf = null;
		if (index == -1)
			return;
		// For example "VOL:\\dir\x" becomes "VOL:\dir\x", which drops the first backslash after
		// the colon.
		if ((m_fileName.length() > index+2) &&
			(m_fileName.charAt(index+1) == BACK_SLASH) &&
			(m_fileName.charAt(index+2) == BACK_SLASH))
		{
			// we have a double "\" after the volname: "vol:\\..."
			buf = new StringBuffer();
			buf.append( m_fileName.substring( 0, index+1 ) );
			buf.append( m_fileName.substring( index+2 ) );
		}
		// This index and the colon index below both come from the original name, not from buf, so
		// the two fixes are found independently.
		index = m_fileName.indexOf(BACK_SLASH);
		// Only the first backslash is changed to "/", and only when it comes before the colon.
		if ((index != -1) && (index < m_fileName.indexOf(COLON)))
		{
			// we have a back slash before the colon: "\\abc:..."
			if ( buf == null )
				buf = new StringBuffer(m_fileName);
			buf.setCharAt(index, SLASH);
		}
		if ( buf != null )
			m_fileName = buf.toString();
	}


	/**
	 * Commits the data so the file can be closed.
	 */
	void commit()
	{
		// Only commit the data if we're writing and the file existed.

		if ( !m_forRead && m_fileExisted )
		{
			// The native commit may hand back a different descriptor, and the later close() uses
			// that new one.
			if ( m_dataFD != -1 )
				m_dataFD = commit( m_dataFD, m_fileName, true, m_shouldLock );

			// If the file type is not FT_MAC_ON_NW (MAC file on NetWare), then
			// m_resourceFD should be -1.
			if ( m_resourceFD != -1 && m_fileType == FT_MAC_ON_NW )
				m_resourceFD = commit( m_resourceFD, m_fileName, false, m_shouldLock );
		}
	}
	

	/**
	 * Gets the next byte.
	 */
	int read() throws IOException
	{
		int retVal = -1;
		byte buf[] = new byte[1];

		switch ( m_curSec )
		{
			case SEC_HEADER:
				// Header bytes 0-3 are the cookie in big-endian order and byte 4 is the file type,
				// so this section is 5 bytes long.
				if ( m_curPos < 4 )
					retVal = getByteFromInt( MAGIC_COOKIE, m_curPos );
				else
					retVal = m_fileType;

				m_curPos++;
				if ( m_curPos > 4 )
					advanceSection();
				break;

			case SEC_ATTRIBUTES:
				if ( m_curPos == 0 )
					m_attributes = getAttributes( m_fileName );
				retVal = getByteFromInt( m_attributes, m_curPos );

				m_curPos++;
				if ( m_curPos > 3 )
					advanceSection();
				break;

			case SEC_MAC_INFO:
				if ( m_curPos == 0 )
				{
					if ( m_fileType == FT_MAC_ON_NW )
					{
						m_macInfoLen = getMacInfoLength();
						// The array is sized before it is filled. If the fill fails, a zero length
						// is sent and none of the buffer is streamed.
						m_macInfoData = new byte[m_macInfoLen];
						
						if ( !getMacInfoData( m_fileName, m_macInfoData ) )
							m_macInfoLen = 0;
					}
					else
					{
						m_macInfoLen = 0;
					}
				}
				if ( m_curPos < 4 )
					retVal = getByteFromInt( m_macInfoLen, m_curPos );
				else
					retVal = m_macInfoData[m_curPos-4] & LOW_BYTE_MASK;

				m_curPos++;
				// After the 4 length bytes and m_macInfoLen payload bytes the section is done. For
				// example, a length of 0 ends it at position 4.
				if ( m_curPos > 3 + m_macInfoLen )
				{
					m_macInfoData = null;
					advanceSection();
				}
				break;

			case SEC_DATA:
				if ( m_curPos == 0 )
					m_dataForkLen = getFileLength( m_dataFD );

				if ( m_curPos < 4 )
					retVal = getByteFromInt( m_dataForkLen, m_curPos );
				else
				{
					// A short or failed native read is not checked here.
					read( m_dataFD, buf, 0, 1 );
					retVal = buf[0] & LOW_BYTE_MASK;
				}
				m_curPos++;

				if ( m_curPos > 3 + m_dataForkLen )
					advanceSection();
				break;

			case SEC_RESOURCE:
				if ( m_curPos == 0 )
				{
					if ( m_fileType == FT_MAC_ON_NW )
						m_resForkLen = getFileLength( m_resourceFD );
					else
						m_resForkLen = 0;
				}

				if ( m_curPos < 4 )
					retVal = getByteFromInt( m_resForkLen, m_curPos );
				else
				{
					read( m_resourceFD, buf, 0, 1 );
					retVal = buf[0] & LOW_BYTE_MASK;
				}
				m_curPos++;

				if ( m_curPos > 3 + m_resForkLen )
					advanceSection();
				break;

			case SEC_EXT_ATTRS:
				// Extended attributes are not supported; send a zero length.
				if ( m_curPos < 4 )
				{
					// This sends four zero bytes for the length, and every read after that returns
					// -1.
					retVal = 0;
					m_curPos++;
				}
				else
					retVal = -1;
				break;

			default:
				throw new IOException("ZenFileIOStream.read() reached some "+
					"code that should not have been reached!");
		}
		return retVal;
	}

	/**
	 * Gets up to len bytes, saves them to buf starting at position off.  Will
	 * return the number of bytes read (possibly less than len), or -1 at the
	 * end of the stream.
	 */
	int read( byte buf[], int off, int len ) throws IOException
	{
		int curByte;
		// The caller has to keep off+len inside buf, because no bounds check is done here.
		int endByte = off + len;

		for ( curByte = off; curByte < endByte; )
		{
			switch ( m_curSec )
			{
				case SEC_HEADER:
					for ( ; m_curPos < 4 && curByte < endByte; curByte++ )
					{
						buf[curByte] = (byte) getByteFromInt( MAGIC_COOKIE, m_curPos );
						m_curPos++;
					}

					// A buffer can run out partway through the cookie, in which case the type byte
					// waits for the next call.
					if ( curByte < endByte )
					{
						buf[curByte] = m_fileType;
						m_curPos++;
						curByte++;
					}
					if ( m_curPos > 4 )
						advanceSection();

					break;

				case SEC_ATTRIBUTES:
					if ( m_curPos == 0 )
						m_attributes = getAttributes( m_fileName );

					for ( ; m_curPos < 4 && curByte < endByte; curByte++ )
					{
						buf[curByte] = (byte) getByteFromInt( m_attributes, m_curPos );
						m_curPos++;
					}

					if ( m_curPos > 3 )
						advanceSection();
					break;

				case SEC_MAC_INFO:
					if ( m_curPos == 0 )
					{
						if ( m_fileType == FT_MAC_ON_NW )
						{
							m_macInfoLen = getMacInfoLength();
							m_macInfoData = new byte[m_macInfoLen];

							if ( !getMacInfoData( m_fileName, m_macInfoData ) )
								m_macInfoLen = 0;
						}
						else
						{
							m_macInfoLen = 0;
						}
					}
					for ( ; m_curPos < 4 && curByte < endByte; curByte++ )
					{
						buf[curByte] = (byte) getByteFromInt( m_macInfoLen, m_curPos );
						m_curPos++;
					}

					// If getMacInfoData failed, m_macInfoLen is 0 and this loop does not run.
					for ( ; curByte < endByte && m_curPos < 4 + m_macInfoLen; curByte++ )
					{
						buf[curByte] = m_macInfoData[m_curPos - 4];
						m_curPos++;
					}

					if ( m_curPos > 3 + m_macInfoLen )
					{
						m_macInfoData = null;
						advanceSection();
					}
					break;

				case SEC_DATA:
					if ( m_curPos == 0 )
						m_dataForkLen = getFileLength( m_dataFD );

					for ( ; m_curPos < 4 && curByte < endByte; curByte++ )
					{
						buf[curByte] = (byte) getByteFromInt( m_dataForkLen, m_curPos );
						m_curPos++;
					}

					// Bytes are copied straight from the fork, capped at what is left. For
					// example, with len 100 and 30 bytes remaining, 30 are read and then the
					// section advances.
					if ( m_curPos > 3 && curByte < endByte && m_dataForkLen > 0 )
					{
						int lenRealRead = Math.min( endByte - curByte,
							m_dataForkLen - ( m_curPos - 4 ) );

						read( m_dataFD, buf, curByte, lenRealRead );
						curByte += lenRealRead;
						m_curPos += lenRealRead;
					}
					
					if ( m_curPos > 3 + m_dataForkLen )
						advanceSection();
					break;

				case SEC_RESOURCE:
					if ( m_curPos == 0 )
					{
						if ( m_fileType == FT_MAC_ON_NW )
							m_resForkLen = getFileLength( m_resourceFD );
						else
							m_resForkLen = 0;
					}

					for ( ; m_curPos < 4 && curByte < endByte; curByte++ )
					{
						buf[curByte] = (byte) getByteFromInt( m_resForkLen, m_curPos );
						m_curPos++;
					}

					if ( m_curPos > 3 && curByte < endByte && m_resForkLen > 0 )
					{
						int lenRealRead = Math.min( endByte - curByte,
							m_resForkLen - ( m_curPos  - 4) );
						read( m_resourceFD, buf, curByte, lenRealRead );
						curByte += lenRealRead;
						m_curPos += lenRealRead;
					}

					if ( m_curPos > 3 + m_resForkLen )
						advanceSection();
					break;

				case SEC_EXT_ATTRS:
					// Extended attributes are not supported: send a zero
					// length, then keep on telling the user EOF, just like a
					// regular read() from an InputStream.
					
					if ( m_curPos < 4 )
					{
						for ( ; m_curPos < 4 && curByte < endByte ; curByte++)
						{
							buf[curByte] = 0;
							m_curPos++;
						}
						// Any call that sends some of the trailer reports only those bytes, even
						// when the buffer still has room left.
						return curByte - off;
					}
					else
						return -1;

				default:
					throw new IOException("ZenFileIOStream.read() reached some "+
		 				"code that should not have been reached!");
			}
		}
		
		return curByte - off;
	}

	/**
	 * Gets the byte at position pos in 4 byte int i, 0 through 3.
	 */
	private int getByteFromInt( int i, int pos )
	{
		// Position 0 is the most significant byte. For example, 0xABBADABA at pos 1 gives 0xBA.
		return (i >> (8 * (3 - pos))) & LOW_BYTE_MASK;
	}

	/**
	 * Given 4 byte int i and b a byte, sets the byte at position pos of int i
	 * to b (0 through 3).
	 */
	private int setByteInInt( int i, int pos, int b )
	{
		// b has to be 0-255, or else the higher bits would spill into the neighboring bytes. The
		// callers mask it with 0xFF first.
		return (i & NOT_BYTE_MASKS[pos]) | (b << ( 8 * ( 3 - pos )));
	}

	
	private void advanceSection()
	{
		m_curSec++;
		m_curPos = 0;
	}

	/**
	 * Grows the MAC info buffer so that it holds at least needed bytes,
	 * never beyond the announced MAC info length.
	 */
	private void ensureMacInfoCapacity( int needed )
	{
		// The buffer grows by doubling but never past m_macInfoLen. For example, with a length of
		// 10, the sizes go 1, 2, 4, 8, 10.
		if ( m_macInfoData.length < needed )
		{
			int newLen = Math.min( m_macInfoLen,
				Math.max( needed, m_macInfoData.length * 2 ) );
			byte[] grown = new byte[newLen];
			System.arraycopy( m_macInfoData, 0, grown, 0, m_macInfoData.length );
			m_macInfoData = grown;
		}
	}


	/**
	 * Writes the given byte to the file descriptor.
	 */
	void write( int b ) throws IOException
	{
		byte buf[] = new byte[1];

		switch ( m_curSec )
		{
			case SEC_HEADER:
				if ( m_curPos < 4 )
					m_cookie = setByteInInt( m_cookie, m_curPos, b );
				else
				{
					m_fileType = (byte) b;

					// The cookie and file type can only be checked once all five header bytes have
					// come in.
					if ( ( m_cookie != MAGIC_COOKIE ) || ( m_fileType < FT_FIRST ) ||
						( m_fileType > FT_LAST ) )
					{
						throw new IOException( "Invalid data passed to ZenFileOutputStream." );
					}

					// Since FT_FTP and FT_HTTP don't have any info other than
					// header info, skip to the data section for those types of
					// files.
					if ( m_fileType == FT_FTP || m_fileType == FT_HTTP )
					{
						m_curPos = 0;
						m_curSec = SEC_JUST_DATA;
						return;
					}
				}

				m_curPos++;
				if ( m_curPos > 4 )
					advanceSection();
				break;

			case SEC_ATTRIBUTES:
				if ( m_curPos < 4 )
					m_attributes = setByteInInt( m_attributes, m_curPos, b );

				m_curPos++;
				if ( m_curPos > 3 )
				{
					setAttributes( m_fileName, m_attributes );
					advanceSection();
				}
				break;

			case SEC_MAC_INFO:
				if ( m_curPos < 4 )
				{
					m_macInfoLen = setByteInInt( m_macInfoLen, m_curPos, b );
					if ( m_curPos == 3 )
					{
						// A negative length would make the section size 3 + len, which is no
						// longer meaningful.
						if ( m_macInfoLen < 0 )
							throw new IOException( "Invalid data passed to ZenFileOutputStream." );
						m_macInfoData = new byte[0];
					}
				}
				else
				{
					// The index is m_curPos-4, so the capacity needed is m_curPos-3.
					ensureMacInfoCapacity( m_curPos - 3 );
					m_macInfoData[m_curPos - 4] = (byte) b;
				}

				m_curPos++;
				if ( m_curPos > 3 + m_macInfoLen )
				{
					// If we had a MAC info file and the file system is supported,
					// then create the MAC file.
					if ( m_macInfoLen > 0 && isMacSupported( m_fileName ) )
					{
						// The MAC file is created only once all the MAC info has been collected,
						// before any data fork bytes are written.
						createMacFile( m_fileName, m_shouldLock,
							m_macInfoData, m_dataFD, m_resourceFD );
					}
					m_macInfoData = null;
					advanceSection();
				}
				break;

			case SEC_DATA:
				if ( m_curPos < 4 )
					m_dataForkLen = setByteInInt( m_dataForkLen, m_curPos, b );
				else
				{
					buf[0] = (byte) b;
					// The declared data length is not checked against the bytes actually written
					// here.
					write( m_dataFD, buf, 0, 1 );
				}

				m_curPos++;
				if ( m_curPos > 3 + m_dataForkLen )
					advanceSection();
				break;

			case SEC_RESOURCE:
				if ( m_curPos < 4 )
					m_resForkLen = setByteInInt( m_resForkLen, m_curPos, b );
				else
				{
					// If m_resourceFD == -1 then there is no resource fork
					// to write to.
					if ( m_resourceFD != -1 )
					{
						buf[0] = (byte) b;
						write( m_resourceFD, buf, 0, 1 );
					}
				}
				
				m_curPos++;
				if ( m_curPos > 3 + m_resForkLen )
					advanceSection();
				break;

			case SEC_EXT_ATTRS:
				// Only the length of the extended attributes is read.
				if ( m_curPos < 4 )
				{
					// Once the length is in, any further bytes of this section are dropped and
					// never counted.
					m_extAttrsLen = setByteInInt( m_extAttrsLen, m_curPos, b );
					m_curPos++;
				}
				break;

			case SEC_JUST_DATA:
				// This case only happens if we're not writing a NetWare or an NT
				// file (the ZENworks header tells us that).  As such, this case
				// is responsible for writing FT_FTP or FT_HTTP files. 
				buf[0] = (byte) b;
				write( m_dataFD, buf, 0, 1 );
				m_curPos++;
				break;

			default:
				throw new IOException("ZenFileIOStream.write() reached code "+
					"that it shouldn't have.");
		}
	}
	
	/**
	 * Writes len bytes from buf starting at offset off into the file.
	 */
	void write( byte buf[], int off, int len ) throws IOException
	{
		int curByte;
		int endByte = off + len;

		for ( curByte = off; curByte < endByte; )
		{
			switch ( m_curSec )
			{
				case SEC_HEADER:
					for ( ; m_curPos < 4 && curByte < endByte; curByte++ )
					{
						int b = buf[curByte] & LOW_BYTE_MASK;
						m_cookie = setByteInInt( m_cookie, m_curPos, b );
						m_curPos++;
					}
					if ( curByte < endByte )
					{
						m_fileType = buf[curByte];
						m_curPos++;
						curByte++;

						if ( ( m_cookie != MAGIC_COOKIE ) || ( m_fileType < FT_FIRST ) ||
							( m_fileType > FT_LAST ) )
						{
							throw new IOException( "Invalid data passed to ZenFileOutputStream." );
						}

						// Since FT_FTP and FT_HTTP don't have any info other than
						// header info, skip to the data section for those types of
						// files.
						if ( m_fileType == FT_FTP || m_fileType == FT_HTTP )
						{
							m_curPos = 0;
							m_curSec = SEC_JUST_DATA;
							// This break only exits the switch, and the outer loop then goes on in
							// SEC_JUST_DATA with the bytes that are left.
							break;
						}
					}
					if ( m_curPos > 4 )
						advanceSection();
					break;

				case SEC_ATTRIBUTES:
					for ( ; m_curPos < 4 && curByte < endByte; curByte++ )
					{
						int b = buf[curByte] & LOW_BYTE_MASK;
						m_attributes = setByteInInt( m_attributes, m_curPos, b );
						m_curPos++;
					}
					if ( m_curPos > 3 )
					{
						setAttributes( m_fileName, m_attributes );
						advanceSection();
					}
					break;

				case SEC_MAC_INFO:
					for ( ; m_curPos < 4 && curByte < endByte; curByte++ )
					{
						int b = buf[curByte] & LOW_BYTE_MASK;
						m_macInfoLen = setByteInInt( m_macInfoLen, m_curPos, b );
						m_curPos++;
					}
					if ( m_curPos == 4 && m_macInfoLen < 0 )
						throw new IOException( "Invalid data passed to ZenFileOutputStream." );
					// With a zero length m_macInfoData stays null, but the loop below does not
					// touch it, because m_curPos < 4 + 0 is false.
					if ( m_curPos == 4 && m_macInfoLen > 0 )
						m_macInfoData = new byte[0];

					if ( curByte < endByte && m_curPos < 4 + m_macInfoLen )
					{
						// Capacity is worked out for this call only, with the copy capped at the
						// end of the section.
						int remaining = m_macInfoLen - ( m_curPos - 4 );
						ensureMacInfoCapacity( m_curPos - 4 +
							Math.min( endByte - curByte, remaining ) );
					}

					for ( ; curByte < endByte && m_curPos < 4 + m_macInfoLen; curByte++ )
					{
						m_macInfoData[m_curPos - 4] = buf[curByte];
						m_curPos++;
					}
					if ( m_curPos > 3 + m_macInfoLen )
					{
						// Only write the MAC file if we had > 0 length MAC info
						// and if the filesystem is supported.
						if ( m_macInfoLen > 0 && isMacSupported( m_fileName ) )
						{
							createMacFile( m_fileName, m_shouldLock,
								m_macInfoData, m_dataFD, m_resourceFD );
						}
						m_macInfoData = null;
						advanceSection();
					}
					break;

				case SEC_DATA:
					for ( ; m_curPos < 4 && curByte < endByte; curByte++ )
					{
						int b = buf[curByte] & LOW_BYTE_MASK;
						m_dataForkLen = setByteInInt( m_dataForkLen, m_curPos, b );
						m_curPos++;
					}

					if ( m_curPos > 3 && curByte < endByte && m_dataForkLen > 0 )
					{
						int lenRealWrite = Math.min( endByte - curByte, 
							m_dataForkLen - ( m_curPos - 4 ) );
						write( m_dataFD, buf, curByte, lenRealWrite );
						curByte += lenRealWrite;
						m_curPos += lenRealWrite;
					}
					if ( m_curPos > 3 + m_dataForkLen )
						advanceSection();
					break;

				case SEC_RESOURCE:
					for ( ; m_curPos < 4 && curByte < endByte; curByte++ )
					{
						int b = buf[curByte] & LOW_BYTE_MASK;
						m_resForkLen = setByteInInt( m_resForkLen, m_curPos, b );
						m_curPos++;;
					}

					if ( m_curPos > 3 && curByte < endByte && m_resForkLen > 0 )
					{
						int lenRealWrite = Math.min( endByte - curByte,
							m_resForkLen - ( m_curPos - 4 ) );
							
						// If m_resourceFD == -1 then there is no resource fork
						// to write to.
						if ( m_resourceFD != -1 )
							write( m_resourceFD, buf, curByte, lenRealWrite );
							
						curByte += lenRealWrite;
						m_curPos += lenRealWrite;
					}
					if ( m_curPos > 3 + m_resForkLen )
						advanceSection();
					break;

				case SEC_EXT_ATTRS:
					// Only the length of the extended attributes is read.
					for ( ; m_curPos < 4 && curByte < endByte; curByte++ )
					{
						int b = buf[curByte] & LOW_BYTE_MASK;
						m_extAttrsLen = setByteInInt( m_extAttrsLen, m_curPos, b );
						m_curPos++;
					}
					curByte = endByte;
					break;

				case SEC_JUST_DATA:
					// This case only happens if we're not writing a NetWare or an NT
					// file (the ZENworks header tells us that).  As such, this case
					// is responsible for writing FT_FTP or FT_HTTP files. 
					if ( curByte < endByte )
					{
						int lenToWrite = endByte - curByte;
						write( m_dataFD, buf, curByte, lenToWrite );
						curByte += lenToWrite;
						m_curPos += lenToWrite;
					}
					break;

				default:
					throw new IOException("ZenFileIOStream.read() reached some "+
		 				"code that should not have been reached!");
			}
		}
	}
	
	/**
	 * Closes any open file descriptors.
	 */
	void close()
	{
		// The resource fork is closed before the data fork, and each descriptor is set back to -1
		// so that calling close twice does no harm.
		if ( m_resourceFD != -1 )
		{
			close( m_resourceFD );
			m_resourceFD = -1;
		}
		if ( m_dataFD != -1 )
		{
			close( m_dataFD );
			m_dataFD = -1;
		}
	}

	/**
	 * Performs nonessential (don't cause an IOException) cleanup after the
	 * file has been closed.
	 */
	public void unlock()
	{
		// If the file didn't exist before, remove it.
		if ( !m_fileExisted )
		{
			// The file is deleted only if m_fileExisted is false, and that means any attributes
			// that were cleared are not restored.
			delete( m_fileName );
			return;
		}

		// Otherwise, reset r/o and no delete based on which one(s) we
		// cleared (if we cleared any).
		if ( m_readOnlyCleared || m_noDeleteCleared )
		{
			restoreAttributes( m_fileName, m_readOnlyCleared,
				m_noDeleteCleared );
		}
	}

	/**
	 * Clean up this object by closing the file descriptors.
	 */
	protected void finalize() throws IOException
	{
		close();
	}
	
	/**
	 * Commit the given file owned by the given file descriptor to disk.
	 * Returns the file descriptor to use afterwards.
	 */
	private native int commit( int fileDescriptor, String fileName,
		boolean isDataFork, boolean shouldLock );

	/**
	 * Tests to see whether the file is a mac file
	 */
	private native boolean isMacFile( String fileName );

	/**
	 * Tests to see whether the file is on a filesystem that supports mac
	 * files.
	 */
	private native boolean isMacSupported( String fileName );
	
	/**
	 * Open the data or resource fork of the given file for reading or
	 * writing.  Returns the file descriptor, or -1 on failure.
	 */
	private native int open( String fileName, boolean forData, boolean forReading,
		boolean exclusive, boolean createFile );
	
	/**
	 * Gets the file attributes.
	 */
	private native int getAttributes( String fileName );

	/**
	 * Sets the file attributes.
	 */
	private native void setAttributes( String fileName, int atts );

	/**
	 * Reset read-only and no-delete attribute for the given file.
	 */
	private native void restoreAttributes( String fileName, boolean readOnly, boolean noDelete );
	
	/**
	 * Gets the length in bytes of the file open in the given file
	 * descriptor.
	 */
	private native int getFileLength( int fd );
	
	/**
	 * Read len bytes from a file into buf at off.
	 */
	private native int read( int fd, byte buf[], int off, int len );

	/**
	 * Write len bytes from buf at off to a file.
	 */
	private native int write( int fd, byte buf[], int off, int len );

	/**
	 * Create a mac file from the given MAC info, using the given data and
	 * resource fork descriptors.
	 */
	private native void createMacFile( String fileName, boolean shouldLock,
		byte[] macInfo, int dataFd, int resourceFd );

	/**
	 * Get the length of the MAC specific information for a MAC file.
	 */
	private native int getMacInfoLength();

	/**
	 * Get the MAC specific information from a MAC file.
	 */
	private native boolean getMacInfoData( String fileName, byte[] macInfo );
	
	/**
	 * Close this file.
	 */	
	private native void close( int fd );

	private native void delete( String fileName );

	/**
	 * Load the library only once.
	 */
	static synchronized void loadLibrary()
	{
		if ( !s_loaded )
		{
			// The flag is set before loading, so a failed load is never tried again in this JVM.
			s_loaded = true;

			String nodeLocation = System.getProperty("Node.location");
			String libName;

			// When Node.location is set, the platform library file name is joined to it and the
			// full path is passed to System.load.
			if (nodeLocation == null)
				libName = "ZenFile";
			else
				libName = new File(nodeLocation, System.mapLibraryName("ZenFile")).getAbsolutePath(); 

			if (nodeLocation == null)
				System.loadLibrary(libName);
			else
				System.load(libName);
		}
	}
}
