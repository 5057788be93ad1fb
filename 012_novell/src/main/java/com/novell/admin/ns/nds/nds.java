/*
 * Holds the package name and the keys used to look up entries in the NDSResourceBundle, which is
 * loaded once when the class is initialized; getString and getObject read entries by those keys.
 */
package com.novell.admin.ns.nds;

import java.util.ResourceBundle;

public class nds {
    
    /**  name space */
    public static final String NAME = new String("com.novell.admin.ns.nds");

	/**  constants for reading resources */
	// Network address types
    static final String IPX_TYPE = "s1";
    static final String IP_TYPE = "s2";
    static final String SDLC_TYPE = "s3";
    static final String ET_TYPE = "s4";
    static final String OSI_TYPE = "s5";
    static final String APPLETALK_TYPE = "s6";
    static final String UDP_TYPE = "s7";
    static final String TCP_TYPE = "s8";
    static final String UDP6_TYPE = "s9";
    static final String TCP6_TYPE = "s10";
    
    // Replica States
    static final String REPL_STATE_JOIN = "rs1";
	static final String REPL_STATE_LOCKED = "rs2";
	static final String REPL_STATE_MOVE = "rs3";
	static final String REPL_STATE_ON = "rs4";
	static final String REPL_STATE_NEW = "rs5";
	static final String REPL_STATE_SPLIT = "rs6";
	static final String REPL_STATE_TRANS_ON = "rs7";
	static final String REPL_STATE_DEAD = "rs8";
	static final String REPL_STATE_BEGIN_ADD = "rs9";
	static final String REPL_STATE_DYING = "rs10";
	static final String REPL_STATE_CHANGE_TYPE = "rs11";
	static final String REPL_STATE_COUNT = "rs12";
	static final String REPL_STATE_UNKNOWN = "rs13";
	static final String REPL_STATE_MASTER_START = "rs14";
	static final String REPL_STATE_MASTER_DONE = "rs15";
	static final String REPL_STATE_FECERATED = "rs16";

    // Replica Types
	static final String REPL_TYPE_MASTER = "rt1";
	static final String REPL_TYPE_RW = "rt2";
	static final String REPL_TYPE_RO = "rt3";
	static final String REPL_TYPE_SUB_REF = "rt4";
	static final String REPL_TYPE_VIR_RW = "rt5";
	static final String REPL_TYPE_VIR_RO = "rt6";
	static final String REPL_TYPE_UNKNOWN = "rt7";

    // Other
	static final String DIALOG_FONT = "df1";
	static final String INCORRECT_CONTEXT = "em1";
	static final String PART_ROOT_ERROR = "em2";
	static final String NOT_PART_ERROR = "em3";

    /**
     * Unlike the other keys this one is public, so code outside the package can use it.
     */
    public static final String AUTHENTICATOR_TREE_NAME_CHANGED = "spi11";
   
    /**
     * getBundle runs during class initialization, so a missing bundle throws
     * MissingResourceException there and the first use of nds fails with
     * ExceptionInInitializerError.
     */
    static final ResourceBundle res =
            ResourceBundle.getBundle("com.novell.admin.ns.nds.NDSResourceBundle");

    /**
     * ResourceBundle.getString throws MissingResourceException for an absent key and
     * ClassCastException if the entry is not a String.
     */
    static String getString( String key) {
        return res.getString( key);
    }
    
    /**
     * Returns the entry without the String cast, so non-string resources can be read; an absent
     * key throws MissingResourceException.
     */
    static Object getObject( String objKey) {
        return res.getObject( objKey);
    }
}
