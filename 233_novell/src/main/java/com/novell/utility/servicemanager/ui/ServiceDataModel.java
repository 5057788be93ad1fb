/*
 * Presents the service list held by a ServiceManager as a six-column Swing table.
 * setServiceManager and refresh replace the ServiceData array with a new getServiceList result, or
 * with null when there is no manager, and then notify table listeners. getValueAt turns each
 * record's fields into display text, using ServiceDescriptor for state, service type and load
 * type. Every read or write of the array happens inside a method that locks the model, so a redraw
 * and a refresh cannot interleave.
 */
package com.novell.utility.servicemanager.ui;

import com.novell.utility.servicemanager.ServiceData;
import com.novell.utility.servicemanager.ServiceDescriptor;
import com.novell.utility.servicemanager.ServiceManager;
import com.novell.utility.servicemanager.ServiceManagerPackage.ServiceManagerException;

import javax.swing.table.AbstractTableModel;

public class ServiceDataModel extends AbstractTableModel
{
    private ServiceManager serviceManager;
    /**
     * Snapshot of records, one per row in array order; null is shown as zero rows.
     */
    private ServiceData [] sda;

    private static final String NAME_TITLE = "Service";
    private static final String STATUS_TITLE = "Status";
    private static final String SERVICETYPE_TITLE = "Service Type";
    private static final String LOADTYPE_TITLE = "Load Type";
    private static final String CLASSNAME_TITLE = "Class Name";
    private static final String PARAM_TITLE = "Parameters";
    private static final String INVALID_TEXT = "Invalid Column";
    
    /**
     * The six indices below must stay in step with this count and with the branches in getValueAt
     * and getColumnName.
     */
    private static final int NUMBER_COLUMNS = 6;
    public static final int NAME_COLUMN = 0;
    public static final int STATUS_COLUMN = 1;
    public static final int SERVICETYPE_COLUMN = 2;
    public static final int LOADTYPE_COLUMN = 3;
    public static final int CLASSNAME_COLUMN = 4;
    public static final int PARAMS_COLUMN = 5;
    
    /**
     * A new model has no manager yet, so it starts empty until setServiceManager supplies one.
     */
    public ServiceDataModel()
    {
        if( serviceManager != null )
        {
            try {
                sda = serviceManager.getServiceList();
            } catch( ServiceManagerException e ) { }                                                
        }
    }
    
    public int getColumnCount()
    {
        return NUMBER_COLUMNS;
    }
    
    public synchronized int getRowCount()
    {
        if( sda == null )
        {
            return 0;
        }
        else
        {
            return sda.length;
        }
    }

    public synchronized Object getValueAt( int row, int column )
    {
        if( sda == null )
        {
            return "";
        }

        // Rows past the end give an empty string instead of throwing: with 5 records, row 5 fails
        // 5 < 5 and returns "".
        if( row >= getRowCount() )
        {
            return "";
        }
        
        ServiceData sd = sda[ row ];
        if( column == NAME_COLUMN )
        {
            return sd.serviceName;
        }
        if( column == STATUS_COLUMN )
        {
            return ServiceDescriptor.getStateText( sd.state );
        }
        if( column == SERVICETYPE_COLUMN )
        {
            return ServiceDescriptor.getServiceTypeText( sd.serviceType );
        }
        if( column == LOADTYPE_COLUMN )
        {
            return ServiceDescriptor.getServiceLoadTypeText( sd.loadType );
        }
        if( column == CLASSNAME_COLUMN )
        {
            return sd.className ;
        }
        if( column == PARAMS_COLUMN )
        { 
            // Each parameter is followed by one space, so {"-a", "b"} shows as "-a b " and an
            // empty array shows as an empty string.
            StringBuffer sb = new StringBuffer();
            for( int i = 0; i < sd.params.length; i++ )
            {
                sb.append( sd.params[ i ] );
                sb.append( " " );
            }
           
            return sb.toString();
        }

        return INVALID_TEXT;
    }
    
    public String getColumnName( int column )
    {
        if( column == NAME_COLUMN )
        {
            return NAME_TITLE;
        }
        if( column == STATUS_COLUMN )
        {
            return STATUS_TITLE;
        }
        if( column == SERVICETYPE_COLUMN )
        {
            return SERVICETYPE_TITLE;
        }
        if( column == LOADTYPE_COLUMN )
        {
            return LOADTYPE_TITLE;
        }
        if( column == CLASSNAME_COLUMN )
        {
            return CLASSNAME_TITLE;
        }
        if( column == PARAMS_COLUMN )
        { 
            return PARAM_TITLE;
        }

        return INVALID_TEXT;
    }
    
    /**
     * Takes the type from row 0; with no records getValueAt returns "", so every column then
     * reports String.
     */
    public Class getColumnClass( int column )
    {
        return getValueAt( 0, column ).getClass();
    }
    
    synchronized ServiceData getDescriptor( int row )
    {
        if( sda == null )
        {
            return null;
        }
        
        // -1 is what JTable reports when no row is selected; it and any row past the end yield
        // null.
        if( row == -1 || row >= getRowCount() )
        {
            return null;
        }
        
        return sda[ row ];
    }
    
    /**
     * If getServiceList throws, the exception propagates before the assignment, so the previous
     * array and rows stay as they were.
     */
    synchronized void refresh() throws ServiceManagerException
    {
        if( serviceManager != null )
        {
            sda = serviceManager.getServiceList();
        }
        else
        {
            sda = null;
        }
        
        fireTableRowsUpdated( 0, getRowCount() );
    }
    
    public synchronized void setServiceManager(
            ServiceManager serviceManager ) 
        throws ServiceManagerException
    {
        // The manager is stored before the list is fetched, so if getServiceList throws, the new
        // manager stays installed alongside the old rows.
        this.serviceManager = serviceManager;
        if( this.serviceManager != null )
        {
            sda = serviceManager.getServiceList();
        }
        else
        {
            sda = null;
        }
        
        fireTableRowsInserted( 0, getRowCount() );
    }
    
    public synchronized ServiceManager getServiceManager()
    {
        return serviceManager;
    }
}
