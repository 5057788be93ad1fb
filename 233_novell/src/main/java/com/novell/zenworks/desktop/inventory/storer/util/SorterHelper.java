/*
 * Compare's sign orders elements: negative places obj1 before obj2 in Sorter.
 */
package com.novell.zenworks.desktop.inventory.storer.util;

public interface SorterHelper
{
  public int Compare(Object obj1, Object obj2);
}
