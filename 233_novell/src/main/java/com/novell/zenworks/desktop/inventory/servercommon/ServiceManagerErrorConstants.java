/*
 * Integer codes for service manager outcomes, all shared as constants of one interface. Failures
 * run consecutively from 601 to 622 and cover configuration, authentication, policies, staging
 * servers, schedules, database reads and SP1 prerequisites.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

public interface ServiceManagerErrorConstants
{
	public static final int CORRUPTED_NCF_FILE = 601;
	public static final int DUPLICATE_INSTANCE = 602;
	public static final int INV_SERVICE_AUTH_FAILURE = 603;
	public static final int ROLE_CORRUPTED = 604;
	public static final int INV_HOST_SERVER_CORRUPTED = 605;
	public static final int NCP_SERVER_CORRUPTED = 606;
	public static final int NDS_GENERIC_ERROR = 607;
	public static final int SCAN_FILE_PATH_CORRUPTED = 608;
	public static final int ROLL_UP_POLICY_NOT_CONFIGURED = 609;
	public static final int DB_LOC_PLOICY_NOT_CONFIGURED = 610;
	public static final int STAGING_SERVER_NOT_CONFIGURED = 611;
	public static final int ROLL_UP_POLICY_AUTH_FAILURE = 612;
	public static final int STAGING_SERV_AUTH_FAILURE = 613;
	public static final int DB_LOC_POLICY_AUTH_FAILURE = 614;
	public static final int ROLL_UP_SCHEDULE_NOT_CONFIGURED = 615;
	public static final int ROLL_UP_SCHEDULE_CORRUPTED = 616;

	/**
	 * Both 617 and 622 report a failed database read; 617 is the one specific to site information.
	 */
	public static final int UNABLE_TO_GET_SITEINFO_FROM_DATABASE = 617;
	
	public static final int ROLL_UP_POLICY_POINTS_TO_ITSELF = 618;
	
	public static final int SP1_DATABASE_NOT_INSTALLED = 619;
	public static final int SP1_NOT_INSTALLED = 620;
	public static final int SP1_ROLL_OUT_FAILURE = 621;
	
	public static final int UNABLE_TO_GET_INFO_FROM_DATABASE = 622;
	
	/**
	 * The one success code sits apart at 650, clear of the consecutive failure codes 601 to 622.
	 */
	public static final int SERVICE_MANAGER_LOADED_SUCCESSFULLY = 650;
}
