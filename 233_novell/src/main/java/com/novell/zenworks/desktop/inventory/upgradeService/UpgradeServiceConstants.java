package com.novell.zenworks.desktop.inventory.upgradeService;

/* Interface containing constants used by the upgrade service */ 
public interface UpgradeServiceConstants 
{
    /** resource name of the state table */
    public static final String UPGRADE_STATE_FILE = "UpgradeServiceStates"; 
    /** the states that upgrade service would be with*/
    public static final int S_START 				= 0; 
    /**
     * Used as the terminal state passed to StateMachine, together with S_START.
     */
    public static final int S_END 					= 9; 
    
    /**the events emitted by a state*/ 
	public static final int E_OK 						= 0;
	/**
	 * Event values must match the numbers used in the UPGRADE_STATE_FILE state table.
	 */
	public static final int E_NOK 						= 1;
	public static final int E_DBUPDATED 				= 2;
	public static final int E_CIMIRQCORRECTED 			= 3;
	public static final int E_BEFOREREADY               = 4;
	public static final int E_ALREADYREADY              = 5;
	public static final int E_NODB                      = 6;
	public static final int E_MACCORRECTED              = 7;
	
	
	/**
	 * DB and INV select the field of the status attribute that updateValue rewrites: DB is the
	 * third token and INV the second.
	 */
	public static final int DB 							= 0;
	public static final int INV 						= 1;
	/**
	 * HAS_DB and DOES_NOT_HAVE_DB are the values of the third token. The constants from
	 * CIMIRQ_CORRECTED through READY, plus INSTALL_COMPLETED, are values of the second token, so
	 * they share numbers with other constants.
	 */
	public static final int HAS_DB 						= 1;
	public static final int DOES_NOT_HAVE_DB 			= 0;
	public static final int CIMIRQ_CORRECTED            = 2;
	public static final int MAC_CORRECTED               = 3;
    public static final int PARENT_KEYCT_CORRECTED      = 4;
	public static final int READY 						= 5;
	public static final int INSTALL_COMPLETED           = 1;	
    /**
     * Must equal the first token of the attribute, or getStatusOfServer returns E_NOK and no
     * upgrade step runs.
     */
    public static final String VERSION 				    = "3.1";
	/**
	 * Attribute value format: "<version> <inv status> <db status>", for example "3.1 2 1".
	 */
	public static final String ATTRIBUTE				= "zeninvComponentStatus";
}
