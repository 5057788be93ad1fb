/*
 * Builds one query row from two combo boxes, a text field and three popup buttons. layoutRow swaps
 * the middle widgets whenever the attribute choice moves onto or off the first entry. Picking a
 * menu item or editing a field changes nothing in the row itself: dispatch only turns the action
 * into an SSPEvent, and the listener answers by calling setters such as setLogicalMenuItem or
 * setAttrOperatorMenuItem, each followed by its setTextFor companion. The logical choice is held
 * twice: once as the menu selection and once as the committed item that the button,
 * getSelectedLogicalFilter and getSummaryString read. setTextForLogicalMenu copies the first into
 * the second.
 */
package com.novell.admin.snapins.find;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.application.console.snapin.NConeFactory;

import java.awt.FontMetrics;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One row of the advanced query: an attribute (or "[Object Types]"), a comparison and a value
 * (or an object class), followed by the logical button whose menu joins, inserts, deletes and
 * ends rows and groups. Each menu choice is sent to the listeners as an SSPEvent carrying the
 * row's group and row number.
 */
public class SubScriptedPanel extends JPanel
{
	/**
	 * Logical menu items: 1 AND, 2 OR, 3 last row of a group followed by another group,
	 * 4 last row of the last group.
	 */
	private static final int LOGICAL_AND = 1;
	private static final int LOGICAL_OR = 2;
	private static final int LOGICAL_END = 4;

	/**
	 * Attribute operator items, numbered as AdvancedQueryPanel sets them: 1 equal, 2 not equal,
	 * 4 less or equal, 6 greater or equal (3 and 5, the strict comparisons, have no filter
	 * operator and are not offered).
	 */
	private static final String[] ATTR_OP_KEYS = { null, "eqSignKey", "ntEqSignKey", "lsSignKey", "lsEqSignKey", "gtSignKey", "gtEqSignKey" };
	/**
	 * Indexed in step with ATTR_OP_KEYS, so one item number gives both the button text and the
	 * filter operator. Item 4 gives the "lsEqSignKey" text and FilterResultModifier.LESS_OR_EQUAL,
	 * and item 2 gives "ntEqSignKey" and NOT_EQUAL. Slot 0 is empty so that item numbers, which
	 * start at 1, index both arrays directly.
	 */
	private static final String[] ATTR_OP_FILTERS = { null, FilterResultModifier.EQUAL, FilterResultModifier.NOT_EQUAL, null,
													  FilterResultModifier.LESS_OR_EQUAL, null, FilterResultModifier.GREATER_OR_EQUAL };

	private Vector listeners = new Vector(2);
	/**
	 * These numbers are copied into every event. When rows or groups are renumbered, the owner
	 * must update them through setPanelNum and setRow, or later events will name the wrong row.
	 */
	private int panelNum;
	private int row;

	/**
	 * logicalMenuItem follows the checked menu item. currentLogicalMenuItem is what the button
	 * shows and what the filter and summary use. Both start at LOGICAL_END, matching the End label
	 * the button is built with.
	 */
	private int logicalMenuItem = LOGICAL_END;
	private int currentLogicalMenuItem = LOGICAL_END;
	/**
	 * Operator items start at 1, equal, which matches the "eqSignKey" text both operator buttons
	 * are created with.
	 */
	private int attrOperatorMenuItem = 1;
	private int classOperatorMenuItem = 1;

	private FixedWidthComboBox attrCB;
	private FixedWidthComboBox2 classCB;
	private FixedWidthTextField valueTF;
	private SmallButton attrOperatorButton;
	private SmallButton classOperatorButton;
	private SizedButton logicalButton;
	private JCheckBoxMenuItem andMI;
	private JCheckBoxMenuItem orMI;
	private JCheckBoxMenuItem endMI;
	private JMenuItem deleteRowMI;

	/**
	 * @param layout layout of the row
	 * @param classListV JLabels of the object classes; the first is "all types"
	 * @param attrListV JLabels of the attributes; the first is "[Object Types]"
	 * @param panelNum number of the group, from 1
	 * @param row number of the row in its group, from 1
	 */
	public SubScriptedPanel(LayoutManager layout, Vector classListV, Vector attrListV, int panelNum, int row)
	{
		super(layout);
		this.panelNum = panelNum;
		this.row = row;

		attrCB = new FixedWidthComboBox(this, attrListV);
		attrCB.setRenderer(new CBRenderer());
		attrCB.setKeySelectionManager(new CBSelectionManager());
		classCB = new FixedWidthComboBox2(this, classListV);
		classCB.setRenderer(new CBRenderer());
		classCB.setKeySelectionManager(new CBSelectionManager());
		valueTF = new FixedWidthTextField(this, 64);

		attrOperatorButton = new SmallButton(this, find.getString("eqSignKey"), uicommon.getImageIcon("Popupicon.gif"));
		attrOperatorButton.setHorizontalTextPosition(SwingConstants.LEFT);
		// The operator menus only report the choice. Nothing in this class changes
		// attrOperatorMenuItem or the button text when an item is picked, so the listener must
		// call setAttrOperatorMenuItem and then setTextForAttrOperatorMenu, or the class
		// equivalents.
		final JPopupMenu attrOperatorPM = operatorMenu(new int[] {
			SSPEvent.SSP_EVENT_A_EQUAL_TO, SSPEvent.SSP_EVENT_A_NOT_EQUAL_TO,
			SSPEvent.SSP_EVENT_A_LT_EQ_TO, SSPEvent.SSP_EVENT_A_GT_EQ_TO },
			new String[] { "equalToKey", "notEqualToKey", "lessThanOrEqualToKey", "greaterThanOrEqualToKey" });
		popupOnPress(attrOperatorButton, attrOperatorPM);

		classOperatorButton = new SmallButton(this, find.getString("eqSignKey"), uicommon.getImageIcon("Popupicon.gif"));
		classOperatorButton.setHorizontalTextPosition(SwingConstants.LEFT);
		final JPopupMenu classOperatorPM = operatorMenu(new int[] {
			SSPEvent.SSP_EVENT_C_EQUAL_TO, SSPEvent.SSP_EVENT_C_NOT_EQUAL_TO },
			new String[] { "equalToKey", "notEqualToKey" });
		popupOnPress(classOperatorButton, classOperatorPM);

		// The logical button is sized for the widest of its four possible labels plus a fixed 35,
		// so it keeps one width whichever label it shows. The font metrics are taken from the
		// panel's font at construction and are not recomputed later.
		FontMetrics fm = getFontMetrics(getFont());
		int width = 0;
		String[] labels = { "andKey", "orKey", "endGroupKey", "endKey" };
		for (int i = 0; i < labels.length; i++)
		{
			width = Math.max(width, fm.stringWidth(find.getString(labels[i])));
		}
		logicalButton = new SizedButton(this, width+25+10, find.getString("endKey"), uicommon.getImageIcon("Popupicon.gif"));
		logicalButton.setHorizontalTextPosition(SwingConstants.LEFT);
		logicalButton.setHorizontalAlignment(SwingConstants.CENTER);
		// logicalMenu also creates andMI, orMI, endMI and deleteRowMI, so it must run before
		// disableDeleteMenu and setLogicalMenuItem below, which would otherwise meet null fields.
		popupOnPress(logicalButton, logicalMenu());

		attrCB.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// A new attribute may cross between the first entry and the rest, so the row is
				// rebuilt before the summary event goes out.
				layoutRow();
				dispatch(SSPEvent.SSP_SUMMARY);
			}
		});
		classCB.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				dispatch(SSPEvent.SSP_SUMMARY);
			}
		});
		valueTF.getDocument().addDocumentListener(new DocumentListener()
		{
			// Every inserted or removed character sends its own summary event.
			public void insertUpdate(DocumentEvent e) { dispatch(SSPEvent.SSP_SUMMARY); }
			public void removeUpdate(DocumentEvent e) { dispatch(SSPEvent.SSP_SUMMARY); }
			public void changedUpdate(DocumentEvent e) { dispatch(SSPEvent.SSP_SUMMARY); }
		});

		// the only row of a new query cannot be deleted
		if (panelNum == 1 && row == 1)
		{
			disableDeleteMenu();
		}
		// Checks End in the menu, then commits it through setTextForLogicalMenu. The first call
		// alone would leave the button text and currentLogicalMenuItem untouched.
		setLogicalMenuItem(LOGICAL_END);
		setTextForLogicalMenu();
		layoutRow();
	}

	private JPopupMenu operatorMenu(int[] events, String[] keys)
	{
		JPopupMenu pm = NConeFactory.novellJPopupMenu(new JPopupMenu(), "", "");
		// events and keys are parallel arrays. The loop runs over events, so keys must be at least
		// as long.
		for (int i = 0; i < events.length; i++)
		{
			JMenuItem mi = NConeFactory.novellJMenuItem(new JMenuItem(find.getString(keys[i])), find.getString(keys[i]), "");
			mi.addActionListener(new DispatchAction(events[i]));
			pm.add(mi);
		}
		pm.pack();
		return pm;
	}

	private JPopupMenu logicalMenu()
	{
		JPopupMenu pm = NConeFactory.novellJPopupMenu(new JPopupMenu(), "", "");
		andMI = NConeFactory.novellJCheckBoxMenuItem(new JCheckBoxMenuItem(find.getString("andKey")), find.getString("andKey"), "");
		orMI = NConeFactory.novellJCheckBoxMenuItem(new JCheckBoxMenuItem(find.getString("orKey")), find.getString("orKey"), "");
		endMI = NConeFactory.novellJCheckBoxMenuItem(new JCheckBoxMenuItem(find.getString("endKey")), find.getString("endKey"), "");
		JMenuItem insertRowMI = NConeFactory.novellJMenuItem(new JMenuItem(find.getString("insertRowKey")), find.getString("insertRowKey"), "");
		deleteRowMI = NConeFactory.novellJMenuItem(new JMenuItem(find.getString("deleteRowKey")), find.getString("deleteRowKey"), "");
		JMenuItem newGroupMI = NConeFactory.novellJMenuItem(new JMenuItem(find.getString("newGroupKey")), find.getString("newGroupKey"), "");
		// The group keeps at most one of And, Or and End checked. The insert, delete and new group
		// items are plain items outside it.
		ButtonGroup bg = new ButtonGroup();
		bg.add(andMI);
		bg.add(orMI);
		bg.add(endMI);
		andMI.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// The menu choice is stored before the event so a listener reading
				// getLogicalMenuItem sees it. The button text and getSelectedLogicalFilter keep
				// following the old item until setTextForLogicalMenu is called.
				logicalMenuItem = LOGICAL_AND;
				dispatch(SSPEvent.SSP_EVENT_AND);
			}
		});
		orMI.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				logicalMenuItem = LOGICAL_OR;
				dispatch(SSPEvent.SSP_EVENT_OR);
			}
		});
		endMI.addActionListener(new DispatchAction(SSPEvent.SSP_EVENT_END_ROW));
		insertRowMI.addActionListener(new DispatchAction(SSPEvent.SSP_EVENT_INSERT_ROW));
		deleteRowMI.addActionListener(new DispatchAction(SSPEvent.SSP_EVENT_DELETE_ROW));
		newGroupMI.addActionListener(new DispatchAction(SSPEvent.SSP_EVENT_NEW_GROUP));
		pm.add(andMI);
		pm.add(orMI);
		pm.add(endMI);
		pm.addSeparator();
		pm.add(insertRowMI);
		pm.add(deleteRowMI);
		pm.add(newGroupMI);
		pm.pack();
		return pm;
	}

	/**
	 * The menu opens as the mouse button goes down. It is placed directly under the button, left
	 * edges aligned, because the y offset equals the button's height.
	 */
	private static void popupOnPress(final JButton button, final JPopupMenu pm)
	{
		button.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent me)
			{
				pm.show(button, 0, button.getHeight());
			}
		});
	}

	/**
	 * The "[Object Types]" attribute (index 0) compares the object class; any other compares
	 * the attribute with the typed value.
	 */
	private boolean isClassRow()
	{
		// getSelectedIndex returns -1 when nothing is selected, so an empty combo also counts as
		// an object class row.
		return attrCB.getSelectedIndex() <= 0;
	}

	private void layoutRow()
	{
		// All children are removed and re-added in one fixed order: attribute, operator, value or
		// class, logical button. revalidate is needed because the component list changed, and
		// repaint clears the widgets that were taken out.
		super.removeAll();
		add(attrCB);
		if (isClassRow())
		{
			add(classOperatorButton);
			add(classCB);
		}
		else
		{
			add(attrOperatorButton);
			add(valueTF);
		}
		add(logicalButton);
		revalidate();
		repaint();
	}

	private void dispatch(int type)
	{
		// One event object is shared by all listeners. The list is cloned first, so a listener
		// that adds or removes listeners during its callback does not shift this loop.
		SSPEvent event = new SSPEvent(this, type, panelNum, row);
		Vector targets = (Vector)listeners.clone();
		for (int i = 0; i < targets.size(); i++)
		{
			((SSPListener)targets.elementAt(i)).sspChanged(event);
		}
	}

	public void addSSPListener(SSPListener listener)
	{
		if (!listeners.contains(listener))
			listeners.addElement(listener);
	}

	public void removeSSPListener(SSPListener listener)
	{
		listeners.removeElement(listener);
	}

	public void setRow(int row)
	{
		this.row = row;
	}

	public void setPanelNum(int panelNum)
	{
		this.panelNum = panelNum;
	}

	public void enableDeleteMenu()
	{
		deleteRowMI.setEnabled(true);
	}

	public void disableDeleteMenu()
	{
		deleteRowMI.setEnabled(false);
	}

	/**
	 * Selects the logical menu item; the button shows it after setTextForLogicalMenu.
	 */
	public void setLogicalMenuItem(int item)
	{
		// setSelected changes only the menu's model and fires no ActionEvent, so unlike a user's
		// pick it sends no SSPEvent. Any value other than 1 or 2, including 3, checks End.
		logicalMenuItem = item;
		if (item == LOGICAL_AND)
			andMI.setSelected(true);
		else if (item == LOGICAL_OR)
			orMI.setSelected(true);
		else
			endMI.setSelected(true);
	}

	/** The item selected in the logical menu. */
	public int getLogicalMenuItem()
	{
		return logicalMenuItem;
	}

	/** The item the logical button shows. */
	public int getCurrentLogicalMenuItem()
	{
		return currentLogicalMenuItem;
	}

	public void setTextForLogicalMenu()
	{
		// Indexed by item number: 1 andKey, 2 orKey, 3 endGroupKey, 4 endKey. Item 3 shows the
		// end-of-group label while the menu shows it checked as End.
		String[] keys = { null, "andKey", "orKey", "endGroupKey", "endKey" };
		currentLogicalMenuItem = logicalMenuItem;
		logicalButton.setText(find.getString(keys[logicalMenuItem]));
	}

	public void setAttrOperatorMenuItem(int item)
	{
		attrOperatorMenuItem = item;
	}

	public void setTextForAttrOperatorMenu()
	{
		attrOperatorButton.setText(find.getString(ATTR_OP_KEYS[attrOperatorMenuItem]));
	}

	public void setClassOperatorMenuItem(int item)
	{
		classOperatorMenuItem = item;
	}

	public void setTextForClassOperatorMenu()
	{
		// Class operator items share the attribute numbering for equal and not equal (1 and 2), so
		// the same key table gives their text.
		classOperatorButton.setText(find.getString(ATTR_OP_KEYS[classOperatorMenuItem]));
	}

	/** The attribute of the filter item; object class rows use "BaseClass". */
	public String getSelectedAttribute()
	{
		// An object class row always filters on "BaseClass", whatever the first combo entry reads.
		if (isClassRow())
			return "BaseClass";
		return labelText(attrCB);
	}

	public String getSelectedOperator()
	{
		// ATTR_OP_FILTERS holds null at 3 and 5, so the result is null if either item number was
		// set.
		if (isClassRow())
			return ATTR_OP_FILTERS[classOperatorMenuItem];
		return ATTR_OP_FILTERS[attrOperatorMenuItem];
	}

	/** The typed value, or the class name ("*" for all types). */
	public String getSelectedAttrValue()
	{
		// Index 0, the all types entry, and no selection both give the wildcard "*". Any other
		// entry gives its label text.
		if (isClassRow())
			return (classCB.getSelectedIndex() <= 0) ? "*" : labelText(classCB);
		return valueTF.getText();
	}

	/** AND or OR joining this row to the next, null for the last row of a group. */
	public String getSelectedLogicalFilter()
	{
		// Reads the committed item, not the menu selection, so a menu choice counts only after
		// setTextForLogicalMenu. Items 3 and 4 both give null.
		if (currentLogicalMenuItem == LOGICAL_AND)
			return FilterResultModifier.AND;
		if (currentLogicalMenuItem == LOGICAL_OR)
			return FilterResultModifier.OR;
		return null;
	}

	/** The row in words, e.g. "Surname = Smith and ". */
	public String getSummaryString()
	{
		// For an object class row the attribute is the first combo's label, and the value is the
		// class label as shown, including the all types text rather than "*". An empty value, such
		// as nothing typed yet, becomes the "somethingKey" text. The three strings fill the
		// "summaryFormatKey" pattern. AND or OR then appends a space, the lower-case word and a
		// space, so consecutive rows read as one sentence.
		String attr = labelText(attrCB);
		String op = isClassRow() ? classOperatorButton.getText() : attrOperatorButton.getText();
		String value = isClassRow() ? labelText(classCB) : valueTF.getText();
		if (value.length() == 0)
			value = find.getString("somethingKey");
		String summary = MessageFormat.format(find.getString("summaryFormatKey"), new Object[] { attr, op, value });
		if (currentLogicalMenuItem == LOGICAL_AND)
			summary += " " + find.getString("andLowerKey") + " ";
		else if (currentLogicalMenuItem == LOGICAL_OR)
			summary += " " + find.getString("orLowerKey") + " ";
		return summary;
	}

	private static String labelText(JComboBox cb)
	{
		// No selection gives an empty string. Otherwise the selected item must be a JLabel, which
		// is what both combos are filled with.
		return (cb.getSelectedItem() == null) ? "" : ((JLabel)cb.getSelectedItem()).getText();
	}

	/**
	 * Binds one fixed event type to a menu item, so picking it only forwards that type to dispatch
	 * and changes no row state.
	 */
	private class DispatchAction implements ActionListener
	{
		private final int type;

		DispatchAction(int type)
		{
			this.type = type;
		}

		public void actionPerformed(ActionEvent ae)
		{
			dispatch(type);
		}
	}
}
