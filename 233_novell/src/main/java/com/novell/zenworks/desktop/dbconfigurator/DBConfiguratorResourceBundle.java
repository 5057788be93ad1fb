/*
 * Supplies the dialog's localized strings as a fixed table of keys and texts. The dialog finds
 * this table through ResourceBundle.getBundle using this class's name.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

/**
 * This class stores the resources used by the DBConfigurator dialog.
 */
 


public class DBConfiguratorResourceBundle extends ListResourceBundle 
{
    /**
     * Returns the shared static table itself; ListResourceBundle reads it to build its key lookup.
     */
    public Object[][] getContents()
    { 
        return contents;
    }
       
    /**
     * Each row pairs a key with its text. The dialog looks up its title, button labels, combo box
     * label, browse tooltip, and its error and success messages by these keys, while the first
     * rows describe the snap-in collection.
     */
    static private final Object[][] contents = 
    {
    {"Snapin-Collection-Name", "Example Vendor Zenworks snapin"},
	{"Snapin-Collection-Description", "Zenworks tools."},
	{"Snapin-Collection-Copyright", "Copyright (c) 1997-1998 Example Vendor, Inc.  All Rights Reserved."},
	{"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
	{"Snapin-Collection-Vendor-Address", "100 Example Street, Sampletown, ST 00000"},
	{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/console"},
	{"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},

    {"Configure_DB", "Configure DB..."},
    {"ConfigureDB_Title", "Configure ZENworks Database"},
    {"Failure_Configure","Unable to connect to the Inventory Database.\nEnsure the Database Object properties are set properly."},
    {"db_not_up","Unable to connect to the Inventory Database.\nCheck if the database is up and running"},
    {"Success_Configure","ZENworks Database Configured."},
    {"No_DB_Objects","Unable to locate any database objects."},
    {"Error_DB_Objects","Error getting database objects."},
    {"Error_no_object","Unable to find the database object.\nThe database object might be renamed or deleted.\nSelect the modified database object."},

    
    {"Enter_IP","Choose a ZENworks Database Object :"},
    {"PORT_NULL","Enter a valid database port number"},
    {"Error_DBObject","Unable to lookup database address in database object."},
    {"Error_NoDBPort","Database Port Information is not found.\nEnsure the Database Object properties are set properly."},
    {"Error_NoDBDriver","Database driver Information is not found.\nEnsure the Database Object properties are set properly."},

    {"OK","Ok"},
    {"CANCEL","Cancel"},
    {"HELP","Help"},
    {"Browse_tip","Browse ZENworks Database Objects"},
    };


}
