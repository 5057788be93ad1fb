/*
 * Reads the version triple stored near the start of NetWare loadable module files and compares a
 * destination copy against a source copy. The source comes either from a location or from raw
 * archive bytes. The constructor only decides, from the file name's suffix, whether the file
 * counts as a module. versionCompare fills srcver and destver, builds the readable strings that
 * getSrcVersion and getDestVersion return, and decides whether the destination is at least as new.
 * Both version readers search the first 275 bytes for two marker strings and decode the twelve
 * bytes after the second marker with getVersion.
 */
package com.novell.application.install;

import com.novell.application.install.util.FileLocation;

import java.io.InputStream;

public class VersionNLMConflict 
{	
	/**
	 * Suffixes are matched with endsWith and no dot, and only all-upper or all-lower forms are
	 * listed, so "a.nlm" counts as a module but "a.Nlm" does not.
	 */
	String names[] = { "NLM", "NAM", "HAM", "CDM", "LAN", "NSS" };
	String lowerCaseNames[] = { "nlm", "nam", "ham", "cdm", "lan", "nss" };
	FileLocation src;
	FileLocation dest;
	String srcmajorver, srcminorver, srccycle;
	String destmajorver, destminorver, destcycle;
	String file;
	boolean isNLM = false;

	private long destver[];
	private long srcver[];

	private char[] cycles = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
			'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', };

	private String destinationNLM;
	private String srcNLM;

	/**
	 * This array is static, so every instance reads destination files into the same 276-byte
	 * buffer, and getVersion decodes from it right after the read.
	 */
	private static byte [] buffer = new byte[276];

	public VersionNLMConflict(FileLocation src, FileLocation dest, String file) 
	{
		this.file = file;
		this.src = src;
		this.dest = dest;

		for ( int i = 0; i < names.length; i++) 
		{
			if (this.file.endsWith(names[i])) 
			{
				isNLM = true;
				break;
			}
		}

		if (isNLM == false) 
		{
			for ( int i = 0; i < lowerCaseNames.length; i++) 
			{
				if (this.file.endsWith(lowerCaseNames[i])) 
				{
					isNLM = true;
					break;
				}
			}
		}
	}

	public boolean isItANLM() 
	{
		return isNLM;
	}

	public boolean versionCompare() 
	{
		return versionCompare(null);
	}

	/**
	 * Pass 0 reads the destination and pass 1 reads the source, from zipFile when it is given;
	 * each read is then formatted. When a read returns null, the matching string field keeps its
	 * earlier value.
	 */
	public boolean versionCompare(byte [] zipFile) 
	{
		int j = 0;

		for ( int i = 0; i < 2; i++) 
		{
			if ( i == 0)
				destver = getDestinationFileVersion(dest);
			else 
			{
				if ( zipFile != null)
					srcver = getSrcVersionFromZip(zipFile);
				else
					srcver = getDestinationFileVersion(src);
			}

			j = 0;

			if (i == 0) 
			{
				if (destver != null) 
				{
					// The third value is a cycle number shown as a letter, with 1 as 'a': {4, 11,
					// 2} formats as "4.11b" and {5, 3, 0} as "5.03" with no letter.
					if (destver[2] > 0)
						j = (int) destver[2]-1;

					destinationNLM = Long.toString(destver[0]);
					destinationNLM = new StringBuffer(destinationNLM).append(".").toString();

					if (destver[1] < 10)
						destinationNLM = new StringBuffer(destinationNLM).append("0").append(Long.toString(destver[1])).toString();
					else
						destinationNLM = new StringBuffer(destinationNLM).append(Long.toString(destver[1])).toString();

					if (destver[2] > 0)
						destinationNLM = new StringBuffer(destinationNLM).append(cycles[j]).toString();
				}
			}
			else 
			{
				if (srcver != null) 
				{
					if (srcver[2] > 0)
						j = (int) srcver[2]-1;

					srcNLM = Long.toString(srcver[0]);
					srcNLM = new StringBuffer(srcNLM).append(".").toString();

					if (srcver[1] < 10)
						srcNLM = new StringBuffer(srcNLM).append("0").append(Long.toString(srcver[1])).toString();
					else
						srcNLM = new StringBuffer(srcNLM).append(Long.toString(srcver[1])).toString();

					if (srcver[2] > 0)
						srcNLM = new StringBuffer(srcNLM).append(cycles[j]).toString();
				}
			}
		}

		// The result is true when the destination is newer or equal, comparing major, then minor,
		// then cycle. For example {5,0,0} against {4,11,2} returns true at the first test. A
		// missing version on either side gives false.
		if (destver != null && srcver != null) 
		{
			if ((destver[0] > srcver[0]))
				return true;
			else if ((destver[0] == srcver[0]) && (destver[1] > srcver[1]))
				return true;
			else if ((destver[0] == srcver[0]) && (destver[1] == srcver[1]) && (destver[2] > srcver[2]))
				return true;
			else if ((destver[0] == srcver[0]) && (destver[1] == srcver[1]) && (destver[2] == srcver[2]))
				return true;
			else
				return false;
		}
		else
			return false;
	}

	public String getSrcVersion() 
	{
		return srcNLM;
	}

	public String getDestVersion() 
	{
		return destinationNLM;
	}

	private long[] getSrcVersionFromZip(byte[] zipFile) 
	{
		// Only the first 275 bytes of zipFile are scanned, so the array must hold at least that
		// many. The twelve version bytes after the marker are read from the full array.
		String searchString = "NetWare Loadable Module";
		String vString = "VeRsIoN#";
		int lenToRead = 275;

		long[] version = new long[3];

		int offset;

		int j = 0;

		char sbuffer[] = new char [lenToRead];

		for ( int i = 0; i < lenToRead; i++) 
		{
			sbuffer[i] = (char) (zipFile[i] & 0xFF);
		}

		String memString = new String(sbuffer);

		offset = memString.indexOf(searchString);

		// Both the module signature and the version marker must be present; adding 8 skips the
		// marker text to reach the numbers.
		if (offset == -1) 
		{
			return null;
		}
		else 
		{
			offset = memString.indexOf(vString);

			if (offset == -1) 
			{
				return null;
			}
			else 
			{
				offset = offset + 8;
				getVersion( zipFile, offset, version);
			}
		}
		return version;
	}

	private long[] getDestinationFileVersion(FileLocation file) 
	{
		InputStream is = null;
		String searchString = "NetWare Loadable Module";
		String vString = "VeRsIoN#";
		int lenToRead = 275;

		long[] version = new long[3];

		int endOfReadAHEAD = 0;
		int offset;

		int j = 0;

		char sbuffer[];

		try 
		{
			is = file.getInputStream( this.file );

			if ( is != null ) 
			{
				// A single read of up to 275 bytes is made, and only the bytes it returns are
				// scanned. End of stream gives null. A null stream leaves the zero-filled array to
				// be returned, which formats as "0.00".
				if (( endOfReadAHEAD = is.read(buffer, 0, lenToRead)) == -1 ) 
				{
					return null; 
				}

				is.close();
								
				sbuffer = new char[endOfReadAHEAD];

				for ( int i = 0; i < endOfReadAHEAD; i++) 
				{
					sbuffer[i] = (char) (buffer[i] & 0xFF);
				}

				String memString = new String(sbuffer);

				offset = memString.indexOf(searchString);

				if (offset == -1) 
				{
					return null;
				}
				else 
				{
					offset = memString.indexOf(vString);

					if (offset == -1) 
					{
						return null;
					}
					else 
					{
						offset = offset + 8;

						getVersion(buffer, offset, version);
					}

				}
			}
		}
		catch (Exception ee) 
		{
			// Exceptions go to the driver's abortError, and then the array is returned as filled
			// so far.
			Driver.getInstance().abortError(ee);
		}

		return version;
	}

	// Reads three consecutive little-endian 32-bit values starting at offset
	private void getVersion(byte[] sbuffer, int offset, long[] version) 
	{
		version[0] = (long)((((sbuffer[offset++]) ) |
					 (sbuffer[offset++] & 0xFF) << 8) |
					 ((sbuffer[offset++] & 0xFF) << 16) |
					 ((sbuffer[offset++] & 0xFF) << 24));

        version[1] = (long)((((sbuffer[offset++])) |
                     (sbuffer[offset++] & 0xFF) << 8) |
                     ((sbuffer[offset++] & 0xFF) << 16) |
					 ((sbuffer[offset++] & 0xFF) << 24));

        version[2] = (long)(((sbuffer[offset++])) |
                     ((sbuffer[offset++] & 0xFF) << 8) |
                     ((sbuffer[offset++] & 0xFF) << 16) |
					 ((sbuffer[offset] & 0xFF) << 24));
	}
}
