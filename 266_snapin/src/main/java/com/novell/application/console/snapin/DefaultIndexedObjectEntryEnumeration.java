package com.novell.application.console.snapin;

/**
 * The cursor is -1 (before), -2 (after), or 0..size-1 (on an entry).
 */
public class DefaultIndexedObjectEntryEnumeration extends BaseDefaultVirtualEnumeration implements IndexedObjectEntryEnumeration, CountableObjectEntryEnumeration
{
  private static final int IENUMPOS_BEFOREENUM = -1;      // m_iEnumerationIndex is at one minus the first entry in
                                                          // the list.  "getNext" will advance the index 
                                                          // to the first entry.
  private static final int IENUMPOS_AFTERENUM = -2;       // m_iEnumerationIndex is one after the last entry.  "hasMoreElements" returns false.
                                                                                  
  public boolean hasMoreElements()
  {
    // We just don't want to be sitting on IENUMPOS_AFTERENUM.  Also, m_iEnumerationIndex could possibly
    // walk it off the end.
    if (IENUMPOS_AFTERENUM != m_iEnumerationIndex && Math.max(m_iEnumerationIndex, 0) < m_enumerationData.size())
        return true ;
    return false;
  }
  
  public Object nextElement()
  {
    ObjectEntry objEntry = null;
    ObjectEntry[] singleElement = getNext(1);
    if (singleElement.length != 0)   
        objEntry = singleElement[0];
    return objEntry;
  }
  
  public ObjectEntry next()
  {
    return (ObjectEntry)nextElement() ;
  }

  public ObjectEntry previous()
  {
    ObjectEntry objEntry = null;
    ObjectEntry[] singleElement = getPrev(1);
    if (singleElement.length != 0)   
        objEntry = singleElement[0];
    return objEntry;
  }

  public int moveFirst()
  {
    m_iEnumerationIndex = 0;
    // Returns 0 even for an empty list.
    return m_iEnumerationIndex;
  }
  public int moveLast()
  {
    if (m_enumerationData.size() != 0)
      m_iEnumerationIndex = m_enumerationData.size()-1 ;
    else
      m_iEnumerationIndex = 0;

    return m_iEnumerationIndex;
  }

  public int moveTo(int index)
  {
    // Any value below size is stored unchecked, so -1 sets the before state.
    if (index < m_enumerationData.size())
      m_iEnumerationIndex = index ;
    else
      m_iEnumerationIndex = IENUMPOS_AFTERENUM;
    return m_iEnumerationIndex;
  }

  public int moveTo(String str) throws SnapinException
  {
    // Use the find entry method in the base class.
    int iNewIndex = findEntry(str);
    // findEntry gives -1 only for an empty list with the cursor at -1. The fallback below then
    // sets 0.
    if (IENUMPOS_BEFOREENUM  != iNewIndex)
    {
      // found an entry matching 'str'. set current index to
      // that spot and return
      m_iEnumerationIndex = iNewIndex;
      return m_iEnumerationIndex;
    }

    // No entry was found.  We need to figure out
    // where we are and do the "right" thing dependent upon that.
    if (IENUMPOS_BEFOREENUM == m_iEnumerationIndex)
    {
      // Ahhhh.  The guy just wants to start in at the first entry.
      m_iEnumerationIndex = 0;
    }
    else if (IENUMPOS_AFTERENUM == m_iEnumerationIndex)
    {
      // Ahhhh.  The guy just wants to start in at the last entry.
      m_iEnumerationIndex = 0;
      if (m_enumerationData.size() != 0)
        m_iEnumerationIndex = m_enumerationData.size() -1;
    }
    return m_iEnumerationIndex;
  }

  public ObjectEntry[] getNext(int count)
  {
    // Don't return anything if we were asked not to or if m_iEnumerationIndex is sitting
    // on IENUMPOS_AFTERENUM.
    if (IENUMPOS_AFTERENUM == m_iEnumerationIndex || count == 0)
        return new ObjectEntry[0];

    if (IENUMPOS_BEFOREENUM == m_iEnumerationIndex)
        m_iEnumerationIndex = 0;
    
    // Limits the count to what remains. For example, size 5, index 3 and count 4 returns 2
    // entries.
    if (m_iEnumerationIndex + count > m_enumerationData.size())
      count = m_enumerationData.size() - m_iEnumerationIndex;
      
    ObjectEntry[] objArray = new ObjectEntry[count];
    ObjectEntry objToReturn;
    for(int i=0; i<count; i++)
    {
      objToReturn = null;
      if (m_iEnumerationIndex < m_enumerationData.size())
      {
        objToReturn = (ObjectEntry)m_enumerationData.elementAt(m_iEnumerationIndex);
        m_iEnumerationIndex++;
      }
      objArray[i] = objToReturn;
    }
    
    // If we walk off of the end set the index into the IENUMPOS_AFTERENUM state
    if (m_iEnumerationIndex >= m_enumerationData.size())
      m_iEnumerationIndex = IENUMPOS_AFTERENUM;

    return objArray;
  }

  public ObjectEntry[] getPrev(int count)
  {
    boolean bIEnumPosBeforeEnumWasCurrentState = false;

    // Don't return anything if we were asked not to or if m_iEnumerationIndex is sitting
    // on IENUMPOS_BEFOREENUM.
    if (IENUMPOS_BEFOREENUM  == m_iEnumerationIndex || count == 0)
        return new ObjectEntry[0];

    // Treating the after state as size makes getPrev(1) return the last entry.
    if (IENUMPOS_AFTERENUM  == m_iEnumerationIndex)
        m_iEnumerationIndex = m_enumerationData.size();

    // Check to see if count is going to walk off the top.  If so
    // then set the state and readjust count
    if (m_iEnumerationIndex - count < 0)
    {
      // This sets count to the cursor value. For example, index 2 and count 5 returns entries 0
      // and 1, then moves the cursor to -1.
      count += m_iEnumerationIndex - count;
      bIEnumPosBeforeEnumWasCurrentState = true;
      m_iEnumerationIndex = 0;
    }
    else
      m_iEnumerationIndex -= count;

    // getNext moves the cursor, so it is restored to the first returned entry. For example,
    // getPrev(1) from index 3 returns entry 2 and leaves the cursor at 2, so the next getNext(1)
    // returns entry 2 again.
    int iSaveMEnumIndex = m_iEnumerationIndex;
    
    ObjectEntry[] objArray = getNext(count);
    
    m_iEnumerationIndex = iSaveMEnumIndex;
    
    if (bIEnumPosBeforeEnumWasCurrentState)
      m_iEnumerationIndex = IENUMPOS_BEFOREENUM;

    return objArray;
  }

  public int getCount()
  {
    return m_enumerationData.size();
  }
  public int getCountReliability()
  {
    return 1;
  }


  public void insert(ObjectEntry objectEntry,int index)
  {
    // The assertion only reports. The check below skips an out-of-range index, and the cursor is
    // not adjusted.
    Debug.assertCondition((index >= 0 && index <= m_enumerationData.size()), "Invalid index passed to DefaultIndexedObjectEntryEnumeration.insert(): Size = " +
      m_enumerationData.size() + " index = " + index);
    if (index >= 0 && index <= m_enumerationData.size())
      m_enumerationData.insertElementAt(objectEntry, index);
  }

  public void append(ObjectEntry objectEntry)
  {
    m_enumerationData.addElement(objectEntry);
  }

  public int remove(ObjectEntry objectEntry)
  {
    int     indexOfObjEntry = -1;

    // Lets find the specified object and delete it
    indexOfObjEntry = m_enumerationData.indexOf(objectEntry);
    if (-1 != indexOfObjEntry)
    {
      m_enumerationData.removeElementAt(indexOfObjEntry);

      // If the index now points past the end of the list,
      // move it back to the last entry.
      int         iMaxCount = -1;
      iMaxCount = getCount();
      // Removing an entry before the cursor does not shift the cursor. The after state (-2) is
      // left alone, and an emptied list moves it to 0.
      if (m_iEnumerationIndex >= iMaxCount)
        moveLast();
    }
    else
      Debug.out("Could not find ObjectEntry to delete in DefaultIndexedObjectEntryEnumration.remove(): ObjectEntry = " +
        objectEntry);
    return indexOfObjEntry;
  }

  public void replace(ObjectEntry oldObject, ObjectEntry newObject)
  {
    int             indexOfObjEntry = -1;
    
    // Lets find the specified object and replace it
    indexOfObjEntry = m_enumerationData.indexOf(oldObject);
    // indexOf uses equals, so only the first match is replaced.
    if (-1 != indexOfObjEntry)
      m_enumerationData.setElementAt(newObject, indexOfObjEntry);
    else
      Debug.out("Could not find ObjectEntry to replace in DefaultIndexedObjectEntryEnumration.replace(): ObjectEntry = " +
        oldObject);
  }
  
  public DefaultIndexedObjectEntryEnumeration(ObjectEntryEnumeration rEnum, Shell shell)
  {
    super(rEnum, shell);
  }
}
