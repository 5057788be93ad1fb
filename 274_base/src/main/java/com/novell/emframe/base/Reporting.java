/*
 * Runs a fixed directory query over a JDBC LDAP connection and flattens the results into the
 * task's result strings as numbered keys. execute stores the context and result strings in fields,
 * takes the connection cached in the session's auth attributes or opens one from the configured
 * URL, then calls outputReport. outputReport and outputMetadata read those fields, so execute must
 * run first in the same instance.
 */
package com.novell.emframe.base;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Task that reports directory data through a JDBC LDAP connection.
 */
public class Reporting extends Task
{
   /**
    * Set by execute; outputReport and outputMetadata use resultStrings and context without null
    * checks.
    */
   HttpServletRequest req;
   TaskContext context;
   Properties resultStrings;

   /**
    * Code that gets executed when the task runs. Whatever you want the task
    * to do should go here.
    */
   public boolean execute( final TaskContext context, final Properties resultStrings )
   {
		this.context = context;
		this.resultStrings = resultStrings;
		req = context.getRequest();
        req.getParameter("nextState");

        // The connection is kept as an auth attribute, so later runs in the same session reuse it
        // instead of reconnecting.
        Connection conn = (Connection)context.getAuthAttribute("Reporting.JdbcConnection");
        if (conn == null) {
			try {
				Class.forName("com.novell.sql.LDAPDriver");
				Driver driver = DriverManager.getDriver("jdbc:ldap");
				conn = driver.connect(SystemConfig.getSystemConfig(context).getSetting("Reporting.JdbcURL"),null);

				// Only a non-null connection is cached, so a later run tries to connect again.
				if (conn!=null)
					context.setAuthAttribute("Reporting.JdbcConnection",conn);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				eMFrameUtils.setMessage("error","Error","Couldn't load com.novell.sql.LDAPDriver",context);
				return false;
			} catch (SQLException e) {
				eMFrameUtils.setMessage("error","Error","Couldn't load driver or establish connection",context);
				return false;
			}
		}

		// A failed report keeps the error message it set and the task reports failure.
		if (!outputReport(conn))
			return false;
		System.out.println("Reporting: Success");
    	eMFrameUtils.setMessage("success","Success","",context);

		return true;
   }

   public boolean outputReport(Connection conn) {
		Statement statement = null;
		try {
			String query = "SELECT CN, lastLoginTime FROM inetOrgPerson";
			statement = conn.createStatement();
			ResultSet rs = statement.executeQuery(query);
			ResultSetMetaData rsmd = rs.getMetaData();
			int numCols = rsmd.getColumnCount();

			// Keys are flat strings; JDBC columns are 1-based but keys are 0-based, so column 1 is
			// stored as results.columns.0.name.
			resultStrings.put("results.columns.count",""+numCols);

			int col;
			for (col=0;col<numCols;col++) {
				resultStrings.put("results.columns."+col+".name",rsmd.getColumnLabel(col+1));
			}

			int row=0;
			while (rs.next()) {
				for (col=0;col<numCols;col++) {
					String val = rs.getString(col+1);
					if (val!=null)
						resultStrings.put("results."+row+"."+col,val);
					else
						resultStrings.put("results."+row+"."+col,"");
				}
				row++;
			}

			// Counted after the loop; with two rows the last cell key is results.1.1 and rowcount
			// is "2".
			resultStrings.put("results.rowcount",""+row);

			return true;
		} catch (SQLException e) {
			eMFrameUtils.setMessage("error","Error","Couldn't establish connection",context);
			return false;
		} finally {
			// Closing the statement also closes its ResultSet; a failure while closing is ignored
			// so the returned result stands.
			if (statement != null)
				try {
					statement.close();
				} catch (SQLException e) {
				}
		}
   }

   public boolean outputMetadata(Connection conn) {
		try {
			DatabaseMetaData metaData = conn.getMetaData();
			ResultSet tables = metaData.getTables(null,null,"?",null);

			int tableIndex = 0;
			while (tables.next()) {
				String tableName = tables.getString("NAME");
				resultStrings.put("tables."+tableIndex+".name",tableName);

				ResultSet columns = metaData.getColumns(null,null,tableName,"?");
				int columnIndex = 0;
				while (columns.next()) {
					// In DatabaseMetaData.getColumns rows, column 4 is COLUMN_NAME and column 6 is
					// TYPE_NAME.
					resultStrings.put("tables."+tableIndex+".columns."+columnIndex+".name",columns.getString(4));
					resultStrings.put("tables."+tableIndex+".columns."+columnIndex+".type",columns.getString(6));
					columnIndex++;
				}

				// Each table gets its own column count, written after its columns.
				resultStrings.put("tables."+tableIndex+".columns.count",""+columnIndex);

				tableIndex++;
			}

			resultStrings.put("tables.count",""+tableIndex);

			return true;
		} catch (SQLException e) {
			eMFrameUtils.setMessage("error","Error","Couldn't establish connection",context);
			return false;
		}
   }
}
