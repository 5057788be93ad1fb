package com.novell.application.console.snapin;

import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Copies the entries of an ObjectEntryEnumeration into a list and keeps a cursor over it that the
 * subclasses move.
 */
public class BaseDefaultVirtualEnumeration
{
  protected Vector  m_enumerationData ;    // Contains a sequential list of the ObjectEntries
  protected int  m_iEnumerationIndex ; // m_iEnumerationIndex is the index of the next
  // element to return when getNext() is called.
  protected Shell m_shell ;
  
  // Do nothing methods for now
  public void setBlockSize(int numEntries){
  }
  public void refresh() {
  }
  
  /** Finds the index of the entry whose display name best matches the given name.
  A null or empty name yields 0. */
  protected int findEntry(String name) 
  {
    int iHighNumMatched = 0;
    int iIndexOfHighNumMatched=-1;
    
    // A null or empty name yields 0 even when the list is empty.
    if (name == null || name.length() == 0)
      return 0;
    
    
    /*  HACK ! HACK ! HACK !
    The following is a ridiculously unefficient way to search and match.
    
        We make two passes through the enumeration. On the first pass
    we compare case sensitively the name passed into this function with
    each object's current name (bIgnoreCase == false).
    On the second pass we do a case insensitive match (bIgnoreCase == true).
    */
    
    boolean bIgnoreCase = false;
    int iEnumerationSize = m_enumerationData.size();
    String displayName;
    ObjectEntry item;
    
    /* We want the highest number of characters matched
    from any string.  For example: Given that we have a directory of <Al,Ann,Bill>
    and we are passed in a string of <Ali> we want to find Al because its the
    highest number of characters that match, and there can be no exact match
    in this example.
    */
    for(int pass=0; pass<2; pass++)
    {
      for(int i=0; i<iEnumerationSize; i++)
      {
        item = (ObjectEntry)m_enumerationData.elementAt(i) ;
        displayName = getDisplayNameForObject(item);
        for(int iLen = 1; iLen <= displayName.length(); iLen++)
        {
          // Don't index past the end of the name passed in.
          if(name.length() >= iLen &&
            name.regionMatches(bIgnoreCase, 0, displayName, 0, iLen))
          {
            // found exact match
            if (iLen == displayName.length() && iLen == name.length())
              return i;
            
            // The strict comparison means the earliest entry with the longest prefix wins. The
            // case-insensitive pass replaces it only with a strictly longer match.
            if (iHighNumMatched < iLen)
            {
              iHighNumMatched = iLen;
              iIndexOfHighNumMatched = i;
            }
          }     
        }
      }
      
      // Both passes share iHighNumMatched, so an exact match ignoring case still returns at once
      // on the second pass.
      bIgnoreCase = true;
    }
    
    if (-1 != iIndexOfHighNumMatched)
      return iIndexOfHighNumMatched;          /*found highest number of characters matched */
    
    // No close matches means we just walk through the entire enumeration and find
    // the first one that sorts at or after the name
    for(int i=0; i<iEnumerationSize; i++)
    {
      item = (ObjectEntry)m_enumerationData.elementAt(i) ;
      // This is reached only when no entry shares even its first character with the name in either
      // pass. The comparison is case-sensitive.
      if (name.compareTo(getDisplayNameForObject(item)) <= 0 )
        return i;
    }
    
    // Bummer, nothing was found. Set the index to the last object in the list.
    if (m_enumerationData.size() != 0)
      m_iEnumerationIndex = m_enumerationData.size()-1;
    
    // For an empty list this returns the cursor unchanged, which may be a negative state value of
    // a subclass.
    return m_iEnumerationIndex;
  }
  
  
  /* This function will determine what the name for the object that the user
  might see either in the user interface and/or on the scripting command line.
  */
  protected String getDisplayNameForObject(ObjectEntry obj)
  {
    // Without a shell, matching uses the entry's own name.
    if (m_shell == null)
      return obj.getName();
    
    return m_shell.getDisplayName(obj);
    
  }
  
  
  /**
   * The source is read once, here, so later changes to it are not seen. A null source gives an
   * empty list. NoSuchElementException ends the copy but keeps what was already read.
   */
  public BaseDefaultVirtualEnumeration(ObjectEntryEnumeration rEnum, Shell shell)
  {
    m_shell = shell;
    m_enumerationData = new Vector() ;
    
    if (rEnum != null)
    {
      while (rEnum.hasMoreElements())
      {
        try {
          ObjectEntry ent = rEnum.next() ;
          
          m_enumerationData.addElement( ent ) ;
        }
        catch(NoSuchElementException e)
        {
          break ;
        }
      }
    }
    m_iEnumerationIndex = 0 ;
  }
}
