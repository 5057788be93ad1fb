/*
 * Abstract base for report plug-ins that the reporting dialog loads from the registration scope
 * named by SNAPIN_TYPE. The host first calls initSnapin, then setReportInfo and setDatabaseInfo to
 * hand over the frame, object entry, shell and connection details, which subclasses read through
 * the protected fields. The abstract methods supply the names, description, selection panel, query
 * and parameters used when the report runs. compareTo sorts reports by catalog display name and
 * then by report display name.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;

import java.awt.Frame;

import javax.swing.JPanel;

/**
 * Base class for the reports hosted by the reporting dialog. Reports are
 * ordered by their catalog and report display names.
 * 
 * The reports are registered under "ZEN_REPORTING" scope.
 */
public abstract class Report implements Snapin, com.novell.application.zenworks.common.util.containers.Comparable
{
    protected Frame         m_parentFrame;
    protected ObjectEntry   m_objectEntry;
	protected Shell			m_shell;
	
	/**
	 * Connection details stored by setDatabaseInfo; any of them may be null when the host had no
	 * configuration to pass.
	 */
	protected String 		m_databaseURL;
	protected String 		m_databaseUser;
	protected String 		m_databasePassword;
	protected String 		m_databaseDriver;
    
    
	/**
	 * Registration scope. Reports must register for this scope.
	 */
	public static final String		SNAPIN_TYPE	= "ZEN_REPORTING";
	
	/**
	 * Leaves every field null; the host fills them in later through setReportInfo and
	 * setDatabaseInfo.
	 */
	public Report()
	{
		m_parentFrame = null;
		m_objectEntry = null;		
	}

	/**
	 * Sets the frame and entry only; m_shell and the database fields stay null until the setters
	 * run.
	 */
	public Report( Frame frame, ObjectEntry oe )
	{
		m_parentFrame = frame;
		m_objectEntry = oe;
	}
	
	/**
	 * This method is used to set the parent frame, object entry and shell. 
	 * @param f		Parent frame
	 * @param e		Object entry
	 * @param s		Shell
	 */
	public void setReportInfo( Frame f, ObjectEntry e, Shell s )
	{
		m_parentFrame = f;
		m_objectEntry = e;
		m_shell = s;
	}
	
	/**
	 * This method is used to set the database information. 
	 * @param url		URL
	 * @param user		User
	 * @param password	Password
	 * @param driver	Driver
	 */
	public void setDatabaseInfo(String url, String user, String password, String driver )
	{
		m_databaseURL = url;
		m_databaseUser = user;
		m_databasePassword = password;
		m_databaseDriver = driver;		
	}
	
	/**
	 * This method should return the display name of the report.
	 * @return The name of the report. 
	 */
	public abstract String getDisplayName();
	
	/**
	 * This method should return the description of the report.
	 * @return Description shown in the reporting dialog.
	 */
	public abstract String getDescription();
	
	/**
	 * This method is responsible for layout the selection panel. The panel
	 * returned by this method will be put in a scrollable pane by the
	 * reporting dialog. All you have to take care is setting the layout
	 * manager correctly and position the controls at left and top.
	 * @return Report specific selection criteria panel.
	 */
	public abstract JPanel layoutSelectionPanel();
	
	/**
	 * This method should return a unique identifier for a report. This name
	 * will be used by the viewer to select a report within a catalog.
	 * @return Unique identifier for the report
	 */
	public abstract String getReportName();
	
	/**
	 * Validate selection. The derived class should do the validation of the
	 * selected options
	 * @return True if user selected options are valid. False, otherwise.
	 */
	public abstract boolean validateSelection();
	
	/**
	 * 
	 * @return The SQL statement used to generate the report.
	 */
	public abstract String getReportQuery();
	
	/**
	 * 
	 * @return The parameter values used for the query.
	 */
	public abstract String getReportParamValues();
	
	/**
	 * 
	 * @return The catalog name of this report.
	 */
	public abstract String getCatalogName();

	/**
	 * 
	 * @return The catalog display name of this report.
	 */
	public abstract String getCatalogDisplayName();

	/**
	 *	This method is responsible for returning the service name that is
	 *	appended to the database URL.
	 * 
	 * @return The service name to use with the database driver passed in.
	 */
	public abstract String getDatabaseServiceName();
	
	/**
	 * This method is responsible for displaying default help for this report.
	 */
	public abstract void showHelp();

	/**
	 * The snap-in name and description simply delegate to the report's display name and
	 * description.
	 */
	public String getSnapinName()
	{
		return getDisplayName();
	}
	
	public String getSnapinDescription()
	{
		return getDescription();
	} 
	
	/**
	 * Always reports success, so the host never rejects a report at this step.
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// No initialization needed.
		return true;
	}
	
	public void shutdownSnapin()
	{
	}
	
	/**
	 * Orders by catalog display name and falls back to the report display name on a tie. For
	 * example, catalog X report B against catalog X report A gives 0 for the catalog, then a
	 * positive result from B versus A, so A sorts first. A non-Report argument causes
	 * ClassCastException, and a null name causes NullPointerException.
	 */
	public int compareTo( Object obj )
	{
		int n = getCatalogDisplayName().compareTo( ((Report)obj).getCatalogDisplayName() );
		if ( n == 0 )
			n = getDisplayName().compareTo( ((Report)obj).getDisplayName() );
		return n;
	}
}
