/*
 * Yields the ObjectEntry values from a wrapped enumeration whose object type is a container.
 * hasMoreElements and nextElement both pull through advanceToNextPassingObject into the one-entry
 * buffer lookAheadObject, so repeated hasMoreElements calls skip nothing.
 */
package com.novell.application.console.snapin;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

public class DefaultChildContainersObjectEntryEnumeration implements ObjectEntryEnumeration
{
  protected Enumeration enum_ ;
  /**
   * Holds one entry already fetched and filtered but not yet returned; null means nothing is
   * buffered.
   */
  protected Object lookAheadObject = null ;

  protected void init( Enumeration enum_ )
  {
    this.enum_ = enum_ ;
  }

  public boolean hasMoreElements()
  {
    advanceToNextPassingObject() ;
    return( lookAheadObject != null ) ;
  }

  public Object nextElement()
    throws NoSuchElementException
  {
    advanceToNextPassingObject() ;
    if ( lookAheadObject == null )
    {
      throw new NoSuchElementException() ;
    }
    Object retObject = lookAheadObject ;
    // Clearing the buffer makes the next advance fetch a fresh entry instead of returning this one
    // again.
    lookAheadObject = null ;

    return( retObject ) ;
  }

  public ObjectEntry next()
  {
    return (ObjectEntry) nextElement() ;
  }

  protected Object getNextObject()
  {
      if (enum_ != null && enum_.hasMoreElements())
        return enum_.nextElement() ;

      return null ;
  }

  protected void advanceToNextPassingObject()
  {
      if ( lookAheadObject == null )
      {
        // Failing entries are discarded; the loop stops at the first passing entry or when
        // getNextObject returns null.
        while( ( lookAheadObject = getNextObject() ) != null )
        {
          if ( passesFilter( (ObjectEntry) lookAheadObject) == true )
          {
            break ;
          }
        }
      }
  }

  protected boolean passesFilter( ObjectEntry object )
  {
    return (object.getObjectType().isContainer()) ;
  }
  
  public DefaultChildContainersObjectEntryEnumeration(ObjectEntry[] enumData)
  {
    // A null array leaves enum_ null, so getNextObject returns null and the enumeration is empty.
    if (enumData != null)
    {
        Vector vEnumData = new Vector();
        for (int i=0; i < enumData.length; i++)
            vEnumData.addElement(enumData[i]);
        init(vEnumData.elements());
    }
  }
  
  public DefaultChildContainersObjectEntryEnumeration(Vector enumData)
  {
    if (enumData != null)
        init(enumData.elements());
  }
  
  public DefaultChildContainersObjectEntryEnumeration(Enumeration enumData)
  {
    if (enumData != null)
        init(enumData);
  }
}
