package com.novell.admin.snapins.find;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.widgets.NCheckBoxList;
import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.adapters.ObjectArray;
import com.objectspace.jgl.algorithms.Sorting;
import com.objectspace.jgl.predicates.LessCollator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class FilterPanel extends JPanel implements MouseListener, KeyListener
{
	public static final int COMPONENT_WIDTH = 250;
	public static final int COMPONENT_HEIGHT = 21;
	private Shell shell;
	private ResultModifier resultModifier;
	//---- variables set from the passed in resultModifier
	private ResultModifierFilterEntry[] rmfe;
	//----

	private ObjectEntry oe;

	private NSizedTextField findTF;
	private NCheckBoxList cbList;
	private Vector classListV;

	boolean paintCalled = false;

	private JScrollPane scroller;
	private JScrollBar vsb;

	private String searchBuffer = "";
	private String lastChar;
	private int leadIndex;

	public Insets getInsets()
	{
		return new Insets(5, 10, 0, 15);
	}

	private void init()
	{
		classListV = new Vector(50);; //for the object type check box list
		oe = shell.getTreeSelection();
	}

	private void layoutControls()
	{
		String filterPanelTitle = "";  //No panel title
		String filterPanelHelp = "";   //No help context link
		Container fullPanel = new JPanel(new NVerticalFlowLayout(true, 7));

		Container filterPanel = NConeFactory.novellJPanel(fullPanel, filterPanelTitle, filterPanelHelp);

		Container findWhatPanel = new JPanel(new BorderLayout());

		findWhatPanel = NConeFactory.novellJPanel(findWhatPanel, "", ""); //No title nor link here

		String nameFilter = null;

		if (resultModifier == null)
		{
			nameFilter = "*";
		}
		else
		{
			// Only the first filter entry is used; a non-null resultModifier whose getFilters
			// returns null or an empty array fails here.
			nameFilter = rmfe[0].getNameFilter();
		}

		findTF =
			new NSizedTextField(nameFilter, 64)
			{
				public Dimension getPreferredSize()
				{
					return new Dimension(FilterPanel.COMPONENT_WIDTH,
										 FilterPanel.COMPONENT_HEIGHT );
				}
			};

		findTF.setEditable(true);

		JLabel label = new JLabel();

		findWhatPanel.add(label, BorderLayout.NORTH);
		findWhatPanel.add(findTF, BorderLayout.SOUTH);
		NConeFactory.makeRelation(label,findTF);

		Container ofTypePanel = new JPanel(new BorderLayout());
		ofTypePanel = NConeFactory.novellJPanel(ofTypePanel, "", "");

		label = new JLabel();
		ofTypePanel.add(label, BorderLayout.NORTH);
		cbList = new NCheckBoxList();
		scroller = new JScrollPane(cbList)
				   {
					   public Dimension getPreferredSize()
					   {
						   return new Dimension(FilterPanel.COMPONENT_WIDTH, 200);
					   }
				   };
		vsb = scroller.getVerticalScrollBar();

		cbList.addElements(classListV);

		ofTypePanel.add(scroller, BorderLayout.SOUTH);

		Loc.setText(label, cbList, find.getString("objectTypeKey"));

		// label all the components
		findTF.setName("Find");
		cbList.setName("List");

		//put the two main controls in the filter panel
		filterPanel.add(findWhatPanel);
		filterPanel.add(ofTypePanel);

		this.add(filterPanel);

		cbList.addMouseListener(this);
		cbList.addKeyListener(this);
		findTF.addKeyListener(this);
	}

	/**
	 * Builds the check box nodes: an "[All types(*)]" node first, then every type name of the
	 * selected tree object sorted with a collator, each checked only when it appears in the first
	 * filter entry's type filter.
	 */
	private void initClassList()
	{

		//used only when a resultModifier is available via Find
		String[] objectTypes = null;

		if ((resultModifier != null) && (rmfe != null))
		{
			objectTypes = rmfe[0].getTypeFilter();
		}

		ObjectType[] objectTypes1 = null;

		if (oe != null)
		{
			try
			{
				objectTypes1 = oe.getNamespace().getObjectTypes(oe);
			}
			catch (SnapinException ex)
			{}
		}

		if (objectTypes1 != null)
		{
			String[] otStrings = null;

			otStrings = new String[objectTypes1.length];

			for (int i = 0; i < objectTypes1.length; i++)
			{
				otStrings[i] = objectTypes1[i].getName();
			}

			//sort the type names for the class list.
			ObjectArray classList = new ObjectArray(otStrings);

			Sorting.sort(classList, new LessCollator());

			// All types starts checked when there is no result modifier or when the modifier
			// carries no type filter; otherwise the listed types are checked instead.
			if (resultModifier == null)
				classListV.addElement(new NCheckBoxListNode("[All types(*)]", true));
			else if ((objectTypes == null) && (rmfe != null))
				classListV.addElement(new NCheckBoxListNode("[All types(*)]", true));
			else
				classListV.addElement(new NCheckBoxListNode("[All types(*)]", false));

			String sval;

			for (int i = 0; i < classList.size(); i++)
			{
				sval = (String)classList.at(i);

				if ((resultModifier == null) && (rmfe == null))
					classListV.addElement(new NCheckBoxListNode(sval, false));
				else
				{
					boolean addme = false;

					if (objectTypes != null)
					{
						for (int ii = 0; ii < objectTypes.length; ii++)
						{
							if (objectTypes[ii].equals(classList.at(i)))
								addme = true;

							if (addme == true)
								break;
						}
					}

					classListV.addElement(new NCheckBoxListNode(sval, addme));
				}
			}
		}
	}

	public String getNameFilter()
	{
		return findTF.getText();
	}


	public String[] getSelectedTypeFilter()
	{
		Vector checkedNodes = cbList.getCheckedNodes();

		String[] types = new String[checkedNodes.size()];

		for (int ii = 0; ii < checkedNodes.size(); ii++)
		{
			types[ii] = ((NCheckBoxListNode)checkedNodes.elementAt(ii)).getText();
		}

		return types;
	}


	public void mouseEntered(MouseEvent e)
	{
	}


	public void mouseExited(MouseEvent e)
	{
	}


	public void mousePressed(MouseEvent e)
	{
	}


	public void mouseReleased(MouseEvent e)
	{
		if (e.getSource() == cbList)
			checkListNode();
	}


	/**
	 * Keeps at least one node checked and keeps All types exclusive: checking All clears the other
	 * checked nodes, checking a type clears All, and leaving nothing checked re-checks All.
	 */
	private void checkListNode()
	{
		int selectedIndex = cbList.getSelectedIndex();

		if (selectedIndex == -1)
			//no node clicked or work to do with enter key
			return;

		//What we want is if null then set */All first.
		Vector allNodes = cbList.getAllNodes(); //the entire nodelist
		Vector checkedNodes = cbList.getCheckedNodes(); //the check nodes

		// Reached after the click has already toggled the node, so an unchecked non-zero node
		// means a type was just cleared.
		if ((selectedIndex != 0) && !((NCheckBoxListNode)allNodes.elementAt(selectedIndex)).isChecked())
		{
			//a type was unchecked: fall back to */All only when nothing is left checked
			if (checkedNodes.size() == 0)
			{
				((NCheckBoxListNode)allNodes.elementAt(0)).setChecked(true);
				repaint();
			}

			return;
		}

		if (selectedIndex == 0)
		{
			//*/All is selected

			NCheckBoxListNode allNodesAll = (NCheckBoxListNode)allNodes.elementAt(selectedIndex);

			if (allNodesAll.isChecked() == true) //ie new *All is checked?
			{
				//since this becomes true, then uncheck any other checked items
				for (int ii = 1; ii < checkedNodes.size(); ii++)
				{
					((NCheckBoxListNode)checkedNodes.elementAt(ii)).setChecked(false);
				}
			}
			else
			{
				//since it set to false, then set to true since this cannot be null
				//ie if xxx were checked then it is okay
				if (checkedNodes.size() == 0)
				{
					allNodesAll.setChecked(true);
				}
			}
		}
		else
		{
			//See if there are other items checked-- if not set */All to true

			NCheckBoxListNode allNodesAll = (NCheckBoxListNode)allNodes.elementAt(0);

			if (checkedNodes.size() == 0)
			{
				//set *All to true
				allNodesAll.setChecked(true);
			}
			else if (allNodesAll.isChecked() == true)
			{
				//set *All to false
				allNodesAll.setChecked(false);
			}
		} //END of else for selectedIndex != 0

		repaint();
	}

	public void paint(Graphics g)
	{
		super.paint(g);

		if (paintCalled == false)
		{
		}
	}


	public void mouseClicked(MouseEvent e)
	{}


	public void keyReleased(KeyEvent e)
	{
		Object o = e.getSource();
		int code = e.getKeyCode();

		switch (code)
		{
			case KeyEvent.VK_SPACE: //& 32

				if (o == cbList)
					//Toggle check item in list
					checkListNode();

				break;
		} //switch
	}


	public void keyTyped(KeyEvent e)
	{
	}


	/**
	 * Handles list navigation by hand: Shift with Up or Down keeps the current selection in single
	 * selection mode, and Page Up or Page Down move by the scroll bar's block increment, clamped
	 * to the first or last node.
	 */
	public void keyPressed(KeyEvent e)
	{
		Object o = e.getSource();

		if (o == findTF)
		{
			int code = e.getKeyCode();

			switch (code)
			{
				case KeyEvent.VK_ENTER: //& 10

				case KeyEvent.VK_ESCAPE: //& 27

					// pass Enter and Escape on to the panel's key handling
					processKeyEvent(e);
					break;
			}
		}
		else if (o == cbList)
		{
			int keyCode = e.getKeyCode();

			switch (keyCode)
			{
				case KeyEvent.VK_UP: //&38

					//
					// Ignore lead selection for single selection
					//
					if ( (e.isShiftDown()) && (cbList.getSelectionMode() ==
											   ListSelectionModel.SINGLE_SELECTION))
					{
						int index = cbList.getSelectedIndex();
						// Shift keeps the current selection
						cbList.setSelectedIndex(index);
						e.consume();
					}

					break;

				case KeyEvent.VK_DOWN: //&40

					//
					// Ignore lead selection for single selection
					//
					if ( (e.isShiftDown()) && (cbList.getSelectionMode() ==
											   ListSelectionModel.SINGLE_SELECTION))
					{
						int index = cbList.getSelectedIndex();
						// Shift keeps the current selection
						cbList.setSelectedIndex(index);
						e.consume();
					}

					break;

				case KeyEvent.VK_PAGE_UP: //&33

					int page_up_index = cbList.getSelectedIndex();
					int blockIncr = vsb.getBlockIncrement();
					// With the selection at 30 and a block increment of 10 this gives 20; a result
					// of 0 or less selects the first node instead.
					int maxIdx = page_up_index - blockIncr;

					if (e.isShiftDown())
						//
						// Lead selection is used only for single interval selection
						//
						if (cbList.getSelectionMode() !=
							ListSelectionModel.SINGLE_INTERVAL_SELECTION)
						{
							// Shift keeps the current selection
							cbList.setSelectedIndex(page_up_index);
							e.consume();
						}
						else
						{
							// If we have a valid lead selection
							if (leadIndex != -1)
								leadIndex = Math.max(0, leadIndex - blockIncr);

							// leadIndex may still be -1 here when no Shift selection has started,
							// and that -1 is passed on as the interval end.
							cbList.setSelectionInterval(page_up_index, leadIndex);
							// Make the lead visible.
							cbList.ensureIndexIsVisible(leadIndex);
						}
					else
					{
						// No longer started from Shift selection
						leadIndex = -1;

						if (maxIdx > 0)
						{
							cbList.setSelectedIndex(maxIdx);

							// allows full view of selection in view v pagedown/up
							cbList.ensureIndexIsVisible(maxIdx - 1);
						}
						else
						{
							cbList.setSelectedIndex(0);

							cbList.ensureIndexIsVisible(0);
						}
					}

					break;

				case KeyEvent.VK_PAGE_DOWN: //&34

					int page_down_index = cbList.getSelectedIndex();
					int blockIncrbd = vsb.getBlockIncrement();
					int maxdown = page_down_index + blockIncrbd;

					if (e.isShiftDown())
						//
						// Lead selection is used only for single interval selection
						//
						if (cbList.getSelectionMode() !=
							ListSelectionModel.SINGLE_INTERVAL_SELECTION)
						{
							// Shift keeps the current selection
							cbList.setSelectedIndex(page_down_index);
							e.consume();
						}
						else
						{
							// If we have a valid lead selection
							if (leadIndex != -1)
							{
								// adjust down by the block increment.
								leadIndex = Math.min(leadIndex + blockIncrbd,
													 cbList.getNumNodes() - 1);
							}

							cbList.setSelectionInterval(page_down_index, leadIndex);

							// Make the lead visible.
							cbList.ensureIndexIsVisible(leadIndex);
						}
					else
					{
						// No longer started from Shift selection
						leadIndex = -1;

						if (maxdown < cbList.getNumNodes())
						{
							cbList.setSelectedIndex(maxdown);

							// allows full view of selection in view v pagedown
							cbList.ensureIndexIsVisible(maxdown - 1);
						}
						else
						{
							//The last element of the components list
							maxdown = cbList.getNumNodes() - 1;

							cbList.setSelectedIndex(maxdown);

							cbList.ensureIndexIsVisible(maxdown);
						}
					}

					break;

				case KeyEvent.VK_HOME: //&36

					int homekey_index = cbList.getSelectedIndex();
					int maxIndex = cbList.getNumNodes() - 1;

					if (e.isShiftDown())
						//
						// Lead selection is used only for single interval selection
						//
						if (cbList.getSelectionMode() !=
							ListSelectionModel.SINGLE_INTERVAL_SELECTION)
						{
							// Shift keeps the current selection
							cbList.setSelectedIndex(homekey_index);
							e.consume();
						}
						else
						{
							leadIndex = 0;

							cbList.setSelectionInterval(homekey_index, leadIndex);

							// Make the lead visible.
							cbList.ensureIndexIsVisible(leadIndex);
						}
					else
					{
						// No longer started from Shift selection
						leadIndex = -1;

						cbList.setSelectedIndex(0);

						cbList.ensureIndexIsVisible(0);
					}

					break;

				case KeyEvent.VK_END: //&35

					int endkey_index = cbList.getSelectedIndex();
					int maxIndex1 = cbList.getNumNodes() - 1;

					if (e.isShiftDown())
						//
						// Lead selection is used only for single interval selection
						//
						if (cbList.getSelectionMode() !=
							ListSelectionModel.SINGLE_INTERVAL_SELECTION)
						{
							// Shift keeps the current selection
							cbList.setSelectedIndex(endkey_index);
							e.consume();
						}
						else
						{
							leadIndex = maxIndex1;

							cbList.setSelectionInterval(endkey_index, leadIndex);

							// Make the lead visible.
							cbList.ensureIndexIsVisible(leadIndex);
						}
					else
					{
						// No longer started from Shift selection
						leadIndex = -1;

						cbList.setSelectedIndex(maxIndex1);

						cbList.ensureIndexIsVisible(maxIndex1);
					}

					break;

				default:
					// Only an exact single modifier skips the search; combinations such as
					// Ctrl+Shift still reach it.
					int mods = e.getModifiers();
					//
					// ALT, CTRL AND CMD KEYS BYPASS KEY NAV
					//
					if ( (mods == InputEvent.ALT_MASK) ||
						 (mods == InputEvent.CTRL_MASK) ||
						 (mods == InputEvent.META_MASK))
						return;

					//
					// DEACTIVATE KEY SELECTION WHEN MODIFYING ACTIONS OCCUR
					//
					leadIndex = -1;

					//
					// PERFORM NON MODIFYING ACTION FOR THIS KEY EVENT
					//
					if (e.getID() == KeyEvent.KEY_PRESSED)
					{
						char c = e.getKeyChar();
						// Interested only in character related events
						if (!isValidCharacter(c))
							return;

						// Each accepted key is appended, so typing "us" looks for a node starting
						// with "US" rather than jumping on every letter.
						lastChar = "" + c;
						searchBuffer = searchBuffer + lastChar;

						searchTo(searchBuffer);
					} //if KeyEvent.KEY_PRESSED
			} //switch
		}
	}


	/*
	 * Returns true if the given character is a valid
	 * character for key navigation. This method
	 * will return false for control and such.
	 *
	 * @param charCode the typed character
	 * @return true if this is a valid character for key navigation
	 */
	static boolean isValidCharacter(char charCode)
	{
		boolean charOK = false;

		switch (Character.getType(charCode))
		{
			case Character.UPPERCASE_LETTER:
			case Character.LOWERCASE_LETTER:
			case Character.MODIFIER_LETTER:
			case Character.OTHER_LETTER:
			case Character.NON_SPACING_MARK:
			case Character.ENCLOSING_MARK:
			case Character.COMBINING_SPACING_MARK:
			case Character.DECIMAL_DIGIT_NUMBER:
			case Character.LETTER_NUMBER:
			case Character.OTHER_NUMBER:
			case Character.LINE_SEPARATOR:
			case Character.PARAGRAPH_SEPARATOR:
			case Character.FORMAT:
			case Character.DASH_PUNCTUATION:
			case Character.START_PUNCTUATION:
			case Character.END_PUNCTUATION:
			case Character.CONNECTOR_PUNCTUATION:
			case Character.OTHER_PUNCTUATION:
			case Character.MATH_SYMBOL:
			case Character.CURRENCY_SYMBOL:
			case Character.MODIFIER_SYMBOL:
			case Character.OTHER_SYMBOL:
				charOK = true;
				break;
			default:
				// of the remaining characters only the plain space is accepted
				charOK = (charCode == ' ');
				break;
		}
		return charOK;
	}


	/**
	 * Searches for the whole typed prefix from the current selection, then from the top; if that
	 * fails the buffer is reset to the last character alone and searched from the node after the
	 * current one, wrapping to the top; when nothing matches the buffer is cleared and false is
	 * returned.
	 */
	public boolean searchTo(String searchString)
	{
		int startIndex = cbList.getSelectedIndex();
		// Search from next selection next from start
		int index = -1;
		// Searching forward from next element.
		index = find(startIndex, searchString);

		if (index != -1)
		{ // Select first matching element
			cbList.setSelectedIndex(index);
			// Make sure it's visible
			cbList.ensureIndexIsVisible(index);
			return true;
		}
		// Handle wrap around
		index = find(0, searchString);

		// If we found any
		if (index != -1)
		{ // Set matching index
			cbList.setSelectedIndex(index);
			// Make sure it's visible
			cbList.ensureIndexIsVisible(index);
			return true;
		}
		//incorporate last character since no new selection.
		searchString = lastChar.toLowerCase();
		searchBuffer = searchString;

		// Search from next lindex to end.
		if (startIndex + 1 < cbList.getNumNodes())
			++startIndex;
		else
			startIndex = 0;

		index = find(startIndex, searchString);

		if (index != -1)
		{ // Select first matching element
			cbList.setSelectedIndex(index);
			// Make sure it's visible
			cbList.ensureIndexIsVisible(index);
			return true;
		}
		// Handle wrap around
		index = find(0, searchString);

		// If we found any
		if (index != -1)
		{ // Set matching index
			cbList.setSelectedIndex(index);
			// Make sure it's visible
			cbList.ensureIndexIsVisible(index);
			return true;
		}
		searchBuffer = "";
		return false;
	}


	/*
	 * Returns the index of the first node whose text starts with *fullText*.
	 *
	 * @param beginIndex The starting index to search from
	 * @param fullText The string to match against the beginning of a node
	 */
	public int find(int beginIndex, String fullText)
	{
		// Text of the node being compared
		String cellText;
		Vector allNodes = cbList.getAllNodes();

		NCheckBoxListNode cblNode;
		// Both sides are upper-cased, so the match ignores case.
		fullText = fullText.toUpperCase();

		// no selection (-1) searches from the first node
		for (int row = Math.max(beginIndex, 0); row < allNodes.size(); row++)
		{
			cblNode = (NCheckBoxListNode)allNodes.elementAt(row);
			cellText = cblNode.getText().toUpperCase();

			if (cellText.startsWith(fullText))
				return row;
		}

		return -1;
	}

	/**
	 * Order matters: rmfe must be read before init, init must set classListV and oe before
	 * initClassList fills the list, and layoutControls hands the filled list to cbList.
	 */
	public FilterPanel(Shell shell, ResultModifier resultModifier)
	{
		this.shell = shell;
		this.resultModifier = resultModifier;

		if (this.resultModifier != null)
		{
			rmfe = this.resultModifier.getFilters();
		}

		init();
		initClassList();
		layoutControls();
	}
}
