package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This is the 'Transform Files' page, of the Common property snapin The class implements the controls needed as well
 * as the ActionListener interface.
 * 
 * @see AdminPage
 */
public final class TransformsPanel
		extends AdminPage
		implements ActionListener, ListSelectionListener
{
	private static final String[] objectFilters = new String[] { "App:Application" };

	// Data from eDirectory
	protected String attrName = "zenappPackageProperties";
	private NDSObjectAttribute attrib;
	/**
	 * This is the page's only attribute. checkRights relies on that when it reads rights[0].
	 */
	private final String[] handledAttributes = { attrName };
	private Rights[] rights;
	private boolean canModify = false;
	private boolean canRead = false;
	private NDSNamespace ns;

	// Cache info for save
	private Vector m_packageProps = new Vector();

	// GUI components
	private JButton m_addButton;
	private JButton m_removeButton;
	private ButtonGroup btnGroup;
	private JButton m_upButton;
	private JButton m_downButton;
	private NList m_packageTransformList;
	// to be used for the scroll buttons
	protected Dimension buttonDimension;

	/**
	 * layoutControls creates new add and remove buttons with listeners and replaces these. The
	 * labels set here are not the ones shown on the page.
	 */
	public TransformsPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);

		// get the namespace that the admin object is associated with
		ns = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();

		m_addButton = new JButton();
		Loc.setText(m_addButton, application.getString("ID_SOURCES_ADD"));

		m_removeButton = new JButton();
		Loc.setText(m_removeButton, application.getString("ID_SOURCES_DELETE"));

	}

	/**
	 * Stops listening to the attribute that readPackagePropertiesAttribute registered on, then
	 * runs the base shutdown.
	 */
	public void shutdownSnapin()
	{
		if (attrib != null)
			attrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	}

	/**
	 * Returns a list of attribute names "owned" by this page.
	 * 
	 * @see DefaultSnapin
	 */
	public String[] getHandledAttributeNames()
	{
		return handledAttributes;
	}

	/**
	 * Utility method for finding the index of an attribute.
	 * 
	 * @see #handledAttributes
	 */
	protected int getAttrIndex(String name)
	{
		// Returns -1 when the name is not one of handledAttributes.
		for (int i = 0; i < handledAttributes.length; i++)
		{
			if (handledAttributes[i].equals(name))
				return i;
		}
		return -1;
	}

	/**
	 * Retrieves the object's rights, and parses them to find if we have read/modify rights to this page's member attributes.
	 * 
	 * @see #handledAttributes
	 * @see #rights
	 */
	protected void checkRights()
			throws SPIException
	{
		// get the info needed to access the data
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		rights = ns.getPropertyEffectiveRights(oe, ns.getAuthenticatedIdentity(oe),
				getHandledAttributeNames());
		// rights[0] is taken as the entry for the single handled attribute.
		canModify = rights[0].hasWriteRights();
		canRead = rights[0].hasReadRights();
	}

	/**
	 * Returns insets customized for layout of this page.
	 */
	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	}

	/**
	 * Creates components, adds listeners, sets layout, ...
	 */
	protected void layoutControls()
	{
		this.setLayout(new BorderLayout());

		buttonDimension = new Dimension(30, 30);

		// Transform Settings

		// Panel
		JPanel packageTransformPanel = new JPanel();
		packageTransformPanel.setLayout(new BorderLayout());

		// Border
		packageTransformPanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_TRANSFORMS_LIST")));

		// SourceList
		m_packageTransformList = new NList();
		m_packageTransformList.getList().addListSelectionListener(this);
		// Minimum, preferred and maximum are all 608x84, so the list keeps one fixed size.
		m_packageTransformList.setMinimumSize(new Dimension(608, 84));
		m_packageTransformList.setPreferredSize(new Dimension(608, 84));
		m_packageTransformList.setMaximumSize(new Dimension(608, 84));

		// Up button
		m_upButton = new javax.swing.JButton(uicommon.getImageIcon("ScrollUp.gif"));
		m_upButton.setPreferredSize(buttonDimension);
		m_upButton.setMinimumSize(buttonDimension);
		m_upButton.addActionListener(this);

		// Down button
		m_downButton = new javax.swing.JButton(uicommon.getImageIcon("ScrollDown.gif"));
		m_downButton.setPreferredSize(buttonDimension);
		m_downButton.setMinimumSize(buttonDimension);
		m_downButton.addActionListener(this);

		// Buttons panel setup
		Box buttonsPanel = Box.createVerticalBox();
		buttonsPanel.add(Box.createVerticalGlue());
		buttonsPanel.add(m_upButton, java.awt.BorderLayout.CENTER);
		buttonsPanel.add(Box.createVerticalStrut(5));
		buttonsPanel.add(m_downButton, java.awt.BorderLayout.CENTER);
		buttonsPanel.add(Box.createVerticalGlue());

		// setup for componenets to go in package transform list
		JPanel contentPanePackageSources = new javax.swing.JPanel();
		contentPanePackageSources.setLayout(new java.awt.BorderLayout());
		contentPanePackageSources.setBorder(new EmptyBorder(0, 5, 0, 5));

		JPanel PackageSourcePanel = new javax.swing.JPanel();
		PackageSourcePanel.setLayout(new java.awt.BorderLayout());
		PackageSourcePanel.setBorder(new EmptyBorder(0, 0, 0, 5));


		JPanel packageTransformSouthPanel = new JPanel();
		packageTransformSouthPanel.setLayout(new BorderLayout());
		packageTransformSouthPanel.setBorder(new EmptyBorder(5, 0, 5, 0));

		// now create the eastern panel to hold the buttons
		JPanel packageTransformButtonPanel = new JPanel();
		packageTransformButtonPanel.setLayout(new GridLayout(1, 0, 5, 1));

		m_addButton = new javax.swing.JButton(application.getString("ID_TRANSFORMS_ADD"));
		m_addButton.addActionListener(this);
		m_removeButton = new javax.swing.JButton(application.getString("ID_TRANSFORMS_DELETE"));
		m_removeButton.addActionListener(this);

		packageTransformButtonPanel.add(m_addButton);
		packageTransformButtonPanel.add(m_removeButton);

		packageTransformSouthPanel.add(packageTransformButtonPanel, BorderLayout.EAST);

		// Add to up and down buttons.
		buttonsPanel.add(Box.createRigidArea(new Dimension(1, packageTransformSouthPanel.getPreferredSize().height)), BorderLayout.SOUTH);

		// to the bottom
		PackageSourcePanel.add(packageTransformSouthPanel, BorderLayout.SOUTH);

		PackageSourcePanel.add(m_packageTransformList, BorderLayout.CENTER);
		
		
		contentPanePackageSources.add(PackageSourcePanel, BorderLayout.CENTER);
		contentPanePackageSources.add(buttonsPanel, BorderLayout.EAST);
		
		packageTransformPanel.add(contentPanePackageSources, BorderLayout.CENTER);

		this.add(packageTransformPanel, BorderLayout.CENTER);

		// disable the list if we do not have permissions to
		// read and update the attribute behind it
		if (! canModify || ! canRead)
		{
			m_packageTransformList.setEnabled(false);
		}
	}

	/**
	 * Loads the transforms from the object's attribute into the page.
	 */
	protected void readData()
	{
		if (read == false)
			return;

		readPackagePropertiesAttribute();

		// Clears the modified flag after loading, so filling the list does not count as an edit.
		propertyBook.setModified(false, pageSnapin);
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * Updates the object's attribute with new values from the dialog.
	 */
	public boolean saveData()
	{
		// Always returns true. Without modify rights nothing is written, and a failure while
		// writing is only printed.
		if (canModify == true)
		{
			try
			{
				// attrib is set only when the object already had the attribute at read time.
				// Otherwise a new attribute is built and added.
				if (attrib != null)
				{
					modifyPackagePropertiesAttribute();
				}
				else
				{
					createPackagePropertiesAttribute();
				}

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return true;
	}

	/**
	 * Event handler for events related to this page's controls.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();
		if (obj == m_packageTransformList)
		{
			propertyBook.setModified(true, pageSnapin);
		}
		else if (obj == m_addButton)
		{
			addSource();
		}
		else if (obj == m_removeButton)
		{
			// Remove the selected entry
			if (m_packageTransformList.getSelectedIndex() != -1)
			{
				m_packageTransformList.removeNodeAt(m_packageTransformList.getSelectedIndex());
				propertyBook.setModified(true, pageSnapin);
			}
		}
		else if (obj == m_upButton)
		{
			// Decrement selected index.
			int index = m_packageTransformList.getSelectedIndex();

			// The first entry cannot move up. enableControls keeps this button disabled unless the
			// selection is past index 0.
			if (index == 0)
				return;
			NListNode node = m_packageTransformList.getNodeAt(index);
			// A move is a remove followed by an insert at the neighbouring index. Reselecting
			// afterwards keeps the same entry selected.
			m_packageTransformList.removeNodeAt(index);
			m_packageTransformList.insertNodeAt(node, index - 1);
			m_packageTransformList.setSelectedIndex(index - 1);
			enableControls();
			propertyBook.setModified(true, pageSnapin);
		}
		else if (obj == m_downButton)
		{
			// Increment selected index.
			int index = m_packageTransformList.getSelectedIndex();

			// The last entry cannot move down.
			if (index == m_packageTransformList.getNumNodes() - 1)
				return;
			NListNode node = m_packageTransformList.getNodeAt(index);
			m_packageTransformList.removeNodeAt(index);
			m_packageTransformList.insertNodeAt(node, index + 1);
			m_packageTransformList.setSelectedIndex(index + 1);
			enableControls();
			propertyBook.setModified(true, pageSnapin);
		}
		
		m_upButton.repaint();
		m_downButton.repaint();
	}

	/**
	 * Show dialog for selecting a transform file.
	 */
	public void addSource()
	{
		NewSourceDialog d = new NewSourceDialog(this.parentFrame, super.nsObj, application.getString("ID_TRANSFORMS_SELECT_TRANSFORM"), application
				.getString("ID_TRANSFORMS_TRANSFORM_PATH"));
		d.setSelectFile(true);
		d.setVisible(true);

		if (d.getCanceled() == false)
		{
			String converted = d.getPackagePath();
			String location = null;
			// A null path from the dialog adds nothing and leaves the page unmodified.
			if (converted != null)
			{
				location = converted;

				Vector sources = new Vector();
				sources.addElement(location);
				// The path is dropped if it is already listed, ignoring case. The page is still
				// marked modified either way.
				addNewElementsToList(m_packageTransformList, sources);
				propertyBook.setModified(true, pageSnapin);
			}
		}
	}

	public void enableControls()
	{
		m_upButton.repaint();
		m_downButton.repaint();
		
		// Up needs a selection after the first entry, down needs one before the last, and remove
		// needs any selection. Example: with 3 entries and index 2 selected, up and remove are
		// enabled and down is not.
		m_upButton.setEnabled(
				(m_packageTransformList.getSelectedIndex() > 0) &&
				(m_packageTransformList.getSelectedIndex() < m_packageTransformList.getNumNodes()));
		
		m_downButton.setEnabled(
				(m_packageTransformList.getSelectedIndex() >= 0) &&
				(m_packageTransformList.getSelectedIndex() < m_packageTransformList.getNumNodes() - 1));
		
		m_removeButton.setEnabled(
				(m_packageTransformList.getNumNodes() > 0) &&
				(m_packageTransformList.getSelectedIndex() >= 0) &&
				(m_packageTransformList.getSelectedIndex() < m_packageTransformList.getNumNodes()));
	}

	/**
	 * Event handler for events related to this page's controls.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}

	// ------------------------------------
	// Private Methods
	// ------------------------------------

	private void setModified()
	{
		propertyBook.setModified(true, pageSnapin);
	}

	// ------------------------------------
	// Read / Save Attributes
	// ------------------------------------

	private void readPackagePropertiesAttribute()
	{
		attrib = (NDSObjectAttribute) super.nsObj.getAttribute(attrName);
		if (null != attrib)
		{
			ByteArrayInputStream is;

			// Each value is one serialized PackagePropertyData. The TRANSFORMS entry feeds the
			// list. All other entries are kept in m_packageProps and written back unchanged on
			// save.
			for (Enumeration enumeration = attrib.getValueComponents(); enumeration.hasMoreElements();)
			{
				try
				{
					is = new ByteArrayInputStream(((HexValue) enumeration.nextElement()).getValue());
					PackagePropertyData pData = new PackagePropertyData(is);
					is.close();

					if (pData.getName().equalsIgnoreCase("TRANSFORMS"))
					{
						Vector tempSources = new Vector();
						// parse the transform paths
						String sources = pData.getValue();
						// StringTokenizer skips empty tokens. For example, "a.mst;;b.mst" gives
						// two paths, and an empty value gives none.
						StringTokenizer st = new StringTokenizer(sources, ";");
						if (st.countTokens() > 0) // not empty
						{
							while (st.hasMoreTokens())
							{
								tempSources.addElement(st.nextToken());
							}
						}

						// Load the Transforms list.
						addNewElementsToList(m_packageTransformList, tempSources);
					}
					else
					{
						m_packageProps.addElement(pData);
					}
					// now listen for changes
					attrib.addPropertyChangeListener(this);
				}
				catch (Exception excp)
				{
					// Any failure while decoding a value aborts reading with AdminError 1.
					throw new AdminError(1, this.getClass().getName());
				}
			}
		}
	}

	/**
	 * Saves changed attributes to the object's entry in the directory.
	 */
	private void modifyPackagePropertiesAttribute()
	{
		byte[][] newPackageProperties = convertPackagePropertiesToByteArray();

		if (attrib != null)
		{
			modifyMultiOCTET_STRING(attrib, newPackageProperties);
		}
	}

	/**
	 * Creates and saves a new package properties attribute to the object's entry on the directory
	 * 
	 */
	private void createPackagePropertiesAttribute()
	{
		byte[][] attrValue;

		try
		{
			NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(super.nsObj.getObjectEntry(),
					attrName);
			attrib = new NDSObjectAttribute(def);

			if (attrib == null)
				return;

			attrValue = convertPackagePropertiesToByteArray();
			// With no transforms and no other properties, nothing is created or added to the
			// object.
			if (attrValue.length <= 0)
			{
				attrib = null;
				return; // no properties to save
			}

			// The components are filled before the attribute is added to the object.
			createMultiOCTET_STRING(attrib, attrValue);

			// add the attribute
			super.nsObj.addAttribute(attrib);
		}
		catch (NamespaceException ex)
		{
			// A namespace failure becomes AdminError 2. An SPIException is only printed.
			throw new AdminError(2, this.getClass().getName());
		}
		catch (SPIException ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Replaces every existing value with the entries of value. Empty byte arrays are skipped, so
	 * they do not appear in the stored attribute. Creation failures raise AdminError 3 and
	 * namespace failures raise AdminError 2.
	 */
	public void modifyMultiOCTET_STRING(NDSObjectAttribute attr, byte[][] value)
	{
		ObjectAttribute objAttr;

		// remove existing components
		objAttr = attr;
		objAttr.removeAllComponents();

		// create new components and add attribute
		for (int i = 0; i < value.length; i++)
		{
			if (value[i].length > 0)
			{
				try
				{
					objAttr.addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(value[i]));
				}
				catch (ComponentCreationException ex)
				{
					throw new AdminError(3, this.getClass().getName());
				}
				catch (NamespaceException ex)
				{
					throw new AdminError(2, this.getClass().getName());
				}
			}
		} // end for
	}

	/**
	 * Works like modifyMultiOCTET_STRING but appends to attr without clearing it first.
	 */
	public void createMultiOCTET_STRING(NDSObjectAttribute attr, byte[][] value)
	{
		ObjectAttribute objAttr;

		// create new components and add attribute
		for (int i = 0; i < value.length; i++)
		{
			if (value[i].length > 0)
			{
				try
				{
					objAttr = attr;
					objAttr.addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(value[i]));
				}
				catch (ComponentCreationException ex)
				{
					throw new AdminError(3, this.getClass().getName());
				}
				catch (NamespaceException ex)
				{
					throw new AdminError(2, this.getClass().getName());
				}
			}
		} // end for
	}

	/**
	 * Builds one byte array per kept property. When the list is non-empty, a TRANSFORMS entry is
	 * added last. For example, entries "a.mst" and "b.mst" give the value "a.mst;b.mst". That
	 * entry is removed again afterwards, so repeated saves do not pile up TRANSFORMS entries in
	 * m_packageProps.
	 */
	private byte[][] convertPackagePropertiesToByteArray()
	{
		byte[][] newProps = null;
		PackagePropertyData pData = null;
		int ii = 0;

		// now save the transform paths
		if (m_packageTransformList.getNumNodes() > 0)
		{
			pData = null;
			String sources = "";

			int j = m_packageTransformList.getNumNodes();
			for (int i = 0; i < j; i++)
			{
				sources += m_packageTransformList.getNodeAt(i).toString();
				if (i < (j - 1))
				{
					sources += ";";
				}
			}

			pData = new PackagePropertyData("TRANSFORMS", sources);
			m_packageProps.addElement(pData);
		}

		// write out all the data to a byte array and save the array to the
		// attribute
		newProps = new byte[m_packageProps.size()][];
		ii = 0;

		for (Enumeration en = m_packageProps.elements(); en.hasMoreElements(); ii++)
		{
			newProps[ii] = ((PackagePropertyData) en.nextElement()).toByteArray();
		}

		// remove data added in this method
		if (pData != null)
			m_packageProps.removeElement(pData);

		return newProps;
	}

	/**
	 * See if this item exists in the list/
	 */
	protected int existsInList(String exists, NList list)
	{
		// Returns the index of the first case-insensitive match, or -1.
		for (int i = 0; i < list.getNumNodes(); i++)
		{
			if (exists.equalsIgnoreCase(list.getNodeAt(i).toString()))
				return i;
		}

		return -1;
	}

	/**
	 * Only add if it does not already exist so there are no duplicates.
	 */
	protected void addNewElementsToList(NList list, Vector elementsToAdd)
	{
		// Input order is kept. Duplicates within elementsToAdd are also dropped, because each
		// added node is seen by the later checks.
		for (int i = 0; i < elementsToAdd.size(); i++)
		{
			if (existsInList((String) elementsToAdd.elementAt(i), list) == -1)
				list.addNode((String) elementsToAdd.elementAt(i));
		}
	}
}
