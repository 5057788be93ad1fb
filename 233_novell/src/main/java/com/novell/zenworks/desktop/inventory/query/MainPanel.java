/*
 * Opens a connection to the inventory database for one tree, then builds the query window around
 * it. The attributes of every inventory class become the choices in the AdvancedQueryPanel's rows,
 * and a column of buttons drives that panel. Find hands the panel's query and summary to a
 * QueryExecuteThread, which runs the query in the background into a fresh QueryResult window. The
 * shared GenerateProgressDlg shows progress meanwhile. The connection lives as long as the window
 * and is closed when the window closes. If the connection cannot be opened, the window is disposed
 * before anything else is built.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;
import com.novell.zenworks.desktop.inventory.summary.InventoryNode;
import com.novell.zenworks.desktop.inventory.summary.UserName;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The inventory query window: it connects to the inventory database, offers the attributes of the
 * inventory classes in rows of conditions (AdvancedQueryPanel), and Find runs the query over the
 * workstations of the tree and shows those that match in a QueryResult window.
 */
public class MainPanel extends JFrame
{
	private String treeName;
	private KyotoInventoryQuery inv;
	private AdvancedQueryPanel queryPanel;
	/**
	 * One progress dialog, shared by the query panel and by every Find.
	 */
	private GenerateProgressDlg waitDialog;

	public MainPanel(String workstationDN, String treeName, String dbhostIP, int dbType)
	{
		super(QueryConstants.resources.getString("querytitleKey"));
		// the tree as the database holds it: the console names a tree's root with its dots (.TREE.)
		if (treeName.startsWith(".") && treeName.endsWith("."))
			treeName = treeName.substring(1, treeName.length() - 1);
		// For example, .TREE1. has been cut to TREE1 by this point, while TREE1. or .TREE1 stay as
		// given.
		this.treeName = treeName;
		setIconImage(uicommon.getImage("Workstation Inventory.gif"));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		// The contacting notice stays up while the connection opens. It is disposed on the failure
		// path as well as on success.
		NonModalDialog contacting = new NonModalDialog(QueryConstants.resources.getString("contactingdatabaseKey"));
		try
		{
			inv = new KyotoInventoryQuery(UserName.getUserName(), UserName.getPassword(), dbhostIP, dbType, treeName);
		}
		catch (SQLException e)
		{
			contacting.dispose();
			JOptionPane.showMessageDialog(null, QueryConstants.resources.getString("databaseconnectproblemKey"),
				getTitle(), JOptionPane.ERROR_MESSAGE);
			// On failure the window is disposed and the constructor returns early. No buttons,
			// panel or close listener are set up, and inv stays null.
			dispose();
			return;
		}
		contacting.dispose();

		waitDialog = new GenerateProgressDlg(this, QueryConstants.resources.getString("procesingqueryKey"));
		JPanel buttons = new JPanel(new NVerticalFlowLayout(true, 6));
		buttons.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 10));
		// The lambdas read queryPanel only when a button is clicked, so the buttons can be created
		// before queryPanel is assigned.
		buttons.add(button("findKey", e -> find()));
		buttons.add(button("clearKey", e -> queryPanel.clear()));
		buttons.add(button("saveKey", e -> queryPanel.saveQuery(null)));
		buttons.add(button("loadKey", e -> queryPanel.loadQuery(null)));
		buttons.add(button("cancelKey", e -> dispose()));

		// attributes() reads column names through inv, so it must run after the connection is
		// open. The width of the button column is passed to the panel.
		queryPanel = new AdvancedQueryPanel(attributes(), this, buttons.getPreferredSize().width, waitDialog, inv);
		getContentPane().add(queryPanel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.EAST);
		// Closing the window closes the connection. An error while closing is not shown.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosed(WindowEvent e)
			{
				try
				{
					inv.closeConnection();
				}
				catch (SQLException sqlEx)
				{
				}
			}
		});
		setLocationRelativeTo(null);
		setVisible(true);
	}

	private JButton button(String key, ActionListener l)
	{
		JButton button = new JButton(QueryConstants.resources.getString(key));
		button.addActionListener(l);
		return button;
	}

	/**
	 * The attributes of every inventory class in the query's tree that the database holds:
	 * className.attrName, the display name (the class's node and the attribute's name), the units
	 * and the type.
	 */
	private Vector attributes()
	{
		// The bundle maps Key_String_ plus the upper-cased attribute name to a display name, which
		// may be followed by the delimiter and the units.
		ResourceBundle names = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.AttributeNameInfoBundle");
		String delimiter = names.getStringArray("Key_String_Delimiter")[0];
		Vector attrs = new Vector();
		InventoryNode root = new W95InventoryTree(QueryConstants.resources.getString("Key_String_Workstation"), uicommon.getImageIcon("Workstation.gif"));
		// The tree is walked breadth first, so attributes appear class by class. Nodes without a
		// class name contribute nothing.
		for (Enumeration nodes = root.breadthFirstEnumeration(); nodes.hasMoreElements();)
		{
			InventoryNode node = (InventoryNode)nodes.nextElement();
			Vector fields = node.getClassName() == null ? null : inv.getColumnNames(node.getClassName());
			for (int i = 0; fields != null && i < fields.size(); i++)
			{
				MWDTTypeValue field = (MWDTTypeValue)fields.elementAt(i);
				String name = field.getAttrName();
				String units = "";
				try
				{
					// Example: with delimiter # and the entry Size#MB, name becomes Size and units
					// becomes MB. With no entry, the raw attribute name stays and units stays
					// empty.
					name = names.getStringArray("Key_String_" + name.toUpperCase())[0];
					if (name.indexOf(delimiter) != -1)
					{
						units = name.substring(name.indexOf(delimiter) + 1);
						name = name.substring(0, name.indexOf(delimiter));
					}
				}
				catch (MissingResourceException e)
				{
				}
				// The four elements are in the order SubScriptedPanel reads them: key, display
				// name, units, type.
				Vector attr = new Vector(4);
				attr.addElement(node.getClassName() + "." + field.getAttrName());
				attr.addElement(node + "." + name);
				attr.addElement(units);
				attr.addElement(Integer.valueOf(field.getAttrType()));
				attrs.addElement(attr);
			}
		}
		return attrs;
	}

	/** Runs the query in the background into a new result window. */
	private void find()
	{
		// Each Find opens a new result window, so earlier results stay on screen. The thread takes
		// the query and summary text as they are at click time.
		QueryExecuteThread thread = new QueryExecuteThread(inv, new QueryResult(this), this, waitDialog);
		thread.setQueryString(queryPanel.getQueryString());
		thread.setSummaryString(queryPanel.getSummaryString());
		thread.setParams(treeName, null, true);
		thread.start();
	}
}
