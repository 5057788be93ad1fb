/*
 * Supplies the localized text and settings for the file system snapins as one fixed table of key
 * and value pairs. The class adds no lookup logic of its own. It hands the table to its parent
 * through getContents and answers the parent's two hooks: getHelpSet gives a fixed help-set name,
 * and getUnknownErrorMessage gives a fallback for a missing message. There is no mutable state,
 * and no call has to come before another.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

// This object holds all the Localization data for the file system snapins.
public class FileSystemResourceBundle extends MessageLinkResourceBundle 
{    
	/**
	 * Each row is a two-element pair: the key string first, then its value. Keys are matched as
	 * exact strings, so "Purge file" and "KEY_FS_PURGE" are separate entries, and case and spaces
	 * count. Values come in three shapes: plain Strings for labels, two-element String arrays for
	 * most error entries, and Integer objects for the size entries. A caller must read each key as
	 * the type stored for it. For example, KEY_FS_TRUSTEE_ALREADY_EXISTS_ERROR and
	 * KEY_FS_NULL_OWNER_ERROR hold plain Strings, although the error entries around them hold
	 * arrays. Texts with {0} and {1} are positional patterns, so formatting "{0}KB, Total: {1}KB"
	 * with 12 and 340 gives "12KB, Total: 340KB".
	 */
	private static final Object[][] contents =
	{
		{ "KEY_FS_DUMMY_STATUS_BAR_SNAPIN_NAME", "Status Bar"  }, 
		{ "KEY_FS_DUMMY_STATUS_BAR_SNAPIN_DESC", "Dummy file system status bar"},
	
		{ "KEY_OK", "OK"},
		{ "KEY_CANCEL", "Cancel"},
		{ "KEY_CANCEL_ALL", "&Cancel All"},
		{ "KEY_HELP", "&Help"},
		{ "KEY_SEPARATOR", "/"},
		{ "KEY_SALVAGE_FILE_TITLE", "New name for Salvaged File"},
		{ "KEY_FILE_NAME", "&File name:"},

		// Name space snapin
		{ "KEY_NAMESPACE_SNAPINS_NAME", "FileSystem Namespace snapins"},
		{ "KEY_NAMESPACE_SNAPINS_DESCRIPTION", "Contains the DisplayName, DisplayImage, and Menu snapins for the File System Namespace"},

		// Popup menu snapin
		{ "KEY_POPUP_NAME", "File System Namespace Popup Menu Snapin"},
		{ "KEY_POPUP_DESCRIPTION", "Displays a popup menu when items in the FileSystem Namespace view are selected and a right mouse button is clicked."},
		
		// Display name snapin
		{ "KEY_SNAPIN_NAME", "FS"},
		{ "KEY_SNAPIN_DESCRIPTION", "Novell File System Namespace"},

		// Federation snapin
		{ "KEY_FEDERATION_SNAPIN_NAME", "FS"},
		{ "KEY_FEDERATION_SNAPIN_DESCRIPTION", "Novell File System Namespace"},

		// Deleted File View
		{ "KEY_DELETED_FILE_VIEW_SNAPIN_NAME", "Deleted &File View"},
		{ "KEY_DELETED_FILE_VIEW_SNAPIN_DESCRIPTION", "Deleted File View Snapin Description"},
		
		// Details View
		{ "KEY_DETAILS_VIEW_SNAPIN_NAME", "&Details View"},
		{ "KEY_DETAILS_VIEW_SNAPIN_DESCRIPTION", "Details View Snapin Description"},
		
		// File System Popup Snapin
		{ "KEY_FILE_MENU", "File"},
		{ "KEY_PROPERTIES", "&Properties..."},
		{ "KEY_DELETE", "&Delete"},
		{ "KEY_RENAME", "&Rename..."},
		{ "KEY_CUT", "C&ut"},
		{ "KEY_COPY", "C&opy"},
		{ "KEY_PASTE", "P&aste"},
		{ "KEY_SALVAGE", "Sa&lvage"},
		{ "KEY_FS_PURGE", "Pur&ge"},

		// Directory namespace menu snapins  
		{ "KEY_FS_CREATE_SNAPIN_MENU_NAME", "&Directory"},
		{ "KEY_FS_CREATE_SNAPIN_TOOLTIP", "New Folder"},
		{ "KEY_FS_CREATE_SNAPIN_NAME", "Create Directory"},
		{ "KEY_FS_CREATE_SNAPIN_DESC", "Creates the directory"},
		{ "KEY_FS_DELETE_SNAPIN_MENU_NAME", "&Delete"},
		{ "KEY_FS_DELETE_SNAPIN_TOOLTIP", "Delete"},
		{ "KEY_FS_DELETE_SNAPIN_NAME", "Delete Files/Directories"},
		{ "KEY_FS_DELETE_SNAPIN_DESC", "Deletes the selected files/directories"},
		{ "KEY_FS_RENAME_SNAPIN_MENU_NAME", "&Rename..."},
		{ "KEY_FS_RENAME_SNAPIN_TOOLTIP", "Rename"},
		{ "KEY_FS_RENAME_SNAPIN_NAME", "Rename File/Directory"},
		{ "KEY_FS_RENAME_SNAPIN_DESC", "Renames the selected file/directory"},
		{ "KEY_FS_CUT_SNAPIN_MENU_NAME", "C&ut"},
		{ "KEY_FS_CUT_SNAPIN_TOOLTIP", "Cut"},
		{ "KEY_FS_CUT_SNAPIN_NAME", "Cut File/Directory"},
		{ "KEY_FS_CUT_SNAPIN_DESC", "Cuts the selected files/directories to the clipboard"},
		{ "KEY_FS_COPY_SNAPIN_MENU_NAME", "C&opy"},
		{ "KEY_FS_COPY_SNAPIN_TOOLTIP", "Copy"},
		{ "KEY_FS_COPY_SNAPIN_NAME", "Copy File/Directory"},
		{ "KEY_FS_COPY_SNAPIN_DESC", "Copies the selected files/directories to the clipboard"},
		{ "KEY_FS_PASTE_SNAPIN_MENU_NAME", "P&aste"},
		{ "KEY_FS_PASTE_SNAPIN_TOOLTIP", "Paste"},
		{ "KEY_FS_PASTE_SNAPIN_NAME", "Paste File/Directory"},
		{ "KEY_FS_PASTE_SNAPIN_DESC", "Pastes the selected files/directories"},

		// Deleted File View actions
		{ "KEY_FS_SALVAGE_SNAPIN_MENU_NAME", "Sa&lvage"},
		{ "KEY_FS_SALVAGE_SNAPIN_TOOLTIP", "Salvage"},
		{ "KEY_FS_SALVAGE_SNAPIN_NAME", "Salvage File"},
		{ "KEY_FS_SALVAGE_SNAPIN_DESC", "Salvages the selected files"},
		{ "KEY_FS_PURGE_SNAPIN_MENU_NAME", "Pur&ge"},
		{ "KEY_FS_PURGE_SNAPIN_TOOLTIP", "Purge"},
		{ "KEY_FS_PURGE_SNAPIN_NAME", "Purge File"},
		{ "KEY_FS_PURGE_SNAPIN_DESC", "Purges the selected files"},
		{ "Purge file", "Purge File"},
		{ "Purge File Vetoed", "The purge of the file was vetoed."},
		{ "Salvage file", "Salvage File"},
		{ "Salvage File Vetoed", "The salvage of the file was vetoed."},
		{ "KEY_FS_SHOW_DELETED_SNAPIN_MENU_NAME", "Show Deleted Files"},
		{ "KEY_FS_SHOW_DELETED_SNAPIN_NAME", "Show Deleted Files"},
		{ "KEY_FS_SHOW_DELETED_SNAPIN_DESC", "Shows the deleted files when checked"},

		// Properties snapin
		{ "KEY_FS_PROPERTIES_SNAPIN_MENU_NAME", "&Properties..."},
		{ "KEY_FS_PROPERTIES_SNAPIN_NAME", "Properties"},
		{ "KEY_FS_PROPERTIES_SNAPIN_DESC", "Shows the properties for the selected object"},

		// Status bar snapin
		{ "KEY_FS_STATUS_BAR_SNAPIN_NAME", "Status Bar"},
		{ "KEY_FS_STATUS_BAR_SNAPIN_DESC", "Shows the file sizes for the selected object"},
		{ "KEY_FS_STATUS_BAR_SNAPIN_MSG", "{0}KB, Total: {1}KB"},

		// Invalid name
		{ "KEY_FS_INVALID_NAME", "<invalid name>"},

		// Read only warning
		{ "KEY_FS_READ_ONLY_TITLE", "Read-only Object"},
		{ "KEY_FS_READ_ONLY_MSG", "The object {0} is marked as Read-Only. Do you wish to continue with the operation?"},

		// Read only warning
		{ "KEY_FS_CANT_MODIFY_MSG", "The object {0} is marked as Read-Only and you do not have enough rights to modify it."},

		// Delete inhibit warning
		{ "KEY_FS_DELETE_INHIBIT_TITLE", "Delete-Inhibit Object"},
		{ "KEY_FS_DELETE_INHIBIT_MSG", "The object {0} is marked as Delete-Inhibit. Do you wish to continue with the operation?"},

		// Rename inhibit warning
		{ "KEY_FS_RENAME_INHIBIT_TITLE", "Rename-Inhibit Object"},
		{ "KEY_FS_RENAME_INHIBIT_MSG", "The object {0} is marked as Rename-Inhibit. Do you wish to continue with the operation?"},

		// General Errors
		{ "KEY_FS_OUT_OF_MEMORY_ERROR", new String[] { "Unable to process request; system out of memory", ""}},
		{ "KEY_FS_FILE_NOT_FOUND_ERROR", new String[] { "Unable to process request; file not found", ""}},

		// Specific Errors
		{ "KEY_FS_CREATE_OBJECT_ENTRY_ERROR", new String[] { "Unable to create the object entry", ""}},
		{ "KEY_FS_GET_OBJECT_ENTRY_ERROR", new String[] { "Unable to get the object entry", ""}},
		{ "KEY_FS_CREATE_ERROR", new String[] { "Unable to create the object", ""}},
		{ "KEY_FS_DELETE_ERROR", new String[] { "Unable to delete the object", ""}},
		{ "KEY_FS_PURGE_ERROR", new String[] { "Unable to purge the deleted file", ""}},
		{ "KEY_FS_SALVAGE_ERROR", new String[] { "Unable to salvage the deleted file", ""}},
		{ "KEY_FS_MOVE_ERROR", new String[] { "Unable to move/copy the object", ""}},
		{ "KEY_FS_RENAME_ERROR", new String[] { "Unable to rename the object", ""}},
		{ "KEY_FS_UPDATE_ERROR", new String[] { "Unable to update the object", ""}},
		{ "KEY_FS_GET_ATTRIBUTE_ERROR", new String[] { "Unable to get the attributes of the object", ""}},
		{ "KEY_FS_GET_ATTRIBUTE_NAME_ERROR", new String[] { "Unable to get the attribute names of the object", ""}},
		{ "KEY_FS_GET_ATTRIBUTE_SET_ERROR", new String[] { "Unable to get the attribute set of the object", ""}},
		{ "KEY_FS_GET_EFFECTIVE_RIGHTS_ERROR", new String[] { "Unable to get the effective rights of the object", ""}},
		{ "KEY_FS_CONVERT_ATTRIBUTE_ERROR", new String[] { "Unable to convert the attributes of the object", ""}},
		{ "KEY_FS_SET_CONTEXT_ERROR", new String[] { "Unable to set the context", ""}},
		{ "KEY_FS_NOT_A_CONTAINER_ERROR", new String[] { "The object is not a container", ""}},
		{ "KEY_FS_DATE_TIME_ERROR", new String[] { "Unable to process the date and time for the object", ""}},
		{ "KEY_FS_DELETED_FILE_ERROR", new String[] { "Unable to get the deleted file list", ""}},
		{ "KEY_FS_GET_VOL_INFO_ERROR", new String[] { "Unable to get the volume information for the object", ""}},
		{ "KEY_FS_GET_VOL_UTIL_ERROR", new String[] { "Unable to get the volume utilization information for the object", ""}},
		{ "KEY_FS_GET_VOL_NAMESPACE_ERROR", new String[] { "Unable to get the volume name spaces loaded for the object", ""}},
		{ "KEY_FS_INPUT_STREAM_ERROR", new String[] { "Unable to get the input stream for the object", ""}},
		{ "KEY_FS_UNKNOWN_EXCEPTION_ERROR", new String[] { "Encountered an unknown exception", ""}},
		{ "KEY_FS_INVALID_NAME_ERROR", new String[] { "A file name cannot contain any of the following characters:\n \\ / : * ? \" < > |", ""}},
		{ "KEY_FS_MOD_ERROR", new String[] { "The operation on multiple objects could not be completed", ""}},
		{ "KEY_FS_NO_SPACE_ERROR", new String[] { "There is not enough space available to complete the operation.", ""}},
		{ "KEY_FS_DUPLICATE_OBJECT_ERROR", new String[] { "An object with the same name already exists at this location.", ""}},
		{ "KEY_FS_SAVE_TRUSTEE_INFO_ERROR", new String[] { "Unable to save the trustee information", ""}},
		{ "KEY_FS_ADD_TRUSTEE_ERROR", new String[] { "Unable to add the trustee to the list", ""}},
		{ "KEY_FS_MODIFY_TRUSTEE_ERROR", new String[] { "Unable to modify the trustee in the list", ""}},
		{ "KEY_FS_DELETE_TRUSTEE_ERROR", new String[] { "Unable to delete the trustee from the list", ""}},
		{ "KEY_FS_TRUSTEE_RIGHTS_ERROR", new String[] { "Unable to get the trustee rights to the object", ""}},
		{ "KEY_FS_TRUSTEE_ALREADY_EXISTS_ERROR", "This trustee is already in the list for the selected object"},

		{ "KEY_FS_ATTRIBUTE_MODIFICATION_ERROR", new String[] { "This file is locked by the Operating System and cannot be modified", ""}},
		{ "KEY_FS_NULL_OWNER_ERROR", "The owner cannot be changed from a DS Object to an empty string; the original DS Object will still be set as the owner."},
		{ "KEY_FS_NULL_ARCHIVER_ERROR", "The archiver cannot be changed from a DS Object to an empty string; the original DS Object will still be set as the archiver."},

		{ "KEY_UNKNOWN_DELETOR_ID", "Unknown"},

		{ "KEY_CLOSE", "&Close"},
		{ "KEY_ERROR", "Error"},

		{ "KEY_DATA_NOT_SAVED", "Some data may not have been saved correctly."},
		{ "KEY_DIR_FACTS_DATA_NOT_SAVED", "Some directory facts data may not have been saved correctly."},
		{ "KEY_DATA_ON_PAGE_MAY_NOT_BE_VALID", "Some data on the page may not be valid."},

		{ "KEY_NUMBER_FORMAT", "{0} {1}"},
		{ "KEY_PERCENT_FORMAT", "{0} %"},

		// Date and Time Page properties
		{ "KEY_DATE_TIME_PAGE_TAB", "Dates and Times"},
		{ "KEY_DATE_TIME_PAGE_MENU", "Dates and Times"},
		{ "KEY_DATE_TIME_PAGE_NAME", "Dates and Times"},
		{ "KEY_DATE_TIME_PAGE_DESCRIPTION", "Dates and Times page for Volumes"},

		// Dates and Time keys
		{ "KEY_DIRECTORY_NAME", "Directory name:"},
		{ "KEY_DIRECTORY_AVAIL_SIZE", "KB available to folder:"},
		{ "KEY_FILE_SIZE", "File size in bytes:"},
		{ "KEY_CREATED_ON_DATE", "Created on:"},
		{ "KEY_CREATED_BY", "&Owner:"},
		{ "KEY_DELETED_ON_DATE", "&Deleted on:"},
		{ "KEY_DELETED_BY", "Deletor:"},
		{ "KEY_MODIFIED_ON_DATE", "&Modified last on:"},
		{ "KEY_MODIFIED_BY", "Mod&ified last by:"},
		{ "KEY_ACCESSED_ON_DATE", "A&ccessed last on:"},
		{ "KEY_ARCHIVED_ON_DATE", "&Archived last on:"},
		{ "KEY_ARCHIVED_BY", "A&rchived last by:"},

		// Identification Page
		{ "KEY_ID_PAGE_TAB", "Identification"},
		{ "KEY_ID_PAGE_MENU", "Identification"},
		{ "KEY_ID_PAGE_NAME", "Identification"},
		{ "KEY_ID_PAGE_DESCRIPTION", "Identification Page for File Object"},
		{ "KEY_VOLUME_NAME", "Volume name:"},
		{ "KEY_HOST_NAME", "Host name:"},
		{ "KEY_VERSION", "Version:"},

		// Inherited Rights Filter
		{ "KEY_INHERITED_RIGHTS_PAGE_TAB", "Inherited Rights Filter"},
		{ "KEY_INHERITED_RIGHTS_PAGE_MENU", "Inherited Rights Filter"},
		{ "KEY_INHERITED_RIGHTS_PAGE_NAME", "Inherited Rights Filter Page"},
		{ "KEY_INHERITED_RIGHTS_PAGE_DESCRIPTION", "Inherited Rights Filter Description"},
		{ "KEY_INHERITED_RIGHTS", "Inherited Rights"},

		// Trustee Page
		{ "KEY_TRUSTEE", "&Trustee:"},
		{ "KEY_PATH", "&File/Folder:"},
		{ "KEY_EFFECTIVE_RIGHTS", "Effective Rights"},
		{ "KEY_EFFECTIVE_RIGHTS_TITLE", "Effective Rights"},

		// Trustees Page
		{ "KEY_TRUSTEES_PAGE_TAB", "Trustees"},
		{ "KEY_TRUSTEES_PAGE_MENU", "Trustees"},
		{ "KEY_TRUSTEES_PAGE_NAME", "Trustees Page"},
		{ "KEY_TRUSTEES_PAGE_DESCRIPTION", "Trustees Page for File Object"},
		{ "KEY_TRUSTEES", "&Trustees:"},
		{ "KEY_ACCESS_RIGHTS", "Access rights"},
		{ "KEY_ADD_TRUSTEE", "Add Trustee"},
		{ "KEY_ERROR_TRUSTEE_EXISTS", "The trustee \"{0}\" already is a trustee, and cannot be added more than once."},
		{ "KEY_DELETE_TRUSTEES_TITLE", "Delete Trustee"},
		{ "KEY_DELETE_TRUSTEES_MSG", "Are you sure you wish to delete this trustee?"},

		// Trustees Page Buttons
		{ "KEY_TRUSTEES_EFFECTIVE_RIGHTS", "&Effective Rights..."},
		{ "KEY_TRUSTEES_ADD", "&Add Trustee..."},
		{ "KEY_TRUSTEES_DELETE", "&Delete Trustee"},

		// User Space Restrictions
		{ "KEY_USER_RES_PAGE_TAB", "Users with Space Restrictions"},
		{ "KEY_USER_RES_PAGE_MENU", "User Restrictions"},
		{ "KEY_USER_RES_PAGE_NAME", "User Restrictions"},
		{ "KEY_USER_RES_PAGE_DESCRIPTION", "User Restrictions Page for File Object"},

		// User Space Restriction table
		{ "KEY_USER_RES_TABLE_NAME", "User Name"},
		{ "KEY_USER_RES_TABLE_USAGE", "Space in Use"},
		{ "KEY_USER_RES_TABLE_RESTRICTION", "Limit"},
		{ "KEY_USER_RES_TABLE_AVAILABLE", "Space Available"},

		// User Space Restriction buttons
		{ "KEY_USER_RES_BUTTON_ADD", "&Add..."},
		{ "KEY_USER_RES_BUTTON_MODIFY", "&Modify..."},
		{ "KEY_USER_RES_BUTTON_DELETE", "&Delete"},
		{ "KEY_USER_RES_EXCEEDS_LIMIT_MSG", "<exceeds limit>"},
		{ "KEY_USER_RES_READ_DATA_ERR", "Unable to read the User Space Restriction Data."},
		{ "KEY_USER_RES_ADD_ERR", "Unable to add the new restriction."},

		// User Space Restriction panel
		{ "KEY_USER_RESTRICTION_TITLE", "User Space Restriction"},
		{ "KEY_USER_NAME_LABEL", "User: "},
		{ "KEY_IN_USE_LABEL", "Volume space used by user: "},
		{ "KEY_RESTRICTED_LABEL", "&Limit user space"},
		{ "KEY_LIMIT_LABEL1", "L&imit"},
		{ "KEY_LIMIT_LABEL2", "KB (increments of {0} KB)"},

		// Delete Restriction Panel
		{ "KEY_DELETE_RESTRICTION_TITLE", "Delete user space restriction"},
		{ "KEY_DELETE_RESTRICTION_MSG", "Do you wish to delete this user space restriction?"},

		// Trustee checkboxes
		{ "KEY_SUPERVISOR", "S&upervisor"},
		{ "KEY_READ", "&Read"},
		{ "KEY_WRITE", "&Write"},
		{ "KEY_CREATE", "&Create"},
		{ "KEY_ERASE", "Era&se"},
		{ "KEY_MODIFY", "&Modify"},
		{ "KEY_FILE_SCAN", "&File Scan"},
		{ "KEY_ACCESS_CONTROL", "Access Co&ntrol"},

		// File Attributes Page
		{ "KEY_FILE_ATTRIBUTE_PAGE_TAB", "Attributes"},
		{ "KEY_FILE_ATTRIBUTE_PAGE_MENU", "Attributes"},
		{ "KEY_FILE_ATTRIBUTE_PAGE_NAME", "File Attributes"},
		{ "KEY_FILE_ATTRIBUTE_PAGE_DESCRIPTION", "Attribute Page for File Object"},
		{ "KEY_ARCHIVE_NEEDED", "Archi&ve Needed"},
		{ "KEY_EXECUTE_ONLY", "&Execute Only"},
		{ "KEY_READ_ONLY", "Read &Only"},
		{ "KEY_SHARABLE", "Shara&ble"},
		{ "KEY_TRANSACTIONAL", "&Transactional"},
		{ "KEY_PURGE_IMMEDIATE", "P&urge Immediate"},
		{ "KEY_DONT_SUBALLOC", "Do&n't Suballocate"},
		{ "KEY_FILE_COMPRESSED", "Fi&le Compressed"},
		{ "KEY_CANT_COMPRESS", "Can't Compress"},
		{ "KEY_FILE_MIGRATED", "File Mi&grated"},
		{ "KEY_FILE_ATTRIBUTES", "File Attributes"},
		{ "KEY_FILE_STATUS", "File Status"},

		// File Facts Page
		{ "KEY_FILE_FACTS_PAGE_TAB", "Facts"},
		{ "KEY_FILE_FACTS_PAGE_MENU", "Facts"},
		{ "KEY_FILE_FACTS_PAGE_NAME", "File Facts"},
		{ "KEY_FILE_FACTS_PAGE_DESCRIPTION", "Fact Page for File Object"},

		// Deleted File Facts Page
		{ "KEY_DELETED_FILE_FACTS_PAGE_TAB", "Facts"},
		{ "KEY_DELETED_FILE_FACTS_PAGE_MENU", "Facts"},
		{ "KEY_DELETED_FILE_FACTS_PAGE_NAME", "Deleted File Facts"},
		{ "KEY_DELETED_FILE_FACTS_PAGE_DESCRIPTION", "Facts Page for Deleted File Object"},

		// Directory Facts Page
		{ "KEY_DIR_FACTS_PAGE_TAB", "Facts"},
		{ "KEY_DIR_FACTS_PAGE_MENU", "Facts"},
		{ "KEY_DIR_FACTS_PAGE_NAME", "Directory Facts"},
		{ "KEY_DIR_FACTS_PAGE_DESCRIPTION", "Fact Page for Directory Object"},
		{ "KEY_LIMIT", "&Limit"},
		{ "KEY_KB", "KB (increments of {0} KB)"},

		{ "KEY_KB_AVAILABLE", "KB available to folder:"},
		{ "KEY_RESTRICT_SIZE", "R&estrict size"},

		{ "KEY_ENTER_AMOUNT", "Enter amount in increments of 32K"},

		// Attribute Page keys
		{ "KEY_ATTRIBUTE_PAGE_TAB", "Attributes"},
		{ "KEY_ATTRIBUTE_PAGE_MENU", "Attributes"},
		{ "KEY_ATTRIBUTE_PAGE_NAME", "Directory Attributes"},
		{ "KEY_ATTRIBUTE_PAGE_DESCRIPTION", "Attribute Page for Directory Object"},
		{ "KEY_ATTRIBUTE_NAME", "Directory name:"},

		// Directory attribute checkboxes
		{ "KEY_KEY_DIRECTORY_ATTRIBUTE", "Directory Attributes"},
		{ "KEY_DELETE_INHIBIT", "&Delete Inhibit"},
		{ "KEY_IMMEDIATE_PURGE", "Immediate P&urge"},
		{ "KEY_HIDDEN", "&Hidden"},
		{ "KEY_RENAME_INHIBIT", "&Rename Inhibit"},
		{ "KEY_SYSTEM", "&System"},
		{ "KEY_DONT_MIGRATE", "Don't &Migrate"},
		{ "KEY_IMMEDIATE_COMPRESS", "&Immediate Compress"},
		{ "KEY_DONT_COMPRESS", "Don't &Compress"},

		// Statistics Page
		{ "KEY_STATS_PAGE_TAB", "Statistics"},
		{ "KEY_STATS_PAGE_MENU", "Statistics"},
		{ "KEY_STATS_PAGE_NAME", "Volume Statistics"},
		{ "KEY_STATS_PAGE_DESCRIPTION", "Statistics Page for Volumes"},

		// Statistics page keys
		{ "KEY_TOTAL_DIR_SPACE", "Disk usage"},
		{ "KEY_AVAIL_DIR_SPACE", "Disk space available:"},
		{ "KEY_TOTAL_DIR_ENTRIES", "Directory entries"},
		{ "KEY_AVAIL_DIR_ENTRIES", "Directory available:"},
		{ "KEY_TOTAL_COMPRESSED_FILES", "Number of compressed files:"},
		{ "KEY_TOTAL_UNCOMPRESSED_SIZE", "Uncompressed size:"},
		{ "KEY_COMPRESSED_FILES", "Compressed files"},
		{ "KEY_COMPRESSED_SIZE", "Compressed size:"},
		{ "KEY_NAME_SPACES", "Name spaces:"},
		{ "KEY_INSTALLED_FEATURES", "Installed features:"},
		{ "KEY_AVERAGE_COMPRESSED_SIZE", "Average compression:"},
		{ "KEY_DELETED_FILES", "Deleted files"},
		{ "KEY_COUNT", "Count:"},
		{ "KEY_UNPURGABLE_SIZE", "Un-purgable size:"},
		{ "KEY_PURGABLE_SIZE", "Purgable size:"},
		{ "KEY_MIGRATED_FILES", "Migrated files"},
		{ "KEY_MIGRATED_SIZE", "Actual size:"},
		{ "KEY_BLOCK_SIZE", "Block size: {0} KB"},
		{ "KEY_NON_REMOVABLE", "Non-removable volume"},
		{ "KEY_REMOVABLE", "Removable volume"},
		{ "KEY_SUB_ALLOCATION", "Sub-Allocation File System"},
		{ "KEY_DATA_COMPRESSION", "Data Compression"},
		{ "KEY_DATA_MIGRATION", "Data Migration"},
		{ "KEY_AUDITING", "Auditing Enabled"},
		{ "KEY_VOL_READ_ONLY", "Read Only Volume"},

		// Deleted File Status View columns
		{ "KEY_DELETED_FILE_NAME", "Deleted File Name"},
		{ "KEY_DELETED_FILE_SIZE", "Deleted File Size (in bytes)"},
		{ "KEY_DELETED_FILE_DATE", "Date File Deleted"},
		{ "KEY_DELETED_FILE_DELETOR", "Deleted By"},
		
		// Details View columns
		{ "KEY_DETAILS_NAME", "Name"},
		{ "KEY_DETAILS_SIZE", "Size"},
		{ "KEY_DETAILS_MODIFIED", "Modified"},
		{ "KEY_DETAILS_ATTRIBUTES", "Attributes"},
		{ "KEY_DETAILS_FILE_FOLDER", "File Folder"},

		// Window sizes
		{ "KEY_RIGHT_PANEL_WIDTH", new Integer(250)},
		{ "KEY_RIGHT_PANEL_HEIGHT", new Integer(20)},
		{ "KEY_DESCRIPTION_HEIGHT", new Integer(50)},

		// Create file snapin
		{ "KEY_CRT_FILESNAPIN_NAME", "Create File"},
		{ "KEY_CRT_FILESNAPIN_DESC", "Creates the File"},
		
		// Create directory snapin
		{ "KEY_CRT_DIRSNAPIN_NAME", "Create Directory"},
		{ "KEY_CRT_DIRSNAPIN_DESC", "Creates the Directory"},

		{ "KEY_OP_SUCCESS", "The operation is successful."},

		// Copy file message
		{ "KEY_COPY_TRUSTEES_TITLE", "Copy Trustees"},
		{ "KEY_COPY_TRUSTEES_MSG", "Do you also wish to copy the trustees along with the files?"},

		// Trustee file system rights keys
		{ "KEY_TRUSTEE_FS_PAGE_TAB", "Rights to Files and Folders"},
		{ "KEY_TRUSTEE_FS_PAGE_MENU", "Trustee File System Rights"},
		{ "KEY_TRUSTEE_FS_PAGE_NAME", "Trustee File System Rights"},
		{ "KEY_TRUSTEE_FS_PAGE_DESCRIPTION", "Trustee File System Rights"},

		// Trustee file system table headers
		{ "KEY_TRUSTEE_FS_TABLE_TYPE", "Type"},
		{ "KEY_TRUSTEE_FS_TABLE_VOLUME", "Volume Name"},
		{ "KEY_TRUSTEE_FS_TABLE_PATH", "File or Folder Name"},

		// Trustee file system buttons
		{ "KEY_TRUSTEE_FS_BUTTON_FIND", "&Find..."},
		{ "KEY_TRUSTEE_FS_BUTTON_SHOW", "Sh&ow..."},
		{ "KEY_TRUSTEE_FS_BUTTON_HIDE", "H&ide"},
		{ "KEY_TRUSTEE_FS_BUTTON_ADD", "&Add..."},
		{ "KEY_TRUSTEE_FS_BUTTON_DELETE", "&Delete"},
		{ "KEY_TRUSTEE_FS_BUTTON_PATH", "Pa&th..."},

		// Trustee file system page names
		{ "KEY_TRUSTEE_FS_VOLUME_TITLE", "&Volumes:"},
		{ "KEY_BROWSE", "Browse"},
		{ "KEY_TRUSTEE_FS_FILE_TITLE", "Files and Folders:"},
		{ "KEY_TRUSTEE_FS_RIGHTS_TITLE", "&Rights"},
		{ "KEY_TRUSTEE_FS_PATH_TITLE", "Full Path"},

		// Trustee file system error
		{ "KEY_TRUSTEE_FS_TITLE", "Trustee File System Rights"},
		{ "KEY_TRUSTEE_FS_ADD_ERR", "Unable to update the Trustee rights to the selected file or folder"},
		{ "KEY_TRUSTEE_FS_DELETE_MSG", "Are you sure you want to delete this explicit right?"},

		{ "KEY_TOO_MANY_TRUSTEE_PATH_FS_MSG", "There are a large number of directory entries on this volume. If you say YES, there is a chance that the operation will temporarily cause 100% processor utilization on your server. This would prevent anybody from logging in. We recommend you do this operation after hours.\nAre you sure you want to do this at this time?"},

	};

	// implementation of abstract methods in parent
	public String getHelpSet() 
	{
		// The same constant is returned for every instance, whatever entry is being looked up.
		// Every snapin that uses this bundle therefore points at one help set.
		return "novellconsoleone"; 
	}

	// this routine is called by parent when it cannot find message
	// return a "unknown error message"
	public String getUnknownErrorMessage(String key)
	{
		// The key argument is ignored, so every missing message yields the same text, and the
		// caller cannot tell from the result which key was absent. A new String object is built on
		// each call, so a caller that compares it with the literal "Unknown error" must use equals
		// rather than ==.
		return new String("Unknown error");
	}


	// overridden methods of ResourceBundle
	public Object[][] getContents() 
	{
		// The static array itself is returned, not a copy. All instances and all callers share
		// that one table, so any change a caller makes to its rows is seen everywhere.
		return contents;
	}
}
