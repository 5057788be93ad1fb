/*
 * Builds a non-modal dialog that lists the report snapins registered for an object's type and
 * globally, groups them by catalog in a tree, and runs the selected one in a report viewer. A
 * constructor stores the connection settings or leaves them unset. init then reads any missing
 * settings from the directory object, loads, initializes and sorts the Report snapins, and calls
 * layoutControls to build the tree, the description area and one criteria card per report. Each
 * tree selection goes to valueChanged, which maps the path back to a report index through
 * getSelectedIndex and switches the card. The Run button in actionPerformed completes the database
 * URL, points the viewer at the report's catalog and generates the report.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.util.containers.Arrays;
import com.novell.application.zenworks.services.ndsutils.DBConfig;
import com.novell.application.zenworks.services.ndsutils.NDSUtilsException;
import com.novell.application.zenworks.services.policies.ServicesConfiguration;
import com.novell.reporting.viewer.ReportViewerDlg;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Reporting is responsible for hosting reports that are registered in the 
 * reporting registry. It creates the report dialog and processes the user
 * response. Reporting maintains list of reports ordered by the catalog and
 * report names
 * 
 */
public class ReportingDialog extends JDialog implements ActionListener, TreeSelectionListener
{
    /**
     * Context handed to every report through setReportInfo; the frame is also the owner of the
     * report viewer.
     */
    protected Frame         		m_parentFrame;
	protected Shell					m_shell;
    protected ObjectEntry   		m_objectEntry;
    
	protected JButton				m_runButton;
	protected JButton				m_closeButton;
	protected JButton				m_helpButton;
	protected JTree					m_reportTree;
	protected JTextArea				m_descLabel;
	protected boolean				m_isShuttingdown;
	protected String				m_objType;
	protected JPanel				m_cardPanel;
	
    /**
     * Reports in sorted order. getSelectedIndex returns an index into this array. It stays null
     * when no snapins were found.
     */
    protected Report[]				m_reports;
	/**
	 * Connection settings, either given to a constructor or, when the URL is null, filled in by
	 * getDatabaseConfiguration. They are passed unchanged to each report.
	 */
	protected String				m_dbURL;
	protected String				m_dbUserName;
	protected String				m_dbPassword;
	protected String				m_dbJDBCDriver;
	/**
	 * Service name read from the directory configuration; on Run it is appended to the URL when it
	 * is non-empty.
	 */
	protected String			 m_dbJDBCServiceName;
	/**
	 * Set before the configuration read is tried, so it is true even if that read failed. It turns
	 * on URL completion in actionPerformed.
	 */
	protected boolean 			 m_bDatabaseConfigRead = false;

	/**
	 * Configuration name passed to ServicesConfiguration.readConfiguration for objects that are
	 * not of the zendbDatabase type.
	 */
	protected String				m_whichDB;
	
    protected static ResourceBundle g_res = ResourceBundle.getBundle("com.novell.application.zenworks.common.snapins.reporting.Res");
	private static final Font DIALOG_FONT = (Font)g_res.getObject("FONT_DLG");
	/**
	 * Relative Windows-style base folder. On Run, each report's catalog subfolder and the language
	 * folder from the resource bundle are appended to it.
	 */
	private static final String REPORTING_DIRECTORY = "..\\reporting\\canned\\Novell Reporting\\";

	/**
	 * Defaults preset into the configuration object before it is read from the directory; the read
	 * may replace them.
	 */
	private static final String DATABASE_DRIVER = "com.sybase.jdbc.SybDriver";
	private static final String DATABASE_PROTOCOL = "jdbc:";
	private static final String DATABASE_SUBPROTOCOL = "sybase:";
	private static final String DATABASE_SUBNAME = "Tds:";
	private static final String DATABASE_PORT = "2638";
	/**
	 * The account name and password can be overridden through system properties; otherwise the
	 * built-in defaults are used.
	 */
	private static final String DATABASE_USER = System.getProperty("ReportingDBUser", "DBA");
	private static final String DATABASE_PASSWORD = System.getProperty("ReportingDBPassword", "sql");
	private static final String C_ZENDB_DATABASE = "zendbDatabase";
	
	/**
	 * Uses the default configuration name and no preset connection, so the settings come from the
	 * directory object.
	 */
	public static ReportingDialog getReportingDialog( Frame parentFrame, ObjectEntry oe, Shell shell )
		throws SPIException
	{
		return new ReportingDialog(parentFrame, oe, shell, "zenlocDatabaseObject");
	}

	public static ReportingDialog getReportingDialogForMultiDB( Frame parentFrame, ObjectEntry oe, Shell shell, String whichDB)
		throws SPIException
	{
		return new ReportingDialog(parentFrame, oe, shell, whichDB);
	}
	
	/**
	 * Takes explicit connection settings. If dbURL is null, init still reads the directory
	 * configuration and replaces all of them.
	 */
	public ReportingDialog( Frame parentFrame, ObjectEntry oe, Shell shell, String dbURL, String dbUserName, String dbPassword, String dbJDBCDriver )
		throws SPIException
	{
			super(parentFrame, false);
			m_dbURL = dbURL;
			m_dbUserName = dbUserName;
			m_dbPassword = dbPassword;
			m_dbJDBCDriver = dbJDBCDriver;
			m_whichDB = "zenlocDatabaseObject";		
			
			init(parentFrame,  oe, shell);
	}
	
	public ReportingDialog( Frame parentFrame, ObjectEntry oe, Shell shell, String dbURL, String dbUserName, String dbPassword, String dbJDBCDriver, String whichDB )
		throws SPIException
	{
			super(parentFrame, false);
			m_dbURL = dbURL;
			m_dbUserName = dbUserName;
			m_dbPassword = dbPassword;
			m_dbJDBCDriver = dbJDBCDriver;
			m_whichDB = whichDB;
			
			init(parentFrame,  oe, shell);
	}
	
	/**
	 * Leaves the connection fields null, so init always reads them from the directory
	 * configuration named by whichDB.
	 */
	public ReportingDialog( Frame parentFrame, ObjectEntry oe, Shell shell, String whichDB )
		throws SPIException
	{
			super(parentFrame, false);
			m_whichDB = whichDB;		
			init(parentFrame,  oe, shell);
	}

		
	/**
	 * Must run after a constructor has set the connection fields. It checks m_dbURL to decide
	 * whether to read the configuration, then copies the settings into every report.
	 */
	private void init( Frame parentFrame, ObjectEntry oe, Shell shell )
		throws SPIException
	{	
        m_parentFrame = parentFrame;
        m_shell = shell;
    	m_objectEntry = oe;
    	
    	NamespaceSnapin ns = oe.getObjectType().getNamespace();
		if(m_dbURL == null)
		{
				m_bDatabaseConfigRead = true;		
				getDatabaseConfiguration();
		}
		
		String objectClass = oe.getObjectType().getName();
		System.out.println("Looking for objects on class : " + objectClass);
    	
    	// Reports registered for this namespace and object class come first, then those registered
    	// globally; both sets are merged into one array.
    	NamespaceTypeScope scope = new NamespaceTypeScope(Report.SNAPIN_TYPE, ns.getUniqueID(), objectClass);
		GlobalScope scope2 = new GlobalScope(Report.SNAPIN_TYPE);
    	Snapin[] snapins1 = shell.loadSnapins(scope);
		Snapin[] snapins2 = shell.loadSnapins(scope2);
		
		int count = snapins1.length + snapins2.length;
		Snapin[] snapins = new Snapin[count];
		int s1 = 0;
		int s2 = 0;
		while(s1 < snapins1.length)
		{
			snapins[s1] = snapins1[s1];
			s1++;
		}
		while(s2 < snapins2.length)
		{
			snapins[s1 + s2] = snapins2[s2];
			s2++;
		}

    	// When nothing is registered, the dialog is disposed and init returns early, leaving
    	// m_reports null and no controls built.
    	if ( snapins == null || snapins.length <= 0 )
    	{
			System.out.println("No report snapins found for: " + oe.getObjectType().getName());
			dispose();
			return;
    	}

    	m_reports = new Report[ snapins.length ];
    	int i;
    	InitSnapinInfo info = new InitSnapinInfo(shell, Report.SNAPIN_TYPE);
       	for ( i = 0; i < snapins.length; i++ )
    	{
    	    // Each loaded snapin must be a Report; any other class aborts construction with a
    	    // RuntimeException.
    	    if ( !(snapins[i] instanceof Report) )
    	        throw new RuntimeException("Invalid class registered in reporting scope: " + snapins[i].getClass().getName());
    	    
    	    m_reports[i] = (Report)snapins[i];
    	    // Snapin initialization happens before the report receives its frame, object and
    	    // database settings.
    	    m_reports[i].initSnapin(info);
			m_reports[i].setReportInfo(m_parentFrame, m_objectEntry, m_shell);
			m_reports[i].setDatabaseInfo(m_dbURL, m_dbUserName, m_dbPassword, m_dbJDBCDriver);
    	}
    	
    	// Need to sort the reports before creating the JTree, otherwise sub-trees are
    	// split according to the random ordering of the snapins array.
		Arrays.sort(m_reports);
    	
    	
        setTitle(g_res.getString("STR_TITLE"));

        setSize( 600, 500 );
        setResizable(false);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// The controls are built only after sorting, because the tree nodes and card names come
		// from m_reports.
		getContentPane().add(layoutControls());
        centerOnScreen();
    }

	protected void centerOnScreen()
	{
		Dimension mydim = getSize();
		Dimension scrdim = getToolkit().getScreenSize();
		
		// Example: the 600 by 500 dialog on a 1280 by 1024 screen is placed at (340, 262).
		int x = (scrdim.width  - mydim.width) / 2;
		int y = (scrdim.height - mydim.height) / 2;
		setLocation(x, y);
	}

	
	protected JPanel layoutControls()
	{
	
		// Two equal grid rows: the tree and description on top, the selection criteria and buttons
		// below.
		JPanel basePanel = new JPanel(new GridLayout(2,1,10,10));
		
		JPanel topPanel = new JPanel(new BorderLayout(10, 3));	// create top half panel

		NVerticalFlowLayout nVFlowLay = new NVerticalFlowLayout(true, 0);
		JPanel vPanel = new JPanel(nVFlowLay);

		// Create header
		vPanel.add(new JLabel(" "), "Left" );
		vPanel.add(new JLabel(g_res.getString("STR_AVAILABLE_REPORTS")), "Left" );
		topPanel.add(vPanel, BorderLayout.NORTH);

		// Add top tree structure
		String previousCatalog = "";
		// Maps each catalog display name to a Vector of report display names. JTree turns the keys
		// into catalog nodes and the Vector elements into report leaves.
		Hashtable catalogs = new Hashtable();
		Vector reports = null;
   		// A new group starts whenever a report's catalog name differs from the previous report's,
   		// so only adjacent reports are grouped. Catalogs A, A, B give A with two reports and B
   		// with one. A catalog that reappeared later would replace its earlier Vector in the
   		// Hashtable.
   		for ( int i = 0; i < m_reports.length; i++ )
   		{
   			if ( !m_reports[i].getCatalogDisplayName().equals(previousCatalog) )
   			{
   				if ( reports != null )
   					catalogs.put(previousCatalog, reports);
				previousCatalog = m_reports[i].getCatalogDisplayName();
				reports = new Vector();
			}
			reports.addElement(m_reports[i].getDisplayName());
   		}
        // Stores the last group, which the loop never stores because no later catalog change
        // follows it.
        if ( reports != null )
			catalogs.put(previousCatalog, reports);
   		
		// The Hashtable constructor hides the root, so the visible rows start with the catalogs.
		// Node order follows the Hashtable, not the sort.
		m_reportTree = new JTree(catalogs);
		// Single selection keeps getSelectedIndex working on exactly one path.
		m_reportTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		m_reportTree.putClientProperty("JTree.lineStyle", "Horizontal");
	
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 10, 10)); // create header panel

		JScrollPane treeView = new JScrollPane(m_reportTree); 
		gridPanel.add(treeView);

		// A non-editable, word-wrapping text area styled like a label; it holds the selected
		// report's description.
		m_descLabel = new JTextArea(" ");
		m_descLabel.setBackground(this.getBackground());
		m_descLabel.setEditable(false);
		m_descLabel.setFont(new JLabel().getFont());
		m_descLabel.setLineWrap(true);
		m_descLabel.setWrapStyleWord(true);

		JPanel descPanel = new JPanel( new BorderLayout() );
		JScrollPane desScroll = new JScrollPane(m_descLabel);
		desScroll.setBorder(new EmptyBorder(0,0,0,0));
		descPanel.add(desScroll, BorderLayout.CENTER );
		gridPanel.add(descPanel);

		topPanel.add(gridPanel, BorderLayout.CENTER);


		JPanel bottomPanel = new JPanel(new BorderLayout(10, 10));

		JPanel criteriaPanel = new JPanel(new BorderLayout());	// create criteria panel
		criteriaPanel.setBorder(new TitledBorder(new EtchedBorder(), g_res.getString("STR_SELECTION_CRITERIA")));

		// Each card is keyed by the internal catalog name followed by the report name;
		// valueChanged shows cards using the same joined key.
		m_cardPanel = new JPanel(new CardLayout());

		JScrollPane panel = null;

		// Add blank panel that is shown only when a catalog is selected
		JPanel blank_panel = new JPanel();
		// Shown when a catalog node is selected or nothing is selected.
		m_cardPanel.add("BLANK_PANEL", blank_panel);

		// Add report specific selection criteria of the form
        for ( int i = 0; i < m_reports.length; i++ )
        {
			// A report that returns null gets a centered placeholder label instead of its own
			// criteria panel.
			JPanel tempPanel = m_reports[i].layoutSelectionPanel();

			if( tempPanel == null )
			{
				// Create no selection panel
				tempPanel = new JPanel( new BorderLayout() );
				JLabel lbl = new JLabel( g_res.getString("STR_NO_SELECTION_CRITERIA") );
				lbl.setHorizontalAlignment(SwingConstants.CENTER);
				lbl.setVerticalAlignment(SwingConstants.CENTER);
				tempPanel.add( lbl, BorderLayout.CENTER );
			}
			
			// Put inside scrollable pane
			panel = new JScrollPane(tempPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			panel.setBorder(new EmptyBorder(0,0,0,0));

			m_cardPanel.add( m_reports[i].getCatalogName() + m_reports[i].getReportName(), panel );
        }
		criteriaPanel.add(m_cardPanel, BorderLayout.CENTER);
		bottomPanel.add(criteriaPanel, BorderLayout.CENTER);


		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));	// create lower right-hand corner buttons

		m_runButton = new JButton();
		Loc.setText(m_runButton, g_res.getString("STR_RUN"));
		m_runButton.addActionListener(this);
		buttonPanel.add(m_runButton);

		m_closeButton = new JButton();
		Loc.setText(m_closeButton, g_res.getString("STR_CLOSE"));
		m_closeButton.addActionListener(this);
		buttonPanel.add(m_closeButton);

		m_helpButton = new JButton();
		Loc.setText(m_helpButton, g_res.getString("STR_HELP"));
		m_helpButton.addActionListener(this);
		buttonPanel.add(m_helpButton);

		bottomPanel.add(buttonPanel, BorderLayout.SOUTH);


		// add panels
		basePanel.add(topPanel);
		basePanel.add(bottomPanel);

		// add listeners
		m_reportTree.addTreeSelectionListener(this);

		// select first item and expand it.
		if ( catalogs.size() > 0 )
		{
			// Expands the first catalog row and selects row 1, which is then that catalog's first
			// report, so valueChanged fills the description and the card at once. The listener is
			// registered before this, so it sees the selection.
			m_reportTree.expandRow(0);
			m_reportTree.setSelectionRow( 1 );
		}
		
		JPanel mainPanel = new JPanel ( new BorderLayout() );
		mainPanel.add( basePanel, BorderLayout.CENTER );
		mainPanel.add( Box.createRigidArea(new Dimension(5,1)), BorderLayout.WEST );
		mainPanel.add( Box.createRigidArea(new Dimension(5,1)), BorderLayout.EAST );
		
		return mainPanel;
	}
	
	@Override
	public void actionPerformed( ActionEvent e )
	{
		Object src = e.getSource();
		if ( src == m_closeButton )
	    {
	    	dispose();
	    }
	    else if ( src == m_runButton )
	    {
			// Run does nothing when a catalog is selected or when the report rejects its criteria
			// in validateSelection.
			int index = getSelectedIndex();
			if ( index != -1 && m_reports[index].validateSelection() )
			{
				// Example: a catalog named Inv gives the folder REPORTING_DIRECTORY + "Inv\" + the
				// language folder, and the catalog file "Inv.cat".
				String rptDir = REPORTING_DIRECTORY + m_reports[index].getCatalogName() + "\\" + g_res.getString("STR_LANGUAGE_DIRECTORY");
				String catFile = m_reports[index].getCatalogName() + ".cat";
				ReportViewerDlg rvd = new ReportViewerDlg( m_parentFrame, rptDir, catFile);
				
				String dbUrl = m_dbURL;
				System.out.println("*************** URL before=" + dbUrl + "*********************" );
				// Only a URL read from the directory is completed; a URL given to a constructor is
				// used as is. The directory service name is appended when it is non-empty;
				// otherwise the report's own service name is appended.
				if( m_bDatabaseConfigRead)
				{
						
					if( m_dbJDBCServiceName != null)
					{
						if( m_dbJDBCServiceName.length() >0 )
						{
							dbUrl = dbUrl + m_dbJDBCServiceName;
						}
						else
						{
							dbUrl = dbUrl + m_reports[index].getDatabaseServiceName();
						}
							
					}
					else
					{
						dbUrl = dbUrl + m_reports[index].getDatabaseServiceName();
					}
				}
				
				System.out.println("*************** URL after=" + dbUrl + "*********************" );
	
				// The viewer's connection is changed only when both the URL and the driver are
				// known; the returned flag is only logged.
				if ( dbUrl != null && m_dbJDBCDriver != null )
				{
					boolean ret = false;
					ret = rvd.modifyConnection(dbUrl, dbUrl, m_dbUserName, m_dbPassword, m_dbJDBCDriver);
					System.out.println("*************** modifyConnection returned =" +ret + "*********************" );

				}
				
				// Generation uses the report's internal name, its query and its current parameter
				// values.
				rvd.genReport( m_reports[index].getReportName(), null, m_reports[index].getReportQuery(), m_reports[index].getReportParamValues() );
			}
	    }
	    else if ( src == m_helpButton )
	    {
	    	showHelp();
	    }
	}

	/**
	 * Called on every tree selection change, including the first one made in layoutControls.
	 */
	public void valueChanged( TreeSelectionEvent e )
	{
		int index = getSelectedIndex();
		// -1 means a catalog node or an empty selection. The catalog hint text and the blank card
		// are then shown, and Run and Help are disabled.
		if ( index != -1 )
		{
			m_descLabel.setText(m_reports[index].getDescription());
			
			CardLayout cl = (CardLayout)(m_cardPanel.getLayout());
			cl.show( m_cardPanel, m_reports[index].getCatalogName() + m_reports[index].getReportName());
			
			m_runButton.setEnabled(true);
			m_helpButton.setEnabled(true);
		}
		else
		{
			m_descLabel.setText(g_res.getString("STR_CATALOG"));

			CardLayout cl = (CardLayout)(m_cardPanel.getLayout());
			cl.show( m_cardPanel, "BLANK_PANEL" );
			
			m_runButton.setEnabled(false);
			m_helpButton.setEnabled(false);
		}
	}

	/**
	 * Passes the request to the selected report; nothing happens when a catalog is selected.
	 */
	private void showHelp()
	{
		int index = getSelectedIndex();
		if ( index != -1 )
	       m_reports[index].showHelp();
	}

	/**
	 * Maps the selected tree path back to an index in m_reports, or returns -1 when no report leaf
	 * is selected.
	 */
	private int getSelectedIndex()
	{
		int index = -1;
        
	    TreePath path = m_reportTree.getSelectionPath();
	    // A report leaf's path has three parts: the hidden root, the catalog and the report.
	    // Shorter paths are catalogs or the root.
	    if ( path != null && path.getPathCount() > 2 )
	    {
	    	path.getParentPath();
	    	
       		for ( int i = 0; i < m_reports.length; i++ )
       		{
       			String pathZero = getPathString(path, 1);
		    	String pathOne = getPathString(path, 2);
		    	if ( pathZero != null && pathOne != null )
		    	{
		    		// Compares the display names of both the catalog and the report, and returns
		    		// the first report whose pair equals the path.
		    		if ( m_reports[i].getDisplayName().equals(pathOne) &&
		    		     m_reports[i].getCatalogDisplayName().equals(pathZero) )
		    		{
		    			index = i;
		    			break;
		    		}	
		    	}
       		}
       	}
       	return index;
	}

	/**
	 * Returns the String user object of the tree node at the given path position, or null if the
	 * node is not a DefaultMutableTreeNode or holds no String.
	 */
	private String getPathString( TreePath path, int component )
	{
		String retString = null;
		Object compObject = path.getPathComponent( component );
       	if (compObject != null && compObject instanceof DefaultMutableTreeNode)
       	{
			Object userObject = ((DefaultMutableTreeNode)compObject).getUserObject();
			
       		if ( userObject instanceof String )
       		{
	       		retString = (String)userObject; 
			}
       	}
		return retString;
	}

	/**
	 * Reads the connection settings for m_objectEntry; its namespace must be the NDS namespace for
	 * the cast to succeed.
	 */
	private void getDatabaseConfiguration()
	{
		NDSNamespace ns = (NDSNamespace)m_objectEntry.getObjectType().getNamespace();
		String objectName = ns.getUnrootedName(m_objectEntry);
		String treeName = m_objectEntry.getRoot().getName();

		DBConfig dbConfig = null;
		try
		{
			// Objects of the zendbDatabase type are read directly; any other type is read through
			// the services configuration named by m_whichDB.
			if ( m_objectEntry.getObjectType().getName().equals( C_ZENDB_DATABASE ) )
			{
				dbConfig = new DBConfig();
				dbConfig.m_szUserName = DATABASE_USER;
				dbConfig.m_szPassword = DATABASE_PASSWORD;
				dbConfig.m_szJDBCDriver = DATABASE_DRIVER;
				dbConfig.m_szJDBCProtocol = DATABASE_PROTOCOL;
				dbConfig.m_szJDBCSubProtocol = DATABASE_SUBPROTOCOL;
				dbConfig.m_szJDBCSubName = DATABASE_SUBNAME;
				dbConfig.m_szJDBCPort = DATABASE_PORT;
				// dbConfig is already assigned here, so if this read throws, the preset defaults
				// are still copied below, along with the object's URL field as it stands.
				dbConfig.readDBConfigFromObject( objectName, treeName );
			}
			else
			{
				ServicesConfiguration servicesConfig = new ServicesConfiguration();
				
				servicesConfig.m_dbConfig.m_szUserName = DATABASE_USER;
				servicesConfig.m_dbConfig.m_szPassword = DATABASE_PASSWORD;
				servicesConfig.m_dbConfig.m_szJDBCDriver = DATABASE_DRIVER;
				servicesConfig.m_dbConfig.m_szJDBCProtocol = DATABASE_PROTOCOL;
				servicesConfig.m_dbConfig.m_szJDBCSubProtocol = DATABASE_SUBPROTOCOL;
				servicesConfig.m_dbConfig.m_szJDBCSubName = DATABASE_SUBNAME;
				servicesConfig.m_dbConfig.m_szJDBCPort = DATABASE_PORT;
				// dbConfig is assigned only after this read succeeds, so a failure here leaves it
				// null.
				servicesConfig.readConfiguration( m_whichDB,objectName, treeName );
				dbConfig = servicesConfig.m_dbConfig;
			} 
		}
		catch ( NamingException nex)
		{
			//Do nothing. Reporting won't set the database driver information
		}
		catch( NDSUtilsException ndsex)
		{
			//Do nothing. Reporting won't set the database driver information
		}

		// Without a configuration, the connection fields keep their constructor values.
		if ( dbConfig == null )
			return;

		// Replaces all the connection fields, including any that were given to the constructor.
		m_dbURL = dbConfig.m_szURL;
		m_dbUserName = dbConfig.m_szUserName;
		m_dbPassword = dbConfig.m_szPassword;
		m_dbJDBCDriver = dbConfig.m_szJDBCDriver;
		m_dbJDBCServiceName= dbConfig.m_szJDBCSIDService;
	}

}
