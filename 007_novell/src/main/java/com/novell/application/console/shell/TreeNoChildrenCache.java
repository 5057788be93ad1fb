/*
 * Remembers object entries in a process-wide static cache, looked up first by entry name and then
 * by the entry itself. add stores an entry only once, exists needs both tables to agree, and
 * clearCache empties both.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Hashtable;

class TreeNoChildrenCache
{
  // ==========================================================
  // | fields                                                 |
  // ==========================================================
  static Hashtable firstCheck = new Hashtable();
  static Hashtable secondCheck = new Hashtable();

  // ==========================================================
  // | public add(...)                                        |
  // ==========================================================
  public static void add(ObjectEntry entry)
  {
    try
    {
      if (exists(entry) == false)
      {
        String name = entry.getName();
        // The name table is only a quick first filter; the entry table below holds the actual
        // match.
        firstCheck.put(name, name);
        secondCheck.put(entry, entry);
      }
    }
    catch (Exception ex) {}
  } // add(...)

  // ==========================================================
  // | public exists(...)                                     |
  // ==========================================================
  public static boolean exists(ObjectEntry entry)
  {
    try
    {
      String name = entry.getName();

      // A name hit alone is not enough, so two entries with the same name are told apart by the
      // second lookup.
      if (firstCheck.containsKey(name))
        return secondCheck.containsKey(entry);
      else
        return false;
    }
    catch (Exception ex)
    {
      // Any failure, such as a null entry or a null name, counts as not cached.
      return false;
    }
  } // exists(...)

  // ==========================================================
  // | public clearCache(...)                                 |
  // ==========================================================
  public static void clearCache()
  {
    firstCheck = new Hashtable();
    secondCheck = new Hashtable();
  }
} // class TreeNoChildrenCache
