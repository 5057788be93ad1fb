/*
 * Defines the string keys for localized text and looks their values up in a single ResourceBundle
 * that is loaded when the class is first used. The popup snapins in this package pass one of these
 * key constants to getString or getObject and use the result as a menu label, mnemonic or
 * message-box text. The bundle's base name is NAME with "ResourceBundle" appended.
 */
package com.novell.admin.ndscommon.snapins;

import java.util.ResourceBundle;

/** Common class to hold and get localized strings
 */
class NDSCommonSnapins{
	/**
	 * Only the bundle lookup below reads this value, so changing it changes which bundle is
	 * loaded.
	 */
	public final static String NAME = new String("com.novell.admin.ndscommon.snapins.NDSCommonSnapins");
	/**
	 * Loaded once, using the default locale, during class initialization. If no such bundle
	 * exists, getBundle throws MissingResourceException, class initialization fails, and later
	 * uses of the class fail too.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle(NAME+"ResourceBundle");
	/**
	 * Each constant is a key into the bundle, not display text, and it must match a key that
	 * exists in the bundle.
	 */
	public final static String ERROR = "s1";
	public final static String FILE_MENU = "s2";
	public final static String GET_ACLS_ERROR = "s3";
	public final static String GET_DETAILS_ERROR = "s4";
	public final static String GET_EFFECTIVE_RIGHTS_ERROR = "s5";
	public final static String GET_RIGHTS_ERROR = "s6";
	public final static String NO_ACL_READ_RIGHTS = "s7";
	public final static String INFORMATION = "s8";
	public final static String NAMESPACE_SNAPINS_NAME = "s9";
	public final static String NAMESPACE_SNAPINS_DESCRIPTION = "s10";
	public final static String PAGE_EVENT_SNAPIN_NAME = "s11";
	public final static String PAGE_EVENT_SNAPIN_DESCRIPTION = "s12";
	public final static String POPUP_DESCRIPTION = "s13";
	public final static String POPUP_NAME = "s14";
	public final static String PROPERTIES = "s15"; 
	public final static String PROPERTIES_MNEMONIC = "s16";
	public final static String UPDATE_ERROR = "s17";
	public final static String UPDATE_VETOED = "s18";
	public final static String AUTHENTICATE_MENU_LOCATION = "s19";
	public final static String AUTHENTICATE_POPUP_NAME = "s20";
	public final static String AUTHENTICATE_POPUP_DESCRIPTION = "s21";
	public final static String AUTHENTICATE_NAME = "s22";
	public final static String AUTHENTICATE_DESCRIPTION = "s23";
	public final static String STATUS_BAR_NAME = "s24";
	public final static String STATUS_BAR_DESCRIPTION = "s25";
	public final static String AUTHENTICATE_FAIL_TITLE = "s26";
	public final static String AUTHENTICATE_FAIL_TEXT = "s27";
	public final static String USER = "s28";
	public final static String GROUP = "s29";
	public final static String ORGANIZATION = "s30";
	public final static String ORGANIZATIONUNIT = "s31";
	public final static String AUTHENTICATE = "s32";
	public final static String TRUSTEES = "s33";
	/**
	 * The New popup snapin builds its menu items with charAt(0) of the USER, GROUP and
	 * ORGANIZATIONUNIT mnemonic values. An empty value there throws
	 * StringIndexOutOfBoundsException in getMenuItems.
	 */
	public final static String USER_MNEMONIC = "s34";
	public final static String GROUP_MNEMONIC = "s35";
	public final static String AUTHENTICATE_MNEMONIC = "s36";
	public final static String TRUSTEES_MNEMONIC = "s37";
	public final static String ORGANIZATION_MNEMONIC = "s38";
	public final static String ORGANIZATIONUNIT_MNEMONIC = "s39";
	public final static String NEW_MENU = "s40";
	public final static String DELETE_MNEMONIC = "s41";
	public final static String RENAME_MNEMONIC = "s42";
	public final static String NEW_MNEMONIC = "s43";
	/**
	 * The multi-select popup reads DELETE, MOVE, MULTI_PROPERTIES and MULTI_EXTENSIONS into static
	 * fields for its menu labels. It also passes the same strings to Loc.setText.
	 */
	public final static String DELETE = "s44";
	public final static String RENAME = "s45";
	public final static String MULTI_PROPERTIES_MNEMONIC = "s46";
	public final static String MULTI_PROPERTIES = "s47";
	public final static String MOD_MESSAGE = "s49";
	public final static String NO_MEMBERS_FOUND_TITLE = "s50";
	public final static String NO_MEMBERS_OF_TEMPLATE = "s51";
	public final static String NO_GROUP_MEMBERS_FOUND_TITLE = "s52";
	public final static String NO_GROUP_MEMBERS = "s53";
	public final static String NO_OBJECTS_FOUND_TITLE = "s54";
	public final static String MUST_HAVE_CHILDREN = "s55";
	public final static String UNABLE_TO_SHOW_DETAILS = "s56";
	public final static String NO_MODPAGES = "s57";
	public final static String MOVE = "s58";
	public final static String MOVE_MNEMONIC = "s59";
	public final static String MULTI_SELECT_POPUP_NAME = "s60";
	public final static String MULTI_SELECT_POPUP_DESCRIPTION = "s61";
	public final static String GOTO_MENU_NAME = "s62";
	public final static String GOTO_NAME = "s63";
	public final static String GOTO_DESCRIPTION = "s64";
	public final static String CREATE_OBJECT_TITLE = "s65";
	public final static String NO_CREATE_RIGHTS = "s66";
	public final static String SET_CONTEXT_MENU_NAME = "s67";
	public final static String SET_CONTEXT_NAME = "s68";
	public final static String SET_CONTEXT_DESCRIPTION = "s69";
	public final static String EXTENSIONS = "s70";
	public final static String MULTI_EXTENSIONS = "s71";
	public final static String RIGHTS_OTHER = "s72";
	public final static String AUTHENTICATE_MENU_TOOLBAR_LABEL = "s73";
	public final static String AUTHENTICATE_MENU_TOOLBAR_TOOLTIP = "s74";
	public final static String AUTHENTICATE_MENU_TOOLBAR_NAME = "s75";
	public final static String AUTHENTICATE_MENU_TOOLBAR_DESCRIPTION = "s76";
	public final static String UNAUTHENTICATE_LABEL = "s77";
	public final static String UNAUTHENTICATE_TOOLTIP = "s78";
	public final static String UNAUTHENTICATE_NAME = "s79";
	public final static String UNAUTHENTICATE_DESCRIPTION = "s80";
	/**
	 * Throws MissingResourceException for a key absent from the bundle and ClassCastException when
	 * the stored value is not a String.
	 */
	static String getString(String key){
		return res.getString(key);
	}	
	/**
	 * Returns the stored value with no type check, so the caller must cast it to the type it
	 * expects.
	 */
	static Object getObject(String key){
		return res.getObject(key);
	}	
}
