package com.novell.application.console.widgets;

import com.novell.application.console.testing.C1Automation;
import com.novell.application.console.widgets.events.CheckEvent;
import com.novell.application.console.widgets.events.CheckListener;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

/**
 * A JList whose cells are NCheckBoxListNode labels; every element in the model is cast to
 * NCheckBoxListNode, so adding any other type breaks the node loops and the click handlers.
 */
public class NCheckBoxList extends JList implements C1Automation {

	private Vector listeners;
	DefaultListModel model;

	/**
	* Overrides JComponent's setEnabled method to reflect the status of each
	* check box node
	*
	* @param enabled If true, this component is enable else disabled
	*/
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		if (!enabled)
			clearSelection();

		// Pushes the enabled state into each node so the renderer shows its disabled (grayed)
		// icon; JList itself does not do this for its cell components.
		Enumeration elements = model.elements();
		NCheckBoxListNode checkNode = null;
		while (elements.hasMoreElements()) {
			checkNode = (NCheckBoxListNode)elements.nextElement();
			checkNode.setEnabled(enabled);
		}
	}

   /**
    * Adds a CheckListener to the list
    *
    * @param listener a valid CheckListener
    */
	public void addCheckListener(CheckListener listener) {
		listeners.addElement(listener);
	}

   /**
    * Removes a check listener from the list.
    *
    * @param listener the listener being removed.
    */
	public void removeCheckListener(CheckListener listener) {
		listeners.removeElement(listener);
	}

	// Dispatches the checked event to the listener registered for the event
	final void dispatchCheckEvent(CheckEvent object) {
		// Listeners run in the order they were added, on the calling thread; a listener that
		// throws stops the rest from being notified.
		for(int index = 0; index < listeners.size(); index++)
			((CheckListener)listeners.elementAt(index)).stateChanged(object);
	}

    /**
     * Returns a count of nodes contained in the list
     * @return the amount of nodes contained in the list
     */
    public int getNumNodes() {
        return model.getSize();
    }


	/**
	* Adds a single element to the list
	*
	* @param node
	*/
	public void addElement(NCheckBoxListNode node) {

		model.addElement(node);

	}
    /**
	* Adds an element to the list at specified indices
	*
	* @param index
	*/
    public void addElementAt(int index, NCheckBoxListNode node) {
        // DefaultListModel.add throws ArrayIndexOutOfBoundsException unless 0 <= index <= size.
        this.model.add(index, node);
    }
	/**
	* Adds several elements to the list
	*
	* @param nodes
	*/

	public void addElements(Vector nodes) {

		int size = nodes.size();

		for (int i = 0; i < size; i++) {
			// Elements are added without a type check; each must be an NCheckBoxListNode or later
			// casts fail.
			model.addElement(nodes.elementAt(i));
		}
	}

	/**
	* Removes all elements from the list
	*/
	public void removeAllElements() {
		model.removeAllElements();
	}

	/**
	* Removes element at a given position.
	*
	* @param index
	*/
	public void removeElementAt(int index) {
		model.removeElementAt(index);
	}

	/**
	* Returns all the checked nodes
	*/
	public Vector getCheckedNodes() {
		// Returns a new Vector holding the same node objects, so changing a node's state here
		// changes the list.
		Vector checkNodes = new Vector(5);

		NCheckBoxListNode checkNode = null;

		Enumeration enodes = model.elements();

		while (enodes.hasMoreElements()) {
			checkNode = (NCheckBoxListNode) enodes.nextElement();

			if (checkNode.isChecked())
				checkNodes.addElement(checkNode);
		}

		return checkNodes;
	}

	/**
	* Returns all the nodes
	*/
    public Vector getAllNodes() {
        Vector checkNodes = new Vector(5);

        NCheckBoxListNode checkNode = null;

        Enumeration enodes = model.elements();

        while (enodes.hasMoreElements()) {
            checkNode = (NCheckBoxListNode) enodes.nextElement();

            checkNodes.addElement(checkNode);
        }

        return checkNodes;
    }

	/**
	* Moves the selected element one slot up
	*/

	public void moveSelectedNodeUp() {

		int index = this.getSelectedIndex();

		// Index 0 (already at top) and -1 (nothing selected) both leave the order unchanged;
		// repaint still runs.
		if (index > 0) {
			swap(index, index - 1);
			setSelectedIndex(index - 1);
		}

            repaint();
	}


	/**
	* Moves the selected element one slot down
	*/

	public void moveSelectedNodeDown() {

		int index = this.getSelectedIndex();

		// With an empty model getSize() - 1 is -1, so the first test alone already rejects index
		// -1; the second test covers a non-empty list with no selection.
		if ((index < model.getSize() - 1) && (index != -1)) {
			swap(index, index + 1);
			// Reselects the moved node so repeated calls keep moving the same node.
			setSelectedIndex(index + 1);
		}

            repaint();
	}


    /**
     * Takes two index values and swaps the 2 elements.
     * The node at the larger index is removed and reinserted at the smaller index.
     *
     * @param first Corresponds to one of the swap positions
     * @param second Corresponds to the other swap position
     */
    public void swap(int first, int second) {
        NCheckBoxListNode cNode = null;
        // Removing the larger index first keeps the smaller index valid for the insert. This is a
        // true swap only for adjacent indices: for 1 and 4 the node at 4 lands at 1 and nodes 1..3
        // shift down by one.
        if(first > second) {
    		cNode = (NCheckBoxListNode) model.elementAt(first);
    		model.removeElementAt(first);
    		model.insertElementAt(cNode, second);
        } else {
    		cNode = (NCheckBoxListNode) model.elementAt(second);
    		model.removeElementAt(second);
    		model.insertElementAt(cNode, first);
        }
    	}

	/**
	 * Routes incoming C1 Automation commands to their target methods to help
	 * complete the automation request.
	 *
	 * @param argStack The command string followed by its arguments, or null
	 *                 to get the list of supported commands.
	 * @see C1Automation
	 */
	public Vector c1AutomationInvoke(Vector argStack){
		Vector returnStack			= new Vector();

		// Return a list of known commands
		if(argStack == null){
			returnStack.addElement("listGetSelectedItems");
			returnStack.addElement("listGetSelectedItem");
			returnStack.addElement("listMultiSelect");
			returnStack.addElement("listSelectAll");
			returnStack.addElement("listSelect");
			returnStack.addElement("listUnselectAll");
			return returnStack;
		}

		// Parse out the command and take appropriate action
		String requestedCommand = (String) argStack.elementAt(0);
		// Focus is taken before any command runs, including unknown ones.
		this.requestFocus();
			
			// Get the text of all checked items
			if(requestedCommand.equalsIgnoreCase("listGetSelectedItems")){
				Vector checkedList = getCheckedNodes();
				if(checkedList.isEmpty()){
					// Failures are reported as Integer -1 followed by a message; success returns
					// an empty or text-only Vector.
					returnStack.addElement(new Integer(-1));
					returnStack.addElement("No items selected in NCheckedBoxList");
					return returnStack;
				}

				for(int index = 0; index < checkedList.size(); index++){
					String textData = ((NCheckBoxListNode) checkedList.elementAt(index)).getText();
					returnStack.addElement(textData);
				}

				return returnStack;
			}
			  //
			 // Get the text of the first checked item
			//
			if(requestedCommand.equalsIgnoreCase("listGetSelectedItem")){
				Vector checkedList = getCheckedNodes();
				if(checkedList.isEmpty()){
					returnStack.addElement(new Integer(-1));
					returnStack.addElement("No items selected in NCheckedBoxList");
					return returnStack;
				}

				returnStack.addElement(((NCheckBoxListNode) checkedList.elementAt(0)).getText());
				return returnStack;
			}

			  //
			 // Select based on a pattern -- ignoreCase -- attempts match's in order
			//
			if(requestedCommand.equalsIgnoreCase("listMultiSelect")){
				// Remaining arguments are the texts to match; each must be a String or the cast
				// throws.
				String args[] = new String[argStack.size() - 1];
				Vector allNodes = this.getAllNodes();
				boolean foundNodes = false;

				if(allNodes.isEmpty()){
					returnStack.addElement(new Integer(-1));
					returnStack.addElement("No nodes located in NCheckBoxList");
					return returnStack;
				}

				// Instantiate an array of strings for processing
				for(int i = 0; i < args.length; i++){
					args[i] =  (String) argStack.elementAt(i + 1);
				}

				// process each node that we have looking for matches
				for(int listIndex = 0; listIndex < allNodes.size(); listIndex++){
					NCheckBoxListNode listNode = (NCheckBoxListNode) allNodes.elementAt(listIndex);
					String nodeText = listNode.getText();

					// Attempt matches against the nodeText
					for(int matchIndex = 0; matchIndex < args.length; matchIndex++){
						// Each node is compared with the patterns in order and stops at its first
						// match, so a node is checked at most once per call.
						if(args[matchIndex].equalsIgnoreCase(nodeText)){
							// Events fire only when the state really changes, so repeating a
							// command sends no duplicate events.
							if(!listNode.isChecked()){
								listNode.setChecked(true);
								this.dispatchCheckEvent(new CheckEvent(this, listNode));
								this.repaint();
							}
							foundNodes = true;
							break;
						}
					}
				}

				// Only report negative if no matches located
				if(!foundNodes){
					returnStack.addElement(new Integer(-1));
					returnStack.addElement("NCheckedBoxList found no matching nodes");
				}

				return returnStack;
			}

			  //
			 // Select All NP
			//
			if(requestedCommand.equalsIgnoreCase("listSelectAll")){
				Vector allNodes = getAllNodes();

				if(allNodes.isEmpty()){
					returnStack.addElement(new Integer(-1));
					returnStack.addElement("No nodes located in NCheckBoxList");
					return returnStack;
				}

				// Mark nodes as checked
				for(int i = 0; i < allNodes.size(); i++){
					NCheckBoxListNode cNode = (NCheckBoxListNode) allNodes.elementAt(i);
					if(!cNode.isChecked()){
						cNode.setChecked(true);
						this.dispatchCheckEvent(new CheckEvent(this, cNode));
						this.repaint();
					}
				}

				return returnStack;
			}

			  //
			 // Check a single item, byName or byIndex
			//
			if(requestedCommand.equalsIgnoreCase("listSelect")){
				String findText = new String();
				int findIndex = 0;
				Vector allNodes = getAllNodes();
				boolean usingName = false;
				boolean usingIndex = false;
				boolean foundNode = false;

				// Determine if search is with string or index
				if (argStack.elementAt(1) instanceof String) {
					usingName = true;
					findText = (String) argStack.elementAt(1);
				}
				else {
					if (argStack.elementAt(1) instanceof Integer) {
						usingIndex = true;
						findIndex = ((Integer) argStack.elementAt(1)).intValue();
					}
					else {
						returnStack.addElement(new Integer(-1));
						returnStack.addElement("NCheckBoxList::listSelect invalid argument");
						return returnStack;
					}
				}

				if(allNodes.isEmpty()){
					returnStack.addElement(new Integer(-1));
					returnStack.addElement("No nodes located in NCheckBoxList");
					return returnStack;
				}

				if(usingName){
					for(int listIndex = 0;  listIndex < allNodes.size(); listIndex++){
						NCheckBoxListNode listNode = (NCheckBoxListNode) allNodes.elementAt(listIndex);
						if(findText.equalsIgnoreCase(listNode.getText())){
							// Mark status accordingly and break out
							if(!listNode.isChecked()){
								listNode.setChecked(true);
								this.dispatchCheckEvent(new CheckEvent(this, listNode));
								this.repaint();
							}

							// Status of location
							foundNode = true;
							break;
						}
					}
				}
				else if(usingIndex){
					// Only the upper bound is tested; a negative index makes elementAt throw.
					if(findIndex >= allNodes.size()){
						returnStack.addElement(new Integer(-1));
						returnStack.addElement("Passed index out of bounds");
						return returnStack;
					}

					NCheckBoxListNode listNode = (NCheckBoxListNode) allNodes.elementAt(findIndex);
					if(!listNode.isChecked()){
						listNode.setChecked(true);
						this.dispatchCheckEvent(new CheckEvent(this, listNode));
						this.repaint();
					}
					foundNode = true;
				}

				if(!foundNode){
					returnStack.addElement(new Integer(-1));
					if(usingName){
						returnStack.addElement("NCheckedBoxList:: node not found: "+findText);
					} else {
						returnStack.addElement("NCheckedBoxList:: node index not found: "+findIndex);
					}
				}

				return returnStack;
			}

			  //
			 // Unselect all -- checked items only
			//
			if(requestedCommand.equalsIgnoreCase("listUnselectAll")){
				Vector allNodes = getAllNodes();

				if(allNodes.isEmpty()){
					returnStack.addElement(new Integer(-1));
					returnStack.addElement("No nodes located in NCheckBoxList");
					return returnStack;
				}

				// Mark nodes as unchecked
				for(int i = 0; i < allNodes.size(); i++){
					NCheckBoxListNode cNode = (NCheckBoxListNode) allNodes.elementAt(i);

					if(cNode.isChecked()){
						cNode.setChecked(false);
						this.dispatchCheckEvent(new CheckEvent(this, cNode));
						this.repaint();
					}
				}

				return returnStack;
			}

		// Done processing the list of commands
		returnStack.addElement(new Integer(-1));
		returnStack.addElement(requestedCommand + " not supported in NCheckBoxList::c1AutomationInvoke override");
		return returnStack;
	}
	
	public NCheckBoxList() {
		super();
		
		setCellRenderer(new NCheckBoxListRenderer());

		listeners = new Vector(5);
		
		model = new DefaultListModel();
		this.setModel(model);
		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// adds a mouse listener to listen to check box node selection 
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				// Checks if user has clicked on the check box of the node
				if (event.getX() < 15) {
					int index = getSelectedIndex();

					if (index != -1) {
						NCheckBoxListNode checkNode = (NCheckBoxListNode) model.getElementAt(index);

						//Processes the selected node
						if (checkNode != null) {
							if (checkNode.isChecked()) {
								checkNode.setChecked(false);
								// Here 'this' is the anonymous MouseAdapter, so the event source
								// is the adapter rather than the list.
								CheckEvent oevent = new CheckEvent(this,checkNode);
								dispatchCheckEvent(oevent);
							} else {
								checkNode.setChecked(true);
								CheckEvent oevent = new CheckEvent(this,checkNode);
								dispatchCheckEvent(oevent);
							}

							repaint();
						}
					}
				}
			}
		});

		// add Key Listener
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent event) {
				// Checks if user presses Space bar
				if (event.getKeyCode() == KeyEvent.VK_SPACE) {
					int index = getSelectedIndex();

					if (index != -1) {
						NCheckBoxListNode checkNode = (NCheckBoxListNode) model.getElementAt(index);

						//Processes the selected node
						if (checkNode != null) {
							if (checkNode.isChecked()) {
								checkNode.setChecked(false);
								// Here 'this' is the anonymous KeyAdapter, so the event source is
								// the adapter rather than the list.
								CheckEvent oevent = new CheckEvent(this,checkNode);
								dispatchCheckEvent(oevent);
							} else {
								checkNode.setChecked(true);
								CheckEvent oevent = new CheckEvent(this,checkNode);
								dispatchCheckEvent(oevent);
							}

							repaint();
						}
					}
				}
			}
		});
	}
}
