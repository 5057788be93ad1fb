/*
 * Keeps an INI-style response file in memory as an ordered list of lines, each tagged as a
 * bracketed section header or not, and answers lookups and edits against that list. initialize
 * must run first: it checks the path and mode, optionally replaces the file with an empty one, and
 * loads every non-blank line. Until it succeeds, lookups return null, zero or defaults, and edits
 * are refused because the object starts read-only. A section is found by its header name, compared
 * case-insensitively, and its body runs to the next header or the end of the list. A key is
 * matched by the trimmed, case-insensitive text before the first '='. Edits change only the
 * in-memory list and mark it dirty; putString with three nulls rewrites the whole file from that
 * list.
 */
package com.novell.application.install.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.Vector;

public class ResponseFile
{
    /**
     * Builds a fresh, uninitialized object for the same path; none of the source's loaded lines,
     * mode or dirty state is carried over, so initialize must be called again.
     */
    public ResponseFile( ResponseFile resFile )
    {
        this( resFile.fileName );

        return;
    }  // Copy Constructor
    
    /**
     * Only records the path and sets defaults; no file is touched here. readOnly starts true, so
     * every editing method returns false until a successful initialize clears it.
     */
    public ResponseFile( String resFile )
    {
        fileName = new String( resFile );
        sourceFile = new File( fileName );
        firstInitialized = false;
        readOnly = true;
        dirtyFlag = false;
        // Used by writeWholeFile to end each written line, so output always uses the host
        // platform's line separator, whatever the file held when it was read.
        lineDelimeter = System.getProperty("line.separator");
        input = null;
        output = null;
        sectionEntry = null;
        entryVec = null;
        entryIndex = 0;

        return;
    }

    /**
     * Validates the newFlag/readOnly combination and the file's state, then either creates an
     * empty file (newFlag) or loads the existing one into lineVec. All checks run before anything
     * is deleted or created, so a rejected call leaves the disk untouched. The mode fields and
     * firstInitialized are set only at the very end, so after any exception the object stays
     * uninitialized and read-only.
     */
    public void initialize( boolean newFlag, boolean readOnly ) throws IOException, IllegalArgumentException
    {
        boolean readOk = true;
        boolean exists = sourceFile.exists();
        boolean readExisting = exists;
		
        // Error texts come from this message source when it is present; each throw below falls
        // back to a fixed English message when it is null.
        mf = new ToolKit().getMsgFile();
		
        if ( newFlag && readOnly )
	{
	    throw new IllegalArgumentException(mf != null ? mf.getMessage(
		"ResponeFileError.NewAndReadOnly") :
		"A new response file cannot be read only.");
	}

	// firstInitialized is set only after a fully successful call, so this rejects a second
	// initialization but not a retry after a failed one.
	if ( firstInitialized )
	{
	    throw new IllegalArgumentException(mf != null ? mf.getMessage(
		"ResponeFileError.MultipleInitializations") :
		"A response file cannot be " +
		"initialized more than once.");
	}

	if ( readOnly && !exists )
	{
	    throw new IllegalArgumentException(mf != null ? mf.getMessage(
		"ResponeFileError.FileDoesNotExist") :
		"A response file must exist to be read only.");
	}

	// Only reached for a non-new file: an existing path that is not a regular file cannot be
	// loaded as lines.
	if ( !newFlag && exists && !sourceFile.isFile() )
	{
	    throw new IllegalArgumentException(mf != null ? mf.getMessage(
		"ResponeFileError.FileCanNotBeDirectory") :
		"The new response file requested already exists as a directory.");
	}

	// A new file replaces any existing one, so its old contents are never read. For example,
	// newFlag true on an existing file gives exists true but readExisting false.
	if ( newFlag && exists )
	    readExisting = false;

	// Read-only mode needs read permission. Writable mode needs write permission only when the
	// file already exists, since a missing file is created below.
	if ( readOnly )
	{
	    if ( !sourceFile.canRead() )
	    {
		throw new IOException(mf != null ? mf.getMessage(
		    "ResponeFileError.FileNotReadable") :
		    "The response file is not readable.");
	    }
	}
	else
	{
	    if ( exists && !sourceFile.canWrite() )
	    {
		throw new IOException(mf != null ? mf.getMessage(
		    "ResponeFileError.FileNotReadable") :
		    "The response file is not writable.");
	    }
	}

	if ( newFlag )
	{
	    if ( !exists )
	    {
		// A missing file needs an existing, writable parent directory. makeParentDirs creates the
		// directory if needed and returns null when either step fails.
		if ( makeParentDirs() == null )
		{
		    throw new IOException(mf != null ? mf.getMessage(
			"ResponeFileError.InvalidPath") :
			"The response file pathname is invalid or user has" +
			" no access right to the directory.");
		}
	    }

	    RandomAccessFile randomAccessFile;

	    try
	    {
		// Deleting first and then opening with mode rw leaves an empty file on disk; the handle is
		// used only to create the file and is closed straight away.
		if ( exists )
		    sourceFile.delete();
		randomAccessFile = new RandomAccessFile(sourceFile,"rw");
	    }
	    catch (IOException e)
	    {
		e.printStackTrace();
		throw new IOException(mf != null ? mf.getMessage(
		    "ResponeFileError.InvalidPath") :
		    "The response file pathname is invalid or user has" +
		    " no access right to the directory.");
	    }

	    try
	    {
		randomAccessFile.close();
	    }
	    catch (IOException e)
	    {
		e.printStackTrace();
		throw new IOException(mf != null ? mf.getMessage(
		    "ResponeFileError.CannotClose") :
		    "Cannot close the response file.");
	    }
      }

      // Reads every line through a reader that uses the platform default charset. A read or close
      // failure turns into readOk false and then the single IOException below.
      if ( readExisting )
      {
	  FileInputStream fis = new FileInputStream(sourceFile);
	  input = new BufferedReader(new InputStreamReader(fis));

	  try
	  {
	      readOk = readWholeFile();
	  }
	  catch (IOException ioe)
	  {
	      System.out.println("ResponseFile.initialize:exception1");
	      ioe.printStackTrace();
	      readOk = false;
	  }
	  if ( readOk )
	  {
	      try
	      {
		  input.close();
	      }
	      catch (IOException e)
	      {
		  e.printStackTrace();
		  readOk = false;
	      }
	  }
      }

      if ( !readOk )
      {
	  throw new IOException(mf != null ? mf.getMessage(
	      "ResponeFileError.IOError") :
	      "Cannot read the response file, an I/O error occurred.");
      }

      // Assigned last, so a call that throws leaves the read-only default and the uninitialized
      // state in place.
      this.readOnly = readOnly;
      firstInitialized = true;
      this.newFlag = newFlag;
    }
    
    /**
     * C-style lookup into a caller's buffer: returns the number of chars copied and writes '\0'
     * after them. With a null key name on an existing section, it instead fills the buffer with a
     * '\0'-separated list of that section's key names, ended by two '\0'. A null section name, a
     * missing section or a missing key copies strDefault, or "" when strDefault is null.
     */
    public int getString( String strSectionName, String strKeyName, String strDefault, char[] charOut)
    {
        int iLen = 0;
        int iLineIndex = 0;
        int iNextSec = 0;
        int iKeyIndex = 0;
        boolean bNoKey = false;
        boolean bNoSzSeriesMode = true;
        String strDestString = "";
        String strKeyValue = "";

        if (!firstInitialized)
            return 0;
            
        // A buffer of length 1 has room only for the terminator, so both it and an empty buffer
        // return 0 with nothing written; an uninitialized object returns 0 as well.
        iLen = charOut.length;
        if (iLen <= 1)
            return 0;
              
        if (strSectionName == null)
            {
            bNoKey = true;
            }
        else 
          {
            iLineIndex = getSectionIndex (strSectionName);
            if (iLineIndex < 0)
              {
                bNoKey = true;
              }
            else
	      {
                // The section body runs from the line after the header up to, but not including,
                // the next header; when there is no later header it runs to the end of the list.
                iNextSec = getNextSectionIndex (iLineIndex);
                if (iNextSec <0) {
                    iNextSec = lineVec.size();
                }
                iKeyIndex = iLineIndex + 1;
                if (strKeyName != null) {
                    boolean bFound = false;
                    int i1, i2;
                    strKeyName = strKeyName.trim();
                    String strLine = "";

                    // Linear scan of the body. The first line whose key matches case-insensitively
                    // wins, so any duplicate keys after it are never seen.
                    while (iKeyIndex < iNextSec && bFound != true) {
                                strLine = ((ResponseFileLine) lineVec.elementAt(iKeyIndex)).line;
                                bFound = searchKeyName( strKeyName, strLine );
                                if (bFound != true)
                                {
                                    iKeyIndex ++;
                                }
                            }    // while
                    
                    if (bFound) {
                        strKeyValue = getKeyValueString( strLine );
                        strKeyValue = trimKeyValueString( strKeyValue );
                        }
                    else 
                        {
                        bNoKey = true;
                        }
                    }  // if (strKeyName...)
                    else  // strKeyName == null
                        {
                        // A null key name on a found section switches to key-list mode, which
                        // copyAllKeys handles.
                        bNoSzSeriesMode = false;
                        }
              }
        }

        int iNumChars;
            
        if ( !bNoSzSeriesMode )  
            {
                iNumChars = copyAllKeys (iLineIndex + 1, iNextSec, charOut);
            }
        else 
            {
                 if (bNoKey) {
                strDestString = (strDefault != null) ? strDefault : "";
                }
            else
                strDestString = strKeyValue;
                
            // The value is cut to leave one slot for the terminator. Example: charOut length 5 and
            // value "abcdef" give iMaxLen 4, copy "abcd", set charOut[4] to '\0' and return 4. An
            // empty value writes nothing, not even the terminator, and returns 0.
            int iMaxLen = iLen - 1;
            int iSrcLen = strDestString.length();
            iNumChars = iMaxLen >= iSrcLen ? iSrcLen : iMaxLen;
            if (iNumChars > 0)
            {
            for (int i=0; i< iNumChars; i++)
                charOut[i] = strDestString.charAt(i);
                charOut[iNumChars] = '\0';
            }
            else  // nothing to copy
            {
                iNumChars = 0;
            }
            }

        return iNumChars;
    }
    
    /**
     * Returns the key's value with surrounding whitespace and one pair of matching outer quotes
     * removed. Returns null when uninitialized, when either argument is null, or when the section
     * or key is missing; unlike the buffer form, this one has no default.
     */
    public String getString (String strSectionName, String strKeyName)
    {
        int  iLineIndex = 0;
        int  iKeyIndex;
        int  iNextSec;
        int  iClassIndex = 0;
        boolean bNoKey = false;         // no matching key
        String strFileString = "";
        String strClassString = "";
        String strKey = "";
        String strLine;

        if (!firstInitialized)
            return null;

        if (strSectionName == null || strKeyName == null)
            return null;
        else 
          {
            iKeyIndex = getSectionIndex (strSectionName);
            if (iKeyIndex < 0)
                return null;
            else
	      {
                iNextSec = getNextSectionIndex (iKeyIndex);
                if (iNextSec <0) {
                    iNextSec = lineVec.size();
                }
                iClassIndex = iKeyIndex + 1;

                boolean bFound = false;
                strKeyName = strKeyName.trim();
                strLine = "";
                
                // Same first-match, case-insensitive scan of the section body as the other
                // lookups.
                while (iClassIndex < iNextSec && bFound != true) 
                    {
					strLine = ((ResponseFileLine) lineVec.elementAt(iClassIndex)).line;
					bFound = searchKeyName (strKeyName, strLine);
					if (bFound != true)
					{
						iClassIndex ++;
					}
                    }    // while
                    
                if (bFound)
		    {
                  strFileString = getKeyValueString( strLine );
                  strFileString = trimKeyValueString( strFileString );
		    }
                else
                    strFileString = null;
             }  // else
        }

	return strFileString;
    }

    /**
     * Parses the key's value as an int, returning iDefault when either name is null or the section
     * or key is missing. Returns 0, not iDefault, when uninitialized, and also 0 when the value
     * has no usable leading number, including an empty value.
     */
    public int getInt(String strSectionName, String strKeyName, int iDefault)
    {
        int  iKeyIndex = 0;
        int  iLineIndex;
        int  iNextSec;
        boolean bNoKey = false;         
        String strFileString = "";
        String strClassString = "";
        String strKey = "";
        String stringLine = "";
        int iMyInt = 0;

        if (!firstInitialized)
            return 0;

        if (strSectionName == null || strKeyName == null)
            bNoKey = true;
        else 
          {
            iKeyIndex = getSectionIndex (strSectionName);
            if (iKeyIndex < 0)
              bNoKey = true;
            else
	      {
                iNextSec = getNextSectionIndex (iKeyIndex);
		if (iNextSec <0) 
		  {
		    iNextSec = lineVec.size();
          	  }
                iLineIndex = iKeyIndex + 1;

                boolean bFound = false;
                strKeyName = strKeyName.trim();
                stringLine = "";
                
                while (iLineIndex < iNextSec && bFound != true) 
		  {
		    stringLine = ((ResponseFileLine) lineVec.elementAt(iLineIndex)).line;
		    bFound = searchKeyName( strKeyName, stringLine );
		    if (bFound != true)
		      {
			iLineIndex ++;
		      }
		  } 
                   
                if (bFound) 
		  {
                    // Only whitespace is trimmed here, not quotes. A value such as 5 wrapped in
                    // double quotes therefore starts with no digit and parses to 0.
                    strFileString = getKeyValueString( stringLine );
		  }
                else
                    bNoKey = true;
		}
        }

        if (bNoKey)
            iMyInt = iDefault;
        else 
            {
            // Falls back to the leading signed digits. Example: value "42abc" fails parseInt,
            // getDigitString gives "42", and the result is 42; "+x" gives "" and a result of 0. A
            // run of digits too large for an int fails the second parse and also gives 0.
            try {
                iMyInt = Integer.parseInt( strFileString );
                }
            catch ( NumberFormatException ex )
                {
                String tempString = new String();
                tempString = getDigitString (strFileString);
                if ( tempString.length() != 0)
                    {
                    try {
                        iMyInt = Integer.parseInt (tempString);
                        }
                    catch (NumberFormatException ex1) {
                        iMyInt = 0;
                        }
                    }
                else iMyInt = 0;
                }
        }

        return iMyInt;
    }
    


    /**
     * Edits the in-memory lines; nothing reaches disk until a later call with all three arguments
     * null. A missing section with a key and data appends a new header and key=data at the end. A
     * null key on an existing section removes that header and its body. A found key with data
     * replaces its line; a found key with null data removes it. A new key with data becomes the
     * section's last line.
     */
    public boolean putString (String strSectionName, String strKeyName, String strData)
    {
        int iKeyIndex = 0;
        int iLineIndex, iLastKeyIndex;
        int iNextSec = 0;
        int iLastSec = 0;
        boolean bWriteSuccess = true;
        boolean bFound = false;
        String strLineData = "";


        if ( readOnly )  
            return false; 

        // Three nulls means flush: writeWholeFile rewrites the file only when dirtyFlag is set,
        // and an IOException becomes a false return.
        if (strSectionName == null && strKeyName == null && strData == null)
            {
                try {
                        bWriteSuccess = writeWholeFile();
                    }
                catch ( IOException e )
                    {
                        e.printStackTrace();
                        bWriteSuccess = false;
                    }
                return bWriteSuccess;
            }

        if (strSectionName == null)
            return false;

        // Set before the cases are checked, so even a call that changes nothing, such as a missing
        // section with null data, makes the next flush rewrite the file.
        dirtyFlag = true;
        iLineIndex = getSectionIndex (strSectionName);

/*
 * if the section is not found and the strKeyName is not null,
 * add a new section in the buffer.
 *
 * If the section is found and the strKeyName is null, we
 * need to delete the section from the buffer.
 *
 * After the check, we have to deal with two other cases:
 * add a new key in a section, or replace an old key.
 */

        if (iLineIndex < 0)
          {
           if (strKeyName == null) 
            {
             return false;
            }
           if (strData == null)
             return true;

       /*
        *   write new section into buffer
        */

            String SectionName = "[" + strSectionName + "]";
            // The header keeps the name exactly as passed, and sectionFlag is set directly rather
            // than by parsing the text.
            ResponseFileLine file1 = new ResponseFileLine (SectionName, true );
            lineVec.addElement( file1 );

       /*
        *   write new key into buffer
        */

            String strKeyValue = strKeyName + "=" + strData;
            // The key line uses the key as passed, untrimmed, with no spaces around '='.
            ResponseFileLine file2 = new ResponseFileLine (strKeyValue, false);
            lineVec.addElement( file2 );
            }
          else
            {
                // iLastKeyIndex is the last line that belongs to the section: the line before the
                // next header, or the last line of the list.
                iNextSec =  getNextSectionIndex (iLineIndex);
                if (iNextSec < 0) {
                    iLastKeyIndex = lineVec.size() - 1;
                }
                else {
                    iLastKeyIndex = iNextSec - 1;
                }

                // Removing at the header's index again and again shifts each following line into
                // that index; the loop runs iLastKeyIndex - iLineIndex + 1 times. Example: a
                // header at 3 with the next header at 6 removes three lines, the header and its
                // two body lines.
                if (strKeyName == null) {
       /*
        *   delete section 
        */
                    for (int i = iLineIndex; i <= iLastKeyIndex; i++)
                        lineVec.removeElementAt ( iLineIndex );
                } else {

       /*
        *   key not found?
        */
                    bFound = false;
                    // Scans only the section's own body for the first case-insensitive match of
                    // the key.
                    iKeyIndex = iLineIndex + 1;
                    while (bFound == false && iKeyIndex <= iLastKeyIndex)
                        {
						strLineData = ((ResponseFileLine) lineVec.elementAt(iKeyIndex)).line;
						bFound = searchKeyName (strKeyName, strLineData);

						if (bFound != true)
						{
							iKeyIndex ++;
						}
					}

        /* 
         *   if key not found then add key value
         *   else replace key value
         */

                    if (strData != null) 
                        strLineData = strKeyName + "=" + strData;

		    // Built before the branch but stored only when strData is non-null. When the key is
		    // missing and strData is null, nothing changes.
		    ResponseFileLine file3 = new ResponseFileLine (strLineData, false);
                    if (bFound) 
                        {
                        if (strData != null)  // we're seting the key value.
                            lineVec.setElementAt (file3, iKeyIndex);
                        else    // we want to unset the key.
                            lineVec.removeElementAt (iKeyIndex);
                        }
                    else      
           /*
            *   add new key value
            */
                        {
                        if (strData != null)  // we're seting the key value.
                        {
                            // Puts the new key right after the section's last line: it is appended
                            // when that line ends the list, and otherwise inserted just before the
                            // next header.
                            if (iLastKeyIndex == lineVec.size()-1)
                                lineVec.addElement( file3 );
                            else lineVec.insertElementAt (file3, iLastKeyIndex + 1);
                            }
            
                    }
                 }
          }

        return true;
    }  // PutString


    /**
     * Writes each key name found in lines [iStart, iEnd) into charOut, each followed by '\0', and
     * ends the list with two more '\0'. Returns the offset just past the last name's terminator.
     * Lines without '=', such as comments, are skipped. The checks keep iOffset at or below
     * charOut.length - 2, so both final terminators always fit.
     */
    private int copyAllKeys(int iStart, int iEnd, char[] charOut)
    {
        int i = 0, iOffset = 0;
        String strTemp = "";
        boolean bEnoughSpace = true;

        String strKeyValue = "";

        int iMaxLen = charOut.length;

        // A buffer of two or fewer chars cannot hold a name plus the double terminator, so nothing
        // is written.
        if (iMaxLen <= 2) {
            iOffset = 0;
            return iOffset;
        }

	for (i=iStart; i < iEnd; i++) {
            strTemp = ((ResponseFileLine) lineVec.elementAt(i)).line;
            strKeyValue = getKeyName (strTemp);

            if (strKeyValue != null) {
                int iLen = strKeyValue.length();
                // A name is copied whole only when it leaves room for its own terminator and the
                // final two. Example: length 10 with keys "ab" and "cd" puts "ab" at 0-1, '\0' at
                // 2, "cd" at 3-4 and '\0' at 5, then writes '\0' at 6 and 7 and returns 6.
                if (iOffset+iLen < iMaxLen - 2 - 1) {
                    for (int j=0; j<iLen; j++)
                        charOut[iOffset+j] = strKeyValue.charAt(j);
                    iOffset += iLen;
                    charOut[iOffset] = '\0';
                    iOffset ++;
                    }
                else {
                    // Otherwise the name is cut to fit before the last two slots and the scan
                    // stops. Example: length 10 with key "abcdefgh" copies all 8 chars, skips the
                    // name's own terminator because iOffset is now 8, writes '\0' at 8 and 9 and
                    // returns 8.
                    if (iLen > iMaxLen - 2 - iOffset)
                        iLen = iMaxLen - 2 - iOffset;
                    for (int j=0; j<iLen; j++)
                        charOut[iOffset+j] = strKeyValue.charAt(j);
                    iOffset += iLen;
                    if (iOffset < iMaxLen - 2) {
                        charOut[iOffset] = '\0';
                        iOffset ++;
                    }
                    break;
                    }
                }
            }

       charOut[iOffset] = '\0';
       charOut[iOffset+1] = '\0';

       return ( iOffset );
    }


    /**
     * Returns the longest prefix of the trimmed input made of an optional leading '+' or '-'
     * followed by decimal digits, or "" when there are no digits; iLineIndex holds the index of
     * the last char kept. Example: " -12x " trims to "-12x", the sign and two digits bring
     * iLineIndex to 2, and the result is "-12". A lone "-" leaves iLineIndex at 0 with bPlus set
     * and returns "".
     */
    private String getDigitString ( String strIn )
    {
        int i, iLen;
        String strHead = strIn.trim();
        String strDigit;
        char c;
        boolean bPlus = false;
        int iLineIndex = -1;
        iLen = strHead.length();
        if (iLen > 0) {
            c = strHead.charAt( 0 );
            i = 0;
            if ( c == '+' || c == '-' ) {
                i = 1;
                bPlus = true;
                iLineIndex ++;
                }
            while (i < iLen) {
                c = strHead.charAt (i);
                if ( c < '0' || c > '9' )
                    break;
                iLineIndex ++;
                i ++;
                }
            if ( bPlus && iLineIndex == 0 )
                return "";
            else if ( iLineIndex < 0 )
                return "";
            strHead = strHead.substring (0, iLineIndex+1); // include string "+" or "-"
            }
        return strHead;
    }

    /**
     * The key name is the trimmed text before the first '='. Returns null for a line with no '=',
     * so such lines never count as keys, and "" for a line that starts with '='.
     */
    private String getKeyName (String strIn )
    {
        String strKeyName = "";
        String strHead = strIn.trim();
        int i = strHead.indexOf( "=" );
        if (i < 0) {
            return null;
        }
        else if (i == 0) {
                strKeyName = "";
            }
        else {
            strKeyName = strHead.substring (0, i);
            strKeyName = strKeyName.trim();
            }

        return strKeyName;

    }

    /**
     * Case-insensitive comparison of the trimmed candidate against the target line's key name; a
     * line with no '=' never matches.
     */
    private boolean
    searchKeyName(String strCand, String strTarget)
    {
        String strKeyName = "";
        boolean bCorrectKey = false;

        String strKey = strCand.toUpperCase();
        strKey = strKey.trim();
        strKeyName = getKeyName( strTarget );
        if (strKeyName != null) {
            if (strKey.compareTo( strKeyName.toUpperCase()) == 0)
                bCorrectKey = true;
        }

        return bCorrectKey;
    }


    /**
     * Returns the trimmed text after the first '=', so "a = b=c" gives "b=c"; returns null when
     * there is no '='.
     */
    private String getKeyValueString (String strIn)
    {
        int i = strIn.indexOf( "=" );
        String strKeyValue = "";
        if (i < 0)
            return null;
        else 
            {
            if (i == strIn.length() -1)
                strKeyValue = "";
            else 
                strKeyValue = strIn.substring( i+1 );

            strKeyValue = strKeyValue.trim();
            }

        return strKeyValue;
    }

    /**
     * After trimming, strips one pair of matching outer quotes, double or single. Example: a value
     * wrapped in single quotes such as 'x' becomes x, and a bare pair of quotes becomes "".
     * Mismatched quotes and a lone quote char are left as they are.
     */
    private String trimKeyValueString (String strOriginal)
    {
        if (strOriginal == null)
            return null;

        String strKeyValue;
        int iLen;

        strKeyValue = strOriginal.trim();
        iLen = strKeyValue.length();

        if (iLen >= 2) {
            if ((strKeyValue.charAt(0) == '\"' && strKeyValue.charAt(iLen-1) == '\"')
               ||(strKeyValue.charAt(0) == '\'' && strKeyValue.charAt(iLen-1) == '\''))
                {
                if ( iLen == 2)
                    strKeyValue = "";
                else
                    strKeyValue = strKeyValue.substring (1, iLen -1);
                }
            }

        return strKeyValue;
    }

    /**
     * Appends each non-blank line to lineVec with its header flag. Blank lines are dropped and are
     * not kept for writing back. Always returns true; read failures show up only as the
     * IOException.
     */
    private boolean readWholeFile() throws IOException  
    {
        boolean bSectionFlag = false;
        String strTemp = "";
        ResponseFileLine file;


        strTemp = input.readLine();
        while (strTemp != null) {
            if (!strTemp.trim().equals ("")) {
                bSectionFlag = isLineOfSection (strTemp);
                file = new ResponseFileLine ( strTemp, bSectionFlag);
                lineVec.addElement ( file );
                }

           strTemp = input.readLine();
            }  // while

        return true;
    }  // readWholeFile


    /**
     * Replaces the file with the current lines, and does nothing but return true when no edit has
     * marked the buffer dirty. Each line is written with the platform separator, plus an extra
     * empty line before any line whose trimmed text starts with '['. Blank lines dropped on
     * reading therefore come back only as single spacers before headers. Text is encoded with the
     * platform default charset.
     */
    private boolean writeWholeFile () throws IOException
    {
        boolean bWriteSuccess = true;
        int i=0;

        if ( !dirtyFlag )
            return bWriteSuccess;

        sourceFile.delete();
        
        output = createOutput(sourceFile);
        
        // This failure is raised as an IllegalArgumentException, which putString's IOException
        // catch does not intercept, so it reaches putString's caller.
        if (output == null)
	{
		throw new IllegalArgumentException(mf != null ? mf.getMessage(
			"ResponeFileError.NoTempFile") :
                "Cannot open a temporary response file for writing.");
	}

        while ( i< lineVec.size() ) 
            {
            byte byBuffer[];
            String strResponseLine = ((ResponseFileLine) lineVec.elementAt(i)).line;
            strResponseLine = strResponseLine + lineDelimeter;
            if ( i + 1 < lineVec.size() && ((ResponseFileLine) lineVec.elementAt(i+1)).line.trim().startsWith("[") )
                strResponseLine = strResponseLine + lineDelimeter;

            byBuffer = new byte[strResponseLine.length()];
            byBuffer = strResponseLine.getBytes();
            output.write (byBuffer, 0, byBuffer.length );
            i ++;
           }

        output.close();
        // Cleared only after every line is written and the stream is closed, so a write that
        // throws leaves the buffer marked for the next flush.
        dirtyFlag = false;

        return bWriteSuccess;

    }  // writeWholeFile



    /**
     * Returns the index of the first header whose bracketed name, trimmed, equals the given name
     * case-insensitively, or -1 when there is none. The name is the text between the line's first
     * '[' and first ']'. Example: a stored line "[ Setup ]" matches a request for "setup".
     */
    private int getSectionIndex (String strSectionName)
    {
        int iIndex = -1;
        boolean bFound = false;
        boolean bSectionFlag = false;
        int iLen = 0;
        String strTemp = "";
        String strSectionData = "";
        int iBegin;
        int iEnd;

        iLen = lineVec.size();


        strSectionName = strSectionName.trim();
        strSectionName = strSectionName.toUpperCase();


        int i = 0;
        while (bFound == false && i < iLen ) {
            bSectionFlag = isLineOfSection ( i );

            if (  bSectionFlag == true ) {
                strTemp = ((ResponseFileLine) lineVec.elementAt(i)).line;
                strTemp = strTemp.trim();
                strTemp = strTemp.toUpperCase();
                iBegin = strTemp.indexOf( "[" );
                iEnd = strTemp.indexOf( "]" );
                if ( iEnd == iBegin+1)
                    strSectionData = "";
                else 
                    strSectionData = strTemp.substring( iBegin+ 1, iEnd);
                strSectionData = strSectionData.trim();

                if ( strSectionName.compareTo (strSectionData) == 0 )
                    {
                    bFound = true;
                    iIndex = i;
                    }
            }

            i++;
        }

       return iIndex;
    }


    /*
     *  getNextSectionIndex:
     *  get start adress of next section
     */

    private int getNextSectionIndex (int iSection)
    {
        // Scans forward from the line after iSection and returns the first header's index, or -1
        // when no later header exists; callers treat -1 as the end of the list.
        int iIndex = -1;
        boolean bFound = false;
        boolean bSectionFlag = false;
        int iLen = 0;
        String strTemp = "";

        iLen = lineVec.size();
        int i = iSection + 1;

        while (bFound == false && i >= 0 && i < iLen ) {
            bSectionFlag = isLineOfSection ( i );

		if ( bSectionFlag == true )
		{
			iIndex = i;
			bFound = true;
		}
		else
		{
            i ++;
			}
        }   // while

        return iIndex;
    }  // getNextSectionIndex


    /**
     * Reads the stored header flag. Any index outside the list counts as not a header, so callers
     * may probe past the end.
     */
    private boolean isLineOfSection( int iLine)
    {
        boolean bSection = false;

        if ( ! isEndOfFile ( iLine ) )
            bSection = ((ResponseFileLine) lineVec.elementAt(iLine)).sectionFlag;

        return bSection;
   }


    /**
     * Classifies raw text as a header: after trimming it must be at least two chars long, start
     * with '[', and contain a ']' before any CR or LF. Text after the ']' is allowed, so "[a] x"
     * counts as a header while "[a" does not.
     */
    private boolean isLineOfSection( String strIn)
    {
        String strTemp = strIn.trim();
        int iLen = strTemp.length();
        boolean bSectionFlag = false;
        boolean bEndFlag = false;
        char c;

        if (iLen >= 2) {
            if (strTemp.charAt(0) == '[') {
                bSectionFlag = true;
                }
            }

        if (bSectionFlag) {
            bSectionFlag = false;
            int i = 1;
            while (bEndFlag == false && i < iLen) {
                c = strTemp.charAt(i);
                if (c == '\n' || c == '\r') {
                    bEndFlag = true;
                    }
		else {
                if (c == ']') {
                    bSectionFlag = true;
                    bEndFlag = true;
                    }
		else {
                    bSectionFlag = false;
                    i++;
               	    }
               	    }
                }
            }  // if (bSectionFlag)

        return bSectionFlag;
    }

    /*
     *  isEndofFile return true if iLine is either less than
     *   0 or not less than total number of lines
     */


    private boolean isEndOfFile ( int iLine ) 
    {
        if ((iLine <0) || (iLine >= lineVec.size()))
            return true;
        else
            return false;
    }


    /**
     * Resolves the file's parent directory: the root separator for an absolute path with no
     * parent, otherwise the working directory. Creates that directory and any missing ancestors if
     * it is absent. Returns its path only when it then exists and is writable, and null otherwise.
     */
    private String makeParentDirs()
    {
        String parentName = null;
        boolean createDirsDone = true;
        boolean makeDirsDone = false;

        parentName = sourceFile.getParent();
        if ( parentName == null)
        {
            if ( sourceFile.isAbsolute() ) 
                parentName = File.separator;
             else
                parentName = System.getProperty("user.dir");

        }

        File parentDirectory = new File (parentName);

        if ( !parentDirectory.exists() ) 
            createDirsDone = parentDirectory.mkdirs (); 

        if (createDirsDone)
            makeDirsDone = parentDirectory.canWrite();
       
        if (makeDirsDone)
            return parentName;
        else
            return null;
    }

    private File createTempFile()
    {
        File tempFile = null;
        String tempPath = null;
        String    tempName = null;
        String    tempFileName = null;

        if ( (tempPath = makeParentDirs()) != null ) 
            {
            tempName = Long.toString(System.currentTimeMillis(),16);
            tempFileName = tempPath + System.getProperty("file.separator")
                            + tempName + ".rft";

            tempFile = new File (tempFileName);
            }

        return  tempFile ;
    }

    /**
     * Opens a FileOutputStream, which replaces any file at that path, and wraps it for byte
     * writes. Returns null for a null file or when opening throws.
     */
    private DataOutputStream createOutput (File f)
    {
        FileOutputStream   fo; 
        DataOutputStream  dato;

        
        if ( f== null) return null;

        try {
            fo = new FileOutputStream (f); 
        } catch (IOException ex) {
            fo = null;
        }
        
        if ( fo == null )
            return null;
        else
            return new DataOutputStream ( fo );
    }

    private boolean renameResponseFile()
    {
        boolean bDone = false;
        boolean bDelete = true;

        if (sourceFile.exists()) bDelete = sourceFile.delete();
        if (bDelete) {
            bDone = tempFile.renameTo(sourceFile);
            if (bDone)  tempFile = null;
            }
        return bDone;
    }
    

    /**
     * Takes a snapshot of every key name in the section, in file order, for getNextEntry to walk,
     * and returns the first one. Any previous walk is discarded first, even when this call then
     * returns null. Returns null for a null or missing section, before initialize, or when the
     * section has no key lines; in that last case no walk is left active.
     */
    public String getFirstEntry( String strSection )
    {
        int i1, i2;
        if (entryVec != null) 
            freeEntry();

        if (strSection == null) {
            return null;
        }
        if (!firstInitialized)
            return null;
        int iLineIndex = getSectionIndex (strSection);
        if (iLineIndex < 0)
            return null;
        
        int iNextSec = getNextSectionIndex (iLineIndex);
        if (iNextSec < 0)
            iNextSec = lineVec.size();

        int iKeyIndex = iLineIndex + 1;
        String strLine;
        String strKeyValue;
        // A new Vector is built on each call, so later edits to lineVec do not change the names
        // already collected.
        entryVec = new Vector(0,1);
        while (iKeyIndex < iNextSec)
            {
            strLine = ((ResponseFileLine) lineVec.elementAt(iKeyIndex)).line;
            strKeyValue = getKeyName (strLine);
            if (strKeyValue != null) {
                entryVec.addElement( strKeyValue );
                }
            iKeyIndex ++;
            }
        String strDataKey;
        if ( entryVec.size() > 0) {
                sectionEntry = strSection;
                strDataKey = (String) entryVec.elementAt(0);
                entryIndex = 0;
                }
        else {
            entryVec = null;
            strDataKey = null;
            }   
           
        return strDataKey;
    }


    /**
     * Returns the name after the cursor and advances the cursor, or returns null once the snapshot
     * is used up or when no walk is active. Example: with names a and b, the first call after
     * getFirstEntry gives b and the next gives null.
     */
    public String getNextEntry( ) 
    {
        if (entryVec == null)
            return null;
            
        if (sectionEntry == null)
            return null;
            
        if (entryVec.size() == 0)
            return null;
        
        // entryIndex points at the last name returned, so the next one is at entryIndex + 1.
        if (entryIndex +1 >= entryVec.size())
            return null;
            
        String strDataKey = (String) entryVec.elementAt (entryIndex+1);
        entryIndex ++;
        
        return strDataKey;
    }
    
    /**
     * Ends the current walk; getNextEntry returns null until getFirstEntry starts another.
     */
    public void freeEntry()
    {
        entryIndex = 0;
        entryVec = null;
        sectionEntry = null;
    }


    /**
     * Removes the section's body lines, and its header too when bIncludeSectionName is true. A
     * null or missing section counts as success with nothing changed; only read-only mode returns
     * false. dirtyFlag is set only when at least one line is removed.
     */
    public boolean deleteSection( String strSection, boolean bIncludeSectionName )
    {
        if ( readOnly )
            return false;

        if ( strSection == null ) {
            return true;
            }
        int iLineIndex = getSectionIndex (strSection);
        if (iLineIndex < 0)
            return true;

        int iNextSec = getNextSectionIndex (iLineIndex);
        int iLastKeyIndex;
            
        if (iNextSec < 0) {
                iLastKeyIndex = lineVec.size() - 1;
            } else {
                iLastKeyIndex = iNextSec - 1;
         }

        int iNum = 0;
        if (!bIncludeSectionName)
            iNum = 1;

        // Each removal shifts the next line into the same index. Example: header at 2, next header
        // at 5, header kept: iNum is 1, the loop runs for i = 3 and 4 and removes index 3 twice,
        // leaving the header followed directly by the next section.
        for (int i = iLineIndex + iNum; i <= iLastKeyIndex; i++) {
            lineVec.removeElementAt ( iLineIndex + iNum);
            dirtyFlag = true;
            }   // for

        return true;
     }
        
    /**
     * Inserts ';' comment lines before the section header (when the key is null) or before the
     * key's line, or right after that line when bCommentAfter is true, and marks the buffer dirty.
     * Returns false when read-only, when the section name is null, or when the section or key is
     * not found.
     */
    public boolean putComment( String strSection, String strKeyName, String strComment, boolean bCommentAfter )
        {
        int i1, i2;
        int iIndex = 0;
        boolean bPutHere = false;

        if ( readOnly )
            return false;
        
        if (strSection == null)
            return false;

        String strLineData = "";

        int iLineIndex = getSectionIndex (strSection);
        if (iLineIndex < 0)
            return false;

        if (strKeyName == null)
            iIndex = iLineIndex;
        else {
            iIndex = -1;
            int iNextSec = getNextSectionIndex (iLineIndex);
            int iLastKeyIndex;
            if (iNextSec < 0) {
                iLastKeyIndex = lineVec.size() - 1;
                } else {
                iLastKeyIndex = iNextSec - 1;
                }

            boolean bFound = false;
            int iKeyIndex = iLineIndex + 1;
            while (bFound == false && iKeyIndex <= iLastKeyIndex) {
                strLineData = ((ResponseFileLine) lineVec.elementAt(iKeyIndex)).line;
                bFound = searchKeyName (strKeyName, strLineData);
                if (bFound != true)
                {
                    iKeyIndex ++;
                    }
                else iIndex = iKeyIndex;
               }   // while
        }

        if (iIndex < 0) 
            return false;

        bPutHere = false;

        dirtyFlag = true;
        if (bCommentAfter) 
            {
            // Targets the slot after the line. bPutHere marks that this line is the last in the
            // list, so the comment lines are appended instead of inserted.
            iIndex ++;
            if (iIndex == lineVec.size() )
                bPutHere = true;
            }

        Vector vec = constructCommentVector (strComment);
        
        int iLen = vec.size();
        
        if ( bPutHere )
            {
            for (int i=0; i< iLen; i++) 
                lineVec.addElement (vec.elementAt(i) );
            return true;
            }
            
        // Inserting the lines in reverse order at one fixed index keeps their original order.
        // Example: lines a and b at index 4 insert b at 4, then a at 4, giving a, b.
        for (int i=0; i<iLen; i++) {
            lineVec.insertElementAt (vec.elementAt(iLen-1 - i), iIndex);
            }
            
        return true;
        }

    /**
     * Splits the comment on '\n' into lines, turns every other control char, including '\r', into
     * a space, and prefixes each line with ';' unless it already starts with one. A null or empty
     * comment gives a single ";" line, and an empty piece between newlines also becomes ";".
     * Example: "a\n\nb" yields ";a", ";", ";b"; a trailing newline adds no extra line.
     */
    private Vector constructCommentVector ( String strCommentIn)
    {
        char strCommentPrefix [] = {';'};
        Vector vecResult = new Vector(0,1);
        String strLine = "";
        int iIndex = 0, iStart = 0, iLen = 0;
        char c = 0x0; 
        boolean doneFlag = false;

        if (strCommentIn == null || strCommentIn.length() == 0) {
            strLine = new String (strCommentPrefix);
            vecResult.addElement ( new ResponseFileLine (strLine, false));
            return vecResult;
        }
         
        iLen = strCommentIn.length();
        strLine = "";

        while ( iStart < iLen)
            {
            while (doneFlag == false && iLen > 0 && iIndex < iLen) {
                c = strCommentIn.charAt(iIndex);
                if (c == '\n')  {
                        doneFlag = true;
                        }
                     else {
                        if (c < 0x20) c = 0x20;
                        strLine += c;
                        iIndex ++;
                        if ( iIndex == iLen)
                            doneFlag = true;
                     }
                }   // while

            if (strLine.length() == 0)
                strLine += strCommentPrefix[0];

            if (strLine.charAt(0) != strCommentPrefix[0])
                strLine = strCommentPrefix[0] + strLine;
            
            vecResult.addElement ( new ResponseFileLine (strLine, false));
            strLine = "";
            doneFlag = false;
            // Skips the '\n' that ended the piece, so the next piece starts after it.
            iIndex += 1;
            iStart = iIndex;
            }  // while

        return vecResult;
    }


    /**
     * Prefix test: true when strOrigin starts with strCompare, ignoring case unless bCaseSensitive
     * is set. Returns false when either is null or the pattern is longer than strOrigin. An empty
     * pattern matches every name.
     */
    private boolean wildStringEqual (String strCompare, String strOrigin, boolean bCaseSensitive) 
    {
        String strTemp = null;
        int iLen;

        if (strCompare == null)
            return false;
            
        if (strOrigin == null)
            return false;
        
        iLen = strCompare.length( );

        if (iLen > strOrigin.length())
            return false;

        strTemp = strOrigin.substring( 0, iLen );

        if (bCaseSensitive)
            return strTemp.equals( strCompare );
        else {
            strTemp = strTemp.toUpperCase();
            strCompare = strCompare.toUpperCase();
            return strTemp.equals( strCompare );
            }

    }


    /**
     * Lists the section's key names in file order; when a pattern is given, keeps only names that
     * start with the trimmed pattern, ignoring case. Returns null for a null or missing section or
     * before initialize, but an empty Vector when the section exists and nothing matches.
     */
    public Vector getKeyList (String strSectionName, String strKeyPattern)
    {
        if ( strSectionName == null )
            return null;

        if (!firstInitialized)
            return null;
            
        int iLineIndex = getSectionIndex (strSectionName);
        if (iLineIndex < 0)
            return null;

        int iNextSec = getNextSectionIndex (iLineIndex);
        if (iNextSec < 0)
            iNextSec = lineVec.size();

        int iKeyIndex = iLineIndex + 1;
        String strLine;
        String strKeyValue;
        Vector vResult = null;
        
        vResult = new Vector( 0, 1);

        String strPattern = null;
        if ( strKeyPattern != null )
            strPattern = strKeyPattern.trim();
        while (iKeyIndex < iNextSec)
            {
            strLine = ((ResponseFileLine) lineVec.elementAt(iKeyIndex)).line;
            strKeyValue = getKeyName (strLine);
            if (strKeyValue != null) 
                {
                if ( strKeyPattern != null ) {
                    if ( wildStringEqual (strPattern, strKeyValue, false ) )
                        vResult.addElement( strKeyValue );
                    }
                else vResult.addElement( strKeyValue );
                }
            iKeyIndex ++;
        }  // while
            
        return vResult;
    }
     
        
    /**
     * Returns the header name between the first '[' and the first ']', trimmed but in its stored
     * case, or null for a line that is not a header.
     */
    private String getSectionString (int iLine) 
    {
        int iBegin, iEnd;
        String strResult = null;

        if (isLineOfSection (iLine) == true) 
            {
            strResult = ((ResponseFileLine) lineVec.elementAt(iLine)).line;
            strResult = strResult.trim();

            iBegin = strResult.indexOf( "[" );
            iEnd = strResult.indexOf( "]" );
            if ( iEnd == iBegin+1)
                strResult = "";
            else
                strResult = strResult.substring( iBegin+ 1, iEnd);
            strResult = strResult.trim();
        }
            
        return strResult;
    }

    
    /**
     * Lists every header name in file order, filtered by a case-insensitive prefix when a pattern
     * is given; duplicate headers each appear. Returns null instead of an empty Vector when
     * nothing matches, which includes an empty or not yet loaded list.
     */
    public Vector getSectionList (String strSectionPattern)
    {
        String strLine;
        String strKeyValue;
        Vector vResult = null;
        int iLen;

        iLen = lineVec.size();
        int i = 0;
        vResult = new Vector(0,1);
        String strPattern = null;
        if ( strSectionPattern != null)
            strPattern = strSectionPattern.trim();
        while ( i < iLen )
            {
                strKeyValue = getSectionString (i);
                if (strKeyValue != null) 
                    {
                    if ( strSectionPattern != null ) { 
                        if ( wildStringEqual (strPattern, strKeyValue, false ) )
                            vResult.addElement( strKeyValue );
                        }
                    else
                        vResult.addElement( strKeyValue );
                     }
                i ++;
            }

        if (vResult.size() == 0)
            vResult = null;
              
        return vResult;
    }  // getSectionList



    /**
     * Every non-blank line of the file as a ResponseFileLine, in file order; a section is its
     * header line plus the lines up to the next header.
     */
    private Vector lineVec = new Vector (0,1);
    /**
     * firstInitialized gates every lookup; readOnly blocks every edit and starts true; newFlag
     * records how initialize was called.
     */
    private boolean firstInitialized, readOnly, newFlag;
    private String  fileName;
    private File sourceFile;
    private File tempFile;
    private String lineDelimeter ;
    private BufferedReader input;
    private DataOutputStream output;
    /**
     * Set by edits and cleared by writeWholeFile; a flush while it is clear leaves the file
     * untouched.
     */
    private boolean dirtyFlag ;
    /**
     * State of the getFirstEntry/getNextEntry walk: the section it started on, the snapshot of
     * names, and the index of the last name returned.
     */
    private String sectionEntry;
    private Vector entryVec;
    private int entryIndex;
        /**
         * Source of localized error texts, set by initialize; every error site falls back to
         * English text when it is null.
         */
        PropertiesMsgFile mf;

};
