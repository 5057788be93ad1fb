/*
 * Shows the inherited property rights of one list entry as five check boxes (supervisor, compare,
 * read, write, add self) in a scrollable single-column panel. setPrivileges loads a node's rights
 * bits into the boxes while the item listeners are detached, so loading is never taken for an
 * edit. After that, each toggle writes the matching flag into the node's PropertyRightsData. The
 * first toggle since the last load also marks the node dirty and notifies the registered
 * DirtyListeners. setPrivileges must run before any box can be toggled, because the press handlers
 * use the node it stores.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.ndssnapins.rights.DirtyListener;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.rights;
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

public class TInheritedPropertyCard extends JPanel implements ItemListener
{
	private NArrowCheckBox supervisorCB;
	private NArrowCheckBox compareCB;
	private NArrowCheckBox readCB;
	private NArrowCheckBox writeCB;
	private NArrowCheckBox selfCB;

	/**
	 * Entry whose data the boxes edit; null until setPrivileges is first called.
	 */
	private TPropertyRightsNode node;
	/**
	 * Created on the first addDirtyListener call; null means no listener has ever registered, and
	 * dispatch then does nothing.
	 */
	private Vector dirtyListeners;
	/**
	 * True once an edit has been reported since the last setPrivileges, so later toggles on the
	 * same node update its data without repeating setDirty and the listener notification.
	 */
	private boolean dirty;

	public TInheritedPropertyCard()
	{
		setLayout(new BorderLayout());

		supervisorCB = new NArrowCheckBox(rights.getString("supervisorKey"), false, "List.background");
		supervisorCB.addItemListener(this);

		compareCB = new NArrowCheckBox(rights.getString("compareKey"), false, "List.background");
		compareCB.addItemListener(this);

		readCB = new NArrowCheckBox(rights.getString("readKey"), false, "List.background");
		readCB.addItemListener(this);

		writeCB = new NArrowCheckBox(rights.getString("writeKey"), false, "List.background");
		writeCB.addItemListener(this);

		selfCB = new NArrowCheckBox(rights.getString("addSelfKey"), false, "List.background");
		selfCB.addItemListener(this);

		// The panel is a five-row, one-column grid in the list background color, one row per box
		// in the order added below.
		rightsPanel = new RightsPanel(this);
		rightsPanel.add(supervisorCB);
		rightsPanel.add(compareCB);
		rightsPanel.add(readCB);
		rightsPanel.add(writeCB);
		rightsPanel.add(selfCB);

		// create scroll pane
		JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
												 JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)
		{
			// Asking for exactly the rights panel's size means the pane shows all five boxes when
			// it has room and scrolls vertically only when squeezed; horizontal scrolling is never
			// offered.
			public Dimension getPreferredSize()
			{
				return new Dimension(rightsPanel.getPreferredSize().width,
									 rightsPanel.getPreferredSize().height);
			}
			public float getAlignmentX()
			{
				return 0.0f;
			}
		};
		scrollPane.getViewport().add(rightsPanel);

		add(scrollPane, BorderLayout.CENTER);

	} //end constructor for TInheritedPropertyCard

	public void addDirtyListener(DirtyListener dl)
	{
		if (dirtyListeners == null)
			dirtyListeners = new Vector();

		// A listener registered twice is kept once, so it is told once per edit.
		if (!dirtyListeners.contains(dl))
			dirtyListeners.addElement(dl);
	}

	public void removeDirtyListener(DirtyListener dl)
	{
		if (dirtyListeners == null)
			return;
		if (dirtyListeners.contains(dl))
		{
			dirtyListeners.removeElement(dl);
		}
	}

	public void dispatch()
	{
		if (dirtyListeners != null)
		{
			// Each listener receives its own EventObject whose source is this card.
			for (Enumeration e = dirtyListeners.elements();
				e.hasMoreElements(); )
			{
				// Set the source of the event to this screen
				EventObject theEvent = new EventObject(this);
				DirtyListener dl = (DirtyListener)e.nextElement();
				dl.itemDirtied(theEvent);
			}
		}
	}

	/**
	 * Both user clicks and programmatic setSelected calls arrive here, which is why setPrivileges
	 * detaches this listener while it loads the boxes.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		if (ie.getSource() == supervisorCB)
		{
			supervisorPressed();
		}
		else if (ie.getSource() == compareCB)
		{
			comparePressed();
		}
		else if (ie.getSource() == readCB)
		{
			readPressed();
		}
		else if (ie.getSource() == writeCB)
		{
			writePressed();
		}
		else if (ie.getSource() == selfCB)
		{
			selfPressed();
		}

	} //end itemStateChanged

	public void setPrivileges(TPropertyRightsNode propertyNode, boolean readOnly)
	{
		node = propertyNode;
		dirty = false;

		// Without detaching, every setSelected below would fire itemStateChanged, write the value
		// back into the node and mark it dirty as if the user had edited it.
		supervisorCB.removeItemListener(this);
		compareCB.removeItemListener(this);
		readCB.removeItemListener(this);
		writeCB.removeItemListener(this);
		selfCB.removeItemListener(this);

		supervisorCB.setSelected(false);
		compareCB.setSelected(false);
		readCB.setSelected(false);
		writeCB.setSelected(false);
		selfCB.setSelected(false);

		// Re-enabled on every load because a previous read-only load may have disabled them.
		supervisorCB.setEnabled(true);
		compareCB.setEnabled(true);
		readCB.setEnabled(true);
		writeCB.setEnabled(true);
		selfCB.setEnabled(true);

		// rights bits: supervisor 0x20, compare 1, read 2, write 4, self 8
		if ((node.getData().getRights() & 0x20) == 0x20)
		{
			supervisorCB.setSelected(true);
		}

		// For example, rights 0x23 selects supervisor (0x20), read (2) and compare (1) and leaves
		// write and self clear.
		if ((node.getData().getRights() & 1) == 1)
		{
			compareCB.setSelected(true);
		}

		if ((node.getData().getRights() & 2) == 2)
		{
			readCB.setSelected(true);
		}

		if ((node.getData().getRights() & 4) == 4)
		{
			writeCB.setSelected(true);
		}

		if ((node.getData().getRights() & 8) == 8)
		{
			selfCB.setSelected(true);
		}

		// In read-only mode the boxes still show the loaded rights but cannot be changed.
		if (readOnly)
		{
			supervisorCB.setEnabled(false);
			compareCB.setEnabled(false);
			readCB.setEnabled(false);
			writeCB.setEnabled(false);
			selfCB.setEnabled(false);
		}

		// Reattached only after loading, so from here on only real toggles reach the press
		// handlers.
		supervisorCB.addItemListener(this);
		compareCB.addItemListener(this);
		readCB.addItemListener(this);
		writeCB.addItemListener(this);
		selfCB.addItemListener(this);

	} //end setPrivileges

	private void supervisorPressed()
	{
		// The cast below requires the node's data to be a PropertyRightsData; the same holds for
		// the other four handlers.
		boolean supervisor = supervisorCB.isSelected();

		((PropertyRightsData)(node.getData())).setSupervisor(supervisor);

		// Only the first change since the last load marks the node and notifies listeners; this
		// matches the other four handlers.
		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}

	} //end supervisorPressed

	private void comparePressed()
	{
		boolean compare = compareCB.isSelected();

		((PropertyRightsData)(node.getData())).setCompare(compare);

		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}

	} //end comparePressed

	private void readPressed()
	{
		boolean read = readCB.isSelected();

		((PropertyRightsData)(node.getData())).setRead(read);

		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}

	} //end readPressed

	private void writePressed()
	{
		boolean write = writeCB.isSelected();

		((PropertyRightsData)(node.getData())).setWrite(write);

		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}

	} //end writePressed

	private void selfPressed()
	{
		boolean self = selfCB.isSelected();

		((PropertyRightsData)(node.getData())).setSelf(self);

		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}

	} //end selfPressed

	static class RightsPanel extends JPanel
	{
		RightsPanel(TInheritedPropertyCard p)
		{
			parent = p;
			setLayout(new GridLayout(5, 1));
			setBackground(UIManager.getColor("List.background"));
		}

		// Override for better looking layout
		public Insets getInsets()
		{
			// Adds 5 pixels on every side beyond the border's own insets, so the boxes do not
			// touch the scroll pane edge.
			Insets i = super.getInsets();
			return new Insets(i.top+5, i.left+5, i.bottom+5,i.right+5);
		}
		private final TInheritedPropertyCard parent;
	} //end class RightsPanel

	/**
	 * Holds the five boxes; the scroll pane above takes its preferred size from this panel.
	 */
	RightsPanel rightsPanel;

} //end class TInheritedPropertyCard
