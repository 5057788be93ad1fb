package com.novell.application.console.snapin;

/**
 * The cursor is -1 (before the first entry), 0..size-1, or size (past the last entry).
 */
public class DefaultBrowserObjectEntryEnumeration extends BaseDefaultVirtualEnumeration implements BrowserObjectEntryEnumeration
{
  private static final int BENUMPOS_FIRSTENTRY = 0;       // m_iEnumerationIndex is at the first entry in
                                                          // the list.  "hasMoreElements" returns true
                                                          // if there is an entry and will not
                                                          // move the index after it was on the first
                                                          // element when hasMoreElements was called.
  private static final int BENUMPOS_BEFOREENUM = -1;      // m_iEnumerationIndex is one before the first entry.
                                                          // "hasMoreElements" returns true and "nextElement" will
                                                          // advance the index to BENUMPOS_FIRSTENTRY
                                                          
  public boolean hasMoreElements()
  {
    // We just check that the index is not at the end of the size of the data vector.
    // No need to account for the case when the index is at BENUMPOS_BEFOREENUM
    // since BENUMPOS_BEFOREENUM always < BENUMPOS_FIRSTENTRY.
    // If the index is past the last entry it is always >= than the size of the vector.
    // Also note that the hasMoreElements for this class will always return true
    // if there is at least one entry in it.  There is no endless loop problem
    // because once the change of position happens for the first element
    // (first call to nextElement()) then the index will always be moving forward
    // and it will eventually equal the size of the enumeration.
    if (m_iEnumerationIndex < m_enumerationData.size() && m_enumerationData.size() != 0)
        return true ;
    
    return false;
  }
  
  public Object nextElement()
  {
    Object objToReturn = null;
    
    // From BENUMPOS_BEFOREENUM this returns the first entry. It returns null rather than throwing
    // when nothing is left.
    if (m_iEnumerationIndex < m_enumerationData.size() && m_enumerationData.size() != 0)
    {
      if (BENUMPOS_BEFOREENUM == m_iEnumerationIndex)
        m_iEnumerationIndex = BENUMPOS_FIRSTENTRY;
      
      objToReturn = m_enumerationData.elementAt( m_iEnumerationIndex );
      m_iEnumerationIndex++ ;
    }
    return objToReturn;
  }
  
  public ObjectEntry next()
  {
    return (ObjectEntry)nextElement() ;
  }
  
  public int moveFirst()
  {
    m_iEnumerationIndex = BENUMPOS_FIRSTENTRY;                              // Index is at first thing
    // Returns BENUMPOS_BEFOREENUM rather than the new index.
    return BENUMPOS_BEFOREENUM;                                             // Before the first thing
  }
  
  public int moveLast()
  {
    // On an empty list the cursor becomes -1, the same as BENUMPOS_BEFOREENUM.
    m_iEnumerationIndex = m_enumerationData.size()-1;          // Index is at last thing
    return BENUMPOS_BEFOREENUM;                                             // Before the first thing
  }
  
  public int moveTo(String newPos)
  {
    // findEntry returns -1 only for an empty list while the cursor is already BENUMPOS_BEFOREENUM.
    int iNewIndex = findEntry(newPos);
    if (BENUMPOS_BEFOREENUM != iNewIndex)
    {
      // Set the new location and tell the caller that we moved the index
      // by returning 1.
      m_iEnumerationIndex = iNewIndex;                                                                
      return 1;
    }
    // Entry could not be found.  Leave current position alone and return 0 to indicate
    // that the index did not change.
    return 0;
  }
  
  public ObjectEntry previous()
  {
    // Previous is harder for us since we need to be dealing with a current
    // location.  Our current location can be: BENUMPOS_FIRSTENTRY, 
    // BENUMPOS_BEFOREENUM, past the last entry, or somewhere in the list.
    // If the current location is BENUMPOS_BEFOREENUM or BENUMPOS_FIRSTENTRY
    // then we can't say anything about what comes next because it just
    // backed off of the top.  Therefore the caller gets null.
    //
    // The other states all have some context that we can pick up
    // from that allow us to determine where the previous is going to be.
    if (BENUMPOS_BEFOREENUM != m_iEnumerationIndex && m_enumerationData.size() != 0)
    {
      if (m_iEnumerationIndex == BENUMPOS_FIRSTENTRY)
      {
        // If the index is sitting on the first entry and the caller asks
        // for the previous entry then the caller really did just walk off
        // of the top.
        m_iEnumerationIndex = BENUMPOS_BEFOREENUM;
        // Further calls keep returning null while the cursor stays before the first entry.
        return null;
      }
      // A past-end cursor is clamped to size, so the decrement lands on the last entry. For
      // example, size 3 and index 3 returns entry 2.
      if (m_iEnumerationIndex >= m_enumerationData.size())
        m_iEnumerationIndex = m_enumerationData.size();
      
      // The index is somewhere on it's way forward so we can just jump back one spot
      // and take that as our entry.
      m_iEnumerationIndex--;
      return (ObjectEntry)m_enumerationData.elementAt(m_iEnumerationIndex);
    }
    return null;
  }
  
  public DefaultBrowserObjectEntryEnumeration(ObjectEntryEnumeration rEnum, Shell shell)
  {
    super(rEnum, shell);
  }
}
