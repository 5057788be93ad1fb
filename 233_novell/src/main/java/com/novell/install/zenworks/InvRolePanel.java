/*
 * Builds an installer page with one row per server, each holding the server name, a role combo box
 * and database and workstation check boxes, and copies the choices into server records on Next.
 * The constructor sizes parallel arrays by Common.numServers() and lays out the rows. Each combo
 * selection runs actionPerformed, which finds the row by the combo's position in comboRect and
 * resets that row's check boxes to the role's mandatory flags. onNext walks the same indexes,
 * looks up each record in the si table and stores the role name, both flags and the role computed
 * by InvServiceInfo.getRoleForName.
 */
package com.novell.install.zenworks;

import com.novell.application.install.InstallNode;
import com.novell.application.install.PropertyPanel;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class InvRolePanel extends PropertyPanel implements ActionListener								
{

	InstallNode in;

	String captionText;

	/**
	 * Row-indexed arrays: entry i of comboBox, dbChkBox and wksChkBox belongs to server i as
	 * returned by Common.getServerName(i).
	 */
	private JComboBox comboBox[];

	private JCheckBox dbChkBox[];

	private JCheckBox wksChkBox[];

	/**
	 * Holds the same combos in row order, so actionPerformed can map an event source back to its
	 * row with indexOf.
	 */
	private Vector comboRect = new Vector();

	/**
	 * Server records keyed by server name, or by NT name for NT servers; onNext updates the
	 * entries it finds here in place.
	 */
	private Hashtable si;

	/**
	 * Server count read once in the constructor; every array and loop in this panel is sized by
	 * it, so later changes to Common.numServers() are not picked up.
	 */
	int num;

	JScrollPane scrp;

	public InvRolePanel(InstallNode in, String title, String captionText, Hashtable si)
	{
		super("Inventory Role Panel", null, "InvRolePanel");
		Common.outputDebug("In InvRolePanel");
		this.si = si;
		setTitle(title);
		this.in = in;
		this.captionText = captionText;

		num = Common.numServers();

		JTextArea txtLabel = new MultiLineLabel(captionText);
		JLabel labels[] = new JLabel[num];
		JPanel valuePanel = new JPanel();
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		valuePanel.setLayout(new GridBagLayout());
		GridBagConstraints gbcvalue = new GridBagConstraints();
		JLabel serverName = new JLabel(Utils.invMf.getMessage("WSInventory.ConnectedToLabel"));
		JLabel dbLabel = new JLabel(Utils.invMf.getMessage("WSInventory.DatabaseLabel"));
		JLabel wksLabel = new JLabel(Utils.invMf.getMessage("WSInventory.WorkstationsLabel"));
		JLabel attachLabel = new JLabel(Utils.invMf.getMessage("WSInventory.AttachedLabel"));

		Utils.addComponent(this, txtLabel, gbc, new Insets(2, 15, 0, 0), 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);

		Utils.addComponent(this, serverName, gbc, new Insets(0, 0, 0, 2), 0, 1, 1, 1, 1.0, 0.1, GridBagConstraints.NONE, GridBagConstraints.NORTHEAST);
		Utils.addComponent(this, wksLabel, gbc, new Insets(0, 15, 0, 25), 1, 1, 1, 1, 1.0, 0.1, GridBagConstraints.NONE, GridBagConstraints.NORTHEAST);

		Utils.addComponent(this, dbLabel, gbc, new Insets(0, 0, 0, 10), 0, 2, 1, 1, 1.0, 0.1,
				GridBagConstraints.NONE, GridBagConstraints.NORTHEAST);

		Utils.addComponent(this, attachLabel, gbc, new Insets(0, 15, 10, 30), 1, 2, 1, 1, 1.0, 0.1,
				GridBagConstraints.NONE, GridBagConstraints.NORTHEAST);

		comboBox = new JComboBox[num];
		dbChkBox = new JCheckBox[num];
		wksChkBox = new JCheckBox[num];
		int len = 0;

		for (int i = 0; i < num; i++)
		{
			labels[i] = new JLabel(Common.getServerName(i));

			// When the loop ends, len holds the length in characters of the longest server name.
			if ((Common.getServerName(i)).length() > len)
				len = ((Common.getServerName(i)).length());

			dbChkBox[i] = new JCheckBox();
			wksChkBox[i] = new JCheckBox();

			comboBox[i] = new JComboBox(InvServiceInfo.getRoleNames());
		}

		Common.outputDebug("len :" + len);

		Common.outputDebug("After getting roles");

		// Shorter server names get extra right padding so the columns line up
		for (int i = 0; i < num; i++)
		{
			Utils.addComponent(valuePanel, createEntry(labels[i], comboBox[i],dbChkBox[i],
					wksChkBox[i], len-(Common.getServerName(i)).length()),
											gbcvalue, new Insets(0, 10, 0, 0), 0,
					i, 0, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.NORTHEAST);
		}

		scrp = new JScrollPane(valuePanel);
		scrp.getVerticalScrollBar().setUnitIncrement(20);
		scrp.getHorizontalScrollBar().setUnitIncrement(20);

		// Number of rows that fit beside the caption: 5 minus its line count. With a 2-line
		// caption len1 is 3, so 4 servers take the BOTH fill and keep the scroll border, while 3
		// or fewer fill horizontally with no border.
		int len1 = 5 - txtLabel.getLineCount();
		Common.outputDebug("Scroll num :" + len1);

		int tmpFill;

		if (num > len1)
		{
			tmpFill = GridBagConstraints.BOTH;
		}
		else
		{
			tmpFill = GridBagConstraints.HORIZONTAL;
			scrp.setBorder(BorderFactory.createEmptyBorder());
		}
		Utils.addComponent(this, scrp, gbc, new Insets(0, 15, 6, 0), 0, 3, 0, 1, 1.0, 30.0,
						tmpFill, GridBagConstraints.NORTHEAST);
		 
		setHelpFile("installinvsrvrole.html");
		for (int i = 0; i < num; i++)
		{
			// comboRect and the listener must be set before setSelectedIndex, because selecting
			// fires actionPerformed, which looks the combo up in comboRect to set its row's check
			// boxes.
			comboRect.addElement(comboBox[i]);
			comboBox[i].addActionListener(this);

			comboBox[i].setFont(getFont());
			// Starts every row on the third role name; through actionPerformed this also sets the
			// row's initial check-box state.
			comboBox[i].setSelectedIndex(2);
		}
	}

	/**
	 * Copies each row's role and check-box state into the record keyed by server name, or by the
	 * NT name when IsNTServer returns 1. A missing record is logged and its row is skipped.
	 * Always returns true.
	 */
	public boolean onNext()
	{

		super.onNext();
		Common.outputDebug("In InvRolePanel- on next");
		InvServerRecord is = null;

		for (int i = 0; i < num; i++)
		{
			Common.outputDebug("Before setting role");

			Common.outputDebug(Common.getServerName(i));

			if (Common.IsNTServer(i) == 1)
			{
				Common.outputDebug(Common.getServerNameNT(i));
				is = (InvServerRecord) si.get(Common.getServerNameNT(i));
			}
			else
				is = (InvServerRecord) si.get(Common.getServerName(i));

			if (is == null)
			{
				Common.outputDebug("record is null");
				continue;
			}

			Common.outputDebug("Before setting values for Silent Install");

			Common.outputDebug(((String) comboBox[i].getSelectedItem()));

			is.setRoleName(((String) comboBox[i].getSelectedItem()));

			Common.outputDebug("After roles");

			is.setIsDBConnected(dbChkBox[i].isSelected());

			Common.outputDebug("After db");

			is.setIsWksAttached(wksChkBox[i].isSelected());

			Common.outputDebug("Before doing a setRole");
			// The stored role is derived from the combo index and both check boxes, while
			// setRoleName keeps the displayed text.
			is.setRole(InvServiceInfo.getRoleForName(comboBox[i].getSelectedIndex(), dbChkBox[i]
						.isSelected(), wksChkBox[i].isSelected()));

			Common.outputDebug("After setting role");
		}
		return true;
	}

	/**
	 * Builds one row panel in four columns: label, combo, database box and workstation box.
	 * spacing is how many characters shorter this server's name is than the longest name.
	 */
	private JPanel createEntry(JLabel l, JComboBox c, JCheckBox dbc, JCheckBox wksc, int spacing)
	{
		Common.outputDebug("rt_insets" + spacing);
		
		JPanel entryPanel = new JPanel();
		entryPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
	
		// Each missing character adds 6 to the label's right inset. With names of 10 and 7
		// characters, the shorter row gets 10 + 3*6 = 28.
		Utils.addComponent(entryPanel, l, gbc, new Insets(14, 0, 14, 10+spacing*6), 0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST);
		Utils.addComponent(entryPanel, c, gbc, new Insets(14, 25, 14, 0), 1, 0, 1, 1,
				1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST);
		
		Utils.addComponent(entryPanel, dbc, gbc, new Insets(14, 45, 14, 0), 2, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST);
		Utils.addComponent(entryPanel, wksc, gbc, new Insets(14, 30, 14, 0), 3, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST);

		return entryPanel;
	}

	/**
	 * Runs when any row's combo selection changes; the first loop only prints every current
	 * selection.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Common.outputDebug(" In action performed of comboBox ");
		Common.outputDebug("comboRect.size() :" + comboRect.size());
		JCheckBox dbChk, wksChk;
		JComboBox cb;

		for (int i1 = 0; i1 < comboRect.size(); i1++)
		{
			cb = (JComboBox) comboRect.elementAt(i1);
			System.out.println(cb.getSelectedItem());

		}

		cb = (JComboBox) ae.getSource();
		// JComboBox does not override equals, so indexOf finds the exact source combo and ind is
		// its row.
		int ind = comboRect.indexOf(cb);
		System.out.println("ind: " + ind);
		// Both boxes are first cleared and enabled, so the forced state of a previous role does
		// not carry over to the new one.
		dbChk = dbChkBox[ind];
		dbChk.setSelected(false);
		dbChk.setEnabled(true);

		wksChk = wksChkBox[ind];
		wksChk.setSelected(false);
		wksChk.setEnabled(true);

		int role_ind = comboBox[ind].getSelectedIndex();
		System.out.println("role_ind :" + role_ind);

		// A mandatory flag checks its box and disables it, so the user cannot clear it.
		if (InvServiceInfo.isDatabaseMandatory(role_ind))
		{
			Common.outputDebug("db selected");
			dbChk.setSelected(true);
			dbChk.setEnabled(false);
		}

		if (InvServiceInfo.isWorkstationMandatory(role_ind))
		{
			Common.outputDebug("ws selected");
			wksChk.setSelected(true);
			wksChk.setEnabled(false);
		}

		// When a database server has been chosen, the row whose name matches it (ignoring case)
		// gets a checked, locked database box, whatever its role.
		if (Common.IsDatabaseSelected())
		{
			String db_name = new String();
			db_name = Common.getDBServerName();
			
			if((Common.getServerName(ind)).equalsIgnoreCase(db_name))
			{
				dbChk.setSelected(true);
				dbChk.setEnabled(false);
				
			}
		}
	}
}
