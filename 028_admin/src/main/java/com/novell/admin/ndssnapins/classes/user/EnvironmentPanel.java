/*
 * Property page for a directory object's Language list and Network Address values; when the
 * object's type is named "User" it also edits the Message Server, shown as the default server, and
 * the Home Directory volume and path. checkRights must run before layoutControls, because
 * layoutControls reads the rights array that checkRights fills to decide which controls are
 * editable. readData loads attribute values into the controls and registers the page on each
 * attribute it finds. Edits mark the property book modified. killActive checks server and volume
 * names against the directory before the page can be left, and saveData writes changed controls
 * back into the shared nsObj.
 */
package com.novell.admin.ndssnapins.classes.user;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Handles its own two browse buttons, key presses in the three text fields and changes in the
 * multi-value editors; the key and editor notifications act as a one-shot trigger that marks the
 * page modified until saveData re-registers them.
 */
final public class EnvironmentPanel extends AdminPage
		implements ActionListener, KeyListener, MvedListener
{
	
	/**
	 * Attribute names used both to fetch attributes from nsObj and to name the attributes whose
	 * effective rights are queried.
	 */
	private static final String LANGUAGE = "Language";
	private static final String NETWORK_ADDRESS = "Network Address";
	private static final String MESSAGE_SERVER = "Message Server";
	private static final String HOME_DIRECTORY = "Home Directory";
	/**
	 * Compared with the edited object's type name in the constructor to decide whether the
	 * User-only fields are shown.
	 */
	private static final String USER = "User";
	
	
	/**
	 * Filled by checkRights in query order: for a User, index 0 is Language, 1 Message Server, 2
	 * Home Directory and 3 Network Address; for other types only index 0, Language. layoutControls
	 * relies on this order.
	 */
	private Rights[] rights = null;
	/**
	 * Guard flags that stay true while the matching selector is open, so another event for the
	 * same button is ignored during that time.
	 */
	private boolean defaultServerOESPressed = false;
	private boolean homeDirectoryOESPressed = false;
	private NSizedMved languageMved;
	private NMved networkAddressMved;
	private NSizedTextField defaultServerTF;
	private NSizedTextField volumeTF;
	private NTextField pathTF;
	private JButton defaultServerButton;
	private JButton homeDirectoryButton;
	private NDSObjectAttribute languageAttrib = null;
	private NDSObjectAttribute networkAddressAttrib = null;
	private NDSObjectAttribute defaultServerAttrib = null;
	private NDSObjectAttribute homeDirectoryAttrib = null;
	/**
	 * Facades over the values read by readData; netAddressFacade ends up holding only the last
	 * address read.
	 */
	private PathFacade pathFacade = null;
	private CaseIgnoreListFacade caseIgnoreListFacade = null;
	private NetAddressFacade netAddressFacade = null;
	private boolean isUserObject = false;

	/**
	 * Focus goes to the language editor because it is the one control present for every object
	 * type.
	 */
	public void setActive(boolean ok) {
		super.setActive(ok);
		languageMved.requestFocus();
		return;
	}

	/**
	 * Blocks leaving the page while the server or home-directory fields name something that does
	 * not resolve to the right class. Checks run in order: default server, then volume, then a
	 * path without a volume. The first failure shows an error, refocuses that field and returns
	 * false. Empty fields pass. Example: volume "" and path "APPS" fails the third check with the
	 * empty-volume message.
	 */
	public boolean killActive() {
        ObjectEntry objectEntry = super.nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();
		boolean validEntry = true;
		ObjectEntry obj = null;

		if ( defaultServerTF.getText().length() != 0 )
		{
			try
			{
				// The name is resolved from the tree root of the edited object; a lookup that
				// throws counts the same as an object of the wrong class.
				obj = namespace.getObjectEntry( objectEntry.getRoot(),
						defaultServerTF.getText() );
				String attrName =
						obj.getObjectType().getName();
				if (!attrName.equals( "NCP Server" ) )
					validEntry = false;
			}
			catch( SPIException ituex )
			{
				validEntry = false;
			}

			if( !validEntry )
			{
				new NMsgBox( super.parentFrame,
						user.getString("ERROR"),
						user.getString("INVALID_DEFAULT_SERVER"),
						3 ).setVisible( true );
				fixFocus();
				defaultServerTF.requestFocus();
				return( false );
			}
		}

		if ( volumeTF.getText().length() != 0 )
		{
			validEntry = true;

			try
			{
				obj = namespace.getObjectEntry( objectEntry.getRoot(),
						volumeTF.getText() );
				String attrName =
						obj.getObjectType().getName();
				if (!attrName.equals( "Volume" ) )
					validEntry = false;
			}
			catch( SPIException ituex )
			{
				validEntry = false;
			}
		
			if( !validEntry )
			{
				new NMsgBox( super.parentFrame,
						user.getString("ERROR"),
						user.getString("INVALID_VOLUME"),
						3 ).setVisible( true );
				fixFocus();
				volumeTF.requestFocus();
				return( false );
			}
		}
		else if (pathTF.getText().length() != 0)
		{
			new NMsgBox( super.parentFrame,
					user.getString("ERROR"),
					user.getString("INVALID_VOLUME_EMPTY"),
					3 ).setVisible( true );
			fixFocus();
			volumeTF.requestFocus();
			return( false );
		}

		// The base class decides only after every local check has passed.
		return( super.killActive() );
	}

	public void actionPerformed( ActionEvent theEvent )
	{
		Object o = theEvent.getSource();

		if ( o == defaultServerButton )
		{
			// The flag is cleared only after the selector handler returns, so a click delivered
			// while the dialog is up does not open a second selector.
			if( defaultServerOESPressed == false )
			{
				defaultServerOESPressed = true;
				defaultServerButtonPressed();
				defaultServerOESPressed = false;
			}
		}
		else if( o == homeDirectoryButton )
		{
			if( homeDirectoryOESPressed == false )
			{
				homeDirectoryOESPressed = true;
				homeDirectoryButtonPressed();
				homeDirectoryOESPressed = false;
			}
		}
	}
	
	/**
	 * Lets the user browse for an NCP Server and writes its unrooted name into the default-server
	 * field. The selector starts at the edited object if it is a container, otherwise at its
	 * parent. Cancelling or selecting nothing leaves the field and the modified state as they
	 * were.
	 */
	private void defaultServerButtonPressed()
	{
		String[] classNames = new String[1];
		classNames[0] = "NCP Server" ;

		ObjectEntry objectEntry = super.nsObj.getObjectEntry();
		ObjectEntry rootObjEntry = objectEntry;

		if (!objectEntry.getObjectType().isContainer())
		{
			rootObjEntry = objectEntry.getParent();
		}
		ObjectEntrySelector oeSelector = new ObjectEntrySelector(super.parentFrame, rootObjEntry);
		oeSelector.setFilter("", classNames);
		oeSelector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
		oeSelector.show();
		fixFocus();
		ObjectEntry[] selectedEntry = oeSelector.getSelectedObjectEntries();
	
		if ( (selectedEntry == null) || (selectedEntry.length <=0) )
		{
			return;
		}

		NDSNamespace namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();
		defaultServerTF.setText(namespace.getUnrootedName(selectedEntry[0]));
		// Both the field and the property book are flagged, so saveData writes the value and the
		// book knows there is unsaved work.
		defaultServerTF.setModified(true);
		super.propertyBook.setModified( true, super.pageSnapin );
	}

	/**
	 * Lets the user browse for a Volume or Directory and splits the choice into the volume and
	 * path fields. The chosen entry may belong to the directory namespace or to the file-system
	 * namespace; each case is handled below, and any other namespace leaves the fields unchanged.
	 */
	private void homeDirectoryButtonPressed()
	{
		String[] classNames = new String[2];
		classNames[0] = "Volume" ;
		classNames[1] = "Directory" ;

		ObjectEntry objectEntry = super.nsObj.getObjectEntry();
		ObjectEntry rootObjEntry = objectEntry;

		if (!objectEntry.getObjectType().isContainer())
		{
			rootObjEntry = objectEntry.getParent();
		}

		ObjectEntrySelector oeSelector = new ObjectEntrySelector(super.parentFrame, rootObjEntry);
		oeSelector.setFilter( "", classNames );
		oeSelector.setSelectionMode( ObjectEntrySelector.SINGLE_SELECTION );
		oeSelector.setFederationMode( 1 );
		oeSelector.show();
		fixFocus();
		ObjectEntry[] selectedEntry = oeSelector.getSelectedObjectEntries();
		if ( (selectedEntry == null) || (selectedEntry.length <=0) )
		{
			return;
		}

		
		ObjectEntry objEntrySel = selectedEntry[0];
		NamespaceSnapin nsSelected = objEntrySel.getObjectType().getNamespace();

		// If selection is an eDirectory volume.
		if( nsSelected instanceof NDSNamespace)
		{
			// A directory Volume object: the volume is the object itself and the path is the
			// volume root, written as File.separator.
			NDSNamespace ndsNamespace = (NDSNamespace) nsSelected;
			volumeTF.setText(ndsNamespace.getUnrootedName(objEntrySel));
			volumeTF.setModified(true);
			pathTF.setText(File.separator);
			pathTF.setModified(true);
			super.propertyBook.setModified( true, super.pageSnapin );
		}
		else if ( nsSelected instanceof FSNamespace  )
		{
			// A file-system directory: getFederationObjectEntry gives the directory-side entry it
			// belongs to, named through the directory namespace of the selector's start entry,
			// while the path text comes from the file-system namespace.
			FSNamespace fsNamespace = (FSNamespace)nsSelected;
			ObjectEntry vPartEntry = fsNamespace.getFederationObjectEntry(objEntrySel);
			NDSNamespace ndsNamespace = 
			(NDSNamespace)(rootObjEntry.getObjectType().getNamespace());
			
			volumeTF.setText(ndsNamespace.getUnrootedName(vPartEntry));
			volumeTF.setModified(true);
			pathTF.setText(fsNamespace.getFullDirectoryPath(objEntrySel));
			pathTF.setModified(true);
			super.propertyBook.setModified( true, super.pageSnapin );
		}
	}

	/**
	 * Detaches the page from each attribute readData attached it to; attributes that were never
	 * read are still null and are skipped.
	 */
	public void shutdownSnapin()
	{
		if( null != languageAttrib )
		{
			languageAttrib.removePropertyChangeListener( this );
		}

		if( null != networkAddressAttrib )
		{
			networkAddressAttrib.removePropertyChangeListener( this );
		}

		if( null != defaultServerAttrib )
		{
			defaultServerAttrib.removePropertyChangeListener( this );
		}

		if( null != homeDirectoryAttrib )
		{
			homeDirectoryAttrib.removePropertyChangeListener( this );
		}
		super.shutdownSnapin();
	}

	/**
	 * Matches what readData loads: four attributes for a User, only Language and Network Address
	 * for other types.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] strHandledAttrNames;
		if (isUserObject)
		{
			String[] handledArray = { LANGUAGE,NETWORK_ADDRESS,
					MESSAGE_SERVER, HOME_DIRECTORY };
			strHandledAttrNames = handledArray;
		}
		else
		{
			String[] handledArray = { LANGUAGE, NETWORK_ADDRESS };
			strHandledAttrNames = handledArray;
		}
		return strHandledAttrNames;
	}

	// queries the effective rights of the authenticated identity on the edited attributes
	protected void checkRights() throws SPIException
	{
		ObjectEntry thisEntry = super.nsObj.getObjectEntry();
		NDSNamespace ndsNamespace =
			(NDSNamespace) thisEntry.getObjectType().getNamespace();

		ObjectEntry rootEntry = ndsNamespace.getAuthenticatedIdentity( thisEntry );
		String[] attrRightsToQuery;
		// This order fixes the meaning of each rights index and must match the indexes
		// layoutControls reads. For non-User objects Network Address rights are not queried, so
		// layoutControls leaves that editor in its default state.
		if (isUserObject)
		{
			String[] rightsArray = { LANGUAGE,MESSAGE_SERVER,
					HOME_DIRECTORY, NETWORK_ADDRESS };
			attrRightsToQuery = rightsArray;
		}
		else
		{
			String[] rightsArray = { LANGUAGE };
			attrRightsToQuery = rightsArray;
		}
		
		// Acquire rights for future control of the display
		rights = ndsNamespace.getPropertyEffectiveRights(thisEntry, rootEntry, attrRightsToQuery);
	}

	/**
	 * Builds the controls, applies the rights and arranges labels in a left column beside a
	 * matching control column. rights must already be filled, or reading rights[0] throws
	 * NullPointerException. Both columns use the same row order: language, then network address
	 * unless pageSnapin.isMOD(), then default server for User objects. The home directory box is
	 * added only for User objects.
	 */
	protected void layoutControls()
	{
		// create all controls
		languageMved = new NSizedMved( 256 );
		networkAddressMved = new NMved();
		defaultServerTF = new NSizedTextField( 256 );
		volumeTF = new NSizedTextField( 256 );
		pathTF = new NTextField();
		
		// Browse buttons are fixed at 20 by 20 pixels so the icon-only button does not stretch
		// with its layout.
		defaultServerButton =
			new JButton( uicommon.getImageIcon( "Browser.gif" ) )
		{
			public Dimension getPreferredSize()
			{
				return new Dimension( 20, 20 );
			}
			
			public Dimension getMinimumSize()
			{
				return new Dimension( 20, 20 );
			}
		};
		
		homeDirectoryButton =
			new JButton( uicommon.getImageIcon( "Browser.gif" ) )
		{
			public Dimension getPreferredSize()
			{
				return new Dimension( 20, 20 );
			}
			
			public Dimension getMinimumSize()
			{
				return new Dimension( 20, 20 );
			}
		};
		// add some names for later help
		languageMved.setName( "Language" );
		networkAddressMved.setName( "NetworkAddress" );
		defaultServerTF.setName( "DefaultServer" );
		volumeTF.setName("Volume");
		pathTF.setName("Path");
		defaultServerButton.setName( "DefaultServerButton" );
		homeDirectoryButton.setName( "HomeDirectoryButton" );

		// These registrations carry the first edit to keyPressed or mvedChanged, which then remove
		// most of them again.
		languageMved.addMvedListener( this );
		networkAddressMved.addMvedListener( this );
		defaultServerTF.addKeyListener( this );
		volumeTF.addKeyListener( this );
		pathTF.addKeyListener( this );

		if (!((NDSPropertyRights) rights[0]).canModify() )
		{
			languageMved.setEditable( false );
		}

		if( isUserObject )
		{

			// rights[1] is Message Server, rights[2] Home Directory and rights[3] Network Address,
			// following the query order in checkRights.
			if (!((NDSPropertyRights) rights[1]).canModify() )
			{
				defaultServerTF.setEditable( false );
				defaultServerButton.setEnabled( false );
			}

			if (!((NDSPropertyRights) rights[2]).canModify() )
			{
				volumeTF.setEditable( false );
				pathTF.setEditable( false );
				homeDirectoryButton.setEnabled( false );
			}

			if (!((NDSPropertyRights) rights[3]).canModify() )
			{
				networkAddressMved.setEditable( false );
				networkAddressMved.setButtonEnabled( false );
			}
		}

		// grouping panels
		JPanel groupPanel = new JPanel( new BorderLayout( 10, 10 ) );
		// Three rows cover the most labels that can appear; when rows are left out, the rest of
		// the grid stays empty and the labels still line up with the control column.
		JPanel labelPanel = new JPanel( new GridLayout( 3, 1, 10, 5 ) );
		JLabel tmpLabel = new JLabel();

		// create labels and align them with textfields
		Loc.setText( tmpLabel, languageMved, user.getString("LANGUAGE") );
		labelPanel.add( tmpLabel );
		
		if( ! super.pageSnapin.isMOD() )
		{
			tmpLabel = new JLabel();
			Loc.setText( tmpLabel, networkAddressMved, user.getString("NETWORK_ADDRESS") );
			labelPanel.add( tmpLabel );
		}

		if( isUserObject )
		{
			tmpLabel = new JLabel();
			Loc.setText( tmpLabel, defaultServerTF, user.getString("DEFAULT_SERVER") );
			labelPanel.add( tmpLabel );
		}

		// controls on the right
		JPanel controlPanel = new JPanel( new GridLayout( 3,1,10,5 ) );
		controlPanel.add( languageMved );
		
		if( ! super.pageSnapin.isMOD() )
		{
			controlPanel.add( networkAddressMved );
		}
	
		// The server field and its browse button share one row; the row is always built but added
		// only for User objects.
		JPanel btnPanel = new JPanel(new BorderLayout( 5, 0 ) );
		btnPanel.add( defaultServerTF, BorderLayout.CENTER);
		defaultServerButton.addActionListener(this);
		btnPanel.add( defaultServerButton, BorderLayout.EAST );

		if ( isUserObject )
		{
			controlPanel.add( btnPanel);
		}

		// add the layouts
		JPanel wrapPanel2 = new NTitledPanel( user.getString("HOME_DIRECTORY"), new BorderLayout( 10,0 ) );

		JPanel pathLabel = new JPanel( new GridLayout( 2,1,10,5 ) );

		tmpLabel = new JLabel();
		Loc.setText( tmpLabel, volumeTF, user.getString("VOLUME") );
		pathLabel.add( tmpLabel );

		tmpLabel = new JLabel();
		Loc.setText( tmpLabel, pathTF, user.getString("PATH") );
		pathLabel.add( tmpLabel );

		JPanel pathControl = new JPanel( new GridLayout( 2, 1, 10, 5) );
		pathControl.add( volumeTF);
		pathControl.add( pathTF );

		JPanel buttonPanel = new JPanel( new NVerticalFlowLayout( false, 5 ) );
		homeDirectoryButton.addActionListener(this);
		// Empty Canvas spacers sit above and below the browse button in the vertical flow.
		buttonPanel.add( new Canvas(),BorderLayout.CENTER);
		buttonPanel.add( homeDirectoryButton, BorderLayout.CENTER );
		buttonPanel.add( new Canvas(),BorderLayout.CENTER);

		wrapPanel2.add( buttonPanel, BorderLayout.EAST);
		wrapPanel2.add( pathLabel, BorderLayout.WEST );
		wrapPanel2.add( pathControl,BorderLayout.CENTER );

		// layout arrangement
		groupPanel.add( labelPanel, BorderLayout.WEST );
		groupPanel.add( controlPanel, BorderLayout.CENTER );

		if ( isUserObject )
		{
			groupPanel.add( wrapPanel2,BorderLayout.SOUTH );
		}

		this.add( groupPanel,BorderLayout.NORTH);
	}
	
	/**
	 * Clears every control, then loads whichever attributes the object has. Each attribute found
	 * gets this page as a property change listener, which shutdownSnapin removes. A missing
	 * attribute leaves its control empty; saveData creates it later if the user fills the control.
	 */
	protected void readData()            // fill the gui with data
	{
		languageMved.clear();
		networkAddressMved.clear();
		defaultServerTF.setText("");
		volumeTF.setText("");
		pathTF.setText("");

		languageAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(LANGUAGE);
		networkAddressAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(NETWORK_ADDRESS);
		// consume data
		if( isUserObject )
		{
			defaultServerAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(MESSAGE_SERVER);
			homeDirectoryAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(HOME_DIRECTORY);
		}


		if( null != languageAttrib )
		{
			languageAttrib.addPropertyChangeListener( this );
			// the whole language list is held in the first value component
			Enumeration en = languageAttrib.getValueComponents();
			caseIgnoreListFacade =
					(CaseIgnoreListFacade) ((ValueList)en.nextElement()).createFacade();
			languageMved.addItems( caseIgnoreListFacade.getStrings() );
		}

		if(null != networkAddressAttrib)
		{
			networkAddressAttrib.addPropertyChangeListener( this );
			// Each value component is one address, so n components become n entries in the editor.
			Enumeration valueEnum = networkAddressAttrib.getValueComponents();
			Vector list = new Vector(networkAddressAttrib.getComponentCount());
			while(valueEnum.hasMoreElements())
			{
				netAddressFacade = (NetAddressFacade)
						((ValueList)valueEnum.nextElement()).createFacade();
				list.addElement(netAddressFacade.getAddressString());
			}
			networkAddressMved.addItems(list);
		}

		if(null != defaultServerAttrib)
		{
			defaultServerAttrib.addPropertyChangeListener( this );
			// The server is shown through the attribute's own string form, not through a facade.
			defaultServerTF.setText( defaultServerAttrib.toString() );
		}

		if(null != homeDirectoryAttrib)
		{
			homeDirectoryAttrib.addPropertyChangeListener( this );
			Enumeration valueEnum = homeDirectoryAttrib.getValueComponents();
			// Only the first value is shown; its path facade supplies both volume and path.
			if(valueEnum.hasMoreElements())
			{
				pathFacade = (PathFacade)((ValueList)valueEnum.nextElement()).createFacade();
				volumeTF.setText(pathFacade.getVolume());
				pathTF.setText(pathFacade.getPath());
			}
		}
	}

	/* Saves the info that the user entered in the text fields into the repository
	 */
	public boolean saveData()
	{
		// Writes back only controls whose modified flag is set and clears each flag after its
		// attribute is updated. A SPIException shows an error and returns false; flags already
		// cleared for sections finished before the failure stay cleared. A NamespaceException
		// becomes an AdminError.
		try
		{
			AdminNamespace namespace;

			if (languageMved.isModified())
			{
				// With no attribute yet, one is created only for a non-empty list. The whole list
				// becomes one CaseIgnoreList value, the same shape readData expects. Emptying a
				// list that never had an attribute writes nothing.
				if (null == languageAttrib)
				{
					ObjectEntry objectEntry = super.nsObj.getObjectEntry();
					namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();
					NDSAttributeDefinition attrDef = null;
					String[] entries;

					entries = languageMved.getStrings();
					if (entries.length != 0)
					{
						
						attrDef =  (NDSAttributeDefinition) namespace.getAttributeDefinition
								(objectEntry, LANGUAGE);
						languageAttrib = new NDSObjectAttribute( attrDef );
						ValueList list =
								CaseIgnoreListFacade.createValueList(entries);
						languageAttrib.addComponent( list );
						super.nsObj.addAttribute( languageAttrib );
					}
				}
				else
				{
					String[] entries = languageMved.getStrings();
					// Old values are removed first so the list is replaced rather than appended
					// to; an empty list leaves the attribute with no values.
					languageAttrib.removeAllComponents();
					if(entries.length != 0)
					{
						ValueList list = CaseIgnoreListFacade.createValueList(entries);
						languageAttrib.addComponent(list);
					}
				}
				languageMved.setModified( false );
			}

			if( defaultServerTF.isModified() )
			{
				if( null == defaultServerAttrib )
				{
					// Message Server is stored with distinguished-name syntax, built from the
					// field text.
					defaultServerAttrib = AttributeCreator.createStrAttr(
							super.nsObj,
							"Message Server",
							defaultServerTF,
							NDSSyntax.SYN_DIST_NAME,
							this );
				}
				else
				{
					AttributeModifier.modifyStrAttr( defaultServerAttrib,
							defaultServerTF, NDSSyntax.SYN_DIST_NAME );
				}
				defaultServerTF.setModified( false );
			}

			// Volume and path are saved together as one path value whenever either of them
			// changed.
			if (volumeTF.isModified() || pathTF.isModified() )
			{
				if (null == homeDirectoryAttrib)
				{
					NDSAttributeDefinition attrDef = null;

					ObjectEntry objectEntry = super.nsObj.getObjectEntry();
					namespace = (NDSNamespace) objectEntry.getObjectType().getNamespace();

					attrDef = (NDSAttributeDefinition) namespace.getAttributeDefinition(objectEntry, HOME_DIRECTORY);
					homeDirectoryAttrib = new NDSObjectAttribute(attrDef);

					// A home directory is written only when a volume is named. An empty path
					// becomes File.separator, the volume root, and is also put back into the path
					// field. Example: volume "VOL1" with an empty path saves VOL1 with path
					// File.separator.
					if (volumeTF.getText().length() > 0)
					{
						if (pathTF.getText().length() == 0 )
						{
							pathTF.setText(File.separator);
						}
						ValueList pathList =
								PathFacade.createValueList(0L,volumeTF.getText(),pathTF.getText());
						homeDirectoryAttrib.addComponent(pathList);
						super.nsObj.addAttribute(homeDirectoryAttrib);
					}
				}
				else
				{
					// Existing values go first; with an empty volume the attribute is left without
					// a value, which clears the home directory.
					homeDirectoryAttrib.removeAllComponents();
					if (volumeTF.getText().length() > 0)
					{
						if (pathTF.getText().length() == 0 )
						{
							pathTF.setText(File.separator);
						}
						ValueList pathList =
								PathFacade.createValueList(0L,volumeTF.getText(),pathTF.getText());
						homeDirectoryAttrib.addComponent(pathList);
					}
				}
				volumeTF.setModified(false);
				pathTF.setModified(false);
			}
		}
		catch( SPIException ex )
		{
			new NSPIExceptionMsgBox(super.shell,ex, user.getString("DATA_NOT_SAVED") ).setVisible(true);
			fixFocus();
			return (false);
		}
		catch ( NamespaceException nsex )
		{
			throw new AdminError( 2, this.getClass() );
		}

		// Adds the page back as listener on the controls that keyPressed and mvedChanged detached,
		// so the next edit marks the book modified again.
		languageMved.addMvedListener( this);
		defaultServerTF.addKeyListener( this );
		volumeTF.addKeyListener( this );
		pathTF.addKeyListener( this );

		return( true );
	}

	/**
	 * Any key in the server, volume or path field marks the property book modified, then detaches
	 * the page from the language editor and those three fields. Later keystrokes therefore do not
	 * repeat the call until saveData registers the page again.
	 */
	public void keyPressed(KeyEvent e)
	{
		super.propertyBook.setModified( true, super.pageSnapin );
		languageMved.removeMvedListener( this);
		defaultServerTF.removeKeyListener( this );
		volumeTF.removeKeyListener( this );
		pathTF.removeKeyListener( this );
	}

	public void keyReleased( KeyEvent e )
	{
	}

	public void keyTyped( KeyEvent e )
	{
	}

	/**
	 * Gives the same one-shot handling to changes in either multi-value editor. The network
	 * address editor stays attached, so each of its changes keeps marking the book modified.
	 */
	public void mvedChanged(MvedEvent event)
	{
		super.propertyBook.setModified( true, super.pageSnapin );
		languageMved.removeMvedListener( this);
		defaultServerTF.removeKeyListener( this );
		volumeTF.removeKeyListener( this );
		pathTF.removeKeyListener( this );
	}

	public EnvironmentPanel( InitSnapinInfo init,
			AdminPageSnapin pageSnapin,
			NSObject nsObj )
	{
		super( init, pageSnapin, nsObj );
		init.getShell();
		ObjectEntry mainEntry = nsObj.getObjectEntry();
		// compareTo returning 0 means an exact, case-sensitive match with "User"; this one flag
		// then selects the rights, attributes and controls used by the rest of the page.
		if( mainEntry.getObjectType().getName().compareTo( USER ) == 0 )
		{
			isUserObject = true;
		}
		// layoutControls places its whole group at the NORTH edge of this layout.
		this.setLayout(new BorderLayout());
	}
}
