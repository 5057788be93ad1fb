package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.util.Vector;

/**
 * Holds connection details and the user's attribute choices for an export; subclasses supply the
 * database connection.
 */
public abstract class UserInput implements DBExportConstants
{
	/**
     * Handle to the database.
     */
    protected Connection dbHandle;
    protected StringWriter csvWriter ;
    protected String filterQuery;
    protected Vector selectedAttributes ;
    protected String dbVendor;
        
    protected String vendor ;
    protected String ipaddress ;
    protected String port ;
    protected String user ;
    protected String pwd ;
    protected String sid ;
    
    /*
     * The selected attributes are stored in the Vector variable
     * selectedAttributes. A vector of vector. The zeroeth element is the 
     * user selection. The first element is the Display name for it.
     * 
     * If a mapping exists for the attribute name prefixed with "Second_",
     * the zeroeth element is replaced by that prefixed name.
     */
    private void updateSelectedAttributes() throws DBExportException
    {
        DBMapping dbMapping = new DBMapping() ;
        String qualifySyncSuffix, attributeName;
        String value ;
        int i = 0, size ; 
               
        
        Vector subVec ;
        
        size = this.selectedAttributes.size() ;
        
        for ( ; i < size ; i++)
        {
            subVec = (Vector)this.selectedAttributes.elementAt(i);
            attributeName = (String)subVec.elementAt(0) ;
            try
            {  
                // Check to see if there is an extra qualifier as prefix
                qualifySyncSuffix = new StringBuffer( "Second_" ).
                append( attributeName ).toString() ; 
                value = dbMapping.getSQLString( qualifySyncSuffix ) ;
                // Only entries whose "Second_" name has a mapping are changed; a lookup that
                // throws leaves the entry as it is.
                if ( value != null) // Previous assignment did go through
                {
                    subVec.removeElementAt(0) ; // Get rid of the first
                    subVec.insertElementAt( qualifySyncSuffix, 0 ) ; 
                    // The entry keeps its position, so the list size and the order of the headings
                    // do not change.
                    this.selectedAttributes.removeElementAt(i) ; // Do the remove
                    this.selectedAttributes.insertElementAt(subVec,i) ;
                    
                }
            }
            catch( DBExportException dbExp ) {}
        }
    } 
    
    public abstract Connection makeDBConnection()
    	throws DBExportException;
    
    public StringWriter getCsvWriter()
    {
    	return this.csvWriter;
    }
    
    public String getDbVendor()
    {
    	return this.dbVendor;
    }
    
    public Connection getDbHandle()
    {
    	return this.dbHandle;
    }
    
    public String getFilterQuery()
    {
    	return this.filterQuery;
    }
    
    /**
     * Each call applies the "Second_" renaming again on the same vector, so a name can be prefixed
     * more than once if that prefixed name also has a mapping.
     */
    public Vector getSelectedAttributes() throws DBExportException
    {
    	updateSelectedAttributes() ;
    	return this.selectedAttributes ;
    }
}
