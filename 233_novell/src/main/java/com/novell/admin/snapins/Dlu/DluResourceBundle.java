/*
 * Supplies English text for the dynamic local user snap-ins as a list resource bundle: labels,
 * messages, group and privilege names, and details describing the snap-in collection, each looked
 * up by its key.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

public class DluResourceBundle extends ListResourceBundle {
	/**
	 * Most values are Strings, but TEXT_WIDTH and TEXT_HEIGHT hold Integers, so they must be read
	 * with getObject, because ResourceBundle.getString on them throws ClassCastException. DLU_MENU
	 * and DLU_PAGE carry the same text but are separate keys, used by DLUSnapin for the menu name
	 * and the tab name. Keys are matched exactly, so callers must spell them as written here.
	 */
	private static final Object[][] contents = {
       {"ENABLE_DLU","&Enable Dynamic Local User"},
       {"CONFIGURE_USER_TEXT","Configures user on window NT workstation after successfully logging into workstation"},
       {"MANAGE_EXISTING_NT_ACCOUNTS","&Manage existing NT account (if any)"},
       {"USE_NW_CREDENTIALS","&Use NetWare credentials"},
       {"VOLATILE_USER","&Volatile user ( Remove NT user after logout)"},
       
       {"NT_USER_NAME","&NT user name:"},
       {"FULL_NAME","&Full name:"},
       {"DESCRIPTION","&Description:"},
		 {"MEMBER_OF","Mem&ber of:"},
       {"ADD","<< &Add"},
       {"REMOVE","&Remove >>"},
		 {"NOT_MEMBER_OF","N&ot member of:"},
       {"CUSTOM","Cu&stom..."},
       {"DLU_MENU","Dynamic Local User"},
       {"DLU_PAGE","Dynamic Local User"},
       {"DLU_DESCRIPTION","Snapin for configuring NT/200 Dynamic Local User settings"},
       {"NEW","&New..."},
       {"PROPERTIES","&Properties..."},
       {"DELETE","&Delete"},
       {"CUSTOM_GROUPS","C&ustom Groups"},
       {"NAME","&Name:"},
       {"OK","&OK"},
       {"CANCEL","&Cancel"},
       {"PRIVILEDGE_OF","&Privilege of:"},
       {"NOT_PRIVILEDGE_OF", "No&t a privilege of:"},
       {"INVALID_NAME","Invalid Name"},
       {"INCORRECT_NAME_SYNTAX","The name field must not contain any of the following characters:\n\t\"\\/[]:;|=,+*?<>"},
       {"TEXT_WIDTH",new Integer(350)},
       {"TEXT_HEIGHT",new Integer( 20 ) },

       {"ADMINISTRATOR","Administrators"},
       {"BACKUP_OPERATORS","Backup Operators"},
       {"GUESTS","Guests"},
       {"POWER_USER","Power Users"},
       {"REPLICATOR","Replicator"},
       {"USERS","Users"},
       {"ACCESS_FROM_NETOWRK","Access this computer from network"},
       {"ACT_AS_OS","Act as part of the operating system"},
       {"ADD_WKSTN_TO_DOMAIN","Add workstations to domain"},
       {"BACKUP_FILES_DIRS","Back up files and directories"},
       {"BYPASS_TRAVERSE_CHECK", "Bypass traverse checking"},
       {"CHANGE_SYSTEM_TIME","Change the system time"},
       {"CREATE_PAGEFILE","Create a pagefile"},
       {"CREATE_TOKEN_OBJECT","Create a token object"},
       {"CREATE_PERM_SHARED_OBJ","Create permanent shared objects"},
       {"DEBUG_PROGRAM","Debug programs"},
       {"FORCE_SHUTDOWN_REMOTE", "Force shutdown from a remote system"},
       {"GENERATE_SECURITY_AUDIT", "Generate security audits" },
       {"INCREASE_QUOTAS", "Increase quotas"},
       {"INCREASE_SCHED_PRIORITY","Increase scheduling priority"},
       {"LOAD_UNLOAD_DEVICE_DRIVERS","Load and unload device drivers"},
       {"LOCK_PAGES_IN_MEM", "Lock pages in memory"},
       {"LOG_ON_BATCH_JOB","Log on as a batch job"},
       {"LOG_ON_SERVICE","Log on as a service"},
       {"LOG_ON_LOCALLY","Log on locally"},
       {"MANAGE_AUDIT_SECURITY_LOG","Manage auditing and security log"},
       {"MODIFY_FIRMWARE","Modify firmware environment variables"},
       {"PROFILE_SINGLE_PROCESS","Profile single process"},
       {"PROFILE_SYSTEM_PERF", "Profile system performance"},
       {"REPLACE_PROCESS_TOKEN","Replace a process level token"},
       {"RESTORE_FILES_DIRECTORIES","Restore files and directories"},
       {"SHUT_DOWN_SYSTEM","Shut down the system"},
       {"TAKE_OWNERSHIP_OF_OBJECTS","Take ownership of files or other objects"},

       {"Snapin-Collection-Name", "Example Vendor Workstation Manager Snapin"},
       {"Snapin-Collection-Description", "Snapin for configuring Dynamic Local User settings"},
       {"Snapin-Collection-Copyright", "Copyright (c) 2000 Example Vendor.  All Rights Reserved."},
       {"Snapin-Collection-Vendor-Name", "Example Vendor"},
       {"Snapin-Collection-Vendor-Address", "100 Example Street, Sample City"},
       {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
       {"Snapin-Collection-Vendor-Support-Phone", "000-000-0000"}

	};

	/**
	 * ListResourceBundle calls this on first lookup to build its key table. The static array
	 * itself is returned, so all instances share the same contents.
	 */
	public Object[][] getContents() {
		return contents;
	}
   
   public void vcInit()
   {
	}
}
