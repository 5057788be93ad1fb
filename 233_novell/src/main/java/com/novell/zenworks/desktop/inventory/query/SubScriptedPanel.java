/*
 * Builds one query row from an attribute combo, an operator popup, an editable value combo and a
 * logical popup. The row keeps its state in operatorMenuItem, logicalMenuItem, type and unit.
 * Choosing a new attribute resets the operator and fetches that attribute's stored values on a
 * GetValueThread, and the results land back in the value combo on the event thread. Menu choices
 * and typing only send SSPEvents carrying the panel and row numbers; the listening query panel
 * answers by calling the setters and the setText methods. The same state is read back three ways:
 * as summary text, as a filter string, or as a SaveSimpleQuery. setLoadParameters restores a saved
 * row while the loading flag silences events.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One row of the inventory query: an attribute of an inventory class, a relational operator, a
 * value and the logical operator that joins it to the next row (And, Or, End Group, End). A
 * choice in the row's menus is sent to the SSPListeners as an SSPEvent; the query panel then sets
 * the row's menu items and their texts.
 *
 * The attribute list holds one vector per attribute: className.attrName, its display name, its
 * units and its MWDTTypeValue type.
 */
public class SubScriptedPanel extends JPanel implements GetValueListener
{
	/** Logical menu items. */
	public static final int LOGICAL_AND = 1;
	public static final int LOGICAL_OR = 2;
	public static final int LOGICAL_END_GROUP = 3;
	/**
	 * LOGICAL_END is the default for a new row. End and End Group both close the group in
	 * getFilterString and add no joining word to the summary.
	 */
	public static final int LOGICAL_END = 4;

	/** Relational operators: 1 to 6 of the attribute menu, 7 the class menu's Matches. */
	private static final String[] SIGNS = { "", "=", "!=", "<", "<=", ">", ">=", "$" };
	/**
	 * OPERATOR_KEYS and SIGNS share operatorMenuItem as their index. For example, 3 gives the text
	 * lessThanKey and the sign <, and 7 gives likeKey and $.
	 */
	private static final String[] OPERATOR_KEYS = { "", "equalToKey", "notEqualToKey", "lessThanKey",
		"lessThanOrEqualToKey", "greaterThanKey", "greaterThanOrEqualToKey", "likeKey" };
	/**
	 * These are texts only, indexed by dateOperatorMenuItem from 0.
	 */
	private static final String[] DATE_KEYS = { "onKey", "afterKey", "onOrAfterKey", "beforeKey", "onOrBeforeKey" };

	/**
	 * No listener is held twice, and dispatch walks a copy of this list.
	 */
	private Vector listeners = new Vector(2);
	private Vector attrListV;
	private int panelNum;
	private int row;
	protected JFrame parentFrame;
	protected KyotoInventoryQuery inv;
	private GenerateProgressDlg waitDialog;

	private JComboBox attrCombo;
	private JButton operatorButton;
	private JComboBox valueCombo;
	private JButton logicalButton;
	private JMenuItem deleteRowMI;

	private int logicalMenuItem = LOGICAL_END;
	private int operatorMenuItem = 1;
	private int dateOperatorMenuItem = 0;
	private int type = MWDTTypeValue.ATTR_TYPE_STRING;
	private String unit = "";
	private ImageIcon icon;
	/**
	 * True while a saved row is being shown. During that time no events are sent, and a changed
	 * attribute keeps the saved operator and fetches no values.
	 */
	private boolean loading;

	public SubScriptedPanel(LayoutManager layout, Vector attrListV, int panelNum, int row, JFrame parentFrame,
		KyotoInventoryQuery inv, GenerateProgressDlg waitDialog)
	{
		super(layout);
		this.attrListV = attrListV;
		this.panelNum = panelNum;
		this.row = row;
		this.parentFrame = parentFrame;
		this.inv = inv;
		this.waitDialog = waitDialog;
		layoutControls();
		// The first row of the first group cannot be deleted.
		if (panelNum == 1 && row == 1)
			disableDeleteMenu();
	}

	private void layoutControls()
	{
		attrCombo = new JComboBox();
		// Index 0 is the placeholder, so attribute i of attrListV sits at combo index i + 1.
		// selectedAttribute and setLoadParameters map between the two.
		attrCombo.addItem(QueryConstants.resources.getString("somethingKey"));
		for (int i = 0; i < attrListV.size(); i++)
			attrCombo.addItem(((Vector)attrListV.elementAt(i)).elementAt(1));
		attrCombo.setToolTipText(QueryConstants.resources.getString("selectattributeKey"));
		attrCombo.setPreferredSize(new Dimension(240, 21));
		attrCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				attributeChanged();
			}
		});

		operatorButton = popupButton(QueryConstants.resources.getString("relationalButtonToolTipKey"), 150);
		operatorButton.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				// The menu is built anew on every press, so its choices follow the attribute's
				// current type.
				operatorMenu().show(operatorButton, 0, operatorButton.getHeight());
			}
		});

		valueCombo = new JComboBox();
		valueCombo.setEditable(true);
		valueCombo.setPreferredSize(new Dimension(150, 21));
		((JTextField)valueCombo.getEditor().getEditorComponent()).getDocument().addDocumentListener(new DocumentListener()
		{
			// Every typed character sends a summary event, so the summary keeps up with the value.
			public void insertUpdate(DocumentEvent e)
			{
				dispatch(SSPEvent.SSP_SUMMARY);
			}

			public void removeUpdate(DocumentEvent e)
			{
				dispatch(SSPEvent.SSP_SUMMARY);
			}

			public void changedUpdate(DocumentEvent e)
			{
			}
		});

		final JPopupMenu logicalPM = new JPopupMenu();
		logicalPM.add(menuItem("andKey", SSPEvent.SSP_EVENT_AND));
		logicalPM.add(menuItem("orKey", SSPEvent.SSP_EVENT_OR));
		logicalPM.addSeparator();
		logicalPM.add(menuItem("insertRowKey", SSPEvent.SSP_EVENT_INSERT_ROW));
		logicalPM.add(deleteRowMI = menuItem("deleteRowKey", SSPEvent.SSP_EVENT_DELETE_ROW));
		logicalPM.addSeparator();
		logicalPM.add(menuItem("newGroupKey", SSPEvent.SSP_EVENT_NEW_GROUP));
		logicalPM.add(menuItem("endKey", SSPEvent.SSP_EVENT_END_ROW));
		logicalButton = popupButton(QueryConstants.resources.getString("logicalButtonToolTipKey"), 100);
		logicalButton.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				logicalPM.show(logicalButton, 0, logicalButton.getHeight());
			}
		});

		add(attrCombo);
		add(operatorButton);
		add(valueCombo);
		add(logicalButton);
		// Before any choice, the buttons show Equal To and End.
		setTextForAttrOperatorMenu();
		setTextForLogicalMenu();
	}

	private JButton popupButton(String toolTip, int width)
	{
		JButton button = new JButton("", uicommon.getImageIcon("Popupicon.gif"));
		button.setHorizontalTextPosition(SwingConstants.LEFT);
		button.setToolTipText(toolTip);
		button.setPreferredSize(new Dimension(width, 21));
		return button;
	}

	private JMenuItem menuItem(String key, final int event)
	{
		JMenuItem mi = new JMenuItem(QueryConstants.resources.getString(key));
		mi.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispatch(event);
			}
		});
		return mi;
	}

	/** Numbers and strings have their own relational operators. */
	private JPopupMenu operatorMenu()
	{
		JPopupMenu pm = new JPopupMenu();
		if (isNumeric())
		{
			pm.add(menuItem("equalToKey", SSPEvent.SSP_EVENT_A_EQUAL_TO));
			pm.add(menuItem("notEqualToKey", SSPEvent.SSP_EVENT_A_NOT_EQUAL_TO));
			pm.add(menuItem("lessThanKey", SSPEvent.SSP_EVENT_A_LESS_THAN));
			pm.add(menuItem("lessThanOrEqualToKey", SSPEvent.SSP_EVENT_A_LT_EQ_TO));
			pm.add(menuItem("greaterThanKey", SSPEvent.SSP_EVENT_A_GREATER_THAN));
			pm.add(menuItem("greaterThanOrEqualToKey", SSPEvent.SSP_EVENT_A_GT_EQ_TO));
		}
		else
		{
			pm.add(menuItem("equalToKey", SSPEvent.SSP_EVENT_C_EQUAL_TO));
			pm.add(menuItem("notEqualToKey", SSPEvent.SSP_EVENT_C_NOT_EQUAL_TO));
			pm.add(menuItem("likeKey", SSPEvent.SSP_EVENT_C_LIKE));
		}
		return pm;
	}

	private boolean isNumeric()
	{
		// Any other type, such as a string, gets Equal To, Not Equal To and Matches, and has its
		// value quoted in the filter.
		return type == MWDTTypeValue.ATTR_TYPE_INT || type == MWDTTypeValue.ATTR_TYPE_FLOAT;
	}

	private Vector selectedAttribute()
	{
		int index = attrCombo.getSelectedIndex();
		// Returns null while the placeholder is selected.
		return index > 0 ? (Vector)attrListV.elementAt(index - 1) : null;
	}

	/** A new attribute takes its type and units, Equal To, and the values the database holds. */
	private void attributeChanged()
	{
		Vector attr = selectedAttribute();
		// Choosing the placeholder keeps the previous type and units and sends no event.
		if (attr == null)
			return;
		type = ((Integer)attr.elementAt(3)).intValue();
		unit = (String)attr.elementAt(2);
		if (!loading)
		{
			operatorMenuItem = 1;
			setTextForAttrOperatorMenu();
			valueCombo.removeAllItems();
			String key = (String)attr.elementAt(0);
			// The key is split at its last dot, so A.B.c gives class A.B and attribute c. The
			// values arrive later through gotValue.
			GetValueThread values = new GetValueThread(key.substring(0, key.lastIndexOf('.')), key.substring(key.lastIndexOf('.') + 1), inv);
			values.addGetValueListener(this);
			values.start();
		}
		dispatch(SSPEvent.SSP_SUMMARY);
	}

	/** The values of the attribute in the database, offered in the value list. */
	public void gotValue(final GetValueEvent event)
	{
		// The values come from GetValueThread, so the combo is filled on the event thread.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				Vector v = event.getValue();
				String typed = getValue();
				for (int i = 0; v != null && i < v.size(); i++)
					valueCombo.addItem(v.elementAt(i));
				// Adding items to an empty combo selects the first value into the editor, so the
				// text the user had typed is put back.
				valueCombo.getEditor().setItem(typed);
			}
		});
	}

	private String getValue()
	{
		Object value = valueCombo.getEditor().getItem();
		return value == null ? "" : value.toString().trim();
	}

	private void dispatch(int eventType)
	{
		if (loading)
			return;
		SSPEvent event = new SSPEvent(this, eventType, panelNum, row);
		// Iterating a copy lets a listener add or remove listeners during the loop, for example
		// while deleting this row.
		Vector copy = (Vector)listeners.clone();
		for (int i = 0; i < copy.size(); i++)
			((SSPListener)copy.elementAt(i)).sspChanged(event);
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
		// Row numbers change as rows are inserted or removed. The event carries the number, and
		// row 1 opens a group in the filter.
		this.row = row;
	}

	public void setPanelNum(int panelNum)
	{
		this.panelNum = panelNum;
	}

	public int getLogicalMenuItem()
	{
		return logicalMenuItem;
	}

	/** The logical operator that the row's button shows. */
	public int getCurrentLogicalMenuItem()
	{
		return logicalMenuItem;
	}

	public void setLogicalMenuItem(int item)
	{
		logicalMenuItem = item;
	}

	public void setTextForLogicalMenu()
	{
		String[] keys = { "", "andKey", "orKey", "endGroupKey", "endKey" };
		// The keys are indexed by logicalMenuItem, from LOGICAL_AND (1) to LOGICAL_END (4).
		logicalButton.setText(QueryConstants.resources.getString(keys[logicalMenuItem]));
	}

	public void setAttrOperatorMenuItem(int item)
	{
		operatorMenuItem = item;
	}

	public void setTextForAttrOperatorMenu()
	{
		// The text follows the index set by setAttrOperatorMenuItem or setClassOperatorMenuItem,
		// so callers set the item before the text.
		operatorButton.setText(QueryConstants.resources.getString(OPERATOR_KEYS[operatorMenuItem]));
	}

	/** Equal To, Not Equal To and Matches (7) of a string attribute. */
	public void setClassOperatorMenuItem(int item)
	{
		operatorMenuItem = item;
	}

	public void setTextForClassOperatorMenu()
	{
		setTextForAttrOperatorMenu();
	}

	public void setTextForDateOperatorMenu()
	{
		operatorButton.setText(QueryConstants.resources.getString(DATE_KEYS[dateOperatorMenuItem]));
	}

	public void enableDeleteMenu()
	{
		deleteRowMI.setEnabled(true);
	}

	public void disableDeleteMenu()
	{
		deleteRowMI.setEnabled(false);
	}

	/** The row as the summary says it, with the word that joins it to the next row. */
	public String getSummaryString()
	{
		Vector attr = selectedAttribute();
		// Example: attribute Memory with units MB, button text greater than, value 512 and And
		// fill the pattern with Memory, greater than and 512 MB, then add and.
		String text = MessageFormat.format(QueryConstants.resources.getString("summaryFormatKey"),
			new Object[] { attr == null ? QueryConstants.resources.getString("somethingKey") : attr.elementAt(1),
				operatorButton.getText(), getValue() + (unit.length() > 0 ? " " + unit : "") });
		if (logicalMenuItem == LOGICAL_AND)
			return text + " " + QueryConstants.resources.getString("andLowerKey") + " ";
		if (logicalMenuItem == LOGICAL_OR)
			return text + " " + QueryConstants.resources.getString("orLowerKey") + " ";
		return text;
	}

	/**
	 * The row in the inventory query's language: a group's first row opens it, an atom
	 * Class.attribute, operator and value (strings quoted, $ for Matches), then AND, OR or the
	 * closing of the group.
	 */
	public String getFilterString()
	{
		Vector attr = selectedAttribute();
		if (attr == null)
			return "";
		String value = getValue();
		if (!isNumeric())
			value = "'" + value + "'";
		// Example: row 1, key C.a, operator 1, string value x and And give (C.a='x' AND . Row 2,
		// operator 5, numeric value 10 and End give C.a>10).
		String filter = (row == 1 ? "(" : "") + attr.elementAt(0) + SIGNS[operatorMenuItem] + value;
		if (logicalMenuItem == LOGICAL_AND)
			return filter + " AND ";
		if (logicalMenuItem == LOGICAL_OR)
			return filter + " OR ";
		return filter + ")";
	}

	public SaveSimpleQuery getQueryToSave()
	{
		SaveSimpleQuery query = new SaveSimpleQuery();
		Vector attr = selectedAttribute();
		if (attr != null)
		{
			String key = (String)attr.elementAt(0);
			// With the placeholder selected, the class, attribute and display names stay unset in
			// the saved query.
			query.className = key.substring(0, key.lastIndexOf('.'));
			query.attrName = key.substring(key.lastIndexOf('.') + 1);
			query.displayName = (String)attr.elementAt(1);
		}
		query.relOp = operatorMenuItem;
		query.type = type;
		query.logOp = logicalMenuItem;
		query.value = getValue();
		query.unit = unit;
		query.icon = icon;
		return query;
	}

	/** Shows a saved row. */
	public void setLoadParameters(String className, String attrName, String displayName, int relOp, int logOp,
		int type, String value, String unit, ImageIcon icon)
	{
		// loading is set before the attribute is selected. setSelectedIndex fires
		// attributeChanged, which then keeps the saved operator and fetches no values, and no
		// event reaches the listeners until loading is cleared.
		loading = true;
		// A class and attribute not found in the list leave the combo's selection as it was.
		for (int i = 0; i < attrListV.size(); i++)
			if (((Vector)attrListV.elementAt(i)).elementAt(0).equals(className + "." + attrName))
				attrCombo.setSelectedIndex(i + 1);
		// attributeChanged has already taken the type and units from the attribute list; the saved
		// values replace them here.
		this.type = type;
		this.unit = unit == null ? "" : unit;
		this.icon = icon;
		operatorMenuItem = relOp;
		logicalMenuItem = logOp;
		valueCombo.getEditor().setItem(value);
		setTextForAttrOperatorMenu();
		setTextForLogicalMenu();
		loading = false;
	}
}
