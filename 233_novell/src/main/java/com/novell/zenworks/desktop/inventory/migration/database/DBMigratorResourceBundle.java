/*
 * Supplies the migrator's user-visible messages as key/value pairs, loaded through the bundle that
 * the constants class requests by this class's name. The keys are the constants' string values.
 * Several messages carry a {0} placeholder that callers fill with MessageFormat.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.util.ListResourceBundle;

public class DBMigratorResourceBundle extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this to build its key lookup, and a null key or value in the table
     * would make that lookup fail.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Entries without {0} take no arguments. Those ending in ':' or '=' read as a prefix for a
     * value printed after them.
     */
    static final Object[][] contents =
    {
        { DBMigratorConstants.SCAN_SENT,"The scan was sent at:"},
        { DBMigratorConstants.STORE_WS,"Storing workstation with dn"},
        { DBMigratorConstants.VERSION_ERROR,"Error in version"},
        { DBMigratorConstants.DEVICEID_ERROR,"Error in getting device id"},
        { DBMigratorConstants.TREE_ERROR,"Error in getting tree name"},
        { DBMigratorConstants.DN_ERROR,"Error in getting dn"},
	    { DBMigratorConstants.DN,"DN:"},
	    { DBMigratorConstants.TREE,"tree:"},
        { DBMigratorConstants.IGNORE,"Ignored current scan since last time it " +
                                     " was put is"},
        { DBMigratorConstants.SUCCESS_CONSOLE,"...DB Migrator:"+
                    "Succesfully migrated the information for {0}"},
        { DBMigratorConstants.SUCCESS_LOG,"Stored succesfully at:"},
 	{ DBMigratorConstants.NOT_INITIALIZED, "Database not initialized."},
 	{ DBMigratorConstants.RECONNECT,"Database connection gone down. Trying to reconnect."},
    { DBMigratorConstants.CONNECT,"Trying to connect to the ZenWorks 2 database."},
 	{ DBMigratorConstants.SUCCESS_DB,"Succesfully connected to the ZenWorks 2 database"},
 	{ DBMigratorConstants.START,"Starting Inventory Database Migrator for ZENworks 5"},
 	{ DBMigratorConstants.COPYRIGHT,"(C)Copyright 1999 Example Corp."},
 	{ DBMigratorConstants.RIGHTS,"All Rights Reserved"},
 	{ DBMigratorConstants.DBLOC,"Database Location specified = {0}"},
 	{ DBMigratorConstants.ZEN2DBLOC,"Zen2 Database Location specified = {0}"},
 	{ DBMigratorConstants.MAPFILE, "Map file="},
 	{ DBMigratorConstants.ASSOFILE,"Association file="},
    };

}
