/*
 * A panel of five arrow check boxes (Supervisor, Browse, Create, Rename, Delete), stacked one per
 * row inside a scroll pane. It shows the object rights of one PropertyRightsNode and writes each
 * toggle back into that node's ObjectRightsData. setPrivileges loads a node with the card detached
 * as listener: it resets the boxes, sets them from the rights bit mask, applies the read-only and
 * container rules, and then reattaches. A user toggle reaches itemStateChanged, which routes it to
 * a per-right handler. On the first change since the last load, that handler marks the node dirty
 * and notifies the DirtyListeners.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.application.console.widgets.NArrowCheckBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

//
// The InheritedObjectCard
//
public class InheritedObjectCard extends JPanel implements ItemListener
{
	// private vars
	private NArrowCheckBox supervisorCB, browseCB, createCB, renameCB, deleteCB;
	private PropertyRightsNode node;
	/**
	 * Created lazily on the first add; a listener already present is not added again.
	 */
	private Vector dirtyListeners;
	/**
	 * Becomes true once a change has been reported for the current node, so each loaded node
	 * notifies listeners at most once; setPrivileges clears it.
	 */
	private boolean dirty;

	// DirtyListener interface
	public void addDirtyListener(DirtyListener dl)
	{
		if (dirtyListeners == null)
		{  dirtyListeners = new Vector();  }
		if (dirtyListeners.contains(dl) != true)
		{  dirtyListeners.addElement(dl);  }

		return;
	}

	public void removeDirtyListener(DirtyListener dl)
	{
		if ((dirtyListeners != null) && (dirtyListeners.contains(dl) == true))
		{  dirtyListeners.removeElement(dl);  }
	}

	/**
	 * Each listener receives its own new EventObject whose source is this card; nothing happens if
	 * no listener was ever added.
	 */
	public void dispatch()
	{
		if (dirtyListeners != null)
		{
			for (Enumeration en=dirtyListeners.elements(); en.hasMoreElements(); )
			{
				EventObject mine = new EventObject(this);
				((DirtyListener)en.nextElement()).itemDirtied(mine);
			}
		}
		return;
	}

	// ItemListener interface
	public void itemStateChanged(ItemEvent e)
	{
		// Sources are compared by identity, so events from any other component fall through and
		// are ignored.
		if (e.getSource() == supervisorCB)
		{  supervisorPressed();  }
		else if (e.getSource() == browseCB)
		{  browsePressed();  }
		else if (e.getSource() == createCB)
		{  createPressed();  }
		else if (e.getSource() == renameCB)
		{  renamePressed();  }
		else if (e.getSource() == deleteCB)
		{  deletePressed();  }
		else
		{  return;  }
		return;
	}


	// public methods
	public void setPrivileges(PropertyRightsNode node, boolean readOnly)
	{
		this.node = node;

		// detach the listeners and reset all of the checkboxes
		this.dirty = false;
		// The card detaches itself first so that the setSelected calls below do not run the
		// handlers, which would write the same values back and mark the node dirty.
		supervisorCB.removeItemListener(this);
		browseCB.removeItemListener(this);
		createCB.removeItemListener(this);
		renameCB.removeItemListener(this);
		deleteCB.removeItemListener(this);
		supervisorCB.setSelected(false);
		browseCB.setSelected(false);
		createCB.setSelected(false);
		renameCB.setSelected(false);
		deleteCB.setSelected(false);
		supervisorCB.setEnabled(true);
		browseCB.setEnabled(true);
		createCB.setEnabled(true);
		renameCB.setEnabled(true);
		deleteCB.setEnabled(true);

		// Set the checkboxes as appropriate
		if ((node.getData().getRights() & 0x10)
			== 0x10)
		{  supervisorCB.setSelected(true);  }
		// Each box is checked when its bit is set in the rights mask: 0x10 Supervisor, 1 Browse, 2
		// Create, 8 Rename, 4 Delete. For example, rights 0x13 (16+2+1) checks Supervisor, Create
		// and Browse.
		if ((node.getData().getRights() & 1)
			== 1)
		{  browseCB.setSelected(true);  }
		if ((node.getData().getRights() & 2)
			== 2)
		{  createCB.setSelected(true);  }
		if ((node.getData().getRights() & 8)
			== 8)
		{  renameCB.setSelected(true);  }
		if ((node.getData().getRights() & 4)
			== 4)
		{  deleteCB.setSelected(true);  }

		// Disable all boxes if this is read-only
		if (readOnly == true)
		{
			// Read-only disables every box. Separately, Create is disabled below for any object
			// that is not a container, even when the card is editable.
			supervisorCB.setEnabled(false);
			browseCB.setEnabled(false);
			createCB.setEnabled(false);
			renameCB.setEnabled(false);
			deleteCB.setEnabled(false);
		}

		// Disable Create checkbox as appropriate
		if (
			node.getOwnerList().getRightsObject().getNSObject().
				getObjectEntry().getObjectType().isContainer() == false)
		{  createCB.setEnabled(false);  }

		// Reattaching last means only later user toggles reach the handlers.
		supervisorCB.addItemListener(this);
		browseCB.addItemListener(this);
		createCB.addItemListener(this);
		renameCB.addItemListener(this);
		deleteCB.addItemListener(this);

		return;
	}


	// private methods
	private void supervisorPressed()
	{
		// The new state is written first. If the box was cleared and needToPreventOrphaning("") is
		// true, Supervisor is put back in both the data and the box. During that restore the
		// listener is detached so setSelected does not re-enter this handler, and noChange
		// suppresses the dirty notification.
		boolean noChange = false;

		((ObjectRightsData)node.getData()).setSupervisor(supervisorCB.isSelected());

		if ((supervisorCB.isSelected() != true) &&
		(node.getOwnerList().getRightsObject().needToPreventOrphaning("") == true))
		{
			// not allowed to do this
			noChange = true;

			// stop infinite loop
			supervisorCB.removeItemListener(this);

			// adjust rights
			((ObjectRightsData)node.getData()).setSupervisor(true);
			supervisorCB.setSelected(true);

			// reconnect
			supervisorCB.addItemListener(this);
		}

		if ((dirty != true) && (noChange != true))
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
		return;
	}

	/**
	 * This handler and the three that follow copy their box's state into the node's data, which
	 * must be ObjectRightsData for the cast. Each then reports dirty only on the first change.
	 */
	private void browsePressed()
	{
		((ObjectRightsData)node.getData()).setBrowse(browseCB.isSelected());

		if (dirty != true)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
		return;
	}

	private void createPressed()
	{
		((ObjectRightsData)node.getData()).setAdd(createCB.isSelected());

		if (dirty != true)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
		return;
	}

	private void renamePressed()
	{
		((ObjectRightsData)node.getData()).setRename(renameCB.isSelected());

		if (dirty != true)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
		return;
	}

	private void deletePressed()
	{
		((ObjectRightsData)node.getData()).setDelete(deleteCB.isSelected());

		if (dirty != true)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
		return;
	}


	// The rightPanel for the scrollPane, which assists in getting the
	// insets into the layout and left aligning the panel to boot.

	static class RightsPanel extends JPanel
	{
		private final InheritedObjectCard card;

		/**
		 * Adds 5 pixels on every side; for example, zero border insets become 5 on each side.
		 */
		public Insets getInsets()
		{
			Insets x = super.getInsets();

			return new Insets
				(x.top + 5, x.left + 5, x.bottom + 5, x.right + 5);
		}

		RightsPanel(InheritedObjectCard card)
		{
			super();
			this.card = card;
			// Five rows with one column, so each check box fills one equal-height row.
			setLayout(new GridLayout(5,1));
			setBackground(UIManager.getColor("List.background"));
			return;
		}
	}
	/**
	 * Package-visible field that the scroll pane's getPreferredSize reads.
	 */
	RightsPanel rightsPanel;


	// Constructor
	public InheritedObjectCard()
	{
		super();

		setLayout(new BorderLayout());

		supervisorCB = new NArrowCheckBox(rights.getString("supervisorKey"), false, "List.background");
		supervisorCB.addItemListener(this);
		browseCB = new NArrowCheckBox(rights.getString("browseKey"), false, "List.background");
		browseCB.addItemListener(this);
		createCB = new NArrowCheckBox(rights.getString("createKey"), false, "List.background");
		createCB.addItemListener(this);
		renameCB = new NArrowCheckBox(rights.getString("renameKey"), false, "List.background");
		renameCB.addItemListener(this);
		deleteCB = new NArrowCheckBox(rights.getString("deleteKey"), false, "List.background");
		deleteCB.addItemListener(this);

		rightsPanel = new RightsPanel(this);
		rightsPanel.add(supervisorCB);
		rightsPanel.add(browseCB);
		rightsPanel.add(createCB);
		rightsPanel.add(renameCB);
		rightsPanel.add(deleteCB);

		supervisorCB.setName("Supervisor");
		browseCB.setName("Browse");
		createCB.setName("Create");
		renameCB.setName("Rename");
		deleteCB.setName("Delete");

		JScrollPane scrollPane = new JScrollPane(
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)
		{
			// The preferred size follows the rights panel.
			public Dimension getPreferredSize( )
			{
				// The scroll pane asks for exactly the rights panel's preferred size, so all five
				// rows fit without scrolling when that size is granted.
				return new Dimension (
					rightsPanel.getPreferredSize().width,
					rightsPanel.getPreferredSize().height);
				}

				// Ensure the rightsPanel fully left aligns in the scrollPane.
				public float getAlignmentX()
				{
					// An X alignment of 0.0 places the scroll pane at the left edge in layouts
					// that honour alignment.
					return 0.0f;
				}
			};

		scrollPane.getViewport().add(rightsPanel);

		add(scrollPane, BorderLayout.CENTER);

	}

}
