/*
 * Supplies the default English text and two layout numbers for the Workstation Manager policy
 * snap-ins as a Java ListResourceBundle looked up by string key. It is the root bundle of its
 * family: ResourceBundle uses it when no locale-specific bundle of the same base name fits, and as
 * the parent of the German and Spanish bundles, so a key absent from those resolves here. The only
 * state is the static key/value table.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * Default (English) resources for the Workstation Manager policy snap-ins.
 */
public class WmPoliciesResourceBundle extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its value, and ListResourceBundle reads the rows once into a
	 * lookup table, where a key listed twice would keep the later row. Most values are Strings,
	 * but TEXT_WIDTH and TEXT_HEIGHT are Integer objects (350 and 20), so they must be fetched
	 * with getObject and cast, because getString on them throws ClassCastException.
	 * NAME_TO_BE_ADDED and VALUE_TO_BE_ADDED end mid-sentence and are completed by TO_BE_ADDED2,
	 * as in "Type the name of the item to" followed by "be added:".
	 */
	private static final Object[][] contents =
	{						
		{"zenwmGroupPolicy","Windows 2000 Group Policy"},
		{"User Extensible Policies","User Extensible Policies"},
		{"Computer Extensible Policies","Computer Extensible Policies"},
		{"Extensible Policies","Extensible Policies"},
		{"ERROR","Error"},
		{"WM_POLICIES_PAGE","Workstation Manager Policies"},
		{"WM_POLICIES_PAGE_DESCRIPTION","Policies for Desktop Management"},
		{"WM_POLICIES_MENU","Policies"},
		{"WM_GROUP_POLICIES_MENU","Windows 2000 Group Policies"},
		{"WM_USER_EXT_POLICIES_MENU","User Extensible Policies"},
		{"WM_WKSTN_EXT_POLICIES_MENU","Computer Extensible Policies"},
		{"WM_EXTENSIBLE_POLICIES_MENU","Extensible Policies"},
		{"IMPORT_FILES_BUTTON","&Import Active Directory Folder..."},
		{"IMPORT_CAPTION","Import Active Directory Folder"},
		{"IMPORT_FOLDER","&Import Folder"},
		{"BAD_PATH_MSG", "Error: Please specify an Active Directory Path and an NDS Policy Path"},
		{"SUCCESSFUL_IMPORT_MSG","The policy files were successfully imported."},
		{"UNSUCCESSFUL_IMPORT_MSG","Error:  The policy files were not imported.  Please check the source and destination directories."},
		{"LAUNCH_EDIT_BUTTON","&Edit Polices..."},
		{"FILE_COPY_MSG","Any existing policies in the specified folder will be overwritten.  Do you wish to continue?"},
		{"POLICY_PATH_LABEL","&Network location of existing/new Group Policies"},
		{"POLICY_PATH_AD","Destination location of migrated Group Policies:"},
		{"GROUP_POLICIES","Manage Group Policies"},
		{"POLICY_ADIMPORT_LABEL","To Migrate Active Directory Group Policy"},
		{"POLICY_ADPATH_LABEL","&Source location of Active Directory Policies:"},
		{"POLICY_ADPATH_DESTINATION","Please specify a directory location for your policy in NDS"},
		{"WRONG_OS_TITLE","Invalid Operating System"},
		{"WRONG_OS_ERROR","You must launch the Group Policy Editor from a Windows 2000 workstation or server."},
		{"COPY_WARNING_MESSAGE1","The current directory you have specified:"},
		{"COPY_WARNING_MESSAGE2","will have all files removed from it for storage of the current Group Policy.  Do you wish to continue?"},
		{"COPY_WARNING_TITLE","Policy Copy Warning"},
		{"BROWSE_BUTTON","..."},
		{"AD_BROWSE_TITLE","Select Active Directory Folder"},
		{"NDS_BROWSE_TITLE","Select Policy Destination Folder"},
		{"LEAVE_POLICIES","&Group Policies remain in effect on user logout"},
        {"APPLY_SECURITY_POLICIES","&Apply Security settings"},
        {"TEXT_WIDTH",new Integer(350)},
        {"TEXT_HEIGHT",new Integer(20)},
        {"ADD","&Add..."},
        {"ADM_LABEL","ADM Files:"},
        {"POLICY_LABEL","Policies:"},
        {"REMOVE","&Remove"},
        {"OK","OK"},
        {"CANCEL","&Cancel"},
        {"SHOW","&Show"},
        {"SHOW_CONTENTS","Show Contents"},
        {"TYPE_ADD_ITEM","Type the item to be added:"},
        {"ADD_ITEM","Add Item"},
        {"NAME_TO_BE_ADDED","Type the name of the item to"},
        {"VALUE_TO_BE_ADDED","Type the value of the item to"},
        {"TO_BE_ADDED2","be added:"},
        {"VALUE_NAME","Value Name"},
        {"VALUE_DATA","Value Data"},
        {"NO_ADM_SELECTED","No ADM File selected..."},
        {"INVALID_FILE","Invalid File"},
        {"INVALID_ADM_FILE","The selected ADM file cannot be found or is invalid.\nDo you wish to remove this file from the list?"},
        {"REMOVE_ITEMS","Remove Items"},
        {"CONFIRM_DELETE","Do you want to remove all the items from this list?"},
        
		{"Snapin-Collection-Name","Example Software Workstation Manager Policy Snapin"},
		{"Snapin-Collection-Description","Snapins for managing Extensible Policies and Windows 2000 Group Policies"},
		{"Snapin-Collection-Copyright","Copyright (c) 2000 Example Software, Inc.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name","Example Software, Inc."},
		{"Snapin-Collection-Vendor-Address","100 Example Street, Exampletown, ZZ  00000"},
		{"Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/nds/zenworks"},
		{"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"}
	};

	/**
	 * Returns the static array itself, not a copy, so every instance of this bundle shares the
	 * same rows. ListResourceBundle calls it when a key is first needed and builds its lookup from
	 * the result.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The body is empty, so a call returns at once without touching the table. It overrides no
	 * ListResourceBundle method.
	 */
	public void vcInit()
	{
	}

}
