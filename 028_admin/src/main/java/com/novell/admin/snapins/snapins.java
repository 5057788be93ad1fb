/*
 * Maps key constants to localized text for the snapins package by looking them up in
 * SnapinsResourceBundle, which is loaded once for the default locale when the class is first used.
 * Callers pass a key to getString or getObject. Each constant holds a key name, so passing the
 * constant and passing the same literal, as RenameObjectSnapin does, reach the same entry. The
 * class is package-private, so only code in this package can call it.
 */
package com.novell.admin.snapins;

import java.util.ResourceBundle;

/**
* Translation helper
* 
* This class provides easy access to translation strings through the ResourceBundle class.
  * Used for all Snapin Message Strings.
  * 
  */
 class snapins
 {
    // Resource Bundles
    public final static  String  NAME =
        new String( "com.novell.admin.snapins.snapins" );
    /**
     * getBundle runs during static initialisation; if the bundle cannot be found, the
     * MissingResourceException surfaces as ExceptionInInitializerError on first use, and every
     * later use of the class fails with NoClassDefFoundError.
     */
    static final ResourceBundle res =
        ResourceBundle.getBundle( "com.novell.admin.snapins.SnapinsResourceBundle" );
 
    //*************************************************************************
    // Keys
    //*************************************************************************
    //************************ static Strings ********************************
 
    public static final String  YES = "YES" ;
    /**
     * Most constants below are equal to their own names; the short values further down, such as
     * phl1 or ts2, are the exceptions, and the bundle must contain those short keys exactly.
     */
    public static final String  NO = "NO" ;
    public static final String  OK = "OK" ;
    public static final String  CANCEL = "CANCEL" ;
    public static final String  HELP = "HELP" ;
    public static final String  ERROR = "ERROR" ;
    /**
     * CONFIRM_MSG and CONFIRM_MSG_PLURAL are separate keys, so choosing singular or plural wording
     * is up to the caller, not the bundle lookup.
     */
    public static final String  CONFIRM_MSG = "CONFIRM_MSG" ;
    public static final String  CONFIRM_MSG_PLURAL = "CONFIRM_MSG_PLURAL" ;
    public static final String  DEL_OBJECT_TITLE = "DEL_OBJECT_TITLE" ;
    public static final String  INCORRECT_RIGHTS = "INCORRECT_RIGHTS" ;
    public static final String  SUBORDINATES = "SUBORDINATES" ;
    public static final String  OP_SUCCESS = "OP_SUCCESS" ;
    public static final String  LOGIN_FAILED = "LOGIN_FAILED" ;
 
    public static final String  DEL_SNAPIN_LABEL = "DEL_SNAPIN_LABEL" ;
 
    //************************ Delete Snapin ********************************
    public static final String  DEL_SNAPIN_TOOLTIP = "DEL_SNAPIN_TOOLTIP" ;
    /**
     * The grouping headings are for readers only; lookup ignores them, and every key shares the
     * one bundle, so two constants with the same value would always return the same text.
     */
    public static final String  DEL_SNAPIN_NAME = "DEL_SNAPIN_NAME" ;
    public static final String  DEL_SNAPIN_DESC = "DEL_SNAPIN_DESC" ;
    public static final String  DEL_SNAPIN_PARTITION = "DEL_SNAPIN_PARTITION" ;
    public static final String  DEL_SNAPIN_ALIAS = "DEL_SNAPIN_ALIAS" ;
    public static final String  DEL_SNAPIN_SERVER = "DEL_SNAPIN_SERVER" ;
    public static final String  DEL_SNAPIN_NOT_COMPLETED = "DEL_SNAPIN_NOT_COMPLETED" ;
    /**
     * Keys ending in _PATTERN only name an entry; getString returns the stored text unchanged, so
     * any formatting it needs is done by the caller afterwards.
     */
    public static final String  DEL_SNAPIN_SUBORDINATES_PATTERN = "DEL_SNAPIN_SUBORDINATES_PATTERN" ;
    public static final String  DEL_SNAPIN_SERVER_UP = "DEL_SNAPIN_SERVER_UP" ;
    public static final String  DEL_SNAPIN_ERROR_PATTERN = "DEL_SNAPIN_ERROR_PATTERN" ;
    public static final String  DEL_SNAPIN_SINGLE_PATTERN = "DEL_SNAPIN_SINGLE_PATTERN" ;
 
    //************************For the Delete dialog box ********************************
    public static final String  DEL_DIALOG_TITLE = "DEL_DIALOG_TITLE" ;
    public static final String  DEL_DIALOG_INVALID_NAME = "DEL_DIALOG_INVALID_NAME" ;
    public static final String  DEL_NSOBJ_VETOED = "DEL_NSOBJ_VETOED" ;
 
    //************************For the Delete Progress dialog box ********************************
    public static final String  DEL_PROGRESS_TITLE = "DEL_PROGRESS_TITLE" ;
    public static final String  DEL_PROGRESS_UPDATING = "DEL_PROGRESS_UPDATING" ;
    public static final String  DEL_PROGRESS_UPDATE_COUNT = "DEL_PROGRESS_UPDATE_COUNT" ;
 
    //************************For the Move object dialog box ********************************
    public static final String  MOVE_PROGRESS_TITLE = "MOVE_PROGRESS_TITLE" ;
    public static final String  MOVE_PROGRESS_UPDATING = "MOVE_PROGRESS_UPDATING" ;
    public static final String  MOVE_PROGRESS_UPDATE_COUNT = "MOVE_PROGRESS_UPDATE_COUNT" ;
    public static final String  CREATE_ALIAS_VETOED = "CREATE_ALIAS_VETOED" ;
    public static final String  CREATE_ALIAS_ERROR_PATTERN = "CREATE_ALIAS_ERROR_PATTERN" ;
 
    /**
     * Used as a literal by RenameObjectSnapin for the title of its missing-rights message box,
     * paired with REN_SNAPIN_RIGHTS for the body.
     */
    public static final String  REN_OBJECT_TITLE = "REN_OBJECT_TITLE" ;
 
 
    //************************ Rename Snapin ********************************
    public static final String  REN_SNAPIN_LABEL = "REN_SNAPIN_LABEL" ;
    public static final String  REN_SNAPIN_TOOLTIP = "REN_SNAPIN_TOOLTIP" ;
    /**
     * REN_SNAPIN_NAME and REN_SNAPIN_DESC are read once into static fields of RenameObjectSnapin
     * when that class loads, so getSnapinName and getSnapinDescription keep returning those same
     * strings.
     */
    public static final String  REN_SNAPIN_NAME = "REN_SNAPIN_NAME" ;
    public static final String  REN_SNAPIN_DESC = "REN_SNAPIN_DESC" ;
    public static final String  REN_SNAPIN_MNEMONIC = "REN_SNAPIN_MNEMONIC" ;
    public static final String  REN_SNAPIN_RIGHTS = "REN_SNAPIN_RIGHTS" ;
 
    //************************For the Rename Object dialog box ********************************
    public static final String  REN_OBJ_NAME = "REN_OBJ_NAME" ;
    public static final String  REN_OBJ_SAVE = "REN_OBJ_SAVE" ;
    public static final String  REN_OBJ_ALIAS = "REN_OBJ_ALIAS" ;
 
    public static final String  REN_OBJ_EXISTS = "REN_OBJ_EXISTS" ;
    public static final String  REN_OBJ_INVALID_NAME = "REN_OBJ_INVALID_NAME" ;
    public static final String  REN_NSOBJ_VETOED = "REN_NSOBJ_VETOED" ;
 
    //************************ Move Snapin ********************************
    public static final String  MOVE_SNAPIN_TITLE = "MOVE_SNAPIN_TITLE" ;
    public static final String  MOVE_SNAPIN_LABEL = "MOVE_SNAPIN_LABEL" ;
    public static final String  MOVE_SNAPIN_NAME = "MOVE_SNAPIN_NAME" ;
    public static final String  MOVE_SNAPIN_DESC = "MOVE_SNAPIN_DESC" ;
    public static final String  MOVE_SNAPIN_MNEMONIC = "MOVE_SNAPIN_MNEMONIC" ;
    public static final String  MOVE_SNAPIN_RIGHTS = "MOVE_SNAPIN_RIGHTS" ;
    public static final String  MOVE_SNAPIN_CONTAINER = "MOVE_SNAPIN_CONTAINER" ;
 
    //************************For the Move Object dialog box ********************************
    public static final String  MOVE_OBJ_FROM = "MOVE_OBJ_FROM" ;
    public static final String  MOVE_OBJ_DESTINATION = "MOVE_OBJ_DESTINATION" ;
    public static final String  MOVE_OBJ_ALIAS = "MOVE_OBJ_ALIAS" ;
    public static final String  MOVE_OBJ_CANT_ALIAS = "MOVE_OBJ_CANT_ALIAS" ;
    public static final String  MOVE_OBJ_CONTAINER_ALIAS = "MOVE_OBJ_CONTAINER_ALIAS" ;
    public static final String  MOVE_OBJ_EXISTS_PATTERN = "MOVE_OBJ_EXISTS_PATTERN" ;
    public static final String  MOVE_OBJ_CONT_PATTERN = "MOVE_OBJ_CONT_PATTERN" ;
 
    // For the Container chooser
    public static final String  MOVE_OBJ_CONTAINER = "MOVE_OBJ_CONTAINER" ;
    public static final String  MOVE_OBJ_CONTAINER_CHOICE = "MOVE_OBJ_CONTAINER_CHOICE" ;
    public static final String  MOVE_OBJ_CONTAINER_CHOICE_PATTERN = "MOVE_OBJ_CONTAINER_CHOICE_PATTERN" ;
    public static final String  MOVE_NSOBJ_VETOED = "MOVE_NSOBJ_VETOED" ;
    public static final String  UPDATE_NSOBJ_VETOED = "UPDATE_NSOBJ_VETOED" ;
 
    // PageNotifier/Page Host test key defines
    public static final String  PAGE_EVENT_SNAPIN_NAME = "PAGE_EVENT_SNAPIN_NAME" ;
    public static final String  PAGE_EVENT_SNAPIN_DESCRIPTION = "PAGE_EVENT_SNAPIN_DESCRIPTION" ;
    public static final String  GET_ACLS_ERROR = "GET_ACLS_ERROR" ;
    public static final String  GET_DETAILS_ERROR = "GET_DETAILS_ERROR" ;
    public static final String  GET_EFFECTIVE_RIGHTS_ERROR = "GET_EFFECTIVE_RIGHTS_ERROR" ;
    public static final String  GET_RIGHTS_ERROR = "GET_RIGHTS_ERROR" ;
    public static final String  UPDATE_ERROR = "UPDATE_ERROR" ;
    public static final String  UPDATE_VETOED = "UPDATE_VETOED" ;
    public static final String  NO_ACL_READ_RIGHTS = "NO_ACL_READ_RIGHTS" ;
 
    // PageHostListener Snapin keys
    public static final String  PAGE_HOST_LISTENER_SNAPIN_NAME = "phl1" ;
    public static final String  PAGE_HOST_LISTENER_SNAPIN_DESCRIPTION = "phl2" ;
 
    // PlaceHolder Snapin keys
    public static final String  PLACEHOLDER_SNAPIN_NAME = "phs1" ;
    public static final String  PLACEHOLDER_SNAPIN_DESCRIPTION = "phs2" ;
 
    // Keys specific to the Browser Snapin
    public static final String  THE_NETWORK = "n1" ;
    public static final String  LDAP_NAMESPACE = "ldapns" ;
    public static final String  VOLUMES = "vol" ;
    public static final String  THE_COMPUTER = "tc1" ;
    public static final String  THE_SERVER = "ts1" ;
    public static final String  SHORTCUTS = "ts2" ;
 
    //********************* Clone User Snapin **************************************
    public static final String  CLONE_USER_NEW_NAME_LABEL = "CLONE_USER_NEW_NAME_LABEL" ;
    public static final String  CLONE_USER_CONTEXT_LABEL = "CLONE_USER_CONTEXT_LABEL" ;
    public static final String  CLONE_USER_ORG_NAME_LABEL = "CLONE_USER_ORG_NAME_LABEL" ;
    public static final String  CLONE_USER_AGAIN = "CLONE_USER_AGAIN" ;
    public static final String  CLONE_USER_ADDITIONAL_PROPS = "CLONE_USER_ADDITIONAL_PROPS" ;
    public static final String  CLONE_USER_CREATE_HOME_DIR = "CLONE_USER_CREATE_HOME_DIR" ;
    public static final String  CLONE_USER_HOME_DIR_PATH_LABEL = "CLONE_USER_HOME_DIR_PATH_LABEL" ;
    public static final String  CLONE_USER_HOME_DIR_NAME_LABEL = "CLONE_USER_HOME_DIR_NAME_LABEL" ;
 
    //*************************************************************************
    // Methods
    //*************************************************************************
    static   String  getString( String key )
    {
       // Throws MissingResourceException when the key is absent from the bundle and its parents,
       // NullPointerException for a null key, and ClassCastException when the entry is not a
       // String. None are caught here, so callers such as RenameObjectSnapin's static fields see
       // them directly.
       return res.getString( key );
    }
 
 
    //*************************************************************************
    // Returns the specified object from the resource bundle to which the given key
    // is mapped
    // key - the key corresponding to the desired object in the
    // resource bundle, as a String
    //*************************************************************************
    static   Object  getObject( String key )
    {
       // Same lookup as getString but without the String cast, for entries that hold other object
       // types; the caller casts the result and gets the same MissingResourceException on an
       // absent key.
       return res.getObject( key );
    }
 
 }
