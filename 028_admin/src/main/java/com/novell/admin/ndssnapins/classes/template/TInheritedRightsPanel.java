/*
 * Property-book page for editing the inheritance-mask filters stored in a template's "Trustees Of
 * New Object" attribute. The property list fills the center, and the east side holds a card-layout
 * panel for the selected entry's rights plus Add and Delete Filter buttons. Controls are built on
 * the first activation. Change events from the object or from that attribute set needToRead, so
 * the next setActive reloads the list. Edits mark list nodes dirty, and removed entries that came
 * from the stored ACL are queued in deletedNodes. killActive calls updateData, which sends the
 * deletions first and then every dirty entry through rObj. Each add, delete or rights edit flags
 * the page modified in the property book.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.ndssnapins.rights.DirtyListener;
import com.novell.admin.ndssnapins.rights.ObjectRightsData;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsData;
import com.novell.admin.ndssnapins.rights.rights;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.HashSetIterator;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TInheritedRightsPanel extends JPanel implements PropertyChangeListener
{
	private TPropertyRightsList list;
	private TRightsObject       rObj;
	PropertyBook pBook;
	PageSnapin pSnapin;
	private Shell shell;
	/**
	 * Removed entries whose ACL state is true, awaiting deletion in updateData; sized to the node
	 * count when the controls are built, with deletedIndex counting the filled slots.
	 */
	private NListNode[] deletedNodes;
	private int deletedIndex;
	private ActionPanel actionPanel;
	private boolean needToRead;
	/**
	 * True once this panel listens on the attribute itself, not just on the object.
	 */
	private boolean listenersAdded;
	private boolean ignoreDirty;
	private boolean isContainer;
	private boolean hasACLWriteRights;
	/**
	 * Set when rObj reports no ACL write rights for the attribute; it disables both buttons and
	 * makes the cards show rights without allowing edits.
	 */
	private boolean readOnly;
	/**
	 * Lets paint move focus to the list once per activation; killActive clears it so the next
	 * visit does so again.
	 */
	private boolean focusRequested;

	public void paint(Graphics g)
	{
		super.paint(g);
		if(focusRequested == false)
		{
			NList nList = list;
			nList.getList().requestFocus();
			focusRequested = true;
		}

	}
	/**
	 * Writes pending changes and always lets the page be left.
	 */
	public boolean killActive()
	{
		focusRequested = false;
		updateData();

		return true;
	}

	/**
	 * needToRead is true from construction and after any change event, so the list is reloaded on
	 * the first activation and again after outside changes.
	 */
	public void setActive(boolean active)
	{
		// Build the controls when the page becomes active
		if(active == true && list == null)
		{
			// Controls are built the first time the page becomes active; later activations keep
			// the list and its deletedNodes array.
			layoutControls();
		}

		if(needToRead)
		{
			refresh();
			needToRead = false;
		}
	}

	/**
	 * Detaches the listeners added by the constructor and addAttrListener; the attribute listener
	 * is removed only if it was attached and the attribute can still be found.
	 */
	public void shutdownPage()
	{
		if(listenersAdded)
		{
			ObjectAttribute attr = rObj.getNSObject().getAttribute("Trustees Of New Object");
			if(attr!= null)
			{
				attr.removePropertyChangeListener(this);
				listenersAdded = false;
			}
		}

		rObj.getNSObject().removePropertyChangeListener(this);
	}

	public void updateData()
	{
		/* Delete the entries removed from the table first,
		   before writing the changed ones below */
		for(int i = 0;i<deletedIndex;i++)
		{
			// Deletions pass the node's original rights rather than any edited value.
			int deltedRights = ((TPropertyRightsNode)deletedNodes[i]).getOriginalRights();

			String deletedTitle = ((TPropertyRightsNode)deletedNodes[i]).getText();

			rObj.deleteTemplateAttrACL("Trustees Of New Object","[Inheritance Mask]",deletedTitle,deltedRights);

		}
		// Reset so the same deletions are not sent again on the next call.
		deletedIndex = 0;

		if (list.isDirty())
		{
			HashSetIterator iterator = list.getDirtyList().begin();
			while (!iterator.atEnd())
			{
				TPropertyRightsNode node = (TPropertyRightsNode)iterator.get();

				iterator.advance();

				rObj.setPropertyInheritedFiltersForTemplateAttr("Trustees Of New Object",node.getText(),node.getData().getRights());

				// Clearing the node's and the list's dirty state means the next updateData sends
				// only edits made after this one.
				node.getData().clearDirty();
			}

			// reset the old set
			list.getDirtyList().clear();
		}

	}

	public Insets getInsets()
	{
		Insets i = super.getInsets();
		// Adds a 10-pixel margin around the whole page inside its border.
		return new Insets(i.top + 10, i.left + 10, i.bottom + 10, i.right + 10);
	} //end getInsets

	/**
	 * Any change on the object or the attribute marks the page stale. The attribute listener is
	 * retried here because the attribute may have been missing when the constructor first tried.
	 */
	public void propertyChange(PropertyChangeEvent propertyChangeEvent)
	{
		needToRead = true;

		addAttrListener();
	}
	private void dispatch()
	{
		// Tells the property book that this page has unsaved changes.
		pBook.setModified(true, pSnapin);

	} //end dispatch

	private void refresh()
	{
		list.refresh();

		// The reloaded selection may be null; the privileges panel substitutes a placeholder only
		// when the list is empty.
		actionPanel.showCard((TPropertyRightsNode)list.getSelectedNode());
	}

	private void addAttrListener()
	{
		if(!listenersAdded)
		{
			ObjectAttribute attr = rObj.getNSObject().getAttribute("Trustees Of New Object");
			if(attr!= null)
			{
				//add listener to attribute's value
				attr.addPropertyChangeListener(this);
				listenersAdded = true;
			}
		}
	}

	/**
	 * "[Entry Rights]" gets object rights; every other property gets property rights. With the bit
	 * layout the property card reads, 47 (0x2F) selects all five boxes.
	 */
	private RightsData createDefaultDataObject(String propertyTitle)
	{
		RightsData data;

		if(propertyTitle.equals("[Entry Rights]"))
		{
			data = new ObjectRightsData(31);
		}
		else
		{
			data = new PropertyRightsData(47,false);
		}

		return data;
	}
	private void layoutControls()
	{

		setLayout(new BorderLayout(10, 10));

		// The list must exist before the panels below are built, because their constructors read
		// parent.list.
		list = new TPropertyRightsList("[Inheritance Mask]", rObj, "Trustees Of New Object");
		list.fill(false);
        list.setSelectedIndex(0);
		// name the list component
		list.setName("List");

		// The deletion queue has one slot per entry present now.
		deletedNodes = new NListNode[list.getNumNodes()];

		// With no entries, a placeholder node that is never added to the list gives the rights
		// card something to show.
		if(list.getNumNodes() == 0)
		{
			//default dummy node, not added to the list, used only for the rights card
			TPropertyRightsNode defaultNode = new TPropertyRightsNode("defaultCard", list,true,false, "Trustees Of New Object");
			defaultNode.setData(new ObjectRightsData(0));

			actionPanel = new ActionPanel(this,defaultNode);
		}
		else
		{
			actionPanel = new ActionPanel(this,(TPropertyRightsNode)list.getSelectedNode());
		}

		// actionPanel is created before PropertyPanel registers its selection listener, because
		// that listener calls actionPanel.showCard.
		add(new PropertyPanel(this), BorderLayout.CENTER);
		add(actionPanel, BorderLayout.EAST);
	}

	public TInheritedRightsPanel(InitSnapinInfo sInfo,PageSnapin pSnapin,TRightsObject rObj)
	{
		super();

		this.rObj = rObj;
		this.pSnapin = pSnapin;
		shell = sInfo.getShell();
		pBook = ((PageSnapinContext)sInfo.getSnapinContext()).getPropertyBook();
		ignoreDirty = false;
		needToRead = true;
		listenersAdded = false;
		readOnly = false;
		deletedIndex = 0;

		list = null;

		focusRequested = false;

		// A missing ACL write right makes the whole page read-only.
		if(!rObj.aclWriteRightsForTemplateAttr("Trustees Of New Object"))
		{
			readOnly = true;
		}

		rObj.getNSObject().addPropertyChangeListener(this);

		// The attribute may not exist yet; if it is missing, propertyChange tries again later.
		addAttrListener();

	}

	private static class PropertyPanel extends JPanel implements ListSelectionListener
	{
		PropertyPanel(TInheritedRightsPanel rightsPanel)
		{
			// Store the main panel
			parent = rightsPanel;

			setLayout(new BorderLayout(5, 5));

			// Property list label
			JLabel attrLabel = new JLabel();
			// The label text is bound to the list component through Loc.setText.
			Loc.setText(attrLabel, parent.list.getList(), rights.getString("propertyKey"));
			add(attrLabel, BorderLayout.NORTH);
			JPanel controlPanel = new JPanel();
			controlPanel.setLayout(new BorderLayout());
			controlPanel.add(parent.list, BorderLayout.CENTER);
			add(controlPanel, BorderLayout.CENTER);

			parent.list.getList().addListSelectionListener(this);

		}

		/**
		 * Each selection change loads the newly selected entry into the rights card.
		 */
		public void valueChanged(ListSelectionEvent e)
		{
			if (e.getSource() == parent.list.getList())
			{
				parent.actionPanel.showCard((TPropertyRightsNode)parent.list.getSelectedNode());
			}
		}

		private final TInheritedRightsPanel parent;

	} //end class PropertyPanel

	/**
	 * Holds the rights card and the Add and Delete Filter buttons. In read-only mode both buttons
	 * are disabled, and Delete is also disabled while the list is empty.
	 */
	static class ActionPanel extends JPanel implements ActionListener
	{
		ActionPanel(TInheritedRightsPanel rightsPanel,TPropertyRightsNode node)
		{
			parent = rightsPanel;

			NVerticalFlowLayout flowLayout = new NVerticalFlowLayout();
			flowLayout.setExternalPadTop(0);
			setLayout(flowLayout);

			privilegesPanel = new PrivilegesPanel(parent,node,parent.readOnly);
		    add(new JLabel(rights.getString("rightsKey")), "Left");

			// "Add Filter..." button
			addButton = new JButton()
			{
				// Keeps the button from becoming the window's default button, so Enter does not
				// trigger it.
				public boolean isDefaultCapable()
				{
					return false;
				}
			};
			Loc.setText(addButton, rights.getString("addFilterKey"));

			// "Delete Filter..." button
			delButton = new JButton()
			{
				public boolean isDefaultCapable()
				{
					return false;
				}
			};
			Loc.setText(delButton, rights.getString("deleteFilterKey"));

			addButton.addActionListener(this);
			delButton.addActionListener(this);

			Container panel = new JPanel();
			panel.setLayout(new BorderLayout(0, 0));
			panel.add(addButton, BorderLayout.NORTH);
			panel.add(delButton, BorderLayout.SOUTH);

			add(privilegesPanel, "Left");
			add(panel, "Left");

			if(parent.readOnly)
			{
				addButton.setEnabled(false);
				delButton.setEnabled(false);
			}
			if (parent.list.getNumNodes() == 0)
			{
				delButton.setEnabled(false);
			}

		}

		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == addButton)
				addPressed();

			if (e.getSource() == delButton)
				deletePressed();

		}

		void showCard(TPropertyRightsNode node)
		{
			privilegesPanel.showCard(node);
		}

		private void addPressed()
		{
			// Titles are compared as exact strings against every current entry; a duplicate shows
			// a message and nothing is added.
			boolean isDuplicate = false;

			// launch object/property dialog
			TPropertyChoiceDlg dlg = new TPropertyChoiceDlg(
					parent.shell.getShellFrame(),
					rights.getString("addPropertyTitleKey"),
					parent.rObj,
					parent.shell);
			dlg.show();

			// check to see if something was added
			if (dlg.getPressedButton() == 1)
			{
				// Check for duplicates
				NListNode[] nodes = parent.list.getNodes();
				for (int x = 0; x < parent.list.getNumNodes(); x++)
				{
					if ( ((TPropertyRightsNode)nodes[x]).getText().equals(dlg.getProperty()) )
					{
						isDuplicate = true;
						break;
					}
				}

				if (isDuplicate)
				{
					// Translate the title & text
					String title = rights.getString("duplicatePropertyKey");
					String msg = rights.getString("duplicateINHPropertyMsgKey");
					NMsgBox msgBox = new NMsgBox(parent.shell.getShellFrame(), title, msg, 1);
					msgBox.setVisible(true);

					parent.list.getList().requestFocus();
				}
				else
				{
					// New nodes start with ACL state false, so deleting one before it is saved
					// does not queue a deletion of a stored entry.
					TPropertyRightsNode node = new TPropertyRightsNode(dlg.getProperty(),parent.list,false, dlg.isPropertyInClass(),"Trustees Of New Object");
													   //register for dirty notification's
					node.addDirtyListener(parent.list);
					node.setData(parent.createDefaultDataObject(dlg.getProperty()));

					// Checked before addNode, so a count of 0 means this is the first entry.
					if (parent.list.getNumNodes() == 0)
					{
						// If this is the first entry then we need to enable the "delete" button
						delButton.setEnabled(true);
					}

					// Marked dirty so the next updateData writes the new entry with its default
					// rights.
					node.setDirty();
					node.setACLState(false);

					parent.list.addNode(node);

					// The node is selected again after sorting because sorting can move it to a
					// different row.
					parent.list.sort();

					//reselect the selected item
					parent.list.selectNode(node);

					// Show the rights for the attribute just added
					showCard((TPropertyRightsNode)parent.list.getSelectedNode());

					// Mark the page dirty
					parent.dispatch();
				}

			}

			parent.list.getList().repaint();
			parent.pBook.getComponent().requestFocus();
			parent.list.getList().requestFocus();
		}

		private void deletePressed()
		{


			// Make sure nodes are in the selected list
			if (parent.list.getNumNodes() == 0)
				return;

			// Remove node from cn list.
			TPropertyRightsNode node = (TPropertyRightsNode)parent.list.getSelectedNode();

			parent.list.removeNode(node);

			// Only entries that came from the stored ACL need a deletion written; new, unsaved
			// ones are just dropped.
			if(node.getACLState() == true)
			{
				parent.deletedNodes[parent.deletedIndex++] = node;
			}

			// After the last entry is removed, a placeholder card is shown and Delete is disabled
			// until Add enables it again.
			if (parent.list.getNumNodes() == 0)
			{
				TPropertyRightsNode defaultNode = new TPropertyRightsNode("defaultCard", parent.list,true,false, "Trustees Of New Object");
				defaultNode.setData(new ObjectRightsData(0));
				showCard(defaultNode);

				delButton.setEnabled(false);
			}
			else
			{
				//select the last item if nothing is selected
				if((TPropertyRightsNode)parent.list.getSelectedNode() == null)
					parent.list.setSelectedIndex(parent.list.getNumNodes()- 1);

				// Refresh the rights on the panel
				showCard((TPropertyRightsNode)parent.list.getSelectedNode());
			}

			// Repaint the list
			parent.list.getList().repaint();
			parent.list.getList().requestFocus();

			// Mark the page dirty
			parent.dispatch();
		}

		private final TInheritedRightsPanel parent;

		private PrivilegesPanel privilegesPanel;
		private JButton addButton;
		private JButton delButton;

	} //end class ActionPanel

	/**
	 * Hosts the object and property cards in a card layout and forwards their dirty events to the
	 * page, so any rights toggle flags the book modified.
	 */
	private static class PrivilegesPanel extends JPanel implements DirtyListener
	{
		public void itemDirtied(EventObject event)
		{
			// If detected item has changed inform the parent that we have touched the data
			parent.dispatch();

		} //end itemDirtied


		PrivilegesPanel(TInheritedRightsPanel rightPanel, TPropertyRightsNode node, boolean read)
		{
			parent = rightPanel;
			readOnlyState = read;

			// Initialize class
			initPanel(node);

		}

		private void initPanel(TPropertyRightsNode node)
		{
			cardLayout = new CardLayout();
			setLayout(cardLayout);

			//create inheriter object rights panel
			objectCard = new TInheritedObjectCard();
			objectCard.addDirtyListener(this);
			add(OBJECT_CARD, objectCard);

			//create inherited property rights panel
			propertyCard = new TInheritedPropertyCard();
			propertyCard.addDirtyListener(this);
			add(PROPERTY_CARD, propertyCard);

			showCard(node);

		}

		/**
		 * Routing is by entry title. The placeholder "defaultCard" always appears read-only in the
		 * object card, "[Entry Rights]" uses the object card with the page's read-only state, and
		 * every other title uses the property card. A null node is replaced only when the list is
		 * empty.
		 */
		void showCard(TPropertyRightsNode node)
		{
			//show default object card when list is emtpy
			if(node == null && parent.list.getNumNodes() == 0)
			{
				node = new TPropertyRightsNode("defaultCard", parent.list,true,false, "Trustees Of New Object");
				node.setData(new ObjectRightsData(0));
			}

			//defaultCard - used to display empty inherited tables
			if(node.getText().equals("defaultCard"))
			{
				cardLayout.show(this, OBJECT_CARD);
				objectCard.setPrivileges(node, true);

			}
			else if (node.getText().equals("[Entry Rights]"))
			{
				cardLayout.show(this, OBJECT_CARD);
				objectCard.setPrivileges(node, readOnlyState);
			}
			else
			{
				cardLayout.show(this, PROPERTY_CARD);
				propertyCard.setPrivileges(node, readOnlyState);
			}

		} //end showCard

		private CardLayout cardLayout;

		/**
		 * Names under which the two cards are registered with the card layout.
		 */
		private final String OBJECT_CARD = "Object";
		private final String PROPERTY_CARD = "Property";

		private TInheritedObjectCard objectCard;
		private TInheritedPropertyCard propertyCard;

		private final TInheritedRightsPanel parent;
		private boolean readOnlyState;

	} //end class PrivilegesPanel

} //end class TInheritedRightsPanel

// end of file TInheritedRightsPanel.java
