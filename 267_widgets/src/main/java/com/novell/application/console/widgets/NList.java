package com.novell.application.console.widgets;

import com.novell.application.console.testing.C1Automation;
import com.objectspace.jgl.Array;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * A scroll pane that wraps a JList backed by NListDataModel and adds page, home and end
 * navigation, a type-ahead search and a command interface for automation. The JList, its model and
 * the scroll bar are created once in the constructor and never replaced.
 */
public class NList extends JScrollPane implements KeyListener, AdjustmentListener, C1Automation
 {
	
	/**
	 * Characters typed so far for the type-ahead search. searchTo shortens it to the last
	 * character when no match is found, and clears it when even that finds nothing.
	 */
	private String searchBuffer = "";
	private NListDataModel dataModel;
	private String lastChar;
	private JList list;
	private JScrollBar vsb;
	private int alignment = SwingConstants.LEFT;
	/**
	 * The far end of a shift-extended range in single-interval mode, or -1 when no range is being
	 * extended. Any key that is not shift-modified sets it back to -1.
	 */
	private int leadIndex;

	/**
	 * Returns an array of strings, each component of which represents the text
	 * of a selected NList node. If <code>getNumNodes()</code> is 0, this
	 * method returns null.
	 */
	public String[] getSelectedStrings() 
	{
		String[] retStrArray = null;
		if (getNumNodes() > 0) 
		{
			// getSelectedValues returns the selected cells in index order, so the strings come
			// back in list order.
			Object[] thingForList = list.getSelectedValues();
			retStrArray = new String[thingForList.length];
			for (int i = 0; i < thingForList.length; i++) 
			{
				NListNode node = (NListNode) thingForList[i];
				retStrArray[i] = node.toString();
			}
		}
		return retStrArray;
	}
	
	/**
	 * Returns the preferred size of the NList object.
	 * @return A dimension representing the preferred size.
	 */
	public Dimension getPreferredSize() 
	{
		return list.getPreferredSize();
	}
	
	/**
	 * Returns the minimum size of the NList object. This calls the
	 * <code>getPreferredSize()</code> method.
	 * @return A dimension representing the minimum size.
	 */
	public Dimension getMinimumSize() 
	{
		return getPreferredSize();
	}

	/**
	 * Returns the text label of the selected NList node. If
	 * <code>getNumNodes()</code> is 0, this method returns null.
	 * @return A String, or <code>null</code> if there are no NList nodes.
	 */
	public String getSelectedString() 
	{
		String retStr = null;
		if (getNumNodes() > 0) 
		{
			// With nodes present but nothing selected, getSelectedValue returns null and the next
			// line throws a NullPointerException. The listGetSelectedItem command catches that
			// case.
			NListNode node = (NListNode) list.getSelectedValue();
			retStr = node.toString();
		}
		return retStr;
	}
	
	/**
	 * KeyPressed handler for the navigation and incremental paging included
	 * with the NList class.
	 */
	public void keyPressed(KeyEvent e) 
	{
		// The page size comes from the scroll bar's block increment, so a page is measured in the
		// scroll bar's units.
		Object src = e.getSource();
		// handle the navigation keys...
		switch (e.getKeyCode()) 
		{
			case KeyEvent.VK_PAGE_UP: 
			{
				int lastIdx = list.getSelectedIndex();
				int pageSize = vsb.getBlockIncrement();
				int nextIdx = lastIdx - pageSize;
				if (e.isShiftDown()) 
				{
					if (list.getSelectionMode() == ListSelectionModel.SINGLE_INTERVAL_SELECTION) 
					{
						// If leadIndex is still -1, setSelectionInterval below gets -1 as its
						// lead, so the range only starts to grow on a later press once leadIndex
						// has been set.
						if (leadIndex != -1) 
						{
							leadIndex -= pageSize;
							leadIndex = Math.max(0, leadIndex);
						}
						// The anchor is the current selected index, so a range built over several
						// presses keeps its start.
						list.setSelectionInterval(lastIdx, leadIndex);
						list.ensureIndexIsVisible(leadIndex);
						break;
					} 
					else 
					{
						// Outside single-interval mode the selection is put back and the event
						// consumed, so shift+page leaves the selection unchanged.
						list.setSelectedIndex(lastIdx);
						e.consume(); //prevent the jlist from acting on the shift+pageup and pagedown keys
					}
				} 
				else 
				{
					leadIndex = -1;
					// For example, with the selection at 30 and a block increment of 10, the new
					// index is 20. A result of 0 or less goes to the top row instead.
					if (nextIdx > 0) 
					{
						//pageup a page
						list.setSelectedIndex(nextIdx);
						// Showing the row above the new selection keeps one row of context in
						// view.
						list.ensureIndexIsVisible(nextIdx - 1);
					} 
					else 
					{
						//pageup to top
						list.setSelectedIndex(0);
						list.ensureIndexIsVisible(0);
					}
				}
				break;
			}
			case KeyEvent.VK_PAGE_DOWN: 
			{
				int lastIdx = list.getSelectedIndex();
				int pageSize = vsb.getBlockIncrement();
				int nextIdx = lastIdx + pageSize;
				if (e.isShiftDown()) 
				{
					if (list.getSelectionMode() == ListSelectionModel.SINGLE_INTERVAL_SELECTION) 
					{
						if (leadIndex != -1) 
						{
							leadIndex += pageSize;
							// This clamps to the last row. On an empty list it gives -1.
							leadIndex = Math.min(leadIndex, dataModel.getSize() - 1);
						}
						list.setSelectionInterval(lastIdx, leadIndex);
						list.ensureIndexIsVisible(leadIndex);
						break;
					} 
					else 
					{
						list.setSelectedIndex(lastIdx);
						e.consume(); //prevent the jlist from acting on the shift+pageup and pagedown keys
					}
				} 
				else 
				{
					leadIndex = -1;
					// For example, with 50 rows, the selection at 45 and a page of 10, the new
					// index would be 55, so the selection goes to row 49 instead.
					if (nextIdx < dataModel.getSize()) 
					{
						//pagedown a page
						list.setSelectedIndex(nextIdx);
						list.ensureIndexIsVisible(nextIdx - 1);
					} 
					else 
					{
						//pagedown to bottom
						int lastVisible = dataModel.getSize() - 1;
						list.setSelectedIndex(lastVisible);
						list.ensureIndexIsVisible(lastVisible);
					}
				}
				break;
			}
			case KeyEvent.VK_END: 
			{
				int lastIdx = list.getSelectedIndex();
				// On an empty list this is -1, and both setSelectedIndex and ensureIndexIsVisible
				// receive -1.
				int lastVisible = dataModel.getSize() - 1;
				if (e.isShiftDown()) 
				{
					if (list.getSelectionMode() == ListSelectionModel.SINGLE_INTERVAL_SELECTION) 
					{
						//select everything between the selected node and the last one
						leadIndex = lastVisible;
						list.setSelectionInterval(lastIdx, leadIndex);
						list.ensureIndexIsVisible(leadIndex);
						break;
					} 
					else 
					{
						list.setSelectedIndex(lastIdx);
						e.consume(); //prevent the jlist from acting on the shift+end and home keys
					}
				} 
				else 
				{
					leadIndex = -1;
					list.setSelectedIndex(lastVisible);
					list.ensureIndexIsVisible(lastVisible);
				}
				break;
			}
			case KeyEvent.VK_HOME: 
			{
				int lastIdx = list.getSelectedIndex();
				int lastVisible = dataModel.getSize() - 1;
				if (e.isShiftDown()) 
				{
					if (list.getSelectionMode() == ListSelectionModel.SINGLE_INTERVAL_SELECTION) 
					{
						//select everything between the selected node and the first one
						leadIndex = 0;
						list.setSelectionInterval(lastIdx, leadIndex);
						list.ensureIndexIsVisible(leadIndex);
						break;
					} 
					else 
					{
						list.setSelectedIndex(lastIdx);
						e.consume(); //prevent the jlist from acting on the shift+end and home keys
					}
				} 
				else 
				{
					leadIndex = -1;
					list.setSelectedIndex(0);
					list.ensureIndexIsVisible(0);
				}
				break;
			}
			case KeyEvent.VK_UP: 
			{
				// In single-selection mode, shift+arrow must not move or extend the selection, so
				// the current index is set again and the event consumed.
				if (e.isShiftDown() && list.getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) 
				{
					// keep the current selection and consume the
					// event to prevent the JList from extending the selection
					list.setSelectedIndex(list.getSelectedIndex());
					e.consume();
				}
				break;
			}
			case KeyEvent.VK_DOWN: 
			{
				if (e.isShiftDown() && list.getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) 
				{
					// keep the current selection and consume the
					// event to prevent the JList from extending the selection
					list.setSelectedIndex(list.getSelectedIndex());
					e.consume();
				}
				break;
			}
			
			default: 
			{
				// Keys with only an ALT, CTRL or META modifier are ignored;
				// all others feed the type-ahead search.
				int mods = e.getModifiers();
				// The modifiers must equal one mask exactly. Shift combined with Ctrl, for
				// example, still reaches the type-ahead search.
				if (mods == InputEvent.ALT_MASK 
						|| mods == InputEvent.CTRL_MASK 
						|| mods == InputEvent.META_MASK) 
				{
					break;
				} 
				else 
				{
					leadIndex = -1;
					// keyPressed only receives KEY_PRESSED events, so this test always holds. The
					// char comes from getKeyChar, so keys with no character are filtered out by
					// isValidCharacter.
					if (e.getID() == KeyEvent.KEY_PRESSED) 
					{
						char ch = e.getKeyChar();
						if (isValidCharacter(ch)) 
						{
							lastChar = "" + ch;
							searchBuffer += lastChar;
							searchTo(searchBuffer);
						}
					}
				}
			}
		}
	}
	
	/** KeyReleased handler; not used. */
	public void keyReleased(KeyEvent e) 
	{}
	
	/** KeyTyped handler; not used. */
	public void keyTyped(KeyEvent e) 
	{}
	
	/** NList.adjustmentValueChanged is a void method. */
	public void adjustmentValueChanged(AdjustmentEvent e) 
	{}
	
	/**
	 * SearchTo will find the next match.
	 * @param searchStr  The charecter representation of the element to search
	 * for.
	 * @return Whether the search scored any results.
	 */
	public boolean searchTo(String searchStr) 
	{
		int start = Math.max(list.getSelectedIndex(), 0);
		// The search starts at the selected row itself, so a growing prefix that still matches the
		// current row keeps it selected.
		int foundCell = dataModel.find(start, searchStr);
		if (foundCell != -1) 
		{
			//found in the next part of the list
			list.setSelectedIndex(foundCell);
			list.ensureIndexIsVisible(foundCell);
			return true;
		} 
		else 
		{
			//found from the start of the list
			foundCell = dataModel.find(0, searchStr);
			if (foundCell != -1) 
			{
				list.setSelectedIndex(foundCell);
				list.ensureIndexIsVisible(foundCell);
				return true;
			} 
			else if (lastChar != null) 
			{
				searchBuffer = lastChar.toLowerCase();
				// The single-character retry starts at the next row so that repeating a letter
				// cycles through the entries beginning with it. Past the last row it wraps to 0.
				if (start + 1 < dataModel.getSize()) {
					start++;
				} else {
					start = 0;
				}
				int charCell = dataModel.find(start, searchBuffer);
				if (charCell != -1) 
				{
					//found in the next part of the list
					list.setSelectedIndex(charCell);
					list.ensureIndexIsVisible(charCell);
					return true;
				}
				//found from the start of the list
				charCell = dataModel.find(0, searchBuffer);
				if (charCell != -1) 
				{
					list.setSelectedIndex(charCell);
					list.ensureIndexIsVisible(charCell);
					return true;
				}
				//not found, reset search buffer
				searchBuffer = "";
				return false;
			} 
			else 
			{
				return false;
			}
		}
		
	}

	/**
	 * Returns whether the specified char is accepted for the type-ahead search.
	 * @param ch  Values accepted: letters, marks, digits and other numbers,
	 * spaces, line and paragraph separators, format characters, punctuation,
	 * and symbols.
	 * @return true if accepted; false otherwise.
	 */
	static boolean isValidCharacter(char ch) 
	{
		boolean ok = true;
		switch(Character.getType(ch)) 
		{
			case Character.UPPERCASE_LETTER: 
			{
				break;
			}
			case Character.LOWERCASE_LETTER: 
			{
				break;
			}
			case Character.MODIFIER_LETTER: 
			{
				break;
			}
			case Character.OTHER_LETTER: 
			{
				break;
			}
			case Character.NON_SPACING_MARK: 
			{
				break;
			}
			case Character.ENCLOSING_MARK: 
			{
				break;
			}
			case Character.COMBINING_SPACING_MARK: 
			{
				break;
			}
			case Character.DECIMAL_DIGIT_NUMBER: 
			{
				break;
			}
			case Character.LETTER_NUMBER: 
			{
				break;
			}
			case Character.OTHER_NUMBER: 
			{
				break;
			}
			case Character.LINE_SEPARATOR: 
			{
				break;
			}
			case Character.PARAGRAPH_SEPARATOR: 
			{
				break;
			}
			case Character.FORMAT: 
			{
				break;
			}
			case Character.DASH_PUNCTUATION: 
			{
				break;
			}
			case Character.START_PUNCTUATION: 
			{
				break;
			}
			case Character.END_PUNCTUATION: 
			{
				break;
			}
			case Character.CONNECTOR_PUNCTUATION: 
			{
				break;
			}
			case Character.OTHER_PUNCTUATION: 
			{
				break;
			}
			case Character.MATH_SYMBOL: 
			{
				break;
			}
			case Character.CURRENCY_SYMBOL: 
			{
				break;
			}
			case Character.MODIFIER_SYMBOL: 
			{
				break;
			}
			case Character.OTHER_SYMBOL: 
			{
				break;
			}
			default: 
			{
				if (ch == ' ') 
				{
					ok = true;
				} else 
				{
					ok = false;
				}
				break;
			}
		}
		return ok;
	}

	/**
	 * Adds a new node to the NList.
	 * @param newNode A new NListNode object to be added to the NList.
	 */
	public void addNode(NListNode newNode) 
	{
		dataModel.addNode(newNode);
	}

	/**
	 * Adds a new node to the NList.
	 * @param strLabel The String label of the NList node.
	 * @param icon     An Image object for use as the image for the NList node.
	 */
	public void addNode(String strLabel, Image icon) 
	{
		// new ImageIcon(icon) wraps the image so the node can use it as an Icon.
		NListNode temp = new NListNode(strLabel, new ImageIcon(icon), alignment);
		dataModel.addNode(temp);
	}

	/**
	 * Adds a new node to the NList.
	 * @param newNodeStr The String label of the NList node.
	 */
	public void addNode(String newNodeStr) 
	{
		NListNode temp = new NListNode(newNodeStr, alignment);
		dataModel.addNode(temp);
	}

	/**
	 * Adds a new node to the NList.
	 * @param node The String label of the NList node.
	 * @param icon The Icon object for use as the image for the NList node.
	 */
	public void addNode(String node, Icon icon) 
	{
		NListNode temp = new NListNode(node, icon, alignment);
		dataModel.addNode(temp);
	}

	/**
	 * Sets the nodes of the NList to a previously composed Vector of NListNode
	 * elements.
	 * @param theNodes The vector of NListNode elements to assign to the NList.
	 */
	public void setNodes(Vector theNodes) 
	{
		dataModel.setNodes(theNodes);
	}

	/**
	 * Adds nodes to the NList.
	 * @param theNodes The vector of NListNode elements to add to the NList.
	 */
	public void addNodes(Vector theNodes) 
	{
		dataModel.addNodes(theNodes);
	}

	/**	 
	 * Adds nodes to the NList.
	 * @param theNodes The array of NListNode elements to add to the NList.
	 */
	public void addNodes(Array theNodes) 
	{
		// Copies the array into a Vector in index order so that the Vector overload of the model
		// can be reused.
		Vector vector = new Vector(theNodes.size());
		for (int i = 0; i < theNodes.size(); i++) 
		{
			vector.addElement(theNodes.at(i));
		}
		dataModel.addNodes(vector);
	}

	/**
	 * Returns the total number of nodes in the NList.
	 * @return The total number of nodes in the NList object.
	 */
	public int getNumNodes() 
	{
		return dataModel.getSize();
	}

	/**
	 * Returns an array of NListNode objects contained in the NList.
	 * @return An array of NListNode objects. If the NList is empty, the length
	 * of the array will be 0.
	 */
	public NListNode[] getNodes() 
	{
		NListNode[] temp = new NListNode[getNumNodes()];
		for (int i = 0; i < temp.length; i++) 
		{
			// getNodeAt wraps raw String elements in new NListNode objects each time, so the
			// entries returned here may be fresh copies rather than the stored objects.
			temp[i] = getNodeAt(i);
		}
		return temp;
	}

	/**
	 * Returns the number of selected nodes in the NList.
	 * @return The number of selected nodes in the NList.
	 */
	public int getNumSelectedNodes() 
	{
		int numNodes = 0;
		if (getNumNodes() == 0) 
		{
			return numNodes;
		}
		int[] nodesSelected = list.getSelectedIndices();
		if (nodesSelected == null) 
		{
			return numNodes;
		}
		return nodesSelected.length;
	}

	/**
	 * Returns the NListNode element at the given index. 
	 * @param indexToReturn The index of the specified node.
	 * @return The specified NListNode element.
	 */
	public NListNode getNodeAt(int indexToReturn) 
	{
		return (NListNode) dataModel.getElementAt(indexToReturn);
	}

	/**
	 * Returns the selected NListNode object.
	 * @return The selected NListNode object.
	 */
	public NListNode getSelectedNode() 
	{
		// With no selection the index is -1 and getElementAt returns null.
		return getNodeAt(list.getSelectedIndex());
	}

	/**
	 * Returns an array of NListNode objects that are currently selected in the 
	 * NList.
	 * @return An array of NListNode objects.
	 */
	public NListNode[] getSelectedNodes() 
	{
		// getSelectedIndices returns an empty array when nothing is selected, so the result is
		// then empty.
		int[] nodesSelected = list.getSelectedIndices();
		NListNode[] result = new NListNode[nodesSelected.length];
		for (int i = 0; i < nodesSelected.length; i++) 
		{
			result[i] = getNodeAt(nodesSelected[i]);
		}
		return result;
	}

	/**
	 * Inserts a node into the NList at the specified index.
	 * @param newNode The NListNode object to be inserted.
	 * @param index   An integer value representing the index where the node is
	 * to be inserted.
	 */
	public void insertNodeAt(NListNode newNode, int index) 
	{
		dataModel.insertNodeAt(newNode, index);
	}

	/**
	 * Removes the first occurrence of a node from the NList.
	 * @param node The NListNode object to remove.
	 */
	public void removeNode(NListNode node) 
	{
		dataModel.removeNode(node);
	}

	/**
	 * Removes the node at the specified index.
	 * @param index The index of the node to remove.
	 */
	public void removeNodeAt(int index) 
	{
		// This removes the single range [index, index].
		dataModel.removeNodesAt(index, index);
	}

	/**
	 * Removes all NListNodes whose index is between the provided
	 * start and end indices.
	 * @param start The starting (lower) index of the range of nodes to remove.
	 * @param end   The ending (higher) index of the range of nodes to remove.
	 */
	public void removeNodesAt(int start, int end) 
	{
		dataModel.removeNodesAt(start, end);
	}

	/**
	 * Removes all nodes from the NList.
	 */
	public void removeAllNodes() 
	{
		dataModel.removeAllNodes();
	}

	/**
	 * Sorts the nodes by their string values.
	 */
	public void sort() 
	{
		dataModel.sort();
	}

	/**
	 * Sorts the nodes using a collator. This is slower than
	 * <code>sort()</code>.
	 */
	public void slowSort() 
	{
		dataModel.slowSort();
	}

	/**
	 * Returns the contained JList.
	 */
	public JList getList()
	{
		return list;
	}
	
	/**
	 * Returns the selected index for the contained JList
	 */
	public int getSelectedIndex()
	{
		return list.getSelectedIndex();
	}
	
	/**
	 * Sets the selected index for the contained JList
	 */	
	public void setSelectedIndex(int index)
	{
		list.setSelectedIndex(index);
	}
	
	/**
	 * Gets the selected value for the contained JList
	 */	
	public Object getSelectedValue()
	{
		return list.getSelectedValue();
	}
	
	/**
	 * Gets the selection mode for the contained JList
	 */	
	public int getSelectionMode()
	{
		return list.getSelectionMode();
	}
	
	/**
	 * Sets the selection mode for the contained JList
	 */
	public void setSelectionMode(int mode)
	{
		list.setSelectionMode(mode);
	}
	
	/**
	 * Sets the cell renderer for the contained JList
	 */	
	public void setCellRenderer(ListCellRenderer rend)
	{
		list.setCellRenderer(rend);
	}
	
	/**
	 * Clears the selection for the contained JList
	 */		
	public void clearSelection()
	{
		list.clearSelection();
	}
	
	/**
	 * Sets the visible row count for the contained JList
	 */		
	public void setVisibleRowCount(int rows)
	{
		list.setVisibleRowCount(rows);
	}
	
	/** 
	 * Invokes the desired NList functionality.  
	 * @param v  A vector of arguments used for executing desired functionality.
	 * Supported functions: listFind, listGetCount, listGetItems, 
	 * listGetSelectedItems, listGetSelectedItem, listMultiSelect, listSelectAll, 
	 * listSelect, listUnselectAll.
	 *
	 * listFind -- 
	 * Syntax 1: first param=command "listFind", second param=String value
	 * to find.
	 *
	 * listGetCount --
	 * Syntax 1: first param=command "listGetCount".
	 *
	 * listGetItems --
	 * Syntax 1: first param=command "listGetItems".
	 *
	 * listGetSelectedItems --
	 * Syntax 1: first param=command "listGetSelectedItems".
	 *
	 * listGetSelectedItem --
	 * Syntax 1: first param=command "listGetSelectedItem".
	 *
	 * listMultiSelect --
	 * Syntax 1: first param command "listMultiSelect", following param(s):
 	 * String values to be highlighted in the NList.
	 *
	 * listSelectAll --
	 * Syntax 1: first param command is "listSelectAll".
	 *
	 * listSelect --
	 * Syntax 1: first param command is "listSelect", second param String or
	 * integer:
	 *
	 * If Str value is provided, it assumes it needs to find that item in the list
	 * displayed and selects the item representing that Str.
	 * If integer is passed, it selects the item at that index.
	 *
	 * listUnselectAll --
	 * Syntax 1: first param command is "listUnselectAll".
	 *
	 * @return <code>Vector</code> Returns a Vector with any return values
	 * needed by the invoker.
	 */
	public Vector c1AutomationInvoke(Vector v)
	{
		Vector retVect = new Vector();

		//Return the command set this object is associated with.
		if(v == null)
		{
			retVect.addElement("listFind");
			retVect.addElement("listGetCount");
			retVect.addElement("listGetItems");
			retVect.addElement("listGetSelectedItems");
			retVect.addElement("listGetSelectedItem");
			retVect.addElement("listMultiSelect");
			retVect.addElement("listSelectAll");
			retVect.addElement("listSelect");
			retVect.addElement("listUnselectAll");
			return retVect;
		}

		//Get the command argument
		String command = (String)v.elementAt(0);

		//Set the focus
		requestFocus();
	
		////////////////////////////////////////////////////////////////
		// listFind
		////////////////////////////////////////////////////////////////	
		if(command.equalsIgnoreCase("listFind"))
		{
			//if no nodes or items are present...return false
			int count = getNumNodes();
			// getNumNodes returns a size, which is never -1, so this branch and the similar count
			// checks below never run.
			if(count == -1)
			{
				retVect.addElement(new Boolean(false));
				return retVect;
			}
		
			NListNode[] items = getNodes();
			String str = (String)v.elementAt(1);
			boolean foundNode = false;
			for (int i = 0; i < items.length; i++)
			{
				// Matching ignores case and compares whole labels, unlike the prefix match used by
				// the type-ahead search.
				if(str.equalsIgnoreCase(items[i].toString())) 
				{
					foundNode = true;
					retVect.addElement(new Boolean(true));
					break;
				}
			}
			if(!foundNode)
			{
				retVect.addElement(new Boolean(false));
				retVect.addElement("Not found in Nlist: " + str);
			}
			return retVect;	
		}
		
		////////////////////////////////////////////////////////////////
		// listGetCount
		////////////////////////////////////////////////////////////////	
		else if(command.equalsIgnoreCase("listGetCount"))
		{
			int count = getNumNodes();
			if(count == -1)
			{
				retVect.addElement(new Integer(0));
				return retVect;
			}
			retVect.addElement(new Integer(count));			
		}

		////////////////////////////////////////////////////////////////
		// listGetItems
		////////////////////////////////////////////////////////////////
		else if(command.equalsIgnoreCase("listGetItems"))
		{
			int count = getNumNodes();
			if(count == -1)
			{
				retVect.addElement(new Integer(-1));
				retVect.addElement("No items located in NList");
			}
			String[] tempStr = new String[count];
			NListNode[] items = getNodes();
			for (int i = 0; i < tempStr.length; i++)
			{
				tempStr[i] = new String(items[i].toString());
			}
			retVect.addElement(tempStr);
			return retVect;
		}

		////////////////////////////////////////////////////////////////
		// listGetSelectedItems
		////////////////////////////////////////////////////////////////
		else if(command.equalsIgnoreCase("listGetSelectedItems"))
		{
			NListNode[] selectedNodes = getSelectedNodes();
			// When nothing is selected, the error pair is added, and the loop below adds nothing
			// more.
			if(selectedNodes.length == 0)
			{
				retVect.addElement(new Integer(-1));
				retVect.addElement("No items were selected in NList");
			}
			for (int i = 0; i < selectedNodes.length; i++)
			{
				retVect.addElement(selectedNodes[i].toString());			
			}
			return retVect;
		}

		////////////////////////////////////////////////////////////////
		// listGetSelectedItem
		////////////////////////////////////////////////////////////////		
		else if(command.equalsIgnoreCase("listGetSelectedItem"))
		{
			String selectedItem;
			try
			{
				selectedItem = getSelectedString();
			}
			catch(NullPointerException npe)
			{
				retVect.addElement(new Integer(-1));
				retVect.addElement("No item selected in specified NList");
				return retVect;
			}
			retVect.addElement(selectedItem);
		}

		////////////////////////////////////////////////////////////////
		// listMultiSelect
		////////////////////////////////////////////////////////////////
		else if(command.equalsIgnoreCase("listMultiSelect"))
		{
			JList nlist = list;
			Vector vect = new Vector();
			if(getSelectionMode() != ListSelectionModel.MULTIPLE_INTERVAL_SELECTION)
			{
				retVect.addElement(new Integer(-1));
				retVect.addElement("NList does not support multiple selection");
				return retVect;
			}
			String temp;
			// Labels that match no node are skipped without any report. Each label selects only
			// the first node that matches it.
			for(int z = 1; z < v.size(); z++)
			{
				temp = (String)v.elementAt(z);
				for(int j=0; j <getNumNodes(); j++)
				{
					if(getNodeAt(j).toString().equalsIgnoreCase(temp)) 
					{
						vect.addElement(new Integer(j));
						break;
					}
				}

			}
			int[] tempInt = new int[vect.size()];
			for (int i = 0; i < tempInt.length; i++)
			{
				tempInt[i] = ((Integer)vect.elementAt(i)).intValue();
			}
			nlist.setSelectedIndices(tempInt);
			return retVect;
		}

		////////////////////////////////////////////////////////////////		
		// listSelectAll
		////////////////////////////////////////////////////////////////	
		else if(command.equalsIgnoreCase("listSelectAll"))
		{
			if(getSelectionMode() != ListSelectionModel.MULTIPLE_INTERVAL_SELECTION)
			{
				retVect.addElement(new Integer(-1));
				retVect.addElement("This NList does not support multiple selection");
				return retVect;
			}
			int[] temp = new int[getNumNodes()];
			for(int i=0; i<temp.length; i++)
			{
				temp[i]=i;
			}
			list.setSelectedIndices(temp);
			return retVect;
		}

		////////////////////////////////////////////////////////////////
		// listSelect
		////////////////////////////////////////////////////////////////
		else if(command.equalsIgnoreCase("listSelect"))
		{
			//if there are no items...return error
			int count = getNumNodes();
			if(count == -1)
			{
				retVect.addElement(new Integer(-1));
				retVect.addElement("No items located in this NList");
				return retVect;
			}
			// A String argument is looked up by label, ignoring case, and the first match is
			// selected. An Integer argument selects that index directly.
			if(v.elementAt(1) instanceof String)
			{
				String str = (String)v.elementAt(1);
				for(int i=0; i<getNumNodes(); i++)
				{
					if(getNodeAt(i).toString().equalsIgnoreCase(str))
					{
						retVect.addElement(new Boolean(true));
						list.setSelectedIndex(i);
						return retVect;
					}
				}
				retVect.addElement(new Integer(-1));
				retVect.addElement("Item does not exist in NList: " + (String)v.elementAt(1));
				return retVect;
			}
			else if(v.elementAt(1) instanceof Integer)
			{
				int i = ((Integer)v.elementAt(1)).intValue();

				int maxSize = getNumNodes();
				if(maxSize == -1)
				{
					retVect.addElement(new Integer(-1));
					retVect.addElement("No items located in specified NList");
					return retVect;
				}
				// Only the upper bound is checked. A negative index is passed on to
				// setSelectedIndex.
				if(i > maxSize-1)
				{
					retVect.addElement(new Integer(-1));
					retVect.addElement("IndexOutOfBounds error. Only " + maxSize + " items detected in list");
					return retVect;
				}
				list.setSelectedIndex(i);
			}
			else
			{
				retVect.addElement(new Integer(-1));
				retVect.addElement("Invalid argument to NList::listSelect");
			}
			return retVect;			
		}

		////////////////////////////////////////////////////////////////
		// listUnselectAll
		////////////////////////////////////////////////////////////////
		else if(command.equalsIgnoreCase("listUnselectAll"))
		{
			clearSelection();
			return retVect;			
		}

		////////////////////////////////////////////////////////////////
		// error
		////////////////////////////////////////////////////////////////		
		else
		{
			//Signal an error to the framework.
			retVect.addElement(new Integer(-1));
			retVect.addElement(command + " not supported in NList::c1AutomationInvoke override");
			return retVect;			
		}
		return retVect;
	}
		
	/** Initializes a new instance of the NList class with the default model.  */
	public NList() 
	{
		// Create things the NListDataModel and JList will need.
		list = new JList();
		getViewport().setView(list);
		// setup the vertical scroller with its adjustment listener.
		vsb = getVerticalScrollBar();
		// One scroll unit is one text line of the list's font.
		FontMetrics fm = getFontMetrics(list.getFont());
		vsb.setUnitIncrement( fm.getHeight() );
		vsb.addAdjustmentListener(this);
		list.addKeyListener(this);
		list.setCellRenderer(new NListRenderer());
		// The model is built with an empty vector, and the constructors that take data fill it
		// afterwards through setNodes.
		dataModel = new NListDataModel(new Vector());
		list.setModel(dataModel);
		list.setBorder(new BevelBorder(BevelBorder.LOWERED));
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.setDoubleBuffered(true);
		list.setSelectedIndex(0);
	}

	/**
	 * Initializes a new instance of the NList class with a default model
	 * containing the provided elements.
	 * @param data A vector of string labels and/or NListNodeS, for example:
	 * Vector data = new Vector(); data.add("string");
	 */
	public NList(Vector data)
	{
		this();
		dataModel.setNodes(data);
	}

	/**
	 * Initializes a new instance of the NList class with a default model
	 * containing the provided elements.
	 * @param data An array of NListNodeS.
	 */
	public NList(NListNode[] data)
	{
		this();
		dataModel.setNodes(data);
	}
}
