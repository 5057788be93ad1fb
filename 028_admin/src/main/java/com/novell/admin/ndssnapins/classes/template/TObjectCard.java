/*
 * Shows and edits the object rights of one TPropertyRightsNode as six checkboxes. setPrivileges
 * loads a node by turning its rights bits into checkbox states. During the load the item listeners
 * are detached, so those programmatic changes are not treated as edits. Each later checkbox change
 * writes through to the node's ObjectRightsData. The first change after a load marks the node
 * dirty and notifies the dirty listeners once. Releasing Escape or Enter on a checkbox is
 * forwarded to the rights listeners as a RightsEvent whose action is the key code. setPrivileges
 * must run before any user edit or setInheritableState, since they all use node.
 */
package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.ndssnapins.rights.DirtyListener;
import com.novell.admin.ndssnapins.rights.ObjectRightsData;
import com.novell.admin.ndssnapins.rights.RightsEvent;
import com.novell.admin.ndssnapins.rights.RightsListener;
import com.novell.admin.ndssnapins.rights.rights;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

public class TObjectCard extends JPanel implements ItemListener, KeyListener {

	private JCheckBox supervisorCB;
	private JCheckBox browseCB;
	private JCheckBox createCB;
	private JCheckBox renameCB;
	private JCheckBox deleteCB;
	private JCheckBox inheritableCB;
	private TPropertyRightsNode node;
	/**
	 * Both listener vectors are created lazily on the first add and stay null until then, which is
	 * why every use checks for null.
	 */
	private Vector dirtyListeners;
	private Vector rightsListeners;
	/**
	 * True after the first edit since the last setPrivileges; it keeps node.setDirty and the dirty
	 * dispatch to once per loaded node.
	 */
	private boolean dirty;
	RightsPanel rightsPanel;

	public void addRightsListener(RightsListener rl)
	{
		// Duplicates are rejected via Vector.contains, which compares with equals, so a listener
		// is notified at most once per dispatch.
		if (rightsListeners==null)
			rightsListeners = new Vector();
		if (!rightsListeners.contains(rl))
			rightsListeners.addElement(rl);
	}

	public void removeRightsListener(RightsListener rl)
	{
		if (rightsListeners!=null)
			if (rightsListeners.contains(rl))
				rightsListeners.removeElement(rl);
	}

	public void addDirtyListener(DirtyListener cl)
	{
		if (dirtyListeners==null)
			dirtyListeners = new Vector();
		if (!dirtyListeners.contains(cl))
			dirtyListeners.addElement(cl);
	}

	public void removeDirtyListener(DirtyListener cl)
	{
		if (dirtyListeners!=null)
			if (dirtyListeners.contains(cl))
				dirtyListeners.removeElement(cl);
	}
	
	public void keyPressed(KeyEvent ke)
	{
	}

	public void keyTyped(KeyEvent ke)
	{
	}

	public void keyReleased(KeyEvent ke)
	{
		// Only the release of Escape or Enter is forwarded; the key code itself becomes the
		// RightsEvent action.
		if (ke.getKeyCode()==KeyEvent.VK_ESCAPE)
		{
			dispatchRightsEvent(KeyEvent.VK_ESCAPE);
		}
		if (ke.getKeyCode()==KeyEvent.VK_ENTER)
		{
			dispatchRightsEvent(KeyEvent.VK_ENTER);
		}
	}

	public void dispatchDirtyEvent()
	{
		if (dirtyListeners!=null)
		{
			Enumeration e = dirtyListeners.elements();
			while (e.hasMoreElements())
			{
				// A fresh EventObject is built for each listener, each with this card as its
				// source.
				EventObject ce = new EventObject(this);
				DirtyListener cl = (DirtyListener)e.nextElement();
				cl.itemDirtied(ce);
			}
		}
	}

	public void dispatchRightsEvent(int action)
	{
		if (rightsListeners!=null)
		{
			Enumeration e = rightsListeners.elements();
			while (e.hasMoreElements())
			{
				RightsEvent re = new RightsEvent(action, this);
				RightsListener rl = (RightsListener)e.nextElement();
				rl.processRightsEvent(re);
			}
		}
	}

	public void itemStateChanged(ItemEvent ie)
	{
		// The handler is chosen by the checkbox that fired; events from any other source are
		// ignored.
		if (ie.getSource()==supervisorCB)
		{
			supervisorPressed();
		}
		else if (ie.getSource()==browseCB)
		{
			browsePressed();
		}
		else if (ie.getSource()==createCB)
		{
			createPressed();
		}
		else if (ie.getSource()==renameCB)
		{
			renamePressed();
		}
		else if (ie.getSource()==deleteCB)
		{
			deletePressed();
		}
		else if (ie.getSource()==inheritableCB)
		{
			inheritablePressed();
		}
	}

	/**
	 * Resets all six boxes to unchecked and enabled, then applies the node's rights. If tru is
	 * set, every box is disabled. For a non-container object, create is disabled and inheritable
	 * is cleared and disabled.
	 */
	public void setPrivileges(TPropertyRightsNode node, boolean tru)
	{
		this.node = node;
		dirty = false;
		// Listeners are removed so that the setSelected calls below do not run the handlers and
		// falsely mark the node dirty.
		supervisorCB.removeItemListener(this);
		browseCB.removeItemListener(this);
		createCB.removeItemListener(this);
		renameCB.removeItemListener(this);
		deleteCB.removeItemListener(this);
		inheritableCB.removeItemListener(this);
		supervisorCB.setSelected(false);
		browseCB.setSelected(false);
		createCB.setSelected(false);
		renameCB.setSelected(false);
		deleteCB.setSelected(false);
		inheritableCB.setSelected(false);
		supervisorCB.setEnabled(true);
		browseCB.setEnabled(true);
		createCB.setEnabled(true);
		renameCB.setEnabled(true);
		deleteCB.setEnabled(true);
		inheritableCB.setEnabled(true);
		// Example: rights 0x13 (0x10|2|1) checks supervisor, create and browse. Bit 0x40 is clear,
		// so inheritable is also checked.
		if ((node.getData().getRights() &
		     0x10)==0x10)
			supervisorCB.setSelected(true);
		if ((node.getData().getRights() &
		     1)==1)
			browseCB.setSelected(true);
		if ((node.getData().getRights() &
		     2)==2)
			createCB.setSelected(true);
		if ((node.getData().getRights() &
		     8)==8)
			renameCB.setSelected(true);
		if ((node.getData().getRights() &
		     4)==4)
			deleteCB.setSelected(true);
		// This test is inverted: inheritable is checked when bit 0x40 is clear.
		if ((node.getData().getRights() &
		     0x40)==0)
			inheritableCB.setSelected(true);
		if (tru)
		{
			supervisorCB.setEnabled(false);
			browseCB.setEnabled(false);
			createCB.setEnabled(false);
			renameCB.setEnabled(false);
			deleteCB.setEnabled(false);
			inheritableCB.setEnabled(false);
		}
		// Check if its a container...
		if (!node.getOwnerList().getRightsObject().getNSObject().getObjectEntry().getObjectType().isContainer())
		{
			createCB.setEnabled(false);
			inheritableCB.setSelected(false);
			inheritableCB.setEnabled(false);
		}
		supervisorCB.addItemListener(this);
		browseCB.addItemListener(this);
		createCB.addItemListener(this);
		renameCB.addItemListener(this);
		deleteCB.addItemListener(this);
		inheritableCB.addItemListener(this);
	}

	public void setInheritableState(boolean enabl)
	{
		// Check if its a container...
		if (node.getOwnerList().getRightsObject().getNSObject().getObjectEntry().getObjectType().isContainer())
		{
			inheritableCB.setEnabled(enabl);
		}
	}
	private void supervisorPressed()
	{
		boolean prevented = false;
		((ObjectRightsData)node.getData()).setSupervisor(supervisorCB.isSelected());
		if (!supervisorCB.isSelected())
		{
			// Unchecking supervisor is undone when the node's owner list has exactly one trustee
			// and the rights object reports that orphaning must be prevented for that trustee.
			if (node.getOwnerList().getTrustees().size()==1)
			{
				if (node.getOwnerList().getRightsObject().needToPreventOrphaning(node.getOwnerList().getTrustee()))
				{
					// The listener is detached so that re-checking the box does not re-enter
					// supervisorPressed.
					supervisorCB.removeItemListener(this);
					((ObjectRightsData)node.getData()).setSupervisor(true);
					supervisorCB.setSelected(true);
					supervisorCB.addItemListener(this);
					prevented = true;
				}
			}
		}
		// A reverted uncheck leaves the data as before, so it is not counted as an edit.
		if ((!dirty) && (!prevented))
		{
			dirty = true;
			node.setDirty();
			dispatchDirtyEvent();
		}
	}

	private void browsePressed()
	{
		((ObjectRightsData)node.getData()).setBrowse(browseCB.isSelected());
		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatchDirtyEvent();
		}
	}

	private void createPressed()
	{
		((ObjectRightsData)node.getData()).setAdd(createCB.isSelected());
		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatchDirtyEvent();
		}
	}

	private void renamePressed()
	{
		((ObjectRightsData)node.getData()).setRename(renameCB.isSelected());
		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatchDirtyEvent();
		}
	}

	private void deletePressed()
	{
		((ObjectRightsData)node.getData()).setDelete(deleteCB.isSelected());
		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatchDirtyEvent();
		}
	}

	private void inheritablePressed()
	{
		((ObjectRightsData)node.getData()).setInheritable(inheritableCB.isSelected());
		// Besides the data, the node's tree image follows the inheritable state.
		node.changeNodeImage(inheritableCB.isSelected());
		if (!dirty)
		{
			dirty = true;
			node.setDirty();
			dispatchDirtyEvent();
		}
	}

    /**
     * Creates a new <code>TObjectCard</code> instance.
     *
     */
	public TObjectCard() {
		// The first five checkboxes go in a five-row grid inside a vertical-only scroll pane, with
		// the inheritable checkbox placed below it, outside the scroll. Unlike the others,
		// inheritable gets its label through Loc.setText and keeps the default background.
		setLayout(new NVerticalFlowLayout());

		supervisorCB = new JCheckBox(rights.getString("supervisorKey"));
		supervisorCB.addItemListener(this);
		supervisorCB.addKeyListener(this);
		supervisorCB.setBackground(UIManager.getColor("List.background"));
		browseCB = new JCheckBox(rights.getString("browseKey"));
		browseCB.addItemListener(this);
		browseCB.addKeyListener(this);
		browseCB.setBackground(UIManager.getColor("List.background"));
		createCB = new JCheckBox(rights.getString("createKey"));
		createCB.addItemListener(this);
		createCB.addKeyListener(this);
		createCB.setBackground(UIManager.getColor("List.background"));
		renameCB = new JCheckBox(rights.getString("renameKey"));
		renameCB.addItemListener(this);
		renameCB.addKeyListener(this);
		renameCB.setBackground(UIManager.getColor("List.background"));
		deleteCB = new JCheckBox(rights.getString("deleteKey"));
		deleteCB.addItemListener(this);
		deleteCB.addKeyListener(this);
		deleteCB.setBackground(UIManager.getColor("List.background"));
		inheritableCB = new JCheckBox();
		Loc.setText(inheritableCB, rights.getString("inheritableKey"));
		inheritableCB.addItemListener(this);
		inheritableCB.addKeyListener(this);

		rightsPanel = new RightsPanel(this);
		rightsPanel.add(supervisorCB);
		rightsPanel.add(browseCB);
		rightsPanel.add(createCB);
		rightsPanel.add(renameCB);
		rightsPanel.add(deleteCB);

		JScrollPane scroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)
		{
			public Dimension getPreferredSize()
			{
				// The preferred size copies the grid panel's size, so the scroll pane asks for
				// exactly its content; a scrollbar shows only when less height is given.
				return new Dimension(rightsPanel.getPreferredSize().width,
						rightsPanel.getPreferredSize().height);
			}
			public float getAlignmentX()
			{
				// Left alignment keeps the scroll pane flush left in the vertical flow layout.
				return JComponent.LEFT_ALIGNMENT;
			}
		};
		scroll.getViewport().add(rightsPanel);

		add(scroll, "Left");
		add(inheritableCB, "Left");
	}

	static class RightsPanel extends JPanel
	{
		private final TObjectCard owner;
		/**
		 * Padding is added to the border insets: for zero base insets this returns top 0, left 10,
		 * bottom 5, right 5.
		 */
		public Insets getInsets()
		{
			Insets ins = super.getInsets();
			return new Insets(ins.top, ins.left + 10, ins.bottom + 5, ins.right + 5);
		}
		RightsPanel(TObjectCard oc)
		{
			owner = oc;
			setLayout(new GridLayout(5,1));
			setBackground(UIManager.getColor("List.background"));
		}
	}

}
