/*
 * A modal dialog that lets the user pick a policy package class and type a name, then creates an
 * object of that class under the container entry oe in the NDS namespace. The constructor builds
 * the fields and buttons and then fills the class list from PolicyUtil.getPolicyPackageList. The
 * Create button or Enter runs CreateNewPackage and then disposes the dialog. The caller then reads
 * the result flags and packageOE through the accessors. The field ns is set in populateFields and
 * is reused by CreateNewPackage, so the constructor must finish before any create.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CreatePackageObjectDlg 
extends NDialog
implements ActionListener, KeyListener, ItemListener
{
	/**
	 * Error codes passed to AdminError when a namespace call fails in a way this dialog cannot
	 * report in a message box.
	 */
	private static final int COMPONENT_CREATION_EXCEPTION = 1;
	private static final int NAMESPACE_EXCEPTION = 2;

	private static final int CANCEL = 0x10;

	private static final String HELP_DIR = "Novell_Zenworks";
	private static final String HTML_FILE = "CreatePackageObjectDlg.html";

	private static final String AUTH_HELP_DIR = "Novell_AuthErrors";
	private static final String CANCEL_HTML_FILE = "CANCEL_AUTHENTICATION.html";

	private JComboBox packageComboBox;
	private JButton   createButton;
	private NSizedTextField nameTF;
	private JCheckBox anotherCB;
	private JCheckBox additionalPropertiesCB;

	private Shell shell;
	private JFrame parentFrame;
	private NDSNamespace ns;

	private ObjectEntry oe;
	private ObjectEntry packageOE;

	/**
	 * The name text field is capped so that the new object's DN stays within this many characters;
	 * textFieldSize starts at 48 and can only shrink.
	 */
	private static final int MAX_DN_LENGTH = 255;
	private int textFieldSize = 48;
	/**
	 * Maps each name shown in packageComboBox to the schema class name used to create the object.
	 */
	private Hashtable packageNameTable;

	/**
	 * These flags are written only by CreateNewPackage and read by the caller after the dialog
	 * closes.
	 */
	private boolean additionalPropertiesFlag;
	private boolean anotherFlag;
	private boolean createSuccessfulFlag;
	private boolean objectExistsFlag;

	private JButton  okButton,cancelButton,helpButton;

	/**
	 * setTextFieldSize must run before addFields, because nameTF is sized from textFieldSize.
	 * populateFields must run after addFields, because it fills packageComboBox.
	 */
	public CreatePackageObjectDlg(JFrame frame, Shell shell, ObjectEntry oe)
	{
		super(shell.getShellFrame(), policypackage.getString("CREATE_TITLE"),
				true);
		this.parentFrame = frame;
		this.shell = shell;
		this.oe = oe;

		packageNameTable = new Hashtable();
        getContentPane().setLayout(new BorderLayout(10, 5));
        setTextFieldSize();

		addFields();
		addButtons();
		populateFields();
		pack();
	}
	
	public boolean isAdditionalPropertiesChecked()
	{
		return additionalPropertiesFlag;
	}

	public boolean isAnotherChecked()
	{
		return anotherFlag;
	}

	public boolean isCreateSuccessful()
	{
		return createSuccessfulFlag;
	}

	public ObjectEntry getObjectEntry()
	{
		return packageOE;
	}


	/**
	 * True when the typed name was already taken, so a caller can reopen the dialog for another
	 * try.
	 */
	public boolean doesObjectExist()
	{
		return objectExistsFlag;
	}

	/**
	 * Builds the help path from the shell's help directory for HELP_DIR plus HTML_FILE, joined
	 * with the platform file separator.
	 */
	public void showHelp()
	{
		//To show the help associated with this panel
		String helpFile = new StringBuffer(String.valueOf(shell.getHelpPath(HELP_DIR))).
									append(File.separator).append(HTML_FILE).
									toString();
		shell.launchHelp(helpFile);
	}

	private void addFields()
	{
		JPanel textPanel = new JPanel(new GridLayout(6, 1, 10, 5));

        JLabel nameLB = new JLabel(policypackage.getString("NAME_TEXT"));
		packageComboBox = new JComboBox();
		packageComboBox.setEditable(false);
			packageComboBox.addItemListener(this);
        nameTF = new NSizedTextField(textFieldSize);
		nameTF.addKeyListener(this);
        additionalPropertiesCB = new JCheckBox(policypackage.getString
																	("DEFINE_ADDITIONAL_P"));
        additionalPropertiesCB.setHorizontalAlignment(SwingConstants.LEFT);
        additionalPropertiesCB.addItemListener(this);        
        anotherCB = new JCheckBox(policypackage.getString("CREATE_ANOTHER"));
        anotherCB.setHorizontalAlignment(SwingConstants.LEFT);
        anotherCB.addItemListener(this);

		textPanel.add(packageComboBox);
		textPanel.add(nameLB);
		textPanel.add(nameTF);
		textPanel.add(additionalPropertiesCB);
		textPanel.add(anotherCB);

		getContentPane().add("West", textPanel);
	}

	private void addButtons()
	{
		JPanel buttonsPanel = new  JPanel(new GridLayout(6, 1, 10, 5));

		createButton = new JButton(policypackage.getString("CREATE"));
		buttonsPanel.add(createButton);
		// Create starts disabled; keyReleased enables it once nameTF holds at least one character.
		createButton.setEnabled(false);
		createButton.addActionListener(this);

		cancelButton = new JButton(policypackage.getString("CANCEL"));
		buttonsPanel.add(cancelButton);
		cancelButton.addActionListener(this);

		helpButton = new JButton(policypackage.getString("HELP"));
			buttonsPanel.add(helpButton);
			helpButton.addActionListener(this);

			getContentPane().add("East", buttonsPanel);
	}

    /**
     * Fills the class list only if the schema for oe returns at least one class definition. An
     * SPIException is shown to the user and leaves the list empty.
     */
    private void populateFields()
	{
		ObjectType ot = oe.getObjectType();
		ns = (NDSNamespace)ot.getNamespace();
		// get the package list
		try 
		{
			SchemaDefinition schema = ns.getSchemaDefinition(oe);
			ClassDefinition []cdf = ((NDSSchemaDefinition)schema).getClassDefinitions();
			if (cdf.length > 0)
				{
					Vector packageList = PolicyUtil.getPolicyPackageList();
					for (int j = 0; j < packageList.size(); j++)
						{
							String packageName = (String)packageList.elementAt(j);
							// The shown name falls back to the package class name itself, so
							// packageNameTable maps it straight back to the class name.
							String translatedName = "";

							if (translatedName == null || translatedName.length() == 0)
								translatedName = packageName;
							packageNameTable.put(translatedName, packageName);
							packageComboBox.addItem(translatedName);
						}
				}
			// Selects the first entry so that CreateNewPackage has a selection when the list is
			// not empty.
			if (packageComboBox.getItemCount() > 0)
					{
						packageComboBox.setSelectedIndex(0);
					}
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, e);
			nbox.setVisible(true);
		}

	} 

    /**
     * Shrinks the field so the typed name plus the parent's full name fits MAX_DN_LENGTH. Example:
     * a parent name of 220 characters gives 255 - 220 = 35, which is below 48, so the field
     * becomes 35. A name of 200 gives 55, which is not below 48, so the field stays 48. A name of
     * 260 gives -5, which is ignored.
     */
    private void setTextFieldSize()
	{
		int tfSize = MAX_DN_LENGTH - oe.getFullName().length();

        if (tfSize > 0 && tfSize < textFieldSize)
        {
            textFieldSize = tfSize;
        }
	} 

	/**
	 * Creates the object from two attributes, Object Class set to the selected class and CN set to
	 * the typed name. Failures are reported in a message box and the method returns with
	 * createSuccessfulFlag still false. Component and namespace failures are rethrown as
	 * AdminError instead.
	 */
	private void CreateNewPackage()
	{
		String translatedName = (String)packageComboBox.getSelectedItem();
		String packageClassName = (String)packageNameTable.get(translatedName);

		// With no selection, or no mapped class, nothing is created and no flag is changed.
		if (packageClassName == null || packageClassName.length() <= 0)
		{
			return;
		}

   		String name = nameTF.getText();
		additionalPropertiesFlag = additionalPropertiesCB.isSelected();
		anotherFlag = anotherCB.isSelected();

		try
		{
			// An existing name is reported and flagged instead of being created, and the method
			// returns before any attribute is built.
			if (ns.doesExist(oe, name))
			{
				NMsgBox box = new NMsgBox(parentFrame,
														policypackage.getString("CREATE_TITLE"),
														policypackage.getString("OBJ_ALREADY_EXISTS"),
														3);
				box.setVisible(true);

				objectExistsFlag = true;
				return;
			}
			// create object entry
			ValueComponent objectClassVals[] = new ValueComponent[1];
			ValueComponent objectClassVal = NDSSyntax.SYN_CLASS_NAME.createValueComponent(packageClassName);
			objectClassVals[0] = objectClassVal;
			// Attribute definitions are looked up by their schema names relative to the parent
			// entry oe.
			NDSObjectAttribute objectClassAttr = new NDSObjectAttribute((NDSAttributeDefinition) ns.getAttributeDefinition(oe, "Object Class"), objectClassVals);

			ValueComponent cnVals[] = new ValueComponent[1];
			ValueComponent cnVal = NDSSyntax.SYN_CI_STRING.createValueComponent(name);
			cnVals[0] = cnVal;
			NDSObjectAttribute cnAttr = new NDSObjectAttribute((NDSAttributeDefinition) ns.getAttributeDefinition(oe, "CN"), cnVals);

			Vector attrVector = new Vector();
			attrVector.addElement(objectClassAttr);
			attrVector.addElement(cnAttr);
			// packageOE is assigned before the create call, so it can refer to an entry even if
			// ns.create later throws.
			packageOE = ns.createObjectEntry(oe, name, packageClassName);
			
			NSObject packageObj = ns.createNSObject(packageOE, attrVector, 0L);

			ns.create(packageObj);
			// Set only after ns.create returns. The tree refresh then shows the new object under
			// the current selection.
			createSuccessfulFlag = true;
			shell.refreshCurrentTreeSelection();
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, e);
			nbox.setVisible(true);
			return;
		}
		catch (SnapinVetoException e)
		{
			NMsgBox box = new NMsgBox(parentFrame, policypackage.getString("CREATE_TITLE"),
												 policypackage.getString("CREATE_NSOBJ_VETOED"),
												 2);
			box.setVisible(true);
			return;
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass());
		}
		catch (NamespaceException e)
		{
			throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
		}
			
	} 




	/**
	 * The dialog is disposed after a create attempt whether or not it succeeded; the outcome is
	 * reported only through the flags.
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object src = event.getSource();

		if (src == createButton)
		{
			CreateNewPackage();
			dispose();
		}
		else if (src == cancelButton)
		{
			dispose();
		}
		else if (src == helpButton)
		{
			showHelp();
		}
	}


	/**
	 * Runs after each key release in nameTF, so pasting or deleting text also updates the Create
	 * button.
	 */
	public void keyReleased(KeyEvent event)
	{
		if (event.getSource() == nameTF)
		{
			if (nameTF.getText().length() == 0)
			{
				createButton.setEnabled(false);
			}
			else if (nameTF.getText().length() > 0)
			{
				createButton.setEnabled(true);
			}
		}
	}


	public void keyTyped(KeyEvent e) 
	{
	}

    
	/**
	 * Only nameTF has this listener, so these shortcuts work while the name field has focus. Enter
	 * creates and closes even if the Create button is disabled.
	 */
	public void keyPressed(KeyEvent event)
	{
		//Pressing enter will do the create action, pressing esc will do a cancel action,
    // Pressing F1 will do a help action.
    switch (event.getKeyCode())
    {
			case KeyEvent.VK_ENTER :
			
				CreateNewPackage();
				dispose();
      break;

			case KeyEvent.VK_ESCAPE :
			
				dispose();
				break;

			case KeyEvent.VK_F1 :
			
				showHelp();
				break;
    }  
	}


   /**
    * Each check box disables the other while it is selected, so a caller never sees both "another"
    * and "additional properties" requested. Events from packageComboBox reach this method too but
    * are ignored.
    */
   public void itemStateChanged(ItemEvent event)
   {
       Object src = event.getSource();

       if (src == additionalPropertiesCB ||
           src == anotherCB)
       {
           // only one of the two can be selected at a time
           if (additionalPropertiesCB.isSelected())
           {
               anotherCB.setEnabled(false);
           }
           else
           {
               anotherCB.setEnabled(true);
           }

           if (anotherCB.isSelected())
           {
               additionalPropertiesCB.setEnabled(false);
           }
           else
           {
               additionalPropertiesCB.setEnabled(true);
           }
       }
   }

}
