/*
 * Edits four attributes of a directory object as an admin property page: a creation flag (shown as
 * an inverted check box), a "relative to" mode picked from three choices, and either a container
 * distinguished name or a relative path string. checkRights must run before layoutControls,
 * because the rights flags decide which controls are enabled. readData fetches the attributes,
 * adds defaults for a missing flag or mode, and records previous values. The listeners and button
 * handlers update the current values, and saveData writes back only those that differ.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public final class WSCreationLocationPanel extends AdminPage implements ActionListener, ItemListener
{
	/** All Create Option values. */
	public static final String[] ALL_CREATE_OPTIONS = { wsimportpolicy.getString("IDS_RELATIVE_TO_ASSOCIATION"), // 0
			wsimportpolicy.getString("IDS_RELATIVE_TO_DN"), // 1
			wsimportpolicy.getString("IDS_RELATIVE_TO_USER") }; // 2

	/* Referenced objects */
	private ObjectEntry oe;
	/**
	 * The constructor casts the object type's namespace, so this page only works for objects in a
	 * directory namespace of that class.
	 */
	private NDSNamespace ns;

	/* Controls */
	private JCheckBox allowImportCheckBox;
	private Choice createInChoice;
	private JTextField selectPathTF;
	private JButton selectPathButton;
	private NWrapLabel descriptionLabel;
	private JLabel middleLabel;

	/* Panel dimensions */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;

	/* Variable for Attributes */
	private NDSObjectAttribute disableCreateAttrib;
	/**
	 * These stay null until readData fetches or creates them; each one is added to nsObj and then
	 * edited in place by saveData.
	 */
	private NDSObjectAttribute relativeToAttrib;
	private NDSObjectAttribute absolutePathAttrib;
	private NDSObjectAttribute relativePathAttrib;

	/* Variable for Attributes rights */
	private Rights[] rights;
	/**
	 * Each is true only when the user holds that right on all four handled attributes, so one
	 * missing right disables or blanks the whole page.
	 */
	private boolean canModified = false;
	private boolean canRead = false;

	/* Variable for keeping previous Attributes values */
	private boolean previousDisableCreate;
	/**
	 * The previous values are fixed when readData loads; the current values follow the user's
	 * edits, and saveData compares the two pairs.
	 */
	private boolean currentDisableCreate;
	private int previousCreateIn;
	private int currentCreateIn;
	private String previousRelativePath;
	private String currentRelativePath;
	private String previousAbsolutePath;
	private String currentAbsolutePath;

	/* Set while populating the controls so that itemStateChanged does not set the modified flag */
	private boolean callCheckBoxSetSelected = false;	

	/**
	 * Constructs the WSCreationLocationPanel panel.
	 */
    public WSCreationLocationPanel(InitSnapinInfo snapinInfo, AdminPageSnapin ss, NSObject nsObj )
	{
		super(snapinInfo, ss, nsObj);
		this.oe = super.nsObj.getObjectEntry();
		this.ns = ( NDSNamespace )oe.getObjectType().getNamespace();

	    setLayout(new BorderLayout());
	}

	/**
	 * Frees references when the snapin is shutdown.
	 */
	public void shutdownSnapin()
	{
		if(disableCreateAttrib != null)
		{
			disableCreateAttrib.removePropertyChangeListener(this);
		}
		
		if(relativeToAttrib != null)
		{
			relativeToAttrib.removePropertyChangeListener(this);
		}
		
		if(absolutePathAttrib != null)
		{
			absolutePathAttrib.removePropertyChangeListener(this);
		}

		if(relativePathAttrib != null)
		{
			relativePathAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * Returns the attribute names this page handles.
	 */
	public String[] getHandledAttributeNames()
	{
		// Order matters: checkRights and saveData use these indices to pick each attribute's
		// rights.
		String [] attributes = new String [4];
		attributes [0] = "WM:Disable Create";
		attributes [1] = "WM:Relative To";
		attributes [2] = "WM:Absolute Path";
		attributes [3] = "WM:Relative Path";
		return attributes;
	}

	/**
	 * Records current user's rights to the handled attributes.
	 */
	protected void checkRights()
		throws SPIException
	{
		ObjectEntry user =ns.getAuthenticatedIdentity(oe);
		// The rights array is indexed like getHandledAttributeNames, so rights[0] to rights[3]
		// belong to the flag, mode, absolute path and relative path in that order.
		rights = ns.getPropertyEffectiveRights(oe,user,getHandledAttributeNames());
		canRead = rights[0].hasReadRights() && rights[1].hasReadRights() && rights[2].hasReadRights() && rights[3].hasReadRights();
		canModified = rights[0].hasWriteRights() && rights[1].hasWriteRights() && rights[2].hasWriteRights() && rights[3].hasWriteRights();
	}

	public Insets getInsets()
	{
		// Fixed 10-pixel margin on every side of the page.
		return new Insets(10, 10, 10, 10);
	}

	/**
	 * Initializes the controls on the panel.
	 */
	protected void layoutControls()
	{
		// check box
		allowImportCheckBox = new JCheckBox();
		Loc.setText(allowImportCheckBox, wsimportpolicy.getString("ALLOW_IMPORT_LABEL"));
			
		// create in choice box
		createInChoice = new Choice();
		// Adding items in array order keeps each Choice index equal to its ALL_CREATE_OPTIONS
		// index.
		for(int i =0; i < ALL_CREATE_OPTIONS.length; i++)
		{
			createInChoice.addItem(ALL_CREATE_OPTIONS[i]);
		}
		
		// create path button
		selectPathButton = new JButton()
		{
			// Square 20x20 button; the minimum size equals the preferred size so the layout cannot
			// shrink it below the icon.
			public Dimension getPreferredSize()
			{
				return new Dimension(20,20);
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		
			public Insets getInsets()
			{
				return new Insets(10,10,10,10);
			}
		};

		//Panel for upper components		
		JPanel upPanel = new JPanel(new GridLayout(5,1,0,5));
		
		upPanel.add(allowImportCheckBox);

		JLabel createInLabel = new JLabel("", SwingConstants.LEFT);
		createInLabel.setVerticalAlignment(SwingConstants.BOTTOM);
		Loc.setText(createInLabel, createInChoice, wsimportpolicy.getString("CREATE_WS_IN_LABEL"));
		upPanel.add(createInLabel);
		upPanel.add(createInChoice);

		JLabel pathLabel = new JLabel(wsimportpolicy.getString("PATH_LABEL"), SwingConstants.LEFT);
		pathLabel.setVerticalAlignment(SwingConstants.BOTTOM);
		upPanel.add(pathLabel);

		JPanel selectedPathPanel = new JPanel(new BorderLayout(5,0));
		// The field is a display only: updateButtonStates keeps it disabled, so paths change only
		// through the button's browser or dialog.
		selectPathTF = new JTextField("", 256);
		selectedPathPanel.add(selectPathTF,"Center");
		selectedPathPanel.add(selectPathButton,"East");
		upPanel.add(selectedPathPanel);

		//Panel for middle components		
		NTitledPanel middlePanel = new NTitledPanel(wsimportpolicy.getString("IDS_DESCRIPTION_TITLE"),new BorderLayout());
		middleLabel = new JLabel(" ", SwingConstants.LEFT);
		middlePanel.add(middleLabel,"North");
		descriptionLabel  = new NWrapLabel("", true);
		middlePanel.add(descriptionLabel,"Center");
			
		//Panel for low components		
		JPanel lowPanel = new JPanel(new BorderLayout(5,5));
		NWrapLabel overallLabel = new NWrapLabel(wsimportpolicy.getString("WS_LOCATION_OVERALL_DESCRIPTION"), true);
		lowPanel.add(overallLabel,"Center");

		// Three rows of equal height: the inputs, the titled description and the overall help
		// text.
		JPanel mainPanel = new JPanel(new GridLayout(3,1,5,10));
		mainPanel.add(upPanel);
		mainPanel.add(middlePanel);
		mainPanel.add(lowPanel);
		// Add the main panel to this page
		add(mainPanel, BorderLayout.CENTER);
		
		// Without both rights every input stays disabled, and updateButtonStates does nothing when
		// canModified is false, so nothing re-enables them.
		if (!canModified || !canRead)
		{
			allowImportCheckBox.setEnabled(false);
			createInChoice.setEnabled(false);
			selectPathTF.setEnabled(false);
			selectPathButton.setEnabled(false);
		}
		
		// Listeners are attached after the controls are built; populateControls later changes the
		// check box, which is why callCheckBoxSetSelected exists.
		allowImportCheckBox.addItemListener(this);
		createInChoice.addItemListener(this);
		selectPathButton.addActionListener(this);
	}

	/**
	 * Reads in data from the directory and saves off the original values.
	 */
	protected void readData()
	{
		// Without read rights no attribute is fetched, the fields stay null and the controls keep
		// their empty defaults.
		if(canRead)
		{
			disableCreateAttrib = ( NDSObjectAttribute )super.nsObj.getAttribute("WM:Disable Create");
			relativeToAttrib = ( NDSObjectAttribute )super.nsObj.getAttribute("WM:Relative To");
			absolutePathAttrib = ( NDSObjectAttribute )super.nsObj.getAttribute("WM:Absolute Path");
			relativePathAttrib = ( NDSObjectAttribute )super.nsObj.getAttribute("WM:Relative Path");

			if (disableCreateAttrib == null)
			{
				// A missing flag or mode attribute is created with a default (creation not
				// disabled, mode 0) and added to the object, so the reads below find a value.
				addDefaultDisableCreateToAttribute(false);
			}
			if (relativeToAttrib == null)
			{
				addDefaultRelativeToToAttribute(0);
			}
			
			// A path attribute may stay absent; the empty string then stands for it, and saveData
			// treats an empty current path as "no value".
			if (absolutePathAttrib != null)
			{
				// Only the first value component is read; each attribute here is kept with a
				// single value.
				previousAbsolutePath = absolutePathAttrib.getValueComponents().nextElement().toString();
			}
			else
			{
				previousAbsolutePath = "";
			}
			if (relativePathAttrib != null)
			{
				previousRelativePath = relativePathAttrib.getValueComponents().nextElement().toString();
			}
			else
			{
				previousRelativePath = "";
			}

			String previousDisableCreateString = disableCreateAttrib.getValueComponents().nextElement().toString();
			// Any text other than "true" in any letter case counts as false.
			if (previousDisableCreateString.equalsIgnoreCase("true"))
			{
				previousDisableCreate = true;
			}
			else
			{
				previousDisableCreate = false;
			}
			// The mode is stored as an integer; non-numeric text would make Integer.parseInt throw
			// NumberFormatException.
			previousCreateIn = Integer.parseInt(relativeToAttrib.getValueComponents().nextElement().toString());
			// Starting current equal to previous means saveData writes nothing until the user
			// changes something.
			currentDisableCreate = previousDisableCreate;
			currentCreateIn = previousCreateIn;
			currentRelativePath = previousRelativePath;
			currentAbsolutePath = previousAbsolutePath;
			
			populateControls(previousDisableCreate, previousCreateIn, previousRelativePath, previousAbsolutePath);
		}
	}
	
  	/**
	 * Adds the new disableCreate attribute to the object
	 */
	private void addDefaultDisableCreateToAttribute(boolean disableCreate)
	{
		// Runs only when the attribute is absent. It builds an attribute from the definition for
		// oe, adds one boolean value and attaches it to nsObj. An SPIException shows a message box
		// and returns with the field still null; the other two exceptions raise AdminError.
		if (disableCreateAttrib == null)
		{
			try
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)
					ns.getAttributeDefinition(
					oe, "WM:Disable Create");
				disableCreateAttrib = new NDSObjectAttribute( def );
				ValueComponent vc = (NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(disableCreate));			
				disableCreateAttrib.addComponent(vc);
				super.nsObj.addAttribute(disableCreateAttrib);
			}
			catch ( NamespaceException e )
			{
				throw new AdminError( 2,this.getClass() );
			}
			catch ( SPIException e )
			{
				NSPIExceptionMsgBox msg =  new NSPIExceptionMsgBox( super.shell,
					e, wsimportpolicy.getString( "DATA_NOT_SAVED" ) );
				msg.setVisible( true );
				fixFocus();
				return;
			}
			catch ( ComponentCreationException e )
			{
				throw new AdminError( 3,this.getClass() );
			}
		}
	}	
	
    /**
	 * Adds the new relativeTo attribute to the object
	 */
	private void addDefaultRelativeToToAttribute(int createIn)
	{
		// Same pattern as the flag, with a single integer value holding the stored mode.
		if (relativeToAttrib == null)
		{
			try
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)
					ns.getAttributeDefinition(
					oe, "WM:Relative To");
				relativeToAttrib = new NDSObjectAttribute( def );
				ValueComponent vc = (NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(createIn));			
				relativeToAttrib.addComponent(vc);
				super.nsObj.addAttribute(relativeToAttrib);
			}
			catch ( NamespaceException e )
			{
				throw new AdminError( 2,this.getClass() );
			}
			catch ( SPIException e )
			{
				NSPIExceptionMsgBox msg =  new NSPIExceptionMsgBox( super.shell,
					e, wsimportpolicy.getString( "DATA_NOT_SAVED" ) );
				msg.setVisible( true );
				fixFocus();
				return;
			}
			catch ( ComponentCreationException e )
			{
				throw new AdminError( 3,this.getClass() );
			}
		}
	}	

	/**
	 * Adds the new absolute path attribute to the object
	 */
	private void addDefaultAbsolutePathToAttribute()
	{
		// When no absolute path exists, it walks up from oe to the nearest container (oe itself if
		// it is one) and uses that container's unrooted name. The name also becomes
		// currentAbsolutePath, so the text field shows it.
		if (absolutePathAttrib != null)
		{
			return;
		}

		// Get the container of this object.
		ObjectEntry tempoe = oe;

		while (!tempoe.getObjectType().isContainer())
		{
			tempoe = tempoe.getParent();
		}
		
		currentAbsolutePath = ns.getUnrootedName(tempoe);

		addDefaultAbsolutePathToAttribute(currentAbsolutePath);
	}

	/**
	 * Adds the new absolute path attribute to the object
	 */
	private void addDefaultAbsolutePathToAttribute( String path )
	{
		if (absolutePathAttrib == null)
		{
			try
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)
					ns.getAttributeDefinition(
					oe, "WM:Absolute Path");
				absolutePathAttrib = new NDSObjectAttribute( def );
				// Stored with distinguished-name syntax, so path must name a directory entry.
				ValueComponent vc = (NDSSyntax.SYN_DIST_NAME).createValueComponent(path);	
				absolutePathAttrib.addComponent(vc);
				super.nsObj.addAttribute(absolutePathAttrib);
			}
			catch ( NamespaceException e )
			{
				throw new AdminError( 2,this.getClass() );
			}
			catch ( SPIException e )
			{
				NSPIExceptionMsgBox msg =  new NSPIExceptionMsgBox( super.shell,
					e, wsimportpolicy.getString( "DATA_NOT_SAVED" ) );
				msg.setVisible( true );
				fixFocus();
				return;
			}
			catch ( ComponentCreationException e )
			{
				throw new AdminError( 3,this.getClass() );
			}
		}
	}

	/**
	 * Adds the new relative path attribute to the object
	 */
	private void addDefaultRelativePathToAttribute( String path )
	{
		if (relativePathAttrib == null)
		{
			try
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)
					ns.getAttributeDefinition(
					oe, "WM:Relative Path");
				relativePathAttrib = new NDSObjectAttribute( def );
				// Add the String value as Case Insensitive String
				ValueComponent vc = (NDSSyntax.SYN_CI_STRING).createValueComponent(path);
				relativePathAttrib.addComponent(vc);
				super.nsObj.addAttribute(relativePathAttrib);
			}
			catch ( NamespaceException e )
			{
				throw new AdminError( 2,this.getClass() );
			}
			catch ( SPIException e )
			{
				NSPIExceptionMsgBox msg =  new NSPIExceptionMsgBox( super.shell,
					e, wsimportpolicy.getString( "DATA_NOT_SAVED" ) );
				msg.setVisible( true );
				fixFocus();
				return;
			}
			catch ( ComponentCreationException e )
			{
				throw new AdminError( 3,this.getClass() );
			}
		}
	}
	
	/**
	 * Populates the control with data 
	 */	
	private void populateControls(boolean previousDisableCreate, int previousCreateIn, String previousRelativePath, String previousAbsolutePath)
	{
		// This flag stops the first item event from the check box from marking the page modified.
		// setSelected only fires an event when the state actually changes, so the flag is cleared
		// again right after the call in case no event fired.
		callCheckBoxSetSelected = true;
		// The box is inverted: selected means creation is allowed, while the stored attribute is
		// the disable flag.
		allowImportCheckBox.setSelected(!previousDisableCreate);
		callCheckBoxSetSelected = false;
		// Map the stored value to the index in ALL_CREATE_OPTIONS
		if (previousCreateIn == 2)
		{
			// Stored values map to Choice indices: 2 selects index 1, 0 selects index 2 and 1
			// selects index 0. For example, stored 0 selects the third item, and
			// updateButtonStates maps that item back to 0. Any other value selects nothing here.
			createInChoice.select(1);
		}
		else if (previousCreateIn == 0)
		{
			createInChoice.select(2);
		}
		else if (previousCreateIn == 1)
		{
			createInChoice.select(0);
		}
		
		// Refreshes the path text, button icon and description, and sets currentCreateIn from the
		// selected item.
		updateButtonStates();
	}

	/**
 	* Saves data from the controls to the namespace.
 	*/
	public boolean saveData()
	{
		// Without modify rights nothing is written, but the method still reports success.
		if (canModified)
		{
			// The flag is read from the check box here, because itemStateChanged does not store
			// it.
			currentDisableCreate = !allowImportCheckBox.isSelected();
			// Each attribute is written only if its value changed, its entry in rights allows
			// writing and its definition is not read-only.
			if (currentDisableCreate != previousDisableCreate && rights[0].hasWriteRights() && !disableCreateAttrib.getAttributeDefinition().isReadOnly())
			{
				if (disableCreateAttrib == null)
				{
					addDefaultDisableCreateToAttribute(currentDisableCreate);
				}
				else
				{
					try
					{
						ValueComponent oldVC = (ValueComponent)
							(disableCreateAttrib.getValueComponents()).nextElement();
						ValueComponent newVC = (NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(currentDisableCreate));
						// Replacing the first component keeps the attribute at exactly one value.
						disableCreateAttrib.replaceComponent(oldVC,newVC);
					}
					catch (NamespaceException e)
					{
						throw new AdminError(2,this.getClass());
					}
					catch (ComponentCreationException e)
					{
						throw new AdminError(3,this.getClass());
					}
				}
			}

			// currentCreateIn was last set by updateButtonStates, so it reflects the Choice item
			// showing when the page was last refreshed.
			if (currentCreateIn != previousCreateIn && rights[1].hasWriteRights() && !relativeToAttrib.getAttributeDefinition().isReadOnly())
			{
				if (relativeToAttrib == null)
				{
					addDefaultRelativeToToAttribute(currentCreateIn);
				}
				else
				{
					try
					{
						ValueComponent oldVC = (ValueComponent)
							(relativeToAttrib.getValueComponents()).nextElement();
						ValueComponent newVC = 
							(NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(currentCreateIn));
						relativeToAttrib.replaceComponent(oldVC,newVC);
					}
					catch (NamespaceException e)
					{
						throw new AdminError(2,this.getClass());
					}
					catch (ComponentCreationException e)
					{
						throw new AdminError(3,this.getClass());
					}
				}
			}
		
			// Paths are compared ignoring case, so an edit that only changes letter case is not
			// saved. An empty current path deletes an existing attribute and adds nothing when
			// none exists.
			if (!currentAbsolutePath.equalsIgnoreCase(previousAbsolutePath)  && rights[2].hasWriteRights())
			{
				if (absolutePathAttrib == null)
				{
					if(!currentAbsolutePath.equalsIgnoreCase(""))
					{
						addDefaultAbsolutePathToAttribute(currentAbsolutePath);
					}
				}
				else if(!absolutePathAttrib.getAttributeDefinition().isReadOnly())
				{
					if(!currentAbsolutePath.equalsIgnoreCase(""))
					{
						try
						{
							ValueComponent oldVC = (ValueComponent)
								(absolutePathAttrib.getValueComponents()).nextElement();
							ValueComponent newVC = 
								(NDSSyntax.SYN_DIST_NAME).createValueComponent(currentAbsolutePath);
							absolutePathAttrib.replaceComponent(oldVC,newVC);
						}
						catch (NamespaceException e)
						{
							throw new AdminError(2,this.getClass());
						}
						catch (ComponentCreationException e)
						{
							throw new AdminError(3,this.getClass());
						}
					}
					else
					{
						try
						{
							// Removes the attribute from nsObj; absolutePathAttrib still points to
							// the removed object.
							super.nsObj.deleteAttribute("WM:Absolute Path");
						}
						catch (NamespaceException e)
						{
							throw new AdminError(2,this.getClass());
						}
					}
				}
			}

			// Same rules as the absolute path, using the case-insensitive string syntax.
			if (!currentRelativePath.equalsIgnoreCase(previousRelativePath)  && rights[3].hasWriteRights())
			{
				if (relativePathAttrib == null)
				{
					if(!currentRelativePath.equalsIgnoreCase(""))
					{
						addDefaultRelativePathToAttribute(currentRelativePath);
					}
				}
				else if(!relativePathAttrib.getAttributeDefinition().isReadOnly())
				{
					if(!currentRelativePath.equalsIgnoreCase(""))
					{
						try
						{
							ValueComponent oldVC = (ValueComponent)
								(relativePathAttrib.getValueComponents()).nextElement();
							ValueComponent newVC = 
								(NDSSyntax.SYN_CI_STRING).createValueComponent(currentRelativePath);
							relativePathAttrib.replaceComponent(oldVC,newVC);
						}
						catch (NamespaceException e)
						{
							throw new AdminError(2,this.getClass());
						}
						catch (ComponentCreationException e)
						{
							throw new AdminError(3,this.getClass());
						}
					}
					else
					{
						try
						{
							super.nsObj.deleteAttribute("WM:Relative Path");
						}
						catch (NamespaceException e)
						{
							throw new AdminError(2,this.getClass());
						}
					}
				}
			}
		}
		// Returns true on every path that does not throw.
		return true;
	}

	// method when actions performed
   	public void actionPerformed( ActionEvent e )
   	{
		// Get hit component
		Object hitComponent = e.getSource();
		// Only selectPathButton registers this page as an action listener. The button's action
		// depends on the Choice item's display text: the DN item browses for a container, and any
		// other item edits a relative path.
		if ( (JButton)hitComponent == selectPathButton )
		{
			String selectedString = createInChoice.getSelectedItem();
			if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_DN")))
			{
				selectContainerButtonPressed();
			}
			else 
			{
				selectRelativePathButtonPressed();
			}
			
		}
	}
	
	// Listener when an item changed
	public void itemStateChanged(ItemEvent e)
	{
		// Get hit component
		Object hitComponent = e.getSource();

		// Only SELECTED events count. Picking the DN item makes sure an absolute path attribute
		// exists, defaulting to the object's own container.
		if ( hitComponent == createInChoice)
		{
			if (e.getStateChange() == ItemEvent.SELECTED)
			{
				String  selectedString = createInChoice.getSelectedItem();
				if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_DN")))
				{
					addDefaultAbsolutePathToAttribute();
				}

				// Need to update the modified flag in property book.
				// This is required otherwise the change warning message prompt is not displayed.
				updateButtonStates();
				// Marking the property book modified makes it prompt about unsaved changes.
				super.propertyBook.setModified(true, super.pageSnapin);
			}
		}
		else if ( hitComponent == allowImportCheckBox)
		{
			// At most one event is consumed per populateControls call. The flag is also cleared
			// after setSelected, so it does not depend on whether the event actually fired.
			if (callCheckBoxSetSelected)
				callCheckBoxSetSelected = false;
			else
			{
				// Unchecking disables the choice and button; checking re-enables them and
				// refreshes the text.
				updateButtonStates();
				// Need to update the modified flag in property book.
				// This is required otherwise the change warning message prompt is not displayed.
				super.propertyBook.setModified(true, super.pageSnapin);
			}
		}
	}
	
   	// method to handle special button click
   	private void selectContainerButtonPressed()
  	{
		// Start browsing from the parent of the object's container.
		ObjectEntry startEntry = oe;

		// Browsing starts at the parent of the object's nearest container when one exists, so
		// sibling containers are visible too.
		while (!startEntry.getObjectType().isContainer())
			startEntry = startEntry.getParent();
		if (startEntry.getParent()!=null)
			startEntry = startEntry.getParent();

		// Invoke ObjectEntry Selector Here
		String[] filters = new String[4];
		
                /* List of filters */
                filters[0] = "Country";
                // The filters limit the browser to container object classes.
                filters[1] = "Organization";
                filters[2] = "Locality";
                filters[3] = "Organizational Unit";

		ObjectEntrySelector browser = 
			new ObjectEntrySelector(
				super.parentFrame, 
				startEntry, 
				"", 
				filters );
		// SINGLE_SELECTION is passed as-is. Only the first selected entry is used.
		browser.setSelectionMode( ObjectEntrySelector.SINGLE_SELECTION );
		// The tree root cannot be chosen as the absolute path.
		browser.setRootSelectable(false);
		// The selection is read after show returns; an empty or null result leaves the current
		// path unchanged.
		browser.show();

		// Get selected entries
		ObjectEntry[] items = browser.getSelectedObjectEntries();

		// Do nothing if nothing has been selected
		if( ( items == null ) || ( items.length == 0 ) )
		{
			return;
		}

		// Change the currentAbsolutePath
		currentAbsolutePath = ns.getUnrootedName(items[0]);

		// Need to update the modified flag in property book.
		// This is required otherwise the change warning message prompt is not displayed.
		super.propertyBook.setModified(true, super.pageSnapin);
		// Shows the newly chosen path in the text field.
		updateButtonStates();
	}

   	// method to handle special button click
   	private void selectRelativePathButtonPressed()
  	{
		// The dialog opens with the current relative path as its starting value.
		AddRelativePathDlg dlg = new AddRelativePathDlg(
			super.propertyBook.getComponent(), wsimportpolicy.getString("ADD_RELATIVE_PATH_TITLE"), currentRelativePath, true);
		dlg.setResizable( false );
		dlg.show();
		// Only an accepted, non-null result is stored; an accepted empty string makes saveData
		// delete an existing relative path.
		if(dlg.isCanceled() == false)
		{
			String tempStr = dlg.getRelativePath();
			if ( (tempStr != null) )
			{
				currentRelativePath = tempStr;
				
				// Need to update the modified flag in property book.
				// This is required otherwise the change warning message prompt is not displayed.
				super.propertyBook.setModified(true, super.pageSnapin);
			}
		}
		// Runs even when the dialog was canceled, which simply redraws the unchanged state.
		updateButtonStates();
	}

   	// method to update the controls from the current selection
   	private void updateButtonStates()
   	{
	   	// Set the states of the path controls and the description
		if (canModified)
		{
			// Keeps the path field disabled as a display; it is refreshed from currentAbsolutePath
			// or currentRelativePath below.
			if(selectPathTF.isEnabled())
			{
				selectPathTF.setEnabled(false);
			}

			if (allowImportCheckBox.isSelected())
			{ 
				if (!selectPathButton.isEnabled())
				{
					selectPathButton.setEnabled(true);
				}
				if (!createInChoice.isEnabled())
				{
					createInChoice.setEnabled(true);
				}
				String selectedString = createInChoice.getSelectedItem();
				// The DN mode shows the absolute path with the browse icon; the other two modes
				// share the relative path and the ellipsis icon.
				if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_DN")))
				{
					selectPathButton.setIcon(uicommon.getImageIcon("context.gif"));
					selectPathTF.setText(currentAbsolutePath);
				}
				else
				{
					selectPathTF.setText(currentRelativePath);
					selectPathButton.setIcon(uicommon.getImageIcon("dots.gif"));
				}
				if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_ASSOCIATION")))
				{
					middleLabel.setText(wsimportpolicy.getString("IDS_RELATIVE_TO_ASSOCIATION"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_RELATIVE_TO_ASSOCIATION"));
					// The stored codes reverse the index mapping in populateControls: association
					// is 1, DN is 2 and user is 0.
					currentCreateIn = 1;
				}
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_DN")))
				{
					middleLabel.setText(wsimportpolicy.getString("IDS_RELATIVE_TO_DN"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_RELATIVE_TO_DN"));
					currentCreateIn = 2;
				}
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_RELATIVE_TO_USER")))
				{
					middleLabel.setText(wsimportpolicy.getString("IDS_RELATIVE_TO_USER"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_RELATIVE_TO_USER"));
					currentCreateIn = 0;
				}
			}
			else
			{
				// With creation disallowed the choice and button are disabled, while the path text
				// and description keep their last values.
				if (selectPathButton.isEnabled())
				{
					selectPathButton.setEnabled(false);
				}
				if (createInChoice.isEnabled())
				{
					createInChoice.setEnabled(false);
				}
			}
			
		}
	}
}
