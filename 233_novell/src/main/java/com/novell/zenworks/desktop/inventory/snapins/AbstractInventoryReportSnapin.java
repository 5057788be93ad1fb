package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.snapins.reporting.Report;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Implements common behaviors for snapins that back inventory reports.
 */
public abstract class AbstractInventoryReportSnapin extends Report implements WorkstationReportConstants
{   
    /**
     * The report to run.
     */
    protected String REPORT_NAME;

    /**
     * How many input fields?
     */
    protected int NUM_PARAMS;

    /** 
     * Array of the keys for localized labels for the input fields:
     * array.length must be equal to NUM_PARAMS
     */
    protected String[] LABEL_NAMES;

    /** 
     * Array of initial values for the input fields:
     * array.length must be equal to NUM_PARAMS
     */
    protected Object[] DEFAULT_VALUES;

    /** 
     * Array of the field types for the input fields:
     * array.length must be equal to NUM_PARAMS
     */
    protected int[] FIELD_TYPES;

    /**
     * Array of the parameter names for each of the input fields.
     * array.length must be equal to NUM_PARAMS
     */
    protected String[] PARAM_NAMES;

    /**
     * The localization key for an optional comment for the selection panel.
     */
    protected String NOTE;

    /**
     * Retrieves resources for the appropriate locale.
     */
    protected ResourceBundle reportsBundle = WorkstationReportsResourceLoader.getBundle();

    /**
     * The GUI for allowing the user to set report options, built by buildGUI(...)
     */
    protected WorkstationReportParametersPanel selectionPanel;

    private Shell m_shell;
 
    /**
     * Delegates to the parent class after additional setup.
     */ 
    public boolean initSnapin( InitSnapinInfo initInfo )
    {
        // Without the bundle no label can be localized, so initialisation is refused.
        if( reportsBundle == null ) {
            return false;
        }
        m_shell = initInfo.getShell();

        return super.initSnapin( initInfo );
    }

    /**
     * Lays out the GUI for selecting parameters.
     */
    public JPanel layoutSelectionPanel()
    {
        // Get localized version of each label
        String[] labels = new String[NUM_PARAMS];

        // Assumes LABEL_NAMES has at least NUM_PARAMS entries; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        for( int i = 0; i < NUM_PARAMS; i++ ) {
            labels[i] = reportsBundle.getString( LABEL_NAMES[i] );
        }

        String note;
        // A subclass that leaves NOTE null gets no note text; null is passed through to buildGUI.
        if( NOTE == null ) {
            note = null;
        }
        else {
            note = reportsBundle.getString( NOTE );
        }   

        // Create panel based on parameters
        selectionPanel = new WorkstationReportParametersPanel();
        selectionPanel.buildGUI( NUM_PARAMS, labels, DEFAULT_VALUES, FIELD_TYPES, note );
       
        return selectionPanel;
    }

    /**
     * Reports the name of the report.
     */
    public String getReportName()
    {
        return REPORT_NAME;
    }

    /**
     * Validates the content of the GUI.
     */
    public boolean validateSelection()
    {
        // A negative result means all fields are valid; otherwise it is the index of the first bad
        // field, used below to name its label.
        int invalidInput = selectionPanel.getInputValidity();
        
        if( invalidInput < 0 ) {
            // valid input
            return true;
        }

        // Inform user of invalid input
        String invalidInputTemplate = reportsBundle.getString( "INVALID_INPUT_TEMPLATE" );
        JOptionPane.showMessageDialog(
            null, 
            new MessageFormat( invalidInputTemplate ).format( new Object[] { reportsBundle.getString( LABEL_NAMES[invalidInput] ) } ), 
            reportsBundle.getString( "REPORTS_MODULE_NAME" ), 
            JOptionPane.ERROR_MESSAGE );

        return false;
    }

    /**
     * Validates the integer parameters in the GUI.
     */
    public boolean validateIntergerSelection()
    {
    	// Same flow as validateSelection, but uses the panel's integer check.
    	System.out.println("Calling getIntegerInputValidity()");
        int invalidInput = selectionPanel.getIntegerInputValidity();
        
        if( invalidInput < 0 ) {
            // valid input
            return true;
        }

        // Inform user of invalid input
        String invalidInputTemplate = reportsBundle.getString( "INVALID_INPUT_TEMPLATE" );
        JOptionPane.showMessageDialog(
            null, 
            new MessageFormat( invalidInputTemplate ).format( new Object[] { reportsBundle.getString( LABEL_NAMES[invalidInput] ) } ), 
            reportsBundle.getString( "REPORTS_MODULE_NAME" ), 
            JOptionPane.ERROR_MESSAGE );

        return false;    	
    }

    /**
     * No query is supplied for these reports.
     */
    public String getReportQuery()
    {
        return null;
    }

    /**
     * Builds the parameter/value pairs for the report.
     */
    public String getReportParamValues()
    {
        // Reads the current field values from selectionPanel, so layoutSelectionPanel must have
        // run first or this throws NullPointerException.
        return WorkstationReportingUtils.createParamString(
            NUM_PARAMS, 
            PARAM_NAMES, 
            selectionPanel.getParamValues(),
            1.5 );
    }

    /**
     * Get the name of the catalog that contains the table needed by this report.
     */
    public String getCatalogName()
    {
        return "Zen5Inventory";
    }

    /**
     * Get the displayable version of the catalog name
     */
    public String getCatalogDisplayName()
    {
        return reportsBundle.getString( "INVENTORY_LIST_CATALOG_NAME" );
    }

    /**
     * Get the name of the database service for the catalog
     */
    public String getDatabaseServiceName()
    {
        return "?SERVICENAME=MGMTDB";
    }


    /**
     * Launches the reporting help topic.
     */
    public void showHelp() {
System.out.println("[Alden] Help Method added ");
        // m_shell is set only in initSnapin; calling this before then throws NullPointerException.
        m_shell.launchHelp("novellzeninven", "Reporting", m_shell.getShellFrame());
    } 


    /**
     *  clear up memory...
     */
    public void finalize()
    {
        this.reportsBundle = null;
        this.selectionPanel = null;
    }

}
