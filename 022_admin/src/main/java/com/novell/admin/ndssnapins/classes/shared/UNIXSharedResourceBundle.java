/*
 * Gathers English strings for three pages, workstation memberships, workstation members and
 * configuration contexts, under distinct key prefixes, so that one bundle serves all of them
 * through ListResourceBundle lookup.
 */
package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

public class UNIXSharedResourceBundle extends ListResourceBundle 
{
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * All values are strings, so getString works for every key. Each value is returned exactly as
   * written, including the '&' characters and the two trailing spaces in
   * WORKSTATION_MEMBERS_PAGE_MENU.
   */
  private static final Object[][] contents =
  {
  	{ "WORKSTATION_MEMBERSHIP_PAGE_TAB",         "UNIX Profile" },
	{ "WORKSTATION_MEMBERSHIP_PAGE_MENU",        "Workstation Memberships" },
	{ "WORKSTATION_MEMBERSHIP_PAGE_NAME",        "Workstation Memberships Page" },
	{ "WORKSTATION_MEMBERSHIP_PAGE_DESCRIPTION", "Workstation Memberships Page for User Object" },
	{ "WORKSTATION_MEMBERSHIP",                  "&Workstation Memberships:" },
	
	{ "WORKSTATION_MEMBERS_PAGE_TAB",         "Members" },
	{ "WORKSTATION_MEMBERS_PAGE_MENU",        "Workstation Members  " },
	{ "WORKSTATION_MEMBERS_PAGE_NAME",        "Group Membership" },
	{ "WORKSTATION_MEMBERS_PAGE_DESCRIPTION", "Shows groups that a Workstation belong to" },
	{ "MEMBERS",                              "&Members:" },

	{ "CONFIG_CONTEXTS_PAGE_TAB",          "Configuration" },
	{ "CONFIG_CONTEXTS_PAGE_MENU",         "Configuration" },
	{ "CONFIG_CONTEXTS_PAGE_NAME",         "Workstation Contexts" },
	{ "CONFIG_CONTEXTS_PAGE_DESCRIPTION",  "Configuration Page for User Object" },
	{ "CONFIG_CONTEXTS",                   "&Workstation Contexts:" }
  };
}
