/*
 * Shows the inherited rights of one property as five check boxes (supervisor, compare, read,
 * write, self) and writes each toggle back into the node's rights data. setPrivileges loads a
 * node's rights bitmask into the boxes and resets the dirty state; after that, the first box
 * change marks the node dirty and notifies every registered DirtyListener once. Later changes only
 * update the data until the next setPrivileges call.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

public class InheritedPropertyCard extends JPanel
								implements ItemListener
{
	/**
	 * Each box is registered with this card as its ItemListener, so itemStateChanged tells the
	 * boxes apart by comparing the event source to these fields.
	 */
	private NArrowCheckBox	supervisorCB;
	private NArrowCheckBox	compareCB;
	private NArrowCheckBox	readCB;
	private NArrowCheckBox	writeCB;
	private NArrowCheckBox	selfCB;
	/**
	 * Node whose rights data the boxes edit; it must be set by setPrivileges before any box
	 * changes, or the press handlers dereference null.
	 */
	private PropertyRightsNode node;
	private Vector dirtyListeners;
	/**
	 * True once a change has been reported since the last setPrivileges, so listeners and the node
	 * are told only on the first change.
	 */
	private boolean dirty;

	/**
	 * The listener list is created lazily, and a listener already present is not added a second
	 * time.
	 */
	public void addDirtyListener(DirtyListener dl)
	{
		if (dirtyListeners == null)
			dirtyListeners = new Vector();

		if (!dirtyListeners.contains(dl))
			dirtyListeners.addElement(dl);
	}

	public void removeDirtyListener(DirtyListener dl)
	{
		if (dirtyListeners != null)
			if (dirtyListeners.contains(dl))
				dirtyListeners.removeElement(dl);
	}

	/**
	 * Sends each listener its own EventObject whose source is this card; with no listener ever
	 * added it returns at once.
	 */
	public void dispatch()
	{
		EventObject e;
		DirtyListener dl;

		if (dirtyListeners == null) return;
		Enumeration dle = dirtyListeners.elements();

		while (dle.hasMoreElements())
		{
			e = new EventObject(this);
			dl = (DirtyListener)dle.nextElement();
			dl.itemDirtied(e);
		}
	}

	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == supervisorCB) supervisorPressed();
		else if (e.getSource() == compareCB) comparePressed();
		else if (e.getSource() == readCB) readPressed();
		else if (e.getSource() == writeCB) writePressed();
		else if (e.getSource() == selfCB) selfPressed();
	}
  
	/**
	 * Listeners are removed first so the setSelected calls below cannot reach itemStateChanged and
	 * mark the freshly loaded node dirty; they are added back at the end.
	 */
	public void setPrivileges(PropertyRightsNode node, boolean readOnly)
	{
		this.node = node;
		dirty = false;

		supervisorCB.removeItemListener(this);
		compareCB.removeItemListener(this);
		readCB.removeItemListener(this);
		writeCB.removeItemListener(this);
		selfCB.removeItemListener(this);

		// Every box is cleared and enabled before the bits are applied, so nothing from the
		// previous node carries over.
		supervisorCB.setSelected(false);

		compareCB.setSelected(false);
		readCB.setSelected(false);
		writeCB.setSelected(false);
		selfCB.setSelected(false);

		supervisorCB.setEnabled(true);

		compareCB.setEnabled(true);
		readCB.setEnabled(true);
		writeCB.setEnabled(true);
		selfCB.setEnabled(true);

		// set the settings
		if((node.getData().getRights() & 0x20) == 32)
			supervisorCB.setSelected(true);

		// Each bit selects one box: for rights 0x23 (35), 35 & 0x20 is 32 for supervisor, 35 & 1
		// is 1 for compare, 35 & 2 is 2 for read, and 35 & 4 and 35 & 8 are 0, so write and self
		// stay clear.
		if((node.getData().getRights() & 1) == 1)
			compareCB.setSelected(true);

		if((node.getData().getRights() & 2) == 2)
			readCB.setSelected(true);

		if((node.getData().getRights() & 4) == 4)
			writeCB.setSelected(true);

		if((node.getData().getRights() & 8) == 8)
			selfCB.setSelected(true);

		// in read-only mode none of the rights can be changed
		if (readOnly)
		{
			supervisorCB.setEnabled(false);
			compareCB.setEnabled(false);
			readCB.setEnabled(false);
			writeCB.setEnabled(false);
			selfCB.setEnabled(false);
		}

		supervisorCB.addItemListener(this);
		compareCB.addItemListener(this);
		readCB.addItemListener(this);
		writeCB.addItemListener(this);
		selfCB.addItemListener(this);
	}

	///////////////////////////////////////////////////////////////////
	//	BEGIN: Actions taken on button pushes
	///////////////////////////////////////////////////////////////////////
	private void supervisorPressed()
	{
		((PropertyRightsData)node.getData()).setSupervisor(
			supervisorCB.isSelected());

		// The data is updated on every toggle, but the node is marked and listeners dispatched
		// only on the first toggle after setPrivileges.
		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
	}

	private void comparePressed()
	{
		((PropertyRightsData)node.getData()).setCompare(
			compareCB.isSelected());

		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
	}

	private void readPressed()
	{
		((PropertyRightsData)node.getData()).setRead(
			readCB.isSelected());

		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
	}

	private void writePressed()
	{
		((PropertyRightsData)node.getData()).setWrite(
				writeCB.isSelected());

		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
	}

	private void selfPressed()
	{
		((PropertyRightsData)node.getData()).setSelf(
			selfCB.isSelected());

		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatch();
		}
	}
	///////////////////////////////////////////////////////////////////
	//	END: Actions taken on button pushes
	///////////////////////////////////////////////////////////////////

	// extra border space around the check boxes
   	static class RightsPanel extends JPanel
    {
		/**
		 * Panel that stacks the five boxes in a single column on the list background colour.
		 */
		private final InheritedPropertyCard card;
    	public Insets getInsets()
    	{
    		// Adds 5 pixels on each side to whatever the border reports, so insets of 1 become 6.
    		Insets insets = super.getInsets();
    		insets = new Insets(insets.top+5, insets.left+5, insets.bottom+5, insets.right+5);
    		return insets;
    	}

		RightsPanel(InheritedPropertyCard card)
		{
			this.card = card;
			setLayout(new GridLayout(5, 1));
			setBackground(UIManager.getColor("List.background"));
		}
    }

	RightsPanel rightsPanel;

	/**
	 * Creates the boxes with labels from the rights resource bundle, adds them in the same
	 * top-to-bottom order as the rights bits are checked, and places them in a scroll pane.
	 */
	public InheritedPropertyCard()
	{
		setLayout(new BorderLayout());

		supervisorCB = new NArrowCheckBox(
			rights.getString("supervisorKey"),
			false, "List.background");
		supervisorCB.addItemListener(this);

		compareCB = new NArrowCheckBox(
			rights.getString("compareKey"),
			false, "List.background");
		compareCB.addItemListener(this);

		readCB = new NArrowCheckBox(
			rights.getString("readKey"),
			false, "List.background");
		readCB.addItemListener(this);

		writeCB = new NArrowCheckBox(
			rights.getString("writeKey"),
			false, "List.background");
		writeCB.addItemListener(this);

		selfCB = new NArrowCheckBox(
			rights.getString("addSelfKey"),
			false, "List.background");
		selfCB.addItemListener(this);

		rightsPanel = new RightsPanel(this);

		rightsPanel.add(supervisorCB);
		rightsPanel.add(compareCB);
		rightsPanel.add(readCB);
		rightsPanel.add(writeCB);
		rightsPanel.add(selfCB);

		// Component names let each box be found by name, independent of its localized label.
		supervisorCB.setName("Supervisor");
		compareCB.setName("Compare");
		readCB.setName("Read");
		writeCB.setName("Write");
		selfCB.setName("Self");

		// scroll pane sized to fit the rights panel
		JScrollPane scrollPane = new JScrollPane(
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER)
		{
			// Preferred size follows the rights panel, so when there is room the whole list shows
			// without a vertical scrollbar.
			public Dimension getPreferredSize()
    		{
    			return new Dimension(
    				rightsPanel.getPreferredSize().width,
    				rightsPanel.getPreferredSize().height);
    		}

    		public float getAlignmentX()
    		{
				// Left alignment, for containers that use the alignment value when placing this
				// pane.
				return 0.0f;
			}
    	};

		scrollPane.getViewport().add(rightsPanel);
		add(scrollPane, BorderLayout.CENTER);
	}
}
