package com.novell.application.install.util;

import com.novell.application.install.netware.NINativeNW;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.BitSet;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Keeps two line buffers: lineVec is edited and written by flush, while orgVec is only searched
 * and read. Each flush first moves the existing file aside under backupExtension, then writes
 * lineVec as a new file.
 */
public abstract class ConfigFileEditor extends Observable
{
	/**
	 * Buffer of configuration line objects (0 indexed).
	 */
	protected Vector lineVec;

	/**
	 * Backup of the original file lines (0 indexed).
	 */
  protected Vector orgVec;

	/**
	 * List of all ConfigFileEditor objects currently opened.
	 */
  protected static Vector CFList;

	/**
	 * Configuration file name.
	 */
  protected String configFileName;

	/**
	 * Path where configuration file is located.
	 */
  protected String configPath;

	/**
	 * Counts the number of times this ConfigFileEditor is opened by
   *	resource methods
	 */
	protected int useCount;

  /**
	 * for describing where we are in a patch inserting text into a file
   */
  public final static String BEGIN = "BEGIN";
  /**
   * Along with BEGIN, these are the values expected for the location argument of
   * insertLine(String, String).
   */
  public final static String MIDDLE = "MIDDLE";
  public final static String END = "END";

	/**
	 * Given without the dot; flush adds it, so "myconf.cfg" is backed up as "myconf.org".
	 */
	protected String backupExtension = "org";

	private PropertiesMsgFile mf;
  /**
   * printDebug writes only while this is true.
   */
  private static boolean debugFlag = false;


	/**
	 * Empty: subclasses must fill lineVec, and orgVec if the *Original methods are used, before
	 * any other call.
	 */
	protected ConfigFileEditor()
	{
	}

	/**
	 * Clears the configuration buffer.
	 */
	public void clearCFBuffer()
	{
		// Only the edit buffer is emptied and orgVec keeps its lines. A flush after this writes an
		// empty file.
		lineVec.removeAllElements();

	}

  /**
   * Check if two paths match, file seperators within path names will be ignored.
   */
  protected boolean doPathsMatch(String pathA, String pathB)
  {
    // Backslash, slash and colon all split, and empty pieces are dropped, so "SYS:\etc\x" matches
    // "sys:/ETC//x".
    String delimiters = "\\/:";

    // tokenize pathA
    StringTokenizer pathATokens = new StringTokenizer(pathA, delimiters, false);

    // tokenize pathB
    StringTokenizer pathBTokens = new StringTokenizer(pathB, delimiters, false);

    // number of token must be the same
    if (pathATokens.countTokens() != pathBTokens.countTokens())
      return false;

    // compare all tokens
    while(pathATokens.hasMoreTokens())
      if (!pathATokens.nextToken().equalsIgnoreCase(pathBTokens.nextToken()))
				return false;

    // Reached only when every token pair matched ignoring case; two empty or separator-only paths
    // also match.
    return true;
  }// doPathsMatch

	/**
	 * Searches through the configuration file looking for the specified string.
	 * The search is not case sensitive.
	 *
	 * @param searchString The string to	search.
	 * @return The line index of the specified string, -1 if not found.
	 */
	public int search(String searchString)
	{
		return (search(lineVec, searchString, 0));

	}

	/**
	 * Searches through the configuration file looking for the specified string.
	 * The search is not case sensitive.
	 *
	 * @param searchString The string to	search.
	 * @return The line index of the specified string, -1 if not found.
	 */
	public int searchOriginal(String searchString)
	{
		return (search(orgVec, searchString, 0));

	}

	/**
	 * Searches through the configuration file looking for the specified string.
	 * The search is not case sensitive.
	 *
	 * @param searchString The string to search.
	 * @param startIndex Where to start the search.
	 * @return The line index of the specified string, -1 if not found.
	 */
	public int search(String searchString, int startIndex)
	{
		return (search(lineVec, searchString, startIndex));

	}

	/**
	 * Searches through the original configuration file looking for the
   *	specified string. The search is not case sensitive.
	 *
	 * @param searchString The string to search.
	 * @param startIndex Where to start the search.
	 * @return The line index of the specified string, -1 if not found.
	 */
	public int searchOriginal(String searchString, int startIndex)
	{
		return (search(orgVec, searchString, startIndex));

	}

	/**
	 * Searches through the specified configuration lineVec
   *	looking for the specified string. The search is not case sensitive.
	 *
	 * @param searchString The string to search.
   * @param cf The Vector to search through.
	 * @param startIndex Where to start the search.
	 * @return The line index of the specified string, -1 if not found.
	 */
	protected int search(Vector cf, String searchString, int startIndex)
	{
		// A null buffer yields -1 rather than an exception.
		if(cf == null)
			return -1;

		String line;

		// Matches a substring anywhere in the line, so "PATH" also finds "CLASSPATH=x". A negative
		// startIndex makes elementAt throw ArrayIndexOutOfBoundsException.
		for(int x = startIndex; x < cf.size(); x++)
		{
			line = (String) cf.elementAt(x);

			// Convert both strings to uppercase.
			if (line.toUpperCase().indexOf(searchString.toUpperCase()) != -1)
			{
				return(x);
			}
		}

		//The specified string was not found in the configuration lineVec.

		return(-1);

	}

  /**
   * Searches through the configuration file looking for a line whose leading
   *  tokens match the series of specified strings.
   *
   * @param searchStrings The strings to search.
   * @param startIndex Where to start the search.
   * @param matchAll If true, case is ignored when comparing tokens.
   * @return The line index of the specified string, -1 if not found.
   */
  public int search(String[] searchStrings, int startIndex, boolean matchAll)
  {
    return (search(lineVec, searchStrings, startIndex, matchAll));
  }

  /**
   * Searches through the original configuration file looking for a line
   *  whose leading tokens match the series of specified strings.
   *
   * @param searchStrings The strings to search.
   * @param startIndex Where to start the search.
   * @param matchAll If true, case is ignored when comparing tokens.
   * @return The line index of the specified string, -1 if not found.
   */
  public int searchOriginal(String[] searchStrings, int startIndex,
    boolean matchAll)
  {
    return (search(orgVec, searchStrings, startIndex, matchAll));
  }

  /**
   * Searches through the specified configuration lineVec
   *  looking for a line whose leading tokens match the series of specified
   *  strings.
   *
   * @param cf The Vector to search through.
   * @param searchStrings The strings to search.
   * @param startIndex Where to start the search.
   * @param matchAll If true, case is ignored when comparing tokens.
   * @return The line index of the specified string, -1 if not found.
   */
  protected int search(Vector cf, String[] searchStrings, int startIndex, boolean matchAll)
  {
    boolean fail;
    int index;
    String line;
    String lineToken;
    StringTokenizer tokenizer;
    // Spaces, semicolons, equals signs and line breaks split tokens, so "SET PATH=x" gives SET,
    // PATH, x.
    final String delimiters = " ;=\t\r\n";

    if(cf == null)
      return(-1);

    //Get a line and tokenize it
    for(int x = startIndex; x < cf.size(); x++)
    {
      line = (String) cf.elementAt(x);
      tokenizer = new StringTokenizer(line, delimiters);

      // for every passed in token, match agains one in file
      for(index = 0; index < searchStrings.length; index++)
      {
        // A line with fewer tokens than searchStrings never matches.
        if(tokenizer.hasMoreTokens())
        {
          lineToken = tokenizer.nextToken();
          // Only the line token's length is compared, so the line token must be a prefix of the
          // search string: token "LOAD" matches "LOADER", but token "LOADER" does not match
          // "LOAD". matchAll is the ignore-case flag.
          fail = lineToken.regionMatches(matchAll, 0, searchStrings[index], 0,
                                         lineToken.length());
          // mismatch
          if (!fail)
            break;
        }// hasMoreTokens
        else
          break;
        // whole set in the file line matched
        if (index + 1 == searchStrings.length)
          return x;
      }// for
    }// outer for

    // Also reached when searchStrings is empty, since the inner loop then never runs.
    return (-1);
  }

  /**
   * Checks to see if the specified line is a comment or not.
   * (i.e. it starts with a # or ;).
   *
   * @param lineIndex The line to check.
   * @return true if the specified line is a comment.
   */
  public boolean isCommentLine(int lineIndex)
  {
    return isCommentLine(lineVec, lineIndex);
  }

  /**
   * Checks to see if the specified line is a comment or not.
   * (i.e. it starts with a # or ;).
   *
   * @param lineIndex The line to check.
   * @return true if the specified line is a comment.
   */
  public boolean isCommentLineOriginal(int lineIndex)
  {
    return isCommentLine(orgVec, lineIndex);
  }

  /**
   * Checks to see if the specified line is a comment or not.
   *  (i.e. it starts with a # or ;, or its first word is REM).
   *
   * @param cf The Vector containing the specified line.
   * @param lineIndex The line to check.
   * @return true if the specified line is a comment.
   */
  protected boolean isCommentLine(Vector cf, int lineIndex)
  {
    // Out-of-range indexes and a null buffer count as not a comment.
    if(cf != null && lineIndex >= 0 && lineIndex < cf.size())
    {
      String line = (String) cf.elementAt(lineIndex);

      // ';' and '#' count only in the first column; an indented ";x" falls through to the REM
      // check and is not a comment.
      if (line.length() > 0 && (line.charAt(0) == ';' || line.charAt(0) == '#'))
        return true;
      else
      {
        StringTokenizer tokenizer = new StringTokenizer(line);

        // REM must be the whole first word, in any case, so "rem x" is a comment and "REMARK x" is
        // not.
        if ( tokenizer.hasMoreTokens() &&
            tokenizer.nextToken().toUpperCase().equals("REM") )
          return true;
      }// else
    }// if(cf...

    return false;
  }

	/**
	 * Reads a line from the configuration file.
	 *
	 * @param lineIndex The line index to read.
	 * @return The contents of the selected line.
	 */
	public String readLine(int lineIndex)
	{
		return(readLine(lineVec, lineIndex));

	}

	/**
	 * Reads a line from the configuration file.
	 *
	 * @param lineIndex The line index to read.
	 * @return The contents of the selected line.
	 */
	public String readLineOriginal(int lineIndex)
	{
		return(readLine(orgVec, lineIndex));

	}

	/**
	 * Reads a line from the configuration Vector.
	 *
	 * @param cf The	Vector to read.
	 * @param lineIndex The line index to read.
	 * @return The line contents, null if the Vector is null or lineIndex is not less than its size.
	 */
	protected String readLine(Vector cf, int lineIndex)
	{
		// A negative index is not checked and makes elementAt throw.
		if(cf != null && lineIndex < cf.size())
			return((String)cf.elementAt(lineIndex));

		else
			return(null);

	}

	/**
	 * Write a passed string into	the configuration buffer.
	 *
	 * @param lineStr The string to write.
	 * @param lineIndex The line index to write the string to (zero based index).
	 */
	public int writeLine(String lineStr, int lineIndex)
	{
		try 
		{
		// Replaces only an existing line; an index at or past the end gives -1 instead of
		// appending.
		lineVec.setElementAt(lineStr, lineIndex);
		} catch (ArrayIndexOutOfBoundsException exception) {
			return(-1);
		}

		return(0);

	}

	/**
	 * Inserts a passed string into	the configuration buffer at the
   * specified line index, or appends it if the index is past the end.
	 *
	 * @param lineStr The string to write.
	 * @param lineIndex The line index to insert the string at.
	 */
	public int insertLine(String lineStr, int lineIndex)
	{
		try 
		{
			// Any index at or past the end appends, so inserting at 10 into 3 lines puts the line
			// at index 3. A negative index gives -1.
			if(lineVec.size() <= lineIndex)
				lineVec.addElement(lineStr);

			else
				lineVec.insertElementAt(lineStr, lineIndex);
		} catch (ArrayIndexOutOfBoundsException exception) {
			return(-1);
		}

		return(0);

	}

	/**
	 * Inserts text into a file at the start, middle or end marker of a
   *  patch in a configuration file.
   *
   * @param location The location type.
   * @param handle The patch handle to determine the marker
   * @return return code.
	 */
  public abstract int insertLine(String location, String handle);

	/**
	 * Deletes a line from the configuration copy.
	 *
	 * @param lineIndex The line number to delete (zero based index).
	 */
	public int deleteLine(int lineIndex)
	{
		try 
		{
			// Later lines shift up by one, so a loop deleting several lines must walk backwards or
			// not advance the index.
			lineVec.removeElementAt(lineIndex);

		} catch (ArrayIndexOutOfBoundsException exception) {
			return(-1);
		}

		return(0);

	}

	/**
	 * Flushes the configuration buffer to	the file and decrements the use count.
   *	When the use count reaches zero the editor is removed from the open list.
	 *
	 * @return The flush result once the use count reaches zero, otherwise 0.
	 */
	public int close()
	{
		useCount --;
		printDebug("close",
      "Closing file "+configFileName+", path "+configPath+", useCount "+useCount);

		// flush runs on every close, not only the last, so each close rewrites the file and renews
		// the backup. Its result is returned only once the count reaches zero.
		int result = flush();

		// Remove this object from the list of open installs.
		if(useCount == 0)
		{
			// Done only at zero so the editor stays in the shared list while other users still
			// hold it.
			CFList.removeElement(this);
			return result;
		}

		return 0;

	}

	/**
	 * Flushes the configuration buffer to	the file
	 *
	 * @return 0 on success, -1 on failure.
	 */
	public int flush()
	{
		//  Check for remote path
		if(configPath.startsWith("netware://"))	//	Remote path.
			return remoteFlush();

		BufferedWriter bw;
		File	oldCF;
		File	backupCF;
		int		dot;
		String fileSep = System.getProperty("file.separator");
		String cfFileName;
		int fixedReadOnly = 0;
		BitSet origAttrib = null;
		NINativeRoutines nativeRoutines = new NINativeRoutines();

		// A separator is added only if neither side has one: "/etc" + "x.cfg" and "/etc/" +
		// "x.cfg" both give "/etc/x.cfg".
		if(!(configPath.endsWith(fileSep)) && !(configFileName.startsWith(fileSep)))
			cfFileName = configPath + fileSep + configFileName;
		else
			cfFileName = configPath + configFileName;

		//	Rename the old file to a backup copy  .org or whatever backupExtension is.
		try
		{
			oldCF = new File(cfFileName);

   	  if(oldCF.exists()) //  If original file	exists then move it.
   	  {
   	    // get index of extension so file/path names with decimals don't get truncated
				dot = cfFileName.lastIndexOf(".");

				// No dot in the file name: append the extension ("autoexec" becomes "autoexec.org");
				// otherwise replace what follows the last dot ("x.cfg" becomes "x.org").
				if (dot == -1 || dot < cfFileName.lastIndexOf(fileSep))
					backupCF = new File(cfFileName.substring(0, cfFileName.length()) + "." + backupExtension);
				else
					backupCF = new File(cfFileName.substring(0, dot+1) + backupExtension);

				// adjust the file attributes so we can do the rename, keeping a copy of the originals
				if (!oldCF.canWrite())
				{
					fixedReadOnly = 1;
					// Cloned before bit 4 is set so the unchanged set can be put back on the
					// backup and on the new file.
					BitSet tmp = nativeRoutines.getStreamAttributes(oldCF.getPath());
					origAttrib = (BitSet) tmp.clone();
					tmp.set(4);
					nativeRoutines.setStreamAttributes(oldCF.getPath(), tmp);
				}

				// The result of renameTo is ignored; if the rename fails, the write below still
				// replaces the file.
				oldCF.renameTo(backupCF);

				if (fixedReadOnly == 1)
				{
					// The backup gets the original attributes back right after the rename.
					if (origAttrib != null)
						nativeRoutines.setStreamAttributes(backupCF.getPath(), origAttrib);
				}

				oldCF = null;
  	  }

			backupCF = null;

		} catch (StringIndexOutOfBoundsException siobe) {
			// Backup problems are only printed; the write below goes ahead without a backup.
			System.out.println(siobe);
		} catch (NullPointerException npe) {
			System.out.println(npe);
		}

		try
		{
			// FileWriter creates or truncates the file and uses the platform default encoding.
			bw = new BufferedWriter(new FileWriter(cfFileName));
			int c;
			String tmpString;
			String lineSep = System.getProperty("line.separator");

			//	Write all internal lines to the new cf file.
			if(lineVec != null)
			{
				for(c = 0; c < lineVec.size(); c++)
				{
					tmpString = (String)lineVec.elementAt(c);

					if(tmpString != null)
						bw.write(tmpString, 0, tmpString.length());

					// A line already ending in line.separator gets no second break; every other
					// line gets one.
					if(tmpString == null || !(tmpString.endsWith(lineSep)))
						bw.newLine();
				}
			}

			// Closing flushes the buffer; the original attributes go back on only after this.
			bw.close();

			// set the file back to the original attributes
			if (fixedReadOnly == 1)
			{
				if (origAttrib != null)
					nativeRoutines.setStreamAttributes(cfFileName, origAttrib);
			}
		} catch(IOException ioe) {
			// A write failure returns -1 after the backup is made, and the original attributes are
			// not restored.
			return -1;
		}

		return 0;

	}

	/**
	 * Flushes the configuration buffer to	the remote file
	 *
	 * @return 0 on success, -1 on failure.
	 */
	private int remoteFlush()
	{

		int dot;
		AuthenticationSession session;
		LoginPrompter login;
		FileLocation location;

		session = new AuthenticationSession();
		session.setLoginDescription(myGetMessage("RemoteNLMProxy.srcDescription",configPath));
		session.setServerName( getServerNameFromPath(configPath) );
		session.setDomainType(1);
		session.setPromptFlag(false);
		login = new LoginPrompter(session);

		//  Create a file location for the remote path
		location = new FileLocation(configPath,login,new DiskPrompter());
		location.setPath(configPath);
		try
		{
			// An unreachable location returns -1 before any backup or write is attempted.
			location.validate(false,false);
		} catch (Exception e) {
			System.out.println("ConfigFileEditor.remoteFlush:We were unable to validate remote location: "+configPath);
			e.printStackTrace();
			return -1;
		}

		try
		{
			if(location.fileExists(configFileName))
			{
   	    // get index of extension so file/path names with decimals don't get truncated
				dot = configFileName.lastIndexOf(".");
				String tmp;

				// if there is no extension on the name then append backupExtension (.org)
				// else  replace the extension with backupExtension (.org)
				if(dot == -1)
				{
					tmp = configFileName.substring(0, configFileName.length()) + "."+backupExtension;
				} else {
					tmp = configFileName.substring(0, dot+1) + backupExtension;
				}
				// Any exception from the check or the rename is dropped, so the write goes ahead
				// without a backup.
				location.rename(configFileName,tmp);
			}
		}catch(Exception e){}

		OutputStream out = null;
		int origBitSet = 0;
		BitSet bs = null;

		// If the file can't be opened, set the needed attributes and remember the originals.
		try
		{
      out = location.getOutputStream(configFileName);
			// A null stream means the file could not be opened. If bit 1, 3 or 4 is clear, the
			// attributes are replaced with bits 1 to 4 before one more try.
			if(out == null)
			{
				bs = location.getStreamAttributes(configFileName);
				if((bs.get(3)!=true)||
						(bs.get(1)!=true)||
            (bs.get(4)!=true))
				{
					// Marks that bs holds the original attributes to put back after writing.
					origBitSet = 1;
					BitSet tmp = new BitSet();
					tmp.set(3);
					tmp.set(4);
					tmp.set(1);
					tmp.set(2);
					// This replaces the whole attribute set, not just the missing bits.
					location.setStreamAttributes(configFileName,tmp);
				}
				out=location.getOutputStream(configFileName);
				if(out == null)
				{
					System.out.println("ConfigFileEditor.remoteFlush:Unable to open file: "+configFileName);
					// The attributes may already be changed here, and they are not restored.
					return -1;
				}
			}
		} catch (Exception e) {
			System.out.println("ConfigFileEditor.remoteFlush:Unable to open file: "+configFileName);
			return -1;
		}

		try
		{
			BufferedWriter bw;
			// OutputStreamWriter uses the platform default encoding, as FileWriter does in flush.
			bw = new BufferedWriter(new OutputStreamWriter(out));
			int c;
			String tmpString;
			String lineSep = System.getProperty("line.separator");
		
			//	Write all internal lines to the new cf file.
			if(lineVec != null)
			{
				for(c = 0; c < lineVec.size(); c++)
				{
					tmpString = (String)lineVec.elementAt(c);

					if(tmpString != null)
						bw.write(tmpString, 0, tmpString.length());

					if(tmpString == null || !(tmpString.endsWith(lineSep)))
						bw.newLine();
				}
			}

			bw.close();
			// Restored only after a completed write; any failure above leaves the changed
			// attributes in place.
			if (origBitSet == 1)
			{
				if (bs != null)
					location.setStreamAttributes(configFileName,bs);
			}
		} catch(Exception e) {
			return -1;
		}

		return 0;

	}

	/**
	 * Sets the extension for backup copies of this file.
	 *
	 * @param backupExtension The extension to use for saving backups of this file
   *	(e.g. "org" would make an original copy of "myconfig.inf" called
   *	"myconfig.org").
	 */
	public void setBackupExtension(String backupExtension)
	{
		// Affects only later flushes; give the extension without the leading dot.
		this.backupExtension = backupExtension;

	}

	/**
	 * Notifies the observers of this editor.
	 */
	protected void callBack()
	{
		// Observable notifies observers only if setChanged was called since the last notification;
		// this method does not call it.
		notifyObservers(this);

	}

	/**
	 * <CODE>removeEscapeSequences</CODE> converts those special cases for those characters
   * which really do need "escaping" to the more standard Java escape characters. Note that
   * the argument to this method is the desired replacement for the desired control
   * characters.
   * @param inputStr String containing a single control character
   * @param escapeStr String containing the desired escape character (only used
   *	if it is a backslash)
   * @result A String containing the input argument with any control characters replaced
   *	by escape characters.
   */
	protected String removeEscapeSequences(String inputStr, String escapeStr)
	{
		// Paired by index: a tab becomes a backslash followed by 't'.
		String[] contChars = {"\b", "\t", "\n", "\f", "\r"};
		char[] reprChars = {'b', 't', 'n', 'f', 'r'};
		String tmpInputStr;
		String replacedString;
		StringBuffer tmpStringBuffer;
		int startPosition = 0;
		int indexOfString;
		int controlCharsCnt;
		int lastPosition;

		tmpInputStr = new String(inputStr);

		// Any escapeStr other than a single backslash returns the input unchanged. Existing
		// backslashes are never doubled.
		if (escapeStr.equals("\\")) // Do the work only if we have backslashes to deal with.
		{
			// One full pass per control character. Replacements add no control characters, so pass
			// order does not change the result. Example: "a<TAB>b" becomes a, backslash, t, b,
			// which is 3 characters to 4.
			for (controlCharsCnt = 0; controlCharsCnt < contChars.length; controlCharsCnt++)
			{
				tmpStringBuffer = new StringBuffer(tmpInputStr.length());
				startPosition = 0;

				while (startPosition < tmpInputStr.length())
				{
					indexOfString = tmpInputStr.indexOf(contChars[controlCharsCnt], startPosition);
					if (indexOfString == -1)	// indexed String not found
					{
						lastPosition = tmpInputStr.length();
						tmpStringBuffer.append(tmpInputStr.substring(startPosition, lastPosition));
					}
					else	// found the string at the specified position
					{
						tmpStringBuffer.append(tmpInputStr.substring(startPosition, indexOfString));
						tmpStringBuffer.append(escapeStr);											// add the backslash first
						tmpStringBuffer.append(reprChars[controlCharsCnt]);	// add the corresponding ASCII char
						lastPosition = indexOfString + 1;	// skip past the control char
					}

					startPosition = lastPosition;
				}

				// Reset the input string for the next pass.
				replacedString = tmpStringBuffer.toString();
				tmpInputStr = replacedString;

			} //	end for loop
		}

		return tmpInputStr;

	}

  /**
   * Build a remote path.
   * On NetWare, if the local server is the specified host, the local path
   * is returned unchanged. Otherwise the components of the local path are
   * appended to "netware://Servers/<hostName>/FileSystem".
   * @param hostName server name
   * @param localPath  Native local filesystem path
   * @return path URL used by remote file editors to access files.
   */
  protected static String buildRemotePath(String hostName, String localPath)
  {
    String remotePath;

    // If the local system is running on the server on which the specified
    // volume resides, simply return the local path name.
    if (Util.getOStype() == 1)
    {
      NINativeNW nw = new NINativeNW();
      String localServerName = nw.getServerName();
      // Server names are compared ignoring case; a null or empty local name always builds the
      // remote URL.
      if ((localServerName != null) && (!localServerName.equals("")) && (localServerName.equalsIgnoreCase(hostName)))
      {
        return localPath;
      }
		}

    remotePath = "netware://Servers/" + hostName + "/FileSystem";

    // String the components of the local path.
    StringTokenizer tokenizer =
        new StringTokenizer(localPath, "/\\:");
    String component = null;

    while (tokenizer.hasMoreTokens())
    {
      component = tokenizer.nextToken();

      if ((component != null) && !(component.equals("")))
        remotePath = remotePath + "/" + component;
    }

    return remotePath;

  }// buildRemotePath

  protected String myGetMessage( String k, String v)
  {
    // Created on first use and then reused.
    if( mf == null )
      mf =  new PropertiesMsgFile();

    Object[] o = new Object[1];

    // A null v uses the lookup without arguments; otherwise v fills the single argument slot.
    if( v == null )
      return mf.getMessage(k);
    else
    {
      o[0] = v;
      return mf.getMessage(k,o);
    }

  }// myGetMessage

  /**
   * Extract server name from a URL
   * @param path the path to extract the serverName from
   * @return the server name
   */

  protected String getServerNameFromPath( String path )
  {
    if( (path == null) || (path.equals("") ) )
      return null;

    if (!path.startsWith("netware://Servers/"))
      return null;

    StringTokenizer tokenizer = new StringTokenizer(path, "/");
    String token = null;
    String serverName = null;

    while (tokenizer.hasMoreTokens())
    {
      token = tokenizer.nextToken();

      if( token.equals("Servers") && tokenizer.hasMoreTokens() )
      {
        serverName = tokenizer.nextToken();
        if( serverName != null )
         if( serverName.equals("") )
          serverName = null;
        break;
       }
    }// while
    return serverName;

  }// getServerNameFromPath

  static void printDebug(String method, String message)
  {
    // Writes to standard out only while debugFlag is true.
    if (debugFlag)
      System.out.println(
        "ConfigFileEditor."+method+": "+message);

  }

}// ConfigFileEditor
