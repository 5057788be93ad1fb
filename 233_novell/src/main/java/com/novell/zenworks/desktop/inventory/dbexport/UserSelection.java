/*
 * Groups the user's chosen attributes by class, builds each class's SQL and packs the results into
 * a QueryData for export. addAllUserAttributes splits each attribute name to find its class,
 * creating one UserClass per distinct class name in first-seen order, all sharing one DBMapping.
 * buildAllQueries must run before getQueryData, since the UserClass getters it calls throw error
 * 1132 for any class whose query was not built.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.util.Hashtable;
import java.util.Vector;

public class UserSelection implements DBExportConstants
{
    private Vector allUserClasses ; // Vector of instances of UserClass.
    private DBMapping dbMap ;
    /**
     * Maps each class name to its Integer position in allUserClasses, so that repeated names reuse
     * the same UserClass.
     */
    private Hashtable index ;
    private ClassIDHolder classIdHolder ;

    public UserSelection( ClassIDHolder classIdHolder ) throws DBExportException
    {
        this.classIdHolder = classIdHolder ;
        this.dbMap = new DBMapping() ;
        this.allUserClasses  = new Vector(52,20) ;
        this.index = new Hashtable(52) ;
    }
    
    // Create a Vector of the user attributes that the user has chosen and fill
    // in the details for each class.
    
    public void addAllUserAttributes( Vector selectedAttributes ) 
    {
        // Each element of selectedAttributes is a Vector holding the attribute key at 0 and its
        // display heading at 1.
        Vector dataElem = null ;
       
        UserClass userclass ;
        
        int size = selectedAttributes.size() ;
        int classnameIndex ;
        int i ;
        String attributeName, columnHeading ;
        for ( i =0 ; i < size; i ++ )
        {
            dataElem  = (Vector)selectedAttributes.elementAt(i) ;
            attributeName = (String)dataElem.elementAt( 0 ) ;
            columnHeading = (String)dataElem.elementAt( 1 )  ;
                
            // The first part returned by the split names the class; classNameIndex appends a new
            // UserClass the first time a name is seen.
            classnameIndex = classNameIndex( 
                    DBExportUtility.seperateClassNameAndAttributeName( 
                            attributeName) [0] ) ;
    
            userclass = (UserClass)this.allUserClasses.elementAt(classnameIndex) ;
            userclass.addAttribute( attributeName, columnHeading ) ;
           
            
                
        }
    
    }
    
    public void buildAllQueries( String vendor ) throws DBExportException
    {
        
        int size = this.allUserClasses.size() ;
        int i = 0 ;
        UserClass uc = null ;
        
        for ( ; i < size ; i++)
        {
            uc = (UserClass)this.allUserClasses.elementAt(i) ;
            // A failure in one class stops the loop, so classes after it stay unbuilt.
            uc.buildQuery( vendor ) ;
         
        }
    }
    
    public QueryData getQueryData( UserInput loginUI, StringWriter csvWriter ) 
            										throws DBExportException
    {
        // The connection is opened before any class is read, and QueryData is sized by the number
        // of classes.
        Connection connection = loginUI.makeDBConnection() ; // Throws exception
        
        
        int size = this.allUserClasses.size() ;
        
        QueryData data  = new QueryData( loginUI, connection, csvWriter, size ) ;
        int i = 0 ;

        UserClass uClass = null ;
        
        for ( ; i < size ; i++ )
        {
            uClass = (UserClass)this.allUserClasses.elementAt(i) ;
            
            String attributeHeadingsString = 
                uClass.getFullColumnHeadingsString() ;
            
            int numberOfAttributes = uClass.getNumberOfAttributes() ;
            
            String fullQuery = uClass. getFullQueryStmt() ;
            
            String assocQuery = uClass.getAssocStmt() ;
           
            boolean isLeaf = uClass.getLeafProperty() ;
            
            String dbClassName = uClass.getDbClassName() ;
            
            // The id is fetched using the database class name from the mapping, not the
            // user-facing class name.
            long dollarNumber = this.classIdHolder.getIdDollar( dbClassName ) ;
            String assocFilter = uClass.getAssocFilter() ;
            data.add( attributeHeadingsString, 
                      numberOfAttributes , 
                      fullQuery, 
                      assocQuery, 
                      uClass.userClassName, 
                      isLeaf, 
                      dollarNumber,
                      assocFilter ) ;
         
            
            
        }
        
        return data ;
    }
    
    /**
     * Returns the stored position when the name is known; otherwise the position is the vector
     * size before the append, so index entries stay equal to vector positions.
     */
    private int classNameIndex( String className )
    {
        int index ;
        
        if ( this.index.containsKey( className ) )
        {
            index  = ( ( Integer)this.index.get( className )).intValue() ;
            return index ;
        }
        
        UserClass uc = new UserClass( className, this.dbMap ) ;
        int i = this.allUserClasses.size() ;
        this.allUserClasses.addElement( uc ) ;
        this.index.put( className, new Integer(i) ) ;
        return i ;
        
    }
    
}
