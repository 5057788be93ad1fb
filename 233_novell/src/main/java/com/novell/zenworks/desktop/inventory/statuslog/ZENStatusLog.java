/*
 * Keeps a capped log of status records in a multi-valued octet-string attribute of one NDS
 * directory object, reached through JNDI. The constructor checks the attribute name and looks the
 * object up. Callers then queue new records with addRecord, or get blank records by timestamp from
 * getStatusRecord, and updateStatusLog writes them. That call first writes server-log messages to
 * XML, then authenticates as the object, loads and parses the stored values, trims the log, and
 * adds or replaces values, logging out at the end or before throwing. Each lookup, read, add and
 * remove retries the same four listed error codes with a growing delay.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import com.novell.service.nds.NdsAttributeValue;
import com.novell.service.nds.NdsClassName;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsSyntaxId;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.NDSAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.utility.QuickSortVector;
import com.novell.zenworks.utility.xmlutility.XmlLogFactory;
import com.novell.zenworks.utility.xmlutility.XmlLogUtil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class ZENStatusLog {

	private String treeName;
	private String objectDN;
	/**
	 * Name of the directory attribute that holds the log; init accepts only three names and
	 * rejects any other.
	 */
	private String attributeName;
	/**
	 * Dotted server name. initDS uses only its first token, as the preferred connection; null
	 * means no preference.
	 */
	private String replicaServerName;
	private String logFile;

	/**
	 * Set by authenticate and cleared after each logout. updateStatusLog throws unless it is true
	 * right after authenticating.
	 */
	private boolean dsAuthenticated;

	/**
	 * Records parsed from the attribute's current values, plus those added in this update.
	 * Removals are done by value, so these entries must serialize to the bytes stored in the
	 * directory.
	 */
	private QuickSortVector records;
	/**
	 * Records queued by addRecord; each is written as a new value if recordChanged reports a
	 * change.
	 */
	private Vector addedRecs;
	/**
	 * Records handed out by getStatusRecord; their messages are merged into the stored record with
	 * the same timestamp.
	 */
	private Vector modifiedRecs;
	/**
	 * Directory object found in initDS. Every modifyAttributes call uses the empty name, which
	 * targets this object itself.
	 */
	private DirContext context;
	private NdsObject dsObj;

	/**
	 * Record cap chosen by init; it is 10 for every accepted attribute.
	 */
	private int maxRecords;

	private static final String WS_OBJECT_NAME = "Workstation";
	private static final String INV_SERVER_OBJECT_NAME = "zeninvService";
	private static final String OBJECT_CLASS = "Object Class";
	private static final String UNKNOWN_OBJECT = "Unknown";

	private static Tracer tracer = Tracer.getTracer("Z_StatusReporting",
	"ZENInv - Status Reporting", Tracer.BACKGROUND);

	/**
	 * First retry wait in milliseconds. Each retry multiplies it by 13/10 with integer division,
	 * giving waits of 6000, 7800, 10140, 13182 ms and so on.
	 */
	private static final int SLEEP_DURATION = 6000;

	/**
	 * A failure is retried while the counter is at most this value. One operation therefore gets
	 * up to 9 sleeps and 10 attempts, about 192 seconds of waiting in total.
	 */
	private static final int RETRY_NUMBER = 8;

	/**
	 * init runs before initDS, so an unknown attribute name fails before any directory lookup. If
	 * either step throws, no object is built.
	 */
	public ZENStatusLog(String treeName, String objectDN,
			String replicaServerName, String attrName)
	throws ZENStatusException
	{
		this.treeName = treeName;
		this.objectDN = objectDN;
		this.attributeName = attrName;
		this.replicaServerName = replicaServerName;

		init();
		initDS();
		addedRecs = new Vector();
		modifiedRecs = new Vector();
		records = new QuickSortVector(new CompareRecordTimes());
	}

	public ZENStatusLog(String treeName, String objectDN,
			String replicaServerName, String attrName, String fileName)
	throws ZENStatusException
	{
		this(treeName, objectDN, replicaServerName, attrName);
		this.logFile = fileName;
	}

	/**
	 * Returns an empty record for a timestamp that is already stored. The caller fills it with
	 * messages. Nothing is checked here: an unknown timestamp is only traced during
	 * updateStatusLog, and its messages are dropped.
	 */
	public ZENStatusRecord getStatusRecord(long timeStamp)
	throws ZENStatusException
	{
		ZENStatusRecord record = new ZENStatusRecord(timeStamp);
		modifiedRecs.addElement(record);
		return record;
	}

	public void addRecord(ZENStatusRecord record)
	throws ZENStatusException
	{
		addedRecs.addElement(record);
	}

	/**
	 * Writes all queued records to the directory. Authentication must succeed first. Added records
	 * go in before modified ones. The ZENStatusException paths and a normal finish all log out
	 * again.
	 */
	public void updateStatusLog() throws ZENStatusException {
		// XML logging runs before authentication, so messages are written even when the directory
		// update later fails.
		logMessagesToXMLFile();
		authenticate();
		if(dsAuthenticated == false)
			throw new ZENStatusException("Error in authentication");
		try
		{
			readStatusRecords();
		}
		catch(ZENStatusException zse)
		{
			NDSAuthUtilities.logout(objectDN, treeName);
			tracer.out(ServerConstants.DEVELOPER,
			"Logged out as object after readStatusRecords failed");
			dsAuthenticated = false;
			throw zse;
		}
		// A log that already holds more than the cap is trimmed before anything is added.
		if(records.size() > maxRecords)
		{
			removeExtraRecords();
		}
		NdsOctetString oValue;
		BasicAttributes basAttr;
		int size, oldestRecNo;
		Object obj;
		ZENStatusRecord record, rec;
		int retries = 0;
		int sleepTime = SLEEP_DURATION;
		size = addedRecs.size();
		tracer.out(ServerConstants.SUPPORT, "added records are : "+size);
		for(int i=0; i<size; i++)
		{
			obj = addedRecs.elementAt(i);
			record = (ZENStatusRecord)obj;
			// Records whose recordChanged is false are skipped entirely.
			if (record.recordChanged()) {
				tracer.out(ServerConstants.SUPPORT, "adding record");
				// yes, add the record
				oValue = new NdsOctetString(record.toByteArray());
				basAttr = new BasicAttributes(attributeName, oValue);
				// At the cap, one stored value is dropped first so the attribute stays at
				// maxRecords. getOldestRecordIndex cannot return -1 here, because the list holds
				// at least 10 entries. If the removal fails, the record stays in the list and the
				// add still goes ahead.
				if(records.size() >= maxRecords){
					// remove the oldest record
					// get the oldest record
					oldestRecNo = getOldestRecordIndex();
					// remove the records
					// an exception is thrown if there was an error -- cannot handle that
					rec = (ZENStatusRecord)records.elementAt(oldestRecNo);
					oValue = new NdsOctetString(rec.toByteArray());
					try{
						removeRecord(oValue);
						records.removeElementAt(oldestRecNo);
					}catch(ZENStatusException zse){
					}
				}
				boolean addRecordSucceeded = false;
				retries = 0;
				sleepTime = SLEEP_DURATION;
				// transient NDS errors are retried with a growing delay
				while(addRecordSucceeded == false){
					try{
						// The list is updated only after the directory accepts the new value.
						context.modifyAttributes("", DirContext.ADD_ATTRIBUTE, basAttr);
						records.addElement(record);
						addRecordSucceeded = true;
					}catch(NamingException ne){
						// Only error text that contains one of these four codes is retried, and
						// only while the counter is at most RETRY_NUMBER. Any other error ends the
						// update.
						if((ne.toString().indexOf("0x8910") != -1 ||
								ne.toString().indexOf("0x890a") != -1 || 
								ne.toString().indexOf("-626") != -1 || 
								ne.toString().indexOf("-634") != -1) && 
								retries <= RETRY_NUMBER ){
							tracer.out(ServerConstants.DEVELOPER, "readStatusrecords:getAttributes failed. Retrying...");
							try{
								Thread.currentThread().sleep(sleepTime);
							}catch(InterruptedException ie){
							}
							retries++;
							// Integer arithmetic: 6000 becomes 7800, then 10140, then 13182.
							sleepTime = sleepTime * 13 / 10;
						}
						else{
							// Any other error, or a tenth failure, logs out and throws; the
							// records after this one are not written.
							tracer.out(ServerConstants.SUPPORT, 
							"Could not update the object "+ne.getExplanation());
							NDSAuthUtilities.logout(objectDN, treeName);
							tracer.out(ServerConstants.DEVELOPER, "Logged out as object");
							dsAuthenticated = false;
							throw new ZENStatusException("Error in updating the NDS");
						}                            
					}
				}
			}
		}
		int index, sSize;
		size = modifiedRecs.size();
		tracer.out(ServerConstants.SUPPORT, "modified records are : "+size);
		ZENStatusMessage tempMsg;
		Vector vec;
		for(int i=0; i<size; i++){
			obj = modifiedRecs.elementAt(i);
			record = (ZENStatusRecord)obj;
			if(record.recordChanged())
			{
				tracer.out(ServerConstants.SUPPORT, "modifying record..");
				long timeStamp = record.getTimeStamp();
				// Finds the first loaded record with the same timestamp, or -1.
				index = getRecordIndexTimed(timeStamp);
				if(index != -1)
				{
					tracer.out(ServerConstants.SUPPORT, "Record with time stamp "+timeStamp+" is found");
					rec = (ZENStatusRecord)records.elementAt(index);
					// Removal is by value, so the bytes come from the stored record before the new
					// messages change it. A failed removal is ignored.
					oValue = new NdsOctetString(rec.toByteArray());
					try{
						// delete the record from NDS
						removeRecord(oValue);
					}catch(ZENStatusException zse){
					}
					vec = record.getStatusMessages();
					sSize = vec.size();
					// Messages are appended one at a time to the record held in the list, which
					// changes that entry in place.
					for(int j=0; j<sSize; j++){
						tempMsg = (ZENStatusMessage)vec.elementAt(j);
						rec.addMessages(new ZENStatusMessage[]{tempMsg});
					}
					// now add the record
					boolean addSuccessful = false;
					retries = 0;
					sleepTime = SLEEP_DURATION;
					while(addSuccessful == false){
						try{
							// The record is serialized again inside the loop, so every attempt
							// writes the merged record.
							oValue = new NdsOctetString(rec.toByteArray());
							basAttr = new BasicAttributes(attributeName, oValue);
							context.modifyAttributes("", DirContext.ADD_ATTRIBUTE, basAttr);
							addSuccessful = true;
						}catch(NamingException ne){
							if((ne.toString().indexOf("0x8910") != -1 ||
									ne.toString().indexOf("0x890a") != -1 || 
									ne.toString().indexOf("-626") != -1 || 
									ne.toString().indexOf("-634") != -1) && 
									retries <= RETRY_NUMBER ){
								tracer.out(ServerConstants.DEVELOPER, "update of the modified record:failed. Retrying...");
								try{
									Thread.currentThread().sleep(sleepTime);
								}catch(InterruptedException ie){
								}
								retries++;
								sleepTime = sleepTime * 13 / 10;
							}
							else{
								tracer.out(ServerConstants.SUPPORT, 
								"Could not update the object "+ne.getExplanation());
								ne.printStackTrace();
								NDSAuthUtilities.logout(objectDN, treeName);
								tracer.out(ServerConstants.DEVELOPER, "Logged out as object");
								dsAuthenticated = false;
								throw new ZENStatusException("Error in updating the NDS");
							}
						}
					}
					// Skips the not-found traces below for a record that was found.
					continue;
				}
				tracer.out(ServerConstants.SUPPORT, "Record with time stamp "+timeStamp+" is not found");
				tracer.out(ServerConstants.SUPPORT, "StatusLog is not updated");
			}
		}
		// log out
		NDSAuthUtilities.logout(objectDN, treeName);
		tracer.out(ServerConstants.DEVELOPER, "Logged out as object");
		dsAuthenticated = false;
	}

	/**
	 * Picks the record cap from the attribute name. The three accepted names all get 10. Any other
	 * name throws, which also aborts the constructor.
	 */
	private void init()
	throws ZENStatusException
	{
		maxRecords = 0;
		// For the scanner logs the number should be 10
		if(attributeName.equals("zeninvScanLog")){
			maxRecords = 10;
			return;
		}
		// For the roll up logs the number should be 10
		if(attributeName.equals("zeninvRollUpLog")){
			maxRecords = 10;
			return;
		}

		// For the server logs the number should be 10
		if(attributeName.equals("zeninvServerLog")){
			maxRecords = 10;
			return;
		}
		throw new ZENStatusException("Not a valid attribute");
	}

	/**
	 * Fills records from the attribute's values. It throws if the object cannot be read, or if the
	 * object is not a workstation or inventory-service object. It returns with nothing loaded when
	 * the attribute is absent or not an octet string.
	 */
	private void readStatusRecords()
	throws ZENStatusException
	{
		// The looked-up context is also used as an NdsObject to read attributes.
		dsObj = (NdsObject)context;
		Enumeration enum1 = null;
		String className;
		Attribute ndsAtt;
		Attributes ndsAttrs = null;
		int retries = 0;
		int sleepTime = SLEEP_DURATION;
		boolean getAttrsSucceeded = false;
		while(getAttrsSucceeded == false){
			try{
				// The empty name reads every attribute of the object itself.
				ndsAttrs = dsObj.getAttributes("");
				getAttrsSucceeded = true;
			}catch(NamingException zne){
				if((zne.toString().indexOf("0x8910") != -1 ||
						zne.toString().indexOf("0x890a") != -1 || 
						zne.toString().indexOf("-626") != -1 || 
						zne.toString().indexOf("-634") != -1) && 
						retries <= RETRY_NUMBER ){
					tracer.out(ServerConstants.DEVELOPER, "readStatusrecords:getAttributes failed. Retrying...");
					try{
						Thread.currentThread().sleep(sleepTime);
					}catch(InterruptedException ie){
					}
					retries++;
					sleepTime = sleepTime * 13 / 10;
				}
				else{
					tracer.out(ServerConstants.DEVELOPER, 
					"readStatusrecords:getAttributes failed "+zne);
					throw new ZENStatusException("Error in reading the NDS");
				}
			}
		}
		className = getClassName(ndsAttrs);
		// An Unknown class from getClassName also falls into the throwing branch.
		if(className.equals(WS_OBJECT_NAME))
			tracer.out(ServerConstants.DEVELOPER, "Selected object is Workstation");
		else
		if(className.equals(INV_SERVER_OBJECT_NAME)) 
			tracer.out(ServerConstants.DEVELOPER, "Selected object is Server");
		else{
			tracer.out(ServerConstants.DEVELOPER, "Not Workstation/Server object");
			throw new ZENStatusException("Not a valid object");
		}
		ndsAtt = ndsAttrs.get(attributeName);
		// if it is null, there are no records
		if(ndsAtt == null){
			tracer.out(ServerConstants.DEVELOPER, "Attribute is null. Returning..");
			return;
		}

		retries = 0;
		sleepTime = SLEEP_DURATION;
		boolean attrsReadSuccess = false;
		while(attrsReadSuccess == false){
			try{
				ndsAtt.getAttributeSyntaxDefinition();
				// The syntax is taken from the first value only. If it is not an octet string, the
				// method returns without loading anything and without an error.
				String syntax = NdsSyntaxId.mapIdToString(((NdsAttributeValue)ndsAtt.get()).getNdsSyntaxId());
				if(!syntax.equals("Octet String")) {
					tracer.out(ServerConstants.DEVELOPER, "Not Octet String. Return");
					return;
				}
				enum1 = ndsAtt.getAll();
				tracer.out(ServerConstants.DEVELOPER, "Initial read is successful");
				attrsReadSuccess = true;
			}catch(NamingException zne){
				if((zne.toString().indexOf("0x8910") != -1 ||
						zne.toString().indexOf("0x890a") != -1 || 
						zne.toString().indexOf("-626") != -1 || 
						zne.toString().indexOf("-634") != -1) && 
						retries <= RETRY_NUMBER ){
					tracer.out(ServerConstants.DEVELOPER, "readStatusrecords:getAll failed. Retrying...");
					try{
						Thread.currentThread().sleep(sleepTime);
					}catch(InterruptedException ie){
					}
					retries++;
					sleepTime = sleepTime * 13 / 10;
				}
				else{
					tracer.out(ServerConstants.DEVELOPER, "error in getting attribuets");
					throw new ZENStatusException("Error in reading the NDS");
				}
			}
		}

		NdsOctetString oStr;
		ZENStatusRecord record;

		// Each value becomes one record. A value that fails to parse is removed from the directory
		// instead of being loaded, and a failed removal is ignored.
		while(enum1.hasMoreElements()) {
			oStr = (NdsOctetString)enum1.nextElement();
			try
			{
				record = new ZENStatusRecord(oStr.getOctetString());
				records.addElement(record);
			}catch(ZENStatusException zse){
				tracer.out(ServerConstants.SUPPORT, "Removing the malformed record");
				try{
					removeRecord(oStr);
				}catch(ZENStatusException zse1){
					// do nothing
				}
			}
		}
	}

	/**
	 * Linear scan: true if any loaded record has the same timestamp.
	 */
	private boolean isRecordExists(ZENStatusRecord record) {
		long statTimeStamp = 0, recTimeStamp = record.getTimeStamp();
		int size = records.size();

		for(int i=0; i<size; i++)
		{
			statTimeStamp = ((ZENStatusRecord)records.elementAt(i)).getTimeStamp();
			if(statTimeStamp == recTimeStamp)
				return true;
		}
		return false;
	}

	/**
	 * Linear scan for the smallest timestamp; on ties the earlier index wins. For example,
	 * timestamps 50, 20, 20, 30 give index 1. It returns -1 only for an empty list.
	 */
	private int getOldestRecordIndex()
	{
		int size = records.size(), index = 0, minIndex=0;
		long minTime, curTime ;

		if(size <= 0)
			return -1;
		ZENStatusRecord rec = (ZENStatusRecord)records.firstElement();
		minTime = rec.getTimeStamp();
		index++;
		while(index < size)
		{
			rec = (ZENStatusRecord)records.elementAt(index);
			curTime = rec.getTimeStamp();
			if(minTime > curTime)
			{
				minTime = curTime;
				minIndex = index;
			}
			index++;
		}
		return minIndex;
	}

	/**
	 * Returns the first index whose timestamp matches exactly. An empty list or no match gives -1.
	 */
	private int getRecordIndexTimed(long timeStamp)
	{
		int size = records.size();
		if(size <= 0)
			return -1;

		for(int i=0; i<size; i++){
			if(((ZENStatusRecord)records.elementAt(i)).getTimeStamp() == timeStamp)
				return i;
		}
		return -1;
	}

	/**
	 * Removes one value, matched by its bytes, from the attribute. It throws after a non-retryable
	 * error or once retries run out, and each caller shown catches and ignores that exception.
	 */
	private void removeRecord(NdsOctetString oValue) throws ZENStatusException {
		BasicAttributes basAttr;
		int retries = 0;
		int sleepTime = SLEEP_DURATION;
		boolean removeSucceeded = false;
		while(removeSucceeded == false){
			try{
				basAttr = new BasicAttributes(attributeName, oValue);
				context.modifyAttributes("", DirContext.REMOVE_ATTRIBUTE, basAttr);
				removeSucceeded = true;
			}catch(NamingException ne){
				if((ne.toString().indexOf("0x8910") != -1 ||
						ne.toString().indexOf("0x890a") != -1 || 
						ne.toString().indexOf("-626") != -1 || 
						ne.toString().indexOf("-634") != -1) && 
						retries <= RETRY_NUMBER ){
					tracer.out(ServerConstants.DEVELOPER, "Deleting Record: failed. Retrying...");
					try{
						Thread.currentThread().sleep(sleepTime);
					}catch(InterruptedException ie){
					}
					retries++;
					sleepTime = sleepTime * 13 / 10;
				}
				else{
					tracer.out(ServerConstants.SUPPORT, 
					"Could not remove the value"+ne.getMessage());
					throw new ZENStatusException("Error in updating the NDS");
				}
			}
		}
	}

	/**
	 * Sorts the list with CompareRecordTimes, then removes from the directory every record from
	 * index maxRecords onward; with 13 records that is indexes 10 to 12. Removed records are
	 * collected in oldRecs and taken out of the list only after the loop, so the indexes do not
	 * shift while it runs. A record that could not be removed stays in the list.
	 */
	private void removeExtraRecords()
	{
		tracer.out(ServerConstants.SUPPORT, "Removing the Extra records...");
		Vector oldRecs = new Vector();
		records.sort();
		int i=maxRecords;
		BasicAttributes basAttr;
		int size = records.size();
		NdsOctetString oValue;
		int retries = 0;
		int sleepTime = SLEEP_DURATION;
		boolean removeSucceeded = false;
		while(i < size)
		{
			Object obj = records.elementAt(i);
			oValue = new NdsOctetString(((ZENStatusRecord)obj).toByteArray());
			basAttr = new BasicAttributes(attributeName, oValue);
			removeSucceeded = false;
			retries = 0;
			sleepTime = SLEEP_DURATION;
			while(removeSucceeded == false){
				try{
					context.modifyAttributes("", DirContext.REMOVE_ATTRIBUTE, basAttr);
					removeSucceeded = true;
					oldRecs.addElement(obj);
				}catch(NamingException ne){
					if((ne.toString().indexOf("0x8910") != -1 ||
							ne.toString().indexOf("0x890a") != -1 || 
							ne.toString().indexOf("-626") != -1 || 
							ne.toString().indexOf("-634") != -1) && 
							retries <= RETRY_NUMBER ){
						tracer.out(ServerConstants.DEVELOPER, "removeExtra Record: failed. Retrying...");
						try{
							Thread.currentThread().sleep(sleepTime);
						}catch(InterruptedException ie){
						}
						retries++;
						sleepTime = sleepTime * 13 / 10;
					}
					else{
						tracer.out(ServerConstants.SUPPORT, "Unable to delete the extra record");
						// break leaves only the retry loop; the outer loop still moves on to the
						// next extra record.
						break;
					}
				}
			}
			i++;
		}
		size = oldRecs.size();
		for(int j=0; j<size; j++)
			records.removeElement(oldRecs.elementAt(j));
	}

	/**
	 * Builds a JNDI environment for the NDS provider with the tree name as the provider URL. It
	 * then looks up objectDN into context, retrying only the four listed codes, and throws once
	 * that fails.
	 */
	private void initDS() throws ZENStatusException
	{
		Hashtable env = new Hashtable(10);
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put(Context.PROVIDER_URL, treeName);
		if(replicaServerName != null) {
			// Only the part before the first dot is used; for example, "inv-server.sample" gives
			// "inv-server".
			StringTokenizer st = new StringTokenizer(replicaServerName, ".");
			if(st.hasMoreTokens()){
				String replica = st.nextToken();
				env.put("com.novell.service.nds.naming.lastConnection", replica);
				tracer.out(ServerConstants.DEVELOPER, "Used the specific replica : "+replica);
			}
		}
		boolean lookupSucceeded = false;
		int retries = 0;
		int sleepTime = SLEEP_DURATION;
		while(lookupSucceeded == false){
			try
			{
				InitialDirContext ic = new InitialDirContext(env);
				context = (DirContext)ic.lookup(objectDN);
				lookupSucceeded = true;
				// A null lookup result throws ZENStatusException. The NamingException handler does
				// not catch it, so it leaves the method at once.
				if(context != null)
				{
					tracer.out(ServerConstants.DEVELOPER, "Object "+objectDN+" exists");
				}else{
					throw new ZENStatusException("Error in initializing the NDS");
				}
			}catch(NamingException e) {
				if(e.toString().indexOf("0x8910") != -1 ||
						e.toString().indexOf("0x890a") != -1 ||
						e.toString().indexOf("-626") != -1 ||
						e.toString().indexOf("-634") != -1){
					if(retries <= RETRY_NUMBER ){
						tracer.out(ServerConstants.DEVELOPER, "Could not lookup "
								+objectDN+ "Retrying...");
						try{
							Thread.currentThread().sleep(sleepTime);
						}catch(InterruptedException ie){
						}
						retries++;
						sleepTime = sleepTime * 13 / 10;
					}
					else{
						tracer.out(ServerConstants.SUPPORT, "Could not lookup "+objectDN);
						throw new ZENStatusException("Error in initializing the NDS");
					}
				}
				else{
					tracer.out(ServerConstants.SUPPORT, "Could not lookup "+objectDN);
					throw new ZENStatusException("Error in initializing the NDS");
				}
			}    	        
		}
	}

	/**
	 * Logs in to the tree as the object itself. updateStatusLog checks the result before reading
	 * or writing.
	 */
	private void authenticate() {
		dsAuthenticated = NDSAuthUtilities.authenticateAs(objectDN, treeName);
		tracer.out(ServerConstants.DEVELOPER, "Authenticate status for "+objectDN+
		" in tree "+treeName + " is "+dsAuthenticated);
	}

	/**
	 * Returns the first value of the Object Class attribute as a string. If the attribute is
	 * absent, the error is not retryable, or retries run out, it returns Unknown, which
	 * readStatusRecords then rejects.
	 */
	private String getClassName(Attributes ndsAttr)
	{
		int retries = 0;
		int sleepTime = SLEEP_DURATION;
		boolean getSucceeded = false;
		while(getSucceeded == false){
			try{
				Attribute att = ndsAttr.get(OBJECT_CLASS);
				if(att == null)
					return UNKNOWN_OBJECT;
				NdsClassName clsName = (NdsClassName)att.get();
				return new String(clsName.getClassName());
			}catch(NamingException ne){
				if((ne.toString().indexOf("0x8910") == -1 &&
						ne.toString().indexOf("0x890a") == -1 && 
						ne.toString().indexOf("-626") == -1 && 
						ne.toString().indexOf("-634") == -1) || retries > RETRY_NUMBER ){
					return UNKNOWN_OBJECT;
				}
				tracer.out(ServerConstants.DEVELOPER, "getClassname:get failed. Retrying...");
				try{
					Thread.currentThread().sleep(sleepTime);
				}catch(InterruptedException ie){
				}
				retries++;
				sleepTime = sleepTime * 13 / 10;
			}
		}
		return UNKNOWN_OBJECT;
	}

	public synchronized void logMessageToFile(ZENStatusMessage msg) {
	}

	// This writes the messages into an XML file instead of writing into
	// a text file
	private void logMessagesToXMLFile()
	{
		// Only the server log attribute is written to XML; other attributes return at once.
		if(!attributeName.equals("zeninvServerLog"))
		{
			return;
		}

		Enumeration msgs;
		ZENStatusMessage msg;
		ZENStatusRecord rec;
		Enumeration recordEnum = addedRecs.elements();
		// Walks the queued added records whether or not recordChanged reports a change. Records
		// from getStatusRecord are not written here.
		while(recordEnum.hasMoreElements()){
			rec = (ZENStatusRecord)recordEnum.nextElement();
			msgs = rec.getStatusMessages().elements();

			while(msgs.hasMoreElements()){
				msg = (ZENStatusMessage)msgs.nextElement();
				String moduleType = ZENStatusSupportUtil.getModuleTypeString(msg.getModuleType());
				String statusType = ZENStatusSupportUtil.getMessageTypeString(msg.getStatusType());
				String msgStr = msg.getDisplayableMessage();

				// The message code is written as a decimal string.
				String msgCode = new Integer(msg.getMessageCode()).toString();

				if(msgStr == null)
					msgStr = " ";

				// The module type selects the XmlLogUtil instance. A null instance ends the whole
				// method: the remaining messages are not written and the closing trace is skipped.
				XmlLogUtil instance = XmlLogFactory.getXmlLogUtil(moduleType);
				if(instance == null)
				{
					tracer.out(ServerConstants.SUPPORT, "Unable to write message to the XML file");
					return;
				}
				instance.out(statusType, msgCode, msgStr);   
			}
		}
		tracer.out(ServerConstants.SUPPORT, "Messages are written into XML file");
	}

	/**
	 * Demo run against a fixed tree and object; a first argument, if given, overrides the replica
	 * name. It queues one record with one message and timestamp 0x1234, runs an update, and traces
	 * any ZENStatusException.
	 */
	public static void main(String args[]){
		try{
			String replicaServer = "inv-server";
			if((args != null) && (args.length > 0))
				replicaServer = args[0];
			else
			{
				System.out.println("Trying for default replica : inv-server");

			}
			ZENStatusLog log = new ZENStatusLog("SAMPLE_TREE", 
					"INV-SERVER_ZenInvService.sample", replicaServer, 
					"zeninvServerLog", "junk.txt");
			ZENStatusMessage msg = 
				new ZENStatusMessage(1, 15, 2);
			ZENStatusMessage msgs[] = new ZENStatusMessage[1];
			msgs[0] = msg;
			ZENStatusRecord rec = new ZENStatusRecord(msgs, 0x1234L);
			log.addRecord(rec);
			log.updateStatusLog();
			return;
		}catch(ZENStatusException ze){
			tracer.out(ServerConstants.DEVELOPER, ze.getMessage());
		}
	}
}
