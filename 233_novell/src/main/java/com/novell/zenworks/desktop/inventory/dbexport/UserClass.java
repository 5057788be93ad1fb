/*
 * Assembles the SQL for exporting one user-chosen inventory class. addAttribute collects attribute
 * keys and display headings. buildQuery then looks up keys formed from the class name plus a
 * suffix in the shared DBMapping, and joins the mapped text into select, from and where clauses
 * and one full statement. The getters for the built pieces throw error 1132 until buildQuery has
 * finished. The leaf flag, database class name and association filter getters skip that check and
 * return whatever was last set.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.text.MessageFormat;
import java.util.Vector;

public class UserClass implements DBExportConstants
{
    /**
     * Public so that UserSelection can read it directly when filling QueryData. It is also the
     * prefix of every per-class mapping key such as "<name>.from".
     */
    public String userClassName ;
    /**
     * Mapping keys of the chosen attributes. addAttribute appends to this and columnHeadings
     * together, so entry i here always pairs with heading i.
     */
    private Vector userAttributes ;
    
    private String fullQueryStmt ;
    private Vector columnHeadings ; // Display names of all user chosen 
                                    // attributes
    private int numberOfAttributes ;
    private String columnHeadingsString ;
    private String assocStmt ;
    private String selectStmt ;
    private String fromStmt ;
    private String whereStmt ;
    
    private String dbClassname ; // Is not a user property
    private String assocFilter ; // filter for assoc
    /**
     * Set by checkLeafProperty and read by buildSelectStmt, which adds an id$ column for leaf
     * classes.
     */
    private boolean isLeaf = false ; // is a node leaf or not
    private DBMapping dbMap ;
    /**
     * Becomes true only when every step of buildQuery has completed without throwing.
     */
    private boolean queryBuilt = false ;
    
    public UserClass( String userClassName, DBMapping dbMap )
    {
        this.userClassName = userClassName ;
        this.dbMap = dbMap ;
        // Starts with room for 10 entries and grows by 2 when full.
        this.userAttributes = new Vector( 10, 2 ) ;
        this.columnHeadings = new Vector( 10, 2 ) ;
    }
    
    public void addAttribute( String attributeName, String heading )
    {
        userAttributes.addElement( attributeName ) ;
        columnHeadings.addElement( heading ) ;
    }
    
    /**
     * The order of these steps matters: the leaf flag must be known before the select clause is
     * built, and the full statement joins the select, from and where pieces, so it must come after
     * all three.
     */
    public void buildQuery( String vendor ) throws DBExportException
    {     
        numberOfAttributes = userAttributes.size() ;
        
        buildFullColumnHeadingsString() ;
        
        // A missing isleaf key is not an error here; it only leaves the class marked as non-leaf.
        checkLeafProperty() ; // is this node a leaf ?
        
        setDbClassName() ;
        
        setAssocFilter() ;
        
        buildSelectStmt( vendor ) ;  // This may throw an exception.
        
        buildFromStmt() ; // This may throw an exception.
        
        buildWhereStmt() ; // This may throw an exception.
        
        buildFullQueryStmt() ;
        
        buildAssocStmt() ;
        
        // If any earlier step throws, this line is never reached and the guarded getters keep
        // throwing error 1132.
        queryBuilt = true ;
    }
    
    
    
    // Methods that get all the query pieces .  These throw the exception
    // if the query has not been built yet.
    
    public String getAssocStmt() throws DBExportException
    {
        // Same guard in each piece getter, so half-built state from a failed buildQuery is never
        // handed out.
        if ( !queryBuilt )
        {
            throw new DBExportException( 
                    DB_EXPORT_RESOURCE.getString("Info_1132"), 1132,
                     (byte) 2 ) ;
        }
        return this.assocStmt ;
    }
    
    public String getFromStmt() throws DBExportException
    {
        if ( !queryBuilt )
        {
            throw new DBExportException( 
                    DB_EXPORT_RESOURCE.getString("Info_1132"), 1132,
                     (byte) 2 ) ;
        }
        return this.fromStmt ;
    }
    
    public String getFullColumnHeadingsString() throws DBExportException
    {
        if ( !queryBuilt )
        {
            throw new DBExportException( 
                    DB_EXPORT_RESOURCE.getString("Info_1132"), 1132,
                     (byte) 2 ) ;
        }
        return this.columnHeadingsString ;
    }
    
    public String getFullQueryStmt() throws DBExportException
    {
        if ( !queryBuilt )
        {
            throw new DBExportException( 
                    DB_EXPORT_RESOURCE.getString("Info_1132"), 1132,
                     (byte) 2 ) ;
        }
        return this.fullQueryStmt ;
    }
    
    /**
     * Unguarded: before buildQuery this returns false.
     */
    public boolean getLeafProperty()
    {
        return this.isLeaf ;
    }
    
    /**
     * Unguarded: before buildQuery this is null.
     */
    public String getDbClassName()
    {
        return dbClassname ;
    }
    
    /**
     * Unguarded: before buildQuery this is null.
     */
    public String getAssocFilter()
    {
        return assocFilter ;
    }
    
    public int getNumberOfAttributes() throws DBExportException
    {
        if ( !queryBuilt )
        {
            throw new DBExportException( 
                    DB_EXPORT_RESOURCE.getString("Info_1132"), 1132,
                     (byte) 2 ) ;
        }
        return this.numberOfAttributes ;
    }
    
    public String getSelectStmt() throws DBExportException
    {
        if ( !queryBuilt )
        {
            throw new DBExportException( 
                    DB_EXPORT_RESOURCE.getString("Info_1132"), 1132,
                     (byte) 2 ) ;
        }
        return this.selectStmt ;
    }
    
    public String getUserClassName()
    {
        return this.userClassName ;
    }
    
    public String getWhereStmt() throws DBExportException
    {
        if ( !queryBuilt )
        {
            throw new DBExportException( 
                    DB_EXPORT_RESOURCE.getString("Info_1132"), 1132,
                     (byte) 2 ) ;
        }
        return this.whereStmt ;
    }
    
    private void buildAssocStmt() throws DBExportException
    {
        // Looks up the key "<class>.assoc" and stores the mapped text unchanged as the association
        // statement.
        String strWithSuffix = new StringBuffer( this.userClassName ).
                                      append( "." ).
                                      append( "assoc" ).toString() ;
       
        this.assocStmt = this.dbMap.getSQLString( strWithSuffix ) ;
    }
    
    private void setAssocFilter() throws DBExportException
    {
        String filter = null ;
        String strWithSuffix = new StringBuffer( this.userClassName ).
                                      append( "." ).
                                      append( "assocfilter" ).toString() ;
        filter = this.dbMap.getSQLString( strWithSuffix ) ;
        
        // Wraps the mapped value in a comparison that ends with "=", leaving the right-hand side
        // for whoever uses the filter; a mapped value F gives " and mw_dba.extractclass(F ) =".
        this.assocFilter = new StringBuffer ( " and mw_dba." ).
                                                append( "extractclass(" ).
                                                append( filter ).
                                                append( " ) =" ).
                                                toString() ;
    }
    
    private void setDbClassName() throws DBExportException
    {
        String strWithSuffix = new StringBuffer( this.userClassName ).
                                      append( "." ).
                                      append( "classname" ).toString() ;
       
        this.dbClassname = this.dbMap.getSQLString( strWithSuffix ) ;
    }
    
    /**
     * Only a mapped value equal to "true", ignoring case, marks a leaf; any other value or an
     * absent key gives false.
     */
    private void checkLeafProperty()
    {
        String isLeaf = null ; // Leaf property
        String strWithSuffix = new StringBuffer( this.userClassName ).
                                      append( "." ).
                                      append( "isleaf" ).toString() ;
        try
        {
            isLeaf = this.dbMap.getSQLString( strWithSuffix ) ;
            
        }
        catch ( DBExportException dbExp )
        { // result is false since property is absent

            this.isLeaf = false ;
            return ;
            
        }
        
        this.isLeaf = "true".equalsIgnoreCase( isLeaf ) ;
  
    }
    
    private void buildFromStmt() throws DBExportException
    {
        String from ;
        String strWithSuffix = new StringBuffer( this.userClassName ).
                                      append( "." ).
                                      append( "from" ).toString() ;
        
            from = this.dbMap.getSQLString( strWithSuffix ) ;
            
            
            // Prefixes the mapped text of "<class>.from" with "From ".
            this.fromStmt = new StringBuffer( "From" ).append(" ").
                                          append( from ).toString() ;
            return ;
        
        
    }
    
    /**
     * Joins the headings with commas and no spaces, turning every dot into an underscore; headings
     * "Software.Name" and "Software.Version" give "Software_Name,Software_Version".
     */
    private void buildFullColumnHeadingsString()
    {
        int i = 0, size ;
        StringBuffer buffer = new StringBuffer() ;
        
        size = this.columnHeadings.size() ;
        
        for (; i<(size-1); i++ )
        {
            String heading = (String)this.columnHeadings.elementAt(i) ;
            String newHeading = heading.replace('.','_') ;
            buffer.append( newHeading ).append("," ) ;
        }
        
        String lastHeading = (String)this.columnHeadings.elementAt(i) ;
        String newlastHeading = lastHeading.replace('.','_') ;
        
        buffer.append(newlastHeading) ;
        
        this.columnHeadingsString = buffer.toString() ;
        
    }
    
    private void buildFullQueryStmt()
    {
        this.fullQueryStmt = new StringBuffer( this.selectStmt ).
                                      append( " " ).
                                      append( this.fromStmt).
                                      append( " ").
                                      append( this.whereStmt ).
                                      toString() ;
        
    }
    
    private void buildSelectStmt( String vendor ) throws DBExportException
    {
        int i = 0 ;
        String attrName, value ;
        StringBuffer buffer = null ;
        
        int size = this.userAttributes.size() ;
        
        // With no attributes a select clause cannot be formed, so error 1131 is raised with the
        // class name filled into the message.
        if ( size == 0 )
        {
            Object argsForString[] = { this.userClassName } ;
      
            throw new DBExportException( 
                    MessageFormat.format( DB_EXPORT_RESOURCE.
                            getString("Info_1131"), argsForString ), 1131,
                             (byte) 2 ) ;
               
        }
        //Check for db vendor and format the SELECT Statement.
        
        if (vendor.equals("SYBASE"))
        	buffer = new StringBuffer( "Select" ).append(" ");
        else
        	buffer = new StringBuffer( "Select" ).append(" /*+ RULE */ ");
        
        for ( i = 0 ; i < size ; i++)
        {
            attrName = (String)this.userAttributes.elementAt( i ) ;
            
            value = this.dbMap.getSQLString( attrName ) ;
            if ( i == 0 ) // put an extra column name if this class is a leaf
            {
                if ( this.isLeaf ) // is a leaf node
                {
                    buffer.append( " id$, " ) ;                
                }  
                buffer.append( value ) ;
            }
            else
            {
                buffer.append( ", " ).append( value ) ;
            }
        }
        
        this.selectStmt = buffer.toString() ;
    }
    
    /**
     * Prefixes the mapped text of "<class>.where" with "Where ".
     */
    private void buildWhereStmt() throws DBExportException
    {
        String where ;
        String strWithSuffix = new StringBuffer( this.userClassName ).
                                       append( "." ).
                                       append( "where" ).toString() ;
        
            where = this.dbMap.getSQLString( strWithSuffix ) ;
            
            // Building the where clause
            
            this.whereStmt = new StringBuffer( "Where" ).append(" ")
                    .append( where ).toString() ;
            
            return ;
        
        
    }
    

}
