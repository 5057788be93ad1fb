/*
 * Loads the package's localized resource bundle once, when the class initializes, and offers
 * static lookups that turn a missing key into an AdminError with code MISSING_RESOURCE. The key
 * constants below hold their own names as values. The bundle classes in this package map each of
 * them to display text or, for DIALOG_FONT, to a Font. The panel passes these constants to
 * getString to label its buttons and border.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class SnmpTrapPolicy
{
   public final static String NAME = new String ("com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap");
   
   /**
    * getBundle picks the class matching the default locale, such as the _ko or _zh_CN variant, and
    * falls back to SnmpTrapPolicyResourceBundle. It runs during class initialization, so a bundle
    * that cannot be found fails the first use of this class, not a later lookup.
    */
   static final ResourceBundle res =
		ResourceBundle.getBundle("com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap.SnmpTrapPolicyResourceBundle");

   /**
    * Only for String entries: ResourceBundle.getString throws ClassCastException for a non-String
    * value such as the DIALOG_FONT Font, and that exception is not caught here.
    */
   static String getString( String key)
   {
		try
		{
			return res.getString( key);
		}
		catch (MissingResourceException e)
		{
			// The MissingResourceException is replaced rather than wrapped, so the offending key
			// is not carried into the AdminError.
			throw new AdminError(MISSING_RESOURCE, "com.novell.application.servman.admin.ndssnapins.classes.snmptrappolicy.SnmpTrapPolicy");
		}	
   }   
   
   /**
    * Use this for non-String entries; for example, getObject(DIALOG_FONT) returns the Font stored
    * in the bundle.
    */
   static Object getObject( String objKey)
   {
	  try
	  {
		 return res.getObject(objKey);
	  }
	  catch (MissingResourceException e)
	  {
		 throw new AdminError(MISSING_RESOURCE, "com.novell.application.servman.admin.ndssnapins.classes.snmptrappolicy.SnmpTrapPolicy");
	  }	
   }   

	/**
	 * A compile-time constant, so the methods above can use it even though it is declared after
	 * them.
	 */
	private static final int MISSING_RESOURCE = 1;

	// Generic keys
	public static final String ADD = "ADD"; 
	public static final String REMOVE = "REMOVE"; 
	public static final String DELETE = "DELETE"; 
	public static final String ERROR = "ERROR"; 
	public static final String WARNING = "WARNING"; 
	public static final String INFORMATION = "INFORMATION"; 
	public static final String CANCEL = "CANCEL"; 
	public static final String CLOSE = "CLOSE"; 
	public static final String HELP = "HELP";
	public static final String OK = "OK"; 

	// Snmp policy page keys  
	public static final String SNMP_TRAP_POLICY = "SNMP_TRAP_POLICY";
	/**
	 * Tab, menu, name and description keys come in matching sets, one for the policy page and one
	 * for the schedule page.
	 */
	public static final String SNMP_TRAP_POLICY_PAGE_TAB = "SNMP_TRAP_POLICY_PAGE_TAB";	
	public static final String SNMP_TRAP_POLICY_PAGE_MENU = "SNMP_TRAP_POLICY_PAGE_MENU";	
	public static final String SNMP_TRAP_POLICY_PAGE_NAME = "SNMP_TRAP_POLICY_PAGE_NAME";	
	public static final String SNMP_TRAP_POLICY_PAGE_DESCRIPTION = "SNMP_TRAP_POLICY_PAGE_DESCRIPTION";

	// Snmp policy schedule page keys
	public static final String SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB = "SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB";	
	public static final String SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU = "SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU";	
	public static final String SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME = "SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME";	
	public static final String SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION = "SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION";

	// Snmp policy panel keys
	public static final String SNMP_TARGETS_LABEL = "SNMP_TARGETS_LABEL";
	/**
	 * These three labels and DIALOG_FONT are only defined here; the panel shown uses
	 * SNMP_TARGETS_LABEL, ADD and REMOVE.
	 */
	public static final String NEW_TARGET_LABEL = "NEW_TARGET_LABEL";
	public static final String ADD_TRAP_TARGET_TITLE = "ADD_TRAP_TARGET_TITLE";	
	public static final String DIALOG_FONT = "DIALOG_FONT";	
}
