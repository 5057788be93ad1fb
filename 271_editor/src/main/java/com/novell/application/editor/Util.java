package com.novell.application.editor;

import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;
import com.objectspace.jgl.adapters.VectorArray;

import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

// This class defines some utility methods for the Editor application
final class Util
{
	static String currentDir = null;
	static String currentType = null;
	final static Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
	final static char EOL_CHAR = '\n';
	final static String EOL_STR = "\n";

	static String getFileWildcardType(String f)
	{
		int temp;

		if (f != null)
		{
			// Returns a wildcard for the last extension. For example, "a.b.txt" gives "*.txt", and
			// a name with no dot or a null name gives "*.*".
			if ((temp = f.lastIndexOf(".")) == -1)
				return "*.*";
			else
				return "*." + f.substring(temp + 1);
		}
		else
			return "*.*";
	}

	// "word" is the nth piece of data in a comma separated string
	// the first piece is the zeroth piece
	static int getIntData(String s, int word)
	{
		return intValue(getData(s, word));
	}

	static String getData(String s, int word)
	{
		return getData(s, word, true);
	}
        
	static String getData(String s, int word, boolean repress)
	{
		// Anything after the first '|' is dropped before the comma split, so only the first data
		// set is read. For example, "3,4|9" with word 1 gives "4".
		if (repress)
			s = s.trim();
                int idx = s.indexOf("|");
		if (idx != -1)
		{
  		    s = s.substring(0, idx);
		}
		return getDelimitedString(",", s, word, repress);
	}

	// "word" is the nth set of datasets in a pipe separated string
	// the first set is the zeroth set
	static String getDataSet(String s, int word)
	{
		return	getDataSet(s, word, true);
	}

	static String getDataSet(String s, int word, boolean repress)
	{
		if (repress)
			s = s.trim();

		return getDelimitedString("|", s, word, repress);
	}

	// "word" is the nth piece of data in a delimited string
	// the first piece is the zeroth piece
        // repress - set to false to keep the white space around the word
      private static String getDelimitedString(String delimiter, String s, int word, 
                                                boolean repress)
	{
		int start, end, spot, count;
		String substring = null;

		start = 0;
		end = 0;
		for (count = 0 ; count <= word ; count++)
		{
			// The search starts just past the previous delimiter. Each pass moves one field ahead,
			// and the field for count == word is captured.
			if ((spot = s.indexOf(delimiter, end)) != -1)
			{
				if (count == word)
				{
					if (repress)
					{
						substring = s.substring(start, spot).trim();
					}
					else
					{
						substring = s.substring(start, spot);
					}
				}
				end = spot + 1;
				start = end;
			}
			else
			{
				// No delimiter is left. The rest of the string is the last field, and asking for a
				// word past it gives null.
				if (count == word)
				{
					if (repress)
					{
						substring = s.substring(start).trim();
					}
					else
					{
						substring = s.substring(start);
					}
				}
				else
				{
					substring = null;
				}
				break;
			}
		}

		// An empty field, such as the middle of "1,,3", is returned as null, the same as a missing
		// field.
		if (substring != null && substring.length() == 0)
			substring = null;
		return substring;
	}

	/**
	 * Builds "start,end", which getData and getIntData read back by index.
	 */
	static String makeDataSet(int start, int end)
	{
		return new StringBuffer().append(Integer.toString(start)).
					append(",").
					append(	Integer.toString(end)).toString();
	}

	/**
	 * Field order is start, length, line, column, which are indexes 0 to 3 for getIntData.
	 */
	static String makeDataSet(int start, int length, int line, int column)
	{
		return new StringBuffer().append(Integer.toString(start)).
					append(",").
					append(Integer.toString(length)).
					append(",").
					append(Integer.toString(line)).
					append(",").
					append(Integer.toString(column)).toString();
	}

	// like atoi(), but returns 0 for null or non-numeric input
	static int intValue(String s)
	{
		int returnNum = 0;

		if (s == null)
			return 0;
		else
		{
			s = s.trim();
			try
			{
				// Out-of-range numbers also throw here and give 0.
				returnNum = Integer.parseInt(s);
			}
			catch(NumberFormatException e)
			{
				// nothing to do here
			}
			return returnNum;
		}
	}

	static String replaceCharWithSpaces(String s, int spot, int numSpaces)
	{
		String preS, postS, spaceStr;
		int i;

		// Replaces the single character at spot. For example, a tab at 2 in "ab\tc" with 4 spaces
		// gives "ab    c". spot must be a valid index.
		preS = s.substring(0, spot);
		postS = s.substring(spot + 1, s.length());
		spaceStr = "";
		for (i = 0; i < numSpaces; i++)
			spaceStr = new StringBuffer().append(spaceStr).append(" ").toString();

		return new StringBuffer().append(preS).append(spaceStr).append(postS).toString();
	}

	/**
	 * Smallest value that is not -1. For example, (5,-1,3) gives 3. All three at -1 gives -1.
	 */
	static int getValidMin(int a, int b, int c)
	{
		int min, i;
		VectorArray v;

		v = new VectorArray();
		if (a != -1)
			v.add(new Integer(a));
		if (b != -1)
			v.add(new Integer(b));
		if (c != -1)
			v.add(new Integer(c));
		min = -1;
		int size = v.size();
		if (size == 1)
			return ((Integer)v.at(0)).intValue();
		
		// Compares neighbouring pairs. With two or three values this still reaches the overall
		// minimum.
		for (i = 0 ; i < size; i++)
		{
			if ((i + 1) < size)
			{
				if (min == -1)
					min = Math.min(((Integer)v.at(i)).intValue(),((Integer)v.at(i + 1)).intValue());
				else
					min = Math.min(min, Math.min(((Integer)v.at(i)).intValue(),((Integer)v.at(i + 1)).intValue()));
			}
		}

		return min;
	}

	// return value whether or not the save was pressed and succeeded
	// this method lets the user choose a save as name for document
	static boolean saveAsDlgImpl(View view, boolean needsToClose)
	{
		Frame f;
		FileDialog fd;

		f = view.getFrame();
		fd = new FileDialog(f);
		if (Util.currentDir != null)
			fd.setDirectory(Util.currentDir);
		if (Util.currentType != null)
			fd.setFile(Util.currentType);
		fd.setMode(FileDialog.SAVE);
		fd.show();
		if (fd.getFile() != null)
		{
			Util.currentDir = fd.getDirectory();
			// Directory and extension are remembered for the next dialog even when the name is
			// then rejected.
			Util.currentType = Util.getFileWildcardType(fd.getFile());
			if (Util.isValidName(fd.getFile(), view.getFrame()))
			{
				view.saveAsFile(new StringBuffer().append(fd.getDirectory()).append(fd.getFile()).toString(), needsToClose);
          	 		return true;
			}
		}
		return false;
	}

	static boolean isValidCharacter(char c)
	{
      	int t;

		t = Character.getType(c); 
		switch (t)
		{
			case Character.LOWERCASE_LETTER:
  			case Character.UPPERCASE_LETTER:
			case Character.DASH_PUNCTUATION:
  			case Character.START_PUNCTUATION:
			case Character.END_PUNCTUATION:
			case Character.CONNECTOR_PUNCTUATION:
			case Character.OTHER_PUNCTUATION:
  			case Character.MATH_SYMBOL:
  			case Character.CURRENCY_SYMBOL:
  			case Character.MODIFIER_SYMBOL:
  			case Character.OTHER_SYMBOL:
			case Character.MODIFIER_LETTER:
			case Character.OTHER_LETTER:
			case Character.NON_SPACING_MARK:
			case Character.ENCLOSING_MARK:
			case Character.COMBINING_SPACING_MARK:
			case Character.DECIMAL_DIGIT_NUMBER:
			case Character.LETTER_NUMBER:
			case Character.OTHER_NUMBER:
			case Character.LINE_SEPARATOR:
			case Character.PARAGRAPH_SEPARATOR:
			case Character.FORMAT:
                     return true;
			default:
				// plain spaces are also allowed
				if (c == ' ')
					return true;
				else
					return false;
		}
	}

	// returns the directory of the class path entry that holds the console's Console class
	static String getAppPath()
	{
		String classList, fileName, fileStr, nextStr;
		File jarFile;
		int temp;
		StringTokenizer st;
		java.util.zip.ZipFile jar;

		fileStr = "";
		fileName = "com/novell/application/console/shell/Console.class";

		// check the system class path
		classList = System.getProperties().getProperty("java.class.path");
		st = new StringTokenizer(classList, System.getProperties().getProperty("path.separator"));
		while (st.hasMoreTokens())
		{
			nextStr = st.nextToken();
			// is this a jar or zip file?
			if (nextStr.toLowerCase().lastIndexOf("jar") > 0)
			{
				try
				{
					jarFile = new File(nextStr);
					jar = new java.util.zip.ZipFile(jarFile);
					if (jar.getEntry(fileName) != null)
					{
						fileStr = jarFile.getAbsolutePath();
						// Falls back to '/' when the platform separator is missing. The directory
						// holding the archive is returned.
						temp = fileStr.lastIndexOf(File.separator);
						if (temp == -1)
							temp = fileStr.lastIndexOf("/");
						if (temp != -1)
							fileStr = fileStr.substring(0, temp);

						return fileStr;
					}
				}
				catch (java.util.zip.ZipException e)
				{
					System.err.println("Zip error loading bytes " + fileName);
				}
				catch (IOException e)
				{
					// nothing to do here
				}
			}
			else
			{
				jarFile = new File(nextStr, fileName);
				if (jarFile.exists())
				{
					String path = jarFile.getAbsolutePath();
					temp = path.lastIndexOf(File.separator);
					// This strips only the class file name, so the package directories under the
					// class path root stay in the result.
					if (temp != -1)
						fileStr = path.substring(0, temp);
					return fileStr;
				}
			}
		}

		return "";
	}

        static void showHelp(Frame f, String section, String cdSpot)
        {
        }

	private static String getAnyLocaleHelpPath(String range, String fullHelpFile)
	{
		File f;
		String locale;
		boolean emergencyEscape = false;

		// ok, check the system locale. do we have the locale sub dir. if so does the file exist there?
		// if it does, great. if it doesn't, let's check part of the locale.  this will also help out
		// if you have heirarchical code.  example, locale dir de_ch is not found. than check
		// de.  if de does not exist, than check en
		locale = java.util.Locale.getDefault().toString();
                // Tries the full locale, then shorter prefixes, and finally "en" once.
                // emergencyEscape makes "en" a single retry, so the loop ends when it is used up.
                while (locale.length() > 0)
                {
			f = new File(range + File.separator + locale);
			if (f.exists())
			{
				// ok, the locale dir exists.  does the html file exist here?
				f = new File(range + File.separator + locale + File.separator + fullHelpFile);
				if (f.exists())
				{
					//found it
					return range + File.separator + locale + File.separator + fullHelpFile;
				}
			}
                        locale = chopLocale(locale);
			if (locale.length() < 1 && emergencyEscape == false)
			{
				emergencyEscape = true;
				locale = "en";
			}
		}
		return "";
	}
	
	private static String chopLocale(String locale)
	{
		// strip the last "_x" part of the locale
                switch (locale.lastIndexOf("_"))
                {
                  // A leading '_' or no '_' at all ends the chain with an empty string.
                  case -1:
                  	// nothing to return here, we're done
                  	return "";
                  case 0:
                  	// another case where, there is no more locale
                  	return "";
                  default:
                  	return locale.substring(0, locale.lastIndexOf("_"));
                }
	}

	// returns the largest character in pixels
	static int getFontMaxCharWidth(FontMetrics fm)
	{
		int i, maxWidth, temp;
		String s;

		maxWidth = 0;
		// Measures every character of a long localized message and also a reference string, and
		// keeps the widest. The reference string covers fonts where single characters come out
		// small.
		s = Res.getString("SAVE_DOCBEFOREOPEN_QUERY");
		for (i = 0; i < s.length(); i++)
		{
			if ((temp = fm.charWidth(s.charAt(i))) > maxWidth)
				maxWidth = temp;
		}

		// get reference character.  must be larger than 7 characters or I won't get through small fonts
		temp = fm.stringWidth(Res.getString("REFERENCE_CHARACTER"));
		if (temp > maxWidth)
			maxWidth = temp;

		return maxWidth;
	}

	static boolean isValidName(String fName, Frame f)
	{
		int i;
		String[] invalidChars;
		String invalidChar;
		boolean valid;
		NMsgBox msg;
		String s;

		// Only the first forbidden character found is reported. The user sees a modal message and
		// false is returned.
		invalidChars = new String[8];
		invalidChars[0] = "/";
		invalidChars[1] = "\\";
		invalidChars[2] = "*";
		invalidChars[3] = "\"";
		invalidChars[4] = "?";
		invalidChars[5] = "<";
		invalidChars[6] = ">";
		invalidChars[7] = "|";

		valid = true;
		invalidChar = null;
		for (i = 0; i < invalidChars.length; i++)
		{
			if (fName.indexOf(invalidChars[i]) != -1)
			{
				valid = false;
				invalidChar = invalidChars[i];
				break;
			}
		}
		if (valid == false)
		{
			s = MessageFormat.format(Res.getString("INVALID_PATTERN"), new String[] {invalidChar});
			msg = new NMsgBox(f, Res.getString("NAMING_FAILURE"), s, 3);
			msg.setVisible(true);
		}

		return valid;
	}

	/*
	** Run through the array of pathnames, check if the pathname exists.  if the pathname exists,
	** we're cool.  if not, ask the user whether or not to create the file.  
	** we're done after that.
	*/
	static String[] getExistingFiles(Frame f, String[] tabs)
	{
		String msg;
		File file;
		NMsgBox n;
            VectorArray files;
		int i;
		
		files = new VectorArray();
		// A null input gives null, not an empty array.
		if (tabs == null)
			return null;
		for (i = 0; i < tabs.length; i++)
		{
			file = new File(tabs[i]);
			if (file.exists() == false)
			{
				msg = Res.getString("CREATE_FILE");
				msg = MessageFormat.format(msg, new String[] {tabs[i]});
				n = new NMsgBox(f, Res.getString("NEW"), msg, 2);
                        n.setVisible(true);
				// 8 is the "yes" button
				if (n.getPressedButton() == 8)
                        {
					createFile(tabs[i]);
					files.add(tabs[i]);
                        }
			}
			else
			{
				files.add(tabs[i]);
			}
		}	
          tabs = new String[files.size()];
		for (i = 0; i < files.size(); i++)
			tabs[i] = (String)files.at(i);
		
           return tabs;
	}

	// Create a file with the given pathname.
	static void createFile(String pthName)
	{
		File f;
		FileOutputStream fos;

		f = new File(pthName);
		// Never truncates an existing file. Creation failures are ignored.
		if (f.exists())
			return;

		try
		{
			fos = new FileOutputStream(f);
			fos.close();
		}
		catch (IOException e)
		{
		}
		return;
	}

	// joins every line after the first one, each followed by a newline, and returns the bytes
	static byte[] convertStringArrayToBytes(Array buffer)
	{
		int i, size;
		String s, line;
		byte[] bytes;

		s = "";
		size = buffer.size();
		// Index 0 is never written. Every written line, including the last, ends with '\n', and
		// null lines become empty. getBytes uses the platform default charset.
		for (i = 1; i < size; i++)	// the first line is skipped
		{
			line = (String)buffer.at(i);
			if (line == null)
				line = "";
			s = new StringBuffer().append(s).append(line).append(EOL_STR).toString();
		}

		bytes = s.getBytes();
		return bytes;
	}

	static void msg(String s) { System.out.println(s); }
}
