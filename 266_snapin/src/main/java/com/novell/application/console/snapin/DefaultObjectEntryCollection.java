package com.novell.application.console.snapin;

import java.util.NoSuchElementException;
import java.util.Vector;

/**
    DefaultObjectEntryCollection
      A Vector-backed implementation of ObjectEntryCollection.
*/
public class DefaultObjectEntryCollection implements ObjectEntryCollection
{
  Vector vEntries = null;
  
  public  void addEntries(ObjectEntryEnumeration val,
  boolean allow_duplicates)
  {
    if (null != val)
    {
      while (val.hasMoreElements())
        addEntry(val.next(), allow_duplicates);
    }
  }
  
  public  void addEntries(ObjectEntry[] vals,
  boolean allow_duplicates)
  {
    if (null != vals)
    {
      for (int i=0; i < vals.length; i++)
        addEntry(vals[i], allow_duplicates);
    }
  }
  
  public  void addEntry(ObjectEntry oe,
  boolean allow_duplicates)
  {
    // Null entries are ignored.
    if (null != oe && vEntries != null)
    {
      boolean bFoundDuplicate = false;
      if (allow_duplicates == false)
      {
        for (int i = 0; i < vEntries.size(); i++)
        {
          // Duplicates are detected with equals by a linear scan, so adding n distinct entries
          // costs about n squared comparisons.
          if (oe.equals(vEntries.elementAt(i)))
          {
            bFoundDuplicate = true;
            break;
          }
        }
      }
      if (false == bFoundDuplicate || allow_duplicates == true)
        vEntries.addElement(oe);
    }
  }
  
  /**
     Remove these value entries from the current collection.
     When remove_all_duplicates is true, every matching entry is removed.
     
     @param    vals  containing the ObjectEntries to remove from the collection.
     Any ObjectEntry not already in the collection does not cause an exception.
  */
  public  void removeEntries(ObjectEntryEnumeration vals,
  boolean remove_all_duplicates)
  {
    if (null != vals)
    {
      while (vals.hasMoreElements())
        removeEntry(vals.next(), remove_all_duplicates);
    }
  }
  public  void removeEntries(ObjectEntry[] vals,
  boolean remove_all_duplicates)
  {
    if (null != vals)
    {
      for (int i=0; i < vals.length; i++)
        removeEntry(vals[i], remove_all_duplicates);
    }
  }
  public  void removeEntry(ObjectEntry oe,
  boolean remove_all_duplicates)
  {
    if (null != oe && vEntries != null)
    {
      for (int i = 0; i < vEntries.size(); i++)
      {
        if (oe.equals(vEntries.elementAt(i)) == true)
        {
          vEntries.removeElementAt(i);
          // Without remove_all_duplicates, only the first match is removed.
          if (false == remove_all_duplicates)
            break;
          // Recheck this position, which now holds the following entry
          i--;
        }
      }
    }
  }
  
  /**
     @return an enumeration of the ObjectEntries in this ObjectEntryCollection instance
  */
  public ObjectEntryEnumeration elements() 
  {
    return( new DefaultObjectEntryEnumeration(vEntries) );
  }
  
  /**
     @return true is this ObjectEntryCollection contains more than one ObjectEntry
  */
  public boolean hasMultipleElements() 
  {
    return ( 1 < vEntries.size() );
  }
  
  /**
     @return true is this ObjectEntryCollection contains only one ObjectEntry
  */
  public boolean hasSingleElement() 
  {
    return ( 1 == vEntries.size() );
  }
  
  /**
     @return true is this ObjectEntryCollection contains at least one ObjectEntry
  */
  public boolean hasSomeElements() 
  {
    return( ! hasNoElements() );
  }
  
  /**
     @return true is this ObjectEntryCollection contains no ObjectEntries
  */
  public boolean hasNoElements() 
  {
    return ( vEntries.size() == 0 );
  }
  
  
  /**
     Returns the first entry in the collection
     @return the first ObjectEntry in the ObjectEntryCollection
     If the ObjectEntryCollection is empty, null will be returned
  */
  public ObjectEntry getFirstElement()
  {
      ObjectEntry oe;;
      try {
        // firstElement throws NoSuchElementException on an empty Vector, which is turned into
        // null.
        oe = (ObjectEntry) vEntries.firstElement();
      } catch (NoSuchElementException ex) {
        oe = null;
      }

      return oe;
  }
  
  public DefaultObjectEntryCollection()
  {
    vEntries = new Vector();
  }
  
  public DefaultObjectEntryCollection(ObjectEntry[] enumData)
  {
    vEntries = new Vector();
    // Constructors without a flag allow duplicates.
    addEntries(enumData, true);
  }
  
  public DefaultObjectEntryCollection(ObjectEntry enumData)
  {
    vEntries = new Vector();
    addEntry(enumData, true);
  }
  
  public DefaultObjectEntryCollection(ObjectEntry[] enumData, boolean allowDuplicates)
  {
    vEntries = new Vector();
    addEntries(enumData, allowDuplicates);
  }
  
  public DefaultObjectEntryCollection(ObjectEntry enumData, boolean allowDuplicates)
  {
    vEntries = new Vector();
    addEntry(enumData, allowDuplicates);
  }
}
