/*
 * Lays out a summary of one SoeObject: its class name beside a combo box of its containment
 * classes, its full name from getOE, and three check boxes for add, delete and write rights.
 * Captions and values are added in turn to an NLabelLayout panel, and all caption text comes from
 * Res.
 */
package com.novell.admin.snapins.soe;

import com.novell.application.console.widgets.NLabelLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

final class ObjectPanel extends JPanel {
	private final DeadCheckBox addCheck = new DeadCheckBox(Res.getString("ADD_RIGHTS"));
	private final DeadCheckBox deleteCheck = new DeadCheckBox(Res.getString("DELETE_RIGHTS"));
	private final DeadCheckBox writeCheck = new DeadCheckBox(Res.getString("WRITE_RIGHTS"));

	ObjectPanel(SoeObject ob) {
		/*
		 * Spaces the layout properly.
		 */
		NLabelLayout nll = new NLabelLayout(NLabelLayout.LEFT);

		nll.setVertGap(0);
		nll.setHorizGap(4);

		Container top = new JPanel(nll);
		JComboBox jcb;

		setLayout(new GridLayout(1, 1));

		add(top);

		Component temp = new JLabel();
		JLabel ccap = new JLabel(Res.getString("CONTAINMENT_CAPTION"));

		jcb = new JComboBox(ob.getContainmentClasses());

		// Copies the foreground of a plain JLabel, so that the combo box and the check boxes
		// further down draw their text in the same color as the labels.
		jcb.setForeground(temp.getForeground());

		JPanel obc = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,  0));

		obc.setBorder(new EmptyBorder(4,  0,  0,  0));
		obc.add(new JLabel(ob.getClassName()));
		// A label of blanks acts as a fixed gap between the class name and the containment
		// caption.
		obc.add(new JLabel("         "));
		obc.add(ccap);
		obc.add(jcb);

		top.add(new JLabel(Res.getString("CLASS_CAPTION")));
		top.add(obc);
		nll.setCol(0, 120);
		top.add(new JLabel(Res.getString("DN_CAPTION")));
		top.add(new JLabel(ob.getOE().getFullName()));
		nll.setCol(1, 120);

		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		
		panel2.setBorder(new EmptyBorder(3, 0, 0, 0));
		panel2.add(addCheck);
		panel2.add(deleteCheck);
		panel2.add(writeCheck);

		addCheck.setForeground(temp.getForeground());
		deleteCheck.setForeground(temp.getForeground());
		writeCheck.setForeground(temp.getForeground());

		top.add(new JLabel(Res.getString("RIGHTS_CAPTION")));
		top.add(panel2);
		nll.setCol(3, 120);

		// Check states are set from the object's rights only after the layout is built, mirroring
		// hasAddRights, hasDeleteRights and hasWriteRights.
		addCheck.setSelected(ob.hasAddRights());
		deleteCheck.setSelected(ob.hasDeleteRights());
		writeCheck.setSelected(ob.hasWriteRights());
		setBorder(new EmptyBorder(5, 5, 5, 5));
		jcb.setName("ComboBox");
		addCheck.setName("Add");
		deleteCheck.setName("Delete");
		writeCheck.setName("Write");
	}
}
