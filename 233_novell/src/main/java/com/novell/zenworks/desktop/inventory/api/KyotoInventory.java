/*
 * Wraps one JDBC connection to an inventory database and uses it to look up hosts, attribute
 * values and site numbers, and to build, run and page a computer query. The constructor opens the
 * connection with autocommit off, so every reading method commits once it is done.
 * generateSQLQuery parses a text query of parenthesised groups joined by AND/OR into single
 * conditions. It follows associations in UCSTable up to CIM.UnitaryComputerSystem to turn each
 * condition into an IN or NOT IN subquery, and stores the full SQL in runningQuery. Callers then
 * call registerQuery and runQuery, and read pages of WINDOW_SIZE names through getQueryResult. The
 * mainClass field is shared state: checkDependentClasses writes it and findTOTable and
 * modifyAtomicQuery read it, so the order of steps for each condition matters.
 */
package com.novell.zenworks.desktop.inventory.api;

import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class KyotoInventory 
{
	/**
	 * The one connection used by every method; reOpenConnection replaces it, and it runs with
	 * autocommit off.
	 */
	private Connection conn;
	private String userName;
	private String password;
	private String dbServerIPAddress;
	/**
	 * SQL text built by generateSQLQuery and executed by runQuery; it is null before the first
	 * build and after a failed association lookup.
	 */
	private String runningQuery;
	private String siteQuery;
	private String ndsQuery;
	/**
	 * Pages of query results, each a String[WINDOW_SIZE], where the vector index is the page
	 * number; registerQuery creates it.
	 */
	private Vector bucket;
	/**
	 * Cursor of the last runQuery, consumed a page at a time by fillbucketwithQueryResults.
	 */
	private ResultSet queryRset;
	private QueryStatement q;
	/**
	 * Tree name added as a final filter by addTreeCondition when non-null.
	 */
	private String matchingTree;
	/**
	 * Metadata of the result set being converted; getMWDTTypeValueInfo sets it before
	 * getAttributeType and getAttributeFullName read it.
	 */
	private ResultSetMetaData rsetMeta;
	/**
	 * Table name to attribute vector map, loaded by bufferAttributes and null until then.
	 */
	private Hashtable attrList;
	/**
	 * Rows per result page; fillbucketwithQueryResults stops at index 19, the last slot of this
	 * size.
	 */
	public final int WINDOW_SIZE = 20;

	/**
	 * Set only by getTestDatabaseConnection and read by makejdbcURL.
	 */
	public String DB_SERVER_PORT_NUMBER;

	public final int SYBASE = 1;
	public final int ORACLE = 2;
	/**
	 * Chooses the SQL dialect (TOP/first versus rownum, + versus ||); getDatabaseConnection
	 * overwrites it with the configurator's type.
	 */
	public int databaseType;

	public final int ORACLE_VENDOR_CODE = 1017;

	private UCSTable ucsTable;
	private QueryTable queryTable;
	/**
	 * Set by checkDependentClasses and getTableAttributeValues; when non-null, association keys
	 * become TABLE.MAINCLASS.
	 */
	private String mainClass;
	private boolean DEBUG = false;

	/**
	 * Builds only the lookup tables and opens no connection, so methods that use conn cannot be
	 * called on this instance.
	 */
	public KyotoInventory(int dbType)
	{
		databaseType = dbType;
		ucsTable = new UCSTable();
		queryTable = new QueryTable();
	}

	/**
	 * Stores the credentials and connects at once; when DEBUG is false the configurator supplies
	 * the driver and URL, and the ipAddress is not used.
	 */
	public KyotoInventory(String uName, String pwd, String ipAddress, int databaseType, 
			String tree) throws SQLException
	{
		userName = uName;
		password = pwd;
		dbServerIPAddress = ipAddress;
		this.databaseType = databaseType;
		matchingTree = tree;
		ucsTable = new UCSTable();
		queryTable = new QueryTable();

		try
		{
			if (DEBUG)
			{
				getTestDatabaseConnection();
			}
			else
			{
				getDatabaseConnection();
			}
		}
		catch (SQLException  e)
		{
			// Only for Oracle are known vendor codes replaced with readable messages; the new
			// exceptions carry neither the original error code nor the cause, and all other errors
			// are rethrown unchanged.
			if (this.databaseType == ORACLE)
			{
				int errorcode; 
				errorcode = e.getErrorCode();

				if (errorcode == ORACLE_VENDOR_CODE) 
				{
					throw new SQLException("Invalid username or password");
				} 
				else if (errorcode == 1034)
				{
					throw new SQLException("Inventory Database is not up");
				}
				else if (errorcode == 0) 
				{
					//Oracle is not installed or it is not started
					throw new SQLException("Oracle not installed or not up");
				}
				else if (errorcode == 1090)
				{
					throw new SQLException("Inventory database shutdown in progress...");
				} 
				else
				{
					throw e;
				}
			}
			else
			{
				throw e;
			}
		}
	}

	/**
	 * Throws NullPointerException if no connection was ever opened.
	 */
	public boolean isConnectionClosed() throws SQLException
	{
		return conn.isClosed();
	}

	/**
	 * Uses a fixed port per database type and a URL from makejdbcURL instead of the configurator.
	 */
	private void getTestDatabaseConnection() throws SQLException
	{
		String myDriverName;
		String jdbcURL;
                
		if (databaseType == ORACLE)
		{
			DB_SERVER_PORT_NUMBER ="1521"; 
                        myDriverName = "oracle.jdbc.driver.OracleDriver";
		}
		else
		{
			DB_SERVER_PORT_NUMBER ="2638"; 
                        myDriverName = "com.sybase.jdbc.SybDriver";
		}

		// Must come after the port assignment because makejdbcURL reads DB_SERVER_PORT_NUMBER.
		jdbcURL = makejdbcURL(databaseType);
		
		if (DEBUG)
		{
			System.out.println(new StringBuffer(" url:  ").append(jdbcURL).toString());
		}
			
		try
		{
			// Loads the driver by name and registers a new instance; any reflection failure
			// becomes an SQLException with no message.
			Class driverClass = Class.forName(myDriverName); 
			Driver driver = (Driver)driverClass.newInstance();
			
			DriverManager.registerDriver(driver);
			conn = DriverManager.getConnection(jdbcURL,userName,password);
			// With autocommit off, read transactions stay open until a method calls commit, which
			// is why every query method commits.
			conn.setAutoCommit(false);
		}
		catch (ClassNotFoundException e)
		{
			throw new SQLException();
		}
		catch (InstantiationException e) 
		{
			throw new SQLException();
		}
		catch (IllegalAccessException e) 
		{
			throw new SQLException();
		}
	}

	/**
	 * Takes the driver class, URL and database type from the configurator singleton and connects
	 * with the stored user name and password.
	 */
	private void getDatabaseConnection() throws SQLException
	{
		DBConfigurator dbConfigurator=DBConfigurator.getDBConfigurator();
	
		if (dbConfigurator == null)
		{
			throw new SQLException("DBConfigurator returned null");
		}

		String driverClass;
		String jdbcURL;
                driverClass = dbConfigurator.getDriver();
		jdbcURL = dbConfigurator.getURL();
		databaseType = dbConfigurator.getDatabaseType();

		if (DEBUG)
		{

            		System.out.println(new StringBuffer(" Database Type: ").append(databaseType).toString());
	                System.out.println(new StringBuffer(" driver: ").append(driverClass).toString());
                	System.out.println(new StringBuffer(" url:  ").append(jdbcURL).toString());
		}

		try
		{
			Class dClass = Class.forName(driverClass);
			Driver driver = (Driver)dClass.newInstance();
			
			DriverManager.registerDriver(driver);
			conn = DriverManager.getConnection(jdbcURL,userName,password);
			conn.setAutoCommit(false);
		}
		catch (ClassNotFoundException e)
		{
			throw new SQLException();
		}
		catch (InstantiationException e) 
		{
			throw new SQLException();
		}
		catch (IllegalAccessException e) 
		{
			throw new SQLException();
		}
	}

	/**
	 * For SYBASE with port 2638 this yields
	 * "jdbc:sybase:Tds:<ip>:2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4"; any other type yields the
	 * thin form "jdbc:oracle:thin:@<ip>:<port>:orcl".
	 */
	private String makejdbcURL(int databaseType)
	{
		String url;
		if (databaseType == SYBASE)
		{
			url  = new StringBuffer("jdbc:sybase:Tds:").append(dbServerIPAddress).append(":").append(DB_SERVER_PORT_NUMBER).append
				("?SERVICENAME=mgmtdb&JCONNECT_VERSION=4").toString();
		}
                else
		{
	                url  = new StringBuffer("jdbc:oracle:thin:@").append(dbServerIPAddress).append(":").append(DB_SERVER_PORT_NUMBER).append(":orcl").toString();
		}

                return url;

	}
	
	/**
	 * Closes the current connection if it is open, then always reconnects through the
	 * configurator, even when DEBUG is set.
	 */
	public void reOpenConnection() throws SQLException
	{
		if (!isConnectionClosed())
		{
			conn.close();
		}

		getDatabaseConnection();
	}

	/**
	 * Hands out the shared connection, or null once it is closed, so callers must check for null.
	 */
	public Connection returnConnection() throws SQLException
	{
		if (!isConnectionClosed())
		{
			return conn;
		}
		else
		{
			return null;
		}
	}

	// Doubles single quotes so a value cannot terminate the SQL string literal it is placed in
	private static String escapeQuotes(String value)
	{
		if (value == null)
		{
			return null;
		}
		// For example O'Hara becomes O''Hara; null stays null, and StringBuffer.append then writes
		// the text "null".
		return value.replace("'", "''");
	}
	
	/**
	 * Finds the Host id designated for the given label and tree; with several rows the last one
	 * wins, no row gives 0, and any SQLException gives -1.
	 */
	public long findUCSoid(String label, String zenServer) 
	{
		Statement s;
		ResultSet rs;
		long host = 0;
		
		String sqlTest = new StringBuffer("select Host from ManageWise.Designates where Designation = (select id$ from ManageWise.NDSName where label='").append(escapeQuotes(label)).append("'").
						   append(" and Tree='").append(escapeQuotes(zenServer)).append("')").toString();
		try
		{	
			s = conn.createStatement();
			rs = s.executeQuery(sqlTest);
			if (rs != null)
			{
				while(rs.next())
				{
					host = rs.getLong(1);
				}
			}	
			conn.commit();
			s.close();
		}
		catch (SQLException e)
		{
			return -1;
		}
		
		return host;
	}
	
	/**
	 * Commits first so the open read transaction ends before the connection closes.
	 */
	public void closeConnection() throws SQLException
	{
		conn.commit();
		conn.close();
	}
	
	/**
	 * Maps the JDBC column type to an attribute kind; NUMERIC and DECIMAL count as integer, and
	 * unlisted types such as dates give ATTR_TYPE_INVALID.
	 */
	private int getAttributeType(int columnInde) throws SQLException
	{
		int retType;
		
		switch(rsetMeta.getColumnType(columnInde))
		{
			case Types.TINYINT:
			case Types.BIGINT:
			case Types.NUMERIC:
			case Types.DECIMAL:
			case Types.INTEGER:
			case Types.SMALLINT:
				retType = MWDTTypeValue.ATTR_TYPE_INT;
				break;
			case Types.FLOAT:
			case Types.REAL:
				retType = MWDTTypeValue.ATTR_TYPE_FLOAT;
				break;
			case Types.OTHER:
				retType = MWDTTypeValue.ATTR_TYPE_OTHER;
				break;
			case Types.LONGVARCHAR: 
			case Types.CHAR: 
			case Types.VARCHAR:
				retType = MWDTTypeValue.ATTR_TYPE_STRING;
				break;
			default:
				retType = MWDTTypeValue.ATTR_TYPE_INVALID;
				break;
		}
		
		return retType;
	}
	
	private String getAttributeFullName(int columnIndex)throws SQLException
	{
		String agentName = null,attrFullName = null;
		
		agentName = null;
		attrFullName = rsetMeta.getColumnName(columnIndex);
		
		return attrFullName;
	}
	
	/**
	 * Turns the current row into one MWDTTypeValue per non-null column, holding the column name
	 * and a one-element string value.
	 */
	private Vector getMWDTTypeValueInfo(ResultSet rSet) throws SQLException
	{
		Vector typeValues = new Vector();
		MWDTTypeValue typeValue;
		
		// The metadata is refreshed for every row so the helper methods read the columns of this
		// result set.
		rsetMeta = rSet.getMetaData();
		int nCols = rsetMeta.getColumnCount();
		for(int i=1;i<=nCols;i++)
		{
			typeValue = new MWDTTypeValue();
			int attrType = getAttributeType(i);
			String attrFullName = getAttributeFullName(i);
			String[] strVal = new String[1];
			// The literal labels 1, 3 and 2 select reading as long, string and float; any other
			// value from getAttributeType adds nothing.
			switch(attrType)
			{
				case 1:
					long longValue;
					longValue = rSet.getLong(i);
					// wasNull must be checked after the getter because getLong returns 0 for SQL
					// NULL; null columns are left out, so the vector can be shorter than the
					// column count.
					if(!rSet.wasNull())
					{
						typeValue.setAttrName(attrFullName);
						strVal[0] = Long.toString(longValue);
						typeValue.setValue(strVal);
						typeValues.addElement(typeValue);
					}
					break;
				case 3:
					String stringValue = rSet.getString(i);
					if (!rSet.wasNull())
					{
						typeValue.setAttrName(attrFullName);
						strVal[0] = stringValue;
						typeValue.setValue(strVal);						
						typeValues.addElement(typeValue);
					}
					break;
				case 2:
					float floatValue = rSet.getFloat(i);
					if (!rSet.wasNull())
					{
						typeValue.setAttrName(attrFullName);
						strVal[0] = Float.toString(floatValue);
						typeValue.setValue(strVal);						
						typeValues.addElement(typeValue);
					}
					break;
				default:
					break;
			}
		}
		
		return typeValues;
	}

	/**
	 * Replaces attrList with a Hashtable read from the stream; on a read or class error attrList
	 * keeps its previous value.
	 */
	public void bufferAttributes(ObjectInputStream is)
	{
		try
		{
			attrList = (Hashtable)is.readObject();
		}
		catch(ClassNotFoundException cle)
		{
		}
		catch (IOException e)
		{
		}
	}

	/**
	 * Uppercases the name, looks it up in ucsTable and returns "schema.fromClass", or null if
	 * there is no entry.
	 */
	public String getSchemaClassName(String className)
	{
		String ret = null;
		UCSAssociation ucsAssociationObject = new UCSAssociation();

		ucsAssociationObject = ucsTable.getUCSAssociationObject(className.toUpperCase());
		if (ucsAssociationObject == null)
		{
			return null;
		}

		ret = new StringBuffer(String.valueOf(ucsAssociationObject.getSchemaName())).append(".").append(ucsAssociationObject.getFromClass()).toString();

		return ret;
	}

	/**
	 * Returns the vector stored under the exact table name, or null; attrList must be loaded
	 * first.
	 */
	public Vector getTableAttributes(String tableName)
	{
		Vector retValue = new Vector();

		retValue = (Vector)attrList.get(tableName);
		return retValue;
	}

	/**
	 * Returns up to 1000 distinct, sorted, non-null values of one column, after mapping the table
	 * through the class and UCS association tables.
	 */
	public Vector getTableAttributeValues(String table, String attribute) throws SQLException
	{
		String findClass;
		UCSAssociation ucsAssociationObject;
		ClassAssociation classAssociationObject = null;
		ClassAssociation ca = null;
		String key = null;
		String newTable = null;
		String sqlQuery;
		Vector retVector = new Vector();
		Statement s = null;
		
		
		key = new StringBuffer(table.toUpperCase()).append(".").append(attribute.toUpperCase()).toString();
		
		if (DEBUG) 
		{
			System.out.println(new StringBuffer("key : ").append(key).toString());
		}

		ca = new ClassAssociation();
		// A TABLE.ATTRIBUTE entry in queryTable means the attribute lives in a dependent class, so
		// the UCS lookup key becomes NEWCLASS.TABLE.
		classAssociationObject = queryTable.getClassAssociationObject(key);
		if (classAssociationObject == null)
		{
			if (DEBUG)
			{
				System.out.println("ca is null");
			}

			// Here the key is the table name as given; it is uppercased at the UCS lookup below.
			key = table;
		}
		else
		{
			if (DEBUG)
			{
				System.out.println("ca is not null");
			}

			// This assignment remains in mainClass after the call and affects later findTOTable
			// and modifyAtomicQuery lookups.
			this.mainClass = table;
			newTable = classAssociationObject.getNewClass();
			key = new StringBuffer(newTable.toUpperCase()).append(".").append(mainClass.toUpperCase()).toString();
		}
		
		if (DEBUG)
		{
			System.out.println(new StringBuffer("key :").append(key).toString());
		}

		ucsAssociationObject = new UCSAssociation();
		ucsAssociationObject = ucsTable.getUCSAssociationObject(key.toUpperCase());
		if (ucsAssociationObject == null)
		{
			if (DEBUG)
			{
				System.out.println("ucs is null");
			}

			return null;
		}
		else
		{
			if (DEBUG)
			{
				System.out.println("ucs is not null");
			}
		}

		findClass = new StringBuffer(String.valueOf(ucsAssociationObject.getSchemaName())).append(".").append(ucsAssociationObject.getFromClass()).toString();

		if (DEBUG)
		{
			System.out.println(new StringBuffer("userClass :").append(findClass).toString());
		}

		try
		{
			s = null;

			// Sybase caps with TOP, Oracle with rownum; on Oracle the rownum limit is applied
			// before DISTINCT and ORDER BY, so the cap counts raw rows.
			if (databaseType == SYBASE)
			{
				sqlQuery = new StringBuffer("Select distinct top 1000 ").append(attribute).append(" from ").append(findClass).append(" where ").
        	                          append(attribute).append(" IS NOT NULL ").append(" order by ").append(attribute).toString();
			} 
			else
			{
				sqlQuery = new StringBuffer("Select distinct ").append(attribute).append(" from ").append(findClass). 
					 append(" where rownum <= 1000 and ").append(attribute).append(" IS NOT NULL ").append(" order by ").append(attribute).toString();
			}

			if (DEBUG)
			{
				System.out.println(sqlQuery);
			}

			s = conn.createStatement();
			ResultSet rs = s.executeQuery(sqlQuery);
			while(rs.next())
			{
				String temp = rs.getString(1);
				if(temp == null)
					continue;
				retVector.addElement(temp);
			}		
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// The commit and close run only if a statement was created.
			if (s != null)
			{
				conn.commit();
				s.close();
			}
		}
		return retVector;
	} 

	/**
	 * The query text must have exactly one ? placeholder, which is bound to host as a long; each
	 * row becomes a TypeValues built from getMWDTTypeValueInfo.
	 */
	public Vector getComponentSummary(String sqlQuery, long host)
		throws SQLException
	{
		Vector typeValue;
		Vector retVector = new Vector();
		ResultSet rs;
		PreparedStatement s = null;
		
		// Prepared outside the try, so a prepare failure propagates without being printed.
		s = conn.prepareStatement(sqlQuery);
		try
		{
			s.clearParameters();
			s.setLong(1,host);
			rs = s.executeQuery();
			if (rs != null)
			{
				while(rs.next())
				{
					typeValue = new Vector();
					typeValue = getMWDTTypeValueInfo(rs);
					retVector.addElement(new TypeValues(typeValue));
				}
			}
			conn.commit();
			s.close();
		}
		catch(SQLException sqle)
		{
			sqle.printStackTrace();
			throw sqle;
		}
		return retVector;		
	}
	
	/**
	 * Returns null for an empty result; otherwise appends the first stored value of the first row
	 * to compareValue, which is the first non-null column because null columns are dropped.
	 */
	public Vector getComponentSummary(String sqlQuery, long host, StringBuffer compareValue)
		throws SQLException
	{
		Vector retVector = new Vector();	
		retVector = getComponentSummary(sqlQuery,host);
		if (retVector.size() == 0)
		{
			return null;
		}
		
		TypeValues myTypeValue = new TypeValues();
		myTypeValue = (TypeValues)(retVector.elementAt(0));
		Vector myVectorObject = new Vector();
		myVectorObject = myTypeValue.getmwdtObjects();
		MWDTTypeValue mwdtTypeValue = new MWDTTypeValue();
		mwdtTypeValue = (MWDTTypeValue) myVectorObject.elementAt(0);
		compareValue.append(mwdtTypeValue.getValue()[0]);	
		return retVector;
	}
	
	/**
	 * Returns true when CIM.UnitaryComputerSystem has no row, reading at most one row per dialect.
	 */
	public boolean checkDBEmpty() throws SQLException
	{
		PreparedStatement s = null;
		boolean rs;
		String sqlQuery;
		
		try
		{
			if (databaseType == SYBASE)
			{
				sqlQuery = "Select first * from CIM.UnitaryComputerSystem";
			}
			else
			{
				sqlQuery = "Select * from  CIM.UnitaryComputerSystem where rownum=1";
			}

			s = conn.prepareStatement(sqlQuery);
			s.clearParameters();		 			             
			rs = s.executeQuery().next();  
			
		}
		catch (SQLException sqle)
		{
			throw sqle;
		}
		finally
		{
			// Commits even when the query threw, so the transaction never stays open.
			conn.commit();
			if(s != null)
			{
				s.close();
			}
		}

		if (rs == true)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * Returns null for a null or empty array; otherwise it builds a quoted IN list, for example
	 * {"A","B's"} gives "siteName in ('A','B''s')".
	 */
	public int[] getSiteNumbers(String[] siteNames) throws SQLException
	{
		if (siteNames == null)
		{
			return null;
		}
		if (siteNames.length == 0)
		{
			return null;
		}
		StringBuffer sqlQueryBuffer = new StringBuffer("Select siteID from zenworks.site where siteID!=? and siteName in (");
		for (int i=0;i<siteNames.length;i++)
		{
			if (i == 0)
			{
				sqlQueryBuffer.append(new StringBuffer("'").append(escapeQuotes(siteNames[i])).append("'").toString());
			}
			else
			{
				sqlQueryBuffer.append(new StringBuffer(",'").append(escapeQuotes(siteNames[i])).append("'").toString());
			}
		}
		sqlQueryBuffer.append(")");
		String sqlQuery = sqlQueryBuffer.toString();
		
		Vector siteVector = new Vector();
		// The host argument fills the siteID!=? placeholder, so the site with ID 10000 is always
		// excluded.
		siteVector = getComponentSummary(sqlQuery,10000);
		return Convenience.getIntsFromTypeValues(siteVector);
	} 
	
	/**
	 * Splits the query into parenthesised groups and the AND/OR words between them, for example
	 * "(A.x=1 and B.y=2) OR (C.z=3)" gives groups "A.x=1 and B.y=2" and "C.z=3" with connector
	 * "OR"; it always returns true.
	 */
	private boolean getQueryGroups(Vector groups, Vector connectors, String runningQuery)
	{
		boolean inGroup = true;
		String trimmedQuery = runningQuery.trim();
		String tempGroupName = new String();
		char[] IndividualLetter = new char[1];
		String StringLetter;

		for (int i=0;i<trimmedQuery.length();i++)
		{
			IndividualLetter[0] = trimmedQuery.charAt(i);
			StringLetter = new String(IndividualLetter);
			// Groups do not nest: a further '(' before ')' only sets inGroup and is itself
			// dropped.
			if (StringLetter.equals("("))
			{
				inGroup = true;
			}
			else if (StringLetter.equals(")"))
			{
				inGroup = false;
				groups.addElement(tempGroupName.trim());
				tempGroupName = null;
			}
			else
			{
				if (tempGroupName == null)
				{
					tempGroupName = StringLetter;
				}
				else
				{
					tempGroupName = new StringBuffer(tempGroupName).append(StringLetter).toString();
				}

				// A quoted value is copied whole, up to and including the closing quote, so
				// parentheses inside it do not end a group.
				if (StringLetter.equals("'"))
				{
					boolean external = true;
					for (int j=i+1;j<trimmedQuery.length() && external;j++)
					{
						char[] internalLetter = new char[1];
						internalLetter[0] = trimmedQuery.charAt(j);
						String StringIntLetter = new String(internalLetter);

						if (StringIntLetter.equals("'"))
						{
							external = false;
							i=j;
						}

						if (tempGroupName == null)
						{
							tempGroupName = StringIntLetter;
						}
						else
						{
							tempGroupName = new StringBuffer(tempGroupName).append(StringIntLetter).toString();
						}
					}
				}

				// Only text between groups is tested for AND/OR; inside a group these words stay
				// in the group text for findAtomicQueries.
				if (!inGroup)
				{
					if (tempGroupName.trim().equalsIgnoreCase("AND") || tempGroupName.trim().equalsIgnoreCase("OR"))
					{
						connectors.addElement(tempGroupName.trim());
						tempGroupName = null;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Splits a group on spaces into conditions and AND/OR connectors and rewrites '$' as LIKE;
	 * "A.x=1 and B.y$'a b%'" gives "A.x=1" and "B.y LIKE 'a b%'" with connector "and".
	 */
	private void findAtomicQueries(String queryGroup, Vector queries, Vector atomConnectors) 
	{
		StringBuffer temp = new StringBuffer();
		String tempString;
		char[] character = new char[1];

		for (int x = 0; x < queryGroup.length(); x++)
		{
			character[0] = queryGroup.charAt(x);
			tempString = new String(character);
			
			// A space ends the condition, so conditions must have no spaces outside quotes; "A.x =
			// 1" would become three pieces.
			if (tempString.equals(" "))
			{
				if ((temp.length() == 0) || (temp.charAt(0) == ' '))
				{
					//blank
				} 
				else
				{
					queries.addElement(temp.toString());
				}
				temp = new StringBuffer();
			}
			else
			{
				if (tempString.equals("$"))
				{
					temp.append(" LIKE ");
				}
				else
				{
					temp.append(tempString);
				}

				// A quoted value is copied through its closing quote and x jumps past it, so
				// spaces inside quotes stay in the condition.
				if (tempString.equals("'"))
				{
					boolean external = true;
					for (int j=x+1;j<queryGroup.length() && external;j++)
					{
						char[] internalLetter = new char[1];
						internalLetter[0] = queryGroup.charAt(j);
						String StringIntLetter = new String(internalLetter);

						if (StringIntLetter.equals("'"))
						{
							external = false;
							x=j;
						}
						temp.append(StringIntLetter);
					}
				}

				// Checked after every character, so a piece that spells AND or OR is moved to the
				// connectors and the buffer starts over.
				if (temp.toString().trim().equalsIgnoreCase("AND") || temp.toString().trim().equalsIgnoreCase("OR"))
				{
					atomConnectors.addElement(temp.toString());
					temp = new StringBuffer();
				}

			}
		}

		// The text left after the last space becomes the last condition.
		if (temp != null)
		{
			if (!temp.equals(" "))
			{
				queries.addElement(temp.toString());
			}
		}
	}

	/**
	 * Returns the text before the first dot, for example "A" for "A.x=1", or null when there is
	 * none.
	 */
	private String findTable(String column) 
	{
		String ret;
		StringTokenizer stk = new StringTokenizer(column, "." );

		if (stk.hasMoreTokens()) 
		{
			ret = stk.nextToken();
			return ret;
		}

		return null;

	}
	/**
	 * Appends the name unless it is null or already present, keeping first-seen order for the FROM
	 * list.
	 */
	private void addTableList(Vector tableList, String table) 
	{
		if (table == null) 
		{
			return;
		}

		if(tableList.contains(table)) 
		{

		}
		else 
		{
			tableList.addElement(table);
		}

	}

	/**
	 * Looks up the table, keyed as TABLE.MAINCLASS when a different mainClass is set, and returns
	 * [toClass, association, fromAttribute, toAttribute, schemaName], or null if unknown.
	 */
	private String[] findTOTable(String table) 
	{
		String key = null;
		UCSAssociation ucsAssociationObject = new UCSAssociation();
		String[] retValue;
		
		if (mainClass == null || mainClass.equalsIgnoreCase(table))
		{
			key = table;
		}
		else
		{
			key = new StringBuffer(String.valueOf(table)).append(".").append(mainClass).toString();
		}
		
		ucsAssociationObject = ucsTable.getUCSAssociationObject(key.toUpperCase());
		if (ucsAssociationObject == null)
		{
			return null;
		}

		retValue = new String[5];
		retValue[0] = ucsAssociationObject.getToClass();
		retValue[1] = ucsAssociationObject.getAssociation();
		retValue[2] = ucsAssociationObject.getFromAttribute();
		retValue[3] = ucsAssociationObject.getToAttribute();
		retValue[4] = ucsAssociationObject.getSchemaName();
		return retValue;
	}

	/**
	 * Puts the schema in front of the condition's table, for example "A.x=1" with schema S becomes
	 * "S.A.x=1"; it returns null when there is no UCS entry.
	 */
	private String modifyAtomicQuery(String atomicQuery)
	{
		String ret;
		String key;
		String schemaClass;
		StringTokenizer stk = new StringTokenizer(atomicQuery, "." );
		String localTable = null;
		int index;
		UCSAssociation ucsAssociationObject = null;

		if (stk.hasMoreTokens())
		{
			localTable =  stk.nextToken();
		}

		index = atomicQuery.indexOf(".");

		ucsAssociationObject = new UCSAssociation();

		if (mainClass == null)
		{
			key = localTable;
		}
		else
		{
			key = new StringBuffer(localTable.toUpperCase()).append(".").append(mainClass.toUpperCase()).toString();
		}
		ucsAssociationObject = ucsTable.getUCSAssociationObject(key.toUpperCase());
		if (ucsAssociationObject == null)
		{
			return null;
		}

		schemaClass = new StringBuffer(String.valueOf(ucsAssociationObject.getSchemaName())).append(".").append(localTable).toString();
		ret = new StringBuffer(schemaClass).append(atomicQuery.substring(index)).toString();
		
		return ret;
	}

	/**
	 * Builds the join from the table to its association row, for example "S.A.id$=Assc.f" for
	 * table S.A, association Assc and fromAttribute f.
	 */
	private String formAssociationQuery(String[] tableInfo, String table) 
	{
		String query = null;

		if (tableInfo == null)
		{
			return null;
		}
		else
		{
			query = new StringBuffer(table).append(".id$=").append(tableInfo[1]).append(".").append(tableInfo[2]).toString();
		}
		return query;
	}

	/**
	 * Joins the next table up (toClass) to the association's toAttribute, qualified with that
	 * class's own schema when it has a UCS entry and left bare otherwise.
	 */
	private String addUpAssociationQuery(String[] tableInfo) 
	{
		String ret = null;
		String[] tempTableInfo;
		
		tempTableInfo = findTOTable(tableInfo[0]);

		if (tempTableInfo != null)
		{
			ret = new StringBuffer(String.valueOf(tempTableInfo[4])).append(".").append(tableInfo[0]).append(".id$=").append(tableInfo[1]).
			 append(".").append(tableInfo[3]).toString();
		}
		else
		{
			ret = new StringBuffer(String.valueOf(tableInfo[0])).append(".id$=").append(tableInfo[1]).
				append(".").append(tableInfo[3]).toString();
		}

		return ret;
	}

	/**
	 * The FROM list is the associations and then the tables, comma-joined; the subquery selects
	 * association.toAttribute of the last chain step and is left open for the caller's ")".
	 */
	private String completeAssociationQuery(Vector tableList, Vector associationList, String joinQuery,
						String[] tableInfo, String atomicQuery) 
	{
		String ret = null;
		String temp = null;
		String atomicTempQuery;
		for (int i = 0; i < associationList.size(); i++) 
		{
			if (i == 0) 
			{
				temp = (String) associationList.elementAt(i);
			} 
			else 
			{
				temp = new StringBuffer(String.valueOf(temp)).append(",").append((String) associationList.elementAt(i)).toString();
			}
		}

		for (int i = 0; i < tableList.size(); i++) 
		{
			temp = new StringBuffer(String.valueOf(temp)).append(",").append((String) tableList.elementAt(i)).toString();
		}

		// A "!=" condition becomes NOT IN with '!' blanked, so "A.x!=1" is run as "A.x =1" inside
		// the negated subquery.
		if (atomicQuery.indexOf("!=") != -1)
		{
			atomicTempQuery = atomicQuery.replace('!',' ');
			ret = new StringBuffer("UnitaryComputerSystem.id$ NOT IN (SELECT ").append(tableInfo[1]).append(".").append(tableInfo[3]).
				append(" FROM ").append(temp).append(" WHERE ").append(joinQuery).append(" and ").append(atomicTempQuery).toString();
		}
		else
		{
			ret = new StringBuffer("UnitaryComputerSystem.id$ IN (SELECT  ").append(tableInfo[1]).append(".").append(tableInfo[3]).
				append(" FROM ").append(temp).append(" WHERE ").append(joinQuery).append(" and ").append(atomicQuery).toString();
		}

		return ret;
	}

	/**
	 * Takes the leading letters after the first dot as the attribute; if queryTable maps
	 * TABLE.ATTRIBUTE it rewrites "A.name='x'" to "<newClass>.name='x'" and returns "A", and
	 * otherwise copies the condition unchanged and returns null.
	 */
	private String verifyAndModifyDependentQuery(String qStatement, StringBuffer dependentQuery)
	{
		StringTokenizer stk = null;
		String localTable = null;
		String table = null;
		String attribute = null;
		StringBuffer temp = new StringBuffer();
		int i;
		char[] character = new char[1];
		String key = null;
		ClassAssociation classAssociationObject = null;
		ClassAssociation ca = null;
		String schemaClass = null;

		stk = new StringTokenizer(qStatement, "." );
		if (stk.hasMoreTokens())
		{
			localTable =  stk.nextToken();
		}
		table = qStatement.substring(qStatement.indexOf(".")+1);
		character = new char[1];

		// Stops at the first non-letter, so "name='x'" yields "name", and a digit or underscore
		// also ends the attribute.
		for (i=0;i<table.length();i++)
		{
			character[0] = table.charAt(i);
			if (!Character.isLetter(character[0]))
			{
				break;
			}
			temp.append(character[0]);
		}

		attribute = temp.toString();

		ca = new ClassAssociation();
		key = new StringBuffer(localTable.toUpperCase()).append(".").append(attribute.toUpperCase()).toString();
		classAssociationObject =queryTable.getClassAssociationObject(key);

		if (classAssociationObject == null)
		{
			dependentQuery.append(qStatement);
			return null;
		}
		else
		{
			schemaClass = classAssociationObject.getNewClass();
		}

		dependentQuery.append(new StringBuffer(String.valueOf(schemaClass)).append(".").append(table).toString());

		return localTable;

	}

	private String checkDependentClasses(String tempQuery)
	{
		StringBuffer dependentQuery = new StringBuffer();

		// mainClass is overwritten for every condition, with null when no dependent class applies,
		// so an earlier condition does not affect this one.
		mainClass =  verifyAndModifyDependentQuery(tempQuery,dependentQuery);

		if (DEBUG)
		{
			System.out.println(dependentQuery.toString());
		}

		return dependentQuery.toString();
	} 
	
	private void addTreeCondition() 
	{
		// Compares the tree names in uppercase, with the value escaped, and is appended after the
		// closing parentheses.
		runningQuery = new StringBuffer(runningQuery).append(" AND (UPPER(NDSName.Tree) = UPPER('").append(escapeQuotes(matchingTree)).append("')").append(")").toString();
	}

	/**
	 * Builds runningQuery: a name select, the site condition, then the parsed groups, each
	 * condition becoming an IN subquery over its association chain.
	 */
	public void generateSQLQuery(String originalQuery, int[] siteNumbers,boolean isZENworksDB) throws SQLException  
	{
		Vector atomConnectors = new Vector();
		Vector internal = new Vector();

		if (originalQuery == null)
		{
			throw new SQLException("SQL Query is null string");
		}

		// Cleared so that text from an earlier build never mixes into this one.
		runningQuery = null;
		siteQuery = null;
		ndsQuery = null;

		if (!getQueryGroups(internal,atomConnectors,originalQuery))
		{
			return;
		}

		String group = null;

		for (int internalGroupIndex=0;internalGroupIndex < internal.size();internalGroupIndex++)
		{
			String component = null;
			Vector connectors = null;
			Vector individualMembers = null;

			if (internal.isEmpty() )
			{
				return;
			}

			group = (String) internal.elementAt(internalGroupIndex);

			connectors = new Vector();
			individualMembers = new Vector();
			if (runningQuery == null)
			{
				// Only the first group opens these two outer parentheses; the ending appended
				// after the loop closes them.
				runningQuery = " ((";
			}
			runningQuery = new StringBuffer(runningQuery).append("(").toString();

			findAtomicQueries(group,individualMembers,connectors);

			int Index = 0;
			for (int x=0;x< individualMembers.size();x++)
			{
				Vector fromList = new Vector();
				Vector asscList = new Vector();
				int DEPIndex = 1;
				String association;
				String findTable = null;
				String[] tableInfo;
				String table = null;
				String tempString;
				String joinQuery = null;
				String atomicTempQuery = null;

				// Order matters: this call sets mainClass, which the later findTable,
				// modifyAtomicQuery and findTOTable lookups depend on.
				tempString = checkDependentClasses((String) individualMembers.elementAt(x));

				table = findTable(tempString);
				atomicTempQuery = modifyAtomicQuery(tempString);
				findTable = table;
				// Climbs the association chain one class at a time, collecting tables, association
				// names and join conditions until toClass equals CIM.UnitaryComputerSystem,
				// ignoring case.
				do 
				{
					tableInfo = findTOTable(findTable);
					if (tableInfo == null)
					{
						// Cleared before throwing, so getRunningQuery returns null after a failed
						// build.
						runningQuery = null;
						throw new SQLException("No association found for table in query");
					}
					table = new StringBuffer(String.valueOf(tableInfo[4])).append(".").append(findTable).toString();
					addTableList(fromList, table);

					association = formAssociationQuery(tableInfo, table);

					// The first join starts joinQuery and later joins are placed in front, so the
					// outermost class comes first.
					if (DEPIndex == 1)
					{
						joinQuery = association;
					}
					else
					{
						joinQuery = new StringBuffer(association).append(" and ").append(joinQuery).toString();
					}

					addTableList(asscList, tableInfo[1]);

					if (!tableInfo[0].equalsIgnoreCase("UnitaryComputerSystem"))
					{
						joinQuery = new StringBuffer(joinQuery).append(" and ").append(addUpAssociationQuery(tableInfo)).toString();
					}

					findTable = tableInfo[0];
					DEPIndex++;

				} 
				while (!findTable.equalsIgnoreCase("CIM.UnitaryComputerSystem"));

				// tableInfo here is the last chain step, whose association and toAttribute select
				// the computer id.
				String tempQuery1 = completeAssociationQuery(fromList, asscList, joinQuery, tableInfo, atomicTempQuery);
				runningQuery = new StringBuffer(runningQuery).append(tempQuery1).append(")").toString();

				// Connectors are used in order between conditions; conditions beyond the last
				// connector are appended with none.
				if (Index < connectors.size())
				{
					try
					{
						component = (String)connectors.elementAt(Index);
						String atomConnector = new StringBuffer(" ").append(component).append(" ").toString();
						runningQuery = new StringBuffer(runningQuery).append(atomConnector).toString();
						Index++;
					}
					catch (ArrayIndexOutOfBoundsException e)
					{}
				}
			}

			runningQuery = new StringBuffer(runningQuery).append(")").toString();
			String connector = null;
			// The connector after a group is taken by group index, and anything other than AND is
			// written as OR.
			if (internalGroupIndex < atomConnectors.size())
			{
				try
				{
					connector = (String) atomConnectors.elementAt(internalGroupIndex);
				}
				catch (ArrayIndexOutOfBoundsException e)
				{}
			}

			if (connector != null)
			{
			if (connector.equalsIgnoreCase("AND") )
			{
				runningQuery  = new StringBuffer(runningQuery).append("  AND ").toString();
			}
			else
			{
				runningQuery  = new StringBuffer(runningQuery).append("  OR ").toString();
			}
			}
		}

		String tempSelectString;
		// The ZENworks form selects id and label; otherwise a single column label.tree is built
		// with || on Oracle and + on Sybase, and this is the column the result pages read.
		if (isZENworksDB)
   		{
			if (databaseType == SYBASE)
			{
				tempSelectString = "SELECT UnitaryComputerSystem.id$,NDSName.label ";
			}
			else
			{
				tempSelectString = "SELECT /*+ RULE */ UnitaryComputerSystem.id$,NDSName.label ";
			}
		}
		else
		{
			if (databaseType == ORACLE)
			{
				tempSelectString = "SELECT /*+ RULE */ NDSName.label||'.'||NDSName.Tree ";
			}
			else
			{
				tempSelectString = "SELECT NDSName.label +'.'+NDSName.Tree ";
			}
		}

		// Joins computers to their names through Designates and lists the site tables that
		// addSiteCondition refers to.
		ndsQuery = new StringBuffer(tempSelectString).append(" FROM  CIM.UnitaryComputerSystem").
			 append(",Managewise.NDSName,Managewise.Designates,zenworks.site,zenworks.systemsite WHERE ").
			 	append("(UnitaryComputerSystem.id$=Designates.Host and NDSName.id$=Designates.Designation) ").toString();

		// Must run before the next line because it sets siteQuery.
		addSiteCondition(siteNumbers);
		runningQuery = new StringBuffer(ndsQuery).append(" AND ").append(siteQuery).append(" AND").append(runningQuery).toString();
		// Sybase closes the parentheses with an added OR on a fixed name string, and Oracle closes
		// both with "))".
		if (databaseType == SYBASE)
		{
			runningQuery = new StringBuffer(runningQuery).append(") or UnitaryComputerSystem.name='++X$$dyutgszdyugzzsshu'").append(")").toString();
		}
		else
		{
			runningQuery = new StringBuffer(runningQuery).append("))").toString();
		}

		if (matchingTree != null)
		{
			addTreeCondition();
		}
	}	

	/**
	 * For {3,7} this gives " ((site.siteid IN (3,7)) and SystemSite.systemsite=site.id$ and
	 * SystemSite.ComputerSystem=UnitaryComputerSystem.id$)"; null gives only the join.
	 */
	private void addSiteCondition(int[] siteNumbers)
	{
		StringBuffer numbers = new StringBuffer(" IN (");

		for (int i = 0; siteNumbers != null && i < siteNumbers.length; i++) 
		{
			if (i == 0) 
			{
				numbers.append(siteNumbers[0]);
			} 
			else 
			{
				numbers.append(new StringBuffer(",").append(siteNumbers[i]).toString());
			}
		}
		numbers.append(")");

		if (siteNumbers != null) 
		{
			siteQuery = new StringBuffer(" ").append("((site.siteid").append(numbers.toString()).append(")").append(" and SystemSite.systemsite=site.id$ and ").
			 		append("SystemSite.ComputerSystem=UnitaryComputerSystem.id$)").toString();
		} 
		else 
		{
			siteQuery = 	" (SystemSite.systemsite=site.id$ and SystemSite.ComputerSystem=UnitaryComputerSystem.id$)";
		}
	}

	public void registerQuery() 
	{
		// Must be called before getQueryResult after each runQuery so that pages from an older
		// query are dropped.
		bucket = new Vector();
	}

	public String getRunningQuery()
	{
		return runningQuery;
	}

	/**
	 * Starts the previous QueryStatement, drops it if it is alive, and runs runningQuery through a
	 * new QueryStatement on the shared connection.
	 */
	public void runQuery() throws SQLException 
	{
		Statement s = null;
		if(DEBUG)
			System.out.println("Check if any previous statement need to be closed");
		if((q != null)) 
		{
			q.start();
			if(q.isAlive()) 
			{
				if(DEBUG)
					System.out.println("The close thread is alive now...");
				q = null;
			}
		}
		if(DEBUG)
			System.out.println("Opening a new query statement");
		q = new QueryStatement(conn);
		s = q.getQueryStatement();
		if(DEBUG)
			System.out.println(runningQuery);
		try 
		{
			// The open cursor stays in queryRset and is read a page at a time by getQueryResult.
			queryRset = s.executeQuery(runningQuery);
		} 
		catch (SQLException sqle) 
		{
			if(DEBUG)
				System.out.println("The query is killed by result window close");
			// A statement closed by a later query ends quietly; any other error is passed on.
			if (q != null && q.getQueryStatement() == s)
			{
				queryRset = null;
				throw sqle;
			}
		}
	}

	/**
	 * Reads up to WINDOW_SIZE rows and keeps each value up to its last dot, so "pc.ou.TREE"
	 * becomes "pc.ou"; a short last page leaves null slots.
	 */
	private boolean fillbucketwithQueryResults() throws SQLException 
	{
		String temp;
		String tempSplit;
		int x = 0;
		boolean success = true; 

		String[] tempBucket = new String[WINDOW_SIZE];
		
		try 
		{
			while (true) 
			{
				if (queryRset.next()) 
				{	
					temp = queryRset.getString(1);
					tempSplit = temp.substring(0, temp.lastIndexOf("."));
					tempBucket[x] = tempSplit;
					if (x == 19) 
					{
						break;
					}
					x++;
				}
				else 
				{
					// Only a read that finds no row at all reports failure; a partial page is
					// still stored.
					if (x == 0) 
					{
						success = false;
					}
					break;
				}
			}
		} 
		catch (SQLException sqle) 
		{
			sqle.printStackTrace();
		}
		if (success) 
		{
			bucket.addElement(tempBucket);
		}
		return success;
	}

	/**
	 * Pages must be requested in order: an index one past the loaded pages reads one more page,
	 * returning null when no rows remain, and a larger jump makes elementAt throw.
	 */
	public String[] getQueryResult(int pageIndex) throws SQLException 
	{
		if (pageIndex > bucket.size() - 1) 
		{
			if (!fillbucketwithQueryResults()) 
			{
				return null;
			}
		}
		return (String[]) bucket.elementAt(pageIndex);
	}
}
