/*
 * Holds the shell's property book listeners in one static field built through
 * PropertyBookEventMulticaster, and forwards init and shutdown events to it.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.PropertyBookEvent;
import com.novell.application.console.snapin.PropertyBookListener;

class PropertyBookEventCoordinator
{
  static void addPropertyBookEventListener(PropertyBookListener l)
  {
    propertyBookListener = PropertyBookEventMulticaster.add(propertyBookListener, l);
  }

  static void removePropertyBookEventListener(PropertyBookListener l)
  {
    propertyBookListener = PropertyBookEventMulticaster.remove(propertyBookListener, l);
  }

  static void propertyBookInit(PropertyBookEvent e)
  {
    // With no listener the event is dropped; an Exception from a listener is caught here rather
    // than passed to the caller.
    if (propertyBookListener != null)
    {
      try
      {
        propertyBookListener.propertyBookInit(e);
      }
      catch (Exception ex)
      {
        D.reportSnapinError(ex);
      }
    }
  }

  static void propertyBookShutdown(PropertyBookEvent e)
  {
    // Same null check and catching as propertyBookInit.
    if (propertyBookListener != null)
    {
      try
      {
        propertyBookListener.propertyBookShutdown(e);
      }
      catch (Exception ex)
      {
        D.reportSnapinError(ex);
      }
    }
  }

  private static PropertyBookListener propertyBookListener = null;
}
