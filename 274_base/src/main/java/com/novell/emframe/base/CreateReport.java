/*
 * Builds a stored directory report through a multi-step web flow. execute opens or reuses a JDBC
 * connection, then dispatches on the request's nextState parameter. chooseTable lists the
 * available tables. chooseColumns checks the chosen table and lists its columns. createReport
 * checks the chosen columns, composes a SELECT statement, creates a Report object in the directory
 * and writes the query into its ReportQuery attribute as XML. The fields carry state between these
 * steps, so createReport only succeeds on an instance that already ran chooseTable and a
 * successful chooseColumns.
 */
package com.novell.emframe.base;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * Simple tasks for the application framework.
 */
public class CreateReport extends Task
{
	/**
	 * Per-instance state shared by the steps: the request, context, output properties and
	 * connection are refreshed or reused in execute, while table, report name and container
	 * persist from earlier steps.
	 */
	HttpServletRequest	m_req;
	TaskContext 		m_context;
	Properties 			m_resultStrings;
	Connection 			m_conn;
	String 				m_table,
						m_reportName,
						m_reportContainer;

	public CreateReport()
	{
	}
	
	public boolean execute(TaskContext context, Properties a_resultStrings) 
	{
		m_context = context;
		m_resultStrings = a_resultStrings;
		m_req = context.getRequest();
		// Once the field holds a connection, it is reused for later calls on this instance and the
		// context is not consulted again.
		if (m_conn == null) {
		    try {
		        m_conn = getJDBCConnection(context);
		    }
		    catch(Exception e) {
		        e.printStackTrace();
                eMFrameUtils.setMessage("error", "Error", "Couldn't load driver or establish connection", context);
		        return false;
            }
		}
		String nextState = m_req.getParameter("nextState");

		// initialState returns without setting any message; a nextState matching no branch falls
		// through to a success message with empty text.
		if (nextState.equalsIgnoreCase("initialState")) {
		    return true;
		}
		else if (nextState.equalsIgnoreCase("chooseTable")) {
		    return chooseTable();
		}
		else if (nextState.equalsIgnoreCase("chooseAttributes")) {
		    return chooseColumns();
		}
		else if (nextState.equalsIgnoreCase("createReport")) {
		    return createReport();
		}
		eMFrameUtils.setMessage("success", "Success", "", context);
		return true;
	}
	
	/**
	 * helper function to provide connection
	 * 
	 * @param	context to store connection with
	 * @return	connection
	 * @exception	for all reasons connection fails
	 */
	public static Connection getJDBCConnection(TaskContext context)
	                                        throws ClassNotFoundException,SQLException
    {
		// A connection cached under the context's auth attributes is reused. Only when none is
		// cached is the driver class loaded by name, the "jdbc:ldap" driver looked up, and a
		// connection opened with the configured URL and no properties. Per JDBC, connect may
		// return null; that null is returned without being cached, so the next call tries again.
		Connection conn = (Connection) context.getAuthAttribute("Reporting.JdbcConnection");
	    if ( conn == null ) {
	        Class.forName( "com.novell.sql.LDAPDriver" );
	        Driver d = DriverManager.getDriver( "jdbc:ldap" );
	        conn = d.connect( SystemConfig.getSystemConfig(context).getSetting("Reporting.JdbcURL"),null );
	        if ( conn != null ) {
	             context.setAuthAttribute("Reporting.JdbcConnection",conn);
	        }
	    }
	    return conn;
	}
	
	/**
	 * private helper method to pick "table" to report on
	 * 
	 * @return success or not
	 */
	private boolean chooseTable() {
	    // Report name and container are only captured here and are used later by createReport to
	    // name and place the new object.
	    m_reportName = m_req.getParameter("reportName");
	    m_reportContainer = m_req.getParameter("reportContainer");
	    try {
	        DatabaseMetaData meta = m_conn.getMetaData();
	        ResultSet rs = meta.getTables(null,null,"?",null);
	        int i=0;
	        while (rs.next()) {
	            String tableName = rs.getString("NAME");
	            // With two tables the output is tables.0.name, tables.1.name and tables.count =
	            // "2".
	            m_resultStrings.put("tables."+i+".name",tableName);
	            i++;
	        }
	        m_resultStrings.put("tables.count",""+i);
	    }
	    catch (SQLException e) {
	        eMFrameUtils.setMessage("error", "Error", "Couldn't establish connection", m_context);
		    return false;
	    }
	    return true;
	}
	
	/**
	 * private helper method to pick "attributes" to report on
	 * 
	 * @return	success of failure
	 */
	private boolean chooseColumns() {
	    m_table = m_req.getParameter("table");
	    if (m_table == null || m_table.length() < 1) {
	        eMFrameUtils.setMessage("error", "Error", "Invalid table", m_context);
		    return false;
	    }
	    try {
	        DatabaseMetaData meta = m_conn.getMetaData();
	        // The requested table must match a name from the same metadata listing that
	        // chooseTable showed. On a mismatch m_table is cleared, so a later createReport stops
	        // with "Invalid table".
	        ResultSet tables = meta.getTables(null,null,"?",null);
	        boolean knownTable = false;
	        while (tables.next()) {
	            if (m_table.equals(tables.getString("NAME"))) {
	                knownTable = true;
	                break;
	            }
	        }
	        if (!knownTable) {
	            m_table = null;
	            eMFrameUtils.setMessage("error", "Error", "Invalid table", m_context);
	            return false;
	        }
	        ResultSet rs = meta.getColumns(null,null,m_table,"?");
	        int i = 0;
	        while(rs.next()) {
	            // Index 4 of a JDBC getColumns row is COLUMN_NAME.
	            m_resultStrings.put("attributes."+i+".name",rs.getString(4));
	            i++;
	        }
	        m_resultStrings.put("attributes.count",""+i);
	    }
	    catch (SQLException e) {
	        eMFrameUtils.setMessage("error", "Error", "Couldn't establish connection", m_context);
		    return false;
	    }
	    return true;
	}
	
	/**
	 * private helper method to pick "attributes" to report on AND WRITE OUT stored query
	 * 
	 * @return	success of failure
	 */
	private boolean createReport()
	{
	    String [] attrs = m_req.getParameterValues("attributes");
	    // m_table was set by a successful chooseColumns step; without one it is null and the
	    // report is refused.
	    if (m_table == null || m_table.length() < 1) {
	        eMFrameUtils.setMessage("error", "Error", "Invalid table", m_context);
		    return false;
	    }
	    try {
	        // Checking attrs for null first keeps columnsExist from iterating a null array.
	        if (attrs == null || !columnsExist(m_table, attrs)) {
	            eMFrameUtils.setMessage("error", "Error", "Invalid attributes", m_context);
	            return false;
	        }
	    }
	    catch (SQLException e) {
	        eMFrameUtils.setMessage("error", "Error", "Couldn't establish connection", m_context);
		    return false;
	    }
	    String sql = "SELECT ";
	    // Column names are joined with ", ". For example, attrs {"cn","mail"} on table "User"
	    // gives "SELECT cn, mail FROM User".
	    for (int i = 0; i < attrs.length; i++) {
	        sql += attrs[i];
	        if (i+1 < attrs.length) {
	            sql += ", ";
	        }
	    }
	    sql += " FROM "+m_table;
	    ObjectEntry treeOE;
        AuthenticationBroker broker = m_context.getAuthenticationBroker();
        treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
	    NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();
        ObjectEntry container = null;
		try {
		container = namespace.getObjectEntry(treeOE,m_reportContainer);
        }
        catch (SPIException e) {
            eMFrameUtils.setErrorMessage(e, m_context);
		    return false;
        }
        ObjectEntry oeReport = null;
        try {
		    // The created object is not returned here, so it is fetched again below by its dotted
		    // name.
		    DirUtils.createObject(container,m_reportName,"Report","CN");
        }
        catch(Exception e) {
            eMFrameUtils.setMessage("error","Error","Creation failed",m_context);
		    return false;
        }
        try {
		    // The full name is the report name, a dot and the container. For example, "R1" in
		    // "ou.o" gives "R1.ou.o".
		    oeReport = namespace.getObjectEntry(treeOE,m_reportName+"."+m_reportContainer);
        }
		catch (SPIException e) {
            eMFrameUtils.setMessage("error","Error","Creation failed",m_context);
		    return false;
        }
        String [] attrNames = {"ReportQuery"};
        // in the form Run Report reads: <report><query><sql>...</sql></query></report>
        String [] vals = {new XMLOutputter().outputString(new Element("report").addContent(new Element("query").addContent(new Element("sql").setText(sql))))};
        try {
            // If this write fails, the Report object already exists without a query, and the
            // message reports exactly that state.
            DirUtils.attributeWriter(oeReport,attrNames,vals);
        }
        catch(Exception e) {
            eMFrameUtils.setMessage("error","Error","Object was created, but failed to write query to object.",m_context);
		    return false;
        }
	    eMFrameUtils.setMessage("success","Success","SQL Query:"+sql,m_context);
	    return true;
	}

	/**
	 * checks that every given name is a column of the given table
	 */
	private boolean columnsExist(String table, String[] names) throws SQLException {
	    // Column names are matched exactly and case-sensitively against COLUMN_NAME values. An
	    // empty names array passes.
	    Set columns = new HashSet();
	    ResultSet rs = m_conn.getMetaData().getColumns(null,null,table,"?");
	    while (rs.next()) {
	        columns.add(rs.getString(4));
	    }
	    for (int i = 0; i < names.length; i++) {
	        if (!columns.contains(names[i])) {
	            return false;
	        }
	    }
	    return true;
	}
}
