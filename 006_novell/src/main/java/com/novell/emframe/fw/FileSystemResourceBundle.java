/*
 * Loads .properties files from the file system into a chain of Properties objects, most specific
 * locale first. The factory builds base_lang_country_variant, then strips one '_' suffix at a time
 * back to the base name, reading each file that opens with loadStringTable. Each bundle found
 * becomes the defaults of the one found before it, so getProperty falls back from variant to base.
 * It returns null if no file exists or any read fails.
 */
package com.novell.emframe.fw;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Properties;

public class FileSystemResourceBundle extends Properties {

	private static final long serialVersionUID = 1L;
	
	public static FileSystemResourceBundle getFileSystemResourceBundle(String strBaseName,
																 Locale locale) {
		return getFileSystemResourceBundle(strBaseName, 
								 		locale.getLanguage(), 
								 		locale.getCountry(), 
								 		locale.getVariant());
	}

	public static FileSystemResourceBundle getFileSystemResourceBundle(String strBaseName,
																 String strLang,
																 String strCountry,
																 String strVariant) {

		final String strPropExt = ".properties";
		FileSystemResourceBundle stb = null;
		BufferedReader rdr = null;

		// Dots become slashes, so "res.Base" becomes the relative path "res/Base", resolved
		// against the working directory.
		String strBaseFile = strBaseName.replace('.', '/');
		int iBaseNameLength = strBaseFile.length();
		int iNewSize;
		StringBuffer sbTable = new StringBuffer();
		sbTable.append(strBaseFile);

		// Each part is added only if the part before it is non-empty, so a country with no
		// language is dropped.
		if( strLang != null && strLang.length() > 0 ) {
			sbTable.append("_");
			sbTable.append(strLang);

			if( strCountry != null && strCountry.length() > 0 ) {
				sbTable.append("_");
				sbTable.append(strCountry);

				if( strVariant != null && strVariant.length() > 0 ) {
					sbTable.append("_");
					sbTable.append(strVariant);
				}
			}
		}

		if (stb != null) return stb;

		FileSystemResourceBundle prevStb = null;
		FileSystemResourceBundle mainStb = null;

		String strFile = null;
		String strSearch = strPropExt;
		boolean bDone = false;
		boolean bFound = false;
		// Example for base "res/Base" and en_US: tries res/Base_en_US.properties, then
		// res/Base_en.properties, then res/Base.properties.
		do {
			sbTable.append(strSearch);
			strFile = new String(sbTable);
				try {
					InputStream is = null;
					try {
						is = new FileInputStream(new File(strFile));
					} catch (FileNotFoundException | SecurityException e) {
					}
					// A missing or unreadable file leaves is null and that level is skipped.
					if (is != null) {
						// No charset is given, so the file is decoded with the platform default.
						rdr = new BufferedReader(new InputStreamReader(is));
						bFound = true;
						stb = new FileSystemResourceBundle();
						if (stb == null) return null;
						try {
							loadStringTable(rdr, stb);
							rdr.close();
						} catch (IOException ioe) {
							ioe.printStackTrace();
							// One failed read discards every bundle already loaded and the caller
							// gets null.
							return null;
						}
						// The first file found is the most specific; Properties.get ignores
						// defaults, so fallback works only through getProperty.
						if (mainStb == null) {
							mainStb = stb;
						} else {
							prevStb.defaults = stb;
						}
						prevStb = stb;
					}
			} catch (Exception ns) {
				// File might not exist so don't want to do anything
			}
			// Change the string buffer to the previous strFile
			iNewSize = sbTable.toString().lastIndexOf('_');
			// Stops once the last '_' lies inside the base name or is absent, so underscores in
			// the base name are never stripped.
			if( iNewSize >= iBaseNameLength ) {
				sbTable.setLength(iNewSize);
			} else {
				bDone = true;
			}

		} while (!bDone);

		if (!bFound) return null;
		return mainStb;
	}

	/**
	 * Parses properties syntax into stb: skips blanks and comment lines, reads a key up to '=',
	 * ':', blank or line end, then a value to line end with escapes. A repeated key overwrites the
	 * earlier value.
	 */
	private static void loadStringTable(BufferedReader in, FileSystemResourceBundle stb) throws IOException {
		int ch;
		int next;
		char buf[];
		char[] nbuf;
		int bufindx;
		String key;
		String val;
		int buflen;

		buflen = 80;
		buf = new char[buflen];

		bufindx = 0;
		ch = in.read();

		while (ch >= 0) {
			switch (ch) {

				// Leading blanks and empty lines between entries are skipped.
				case '\t':	// consider these table entry separators 
				case ' ':
				case '\r':
				case '\n':
					ch = in.read();
					continue;
				// '#' or '!' starts a comment only where an entry would start.
				case '#':	// comments
				case '!':
					do {
						ch = in.read();
					} while (ch >= 0 && ch != '\n' && ch != '\r');
					continue;

				default:
					bufindx = 0;
					while (ch >= 0 && ch != '=' &&	// legal separator chars 
							ch != ':' && ch != ' ' &&
							ch != '\t' && ch != '\n' &&
							ch != '\r') {
						// Shared buffer doubles when full, e.g. 80 to 160 on the 81st character.
						if (bufindx >= buflen) {
							buflen = buflen * 2;
							nbuf = new char[buflen];

							System.arraycopy(buf, 0, nbuf, 0, buf.length);
							buf = nbuf;
						}
						buf[bufindx++] = (char)ch;
						ch = in.read();
					}

					// Skip blanks around the separator
					while (ch == ' ' || ch == '\t')
						ch = in.read();

					// Only one separator is consumed, so "a = = b" stores the value "= b".
					if (ch == '=' || ch == ':')
						ch = in.read();

					while (ch == ' ' || ch == '\t')
						ch = in.read();

					// A key with no separator gives an empty value.
					key = new String(buf, 0, bufindx);
					bufindx = 0;

					while (ch >= 0 && ch != '\n' && ch != '\r') {
						if (ch == '\\') {
							switch (ch = in.read()) {
								case '\r':
									// Backslash-CR-LF joins lines like backslash-LF; a CR followed
									// by another character drops the backslash and CR.
									if ((ch = in.read()) != '\n' && ch != ' ' && ch != '\t') continue;
								case '\n':
									// line continuation: skip the leading blanks of the next line
									while ((ch = in.read()) == ' ' || ch == '\t');
									continue;
								case 'n':
									ch = '\n';
									next = in.read();
									break;
								case 'r':
									ch = '\r';
									next = in.read();
									break;
								case 't':
									ch = '\t';
									next = in.read();
									break;
								case 'u':
									ch = readUnicodeChar(in);
									next = in.read();
									break;
								// Any other escaped character is kept as is, so "\:" yields ':'.
								default:
									next = in.read();
									break;
							}
						} else next = in.read();

						if (bufindx >= buflen) {
							buflen = buflen *2;
							nbuf = new char[buflen];

							System.arraycopy(buf, 0, nbuf, 0, buf.length);
							buf = nbuf;
						}
						buf[bufindx++] = (char)ch;
						ch = next;
					}
					val = new String(buf, 0, bufindx);
			
					stb.put(key, val);
					break;
			}
		}
	}

	private static int readUnicodeChar(BufferedReader in) throws IOException {
		int i, d;
		char ch;

		d = 0;
		while ((ch = (char)in.read()) == 'u');

		for (i = 0; i < 4; i++) {
			switch (ch) {
			
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9':
					// 48 is the code of '0'; 65 and 97 below are 'A' and 'a', each mapped to 10.
					d = (d << 4) + ch - 48;
					break;
				case 'A':
				case 'B':
				case 'C':
				case 'D':
				case 'E':
				case 'F':
					d = (d<<4) + 10 + ch - 65;
					break;

				case 'a':
				case 'b':
				case 'c':
				case 'd':
				case 'e':
				case 'f':
					d = (d<<4) + 10 + ch - 97;
					break;
				
				default:
					return d;
			}
			if (i < 3)
				ch = (char)in.read();
		}
		return d;
	}
}
