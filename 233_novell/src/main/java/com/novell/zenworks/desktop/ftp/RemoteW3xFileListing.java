package com.novell.zenworks.desktop.ftp;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Directory listing for a server whose names follow the 8.3 rule, so remote paths use a backslash
 * separator.
 */
class RemoteW3xFileListing extends RemoteFileListing {

	RemoteW3xFileListing(ServerCommunication server, String path, boolean GENERATE_EXCEPTION, boolean fChangeDir) throws FileTransferException {
		super(server, path, "\\", GENERATE_EXCEPTION, fChangeDir);
	}
	/**
	 * Compares against the full path name of each entry, ignoring case, since 8.3 names are
	 * case-insensitive.
	 */
	protected boolean exists(String fName) {
		for (int i = 0; i < nfiles; i++)				
			if (f[i].getPathName().equalsIgnoreCase(fName))
				return true;
		return false;
	}
	protected String getCompatibleName(String fName) {
		boolean nameLessThan12;
		char t[] = fName.toCharArray();
		int n = t.length;
		// A name fits unchanged only if the base is at most 8 characters, the extension at most 3,
		// and no space or second dot occurs; "readme.txt" passes, "my file.txt" does not.
		if (n <= 12) {
			int i = 0, j = 0;
			while (i < n && i < 8 && t[i] != ' ' && t[i] != '.') {
				i++;
			}

			if (i >= n) {// filename with no extension & at most 8 characters
				nameLessThan12 = true;
			} else {
				if (t[i] == '.') {// filename with an extension
					i++;
					j = 0;
					while (i < n && t[i] != ' ' && t[i] != '.' && j < 3) {
						i++;
						j++;
					}
					if (i >= n) // filename with extension less than or equal to 12 chars
						nameLessThan12 = true;
					else 
						nameLessThan12 = false;
				} else 
					nameLessThan12 = false;
			}
		} else {
			nameLessThan12 = false;
		}
		if (nameLessThan12) {
			return fName;
		}
		// Short form is up to six base characters, '~', one digit and an optional ".xyz";
		// "longfilename.text" becomes "longfi~1.tex" when no entry has that name.
		char fileName[] = new char[12];
		int k = 0;
		int l = 0;
		int j = 0;
		char[] gotFtr = new char[3];
		// Spaces are dropped from the base and the copy stops at the first dot.
		while (j < 6 && k < n && t[k] != '.') {
			if (t[k] != ' ') {
				fileName[j] = t[k];
				j++;
			}
			k++;
		}
		// A name that gives no base characters, such as ".profile", gets the base "z".
		if (j == 0) {
			j = 1;
			fileName[0] = 'z';
		}
		fileName[j] = '~';
		boolean hasFtr = true;
		int startUniqKey;
		if (k < n) {
			// The extension is taken after the last dot, not the first, and cut to three
			// characters.
			int p = n - 1;
			while (p >= 0 && t[p] != '.') {//looking for extension
				p--;
			}
			if (p < 0)  
				hasFtr = false;
			else {
				p++;
				l = 0;
				while (l < 3 && p < n && t[p] != ' ') {
					gotFtr[l] = t[p];
					l++;
					p++;
				}
				if (l == 0) {// nothing after the last dot
					hasFtr = false;
				}
			}
		} else {// filename with no extension & more than 8 characters
			hasFtr = false;
		}
		// length of the short name: base, '~' and the unique digit
		startUniqKey = j + 2;
		int i = startUniqKey;
		if (hasFtr) {// if it is a fName.xyz case
			fileName[i] = '.';
			i++;
			int e = 0;
			while (e < l) {
				fileName[i] = gotFtr[e];
				e++;
				i++;
			}
			startUniqKey = i;
		}

		// Takes the lowest digit from 1 to 8 whose short name is not already listed, else 9.
		int nfound;
		String fNameStr = "";
		for (nfound = 1; nfound < 9; nfound++) {
			fileName[j + 1] = Character.forDigit(nfound, 10);
			int s;
			for (s = 0; s < nfiles && !f[s].getName().equalsIgnoreCase(new String(fileName, 0, startUniqKey)); s++);
			if (s == nfiles)
				break;
		}
		fileName[j + 1] = Character.forDigit(nfound, 10);//since uniqKey will be a character only

		fNameStr = "";
		try {
			fNameStr = new String(fileName, 0, startUniqKey);
		} catch (StringIndexOutOfBoundsException e) {}

		return fNameStr;
	}

	/**
	 * Parses lines of the form "name size-or-<DIR> mm-dd-yy time"; a two-digit year is turned into
	 * the latest full year that is not after the current year.
	 */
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
		// The array has a slot for every line; the unused slots of skipped lines stay null and
		// nfiles counts only filled ones.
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
					String fName;
					String sizeStr;
					try {
						fName = st.nextToken();
					} catch (NoSuchElementException ne) {
						continue; // ignoring the "..."
					}
					try {
						sizeStr = st.nextToken();
					} catch (NoSuchElementException ne) {
						continue;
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
					char chrs[] = dt.toCharArray();
					int j = 0;
					// Finds the second '-' so that mon holds "mm-dd-" and the rest is the year;
					// "03-15-97" gives "03-15-1997".
					while (chrs[j] != '-')
						j++;
					j++;
					while (chrs[j] != '-')
						j++;
					String mon = new String(chrs, 0, j + 1);
					int len = chrs.length - (j + 1);
					Integer lyear = new Integer(new String(chrs, j + 1, len));
					int year = lyear.intValue() + 1900;
					if (lyear.intValue() < 100) {
						int thisYear = Calendar.getInstance().get(Calendar.YEAR);
						year = lyear.intValue() + (thisYear / 100) * 100;
						if (year > thisYear)
							year -= 100;
					}
					dt = mon + year;
					try {
						tm = st.nextToken();
					} catch (NoSuchElementException ne) {
						continue;
					}
					// A three-character path such as "A:\" already ends in the separator.
					if (newPath.length() == 3) {// A:\ is the path
						rf[i] = new RemoteFile(fName, newPath + fName, size, isDir, dt, tm, sc, frameRef);
						if (i < 2) {
							Debug.myPrint("RemoteW3XFileListing", "parseDirListing", "File names obtained from the server ->newPath+s ->" + newPath + s + "\n");
						}
					} else {
						rf[i] = new RemoteFile(fName, newPath + pathSeparator + fName, size, isDir, dt, tm, sc, frameRef);
						if (i < 2) {
							Debug.myPrint("RemoteW3XFileListing", "parseDirListing", "File names obtained from the server ->newPath+pathSeparator+s ->" + newPath + pathSeparator  + s + "\n");
						}
					}
					i++;
				}	
			} catch (IOException ie) {
				throw new FtpException(Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
			}
		} while (s != null);

		// Replaces the listing and clears all selections only after the whole reply has been
		// parsed.
		nfiles = i;
		f = rf;
		path = new String(newPath);
		selected = new boolean[nfiles];
		for (i = 0; i < nfiles; i++)
			selected[i] = false;
	}

}
