/*
 * Lets a JDBC statement be closed on a separate thread: start() runs the close, so any use of the
 * statement returned by getQueryStatement must finish first.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 *	Holds a query statement created on the given connection.
 *	Running this thread closes the statement.
 */	
class QueryStatement extends Thread 
{
	private Statement queryStmt;

	private boolean DEBUG = false;


	public QueryStatement( Connection connection ) throws SQLException
	{
		queryStmt = connection.createStatement();
		if( DEBUG )
			System.out.println("Created Query Statement");
	}
	
	public Statement getQueryStatement() 
	{
		return queryStmt;
	}


	public void run() 
	{
		try
		{
			System.out.println("Started closing...");
			if ( queryStmt != null ) 
			{
				queryStmt.close();
			}
			System.out.println("Finished closing...CLOSED");
		}
		catch (SQLException e)
		{
			// A failed close is not reported to the caller; it only triggers a garbage-collection
			// request.
			System.gc();
		}
	}	
}
