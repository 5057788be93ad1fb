/*
 * Lists installed products in a table and lets the user remove one by running its uninstaller or
 * add one from a chosen source location. Button handlers on the event thread write a request code
 * into queue and resume serviceThread, whose run loop does the slow work and then suspends itself
 * again. The row chosen in the table is kept in selectedRow, which the removal path reads.
 * Installing runs clearCpData, findSourceLocation, copyFiles, setClassPath and editResponseFile in
 * that order, then launches a setup script. The nested NISetupUI dialog blocks the calling thread
 * with suspend/resume until a button or a window close answers it.
 */
package com.novell.application.install;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.netware.NInPDB;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.ui.NITableCellRenderer;
import com.novell.application.install.ui.NITableModel;
import com.novell.application.install.ui.Space;
import com.novell.application.install.util.Browsable;
import com.novell.application.install.util.Browser;
import com.novell.application.install.util.CopyEngine;
import com.novell.application.install.util.DiskPrompter;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.LoginPrompter;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.NINativeRoutines;
import com.novell.application.install.util.PleaseWaitBox;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.Qualifier;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.StreamMetaData;
import com.novell.application.install.util.Util;
import com.novell.application.install.util.XmFormLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.InputStream;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class NISetup extends JFrame 
			implements ActionListener, Runnable, ListSelectionListener, WindowListener {

	Setup setup;
	static final String template = "/TEMPLATE=";
	Font font;
	PropertiesMsgFile mf;
	/**
	 * Source of the product files. The constructor starts it at "A:", and findSourceLocation later
	 * replaces that with the path the user enters.
	 */
	InstallLocation location;
	/**
	 * Destinations filled in by copyFiles. jarDest and libDest are assigned only when
	 * Util.getOStype() returns 1.
	 */
	FileLocation dataDest;
	FileLocation jarDest;
	FileLocation libDest;
	String templateName;
	Driver driver;

	Thread serviceThread;
	/**
	 * Request code handed from actionPerformed to run: INSTALL, REMOVE or EMPTY. Its default of 0
	 * matches none of them.
	 */
	int queue;
	final int OK_BUTTON = 1;
	final int CANCEL_BUTTON = 2;
	final int HEIGHT = 300;
	final int WIDTH = 450;
	private final int MAX_PATH_SIZE = 255;
	FeButton okButton;
	FeButton installButton;
	FeButton helpButton;
	FeButton removeButton;
	JLabel title;
	static final int EMPTY = 1;
	static final int CUSTOMIZE = 2;
	static final int INSTALL = 3;
	static final int REMOVE = 4;
	JPanel bottomPanel;
	private JPanel gridWrapper = new JPanel();
	
	Vector locationList = new Vector();
	private JTable table;
	private NITableModel model;
	private ListSelectionModel selectionModel;
	JScrollPane sp;
	/**
	 * Table row acted on by removal. -1 means no row; valueChanged sets it, and removeProduct
	 * resets it.
	 */
	int selectedRow = -1;
	/**
	 * Product database handle, created anew on each refresh when the OS type is 1.
	 */
	NInPDB Pdb;

	/**
	 * Main program driver.
	 */
	public static void main(String args[]) {
		// Building the frame starts the service thread and shows the window, so the program keeps
		// running after main returns.
		NISetup setup = new NISetup(args);
	}

	/**
	 * Constructor.
	 */
	public NISetup(String args[]) {
		super("");
		// Load the console log module

		try {
			// The console command's failure is ignored, so the window still comes up where the
			// command cannot run.
			String cmd = "load conlog";
			Runtime rtime = Runtime.getRuntime();
			rtime.exec( cmd );
		} catch (Exception e) {
		}
		
		// The driver supplies the message file, font, log file and help pages used throughout this
		// class.
		driver = new Driver();
		driver.setNITargetRelativeDirectory( "update" );
		driver.setStartType(INSTALL);
		mf = driver.getMsgFile();
		this.font = driver.getFont();

		// Set up the frame.
		setTitle(mf.getMessage("NiSetup.ProductListTitle"));
		this.addWindowListener( this );
		setFont( font );
		getContentPane().setLayout( new BorderLayout( 10, 8 ) ); 
		setSize( WIDTH , HEIGHT );

		// Add the title label.
		title = new JLabel(mf.getMessage("NiSetup.ProductList"));
		title.setFont(font);
		title.setBounds( getInsets().left, getInsets().top, 330, 26 );
		title.setSize( 300, 40 );
		getContentPane().add( title, BorderLayout.NORTH );

		// Add the columns etc.
		createTable();
		
		// Add the list of installed products.
		setProductContents();

		// Lay out the table.
		gridWrapper.setLayout( new XmFormLayout(
								"Tree.top=form.top," +
								"Tree.bottom=form.bottom," +
								"Tree.left=form.left," +
								"Tree.right=form.right") );
		gridWrapper.add("Tree", sp);
		gridWrapper.setBackground( Color.white );
		getContentPane().add(gridWrapper, BorderLayout.CENTER);

		bottomPanel = new JPanel();
		removeButton = new FeButton(mf.getMessage("FeButton.Delete")); 
		removeButton.addActionListener( this );
		installButton = new FeButton(mf.getMessage("FeButton.Add")); 
		installButton.addActionListener( this );
		okButton = new FeButton(mf.getMessage("FeButton.Close"));
		okButton.addActionListener( this );
		helpButton = new FeButton(mf.getMessage("FeButton.Help"));
		helpButton.addActionListener( this );

		JSeparator separator = new JSeparator();
		JPanel buttonArea = new JPanel();
		buttonArea.setLayout( new BorderLayout() );
		buttonArea.add( separator, BorderLayout.NORTH );
		buttonArea.add( bottomPanel, BorderLayout.CENTER );
		bottomPanel.setLayout( new FlowLayout( FlowLayout.RIGHT, 2, 8 ));
		bottomPanel.add( removeButton );
		bottomPanel.add( installButton );
		bottomPanel.add( new Space() );
		bottomPanel.add( okButton );
		bottomPanel.add( new Space() );
		bottomPanel.add( helpButton );
		
		// Stays disabled until valueChanged finds a selected row whose uninstaller name qualifies.
		removeButton.setEnabled(false);
		getContentPane().add( buttonArea, BorderLayout.SOUTH ); 
		// On its first pass, run sees queue still at 0, which matches neither INSTALL nor REMOVE.
		// It sets EMPTY and suspends until a button resumes it.
		serviceThread = new Thread( this );
		serviceThread.start();
		// This default path pre-fills the text field of the source-location dialog.
		location = new InstallLocation();
		location.setPath("A:"); 
		location.setAttribute("name", "Source Location");
		location.setSource();
		location.setAbsolute();
		setVisible( true );
	}

	/**
	 * Builds the table with two columns, product name and version, each drawn by a renderer that
	 * reads the shared model.
	 */
	private void createTable()
	{

		model = new NITableModel();
		table = new JTable(model);
		sp = new JScrollPane( table );
		table.setBackground(Color.white);
		sp.setBackground(Color.white);

		selectionModel = table.getSelectionModel();
		selectionModel.addListSelectionListener(this);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setColumnSelectionAllowed(false);
		table.setShowGrid(false);
		table.setIntercellSpacing( new Dimension(0,1) );
		// With auto-creation off, the table shows only the two columns added below, whatever the
		// model reports.
		table.setAutoCreateColumnsFromModel( false );

		// Set up the header.
		JTableHeader header = table.getTableHeader();
		header.setUpdateTableInRealTime(false);
		header.setReorderingAllowed(false);
		
		// Create the product name column
		TableColumn nameColumn = new TableColumn();
		nameColumn.setCellRenderer( new NITableCellRenderer( model ));
		nameColumn.setHeaderValue(mf.getMessage("NiSetup.ProductName"));
		nameColumn.setPreferredWidth(200);
		
		header.setFont( font );
				
		table.addColumn( nameColumn );

		// Create the version column
		TableColumn versionColumn = new TableColumn();
		versionColumn.setCellRenderer( new NITableCellRenderer( model ));
		versionColumn.setHeaderValue(mf.getMessage("NiSetup.Version"));
		versionColumn.setPreferredWidth(75);
		table.addColumn( versionColumn );

	}

	public void setProductContents() {
		// Clearing first keeps a rescan after a removal from listing each product twice.
		model.clearVectors();
		
		driver.getLogFile();
		
    	//
    	// Check the OS Version
    	//
        switch( Util.getOStype() ) {
 		// OS type 1 reads the real product database. Any other type fills the table with two fixed
 		// rows whose version text carries no label.
 		case 1:
        	Pdb = new NInPDB();


        	// Open the product database on the server
        	int result = Pdb.open();
        	// A result of 0 means the database opened; any other result leaves the table empty and
        	// skips close.
        	if ( result == 0 ) {
        		String zProductID = null;
        		String zProductVersion = null;
        		String zProductDescription = null;

    	        // The first call passes null, and later calls pass the ID fetched at the bottom of
    	        // the loop. A nonzero return from getProductInfo ends the scan.
    	        while ( Pdb.getProductInfo( zProductID ) == 0 ) {

    	        	String zCurProductID = Pdb.getStringCurProductID();
    	        	zProductVersion = Pdb.getStringProductVersion();
    	        	zProductDescription = Pdb.getStringProductDescription();
    	        	// A product missing its version or description is not listed, but the scan
    	        	// still moves on to the next one. The version cell reads as the localized
    	        	// "Version" label, a space, then the version, e.g. "Version 1.1".
    	        	if (zProductVersion != null && zProductDescription != null) {
    	        		model.addProduct(zProductDescription, 
    	        				mf.getMessage("NiSetup.Version") + " " + zProductVersion, 
    	        				zCurProductID,
    	        				Pdb.getStringUninstallNLM());
    	        	}
    	            // are we done?
    	            if (Pdb.getNextProductID()[0] == 0)
    	                // done
    	                break;
    	            zProductID = Pdb.getStringNextProductID();
    	                        
    	        } // while (GetNextProductID()...)
    	        	
    	    	Pdb.close();	        
        	} // if (Open())   		
		break;
 		
	 	default:
            String zProductID = "prod1";
            String zProductVersion = "1.1";
            String zProductDescription = "product1";
            String zProductUninstaller = "NiRemove.nlm";
	 		model.addProduct(zProductDescription, 
	        			zProductVersion, 
	        			zProductID,
	        			zProductUninstaller);
	 		String zProductID2 = "prod2";
            String zProductVersion2 = "1.2";
            String zProductDescription2 = "product2";
            String zProductUninstaller2 = "Remove.nlm";
	 		model.addProduct(zProductDescription2, 
	        			zProductVersion2, 
	        			zProductID2,
	        			zProductUninstaller2);	 		
	 		break;
		
		} // Switch or condition	        	
	       	
	}

	/**
	 * Handles one queued request per pass. INSTALL hides the window and ends the process once
	 * installProduct returns, whether the install finished or was cancelled. REMOVE shows a wait
	 * box, runs the uninstaller, reloads the list and shows the window again. Each pass ends by
	 * setting EMPTY and suspending until actionPerformed resumes the thread.
	 */
	public void run() {
		while ( true ) {
			if ( queue == INSTALL ) {
				setVisible( false );
				this.installProduct();
				this.exit(0);					
			} else if ( queue == REMOVE) {
				setVisible( false );
				Object[] args = new Object[1];
				// selectedRow is valid here because REMOVE is queued only from removeButton, which
				// is enabled only after a row is selected.
				args[0] = model.getDesc(selectedRow);
				PleaseWaitBox please = new PleaseWaitBox( this, 
					mf.getMessage("Driver.Wait"), 
					mf.getMessage("NiSetup.RemoveProduct", args) );
				removeProduct();
				
				setProductContents();
				please.dispose();
				setVisible( true );
			}
			queue = EMPTY;
			serviceThread.suspend();
		}
	}

	/**
	 * Starts the row's uninstaller command, then polls the cpdata key "uninstalldone" once a
	 * second. It stops when the key reads "yes", deleting the key so the next removal starts
	 * fresh, or when cycle_count passes max_cycle. cycle_count rises before each sleep, so the
	 * 121st sleep makes it 121 > 120, about two minutes in all. If the CPDataJV class cannot be
	 * loaded, the exception skips the wait entirely.
	 */
	public void removeProduct() {
		try {
			Runtime rtime = Runtime.getRuntime();
			rtime.exec(model.getNlm(selectedRow));
		} catch (Exception e) {
		}

		// wait for the uninstaller to set uninstalldone in cpdata,
		// checking every second for up to 2 minutes
		int delay_time = 1000;
		int max_cycle = 120;
		CpDataNLM cpLib = null;

		try {
			cpLib = (CpDataNLM) Class.forName("CPDataJV").newInstance();
			if( cpLib != null ) {
				String libValue;
				int cycle_count = 0;

				while( true ) {
					libValue = cpLib.CPDataGet( "uninstalldone" );

					if( libValue != null ) {
						if( libValue.equals("yes") ) {
							cpLib.CPDataDelete( "uninstalldone" );
							break;
						}
					} 

					try {
						cycle_count++;
						Thread.sleep( delay_time );
					} catch( InterruptedException ie ) {
					}

					if( cycle_count > max_cycle )
						break;
				}
			}
		} catch (Exception e) {
		}

		// selectedRow and the button are reset after clearSelection, so they override whatever the
		// selection listener sets when the selection empties.
		table.clearSelection();
		table.repaint();
		selectedRow = -1;
		removeButton.setEnabled(false);
	}

	/**
	 * Add margins for insets.
	 */
	public Insets getInsets() {
		// Adds 10 pixels at the top and 7 on each side. The title label's bounds in the
		// constructor use these enlarged insets.
		Insets insets = super.getInsets();
		return new Insets( insets.top + 10, insets.left + 7, insets.bottom, 
				insets.right + 7);
	} 

	/**
	 * Make sure the button is focused and centered.
	 */
	public void setVisible( boolean value ) {
		// Centers the frame before showing it. A 450x300 frame on a 1024x768 screen lands at (287,
		// 234).
		if ( value ) {
			Rectangle bounds = this.getBounds();
			Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
			this.setLocation((size.width - bounds.width) / 2,
							(size.height - bounds.height) / 2);
			okButton.requestFocus();
		}
		super.setVisible( value );
	}
	
	/**
	 * An empty selection is treated as row 0. Otherwise the lowest selected index is used, which
	 * is the only one in single-selection mode.
	 */
	public void valueChanged(ListSelectionEvent e) {
        int index = -1;
        ListSelectionModel lsm = (ListSelectionModel)e.getSource();
        table.repaint();
        
        if (lsm.isSelectionEmpty()) {
			lsm.setLeadSelectionIndex(0);
			index = 0;
        } else {
			index = lsm.getMinSelectionIndex();
        }
        
        if( index != -1) {
        	selectedRow = index;
        	String modName = null;
        	
        	modName = model.getNlm(selectedRow);
        	if(modName != null) {
              	modName = modName.toUpperCase();
        	}
        	
        	// Only products with a known uninstaller can be removed.
	    	if ( (modName != null) && ( (modName.indexOf("NIRMV") > -1 )
	    			|| ( modName.indexOf("NIREMOVE") > -1 ) ) ) 
	    		removeButton.setEnabled( true );
	    	else
	    		removeButton.setEnabled( false );
        }
	} 

	/**
	 * Runs on the event thread, so long work is handed to the service thread. queue is set before
	 * resume so that run sees the new request. Removal first asks for confirmation and is queued
	 * only if the user answers OK.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if ( source == installButton ) {
			queue = INSTALL;
			serviceThread.resume();
		} else if ( source == helpButton) {
			onHelp();
		} else if ( source == removeButton ) {
			Object[] args = new Object[1];
			args[0] = model.getDesc(selectedRow);

			MessageBox messageBox = new MessageBox( this, 
			mf.getMessage("NiSetup.ConfirmTitle"), 
			mf.getMessage("NiSetup.ConfirmMsg", args ), MessageBox.BUTTONS_OKCANCEL, MessageBox.ICON_QUESTION );
			int result = messageBox.display();
			messageBox.dispose();
			if (result == MessageBox.OK_BUTTON) {
				queue = REMOVE;
				serviceThread.resume();			
			}
		} else if ( source == okButton ) {
			this.exit(0);
		} 
	}
	public void windowClosing( WindowEvent event ) {
		exit( 0 );
	} 

	/**
	 * Exit the install program.
	 */	
	private void exit( int status ) {	
		System.exit( status );
	}

	public void windowClosed( WindowEvent event ) {
	} 

	public void windowOpened( WindowEvent event ) {
	} 

	public void windowIconified( WindowEvent event ) {
	}

	public void windowDeiconified( WindowEvent event ) {
	}

	public void windowActivated( WindowEvent event ) {
	}

	public void windowDeactivated( WindowEvent event ) {
	}

	public void onHelp() {
		driver.showHelp(this,"productList.html");
	}

	private void log( String event ) {
		System.err.println( event );
	}

	// *********************************************************************************
	// Major workflow
	// *********************************************************************************

	/**
	 * Install a product.
	 */
	public void installProduct() {
		// The template name is the response file that editResponseFile edits in the data
		// destination. A cancel or failed copy returns early, and run then exits the process.
		templateName = "product.ni";
		// clear the cpdata so that this App will not find it
		clearCpData();
		// Step 1: find the source location
		// ********************
		if (findSourceLocation() != 0) 
			return;

		PleaseWaitBox wait = new PleaseWaitBox( this, 
					mf.getMessage("Driver.Wait"), mf.getMessage("Progress.Copying"));

		// Step 2: copy files
		// ********************	
		if (copyFiles()  != 0) {
			wait.dispose();
			return;
		}

		setClassPath();
		this.editResponseFile( templateName );

		// The log file is closed before the setup script starts.
		driver.closeLogFile();

        // Execute the runsetup command
        try {
            // The script is started and not waited for.
            String[] cmd = { "sys:/ni/bin/runsetup.ncf" };
            Runtime rtime = Runtime.getRuntime();
            rtime.exec(cmd);
        } catch (Exception e) {
        }

	}

    /** 
     * Clear the cpdata so that this App will not find it 
     */
     private void clearCpData() {
        // Deletes the keys cpdata1 through cpdata7 and "uninstalldone". If the CPDataJV class
        // cannot be loaded or a deletion throws, the remaining deletions are skipped silently.
        CpDataNLM cpLib = null;

        try {
             cpLib = (CpDataNLM) Class.forName("CPDataJV").newInstance();

             if( cpLib == null ) {
                  return;
             }

             cpLib.CPDataDelete( "cpdata1" );
             cpLib.CPDataDelete( "cpdata2" );
             cpLib.CPDataDelete( "cpdata3" );
             cpLib.CPDataDelete( "cpdata4" );
             cpLib.CPDataDelete( "cpdata5" );
             cpLib.CPDataDelete( "cpdata6" );
             cpLib.CPDataDelete( "cpdata7" );
             cpLib.CPDataDelete( "uninstalldone" );
        } catch (Exception e) {
        }
     }

	// *********************************************************************************
	// Minor workflow
	// *********************************************************************************

	/**
	 * Ask for the product's source location.
	 */
	private int findSourceLocation() {
		// A status of 2 is NISetupUI's CANCEL_BUTTON and yields -1. Any other status stores the
		// entered path in location and yields 0.
		int status = 2;
		
		NISetupUI sourceLocation = new NISetupUI(this, mf, this.font);
		status = sourceLocation.display();
		if (status == 2)
			return -1;

		location.setPath( sourceLocation.getLocationString() );
		location.setMediaDescription( "Install" );
		location.setMediaFileName( "product.ni" );
		sourceLocation.dispose();
		if ( status == 2 )
			return -1;
		return 0;
	}

	/**
	 * Copy files from the source location to the data destination.
	 */
	private int copyFiles() {
		// Setup the installer destinations.
    	//
    	// Check the OS Version
    	//
		switch( Util.getOStype() ) {
		
 		case 1:
				dataDest = new FileLocation();
				dataDest.setPath("sys:/ni/data");

				jarDest = new FileLocation();
				jarDest.setPath("sys:");

				libDest = new FileLocation();
				libDest.setPath("sys:/ni/lib");
				try {
					dataDest.validate( false, true );
					jarDest.validate( false, true );
					libDest.validate( false, true );
				} catch ( Exception exception ) {
				}
				break;
 		
	 	default:		
				dataDest = new FileLocation("c:/ni~sbunch/ni/bin");
				break;
			}

		// Copy the product file from the source location.
		FileLocation destination = null;
		try {
			destination = location.getFileLocation();
		} catch ( Exception e ) {
		}
		String name = "product.ni";
		// product.ni comes from the source root. The same location object then gets "/install"
		// appended, so sp.db is read from there; a source of "A:" gives "A:/install".
		if (copyFile( name, destination, dataDest) == -1)
			return -1;

		NINativeRoutines zNiStat = new NINativeRoutines();
		BitSet attribute = new BitSet();
        attribute.set( 3 );
        attribute.set( 4 );
        attribute.set( 1 );
		// Changes the stream attributes of the copied product.ni in the data destination.
		zNiStat.setStreamAttributes(dataDest.
					getLocalPath() + "/" + "product.ni" , attribute );
		// Copy the installer database file.
		name = "sp.db";
		destination.setPath( destination.getPath() + "/install" );
		if (copyFile(name, destination, dataDest) == -1)
			return -1;
		
		// The outcome of the jar copy does not affect the value returned here.
		copyJarFiles();
		
		return 0;
	}

	/**
	 * Reads the source file's attributes and date first so the copy can carry them. If no metadata
	 * is available, nulls are passed. Returns -1 when the copy throws and 0 otherwise.
	 */
	private int copyFile( String name, FileLocation source, FileLocation dest ) {

		BitSet attributes = null;
		Date date = null;

		CopyEngine engine = new CopyEngine();
		try {
			// Preserve attributes if possible.
			InputStream stream = source.getInputStream( name );
			if ( stream != null ) {
				StreamMetaData metaData = source.getStreamMetaData( name );
				if ( metaData != null ) {
					attributes = metaData.getStreamAttributes();
					date = metaData.getStreamDateAndTime();
				}
				// The stream is opened only to confirm the file is present before metadata is
				// read, then closed.
				stream.close();
			}
		} catch ( Exception exception ) {
			// Ignore metadata.
		}

		try {
			engine.copy( source, dest, 
							name, name, 9L, null, date, attributes, null );
		} catch ( Exception exception ) {
			return -1;
		}
		return 0;
	}

	/**
	 * Copies every .JAR or .CLASS file from <source>/install/lib into libDest. Names are
	 * uppercased before the copy, so copies get uppercase names.
	 */
	private void copyLibFiles() {
		CopyEngine copyEngine = new CopyEngine();
		FileLocation source = new FileLocation();
		source.setPath( location.getPath() + "/install/lib" );

		try {
			source.validate( false, false );
		} catch ( Exception exception ) {
		}

		try {
			for ( Enumeration e = source.list(); e.hasMoreElements(); ) {
				String fileName = ( (String) e.nextElement() ).toUpperCase();
				if ( fileName.endsWith(".JAR") || fileName.endsWith(".CLASS") ) {
					copyEngine.copy( source, libDest, fileName, fileName );
				}
			}
		} catch ( Exception exception ) {
		}
	}

	// Copy the jar files to sys: and extract them there
	private void copyJarFiles() {
		CopyEngine copyEngine = new CopyEngine();
		FileLocation source = new FileLocation();
		String baseDir = "sys:";
		String javaOptions[] = new String[4];
		source.setPath( location.getPath() + "/install/jar" );

		try {
			source.validate( false, false );
		} catch ( Exception exception ) {
		}

		try {
			for ( Enumeration e = source.list(); e.hasMoreElements(); ) {
				String fileName = ( (String) e.nextElement() ).toUpperCase();
				if ( fileName.endsWith(".JAR") ) {
					copyEngine.copy( source, jarDest, fileName, fileName );
					javaOptions[0] = "jar";
					javaOptions[1] = "-J-envCWD=\\";
					javaOptions[2] = "-xf";
					javaOptions[3] = baseDir + "\\" + fileName;
					Process proc = Runtime.getRuntime().exec( javaOptions );
					// Waiting keeps the archive in place until extraction has finished reading it.
					proc.waitFor();
					deleteFile( baseDir + "//" + fileName );
				}
			}
		} catch ( Exception exception ) {
		}
	}

	/**
	 * Resets the file's stream attributes before deleting it through java.io.File. Whether the
	 * delete succeeded is not checked.
	 */
	private void deleteFile( String fileName ){

		NINativeRoutines ninr = new NINativeRoutines();
		BitSet attribs = new BitSet();
		attribs.set( 3 );
		attribs.set( 4 );
		attribs.set( 1 );
		attribs.set( 2 );
		ninr.setStreamAttributes( fileName, attribs );

		File toDelete = new File( fileName );
        toDelete.delete();
	}	

	/**
	 * Set the NIPATH environment variable so that the archives in the
	 * lib directory can be found.
	 */
	private void setClassPath() {
	   	//
    	// Check the OS Version
    	//
 		String directory;
 		
        // The library directory depends on the OS type: "SYS:\NI\LIB" for type 1, a fixed local
        // path otherwise.
        switch( Util.getOStype() ) {
		
 		case 1:
			directory = new String("SYS:\\NI\\LIB");
			break;
			 		
			default:		
				directory = new String("c:/ni~sbunch/ni/lib");
				break;
		}
		String oldClassPath = System.getProperty("java.class.path");
		StringBuffer zClassPath = new StringBuffer(oldClassPath);
		StringBuffer append = new StringBuffer();
		String oldClassPathTemp = new String(zClassPath).toUpperCase();
		// Collect the archives in the lib directory that are not on the class path
		FileLocation files = new FileLocation( directory, null, null, null, null );
		try {
			for ( Enumeration e = files.list(); e.hasMoreElements(); ) {
				String fileName = ( (String) e.nextElement() );
				String tempName = fileName.toUpperCase();
				// A file is appended if className accepts it and its uppercase name occurs nowhere
				// in the uppercased class path; the match is by substring. With class path
				// "SYS:\NI\LIB\A.JAR" and files A.JAR and B.ZIP, append becomes
				// ";SYS:\NI\LIB/B.ZIP".
				if ( className(tempName) && (oldClassPathTemp.indexOf( tempName ) == -1) ) {
					append.append( ";" + directory + "/" + fileName ); 
				}
			}
		} catch ( Exception exception ) {
		}
	
		//**Set the envset nipath variable if NetWare
		
		if (Util.getOStype() == 1) {
			try {
				StringTokenizer st = new StringTokenizer(append.toString(),";" );
				while (st.hasMoreTokens()) {
					Runtime rtime = Runtime.getRuntime();
					rtime.exec( "ENVSET NIPATH=$NIPATH;"+st.nextToken().trim() );
				}
				Util.delay (5000L);
			} catch (Exception zIoe) {
			}
		}
		else {		
		
			try {
			      Runtime.getRuntime().exec( "SET NIPATH=" + zClassPath.toString());	
				  Util.delay (5000L);
			} catch (Exception e) {
			}

		}		
	}

	/**
	 * Accepts names ending ".ZIP" or ".JAR" except "NISETUP.JAR". The test is case-sensitive, so
	 * callers pass uppercased names: "LIB.ZIP" passes, but "lib.jar" does not.
	 */
	public boolean className( String fileName ) {
		String [] ext = {".ZIP", ".JAR"};
		final int length = ext.length;
		for ( int i=0; i < length; i++) {
			if (fileName.endsWith(ext[i]) && !fileName.endsWith("NISETUP.JAR")) { 	
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Writes the source path, minus any trailing install directory, under "Install Full Path" in
	 * the Initialization section of the template copied into dataDest. Any failure prints a
	 * message and is otherwise ignored.
	 */
	private void editResponseFile( String template ) {
		try {
			// Initialize the response file.
			ResponseFile file =
				new ResponseFile( dataDest.getLocalPath() + "/" + template );
			file.initialize( false, false );
			file.putString(
					"Initialization",
					"Install Full Path",
					removeInstallSubpath( location.getPath() ));
			file.putString( null, null, null );
		} catch ( Exception exception ) {
			System.out.println( "Error writing response file" );
		}
	}

	 /**
	  * This method should be used sparingly but it can be used to remove the \install
	  * directory path from a string.
	  */
	 private String removeInstallSubpath( String oldFullPath ) {
	 	String upper = oldFullPath.toUpperCase();
	 	int index = 0;
	 	boolean removed = false;

	 	if ( upper.endsWith("\\INSTALL") ) {
	 		index = upper.lastIndexOf("\\INSTALL");
	 		removed = true;
	 	} else if ( upper.endsWith("/INSTALL") ) {
	 		index = upper.lastIndexOf("/INSTALL");
	 		removed = true;
	 	} else if ( upper.endsWith(".INSTALL") ) {
	 		removed = false;
	 	} else if ( upper.endsWith("INSTALL") ) {
	 		index = upper.lastIndexOf("INSTALL");
	 		removed = true;
	 	}

	 	if ( removed ) {
	 		return oldFullPath.substring( 0, index );
	 	}
	 	return oldFullPath;
	 }

	/**
	 * Asks the user for the source directory. display records the calling thread, starts child to
	 * show the window and suspends the caller. The OK, cancel and window-close paths hide the
	 * window and resume the caller, which then reads selectedButton. Because child can start only
	 * once, display can be called only once per dialog.
	 */
	static class NISetupUI extends JFrame 
					implements Runnable, WindowListener, ActionListener, Qualifier {
		private NISetup owner;
		final int OK_BUTTON = 1;
   		final int CANCEL_BUTTON = 2;
   		final int HEIGHT = 275;
   		final int WIDTH = 400;

		private final int MAX_PATH_SIZE = 255;
		private final String FOLDER_GIF_IMAGE = "open24.gif";
		
		JButton browserButton;
		FeButton okButton;
		FeButton cancelButton;
		
		/**
		 * Starts at OK_BUTTON and becomes CANCEL_BUTTON only through the cancel button or closing
		 * the window.
		 */
		int selectedButton = OK_BUTTON;
		PropertiesMsgFile mf;
		JTextField edit1;
		private Browser browser;
		Thread child;
		Thread parent; 
    	public String getQualifierDescription( String description ) {
     		return description;
    	}    	
		/**
	 	 * Constructor.
     	 */
     	public NISetupUI( NISetup theOwner, PropertiesMsgFile results, Font font ) {
    		super( results.getMessage("NiSetup.InstallProductTitle") );
    		this.owner = theOwner;

			setFont( font );
    		owner = theOwner;
    		mf = results;
    		MultiLineLabel title = null;

    		JLabel label = null;

			title = new MultiLineLabel(results.getMessage("NiSetup.SelectLocation"));
			label = new JLabel(results.getMessage("NiSetup.Location")); 
    		edit1 = new JTextField( MAX_PATH_SIZE );
    		Image image = new ZipImage().getImage(FOLDER_GIF_IMAGE);
    		browserButton = new JButton( new ImageIcon(image));
    		okButton = new FeButton(results.getMessage("FeButton.Ok"));
    		// The dialog's help button is stored in the owner's helpButton field, which this
    		// dialog's actionPerformed compares against.
    		owner.helpButton = new FeButton(results.getMessage("FeButton.Help"));
    		cancelButton = new FeButton(results.getMessage("FeButton.Cancel"));
    		browserButton.addActionListener( this );
    		okButton.addActionListener( this );
    		owner.helpButton.addActionListener( this );
    		cancelButton.addActionListener( this );
 
    		setSize( WIDTH, HEIGHT );
			getContentPane().setLayout( new BorderLayout( 0, 0 ) );
			JPanel gridWrapper = new JPanel();
			getContentPane().add( gridWrapper, BorderLayout.CENTER );
			// The title gets 5-pixel margins and a 55-pixel band. The browse button is a 24x24
			// square at the right edge, bottom-aligned with the text field, which stretches up to
			// 5 pixels short of it.
			gridWrapper.setLayout( new XmFormLayout(
				"Title.top=form.top+5," +
				"Title.left=form.left+" + 5 + "," +
				"Title.bottom=form.top+60," +
				"Title.right=form.right-5," +
				"TextLabel.top=Title.bottom+20," +
				"TextLabel.left=Title.left," +
				"TextLabel.right=Title.right," +
				"TextEdit.top=TextLabel.bottom+15," +
				"TextEdit.left=TextLabel.left," +
				"TextEdit.right=BrowserButton.left-5," +
				"BrowserButton.top=BrowserButton.bottom-24," +
				"BrowserButton.bottom=TextEdit.bottom," +
				"BrowserButton.left=BrowserButton.right-" + 24 + "," +
				"BrowserButton.right=form.right-5"
				));

			gridWrapper.add("Title", title);    		
			gridWrapper.add( "TextLabel", label );
			gridWrapper.add( "TextEdit", edit1 );
			gridWrapper.add("BrowserButton", browserButton);    				

    		JPanel overAll = new JPanel();
    		JSeparator separator = new JSeparator();
    		JPanel inner = new JPanel();
    		overAll.setLayout( new BorderLayout() );
    		overAll.add( separator, BorderLayout.NORTH );
    		overAll.add( inner, BorderLayout.CENTER );
    		getContentPane().add(overAll, BorderLayout.SOUTH);
    		inner.setLayout( new FlowLayout( FlowLayout.RIGHT, 0, 8 ));
    		inner.add( okButton );
    		inner.add( new Space() );
    		inner.add( cancelButton );
    		inner.add( new Space() );    		
    		inner.add( owner.helpButton );

    		addWindowListener( this );
			// Created here but started only by display.
			child = new Thread( this );
			
			String myLocationPath = "";
			try {
				myLocationPath = owner.location.getPath();
				// An empty or null owner path falls back to the localized default disc name; the
				// owner's initial path is "A:".
				if ( myLocationPath == null || myLocationPath.equals("") )
					myLocationPath = mf.getMessage("MediaDialog.defaultCDName");
				edit1.setText( myLocationPath );
			} catch ( Exception exception ) {
			}

			this.setVisible( true );
		}
 
		/**
		 * Handle the button operations
	 	 */
		public void actionPerformed( ActionEvent e ) {
    		boolean shouldClose = true;
    		Object object = e.getSource();
    		if ( object == browserButton ) {
    			clickedBrowseButton();
    			return;
    		} else if ( object == owner.helpButton) {
    			onHelp();
    			return;
    		} else if ( object == okButton ) {
    			shouldClose = clickedOkButton();
    		} else if ( object == cancelButton ) {
    			clickedCancelButton();
    		}
			if ( shouldClose ) {
				this.setVisible( false );  
				parent.resume();
			}
		}
		
		/**
     	 * Handle mouse click on the ok button.
	 	 */
		private boolean clickedOkButton() {
    		boolean status = true;
			String path = this.removeInstallSubpath( edit1.getText() );
			owner.location.setPath( path );
			edit1.setText( path );
			try {
				owner.location.unSetValidated();
				FileLocation current = owner.location.getFileLocation();
				Enumeration files = current.list();
				edit1.setText( current.getPath() );
				boolean found = current.fileExists("product.ni");
				if ( !found ) {
					Object[] args;
					args = new Object[2];
					args[0] = ("Product.ni");
					args[1] = path;
					new MessageBox( this, 
							mf.getMessage("InstallLocation.MessageTitle"),
							mf.getMessage("FileLocation.FileNotFound", args), 
							MessageBox.BUTTONS_OK, MessageBox.ICON_ERROR);
					status = false;
				}
			} catch ( Exception exception ) {
				status = false;
			}
			if ( status )
				selectedButton = OK_BUTTON;
			return status;
		}
		
		 /**
		  * This method should be used sparingly but it can be used to remove the \install
		  * directory path from a string.
		  */
		 private String removeInstallSubpath( String oldFullPath ) {
			String upper = oldFullPath.toUpperCase();
			int index = 0;
			boolean removed = false;

			if ( upper.endsWith("\\INSTALL") ) {
				index = upper.lastIndexOf("\\INSTALL");
				removed = true;
			} else if ( upper.endsWith("/INSTALL") ) {
				index = upper.lastIndexOf("/INSTALL");
				removed = true;
			} else if ( upper.endsWith(".INSTALL") ) {
				removed = false;
			} else if ( upper.endsWith("INSTALL") ) {
				index = upper.lastIndexOf("INSTALL");
				removed = true;
			}

			if ( removed ) {
				return oldFullPath.substring( 0, index );
			}
			return oldFullPath;
		}
		
		/**
     	 * Handle mouse click on the cancel button.
     	 */
		private void clickedCancelButton() {
    		selectedButton = CANCEL_BUTTON;
		}

		/**
		 * Handle mouse click on the browse button.
    	 */
		private void clickedBrowseButton() {
    		String path = edit1.getText();    		
    		FileLocation location = new FileLocation( path, 
    						new LoginPrompter(this), new DiskPrompter(this), this );
    		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    		browser = new Browser( location, this, 
    					mf.getMessage("NiSetup.BrowserTitle"), false );
    		browser.browse();
    		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));    		
    		path = location.getPath();
    		if (path.endsWith("product.ni"))
    			path = path.substring(0, path.lastIndexOf("product.ni")); 
    		if (path.endsWith("PRODUCT.NI"))
    			path = path.substring(0, path.lastIndexOf("PRODUCT.NI"));        		
    		if ( path != null )
     			edit1.setText(path);
		}

		/**
		 * Launch the installer's help file.
		 */
		public void onHelp() {
			owner.driver.showHelp(this,"installProduct.html");
		}

    	 /** 
     	  * Return the location string that was userprovided.
     	  */   	 
    	 public String getLocationString() {
     		return edit1.getText();
    	 }

		/**
		 * Return the margins for the button positioning.
		 */
		public Insets getInsets() {
			Insets insets = super.getInsets();
			return new Insets( insets.top + 10, insets.left + 7, insets.bottom, 
							insets.right + 7);
		}

		/**
		 * Accept containers and product.ni files in the browser.
		 */
		public boolean qualify( Browsable browsable, String object ) throws InstallException {
    		boolean container = false;
			String type = browsable.getType( object );
			if ( browsable.isContainer( object )) {
				container = true;
			}
			if ( type.equalsIgnoreCase("File") ) {
	    		if ( object.endsWith("product.ni") || object.endsWith("PRODUCT.NI"))
	     			container = true;
			}
			return container;
		}

		/**
		 * Center the dialog and focus the application on the button.
		 */
		public void setVisible( boolean flag ) {
			if ( flag ) {
				Rectangle rectangle = getBounds();
				Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

				setLocation( ( dimension.width - rectangle.width ) / 2,
							 ( dimension.height - rectangle.height ) / 2 );
				okButton.requestFocus();
			}
			super.setVisible( flag );
		}

		/**
		 * Show the dialog on its own thread and block until a button is chosen.
		 */
		public int display() {
			parent = Thread.currentThread();
			child.start();
			parent.suspend();
			return selectedButton;
		} 
 
		public void run() {
			this.setVisible( true );
		} 

		/**
		 * Handle the window closing event.
		 */
		public void windowClosing( WindowEvent event ) {
			setVisible( false );
			selectedButton = CANCEL_BUTTON;
			parent.resume();
		} 

		public void windowClosed( WindowEvent event ) {
		} 

		public void windowOpened( WindowEvent event ) {
		} 

		public void windowIconified( WindowEvent event ) {
		}

		public void windowDeiconified( WindowEvent event ) {
		}

		public void windowActivated( WindowEvent event ) {
		}

		public void windowDeactivated( WindowEvent event ) {
		}
	}
}
