/*
 * Builds a modal dialog that lists the object's empty attributes and lets the user pick one to
 * add. getMidPanel sorts the names, drops read-only ones, and drops aberrant ones unless
 * showAberrant is set. It keeps each row's schema name in realList at the same index as the row.
 * OK, Enter or a double click records the selected row and disposes the dialog, while Cancel,
 * Escape or closing the window leaves canceled true. The caller then reads isCanceled and
 * getSelectedItem. The constructor must set object and showAberrant before building the panels,
 * because getMidPanel reads both.
 */
package com.novell.admin.snapins.soe;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.Array;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Dialog to add an attribute to a leaf object.
 *
 */
class AddAttrDlg extends NDialog
		implements KeyListener, ActionListener, MouseListener
{
	//************************************************************************
	// Class data
	//************************************************************************

	private static final int NAMESPACE_EXCEPTION = 1;

	//************************************************************************
	// Object data
	//************************************************************************

	private AttrList listbox;
	/**
	 * Supplies the attribute names, the namespace for definitions and translation, and the shell
	 * used for message boxes and help.
	 */
	private SoeObject object;

	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	/**
	 * Starts true so that every way of closing other than a confirm reports the dialog as
	 * canceled.
	 */
	private boolean canceled = true;
	/**
	 * Row index captured at confirm time; the list reports -1 when no row is selected.
	 */
	private int selectedIndex;

	/**
	 * Makes paint request focus for the list only once, on the first paint.
	 */
	private boolean focusRequested;

	private boolean showAberrant;

	/**
	 * Schema names in the same order as the rows, so a row index maps straight to the name to add
	 * even when the row shows a translated string.
	 */
	private Array realList = new Array();

	private JList list;


	/**
	 * The dialog is the key and action listener for all three buttons, so Enter and Escape on a
	 * focused button go through keyPressed.
	 */
	public JPanel getButtonPanel()
	{
		JPanel buttons = new JPanel(new NVerticalFlowLayout());

		buttons.add(okButton = new JButton(Res.getString("OK")));
		buttons.add(cancelButton = new JButton(Res.getString("CANCEL")));
		buttons.add(helpButton = new JButton());
		Loc.setText(helpButton, Res.getString("HELP"));

		okButton.addKeyListener(this);
		cancelButton.addKeyListener(this);
		helpButton.addKeyListener(this);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);

		okButton.setName("Ok");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");

		return buttons;
	}

	
	public JPanel getMidPanel()
	{
		JPanel midPan = new JPanel(new GridLayout(1, 2));

		Vector attributes = null;
		// Each entry is cast to String below, so the array is expected to hold attribute names.
		Array localObjectAttributes = object.getEmptyAttributeArray();

		//Sort the attribute names
		if (localObjectAttributes != null)
		{
			// Sorts in place with String.compareTo on toString, which orders by character code:
			// "Title" comes before "description" because 'T' (84) is below 'd' (100).
			Sorting.sort(localObjectAttributes, new CompareObjects());
		}

		if (localObjectAttributes != null)
		{
			String schemaPath = object.getNamespace()
				.getUniqueID();

			attributes = new Vector(localObjectAttributes.size());

			for (int i = 0; i < localObjectAttributes.size(); i++)
			{
				String name = (String)localObjectAttributes.at(i);
				// The schema name is kept because name may be replaced by a translated display
				// string.
				String schemaName = name;

				try
				{
					// determine whether this attribute is appropriate for an add
					// (an operational, at the very least, shouldn't be added)
					AttributeDefinition def = object.getNamespace()
						.getAttributeDefinition(object.getOE(), name);

					// Only writable attributes are offered, and aberrant ones only when the dialog
					// was opened with showAberrant.
					if ((def != null) && (!def.isReadOnly()) &&
						(!def.isAberrant() || showAberrant))
					{
						// Names are translated only when the object is not the full version.
						if (!object.isFullVersion())
						{
							name = object.getShell().getTranslatedString(
								schemaPath, name);
						}

						// The row and its schema name are added together, which keeps realList
						// aligned with the list rows.
						attributes.addElement(new NListNode(name));
						realList.add(schemaName);
					}
				}
				catch (NamespaceException ne)
				{
					// A NamespaceException stops the whole dialog build.
					throw new AdminError(NAMESPACE_EXCEPTION,
						this.getClass());
				}
				catch (SPIException spie)
				{
					// An SPIException is shown to the user, and that attribute is skipped while
					// the loop goes on.
					NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
						object.getShell(), spie);
					msgBox.setVisible(true);
				}
			}
		}

		// attributes stays null when the object has no empty-attribute array.
		midPan.add(getListPanel(attributes));
		midPan.setBorder(new EmptyBorder(5, 10, 0, 10));

		return midPan;
	}


	private JPanel getListPanel(Vector attributes)
	{
		JLabel label = new JLabel();

		listbox = new AttrList(this, attributes);
		listbox.addKeyListener(this);
		listbox.addMouseListener(this);
		// Preselecting row 0 means Enter or OK without a click picks the first attribute.
		listbox.setSelectedIndex(0);

		// Listeners go on the inner JList as well, because key and mouse events reach that list
		// rather than the wrapper.
		list = listbox.getList();
		list.addKeyListener(this);
		list.addMouseListener(this);

		//Set the mnemonics for componets
		Loc.setText(label, list, Res.getString("UNVALUED_ATTRIBUTES"));
		
		NConeFactory.novellJList(
			list,
			Res.removeHotChar(Res.getString("UNVALUED_ATTRIBUTES")),
			"");	
		
		JPanel listPan = new JPanel(new BorderLayout(5, 5));
		listPan.add("North", label);
		listPan.add("Center", listbox);

		list.setName("List");

		return listPan;
	}


	//************************
	// KeyListener Interface
	//************************

	public void keyTyped(KeyEvent e)
	{}


	public void keyReleased(KeyEvent ev)
	{}


	/**
	 * Also reached from AttrList, which forwards Enter here. Enter on OK or on the list confirms,
	 * and Enter on Cancel closes. Escape closes from any source this dialog listens to.
	 */
	public void keyPressed(KeyEvent ev)
	{
		Object source = ev.getSource();

		switch (ev.getKeyCode())
		{
			case KeyEvent.VK_ENTER:
				if (source == okButton)
				{
					this.canceled = false;
					this.selectedIndex = listbox.getSelectedIndex();
					// Disposing ends the modal show, so the caller resumes and can read the
					// result.
					dispose();
				}
				else
				{
					if (source == cancelButton)
					{
						dispose();
					}
					else
					{
						if (source == list)
						{
							this.canceled = false;
							this.selectedIndex = listbox.getSelectedIndex();
							dispose();
						}
					}
				}
				break;

			case KeyEvent.VK_ESCAPE:
				dispose();
				break;

			default:
				break;
		}
	}


	//*********************************
	// ActionListener Interface
	//*********************************

	public void actionPerformed(ActionEvent evt)
	{
		// OK confirms the current row, Cancel closes with canceled still true, and Help opens the
		// help topic without closing the dialog.
		Object source = evt.getSource();

		if (source == okButton)
		{
			this.canceled = false;
			this.selectedIndex = listbox.getSelectedIndex();
			dispose();
		}
		else
		{
			if (source == cancelButton)
			{
				dispose();
			}
			else
			{
				if (source == helpButton)
				{
					object.getShell().launchHelp(
						"novellconsoleone", "selectattr", this);
				}
			}
		}
	}


	//*************************
	// Non Interface Methods
	//*************************


	boolean isCanceled()
	{
		return canceled;
	}


	/**
	 * Returns null when canceled or when no row was selected. Otherwise it returns the schema
	 * name, not the display text: a row at index 2 showing a translated label yields
	 * realList.at(2).
	 */
	String getSelectedItem()
	{
		if (selectedIndex == -1)
		{
			return null;
		}

		if (this.canceled)
		{
			return null;
		}

		return (String)realList.at(selectedIndex);
	}


	public void paint(Graphics g)
	{
		// Focus is requested from paint so the list takes the keyboard once the dialog is on
		// screen.
		if ((!focusRequested) && (list != null))
		{
			list.requestFocus();
			focusRequested = true;
		}

		super.paint(g);
	}


	public void mouseClicked(MouseEvent event)
	{}

	public void mouseEntered(MouseEvent event)
	{}

	public void mouseExited(MouseEvent event)
	{}

	public void mouseReleased(MouseEvent event)
	{}


	/**
	 * The second press of a double click confirms the row that the first click selected.
	 */
	public void mousePressed(MouseEvent event)
	{
		if (event.getClickCount() == 2)
		{
			this.canceled = false;
			this.selectedIndex = listbox.getSelectedIndex();
			dispose();
		}
	}

	//*************************************************************************
	// Constructor
	//*************************************************************************

	AddAttrDlg(Component parent, SoeObject object, boolean showAberrant)
	{
		// The third argument makes the dialog modal.
		super(parent, Res.getString("ADD_ATTR_DLG_TITLE"), true);

		this.object = object;
		this.showAberrant = showAberrant;

		// compose dialog
		getContentPane().setLayout(new BorderLayout(0, 10));

		// The list panel is built first, which fills realList before the buttons can confirm
		// anything.
		getContentPane().add(getMidPanel(), BorderLayout.CENTER);
		getContentPane().add(getButtonPanel(), BorderLayout.EAST);

		this.setSize(Res.getSize("ADD_ATTR_DLG_SIZE"));
	}
}

// end of AddAttrDlg.java
