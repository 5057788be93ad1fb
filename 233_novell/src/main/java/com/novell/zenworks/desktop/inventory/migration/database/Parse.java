/*
 * Migrates one workstation's inventory from a source database, read through Zen2DatabaseOperator,
 * into the store behind DatabaseOperator. parse drives the run in order: init resets per-run
 * state, and processInitSection finds the workstation by its dotted name and loads its scan time
 * and MAC address. createWorkstation then decides whether the target already holds the machine and
 * whether the scan falls inside the ignore period. processMappingObject turns the mapped source
 * rows into ObjectInstance lists keyed by class name, and writeToDB writes them in a loop that
 * retries until a commit succeeds. machineID, presenceFlag, scanparams, mac, mapVector and
 * instanceTable carry state from step to step, so the calls must keep this order and one Parse
 * handles one workstation at a time.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.storer.AssociationType;
import com.novell.zenworks.desktop.inventory.storer.AttributeTypeValue;
import com.novell.zenworks.desktop.inventory.storer.ClassInstance;
import com.novell.zenworks.desktop.inventory.storer.DatabaseException;
import com.novell.zenworks.desktop.inventory.storer.DatabaseOperator;
import com.novell.zenworks.desktop.inventory.storer.ObjectInstance;
import com.novell.zenworks.desktop.inventory.storer.StorerStatusLogger;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * One instance can serve several workstations in turn, because parse calls init to reset
 * per-workstation state; the tables and operators given to the constructor stay shared across
 * runs.
 */
public class Parse
{

	private static final long IGNORE_INTERVAL = 0;
	private static final String MAGIC_NUMBER = "@@@@@";
	private static final String EOF = "[EOF]";

	/**
	 * Slots of scanparams: index 0 holds the scan type, 1 the scan time as text and 3 goes to the
	 * status logger; processInitSection fills only 0 and 1.
	 */
	private static final int NUM_SCAN_PARAMS = 4;
	private static final int MAX_SECTION_NUMBER = 67;
	/**
	 * writeAssociations compares a target class with this name, ignoring case, to tie an instance
	 * to the machine row instead of to another instance.
	 */
	private static final String UCS = "CIM.UnitaryComputerSystem";

	/**
	 * Codes for cleanUp: SUCCESS prints and logs the success text, ERROR_AFTER_INIT records a
	 * workstation error in the logger, and ERROR_BEFORE_INIT leads only to the debug dump.
	 */
	private static final int SUCCESS = 10;
	private static final int ERROR_BEFORE_INIT = 1;
	private static final int ERROR_AFTER_INIT = 2;
	
	/**
	 * writeToDB compares scanparams[0] with SCAN_TYPE_DELETE to remove only the stored scan
	 * record.
	 */
	private static final String SCAN_TYPE_DELETE = "DELETE";
	private static final String SCAN_TYPE_DELTA = "DELTA";

	
	
	private boolean debugFlag;
	/**
	 * True when createWorkstation found the MAC address in the target; writeToDB then clears old
	 * rows instead of creating the machine.
	 */
	private boolean presenceFlag;
	/**
	 * -1 after init until the machine is found or created; every row written for this workstation
	 * is scoped to or linked with this id.
	 */
	private long machineID;
	/**
	 * Source-side id set by processInitSection and passed to getZen2Data by processMappingObject.
	 */
	private int zen2machineid;
	/**
	 * Section name to ClassInstance template, looked up for each mapped class.
	 */
	private Hashtable mapTable;
	/**
	 * Class name to a Vector of ObjectInstance, filled by processMappingObject and read by
	 * writeToDB.
	 */
	private Hashtable instanceTable;
	/**
	 * Class names in the order they first entered instanceTable; writeToDB and dumpInstanceTable
	 * walk this list rather than the hashtable.
	 */
	private Vector mapVector;
	private DatabaseOperator databaseOperator;
	private Zen2DatabaseOperator zen2DatabaseOperator;
	private Zen25Mapping[] mapArray;
	private String dn;
	private String tree;
	/**
	 * Class name to AssociationType, read by writeAssociations and deleteObjectInstance and
	 * replaceable through setAssociation.
	 */
	private Hashtable assTable;

	/**
	 * Smallest gap between this scan's time and the stored modification time that still gets
	 * written; createWorkstation treats a negative value as 0.
	 */
	private long ignoreperiod;
	private long parsetime;
	private int numwrite;
	/**
	 * One-element array holding the MAC address with its colons removed.
	 */
	private String[] mac;
	private String[] scanparams;

	/**
	 * Key pairing a class name with a section name; equals and hashCode both use the two fields,
	 * so equal keys hash alike.
	 */
	class SectionClass
	{
		String className;
		String sectionName;

		SectionClass(String className, String sectionName)
		{
			this.className = className;
			this.sectionName = sectionName;
		}

		public boolean equals(Object o)
		{
			if (o instanceof SectionClass)
			{
				SectionClass sect = (SectionClass) o;
				String cName = sect.className;
				String sName = sect.sectionName;

				if (className.equals(cName) && sectionName.equals(sName))
					return true;
				else
					return false;
			}
			else
				return false;

		}

		public int hashCode()
		{
			// Adding the two hashes makes swapped names hash alike, which costs only a collision
			// since equals still compares each field in place.
			return className.hashCode() + sectionName.hashCode();
		}
	}
	
	/**
	 * Set by createWorkstation when a scan falls within the ignore period; cleared by init.
	 */
	private boolean ignoreflag = false;
	/**
	 * True when parse got siteID -1; cleanUp writes the success status to the logger only in that
	 * case.
	 */
	private boolean isFirstLevel = true;
	/**
	 * Only stores shared tables and operators; per-workstation state is set later, when parse
	 * calls init.
	 */
	Parse(Hashtable mapTable, Hashtable assTable, Zen25Mapping[] mapArray,
		   	DatabaseOperator databaseOperator,
			Zen2DatabaseOperator zen2DatabaseOperator, boolean debugFlag)
	{
		this.mapTable = mapTable;
		this.assTable = assTable;
		this.mapArray = mapArray;
		this.databaseOperator = databaseOperator;
		this.zen2DatabaseOperator = zen2DatabaseOperator;
		this.debugFlag = debugFlag;
	}

	/**
	 * dn and tree are not reset here, so they stay unchanged when the next name has no dot.
	 */
	private void init()
	{
		presenceFlag = false;
		machineID = -1;
		mac = null;
		scanparams = null;
		mapVector = new Vector();
		instanceTable = new Hashtable();
		ignoreflag = false;
		
	}

	/**
	 * Returns true when the write should go ahead. It parses the scan time from scanparams[1],
	 * looks the MAC address up to set machineID and presenceFlag, and for a known machine compares
	 * the gap to the stored time. Example: curtime 1000, lasttime 900, ignoreperiod 100 gives 100
	 * <= 100, so ignoreflag is set and false returned; with lasttime 899 the gap of 101 lets the
	 * write proceed.
	 */
	private boolean createWorkstation()
	{
		long curtime = 0;
		long lasttime = 0;
		//to check for delta scan
		try
		{
			// A non-numeric scan time ends the run before any target lookup.
			curtime = Long.parseLong(scanparams[1]);
		}
		catch (NumberFormatException nfe)
		{
			return false;
		}
		try
		{
			machineID = databaseOperator.workstationPresent(mac);
			if(machineID != -1 && debugFlag)
					System.out.println("workstation found with:" +machineID);
				
		}
		catch (DatabaseException e)
		{
			if(debugFlag)
				System.out.println(" Error in finding the workstation: "
						+ e);
			return false;
		}
		if (machineID != -1)
		{
			if (debugFlag)
				System.out
						.println(" workstation present with id$ " + machineID);
			presenceFlag = true;
		}
		try
		{
			//workstation is present hence carry on the delta scan
			if (presenceFlag)
			{
				lasttime = databaseOperator.checkModificationTime(machineID);
				System.out.println(curtime+"  lasttime: "+lasttime);
				// To assume the ignore period as 0 if wrong value is specified
				if(ignoreperiod < 0)
					ignoreperiod = 0;
				if(curtime - lasttime <= ignoreperiod )
				{
					if (debugFlag)
						System.out.println("Ignored ");
					ignoreflag = true;
					return false;
				}
				else
					return true;
			}
			else
				return true;
		}
		catch (DatabaseException e)
		{
			if (debugFlag)
			{
				System.out.println("Exception while creating workstation");
				System.out.println(e);
			}
			return false;
		}
	}
	
	/**
	 * Must run after processInitSection, since it reads tree, dn and scanparams. A logger is built
	 * only when MainThread.ndsFlag is set; otherwise, or when creating it fails, null is returned
	 * and cleanUp skips all logger calls.
	 */
	private StorerStatusLogger getStatusLogger()
	{
		StorerStatusLogger sl =  null;
		
		if(MainThread.ndsFlag)
		{
			try
			{
				sl = new StorerStatusLogger(tree, dn, scanparams[3], Long.parseLong(scanparams[1]));
				System.out.println("got the status log");
				return sl;
			}
			catch(ZENStatusException status)
			{
				System.out.println(status);
				return null;
			}
		}
		else
			return null;
	}

	/**
	 * Loads the source record for the dotted name zen2ndn and fills scanparams, mac, dn and tree.
	 * The scan type is set to FULL here, so writeToDB clears an existing machine's rows before
	 * rewriting them. Returns false when the workstation or its MAC address is missing or a
	 * DatabaseException occurs.
	 */
	private boolean processInitSection(String zen2ndn)
	{
		scanparams = new String[NUM_SCAN_PARAMS];
		scanparams[0] = "FULL";
		try
		{
			//Check for the workstation in zen2
			zen2machineid = zen2DatabaseOperator.workstationPresent(zen2ndn);
			if(debugFlag)	
				System.out.println("zen2machineid:"+zen2machineid);
			if (zen2machineid == -1)
				return false;
			scanparams[1] = Long.toString(zen2DatabaseOperator.
						getModificationTime(zen2machineid));
			mac = new String[1];
			mac[0] = zen2DatabaseOperator.getMacAddress(zen2machineid);
			if (mac[0] == null)
			{
				if (debugFlag)
					System.out.println("mac address not found");
				return false;
			}
			parseMacAddress();
			System.out.println("Mac address:"+mac[0]);
			// Splits at the last dot: for a.b.c, dn becomes a.b and tree becomes c.
			int lastindex = zen2ndn.lastIndexOf(".");
			if (lastindex != -1)
			{
				dn = zen2ndn.substring(0, lastindex);
				tree = zen2ndn.substring(lastindex + 1, zen2ndn.length());
			}

			return true;
		}
		catch (DatabaseException e)
		{
			System.out.println(e);
			return false;
		}
	}

	/**
	 * Removes every colon from mac[0], so 00:0A:1B becomes 000A1B; createWorkstation looks up this
	 * form and writeToDB stores it as MACAddress.
	 */
	private void parseMacAddress()
	{
		StringTokenizer st = new StringTokenizer(mac[0], ":");
		StringBuffer sb = new StringBuffer();
		while(st.hasMoreElements())
			sb.append(st.nextElement());
		
		mac[0] = sb.toString();
	}

	/**
	 * ERROR_AFTER_INIT adds the status code to the logger as a workstation error; SUCCESS adds a
	 * status message for first-level runs only, then prints and logs the success text with dn.
	 * Every code ends with the debug dump when debugging is on.
	 */
	private void cleanUp(int errorcode, int status, StorerStatusLogger sl)
	{
		if (errorcode == ERROR_AFTER_INIT)
		{
			if (sl != null)
			{
				sl.addWSErrorMessage(status);
				sl.update();
			}
		}
		else if (errorcode == SUCCESS)
		{
			if(sl != null)
			{
				System.out.println("adding status message");
				if(isFirstLevel)
				{	
				sl.addWSStatusMessage();
				sl.update();
				}
			}
			System.out.println(MessageFormat.format(DBMigratorConstants.resource.getString("Success_Console"), new String[]{dn}));
			StatusLogger.logToFile(MessageFormat.format(DBMigratorConstants.resource.getString("Success_Console"), new String[]{dn}));

		}

		if (debugFlag)
			dumpInstanceTable();
	}
	/**
	 * With no logger, only the console and file output and the debug dump can happen.
	 */
	private void cleanUp(int errorcode)
	{
		cleanUp(errorcode, 0, null);
	}

	/**
	 * Writes all collected instances and commits them as one unit. siteID -1 lets createSiteId
	 * take the site id from the target.
	 */
	private void writeToDB(int siteID, String sitename)
	{
		long writeStart, writeEnd;
		writeStart = System.currentTimeMillis();
		long lastModificationTime = 0;
		try{
		// An unparsable time leaves 0 as the modification time given to updateLockTable.
		lastModificationTime = Long.parseLong(scanparams[1]);
		}catch(NumberFormatException nfe)
		{
			
		}
		boolean connectionExists;
		int mapVectorSize = mapVector.size();
		String className;
		Vector v;
		int vSize;
		String[] names;
		String[] types;
		String[] values;
		long uid = -1, neid, linid;
		// The loop runs until a commit succeeds. Whenever the connection is lost, it reconnects
		// and starts again from the top. A machine that was not present before this write is
		// created again on every pass, because rows from an uncommitted pass do not remain.
		do
		{
			connectionExists = true;
			if (!presenceFlag)
				machineID = -1;
			if (machineID == -1)
			{
				if (debugFlag)
					System.out.println("workstation not present");
				try
				{
					// Creates the machine and its linked rows in this order: the machine, its name
					// object and designation link, the LAN endpoint with the MAC address and its
					// hosting link, then the site link and the lock entry; each link row uses ids
					// returned by the rows before it.
					machineID = databaseOperator.initialise("cim.UnitaryComputerSystem", "name",
						(dn + "." + tree), "String");
					//creating an NDS object
					neid = databaseOperator.initialise("ManageWise.NDSName",
						new String[] { "Label", "Tree" }, new String[] { dn,
								tree }, new String[] { "String", "String" });
					//creating a designates object
					databaseOperator.initialise("ManageWise.Designates",
						new String[] { "Host", "Designation" },
						new String[] { Long.toString(machineID),
								Long.toString(neid) }, new String[] { "Long",
								"Long" });

					linid = databaseOperator.initialise(
						"CIM.LanEndpoint", new String[] { "MACAddress" },
						new String[] { mac[0] }, new String[] { "String" });

					databaseOperator.initialise("CIM.HostedAccessPoint",
						new String[] { "Antecedent", "Dependent" },
						new String[] { Long.toString(machineID),
								Long.toString(linid) }, new String[] { "Long",
								"Long" });
					createSiteId(siteID, sitename);
					databaseOperator.updateLockTable(machineID, 1,
						lastModificationTime, presenceFlag);
					if (debugFlag)
						System.out.println("locktable updated");
				}
				catch (DatabaseException e)
				{
					// A failure on a live connection is only logged, and the pass goes on to write
					// the instances.
					if (!databaseOperator.isConnectionExists())
						connectionExists = false;
					if (debugFlag)
						System.out.println(e);
				}
			} // if workstation not exists
			else
				// if the workstation is present in the db
			{
				try
				{
					//Check for the scan Type: a full scan deletes the existing record,
					//a delete scan removes the str record
					if(scanparams[0].equals("FULL")){
						databaseOperator.deleteWorkstation(machineID, 1);
					}
					else if(scanparams[0].equals(SCAN_TYPE_DELETE)){
						System.out.println("delete str file");
						databaseOperator.deleteWorkstation(machineID, 2);
					}
					databaseOperator.updateLockTable(machineID, 1,
						lastModificationTime, presenceFlag);
					if (debugFlag)
						System.out.println("locktable updated");
				}
				catch (DatabaseException e)
				{
					if (!databaseOperator.isConnectionExists())
						connectionExists = false;
					if (debugFlag)
					{
						System.out.println("Exception while creating workstation");
						System.out.println(e);
					}
				}
			}
			// After a successful reconnect, continue jumps to the while(true) test and restarts
			// the pass. If reconnecting fails, connectionExists stays false, writing stops after
			// the first class, the commit is skipped and the bottom of the loop reconnects.
			if (!connectionExists)
			{
				try
				{
					databaseOperator.createConnection();
					connectionExists = true;
					continue;
				}
				catch(DatabaseException e)
				{}
			}
			// Going in mapVector order writes a referenced class, which had to be in instanceTable
			// before any instance linked to it, ahead of the instances that link to it, so their
			// targets already have an OID.
			for (int h = 0; h < mapVectorSize; h++)
			{
				className = (String) mapVector.elementAt(h);

				v = (Vector) instanceTable.get(className);
				vSize = v.size();
				for (int i = 0; i < vSize; i++)
				{
					ObjectInstance oi = (ObjectInstance) v.elementAt(i);
					// get all the attributes and the values for each section and
					// prepare the call
					AttributeTypeValue[] attrArray = oi.getAttrArray();
					names = new String[attrArray.length];
					types = new String[attrArray.length];
					values = new String[attrArray.length];
					for (int k = 0; k < attrArray.length; k++)
					{
						names[k] = attrArray[k].getName();
						types[k] = attrArray[k].getType();
						values[k] = (attrArray[k]).getValue();

					}
					try
					{
						// if the operation is insert(add,update) then do the
						// needful
						if (oi.getOperation() == 1)
						{
							// get a handle of class instance to check if the object
							// is a leaf
							ClassInstance ci = oi.getClassInstance();
							// Operation 1 inserts: a leaf instance is first matched against
							// existing rows with the same values, so an equal leaf row is reused,
							// while a non-leaf instance always gets a new row.
							uid = -1;
							if (ci.isLeaf())
							{
								uid = databaseOperator.getUniqueObjectID(className,
									names, values, types);
							}
							if(debugFlag)
								System.out.println("uid: " +uid);

							// check if uid is present. if present no handles of the
							// object instance need to be changed
							// if the object id is not present add the new object
							// and get a handle
							if (uid != -1)
								oi.setOID(uid);
							else
								// if id = -1 then call initialise
								oi.setOID(databaseOperator.initialise(className,
									names, values, types));

							// Links and associations both need the OID set just above.
							writeLinks(className, oi);
							// get all the associations(add)
							writeAssociations(className, oi);
						}
						else if (oi.getOperation() == 2)
						{
							// the object instance has to be removed from the
							// database call a function for deletion
							deleteObjectInstance(oi);
						}

					}
					catch (DatabaseException e)
					{
						// Other failures skip only this instance; a lost connection abandons the
						// rest of the pass.
						if(debugFlag)
							System.out.println(e);
						if (!databaseOperator.isConnectionExists())
						{
							connectionExists = false;
							break;
						}
					}
				}
				// stop writing once the connection is lost
				if (!connectionExists)
					break;
			}
			// A failed commit falls through to a reconnect and a full repeat of the pass.
			if (connectionExists)
			{
				try
				{
					databaseOperator.commit();
					writeEnd = System.currentTimeMillis();
					writeEnd = writeEnd - writeStart;
					System.out.println("write_time: " + writeEnd);
					// The only exit from the retry loop.
					return;
				}
				catch (DatabaseException de)
				{}
			}
			// connection is not present
			try
			{
				databaseOperator.createConnection();
			}
			catch (DatabaseException e)
			{}
		}
		while (true);
	}

	/**
	 * Writes one association row for each pair in the instance's parallel association-type and
	 * linked-instance vectors: this instance's OID goes in var1 and the linked one's in var2. A
	 * linked instance whose OID is still 0 gets its id from its class's SQL statement, scoped to
	 * machineID. The loop runs over the association vector's size, so the linked-instance vector
	 * must be at least as long. Failures are rethrown so writeToDB decides whether to retry.
	 */
	public void writeLinks(String className, ObjectInstance oi)
			throws DatabaseException
	{
		String[] names;
		String[] types;
		String[] values;
		long oid;

		Vector avt = oi.getAssociationType();
		Vector oiv = oi.getObjectInstance();
		// if no associationType return
		if (avt == null || avt.size() == 0)
			return;
		// if no obectInstance return
		if (oiv == null || oiv.size() == 0)
			return;
		int avtSize = avt.size();

		for (int j = 0; j < avtSize; j++)
		{
			ObjectInstance noi = (ObjectInstance) oiv.elementAt(j);
			ClassInstance nci = null;
			if (noi.getOID() == 0)
			{
				nci = noi.getClassInstance();
				AttributeTypeValue[] atv = oi.getAttrArray();
				names = new String[atv.length];
				types = new String[atv.length];
				values = new String[atv.length];
				for (int i = 0; i < atv.length; i++)
				{
					names[i] = atv[i].getName();
					types[i] = atv[i].getType();
					values[i] = (atv[i]).getValue();
				}
				//look up the id of the linked object
				oid = databaseOperator.getObjectID(nci.getSQLStatement(),
					machineID, names, values, types);
				noi.setOID(oid);
			}
			AssociationType at1 = (AssociationType) avt.elementAt(j);
			try
			{
				// insert the values in the association type' table
				databaseOperator.initialise(at1.getAssName(), new String[] {
						at1.getVar1(), at1.getVar2() }, new String[] {
									
						Long.toString(oi.getOID()),
							Long.toString(noi.getOID()) }, new String[] {
						"Long", "Long" });
			}
			catch (DatabaseException e)
			{
				if(debugFlag)
					System.out.println(e);
				throw e;
			}
		}
	}

	// All the exceptions need to be caught and bubbled up.
	public void writeAssociations(String className, ObjectInstance oi)
			throws DatabaseException
	{
		// get the associations if any from the table
		AssociationType at
			= (AssociationType) assTable.get(className);
		// Only associations whose target is the machine class are written here, with this
		// instance's OID in var1 and machineID in var2.
		if (at == null)
			return;
		if (at.getToClassName().equalsIgnoreCase(UCS))
		{
			try
			{
				databaseOperator
					.initialise(at.getAssName(),
						new String[] { at.getVar2(), at.getVar1() },
						new String[] { Long.toString(machineID),
								Long.toString(oi.getOID()) },
						new String[] { "Long", "Long" });
			}
			catch (DatabaseException e)
			{
				if (debugFlag)
					System.out.println(e);
				throw e;
			}
		}
	}

	/**
	 * Handles an instance marked with operation 2, first recursing into forward-linked instances
	 * also marked 2. It finds the row id from the instance's values within machineID. A leaf row
	 * is unlinked through its association table, taken from assTable or else the instance's first
	 * association type, which keeps a leaf row that the insert path may share. A non-leaf row is
	 * deleted from its own class table. Operation becomes 3 whether or not a row matched.
	 */
	private void deleteObjectInstance(ObjectInstance oi)
			throws DatabaseException
	{
		if(debugFlag)
			System.out.println("Inside delete object instance:" +oi.getClassName());
		Vector v = oi.getForwardObjectInstanceVector();
		if (v != null)
		{
			for (int i = 0; i < v.size(); i++)
			{
				ObjectInstance newoi = (ObjectInstance) v.elementAt(i);
				if (newoi.getOperation() == 2)
					deleteObjectInstance(newoi);
			}
		}
		ClassInstance ci = oi.getClassInstance();
		AttributeTypeValue[] atv = oi.getAttrArray();
		String[] names = new String[atv.length];
		String[] types = new String[atv.length];
		String[] values = new String[atv.length];
		for (int i = 0; i < atv.length; i++)
		{
			names[i] = atv[i].getName();
			types[i] = atv[i].getType();
			values[i] = (atv[i]).getValue();
		}
		long oid = databaseOperator.getObjectID(ci.getSQLStatement(),
									machineID, names, values, types);
		if (oid != -1)
		{
			if (ci.isLeaf())
			{
				AssociationType at = (AssociationType) assTable.get(ci
						.getClassName());
				if (at != null)
					databaseOperator.delete(at.getAssName(), oid);
				else
				{
					AssociationType nat = (AssociationType) oi
							.getAssociationType().elementAt(0);
					databaseOperator.delete(nat.getAssName(), oid);
				}
			}
			else
				databaseOperator.delete(ci.getClassName(), oid);
		}
		oi.setOperation(3);
	}


	/**
	 * Must run after machineID is set. siteID -1 is replaced by the target's own site id, a
	 * missing site row is created with siteName, and a SystemSite row then ties machineID to the
	 * site.
	 */
	private void createSiteId(int siteID, String siteName)
			throws DatabaseException
	{
		if (siteID == -1)
			siteID = databaseOperator.getSiteId();
		if(debugFlag)	
			System.out.println("siteID: "+siteID);
		long site_id = databaseOperator.getSite(siteID);
		if (site_id == -1)
			site_id = databaseOperator.initialise("Zenworks.Site",
					new String[] { "siteId", "sitename" },
					new String[] { Long.toString(siteID), siteName },
					new String[] { "Integer", "String" });
		databaseOperator.initialise("ZenWorks.SystemSite", new String[] {
				"ComputerSystem", "SystemSite" }, new String[] {
				Long.toString(machineID), Long.toString(site_id) }, new String[] {
				"Long", "Long" });
	}

	/**
	 * Read by createWorkstation on every later parse; the value persists across runs.
	 */
	public void setIgnorePeriod(long ignoreperiod)
	{
		this.ignoreperiod = ignoreperiod;
	}
	
	// parse function
	public void parse(String zen2ndn, int siteID, String sitename)
	{
		init();
		// siteID -1 marks a first-level run, the only kind for which cleanUp writes a status
		// message.
		if(siteID == -1)
		{
			isFirstLevel = true;
		}
		else
		{
			isFirstLevel = false;
		}
		if (!processInitSection(zen2ndn))
		{
			return;
		}
		// Fetched after processInitSection because it needs tree, dn and scanparams.
		StorerStatusLogger sl = getStatusLogger();
		
		// A false result, including a scan that was ignored, ends the run without calling cleanUp.
		if (!createWorkstation())
		{
			if (debugFlag)
				System.out.println("failed in create workstation");
			return;
		}
		
		processMappingObject();
		
		if(debugFlag)
			dumpInstanceTable();
		
		writeToDB(siteID, sitename);
		
		// SUCCESS does not use the status code.
		cleanUp(SUCCESS, 200, sl);
		
		
	}
	
	
	/**
	 * For each mapping it runs that mapping's source queries for zen2machineid. Then, for each of
	 * the countObj.getCount() rows, it builds one instance per mapped class, filling attribute
	 * names, types and values from the query results. Instances go into instanceTable under their
	 * class name, and new names are appended to mapVector. A DatabaseException skips the rest of
	 * that mapping only.
	 */
	public void processMappingObject()
	{
		if(debugFlag)
			System.out.println("map array length:"+mapArray.length);
		Zen25Mapping mapObj;
		String[] zen2QryString;
		int zen2QueryIndex = -1;
		int zen2AttrIndex = -1;
		int k =-1;
		for(int i=0; i< mapArray.length; i++)
		{
			mapObj = mapArray[i];
			zen2QryString = mapObj.getZen2QueryStrings();
			//fetch the data from zen2
			try
			{
				CountObject countObj = new CountObject();
				Vector[] zen2_25Data = zen2DatabaseOperator.getZen2Data(
									zen2QryString, zen2machineid, countObj);
				if(debugFlag)
				{
					System.out.println("countobj: "+countObj.getCount()+" length: "+zen2_25Data.length);
				}
					
				Zen5Class[] zen5ClassArray = mapObj.getZen5Classes();
				for(int j=0; j< countObj.getCount(); j++)
				{
					// k counts attributes across every class of this mapping for the current row
					// and serves as the column when an attribute has no query index.
					k = -1;
					for(int z=0; z< zen5ClassArray.length; z++)
					{
						//fetch the class Name corresponding to the zen25 classes from the database
						AttributeMapping[] attrMapArr = 
									zen5ClassArray[z].getAttributeMappings();
						
						// A class with no attribute mappings or no template in mapTable stops the
						// remaining classes of this row as well, since break leaves the class
						// loop.
						if(attrMapArr == null)
							break;
						
						String zen5SectionName = zen5ClassArray[z].getZen5SectionName() ;
						ClassInstance ci = 
							(ClassInstance) mapTable.get(zen5SectionName);
						
						if(ci == null)
							break;
						
						AttributeTypeValue[] atv = null;
						atv = new AttributeTypeValue[attrMapArr.length];
						//get the class Name
						String className = 
							zen5ClassArray[z].getZen5ClassName();
						AssociationType assType
								= zen5ClassArray[z].getZen5Association();
						//Fetch the attribute mappings for each class and 
						//populate the values with the zen 2.5 values
						String attrType = null;
						String attrName = null;
						
						for(int l=0; l<attrMapArr.length; l++)
						{
							k++;
							attrName = attrMapArr[l].getZen5AttributeName();
							
							if(attrName == null)
							{
								attrName = attrMapArr[l].getZen2AttributeName();
							}
							atv[l] = new AttributeTypeValue();
							
							// To Set the attributes name and the values
							atv[l].setName(attrName);
							// Type codes: S gives String, and N and every other code, H included,
							// give Integer.
							if(attrMapArr[l].getZen5AttributeType().equals("S"))
							{
								attrType="String";
							}
							else if(attrMapArr[l].getZen5AttributeType().equals("N"))
							{
								attrType="Integer";
							}
							else
							{
								attrType="Integer";
							}
								
							atv[l].setType(attrType);
							if(debugFlag)
								System.out.println("name: "+attrName);
							zen2QueryIndex = attrMapArr[l].getZen2QueryIndex();
							zen2AttrIndex = 
								attrMapArr[l].getZen2AttributeIndex();
							// Query index -1 means the first query with the running k as the
							// column. Example: with two classes of 2 and 3 attributes, the second
							// class reads columns 2, 3 and 4.
							if(zen2QueryIndex == -1)
							{
								zen2QueryIndex = 0;
								zen2AttrIndex = k;
								
							}
							try{
								// No source attribute name means a constant, so the mapping's
								// source type text becomes the value. Rows past a query's result
								// size leave setValue uncalled.
								if(attrMapArr[l].getZen2AttributeName() == null)
								{
									atv[l].setValue(
										attrMapArr[l].getZen2AttributeType());
								}
								else if(zen2_25Data[zen2QueryIndex].size() > j)
								{
									// H values are hexadecimal text, cut at the first H or h and
									// stored as decimal text: 1FH becomes 31, and unparsable text
									// stores null.
									if(attrMapArr[l].getZen5AttributeType().equalsIgnoreCase("H"))
									{
										String val = ((String[])
											zen2_25Data[zen2QueryIndex].elementAt(j))[zen2AttrIndex];
										int index = val.indexOf("H");
										if(index == -1)
											index = val.indexOf("h");
										String number= val;
										if(index != -1)
											number =val.substring(0, index);
										
										int intVal=0;
										try{
											intVal = Integer.parseInt(number, 16);
											String hexVal = Integer.toString(intVal);
											atv[l].setValue(hexVal);
											atv[l].setValue( hexVal);
										}
										catch(NumberFormatException nfe)
										{
											atv[l].setValue(null);
										}
									}
									else
									
									atv[l].setValue(((String[]) zen2_25Data[zen2QueryIndex].elementAt(j))[zen2AttrIndex]);
								}
							}
							catch(ArrayIndexOutOfBoundsException ex)
							{
								// A column past the row's length is printed and only that
								// attribute is skipped.
								System.out.println(ex);
							}
						}
						int count = 1;
						String value = null;
						StringTokenizer st = null;
						// An ethernet adapter's first attribute may hold several comma-separated
						// adapters; a value of "a,b" gives count 2 and so two instances.
						if(ci.getClassName().equalsIgnoreCase("cim.ethernetadapter"))
						{
							value = atv[0].getValue();
							if(debugFlag)
								System.out.println("Zfd2 NIC card String: "+value);
							st = new StringTokenizer(value, ",");
							count = st.countTokens();
							if(debugFlag)
								System.out.println("loop Count: "+count);
						}
						for(int tok =0; tok< count; tok++)
						{
							ObjectInstance oi = new ObjectInstance(ci);
							oi.setClassName(ci.getClassName());
							if(ci.getClassName().equalsIgnoreCase("cim.ethernetadapter"))
							{
								// The first token reuses the array built above and keeps its other
								// attributes. Later tokens get a fresh one-attribute array with
								// the name and type of the last mapped attribute.
								if(tok != 0)
								{
									atv = new AttributeTypeValue[1];
									atv[0] = new AttributeTypeValue();
								}
								atv[0].setName(attrName);
								atv[0].setType(attrType);
	
								String token= st.nextToken();
								if(debugFlag)
									System.out.println("Adapter tokens: "+token);
								atv[0].setValue(token);			
							}
							oi.setAttrArray(atv);
							oi.setOperation(1);
							// The first instance of a class creates its list and appends the class
							// name to mapVector, which fixes the write order.
							if(instanceTable.containsKey(className))
								((Vector) instanceTable.get(className)).addElement(oi);
							else
							{
								Vector v = new Vector();
								v.addElement(oi);
								// if the key is not present insert it
								instanceTable.put(className, v);
								mapVector.addElement(className);
							}
							// The referenced class must already have an instance in instanceTable.
							// The link and its association type are added together so writeLinks
							// can pair them by index.
							if(assType != null)
							{
								// link the instance to the latest instance of the referenced class
								oi.addObjectInstance((ObjectInstance)(((Vector)(instanceTable.get(assType.getToClassName()))).lastElement()));
								oi.addAssociationType(assType);
							}
						}
					}
				}
			}
			catch(DatabaseException e)
			{	
				System.out.println(e);
			}
		}
	}

	/**
	 * -1 after init until the machine is found or created during parse.
	 */
	long getMachineID()
	{
		return machineID;
	}

	/**
	 * Replaces the table read by later writes and deletes.
	 */
	void setAssociation(Hashtable assTable)
	{
		this.assTable = assTable;
	}

	/**
	 * Debug aid that writes each class in mapVector order, with its instance count and each
	 * instance, to debug.txt in the working directory, replacing the file on each call; I/O errors
	 * are ignored.
	 */
	private void dumpInstanceTable()
	{
		PrintWriter pw = null;
		try{
		pw = new PrintWriter(new FileWriter("debug.txt"));
		if(mapVector == null)
		{
			System.out.println("mapVector is null");
			return;
		}
		System.out.println(mapVector.size());
		for (int y = 0; y < mapVector.size(); y++)
		{
			String className = (String) mapVector.elementAt(y);
			pw.println("Class Name:" + className);
			Vector v = (Vector) instanceTable.get(className);
			pw.println("number of instances: " + v.size());
			for (int z = 0; z < v.size(); z++)
			{
				ObjectInstance instance = (ObjectInstance) v.elementAt(z);
				pw.println(instance);
			}
		}
		pw.close();
		}
		catch(IOException ex)
		{
		}
	}
}
