/*
 * Supplies the English message text for NDPS error codes and for the labels used when error and
 * event descriptions are built. ListResourceBundle takes the rows from getContents and serves each
 * value by exact string key, so lookups are case-sensitive: "B000A" matches but "b000a" does not,
 * and a key that is not listed makes ResourceBundle.getString throw MissingResourceException
 * unless a parent bundle supplies it. The keys fall into three groups: numeric-looking error
 * codes, category names such as ERROR_TYPE_SECURITY or SECURITY_RIGHTS, and labels such as
 * PRINTER_AGENT. Values ending in ": " are prefixes, so "Printer Agent: " followed by a name gives
 * "Printer Agent: PA1".
 */
package com.novell.service.ndps;

import java.util.ListResourceBundle;

/**
 *  The ResourceBundle for the NDPS Libraries.  This is used
 *  by NDPSException to return String error messages for NWDPErrors
 */
public class NDPSLibResourceBundle extends ListResourceBundle
{
	/**
	 * Called by the ListResourceBundle base class when it needs the key table. Each row is a
	 * two-element array with the String key first and the message second. Message texts may repeat
	 * across keys: both "B0002" and "SELECTION_OBJECT_EXISTS" map to "Object already exists", and
	 * "FFFFFCCA" and "FFFFFD2D" both give "Printer agent paused". The keys must still be distinct
	 * strings, and neither a key nor a value may be null.
	 */
	public Object [][] getContents() 
	{
		// Returns the static array itself rather than a copy, so every instance of this bundle
		// reads the same rows. The field is package-private and only its reference is final, so
		// code in this package could still replace an entry. A new row needs a key that no other
		// row uses. A new label meant as a prefix should end with ": " like the existing ones, so
		// that text appended after it stays readable.
		return contents;
	}

    /*
     *  The list of keys and their message strings, structured
     *  as [Key, Message Value] / [Key, Message Value].
     */        
	static final Object[][] contents = 
	{
		{ "30001", "Connection lost to the NDPS Manager" },
		
		{ "50001", "Connection lost to the Service Registry Service" },
		
		{ "90001", "Invalid Job Operation" },
		{ "90005", "Job Object cannot be found" },
		
		{ "A0007", "Invalid Operation" },
		          
		{ "B0001", "NDS context handle has not been assigned" },
		{ "B0002", "Object already exists" },
		{ "B0003", "Object does not exist" },
		{ "B0004", "Object has wrong class" },
		{ "B0005", "NDS network address attribute is not filled out. Make sure the object is running" },
		{ "B0007", "Objects are not in the same tree" },
		{ "B000A", "Schema is already up to date" },
		{ "B000B", "Path to the RESDIR is non-existent or does not contain a valid heirarchy of resource files already in place" },

		{ "C0006", "Failed to bind to the printer agent" },
		{ "C000C", "Destination tree doesn't match the source tree in job move or copy" },
		
		{ "D0001", "Invalid Decimal dot ascii" },
		{ "D0002", "OID cannot be found in the database" },
		{ "D0003", "Unsupported string format" },
		{ "D0004", "String not found in the MONOID.IDX (Monocase to oid translation index" },
		{ "D0006", "NLS\\lang\\Oidname.msg file cannot be opened" },
		{ "D0007", "NLS\\Oidmsg.idx file cannot be opened" },
		{ "D0008", "NLS\\lang\\Monoid.idx file cannot be opened" },
		{ "D0009", "String value for the given enum value could not be found" },
		{ "D000A", "Value of the language context is not known or recognized" },
		{ "D000B", "OID is already in the oid set" },
		{ "D000C", "OID is not in the oid set" },
		{ "D0012", "Language variable is not defined on the client" },
		
		{ "F0001", "Object does not exist in MOD (Managed Object Database)" },
		{ "F0003", "Object already exists in MOD (Managed Object Database)" },
		
		{ "110002", "INF file is zero length" },
		{ "110003", "Resource Manager is not enabled" },
		{ "110004", "Annotation string is too long to produce a viable printer driver name with the annotation tacked on" },
		{ "110005", "Current resource service is not set for the printer" },
		{ "110006", "Search for an RMS that contains a specified driver failed" },
		{ "110007", "INF file contains unexpected syntax" },
		{ "110008", "Specified path contains no INF files" },
		{ "110009", "Requested printer type could not be found in an INF file" },
		
		{ "5180002", "Bind to the RMS reveals a different NDPS Broker name than the object to which we thought we were bound. Usually caused by a Broker running on a server then an abend on the server followed by a reload of the Broker with a different object name" },
		
		{ "1000001", "Invalid Parameter: " },

        { "ERROR_TYPE_SECURITY", "Security Error: " },
        { "ERROR_TYPE_SERVICE", "Service Error: " },
        { "ERROR_TYPE_ACCESS", "Access Error: " },
        { "ERROR_TYPE_SELECTION", "Selection Error: " },
        { "ERROR_TYPE_DOCUMENT_ACCESS", "Document Access Error: " },
        { "ERROR_TYPE_ATTRIBUTE", "Attribute Error: " },
        { "ERROR_TYPE_UPDATE", "Update Error: " },

        { "SECURITY_RIGHTS", "Client does not have sufficient rights" },
        { "SECURITY_CREDENTIALS", "Invalid credential" },

        { "SERVICE_SERVER_UNAVAILABLE", "NDPS Manager or Printer Agent is not running" },
    	{ "SERVICE_RESOURCE_LIMIT", "Resource limit reached" },
    	{ "SERVICE_UNCLASS_SERVER_ERR", "Unclassified server error" },
    	{ "SERVICE_RESOURCE_NOT_AVAIL", "Media supported attribute is missing" },
    	{ "SERVICE_PARM_VAL_SUPPORT", "Parameter value not supported such as address is not IP or IPX" },
    	{ "SERVICE_UNSUPPORTED_OP", "Unsupported operation" },
    	{ "SERVICE_NOTIF_SERVICE_ERR", "Notification service error" },
    	{ "SERVICE_ACCTG_SERVICE_ERR", "Accounting service error" },

        { "ACCESS_WRONG_OBJECT_CLASS", "Incorrect object class" },
    	{ "ACCESS_LACK_ACCESS_RIGHTS", "Lack of access rights" },
    	{ "ACCESS_WRONG_OBJECT_STATE", "Incorrect object state" },
    	{ "ACCESS_CLIENT_NOT_BOUND", "Client not bound" },
    	{ "ACCESS_NOT_AVAILABLE", "Access not available" },
	 	{ "ACCESS_NOTIF_SVC_NOT_CONN", "Notification service is not connected" },
    	{ "ACCESS_PDS_NOT_CONNECTED", "NDPS print device subsystem is not connected" },

        { "SELECTION_INVALID_ID", "Invalid ID" },
    	{ "SELECTION_UNKNOWN_ID", "Unknown ID" },
    	{ "SELECTION_OBJECT_EXISTS", "Object already exists" },
    	{ "SELECTION_ID_CHANGED", "ID changed" },

        { "DOC_ACCESS_UNKNOWN_DOC", "Unknown document" },

        { "ATTR_CONSTRAINT_VIOLATED", "Attribute constraint violated" },
    	{ "ATTR_ILLEGAL_MODIFICATION", "Illegal attribute modification" },
    	{ "ATTR_MANDATORY_OMITTED", "Mandatory attribute omitted" },

        { "UPDATE_INSUFFICIENT_RIGHTS", "Insufficient rights to update the object" },

        { "OBJECT_IDENTIFICATION", "Object Identification: " },
        { "PRINTER_AGENT", "Printer Agent: " },
        { "LOCAL_IDENTIFIER", "Local Identifier: " },
        { "DOC_IDENTIFIER", "Document Identifier: " },
        { "CONTAINING_CLASS", "Containing class: " },
        { "QUALIFIED_NAME", "Qualified name: " },

        { "EVENT_TYPE_PRINTER_ERROR", "Event type: Printer Error" },
        { "EVENT_TYPE_PRINTER_WARNING", "Event type: Printer Warning" },
        { "EVENT_TYPE_PRINTER_REPORT", "Event type: Printer Report" },
        { "EVENT_TYPE_JOB_ERROR", "Event type: Job Error" },
        { "EVENT_TYPE_JOB_WARNING", "Event type: Job Warning" },
        { "EVENT_TYPE_JOB_REPORT", "Event type: Job Report" },

        { "NWDP_OBJ_ID_NONE", "None" },

        { "FFFFFCDF", "No memory" },
        { "FFFFFCDD", "Job storage limit" },
        { "FFFFFCDC", "Job retention limit" },
        { "FFFFFCDB", "Unsupported type" },
        { "FFFFFCDA", "Undefined type" },
        { "FFFFFCD9", "Unsupported operation" },
        { "FFFFFCD6", "Invalid class" },
        { "FFFFFCD5", "Bad parameter" },
        { "FFFFFCD3", "Attribute not found" },
        { "FFFFFCD2", "Value not found" },
        { "FFFFFCCF", "Job not found" },
        { "FFFFFCCE", "Communication error" },
        { "FFFFFCCC", "Printer agent going down" },
        { "FFFFFCCB", "Printer agent disabled" },
        { "FFFFFCCA", "Printer agent paused" },
        { "FFFFFCC9", "Bad printer agent handle" },
        { "FFFFFCC8", "Object not locked" },
        { "FFFFFCC6", "NDPS manager initializing" },
        { "FFFFFCC5", "NDPS manager going down" },
        { "FFFFFCC4", "Notification service error" },
        { "FFFFFCC3", "Medium needs to be mounted" },
        { "FFFFFCC2", "NDPS print device subsystem is not responding" },
        { "FFFFFCC0", "RPC failure" },
        { "FFFFFCBF", "Duplicate value" },
        { "FFFFFCBE", "NDPS print device subsystem refused rename operation" },
        { "FFFFFCBA", "Too many netware servers" },
        { "FFFFFCB9", "Can't create doc file" },
        { "FFFFFCB8", "Can't delete doc file" },
        { "FFFFFCB7", "Can't open doc file" },
        { "FFFFFCB6", "Can't write doc file" },
        { "FFFFFCB4", "No scheduler" },
        { "FFFFFCB3", "Error changing connection" },
        { "FFFFFCB2", "Could not create accessor reference. Check dplsv386.nlm" },
        { "FFFFFCB0", "RMS service error" },
        { "FFFFFD3B", "Printer agent not found" },
        { "FFFFFD2D", "Printer agent paused" },
        { "FFFFFD2C", "Printer agent shutdown" }
    };
};
