/*
 * A list resource bundle of inventory server role names, where each key maps to identical text.
 * InvServiceInfo loads it by class name and builds its name-to-role table from these values, so
 * changing a value changes the names that lookup accepts.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, displayed text}. ListResourceBundle requires the key to be a String.
   */
  static final Object[][] contents =
  {
    {"Root Server", "Root Server"},
    {"Root Server with Workstations", "Root Server with Workstations"},
    {"Intermediate Server", "Intermediate Server"},
    {"Intermediate Server with Database", "Intermediate Server with Database"},
    {"Intermediate Server with Database & Workstations", "Intermediate Server with Database & Workstations"},
    {"Intermediate Server with Workstations", "Intermediate Server with Workstations"},
    {"Leaf Server", "Leaf Server"},
    {"Leaf Server with Database", "Leaf Server with Database"},
    {"Standalone Server", "Standalone Server"},
    {"ZENWorksInvService", "ZENWorksInvService"}
  };
}
