/*
 * A property page that shows one multi-valued distinguished-name attribute of the edited object,
 * looked up by name, as a sorted list with Add and Delete buttons. checkRights sets canModify and
 * hasSelf, which gate the buttons; a user with only self rights can add or remove just their own
 * identity. Each add or delete changes attrib, is recorded in addedNodes or deletedNodes, and is
 * posted as a MultiDNPanelEvent so paired pages can mirror it in snapinListener. syncWithOthers
 * later replays the recorded changes as back-references on every referenced object, plus SAS
 * service object links for groups.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanelEvent;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class MultiDNPanel extends AdminPage implements ActionListener, KeyListener, ListSelectionListener, SnapinListener
{

	/**
	 * Attribute read from other directory entries; its distinguished-name values are copied into
	 * or removed from attributes by the SAS helper methods.
	 */
	private final String A_ZEN_SAS_SERVICE_OBJECT = "zenzfsSASServiceObject";
	private JButton addButton;
	private JButton deleteButton;

	/**
	 * Nodes added through addPressed since the page opened; syncWithOthers replays them, and only
	 * addPressed fills this vector.
	 */
	private Vector addedNodes;
	/**
	 * Nodes removed through deletePressed; an add of the same name removes its entry here, so
	 * syncWithOthers does not strip a reference that was just re-added.
	 */
	private Vector deletedNodes;
	private NList list;
	private boolean read;
	/**
	 * canModify and hasSelf come from checkRights; write rights allow any edit, self rights alone
	 * allow editing only the current user's own entry, and neither leaves both buttons disabled.
	 */
	private boolean canModify;
	private boolean hasSelf;
	/**
	 * Stays null until readData finds the attribute or an add creates it; the panel registers as
	 * property-change listener on whichever instance it holds.
	 */
	private NDSObjectAttribute attrib;
	private ObjectEntry currentUser;
	private String name;
	private String title;
	/**
	 * Object-type filters for the browser; an empty array opens it without filters.
	 */
	private String[] filters;
	private String currentUserFDN;
	/**
	 * Set by readData so snapinListener loads the stored values once before applying changes
	 * posted by another page.
	 */
	private boolean pageShown = false;
	
	/**
	 * Stores the lookup name, title and filters and builds the widgets; layoutControls places them
	 * later, and checkRights must run before updateButtonStates gives meaningful results.
	 */
	public MultiDNPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj, String lookupName, String listTitle, String[] filter)
	{
		super(snapinInfo, snapin, obj);
		setLayout(new BorderLayout());
		name = lookupName;
		title = listTitle;
		filters = filter;
		addedNodes = new Vector(10);
		deletedNodes = new Vector(10);
		list = new NList();
		addButton = new JButton();
		Loc.setText(addButton, shared.getString("ADD"));
		deleteButton = new JButton();
		Loc.setText(deleteButton, shared.getString("DELETE"));
		String val[] = new String[1];
		val[0] = "MultiDNPanelEvent";

		// Subscribes by event name so MultiDNPanelEvents posted by sibling pages reach
		// snapinListener; shutdownSnapin removes the subscription.
		super.shell.addSnapinListener(this, val);

	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == addButton)
		{
			addPressed();
		}
		else if (e.getSource() == deleteButton)
		{
			deletePressed();
		}
	}

	/**
	 * Insert and Delete on the list act like the buttons but only while they are enabled, so the
	 * keys obey the same rights checks as a click.
	 */
	public void keyReleased(KeyEvent e)
	{
		if (e.getSource() == list.getList())
		{
			int code = e.getKeyCode();
			if (code == KeyEvent.VK_INSERT)
			{
				if (addButton.isEnabled())
				{
					addPressed();
				}
			}
			else if (code == KeyEvent.VK_DELETE)
			{
				if (deleteButton.isEnabled())
				{
					deletePressed();
				}
			}
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * Selection changes matter because the delete button needs at least one selected node.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		updateButtonStates();
	}

	public void shutdownSnapin()
	{
		// Only detaches from an attribute this panel actually registered on.
		if (attrib != null)
		{
			attrib.removePropertyChangeListener(this);
		}
                super.shell.removeSnapinListener(this);
		super.shutdownSnapin();
	}

	private void updateButtonStates()
	{
		// Since && binds tighter than ||, delete is disabled when the list is empty, nothing is
		// selected, or the user has neither write nor self rights; for example, self rights with
		// one selected node enable it, and the self-only limit is then enforced in deletePressed.
		if (((list.getNumNodes() <= 0) || (list.getNumSelectedNodes() == 0)) || !canModify && !hasSelf)
		{
			deleteButton.setEnabled(false);
		}
		else
		{
			deleteButton.setEnabled(true);
		}

		if (!canModify && !hasSelf)
		{
			addButton.setEnabled(false);
		}
		else
		{
			addButton.setEnabled(true);
		}
	}

	/**
	 * Case-insensitive linear search over the display text of each node; returns the first
	 * matching index or -1, and addPressed and snapinListener use it to skip duplicates.
	 */
	private int existsInList(String name)
	{
		for (int i = 0; i < list.getNumNodes(); i++)
		{
			if (name.equalsIgnoreCase(list.getNodeAt(i).toString()))
			{
				return i;
			}
		}

		return -1;
	}

	/**
	 * Collects candidate entries (just the current user in self-only mode, else from a browser),
	 * turns each into an unrooted distinguished-name value, skips names already listed, adds the
	 * rest to attrib, then broadcasts, lists and marks the page modified; the wait cursor is
	 * restored before every dialog.
	 */
	private void addPressed()
	{
		Cursor oldCursor = getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);

		try
		{
			ObjectEntry items[] = new ObjectEntry[1];
			ObjectEntry oe = super.nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

			// Self-only mode: an already-listed identity ends with an information box; otherwise a
			// confirmation box is shown and any launch result other than 8 ends the method without
			// changes.
			if (!canModify && hasSelf)
			{
				if (existsInList(currentUserFDN) != -1)
				{
					setCursor(oldCursor);
					NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("INFORMATION"), shared.getString("SELF_EXISTS"), 1);
					msg.setVisible(true);
					fixFocus();
					return;
				}

				setCursor(oldCursor);
				NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("INFORMATION"), shared.getString("CAN_ONLY_ADD_SELF"), 2);

				if (msg.launch() != 8)
				{
					return;
				}

				oe.getRoot().getName();
				items[0] = currentUser;

			}
			else
			{
				ObjectEntrySelector browser;
				ObjectEntry startEntry = super.nsObj.getObjectEntry();

				// The browser opens at the object's parent when the object is not a container.
				if (!startEntry.getObjectType().isContainer())
				{
					startEntry = startEntry.getParent();
				}

				if (filters.length == 0)
				{
					browser = new ObjectEntrySelector(super.parentFrame, startEntry);
				}
				else
				{
					browser = new ObjectEntrySelector(super.parentFrame, startEntry, "", filters);
				}

				// Several entries can be picked at once, but never the tree root.
				browser.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
				browser.setRootSelectable(false);
				setCursor(oldCursor);
				browser.show();
				fixFocus();
				items = browser.getSelectedObjectEntries();
			}

			// A null selection ends the method with nothing changed.
			if (items == null)
			{
				return;
			}

			setCursor(newCursor);
			boolean needToAddAttribute = false;

			// With no attribute yet, one is built from the schema definition; it is attached to
			// nsObj only after the loop, via needToAddAttribute.
			if (attrib == null)
			{
				needToAddAttribute = true;
				NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe, name);
				attrib = new NDSObjectAttribute(def);
				attrib.addPropertyChangeListener(this);
			}

			boolean didDirty = false;
			ValueComponent vc = null;
			Vector justAdded = new Vector(items.length);

			for (int i = 0; i < items.length; i++)
			{
				// The unrooted name is both the list text and the stored value, and the node icon
				// is the object type name plus ".gif".
				String name = ns.getUnrootedName(items[i]);
				vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(name);
				ValueComponentNode node = new ValueComponentNode(name, uicommon.getCachedImage((new StringBuffer(String.valueOf(items[i].getObjectType().getName()))).append(".gif").toString()), vc);

				// Duplicates are skipped after the node is built, so nothing about them is
				// recorded.
				if (existsInList(name) != -1)
				{
					continue;
				}

				try
				{
					// The node is recorded only after addComponent succeeds; a NamespaceException
					// on one entry skips just that entry.
					attrib.addComponent(vc);
					didDirty = true;
					justAdded.addElement(node);
					addedNodes.addElement(node);
					// Walks backwards so removeElementAt does not shift the indices still to be
					// visited.
					for (int k = deletedNodes.size() - 1; k >= 0; k--)
					{
						if (name.equalsIgnoreCase(deletedNodes.elementAt(k).toString()))
						{
							deletedNodes.removeElementAt(k);
						}
					}
				}
				catch (NamespaceException ex)
				{
					continue;
				}
			}

			if (needToAddAttribute)
			{
				super.nsObj.addAttribute(attrib);
			}

			// When every item was a duplicate or failed, nothing is broadcast and the page stays
			// unmodified.
			if (didDirty)
			{
				// Type 0 is the type snapinListener treats as an addition, and the event carries
				// only this batch.
				MultiDNPanelEvent event = new MultiDNPanelEvent(super.pageSnapin, 0, justAdded);
				super.shell.postSnapinEvent(event);
				list.addNodes(justAdded);
				list.sort();
				list.repaint();
				// After sorting, the first row is selected.
				list.setSelectedIndex(0);
				super.propertyBook.setModified(true, super.pageSnapin);
				updateButtonStates();
			}
		}
		catch (NamespaceException e)
		{
			setCursor(oldCursor);
			NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("ERROR"), shared.getString("ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
			return;
		}
		catch (ComponentCreationException e)
		{
			setCursor(oldCursor);
			NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("ERROR"), shared.getString("ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
			return;
		}
		catch (SPIException e)
		{
			setCursor(oldCursor);
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, shared.getString("SOME_NOT_ADDED"));
			msg.setVisible(true);
			fixFocus();
			return;
		}

		setCursor(oldCursor);
	}

	/**
	 * In self-only mode exactly one node must be selected and its text must equal the current
	 * user's unrooted name, compared case-sensitively unlike existsInList; otherwise every
	 * selected node is removed, each going to deletedNodes and out of attrib before one type 1
	 * event lists them all.
	 */
	private void deletePressed()
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

		if (!canModify && hasSelf)
		{
			NListNode nodes[] = list.getSelectedNodes();
			if (nodes.length == 1)
			{
				String userName = ns.getUnrootedName(currentUser);
				String selectedName = ((ValueComponentNode) nodes[0]).toString();
				if (userName.equals(selectedName))
				{
					super.propertyBook.setModified(true, super.pageSnapin);
					list.removeNode(nodes[0]);
					deletedNodes.addElement((ValueComponentNode) nodes[0]);
					Vector justDeleted = new Vector(1);
					justDeleted.addElement((ValueComponentNode) nodes[0]);
					attrib.removeComponent(((ValueComponentNode) nodes[0]).getValueComponent());
					MultiDNPanelEvent event = new MultiDNPanelEvent(super.pageSnapin, 1, justDeleted);
					super.shell.postSnapinEvent(event);
					list.sort();
					list.repaint();
					updateButtonStates();
				}
				else
				{
					NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("INFORMATION"), shared.getString("CAN_ONLY_DELETE_SELF"), 3);
					msg.setVisible(true);
					fixFocus();
				}
			}
			else
			{
				NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("INFORMATION"), shared.getString("CAN_ONLY_DELETE_SELF"), 3);
				msg.setVisible(true);
				fixFocus();
			}
		}
		else
		{
			// Removal needs a non-empty list and a selected index below the node count; buttons
			// are refreshed either way.
			if ((list.getNumNodes() > 0) && (list.getNumNodes() > list.getSelectedIndex()))
			{
				NListNode selectedNodes[] = list.getSelectedNodes();
				Vector justDeleted = new Vector(selectedNodes.length);
				for (int i = 0; i < selectedNodes.length; i++)
				{
					list.removeNode(selectedNodes[i]);
					deletedNodes.addElement((ValueComponentNode) selectedNodes[i]);
					attrib.removeComponent(((ValueComponentNode) selectedNodes[i]).getValueComponent());
					justDeleted.addElement((ValueComponentNode) selectedNodes[i]);
				}

				MultiDNPanelEvent event = new MultiDNPanelEvent(super.pageSnapin, 1, justDeleted);
				super.shell.postSnapinEvent(event);
				super.propertyBook.setModified(true, super.pageSnapin);
				list.sort();
				list.repaint();
			}
			updateButtonStates();
		}
	}

	/**
	 * The one attribute this page edits, also used as the rights query in checkRights.
	 */
	public String[] getHandledAttributeNames()
	{
		String attributes[] = new String[1];
		attributes[0] = name;
		return attributes;
	}

	/**
	 * Finds the authenticated identity for the object's tree, keeps its unrooted name for self
	 * checks, and reads effective rights on the handled attribute; element 0 matches the single
	 * name asked for.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		NDSPropertyRights rights = null;
		currentUser = ns.getAuthenticatedIdentity(oe);
		currentUserFDN = ns.getUnrootedName(currentUser);
		rights = (NDSPropertyRights) ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames())[0];
		canModify = rights.hasWriteRights();
		hasSelf = rights.hasSelfRights();
	}

	/**
	 * Puts the list with its label in the centre and right-aligned buttons below, registering this
	 * panel as key, selection and action listener.
	 */
	protected void layoutControls()
	{
		list.removeAllNodes();
		JPanel listPanel = new JPanel(new BorderLayout(0, 5));
		list.getList().addKeyListener(this);
		list.getList().addListSelectionListener(this);
		JScrollPane scroller = new JScrollPane(list);
		listPanel.add(scroller, "Center");
		JLabel label = new JLabel();
		Loc.setText(label, list, title);
		listPanel.add(label, "North");
		JPanel temp = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		addButton.addActionListener(this);
		deleteButton.addActionListener(this);
		temp.add(addButton);
		temp.add(deleteButton);
		add(listPanel, "Center");
		add(temp, "South");
	}

	public boolean saveData()
	{
		return true;
	}

	/**
	 * Rebuilds the list from the stored attribute, resolving all object types in one call so each
	 * node gets its type icon; types[i] lines up with dn[i].
	 */
	protected void readData()
	{
		pageShown = true;
		attrib = (NDSObjectAttribute) super.nsObj.getAttribute(name);
		list.removeAllNodes();

		if (attrib != null)
		{
			attrib.addPropertyChangeListener(this);
			ObjectEntry oe = super.nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			Enumeration components = attrib.getValueComponents();
			Vector dnVec = new Vector();
			Vector valCompVec = new Vector();

			// Two parallel vectors keep each name string at the same index as its value component.
			while (components.hasMoreElements())
			{
				ValueComponent tempVal = (ValueComponent) components.nextElement();
				dnVec.addElement(tempVal.toString());
				valCompVec.addElement(tempVal);
			}

			String dn[] = new String[dnVec.size()];
			dnVec.copyInto(dn);
			ValueComponent values[] = new ValueComponent[valCompVec.size()];
			valCompVec.copyInto(values);

			try
			{
				ObjectType types[] = ns.getObjectType(oe, dn);

				for (int i = 0; i < dn.length; i++)
				{
					ValueComponentNode newVCNode = new ValueComponentNode(dn[i], uicommon.getCachedImage((new StringBuffer(String.valueOf(types[i].getName()))).append(".gif").toString()),
							values[i]);
					list.addNode(newVCNode);
				}

			}
			catch (SPIException e)
			{
				// On a failed type lookup an error box is shown and the method returns at once.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, shared.getString("INVALID_ENTRY_ERROR"));
				msg.setVisible(true);
				fixFocus();
				return;
			}

			// Selects the last loaded node, then sorts the list.
			list.setSelectedIndex(list.getNumNodes() - 1);
			list.sort();
		}

		updateButtonStates();
	}

	/**
	 * Reacts only to four source/target page pairs; the first two are GroupMembership to
	 * SecurityEquals and Member to SecurityEqualToMe, the last two their reverse counterparts.
	 * Only type 0 events from the first two pairs add; every other matched event takes the removal
	 * branch.
	 */
	public void snapinListener(SnapinEvent e)
	{
          	if( e instanceof MultiDNPanelEvent)
		{
			boolean cases[] = new boolean[4];
			for (int i = 0; i < 4; i++) cases[i] = false;

			if ((e.getSource() instanceof GroupMembershipSnapin) && (super.pageSnapin instanceof SecurityEqualsSnapin))
				cases[0] = true;
			else if ((e.getSource() instanceof MemberSnapin) && (super.pageSnapin instanceof SecurityEqualToMeSnapin))
				cases[1] = true;
			else if ((e.getSource() instanceof SecurityEqualToMeSnapin) && (super.pageSnapin instanceof MemberSnapin))
				cases[2] = true;
			else if ((e.getSource() instanceof SecurityEqualsSnapin) && (super.pageSnapin instanceof GroupMembershipSnapin))
				cases[3] = true;
			else
				return;

			// Loading first lets existsInList and removals work against the stored values.
			if ( !pageShown) readData();

			if (((MultiDNPanelEvent)e).getType() == 0 && (cases[0] || cases[1]))
			{
				Vector addedVector = ((MultiDNPanelEvent)e).getValueComponentNodes();
				ObjectEntry oe = null;
				NDSNamespace ns = null;
				NDSAttributeDefinition def = null;

				try
				{
					oe = super.nsObj.getObjectEntry();
					ns = (NDSNamespace) oe.getObjectType().getNamespace();
					def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe, name);

				}
				catch (SPIException ex)
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, ex, shared.getString("INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					fixFocus();
					return;
				}
				catch ( NamespaceException ne)
				{
					// A NamespaceException here is only printed and processing goes on.
					ne.printStackTrace();
				}

				for(int i = 0; i < addedVector.size(); i++)
				{
					String vcName = ((ValueComponentNode)addedVector.elementAt(i)).toString();
					ValueComponentNode node = (ValueComponentNode)addedVector.elementAt(i);
					ValueComponent vc = node.getValueComponent();

					// Names already shown are skipped.
					if (existsInList(vcName) != -1) continue;

					// The first value to arrive with no attribute builds it from def and attaches
					// it to nsObj; later iterations take the else branch because attrib is then
					// set.
					if (attrib == null)
					{
						try
						{
							// attribute doesn't exist yet
							attrib = new NDSObjectAttribute(def);
							// For the Member pairing, the SAS service values of the referenced
							// entry are added too.
							attrib.addComponent(vc);
							
							if (cases[1])   //	If MemberSnapin has fired then update zenzfsSASServiceObject attribute
							{
								addZEN_SAS_Service_Object(ns, attrib, vc);
							}

							attrib.addPropertyChangeListener(this);
							super.nsObj.addAttribute(attrib);
							// add to list
							list.addNode(node);
							// set dirty
							super.propertyBook.setModified(true, super.pageSnapin);

						}
						catch (NamespaceException e1)
						{
							return;
						}
						catch( SPIException e1)
						{
							return;
						}
						catch (ComponentCreationException e1)
						{
							return;
						}
					}
					else
					{
						// add to list
						list.addNode(node);
						// set dirty
						super.propertyBook.setModified(true, super.pageSnapin);

						// Any exception in this loop ends the whole method, leaving the rest of
						// the batch unapplied.
						try
						{
							attrib.addComponent(vc);
							
							if (cases[1])   //	If MemberSnapin has fired then update zenzfsSASServiceObject attribute
							{
								addZEN_SAS_Service_Object(ns, attrib, vc);
							}
						}
						catch (NamespaceException e1)
						{
							return;
						}
						catch( SPIException e1)
						{
							return;
						}
						catch (ComponentCreationException e1)
						{
							return;
						}
					}
				}

				list.sort();
				list.repaint();
				updateButtonStates();
			}
			else
			{
				Vector deletedVector = ((MultiDNPanelEvent)e).getValueComponentNodes();
				for(int i = 0; i < deletedVector.size(); i++)
				{
					ValueComponentNode node = (ValueComponentNode)deletedVector.elementAt(i);
					ValueComponent vc = node.getValueComponent();
					// attrib is fetched again on each pass, and entries are skipped while the
					// object has no such attribute.
					attrib = (NDSObjectAttribute) super.nsObj.getAttribute(name);
					if (attrib == null){
                                     		continue;
                                	}   


					// remove from list
					list.removeNode(node);

					// For the first two pairs the value is always removed; for the last two only
					// when attrib holds it.
					if (cases[0] || cases[1] || ((cases[2] || cases[3]) && attrib.contains(vc)))
					{
						// remove ValueComponent
						attrib.removeComponent(vc);
						
						if (cases[1])   //	If Member Snapin has fired then update zenzfsSASServiceObject attribute
						{
							try
							{
								// For the Member pairing, the referenced entry's SAS service
								// values are removed from attrib as well.
								removeZEN_SAS_Service_Object(attrib, vc);
							}
							catch (NamespaceException e1){
								return;
							}
							catch (SPIException e1) {
								return; 
							}
							catch (ComponentCreationException e1) {
								return;
							}

						}
					}

					// The page is marked modified and the list re-sorted once per removed node.
					super.propertyBook.setModified(true, super.pageSnapin);
					list.sort();
					list.repaint();
					updateButtonStates();
				}
			}
		}
	}

	/**
	 * Resolves vc's name to an entry in the same tree, reads its A_ZEN_SAS_SERVICE_OBJECT values,
	 * and removes each one present in attrib; the referenced entry is only read here.
	 */
	private void removeZEN_SAS_Service_Object(NDSObjectAttribute attrib, ValueComponent vc) throws NamespaceException, SPIException, ComponentCreationException
        {
		ObjectEntry oe = super.nsObj.getObjectEntry();
        	NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        	
       		ObjectEntry serverOE = ns.getObjectEntry(super.nsObj.getObjectEntry().getRoot(), vc.toString());
        	NSObject sevrverNSObj = ns.getDetails(serverOE);

		NDSObjectAttribute sasObjectsAttrib = (NDSObjectAttribute)(sevrverNSObj.getAttribute(A_ZEN_SAS_SERVICE_OBJECT));

		if ( sasObjectsAttrib != null) 
		{
			Enumeration allSASObjects = sasObjectsAttrib.getValueComponents();
         		TypedNameFacade deleteSASFacade = null;
        		ValueComponent deleteSASVC = null;
			while ( allSASObjects.hasMoreElements() ) 
        		{
       				deleteSASFacade = (TypedNameFacade) ((ValueList)allSASObjects.nextElement()).createFacade();
		    		deleteSASVC = NDSSyntax.SYN_DIST_NAME.createValueComponent(deleteSASFacade.getObject());
		    		if (attrib.contains( deleteSASVC))
					attrib.removeComponent(deleteSASVC);
        		}

		}	
	}

	/**
	 * Resolves vc's name in the same tree and adds every A_ZEN_SAS_SERVICE_OBJECT value found on
	 * that entry to attrib, without checking for values already present.
	 */
	private void addZEN_SAS_Service_Object(NDSNamespace ns, NDSObjectAttribute attrib, ValueComponent vc) throws NamespaceException, SPIException, ComponentCreationException
        {

       		ObjectEntry serverOE = ns.getObjectEntry(super.nsObj.getObjectEntry().getRoot(), vc.toString());
        	NSObject sevrverNSObj = ns.getDetails(serverOE);

		NDSObjectAttribute sasObjectsAttrib = (NDSObjectAttribute)(sevrverNSObj.getAttribute(A_ZEN_SAS_SERVICE_OBJECT));
		
		if ( sasObjectsAttrib != null) 
		{
			Enumeration allSASObjects = sasObjectsAttrib.getValueComponents();
         		TypedNameFacade addSASFacade = null;
        		ValueComponent addSASVC = null;
			while ( allSASObjects.hasMoreElements() ) 
        		{
       				addSASFacade = (TypedNameFacade) ((ValueList)allSASObjects.nextElement()).createFacade();
		    		addSASVC = NDSSyntax.SYN_DIST_NAME.createValueComponent(addSASFacade.getObject());
		    		attrib.addComponent(addSASVC);
        		}

		}	

	}

	/**
	 * Writes back-references on each referenced object for the recorded changes; each page type
	 * maps to two target attributes, and an unknown page type raises AdminError. For example, on a
	 * Member page, adding user U puts this group's unrooted name into U's "Group Membership" and
	 * "Security Equals".
	 */
	public void syncWithOthers()
	{
		String[] targetAttributes;
		if (super.pageSnapin instanceof MemberSnapin)
		{
			targetAttributes = new String[2];
			targetAttributes[0] = "Group Membership";
			targetAttributes[1] = "Security Equals";
		}
		else if (super.pageSnapin instanceof GroupMembershipSnapin)
		{
			targetAttributes = new String[2];
			targetAttributes[0] = "Member";
			targetAttributes[1] = "Equivalent To Me";
		}
		else if (super.pageSnapin instanceof SecurityEqualsSnapin)
		{
			targetAttributes = new String[2];
			targetAttributes[0] = "Equivalent To Me";
			targetAttributes[1] = "Member";
		}
		else if (super.pageSnapin instanceof SecurityEqualToMeSnapin)
		{
			targetAttributes = new String[2];
			targetAttributes[0] = "Security Equals";
			targetAttributes[1] = "Group Membership";
		}
		else
		{
			throw new AdminError(4, this.getClass());
		}

		// Every referenced name is resolved relative to this object's tree root.
		ObjectEntry thisOE = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) thisOE.getObjectType().getNamespace();
		// Add
		for (int i = 0; i < addedNodes.size(); i++)
		{
			try
			{
				ValueComponentNode node = (ValueComponentNode) addedNodes.elementAt(i);
				ValueComponent currentVC = node.getValueComponent();
				ObjectEntry oe = ns.getObjectEntry(thisOE.getRoot(), currentVC.toString());
				NSObject currentNSObj = ns.getDetails(oe);

				for (int j = 0; j < targetAttributes.length; j++)
				{
					// On add, a SecurityEquals page never writes "Member" and a SecurityEqualToMe
					// page never writes "Group Membership"; each only writes its first target.
					if ((super.pageSnapin instanceof SecurityEqualsSnapin) && targetAttributes[j].equals("Member"))
					{
						// Do nothing
					}
					else if ((super.pageSnapin instanceof SecurityEqualToMeSnapin) && targetAttributes[j].equals("Group Membership"))
					{
						// Do nothing
					}
					else
					{
						NDSObjectAttribute thisAttrib = (NDSObjectAttribute) currentNSObj.getAttribute(targetAttributes[j]);
						// The back-reference value is this object's unrooted name; a missing
						// attribute is created from the schema definition, and an existing one
						// gets the value only if absent.
						ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(thisOE));
						if (thisAttrib == null)
						{
							NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(thisOE, targetAttributes[j]);
							thisAttrib = new NDSObjectAttribute(def);
							thisAttrib.addComponent(vc);
							currentNSObj.addAttribute(thisAttrib);
						}
						else if (thisAttrib != null && vc != null && !thisAttrib.contains(vc))
						{
							thisAttrib.addComponent(vc);
						}

						// A GroupMembership page writing "Equivalent To Me" also links this
						// object's SAS service objects, as done in
						// addSASObjectToGroupAndAddGroupToSASObject.
						if ((super.pageSnapin instanceof GroupMembershipSnapin) && targetAttributes[j].equals("Equivalent To Me"))
						{
							// Also add this object's SAS service objects to thisAttrib
							
							if ( thisAttrib != null) {
                                                                addSASObjectToGroupAndAddGroupToSASObject(ns, thisOE, oe, thisAttrib);
							}
						}
					}
				}

				// Each referenced object is written immediately; a Member page then grants public
				// read on that object's "Group Membership" and writes it again, while a
				// GroupMembership page grants it on this object and writes nsObj.
				ns.update(currentNSObj);

				if (super.pageSnapin instanceof MemberSnapin)
				{
					PolicyUtil.addPublicReadAttributeRights(super.shell, "Group Membership", oe);
					ns.update(currentNSObj);
				}
				else if (super.pageSnapin instanceof GroupMembershipSnapin)
				{
					PolicyUtil.addPublicReadAttributeRights(super.shell, "Group Membership", thisOE);
					ns.update(super.nsObj);
				}

			}
			catch (SPIException e)
			{
				// A UniqueSPIException with code -614 produces no message; other SPI failures show
				// one, and the loop goes on with the next node.
				if (e instanceof UniqueSPIException)
				{
					if (((UniqueSPIException) e).getErrorCode() != -614)
					{
						NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, shared.getString("RELATIONS_NOT_CORRECT"));
						msg.setVisible(true);
						fixFocus();
					}
				}
				else
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, shared.getString("RELATIONS_NOT_CORRECT"));
					msg.setVisible(true);
					fixFocus();
				}
			}
			catch (NamespaceException e)
			{
				// Namespace and component-creation failures stop the sync by raising AdminError
				// instead of continuing.
				throw new AdminError(2, this.getClass());
			}
			catch (SnapinVetoException e)
			{
				NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("INFORMATION"), shared.getString("OPERATION_VETOED"), 1);
				msg.setVisible(true);
				fixFocus();
			}
			catch (ComponentCreationException e)
			{
				throw new AdminError(3, this.getClass());
			}
		} // end of addNodes

		// Delete
		for (int i = 0; i < deletedNodes.size(); i++)
		{
			try
			{
				ValueComponentNode node = (ValueComponentNode) deletedNodes.elementAt(i);
				ValueComponent currentVC = node.getValueComponent();
				ObjectEntry oe = ns.getObjectEntry(thisOE.getRoot(), currentVC.toString());
				NSObject currentNSObj = ns.getDetails(oe);
				// On delete every target attribute is checked; the two skipped on add are touched
				// only when they already hold this object's name.
				for (int j = 0; j < targetAttributes.length; j++)
				{
					NDSObjectAttribute thisAttrib = (NDSObjectAttribute) currentNSObj.getAttribute(targetAttributes[j]);

					ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(thisOE));

					if ((thisAttrib != null))
					{
						if ((super.pageSnapin instanceof SecurityEqualsSnapin) && targetAttributes[j].equals("Member") && !thisAttrib.contains(vc))
						{
							// do nothing
						}
						else if ((super.pageSnapin instanceof SecurityEqualToMeSnapin) && targetAttributes[j].equals("Group Membership") && !thisAttrib.contains(vc))
						{
							// do nothing
						}
						else
						{
							thisAttrib.removeComponent(vc);
						}

						if ((super.pageSnapin instanceof GroupMembershipSnapin) && targetAttributes[j].equals("Equivalent To Me"))
						{
							// Also remove this object's SAS service objects from thisAttrib and the group from those SAS objects
							if ( thisAttrib != null ) {
								deleteSASObjectFromGroupAndDeleteGroupFromSASObject(ns, thisOE, oe, thisAttrib);
   	   		          	        	}
                      	      	                
						}
					}
				}
				ns.update(currentNSObj);

			}
			catch (SPIException e)
			{

				if (e instanceof UniqueSPIException)
				{
					// On delete, code -602 is the one left without a message.
					if (((UniqueSPIException) e).getErrorCode() != -602)
					{
						NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, shared.getString("RELATIONS_NOT_CORRECT"));
						msg.setVisible(true);
						fixFocus();
					}
				}
				else
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, shared.getString("RELATIONS_NOT_CORRECT"));
					msg.setVisible(true);
					fixFocus();
				}
			}
			catch (SnapinVetoException e)
			{
				NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("INFORMATION"), shared.getString("OPERATION_VETOED"), 1);
				msg.setVisible(true);
				fixFocus();
			}
			catch (ComponentCreationException e)
			{
				throw new AdminError(3, this.getClass());
			}
		}
	}

	/**
	 * For each SAS service object on this object, adds its name to attrib (the referenced object's
	 * "Equivalent To Me") and adds groupOE's name, from getName, to that service object's
	 * "Security Equals", creating it when missing; each service object is written as soon as it
	 * changes.
	 */
	private void addSASObjectToGroupAndAddGroupToSASObject(NDSNamespace ns, ObjectEntry thisOE, ObjectEntry groupOE, NDSObjectAttribute attrib) throws NamespaceException, SnapinVetoException, SPIException, ComponentCreationException
	{

		NSObject sevrverNSObj = ns.getDetails(thisOE);
		NDSObjectAttribute sasObjectsAttrib = (NDSObjectAttribute)(sevrverNSObj.getAttribute(A_ZEN_SAS_SERVICE_OBJECT));
		
		if ( sasObjectsAttrib != null)
		{
			Enumeration allSASObjects = sasObjectsAttrib.getValueComponents();
			TypedNameFacade addSASFacade = null;
	        	ValueComponent addSASVC = null;
			while ( allSASObjects.hasMoreElements() ) 
        		{
       				addSASFacade = (TypedNameFacade) ((ValueList)allSASObjects.nextElement()).createFacade();
				String sasFullName = addSASFacade.getObject();
		    		addSASVC = NDSSyntax.SYN_DIST_NAME.createValueComponent(sasFullName);
		    		attrib.addComponent(addSASVC);
				
				// Add Group Name to Security Equals attribute of SASO
				ObjectEntry sasOE = ns.getObjectEntry(super.nsObj.getObjectEntry().getRoot(), sasFullName);
				NSObject sasNSObj = ns.getDetails(sasOE);
				NDSObjectAttribute securityEqualsAttrib = (NDSObjectAttribute) sasNSObj.getAttribute("Security Equals");
				ValueComponent groupVC = NDSSyntax.SYN_DIST_NAME.createValueComponent(groupOE.getName());
				
				if (securityEqualsAttrib == null)
				{
					NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(sasOE, "Security Equals");
					securityEqualsAttrib = new NDSObjectAttribute(def);
					securityEqualsAttrib.addComponent(groupVC);
					sasNSObj.addAttribute(securityEqualsAttrib);
					
				}
				else if (securityEqualsAttrib != null && groupVC != null && !securityEqualsAttrib.contains(groupVC))
				{
					securityEqualsAttrib.addComponent(groupVC);
				}

				if (sasNSObj != null)
				{
					ns.update(sasNSObj);
				}
        		}
		}
	}

	/**
	 * Reverses addSASObjectToGroupAndAddGroupToSASObject: removes each SAS service name from
	 * attrib when present and groupOE's name from the service object's "Security Equals" when
	 * present, writing each service object in turn.
	 */
	private void deleteSASObjectFromGroupAndDeleteGroupFromSASObject(NDSNamespace ns, ObjectEntry thisOE, ObjectEntry groupOE, NDSObjectAttribute attrib) throws SnapinVetoException, SPIException, ComponentCreationException
	{

		NSObject sevrverNSObj = ns.getDetails(thisOE);
		NDSObjectAttribute sasObjectsAttrib = (NDSObjectAttribute)(sevrverNSObj.getAttribute(A_ZEN_SAS_SERVICE_OBJECT));

		if ( sasObjectsAttrib != null)
		{
			Enumeration allSASObjects = sasObjectsAttrib.getValueComponents();
			TypedNameFacade deleteSASFacade = null;
	        	ValueComponent deleteSASVC = null;
			while ( allSASObjects.hasMoreElements() ) 
        		{
       				deleteSASFacade = (TypedNameFacade) ((ValueList)allSASObjects.nextElement()).createFacade();
				String sasFullName = deleteSASFacade.getObject();
		    		deleteSASVC = NDSSyntax.SYN_DIST_NAME.createValueComponent(sasFullName);
				if (attrib.contains(deleteSASVC))
					attrib.removeComponent(deleteSASVC);
				
				// Delete Group Name from Security Equals attribute of SASO
				ObjectEntry sasOE = ns.getObjectEntry(super.nsObj.getObjectEntry().getRoot(), sasFullName);
				NSObject sasNSObj = ns.getDetails(sasOE);
				NDSObjectAttribute securityEqualsAttrib = (NDSObjectAttribute) sasNSObj.getAttribute("Security Equals");
				ValueComponent groupVC = NDSSyntax.SYN_DIST_NAME.createValueComponent(groupOE.getName());
				if (securityEqualsAttrib != null && securityEqualsAttrib.contains(groupVC))
					securityEqualsAttrib.removeComponent(groupVC);

				// The service object is written inside the loop, so one failure leaves earlier
				// service objects already updated.
				if (sasNSObj != null)
				{
					ns.update(sasNSObj);
				}
        		}
		}
	}
}
