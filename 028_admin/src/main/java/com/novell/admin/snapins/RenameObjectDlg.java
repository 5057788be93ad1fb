package com.novell.admin.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Modal dialog that renames a directory object and can optionally keep the old name as a value or
 * create an alias under it.
 */
public final class RenameObjectDlg extends NDialog
	implements ActionListener, KeyListener, ItemListener
{ 

	/**
	* Constants
	*/
	private static final int		COMPONENT_CREATION_EXCEPTION = 1;
	private static final int		NAMESPACE_EXCEPTION = 2;	
	private static final String HELPSET = "novellconsoleone"; 
	private static final String ALIAS_CLASS_NAME = "Alias";
	private static final String OBJECT_CLASS_ATTR_NAME = "Object Class";
	private static final String ALIAS_ATTR_NAME = "Aliased Object Name";
	private static final int		MAX_DN_LENGTH = 256;
	private static final int		DEFAULT_COL_SIZE = 20; 
	private static final int		COUNTRY_TF_SIZE = 2;
	private static final String L = "L";
	private static final String S = "S";
		
	/*
	* Instance members.
	*/
	private	NSizedTextField 	newNameTF;
	private	JCheckBox				saveNameCB;
	private	JCheckBox 				createAliasCB;
	private	JButton 				okButton;
	private	JButton 				cancelButton;
	private	JButton 				helpButton;

	//The consoleone Handle
	private Shell sh;
	
	private JFrame parentFrame;
	
	private	AdminNamespace 			namespace;
	private	ObjectEntry	objEntry;
	private	ObjectEntry	aliasObjectEntry;
	private	ObjectEntry	newOe;
	private	String 					oldName;
	private	boolean		saveNameFlag;
	private	boolean		createAliasFlag;
	private boolean 		okButtonEnabled;
	private	boolean		paintCalled;

	
	/*
	* Launches the appropriate help to the user.
	*/
	public void help() 
	{
		String topic = null;
		//launch the appropriate help topic 
		if (objEntry.getObjectType().isContainer())
		{
			topic = "renamecontainer";
		}	
		else
		{
			topic = "renameleaf";
		}	
	
		sh.launchHelp(HELPSET, topic, this);
	}
	
	/**
	*  actionPerformed
	* Button events
	* @param evt the action event 
	*/
	public void actionPerformed (ActionEvent evt)
	{ 
		Object theSource = evt.getSource();
		
		if (theSource == okButton)
			renameTheObject();
		else if (theSource == cancelButton)
		{
			//make the cursor look normal again
			sh.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			dispose();
		}
		else if (theSource == helpButton)
		{
			help();
		} 
		else
		{
			super.actionPerformed(evt);
		}
	}
		
	/**
	* keyPressed
	* Key listener events for text fields.
	* @param evt the key event that happened
	*/
	public void keyPressed (KeyEvent evt)
	{
		switch (evt.getKeyCode())
		{
		case KeyEvent.VK_ENTER:
			if (okButtonEnabled == true)
				renameTheObject();
			break;
		}
	} //end keyPressed()
	
	/**
	* keyReleased
	* Key released events - used to verify if a valid name has been entered
	* into the name text field.  Resetting flags after selecting
	* checkbox and then checking the name again.
	* @param evt the key event that happened
	*/
	public void keyReleased(KeyEvent evt)
	{
		Object theSource = evt.getSource();
		
		long objectFlags = objEntry.getObjectFlags();
	
		
		if (theSource == newNameTF)
		{
			// An empty name disables OK.
			if (newNameTF.getText().length() < 1)
			{
				okButton.setEnabled(false);
				okButtonEnabled = false;
			}
			
			// next to check if text is different from the current name of the object
			else if (newNameTF.getText().compareTo(objEntry.getName()) == 0)
			{
				okButton.setEnabled(false);
				okButtonEnabled = false;
			}
			
			// names case insensitive but unique
			else if (newNameTF.getText().toUpperCase().compareTo((objEntry.getName()).toUpperCase()) == 0)
			{
				okButton.setEnabled(true);
				okButtonEnabled = true;
				saveNameCB.setSelected(false);
				saveNameCB.setEnabled(false);
				createAliasCB.setSelected(false);
				createAliasCB.setEnabled(false);
			}
			
			// make sure the object is not an alias
			else if (ObjectFlags.isAlias(objectFlags))
			{
				saveNameCB.setEnabled(false);
				createAliasCB.setEnabled(false);
				okButton.setEnabled(true);
				okButtonEnabled = true;
			}
			
			else
			{
				okButton.setEnabled(true);
				okButtonEnabled = true;
				saveNameCB.setEnabled(true);
				createAliasCB.setEnabled(true);
			}
		}
	} //end keyReleased()
	
	/**
	* keyTyped
	* Key listener event for typing into text fields
	* @param evt the key event that happened
	*/
	public void keyTyped (KeyEvent evt)
	{
	} //end keyTyped()
	
	/**
	* itemStateChanged
	* Item state changed event for the save old name and create alias
	* checkboxes.  Sets a boolean for each check box when one of them
	* is selected.  The boolean is checked when the rename button is
	* selected.  If the boolean is true, then the appropriate action
	* (save name or create alias) is performed.
	* @param evt the ItemEvent
	*/
	public void itemStateChanged(ItemEvent evt)
	{
		Object theSource = evt.getSource();
		
		if (theSource == saveNameCB)
		{
			if (saveNameCB.isSelected())
			{
				saveNameFlag = true;
			}	
			else
			{
				saveNameFlag = false;
			}
		}
		
		if (theSource == createAliasCB)
		{
			if (createAliasCB.isSelected())
			{
				createAliasFlag = true;
			}	
			else
			{
				createAliasFlag = false;
			}	
		}	
	}

	/**
	* Paint the dialog.  On the first paint call, focus is set to the new name text field
	* and its text is selected.
	* @param g the Graphics object
	*/
	public void paint(Graphics g)
	{
		// On the first paint only, focus moves to the name field and its text is selected after
		// the window is drawn, so typing replaces the old name.
		if (!paintCalled)
		{
			newNameTF.requestFocus();
			paintCalled = true;
			// Let the window to be drawn then select
			super.paint(g);
			newNameTF.selectAll();
		}
		else
			super.paint(g);
	}

	/**
		* Layout the dialog controls
		*/

	private void layoutControls()
	{
		Container dlgPanel = null;
		Container controlsPanel1 = null;
		Container controlsPanel2 = null;
		Container controlsPanel3 = null;
		Container buttonsPanel = null;
		dlgPanel = new JPanel(new NVerticalFlowLayout(true,2));
		controlsPanel1 = new JPanel( new BorderLayout());
		controlsPanel2= new JPanel( new BorderLayout());
		FlowLayout myFlow = new FlowLayout(FlowLayout.LEFT);
		myFlow.setHgap(1);
		controlsPanel3= new JPanel(myFlow);
		JLabel newNameLA = new JLabel(snapins.getString("REN_OBJ_NAME"));

		newNameTF = new NSizedTextField (objEntry.getName(), getTextColSize(), getTextFieldSize());
		newNameTF.addKeyListener(this);

		saveNameCB = new JCheckBox(snapins.getString("REN_OBJ_SAVE"));
		saveNameCB.setHorizontalAlignment(SwingConstants.LEFT);
		saveNameCB.addItemListener(this);
		saveNameCB.addKeyListener(this);

		createAliasCB = new JCheckBox(snapins.getString("REN_OBJ_ALIAS"));
		createAliasCB.setHorizontalAlignment(SwingConstants.LEFT);
		createAliasCB.addItemListener(this);
		createAliasCB.addKeyListener(this);

		// Country objects get a single-line field of 2 columns and no save-old-name checkbox.
		if (isCountryObject())
		{
			// Add the components to a sub panel so they layout on one line.
			controlsPanel3.add(newNameLA);
			controlsPanel3.add(newNameTF);

			dlgPanel.add(controlsPanel3);
		}
		else
		{
			dlgPanel.add(newNameLA);
			controlsPanel3.add(newNameTF);
			dlgPanel.add(controlsPanel3);

			controlsPanel1.add(saveNameCB,BorderLayout.WEST);
			dlgPanel.add(controlsPanel1);
		}
		controlsPanel2.add(createAliasCB, BorderLayout.WEST);
		dlgPanel.add(controlsPanel2);

		//add the controls panel
		this.getContentPane().add(dlgPanel, BorderLayout.CENTER);

		buttonsPanel = new JPanel(new GridLayout(3, 1, 10, 5));

		okButton = new JButton(snapins.getString("OK"));
		okButton.setEnabled(false);
		buttonsPanel.add(okButton);
		okButton.addActionListener(this);

		cancelButton = new JButton(snapins.getString("CANCEL"));
		buttonsPanel.add(cancelButton);
		cancelButton.addActionListener(this);

		helpButton = new JButton(snapins.getString("HELP"));
		buttonsPanel.add(helpButton);
		helpButton.addActionListener(this);


		this.getContentPane().add(buttonsPanel, BorderLayout.EAST);

		//----------------------------------------------------------
		// Accessibility, Mnemonics
		//----------------------------------------------------------
		Loc.setText(newNameLA, newNameTF, snapins.getString("REN_OBJ_NAME"));

		Loc.setText(saveNameCB, snapins.getString("REN_OBJ_SAVE"));

		Loc.setText(createAliasCB, snapins.getString("REN_OBJ_ALIAS"));

		Loc.setText(helpButton, snapins.getString("HELP"));

		newNameTF.setName("NewName");
		saveNameCB.setName("SaveName");
		createAliasCB.setName("CreateAlias");
		okButton.setName("Ok");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");

		repaint();
	}



	/** Determine what size the text field should be.
		* @return The column size for the text field.
		*/
	private int getTextColSize()
	{
		int	rVal = DEFAULT_COL_SIZE;

		if (isCountryObject())
		{
			rVal = COUNTRY_TF_SIZE;
		}

		return rVal;
	}

	/** Get the maximum size of the new name text field.
		* @return The number of characters limited for the text field.
		*/
	private int getTextFieldSize()
	{
		NSObject		curDetails = null;

		// Starts at 1, so if no naming attribute is found or the lookup fails, the field holds 1
		// character.
		int				rVal = 1;
		int				i = 0;
		int				curVal = 0;

		try
		{
			namespace = (AdminNamespace)objEntry.getObjectType().getNamespace();

			curDetails = namespace.getDetails(objEntry);

			Object curCd = curDetails.getClassDefinitions()[0];

			AttributeDefinition[] namingAttrs = ((NDSClassDefinition)curCd).getNamingAttributes();

			for (i = 0; i < namingAttrs.length; i++)
			{
				String namingName = namingAttrs[i].getName();

				AttributeDefinition namingDef = namespace.getAttributeDefinition(objEntry, namingName);

				curVal = namespace.getMaxNameLength(objEntry.getParent(), namingDef);

				// Takes the largest maximum length over all naming attributes.
				if (rVal < curVal)
				{
					rVal = curVal;
				}
			}
		}
		catch (SPIException e)
		{
			// An SPIException is reported and the current value is returned, so the dialog still
			// opens.
			new NSPIExceptionMsgBox(sh, e).setVisible(true);
		}
		catch (NamespaceException namespaceEx)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
		}

		return rVal;
	}

	/**
		* Determine what state the check boxes should be upon display.
		*/
	private void setCheckBoxes()
	{
		if (ObjectFlags.isAlias(objEntry.getObjectFlags()))
		{
			// set the correct states for the checkboxes
			saveNameCB.setEnabled(false);
			createAliasCB.setEnabled(false);
		}
		else
		{
			// A non-alias leaf other than Volume has the alias checkbox hidden.
			if (objEntry.getObjectType().isContainer())
			{
				// we have a container object so enable check box
				createAliasCB.setEnabled(true);
			}
			else if (objEntry.getObjectType().getName().equals("Volume"))
			{
				// we have a Volume which is an object so enable check box
				createAliasCB.setEnabled(true);
			}
			else
			{
				// we have a leaf object so hide check box
				createAliasCB.setVisible(false);
			}
		}
	}

	/**
		* Find out if the object is in the Country object class.
		* @return True if the object is in Country.  False otherwise.
		*/
	private boolean isCountryObject()
	{
		return objEntry.getObjectType().getName().equals("Country");
	}


	/**
		* Rename the current object to this new name and perform any extra operations for this object.
		*/
	private void renameTheObject()
	{
		String newName;

		namespace = (AdminNamespace)objEntry.getObjectType().getNamespace();
		// The return value is not used.
		objEntry.getParent();

		newName = newNameTF.getText();
		oldName = objEntry.getName();
		
		//make the cursor a spinning thread
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try
		{
			// On any exception the dialog stays open with the cursor restored, so the user can
			// edit the name and try again.
			newOe = namespace.rename(objEntry, newName);
		}
		catch (SPIException e)
		{
			if (e instanceof SimpleSPIException) // Invalid Name
			{
				// Only the error id "spi1" gets a message; any other SimpleSPIException is
				// silently ignored.
				if (((SimpleSPIException)e).getErrorId().equals("spi1"))
				{
					new NMsgBox(parentFrame, snapins.getString("REN_OBJECT_TITLE"), 
									snapins.getString("REN_OBJ_INVALID_NAME"), 3).setVisible(true);
				}
			}
			else
			{
				new NSPIExceptionMsgBox(sh, e).setVisible(true);
			}
			//make the cursor look normal again
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return;
		}
		catch (SnapinVetoException e)
		{
			//veto message;
			String failMsg;
			if (e.getLocalizedMessage() == null)
				failMsg = snapins.getString("REN_NSOBJ_VETOED");
			else
				failMsg = e.getLocalizedMessage();
			new NMsgBox(parentFrame, snapins.getString("REN_OBJECT_TITLE"), failMsg, 1).setVisible(true);
			//make the cursor look normal again
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return;
		}
		//if the action happened from a Page, then we need to make sure we stay in the page
		if (sh.getFocusState() == 2)
		{
			// refresh the tree, the view and set the last objentry selected
			if (!objEntry.getObjectType().isContainer())
				sh.refreshCurrentView();
			else
				sh.refreshCurrentTreeSelection();
			DefaultObjectEntryCollection doec = new DefaultObjectEntryCollection(newOe);
			sh.setViewSelections(doec);
		}
		else
		{
			//refresh the tree, the view and set the last objentry selected
			sh.refreshParentTreeSelection();
			sh.setTreeSelection(newOe);
		}
		// Saving the old name and creating the alias run only after a successful rename and both
		// use newOe, so they need the renamed entry.
		if (saveNameFlag)
			saveName(oldName);
		if (createAliasFlag)
			createAlias(oldName);

		//make the cursor look normal again
		sh.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	
		dispose();
	}

	/** Add the current old name to the naming attribute (L or S for a Locality).
		* @param savedName The name (in RDN format) or the old current name of this object.
		*/
	private void saveName(String savedName)
	{
		ObjectAttribute 	oa = null;
		StringValue			sv = null;
		NSObject			newNSO;
		String 				attribName = null;
		boolean 				localityL = false;
		boolean 				hasNamingAttribute = false;

		try 
		{
			newNSO = namespace.getDetails(newOe);
			Object curDetails = newNSO.getClassDefinitions()[0];
			AttributeDefinition[] namingAttrs = ((NDSClassDefinition)curDetails).getNamingAttributes();

			// A mandatory naming attribute is preferred; otherwise Locality chooses L if its L
			// values hold the new name, or S otherwise, and other classes use the
			// first naming attribute.
			for (int i = 0; i < namingAttrs.length; i++)
			{
				// find the name of the mandatory attribute
				if(newNSO.isAttributeMandatory(namingAttrs[i].getName()))
				{
					attribName = namingAttrs[i].getName();
					hasNamingAttribute = true;
					break;
				}
			}

			if (!hasNamingAttribute)
			{
				for (int i = 0; i < namingAttrs.length; i++)
				{
					if (newOe.getObjectType().getName().equals("Locality"))
					{
						if (!localityL)
						{
							// check if old naming attrib is L or S
							oa = newNSO.getAttribute(L);
							if (oa != null)
							{
								attribName = S;
								Enumeration values = oa.getValueComponents();
								if (values != null)
								{
									while (values.hasMoreElements())
									{
										if (values.nextElement().toString().equals(newOe.getName()))
										{
											attribName = L;
											localityL = true;
											break;
										}
									}
								}
							}
							else
							{
								attribName = S;
								localityL = true;
							}
						}
					}
					else
					{
						attribName = namingAttrs[0].getName();
					}
				}
			}
	
			// When no rule sets attribName it stays null, and that name is passed to the lookup as
			// is.
			oa = newNSO.getAttribute(attribName);
			// The old name is added as a case-insensitive string value.
			sv = new StringValue(NDSSyntax.SYN_CI_STRING, savedName);
			oa.addComponent(sv);
			((NDSNamespace)namespace).update(newNSO);
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(sh, e).setVisible(true);
		}
		catch (NamespaceException namespaceEx)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
		}
		catch (SnapinVetoException e) 
		{
			//veto message;
			String failMsg;
			if (e.getLocalizedMessage() == null)
				failMsg = snapins.getString("UPDATE_NSOBJ_VETOED");
			else
				failMsg = e.getLocalizedMessage();
			new NMsgBox(parentFrame, snapins.getString("REN_OBJECT_TITLE"), failMsg, 1).setVisible(true);
		}
	}

	/** Create an alias with the old name that points to the renamed object.
		* @param name The old name of this object.
		*/
	private void createAlias(String name)
	{
		Vector 				attrVec = null;
		NDSNamespace		ns;

		try
		{
			ns = (NDSNamespace)newOe.getObjectType().getNamespace();

			ValueComponent[] classVal = new ValueComponent[1];
			
			classVal[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent(ALIAS_CLASS_NAME);

			// create the object class attribute
			NDSObjectAttribute classAttr = new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition(newOe, OBJECT_CLASS_ATTR_NAME)
																																															,classVal);

			ValueComponent[] aliasVal = new ValueComponent[1];
			
			// The alias points to the renamed entry by its unrooted name.
			aliasVal[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(newOe));

			// create the aliases attribute
			NDSObjectAttribute aliasAttr = new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition(newOe, ALIAS_ATTR_NAME)
																																																,aliasVal);

			// add both attributes to the vector
			attrVec = new Vector();
			attrVec.addElement(aliasAttr);
			attrVec.addElement(classAttr);

			// The alias takes the old name under the same parent as the renamed object.
			aliasObjectEntry = ns.createObjectEntry(newOe.getParent(), name, ALIAS_CLASS_NAME);
			// create it in the tree
			ns.create(namespace.createNSObject(aliasObjectEntry, attrVec));
			//the page has already been freed, so we should refresh the entire tree
			sh.refreshEntireTree();
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(sh, e).setVisible(true);
		}
		catch (SnapinVetoException e) 
		{
			//veto message;
			String failMsg;
			if (e.getLocalizedMessage() == null)
				failMsg = snapins.getString("CREATE_ALIAS_VETOED");
			else
				failMsg = e.getLocalizedMessage();
			new NMsgBox(parentFrame, snapins.getString("REN_OBJECT_TITLE"), failMsg, 1).setVisible(true);
		} 
		catch(ComponentCreationException componentCreationEx)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass());
		}
		catch (NamespaceException namespaceEx)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
		}
	}

	/**
		*  Constructor rename object dialog.
		*/
	public RenameObjectDlg (JFrame parentFrame, Shell sh, ObjectEntry objEntry)
	{
		super(parentFrame, snapins.getString("REN_OBJECT_TITLE"), true);

		this.parentFrame = parentFrame;
		this.sh = sh;

		this.objEntry = objEntry;

		// layoutControls must run before setCheckBoxes because it creates the checkboxes, and pack
		// comes last so it sizes the finished layout.
		this.getContentPane().setLayout( new BorderLayout(10,10) );

		//layout the UI
		layoutControls();
		//set the state of the save old name and create alias checkboxes
		setCheckBoxes();

		pack();	
	}
}
