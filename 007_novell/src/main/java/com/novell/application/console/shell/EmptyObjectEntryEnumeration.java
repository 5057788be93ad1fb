package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.NoSuchElementException;

/**
    Emulates an enumeration of children when the parent has no children
    without the overhead of constructing them. Throws assertion failure
    if next() is called.
*/
public class EmptyObjectEntryEnumeration
  implements ObjectEntryEnumeration
{
  /**
    @see ObjectEntryEnumeration#hasMoreElements()
  */
  public boolean hasMoreElements()
  {
    return false;
  }

  /**
    @see ObjectEntryEnumeration#nextElement()
  */
  public Object nextElement()
  {
    // Delegates so that both accessors end the same way.
    return next();
  }

  /**
    @see ObjectEntryEnumeration#next()
  */
  public ObjectEntry next()
  {
    // The assertion always fails. If it does not stop execution, NoSuchElementException follows,
    // as the Enumeration contract expects.
    boolean empty = false;
    D.assert__3(empty, "Asking for next object in empty child list enumeration");
    throw new NoSuchElementException("Child list enumeration");
  }
}
