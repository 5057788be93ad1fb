/*
 * Supplies the English text for the storer's message keys as a ListResourceBundle.
 * StorerConstants.resource loads it by its fully qualified class name, and each row pairs a
 * StorerConstants key with its text, so renaming or moving this class breaks that lookup.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

public class StorerResourceBundle extends ListResourceBundle{

  /**
   * The SUCCESS_CONSOLE text holds a {0} placeholder, so it needs a formatter such as
   * MessageFormat to fill in the value.
   */
  static final Object[][] contents = {
    {StorerConstants.SCAN_SENT , "The scan was sent at:" },
    {StorerConstants.STORE_WS , "Storing workstation with dn" },
    {StorerConstants.VERSION_ERROR , "Error in version" },
    {StorerConstants.DEVICEID_ERROR, "Error in getting device id"},
    {StorerConstants.DN_ERROR,"Error in getting dn"},
    {StorerConstants.TREE_ERROR,"Error in getting tree name"},
    {StorerConstants.DN , "DN:" } ,
    {StorerConstants.TREE , "tree:" },
    {StorerConstants.IGNORE , "Ignored current scan since last time it  was put is"},
    {StorerConstants.SUCCESS_CONSOLE, "...Storer:Succesfully stored the information for {0}"},
    {StorerConstants.SUCCESS_LOG , "Stored succesfully at:"},
    {StorerConstants.NOT_INITIALIZED, "Database not initialized."},
    {StorerConstants.RECONNECT, "Database connection gone down. Trying to reconnect."},
    {StorerConstants.CONNECT, "Trying to connect to the database."},
    {StorerConstants.SUCCESS_DB, "Succesfully connected to the database"},
    {StorerConstants.START, "Starting Inventory Storer for ZENworks 2"},
    {StorerConstants.COPYRIGHT, "(C)Copyright 1999 Example Corp."},
    {StorerConstants.RIGHTS, "All Rights Reserved"},
    {StorerConstants.DBLOC, "Database Location specified ="},
    {StorerConstants.MAPFILE, "Map file="},
    {StorerConstants.ASSOFILE, "Association file="}
  };

  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents(){
		return contents;
  }

}
