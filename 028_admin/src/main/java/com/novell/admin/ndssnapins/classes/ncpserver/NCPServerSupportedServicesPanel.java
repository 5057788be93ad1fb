/*
 * Edits the multi-valued "Supported Services" attribute of an NDS object as a sorted list with Add
 * and Delete buttons. The base page is expected to call checkRights before layoutControls, because
 * layoutControls reads rights[0] to set canModify and the button states. readData then fills the
 * list from the attribute. Each Add or Delete changes the attribute's value components immediately
 * and marks the property book modified, which is why saveData has nothing to write. Insert and
 * Delete keys on the list act like the buttons, but only while the matching button is enabled.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

public final class NCPServerSupportedServicesPanel extends com.novell.admin.common.ui.AdminPage implements
		java.awt.event.ActionListener,
		java.awt.event.KeyListener,
		javax.swing.event.ListSelectionListener
{

	/*=========================================================================
	* Constants
	 *=======================================================================*/

	private static final String SUPPORTED_SERVICES = "Supported Services";

	/*=========================================================================
	* Instance variables
	 *=======================================================================*/

	private boolean						canModify;
	/**
	 * Effective rights returned by checkRights for the names in getHandledAttributeNames; that
	 * list holds one name, so index 0 is the only entry used.
	 */
	private Rights[]					rights;

	/**
	 * Each node in this list is a ValueComponentNode that carries the value component it shows,
	 * which deletePressed relies on.
	 */
	private NList						list;
	private javax.swing.DefaultListModel model;
	private javax.swing.JScrollPane		scrollPane;
	private javax.swing.JPanel			listPanel;

	private javax.swing.JButton			addButton;
	private javax.swing.JButton			deleteButton;

	/**
	 * Null until readData finds the attribute or addPressed creates it for the first value.
	 */
	private com.novell.admin.ns.nds.NDSObjectAttribute	supportedServicesAttrib;


	/**
	 * Focus moves to the list each time the page becomes active, so the Insert and Delete keys
	 * work without a click.
	 */
	public void setActive(boolean b)
	{
		super.setActive(b);
		list.requestFocus();
	}

	/*-------------------------------------------------------------------------
	* shutdownSnapin
	*------------------------------------------------------------------------*/

	/**
	* Disconnect from property change notifications
	*
	*/
	public void shutdownSnapin()
	{

		// The listener was added only when readData found the attribute, so the null check covers
		// objects that never had the attribute.
		if (supportedServicesAttrib != null)
		{
			(supportedServicesAttrib).removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/*-------------------------------------------------------------------------
	* Implementation of KeyListener
	*------------------------------------------------------------------------*/

	public void keyReleased(KeyEvent evt)
	{
		// Only key releases on the inner list count, and each shortcut runs only when its button
		// is enabled, so shortcuts respect the same rights as the buttons.
		if (evt.getSource() == list.getList())
		{
			int keyCode = evt.getKeyCode();
			if ((keyCode == KeyEvent.VK_INSERT) && (addButton.isEnabled()) )
			{
				addPressed();
			}

			else
			if ((keyCode == KeyEvent.VK_DELETE) && (deleteButton.isEnabled()) )
			{
				deletePressed();
			}
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	/*-------------------------------------------------------------------------
	* Implementation of ActionListener
	*------------------------------------------------------------------------*/


	public void actionPerformed(ActionEvent evt)
	{
		// Events are routed by their source object, so both buttons can share this one listener.
		if (evt.getSource() == addButton)
		{
			addPressed();
		}
		else if (evt.getSource() == deleteButton)
		{
			deletePressed();
		}
	}

	/*-------------------------------------------------------------------------
	* Implementation of ListSelectionListener
	*------------------------------------------------------------------------*/

	public void valueChanged(javax.swing.event.ListSelectionEvent evt)
	{
		updateButtonStates();
	}

	/*-------------------------------------------------------------------------
	* updateButtonStates
	*------------------------------------------------------------------------*/

	private void updateButtonStates()
	{
		// Only the Delete button is changed here: it is enabled when at least one node is
		// selected. Without modify rights, both buttons keep the disabled state that
		// layoutControls set.
		if ( canModify )
		{
			int count = list.getNumNodes();

			if (count > 0)
			{
				int numSelected = list.getNumSelectedNodes();
				if (numSelected != 0)
				{
					deleteButton.setEnabled(true);
				}
				else
				{
					deleteButton.setEnabled(false);
				}
			}
			else
			{
				deleteButton.setEnabled(false);
			}
		}
	}

	/*-------------------------------------------------------------------------
	* addNode
	*------------------------------------------------------------------------*/

	private void addSupportedServices(ValueComponent component)
	{
		// The node's text is the component's toString value, which is what the list sorts and
		// shows.
		NListNode aNode = new ValueComponentNode( component.toString(), component);
		list.addNode(aNode);
	}

	/*-------------------------------------------------------------------------
	* addPressed
	*------------------------------------------------------------------------*/

	/**
	* Invoked when the "Add..." button is pressed.
	*
	*/
	private void addPressed()
	{
		try
		{
			// The dialog's string is read only after show returns.
			CreateSupportedServicesDlg dlg = new CreateSupportedServicesDlg(super.shell);

			dlg.setSize(new java.awt.Dimension( 420, 130 ));
			dlg.show();

			fixFocus();

			String value = dlg.getString();

			// An empty entry leaves the attribute, the list and the modified flag untouched.
			if (value.equals(""))
			{
				return;
			}

			com.novell.admin.ns.ValueComponent component;

			// The first value needs a new attribute built from the namespace's definition for this
			// object. Later values are appended to that same attribute.
			if (supportedServicesAttrib == null)
			{
				// There are no components, so we need to create an attribute
				// to put this one in.  Then we can use the attribute from
				// now on.

				ObjectEntry objectEntry = super.nsObj.getObjectEntry();

				com.novell.admin.ns.nds.NDSNamespace nameSpace =
					(com.novell.admin.ns.nds.NDSNamespace)objectEntry.getObjectType().getNamespace();

				NDSAttributeDefinition attributeDefinition = (NDSAttributeDefinition)nameSpace.getAttributeDefinition(objectEntry, SUPPORTED_SERVICES);

				NDSObjectAttribute attr = new NDSObjectAttribute(attributeDefinition);

				supportedServicesAttrib = attr;

				component = NDSSyntax.SYN_CI_STRING.createValueComponent(value);

				(supportedServicesAttrib).addComponent(component);

				// Attaching the new attribute to the object makes later Adds and readData find it
				// through supportedServicesAttrib.
				super.nsObj.addAttribute(attr);
			}
			else
			{
				//The names of the nodes are in the valueComponent(s) within the attribute,
				//so we can sort on the node's name anytime.
				//There is no reason to store the nodes.

				component = NDSSyntax.SYN_CI_STRING.createValueComponent(value);

				(supportedServicesAttrib).addComponent(component);
			}
			// Adding the node, re-sorting and repainting keeps the list in step with the
			// attribute. The modified flag then tells the property book that the object has
			// changed.
			addSupportedServices( component );
			list.sort();
			list.repaint();
			updateButtonStates();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		catch (com.novell.admin.ns.ComponentCreationException cce2)
		{
			// Component creation and namespace failures become AdminError code 2, so they leave
			// this method as unchecked errors.
			throw new AdminError(2, this.getClass());
		}
		catch (com.novell.admin.ns.NamespaceException ne)
		{
			throw new AdminError(2, this.getClass());
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			// SPI failures are reported in a message box with the ADD_FAILED text, and the page
			// stays usable.
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(super.shell, e, ncpserver.getString("ADD_FAILED") );
			msgBox.setVisible(true);
			fixFocus();
		}
	}

	/*-------------------------------------------------------------------------
	* deletePressed
	*------------------------------------------------------------------------*/

	/**
	* Invoked when the "Delete" button is pressed.
	*
	*/
	private void deletePressed()
	{
		// Removal runs only when the list has nodes and the selected index is below the node
		// count. Nodes are removed from the list and from the attribute in the same pass.
		int count = list.getNumNodes();

		if ((count > 0) && (count > list.getSelectedIndex()))
		{
			NListNode[] selNodes = list.getSelectedNodes();

			for (int i = 0; i < selNodes.length; i++)
			{
				list.removeNode(selNodes[i]);
				// The cast holds because addSupportedServices is the only place this class adds
				// nodes, and each is a ValueComponentNode.
				supportedServicesAttrib.removeComponent( ( (ValueComponentNode) selNodes[i] ).getValueComponent() );
			}
			list.sort();
			list.repaint();
		}
		// The button states and the modified flag are updated even when the guard skipped removal.
		updateButtonStates();
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/*-------------------------------------------------------------------------
	* layoutControls
	*------------------------------------------------------------------------*/

	/**
	* Lays out the controls on this page.
	*
	*/
	protected void layoutControls()
	{
		// checkRights must have filled rights before this runs, or rights[0] below fails.
		this.setLayout(new BorderLayout(0,5));

		addButton = new javax.swing.JButton();
		deleteButton = new javax.swing.JButton();

		Loc.setText(addButton,ncpserver.getString("ADD"));
		Loc.setText(deleteButton,ncpserver.getString("DELETE"));

		// canModify comes from the property rights for the single handled attribute and controls
		// both buttons from here on.
		canModify = ((NDSPropertyRights)rights[0]).canModify();

		if (canModify)
		{
			addButton.setEnabled(true);
			deleteButton.setEnabled(true);
		}
		else
		{
			addButton.setEnabled(false);
			deleteButton.setEnabled(false);
		}

		// Key and selection listeners go on the inner list component, and keyReleased compares its
		// event source against that same component.
		list = new NList();
		this.add(list, BorderLayout.CENTER);
		list.getList().addKeyListener(this);
		list.getList().addListSelectionListener(this);

		javax.swing.JLabel label = new javax.swing.JLabel();
		// The label is bound to the inner list, and the list sits in the CENTER area so it takes
		// the space left over by the label and buttons.
		Loc.setText(label,list.getList(),ncpserver.getString("SUPPORTED_SERVICES"));
		this.add(label, BorderLayout.NORTH);

		javax.swing.JPanel panel = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

		// Sizes are set before the buttons are added so that both buttons share one preferred
		// size.
		resizeButtons();
		panel.add(addButton);
		addButton.addActionListener(this);
		panel.add(deleteButton);
		deleteButton.addActionListener(this);
		this.add(panel, BorderLayout.SOUTH);

		// These component names identify the controls by name and do not change the displayed
		// text.
		list.setName("List");
		addButton.setName("Add");
		deleteButton.setName("Delete");
	}

	/*-------------------------------------------------------------------------
	* getHandledAttributeNames
	*------------------------------------------------------------------------*/

	public String[] getHandledAttributeNames()
	{
		// A single name is returned, so the rights array from checkRights has exactly one entry.
		String[] handledAttributeNames = { SUPPORTED_SERVICES };

		return handledAttributeNames;
	}

	/*-------------------------------------------------------------------------
	* checkRights
	*------------------------------------------------------------------------*/

	protected void checkRights()
		throws com.novell.admin.common.exceptions.SPIException
	{
		AdminNamespace adminNameSpace;
		AuthenticationNamespace authNameSpace;

		ObjectEntry objectEntry = super.nsObj.getObjectEntry();

		// get namespace
		adminNameSpace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
		// get authenticate namespace
		authNameSpace = adminNameSpace;

		// Effective rights are queried for the identity authenticated on this object, across the
		// handled attribute names.
		rights = adminNameSpace.getPropertyEffectiveRights(
						objectEntry,
						authNameSpace.getAuthenticatedIdentity(objectEntry),
						getHandledAttributeNames());
	}

	/*-------------------------------------------------------------------------
	* readData
	*------------------------------------------------------------------------*/

	protected void readData()
	{
		// The list is cleared first so that calling readData again does not duplicate nodes.
		list.removeAllNodes();

		//
		// Get references to our attributes
		//

		supportedServicesAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SUPPORTED_SERVICES);

		//
		// Read supported services
		//

		if (supportedServicesAttrib != null)
		{
			//
			// Listen to changes on this attribute...
			//

			NDSObjectAttribute attr = supportedServicesAttrib;

			// This registration is paired with the removal in shutdownSnapin.
			attr.addPropertyChangeListener(this);

			//
			// Look at all of the values...
			//

			for (java.util.Enumeration values = attr.getValueComponents(); values.hasMoreElements();)
			{
				// One node is added per value component, and the list is sorted after all values
				// are loaded.
				addSupportedServices( (ValueComponent) values.nextElement() );
			}
			list.sort();
		}
		// The button states are refreshed even when the attribute is missing, which leaves Delete
		// disabled on an empty list.
		updateButtonStates();
	}

	/*-------------------------------------------------------------------------
	* saveData
	*------------------------------------------------------------------------*/

	public boolean saveData()
	{
		// There is no information to save on this tab, because components in the list
		// are constantly Added and Deleted, thus updating the attribute.
		return true;
	}

	/*-------------------------------------------------------------------------
	* resizeButtons
	*------------------------------------------------------------------------*/

	private void resizeButtons()
	{
		// The wider of the two button texts sets a shared size. For example, if ADD measures 20
		// pixels and DELETE 38, both buttons become 72 by 23 (38 + 34 = 72).
		int maxWidth = 0;
		int minHeight = 0;
		int width;

		Font font = addButton.getFont();
		FontMetrics fm = addButton.getFontMetrics(font);

		width = fm.stringWidth(ncpserver.getString("ADD"));
		if (width > maxWidth)
			maxWidth = width;

		width = fm.stringWidth(ncpserver.getString("DELETE"));
		if (width > maxWidth)
			maxWidth = width;

		maxWidth += 34;
		minHeight = 23;

		Dimension size = new Dimension(maxWidth, minHeight);

		addButton.setPreferredSize(size);
		deleteButton.setPreferredSize(size);
	}

	/*-------------------------------------------------------------------------
	* Constructor
	*------------------------------------------------------------------------*/


	public NCPServerSupportedServicesPanel(InitSnapinInfo info, AdminPageSnapin adminPageSnapin, com.novell.admin.ns.NSObject nsObj)
	{
		// canModify starts as true and is replaced by the real rights value in layoutControls.
		super(info, adminPageSnapin, nsObj);

		//
		// Set the layout
		//

		this.setLayout(new BorderLayout(0,5));

		// Modifiable until the rights are checked in layoutControls
		canModify = true;
	}

}
