/*
 * Keeps the shell's object-entry-change listeners in one static field that is null, a single
 * listener, or a tree of ObjectEntryChangeEventMulticaster pairs. Add and remove rebuild that
 * field through the multicaster, and processObjectEntryChangeEvent hands each event to it, so
 * listeners are reached in registration order.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryChangeListener;

class ObjectEntryChangeEventCoordinator
{
  static void dump()
  {
    D.out("Dumping shell listeners - ****************************");

    // A lone listener is printed directly; a tree prints itself indented from depth 3.
    if (ObjectEntryChangeListener instanceof ObjectEntryChangeEventMulticaster)
      ((ObjectEntryChangeEventMulticaster)ObjectEntryChangeListener).dump(3);
    else
      D.out(ObjectEntryChangeListener);

    D.out("Dump done ********************************************");
  }

  static void addObjectEntryChangeListener(ObjectEntryChangeListener l)
  {
    ObjectEntryChangeListener = ObjectEntryChangeEventMulticaster.add(ObjectEntryChangeListener, l);
  }

  static void removeObjectEntryChangeListener(ObjectEntryChangeListener l)
  {
    ObjectEntryChangeListener = ObjectEntryChangeEventMulticaster.remove(ObjectEntryChangeListener, l);
  }

  static void processObjectEntryChangeEvent(ObjectEntryChangeEvent e)
  {
    try
    {
      // Null means nothing is registered, so the event is dropped.
      if (ObjectEntryChangeListener != null)
        ObjectEntryChangeListener.processObjectEntryChangeEvent(e);
    }
    catch (Exception ex)
    {
      D.reportSnapinError(ex);
    }
  }

  private static ObjectEntryChangeListener ObjectEntryChangeListener = null;
}
