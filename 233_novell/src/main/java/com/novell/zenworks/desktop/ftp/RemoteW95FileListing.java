/*
 * Parses a directory listing whose entries have long file names, and answers name lookups against
 * it. parseDirListing reads the reply bytes twice: the first pass counts lines to size the entry
 * array, and the second builds a RemoteFile for each line that has every field. It then replaces
 * the shared f, nfiles, path and selected state that exists searches. getCompatibleName returns
 * names unchanged.
 */
package com.novell.zenworks.desktop.ftp;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Directory listing for a server with long file names, whose lines put a leading token, size or
 * <DIR>, date, time and then the name, as RemoteFile.parseDirListing reads them.
 */
class RemoteW95FileListing extends RemoteFileListing {

	RemoteW95FileListing(ServerCommunication server, String path, boolean GENERATE_EXCEPTION, boolean fChangeDir) throws FileTransferException {
		super(server, path, "\\", GENERATE_EXCEPTION, fChangeDir);
	}
	/**
	 * Compares only the last path component of fName, as java.io.File splits it, against entry
	 * names, ignoring case.
	 */
	protected boolean exists(String fName) {
		File f1 = new File(fName);
		for (int i = 0; i < nfiles; i++)				
			if (f[i].getName().equalsIgnoreCase(f1.getName()))
				return true;
		return false;
	}
	protected String getCompatibleName(String fName) {
		// long file names need no conversion
		return fName;
	}

	protected void parseDirListing(byte[] replies, String newPath) throws FtpException {
		int n = 0;
		BufferedReader tmpbr = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(replies)));
		String s;
		try {
			do {
				s = tmpbr.readLine();
				if (s != null)
					n++;
			} while (s != null);
		} catch (IOException ie) {
			throw new FtpException(Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
		}
		// Slots for skipped lines stay null at the end of the array; nfiles, set below, counts
		// only the filled slots.
		RemoteFile[] rf = new RemoteFile[n]; //lines that are not entries are skipped
		int i = 0;	
		BufferedReader br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(replies)));
		do {
			try {
				s = br.readLine();
				if (s != null) {
					boolean isDir=false;
					long size = 0;
					String dt, tm;
					StringTokenizer st = new StringTokenizer(s);
					String sizeStr;
					String fName="";
					try {
						// The first token is discarded here; dt is reassigned from the third token
						// below.
						dt = st.nextToken();
						sizeStr = st.nextToken();
					} catch (NoSuchElementException ne) {
						continue; // ignoring the "..."
					}
					if (sizeStr.equals("<DIR>")) {
						sizeStr = null;
						isDir = true;
					}
					if (sizeStr != null)
						try {
							Long lSize = new Long(sizeStr);
							size = lSize.longValue();
						} catch (NumberFormatException ne) {
							size = 0;
						}	
					try {
						dt = st.nextToken();
					} catch (NoSuchElementException ne) {
						continue;
					}
					// For "mm-dd-yy", mon keeps "mm-dd-" with its trailing dash, and the digits
					// after it become the year.
					char chrs[] = dt.toCharArray();
					int j = 0;
					while (chrs[j] != '-')
						j++;
					j++;
					while (chrs[j] != '-')
						j++;
					String mon = new String(chrs, 0, j + 1);
					int len = chrs.length - (j + 1);
					Integer lyear = new Integer(new String(chrs, j + 1, len));
					int year = lyear.intValue() + 1900;
					// A two-digit year is put in the current century, minus 100 if that is still
					// ahead of this year, so 97 read while this year ends below 97 lands in the
					// previous century. Values of 100 or more are counted from 1900.
					if (lyear.intValue() < 100) {
						int thisYear = Calendar.getInstance().get(Calendar.YEAR);
						year = lyear.intValue() + (thisYear / 100) * 100;
						if (year > thisYear)
							year -= 100;
					}
					dt = mon + year;
					try {
						tm = st.nextToken();
						// Switching the delimiters to tab and line breaks keeps spaces, so the
						// rest of the line up to a tab is read as the name. substring(2) drops the
						// two characters that directly follow the time token. The new delimiters
						// stay in effect for the loop below, which joins any further tab-separated
						// pieces with single spaces.
						fName = st.nextToken("\t\n\r\f");
						fName = fName.substring(2, fName.length());
					} catch (NoSuchElementException ne) {
						continue;
					}
					while (true) {
						try {
							fName = fName.concat(" ".concat(st.nextToken()));		
						} catch (NoSuchElementException ne) {
							break;
						}
					}
					if (newPath.length() == 3) {// A:\ is the path, in which case we dont need to add the separator
						rf[i] = new RemoteFile(fName, newPath + fName, size, isDir, dt, tm, sc, frameRef);
					} else {
						rf[i] = new RemoteFile(fName,newPath + pathSeparator + fName, size, isDir, dt, tm, sc, frameRef);
					}
					i++;
				}	
			} catch (IOException ie) {
				throw new FtpException(Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
			}
		} while (s != null);

		// Replaces the listing state that exists reads; every entry starts unselected.
		nfiles = i;
		f = rf;
		path = new String(newPath);
		selected = new boolean[nfiles];
		for (i = 0; i < nfiles; i++)
			selected[i] = false;
	}

}
