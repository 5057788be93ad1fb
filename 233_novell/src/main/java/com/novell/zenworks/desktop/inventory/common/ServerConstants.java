/*
 * Collects the trace levels and the tracer ID and name pairs used across the inventory server; as
 * interface fields, all are implicitly public, static and final. Each component pairs a short ID
 * with a readable name, and NDSAuthUtilities passes COMMON_ID and COMMON_NAME to Tracer.getTracer
 * to get its tracer.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

/**
 * This class contains constants used in ZENInventory Server
 */
public interface ServerConstants
{
	/**
	 * DEVELOPER maps to DEBUG5 and SUPPORT maps to BRIEF. NDSAuthUtilities traces each retry
	 * attempt and login step at DEVELOPER, and its final failures and exit notices at SUPPORT.
	 */
	static final TraceLevel DEVELOPER = Tracer.DEBUG5;
	static final TraceLevel SUPPORT = Tracer.BRIEF;	
	/**
	 * TRACER_ID and TRACER_NAME have no component suffix, unlike the pairs that follow.
	 */
	static final String TRACER_ID = "Z_Inventory";
	static final String TRACER_NAME = "ZENWorks Inventory";	
	
	/**
	 * In each pair below, the ID starts with Z_ and the name starts with ZENInv, except the
	 * upgrade service name, which is written ZenInv.
	 */
	static final String SERVICE_LOADER_ID = "Z_ServiceLoader";
	static final String SERVICE_LOADER_NAME = "ZENInv - Service Loader";

	static final String COMMON_ID = "Z_Common";
	static final String COMMON_NAME = "ZENInv - Common";
	
	static final String UTILITY_ID = "Z_Utility";
	static final String UTILITY_NAME = "ZENInv - Utility";
	
	static final String SERVER_CONFIG_ID = "Z_Server_Config";
	static final String SERVER_CONFIG_NAME = "ZENInv - Server Config";
    
    static final String INV_SCHEDULER_ID = "Z_Scheduler";
    static final String INV_SCHEDULER_NAME = "ZENInv - Scheduler";

    static final String SENDER_ID = "Z_Sender";
    static final String SENDER_NAME = "ZENInv - Sender";

    static final String RECEIVER_ID = "Z_Receiver";
    static final String RECEIVER_NAME = "ZENInv - Receiver";

    static final String SEN_REC_COMMON_ID = "Z_SendRecCommon";
    static final String SEN_REC_COMMON_NAME = "ZENInv - SendRec Common";

	static final String STORER_ID = "Z_Storer";
	static final String STORER_NAME = "ZENInv - Storer";

	static final String SELECTOR_ID = "Z_Selector";
	static final String SELECTOR_NAME = "ZENInv - Selector";

	static final String UPGRADE_ID = "Z_UpgradeService";
	static final String UPGRADE_NAME = "ZenInv - Upgrade Service";
	
	static final String DBNDSLOOKUP_ID = "Z_DBNDSLookup";
	static final String DBNDSLOOKUP_NAME = "ZENInv - DB NDS Lookup";
	
	static final String DBDELETE_ID = "Z_DBDelete";
	static final String DBDELETE_NAME = "ZENInv - DB Delete";
	
	static final String DBBACKUP_ID = "Z_DBBackup";
	static final String DBBACKUP_NAME = "ZENInv - DB Backup";

    static final String STATUS_REPORTING_ID = "Z_StatusReporting";
    static final String STATUS_REPORTING_NAME = "ZENInv - Status Reporting";

    static final String ALTERDB_ID = "Z_AlterDBSpace";
    static final String ALTERDB_NAME = "ZENInv - AlterDBSpace";

    static final String REMOVEZEN2_ID = "Z_RemoveZEN2" ;
    static final String REMOVEZEN2_NAME = "ZENInv - RemoveZEN2" ;

}
