/*
 * Supplies five fixed error keys with English messages as a ListResourceBundle; getContents
 * returns the shared static array, which ResourceBundle reads when loading the bundle.
 */
package com.novell.install.zenworks;

import java.util.ListResourceBundle;

public class ErrorCodesBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = { { "UNKNOWN_SERVER_OS", "The Server OS is not known" }, { "EMPTY_INVSRVOBJ_CTX", "Unable to get the context for creating Inventory Server Object" }, { "INVALID_SERVER ", "Server name is invalid" }, { "SCANDIR_NOT_CREATED", "Failed to create ScanDir - check access rights" }, { "INV_SCHEMA_EXTENSION_FAILED", "Inventory Schema Extension Failed" } };
}
