package com.novell.zenworks.desktop.ftp;

/*
 *	This class should provide the listing and names of the files, folders, drives and support
 *  functionality necessary for extracting information from windows 3.1 or windows for WorkGroups
 *  file system
*/

class LocalW3xFileListing extends LocalFileListing
{
  /**
   * Uses a backslash as the path separator for this file system.
   */
  LocalW3xFileListing(String dirName, boolean showFiles) throws FileTransferException
  {
    super(dirName, "\\", showFiles);
  }

  /**
   * Returns the name unchanged when it already fits 8.3 form; otherwise builds a short name of up
   * to six name characters, a tilde, one digit and up to three extension characters.
   */
  protected String getCompatibleName(String name)
  {
    char[] fileName = name.toCharArray();
    int nameLen = fileName.length;
    int i;
    // true while the name already fits the 8.3 form
    boolean absent8Dot3Name = true;
    if (nameLen <= 12)
    {
      // Scans up to eight name characters, stopping early at a space or dot.
      for (i = 0; i < nameLen && i < 8 && !(fileName[i] == ' ' || fileName[i] == '.'); i++);
      if (i < nameLen)
        if (fileName[i] == '.')
        {
          int extCount = 0;
          // An extension of at most three characters is allowed; any character left after it, or a
          // second dot or space, means the name needs shortening.
          for (i++; i < nameLen && !(fileName[i] == ' ' || fileName[i] == '.') && extCount < 3; i++, extCount++);
          if (i < nameLen)
            absent8Dot3Name = false;
        }
        else
          absent8Dot3Name = false;
    }
    else
      absent8Dot3Name = false;
    if (absent8Dot3Name == true)
    {
      return name;
    }
    else
    {
      char[] wName = new char[12];
      char[] wExt = new char[3];
      int j = 0;
      int k = 0;
      // Spaces are dropped and copying stops at the first dot, so "my file.txt" gives the stem
      // "myfile".
      for (; k < 6; j++)
      {
        if (j >= nameLen)
         	break;
        if (fileName[j] == '.')
          break;
        if (fileName[j] != (char) 32)
        {
          wName[k] = fileName[j];
          k++;
        }
       }
      // A name that starts with a dot or holds only spaces would leave an empty stem, so a single
      // 'z' stands in.
      if (k == 0)
      {
        k = 1;
        wName[0] = 'z';
      }
      wName[k] = (char) 126;

      boolean absentExtName = false;
      int nameEnd, extLen = 0, extOffset;
      if (j < nameLen)
      {
        nameEnd = nameLen - 1;
        // The extension is taken after the last dot, not the first, so "a.b.txt" keeps "txt".
        while ((nameEnd >= 0) && (fileName[nameEnd] != '.'))
          nameEnd--;
        if (nameEnd < 0)
          absentExtName = true;
        else
        {
          extLen = 0;
          extOffset = nameEnd + 1;
          while ((extLen < 3) && (extOffset < nameLen) && (fileName[extOffset] != ' '))
          {
            wExt[extLen] = fileName[extOffset];
            extOffset++;
            extLen++;
          }
          if (extLen == 0) // Wow ! what is this ? it ends in dot!
            absentExtName = true;
        } /* end else */
      }
      else
        absentExtName = true;

      // Stem, tilde and digit, e.g. "myfile~1" has k = 6 and length 8.
      int retLen = k + 2;

      if (!absentExtName)
      {
        wName[k + 2] = '.';
        for (i = 0; i < extLen; i++)
          wName[i + k + 3] = wExt[i];
        retLen = k + 3 + extLen;
      }
      int count = 0;
      String testName = "";
      try
      {
        testName = new String(wName, 0, k + 1);
      }
      catch (StringIndexOutOfBoundsException e)
      {
      }  // Do not care! Just do not check for the next wName.
      // Takes the lowest digit from 1 to 8 whose short name is not already an entry, else 9.
      for (count = 1; count < 9; count++)
      {
        wName[k + 1] = Character.forDigit(count, 10);
        for (i = 0; i < nfiles && !f[i].getName().equalsIgnoreCase(new String(wName, 0, retLen)); i++);
        if (i == nfiles)
          break;
      }
      // The digit is the free one found above, or 9 when 1 to 8 are all taken.
      wName[k + 1] = Character.forDigit(count, 10);
      String rString = "";
      try
      {
        rString = new String(wName, 0, retLen);
      }
      catch (StringIndexOutOfBoundsException e)
      {
      }

      return rString;
    }
  } /*
*	  For getting the 8.3 compatible name.
*/
}
