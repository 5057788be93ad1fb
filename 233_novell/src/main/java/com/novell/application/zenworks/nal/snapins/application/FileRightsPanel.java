/*
 * Shows, edits and saves the file system rights stored on an application object, as a list of
 * volume and path entries with eight rights checkboxes. When the page becomes active, checkRights
 * sets the write flag from the user's effective rights on the two handled attributes,
 * layoutControls builds the table, buttons and checkboxes, and readData fills the table through
 * zSnapLib. Selection changes copy the selected node's rights into the checkboxes, and checkbox
 * changes write a rebuilt rights value back to that node; item listeners are detached around these
 * programmatic updates so they do not loop back. Add, delete and checkbox edits set isModified,
 * and saveData sends the current and deleted entries in one call.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.structs.FSRights;
import com.novell.application.zenworks.nal.common.lib.zSnapLib;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
  * Property page listing the file system rights of an application object
  */
public final class FileRightsPanel extends AdminPage
		implements PropertyChangeListener, ListSelectionListener, ActionListener, ItemListener
{
	private JButton addButton;
	private JButton deleteButton;
	private JPanel listPanel;
	private JCheckBox supervisorCB;
	private JCheckBox readCB;
	private JCheckBox writeCB;
	private JCheckBox createCB;
	private JCheckBox eraseCB;
	private JCheckBox modifyCB;
	private JCheckBox fileScanCB;
	private JCheckBox accessControlCB;

	private JLabel fileLabel;

	/**
	 * Attribute names handled by this page; checkRights relies on index 0 being the volume
	 * attribute and index 1 the path attribute.
	 */
	String attributes[];

	private FileRightsTable fileTable;
	private NDSObjectRights rights;
	/**
	 * True only when the user has write rights on both handled attributes; it gates the add and
	 * delete buttons and the checkboxes.
	 */
	private boolean write;
	private NDSPropertyRights fsVolRights, fsPathRights;

	/**
	 * Localized separator used to join tree name, volume and path strings.
	 */
	private String separator = application.getString("ID_FILE_SYSTEM_SEPARATOR");

	private NDSNamespace ndsns = (NDSNamespace)super.shell.getNamespaceSnapin(NDSNamespace.name);
	/**
	 * Reassigned by actionPerformed, getFullFileName and getFSVolumeName; addFileNode resolves
	 * entries through whichever namespace was stored last.
	 */
	private FSNamespace fsns;

	/**
	 * Set by add, delete and checkbox edits; while false, saveData writes nothing and reports
	 * success.
	 */
	private boolean isModified = false;

	/**
	 * Nodes removed from the table since the last successful save, sent to the backend so their
	 * rights can be removed.
	 */
	private Vector deletedNodes;

	/**
	 * Class for FSNamespace, resolved through classForName on first use and cached here.
	 */
	static Class fsNamespaceClass;

	/**
	  * Panel constructor
	  */
	public FileRightsPanel( InitSnapinInfo info, PageSnapin snapin, NSObject obj )
	{
		super(info, (com.novell.admin.common.snapins.AdminPageSnapin)snapin, obj);

		setLayout( new BorderLayout() );
		attributes = new String[2];
		attributes[0] = "App:FS Rights Volume";
		attributes[1] = "App:FS Rights Path";

		deletedNodes = new Vector();
	}




	/**
	  * Called when activated.
	  */
	public void setActive( boolean active )
	{
		// checkRights must run before layoutControls, because layoutControls reads write to enable
		// or disable the buttons; a failed check leaves write unchanged, false at first.
		if (active) {
			try
			{
				checkRights();
			}
			catch (SPIException spe)
			{
			}

			layoutControls();
		}

		// Reads the data only while the inherited read flag is set, then clears it; readData fills
		// fileTable, so it depends on layoutControls having run first.
		if ( super.read ) {
			try
			{
				checkRights();
			}
			catch (SPIException spe)
			{
			}

			readData();

			super.read = false;
		}
	}

	protected void checkRights() throws SPIException
	{
		// Looks up the authenticated identity for this object, then its effective rights on the
		// object and on each handled attribute.
		ObjectEntry oe = super.nsObj.getObjectEntry();
		ObjectEntry userOE = ndsns.getAuthenticatedIdentity(oe);

		rights = (NDSObjectRights)ndsns.getObjectEffectiveRights( oe, userOE );

		// The returned array follows the order of attributes, so [0] is the volume attribute and
		// [1] the path attribute.
		fsVolRights = (NDSPropertyRights)ndsns.getPropertyEffectiveRights( oe, userOE, attributes )[0];
		fsPathRights = (NDSPropertyRights)ndsns.getPropertyEffectiveRights( oe, userOE, attributes )[1];

		// Missing write on either attribute makes the whole page read-only.
		if ( !fsVolRights.hasWriteRights() || !fsPathRights.hasWriteRights() )
		{
			write = false;
			return;
		}

		write = true;
	}

	/**
	  * Called before closing the snapin when the parent frame is closed.
	  */
	public void shutdownSnapin()
	{
	}

	/**
	  * Lays out the controls on the panel.
	  */
	protected void layoutControls()
	{
		Container filePanel = new JPanel( new BorderLayout( 5, 5 ) );
		Container container = new JPanel( new BorderLayout( 5, 5 ) );

		fileTable = new FileRightsTable();

		// HOME and END keys are delivered to actionPerformed as the action commands "HOME" and
		// "END".
		KeyStroke k = KeyStroke.getKeyStroke( KeyEvent.VK_HOME, 0 );
		fileTable.registerKeyboardAction(this, "HOME", k, JComponent.WHEN_FOCUSED );

		k = KeyStroke.getKeyStroke( KeyEvent.VK_END, 0);
		fileTable.registerKeyboardAction(this, "END", k, JComponent.WHEN_FOCUSED );

		JScrollPane scroller = new JScrollPane( fileTable );
		Color bkgrnd = UIManager.getColor("Table.background");
		scroller.getViewport().setBackground( bkgrnd );

		listPanel = new JPanel( new BorderLayout() );
		listPanel.setBackground( Color.white );
		listPanel.add( scroller, BorderLayout.CENTER );

		container.add( fileLabel = new JLabel(), BorderLayout.NORTH );
		container.add( listPanel, BorderLayout.CENTER );

		fileTable.getSelectionModel().addListSelectionListener( this );

		// Sets the label text and associates the label with the table.
		Loc.setText(fileLabel, fileTable, application.getString("ID_FILE_RIGHTS"));

		addButton = new JButton();
		deleteButton = new JButton();

		Loc.setText( addButton, application.getString("ADD"));
		Loc.setText( deleteButton, application.getString("ID_A_DELETE"));

		// Without write rights the add and delete buttons stay disabled; updateControls never
		// re-enables the add button.
		if ( !write )
		{
			addButton.setEnabled( false );
			deleteButton.setEnabled( false );
		}

		Container buttonPanel = new JPanel(new NVerticalFlowLayout( true, 5 ) );
		buttonPanel.add( addButton );
		buttonPanel.add( deleteButton );

		addButton.addActionListener( this );
		deleteButton.addActionListener( this );

		container.add( buttonPanel, BorderLayout.EAST );

		String radioString = application.getString("ID_RIGHTS");
		Container rightsPanel = new NTitledPanel( Loc.removeHotChar(radioString), new BorderLayout ( 5, 5 ) );

		// The 3 by 3 grid holds the eight rights checkboxes, leaving the last cell empty.
		Container cbPanel = new JPanel( new GridLayout( 3, 3, 5, 5 ) );
		cbPanel.add( supervisorCB = new JCheckBox( Loc.removeHotChar(application.getString("ID_SUPERVISOR")), false ) );
		cbPanel.add( readCB = new JCheckBox( Loc.removeHotChar(application.getString("ID_READ")), false ) );
		cbPanel.add( writeCB = new JCheckBox( Loc.removeHotChar(application.getString("ID_WRITE")), false ) );
		cbPanel.add( createCB = new JCheckBox( Loc.removeHotChar(application.getString("ID_CREATE")), false ) );
		cbPanel.add( eraseCB = new JCheckBox( Loc.removeHotChar(application.getString("ID_ERASE")), false ) );
		cbPanel.add( modifyCB = new JCheckBox( Loc.removeHotChar(application.getString("ID_MODIFY")), false ) );
		cbPanel.add( fileScanCB = new JCheckBox( Loc.removeHotChar(application.getString("ID_FILE_SCAN")), false ) );
		cbPanel.add( accessControlCB = new JCheckBox( Loc.removeHotChar(application.getString("ID_ACCESS_CONTROL")), false ) );

		rightsPanel.add( cbPanel, BorderLayout.CENTER );
		filePanel.add( container, BorderLayout.CENTER );
		filePanel.add( rightsPanel, BorderLayout.SOUTH );

		add( filePanel, BorderLayout.CENTER );

		// Listeners are attached only after all checkboxes exist, then updateControls sets their
		// enabled state from write and the row count.
		addAllCheckboxListeners();
		updateControls();
	}

	/**
	  * Reads attribute data
	  */
	protected void readData()
	{
		try
		{
			// Each returned entry becomes one table node: isFile gives node type 1, any other
			// entry type 0.
			FSRights rightsdata[] = zSnapLib.nwappReadFileRightsData( super.nsObj.getObjectEntry() );

			NWFSRights nwfsRights;
			int iNodeType = 0;
			FileRightsNode frn;

			// Clearing first keeps a repeated read from duplicating rows.
			fileTable.removeAllNodes();

			for ( int i = 0; i < rightsdata.length; i++ )
			{
				nwfsRights = new NWFSRights( rightsdata[i].rights );

				if ( rightsdata[i].isFile )
				{
					iNodeType = 1;
				}
				else
				{
					iNodeType = 0;
				}

				frn = new FileRightsNode( iNodeType, rightsdata[i].volumeName, rightsdata[i].fullPath,
												nwfsRights );

				fileTable.addNode( frn );
			}

			// If the backend throws partway through, the exception is swallowed and the table
			// keeps the rows added before the failure.
			fileTable.sort();
		}
		catch ( ZenAppExceptions prne ) {}

		// Selects the first row so updateCheckboxes has a selected node to read; with an empty
		// table the checkboxes stay cleared.
		if ( fileTable.getNumNodes() != 0 )
		{
			fileTable.setRowSelectionInterval( 0, 0 );
			updateCheckboxes();
		}
	}

	/**
	  * Writes data
	  */
	public boolean saveData()
	{
		FSRights[] rightsData;

		// Without changes no backend call is made and the page still reports success.
		if (isModified)
		{
			try
			{

				rightsData = null;

				rightsData = new FSRights[fileTable.getNumNodes()];
				FileRightsNode frn;
				// Deleted entries are converted the same way as current rows, node type 1 mapping
				// to isFile true.
				FSRights deletedRightsData[] = new FSRights[deletedNodes.size()];

				for (int i=0; i < deletedNodes.size(); i++)
				{
					frn = (FileRightsNode)deletedNodes.elementAt( i );

					deletedRightsData[i] = new FSRights();

					deletedRightsData[i].volumeName = frn.getVolume();
					deletedRightsData[i].fullPath = frn.getPath();
					deletedRightsData[i].rights = frn.getRights().getPrivileges();

					if ( frn.getType() == 1 )
						deletedRightsData[i].isFile = true;
					else
						deletedRightsData[i].isFile = false;
				}

				for (int i=0; i < fileTable.getNumNodes(); i++)
				{
					frn = fileTable.getNodeAt( i );

					rightsData[i] = new FSRights();

					rightsData[i].volumeName = frn.getVolume();
					rightsData[i].fullPath = frn.getPath();
					rightsData[i].rights = frn.getRights().getPrivileges();

					if ( frn.getType() == 1 )
						rightsData[i].isFile = true;
					else
						rightsData[i].isFile = false;
				}

				// Current and deleted entries go to the backend in one call.
				zSnapLib.nwappSaveFileRightsData( super.nsObj.getObjectEntry(), rightsData, deletedRightsData );

				// Cleared only after a successful save; on failure the deleted list is kept for
				// the next attempt and false is returned.
				deletedNodes.removeAllElements();

				return true;
			}
			catch (ZenAppExceptions prne)
			{
				return false;
			}
		}

		return true;
	}


	/**
	  * Called when a different cell is selected
	  */
	public void valueChanged( ListSelectionEvent e )
	{
		// Reacts only to selection changes of the table, refreshing enabled state and then the
		// checkbox values.
		if ( e.getSource() == fileTable.getSelectionModel() )
		{
			updateControls();
			updateCheckboxes();
		}
	}

	/**
	  * Called when an action is performed.
	  */
	public void actionPerformed( ActionEvent e )
	{
		Object obj = e.getSource();


		if ( obj == addButton )
		{
			ObjectEntry objectEntries[];
			// The page counts as modified as soon as the selector is opened, even if the user
			// cancels it.
			isModified = true;

			ObjectEntry context = super.nsObj.getObjectEntry().getParent();

			// Limits the selector to files, directories and volumes, starting in the parent
			// container of this object.
			String types[] = new String[3];

			types[0] = "File";
			types[1] = "Directory";
			types[2] = "Volume";

			ObjectEntrySelector oesBrowser =
							new ObjectEntrySelector( super.parentFrame,
															context, "", types );


			oesBrowser.setFederationMode( 1 );

			oesBrowser.show();

			// Restores keyboard focus after the modal selector closes.
			fixFocus();

			objectEntries = oesBrowser.getSelectedObjectEntries();

			// Only the first selected entry is used.
			if (objectEntries != null)
			{
				String fsRoot = "";
				String volname = "";

				// A file system entry gives separator plus its full directory path, with the
				// volume taken from its federation entry's unrooted name; a volume chosen directly
				// gives the root path, just the separator.
				if (
				(objectEntries[0].getObjectType().getNamespace() instanceof
					FSNamespace) )
				{
					fsns = (FSNamespace)objectEntries[0].getObjectType().getNamespace();

					ObjectEntry fsOE = fsns.getFederationObjectEntry( objectEntries[0] );

					fsRoot = separator + fsns.getFullDirectoryPath( objectEntries[0] );
					volname = ndsns.getUnrootedName( fsOE );
				}
				else
				{
					fsRoot = separator;

					volname = ndsns.getUnrootedName( objectEntries[0] );
				}

				// The selection listener is removed while the node is added and row 0 selected, so
				// updateControls and updateCheckboxes run once, explicitly, afterwards; after
				// sorting, row 0 may not be the new node.
				fileTable.getSelectionModel().removeListSelectionListener( this );

				if ( addFileNode( volname, fsRoot ) )
				{
					fileTable.getSelectionModel().setSelectionInterval( 0, 0 );

					super.propertyBook.setModified( true, super.pageSnapin );

					updateControls();

					updateCheckboxes();
				}

				fileTable.getSelectionModel().addListSelectionListener( this );
			}

			super.propertyBook.setModified( true, super.pageSnapin );

			return;
		}

		if ( obj == deleteButton )
		{
			isModified = true;

			// With no selected row nothing is removed, though isModified is already set.
			int row = fileTable.getSelectedRow();

			if ( row == -1 )
				return;

			// The node is recorded before removal so saveData can report it as deleted.
			deletedNodes.addElement( fileTable.getNodeAt( row ) );

			fileTable.getSelectionModel().removeListSelectionListener( this );

			fileTable.removeNode( row );

			fileTable.getSelectionModel().addListSelectionListener( this );

			// Ensure checkboxes are blank when no string in table
			if ( fileTable.getRowCount() == 0 )
			{

				// Listeners are removed so clearing the checkboxes does not run itemStateChanged.
				removeAllCheckboxListeners();

				supervisorCB.setSelected( false );
				readCB.setSelected( false );
				writeCB.setSelected( false );
				createCB.setSelected( false );
				eraseCB.setSelected( false );
				modifyCB.setSelected( false );
				fileScanCB.setSelected( false );
				accessControlCB.setSelected( false );

				addAllCheckboxListeners();

				updateControls();
			}
			else {
				// After a deletion the last row is selected, whichever row was removed.
				fileTable.getSelectionModel().setSelectionInterval( fileTable.getRowCount()-1, fileTable.getRowCount() - 1 );

				updateCheckboxes();
			}

			super.propertyBook.setModified( true, super.pageSnapin );
			return;
			
		}

		// Keyboard navigation: select the first or last row and scroll it into view.
		if ( e.getActionCommand().equals("HOME" ))
		{
			if ( fileTable.getRowCount() > 0 )
			{
				fileTable.getSelectionModel().setSelectionInterval( 0, 0 );

				Rectangle selectRect = fileTable.getCellRect( 0, 0, true );

				if ( selectRect != null )
					fileTable.scrollRectToVisible( selectRect );
			}
		}
		else if ( e.getActionCommand().equals("END") ) {

			if (fileTable.getRowCount() > 0)
			{
				fileTable.getSelectionModel().setSelectionInterval( fileTable.getRowCount()-1, fileTable.getRowCount() - 1);

				Rectangle selectRect = fileTable.getCellRect( fileTable.getRowCount()-1, 0, true );

				if ( selectRect != null )
					fileTable.scrollRectToVisible( selectRect );
			}

		}

	}

	/**
	 * Used in pairs with removeAllCheckboxListeners, so each checkbox holds this listener once.
	 */
	public void addAllCheckboxListeners()
	{
			supervisorCB.addItemListener( this );
			readCB.addItemListener( this );
			writeCB.addItemListener( this );
			createCB.addItemListener( this );
			eraseCB.addItemListener( this );
			modifyCB.addItemListener( this );
			fileScanCB.addItemListener( this );
			accessControlCB.addItemListener( this );
	}

	public void removeAllCheckboxListeners()
	{
			supervisorCB.removeItemListener( this );
			readCB.removeItemListener( this );
			writeCB.removeItemListener( this );
			createCB.removeItemListener( this );
			eraseCB.removeItemListener( this );
			modifyCB.removeItemListener( this );
			fileScanCB.removeItemListener( this );
			accessControlCB.removeItemListener( this );
	}

	public void updateControls()
	{
			// Checkboxes and the delete button are usable only with write rights and at least one
			// row.
			if ( !write || fileTable.getRowCount() == 0 )
			{
				supervisorCB.setEnabled( false );
				readCB.setEnabled( false );
				writeCB.setEnabled( false );
				createCB.setEnabled( false );
				eraseCB.setEnabled( false );
				modifyCB.setEnabled( false );
				fileScanCB.setEnabled( false );
				accessControlCB.setEnabled( false );
				deleteButton.setEnabled( false );
			}
			else
			{
				supervisorCB.setEnabled( true );
				readCB.setEnabled( true );
				writeCB.setEnabled( true );
				createCB.setEnabled( true );
				eraseCB.setEnabled( true );
				modifyCB.setEnabled( true );
				fileScanCB.setEnabled( true );
				accessControlCB.setEnabled( true );
				deleteButton.setEnabled( true );
			}
	}

	/**
	 * Reads the node in the selected row, so a row must be selected; Erase maps to delete rights,
	 * Create to add, File Scan to search and Access Control to ownership.
	 */
	public void updateCheckboxes()
	{
		removeAllCheckboxListeners();

		NWFSRights rights = fileTable.getNodeAt(fileTable.getSelectedRow()).getRights();

		if (rights.hasSupervisorRights())
			supervisorCB.setSelected( true );
		else
			supervisorCB.setSelected( false );

		if (rights.hasReadRightsSet())
			readCB.setSelected( true );
		else
			readCB.setSelected( false );

		if (rights.hasWriteRightsSet())
			writeCB.setSelected( true );
		else
			writeCB.setSelected( false );

		if (rights.hasDeleteRightsSet())
			eraseCB.setSelected( true );
		else
			eraseCB.setSelected( false );

		if (rights.hasAddRightsSet())
			createCB.setSelected( true );
		else
			createCB.setSelected( false );

		if (rights.hasSearchRightsSet())
			fileScanCB.setSelected( true );
		else
			fileScanCB.setSelected( false );

		if (rights.hasModifyRightsSet())
			modifyCB.setSelected( true );
		else
			modifyCB.setSelected( false );

		if (rights.hasOwnershipRightsSet())
			accessControlCB.setSelected( true );
		else
			accessControlCB.setSelected( false );

		addAllCheckboxListeners();
	}

	/**
	 * Returns the attributes array itself, in the volume then path order.
	 */
	public String[] getHandledAttributeNames()
	{
		return attributes;
	}

	public void itemStateChanged( ItemEvent e )
	{
		// Ignores events when there is no node to update.
		if ( fileTable.getRowCount() == 0 || fileTable.getSelectedRow() == -1 )
			return;

		if ( e.getSource() == supervisorCB ||
			e.getSource() == readCB ||
			e.getSource() == writeCB ||
			e.getSource() == createCB ||
			e.getSource() == eraseCB ||
			e.getSource() == modifyCB ||
			e.getSource() == fileScanCB ||
			e.getSource() == accessControlCB )
		{
				isModified = true;

				// Rebuilds the whole rights value from all eight boxes rather than toggling one
				// bit; ticking Write on a node with Read and File Scan yields Read, Write and File
				// Scan.
				NWFSRights rights = new NWFSRights();

				rights.setSupervisorRights( supervisorCB.isSelected() );
				rights.setReadRights( readCB.isSelected() );
				rights.setWriteRights( writeCB.isSelected() );
				rights.setAddRights( createCB.isSelected() );
				rights.setDeleteRights( eraseCB.isSelected() );
				rights.setModifyRights( modifyCB.isSelected() );
				rights.setSearchRights( fileScanCB.isSelected() );
				rights.setOwnershipRights( accessControlCB.isSelected() );

				fileTable.getNodeAt(fileTable.getSelectedRow()).setRights( rights );

				super.propertyBook.setModified( true, super.pageSnapin );
		}
	}

	private boolean addFileNode( String volname, String fsRoot )
	{
		try
		{
			// New entries start with Read and File Scan rights.
			NWFSRights rights = new NWFSRights();
			rights.setReadRights( true );
			rights.setSearchRights( true );

			// Type
			String fsName = getFSVolumeName( volname ) + fsRoot;
			// getFSVolumeName, called on the line above, sets fsns when it succeeds.
			ObjectEntry dirOE = fsns.getObjectEntry( fsName, false );
			String type = dirOE.getObjectType().getName();

			int iNodeType = 0;

			if (type.equals("File"))
				iNodeType = 1;

			FileRightsNode frn = new FileRightsNode( iNodeType, volname, fsRoot, rights );

			// An entry the table already contains is not added, and false is returned with the
			// table unchanged.
			if ( !fileTable.contains( frn ) )
			{
				fileTable.addNode( frn );

				fileTable.sort();

				deleteButton.setEnabled( true );

				return true;
			}

			return false;
		}
		catch (SPIException spe)
		{
			// Lookup failures are shown to the user and reported as false.
			new NSPIExceptionMsgBox(super.shell, spe).setVisible(true);
			fixFocus();
		}

		return false;
	}


	private String getFullFileName()
	{
	try
	{
		// Builds the full file system name of the selected row, or returns null when nothing is
		// selected or the volume cannot be mapped.
		int selectedRow = fileTable.getSelectedRow();

		if (selectedRow != -1)
		{
			String connectionTreeName = super.nsObj.getObjectEntry().getRoot().getName();

			// The NDS name of the volume is the tree root name, the separator and the stored
			// volume name.
			String dummy = connectionTreeName + separator + fileTable.getNodeAt( selectedRow ).getVolume();

			ObjectEntry fullNameOE = null;
			fullNameOE = ndsns.getObjectEntry( dummy );

			ObjectEntry fsOE = null;

			fsOE = shell.mapObjectEntryToInstanceOfNamespace( fullNameOE, (fsNamespaceClass != null ? fsNamespaceClass : (fsNamespaceClass = classForName("com.novell.admin.ns.fs.FSNamespace"))).getName() );

			if ( fsOE == null )
			{
			return null;
			}

			fsns = (FSNamespace)fsOE.getObjectType().getNamespace();

			String volpath = fsns.mapVolumeToRootName( fullNameOE );
			String path = fileTable.getNodeAt( selectedRow ).getPath();

			// Ensures exactly one separator before a path that lacks one, so "APPS" becomes the
			// separator followed by "APPS".
			if ( !path.startsWith( separator ) )
				path = separator + path;

			return volpath + path;
		}
	}
	catch (SPIException prne)
	{
		new NSPIExceptionMsgBox(super.shell, prne).setVisible(true);
		fixFocus();
	}
	catch (SnapinException e)
	{
		return null;
	}

		return null;
	}

	/**
	 * Resolves a volume name to its NDS entry under the tree root; on failure it shows the error
	 * and returns null.
	 */
	private ObjectEntry getVolumeOE( String volname )
	{
		String connectionTreeName;
		String PVName;
		ObjectEntry fullNameOE;

		try
		{
			connectionTreeName = super.nsObj.getObjectEntry().getRoot().getName();
			PVName = connectionTreeName + separator + volname;

			fullNameOE = ndsns.getObjectEntry( PVName );
		}
		catch (SPIException prne)
		{
			new NSPIExceptionMsgBox(super.shell, prne).setVisible(true);
			fixFocus();
			return null;
		}

		return fullNameOE;
	}

	/**
	 * Returns null when the volume entry is missing or has no file system mapping; on success it
	 * also stores that namespace in fsns.
	 */
	private String getFSVolumeName( String physicalVolumeName )
	{
		ObjectEntry fullNameOE;

		fullNameOE = getVolumeOE( physicalVolumeName );

		if ( fullNameOE == null )
			return null;

		try {
			ObjectEntry fsOE = shell.mapObjectEntryToInstanceOfNamespace( fullNameOE, (fsNamespaceClass != null ? fsNamespaceClass : (fsNamespaceClass = classForName("com.novell.admin.ns.fs.FSNamespace"))).getName() );

			if ( fsOE == null )
			return null;

			fsns = (FSNamespace)fsOE.getObjectType().getNamespace();
		}catch (SnapinException e)
		{
			return null;
		}

		return fsns.mapVolumeToRootName( fullNameOE );
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * lookup can be written inside the caching expression for fsNamespaceClass.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException x)
		{
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
