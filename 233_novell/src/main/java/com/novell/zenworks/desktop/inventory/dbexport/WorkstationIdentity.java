/*
 * Runs one query on a given connection and walks its rows. Each step yields column 1 as a long id
 * and keeps column 2, quoted, as the name of the current row. An SQLException while creating or
 * running the statement becomes error 1125. Callers alternate nextElement and getDNName, then call
 * close.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class WorkstationIdentity implements DBExportConstants
{
    ResultSet result ;
    Statement statement ;
    String name;
    int count;
    
    public WorkstationIdentity( String vendor, Connection con, String query )
        throws DBExportException
    {    
        try
        {
            this.statement = con.createStatement() ;
            String javaversion =  
                (String)( System.getProperties().get( "java.version" ) ) ;
  
            result = this.statement.executeQuery(query) ;   
                   
            if ( result == null )
            {
                throw new DBExportException( 
                        DB_EXPORT_RESOURCE.getString("Error_1125"), 1125,
                         (byte) 1 ) ;
            }
        }
        catch ( SQLException sqe )
        {
            throw new DBExportException( 
                    DB_EXPORT_RESOURCE.getString("Error_1125"), 1125,
                     (byte) 1 ) ;   
        }
    }
    
    /**
     * A return of 0 marks both the end of the rows and a read failure.
     */
    public long nextElement()
    {
        if ( this.result == null )
        {
            return 0 ;
        }
            
        try
        {
            if ( this.result.next() )
            {
                this.name = DBExportUtility.quoteString( 
                        this.result.getString(2) ) ;
                return ( this.result.getLong(1) ) ;
            }
            
        }
        catch( SQLException sqe )
        {
            return 0 ;
        }
        return 0 ;
    }
    
    /**
     * Returns the name from the last row that nextElement read; it is unchanged after nextElement
     * returns 0.
     */
    public String getDNName()
    {
        return this.name ;
    }
    
    /**
     * Closes the result set before its statement; SQL errors here are ignored, and finalize calls
     * this as well.
     */
    public void close()
    {
        try
        {
            this.result.close() ;
            this.statement.close() ;
        }
        catch( SQLException exp ) {}
    }
    
    protected void finalize()
    {  
        close() ;
    }

}
