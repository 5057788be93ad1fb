/*
 * Repairs and checks inventory tables in a database by replaying SQL scripts and deleting orphaned
 * rows. Each script is a classpath resource holding a Java-serialized String array, and correct()
 * runs its entries one by one through a DatabaseOperator. The entries COMMIT and ROLLBACK end a
 * transaction. Three operators are shared state: the MW_DBA one is always built, the zenworks one
 * only when the oracle flag is set, and dbOperator points at whichever one the next call will use.
 * Several methods switch dbOperator to the MW_DBA operator when the oracle flag is set, so the
 * order of calls decides which user later scripts run as. On a lost connection, each database step
 * reconnects and retries.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;
import com.novell.zenworks.desktop.inventory.storer.DBPolicy;
import com.novell.zenworks.desktop.inventory.storer.DatabaseException;
import com.novell.zenworks.desktop.inventory.storer.DatabaseOperator;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Vector;

public class AlterProcedure 
{
    /**
     * Both flags are set only by setTestParameters: DISPLAY prints messages to stdout and also
     * stops deleteUnwantedData from committing, while DELAY pauses one second after each script
     * statement.
     */
    private boolean DISPLAY = false;
    private boolean DELAY   = false;
    /**
     * Points to either mwDbOperator or zenworksDbOperator; it is reassigned by deleteUnwantedData,
     * the two list queries and correctIRQ.
     */
    private DatabaseOperator dbOperator;
    private DatabaseOperator mwDbOperator;
    private DatabaseOperator zenworksDbOperator;

    private boolean oracle = false;
    private String sid = "";
    private String hostname = "";

    private static Tracer tracer = null;
    /**
     * Messages reach stdout only in test mode, and reach the tracer whenever one is set, whatever
     * the DISPLAY flag says.
     */
    private void display(String msg) 
    {
	if( DISPLAY )
	    System.out.println(msg); 

	if( tracer != null)
	    tracer.out( ServerConstants.DEVELOPER, msg);
    }

    /**
     * Returns null when the resource is missing or cannot be deserialized as a String array;
     * correct() treats null as a load error, so a caller cannot tell these cases apart.
     */
    private String[] readAllSQLs(String filename) 
    {
	InputStream in = null;
	try 
	{
	    in = getClass().getResourceAsStream(filename); 
	    if( in == null )   return null;

	    // The resource is an object stream and not text, so a script must be written as a
	    // serialized String[] with one SQL statement per element.
	    return (String[])(new ObjectInputStream(new 
					BufferedInputStream(in))).readObject();
	}
	catch (IOException e1) 
	{ 
	    if( DISPLAY )
		display(filename+" read failed. details:"
					+e1.getMessage());
	} 
	catch (ClassNotFoundException e2) 
	{ 
	    if( DISPLAY )
		display(filename+" is not found. details:"
					+e2.getMessage());
	} 
	catch (Exception e3) 
	{ 
	    if( DISPLAY )
		display(filename+" read failed. details:"
					+e3.getMessage()); 
	} 
	finally 
	{
	    if( in != null)  
	    {
		try { in.close(); } catch (IOException ioe) {}
	    }
	}
	return null;
    }

    //will return true if the check operation is done 
    //and a record exists in the table
    //will return false if the checkpoint is not reached
    private boolean existanceCheck(String sql) 
    {
	// Retries without limit while the connection is down and stops at the first success or at any
	// other failure; result stays false after a failure, so a failed check counts as not yet
	// processed.
	boolean result = false;
	display("checking.."+sql);
	while(true)
	{
	    try
	    {
		result = dbOperator.executeSQL(sql);
		display( "data exists ?:"+result);
		break;
	    }
	    catch( DatabaseException de ) 
	    {
		if( !dbOperator.isConnectionExists() )
		{
		    display(" DatabaseConnection gone down Trying to reconnect...");
		    try { dbOperator.createConnection(); } catch (DatabaseException de1) {}
		    continue;
		}
		display( "could not do the operation. details:"+de.getMessage());
		break;
	    } 
	    catch (Exception e) 
	    {
		display("could not do the operation. details:"+e.getMessage());
		break;
	    }
	}

	return result;
    }

    /**
     * Turns on test mode; main calls this, so runs from the command line print every step and
     * leave the orphan deletes uncommitted.
     */
    public void setTestParameters() 
    {
	DISPLAY = true;
	DELAY   = true;
    }

    /**
     * With the oracle flag, dbOperator starts as the zenworks operator; without it, dbOperator is
     * the MW_DBA operator and zenworksDbOperator stays null.
     */
    public AlterProcedure(boolean oracle,String sid,String hostname) throws DatabaseException 
    {
	if (oracle)
	zenworksDbOperator = new DatabaseOperator(oracle,sid,hostname,"zenworks","<db-password>",false);

	mwDbOperator = new DatabaseOperator(oracle,sid,hostname,"MW_DBA","<db-password>",false);

	dbOperator =  ((oracle)?zenworksDbOperator:mwDbOperator);

	this.oracle = oracle;

	this.sid = sid;
	this.hostname = hostname;
    }

    /**
     * Only the oracle flag, the SID and the first address reach the operators; the driver, user,
     * port and URL parts feed the DBPolicy, which decides the oracle flag.
     */
    public AlterProcedure(ZenDatabaseObject databaseObject,
				Tracer tracer) throws DatabaseException 
    {
	String username = databaseObject.getJDBCUser();
	String password = new String(databaseObject.getJDBCPassword());
	String driver   = databaseObject.getJDBCDriver();
	String urlProtocol = databaseObject.getJDBCProtocol();
	String urlSubProtocol = databaseObject.getJDBCSubProtocol();
	String urlSubName = databaseObject.getJDBCSubName();
	int portNumber  = databaseObject.getJDBCPort();

	Vector ipAddresses = databaseObject.getAddr();
	String sidName = "";

         // the SID is read only for Oracle
        if(  urlSubProtocol.toLowerCase().startsWith("oracle") || 
		(urlSubProtocol.toLowerCase().startsWith(":oracle")) )
        {
                sidName = databaseObject.getSID();
        }

	// always pick the first address in this ipaddresses vector
	String ipAddress = ((NetAddress)ipAddresses.firstElement()).getAddressAsString();

	// The policy's URL check, not the SID test above, sets this.oracle, so the two can disagree
	// when the subprotocol has another form.
	DBPolicy policy = new DBPolicy();
	policy.driver = driver;
	policy.user   = username;
	policy.sid    = sidName;
	policy.setURL( urlProtocol, urlSubProtocol,
			urlSubName, ipAddress, portNumber );

	this.oracle = policy.isOracle();
	this.sid = policy.sid;
	this.hostname = ipAddress;

	// These calls read the fields set just above, so this.oracle and hostname must be assigned
	// before the operators are built.
	if (this.oracle)
        zenworksDbOperator = new DatabaseOperator(oracle,sidName,hostname,"zenworks","<db-password>",false);

        mwDbOperator = new DatabaseOperator(oracle,sidName,hostname,"MW_DBA","<db-password>",false);

        dbOperator =  ((this.oracle)?zenworksDbOperator:mwDbOperator);
    }

    /**
     * Runs four orphan queries in sequence; for each query it deletes by id$ every row it returns,
     * and commits all four batches at once at the end unless test mode is on.
     */
    private void deleteUnwantedData()
    {
	//delete the rows where "antecendent not in (select id$ from cim.irq)"
	String sql = "select id$ from cim.allocatedresource  where antecedent not in (select id$ from cim.irq)";
	display("sql:"+sql);

	Statement stmt = null;
	//for oracle the user in MW_DBA should be used
	if (oracle) 
	    dbOperator = mwDbOperator;
	// The connection is taken once, before the loop, so a retry after a reconnect reuses this
	// reference.
	Connection conn = dbOperator.getConnection();

	while(true)
	{
	    try
	    {
		sql = "select id$ from cim.allocatedresource  where antecedent not in (select id$ from cim.irq)";
		boolean found = false;
		display("unwanted data sql="+sql);
		stmt = conn.prepareStatement(sql);
		// reTryExecute leaves its result in the operator's shared gResultSet field, which each
		// later query overwrites; every result set is read fully before the next query.
		dbOperator.reTryExecute(stmt,sql,DatabaseOperator.TRIES,2);
    		ResultSet rs = dbOperator.gResultSet;
    		while( rs.next() ) 
    		{
			found = true;
			long id = rs.getLong(1);// id$ column in ResultSet
			dbOperator.delete("cim.allocatedresource",id);
			display("deleting incositent entries "+id);
    		}
		if( !found )
		    display("could not find incosistent entries");

    		sql = "select id$ from cim.pointingdevice where id$ not in (select partcomponent from cim.systemdevice)";
		found = false;
		display("unwanted data sql="+sql);
		stmt = conn.prepareStatement(sql);
		dbOperator.reTryExecute(stmt,sql,DatabaseOperator.TRIES,2);
    		rs = dbOperator.gResultSet;
    		while( rs.next() ) 
    		{
			found = true;
			long id = rs.getLong(1);// id$ column in ResultSet
			dbOperator.delete("cim.pointingdevice",id);
			display("deleting incositent entries "+id);
    		}
		if( !found )
		    display("could not find incosistent entries");

    		sql = "select id$ from zenworks.parallelport where id$ not in (select partcomponent from cim.systemdevice)";
		found = false;
		display("unwanted data sql="+sql);
		stmt = conn.prepareStatement(sql);
		dbOperator.reTryExecute(stmt,sql,DatabaseOperator.TRIES,2);
    		rs = dbOperator.gResultSet;
    		while( rs.next() ) 
    		{
			found = true;
			long id = rs.getLong(1);// id$ column in ResultSet
			dbOperator.delete("zenworks.parallelport",id);
			display("deleting incositent entries "+id);
    		}
		if( !found )
		    display("could not find incosistent entries");

    		sql = "select id$ from zenworks.serialport where id$ not in (select partcomponent from cim.systemdevice)";
		found = false;
		display("unwanted data sql="+sql);
		stmt = conn.prepareStatement(sql);
		dbOperator.reTryExecute(stmt,sql,DatabaseOperator.TRIES,2);
    		rs = dbOperator.gResultSet;
    		while( rs.next() ) 
    		{
			found = true;
			long id = rs.getLong(1);// id$ column in ResultSet
			dbOperator.delete("zenworks.serialport",id);
			display("deleting incositent entries "+id);
    		}
		if( !found )
		    display("could not find incosistent entries");

		// In test mode the deletes stay pending on the connection; a later COMMIT from a script or
		// a close decides what happens to them.
		if( !DISPLAY )
		    //commit the data
	 	    dbOperator.commit();
    		return;
	    }
	    catch( DatabaseException de ) 
	    {
		// Only a lost connection leads to a retry of all four queries; any other error falls
		// through to the return after the finally, and the rows deleted up to that point stay
		// uncommitted.
		if( !dbOperator.isConnectionExists() )
		{
		    display(" DatabaseConnection gone down. Trying to reconnect...");
		    try { dbOperator.createConnection(); } catch (DatabaseException de1) {}
		    continue;
		}
		display("Could not do the operation. details:"+de.getMessage());
	    }
	    catch( Exception de ) 
	    {
		display("Could not do the operation. details:"+de.getMessage());
	    }
	    finally
	    {
		// stmt is still null if prepareStatement never ran; the empty catch absorbs that case as
		// well as failures from close().
		try { stmt.close(); } catch (Exception de) {} // nothing to do here 
	    }
            return;
	}
    }

    /**
     * Returns the label column for each name whose machine in the current site has more than count
     * MAC addresses; for example, count 1 yields machines with two or more addresses.
     */
    public Vector getVectorOfTwoMACDNs(int count)
    {   
	PreparedStatement pst = null;
	Vector result = new Vector();
	//for oracle the user in MW_DBA should be used
	if (oracle) 
	    dbOperator = mwDbOperator;
        Connection conn = dbOperator.getConnection();
	// count is joined straight into the SQL text, and only the site id is a bound parameter.
	String sql =  
		new StringBuffer("select label,tree from managewise.ndsname n,")
			.append("managewise.designates d,zenworks.systemsite ss,")
			.append("cim.hostedaccesspoint h,cim.lanendpoint l where ")
			.append (" n.id$=d.designation  and d.host = ss.computersystem ")
			.append(" and ss.systemsite=(select id$ from zenworks.site WHERE siteid=? )")
			.append(" and l.id$=h.dependent  and h.antecedent=ss.computersystem ")
			.append(" group by tree,label  having count(l.macaddress) > ")
			.append(count)
			.toString();
	display("multiple macaddress sql:"+sql);
	while(true)
	{
	    try
	    {
		pst = conn.prepareStatement(sql); 
		// Clearing here keeps a retry after a reconnect from adding the same labels twice.
		result.removeAllElements();
		pst.setLong(1,dbOperator.getSiteId());
		dbOperator.reTryExecute(pst,sql,DatabaseOperator.TRIES,2);
		ResultSet rs = dbOperator.gResultSet;
		while (rs.next()) 
		    result.addElement(rs.getString(1));    // dn column in ResultSet
		if( result.size() == 0 )
		    display("No machine with multiple macaddress");
		break;
	    }
	    catch(DatabaseException de)
            {
		if( !dbOperator.isConnectionExists() )
		{
		    display(" DatabaseConnection gone down. Trying to reconnect...");
		    try { dbOperator.createConnection(); } catch (DatabaseException de1) {}
		    continue;
		}
		display("Could not do the operation. details:"+de.getMessage());
		break;
            }
	    catch (Exception se)
	    {
		display("Could not do the operation. details:"+se.getMessage());
		break;
	    }
	    finally{ try { pst.close(); } catch (Exception de) {} } // nothing to do here 
	}
	return result;
    }

    /**
     * Returns labels of machines in the current site that lack any serial port, any parallel port
     * or any pointing device, as the union of three NOT IN subqueries.
     */
    public Vector getVectorOfMissedDeviceDNs()
    {   
	PreparedStatement pst = null;
	Vector result = new Vector();
	//for oracle the user in MW_DBA should be used
	if (oracle) 
	    dbOperator = mwDbOperator;
        Connection conn = dbOperator.getConnection();

	// baseSql ends open with an IN clause; each device fragment closes both that subquery and the
	// NOT IN parenthesis with its double closing bracket.
	String baseSql = new StringBuffer(" select id$ from")
			.append(" cim.unitarycomputersystem where id$ not in (")
				.append(" select groupcomponent from cim.systemdevice where partcomponent in ")
				.toString();


	String serialPortSql = new StringBuffer(" (select id$ from zenworks.serialport ))")
				.toString();

	String parallelPortSql = new StringBuffer(" (select id$ from zenworks.parallelport ))")
				.toString();

	String pointingDeviceSql = new StringBuffer(" (select id$ from cim.pointingdevice ))")
				.toString();

	String siteBaseSql = new StringBuffer("select label,tree from managewise.ndsname n,")
			.append("managewise.designates d,zenworks.systemsite ss ")
			.append(" where  n.id$=d.designation ").toString();

	String siteIdSql = new StringBuffer(" and d.host = ss.computersystem ")
			.append(" and ss.systemsite=(select id$ from zenworks.site WHERE siteid=? )")
			.append(" and d.host in ")
			.toString();

	// The outer brackets wrap the three-part union so that it forms the list for d.host in.
	String sql  = new StringBuffer(siteBaseSql).append(siteIdSql).append("(")
			.append(baseSql).append(serialPortSql)
			.append(" union ")
			.append(baseSql).append(parallelPortSql)
			.append(" union ")
			.append(baseSql).append(pointingDeviceSql)
			.append(")")
			.toString();

	display("sql:"+sql);
	while(true)
	{
	    try
	    {
		pst = conn.prepareStatement( sql );
		pst.setLong(1,dbOperator.getSiteId());

		result.removeAllElements();
		dbOperator.reTryExecute(pst,sql,DatabaseOperator.TRIES,2);
		ResultSet rs = dbOperator.gResultSet;
		while (rs.next()) 
		    result.addElement(rs.getString(1));    // dn column in ResultSet
		if( result.size() == 0 )
		    display("No machine with unwanted device");
		break;
	    }
	    catch(DatabaseException de)
            {
		if( !dbOperator.isConnectionExists() )
		{
		    display(" DatabaseConnection gone down. Trying to reconnect...");
		    try { dbOperator.createConnection(); } catch (DatabaseException de1) {}
		    continue;
		}
		display("Could not do the operation. details:"+de.getMessage());
		break;
            }
	    catch (Exception se)
	    {
		display("Could not do the operation. details:"+se.getMessage());
		break;
	    }
	    finally
	    {
		try { pst.close(); } catch (Exception de) {} // nothing to do here 
	    }
	}
	return result;
    }

    /**
     * A script is skipped when its check query returns a row. For the enum tables, that means a
     * row with a null EnumString is already present.
     */
    public void checkAndCorrect(String filename, String checkSQL)
    {
	int rows = 0;
	if( existanceCheck(checkSQL) )
	{
	    display(filename+" has been already processed ");
	    return;    // it is already processed 
	}
	correct(filename);
    }

    /**
     * Runs the statements in order and goes on to the next one after any failure; only a lost
     * connection makes it go back.
     */
    public void correct(String filename)
    {
	int toskip = 0; 
	String[] sqlStmts = null; 
	int rows = 0;

	display("About to process "+filename);

	//read the SQL from the file into the string array variable "sqlStmts"
	sqlStmts =  readAllSQLs(filename);
	if( sqlStmts != null)
	{
	    // Starts at -1, so a lost connection before any COMMIT or ROLLBACK replays the script from
	    // element 0.
	    int lastEnded = toskip - 1; // index of the last COMMIT or ROLLBACK run
	    for (int i = toskip; i < sqlStmts.length; i++) 
	    {
		if( sqlStmts[i] == null) continue;
		if( ( sqlStmts[i].trim() ).length() == 0 ) continue;
		try
		{
		    // The match is against the whole string and ignores case but not spaces, so a padded
		    // COMMIT is sent to executeUpdate as plain SQL.
		    if( sqlStmts[i].equalsIgnoreCase("ROLLBACK") )
		    {
			dbOperator.rollback();
			lastEnded = i;
		    }
		    else
		    if( sqlStmts[i].equalsIgnoreCase("COMMIT") )
		    {
			dbOperator.commit();
			lastEnded = i;
		    }
		    else
		    {
			// rows keeps its last value across COMMIT and ROLLBACK, so the test-mode message for
			// those entries shows the count from the update before them.
			rows  = dbOperator.executeUpdate(sqlStmts[i]);
		    }
		    if( DISPLAY )
			display(sqlStmts[i]+" is executed. rows updated="+rows);
		    if( DELAY )
			    try{ Thread.sleep(1000); }catch(Exception e){}
		}
		catch( DatabaseException de ) 
		{
		    display(sqlStmts[i]+" is being executed");
		    // For example, with entries A, B, COMMIT, C, D and the connection lost at D, lastEnded
		    // is 2, the loop's increment moves i to 3, and C and D run again.
		    if( !dbOperator.isConnectionExists() )
		    {
		  	display(" DatabaseConnection gone down. Trying to reconnect...");
			try { dbOperator.createConnection(); } catch (DatabaseException de1) {}
			// the work after the last COMMIT or ROLLBACK went with the connection; run it again
			i = lastEnded; 
		    }
		    else
		    {
			display("Could not do the operation. details:"+de.getMessage());
		    }
		}
	    }//end of the for loop
	}//end of if
	else
	{
	    display("ERROR!!: Could not load the file "+filename);
	}
	display("over...");
    }

    /**
     * onFor is the count passed to getVectorOfTwoMACDNs, so a machine is listed only when it has
     * more than that many MAC addresses.
     */
    public void listMacs(int onFor) throws Exception
    {   
	Enumeration results = getVectorOfTwoMACDNs(onFor).elements();
	while ( results.hasMoreElements() ) 
	{
	    System.out.println( results.nextElement() );
	}
    }

    public void listMissedDeviceDNs() throws Exception
    {   
	Enumeration results = getVectorOfMissedDeviceDNs().elements();
	while ( results.hasMoreElements() ) 
	{
	    System.out.println( results.nextElement() );
	}
    }

    /**
     * Switching to the MW_DBA operator here also affects any correct or correctEnums call made
     * afterwards on the same instance.
     */
    public void correctIRQ() 
    {
	//for oracle the user in MW_DBA should be used
	if (oracle) 
	    dbOperator = mwDbOperator;

	// The script runs first, and the orphan deletion follows on the same dbOperator.
	correct("/CIM_AllocatedResource.ser");
	deleteUnwantedData();
	display("The IRQ defect correction over..");
    }

    /**
     * The twelve enum scripts are guarded by their check queries, but the ComputerSystem script
     * runs every time. Its variant is chosen by the oracle flag of whichever operator dbOperator
     * currently holds.
     */
    public void correctEnums( )   
    {
	checkAndCorrect("/ZENworks_ProcessorFamily.ser",
		    "select Enum from ZENworks.ProcessorFamily          where EnumString IS NULL");
	checkAndCorrect("/ZENworks_ProcessorRole.ser",
		    "select Enum from ZENworks.ProcessorRole            where EnumString IS NULL");
	checkAndCorrect("/ZENworks_OperatingSystemType.ser",
		    "select Enum from ZENworks.OperatingSystemType      where EnumString IS NULL");
	checkAndCorrect("/ZENworks_VideoArchitecture.ser",
		    "select Enum from ZENworks.VideoArchitecture        where EnumString IS NULL");
	checkAndCorrect("/ZENworks_BusProtocolSupported.ser",
		    "select Enum from ZENworks.BusProtocolSupported     where EnumString IS NULL");
	checkAndCorrect("/ZENworks_CacheMemoryLevel.ser",
		    "select Enum from ZENworks.CacheMemoryLevel         where EnumString IS NULL");
	checkAndCorrect("/ZENworks_CacheMemoryWritePolicy.ser",
		    "select Enum from ZENworks.CacheMemoryWritePolicy   where EnumString IS NULL");
	checkAndCorrect("/ZENworks_CacheType.ser",
		    "select Enum from ZENworks.CacheType                where EnumString IS NULL");
	checkAndCorrect("/ZENworks_CacheReplacementPolicy.ser",
		    "select Enum from ZENworks.CacheReplacementPolicy   where EnumString IS NULL");
	checkAndCorrect("/ZENworks_CacheReadPolicy.ser",
		    "select Enum from ZENworks.CacheReadPolicy          where EnumString IS NULL");
	checkAndCorrect("/ZENworks_CacheAssociativity.ser",
		    "select Enum from ZENworks.CacheAssociativity       where EnumString IS NULL");
	checkAndCorrect("/ZENworks_BatteryChemistry.ser",
		    "select Enum from ZENworks.BatteryChemistry         where EnumString IS NULL");

        if (dbOperator.oracle)
	{
	    correct("/Del_ComputerSystemORA.ser");
	}
        else 
	    correct("/Del_ComputerSystem.ser");

	display("The procedure/table corrections over..");
    }

    /**
     * Same scripts as correctEnums but without the existence checks, so every enum script is
     * replayed whatever the table already holds.
     */
    public void anyWayCorrectEnums()
    {
	correct("/ZENworks_ProcessorFamily.ser");
	correct("/ZENworks_ProcessorRole.ser");
	correct("/ZENworks_OperatingSystemType.ser");
	correct("/ZENworks_VideoArchitecture.ser");
	correct("/ZENworks_BusProtocolSupported.ser");
	correct("/ZENworks_CacheMemoryLevel.ser");
	correct("/ZENworks_CacheMemoryWritePolicy.ser");
	correct("/ZENworks_CacheType.ser");
	correct("/ZENworks_CacheReplacementPolicy.ser");
	correct("/ZENworks_CacheReadPolicy.ser");
	correct("/ZENworks_CacheAssociativity.ser");
	correct("/ZENworks_BatteryChemistry.ser");

        if (dbOperator.oracle)
	{
	    correct("/Del_ComputerSystemORA.ser");
	}
        else 
	    correct("/Del_ComputerSystem.ser");

	display("The procedure/table corrections over..");
    }

    /**
     * The zenworks operator is null without the oracle flag, so the null checks keep the
     * non-oracle case from failing.
     */
    public void closeDbConnection()
    {
	if (mwDbOperator != null) {
            display("Closing the db connection for "+mwDbOperator.dbUser);
	    mwDbOperator.close();
	}
	if (zenworksDbOperator != null) {
            display("Closing the db connection for "+zenworksDbOperator.dbUser);
	    zenworksDbOperator.close();
	}
    }

    /**
     * Connects in test mode, runs the IRQ correction, lists machines missing devices and machines
     * with two or more MAC addresses, then closes both connections.
     */
    public static void main(String args[]) throws Exception 
    {
	boolean oracle = false;
	String sid = "orcl";
	String host = null;

	if( args.length == 0 || args[0].equals("?") || args[0].equals("/?") )
	{
	    System.out.println("Hint: java <packagepath>"+
	    ".AlterProcedure Host_ip_address [-oracle] [-sid=<oracle_service_id>]");
	    System.exit(0);
	}

	try 
	{
	    // The options are read by position: the SID counts only as the third argument and -oracle
	    // only as the second. For example, host -oracle -sid=XE gives the SID XE, and without it
	    // the SID stays orcl.
	    if( args.length> 2 && args[2].startsWith("-sid") )
		sid = (args[2]).substring( 1+(args[2]).indexOf("=") );

	    if( args.length> 1 && args[1].equalsIgnoreCase("-oracle") )
		    oracle = true;

    	    // Connection failures here end the run with a stack trace; errors thrown by the
    	    // listing calls propagate out of main.
    	    AlterProcedure procedure = new AlterProcedure(oracle,sid,args[0]);
	    procedure.setTestParameters();
	    System.out.println("connected..");
	    procedure.correctIRQ();
	    System.out.println("Listing Missed device dns...");
	    procedure.listMissedDeviceDNs();
	    System.out.println("Listing Multiple Mac Machines...");
	    procedure.listMacs(1);
	    procedure.closeDbConnection();
	}
	catch( DatabaseException e )
	{
	    e.printStackTrace();
	}
    }

}//end of class
