/*
 * Edits three optional attributes of a template object on a property page: Language, Message
 * Server (shown as the default server) and Home Directory (split into volume and path fields).
 * layoutControls reads the rights array that checkRights fills, so checkRights must run first.
 * readData fills the widgets and keeps the attribute objects; saveData later creates missing
 * attributes or rewrites existing ones, but only for widgets the user changed. The first edit
 * marks the property book modified and detaches the edit listeners, and a successful save attaches
 * them again. killActive checks that typed names resolve to objects of the right type before the
 * user can leave the tab.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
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
import com.novell.application.console.snapin.ObjectType;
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
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * Property Page for Novell Template
 * <pre>
Optional Attributes
	Language (L)
	Default Server (Message Server)
	Home Directory
</pre>
 */
final public class TEnvironmentPanel 
extends AdminPage 
implements
	ActionListener, 
	KeyListener,
	MvedListener
{
	/**
	 * checkRights asks for rights on these names in the order Language, Message Server, Home
	 * Directory. That order fixes rights indexes 0, 1 and 2 in layoutControls.
	 */
	private static final String LANGUAGE = "Language";

	private static final String MESSAGE_SERVER = "Message Server";
	
	private static final String HOME_DIRECTORY = "Home Directory";

	/**
	 * Holds one rights entry per handled attribute; it stays null until checkRights runs.
	 */
	private Rights[] rights = null;

	/**
	 * Multi-value editor holding the language strings, stored together as one case-ignore list
	 * value.
	 */
	private NSizedMved languageMved;
		
	/**
	 * Shows the Message Server value as an unrooted object name.
	 */
	private NSizedTextField defaultServerTF;

	// home directory volume
	private NSizedTextField volumeTF;
	
	// home directory path
	private NTextField pathTF;
	
	/**
	 * Browse buttons that open an object selector; actionPerformed tells them apart by the event
	 * source.
	 */
	private JButton defaultServerButton, homeDirectoryButton;

	// holder for the attribute to add to server
	private NDSObjectAttribute languageAttrib = null;

	// holder for the attribute to add to server
	private NDSObjectAttribute defaultServerAttrib = null;

	// holder for the attribute to add to server
	private NDSObjectAttribute homeDirectoryAttrib = null;

	// remembers the path facade
	private PathFacade pathFacade = null;
	
	// remembers the case ignore list facade
	private CaseIgnoreListFacade caseIgnoreListFacade = null;
	
	// remembers the net address facade
	private NetAddressFacade netAddressFacade = null;

	/**
	 * Constructor with defaulting to BorderLayout. 
	 */	
	public TEnvironmentPanel(
			final InitSnapinInfo initInfo, 
			final AdminPageSnapin snapin, 
			final NSObject nsObj)
	{
		super(initInfo, snapin, nsObj);
		// BorderLayout lets layoutControls pin all content to the north edge.
		this.setLayout(new BorderLayout());
	}
	
	/**
	 * focus on the language field
	 */
	public void setActive(final boolean active) 
	{
		super.setActive(active);
		// Focus goes to the language editor on every call, whether the page is shown or hidden, so
		// layoutControls must already have created the editor.
		languageMved.requestFocus();
	}

	/**
	 * <pre>
	 * Validates the entries when the user is about to tab away from the current tab:
	 * a default server must name an NCP Server, a volume must name a Volume,
	 * and a path needs a volume.
	 * </pre>
	 */
	public boolean killActive() 
	{
		final ObjectEntry theObject = super.nsObj.getObjectEntry();
		final NDSNamespace ns = (NDSNamespace) theObject.getObjectType().getNamespace();
		ObjectEntry selectedObject;
		boolean valid = true;

		// An empty default server is accepted without a lookup.
		if ((defaultServerTF).getText().length() != 0) 
		{
			try
			{
				// Names are resolved from the root of the tree that holds the edited object.
				selectedObject = ns.getObjectEntry(theObject.getRoot(), defaultServerTF.getText());
				// A lookup that throws SPIException rejects the value, as does any type other than
				// NCP Server; for example, a name resolving to a User object fails.
				valid = selectedObject.getObjectType().getName().equals("NCP Server");
			}
			catch (final SPIException e)
			{
				valid = false;
			}
			if (!valid) 
			{
				NMsgBox msgBox = new NMsgBox(super.parentFrame,
						template.getString("ERROR"),
						template.getString("INVALID_DEFAULT_SERVER"),
						3);
				msgBox.setVisible(true);

				fixFocus();
				
				this.defaultServerTF.requestFocus();
				return false;
			}
		}

		// Volume and path are checked together. A non-empty volume must resolve to a Volume
		// object, and a path with an empty volume is rejected. An empty volume with an empty path
		// passes.
		if (volumeTF.getText().length() != 0) 
		{
			try
			{
				selectedObject = ns.getObjectEntry(theObject.getRoot(), volumeTF.getText());
				valid = selectedObject.getObjectType().getName().equals("Volume");
			}
			catch (SPIException e)
			{
				valid = false;
			}
			if (!valid) 
			{
				NMsgBox msgBox = new NMsgBox(super.parentFrame,
						template.getString("ERROR"),
						template.getString("INVALID_VOLUME"),
						3);
				msgBox.setVisible(true);
				
				fixFocus();

				this.volumeTF.requestFocus();
				return false;
			}
		}
		else if (pathTF.getText().length() != 0) 
		{
			NMsgBox msgBox = new NMsgBox(super.parentFrame,
					template.getString("ERROR"),
					template.getString("INVALID_VOLUME_EMPTY"), // "Cannot have path with no volume"
					3);
			msgBox.setVisible(true);

			fixFocus();

			this.volumeTF.requestFocus();
			return false;
		}

		// The base class decides whether the page may be left only after all three checks pass.
		return super.killActive();
	}

	/**
	 * Creates and shows a dialogue displaying the contents of either the underlying directory
	 * or the files system, depending on which button has been pressed. Before showing the
	 * dialogue this method sets parameters for the filter and constraints on federation.
	 * 
	 * @param ae the {@link ActionEvent}
	 */
	public void actionPerformed(final ActionEvent ae)
	{
		final Object source		= ae.getSource();
		final String[] allowedObjects;

        // Select default server or home directory
		if (source == defaultServerButton) 
		{
			// The default server button offers only NCP Server objects; any other source offers
			// Volume and Directory objects.
			allowedObjects = new String[]{"NCP Server"};
		} else 
		{
			allowedObjects = new String[]{ "Volume", "Directory" };
		}

		final ObjectEntry selectedObjectEntry = super.nsObj.getObjectEntry();
		NDSNamespace nds = null;
		ObjectEntry startingObjectEntry = selectedObjectEntry;

		// When the edited object is not a container, browsing starts from its parent container
		// instead of the object itself.
		if (!super.nsObj.getObjectEntry().getObjectType().isContainer()) 
		{
			nds = (NDSNamespace) selectedObjectEntry.getObjectType().getNamespace();
			startingObjectEntry = startingObjectEntry.getParent();
		}

		final ObjectEntrySelector objectEntrySelector = 
			new ObjectEntrySelector(super.parentFrame, startingObjectEntry);
		objectEntrySelector.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);

		// Filter types are built in the namespace of the starting entry, not of the selected
		// result.
		final ObjectType oTypes[] = new ObjectType[allowedObjects.length];
		final NamespaceSnapin ns = startingObjectEntry.getObjectType().getNamespace();
		for(int x=0;x < oTypes.length;x++)
		{
			oTypes[x] = new ObjectType(allowedObjects[x], ns, false);
		}

		if (source == homeDirectoryButton) 
		{
			// Federation is set only for the home directory browse, and the result handling below
			// accepts either a directory-namespace entry or a file system entry.
			objectEntrySelector.setFederationMode(1);
		}

		objectEntrySelector.setFilter("", oTypes);

		objectEntrySelector.show();
		fixFocus();
		
		final ObjectEntry oEntries[] = objectEntrySelector.getSelectedObjectEntries();

		// A null selection ends the handler and leaves every field unchanged.
		if (oEntries == null) 
		  return;

		if (source == defaultServerButton) 
		{
			if (oEntries.length > 0) 
			{
				// Only the first selected entry is used, matching the single selection mode set
				// above.
				defaultServerTF.setText(nds.getUnrootedName(oEntries[0]));
				defaultServerTF.setModified(true);
				super.propertyBook.setModified(true, super.pageSnapin);
			}
		} 
		else if (source == homeDirectoryButton) 
		{
			if (oEntries.length > 0) 
			{				
				// determine if a volume object or a file system directory was chosen
				if (oEntries[0].getObjectType().getNamespace() instanceof NDSNamespace) 
				{
					// oEntries[0] is the volume
					volumeTF.setText(nds.getUnrootedName(oEntries[0]));
					
					// we set the path to be root of volume
				    pathTF.setText(File.separator);
				} 
				else 
				{
					// a directory in the file system was chosen
					final FSNamespace  fsns = (FSNamespace) oEntries[0].getObjectType().getNamespace();
					// The file system root of the chosen directory maps back to the volume object
					// it belongs to. The path is that directory's full path, prefixed with the
					// file system separator.
					final ObjectEntry volume = fsns.getFederationObjectEntry(oEntries[0].getRoot());
					
					// grab the volume that was selected and store it
					volumeTF.setText( nds.getUnrootedName(volume) );
					
					// grab the path from the volume to that directory
					pathTF.setText( FSNamespace.separator + 
							fsns.getFullDirectoryPath( oEntries[0] ) );
				}
				// Both fields are flagged so saveData rewrites the home directory value, and the
				// property book learns the page has changes.
				volumeTF.setModified(true);
				pathTF.setModified(true);
				super.propertyBook.setModified(true, super.pageSnapin);
			}
		}
	}

	/**
	 * will receive a final call to remove it's listeners and other resources.
	 */
	public void shutdownSnapin() 
	{
		// Removes each listener registered in readData; attributes that were absent there are
		// still null and are skipped.
		if (languageAttrib != null) 
		{
			languageAttrib.removePropertyChangeListener(this);
		}
		if (defaultServerAttrib != null) 
		{
			defaultServerAttrib.removePropertyChangeListener(this);
		}
		if (homeDirectoryAttrib != null)
		{
			homeDirectoryAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * this function allows the page snapin to identify which attribute(s) 
	 * it handles.
	 */
	public String[] getHandledAttributeNames() 
	{
	     String[] names = {LANGUAGE, MESSAGE_SERVER, HOME_DIRECTORY};
	     return names;
	}

	/**
	 * Reads the effective rights of the authenticated identity on the
	 * handled attributes.
	 */
	protected void checkRights() throws SPIException 
	{
		final ObjectEntry selectedObject = super.nsObj.getObjectEntry();
		final NDSNamespace ns = (NDSNamespace) selectedObject.getObjectType().getNamespace();
		final AuthenticationNamespace ldapNS = ns;
		// Rights are looked up for the identity logged in to the object's tree, on the edited
		// object's attributes.
		final ObjectEntry authenticationOE = ldapNS.getAuthenticatedIdentity(selectedObject);

		final String[] attrNames = {LANGUAGE, MESSAGE_SERVER, HOME_DIRECTORY};

		// layoutControls treats entries 0, 1 and 2 of this result as the rights for the three
		// names, in this order.
		rights = ns.getPropertyEffectiveRights(selectedObject, 
				authenticationOE , 
				attrNames);
	}

	/**
	 * lays out the fields, displayed when active.
	 */
	protected void layoutControls() 
	{		 
		languageMved = new NSizedMved(256);
		defaultServerTF = new NSizedTextField(256);
		volumeTF = new NSizedTextField(256);
		pathTF = new NTextField();
		// Both browse buttons report 20 by 20 as their minimum and preferred size, so the layouts
		// size them to the icon.
		defaultServerButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Dimension getMinimumSize() 
			{ 
				return new Dimension(20, 20);
			}

			public Dimension getPreferredSize() 
			{
				return new Dimension(20, 20);
			}
		};
		homeDirectoryButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Dimension getMinimumSize() 
			{ 
				return new Dimension(20, 20);
			}

			public Dimension getPreferredSize() 
			{
				return new Dimension(20, 20);
			}
		};

       // component names
		languageMved.setName(LANGUAGE);
		defaultServerTF.setName("DefaultServer");
		volumeTF.setName("Volume");
		pathTF.setName("Path");
		defaultServerButton.setName("DefaultServerButton");
		homeDirectoryButton.setName("HomeDirectory");

		// set up listeners
		languageMved.addMvedListener(this);
		// Key listeners catch the first edit in each text field; see keyPressed.
		defaultServerTF.addKeyListener(this);
		volumeTF.addKeyListener(this);
		pathTF.addKeyListener(this);

		// Without modify rights on an attribute, its widgets become read-only and its browse
		// button is disabled. The single Home Directory right governs both the volume and path
		// fields.
		if (!((NDSPropertyRights) rights[0]).canModify()) 
		{
			languageMved.setEditable(false);
		}

		if (!((NDSPropertyRights) rights[1]).canModify()) 
		{
			defaultServerTF.setEditable(false);
			defaultServerButton.setEnabled(false);
		}

		if (!((NDSPropertyRights) rights[2]).canModify()) 
		{
			volumeTF.setEditable(false);
			pathTF.setEditable(false);
			homeDirectoryButton.setEnabled(false);
		}

		// main panel is a border layout
		final JPanel mainPanel = new JPanel(new BorderLayout(10, 10));

			// Labels and fields sit in matching two-row grids, so each label lines up with its
			// field: language above default server.
			final JPanel mainLabelPanel = new JPanel(new GridLayout(2, 1, 10, 5));

			final JLabel languageLabel = new JLabel();
			Loc.setText(languageLabel, languageMved, template.getString("LANGUAGE"));
			mainLabelPanel.add(languageLabel);

			final JLabel defaultServerLabel = new JLabel();
			Loc.setText(defaultServerLabel, defaultServerTF, template.getString("DEFAULT_SERVER"));
			mainLabelPanel.add(defaultServerLabel);

			final JPanel languageMvedPanel = new JPanel(new GridLayout(2, 1, 10, 5));

			languageMvedPanel.add(languageMved);

				final JPanel defaultServerPanel = new JPanel(new BorderLayout(5, 0));

				defaultServerPanel.add(defaultServerTF, BorderLayout.CENTER);
			
				defaultServerButton.addActionListener(this);
				defaultServerPanel.add(defaultServerButton, BorderLayout.EAST);
			languageMvedPanel.add(defaultServerPanel);

			final NTitledPanel homeDirectoryTitledPanel = 
				new NTitledPanel(template.getString("HOME_DIRECTORY"), 
						new BorderLayout(10, 0));
			
				final JPanel homeDirectoryLabelPanel = new JPanel(new GridLayout(2, 1, 10, 5));
				
					final JLabel volumeLabel = new JLabel();
					Loc.setText(volumeLabel, volumeTF, template.getString("VOLUME"));
					homeDirectoryLabelPanel.add(volumeLabel);
		
					final JLabel pathLabel = new JLabel();
					Loc.setText(pathLabel, pathTF, template.getString("PATH"));
					homeDirectoryLabelPanel.add(pathLabel);
					
				final JPanel homeDirectoryTextFieldPanel = new JPanel(new GridLayout(2, 1, 10, 5));
				
					homeDirectoryTextFieldPanel.add(volumeTF);
					homeDirectoryTextFieldPanel.add(pathTF);
					
				final JPanel homeDirectoryButtonPanel = new JPanel(new NVerticalFlowLayout(false, 5));
				
					homeDirectoryButton.addActionListener(this);
					homeDirectoryButtonPanel.add(new Canvas(), BorderLayout.CENTER);
					homeDirectoryButtonPanel.add(homeDirectoryButton, BorderLayout.CENTER);
					homeDirectoryButtonPanel.add(new Canvas(), BorderLayout.CENTER);

				homeDirectoryTitledPanel.add(homeDirectoryButtonPanel, BorderLayout.EAST);
				homeDirectoryTitledPanel.add(homeDirectoryLabelPanel, BorderLayout.WEST);
				homeDirectoryTitledPanel.add(homeDirectoryTextFieldPanel, BorderLayout.CENTER);
			
			// pack up the panels
			mainPanel.add(mainLabelPanel, BorderLayout.WEST);
			mainPanel.add(languageMvedPanel, BorderLayout.CENTER);
			mainPanel.add(homeDirectoryTitledPanel, BorderLayout.SOUTH);
			
		// add the main panel
		this.add( mainPanel, BorderLayout.NORTH );
	}

	protected void readData() 
	{
		// Every widget is cleared first, so a field whose attribute is absent on this read does
		// not keep a value from an earlier read.
		languageMved.clear();
		defaultServerTF.setText("");
		volumeTF.setText("");
		pathTF.setText("");

		// An absent attribute gives null here, and saveData then creates it when needed.
		languageAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(LANGUAGE);
		defaultServerAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(MESSAGE_SERVER);
		homeDirectoryAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(HOME_DIRECTORY);

		// Registers for change notices on each attribute found; shutdownSnapin removes them. Only
		// the first value component of Language is read, as it holds the whole list.
		if (languageAttrib != null) 
		{
			languageAttrib.addPropertyChangeListener(this);
			final ValueList valueList = (ValueList) languageAttrib.getValueComponents().nextElement();
			caseIgnoreListFacade = (CaseIgnoreListFacade) valueList.createFacade();
			languageMved.addItems(caseIgnoreListFacade.getStrings());
		}
		if (defaultServerAttrib != null) 
		{
			defaultServerAttrib.addPropertyChangeListener(this);
			// Shows the server value in its string form.
			defaultServerTF.setText(defaultServerAttrib.toString());
		}
		if (homeDirectoryAttrib != null) 
		{
			homeDirectoryAttrib.addPropertyChangeListener(this);
			final Enumeration e = homeDirectoryAttrib.getValueComponents();
			ValueList valueList = null;
            // only look at first entry
			if(e.hasMoreElements())
			{
				valueList = (ValueList) e.nextElement();
				
				// Splits the first path value into its volume and path parts; any further values
				// are ignored.
				pathFacade = (PathFacade) valueList.createFacade();
			    volumeTF.setText(pathFacade.getVolume());
			    pathTF.setText(pathFacade.getPath());
			}
		}
	}

	/**
	 * Writes the modified language, default server and home directory values
	 * into the object's attributes.
	 * @return false if the data could not be saved
	 */
	public boolean saveData() 
	{
		// Each block below runs only for changed widgets and clears their modified flags when it
		// finishes, so a later save does not write the same value again.
		try 
		{
			// language list
			if ( languageMved.isModified())
			{
				// With no Language attribute yet, one is created and added only if the list holds
				// at least one string. An empty list creates nothing.
				if (languageAttrib == null) 
				{
					final ObjectEntry selectedObject = super.nsObj.getObjectEntry();
					final NDSNamespace ns = (NDSNamespace) selectedObject.getObjectType().getNamespace();
					final NDSAttributeDefinition attr;
                    String[] strings = null;
                    ValueList valueList = null;
					
					strings = languageMved.getStrings();
					if (strings.length != 0)
					{
	            		attr = (NDSAttributeDefinition) ns.getAttributeDefinition(selectedObject, LANGUAGE);
						languageAttrib = new NDSObjectAttribute(attr);
						valueList = CaseIgnoreListFacade.createValueList(strings);
						languageAttrib.addComponent(valueList);
			            super.nsObj.addAttribute(languageAttrib);
					}
				}
				else 
				{
					final String[] strings = languageMved.getStrings();
					// An existing attribute is emptied first, so an empty list leaves it with no
					// values and removes every language.
					languageAttrib.removeAllComponents();
					if (strings.length != 0)
					{
						final ValueList valueList = CaseIgnoreListFacade.createValueList(strings);
						languageAttrib.addComponent(valueList);
					}
				}
				languageMved.setModified(false);
			}
			if (defaultServerTF.isModified()) 
			{
				if (defaultServerAttrib == null) 
				{
					// Creating or updating the server attribute uses the distinguished name
					// syntax, so the text is taken as an object name.
					defaultServerAttrib = 
						com.novell.admin.ndssnapins.classes.shared.
							AttributeCreator.createStrAttr(
									super.nsObj, MESSAGE_SERVER, 
									defaultServerTF, NDSSyntax.SYN_DIST_NAME, 
									this);
				} 
				else 
				{
					com.novell.admin.ndssnapins.classes.shared.
						AttributeModifier.modifyStrAttr(defaultServerAttrib, 
								defaultServerTF, NDSSyntax.SYN_DIST_NAME);
				}
				defaultServerTF.setModified(false);
			}
			// A change to either volume or path rewrites the whole home directory value, because
			// both are parts of one path value.
			if (volumeTF.isModified() || pathTF.isModified()) 
			{
				if (homeDirectoryAttrib == null) 
				{
					final ObjectEntry selectedObject = super.nsObj.getObjectEntry();
					final NDSNamespace ns = (NDSNamespace) selectedObject.getObjectType().getNamespace();
					final NDSAttributeDefinition attr;
					ValueList valueList = null;

					attr = (NDSAttributeDefinition) ns.getAttributeDefinition(selectedObject, HOME_DIRECTORY);
					
					// Nothing is stored without a volume. With a volume but no path, the path
					// defaults to the local file separator: on a system using / it is saved as /.
					if (volumeTF.getText().length() > 0) 
					{
						// only put path if there is a volume name
						if (pathTF.getText().length() == 0) 
						{
							// default to root of volume
							pathTF.setText(File.separator);
						}
						valueList = PathFacade.createValueList(0, volumeTF.getText(), pathTF.getText());
						homeDirectoryAttrib = new NDSObjectAttribute(attr);
						homeDirectoryAttrib.addComponent(valueList);
			            super.nsObj.addAttribute(homeDirectoryAttrib);
					}
				}
				else 
				{
					// remove existing values
					homeDirectoryAttrib.removeAllComponents();
					ValueList valueList = null;
					
					if (volumeTF.getText().length() > 0) 
					{
						// only put path if there is a volume name
						if (pathTF.getText().length() == 0) 
						{
							// default to root of volume
							pathTF.setText(File.separator);
						}						
						valueList = PathFacade.createValueList(0, volumeTF.getText(), pathTF.getText());
						
						// reenter new values
						homeDirectoryAttrib.addComponent(valueList);
					}
				}
				volumeTF.setModified(false);
				pathTF.setModified(false);
			}
		} 
		catch (SPIException e) 
		{
			// Blocks that finished before the exception have already cleared their modified flags;
			// the failing block keeps its flag. Returning false reports that the save failed.
			new NSPIExceptionMsgBox(this.shell, e, 
			    template.getString("DATA_NOT_SAVED")).setVisible(true);
			fixFocus();
			return false;
		}
		catch (NamespaceException e) 
		{			
			// NamespaceException is turned into an unchecked AdminError that carries this class.
			throw new AdminError(2, 
					this.getClass());
		} 
		// Re-attaches the listeners that keyPressed or mvedChanged detached, so the next edit
		// marks the book modified again. This is reached only when no exception occurred.
		languageMved.addMvedListener(this);
		defaultServerTF.addKeyListener(this);
		volumeTF.addKeyListener(this);
		pathTF.addKeyListener(this);

		return true;
	}

	// from KeyListener involving the other entry widgets
	public void keyPressed(final KeyEvent evt) 
	{
		// Any key press, even one that changes no text, marks the page modified. All four
		// listeners are then detached, so later edits skip this until saveData attaches them
		// again.
		super.propertyBook.setModified(true, super.pageSnapin);
		languageMved.removeMvedListener(this);
		defaultServerTF.removeKeyListener(this);
		volumeTF.removeKeyListener(this);
		pathTF.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent evt) 
	{
	}

	public void keyTyped(KeyEvent evt) 
	{
	}
		
	// from MvedListener involving the language
	public void mvedChanged(MvedEvent evt) 
	{
		// Does the same for a change in the language list as keyPressed does for a key press.
		super.propertyBook.setModified(true, super.pageSnapin);
		languageMved.removeMvedListener(this);
		defaultServerTF.removeKeyListener(this);
		volumeTF.removeKeyListener(this);
		pathTF.removeKeyListener(this);
	}
}
