/*
 * Stores one inventory scan file in the database. It checks the file's first line and trailing
 * [EOF] marker, then reads the header bitmap of section offsets. It walks the chained init blocks
 * to learn the workstation's dn, tree, MAC addresses and scan parameters, then walks every other
 * section chain into ObjectInstance lists keyed by class and section. parse drives the whole
 * sequence: open, validate, header, init section, workstation lookup and staleness check, each
 * other section, writeToDB, and finally cleanUp, which deletes the file and updates status. All
 * per-file state lives in instance fields that init() resets, so one Parse object handles one file
 * at a time.
 */
package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;
import com.novell.zenworks.desktop.inventory.storer.util.Sorter;
import com.novell.zenworks.desktop.inventory.utility.NDSUpdates;
import com.novell.zenworks.desktop.inventory.utility.StringHash;
import com.novell.zenworks.desktop.inventory.utility.ZenRandomAccessFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Per-file fields are reset by init() at the start of every parse call. canEnforceFullScan,
 * lastFileParsed, lastFileTime and bSimulateDeadlock are static, so setting them on one instance
 * affects every instance.
 */
public class Parse
{
	/**
	 * Used when ignoreperiod is negative; with 0, canThisStrFileBeIgnored skips any file whose
	 * scan time is not later than the stored modification time.
	 */
	private static final long IGNORE_INTERVAL = 0;

	private static final String MAGIC_NUMBER = "@@@@@";
	/**
	 * parse seeks to length - 2*5 (ten bytes before the end) and reads one line, so the marker
	 * must start exactly there and the line must read "[EOF]" with nothing else.
	 */
	private static final String EOF = "[EOF]";
	/**
	 * Each init block ends with this many lines: index 0 is the scan type (FULL, DELETE, DELETEMAC
	 * or other), index 1 the scan time parsed as a long, and index 3 is handed to
	 * StorerStatusLogger.
	 */
	private static final int NUM_SCAN_PARAMS = 4;
	/**
	 * processOtherSection treats any index above this as a successfully processed, empty section.
	 */
	private static final int MAX_SECTION_NUMBER = 67;
	/**
	 * writeAssociations writes a row only when the association targets this class name, compared
	 * ignoring case.
	 */
	private static final String UCS = "CIM.UnitaryComputerSystem";
	//return codes for processfile
	private static final int SUCCESS = 10;
	/**
	 * ERROR_BEFORE_INIT makes cleanUp only close and delete the file; ERROR_AFTER_INIT also logs a
	 * workstation error and may force a full scan; SUCCESS logs a status message and resets the
	 * database operator.
	 */
	private static final int ERROR_BEFORE_INIT = 1;
	private static final int ERROR_AFTER_INIT = 2;

	/**
	 * Values of scanparams[0]; the two delete types select different ownership options for
	 * deleteWorkstation.
	 */
	private static final String SCAN_TYPE_DELETE = "DELETE";
	private static final String SCAN_TYPE_DELTA = "DELTA";
	private static final String SCAN_TYPE_DELETE_MAC = "DELETEMAC";

	private static final String UNPARSABLE ="Error:Unable to parse ";
	
	/**
	 * Only gates the System.out diagnostics in createWorkstation.
	 */
	private boolean debugFlag;
	/**
	 * Set once the workstation is found in the database, and passed on to every updateLockTable
	 * call.
	 */
	private boolean presenceFlag;
	/**
	 * -1 means the workstation is not in the database yet; writeToDB then creates it and stores
	 * the new id here.
	 */
	private long machineID;

	/**
	 * Maps a section name from the file to the ClassInstance that gives its class name, attribute
	 * layout, associations and SQL statements.
	 */
	private Hashtable mapTable;
	/**
	 * Maps a SectionClass key to a Vector of ObjectInstance in the order the entities appear in
	 * the file.
	 */
	private Hashtable instanceTable;
	/**
	 * Holds SectionClass keys in first-seen order, which a Hashtable's keys do not keep; writeToDB
	 * and dumpInstanceTable iterate in this order.
	 */
	private Vector mapVector;
	/**
	 * Class names read from the DeadLockFile; throwDeadLock only acts on these classes.
	 */
	private Vector deadlockVector;
	/**
	 * Static: once any instance reads the deadlock file, simulation is on for every instance.
	 */
	private static boolean bSimulateDeadlock=false;

	private DatabaseOperator databaseOperator;
	private ZenRandomAccessFile clientFile;

	/**
	 * Last line read by readLine; every parsing step reads this field right after calling
	 * readLine.
	 */
	private String inputLine;
	private String dn;
	private String tree;
	/**
	 * Maps a class name to the AssociationType used by writeAssociations and deleteObjectInstance.
	 */
	private Hashtable assTable;
	/**
	 * Compared directly with scantime - modtime, so it must use the same units as those two
	 * values; a negative value is replaced by IGNORE_INTERVAL on first use.
	 */
	private long ignoreperiod;
	private long parsetime;
	private int numwrite;
	
	/**
	 * One entry per bitmap character, then sorted by SectionOffsetSorter, so after parsing an
	 * index follows the sort order rather than the bitmap position.
	 */
	private SectionOffset[] sectionoffset;
	/**
	 * Offset of bitmap position 0, captured before the sort so that the init section can still be
	 * found after the array is reordered.
	 */
	private long initsecoffset;
	/**
	 * MAC strings from the init section; an empty array makes parse stop with ERROR_AFTER_INIT.
	 */
	private String [] mac;
	private String[] scanparams;

	/**
	 * Key for instanceTable pairing a class name with a section name. Because equals and hashCode
	 * both use both fields, the same class read from two sections keeps two separate instance
	 * lists. Both fields must be non-null.
	 */
	class SectionClass
	{
		String className;
		String sectionName;

		SectionClass(String cls, String sec)
		{
			className = cls;
			sectionName = sec;
		}

		public boolean equals(Object o)
		{
			if(o instanceof SectionClass)
			{
				SectionClass sct = (SectionClass)o;
				String cls = sct.className;
				String sec = sct.sectionName;

				if(className.equals(cls) && sectionName.equals(sec))
					return true;
				return false;
			}
			return false;
		}

		public int hashCode()
		{
			// A sum of the two hashes stays consistent with equals, since equal keys have equal
			// parts.
			return className.hashCode()+sectionName.hashCode();
		}
	}

	/**
	 * Set when the file's scan time is judged stale against the database.
	 */
	private boolean ignoreflag = false;
	/**
	 * True when parse receives siteId -1; cleanUp only writes to the status log at this level.
	 */
	private boolean isFirstLevel = true;
	/**
	 * Set through canSetFullScan; lets cleanUp force a full scan even when isFirstLevel is false.
	 */
	private static boolean canEnforceFullScan = false;
	
	/**
	 * Set when deleteObjectInstance cannot find the row it is meant to delete.
	 */
	private boolean backupflag=false;
	private static String lastFileParsed = null;
	private static long lastFileTime= 0L;

	private StringBuffer sql = new StringBuffer();

	/**
	 * The body is empty, so every debug call has no effect.
	 */
	private void debug(String msg)
	{
	}

	private static final boolean TRACE = true;

	/**
	 * Writes at SUPPORT level, and only when a tracer has been set up.
	 */
	private void tracePrint(String msg)
	{
		if(StorerServiceInit.tracer != null)
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT, msg);
	}

	/**
	 * Stores the given tables and operator by reference, then reads the DeadLockFile named by the
	 * system property.
	 */
	Parse(Hashtable mapTable, Hashtable assTable,
	DatabaseOperator databaseOperator,
	boolean debugFlag)
	{
		this.mapTable = mapTable;
		this.assTable = assTable;
		this.databaseOperator = databaseOperator;
		this.debugFlag = debugFlag;	
		setupDeadLockElements(); //sets the boolean varial bSimulateDeadlock
	}

	/**
	 * Must run before each file because the fields would otherwise carry over from the previous
	 * file. dn, tree and initsecoffset are not reset here; processInitSection and parseBitMap
	 * overwrite them instead.
	 */
	private void init()
	{
		presenceFlag = false;
		clientFile = null;
		inputLine = null;
		machineID = -1;
		sectionoffset = null ;
		mac = null;
		scanparams = null;
		mapVector = new Vector();
		instanceTable = new Hashtable();
		ignoreflag = false;
		backupflag = false;
	}

	/**
	 * Opens read-only. On failure parse returns without calling cleanUp, so the file stays on
	 * disk.
	 */
	private boolean openFile(File file)
	{
		try
		{
			clientFile = new ZenRandomAccessFile(file, "r");
		}
		catch(FileNotFoundException e)
		{
			tracePrint("OpenFileError:"+file.getName());
			return false;
		}
		catch(IOException e)
		{
			return false;
		}
		return true;
	}

	/**
	 * A close failure is only traced.
	 */
	private void closeFile()
	{
		try
		{
			clientFile.close();
			tracePrint("Closed the File:"+clientFile);
		}
		catch(IOException e)
		{
			tracePrint("CloseFileError:"+clientFile);
		}
	}

	/**
	 * Returns false only on IOException. Callers that test inputLine for null rely on readZenLine
	 * to signal end of file that way.
	 */
	private boolean readLine()
	{
		try
		{
			inputLine = clientFile.readZenLine();
		}
		catch(IOException e)
		{
			return false;
		}
		return true;
	}

	/**
	 * The header is two lines: a bitmap of '1'/'0' characters and a comma-separated list of hex
	 * offsets, with one token per bitmap character.
	 */
	private boolean readFileHeader()
	{
		if(!readLine())
			return false;
		String bitmap = inputLine;

		if(!readLine())
			return false;
		if(parseBitMap(bitmap, inputLine))
			return true;

		return false;
	}

	// setup sectionoffset if successful
	private boolean parseBitMap(String bitmap, String offset)
	{
		int numsec = bitmap.trim().length();
		sectionoffset = new SectionOffset[numsec];
		String offtoken;
		StringTokenizer st = new StringTokenizer(offset, ",");
		for (int i = 0; i < numsec; i++) 
		{	
			// Only '1' marks a present section. Any other character still consumes a token, which
			// keeps the later offsets aligned with their bitmap positions.
			if(bitmap.charAt(i)=='1')
			{
				offtoken = st.nextToken().trim();
				debug(offtoken);
				sectionoffset[i] = new SectionOffset(true, Long.parseLong(offtoken, 16));
				if(i==0)
				{
					initsecoffset = Long.parseLong(offtoken, 16);
				}
			}
			else
			{
				offtoken=st.nextToken().trim();
				debug(offtoken);
				sectionoffset[i] = new SectionOffset(false,0);
			}
		}
		Sorter.sort(sectionoffset, new SectionOffsetSorter());
		for (int i = 0; i < numsec; i++ )
		{
		}
		return true;
	}
	
	/**
	 * Reads the first line as a hex number. It returns false only when the line cannot be read, is
	 * null or is not hex; whether it matches the name's hash does not change the result.
	 */
	private boolean checkMagicNumber(File file)
	{
		long number;
		if(readLine())
		{
			if(inputLine == null)
				return false;
			try
			{
				number = Long.parseLong(inputLine.trim(), 16);
			}
			catch(NumberFormatException e)
			{
				return false;
			}
			long filenameHash = StringHash.getHashCode(file.getName());
			if(number == filenameHash)
				return true;
			// a hash that does not match the file name is tolerated
			return true;
		}
		else
			return false;
	}

	/**
	 * Expects the file pointer to have been placed at the trailer first; it compares the whole
	 * line exactly, with no trimming.
	 */
	private boolean checkEndOfFile()
	{
		if(!readLine())
			return false;

		if(inputLine.equals(EOF))
		{
			return true;
		}

		return false;
	}

	/**
	 * Looks up the machine by MAC addresses first and falls back to the dn/tree name. It sets both
	 * machineID and presenceFlag.
	 */
	private boolean isWsPresent() throws DatabaseException
	{
		machineID = databaseOperator.workstationPresent(mac);
		if(machineID == -1)
		{
			tracePrint("Could not pass through MACAddress check...trying ucsName check");
			machineID = databaseOperator.ucsNamePresent(dn, tree);
			if(machineID == -1)
				tracePrint("Could not pass through ucsName check...");
		}

		presenceFlag = (machineID != -1);
		return presenceFlag;
	}
	
	/**
	 * Example: modtime 1000, scantime 1000, ignoreperiod 0 gives 0 <= 0, so the file is ignored;
	 * scantime 1001 gives 1 > 0, so it is stored. A non-numeric scan time throws
	 * NumberFormatException into parse's generic handler.
	 */
	private boolean canThisStrFileBeIgnored() throws DatabaseException, NumberFormatException
	{
		long scantime;
		long modtime;
		modtime =  databaseOperator.checkModificationTime(machineID);
		scantime = Long.parseLong(scanparams[1]);
		tracePrint("Last modification time="+modtime+" Current scan file time="+scantime);
		if(ignoreperiod < 0)
			ignoreperiod=IGNORE_INTERVAL;
		ignoreflag = ((scantime - modtime) <= ignoreperiod);

		return ignoreflag;		
	}

	/**
	 * Unlike isWsPresent, this looks up the workstation by MAC only, and it uses a strict <
	 * comparison, so equal times are not treated as stale here. It returns false when the file is
	 * stale, when the scan time is not numeric, or on any database error.
	 */
	private boolean createWorkstation()
	{
		long start;
		long scantime;
		long modtime;

		start = System.currentTimeMillis();
		modtime = 0L; //by default..
		try
		{
			scantime = Long.parseLong(scanparams[1]);
		}
		catch(NumberFormatException e)
		{
			return false;
		}
		try
		{
			machineID = databaseOperator.workstationPresent(mac);
            if(machineID != -1 && debugFlag)
				System.out.println("workstation found with:"+machineID);
		}
		catch(DatabaseException e)
		{
			if(debugFlag)
				System.out.println(" Error in finding the workstation: "+e);
			return false;
		}
		if(machineID != -1)
		{
			if(debugFlag)
				System.out.println(" workstation present with id$ "+machineID);

			presenceFlag = true;
		}
		try
		{
			if(presenceFlag)
			{
				modtime = databaseOperator.checkModificationTime(machineID);
				if(ignoreperiod < 0)
					ignoreperiod=IGNORE_INTERVAL;
				if((scantime - modtime) < ignoreperiod)
				{
					if(debugFlag)
						System.out.println("Ignored ");
					ignoreflag = true;
					return false;
				}
			}
		}
		catch(DatabaseException e)
		{
			if(debugFlag)
			{
				System.out.println("Exception while creating workstation");
				System.out.println(e);
			}
			return false;
		}
		long total = System.currentTimeMillis() - start;
		System.out.println("Workstation search time: "+total);
		StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Workstation search time: "+total);
		return true;
	}


	/**
	 * Returns null when MainThread.ndsFlag is off or the logger cannot be built. If the scan time
	 * does not parse, lTime stays 1.
	 */
	private StorerStatusLogger getStatusLogger()
	{
		StorerStatusLogger statuslog;
		long lTime = 1;

		if(!MainThread.ndsFlag) 
			return null;

		try
		{
			try
			{
				lTime = Long.parseLong(scanparams[1]);
				tracePrint("StatusLog time :"+lTime);
			}
			catch(Exception e){}
			statuslog = new StorerStatusLogger(tree,dn,scanparams[3],lTime);
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"got the status log");
		}
		catch(ZENStatusException e)
		{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,e);
			return null;
		}

		return statuslog;
	}

	/**
	 * Each init block holds a header "<id>],<hex next offset>", then dn, tree, a decimal MAC
	 * count, the MACs and four scan parameters. Blocks are followed until the next offset is 0;
	 * for example "…],1F4" continues at 500 and "…],0" ends the chain. Later blocks overwrite dn,
	 * tree, mac and scanparams, so the last block wins.
	 */
	private boolean processInitSection()
	{
		long nextsection;
		int fScan = 0;

		try
		{
			debug("init secoffset: "+initsecoffset);
			nextsection = initsecoffset;
			// init sections are chained; a FULL scan in any of them makes the whole file a FULL scan
			do
			{
				clientFile.seek((int)nextsection);
				readLine();
				StringTokenizer st = new StringTokenizer(inputLine, ",");
				if(st.countTokens() < 2)
				{
					return false;
				}
				String identifier;
				identifier = st.nextToken();
				// The identifier token must end with ']'; otherwise the chain is rejected as not
				// being an init block.
				if(!identifier.endsWith("]"))
				{
					tracePrint("not identification:"+inputLine.trim());
					return false;
				}
				String temp=st.nextToken();

				try
				{
					nextsection = Integer.parseInt(temp.trim(), 16);
				}
				catch(NumberFormatException e)
				{
					return false;
				}
				//set this to the param values...
				readLine();
				dn = new String(inputLine.trim());
				readLine();
				tree = new String(inputLine.trim());
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"dn: "+dn+" tree: "+tree);
				readLine();
				//check for mac:numberofmacs
				try
				{
					tracePrint("num mac: "+inputLine);
					// The MAC count is decimal, unlike the hex offsets. A negative count throws
					// NegativeArraySizeException, which is handled by parse's generic handler.
					int num = Integer.parseInt(inputLine.trim());
					mac = new String[num];
					for(int i = 0; i<num; i++)
					{
						readLine();
						mac[i] = new String(inputLine.trim());
					}
				}
				catch(NumberFormatException e)
				{
					tracePrint("failed to get number of macs");
					return false;
				}

				scanparams = new String[NUM_SCAN_PARAMS];
				for(int i = 0; i< NUM_SCAN_PARAMS; i++)
				{
					readLine();
					// A missing scan parameter line fails the whole init section.
					if(inputLine == null)
						return false;
					scanparams[i] = new String(inputLine.trim());	
				}
				if(scanparams[0].equals("FULL"))
					fScan = 1;
			}while(nextsection != 0);

			// Restores FULL after the loop, because a later non-FULL block would otherwise have
			// overwritten scanparams[0].
			if(fScan == 1)
				scanparams[0] = "FULL";
		}
		catch(IOException e)
		{
			return false;
		}
		return true;
	}

	/**
	 * Follows one section chain. Each block has a header "<section name>,<hex next>", a hex entity
	 * count, and then for every entity an operation line, one line per mapped attribute and one
	 * hex link offset per association. A section name missing from mapTable stops the chain but
	 * still returns true, so the rest of that chain is skipped.
	 */
	private boolean processOtherSection(int id)
	{
		long offset;
		ClassInstance mapinstance;
		Vector instances;
		long next_offset;
		String sec;

		if(id>MAX_SECTION_NUMBER)
			return true;

		if(sectionoffset[id].section == false)
			return true;

		try
		{
			offset = sectionoffset[id].offset;
			int stmt=0;
			do
			{
				next_offset = 0;

				clientFile.seek(offset);
				readLine();
				StringTokenizer st = new StringTokenizer(inputLine.trim(),",");

				if(st.countTokens() < 2)
				{
					return false;
				}
				sec = st.nextToken().trim();
				String temp = st.nextToken();
				try
				{
					next_offset = Long.parseLong(temp, 16);
				}
				catch(NumberFormatException e)
				{
					// An unparsable next offset ends the chain after the current block.
					next_offset = 0;
				}

				mapinstance = (ClassInstance)mapTable.get(sec);
				if(mapinstance == null)
				{
					return true;
				}
				
				SectionClass sectionclass = new SectionClass(mapinstance.getClassName(), sec);
				readLine();
				int noe; //number of entities
				try
				{
					// The count is hex: "1A" means 26 entities.
					noe = Integer.parseInt(inputLine.trim(), 16);
				}
				catch(NumberFormatException e)
				{
					return false;
				}
				int i,j;
				AttributeType[] attrarray = mapinstance.getAttrArray();
				int attr_len = attrarray.length;
				for(i=0;i<noe;i++)
				{
					ObjectInstance oi = new ObjectInstance(mapinstance);
					AttributeTypeValue[] attrvalarray;

					String classname = mapinstance.getClassName();
					oi.setClassName(classname);
					// Records the position of the entity's operation line. A child's link offset
					// must equal this exact value for search to match it.
					oi.setOffset(clientFile.getFilePointer());

					readLine();
					// Only "A" means add (operation 1); any other text is treated as delete
					// (operation 2).
					if ( inputLine.trim().equals("A"))
					{
						oi.setOperation(1); // add
					}
					else
					{	
						oi.setOperation(2); // delete
					}
					attrvalarray = new AttributeTypeValue[attr_len];

					for(j=0; j<attr_len; j++)
					{
						readLine();
						attrvalarray[j] = new AttributeTypeValue();
						attrvalarray[j].setName(attrarray[j].getName());
						attrvalarray[j].setType(attrarray[j].getType());
						// A blank line keeps the attribute's name and type but sets no value.
						if(inputLine.trim().length() == 0)
							continue;
						attrvalarray[j].setValue(inputLine.trim());
					}
					oi.setAttrArray(attrvalarray);
					AssociationType[] assarray = mapinstance.getAssArray();
					if(assarray != null)
					{
						int ass_len = assarray.length;

						for(int ass_i=0;ass_i<ass_len;ass_i++)
						{
							readLine();
							long linkoffset = 0;
							try
							{
								// The parent is searched under the key (target class, mult), with
								// mult used as the section name. It can only be found if that
								// section was parsed earlier in this run. A bad offset is traced
								// and skipped, and an unmatched parent leaves the entity unlinked.
								linkoffset = Long.parseLong(inputLine.trim(),16);
								oi.setLinkOffset(linkoffset);
								tracePrint("linkoffset="+linkoffset+" assarray[ass_i]="+assarray[ass_i].getClassName1()+" "+assarray[ass_i].getToClassName()+" "+assarray[ass_i].getMult());
								ObjectInstance parentoi = search(new SectionClass(assarray[ass_i].getToClassName(), assarray[ass_i].getMult()), linkoffset);
								if(parentoi !=null)
								{
									// The association and the parent are appended together, so
									// writeLinks can pair them by index.
									oi.addAssociationType(assarray[ass_i]);
									oi.addObjectInstance(parentoi);
									parentoi.addForwardObjectInstance(oi);
									tracePrint("Adding Association and linking: ");								
								}
								else
								{
									tracePrint("parentoi is null, so no association and linking...");
								}
									
							}
							catch(NumberFormatException e)
							{
								tracePrint("tried getting offset,but is bad");
							}	
						}
					}
					tracePrint("oi(contents):"+oi.toString());
					// The first entity for a key also appends the key to mapVector, which keeps
					// the write order.
					if(instanceTable.containsKey(sectionclass))
					{
						tracePrint("iINstance table has the key.."+oi.getOperation());
						instances = (Vector)instanceTable.get(sectionclass);
						instances.addElement(oi);
					}
					else
					{
						instances = new Vector();
						instances.addElement(oi);
						instanceTable.put(sectionclass, instances);
						mapVector.addElement(sectionclass);
					}
				}

				offset = next_offset;
				stmt++;
			}while(offset != 0);

		}
		catch(IOException e)
		{
			return false;
		}
		return true;
	}

	/**
	 * Scans the instances under the key linearly and compares their stored file offsets. It
	 * returns null when the key is absent or no offset matches.
	 */
	private ObjectInstance search(SectionClass sec_class, long offset)
	{
		ObjectInstance oi;
		Vector instancevector = (Vector)instanceTable.get(sec_class);
		instanceTable.keys();
		if(instancevector == null)
		{
			tracePrint("search failed for "+sec_class.className+" returning null");
			return null;
		}
        
		int count = instancevector.size();
		tracePrint("Instance Vector Size = "+count);
		for(int i=0; i<count; i++)
		{
			oi = (ObjectInstance)instancevector.elementAt(i);
			tracePrint("Inside Search oi:"+oi.getClassName()+" offset="+oi.getOffset());
			if(oi.getOffset() == offset)
			{
				tracePrint("offset found for "+oi.getClassName());
				return oi;
			}
		}
		tracePrint("offset not found for "+sec_class.className+" returnuing null");
		return null;
	}

    /**
     * Always closes and deletes the scan file, whatever the return code. ERROR_AFTER_INIT logs
     * wserrormsg only at first level with a logger. It resets the NDS scan number to -1 when the
     * storer is first level or a full scan can be enforced. SUCCESS logs a status message and
     * resets the database operator. Every call then rewrites debug.txt.
     */
    private void cleanUp(File str, int returncode, int wserrormsg, StorerStatusLogger statuslog)
	{
		
		tracePrint("cleanUp:About to close file "+str.getAbsolutePath());
		closeFile();
		boolean b=str.delete();
		tracePrint("cleanUP:STR File getting deleted.."+b);

		if(returncode == ERROR_AFTER_INIT)
		{
			if(statuslog != null)
			{
				if(isFirstLevel)
				{
					tracePrint("Status log Error update..Since storer is at the lowlevel");
					statuslog.addWSErrorMessage(wserrormsg);
					statuslog.update();
				}
			}
			else
			{
				tracePrint("Status log wont be updated..Since storer is at the higher level");
			}

			if(isFirstLevel || canEnforceFullScan)
			{
				// The console message that follows reports this -1 scan number as starting a full
				// scan on the workstation.
				NDSUpdates.setScanNumber(dn,tree, null, -1);
				System.out.println("Full scan will be initiated on "+dn);
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"cleanUp:Full Scan will be initiated on "+dn);
			}
		}
		else if(returncode == SUCCESS)
		{
			if(statuslog != null)
			{
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"adding status message");
				if(isFirstLevel)
				{
					statuslog.addWSStatusMessage();
					statuslog.update();
				}
			}
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,MessageFormat.format(StorerConstants.resource.getString("Success_Console"), new String[] {dn}));
			debug(MessageFormat.format(StorerConstants.resource.getString("Success_Console"), new String[] {dn}));
			debug("num read: "+DatabaseOperator.numunique+" num init: "+DatabaseOperator.numinit);
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"num read: "+DatabaseOperator.numunique+" num init: "+DatabaseOperator.numinit);
				
			databaseOperator.reset();
		}

		Date dt = new Date(str.lastModified());
		dumpInstanceTable();
	}

	/**
	 * Passes 0 and a null logger, so no status log is written for these outcomes.
	 */
	private void cleanUp(File str, int returncode)
	{
		cleanUp(str,returncode,0,null);
	}

	/**
	 * Runs in three phases inside a retry loop: make sure the workstation rows exist and match the
	 * scan type, write every parsed instance, then commit. A lost connection restarts the loop
	 * from the top after reconnecting. Deadlock errors are rethrown, and parse then closes the
	 * file without deleting it. Any other database error on a live connection is traced and
	 * writing continues.
	 */
	private void writeToDB(int siteId, String siteName) throws DatabaseException
	{
		long writetime;
		long uniquetime;

		writetime = System.currentTimeMillis();
		uniquetime = 0;
		long scanTime = 0;
		try
		{
			scanTime = Long.parseLong(scanparams[1]);
		}
		catch(NumberFormatException e){}

		// Taken once; mapVector does not change while writing.
		int noould = mapVector.size();

		int tries = 1;
		while(true)
		{
			boolean connectionexists = true;
			if(machineID == -1)
			{

				// A new workstation gets a UnitaryComputerSystem named "dn.tree", an NDSName
				// label, a Designates link between them, a site link and a lock table entry.
				StorerServiceInit.tracer.out(ServerConstants.SUPPORT," createworkstation:workstation IS NOT present ..so creating all entries in UCS,NDSName,LANENDpoint");
				//setting the map entry for ucs;
				try
				{
					machineID = databaseOperator.initialise("cim.UnitaryComputerSystem", "name", new String(dn+"."+tree), "String");

					long labelids=databaseOperator.initialise("ManageWise.NDSName",new String[]{"Label","Tree"},new String[]{dn,tree},new String[] {"String","String"});
					databaseOperator.initialise("ManageWise.Designates",new String[] {"Host","Designation"},new String[] {Long.toString(machineID),Long.toString(labelids)},new String[] {"Long","Long"});
					
					createSiteId(siteId, siteName);	
					databaseOperator.updateLockTable(machineID,1,scanTime,presenceFlag);
					tracePrint("WorkStation was absent - so created afresh..");
				}
				catch(DatabaseException e)
				{
					// Deadlocks are recognised only by this phrase in the message, compared
					// ignoring case.
					if (e.getMessage().toLowerCase().indexOf("deadlock detected")!=-1)
					{
						throw e;
					}
					/*Check to see if the connection exists..
					 * if it does not, reconnect and retry instead of
					 * wasting the scanfiles...
					 */
					if(!databaseOperator.isConnectionExists())
					{
						connectionexists = false;
						if (StorerServiceInit.serverstatuslog != null)
						{
							try
							{
								StorerServiceInit.serverstatuslog.addServerErrorMessage(105,System.currentTimeMillis());
								StorerServiceInit.serverstatuslog.update();
							}
							catch(ZENStatusException zse)
							{}
						}
					}
					tracePrint(e+"");
				}
			}
			else
			{
				try
				{
					// A FULL scan removes the workstation's existing data with option 1 and then
					// relinks the site.
					if (scanparams[0].equals("FULL"))
					{
						tracePrint("Full scan applied..for machineID "+machineID);
						System.out.println("Full scan applied..for machineID "+machineID);
						
						//db work related to full scan...
						databaseOperator.deleteWorkstation(machineID,1);
	
						createSiteId(siteId, siteName);
					}
					//db work related to delete scan...
					else if(scanparams[0].equals(SCAN_TYPE_DELETE)||scanparams[0].equals(SCAN_TYPE_DELETE_MAC))
					{
						tracePrint("Delete scan applied..for machineID "+machineID);
						System.out.println("Delete scan applied..for machineID "+machineID);
						StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"delete str file");
						
						// Delete scans store 0 as the lock time. Option 3 is used for DELETEMAC
						// and option 2 for DELETE.
						databaseOperator.updateLockTable(machineID, 1, 0, presenceFlag);
						int delownership = (scanparams[0].equals(SCAN_TYPE_DELETE_MAC))?3:2;
						StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"delete str file option="+delownership);
						databaseOperator.deleteWorkstation(machineID,delownership);
					}
					
					// Full and delta scans refresh the lock time and make sure the stored label
					// matches dn.
					if(!scanparams[0].equals(SCAN_TYPE_DELETE)&&!scanparams[0].equals(SCAN_TYPE_DELETE_MAC))
					{
						tracePrint("UpdateLocktable called..for Full/Delta scan");
						databaseOperator.updateLockTable(machineID,1,scanTime,presenceFlag);
						String nds=databaseOperator.getNDSName(machineID);
						tracePrint("The label already stored in db is "+nds);
						if(nds==null){	
							
							long labelids=databaseOperator.initialise("ManageWise.NDSName",new String[]{"Label","Tree"},new String[]{dn,tree},new String[] {"String","String"});
							databaseOperator.initialise("ManageWise.Designates",new String[] {"Host","Designation"},new String[] {Long.toString(machineID),Long.toString(labelids)},new String[] {"Long","Long"});
							tracePrint("no label founfd in DB so initialized-> updating label");
						}
						else{
							// The labels are compared ignoring case; a differing label is
							// rewritten in both the NDSName and UCS name tables.
							if(!dn.equalsIgnoreCase(nds))
							{
								databaseOperator.updateNDSName(dn,tree,nds);
								
								databaseOperator.updateUCSName(dn,tree,nds);
								
								tracePrint("Label found but not same ..hence updated in NDSName table");
							}
						}
						
					}
				}
				catch(DatabaseException e)
				{
					if (e.getMessage().toLowerCase().indexOf("deadlock detected")!=-1)
					{
						throw e;
					}
					/*Check to see if the connection exists..
					 * if it does not, reconnect and retry instead of
					 * wasting the scanfiles...
					 */
					if(!databaseOperator.isConnectionExists())
					{
						connectionexists = false;
						if (StorerServiceInit.serverstatuslog != null)
						{
							try
							{
								StorerServiceInit.serverstatuslog.addServerErrorMessage(105,System.currentTimeMillis());
								StorerServiceInit.serverstatuslog.update();
							}
							catch(Exception zse)
							{}
						}
					}
				
					tracePrint("while scantypes-Connection exists..but may be a close problem"+e);
				}

			}
			if(!connectionexists)
			{
				try
				{
					databaseOperator.createConnection();
					tracePrint("DB Connection re-created");
					if (StorerServiceInit.serverstatuslog != null)
					{
						try
						{
							StorerServiceInit.serverstatuslog.addServerStatusMessage(106,System.currentTimeMillis());
							StorerServiceInit.serverstatuslog.update();
						}
						catch(ZENStatusException zse)
						{}
					}
					// start over with the fresh connection
					continue;
				}
				catch(DatabaseException e){
					throw e;
				}
			}

			// A lost connection inside the loop breaks out to the reconnect step at the bottom,
			// after which the while loop repeats everything.
			sections:
			for (int i = 0; i < noould; i++)
			{
				SectionClass sectionclass =(SectionClass) mapVector.elementAt(i);
				String ou = ((SectionClass)mapVector.elementAt(i)).className;
				String sec = ((SectionClass)mapVector.elementAt(i)).sectionName;

				ClassInstance mapinstance=(ClassInstance)mapTable.get(sec);

				Vector instancevector = (Vector)instanceTable.get(sectionclass);
				// Never null here, because every key in mapVector was put into instanceTable at
				// the same moment.
				int count = instancevector.size();

				for (int j = 0; j < count; j++)
				{
					ObjectInstance oi = (ObjectInstance)instancevector.elementAt(j);
					AttributeTypeValue[] attrarray = oi.getAttrArray();
					String[] types = new String[attrarray.length];
					String[] names = new String[attrarray.length];
					String [] values = new String[attrarray.length];
					for(int k=0; k<attrarray.length; k++)
					{
						names[k] = attrarray[k].getName();
						types[k] = attrarray[k].getType();
						values[k] = attrarray[k].getValue();
					}
					try
					{
                        // Inside the try, so a simulated exception goes through the same deadlock
                        // test as a real one.
                        if(bSimulateDeadlock){
							throwDeadLock(mapinstance.getClassName());
                        }
						if(oi.getOperation() == 1)
						{
							//common Data check
							if(mapinstance.getClearIdStatement() != null)
							{
								//common data
								tracePrint(mapinstance.getClassName()+" is a common data");
								long id = databaseOperator.getObjectID(mapinstance.getSQLStatement(), machineID, names, values, types);
								tracePrint("OID="+id);
								if(id!=-1)
								{
									oi.setOID(id);
									oi.setOperation(0);
									//don't add just reuse
									tracePrint("Data is found so NO adding");
									continue;
								}
								else
								{
									tracePrint("Data is not found so YES adding");
								}
							}
							long uniquePresence = -1;
							// Leaf classes reuse an identical existing row when getUniqueObjectID
							// finds one; otherwise a new row is inserted.
							if(mapinstance.isLeaf())
							{
							  long start1 = System.currentTimeMillis();
							  uniquePresence = databaseOperator.getUniqueObjectID(ou, names, values,types) ;
							  uniquetime += (System.currentTimeMillis() - start1);
							} 
								
							if (uniquePresence != -1)
							    oi.setOID(uniquePresence);
							else
							{
								 oi.setOID(databaseOperator.initialise(ou, names, values, types));
							}
							
							//set link ids...
							writeLinks(ou, oi);
							//now write to map table..
							writeAssociations(ou,oi);
						}
						else if(oi.getOperation() == 2)
						{
							tracePrint("About Delete Object"+oi.getClassName());
							deleteObjectInstance(oi);
						}
					}
					catch(DatabaseException e)
					{
						tracePrint("Exception getting/setting "+ou+e);
					    if (e.getMessage().toLowerCase().indexOf("deadlock detected")!=-1)
					    {
							throw e;
					    }						
						/*
						 * Check to see if the connection exists..
						 * if it does not, stop writing and reconnect
						 * instead of wasting the scanfiles...
						 */
						if(!databaseOperator.isConnectionExists())
						{
							connectionexists = false;
							if (StorerServiceInit.serverstatuslog != null)
							{
								try
								{
									StorerServiceInit.serverstatuslog.addServerErrorMessage(105,System.currentTimeMillis());
									StorerServiceInit.serverstatuslog.update();
								}
								catch(ZENStatusException zse)
								{}
							}
							break sections;
						}
					}
				}
				// FULL scans prune common-data ids that the file no longer references, passing the
				// ids just written or reused.
				if(scanparams[0].equals("FULL") && mapinstance.getClearIdStatement() != null)
				{
					//fullscan - has to clear unused ids from common data
					clearIds(instancevector);
				}
			}
			if(connectionexists)
			{
				try
				{
					databaseOperator.commit();
					tracePrint("Comitted the DBoperation");
					writetime = System.currentTimeMillis() - writetime;
					tracePrint("write_time: "+writetime);
					tracePrint("time for getting unique object: "+uniquetime);
					return;
				}
				catch(DatabaseException e){
					// A failed commit is handled like a lost connection: reconnect and run the
					// whole write again.
					connectionexists = false;
				}
			}
			try
			{
				databaseOperator.createConnection();
				if (StorerServiceInit.serverstatuslog != null)
				{
					try
					{
						StorerServiceInit.serverstatuslog.addServerStatusMessage(106,System.currentTimeMillis());
						StorerServiceInit.serverstatuslog.update();
					}
					catch(ZENStatusException zse)
					{}
				}
			}
			catch(DatabaseException e)
			{
				// A failed reconnect ends the loop by propagating to parse.
				throw e;
			}
		}
	}

	/**
	 * Collects the OIDs of instances with operation 1 or 0. Slots for other operations stay 0 in
	 * the array. The class and statement come from the first non-null instance. Errors other than
	 * deadlocks are only traced.
	 */
	public void clearIds(Vector v)
		throws DatabaseException
	{
		long[] currentids = null;
		ClassInstance ci = null;
		String cl = null; //commonDataClass;
		String ss = null; //clearIdsStatement;
		
		if(v != null && v.size() > 0)
		{
			currentids = new long[v.size()];
			for(int i=0; i<v.size(); i++)
			{
				ObjectInstance oi = (ObjectInstance)v.elementAt(i);
				if(oi != null)
				{
					if(ci == null)
					{
						ci = oi.getClassInstance();
						cl = ci.getClassName();
						ss = ci.getClearIdStatement();
					}
					if(oi.getOperation() == 1 || oi.getOperation() == 0)
					{
						currentids[i] = oi.getOID();
						tracePrint("oid = "+currentids[i]+" operation = "+oi.getOperation());
					}
				}
			}
			try
			{
				if(ci != null && ss != null)
					databaseOperator.clearUnwantedIds(machineID,cl,ss,currentids);
			}
			catch(DatabaseException e)
			{
				if (e.getMessage().toLowerCase().indexOf("deadlock detected")!=-1)
				{
					throw e;
				}
				tracePrint(e+"");
			}
			catch(Exception e1)
			{
				tracePrint(e1+"");
			}
		}
	}
		
	/**
	 * Association i pairs with linked instance i. For each pair it queries the parent's OID,
	 * scoped to machineID with the parent class's SQL statement, then inserts a row with var1 set
	 * to this instance's OID and var2 set to the parent's OID.
	 */
	public void writeLinks(String classname, ObjectInstance oi)
	throws DatabaseException
	{
		Vector assvector=oi.getAssociationType();
		Vector ovector=oi.getObjectInstance();
		if(assvector == null || assvector.size() ==0)
			return;
		if(ovector == null || ovector.size() ==0)
			return;
		int count=assvector.size();
		ObjectInstance linkedoi;
		ClassInstance linkedci;
		for(int i=0; i<count; i++)
		{
			linkedoi = (ObjectInstance)ovector.elementAt(i);
			linkedci=linkedoi.getClassInstance();
			AttributeTypeValue attributevalues[]=linkedoi.getAttrArray();
			String [] names = new String[attributevalues.length];
			String [] types = new String[attributevalues.length];
			String [] values = new String[attributevalues.length];
			for (int j = 0;j<attributevalues.length;j++)
			{
				names[j] = attributevalues[j].getName();
				types[j] = attributevalues[j].getType();
				values[j] = attributevalues[j].getValue();
			}
			long id = databaseOperator.getObjectID(linkedci.getSQLStatement(), machineID, names, values, types);
			linkedoi.setOID(id);
			AssociationType ast=(AssociationType)assvector.elementAt(i);
			try
			{
				long labelids=databaseOperator.initialise(ast.getAssName(),new String[] {ast.getVar1(),ast.getVar2()},new String[]{Long.toString(oi.getOID()),Long.toString(linkedoi.getOID())},new String[]{"Long","Long"});
			}
			catch(DatabaseException e)
			{
				throw e;
			}
		}
	}


	/**
	 * Writes a row only when the class's assTable entry targets the computer system. Unlike
	 * writeLinks, var2 receives machineID and var1 the instance's OID. The local machineID copies
	 * the field.
	 */
	public void writeAssociations(String className, ObjectInstance oi)
	throws DatabaseException
	{
		long machineID;
		machineID=this.machineID;
		AssociationType ast=(AssociationType)assTable.get(className);
		if(ast==null)
			return;
		if(ast.getToClassName().equalsIgnoreCase(UCS))
		{
			try
			{
				long labelids=databaseOperator.initialise(ast.getAssName(),new String[] {ast.getVar2(),ast.getVar1()},new String[]{Long.toString(machineID),Long.toString(oi.getOID())},new String[]{"Long","Long"});
			}
			catch(DatabaseException e)
			{
				tracePrint("Error in writing Assocaition"+e);
				throw e;
			}
		}
	}

	/**
	 * Deletes depth first: forward children still marked delete (operation 2) are removed before
	 * this instance. When the class looks up its parent, the first linked parent's attributes are
	 * appended to the query. A row that is not found sets backupflag and nothing is deleted. After
	 * a delete the operation becomes 3, which writeToDB and the child check skip, so a row is
	 * never deleted twice.
	 */
	private void deleteObjectInstance(ObjectInstance oi) 
	throws DatabaseException
	{
		tracePrint("Deleting Object "+oi.getClassName());
		AssociationType assType = null;
		long oid;
		Vector fobivector = oi.getForwardObjectInstanceVector();
		if(fobivector != null)
		{
			ObjectInstance fobi;	
			for( int i = 0; i < fobivector.size(); i++)
			{
				fobi = (ObjectInstance)fobivector.elementAt(i);
				tracePrint("Deleting Child object "+(i+1)+" of "+fobivector.size()+" "+fobi.getClassName());
				if (fobi.getOperation() == 2)
					deleteObjectInstance(fobi);
			}
		}
		ClassInstance cli = oi.getClassInstance();
		String [] attrnames;
		String[] attrvalues;
		String[] attrtype;
		AttributeTypeValue [] parentAttributes = null;
		int plength = 0; 
		if (cli.isLookUpParent())
		{
			if(oi.getObjectInstance() != null)
			{
				ObjectInstance parentoi = (ObjectInstance)oi.getObjectInstance().firstElement();
				parentAttributes = parentoi.getAttrArray();
				if(parentAttributes != null)
					plength = parentAttributes.length;
				tracePrint("Parent Attrib array length="+plength+" parent oi="+parentoi);
			}
			else
			{
				tracePrint("Parent notfound for"+oi.getClassName());
			}
		}
		AttributeTypeValue []attributeValues=oi.getAttrArray();
			 attrnames=new String[attributeValues.length+plength];
			 attrvalues=new String[attributeValues.length+plength];
			 attrtype=new String[attributeValues.length+plength];
		for(int i=0;i<attributeValues.length;i++)
		{
			attrnames[i] = attributeValues[i].getName();
			attrtype[i]=attributeValues[i].getType();
			attrvalues[i]=attributeValues[i].getValue();
		}
		//Add parent attributes...
        for(int i= attributeValues.length;i<(attributeValues.length+plength);i++){
        	attrnames[i] = parentAttributes[i-attributeValues.length].getName();
			attrtype[i]=parentAttributes[i-attributeValues.length].getType();
			attrvalues[i]=parentAttributes[i-attributeValues.length].getValue();
        }
		String sqlStmt;
		// Leaf classes use their association-id statement when they have one.
		if(cli.isLeaf() && cli.getAssIdStatement() != null)
			sqlStmt = cli.getAssIdStatement();
		else
			sqlStmt = cli.getSQLStatement();

		oid=databaseOperator.getObjectID(sqlStmt,machineID,attrnames,attrvalues,attrtype);
		tracePrint("Delete oid for "+cli.getClassName()+" = "+oid);

		if (oid == -1)
		{
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT, oi.toString()+" oid="+oid+" MultipleInstance can OCCUR!! from "+cli.getClassName());
			backupflag=true;
		}
		if (oid!=-1)
		{
			String t 	= cli.getClassName(); 
			try
			{
				// For leaves, the row is removed from the association table, taken from assTable
				// or else from the instance's first association. If the lookup throws, the
				// exception is traced and t stays the class name.
				if(cli.isLeaf())
				{
					tracePrint("Delete(leaf=true Child object:"+t);
					assType=(AssociationType)assTable.get(cli.getClassName());
					tracePrint("assType is obtained fromm assTable ="+assType);
					if(assType==null)
					{
						assType = (AssociationType)oi.getAssociationType().elementAt(0);
					}
					tracePrint("assType is obtained from oi ="+assType);
					if(assType==null)
					{
						tracePrint("assType=null for "+t);
					}
					else
					{
						t = assType.getAssName();
					}	
				}
			}
			catch (Exception ex)
			{
				StorerServiceInit.tracer.out(ServerConstants.DEVELOPER,"Exception in deleteObjectInstance",ex);
			}
			tracePrint("Deleting.. "+oid+ " from "+ t);
			   databaseOperator.delete(t,oid);
			   oi.setOperation(3);
		}
	}

	/**
	 * With siteId -1 the operator supplies the site id. An existing site row is reused, otherwise
	 * one is inserted. The machine is then linked to the site.
	 */
	private void createSiteId(int siteId, String siteName) throws DatabaseException
	{
		long siteid;
		
		if(siteId == -1)
			siteId = databaseOperator.getSiteId();

		
		siteid = databaseOperator.getSite(siteId);

		if(siteid == -1)
			siteid = databaseOperator.initialise("Zenworks.Site",new String[]{"siteId","sitename"},new String[]{Long.toString(siteId),siteName},new String[]{"Integer","String"});

		long ss=databaseOperator.initialise("ZenWorks.SystemSite",new String[]{"ComputerSystem","SystemSite"},new String[]{Long.toString(machineID),Long.toString(siteid)},new String[]{"Long","Long"});
	}

	/**
	 * See ignoreperiod for the units and the handling of negative values.
	 */
	public void setIgnorePeriod(long sec)
	{
		ignoreperiod = sec;
	}

	/**
	 * Static, so this changes the behaviour of every Parse instance.
	 */
	public void canSetFullScan(boolean b)
	{
		canEnforceFullScan = b;
	}

	/**
	 * Entry point for one file; siteId -1 marks the first level. Validation failures before the
	 * init section end with ERROR_BEFORE_INIT. IOException and DatabaseException close the file
	 * without deleting it, so it stays for a later attempt. Any other exception deletes the file
	 * with ERROR_AFTER_INIT.
	 */
	public void parse(File file, int siteId, String siteName)
	{
		long start;	
		System.out.println("Storer: started storing "+file.getName()+" ("+file.length()+" bytes)");
		StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Storer: started storing "+file.getName()+" ("+file.length()+" bytes)");

		start = System.currentTimeMillis();
		ignoreflag = false;
		init();

		if(siteId == -1)
		{
			isFirstLevel = true;
		}
		else
		{
			isFirstLevel = false;
		}

		if(!openFile(file))
		{
			System.out.println("Could not store "+file.getName() + "(Error in opening)");
			StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"Error in opening "+file.getName());
			return;
		}

		if(!checkMagicNumber(file))
		{
			System.out.println(UNPARSABLE+ "(incorrect magic number)"+file.getName());
			tracePrint(UNPARSABLE+ "(incorrect magic number)"+file.getName());
			cleanUp(file, ERROR_BEFORE_INIT);
			return;
		}

		try
		{
			// Saves the position just after the first line, checks the trailer at the end, then
			// returns here to read the header.
			long pos = clientFile.getFilePointer();
			clientFile.seek(clientFile.length() - (2 * EOF.length()));
			if(!checkEndOfFile())
			{
				System.out.println(UNPARSABLE+ "(EOF not found)"+file.getName());
				tracePrint(UNPARSABLE+ "(EOF not found)"+file.getName());
				cleanUp(file, ERROR_BEFORE_INIT);
				return;
			}
			clientFile.seek(pos);
			if(!readFileHeader())
			{
				System.out.println(UNPARSABLE+ "(invalid file header) "+file.getName());
				tracePrint(UNPARSABLE+ "(invalid file header) "+file.getName());
				cleanUp(file, ERROR_BEFORE_INIT);
				return;
			}
			if(!processInitSection())
			{
				System.out.println(UNPARSABLE+ "(invalid init section) "+file.getName());
				tracePrint(UNPARSABLE+ "(invalid init section) "+file.getName());
				cleanUp(file, ERROR_BEFORE_INIT);
				return;
			}
			StorerStatusLogger statuslog = null;
			if(isFirstLevel)
				statuslog = getStatusLogger();
			if(mac.length<1)
			{
				cleanUp(file,ERROR_AFTER_INIT,152,statuslog);
				return;
			}
			// Two outcomes skip storing: an existing workstation with a stale scan gets error 153,
			// and an absent workstation with any scan type other than FULL gets error 151.
			if(isWsPresent())
			{
				//Condition to prevent an obsolete scan data from being stored in FULL and DELTA scans.
				if(canThisStrFileBeIgnored())
				{
					//ignore this string file's data being dumped into the DB.
					StorerServiceInit.tracer.out(ServerConstants.SUPPORT,"last scanned time for "+machineID+" is greater than/equal to current time..so cleaning up");
					System.out.println("last scanned time for a workstation is greater than/equal to current time..so ignoring this file..");
					cleanUp(file,ERROR_AFTER_INIT,153,statuslog);
					return;
				}
			}
			else if(!scanparams[0].equals("FULL")) //error if not full.
			{
				tracePrint(UNPARSABLE+ "(ws not present in db and this is not a fullscan) "+file.getName());
				System.out.println("Since Workstation is absent in Database,Delete/Delta scan files are ignored");
				cleanUp(file,ERROR_AFTER_INIT,151,statuslog);
				return;			
			} 
			
			// Index 0 is skipped because the init chain was already read through initsecoffset.
			for (int i = 1; i < sectionoffset.length; i++)
			{
				if(!processOtherSection(i))
				{
					System.out.println(UNPARSABLE+"(section "+i+" not valid!!)");
					tracePrint(UNPARSABLE+"(section "+i+" not valid!!)");
					cleanUp(file,ERROR_AFTER_INIT,152,statuslog);
					return;
				}
			
			}

			writeToDB(siteId, siteName);

			cleanUp(file, SUCCESS,200,statuslog);
		}
		catch (IOException e)
		{
			closeFile();
			System.out.println("could not process "+file.getName() + " due to IO Operation failure..");
			tracePrint("IOException:"+e);
			return;
		}
		catch(DatabaseException e)
		{
			closeFile();
			System.out.println("could not process "+file.getName() + " due to DB Operation failure..will retry");
			tracePrint("DB operation failed..could not process "+file.getName()+" " + e);
			return;
		}
		catch(NullPointerException npe)
		{

			//Unexpected, so log the errors..
			cleanUp(file, ERROR_AFTER_INIT);
			StorerServiceInit.tracer.out(ServerConstants.DEVELOPER, "Could not process "+file.getName()+" due to "+npe, npe);
			return;
		}
		catch(Exception e)
		{
			//Unexpected, so log the errors..
			cleanUp(file, ERROR_AFTER_INIT);
			StorerServiceInit.tracer.out(ServerConstants.DEVELOPER,"Could not process "+file.getName()+" due to "+e, e);
			return;
		}
		// Timing is reported only on the success path; every early return skips it.
		start = System.currentTimeMillis() - start;
		System.out.println("Stored successfuly for "+dn+" time taken:"+start);
		StorerServiceInit.tracer.out(ServerConstants.SUPPORT, "total time: "+start);

		Runtime rt = Runtime.getRuntime();
		tracePrint("Total Memory = "+rt.totalMemory() + " Free Memory = "+ rt.freeMemory());
	}

	/**
	 * -1 until the workstation is found or created.
	 */
	long getMachineID()
	{
		return machineID;
	}

	void setAssociation(Hashtable tbl)
	{
		assTable=tbl;
	}

	private void dumpInstanceTable()
	{
		dumpInstanceTable("debug.txt");
	}

	/**
	 * Overwrites the named file, relative to the working directory, on every call. All errors are
	 * swallowed.
	 */
	private void dumpInstanceTable(String fileName)
	{
		try
		{
			PrintWriter pw = new PrintWriter(new FileWriter(fileName));
			String ou;
			String sec;

			if(mapVector == null)
			{
				debug("mapVector is null");
				return;
			}

			debug(mapVector.size()+"");

			for(int i=0; i<mapVector.size(); i++)
			{
				SectionClass sectionclass =(SectionClass) mapVector.elementAt(i);
				ou = ((SectionClass)mapVector.elementAt(i)).className;
				sec = ((SectionClass)mapVector.elementAt(i)).sectionName;
				pw.println("Class Name:"+ou+" section: "+sectionclass.sectionName);
				Vector v1=(Vector)instanceTable.get(sectionclass);
				for(int j=0;j<v1.size();j++)
				{
					ObjectInstance oi=(ObjectInstance)v1.elementAt(j);
					if(j==0)
						pw.println("ClassName: "+oi.getClassName()+" number of instances: "+v1.size());
					pw.println(oi);
				}
			}
			pw.close();
		}
		catch(IOException e){}
		catch(Exception e){}
	}

	/**
	 * Writes a byte copy beside the source file, with ".sud" appended to its name.
	 */
	private void copy(File s)
	{
		try
		{
			String name = s.getName();
			FileInputStream inf = new FileInputStream(s);
			FileOutputStream outf = new FileOutputStream(new File(s.getParent(), name+".sud"));
			byte[] buf = new byte[4096];
			int len = 0;

			while((len = inf.read(buf, 0, buf.length)) > 0){
				outf.write(buf, 0, len);
			}
			outf.close();
			inf.close();
		}catch(IOException e)
		{
			debug(""+e);
		}
	}
	   
   /**
    * Reads the file named by the DeadLockFile property. Lines starting with '#' or ';' are
    * skipped, and each "deadlock=<class>" line, with the key matched ignoring case, adds a class
    * name. Simulation turns on once the file has been read to the end, even if it listed no
    * classes. An unset property throws from FileReader, which the last catch traces.
    */
   private boolean setupDeadLockElements() 
   {
	   try
	   {
		   deadlockVector = new Vector();
		   tracePrint("setting up deadlock elements...");
		  BufferedReader bf = new BufferedReader(new FileReader(System.getProperty("DeadLockFile")));
		  String line = new String();
		  while(line != null)
		  {
			  line = bf.readLine();
			  if(line == null)
			  {
				  break;
			  }
			  line = line.trim();
			  if(!(line.startsWith("#")) && !(line.startsWith(";")))
			  {
				  int iEqual = line.indexOf("=");
				  if(iEqual != -1)
				  {
					  String strType = line.substring(0, iEqual).toLowerCase().trim();
					  if(strType.equals("deadlock"))
					  {
						  String strValue = line.substring(iEqual + 1);
						  deadlockVector.addElement(strValue.trim());
					  }                      
				  }
				  tracePrint("setup deadlock elements "+deadlockVector);
			  }
		  }
		  bf.close();
		  bSimulateDeadlock = true;
		 
	   }
	   catch(FileNotFoundException fe)
	   {
		   tracePrint("Could not obtain deadlock file please use appropriate value for -DDeadLockFile switch...");
	   }
	   catch(IOException ie)
	   {
		   tracePrint("Corrupted DeadLock file...");
	   }
	   catch(Exception e)
	   {
		   tracePrint(e.getMessage());
	   }
	   return false;
   }
   
	/**
	 * Acts only for listed class names and hands a synthetic exception to
	 * databaseOperator.throwIfDeadLocked. Anything that call throws propagates into writeToDB's
	 * per-instance handler.
	 */
	private void throwDeadLock(String className)
	throws DatabaseException
	{
		if(deadlockVector!=null && !deadlockVector.isEmpty())
		{
			if(deadlockVector.indexOf(className)!=-1)
			{
				try
				{
				    databaseOperator.throwIfDeadLocked(new DatabaseException("simulated deadlock at "+className));
				}
				catch(DatabaseException de)
				{
					throw de;
				}
			}
		}
	}

}
