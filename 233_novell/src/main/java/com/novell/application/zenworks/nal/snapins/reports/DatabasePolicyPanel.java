/*
 * A property page that edits one directory attribute: the distinguished name of a database object
 * linked to the edited object. `checkRights` records read and write rights for that attribute in
 * `canRead` and `canModify`. `layoutControls` and `readData` depend on those flags; until the
 * check runs, both stay false. The field can be filled by typing or by the browse button, which
 * opens a selector limited to database objects and stores the chosen entry's unrooted name.
 * `saveData` writes the name back, creating the attribute if it is missing. It then grants the
 * edited object read rights to that database entry.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.ui.NGridBag;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class DatabasePolicyPanel extends AdminPage implements ActionListener, DocumentListener
{

	/**
	 * The only attribute this page reads and writes. `handledAttributes` is built from it.
	 */
	private final String DN = "zenlocNALDatabaseObject";//used nds attribute name
	private final String[] handledAttributes =
	{
		DN
	};

	private javax.swing.JLabel m_dnLabel;
	private com.novell.application.console.widgets.NTextField m_dnTF;
	private javax.swing.JButton m_dnButton;

	/**
	 * Stays null until `readData` finds the attribute or `saveData` creates it. `saveData` checks
	 * it to choose between create and modify.
	 */
	private NDSObjectAttribute dnAttrib;

	private Rights[] rights;

	private boolean canModify = false;
	private boolean canRead = false;

	public DatabasePolicyPanel( InitSnapinInfo parm1,
								AdminPageSnapin parm2,
								NSObject parm3)
	{
		super(parm1, parm2, parm3);
	}
	
	public void shutdownSnapin()
	{
		if (dnAttrib != null) dnAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}
	
	public String[] getHandledAttributeNames()
	{
		return handledAttributes;
	}

	/**
	 * Linear search of the handled names. It returns the index of the first match, or -1 when the
	 * name is absent. For example, "zenlocNALDatabaseObject" gives 0.
	 */
	protected int getAttrIndex(String attrName)
	{
		int idx = -1;

		for (int loop = 0; loop < handledAttributes.length; loop++)
		{
			if (handledAttributes[loop].equals(attrName))
			{
				idx = loop;
				break;
			}
		}
		return idx;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = super.nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace) entry.getObjectType().getNamespace();

		// Rights are requested for the handled attribute names only. Just `rights[0]` is read,
		// which is the only attribute requested.
		rights = namespace.getPropertyEffectiveRights(
												entry,
												namespace.getAuthenticatedIdentity(entry),
												getHandledAttributeNames());

		canModify = rights[0].hasWriteRights();
		canRead = rights[0].hasReadRights();
	}

	public Insets getInsets()
	{
		// A 10-pixel margin on every side of the page.
		return new Insets(10, 10, 10, 10);
	}

	protected void layoutControls()
	{
		// setup the master layout manager
		this.setLayout(new GridBagLayout());

		// constraints for the label
		GridBagConstraints labeledGBC = NGridBag.getConstraints(0);

		// constraints for the dn field
		GridBagConstraints unlabeledGBC = NGridBag.getConstraints(1, 2);

		// start on the first row
		labeledGBC.gridy = 0;
		// Label and field share row 0. The filler label below uses the next row.
		unlabeledGBC.gridy = 0;

		// create and add the dn label
		m_dnLabel = new javax.swing.JLabel();
		m_dnLabel.setText(Res.getString("DN_LABEL"));
		this.add(m_dnLabel, labeledGBC);

		// create the dn field
		m_dnTF = new NTextField();
		m_dnTF.setEnabled(false);
		this.add(m_dnTF, unlabeledGBC);

		// now lets add the browse button
		m_dnButton = new javax.swing.JButton(uicommon.getImageIcon("Browser.gif"))
		{
			// Fixed 20x20 sizes keep the icon button square whatever the layout offers.
			public Dimension getPreferredSize()
			{
				return new Dimension(20, 20);
			}

			public Dimension getMinimumSize()
			{
				return new Dimension(20, 20);
			}
		};

		this.add(m_dnButton, NGridBag.getConstraints(1));
		this.add(new javax.swing.JLabel(), NGridBag.getConstraints(2, 3, unlabeledGBC.gridy + 1));

		// add our listeners
		m_dnTF.getDocument().addDocumentListener(this);
		m_dnButton.addActionListener(this);

		// Editing needs both flags. Without read rights the field would show nothing, so write
		// rights alone still leave the controls disabled.
		if (canModify && canRead)
		{
			m_dnTF.setEnabled(true);
			m_dnButton.setEnabled(true);
		}
		else
		{
			m_dnTF.setEnabled(false);
			m_dnButton.setEnabled(false);
		}
	}

	protected void readData()
	{
		// The listener is detached while the stored value is loaded. Otherwise `setText` would
		// fire `insertUpdate` and mark the page modified just for opening it.
		m_dnTF.getDocument().removeDocumentListener(this);

		if (canRead)
		{
			dnAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(DN);

			if (dnAttrib != null)
			{
				String[] dn = CAttribReader.readMultiSTRING(dnAttrib, this);

				// Only the first value is shown. A null result or a null first value leaves the
				// field empty.
				if (dn != null && dn[0] != null)
					m_dnTF.setText(dn[0]);
			}
		}
		// Re-attaching the listener makes later edits by the user mark the page modified again.
		m_dnTF.getDocument().addDocumentListener(this);
	}

	public boolean killActive()
	{
		System.out.println("Kill active() from DatabasePolicy Panel");
		return super.killActive();
	}

	public boolean saveData()
	{

		// Without write rights nothing is written, and the save still reports success.
		if (canModify)
		{
			try
			{
				if (m_dnTF.isModified())
				{
					// The attribute is multi-valued, but this page always stores exactly one
					// value.
					String[] dn = new String[1];
					dn[0] = m_dnTF.getText();

					if (dnAttrib == null)
					{
						// The user has selected a database, but no attribute exists, so
						// we need to create one
						dnAttrib = CAttribCreator.createMultiString(super.nsObj, DN, dn, NDSSyntax.SYN_DIST_NAME, this);
					}
					else
					{
						CAttribModifier.modifyMultiString(dnAttrib, dn, NDSSyntax.SYN_DIST_NAME);
					}

					ObjectEntry userOE = super.nsObj.getObjectEntry();
					AdminNamespace namespace = (NDSNamespace) userOE.getObjectType().getNamespace();
					ObjectEntry database = null;
					// The field holds an unrooted name, so the tree root name is put in front to
					// look up the entry. For example, root "T" and field "db.o" look up "T/db.o".
					database = namespace.getObjectEntry(userOE.getRoot().getName() + "/" + dn[0]);
					// The object being edited receives read rights to the chosen database entry.
					PolicyUtil.addReadRights(super.shell, userOE, database);

					m_dnTF.setModified(false);
				}
			}
			catch (SPIException spie)
			{
				// Directory errors are shown and make the save fail. Any other exception is only
				// printed, and the method returns true.
				new NSPIExceptionMsgBox(
											super.shell,
											spie,
											"Data not saved!").setVisible(true);
				return false;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		return true;
	}

	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == m_dnButton)
			ChangeDatabase();
	}

	public void changedUpdate(DocumentEvent event)
	{
		// Every kind of text change flags this page as modified in the property book.
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	public void insertUpdate(DocumentEvent event)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	public void removeUpdate(DocumentEvent event)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	private void ChangeDatabase()
	{

		// The wait cursor covers setting up the selector. The original cursor is restored before
		// the dialog opens and again at the end.
		Cursor origCurs = getCursor();
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		ObjectEntry[] newEntries = new ObjectEntry[1];

		if (canModify)
		{
			// get the object entry
			ObjectEntry oe = super.nsObj.getObjectEntry();

			// if the object is not a container, start browsing from its parent
			if (!oe.getObjectType().isContainer())
				oe = oe.getParent();

			// only show database objects
			String[] objectsToShow = new String[1];
			objectsToShow[0] = "zendbDatabase"; // class for db object

			// create and initialize the objectentryselector
			ObjectEntrySelector oes = new ObjectEntrySelector(
								super.parentFrame,
								oe,
								"",
								objectsToShow
								);

			// Single selection with the root not selectable means at most one database entry comes
			// back.
			oes.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
			oes.setRootSelectable(false);
			setCursor(origCurs);
			oes.show();
			this.fixFocus();

			newEntries = oes.getSelectedObjectEntries();

		}

		// A null result is treated as cancel or error, and the field stays as it was.
		if (newEntries == null)
		{
			// Canceled/Error
			return;
		}

		NDSNamespace namespace = (NDSNamespace) newEntries[0].getObjectType().getNamespace();

		// set the new database
		m_dnTF.setText(namespace.getUnrootedName(newEntries[0]));
		// Marking the field modified ensures `saveData` writes the chosen name.
		m_dnTF.setModified(true);

		setCursor(origCurs);
	}
}
