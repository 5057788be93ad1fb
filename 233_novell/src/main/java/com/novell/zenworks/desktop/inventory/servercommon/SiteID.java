/*
 * Reads site identity and database version details from the inventory database described by a
 * ZenDatabaseObject. getSiteIdFromDB and isSP1DBInstalled both build credentials and a JDBC URL
 * from the object's settings and try its addresses in order until a connection opens;
 * isSP1DBInstalled instead returns true at once for non-Sybase settings. getSiteIdFromDB writes
 * the site ID and site name back into the object. isSP1DBInstalled passes the reported product
 * version and file description to checkValidity, which parses them with the private helpers and
 * compares them with thresholds from the SybaseDatabaseProperties bundle. All tracing goes through
 * one shared static Tracer.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.upgradeService.AlterProcedure;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

class SiteID
{
  	/**
  	 * Besides gating developer trace output, this flag decides whether getSiteIdFromDB throws when
  	 * no site row matches the ID; nothing shown sets it to anything but true.
  	 */
  	private static boolean DEBUG = true;
  	/**
  	 * Shared by every method here; queries and JDBC URLs go out at DEVELOPER level, and a missing
  	 * bundle key is reported at SUPPORT level.
  	 */
  	private static Tracer tracer = Tracer.getTracer("Z_Server_Config",
		  "ZENInv - Server Config", Tracer.BACKGROUND);

  	/*
  	 * This method gets the site id from the database.
  	*/
  	public static void getSiteIdFromDB(ZenDatabaseObject zendb) throws	SQLException
  	{
		int siteID = -1;
		Connection con = null;
		Statement stmt = null;
		Properties prop = new Properties();
		String username = zendb.getJDBCUser();
		// The stored password is turned into a String for the connection Properties; a null stays
		// null, so the default-login branch below is taken.
		String password = (zendb.getJDBCPassword() == null) ? null : new String(zendb.getJDBCPassword());
		// The stored credentials are used only when both the user and the password are present.
		// Otherwise the default login of the settings DBUser and DBPassword is sent.
		if ((username != null) && (password != null))
		{
			prop.put("user", username);
			prop.put("password", password);
		}
		else				// for using default username and password
		{
			prop.put("user", System.getProperty("DBUser", "MW_DBA"));
			prop.put("password", System.getProperty("DBPassword", "<DB_PASSWORD>"));
		}
		prop.put("CHARSET", "utf8");
		// Set when a Sybase-style URL is built; after the loop it picks the table for the site ID
		// query, sys.dummy when true and dual otherwise.
		boolean otherThanOracle = false;
		try
		{
			String driver = zendb.getJDBCDriver();
			if (driver == null) 
					throw new SQLException("JDB_NULL");
			// The named driver class is loaded, instantiated reflectively and registered with
			// DriverManager. Loading and instantiation failures are logged and rethrown below as a
			// generic SQLException, so callers only ever have to handle SQLException.
			DriverManager.registerDriver((Driver) Class.forName(driver).newInstance());
			String protocol		= zendb.getJDBCProtocol();
			String subProtocol	= zendb.getJDBCSubProtocol();
			String subName		= zendb.getJDBCSubName();
			String portNum		= Integer.toString(zendb.getJDBCPort());
			if (protocol == null || subProtocol == null || subName == null || portNum == null) 
						throw new SQLException("PROP_NULL");
			Vector addressVector = zendb.getAddr();
			int i = 0;
			boolean built = false;
			// Addresses are tried in vector order: an address whose string form is null is
			// skipped, a failed getConnection is swallowed so the next address is tried, and the
			// first success breaks out with con set. A null or empty vector leaves built false and
			// ends in BAD_IP_ADDRESS.
			while (addressVector != null && i < addressVector.size())
			{
				 NetAddress netAddress = (NetAddress) addressVector.elementAt(i);
				 String ipAddress = netAddress.getAddressAsString();
				 tracer.out(ServerConstants.DEVELOPER, new StringBuffer("db object")
				 							.append(ipAddress).toString());
           		if (ipAddress != null)
           		{
			   		String jdbcCall = null;
			   		if (subProtocol.toLowerCase().startsWith("sybase"))
			   		{
				   		jdbcCall = new StringBuffer(protocol).
						   append(subProtocol).append(subName).append(ipAddress)
						   .append(":").append(portNum).
								   append("?ServiceName=mgmtdb&JCONNECT_VERSION=4").
												   toString();
				   		otherThanOracle = true;
			   		}
			   		else
			   		{
				   		String SID = zendb.getSID();
				   		tracer.out(ServerConstants.DEVELOPER, 
					 				new StringBuffer("zendb.getSID()=").append(SID).
									toString());

				  		 if (SID == null)
							throw new SQLException("PROP_NULL");
				   		jdbcCall = new StringBuffer(protocol).append(subProtocol).
						 		append(subName).append(ipAddress).append(":").
								append(portNum).append(":").append(SID).toString();
			   		}
			   		if (DEBUG) tracer.out(ServerConstants.DEVELOPER, jdbcCall);
			   		try
			   		{
		           		con = DriverManager.getConnection(jdbcCall, prop);
			    		built = true;
			    		break;
                           }
		           catch (SQLException sqle)
		           {

		           }
			}
			i++;
		}
		if (!built)
			throw new SQLException("BAD_IP_ADDRESS");
    }
    catch (ClassNotFoundException cnfe)
    {
		tracer.out(ServerConstants.DEVELOPER, "", cnfe);
		throw new SQLException("Error connecting to the db");
    }
    catch (IllegalAccessException cnfe)
    {
		tracer.out(ServerConstants.DEVELOPER, "", cnfe);
		throw new SQLException("Error connecting to the db");
    }
    catch (InstantiationException cnfe)
    {
			tracer.out(ServerConstants.DEVELOPER, "", cnfe);
			throw new SQLException("Error connecting to the db");
    }

	String query = "Select getsiteid() from sys.dummy";
	ResultSet rs = null;
	
	if (otherThanOracle == false)
		query = "Select getsiteid() from dual";
	
	stmt = con.createStatement();
	
	if (DEBUG) tracer.out(ServerConstants.DEVELOPER, new StringBuffer("Query: ").append(query).toString());

	// The first column of the first row is taken as the site ID; an empty result means the
	// database has no site set up, so the method commits, closes and throws.
	rs = stmt.executeQuery(query);
	
	if (rs.next())
	{
		if (DEBUG) tracer.out(ServerConstants.DEVELOPER, "Getting the siteid...");
		
		int id = rs.getInt(1);
		// The ID is stored on the object before the name lookup, so it stays set even if the name
		// query below fails.
		zendb.setSiteID(id);
	
		// The numeric ID goes straight into the query text. Reusing the same Statement closes the
		// earlier result set rs, as JDBC requires when a Statement executes again.
		query = (new StringBuffer("Select siteName from zenworks.site where siteID=")).append(id).toString();
		
		if (DEBUG) tracer.out(ServerConstants.DEVELOPER, new StringBuffer("Executing: ").append(query).toString());
		
		ResultSet rs1 = stmt.executeQuery(query);

		if (rs1.next())
		{
			if (DEBUG) tracer.out(ServerConstants.DEVELOPER, "Getting the siteName");
			// A matching row whose siteName is null is an error, so a normal return after a found
			// row means the name was set.
			if (rs1.getString(1) == null)
				throw new SQLException("SiteName is null in the db");
			zendb.setSiteName(rs1.getString(1));
		}
		else
		{
			if (DEBUG)
				throw new SQLException("SiteName not present in the database");
		}
	}
	else
	{
		con.commit();
		stmt.close();
		con.close();
		throw new SQLException("The database is not initialized");
	}
	
	// Commit runs before close here, just as on the empty-result path above.
	con.commit();
	stmt.close();
	con.close();
  }

  /**
   * This method tells whether the database is sp1 installed
   * @return boolean
   */
  public boolean isSP1DBInstalled(ZenDatabaseObject zendb) throws	SQLException
  	{
		int siteID = 0;
		Connection con = null;
		Statement stmt = null;
		// Credential and driver setup match getSiteIdFromDB step for step; the two methods differ
		// inside the address loop and in the queries run afterwards.
		Properties prop = new Properties();
		String username = zendb.getJDBCUser();
		String password = (zendb.getJDBCPassword() == null) ? null : new String(zendb.getJDBCPassword());
		if ((username != null) && (password != null))
		{
			prop.put("user", username);
			prop.put("password", password);
		}
		else				// for using default username and password
		{
			prop.put("user", System.getProperty("DBUser", "MW_DBA"));
			prop.put("password", System.getProperty("DBPassword", "<DB_PASSWORD>"));
		}
		prop.put("CHARSET", "utf8");
		boolean otherThanOracle = false;
		try
		{
			String driver = zendb.getJDBCDriver();
			if (driver == null) 
					throw new SQLException("JDB_NULL");
			DriverManager.registerDriver((Driver) Class.forName(driver).newInstance());
			String protocol		= zendb.getJDBCProtocol();
			String subProtocol	= zendb.getJDBCSubProtocol();
			String subName		= zendb.getJDBCSubName();
			String portNum		= Integer.toString(zendb.getJDBCPort());
			if (protocol == null || subProtocol == null || subName == null || portNum == null) 
						throw new SQLException("PROP_NULL");
			Vector addressVector = zendb.getAddr();
			int i = 0;
			boolean built = false;
			while (addressVector != null && i < addressVector.size())
			{
				 NetAddress netAddress = (NetAddress) addressVector.elementAt(i);
				 String ipAddress = netAddress.getAddressAsString();
				 tracer.out(ServerConstants.DEVELOPER, new StringBuffer("db object")
				 							.append(ipAddress).toString());
           		if (ipAddress != null)
           		{
			   		String jdbcCall = null;
			   		// For a non-Sybase subprotocol, the first non-null address makes the method
			   		// return true without opening any connection, so only Sybase databases get
			   		// their version checked.
			   		if (subProtocol.toLowerCase().startsWith("sybase"))
			   		{
				   		jdbcCall = new StringBuffer(protocol).
						   append(subProtocol).append(subName).append(ipAddress)
						   .append(":").append(portNum).
								   append("?ServiceName=mgmtdb&JCONNECT_VERSION=4").
												   toString();
				   		otherThanOracle = true;
			   		}
			   		else
			   		{
				   		// only Sybase databases are checked
				   		return true;
				   		
			   		}
			   		if (DEBUG) tracer.out(ServerConstants.DEVELOPER, jdbcCall);
			   		try
			   		{
		           		con = DriverManager.getConnection(jdbcCall, prop);
			    		built = true;
			    		break;
                           }
		           catch (SQLException sqle)
		           {

		           }
			}
			i++;
		}
		if (!built)
			throw new SQLException("BAD_IP_ADDRESS");
    }
    catch (ClassNotFoundException cnfe)
    {
		tracer.out(ServerConstants.DEVELOPER, "", cnfe);
		throw new SQLException("Error connecting to the db");
    }
    catch (IllegalAccessException cnfe)
    {
		tracer.out(ServerConstants.DEVELOPER, "", cnfe);
		throw new SQLException("Error connecting to the db");
    }
    catch (InstantiationException cnfe)
    {
			tracer.out(ServerConstants.DEVELOPER, "", cnfe);
			throw new SQLException("Error connecting to the db");
    }

	// Two xp_msver queries fetch the server's product version and then its file description, run
	// one after the other on the same Statement.
	String query = "Select xp_msver('ProductVersion') from dummy";
	ResultSet rs = null;
	
	stmt = con.createStatement();
	
	if (DEBUG) tracer.out(ServerConstants.DEVELOPER, new StringBuffer("Query: ").append(query).toString());

	rs = stmt.executeQuery(query);
	
	if (rs.next())
	{
		if (DEBUG) tracer.out(ServerConstants.DEVELOPER, "Getting the sybase version...");
		
		String productVersion = rs.getString(1);
		
		tracer.out(ServerConstants.DEVELOPER, 
			new StringBuffer("uma productversion is ").append(productVersion).append("UMA").toString());
	
		query = "Select xp_msver('FileDescription') from dummy";
		
		ResultSet rs1 = stmt.executeQuery(query);

		if (rs1.next())
		{
			if (DEBUG)
				tracer.out(ServerConstants.DEVELOPER, "getting the file description");
			
			String fileDescription = rs1.getString(1);
			
			// The answer rests entirely on checkValidity; the connection is committed and closed
			// before the result is returned.
			boolean toReturn = checkValidity(productVersion, fileDescription);
			
			con.commit();
			stmt.close();
			con.close();
			
			tracer.out(ServerConstants.DEVELOPER, 
				new StringBuffer("UMA returning value from issp1installed").append(toReturn).toString());
			
			return toReturn;
		}
		else
		{
			con.commit();
			stmt.close();
			con.close();
			// Either query coming back empty is treated as an uninitialized database.
			throw new SQLException("The database is not initialized");
		}
	}
	else
	{
		con.commit();
		stmt.close();
		con.close();
		throw new SQLException("The database is not initialized");
	}
  }
  
  
  	// this is needed to put the enum in the zdb 
	public static boolean putEnums(ZenDatabaseObject zendb)
	{
		try
		{
			// Any exception from building or running AlterProcedure is logged and turned into
			// false, so callers learn of a failure only from the return value.
			AlterProcedure alterProc = new AlterProcedure(zendb, tracer);	
			alterProc.correctEnums();
			return true;
		}
		catch (Exception e)
		{
			tracer.out(ServerConstants.DEVELOPER, "put enum", e);
		}
		
		return false;
	}

  public static void main(String args[]) throws Exception
  {
  	getSiteIdFromDB(null);
  }

  /**
   * The OS name is the last word of the file description. Returns true when it matches the
   * bundle's Windows or NetWare OS name and either the base version passes that platform's base
   * comparison or the EBF number is at least that platform's EBF threshold. An OS matching neither
   * name gives false.
   */
  public boolean checkValidity(String productVersion,String fileDescription)
  {
    boolean toReturn = false;

	ResourceBundle sybaseDbBundle = ResourceBundle.getBundle(
										"SybaseDatabaseProperties");
	// A key missing from the bundle is caught inside this block; it is traced at SUPPORT level and
	// makes the method return false.
	try	
	{
		String currentOperatingSystem = getCurrentOS(fileDescription);
		String currentBaseVersion = getCurrentBaseVersion(productVersion);
		String currentEbfVersion = getCurrentEbfVersion(productVersion);

		if (currentOperatingSystem.equalsIgnoreCase(sybaseDbBundle.
								getString("windowsOperatingSystem")))
		{
			if (isGreaterThanOrEqualToProduct(currentBaseVersion,
					sybaseDbBundle.getString("windowsBaseVersion"))) 
			{
				toReturn = true;
			}
			else 
			{
				if (isGreateThanOrEqualToEbf(currentEbfVersion, sybaseDbBundle.
					getString("windowsEbfVersion"))) 
				{
					tracer.out(ServerConstants.DEVELOPER, "uma i going to return true");
					toReturn = true;
				}
			}
		}
		else
		{
			if (currentOperatingSystem.equalsIgnoreCase(sybaseDbBundle.
								getString("netwareOperatingSystem")))
			{
				if (isGreaterThanOrEqualToProduct(currentBaseVersion,
					sybaseDbBundle.getString("netwareBaseVersion"))) 
				{
					toReturn = true;
				}
				else 
				{
					if (isGreateThanOrEqualToEbf(currentEbfVersion,
							sybaseDbBundle.getString("netwareEbfVersion"))) 
					{
						tracer.out(ServerConstants.DEVELOPER, "uma i going to return true");
						toReturn = true;
					}
				}
			}
		}
	}
	catch(MissingResourceException mre)
	{
		tracer.out(ServerConstants.SUPPORT, 
				"did not find the sybasedatabaseproperties file");
		return toReturn;
	}

    tracer.out(ServerConstants.DEVELOPER,
							new StringBuffer("returning uma ").append(toReturn).toString());

    return toReturn;
  }

  private String getCurrentOS(String fileDescription)
  {
    String toReturn= null;
	tracer.out(ServerConstants.DEVELOPER,"in getcurrentos");
    // Example: "A B C" yields "C", because each word overwrites the last; an empty description
    // yields null.
    StringTokenizer st = new StringTokenizer(fileDescription, " ");
    while (st.hasMoreTokens())
    {
		toReturn = st.nextToken();
    }
    tracer.out(ServerConstants.DEVELOPER, 
		new StringBuffer("in getcurrentos").append(toReturn).toString());
    return toReturn;
  }

  private String getCurrentBaseVersion(String productVersion)
  {
    String toReturn=null;
	tracer.out(ServerConstants.DEVELOPER, "in getcurrentbaseversion");
    // Example: "1.2.3 (45)" yields "1.2.3", the first space-separated word; an empty string yields
    // null.
    StringTokenizer st = new StringTokenizer(productVersion, " ");
    if (st.hasMoreTokens()) 
    {
		// first token only
		toReturn = st.nextToken();
    }
    tracer.out(ServerConstants.DEVELOPER,
		new StringBuffer("in getcurrentbaseversion").append(toReturn).toString());
    return toReturn;
  }

  private String getCurrentEbfVersion(String productVersion)
  {
    String toReturn = null;
    tracer.out(ServerConstants.DEVELOPER, "in getcurrentebfeversion");
    tracer.out(ServerConstants.DEVELOPER, 
		new StringBuffer("in getcurrentebfeversion").append(productVersion).toString());
    // Example: "1.2.3 (45)" splits on "(" into "1.2.3 " and "45)", and the last piece is kept;
    // splitting that on ")" then leaves "45". A version with no "(" keeps the whole string for the
    // ")" step.
    StringTokenizer st = new StringTokenizer(productVersion, "(");
    while (st.hasMoreTokens()) 
    {
		toReturn = st.nextToken();
	tracer.out(ServerConstants.DEVELOPER, 
		new StringBuffer("in getcurrentebfeversion").append(toReturn).toString());
    }
    st = new StringTokenizer(toReturn, ")");
    if (st.hasMoreTokens())
	{
		toReturn = st.nextToken();
	}
    tracer.out(ServerConstants.DEVELOPER, 
		new StringBuffer("in getcurrentebfversion").append(toReturn).toString());
    return toReturn;
  }

  // this takes the current baseversion and the required baseversion and returns
  // whether the current version is greater than the required baseversion
  private boolean isGreaterThanOrEqualToProduct(String baseCurrent,
												String baseProduct)
  {
  	// this is the current version tokens
    int currentIntProduct[] = getTokens(baseCurrent);

	// this the sybase base version token
	int sybaseIntProduct[] = getTokens(baseProduct);

	// Both arrays hold three slots from getTokens, and the first component that differs decides.
	// Example: current 1.2.4 against 1.2.3 matches on 1 and 2, then 4 > 3 gives true; current
	// 1.1.9 against 1.2.0 gives false at the second component.
	for (int i=0;i < sybaseIntProduct.length;i++)
	{
		if (currentIntProduct[i] > sybaseIntProduct[i]) 
			return true;
		if (currentIntProduct[i] < sybaseIntProduct[i]) 
			return false;
	}

    return false;
  }

  // this returns an array of the tokens as integers
  private int[] getTokens(String product)
  {
    StringTokenizer st = new StringTokenizer(product,".");

	// Components that are absent stay 0 in this three-slot array, so "9" becomes {9, 0, 0}.
	int a[] = new int[3];

	int i = 0;

	// now this will contain the integral value of the tokens
	int current = 0;
	while (st.hasMoreTokens()) 
	{
	    try 
		{
			current = new Integer(st.nextToken());
			tracer.out(ServerConstants.DEVELOPER,
				new StringBuffer(" the int value is ").append(current).toString());
		}
	     catch (NumberFormatException nfe) 
		 {
			tracer.out(ServerConstants.DEVELOPER, " got a ne exception");
			// A component that does not parse as an integer counts as 0, so "1.x.3" becomes {1, 0,
			// 3}.
			current = 0;
	    }
	    a[i++] = current;
	}
	return a;
  }

  private boolean isGreateThanOrEqualToEbf(String zendbEbf, String sybaseEbf)
  {
    try 
    {
      // Both strings must parse as integers, and a parse failure on either gives false. Otherwise
      // the result is true when the current EBF is at least the required one: 45 against 40 and 40
      // against 40 both give true, while 39 against 40 gives false.
      int currentDbEbf = new Integer(zendbEbf);
      tracer.out(ServerConstants.DEVELOPER, 
		new StringBuffer(" the int value is current ebf value").
								append(currentDbEbf).toString());
      int currentSybaseEbf = new Integer(sybaseEbf);
      tracer.out(ServerConstants.DEVELOPER, 
			new StringBuffer(" the int value is sybase ebf value").
							append(currentSybaseEbf).toString());
      if (currentSybaseEbf > currentDbEbf)
      {
		return false;
      }
      else
      {
		return true;
      }
    }
     catch (NumberFormatException nfe)
     {
	tracer.out(ServerConstants.DEVELOPER, " got a ne exception UMA ");
	return false;
    }
  }
}
