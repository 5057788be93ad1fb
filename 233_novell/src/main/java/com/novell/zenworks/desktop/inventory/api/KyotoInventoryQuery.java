/*
 * Reads hardware, software and network inventory for one machine from an inventory database. It
 * builds SQL text and hands it to a KyotoInventory, which binds one id into the ? placeholder and
 * returns rows as a Vector of TypeValues. A connected instance first resolves the machine's object
 * id into UCSOid through registerMachine, and almost every get...Summary method binds that id, so
 * it has to be set before those calls. dbType picks between two spellings of each query: SYBASE
 * gets the plain form and every other value gets the same text with a RULE hint comment after
 * select. A few summaries run a second query per device, merge its columns into the device row
 * with Convenience helpers and then strip the id$ columns. The metadata and query-building methods
 * at the end delegate to KyotoInventory or to a connectionless instance held in skInv.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

public class KyotoInventoryQuery
{
	/**
	 * Object id of the registered machine, filled by registerMachine and bound as the ? parameter
	 * of nearly every summary query; it keeps the default 0 when the object was built by a
	 * constructor that does not call registerMachine.
	 */
	private long UCSOid;
	/**
	 * Connected inventory object created by the first two constructors; every instance method
	 * except getFieldNames goes through it, so on an object built by the dbType-only constructor
	 * it stays null.
	 */
	private KyotoInventory kInv;
    /**
     * Inventory object created without server or login details by the dbType-only constructor and
     * read only by getFieldNames; the other constructors leave it null.
     */
    private KyotoInventory skInv;
    /**
     * Only SYBASE is ever compared against dbType; ORACLE and every other value fall into the else
     * branches that build the hinted query text.
     */
    public static final int ORACLE = 2;
    public static final int SYBASE = 1;
    /**
     * Selects the SQL spelling for each query; set by the first two constructors, while the
     * dbType-only constructor uses its parameter and leaves this field at 0, which takes the
     * non-Sybase branches.
     */
    private int dbType;
	private UCSTable ucsTable;

	/**
	 * Looks up the machine's object id by name and unique id through kInv and stores it in UCSOid,
	 * replacing any earlier value, so one instance can be pointed at another machine and the
	 * summaries run again. It needs kInv, hence a connected constructor; any exception from the
	 * lookup propagates and UCSOid keeps its previous value.
	 */
	public void registerMachine(String machineName, String machineUniqueId) throws Exception
	{
		UCSOid = kInv.findUCSoid(machineName, machineUniqueId);
	}

	/**
	 * Connects and registers a machine in one step. kInv is created before registerMachine because
	 * the id lookup runs through it; no attribute file is loaded here. The SQLException and
	 * FileNotFoundException handlers rethrow the same objects, so every failure reaches the caller
	 * unchanged, and dbType is assigned only after the lookup succeeds.
	 */
	public KyotoInventoryQuery(String serverName, String userName, String machineName, String machineUniqueId, String password, int dbType)
		throws SQLException, FileNotFoundException, IOException, Exception
	{
		try
		{
			kInv = new KyotoInventory(serverName, userName, password, dbType, null);
			registerMachine(machineName, machineUniqueId);
			this.dbType = dbType;
		}
		catch (SQLException sq)
		{
			throw sq;
		}
		catch (FileNotFoundException ful)
		{
			throw ful;
		}
	}
	
	/**
	 * Connects to the given database and buffers column metadata read from a serialized resource
	 * chosen by dbType, but registers no machine, so UCSOid stays 0 until registerMachine is
	 * called on this object.
	 */
	public KyotoInventoryQuery(String serverName, String userName, String password, int dbType, String connectedDB)
		throws SQLException
	{
		kInv = new KyotoInventory(serverName, userName, password, dbType, connectedDB);
		InputStream is = null;
		this.dbType = dbType;
		// SYBASE reads Attribs.ser and every other dbType reads attribsOracle.ser; the leading
		// slash makes getResourceAsStream resolve the name from the classpath root rather than
		// this class's package.
		if (this.dbType == SYBASE)
			is = this.getClass().getResourceAsStream("/Attribs.ser");
		else
			is = this.getClass().getResourceAsStream("/attribsOracle.ser");
		
		// A missing resource comes back as null rather than an exception, so it is turned into a
		// SQLException here before the stream is wrapped.
		if (is == null)
			throw new SQLException("Attributes  file not in classpath");
		this.dbType = dbType;
		try
		{
			// Building the ObjectInputStream already reads the serialization header, so a
			// truncated or non-serialized resource fails at this line and lands in the IOException
			// handler below, which reports it as a SQLException.
			ObjectInputStream fin = new ObjectInputStream(is);
			kInv.bufferAttributes(fin);
		}
		catch (IOException e)
		{
			throw new SQLException("Problem reading attributes file");
		}
	}

    /**
     * Builds a connectionless inventory object into skInv for metadata lookups only; kInv stays
     * null, so getFieldNames and the static generateReportingQuery are the calls that work on an
     * object made this way. The resource is resolved through KyotoInventory's class with the same
     * classpath-root names as the connected constructor.
     */
    public KyotoInventoryQuery(int dbType)
        throws IOException
    {
        skInv = new KyotoInventory(dbType);
        InputStream is = null;

        if (dbType == SYBASE)
            is = skInv.getClass().getResourceAsStream("/Attribs.ser");
        else
            is = skInv.getClass().getResourceAsStream("/attribsOracle.ser");

        // Here a missing attribute file is reported as an IOException, matching this constructor's
        // throws clause, where the connected constructor uses SQLException.
        if (is == null)
            throw new IOException("Attributes  file not in classpath");

        ObjectInputStream fin = new ObjectInputStream(is);
        skInv.bufferAttributes(fin);
    }

	/**
	 * Closes kInv's database connection; UCSOid lives in this object rather than in the
	 * connection, so it survives a close and a later reOpenConnection without another
	 * registerMachine.
	 */
	public void closeConnection()
	throws SQLException
	{
		kInv.closeConnection();
	}

	public void reOpenConnection()
	throws SQLException
	{
		kInv.reOpenConnection();
	}

	/**
	 * Hands out kInv's underlying JDBC Connection; anything a caller does on it, such as closing
	 * it, affects the queries this object runs afterwards.
	 */
	public Connection returnConnection()
	throws SQLException
    {
		return kInv.returnConnection();
    }

	/**
	 * True when kInv's checkDBEmpty reports the inventory database as empty; it binds no machine
	 * id and works without registerMachine.
	 */
	public boolean isDBEmpty()
		throws SQLException
	{
		return(kInv.checkDBEmpty());
	}
	
	/**
	 * Returns the SQL text kInv holds as its running query, the same getter generateReportingQuery
	 * reads back after generating SQL.
	 */
	public String getRunningQuery()
	{
	 return(kInv.getRunningQuery());
	}

	/**
	 * Lists site names from zenworks.site. The query has one placeholder like the machine queries,
	 * and 10000 is bound into it in place of UCSOid, so the row whose siteId equals 10000 is left
	 * out; Convenience then flattens the returned rows into a String array.
	 */
	public String[] getAllSiteNames()
		throws SQLException
	{
		String allSitesQuery = "select siteName from zenworks.site where siteId!=?";
		Vector siteVec = new Vector(1);
		Vector sitedetails = kInv.getComponentSummary(allSitesQuery, 10000);			
		String[] site = Convenience.getStringsFromTypeValues(sitedetails);
		return(site);		
	}
	
	/**
	 * Returns the machine's general system information. The SystemInfo row is joined to the
	 * machine through ComputerSystemPackage with the machine as Dependent, and the column aliases
	 * rename the fields, for example Caption comes back as MachineName and SerialNumber as
	 * ModelNumber.
	 */
	public Vector getUCSSummary()
		throws SQLException
	{
		StringBuffer sb = null;
		String UCSQuery = null;
		if (dbType == SYBASE)	
			UCSQuery = "Select m.Description as ComputerType,m.SerialNumber as ModelNumber, " +
				"m.Tag, m.Model as ComputerModel, m.Caption as MachineName, m.PrimaryOwner," +
				"m.PrimaryContact from ZENworks.SystemInfo m, CIM.UnitaryComputerSystem u, " +
				" CIM.ComputerSystemPackage s where u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent";
                else
                {
			UCSQuery = "Select /*+ RULE */ m.Description as ComputerType,m.SerialNumber as ModelNumber, " +
				"m.Tag, m.Model as ComputerModel, m.Caption as MachineName, m.PrimaryOwner," +
				"m.PrimaryContact from ZENworks.SystemInfo m, CIM.UnitaryComputerSystem u, " +
				" CIM.ComputerSystemPackage s where u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent";
                }
		
		Vector ucstable = new Vector(1);
		TypeValues tab = null;
		Vector table = kInv.getComponentSummary(UCSQuery,UCSOid);			
		return( table);
	}

	/**
	 * Returns the directory tree name recorded for the machine, reached through
	 * ManageWise.Designates with the machine as Host and the NDSName row as Designation.
	 */
	public Vector getTreeSummary()
		throws SQLException
	{
		Vector treeVec = new Vector(1);
		StringBuffer sbnds = null;
		String treeQuery = null;
		if (dbType == SYBASE)
			treeQuery = "select m.Tree from ManageWise.NDSName m,CIM.UnitaryComputerSystem u, " +
				"ManageWise.Designates s where u.id$=? and m.id$=s.Designation and u.id$=Host";			
		else
                {
			treeQuery = "select /*+ RULE */ m.Tree from ManageWise.NDSName m,CIM.UnitaryComputerSystem u, " +
				"ManageWise.Designates s where u.id$=? and m.id$=s.Designation and u.id$=Host";			
                }
		treeVec = kInv.getComponentSummary(treeQuery, UCSOid);
		return(treeVec);
	}

	/**
	 * Returns one row per processor linked through ComputerSystemProcessor, with family, role,
	 * clock speeds and stepping; several processors give several rows.
	 */
	public Vector getProcessorSummary()
		throws SQLException
	{
		Vector procVec = new Vector(1);
		StringBuffer sb = null;
		String procQuery = null;
		if (dbType == SYBASE)
			procQuery = "Select m.DeviceID,m.Family,m.OtherFamilyDescription,m.Role,"+
				"m.UpgradeMethod,m.MaxClockSpeed,m.CurrentClockSpeed,m.Stepping " +
				"from CIM.Processor m ,CIM.UnitaryComputerSystem u,CIM.ComputerSystemProcessor s " +
				"where u.id$ = ? and m.id$=s.PartComponent and u.id$=s.GroupComponent  ";
		else
                {	
			procQuery = "Select /*+ RULE */ m.DeviceID,m.Family,m.OtherFamilyDescription,m.Role,"+
				"m.UpgradeMethod,m.MaxClockSpeed,m.CurrentClockSpeed,m.Stepping " +
				"from CIM.Processor m ,CIM.UnitaryComputerSystem u,CIM.ComputerSystemProcessor s " +
				"where u.id$ = ? and m.id$=s.PartComponent and u.id$=s.GroupComponent  ";
                }
		procVec = kInv.getComponentSummary(procQuery, UCSOid);
		return(procVec);
	}

	/**
	 * Returns keyboard details from ZENworks.ZENKeyboard joined through the generic SystemDevice
	 * association, where the machine is GroupComponent and the device is PartComponent, the
	 * pattern most device summaries below follow.
	 */
	public Vector getKeyboardSummary()
		throws SQLException
	{
		Vector keyVec = new Vector(1);
		String keyQuery = null;
		if (dbType == SYBASE)
			keyQuery = "select m.delay,m.TypematicRate,m.Layout,m.SubType,m.Description," +
					"m.NumberOfFunctionKeys from ZENworks.ZENKeyboard m," +
					"CIM.UnitaryComputerSystem u,CIM.SystemDevice s where u.id$=? and " +
					"m.id$=s.PartComponent and u.id$=s.GroupComponent  ";
		else
                {
			keyQuery = "select /*+ RULE */ m.delay,m.TypematicRate,m.Layout,m.SubType,m.Description," +
					"m.NumberOfFunctionKeys from ZENworks.ZENKeyboard m," +
					"CIM.UnitaryComputerSystem u,CIM.SystemDevice s where u.id$=? and " +
					"m.id$=s.PartComponent and u.id$=s.GroupComponent  ";

                }
		keyVec = kInv.getComponentSummary(keyQuery, UCSOid);
		return(keyVec);
	}

	/**
	 * Returns the machine's DMA channels with availability and burst mode, sorted by DMAChannel in
	 * the SQL itself, so callers get them in channel order.
	 */
	public Vector getDMASummary()
		throws SQLException
	{
		Vector dmaVec = new Vector(1);
		String dmaQuery = null;
		StringBuffer sbrma = null;
		if (dbType == SYBASE)
			dmaQuery =	"select m.DMAChannel,m.Availability,m.description,m.BurstMode " +
				"from CIM.DMA m,CIM.UnitaryComputerSystem u,CIM.ComputerSystemDMA s " +
				"where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent " +
				"order by m.DMAChannel ";
		else
                {
			dmaQuery = "select /*+ RULE */ m.DMAChannel,m.Availability,m.description,m.BurstMode " +
				"from CIM.DMA m,CIM.UnitaryComputerSystem u,CIM.ComputerSystemDMA s " +
				"where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent " +
				"order by m.DMAChannel ";
		
                }

		sbrma = new StringBuffer();
		dmaVec = kInv.getComponentSummary(dmaQuery, UCSOid,sbrma);
		return(dmaVec);
	}

	/**
	 * Returns IRQ rows sorted by IRQ number; the join conditions list the association columns
	 * first but tie the machine and IRQ together exactly as the DMA query does.
	 */
	public Vector getIRQSummary()
		throws SQLException
	{
		Vector irqVec = new Vector(1);
		StringBuffer irqbf = null;
		String irqQuery = null;
		if (dbType == SYBASE)
			irqQuery = "Select m.IRQNumber,m.Availability,m.TriggerType,m.Shareable " + 
				"from CIM.IRQ m,CIM.UnitaryComputerSystem u,CIM.ComputerSystemIRQ s where " +
				"u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ order by m.IRQNumber";
		else
                {
			irqQuery = "Select /*+ RULE */ m.IRQNumber,m.Availability,m.TriggerType,m.Shareable " + 
				"from CIM.IRQ m,CIM.UnitaryComputerSystem u,CIM.ComputerSystemIRQ s where " +
				"u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ order by m.IRQNumber";
                
                }
		irqVec = kInv.getComponentSummary(irqQuery, UCSOid);
		return(irqVec);
	}

	/**
	 * Returns the inventory scanner version and its server, linked through
	 * InstalledSoftwareElement, where the machine is System and the software element is Software.
	 */
	public Vector getInventoryScannerSummary()
		throws SQLException
	{
		Vector isVec = new Vector(1);
		StringBuffer sbf = null;
		String inscanQuery = null;
		if (dbType == SYBASE)
			inscanQuery = "select m.version,m.InventoryServer from ZENworks.InventoryScanner m," +
					"CIM.UnitaryComputerSystem u,CIM.InstalledSoftwareElement s where " +
					"u.id$=? and m.id$=s.Software and u.id$=s.System";
		else
                {
			inscanQuery = "select /*+ RULE */ m.version,m.InventoryServer from ZENworks.InventoryScanner m," +
					"CIM.UnitaryComputerSystem u,CIM.InstalledSoftwareElement s where " +
					"u.id$=? and m.id$=s.Software and u.id$=s.System";
                
                }
		isVec = kInv.getComponentSummary(inscanQuery, UCSOid);
		return(isVec);
	}

	/**
	 * Returns pointing devices whose PointingType is 3, each row extended with the IRQ numbers
	 * allocated to that device. m.id$ has to stay the first selected column, because the loop
	 * reads the first value of each row as the device id for the follow-up query and then strips
	 * the id$ columns.
	 */
	public Vector getMouseSummary()
		throws SQLException
	{
		Vector mouseVec = new Vector(1);
		long pointId = -1;
		StringBuffer mouse = null;
		String mouseQuery = null;
		if (dbType == SYBASE)
			mouseQuery = "select m.id$,m.name,m.NumberOfButtons " +
				"from CIM.PointingDevice m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s " +
				"where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent and m.PointingType=3";
		else
                {
			mouseQuery = "select /*+ RULE*/ m.id$,m.name,m.NumberOfButtons " +
				"from CIM.PointingDevice m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s " +
				"where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent and m.PointingType=3";
                
                }
		mouse = new StringBuffer();
		mouseVec = kInv.getComponentSummary(mouseQuery,UCSOid,mouse);
		// Each row is taken out, enriched and put back at the same index, so order is kept: with
		// rows [A, B], i=0 removes A giving [B] and inserts the merged A' at 0 giving [A', B]; i=1
		// does the same for B. The null check covers getComponentSummary returning no Vector.
		for (int i=0;mouseVec != null  && i<mouseVec.size() ;i++)
		{
			Vector v1 = new Vector(1);
			
			v1.addElement(mouseVec.elementAt(i));
			mouseVec.removeElementAt(i);
			
			Vector valueVec = null;
			long pointId1=0;
			String pointId2=null;
			String query1 = null;
			
			TypeValues tv1 = (TypeValues)v1.elementAt(0);
			MWDTTypeValue mType = (MWDTTypeValue)tv1.getmwdtObjects().elementAt(0);
			String[] valArray = mType.getValue();
			// The id arrives as text; new Long throws NumberFormatException if it is not a decimal
			// number, and nothing here catches it.
			pointId2 = valArray[0];
			pointId1 = new Long(pointId2).longValue();
			if (dbType == SYBASE)
				query1 = "select s.Dependent as id$,n.IRQNumber from CIM.IRQ n," +
						"CIM.AllocatedResource s where s.Dependent=? and n.id$=s.Antecedent";
			else
                        {
				query1 = "select /*+ RULE */ s.Dependent as id$,n.IRQNumber from CIM.IRQ n," +
						"CIM.AllocatedResource s where s.Dependent=? and n.id$=s.Antecedent";
			
                        }
			Vector v2 = new Vector();
			// Binds the device id rather than UCSOid, so this finds resources allocated to the
			// device through AllocatedResource; it also selects Dependent as id$, the same column
			// name the device row carries.
			Vector v3 = kInv.getComponentSummary(query1,pointId1);
			// The one-row vector v1 and the IRQ rows go to Convenience.addupMWDTTypeValue, and
			// only the first element of the result is put back, so the vector keeps one entry per
			// device and stays in step with the loop index.
			v2 = Convenience.addupMWDTTypeValue(v1,v3);
			v2 = Convenience.removeID$(v2);
			mouseVec.insertElementAt(v2.elementAt(0),i);
			tv1 = null;  // destroy the type value not used now.. gc will remove this..
		}						
		return(mouseVec);
	}


	/**
	 * Returns the driver name and version for the machine's pointing device in two steps: the
	 * first query fetches only the device id, which getComponentSummary also writes into mdKid,
	 * and the second looks up the driver linked to that id through DeviceSoftware.
	 */
	public Vector getMouseDriverSummary()
		throws SQLException
	{
		Vector mouseDriverVec = new Vector(1);

		StringBuffer mdKid = null;
		
		long pointId = -1;
		// to get the first level componentids
		String mouseDriverMLQuery = null;

		if (dbType == SYBASE)
			mouseDriverMLQuery = "select m.id$  from CIM.PointingDevice m,CIM.UnitaryComputerSystem u," +
					"CIM.SystemDevice s where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent " +
					"and m.PointingType=3";
		else
                {
			mouseDriverMLQuery = "select /*+ RULE */ m.id$  from CIM.PointingDevice m,CIM.UnitaryComputerSystem u," +
					"CIM.SystemDevice s where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent " +
					"and m.PointingType=3";
		
                }
		
		mdKid = new StringBuffer();
			
		mouseDriverVec = kInv.getComponentSummary(mouseDriverMLQuery,UCSOid,mdKid);
		if (mouseDriverVec == null || mouseDriverVec.isEmpty())  // ie no mouse present
		{
			return(mouseDriverVec);
		}
		// The id comes from the buffer text, not from the returned rows; Long.parseLong throws
		// NumberFormatException for empty or non-numeric text.
		pointId = Long.parseLong(mdKid.toString());  // one mouse per machine is expected
			
		Vector vec = null;
		Vector vdce = null;
		Vector intc = null;
		String query1 = null;
		if (dbType == SYBASE)
			query1 = "select s.Dependent as id$,n.Name,n.Version from  Zenworks.PointingDeviceDeviceDriver n," +
						"CIM.DeviceSoftware s where s.Dependent=? and n.id$=s.Antecedent";
		else
                {
			query1 = "select /*+ RULE */ s.Dependent as id$,n.Name,n.Version from  Zenworks.PointingDeviceDeviceDriver n," +
						"CIM.DeviceSoftware s where s.Dependent=? and n.id$=s.Antecedent";
		
                }
			vec = new Vector();
			vdce = kInv.getComponentSummary(query1,pointId);
			// With no driver row, the id-only device rows are kept unmerged, and removeID$ below
			// still runs on them.
			if (vdce != null && !vdce.isEmpty())
			{
				intc = Convenience.addupMWDTTypeValue(mouseDriverVec,vdce);
				mouseDriverVec = intc;
			}
			mouseDriverVec = Convenience.removeID$(mouseDriverVec);
			
		return(mouseDriverVec);
	}
	

	/**
	 * Returns the machine's buses with name, version and supported protocols, attached through
	 * SystemDevice.
	 */
	public Vector getBusSummary()
		throws SQLException
	{
		Vector busVec = new Vector(1);
		String busQuery = null;
		if (dbType == SYBASE)
			busQuery = "select m.name as \"Protocol Supported\",m.BusVersion,m.ProtocolSupported "+
				"from ZENworks.bus m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where " +
				"u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
                {
			busQuery = "select /*+ RULE */ m.name as \"Protocol Supported\",m.BusVersion,m.ProtocolSupported "+
				"from ZENworks.bus m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where " +
				"u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
                }
		busVec = kInv.getComponentSummary(busQuery,UCSOid);
		return(busVec);
	}
	
	/**
	 * Returns BIOS details through the SystemBIOS association; size is double-quoted so the
	 * database reads it as a delimited identifier.
	 */
	public Vector getBIOSSummary()
		throws SQLException
	{
		Vector biosVec = new Vector(1);
		String biosQuery = null;
		if (dbType == SYBASE)
			biosQuery = "select m.Manufacturer,m.InstallDate,m.BIOSIDBytes,m.Name," +
					"m.SerialNumber,m.Version,m.PrimaryBIOS,m.\"size\" from ZENworks.BIOS m," +
					"CIM.UnitaryComputerSystem u, CIM.SystemBIOS s where u.id$=? " +
					"and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
                {
			biosQuery = "select /*+ RULE */ m.Manufacturer,m.InstallDate,m.BIOSIDBytes,m.Name," +
					"m.SerialNumber,m.Version,m.PrimaryBIOS,m.\"size\" from ZENworks.BIOS m," +
					"CIM.UnitaryComputerSystem u, CIM.SystemBIOS s where u.id$=? " +
					"and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
                
                }
		biosVec = kInv.getComponentSummary(biosQuery,UCSOid);

		return(biosVec);
	}

	
	/**
	 * Returns video adapter details such as resolutions, color planes, bits per pixel and refresh
	 * rates from ZENworks.VideoAdapter, linked as a SystemDevice part.
	 */
	public Vector getMonitorSummary()
		throws SQLException
	{
		Vector monitorVec = new Vector(1);
		String monitorQuery = null;
		if (dbType == SYBASE)
			monitorQuery="select m.Description,m.NumberOfColorPlanes,m.CurrentHorizontalResolution," + 
				"m.CurrentVerticalResolution,m.VideoArchitecture,m.VideoMemoryType," +
				"m.MaxMemorySupported,m.CurrentBitsPerPixel,m.MaxRefreshRate,m.MinRefreshRate " +
				"from ZENworks.VideoAdapter m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s " +
				"where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
                {
			monitorQuery="select /*+ RULE */ m.Description,m.NumberOfColorPlanes,m.CurrentHorizontalResolution," + 
				"m.CurrentVerticalResolution,m.VideoArchitecture,m.VideoMemoryType," +
				"m.MaxMemorySupported,m.CurrentBitsPerPixel,m.MaxRefreshRate,m.MinRefreshRate " +
				"from ZENworks.VideoAdapter m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s " +
				"where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		
                }
		monitorVec = kInv.getComponentSummary(monitorQuery,UCSOid);
		return(monitorVec);
	}


	/**
	 * Returns manufacturer, version, install date and shadowing flag of the video BIOS element,
	 * linked to the machine as installed software.
	 */
	public Vector getVideoDriverSummary()
		throws SQLException
	{
			Vector videoDriverVec = new Vector(1);
			String videoDriverQuery = null;
			if (dbType == SYBASE)
				videoDriverQuery = "Select m.Manufacturer,m.Version,m.InstallDate,m.IsShadowed from "+
						"CIM.VideoBIOSElement m,CIM.UnitaryComputerSystem u,CIM.InstalledSoftwareElement s " +
						"where u.id$=? and s.Software=m.id$ and s.System=u.id$ ";
			else
                        {
				videoDriverQuery = "Select /*+ RULE */ m.Manufacturer,m.Version,m.InstallDate,m.IsShadowed from "+
						"CIM.VideoBIOSElement m,CIM.UnitaryComputerSystem u,CIM.InstalledSoftwareElement s " +
						"where u.id$=? and s.Software=m.id$ and s.System=u.id$ ";
			
                        }
			videoDriverVec = kInv.getComponentSummary(videoDriverQuery,UCSOid);
			return(videoDriverVec);

	}

	/**
	 * Returns parallel ports, each row extended with the port's allocated IRQ numbers by the same
	 * take-out, query, merge and reinsert loop as getMouseSummary; m.id$ must remain the first
	 * column because the loop parses it as the port id.
	 */
	public Vector getParallelPortSummary()
		throws SQLException
	{
		Vector parallelVec = new Vector(1);
		StringBuffer sbt = null;
		long parId =-1;
		String parallelQuery = null;
		
		if (dbType == SYBASE)
			parallelQuery = "select m.id$, m.name, m.DMASupport,m.Address from ZENworks.ParallelPort m," +
				"CIM.UnitaryComputerSystem u,CIM.SystemDevice s where u.id$=? " +
				"and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
                {
			parallelQuery = "select /*+ RULE */ m.id$, m.name, m.DMASupport,m.Address from ZENworks.ParallelPort m," +
				"CIM.UnitaryComputerSystem u,CIM.SystemDevice s where u.id$=? " +
				"and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		
                }
		sbt = new StringBuffer();
		parallelVec = kInv.getComponentSummary(parallelQuery,UCSOid,sbt);
		// The bound re-reads size on every pass, and each pass removes one element and inserts
		// one, so the size is unchanged at each check and every original row is visited once.
		for (int i=0;parallelVec != null  && i<parallelVec.size() ;i++)
		{

			Vector v1 = new Vector(1);
			v1.addElement(parallelVec.elementAt(i));
			parallelVec.removeElementAt(i);

			Vector valueVec = null;
			long id1 =0;
			String id2=null;
			String query1 = null;

			TypeValues tv1 = (TypeValues)v1.elementAt(0);
			MWDTTypeValue mType = (MWDTTypeValue)tv1.getmwdtObjects().elementAt(0);
			String[] valArray = mType.getValue();
			id2 = valArray[0];
			id1 = new Long(id2).longValue();
			if (dbType == SYBASE)
				query1 = "select s.Dependent as id$,n.IRQNumber from CIM.IRQ n," +
						"CIM.AllocatedResource s where s.Dependent=? and n.id$=s.Antecedent";
			else
                        {
				query1 = "select /*+ RULE */ s.Dependent as id$,n.IRQNumber from CIM.IRQ n," +
						"CIM.AllocatedResource s where s.Dependent=? and n.id$=s.Antecedent";
			
                        }
			Vector v2 = new Vector();
			// The IRQ lookup binds the port's own id, not UCSOid.
			Vector v3 = kInv.getComponentSummary(query1,id1);
			v2 = Convenience.addupMWDTTypeValue(v1,v3);
			v2 = Convenience.removeID$(v2);
			parallelVec.insertElementAt(v2.elementAt(0),i);
			tv1=null;
		}						
		return(parallelVec);

	}

	/**
	 * Returns serial ports extended with their IRQ numbers by the same per-row loop; it calls the
	 * two-argument overload, since the loop reads each id from the rows themselves.
	 */
	public Vector getSerialPortSummary()
		throws SQLException
	{

		Vector serialVec = new Vector(1);
		StringBuffer sbt = null;
		long serId =-1;
		String serialQuery = null;
		if (dbType == SYBASE)
			serialQuery = "select m.id$,m.name,m.Address from ZENworks.SerialPort m,CIM.UnitaryComputerSystem u," +
				"CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";
		else
                {
			serialQuery = "select /*+ RULE */ m.id$,m.name,m.Address from ZENworks.SerialPort m,CIM.UnitaryComputerSystem u," +
				"CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";
		
                }
		serialVec = kInv.getComponentSummary(serialQuery,UCSOid);
		for (int i=0;serialVec != null  && i<serialVec.size() ;i++)
		{

			Vector v1 = new Vector(1);
			v1.addElement(serialVec.elementAt(i));
			serialVec.removeElementAt(i);

			Vector valueVec = null;
			long id1 =0;
			String id2=null;
			String query1 = null;

			TypeValues tv1 = (TypeValues)v1.elementAt(0);
			MWDTTypeValue mType = (MWDTTypeValue)tv1.getmwdtObjects().elementAt(0);
			String[] valArray = mType.getValue();
			id2 = valArray[0];
			id1 = new Long(id2).longValue();
			if (dbType == SYBASE)
				query1 = "select s.Dependent as id$,n.IRQNumber from CIM.IRQ n," +
						"CIM.AllocatedResource s where s.Dependent=? and n.id$=s.Antecedent";
			else
                        {
				query1 = "select /*+ RULE */ s.Dependent as id$,n.IRQNumber from CIM.IRQ n," +
						"CIM.AllocatedResource s where s.Dependent=? and n.id$=s.Antecedent";
			
                        }
			Vector v2 = new Vector();
			Vector v3 = kInv.getComponentSummary(query1,id1);
			v2 = Convenience.addupMWDTTypeValue(v1,v3);
			v2 = Convenience.removeID$(v2);
			serialVec.insertElementAt(v2.elementAt(0),i);
			tv1=null;
		}						
		return(serialVec);
	}

	/**
	 * Returns installed operating system details through the InstalledOS association, one row per
	 * recorded operating system.
	 */
	public Vector getOperatingSystemSummary()
		throws SQLException
	{
		Vector osVec = new Vector(1);
		StringBuffer osstring = null;
		String opQuery = null;
		if (dbType == SYBASE)
			opQuery = "select m.name,m.ostype,m.Version,m.codepage,m.description," +
				"m.SizeStoredInPagingFiles,m.InstallDate from ZENworks.ZENOperatingSystem m, " +
				"CIM.UnitaryComputerSystem u, CIM.InstalledOS s where u.id$=? and " +
				"s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
                {
			opQuery = "select /*+ RULE */ m.name,m.ostype,m.Version,m.codepage,m.description," +
				"m.SizeStoredInPagingFiles,m.InstallDate from ZENworks.ZENOperatingSystem m, " +
				"CIM.UnitaryComputerSystem u, CIM.InstalledOS s where u.id$=? and " +
				"s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		
                }
		osVec = kInv.getComponentSummary(opQuery,UCSOid);
		
		return(osVec);
	}

	/**
	 * Returns cache memory rows extended with the speed and capacity of the physical memory that
	 * realizes the cache. The component id for the follow-up query is read from s1, which the
	 * first call fills, not from the returned rows.
	 */
	public Vector getSystemCacheSummary()
		throws SQLException
	{
		Vector cacheVec = new Vector(1);
		StringBuffer s1 = null;
		long cacheId = -1;
		String cacheMemoryQuery = null;
		if (dbType == SYBASE)
			cacheMemoryQuery = "select m.id$, m.\"Level\", m.WritePolicy, m.ErrorMethodology, " +
				"m.CacheType,m.LineSize, m.ReplacementPolicy, m.ReadPolicy, m.Associativity " +
				"from CIM.CacheMemory m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where " +
				"u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";
		else
                {
			cacheMemoryQuery = "select /*+ RULE */ m.id$, m.\"Level\", m.WritePolicy, m.ErrorMethodology, " +
				"m.CacheType,m.LineSize, m.ReplacementPolicy, m.ReadPolicy, m.Associativity " +
				"from CIM.CacheMemory m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where " +
				"u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";
		
                }
		s1 = new StringBuffer();
		cacheVec = kInv.getComponentSummary(cacheMemoryQuery,UCSOid,s1);
		if ((cacheVec != null) && !(cacheVec.isEmpty()))
		{					// non empty component id comes..
				// we should now fire this component id into the query.. and get needed attributes..
			Vector intc = null;
			// Long.parseLong throws NumberFormatException if s1 is empty or holds non-numeric
			// text.
			long cacheMemId  = Long.parseLong(s1.toString());
		
			Vector vdce = null;
			String query1 = null;
			if (dbType == SYBASE)
				query1 = "select s.Dependent as id$,n.Speed,n.Capacity from " +
					"CIM.PhysicalMemory n,CIM.RealizesExtent s where s.Dependent=? and " +
					"s.Antecedent=n.id$";
			else
                        {
				query1 = "select /*+ RULE */ s.Dependent as id$,n.Speed,n.Capacity from " +
					"CIM.PhysicalMemory n,CIM.RealizesExtent s where s.Dependent=? and " +
					"s.Antecedent=n.id$";
		
                        }

			vdce = new Vector();
			// The follow-up is bound to the cache id and goes through RealizesExtent to
			// PhysicalMemory; it selects Dependent as id$, the same column name the first query
			// returns.
			vdce = kInv.getComponentSummary(query1,cacheMemId);
			if (vdce != null && !vdce.isEmpty())
			{
				intc = Convenience.addupMWDTTypeValue(cacheVec,vdce);
				cacheVec = intc;
			}
			// removeID$ runs only inside this branch, so a null or empty first result is returned
			// as it came back.
			cacheVec = Convenience.removeID$(cacheVec);
		}
		return(cacheVec);
	}


	/**
	 * Returns batteries extended with the manufacturer, install date and serial number of the
	 * physical component realizing each battery; the battery id comes from sB, filled by the first
	 * query, and the second query is bound to it.
	 */
	public Vector getBatterySummary()
		throws SQLException
	{
		Vector batteryVec = new Vector(1);
		StringBuffer sB = null;
		long batteryId = -1;
		String batteryQuery = null;
		if (dbType == SYBASE)
			batteryQuery = "select m.id$,m.name,m.Chemistry,m.DesignCapacity," +
				"m.DesignVoltage,m.SmartBatteryVersion from CIM.Battery m," +
				"CIM.UnitaryComputerSystem u,CIM.SystemDevice s where u.id$=? " +
				"and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";
		else
                {
			batteryQuery = "select /*+ RULE */ m.id$,m.name,m.Chemistry,m.DesignCapacity," +
				"m.DesignVoltage,m.SmartBatteryVersion from CIM.Battery m," +
				"CIM.UnitaryComputerSystem u,CIM.SystemDevice s where u.id$=? " +
				"and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";
		
                }
		sB = new StringBuffer();
		batteryVec = kInv.getComponentSummary(batteryQuery,UCSOid,sB);

		Vector vdce = null;
		Vector intc = null;
		
		// The empty branch skips the follow-up when no battery is found; removeID$ is still
		// applied to the result at the end in every case.
		if ( (batteryVec == null) || (batteryVec.isEmpty()))
		{ }
		else
		{
			long batSysId  = Long.parseLong(sB.toString());
			// fire in batSysid and get attributes..
			String query4 = null;
			if (dbType == SYBASE)
				query4 = "select s.Dependent as id$,n.Manufacturer,n.InstallDate,n.SerialNumber " +
						"from CIM.PhysicalComponent n,CIM.Realizes s where s.Dependent=? and " +
						"s.Antecedent=n.id$";
			else
                        {
				query4 = "select /*+ RULE */ s.Dependent as id$,n.Manufacturer,n.InstallDate,n.SerialNumber " +
						"from CIM.PhysicalComponent n,CIM.Realizes s where s.Dependent=? and " +
						"s.Antecedent=n.id$";
		
                        }

			Vector vec = new Vector();
			vdce = new Vector();
			vdce = kInv.getComponentSummary(query4,batSysId,sB);
			// The physical-component rows are merged even when vdce is empty, whereas the cache
			// and mouse-driver summaries skip the merge in that case.
			intc = Convenience.addupMWDTTypeValue(batteryVec,vdce);
			batteryVec = intc;
		}

		
		return(Convenience.removeID$(batteryVec));
	}


	/**
	 * Returns version and description of the board whose HostingBoard equals 1, joined through
	 * ComputerSystemPackage; Description is returned under the alias Number Of Slots.
	 */
	public Vector getMotherBoardSummary()
		throws SQLException
	{
		Vector motherVec = new Vector(1);
		String motherQuery = null;
		if (dbType == SYBASE)
			motherQuery = "select m.Version,m.Description as \"Number Of Slots\" " +
					"from ZENworks.Motherboard m,CIM.UnitaryComputerSystem u, " +
					"CIM.ComputerSystemPackage s where (u.id$=? and m.id$=s.Antecedent " +
					"and u.id$=s.Dependent) and (m.HostingBoard = 1)";
		else
                {
					motherQuery = "select /*+ RULE */ m.Version,m.Description as \"Number Of Slots\" " +
					"from ZENworks.Motherboard m,CIM.UnitaryComputerSystem u, " +
					"CIM.ComputerSystemPackage s where (u.id$=? and m.id$=s.Antecedent " +
					"and u.id$=s.Dependent) and (m.HostingBoard = 1)";
		
                }
		motherVec = kInv.getComponentSummary(motherQuery,UCSOid);
		return(motherVec);
	}
	

	/**
	 * Returns descriptions of packaged cards other than the one with HostingBoard 1, limited to
	 * rows whose class$ is 220.
	 */
	public Vector getCardSummary()
		throws SQLException
	{
		Vector cardVec = new Vector(1);
		String cardQuery = null;
		if (dbType == SYBASE)
			cardQuery = "select m.Description from CIM.Card m,CIM.UnitaryComputerSystem u, " +
					"CIM.ComputerSystemPackage s where u.id$=? and m.id$=s.Antecedent " +
					"and u.id$=s.Dependent and m.HostingBoard!=1 and m.class$=220";
		else
                {
			cardQuery = "select /*+ RULE */ m.Description from CIM.Card m,CIM.UnitaryComputerSystem u, " +
					"CIM.ComputerSystemPackage s where u.id$=? and m.id$=s.Antecedent " +
					"and u.id$=s.Dependent and m.HostingBoard!=1 and m.class$=220";
		
                }
	
		cardVec = kInv.getComponentSummary(cardQuery,UCSOid);
		return(cardVec);
	}
	
	/**
	 * Returns each card with the data width and thermal rating of its slot: cards are tied to the
	 * machine through ComputerSystemPackage and to a slot through CardInSlot, so a card with no
	 * CardInSlot row is dropped by the inner join.
	 */
	public Vector getSlotSummary()
		throws SQLException
	{
		Vector slotVec = new Vector(1);
		String slotQuery = null;
		if (dbType == SYBASE)
			slotQuery =  "select m.Description,n.MaxDataWidth,n.ThermalRating " +
					"from CIM.Card m, CIM.Slot n,CIM.CardInSlot cs,CIM.UnitaryComputerSystem u, " +
					"CIM.ComputerSystemPackage s where (u.id$=? and m.id$=s.Antecedent " +
					"and u.id$=s.Dependent) and  (n.id$=cs.Antecedent and m.id$=cs.Dependent) ";
		else
                {
			slotQuery =  "select /*+ RULE */ m.Description,n.MaxDataWidth,n.ThermalRating " +
					"from CIM.Card m, CIM.Slot n,CIM.CardInSlot cs,CIM.UnitaryComputerSystem u, " +
					"CIM.ComputerSystemPackage s where (u.id$=? and m.id$=s.Antecedent " +
					"and u.id$=s.Dependent) and  (n.id$=cs.Antecedent and m.id$=cs.Dependent) ";
		
                }
		slotVec = kInv.getComponentSummary(slotQuery,UCSOid);
		return(slotVec);
	}

	/**
	 * Returns description and total output power of power supplies attached as SystemDevice parts.
	 */
	public Vector getPowerSupplySummary()
		throws SQLException
	{
		Vector psuVec = new Vector(1);
		String psuQuery = null;
		if (dbType ==SYBASE)
			psuQuery = "select m.description,m.TotalOutputPower from CIM.PowerSupply m," +
					"CIM.UnitaryComputerSystem u,CIM.SystemDevice s where u.id$=? " +
					"and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
                {
			psuQuery = "select /*+ RULE */ m.description,m.TotalOutputPower from CIM.PowerSupply m," +
					"CIM.UnitaryComputerSystem u,CIM.SystemDevice s where u.id$=? " +
					"and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		
                }
		psuVec = kInv.getComponentSummary(psuQuery,UCSOid);
		return(psuVec);
	}



	/**
	 * Returns physical disk geometry and capacity: the CIM.DiskDrive linked to the machine is
	 * followed through CIM.Realizes to the ZENworks.PhysicalDiskDrive realizing it, and only
	 * columns of that physical row are selected.
	 */
	public Vector getHardDiskSummary()
		throws SQLException
	{
		Vector diskVec = new Vector(1);
		String diskQuery = null;
		if (dbType == SYBASE)
			diskQuery = "select n.Manufacturer,n.Description,n.PhysicalCylinders," +
					"n.PhysicalHeads,n.SectorsPerTrack,n.Capacity from CIM.DiskDrive m," +
					"CIM.UnitaryComputerSystem u,CIM.SystemDevice s,ZENworks.PhysicalDiskDrive n," +
					"CIM.Realizes s1 where (u.id$=? and s.PartComponent=m.id$ and " +
					"s.GroupComponent=u.id$) and (s1.Dependent=m.id$ and s1.Antecedent=n.id$)";
		else
                {
			diskQuery = "select /* + RULE */ n.Manufacturer,n.Description,n.PhysicalCylinders," +
					"n.PhysicalHeads,n.SectorsPerTrack,n.Capacity from CIM.DiskDrive m," +
					"CIM.UnitaryComputerSystem u,CIM.SystemDevice s,ZENworks.PhysicalDiskDrive n," +
					"CIM.Realizes s1 where (u.id$=? and s.PartComponent=m.id$ and " +
					"s.GroupComponent=u.id$) and (s1.Dependent=m.id$ and s1.Antecedent=n.id$)";
		
                }
		diskVec = kInv.getComponentSummary(diskQuery,UCSOid);
		return(diskVec);
	}



	/**
	 * Returns logical disk drives with DeviceID renamed DriveLetter, plus total size, volume
	 * serial number and caption.
	 */
	public Vector getHardDiskLogicalDisks()
		throws SQLException
	{
		Vector logDiskVec = new Vector(1);
		String logDiskQuery = null;
		if (dbType == SYBASE)
			logDiskQuery = "select m.DeviceID as DriveLetter,m.TotalSize,m.VolumeSerialNumber," +
					"m.caption from ZENworks.LogicalDiskDrive m," +
					"CIM.UnitaryComputerSystem u,CIM.SystemDevice s where " +
					"u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
                {
			logDiskQuery = "select /*+ RULE */ m.DeviceID as DriveLetter,m.TotalSize,m.VolumeSerialNumber," +
					"m.caption from ZENworks.LogicalDiskDrive m," +
					"CIM.UnitaryComputerSystem u,CIM.SystemDevice s where " +
					"u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		
                }
		logDiskVec = kInv.getComponentSummary(logDiskQuery,UCSOid);
		return(logDiskVec);
	}


	/**
	 * Returns local file systems hosted by the machine through HostedFileSystem, with name, size,
	 * description and type.
	 */
	public Vector getLocalFileSystem()
		throws SQLException
	{
		Vector fsVec = new Vector(1);
		String fsQuery = null;
		if (dbType == SYBASE)
			fsQuery = "select m.name,m.FileSystemSize,m.Description,m.FileSystemType " +
					"from CIM.LocalFileSystem m,CIM.UnitaryComputerSystem u," +
					"CIM.HostedFileSystem s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
                {
			fsQuery = "select /*+ RULE */ m.name,m.FileSystemSize,m.Description,m.FileSystemType " +
					"from CIM.LocalFileSystem m,CIM.UnitaryComputerSystem u," +
					"CIM.HostedFileSystem s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		
                }
		fsVec = kInv.getComponentSummary(fsQuery,UCSOid);
		return(fsVec);
	}


	/**
	 * Same two-step join as getHardDiskSummary for diskette drives: DisketteDrive on the machine,
	 * then Realizes to ZENworks.PhysicalDiskette, which supplies the returned columns.
	 */
	public Vector getFloppyDiskSummary()
		throws SQLException
	{
		Vector floppyDiskVec = new Vector(1);
		String floppyQuery = null;
		if (dbType == SYBASE)
			floppyQuery = "select n.Manufacturer,n.Description,n.PhysicalCylinders,n.PhysicalHeads" +
					",n.SectorsPerTrack,n.Capacity from CIM.DisketteDrive m,CIM.UnitaryComputerSystem u," +
					"CIM.SystemDevice s,ZENworks.PhysicalDiskette n,CIM.Realizes s1 where (u.id$=? " +
					"and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and (s1.Dependent=m.id$ " +
					"and s1.Antecedent=n.id$)";
		else
                {
			floppyQuery = "select  /* + RULE */ n.Manufacturer,n.Description,n.PhysicalCylinders,n.PhysicalHeads" +
					",n.SectorsPerTrack,n.Capacity from CIM.DisketteDrive m,CIM.UnitaryComputerSystem u," +
					"CIM.SystemDevice s,ZENworks.PhysicalDiskette n,CIM.Realizes s1 where (u.id$=? " +
					"and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and (s1.Dependent=m.id$ " +
					"and s1.Antecedent=n.id$)";
		
                }
		floppyDiskVec = kInv.getComponentSummary(floppyQuery,UCSOid);
		return(floppyDiskVec);
	}


	/**
	 * Returns diskette drive letters: the machine's DisketteDrive is matched to a LogicalDiskette
	 * through MediaPresent, where the drive is Antecedent and the logical diskette is Dependent.
	 */
	public Vector getFloppyDiskLogicalDisks()
		throws SQLException
	{
		Vector logvec = new Vector(1);
		String query1 = null;
		if (dbType == SYBASE)
			query1 = "select n.DeviceID as DriveLetter from ZENworks.LogicalDiskette n," +
				"CIM.DisketteDrive m,CIM.MediaPresent s1, CIM.UnitaryComputerSystem u," +
				"CIM.SystemDevice s where (u.id$=? and s.PartComponent=m.id$ and " +
				"s.GroupComponent=u.id$) and (s1.Dependent=n.id$ and s1.Antecedent=m.id$)";
		else
                {
			query1 = "select /*+ RULE */ n.DeviceID as DriveLetter from ZENworks.LogicalDiskette n," +
				"CIM.DisketteDrive m,CIM.MediaPresent s1, CIM.UnitaryComputerSystem u," +
				"CIM.SystemDevice s where (u.id$=? and s.PartComponent=m.id$ and " +
				"s.GroupComponent=u.id$) and (s1.Dependent=n.id$ and s1.Antecedent=m.id$)";
		
                }
		logvec = kInv.getComponentSummary(query1,UCSOid);
		return(logvec);
	}


	/**
	 * Returns manufacturer, description and caption of the physical CD-ROM realizing each CD-ROM
	 * drive; the local named floppyQuery holds the CD-ROM SQL here.
	 */
	public Vector getCDROMSummary()
		throws SQLException
	{
		Vector cdVec = new Vector(1);
		String floppyQuery = null;
		if (dbType == SYBASE)
			floppyQuery = "select n.Manufacturer,n.Description,n.Caption from CIM.CDROMDrive m," +
					"CIM.UnitaryComputerSystem u,CIM.SystemDevice s,ZENworks.PhysicalCDROM n," +
					"CIM.Realizes s1 where (u.id$=? and s.PartComponent=m.id$ and " +
					"s.GroupComponent=u.id$) and (s1.Dependent=m.id$ and s1.Antecedent=n.id$)";
		else
                {
					floppyQuery = "select /* + RULE */ n.Manufacturer,n.Description,n.Caption from CIM.CDROMDrive m," +
					"CIM.UnitaryComputerSystem u,CIM.SystemDevice s,ZENworks.PhysicalCDROM n," +
					"CIM.Realizes s1 where (u.id$=? and s.PartComponent=m.id$ and " +
					"s.GroupComponent=u.id$) and (s1.Dependent=m.id$ and s1.Antecedent=n.id$)";
		
                }
		cdVec = kInv.getComponentSummary(floppyQuery,UCSOid);
		return(cdVec);
	}


	/**
	 * Returns CD-ROM drive letters through MediaPresent, the same pattern as
	 * getFloppyDiskLogicalDisks.
	 */
	public Vector getCDROMLogicalDisks()
		throws SQLException
	{
		Vector logvec = new Vector(1);
		String query1 = null;
		if (dbType == SYBASE)
			query1 = "select n.DeviceID as DriveLetter from ZENworks.LogicalCDROM n," +
				"CIM.CDROMDrive m,CIM.MediaPresent s1, CIM.UnitaryComputerSystem u," +
				"CIM.SystemDevice s where (u.id$=? and s.PartComponent=m.id$ and " +
				"s.GroupComponent=u.id$) and (s1.Dependent=n.id$ and s1.Antecedent=m.id$)";
		else
                {
			query1 = "select /*+ RULE */ n.DeviceID as DriveLetter from ZENworks.LogicalCDROM n," +
				"CIM.CDROMDrive m,CIM.MediaPresent s1, CIM.UnitaryComputerSystem u," +
				"CIM.SystemDevice s where (u.id$=? and s.PartComponent=m.id$ and " +
				"s.GroupComponent=u.id$) and (s1.Dependent=n.id$ and s1.Antecedent=m.id$)";
		
                }
		logvec = kInv.getComponentSummary(query1,UCSOid);
		return(logvec);
	}


	/**
	 * Returns name and description of SCSI drives attached as SystemDevice parts.
	 */
	public Vector getSCSIDriveSummary()
		throws SQLException
	{
		Vector scsiVec = new Vector(1);
		String scsiDiskQuery = null;
		if (dbType == SYBASE)
			scsiDiskQuery = "Select m.Name,m.Description from ZENworks.SCSIDrive m, " +
					"CIM.UnitaryComputerSystem u,  CIM.SystemDevice s " +
					"where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent";
		else
                {
			scsiDiskQuery = "Select /* + RULE */ m.Name,m.Description from ZENworks.SCSIDrive m, " +
					"CIM.UnitaryComputerSystem u,  CIM.SystemDevice s " +
					"where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent";
		
                }
		scsiVec = kInv.getComponentSummary(scsiDiskQuery,UCSOid);
		return(scsiVec);
	}


	/**
	 * Returns drive letters of logical SCSI drives reached from each of the machine's SCSI drives
	 * through MediaPresent.
	 */
	public Vector getLogicalSCSIDrives()
		throws SQLException
	{
		Vector logicalSCSIDriveVec = new Vector(1);
		String logicalScsiQuery = null;
		if (dbType == SYBASE)
			logicalScsiQuery = "Select n.DeviceID as DriveLetter from ZENworks.SCSIDrive m, " +
					"CIM.UnitaryComputerSystem u,  CIM.SystemDevice s,zenworks.LogicalSCSIDrive " +
					"n,cim.mediapresent s1 where (u.id$=? and s.PartComponent=m.id$ and " +
					"s.GroupComponent=u.id$) and (s1.Dependent=n.id$ and s1.Antecedent=m.id$)";
		else
                {
			logicalScsiQuery = "Select /* + RULE */ n.DeviceID as DriveLetter from ZENworks.SCSIDrive m, " +
					"CIM.UnitaryComputerSystem u,  CIM.SystemDevice s,zenworks.LogicalSCSIDrive " +
					"n,cim.mediapresent s1 where (u.id$=? and s.PartComponent=m.id$ and " +
					"s.GroupComponent=u.id$) and (s1.Dependent=n.id$ and s1.Antecedent=m.id$)";
		
                }
		logicalSCSIDriveVec = kInv.getComponentSummary(logicalScsiQuery,UCSOid);
		return(logicalSCSIDriveVec);
	}


	/**
	 * Returns name, caption and description of POTS modems attached as SystemDevice parts.
	 */
	public Vector getModemSummary()
		throws SQLException
	{
		Vector modemVec = new Vector(1);
		String modemQuery = null;
		if (dbType == SYBASE)
			modemQuery = "Select m.name,m.Caption,m.description from CIM.POTSModem m," +
					"CIM.UnitaryComputerSystem u,CIM.SystemDevice s " +
					"where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
                {
			modemQuery = "Select /*+ RULE */ m.name,m.Caption,m.description from CIM.POTSModem m," +
					"CIM.UnitaryComputerSystem u,CIM.SystemDevice s " +
					"where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		
                }
		modemVec = kInv.getComponentSummary(modemQuery,UCSOid);
		return(modemVec);
	}


	/**
	 * Builds a single memory row from two queries: the first supplies NumberOfBlocks from the
	 * first CIM.Memory row where it is not null, the second the total virtual memory size, and the
	 * two attribute vectors are merged into one TypeValues.
	 */
	public Vector getMemorySummary()
		throws SQLException
	{
		Vector memorySummary1 = null;

		StringBuffer mBuffer = null;
		String virtualQuery = null;
		String memoryQuery1 = null;

		if (dbType == SYBASE)
			memoryQuery1 = "select m.NumberOfBlocks from CIM.Memory m,CIM.UnitaryComputerSystem u,CIM.ComputerSystemMemory s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ and m.NumberOfBlocks IS NOT NULL";
		else
                {
			memoryQuery1 = "select /*+ RULE */ m.NumberOfBlocks from CIM.Memory m,CIM.UnitaryComputerSystem u,CIM.ComputerSystemMemory s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ and m.NumberOfBlocks IS NOT NULL";
		
                }
		

		memorySummary1 = kInv.getComponentSummary(memoryQuery1,UCSOid);
		Vector memValues = null;
		// Only the first row's values are kept; when no row qualifies, memValues stays null.
		if (!(memorySummary1.isEmpty()))
		{
			TypeValues tv = null;
			tv = (TypeValues)memorySummary1.elementAt(0);
			if (tv != null)
				memValues = tv.getmwdtObjects();
		}
		
		if (dbType == SYBASE)
			virtualQuery = "Select m.TotalVirtualMemorySize from ZENworks.VirtualMemory m, CIM.unitarycomputersystem u,CIM.ComputerSystemMemory s  where u.id$=? and m.id$ = s.PartComponent and u.id$ = s.GroupComponent";
		else
                {
			virtualQuery = "Select /*+ RULE */ m.TotalVirtualMemorySize from ZENworks.VirtualMemory m, CIM.unitarycomputersystem u,CIM.ComputerSystemMemory s  where u.id$=? and m.id$ = s.PartComponent and u.id$ = s.GroupComponent";
		
                }
		// memorySummary1 is reused for the second result, since the block-count values were
		// already taken into memValues.
		memorySummary1 = kInv.getComponentSummary(virtualQuery,UCSOid);
		if (!(memorySummary1.isEmpty()))
		{
			TypeValues tv = null;
			tv = (TypeValues)memorySummary1.elementAt(0);
			if (tv != null)
			{
				Vector virVect = tv.getmwdtObjects();
				if (!(virVect.isEmpty()))
				{
					MWDTTypeValue mWT = (MWDTTypeValue)virVect.elementAt(0);
					if (mWT == null)
					{ }
					else
					{
						// Merging happens only when the virtual-memory row has a non-null first
						// value; otherwise the result carries the block count alone.
						Vector vint = Convenience.merge2MWDTTypeValueVectors(memValues,virVect);
						memValues = vint;
					}
				}
			}
		}


		// The answer always holds exactly one TypeValues, built from memValues even when both
		// queries returned nothing, so callers cannot use its size to tell whether data exists.
		Vector v = new Vector();
		TypeValues tv1 = new TypeValues();
		tv1 = new TypeValues(memValues);
		v.addElement(tv1);
		return(v);

	}

	/**
	 * Returns one row per IP endpoint with address and subnet mask; in HostedAccessPoint the
	 * machine sits on the Antecedent side and the endpoint on the Dependent side.
	 */
	public Vector getIPSummary()
		throws SQLException
	{
		Vector ipVec = new Vector(1);
		String ipQuery = null;
		if (dbType == SYBASE)
			ipQuery = "Select m.Address,m.subnetmask from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		else
                {
			ipQuery = "Select /*+ RULE */ m.Address,m.subnetmask from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		
                }
		ipVec = kInv.getComponentSummary(ipQuery,UCSOid);
		return(ipVec);
	}


	/**
	 * Returns IPX endpoint addresses through the same HostedAccessPoint join as getIPSummary.
	 */
	public Vector getIPXSummary()
		throws SQLException
	{
		Vector ipxVec = new Vector(1);
		String ipxQuery = null;
		if (dbType ==SYBASE)
			ipxQuery = "Select m.address from CIM.ipxprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s  where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		else
                {
			ipxQuery = "Select /*+ RULE */  m.address from CIM.ipxprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s  where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		
                }
		ipxVec = kInv.getComponentSummary(ipxQuery,UCSOid);
		return(ipxVec);
	}

	/**
	 * Returns MAC addresses of LAN endpoints under the alias Address.
	 */
	public Vector getMACSummary()
		throws SQLException
	{
		Vector macVec = new Vector(1);
		String macQuery = null;
		if (dbType == SYBASE)
			macQuery = "select m.MACAddress as Address from CIM.LANEndpoint m,CIM.UnitaryComputerSystem u," +
					"CIM.HostedAccessPoint s where u.id$=? and m.id$=s.Dependent and u.id$=s.Antecedent";
		else
                {
			macQuery = "select /*+ RULE */ m.MACAddress as Address from CIM.LANEndpoint m,CIM.UnitaryComputerSystem u," +
					"CIM.HostedAccessPoint s where u.id$=? and m.id$=s.Dependent and u.id$=s.Antecedent";
		
                }
		macVec = kInv.getComponentSummary(macQuery,UCSOid);
		return(macVec);
	}

	/**
	 * Returns the DNS labels designated to the machine under the alias DNSName.
	 */
	public Vector getDNSSummary()
		throws SQLException
	{
		Vector dnsVec = new Vector(1);
		String dnsQuery = null;
		if (dbType == SYBASE)
			dnsQuery = "Select m.label as DNSName from ManageWise.DNSName m,CIM.unitarycomputersystem " +
					"u,ManageWise.designates s  where u.id$=? and m.id$ = s.Designation and u.id$ = s.Host ";
		else
                {
			dnsQuery = "Select /*+ RULE */  m.label as DNSName from ManageWise.DNSName m,CIM.unitarycomputersystem " +
					"u,ManageWise.designates s  where u.id$=? and m.id$ = s.Designation and u.id$ = s.Host ";
		
                }
		dnsVec = kInv.getComponentSummary(dnsQuery,UCSOid);
		return(dnsVec);
	}

	/**
	 * Returns the NetWare client version recorded as installed software on the machine.
	 */
	public Vector getClientSummary()
		throws SQLException
	{
		Vector clientVec = new Vector(1);
		String clientQuery = null;
		if (dbType == SYBASE)
			clientQuery = "select m.version from ZENworks.NetwareClient m,CIM.UnitaryComputerSystem u,cim.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and u.id$=s.System";
		else
                {
			clientQuery = "select /*+ RULE */ m.version from ZENworks.NetwareClient m,CIM.UnitaryComputerSystem u,cim.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and u.id$=s.System";
		
                }
		clientVec = kInv.getComponentSummary(clientQuery,UCSOid);
		return(clientVec);
	}

	/**
	 * Returns max speed, permanent address and name of Ethernet adapters attached as SystemDevice
	 * parts.
	 */
	public Vector getNICSummary()
		throws SQLException
	{
		Vector nicVec = new Vector(1);
		String nicQuery = null;
		if (dbType == SYBASE)
			nicQuery = "Select m.MaxSpeed,m.PermanentAddress,m.name from CIM.EthernetAdapter m,CIM.unitarycomputersystem u,CIM.SystemDevice s  where u.id$=? and m.id$ = s.PartComponent and u.id$ = s.GroupComponent ";
		else
                {
			nicQuery = "Select /*+ RULE */ m.MaxSpeed,m.PermanentAddress,m.name from CIM.EthernetAdapter m,CIM.unitarycomputersystem u,CIM.SystemDevice s  where u.id$=? and m.id$ = s.PartComponent and u.id$ = s.GroupComponent ";
		
                }
		nicVec = kInv.getComponentSummary(nicQuery,UCSOid);
		return(nicVec);
	}

	/**
	 * Returns name, version and description of network adapter drivers recorded as installed
	 * software.
	 */
	public Vector getNetworkAdapterDriverSummary()
		throws SQLException
	{
		Vector nicDriverVec = new Vector(1);
		String nicDriverQuery = null;
		if (dbType == SYBASE)
			nicDriverQuery = "Select m.Name,m.Version,m.Description from ZENworks.NetworkAdapterDriver m,CIM.unitarycomputersystem u,CIM.InstalledSoftwareElement s  where u.id$=? and m.id$ = s.Software and u.id$ = s.System";
		else
                {
			nicDriverQuery = "Select /*+ RULE */ m.Name,m.Version,m.Description from ZENworks.NetworkAdapterDriver m,CIM.unitarycomputersystem u,CIM.InstalledSoftwareElement s  where u.id$=? and m.id$ = s.Software and u.id$ = s.System";
		
                }
		nicDriverVec = kInv.getComponentSummary(nicDriverQuery,UCSOid);
		return(nicDriverVec);
	}


	/**
	 * Returns current and last login names from ManageWise."User" linked through ObjectContact
	 * with the machine as Client; User is double-quoted so it is read as a delimited identifier.
	 */
	public Vector getLoginSummary()
		throws SQLException
	{
		Vector loginVec = new Vector(1);
		String loginQuery = null;
		if (dbType == SYBASE)
			loginQuery = "select m.currentLoginName,m.lastLoginName from ManageWise.\"User\" m," +
					"CIM.UnitaryComputerSystem u,ManageWise.ObjectContact s where u.id$=? and m.id$=s.Owner and u.id$=s.Client ";
		else
                {
			loginQuery = "select /*+ RULE */ m.currentLoginName,m.lastLoginName from ManageWise.\"User\" m," +
					"CIM.UnitaryComputerSystem u,ManageWise.ObjectContact s where u.id$=? and m.id$=s.Owner and u.id$=s.Client ";
		
                }
		loginVec = kInv.getComponentSummary(loginQuery,UCSOid);
		return(loginVec);
	}
	
	/**
	 * Returns sound cards joined through ComputerSystemPackage rather than SystemDevice, as the
	 * system info and card queries are.
	 */
	public Vector getSoundCardSummary()
		throws SQLException
	{
		Vector soundCardVec = new Vector(1);
		String soundCardQuery = null;
		if (dbType == SYBASE)
			soundCardQuery = "select m.description,m.name, m.Manufacturer from ZENworks.SoundCard m," +
					"CIM.UnitaryComputerSystem u,CIM.ComputerSystemPackage s where " +
					"u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent";
		else
                {
			soundCardQuery = "select /*+ RULE */ m.description,m.name, m.Manufacturer from ZENworks.SoundCard m," +
					"CIM.UnitaryComputerSystem u,CIM.ComputerSystemPackage s where " +
					"u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent";
		
                }
		soundCardVec = kInv.getComponentSummary(soundCardQuery,UCSOid);
		return(soundCardVec);
	}

	/**
	 * Returns the modificationTime stored for the machine in mw_dba.LockTable, looked up directly
	 * by id$ equal to UCSOid with no association table.
	 */
	public Vector getScanTimeSummary()
		throws SQLException
	{
		Vector scanVec = new Vector(1);
		String scanQuery = null;
		if (dbType == SYBASE)
			scanQuery = "Select modificationTime from mw_dba.LockTable where id$=?"; 
		else
                {
			scanQuery = "Select /*+ RULE */ modificationTime from mw_dba.LockTable where id$=?"; 
		
                }
		scanVec = kInv.getComponentSummary(scanQuery,UCSOid);
		return(scanVec);
	}

	/*
		Products whose vendor is stored as 'Others'.
		The products of any other vendor are returned by getProductsForVendor(vendorName).
	*/	
	public Vector getOtherSoftwareProducts()
		throws SQLException
	{
		// The vendor is compared case-insensitively by upper-casing it against OTHERS, and
		// products with no name are dropped.
		Vector productVec = new Vector(1);
		String productQuery = null;
		if (dbType == SYBASE)
			productQuery = "Select  m.Name,m.Version from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s where m.Name IS NOT NULL and u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem and upper(m.Vendor)='OTHERS' ";
		else
                {
			productQuery = "Select  /*+ RULE */ m.Name,m.Version from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s where m.Name IS NOT NULL and u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem and upper(m.Vendor)='OTHERS' ";
		
                }
		productVec = kInv.getComponentSummary(productQuery,UCSOid);
		return(productVec);
	}

	/**
	 * Returns each vendor once, sorted by its upper-cased form so ordering ignores case; a value
	 * from this list can be passed to getProductsForVendor.
	 */
	public Vector getSoftwareVendors()
		throws SQLException
	{
		Vector productVec = new Vector(1);
		String productQuery = null;
		if (dbType == SYBASE)
			productQuery = "Select distinct m.Vendor from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s where u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem order by upper(m.Vendor)";
		else
                {
			productQuery = "Select distinct /*+ RULE */  m.Vendor from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s where u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem order by upper(m.Vendor)";
		
                }
		productVec = kInv.getComponentSummary(productQuery,UCSOid);
		return(productVec);
	}
	
	/**
	 * Returns name and version of products whose vendor equals the given text; the vendor is
	 * written into the SQL as a literal while UCSOid is still bound to the placeholder. For vendor
	 * A'B the query ends with m.Vendor= 'A''B'; a null vendor is appended by StringBuffer as the
	 * letters null and matched as that text.
	 */
	public Vector getProductsForVendor(String vendor)
		throws SQLException
	{
		Vector productVec = new Vector(1);
		// quotes are doubled so the vendor name stays inside the SQL string literal
		String escapedVendor = (vendor == null) ? null : vendor.replace("'", "''");
		String productQuery = null;
		if (dbType == SYBASE)
			productQuery = new StringBuffer("Select m.name,m.version from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s where m.Name IS NOT NULL and u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem and m.Vendor= '").append(escapedVendor).append("'").toString();
		else
                {
			productQuery = new StringBuffer("Select /*+ RULE */ m.name,m.version from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s where m.Name IS NOT NULL and u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem and m.Vendor= '").append(escapedVendor).append("'").toString();
                }
		productVec = kInv.getComponentSummary(productQuery,UCSOid);
		return(productVec);
	}

	/**
	 * Gathers six network attributes into one row: for IP address, subnet mask, IPX address, MAC
	 * address, DNS name and NetWare client version it runs a query, joins the first column of
	 * every returned row with comma and space, and wraps the string in a named MWDTTypeValue. The
	 * result is always one TypeValues holding these six values.
	 */
	public Vector getNetworkSummary()
		throws SQLException
	{
		MWDTTypeValue mWT = null;
		Vector netVec = new Vector();
		Vector vect1 = null;
		String ipQuery = null;
		if (dbType == SYBASE)
			ipQuery = "Select m.Address from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		else
                {
			ipQuery = "Select /*+ RULE */ m.Address from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		
                }
		Vector ipVec = new Vector();
		ipVec = kInv.getComponentSummary(ipQuery,UCSOid);
		String val[] = new String[1];
		// Trace: rows holding a and b leave val[0] at null, then a, then a, b. With no rows val[0]
		// stays null, and that null slot is what setValue receives.
		if (!(ipVec.isEmpty()))
		{
			for(int i=0;i<ipVec.size();i++)
			{
				TypeValues tv = null;
				tv = (TypeValues)ipVec.elementAt(i);
				if (tv != null)
				{
					Vector vect = tv.getmwdtObjects();
					if (!(vect.isEmpty()))
					{
						mWT = (MWDTTypeValue)vect.elementAt(0);
						// The separator is appended before every value except the first, so the
						// string never ends in a comma.
						if (val[0]!=null)
							val[0]+= ", ";
						else
						{}
						if (val[0]==null)
							val[0] = mWT.getValue()[0];
						else
							val[0]+=mWT.getValue()[0];
					}
				}
			}
		}
		// A fresh MWDTTypeValue is created for each attribute, because mWT was used as the loop
		// variable for values read from the rows.
		mWT = new MWDTTypeValue();
		mWT.setAttrName("IP Address");
		mWT.setValue(val);
		netVec.addElement(mWT);
		

		String subQuery = null;
		if (dbType == SYBASE)
			subQuery = "Select m.subnetmask from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		else
                {
			subQuery = "Select /*+ RULE */ m.subnetmask from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		
                }
		Vector subVec = new Vector();
		subVec = kInv.getComponentSummary(subQuery,UCSOid);
		// A new one-slot array starts each attribute, so the text collected for this query begins
		// empty instead of continuing the previous string.
		val = new String[1];
		if (!(subVec.isEmpty()))
		{
			for(int i=0;i<subVec.size();i++)
			{
				TypeValues tv = null;
				tv = (TypeValues)subVec.elementAt(i);
				if (tv != null)
				{
					Vector vect = tv.getmwdtObjects();
					if (!(vect.isEmpty()))
					{
						mWT = (MWDTTypeValue)vect.elementAt(0);
						if (val[0]!=null)
							val[0]+= ", ";
						else
						{}
						if (val[0]==null)
							val[0] = mWT.getValue()[0];
						else
							val[0]+=mWT.getValue()[0];
					}
				}
			}
		}
		
		mWT = new MWDTTypeValue();
		mWT.setAttrName("SubnetMask");
		mWT.setValue(val);
		netVec.addElement(mWT);		

		String ipxQuery = null;
		if (dbType == SYBASE)
			ipxQuery = "Select m.address from CIM.ipxprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s  where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		else
                {
			ipxQuery = "Select /*+ RULE */ m.address from CIM.ipxprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s  where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		
                }
		Vector ipxVec = new Vector();
		ipxVec = kInv.getComponentSummary(ipxQuery,UCSOid);
		val = new String[1];
		if (!(ipxVec.isEmpty()))
		{
			for(int i=0;i<ipxVec.size();i++)
			{
				TypeValues tv = null;
				tv = (TypeValues)ipxVec.elementAt(i);
				if (tv != null)
				{
					Vector vect = tv.getmwdtObjects();
					if (!(vect.isEmpty()))
					{
						mWT = (MWDTTypeValue)vect.elementAt(0);
						if (val[0]!=null)
							val[0]+= ", ";
						else
						{}
						if (val[0]==null)
							val[0] = mWT.getValue()[0];
						else
							val[0]+=mWT.getValue()[0];
					}
				}
			}
		}
		mWT = new MWDTTypeValue();
		mWT.setAttrName("IPX Address");
		mWT.setValue(val);
		netVec.addElement(mWT);		

		String macQuery = null;
		if (dbType == SYBASE)
			macQuery = "select m.MACAddress from CIM.LANEndpoint m,CIM.UnitaryComputerSystem u,CIM.HostedAccessPoint s where u.id$=? and m.id$=s.Dependent and u.id$=s.Antecedent";
		else
                {
			macQuery = "select /*+ RULE */ m.MACAddress from CIM.LANEndpoint m,CIM.UnitaryComputerSystem u,CIM.HostedAccessPoint s where u.id$=? and m.id$=s.Dependent and u.id$=s.Antecedent";
		
                }
		Vector macVec = new Vector();
		macVec = kInv.getComponentSummary(macQuery,UCSOid);
		val = new String[1];
		if (!(macVec.isEmpty()))
		{
			for(int i=0;i<macVec.size();i++)
			{
				TypeValues tv = null;
				tv = (TypeValues)macVec.elementAt(i);
				if (tv != null)
				{
					Vector vect = tv.getmwdtObjects();
					if (!(vect.isEmpty()))
					{
						mWT = (MWDTTypeValue)vect.elementAt(0);
						if (val[0]!=null)
							val[0]+= ", ";
						else
						{}
						if (val[0]==null)
							val[0] = mWT.getValue()[0];
						else
							val[0]+=mWT.getValue()[0];
					}
				}
			}
		}
		mWT = new MWDTTypeValue();
		mWT.setAttrName("MAC Address");
		mWT.setValue(val);
		netVec.addElement(mWT);		

		String dnsQuery = null;
		if (dbType == SYBASE)
			dnsQuery = "Select m.label from ManageWise.DNSName m,CIM.unitarycomputersystem u,ManageWise.designates s  where u.id$=? and m.id$ = s.Designation and u.id$ = s.Host ";
		else
                {
			dnsQuery = "Select /*+ RULE */ m.label from ManageWise.DNSName m,CIM.unitarycomputersystem u,ManageWise.designates s  where u.id$=? and m.id$ = s.Designation and u.id$ = s.Host ";
		
                }
		Vector dnsVec = new Vector();
		dnsVec = kInv.getComponentSummary(dnsQuery,UCSOid);
		val = new String[1];
		if (!(dnsVec.isEmpty()))
		{
			for(int i=0;i<dnsVec.size();i++)
			{
				TypeValues tv = null;
				tv = (TypeValues)dnsVec.elementAt(i);
				if (tv != null)
				{
					Vector vect = tv.getmwdtObjects();
					if (!(vect.isEmpty()))
					{
						mWT = (MWDTTypeValue)vect.elementAt(0);
						if (val[0]!=null)
							val[0]+= ", ";
						else
						{}
						if (val[0]==null)
							val[0] = mWT.getValue()[0];
						else
							val[0]+=mWT.getValue()[0];
					}
				}
			}
		}
		mWT = new MWDTTypeValue();
		mWT.setAttrName("DNS Name");
		mWT.setValue(val);
		netVec.addElement(mWT);		

		String nfQuery = null;
		if (dbType == SYBASE)
			nfQuery = "select m.version from ZENworks.NetwareClient m,CIM.UnitaryComputerSystem u,cim.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and u.id$=s.System";
		else
                {
			nfQuery = "select /*+ RULE */ m.version from ZENworks.NetwareClient m,CIM.UnitaryComputerSystem u,cim.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and u.id$=s.System";
		
                }
		Vector nfVec = new Vector();
		nfVec = kInv.getComponentSummary(nfQuery,UCSOid);
		val = new String[1];
		if (!(nfVec.isEmpty()))
		{
			for(int i=0;i<nfVec.size();i++)
			{
				TypeValues tv = null;
				tv = (TypeValues)nfVec.elementAt(i);
				if (tv != null)
				{
					Vector vect = tv.getmwdtObjects();
					if (!(vect.isEmpty()))
					{
						mWT = (MWDTTypeValue)vect.elementAt(0);
						if (val[0]!=null)
							val[0]+= ", ";
						else
						{}
						if (val[0]==null)
							val[0] = mWT.getValue()[0];
						else
							val[0]+=mWT.getValue()[0];
					}
				}
			}
		}
		mWT = new MWDTTypeValue();
		mWT.setAttrName("NetWare Client Version");
		mWT.setValue(val);
		netVec.addElement(mWT);		

		// The six values are wrapped into a single TypeValues, giving the same one-row shape the
		// single-device summaries return.
		Vector vect2 = new Vector();
		TypeValues tv2 = new TypeValues();
		tv2 = new TypeValues(netVec);
		vect2.addElement(tv2);
		
		return(vect2);
	}


	/**
	 * Reads a table's attribute names from skInv, so it works only on an object built with the
	 * dbType-only constructor; the initial empty Vector is replaced by the returned one.
	 */
	public Vector getFieldNames(String table)
	{
		Vector v = new Vector();
		v = skInv.getTableAttributes(table);
		return(v);
	}

	/**
	 * Same lookup as getFieldNames but through the connected kInv, for objects built with a
	 * connection.
	 */
	public Vector getColumnNames(String table)
	{
		Vector v = new Vector();
		v = kInv.getTableAttributes(table);
		return(v);
	}

	
	/**
	 * Returns the values stored for one column of one table, fetched through kInv; no machine id
	 * is involved.
	 */
	public Vector getColumnValues(String tableName,String columnName)
		throws SQLException
	{
		Vector vect = null;
		vect = kInv.getTableAttributeValues(tableName,columnName);
		return(vect);
	}

	/*
		query: a selection query to run against the given sites.
		siteNames: the sites against which the search should be run.
	*/
	public void executeQuery( String query, String[] siteNames )
		throws SQLException
	{
		// Order matters: the query is registered first, site names are mapped to numeric ids, SQL
		// is generated with the reporting flag false, and only then is it run; results are fetched
		// separately through getQueryResult.
		kInv.registerQuery();
		int[] siteIds = kInv.getSiteNumbers(siteNames);
		
		kInv.generateSQLQuery(query,siteIds,false);
		kInv.runQuery();
	}

	// generates the SQL for a reporting query without running it
	public static String generateReportingQuery(String query,int[] siteIds,int dbType)
		throws SQLException
	{
		// A KyotoInventory built from dbType alone needs no connection; generateSQLQuery is called
		// with the reporting flag true, and the generated text is then read back through
		// getRunningQuery.
		KyotoInventory kInventory = new KyotoInventory(dbType);
		kInventory.generateSQLQuery(query, siteIds,true);
		// extract the running query string here
		String sqlString = kInventory.getRunningQuery();
		return(sqlString);
	}

	/**
	 * Returns the result strings kInv holds for query id qid.
	 */
	public String[] getQueryResult(int qid)
		throws SQLException
	{
		String result[] = kInv.getQueryResult(qid);
		return(result);
	}
	
}
