package com.novell.application.console.shell;

import com.novell.application.console.snapin.RegistrationItem;
import com.objectspace.jgl.Array;
import com.objectspace.jgl.BinaryPredicate;

/**
 * This class implements a BinaryPredicate that orders SnapinCollectionInfos
 * by the registrar of their first RegistrationItem. The predicate is used
 * with a JGL Array object.
 */
class SnapinCollectionInfoSorter implements BinaryPredicate {

  /**
   * Sorts the list in place with a shell sort.
   */
  public void sort(Array list) {
    int size;
    if (list == null || (size = list.size()) <= 1) {
      return;
    }
    // Shell sort with a halving gap, for example size 10 gives gaps 5, 2, 1. Each pass swaps pairs
    // h apart that execute() reports out of order.
    for (int h=size; h > 1; ) {
      h /= 2;
      for (int n=size-1; n >= h; ) {
        int m = 0;
        for (int i=0; i <= n-h; i++) {
          if (!execute(list.at(i), list.at(i+h))) {
            Object tmp = list.at(i);
            list.put(i, list.at(i+h));
            list.put(i+h, tmp);
            m = i;
          }
        }
        // The next pass only needs to go as far as the last swap; a pass with no swaps ends the
        // gap.
        n = m;
      }
    }
  }


  /**
   * True means a may stay before b. Collections without registration items go last. The remaining
   * ones are ordered by consolesnapins prefix, then com.novell prefix, then plain string order.
   */
  public boolean execute(Object a, Object b)
  {
    try {
      SnapinCollectionInfo sia = (SnapinCollectionInfo)a;
      SnapinCollectionInfo sib = (SnapinCollectionInfo)b;
      String aClassName, bClassName;
      RegistrationItem[] itemsA = registrationItemsOf(sia);
      if(itemsA == null || itemsA.length < 1)
        return false;
      aClassName = itemsA[0].getRegistrarName();
      // The class name is used when the registrar name is null or empty.
      if(aClassName == null || aClassName.length() == 0)
        aClassName = itemsA[0].getClassName();

      RegistrationItem[] itemsB = registrationItemsOf(sib);
      if(itemsB == null || itemsB.length < 1)
        return true;
      bClassName = itemsB[0].getRegistrarName();
      if(bClassName == null || bClassName.length() == 0)
        bClassName = itemsB[0].getClassName();

      // com.novell.application.console.consolesnapins have top priority
      boolean aIsNConeSnapin = aClassName.startsWith("com.novell.application.console.consolesnapins");
      boolean bIsNConeSnapin = bClassName.startsWith("com.novell.application.console.consolesnapins");

      if(aIsNConeSnapin && !bIsNConeSnapin)
        return true;
      else if(bIsNConeSnapin && !aIsNConeSnapin)
        return false;

      // com.novell snapins are next
      aIsNConeSnapin = aClassName.startsWith("com.novell");
      bIsNConeSnapin = bClassName.startsWith("com.novell");

      if(aIsNConeSnapin && !bIsNConeSnapin)
        return true;
      else if(bIsNConeSnapin && !aIsNConeSnapin)
        return false;

      // sort by String case sensitively
      if(aClassName.compareTo(bClassName) <= 0)
        return true;
      else
        return false;
    } catch(RuntimeException re) {
      // Any runtime failure, such as a bad cast or a null class name, is logged and treated as in
      // order, so no swap happens.
      D.reportException("RuntimeException while sorting SnapinCollectionInfos", re);
    }
    return true;
  }

  /**
   * Returns the registration items of the collection, or null when none were set.
   */
  private static RegistrationItem[] registrationItemsOf(SnapinCollectionInfo info) {
    try {
      return info.getRegistrationItems();
    } catch(RuntimeException re) {
      return null;
    }
  }
}
