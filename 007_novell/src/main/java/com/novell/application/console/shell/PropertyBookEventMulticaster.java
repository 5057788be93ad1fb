/*
 * The same listener tree as the object-entry multicaster, for PropertyBookListener: each node
 * pairs two listeners, add wraps the current chain and the newcomer in a new node, and remove
 * returns a rebuilt chain, so callers must keep the returned value.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.PropertyBookEvent;
import com.novell.application.console.snapin.PropertyBookListener;

import java.util.EventListener;

class PropertyBookEventMulticaster implements PropertyBookListener
{
  protected EventListener remove(EventListener oldl)
  {
    // Removes one occurrence only; from node(A,A), removing A returns the single A that remains.
    if (oldl == first)
    {
      return second;
    }
    if (oldl == second)
    {
      return first;
    }
    EventListener a2 = removeInternal(first, oldl);
    EventListener b2 = removeInternal(second, oldl);
    if (a2 == first && b2 == second)
    {
      return this; // it's not here
    }
    return addInternal(a2, b2);
  }

  static PropertyBookListener add(PropertyBookListener a, PropertyBookListener b)
  {
    return (PropertyBookListener)addInternal(a, b);
  }

  static PropertyBookListener remove(PropertyBookListener l, PropertyBookListener oldl)
  {
    return (PropertyBookListener)removeInternal(l, oldl);
  }

  public void propertyBookInit(PropertyBookEvent e)
  {
    // Init reaches first before second, and each call has its own try so one listener's exception
    // does not stop the other.
    try
    {
      ((PropertyBookListener)first).propertyBookInit(e);
    }
    catch (Exception ex)
    {
      D.reportSnapinError(ex);
    }
    try
    {
      ((PropertyBookListener)second).propertyBookInit(e);
    }
    catch (Exception ex)
    {
      D.reportSnapinError(ex);
    }
  }

  public void propertyBookShutdown(PropertyBookEvent e)
  {
    // Shutdown uses the same left-then-right order as init.
    try
    {
      ((PropertyBookListener)first).propertyBookShutdown(e);
    }
    catch (Exception ex)
    {
      D.reportSnapinError(ex);
    }
    try
    {
      ((PropertyBookListener)second).propertyBookShutdown(e);
    }
    catch (Exception ex)
    {
      D.reportSnapinError(ex);
    }
  }

  private static EventListener removeInternal(EventListener l, EventListener oldl)
  {
    if (l == oldl || l == null)
    {
      return null;
    }
    else if (l instanceof PropertyBookEventMulticaster)
    {
      return ((PropertyBookEventMulticaster)l).remove(oldl);
    }
    else
    {
      return l; // it's not here
    }
  }

  private static EventListener addInternal(EventListener a, EventListener b)
  {
    // A null side returns the other, so one listener is stored bare and nodes made here always
    // hold two non-null listeners.
    if (a == null)
      return b;
    if (b == null)
      return a;
    return new PropertyBookEventMulticaster(a, b);
  }

  PropertyBookEventMulticaster(EventListener a, EventListener b)
  {
    first = a;
    second = b;
  }

  private EventListener first;
  private EventListener second;
}
