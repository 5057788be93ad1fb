/*
 * Chains listeners into a binary tree where each node holds two listeners, either of which may
 * itself be a node. add wraps the current chain and the new listener in a fresh node, so dispatch
 * walks left first and reaches listeners in the order they were added. remove returns a rebuilt
 * chain without one occurrence of the listener. Nodes are never changed after construction, so
 * callers must store the returned chain.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryChangeListener;

import java.util.EventListener;

class ObjectEntryChangeEventMulticaster implements ObjectEntryChangeListener
{
  public void dump(int recursionDepth)
  {
    int i;

    for (i = 0; i < recursionDepth; i++)
      System.out.print(" ");
    System.out.println("a=");

    if ((first instanceof ObjectEntryChangeEventMulticaster) == false)
    {
      for (i = 0; i < recursionDepth; i++)
        System.out.print(" ");
      System.out.println(first);
    }
    else
    {
      ((ObjectEntryChangeEventMulticaster)first).dump(recursionDepth + 3);
    }

    for (i = 0; i < recursionDepth; i++)
      System.out.print(" ");
    System.out.println("b=");

    if ((second instanceof ObjectEntryChangeEventMulticaster) == false)
    {
      for (i = 0; i < recursionDepth; i++)
        System.out.print(" ");
      System.out.println(second);
    }
    else
    {
      ((ObjectEntryChangeEventMulticaster)second).dump(recursionDepth + 3);
    }
  }

  /**
   * Example: removing B from node(node(A,B),C) recurses into the left node, which returns A, so a
   * new node(A,C) is built; if the listener is absent, this same node is returned.
   */
  protected EventListener remove(EventListener oldl)
  {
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
      return this;
    }

    return addInternal(a2, b2);
  }

  static ObjectEntryChangeListener add(ObjectEntryChangeListener a, ObjectEntryChangeListener b)
  {
    return (ObjectEntryChangeListener)addInternal(a, b);
  }

  static ObjectEntryChangeListener remove(ObjectEntryChangeListener l, ObjectEntryChangeListener oldl)
  {
    return (ObjectEntryChangeListener)removeInternal(l, oldl);
  }

  /**
   * Each branch has its own try so an exception from the first still lets the second receive the
   * event; nodes built by addInternal never hold a null branch.
   */
  public void processObjectEntryChangeEvent(ObjectEntryChangeEvent e)
  {
    try
    {
      ((ObjectEntryChangeListener)first).processObjectEntryChangeEvent(e);
    }
    catch (Exception ex)
    {
      D.reportSnapinError(ex);
    }
    try
    {
      ((ObjectEntryChangeListener)second).processObjectEntryChangeEvent(e);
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
    else if (l instanceof ObjectEntryChangeEventMulticaster)
    {
      return ((ObjectEntryChangeEventMulticaster)l).remove(oldl);
    }
    else
    {
      return l;
    }
  }

  private static EventListener addInternal(EventListener a, EventListener b)
  {
    // Adding to or with null returns the other side unchanged, so a single listener is stored
    // bare, without a node.
    if (a == null)
      return b;
    if (b == null)
      return a;
    return new ObjectEntryChangeEventMulticaster(a, b);
  }

  ObjectEntryChangeEventMulticaster(EventListener a, EventListener b)
  {
    first = a;
    second = b;
  }

  private EventListener first;
  private EventListener second;
}
