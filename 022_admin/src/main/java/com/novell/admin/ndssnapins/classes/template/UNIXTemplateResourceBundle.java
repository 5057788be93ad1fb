/*
 * Supplies English labels, messages and layout sizes for a UNIX profile page, read through
 * ListResourceBundle's key lookup.
 */
package com.novell.admin.ndssnapins.classes.template;

import java.util.ListResourceBundle;

	public class UNIXTemplateResourceBundle extends ListResourceBundle
	{
	  /**
	   * Returns the same static array on each call; the base class builds its lookup table from it
	   * on first use.
	   */
	  public Object[][] getContents()
	  {
	    return contents;
	  }
	  
	  /**
	   * The PRIMARY_GROUP_NOT_FOUND text is a chain of literals that the compiler joins with +
	   * into one constant string. NOT_UNIX_GROUP expects one MessageFormat argument for {0}. The
	   * Integer entries need getObject, not getString.
	   */
	  private static final Object[][] contents =
	  {
	    { "ERROR",									"Error" },
	    
	    { "PRIMARY_GROUP_NOT_FOUND",	"User objects which have a UNIX " +
											"profile must have a primary group in " +
											"the Group Membership List." +
											"Unable to locate the primary group in " +
											"the Group Membership list. " +
											"It has either been deleted from " +
											"the Group Membership list or, " +
											"the group itself has been deleted." },

	    { "NOT_UNIX_GROUP",						"{0} does not have UNIX Profile. Select another group" },
	    { "UNIX_TEMPLATE_PROFILE_DELETE",			"Do you really want to delete the UNIX Profile?" },
											
	    
	    { "ID_PAGE_TAB", 							"UNIX Profile" },
	    { "ID_PAGE_MENU", 						"UNIX Profile" },
	    { "ID_PAGE_NAME", 						"UNIX Profile" },
	    { "ID_PAGE_DESCRIPTION", 		"UNIX Profile Page for User Object" },
	    { "PRIMARY_GROUP",						"&Primary Group:" },
	    { "LOGIN_SHELL",							"&Login Shell:" },
	    { "HOME_DIRECTORY",						"&Home Directory:" },
	    { "COMMENTS",									"&Comments:" },
	    { "DELETE_UNIX_PROFILE",			"&Delete UNIX Profile" },
	    { "RIGHT_PANEL_WIDTH",				new Integer(350) },
	    { "RIGHT_PANEL_HEIGHT",				new Integer(20) },
	    { "DESCRIPTION_HEIGHT",				new Integer(50) },
	    { "DELETE_PROFILE_CAPTION", "Delete UNIX Profile" },
	    { "OTHER_SHELL",						"Other" },
	  };
	}
