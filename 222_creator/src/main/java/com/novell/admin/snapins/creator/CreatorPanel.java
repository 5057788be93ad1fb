package com.novell.admin.snapins.creator;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.widgets.NLabelLayout;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

class CreatorPanel extends JPanel implements EditorListener, CreatorSnapinListener, FocusListener, ActionListener, KeyListener
{
	private final static int COMPONENT_CREATION_EXCEPTION = 1;
	private final static int NAMESPACE_EXCEPTION = 2;
	private final static int NAMING_ATTR_EXCEPTION = 3;

	private JPanel editorsPanel;
	private JPanel snapinsPanel;
	private NLabelLayout editorsLayout;
	private CreatorDlg dlg;
	private int numChars;
	private boolean layedOut;
	private AttributeDefinition[] namingAttrDefs;
	private Vector attributes = new Vector();
	private Array snapins;
	private Array genericSnapins;
	private Array editors = new Array(); // of editors on the panel
	private boolean setFocus;
	private int contentHeight;
	private int contentWidth;
	private CreatorInfo info;
	private int widestCharWidth; // widest character width in the current font, used to calculate field widths
	private boolean soeEditorsAdded;
	private Array validators = new Array();
	private JComboBox namingAttrCombo;
	private Array nameFields = new Array();
	private Array handledAttrs = new Array();
	private JLabel comboLabel;	// used to display the naming attr combo's label 
								// (contains hotkey, mnemonic enabling, and the ability to set focus to the combo)
	private Shell shell;
	private String nsName;
	private NameField namingField; // the field used to create a new object - changes if multiple mandatory naming attrs
	private Array mnemonics;	// holds all mnemonics. Lets us check for conflicts.
	private boolean hasGeneric;
	private boolean hasSnapins;

	private boolean cancelCreate; // set to true if user cancelled after "no snapins" message
							// tells us to remove our dialog.

	public void keyReleased(KeyEvent e)
	{
		// ignore
	}

	public void keyTyped(KeyEvent e)
	{
		// ignore
	}

	//=======================================================================
	// KeyListener Methods
	//=======================================================================
	
	/**
	 * Process KeyEvents from the combo box.
	 * @param e a key event
	 */
	public void keyPressed(KeyEvent e)
	{
		switch (e.getKeyCode())
		{
			case KeyEvent.VK_ENTER:
				dlg.keyPressed(e);
				break;
			case KeyEvent.VK_ESCAPE:
				dlg.keyPressed(e);
				break;
		}
	}


	//=======================================================================
	// Public Methods
	//=======================================================================
	/**
	 * Clears the content of the panel:
	 * Clears the name fields and gets rid of the generic editors,
	 * then lays them out again.
	 * Puts focus on the name field.
	 */
	void reset()
	{
		// remove the editor listeners - they'll be added again in 
		// layoutGenericEditors
		
		attributes.removeAllElements();

		// clear the fields
		for (int i = 0; i < nameFields.size(); i++)
		{
			((NameField)nameFields.at(i)).setText("");
		}
		// Clearing the fields marks every name invalid, so OK stays disabled until each field
		// reports OK again.
		setNamesOK(false);
		for (int i = 0; i < editors.size(); i++)
		{
			((ValueEditor)editors.at(i)).removeEditorListener(this);
		}
		editors.clear();
		for (int i = validators.size() - 1; i >= 0; i--)
		{
			Validator v = (Validator)validators.at(i);
			if (v.isRemoveable())
				validators.remove(v);
		}
		
		// The panel is cleared and refilled: layoutNames re-adds the existing name fields, and
		// layoutGenericEditors builds new editors and listeners.
		editorsPanel.removeAll();
		layoutNames();
		layoutGenericEditors();
		
		((NameField)nameFields.at(0)).requestFocus();
	}

	/**
	 * Requests focus for the name field and selects its content.
	 */
	void selectNameField()
	{
		namingField.requestFocus();
		namingField.selectAll();
	}

	/**
	 * @return true if user has chosen to abort object creation
	 */
	boolean cancelGenericCreate()
	{
		return cancelCreate;
	}

	/**
	 * This method decides if a "no snapins installed" message should be presented
	 * for this object type, depending on whether the name has a snapin of its
	 * own. The idea is that the generic creation dialog should only appear if 
	 * the user will get more than just the default name panel.
	 * @param name - a class definition name
	 * @return true if a message should be displayed, false if not.
	 */
	private boolean showSnapinMessage(String name)
	{
		boolean noMessage = false;

		// These classes get no "no snapins" message; every other class name shows it.
		if (name.equals("AFP Server") ||
			name.equals("CommExec") ||
			name.equals("Computer") ||
			name.equals("Country") ||
			name.equals("Directory") ||
			name.equals("File") ||
			name.equals("Group") ||
			name.equals("List") ||
			name.equals("Locality") ||
			name.equals("Organization") ||
			name.equals("Organizational Role") ||
			name.equals("Organizational Unit") ||
			name.equals("Organizational Person"))
		{
			noMessage = true;
		}

		return !noMessage;
	}
	
	//=======================================================================
	// Private methods
	//=======================================================================
	private void layoutNames()
	{

		// The mnemonic list is rebuilt on every call, so each layout starts with only the
		// characters reserved here.
		mnemonics = new Array();
		// The first time this method is called, layedOut is false
		// layedOut being true means these steps have been completed before
		if (layedOut)
		{
			for (int i = 0; i < nameFields.size(); i++)
			{
				NameField field = (NameField)nameFields.at(i);
				editorsPanel.add(field.getCaptionLabel());
				editorsPanel.add(field);
				field.setName("Name");
			}
			if (namingAttrCombo != null)
			{
				comboLabel = new JLabel();
				editorsPanel.add(comboLabel);
				editorsPanel.add(namingAttrCombo);
				Loc.setText(comboLabel, namingAttrCombo, Res.getString("NAMING_ATTR_LABEL"));
				mnemonics.add( new Character(Loc.getHotChar(Res.getString("NAMING_ATTR_LABEL"))));
			}
			return;
		}

		ClassDefinition newClassDef = info.getNewClassDef();
		namingAttrDefs = newClassDef.getNamingAttributes();

		Array pastNamingAttrDefs = new Array();
		for (int j = 0; j < namingAttrDefs.length; j++)
			if (newClassDef.isAttributeMandatory(namingAttrDefs[j].getName()))
				pastNamingAttrDefs.add(namingAttrDefs[j]);

		// Three cases: several mandatory naming attributes get one field each, none gets a single
		// field that may take an optional naming attribute, and exactly one gets a single field
		// bound to it.
		if (pastNamingAttrDefs.size() != 1)
		{
			if (pastNamingAttrDefs.size() > 1)
			{
				nameFields = new Array();
				namingAttrDefs = new AttributeDefinition[pastNamingAttrDefs.size()];
				Sorting.sort(pastNamingAttrDefs, new CompareObjects());
				// We have multiple mandatory naming attributes;
				// lay out a field for each of them
				//
				for (int j = 0; j < pastNamingAttrDefs.size(); j++)
				{
					namingAttrDefs[j] =
							(AttributeDefinition)pastNamingAttrDefs.at(j);
					JLabel labelField = new JLabel(shell.getTranslatedString(nsName, namingAttrDefs[j].getName()) + ": ");
					NameField field = new NameField(this, editorsLayout, editorsPanel, j, namingAttrDefs[j], labelField);
					
					try
					{
						field.setmaxNumChars(info.getNamespace().getMaxNameLength(info.getParentOE(), namingAttrDefs[j]));
					} catch (SPIException spi)
					{
						// can't find the max number of chars; keep the default
					}
					editorsPanel.add(labelField);
					editorsPanel.add(field);
					nameFields.add(field);
					field.setName(shell.getTranslatedString(nsName, namingAttrDefs[j].getName()));
					if (j == 0)
					{
						namingField = field;
					}
				}
			} else
			{
				// No mandatory naming attribute; put up a single field
				//
				JLabel labelField = new JLabel();
				NameField field = new NameField(this, editorsLayout, editorsPanel, 0, null, labelField);

				try
				{
					field.setmaxNumChars(info.getNamespace().getMaxNameLength(info.getParentOE(), null));
				} catch (SPIException spi)
				{
					// can't find the max number of chars; keep the default
				}
				editorsPanel.add(labelField);
				editorsPanel.add(field);
				nameFields.add(field);
				namingField = field;
				Loc.setText(labelField, field, Res.getString("NAME_CAPTION"));
				mnemonics.add( new Character(Loc.getHotChar(Res.getString("NAME_CAPTION"))));
				field.setName("Name");
				// Figure out how many optional naming attrs we have
				//
				Array namingExceptions = new Array();
				for (int k = 0; k < namingAttrDefs.length; k++)
				{
					if (newClassDef.isAttributeOptional(namingAttrDefs[k].getName()))
					{
						namingExceptions.add(namingAttrDefs[k]);
					}
				}
				// With no mandatory naming attribute, the optional ones decide the field's
				// attribute: none leaves the field without one, one is used directly, and several
				// go into a combo with the first as the default.
				if (namingExceptions.size() == 1)
				{
					// Single exception case. Just use that attr and name
					//
					namingAttrDefs = new AttributeDefinition[1];
					namingAttrDefs[0] = (AttributeDefinition)
							namingExceptions.at(0);
					field.setAttrDef(namingAttrDefs[0]);
				} else if (namingExceptions.size() > 1)
				{
					// We have multiple exceptions. Use a combo.
					//
					namingAttrDefs = new AttributeDefinition[namingExceptions.size()];
					Sorting.sort(namingExceptions, new CompareObjects());
					for (int l = 0; l < namingExceptions.size(); l++)
					{
						namingAttrDefs[l] = (AttributeDefinition)
								namingExceptions.at(l);
					}
					field.setAttrDef(namingAttrDefs[0]);
				}
			}
		} else
		{
			// There is only one mandatory naming attr; put up a
			// single field and go
			//
			namingAttrDefs = new AttributeDefinition[1];
			namingAttrDefs[0] = (AttributeDefinition)
					pastNamingAttrDefs.at(0);
			JLabel labelField = new JLabel();
			NameField field = new NameField(this, editorsLayout, editorsPanel, 0, namingAttrDefs[0], labelField);
			
			try
			{
				field.setmaxNumChars(info.getNamespace().getMaxNameLength(info.getParentOE(), namingAttrDefs[0]));
			} catch (SPIException spi)
			{
				// can't find the max number of chars; keep the default
			}
			Loc.setText(labelField, field, Res.getString("NAME_CAPTION"));
			mnemonics.add( new Character(Loc.getHotChar(Res.getString("NAME_CAPTION"))));
			nameFields.add(field);
			editorsPanel.add(labelField);
			editorsPanel.add(field);
			namingField = field;
			field.setName("Name");
		}

		// Measure the widest character in the name field's font;
		// it is used to size the combo and the generic editors.
		//
		NameField namingField = (NameField)nameFields.at(0);
		String widest = Res.getString("WIDEST_CHAR");
		widestCharWidth = getFontMetrics(namingField.getFont()).stringWidth(widest);

		this.namingField.addFocusListener(this);

		// A combo appears only when namingAttrDefs holds more than one entry. In the mandatory
		// case it picks which field is namingField; in the optional case it picks which attribute
		// the single field uses.
		if (namingAttrDefs.length > 1)
		{
			namingAttrCombo = new JComboBox();
			namingAttrCombo.addActionListener(this);
			namingAttrCombo.addKeyListener(this);
			// make it a bit lower than its natural height,
			// and as wide as the field it lines up with.
			
			int height = namingAttrCombo.getPreferredSize().height - 4;
			
			// the best approximation in characters that found by experiment and closely matches the edit boxes
			// to their right
			int width = widestCharWidth * 17;
			namingAttrCombo.setPreferredSize( new Dimension( width, height ));
			
			for (int l = 0; l < namingAttrDefs.length; l++)
			{
				String translatedSchemaAttr = null;
				String pastNamingAttr = namingAttrDefs[l].getName();
				translatedSchemaAttr = shell.getTranslatedString(nsName, pastNamingAttr);
				namingAttrCombo.addItem(translatedSchemaAttr);
			}
			comboLabel = new JLabel();
			editorsPanel.add(comboLabel);
			editorsPanel.add(namingAttrCombo);
			Loc.setText(comboLabel, namingAttrCombo, Res.getString("NAMING_ATTR_LABEL"));
			mnemonics.add( new Character(Loc.getHotChar(Res.getString("NAMING_ATTR_LABEL"))));
		}
		
		// put in bogus entries for the other buttons so that the combo doesn't use their
		// mnemonics
		mnemonics.add(new Character(Res.getHotChar(Res.getString("HELP"))));
		mnemonics.add(new Character(Res.getHotChar(Res.getString("ADDITIONAL_PROPERITES"))));
		mnemonics.add(new Character(Res.getHotChar(Res.getString("ANOTHER_OBJECT_FORMAT"))));
	}

	private void layoutGenericEditors()
	{
		AttributeDefinition[] missingAttrDefs = null;
		missingAttrDefs =
				Util.getMissingAttrDefs(
				info.getNewClassDef().getMandatoryAttributes(),
				Util.getGenericAttrDefs(info.getSchemaDef(), genericSnapins),
				handledAttrs);

        NamespaceSnapin ns = info.getNamespace();
		Color editorBGColor = UIManager.getColor("Panel.background");
		
		String nsName = ns.getUniqueID();
		int i = 0;
		if (missingAttrDefs.length <1)
			soeEditorsAdded = false;
		while (i < missingAttrDefs.length)
		{
			AttributeDefinition ad = missingAttrDefs[i];
			if (ad != null)
			{
				ObjectAttribute soattr = null;
				String label = null;
				try
				{
					soattr = new ObjectAttribute(ad);
					// Aberrant attributes and attributes that name the class are skipped; naming
					// attributes are already covered by the name fields.
					if (ad.isAberrant())
					{
						i++;
						continue;
					}
					if (info.getNewClassDef().isNamedBy(ad.getName()))
					{
						i++;
						continue;
					}
					if (soattr != null)
					{
						if (!soattr.getAttributeDefinition().isReadOnly())
						{
							ValueComponent rc = soattr.getAttributeDefinition().getSyntax().createValueComponent();
							ValueEditor re = EditorRegistry.getEditor(rc, ad, info.getParentOE());
							// If there is no editor for a mandatory attribute, the object cannot
							// be created: the dialog is disposed and an AdminError ends
							// construction.
							if (re == null)
							{
								String msg = Util.getFormattedString("NO_EDITOR", ad.getName());
								NMsgBox box = new NMsgBox(info.getFrame(), Res.getString("CREATION_FAILURE"), msg , 3);
								box.setVisible(true);
								dlg.dispose();	// this frees the swing event thread
								throw new AdminError(0, getClass().getName());
							}

							// Generic-editor validators are marked removable, unlike the snapin
							// validators added in layoutSnapins.
							validators.add(new Validator(re, true));
							setEditorValid(re, re.isValid());
							re.addEditorListener(this);

							label = null;
							try
							{
								label = shell.getTranslatedString(nsName, ad.getName()) + ": ";
								re.setName(shell.getTranslatedString(nsName, ad.getName()));
							} catch (Exception e)
							{
								label = ad.getName();
							}
							
							hasGeneric = true;
							JLabel labelField = new JLabel(label);
							editorsPanel.add(labelField);
							editorsPanel.add(re);
							editors.add(re);
							re.setBackground(editorBGColor);
							Character mnemonic = Util.getMnemonic(mnemonics, label);
							if (mnemonic != null)
							{
								labelField.setDisplayedMnemonic(mnemonic.charValue());
								labelField.setLabelFor(re);							
							}
							// Don't rely on the editor's preferred size alone;
							// keep it within reason. cap the maximum size at 20 chars.
							
							int default_max_characters = widestCharWidth * 20;

							// "5" accounts for border around the editor
							
							int adjust_size = 5;

							// attribute types integer get 20 pixels extra room. 
							// it's a found by experiment value that gives a comfortable amount of room.
				
							int editor_size;

							if (ad.getSyntax() == NDSSyntax.SYN_INTEGER)
							{
								editor_size = re.getPreferredSize().width + 20;
								
							} else
							{
								editor_size = re.getPreferredSize().width + adjust_size;	
							}
								

							// contentWidth only ever grows, so the widest label-plus-field pair
							// sets the panel width.
							int fieldwidth = Math.min(default_max_characters, editor_size);

							// This sets the width to account for the label along side with the editor.
							contentWidth = Math.max(contentWidth, labelField.getPreferredSize().width + fieldwidth);
						}
					}
				} catch (Exception e)
				{
					// Any exception while creating an editor component
					// aborts the create operation; alert the user here.
					
					String msg = Util.getFormattedString("NO_EDITOR", ad.getName());
					NMsgBox box = new NMsgBox(info.getFrame(), Res.getString("CREATION_FAILURE"), msg , 3);
					box.setVisible(true);
					dlg.dispose();	// this frees the swing event thread
					throw new AdminError(0, getClass().getName());
				}
				// Set after every attribute that reached the try block, including the ones skipped
				// by continue.
				soeEditorsAdded = true;
			}
			i++;
		}
		if (!layedOut)
		{
			// The first pass adds the height once; the 8-pixel gap per extra editor is counted one
			// less than the editor count. For example, 3 missing attributes add the panel height
			// plus 16. Later calls from reset() skip this, so the height never grows on repeated
			// resets.
			contentHeight += editorsPanel.getPreferredSize().height + (8 * (missingAttrDefs.length - 1));
			layedOut = true;
		}
		// update the panel after the editors were added
		editorsPanel.revalidate();
		editorsPanel.repaint();
	}
	
	private boolean layoutSnapins()
	{
		boolean result = false;

		CreatorSnapinContext ctx = new CreatorSnapinContext(info.getParentOE());
		InitSnapinInfo isi = new InitSnapinInfo(info.getShell(), "Creator Snapin Panel Type", ctx);
		snapins = Util.sortSnapinsByPriority(snapins, info.getNewClassDef());
		Array tempSnapins = new Array();
		for (int i = 0; i < snapins.size(); i++)
		{
			CreatorSnapinPanel snapin = (CreatorSnapinPanel)snapins.at(i);
			// Each snapin gets a non-removable validator, so its validity can block the OK button.
			snapin.addCreatorSnapinListener(this);
			validators.add(new Validator(snapin, false));
			snapin.initSnapin(isi);
			// A snapin whose layoutControls fails is still added to the panel and counted in
			// hasSnapins, but it is left out of the snapins list, so it is never asked for
			// attributes or sent name changes.
			try
			{
				snapin.layoutControls();
				tempSnapins.add(snapins.at(i));
			} catch (Exception e)
			{
				// which snapin has an error?
				String criticalArgument = MessageFormat.format(Res.getString("INIT_ERROR_MSG"), snapin.getSnapinName());
				NMsgBox box = new NMsgBox(shell.getShellFrame(), 
										   Res.getString("SNAPIN_ERROR"), 
										   criticalArgument, 
										   3);
				box.setVisible(true);
			}
			hasSnapins = true;
			snapinsPanel.add(snapin);
			contentWidth = Math.max(contentWidth, snapin.getPreferredSize().width);
		}
		snapins = tempSnapins;
		contentHeight += snapinsPanel.getPreferredSize().height;
		// result is never changed, so this always returns false.
		return result;
	}

	//=======================================================================
	// Public methods
	//=======================================================================
	String getCreateName()
	{
		String name = null;
		if (namingField != null)
		{
			name = namingField.getText();
		}
		return name;
	}

	/**
	 * Creates the object entry for the name entered in the naming field.
	 * @return the new object entry, or null if the name is invalid or creation failed
	 */
	ObjectEntry getNewOE()
	{
		ObjectEntry oe = null;
		try
		{
			String name = namingField.getText();
			// A name made of a single backslash is rejected with a message, and null is returned.
			if (name.equals("\\"))
			{
				NMsgBox box = new NMsgBox(shell.getShellFrame(), Res.getString("INVALID_NAME"),
										  Res.getString("INVALID_NAME_MSG"),
										  3);
				box.setVisible(true);
			} else
			{
				oe = info.getNamespace().createObjectEntry(info.getParentOE(), namingField.getText(),
					info.getNewClassDef().getName());
			}
		} catch (NamespaceException e)
		{
			// Namespace failures abort with an AdminError; SPI failures show a message, and null
			// is returned.
			throw new AdminError(NAMESPACE_EXCEPTION, getClass());
		} catch (SPIException spi)
		{
			new NSPIExceptionMsgBox(info.getShell(), spi).setVisible(true);
		}
		return oe;
	}

	/**
	 * Attributes are appended to the shared vector without clearing it first; only reset() empties
	 * it, so calling this twice returns duplicates.
	 */
	Vector getAttributes()
	{
		ObjectAttribute attribute = null;
		if (namingAttrDefs != null && namingAttrDefs.length > 0)
		{
			// One field with a combo means the user picked among optional naming attributes; the
			// combo's selected index gives the definition for the single field's text.
			if (nameFields.size() == 1 && namingAttrCombo != null)
			{
				// multiple but one is shown
				
				AttributeDefinition def = namingAttrDefs[namingAttrCombo.getSelectedIndex()];
				StringValue namingValue = new StringValue(def.getSyntax(), ((NameField)nameFields.at(0)).getText());
				ValueComponent[] values  = new ValueComponent[1];
				values[0] = namingValue;
				try
				{
					attribute = new ObjectAttribute(def, values);
					attributes.addElement(attribute);
				} catch (NamespaceException e)
				{
				}
				
			} else
			{
				// one or multiple shown
				
				for (int i = 0; i < nameFields.size(); i++)
				{
					// get the def and value from the textfield
					NameField nf = (NameField)nameFields.at(i);
					// This assumes every field has an attribute definition. A single field with no
					// naming attributes at all would be skipped only because namingAttrDefs is
					// then empty.
					AttributeDefinition def = nf.getAttrDef();
					StringValue namingValue = new StringValue(def.getSyntax(), nf.getText());
					ValueComponent[] values  = new ValueComponent[1];
					values[0] = namingValue;
					try
					{
						attribute = new ObjectAttribute(def, values);
						attributes.addElement(attribute);
					} catch (NamespaceException e)
					{
					}
				}

			}
		}

		for (int i = 0; i < snapins.size(); i++)
		{
			ObjectAttribute[] attrs = ((CreatorSnapinPanel)snapins.at(i)).getAttributes();
			if (attrs != null && attrs.length > 0)
			{
				for (int j = 0; j < attrs.length; j++)
				{
					attributes.addElement(attrs[j]);
				}
			}
		}

		for (int i = 0; i < editors.size(); i++)
		{
			ValueEditor re = (ValueEditor)editors.at(i);
			try
			{
				ValueComponent[] values  = new ValueComponent[1];
				values[0] = re.getEditorValue();
				ObjectAttribute soAttr = new ObjectAttribute(re.getAttributeDef(), values);
				attributes.addElement(soAttr);
			} catch (NamespaceException e)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass());
			} catch (ComponentCreationException cce)
			{
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass());
			}
		}
		return attributes;
	}

	public void paint(Graphics g)
	{
		// Focus goes to the first name field on the first paint only, when the panel is showing
		// and can accept focus.
		if (!setFocus)
		{
		
			((NameField)nameFields.at(0)).requestFocus();
			setFocus = true;
		}
		super.paint(g);
	}

	//=======================================================================
	// EditorListener methods
	//=======================================================================
	public void processEditorEvent(EditorEvent e)
	{
		ValueEditor source = (ValueEditor)e.getSource();
		// IDs 4 and 5 mark the editor valid or invalid; 1 and 2 start create or cancel on the
		// dialog.
		switch (e.getID())
		{
			case 4:
				setEditorValid(source, true);
				break;
			case 5:
				setEditorValid(source, false);
				break;
			case 1:
				dlg.create();
				break;
			case 2:
				dlg.cancel();
				break;
		}
	}

	//=======================================================================
	// various methods
	//=======================================================================
	public java.awt.Dimension getPreferredSize()
	{
		return new java.awt.Dimension(contentWidth, contentHeight);
	}

	private void setNamesOK(boolean valid)
	{
		for (int i = 0; i < nameFields.size(); i++)
		{
			NameField field = (NameField)nameFields.at(i);
			// the name field has to do this, this way it will use whatever storage method
			// it wants.
			field.setOK(valid);
		}
		updateOKButton(); // update the OK button.
	}

	/**
	 * 
	 * @param host an object that will be checked against all hosts in our Validator list,
	 *     if a match is found, the indicated object will be set as valid or not.
	 * @param valid the validity status of the object.
	 */
	public void setEditorValid(Object host, boolean valid)
	{
		for (int i = 0; i < validators.size(); i++)
		{
			Validator validator = (Validator)validators.at(i);
			// Matching is by identity, and only the first validator for a host is updated.
			if (validator.getHost() == host)
			{
				validator.setValid(valid);
				break;
			}
		}
		updateOKButton();
	}

	/**
	 * Sets the validity of the attributes of the given snapin.
	 */
	public void setAttributesValid(boolean valid, Object snapin)
	{
		for (int i = 0; i < validators.size(); i++)
		{
			Validator validator = (Validator)validators.at(i);
			if (validator.getHost() == snapin)
			{
				validator.setValid(valid);
				break;
			}
		}
		updateOKButton();
	}

	//---------------------------------------------------------------
	/**
	 * Asks the dialog to create the object; on success the editor
	 * listeners are removed.
	 */
	public void create()
	{
		if (dlg.create()) 
		{
        	for (int i = 0; i < editors.size(); i++)
        	{
        		ValueEditor re = (ValueEditor)editors.at(i);
        		re.removeEditorListener(this);
        	}
        }
	}

	//---------------------------------------------------------------
	/**
	 * Cancels the dialog.
	 */
	public void cancel()
	{
		dlg.cancel();
	}

	//---------------------------------------------------------------
	/**
	 * Enables the OK button only if all name fields and validators are valid.
	 */
	void updateOKButton()
	{
		// Name fields are checked before validators; any field that is not OK disables OK
		// regardless of the editors.
		for (int i = 0; i < nameFields.size(); i++)
		{
			NameField field = (NameField)nameFields.at(i);
			if (!field.isOK())
			{
				dlg.setOKButtonEnabled(false);
				return;
			}
		}
		
		boolean enable = true;
		
		for(int x = 0; x < validators.size(); x++)
        {
        	Validator validator = (Validator)validators.at(x);
        	if (!validator.isValid())
        	{
        		enable = false;
        		break;
        	}
        }
        dlg.setOKButtonEnabled(enable);
	}

	//=======================================================================
	// FocusListener methods
	//=======================================================================
	public void focusGained(FocusEvent e)
	{
	}

	public void focusLost(FocusEvent e)
	{
		// Every remaining snapin is told the current name when the naming field loses focus; a
		// failure in one snapin is ignored so the others still get it.
		for (int i = 0; i < snapins.size(); i++)
		{
			CreatorSnapinPanel snapin = (CreatorSnapinPanel)snapins.at(i);
			try
			{
				if (namingField != null)
				{
					snapin.onNameSet(namingField.getText());
				}
			} catch (Exception exc)
			{
			}
		}
	}
	//=======================================================================
	// ActionListener methods
	//=======================================================================
	/**
	 * Process ActionEvents from the combo box.
	 * @param e an action event
	 */
	public void actionPerformed(ActionEvent e)
	{
		int oldIndex = 0;
		
		// With several mandatory naming fields, the combo chooses which field is the naming field,
		// and the focus listener moves with it so snapins hear that field's name.
		if (nameFields.size() > 1)
		{
			oldIndex = namingAttrCombo.getSelectedIndex();
			namingField.removeFocusListener(this);
			namingField = ((NameField)nameFields.at(oldIndex));
			namingField.addFocusListener(this);
		} else if (namingAttrCombo != null)
		{
			oldIndex = namingAttrCombo.getSelectedIndex();
			namingField.setAttrDef(namingAttrDefs[namingAttrCombo.getSelectedIndex()]);
		}
	}
	
	void fixFocus()
	{
		shell.getConsoleFocusManager().focusPreviousComponent(namingField);
	}

	//---------------------------------------------------------------
	/**
	 * Constructs a new CreatorPanel.
	 * @param dlg The creation dialog that this panel is a part of.
	 * @param info Information about the create about to take place.
	 * @param snapins A collection of custom snapins that provide additional UI to
	 * the creator for a particular object class.
	 */
	CreatorPanel(CreatorDlg dlg, CreatorInfo info, Array snapins, Array genericSnapins, boolean promptUserForNoSnapinInstalled)
	{
		this.snapins = snapins;
		this.genericSnapins = genericSnapins;
		this.dlg = dlg;
		this.info = info;
		this.shell = info.getShell();
		this.nsName = info.getNamespace().getUniqueID();

		Container this_container = this;
		this_container.setLayout(new BorderLayout(0, 10));
		this.setBorder(new EmptyBorder(0, 0, 0, 0));
		JPanel topPanel = new JPanel(new BorderLayout(5, 5));
		editorsLayout = new NLabelLayout(NLabelLayout.LEFT, 5, 20);
		editorsPanel = new JPanel(editorsLayout);
		NVerticalFlowLayout flow = new NVerticalFlowLayout();
		flow.setInternalPadX(0);
		flow.setInternalPadY(3);
		flow.setExternalPadLeft(0);
		flow.setExternalPadRight(0);
		flow.setExternalPadBottom(0);
		flow.setExternalPadTop(0);
		snapinsPanel = new JPanel(flow);
		flow = new NVerticalFlowLayout();
		flow.setInternalPadX(0);
		flow.setInternalPadY(3);
		flow.setExternalPadLeft(0);
		flow.setExternalPadRight(0);
		flow.setExternalPadBottom(0);
		flow.setExternalPadTop(0);
		JPanel middlePanel = new JPanel(flow);
		this_container.add(BorderLayout.NORTH, topPanel);
		this_container.add(BorderLayout.CENTER, middlePanel);
		middlePanel.add(editorsPanel);
		middlePanel.add(snapinsPanel);
		contentHeight += topPanel.getPreferredSize().height;

		Array tempSnapins = new Array();
		// Snapins whose handled-attribute query fails are reported and dropped. Attributes they do
		// handle are kept out of the generic editors built later.
		for (int i = 0; i < snapins.size(); i++)
		{
			CreatorSnapin snapin = (CreatorSnapin) snapins.at(i);
			try
			{
				String[] handledAttrNames = snapin.getHandledAttributeNames();
				if (handledAttrNames != null)
				{
					for (int j = 0; j < handledAttrNames.length; j++)
					{
						handledAttrs.add(handledAttrNames[j]);
					}
				}
				tempSnapins.add(snapins.at(i));
			} catch (Exception e)
			{
				// which snapin has an error?
				String criticalArgument = MessageFormat.format(Res.getString("INIT_ERROR_MSG"), snapin.getSnapinName());
				NMsgBox box = new NMsgBox(shell.getShellFrame(), 
										   Res.getString("SNAPIN_ERROR"), 
										   criticalArgument, 
										   3);
				box.setVisible(true);
			}
		}
		snapins = tempSnapins;

		// Names must be laid out before the generic editors, because the mnemonic list and
		// widestCharWidth set here are used there.
		layoutNames();

		// remove all removeable validators
		for (int i = 0; i < validators.size(); i++)
		{
			Validator v = (Validator)validators.at(i);
			if (v.isRemoveable())
				validators.remove(v);
		}

		// add generic editors
		layoutGenericEditors();
		
		layoutSnapins();


		// Prompt user if neither generic nor nsp panels exist,
		// unless the class is auxiliary.
		// Assume false and let the following code prove otherwise.
		
		boolean isAuxiliary = false;
		
		// Auxiliary classes never get the "no snapins" prompt; if the lookup fails, the class is
		// treated as non-auxiliary.
		try 
		{ 
			ObjectEntry parent_oe = info.getParentOE();
			AdminNamespace ns = info.getNamespace();
		
			// Find the current class def to decide if it's auxiliary or not.
		
			ClassDefinition cd = ns.getSchemaDefinition(parent_oe).getClassDefinition(info.getNewClassDef().getName() );
			if (cd.isAuxiliary())
			{
				isAuxiliary = true;
			}
		} catch (com.novell.admin.ns.NamespaceException nsx)
		{
			// default to non-auxiliary
		} catch (SPIException spi)
		{
			// default to non-auxiliary
		}
		
		if (!isAuxiliary)
		{
			if (!hasSnapins && genericSnapins.size() == 0)
			{
				if (showSnapinMessage(info.getNewClassDef().getName()))
				{
					if (promptUserForNoSnapinInstalled)
					{
						NMsgBox box = new NMsgBox(shell.getShellFrame(), Res.getString("NO_SNAPINS"),
							Res.getString("NO_SNAPINS_MSG"), 2);
						box.setVisible(true);
						// Either of these two button results cancels the creation, which the
						// caller reads through cancelGenericCreate().
						if (box.getPressedButton() == 16)
						{
							cancelCreate = true;
						} else if (box.getPressedButton() == 2)
						{
							cancelCreate = true;
						}
					}
				}
			}
		}
	}
	
	//---------------------------------------------------------------
	//     INNER CLASSES
	//---------------------------------------------------------------
	class Validator
	{
		private Object host;
		private boolean valid = true;
		private boolean removeable;

		void setValid(boolean valid)
		{
			this.valid = valid;
		}

		boolean isRemoveable()
		{
			return removeable;
		}

		boolean isValid()
		{
			return valid;
		}

		Object getHost()
		{
			return host;
		}
		
		Validator(Object host, boolean removeable)
		{
			this.host = host;
			this.removeable = removeable;
		}
		
	}
}
