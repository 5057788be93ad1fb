package com.novell.admin.common.ui;

import com.novell.admin.common.events.MODSnapinEvent;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class MODObjectListPanel extends AdminPage implements
			ActionListener, ListSelectionListener, KeyListener
{

	/**
	 * Reset on every activation, so only edits made since then are posted when leaving.
	 */
	private boolean isDirty = false;
	/**
	 * The list of objects.
	**/
	private NList list;

	/**
	* The button to pop open the <code>ObjectEntrySelector</code>.
	*/
	private JButton addButton;

 	/**
 	* The button to remove selected names from the list.
 	*/
 	private JButton removeButton;

 	/**
 	 * The total of objects in the list.
 	*/
	private JLabel totalObjectsLabel;

	private int total;

	/**
 	 * The entries taken from the snapin context.  Used to set the
 	 * <code>ObjectEntrySelector</code> filter when adding object(s) to the list.
	*/
	private ObjectEntryCollection startEntries;
        
   private boolean paintCalled = false;
   
   private NDSNamespace ns = null;

	/**
	 * Ensure that the list comes up with focus
	 */
   
   public void paint(Graphics g)
   {
      // Focus is requested on the first paint alone, once the list can accept it.
      if (!paintCalled)
      {
         paintCalled = true;
         list.getList().requestFocus();
      }
      super.paint(g);
   }
   
	/**
	* Called by the Property Book when the page is selected
	* Note the "read" flag is set from AdminPage.propertyChange()
	*/
	public void setActive(boolean active) {
		super.setActive(active);
		isDirty = false;
		list.getList().requestFocus();
	}


	/**
	 * The Property Book calls this method when a another Page
	 * is selected by the user.  If the list was changed, it posts
	 * the listed objects in a <code>MODSnapinEvent</code>.  Returns false,
	 * and so keeps this page, when the changed list is empty.
	*/
	public boolean killActive()
	{
		if (isDirty) {
			// An empty edited list blocks leaving the page, because a MOD event needs at least one
			// member.
			ObjectEntry[] objEntries = new ObjectEntry[list.getNumNodes()];
			int size = objEntries.length;
			if(size < 1)
			{
				NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
									uicommon.getString("errorTitleKey"),
							   		uicommon.getString("noMembersForMODKey"),
									3);
				msgBox.setVisible(true);
				
				return false;
			}
			for(int k = 0; k < size; k++)
			{
				// Every node is an ObjectEntryNode, since only those are ever added.
				objEntries[k] = ((ObjectEntryNode) list.getNodeAt(k)).getObjectEntry();
			}

			ObjectEntryCollection objEntryCollection = new DefaultObjectEntryCollection(objEntries);
			MODSnapinEvent event = new MODSnapinEvent(this,objEntryCollection);
			// Posted before super.killActive, so the event goes out before saveData runs.
			shell.postSnapinEvent(event);
		}
		return super.killActive();
	}





	/**
	 * Setup the Page
	 *
	 */
	public void setupMOD()
	{
	}

	/**
 	 * Event handler for the <code>ActionListener</code> interface.  Handles
 	 * the add and remove button clicks.
 	*/
	public void  actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		if (source == addButton){
			addPressed();
		}
		else if (source == removeButton){
			removePressed();
		}
	}
	/**
 	 * Event hander for the <code>ListSelectionListener</code> interface.
 	 * Controls enabling/disabling of the remove button.
 	*/
	public void  valueChanged(ListSelectionEvent e){
		enableButtons();
	}






	/**
	 * Invoked when a key has been pressed on the list.  See the class description
	 * for {@link KeyEvent} for a definition of a key pressed event.
	 *
	 */
	public void keyPressed(KeyEvent e){}



	/**
	 * Invoked when a key has been released on the list.
	 * @param e The event to be processed.
	 * @see #keyPressed
	 */
	public void keyReleased(KeyEvent e)
	{
		if(e.getSource() == list.getList())
		{
			int key = e.getKeyCode();

			// Insert and Delete act as shortcuts only while the matching button is enabled.
			if (key == KeyEvent.VK_INSERT)
			{
				if (addButton.isEnabled())
				{
					addPressed();
				}
			}
			else if (key == KeyEvent.VK_DELETE)
			{
				if (removeButton.isEnabled())
				{
					removePressed();
				}
			}
		}
	}

	/**
	 * Invoked when a key has been typed on the list. See the class description
	 * for {@link KeyEvent} for a definition of a key typed event.
	 * @see #keyPressed
	 */
	public void keyTyped(KeyEvent e){}

	//*************************************************************************
	//Snapin methods
	//*************************************************************************

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	/**
	 *	Check for rights to modify properties
	 */
	public void checkRights()
	{
	}

	/**
	 *	Layout the controls in the page
	 */
	protected void layoutControls()
	{
		//Note that since there is mpre than one component being used
		//It calls for the use of wrapper panels.
		//Note the NVerticalFlowLayout is used for the button column.
		list = new NList();
		final JLabel label = new JLabel();
		Loc.setText(label, list.getList(),
					uicommon.getString("changesAppliedToKey"));
	 	add(label, BorderLayout.NORTH);
	 	list.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	 	list.getList().addKeyListener(this);
	 	list.getList().addListSelectionListener(this);
	 	add(list, BorderLayout.CENTER);
		final JPanel totalObjectsPanel = new JPanel(new BorderLayout(5,0));
		final JLabel tempLabel = new JLabel(uicommon.getString("totalObjectsKey"));
		// A four-digit placeholder that gives the label its starting width until readData sets the
		// real count.
		totalObjectsLabel = new JLabel("0000");

		totalObjectsPanel.add(tempLabel, BorderLayout.WEST);
	 	totalObjectsPanel.add(totalObjectsLabel, BorderLayout.EAST);

		final JPanel objectsTotalPanel = new JPanel(new BorderLayout(0,20));
		final Canvas canvas  = new Canvas();
		objectsTotalPanel.add(canvas, BorderLayout.NORTH);
	 	objectsTotalPanel.add(totalObjectsPanel, BorderLayout.WEST);

		add(objectsTotalPanel, BorderLayout.SOUTH);

		final JPanel list_buttons = new JPanel(new NVerticalFlowLayout());

		addButton = new JButton()
		{
			// Returning false keeps Enter in the property book from firing Add or Remove.
			public boolean isDefaultCapable()
			{
				return false;
			}
		};
		Loc.setText(addButton, uicommon.getString("addKey"));
		addButton.addActionListener(this);

		removeButton = new JButton()
		{
			public boolean isDefaultCapable()
			{
				return false;
			}
		};
		Loc.setText(removeButton, uicommon.getString("removeKey"));
		removeButton.addActionListener(this);

		list_buttons.add(addButton);
		list_buttons.add(removeButton);

	 	add(list_buttons, BorderLayout.EAST);

                list.setName("Changes");
                addButton.setName("Add");
                removeButton.setName("Remove");
	}

	/**
	 * Read the data from the objects snapins as required.
	 */
	protected void  readData()
	{
		startEntries =
			((PageSnapinContext)info.getSnapinContext()).getObjectCollection();

		Enumeration e = startEntries.elements();
		while (e.hasMoreElements())
		{
			ObjectEntry objEntry = (ObjectEntry) e.nextElement();
			String canonicalName;
			
			// NDS objects show their unrooted name; objects in other namespaces show their full
			// name.
			if ( ns != null )
			{
				canonicalName = 
					ns.getUnrootedName(objEntry); 
			}
			else
			{
				canonicalName = objEntry.getFullName();
			}
			list.addNode(new ObjectEntryNode(this, objEntry, canonicalName,
											 shell));
		}
		totalObjectsLabel.setText((new Integer(list.getNumNodes())).toString());

		// Selecting the first row lets enableButtons turn Remove on straight after loading.
		if(list.getNumNodes() > 0)
			list.setSelectedIndex(0);
		enableButtons();
	}

	/**
	 * @see AdminPage#saveData
	 */
	public boolean saveData()
	{
		return true;
	}

	/**
	 * Get the names of the attirbutes handled by this page
	 * @return list of hadled attributes.
	 */
	public String[] getHandledAttributeNames()
	{
		return new String[0];
	}

	//*************************************************************************
	//Helper Methods
	//*************************************************************************

	/**
	 * Calculate the status of the remove button.
	 */
	private void enableButtons()
	{
		if(list.getNumNodes() > 0 && list.getNumSelectedNodes() != 0)
		{
			removeButton.setEnabled(true);
		}
		else
		{
			removeButton.setEnabled(false);
		}
	}

	/**
 	 * Launch the <code>ObjectEntrySelector</code>
	*/
	private void addPressed()
	{
		ObjectEntry parentOE = nsObj.getObjectEntry();
		if (!parentOE.getObjectType().isContainer())
		{
			parentOE = parentOE.getParent();
		}

		String[] filter = new String[1];
		// The filter is the type of the first starting entry, so only objects of that type can be
		// added; an empty collection would fail here.
		filter[0] = startEntries.getFirstElement().getObjectType().getName();

		ObjectEntrySelector oes = new ObjectEntrySelector(parentFrame ,parentOE);
		oes.setFilter("", filter);
		// MULTIPLE_SELECTION is passed to the selector unchanged.
		oes.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
		oes.setRootSelectable(false);
		oes.show();

		ObjectEntry objectEntries[] = oes.getSelectedObjectEntries();

		// Null means the selector was cancelled; the list and the dirty flag are left unchanged.
		if (objectEntries == null)
		{
			return;
		}

		String canonicalName;

		for(int i = 0; i < objectEntries.length; i++)
		{
			if ( ns != null )
			{
				canonicalName = 
					ns.getUnrootedName(objectEntries[i]); 
			}
			else
			{
				canonicalName = objectEntries[i].getFullName();
			}
			
			// Duplicates are skipped, compared ignoring case against the node labels.
			if ( existsInList ( canonicalName ) == -1 )
			{
				list.addNode(new ObjectEntryNode(this, objectEntries[i], canonicalName, shell));
             }
		}

		// Set even when every chosen entry was already listed.
		isDirty = true;
		enableButtons();

		totalObjectsLabel.setText((new Integer(list.getNumNodes())).toString());
	}

	   /**
         * Look for the entry in the list already.
         */
         
        private int existsInList ( String entry )
        {
                int index;
                
                for ( index = 0; index < list.getNumNodes(); ++index )
                {
                        Object element = list.getNodeAt(index);
                        
                        // Relies on the node's toString giving its label, which is the canonical
                        // name passed in.
                        if ( entry.equalsIgnoreCase(element.toString()) )
                        {
                                return index;
                        }
                }

                return -1;
        }

	/**
 	 * Sweep the list for the selected nodes and remove them all.  Note that
 	 * the Button is only active when selected nodes exist.
	*/
	private void removePressed()
	{
		// Guards against an empty list or a selected index past the end.
		if(list.getNumNodes() <= 0 || list.getNumNodes() <= list.getSelectedIndex())
			return;

		NListNode selectedNodes[] = list.getSelectedNodes();
		for(int i = 0; i < selectedNodes.length; i++)
		{
			list.removeNode(selectedNodes[i]);
		}

		isDirty = true;
		// Re-sorted after removal, so the order can differ from the order in which entries were
		// added.
		list.sort();
		list.repaint();
		enableButtons();
		totalObjectsLabel.setText((new Integer(list.getNumNodes())).toString());
	}


	/**
 	 * Inner class definition of the <code>NListNode</code> used for the addition
 	 * of object nodes to the <code>NList</code>.
 	*/
 	private static class ObjectEntryNode extends NListNode
 	{
 		private ObjectEntry oe;
		private final MODObjectListPanel panel;

 		public ObjectEntry getObjectEntry()
 		{
 			return oe;
 		}

 		public ObjectEntryNode(MODObjectListPanel parent, ObjectEntry objectEntry, String userName, Shell shell)
 		{
 			// The label is the canonical name, which existsInList matches through toString.
 			super(userName,shell.getDisplayIcon(objectEntry));
			panel = parent;
 			oe = objectEntry;
 		}
 	}



	/**
	 * This page is instantiated by name
	 * @param info Parameter to initialize the snapin
	 */
	public MODObjectListPanel(InitSnapinInfo info, AdminPageSnapin attrPage, NSObject nsObj)
	{
		super(info,attrPage,nsObj);
		setLayout(new BorderLayout(10,5)); 
		
		// ns stays null outside NDS, so full names are used there.
		if ( nsObj.getObjectEntry().getObjectType().getNamespace() instanceof NDSNamespace )
		{
			this.ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
		}
	}
}
