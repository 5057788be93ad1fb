package com.novell.application.console.widgets;

import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * A dual list control with a source list and a target list.
 * <P>
 * Besides the Add and Remove buttons that move items between the
 * lists, it has Up and Down buttons that can be used to arrange the
 * order of the items in the target list. The source list is kept sorted.
 * <P>
 * The constants with "COMMAND" in their name are the action commands
 * of the events sent to the registered action listeners.
 *<br>
 */
public class NDualListOrdered
	extends JPanel	
	implements ActionListener
{


	/**
	 * ID indicating that an item was added to the target list.
	 */
	public static final int ITEM_ADDED_TO_TARGET = 0;
	
	/**
	 * ID indicating that an item was deleted from target list.
	 */
	public static final int ITEM_DELETED_FROM_TARGET = 1;

	/**
	 * ID indicating that an item was moved up in the target list.
	 */
	public static final int ITEM_MOVED_UP_IN_TARGET = 2;


	/**
	 * ID indicating that an item was moved down in the target list.
	 */
	public static final int ITEM_MOVED_DOWN_IN_TARGET = 3;

	
	/**
	 * Action command sent when items were added to the target list.
	 */
	public static final String ADD_ITEM_COMMAND = "Add";

	/**
	 * Action command sent when items were deleted from the target list.
	 */
	public static final String DELETE_ITEM_COMMAND = "Delete";

	/**
	 * Action command sent when an item was moved up in the target list.
	 */
	public static final String UP_ITEM_COMMAND = "Up";

	/**
	 * Action command sent when an item was moved down in the target list.
	 */
	public static final String DOWN_ITEM_COMMAND = "Down";

	
	
	private JButton addButton;
	private JButton removeButton;
	private JButton upButton;
	private JButton downButton;
	
	
	NList sourceList;
	NList targetList;

	private JLabel sourceLabel;
	private JLabel targetLabel;

	private Vector listeners;
	
	boolean doubleClickAddEnabled=true;
	

	/**
	 * Adds every node, then sorts once, so the source list stays sorted however the Vector is
	 * ordered.
	 */
	private void fillSourceList(Vector vec)
	{
		for (int i=0; i< vec.size(); i++)
		{
			sourceList.addNode((NListNode) vec.elementAt(i));
		}

		sourceList.sort();
	}

	/**
	 * Target nodes keep the Vector's order; unlike the source list this list is never sorted,
	 * because its order is set with Up and Down.
	 */
	private void fillTargetList(Vector vec)
	{

		for (int i=0; i< vec.size(); i++)
		{
			targetList.addNode((NListNode) vec.elementAt(i));
		}

	}
		

	private void initControls(String source, String target)
	{
		sourceList = new NList();
		targetList = new NList();

		sourceList.setName("List1");
		targetList.setName("List2");


		sourceLabel= new JLabel();
		Loc.setText(sourceLabel, sourceList, source);
		

		targetLabel= new JLabel();
		Loc.setText(targetLabel, targetList, target);
		
		sourceList.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		targetList.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// One listener serves both lists: a double click in the source list adds the selection and
		// a double click in the target list removes it. Only the add direction can be turned off.
		MouseAdapter dbclickListener= new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				if(e.getClickCount()==2)
				{
					Object obj= e.getSource();
					if(obj== sourceList.getList())
					{
						if(doubleClickAddEnabled)
						{
							addPressed();
						}
					}
					else if (obj== targetList.getList())
					{
						removePressed();
					}
				}
				
			}
		};

		
		sourceList.getList().addMouseListener(dbclickListener);
		targetList.getList().addMouseListener(dbclickListener);
		
		
		// An image looked up here may be null; only the Up and Down images get a fallback below.
		Image imgRightArrow= widgets.getImage("addArrow.gif");
		Image imgLeftArrow= widgets.getImage("removeArrow.gif");
		Image imgUp= widgets.getImage("moveUp.gif");
		Image imgDown= widgets.getImage("moveDown.gif");


		
		//some times will be running with out corresponding images
		if(imgUp==null)
			imgUp= widgets.getImage("addArrow.gif");
		if(imgDown==null)
			imgDown= widgets.getImage("removeArrow.gif");

		// Each arrow button reports a fixed 24 by 24 preferred size, which the layout uses for
		// button width and height.
		addButton=new JButton(new ImageIcon(imgRightArrow))
			{
				public Dimension getPreferredSize()
				{
					return new Dimension(24, 24);
				}
			};
		removeButton=new JButton(new ImageIcon(imgLeftArrow))
			{
				public Dimension getPreferredSize()
				{
					return new Dimension(24, 24);
				}
			};

		upButton=new JButton(new ImageIcon(imgUp))
			{
				public Dimension getPreferredSize()
				{
					return new Dimension(24, 24);
				}
			};
		downButton=new JButton(new ImageIcon(imgDown))
			{
				public Dimension getPreferredSize()
				{
					return new Dimension(24, 24);
				}
			};

		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		upButton.addActionListener(this);
		downButton.addActionListener(this);

		
		// Names and layout constraints are fixed strings; the layout throws on any constraint it
		// does not know.
		addButton.setName(ADD_ITEM_COMMAND);
		removeButton.setName("Remove");
		upButton.setName(UP_ITEM_COMMAND);
		downButton.setName(DOWN_ITEM_COMMAND);
		
		add(NDualListOrderedLayout.LEFTLABEL,sourceLabel);
		add(NDualListOrderedLayout.RIGHTLABEL,targetLabel);

		add(NDualListOrderedLayout.LEFTLIST, sourceList);
		add(NDualListOrderedLayout.RIGHTLIST, targetList);

		add(NDualListOrderedLayout.ADDBUTTON, addButton);
		add(NDualListOrderedLayout.REMOVEBUTTON, removeButton);

		add(NDualListOrderedLayout.UPBUTTON, upButton);
		add(NDualListOrderedLayout.DOWNBUTTON, downButton);

	}
	
	/**
	 * Adds the NListNode to the source list.
	 */
	public void addSourceNode(NListNode node)
	{
		// Sorting after every single add keeps the source order rule; for many nodes,
		// addSourceNodes sorts only once.
		sourceList.addNode(node);
		sourceList.sort();
	}


	/**
	 * Adds a collection of NListNodes to the source list. Does not make a copy of
	 * the supplied Vector.
	 */
	public void addSourceNodes(Vector vec)
	{
		fillSourceList(vec);
	}


	/**
	 * Adds the NListNode to the target list.
	 */
	public void addTargetNode(NListNode node)
	{
		// Appended at the end of the target list with no sorting, so insertion order is kept.
		targetList.addNode(node);
	}

 	/**
	 * Adds the contents of the supplied vector to the target list. Does not make a copy
	 * of the supplied Vector.
	 */	
	public void addTargetNodes(Vector vec)
	{
		fillTargetList(vec);
	}

	/**
	 * Clears only the nodes; no event is sent to listeners.
	 */
	public void clearSourceList()
	{
		sourceList.removeAllNodes();
	}

	public void clearTargetList()
	{
		targetList.removeAllNodes();
	}

	
	public void clearLists()
	{
		clearSourceList();
		clearTargetList();
	}


	public void refresh()
	{
		sourceList.getList().repaint();
		targetList.getList().repaint();
	}
	
	public int getTargetCount()
	{
		return targetList.getNumNodes();
	
	}

	public int getSourceCount()
	{
		return sourceList.getNumNodes();
	}


	/**
	 * Returns the target texts in their current on-screen order; an empty list gives an empty
	 * array, not null.
	 */
	public String[] getTargetItems()
	{
		int numItems= targetList.getNumNodes();
		String[] items= new String[numItems];

		for(int i=0; i<numItems;i++)
		{
			items[i]=targetList.getNodeAt(i).getText();
		}

		return items;

	}

	
	public NListNode[] getTargetNodes()
	{
		return targetList.getNodes();
	}

	public void setVisibleRowCount(int rows)
	{
		sourceList.getList().setVisibleRowCount(rows);
		targetList.getList().setVisibleRowCount(rows);
	}

	
	/**
	 * Overrides Component.requestFocus(). Sets the focus on the container, then gives it
	 * to the source list inside the container.
	 */
    public void requestFocus()
	{
		super.requestFocus();
		sourceList.getList().requestFocus();
				
	}


	/**
	 * A listener that is already registered, matched by reference, is not added a second time, so
	 * it never gets two events per action.
	 */
	public synchronized void addActionListener(ActionListener l)
	{
		boolean found= false;
		for (int i=0; i< listeners.size(); i++)
		{
			ActionListener actl= (ActionListener) listeners.elementAt(i);
			if (actl==l)
			{
				found=true;
			}
		}

		if(found!=true)
			listeners.addElement(l);
	}

	
	public synchronized void removeActionListener(ActionListener l)
	{
		if (listeners.contains(l))
		{
			listeners.removeElement(l);
		}
	}

	
	
	public void enableMultipleSelectionMode()
	{
		sourceList.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		targetList.getList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);		
	}

	public void enableSingleSelectionMode()
	{
		sourceList.getList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		targetList.getList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);		
	}

	/**
	 * Enables or disables the UP button.
	 */
	public void enableUpButton(boolean enable)
	{
		upButton.setEnabled(enable);
	}

	/**
	 * Enables or disables the DOWN button.
	 */
	public void enableDownButton(boolean enable)
	{
		downButton.setEnabled(enable);
	}

	/**
	 * Enables or disables the ADD button.
	 */
	public void enableAddButton(boolean enable)
	{
		addButton.setEnabled(enable);
	}

	
	/**
	 * Enables or disables the REMOVE button.
	 */
	public void enableRemoveButton(boolean enable)
	{
		removeButton.setEnabled(enable);
	}

	
	/**
	 * Setting this option allows the caller to enable or disable double-click
	 * ADD option. By default it is enabled. 
	 */
	public void enableDoubleClickAdd(boolean enable)
	{
		if(enable)
			doubleClickAddEnabled=true;
		else
			doubleClickAddEnabled=false;

	}

	
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource()==addButton)
		{
			addPressed();
		}
		else if(e.getSource()==removeButton)
		{
			removePressed();
		}
		else if(e.getSource()==upButton)
		{
			upPressed();
		}
		else if(e.getSource()==downButton)
		{
			downPressed();
		}
		
	}


	/**
	 * Only enabled nodes move; disabled ones stay selected in the source list. The source list
	 * needs no new sort because removing nodes keeps it sorted.
	 */
	final void addPressed( )
	{
		NListNode[] nodes= sourceList.getSelectedNodes();

		// Read before the move so the selection can return to the same position, which now holds
		// the next item.
		int selIndex= sourceList.getList().getSelectedIndex();

		for(int i=0; i<nodes.length; i++)
		{
			NListNode node= nodes[i];
			if(node.isEnabled())
			{
				sourceList.removeNode(node);
				targetList.addNode(node);
			}
		}

		int items= sourceList.getNumNodes(); 
		
		if(items >0)
		{
			// If that old index is now past the end of the shorter list, the call is left to the
			// list to handle.
			sourceList.getList().setSelectedIndex(selIndex);
		}
		else
		{
			// When the source list is emptied, focus of selection moves to the first target item.
			sourceList.getList().clearSelection();
			targetList.getList().setSelectedIndex(0);
		}

		
		repaint();

		// Sent even when no node was selected or moved.
		dispatch(ITEM_ADDED_TO_TARGET,ADD_ITEM_COMMAND);
	}
	

	/**
	 * Mirror of addPressed, but the returned nodes must be sorted back into the source list.
	 */
	final void removePressed( )
	{
		NListNode[] nodes= targetList.getSelectedNodes();

		int selIndex=targetList.getList().getSelectedIndex();
		
		for(int i=0; i<nodes.length; i++)
		{
			NListNode node= nodes[i];
			if(node.isEnabled())
			{
				targetList.removeNode(node);
				sourceList.addNode(node);
			}
		}
		
		sourceList.sort();

		int items= targetList.getNumNodes();
		
		if(items>0)
		{
			targetList.getList().setSelectedIndex(selIndex);
		}
		else
		{
			targetList.getList().clearSelection();
			sourceList.getList().setSelectedIndex(0);
		}

		
		repaint();

		dispatch(ITEM_DELETED_FROM_TARGET,DELETE_ITEM_COMMAND);
	}

	/**
	 * Moves only a single selection; with more than one selected item nothing happens.
	 */
	private void upPressed()
	{
		int numSelected= targetList.getNumSelectedNodes();

		if(numSelected >1)
			return;

		int variable= targetList.getList().getSelectedIndex();

		// Already at the top. With no selection the index is -1, which also returns here.
		if( variable <=0)
			return;

		NListNode node= targetList.getNodeAt(variable);
		// Remove then insert at index minus one swaps the node with its upper neighbour, e.g.
		// index 3 goes to 2.
		targetList.removeNodeAt(variable);
		targetList.insertNodeAt(node,variable-1);

		//selected index should also be adjusted
		targetList.setSelectedIndex(variable-1);


		repaint();

		dispatch(ITEM_MOVED_UP_IN_TARGET,UP_ITEM_COMMAND);
	}
	

	/**
	 * Mirror of upPressed; the last item cannot move further down.
	 */
	private void downPressed()
	{
		int numSelected= targetList.getNumSelectedNodes();

		if(numSelected >1)
			return;

		int variable= targetList.getList().getSelectedIndex();
		int numNodes = targetList.getNumNodes();

		if( variable < 0 || variable == numNodes-1)
			return;
     
		NListNode node= targetList.getNodeAt(variable);
		targetList.removeNodeAt(variable);
		targetList.insertNodeAt(node,variable+1);

		//selected index should also be adjusted
		targetList.setSelectedIndex(variable+1);
		
		repaint();

		dispatch(ITEM_MOVED_DOWN_IN_TARGET,DOWN_ITEM_COMMAND);

	}

	
	/**
	 * A new event is built for each listener; listeners are called in registration order on the
	 * calling thread.
	 */
	private void dispatch(int id, String command)
	{
		for(int i=0; i< listeners.size();i++)
		{
			ActionEvent ae= new ActionEvent(this,id,command);
			((ActionListener)listeners.elementAt(i)).actionPerformed(ae);
		}
	}

	/**
	 * The listener Vector must exist before initControls, because control setup wires this panel
	 * as a button listener. Both Vectors are read, not kept.
	 */
	public NDualListOrdered(Vector source, Vector target,String sourceString, String targetString)
	{

		super();
		listeners= new Vector(5);
		setLayout(new NDualListOrderedLayout());
		initControls(sourceString,targetString);

		fillSourceList(source);
		fillTargetList(target);
		   
	}

}
