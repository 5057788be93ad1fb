package com.novell.zenworks.desktop.inventory.dbexport;

import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * <p>
 * Title:		IsolatedUserInput
 * Description:	Extends UserInput and adds methods to accept user input from command line. The functionality include
 * 				accepting user selected sites from command line along with DBExport text file and csv file name 
 * 				and get the Inventory data from database for the selected sites.
 * </p>
 */

public class IsolatedUserInput extends UserInput implements DBExportConstants
{
	  // Fields
	  Connection dbConnection;
	  private String cfgFileName;
	  private String expFileName;
	
	
	/**
	 * Constructor
	 * 
	 * @param expFn DB Export configuration file name.
	 * @param csvFn CSV file name where CSV string will be written.
	 */
	public IsolatedUserInput(String expFn, String csvFn) throws DBExportException
	{
		// Order matters: the export file is checked before anything is read, and the CSV target is
		// checked before a writer is opened on it.
		super();
		
		if (!DBExportUtility.validateFilePresence(expFn))
		{
			Object param[] = {expFn};
			String errMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1101"), param);
			throw new DBExportException(errMsg, 1101, (byte) 1);
		}
		
		if(!DBExportUtility.validateFileOverWrite(csvFn))
		{
			Object param[] = {csvFn};
			String errMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1121"), param);
			throw new DBExportException(errMsg, 1121, (byte) 1);
		}
		
		csvWriter = new StringWriter(csvFn);
		expFileName = expFn;
		// dbInitialize must run before setAttributesAndFilter, because it sets cfgFileName and the
		// connection fields that setFilter relies on when it queries sites.
		dbInitialize();
		setAttributesAndFilter();
	}
	
	
	/**
	 * Prompts the user to select one or more of several site names and accepts his choices from command line  
	 */
	private int[] acceptSitesFromUser() throws DBExportException
	{
		Vector index = new Vector();
		Vector sites = new Vector();
		int siteid = 0;
		String sitename = null;
		int selectedSIteIds[]; 
		
		try
        {
			// Query database
			Connection con = makeDBConnection();
			Statement stmt;
			
			stmt = con.createStatement();
			
            // Each row's site id goes to index and its name to sites at the same position, so menu
            // entry n maps to element n-1 of both vectors.
            ResultSet rs = stmt.executeQuery("Select zenworks.site.siteid, zenworks.site.sitename from zenworks.site");
            
            if (rs != null)
            {
                while (rs.next())
                {
					siteid = rs.getInt(1);
					index.addElement(new Integer(siteid));

					sitename = rs.getString(2);
					sites.addElement(sitename);
                }
            }
            else
            {
                stmt.close();
                throw new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1133"), 1133, (byte) 2);
            }
			stmt.close();
        }
		catch (SQLException sqle)
        {
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
        }
		
		//Prompt the user for choosing sites
		int count = index.size();		
		// Choice 0 is reserved for all sites, so the listed sites are numbered from 1 to count.
		System.out.println("\n" + DB_EXPORT_RESOURCE.getString("Select_Inventory_sites"));
		System.out.println("\n0. " + DB_EXPORT_RESOURCE.getString("all_sites"));
		for(int i = 0; i < count; i++)
		{
			System.out.println("\n" + (i+1) + ". " + (String)sites.elementAt(i));
		}

		String siteNameString = null;
		
		try
		{
			siteNameString = DBExportUtility.getCommandLineInput(DB_EXPORT_RESOURCE.getString("enter_site_choice"));
		}
		catch (IOException ioe)
		{
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1124"), 1124, (byte) 1);
		}
		
		//Tokenize the string
		String siteNameTokens[] = DBExportUtility.tokenizeCSVString(siteNameString);
		// A null token array means the user gave no choice; this is reported as an informational
		// exception, not a parse error.
		if(siteNameTokens == null)
		{
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1134"), 1134, (byte) 2);
		}
		else
		{
			int tokenCount = siteNameTokens.length;
			selectedSIteIds = new int[tokenCount];
			
			//Check for user input errors
			for(int i=0; i<tokenCount; i++)
			{
				int userChoice = 0;
				try
				{
					//Convert token to an Integer
					Integer siteIndex = new Integer(siteNameTokens[i]);
					
					//Convert Integer to an int
					userChoice = siteIndex.intValue();
					
					// A 0 anywhere in the list returns null at once, even after other choices were
					// read; null means no site restriction.
					if (userChoice == 0)
					{
						//User chose for all sites
						return null;
					}
				}
				catch(NumberFormatException nfe)
				{
					throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1123"), 1123, (byte) 1);
				}
				
				// Valid choices run from 1 to count. For example, with 3 sites, 4 or -1 is
				// rejected, and choice 2 maps to index element 1.
				if(userChoice < 0 || userChoice > count)
				{
					throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1123"), 1123, (byte) 1);
				}				
				// Duplicate choices are not removed, so "1,1" yields the same site id twice.
				siteid = ((Integer)index.elementAt(userChoice-1)).intValue();
				selectedSIteIds[i] = siteid;
			}
		}
		return selectedSIteIds;
	}
	
	
	/**
	 * Gets the DB access and other DB export text file information.
	 */
	private void dbInitialize() throws DBExportException
	{
		Properties dbExportProps = new Properties();

		try 
		{
			dbExportProps.load(new FileInputStream(expFileName));
		} 
		catch (FileNotFoundException e)
		{
			DBExportUtility.trace(e.getMessage());
			Object param[] = {expFileName};
			String errMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1101"), param);
			throw new DBExportException(errMsg, 1101, (byte) 1);
		}
		catch(IOException ioe)
		{
			DBExportUtility.trace(ioe.getMessage());
			Object param[] = {expFileName};
			String errMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1102"), param);
			throw new DBExportException(errMsg, 1102, (byte) 1);
		}

		// getProperty returns null for a missing key. The null check below rejects missing keys
		// and the length check rejects empty ones. DBSID is optional, and user and password may be
		// empty so they can be prompted for.
		String vendorStr = dbExportProps.getProperty("DBVendor");
		String userStr = dbExportProps.getProperty("DBUser");
		String passwdStr = dbExportProps.getProperty("DBPassword");
		String ipAddr = dbExportProps.getProperty("DBIPAddress");
		String portNum = dbExportProps.getProperty("DBPort");
		sid = dbExportProps.getProperty("DBSID");
		cfgFileName = dbExportProps.getProperty("DECfgFile");

		if ((vendorStr == null) || (ipAddr == null) || (portNum == null) || (cfgFileName == null) || (userStr == null) || (passwdStr == null))
		{
			Object param[] = {expFileName};
			String errMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1110"), param);
			throw new DBExportException(errMsg, 1110, (byte) 1);
		}
		// User and password are left out of this check on purpose; when empty they are asked for
		// interactively below.
		if((vendorStr.length() == 0) || (ipAddr.length() == 0) || (portNum.length() == 0) || (cfgFileName.length() == 0))
		{
			Object param[] = {"DBVendor", "DBIPAddress", "DBPort", "DECfgFile", expFileName};
			String errMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1116"), param);
			throw new DBExportException(errMsg, 1116, (byte) 1);
		}

		// Validate vendor info
		if (!vendorStr.equalsIgnoreCase("ORACLE") && !vendorStr.equalsIgnoreCase("SYBASE"))
		{
			Object param[] = {vendorStr};
			String errMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1118"), param);
			throw new DBExportException(errMsg, 1118, (byte) 1);
		}
		
		// Validate configuration file
		cfgFileName = getFullCfgFilename(cfgFileName);
		if (!DBExportUtility.validateFilePresence(cfgFileName))
		{
			Object param[] = {cfgFileName};
			String errMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1101"), param);
			throw new DBExportException(errMsg, 1101, (byte) 1);
		}
		
		if((userStr.length() == 0) || (passwdStr.length() == 0))
		{
			try
			{
				// An empty user triggers prompts for both user and password, even when a password
				// was configured.
				if(userStr.length()==0)
				{
					userStr = DBExportUtility.getCommandLineInput(DB_EXPORT_RESOURCE.getString("Enter_User"));
					passwdStr = DBExportUtility.getCommandLineInput(DB_EXPORT_RESOURCE.getString("Enter_Passwd"));
				}
				else if(passwdStr.length()==0)
				{
					passwdStr = DBExportUtility.getCommandLineInput(DB_EXPORT_RESOURCE.getString("Enter_Passwd"));
				}					
			}
			catch(IOException ioe)
			{
				throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1117"), 1117, (byte) 1);
			}
		}
		// The literal "UseDefault", in any case, is replaced after prompting, so typing it at the
		// prompt works too.
		if(userStr.equalsIgnoreCase("UseDefault"))
		{
			userStr = "mw_dba";
		}
		if(passwdStr.equalsIgnoreCase("UseDefault"))
		{
			passwdStr = "<DEFAULT_DB_PASSWORD>";
		}
		vendor 		= vendorStr;
		ipaddress 	= ipAddr;
		port 		= portNum;
		user 		= userStr;
		pwd 		= passwdStr;
	}
	
	
	/**
	 * Generates the full name of the attribute configuration file, in case, the user has provided 
	 * only a relative path
	 * 
	 * @param relName	relative name of the configuration file
	 * 
	 * @return the full file name
	 */
	private String getFullCfgFilename(String relName)
	{
		String fullFileName;
		File expFile = new File(expFileName);
		// getParent returns null when expFileName has no directory part. The relative name is then
		// used unchanged, which resolves against the working directory.
		String parentDirectory = expFile.getParent();
		if(parentDirectory == null)
			fullFileName = relName;
		else
		{
			fullFileName = new StringBuffer(String.valueOf(parentDirectory)).append(File.separator).append(relName).toString();
		}
		return fullFileName;
	}
	
	
	/**
	 * This method 
	 * 1. Creates connection to the database.
	 * 
	 * @return <code>Sql connection</code> that gives connection to the database if connection is successful. 
	 * 		   Otherwise returns <code>NULL</code>.
	 */
	public Connection makeDBConnection() throws DBExportException
	{
		String JDBCDriver = null;
		String JDBCURL = null;
		
		// Any vendor other than ORACLE or SYBASE leaves JDBCDriver and JDBCURL null; dbInitialize
		// only lets those two through.
		if(vendor.equalsIgnoreCase("ORACLE")){
			JDBCDriver = "oracle.jdbc.driver.OracleDriver";
			dbVendor   =  "ORACLE";
			if ((sid == null) || (sid.length()== 0))
			{
				//default sid
				sid = "orcl";
			}				
			JDBCURL = "jdbc:oracle:thin:@"+ipaddress+":"+port+":"+sid;
		}
		if(vendor.equalsIgnoreCase("SYBASE")){
			JDBCDriver = "com.sybase.jdbc.SybDriver";
			dbVendor = "SYBASE";

			JDBCURL = "jdbc:sybase:Tds:"+ipaddress+":"+port+"?"+"SERVICENAME=mgmtdb&JCONNECT_VERSION=4";
		}
		
		try
		{
			dbHandle = SQLConnection.connectDatabase(JDBCDriver, JDBCURL, user, pwd, dbVendor);
		}
		catch (DBExportException e)
		{
			Object params[] = {e.getMessage()};
			// A connection failure is rethrown only if no earlier connection was stored; otherwise
			// the previous dbConnection is returned.
			if(dbConnection == null)
				throw e;
		}
		
		if(dbHandle != null)
		{
			// The last handle that was not null is kept in dbConnection and returned.
			dbConnection = dbHandle;
		}
		return dbConnection;
	}

	
	/**
	 * Extracts the attributes from <code>properties</code> and stores them in selectedAttributes Vector.
	 * 
	 * @param properties    contains an attribute-name, attribute-displayname pair, separated by a '=' at each line. 
	 */
	private void setAttributes(Properties properties) throws DBExportException
	{
		selectedAttributes = new Vector(10, 2);
		Enumeration attrEnum = properties.propertyNames();
		int attrCount = 0;
		
		//Take each entry from properties in an enumeration. Apart from the filter and site keys,
		//the ones not starting with IncludeAttributes are attribute entries. Add them to selectedAttributes.
		while(attrEnum.hasMoreElements())
		{
			String element = (String)attrEnum.nextElement();
			// These keys hold filter and site settings, not attributes. Keys starting with
			// IncludeAttributes are also skipped, and every other key becomes an attribute.
			if(element.equalsIgnoreCase("IncludeEntriesWhere") ||
				element.equalsIgnoreCase("FindInSites") ||
				element.equalsIgnoreCase("UIIncludeEntriesWhere"))
					continue;
			if(!element.startsWith("IncludeAttributes"))
			{
				attrCount++;
				// A key with no value uses the key itself as its display name. Order follows the
				// Properties enumeration, which is not file order.
				String displayName = properties.getProperty(element, element);
				Vector attr = new Vector(2);
				attr.addElement(element);
				attr.addElement(displayName);
				
				selectedAttributes.addElement(attr);
			}
		}
		
		// At least one attribute entry is required.
		if(attrCount == 0)
			throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1122"), 1122, (byte) 1);
			
	}
	
	
	/** 
	 * Extracts the filter string from <code>properties</code> and stores it in <code>filter</code>.
	 * 
	 * @param properties    contains a filter string separated by a '=' from a key word - <code>IncludeEntriesWhere</code>.
	 */
	private void setFilter(Properties properties) throws DBExportException
	{
		String filter = properties.getProperty("IncludeEntriesWhere");
		if((filter == null) || (filter.length() == 0))
		{
			// When no filter is configured, this default condition is used so a query can still be
			// built.
			filter = "(ZENOperatingSystem.Name!='placeholder09name')";
		}
		
		// This prompts the user for sites; a null result means all sites.
		int[] siteIds = acceptSitesFromUser();

		// 1 for Sybase, 2 for Oracle
		int dbType = 1;
		if(vendor.equalsIgnoreCase("ORACLE"))
		{
			dbType = 2;
		}		
		try
		{
			filterQuery = KyotoInventoryQuery.generateReportingQuery(filter, siteIds, dbType);
		}
		catch(SQLException sqle)
		{
			DBExportUtility.trace(sqle.getMessage());
			Object[] param = { filter };
			throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1119"), param), 1119, (byte) 1);
		}
	}
	
	
	/** 
	 * Fetches entire contents of the properties file and stores them in <code>properties</code>.
	 * Then, extracts the attributes and filter string from <code>properties</code>.
	 */
	private void setAttributesAndFilter() throws DBExportException
	{
        Properties attrFilterProps = new Properties();

		try
		{
			attrFilterProps.load(new FileInputStream(cfgFileName));
		}
		catch (FileNotFoundException e)
		{
			DBExportUtility.trace(e.getMessage());
			Object param[] = {cfgFileName};
			String errMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1101"), param);
			throw new DBExportException(errMsg, 1101, (byte) 1);
		}
		catch(IOException ioe)
		{
			DBExportUtility.trace(ioe.getMessage());
			Object param[] = {cfgFileName};
			String errMsg = MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1102"), param);
			throw new DBExportException(errMsg, 1102, (byte) 1);
		}

        // Attributes are loaded before the filter, so a config with no attributes fails before the
        // site prompt.
        setAttributes(attrFilterProps);

        setFilter(attrFilterProps);
	}

	
	/**
	 * This method creates <code>ExportData</code> object from command line arguments and invokes the <code>fetchAndWrite()</code> 
	 * method of <code>ExportData</code>.
	 */
	public static void main(String[] args) 
	{
		// Exactly two arguments are needed: the export config file and the CSV output file.
		if(args.length != 2)
		{
			System.out.println(DB_EXPORT_RESOURCE.getString("Insufficent_Arguments"));
			System.out.println(DB_EXPORT_RESOURCE.getString("DBExport_Isolated_Mode_Usage"));
			System.exit(-1);
		}
		
		try
		{
			ExportData ed = new ExportData(args[0], args[1]);
			ExportController ec = ed.getExportController();
			
			if(ec.isRunning())
			{
				ed.fetchAndWrite();
				
				// This blocks until the export finishes, so the message printed next reflects the
				// final state.
				ec.waitWhileRunning();
			}
			
			System.out.println(ec.getExportMessage());			
		}
		catch(Exception e)
		{
			System.out.println(e);
		}
	}
}
