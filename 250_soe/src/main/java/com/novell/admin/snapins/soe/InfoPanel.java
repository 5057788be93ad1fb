/*
 * Shows one SoeObject in two tabs, a details tab and an object tab built from that object;
 * valueChanged takes a tree selection event and hands the path's last component to the details
 * panel only when it is a SoeNode.
 */
package com.novell.admin.snapins.soe;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.TreeSelectionEvent;

final class InfoPanel extends JPanel {
	private DetailsPanel detailsPanel;

	public void valueChanged(TreeSelectionEvent tse) {
		Object o = tse.getPath().getLastPathComponent();
		if(o instanceof SoeNode) {
			detailsPanel.update((SoeNode)o);
		}
	}

	InfoPanel(SoeObject ob) {
		JTabbedPane jtp = new JTabbedPane(JTabbedPane.TOP);

		setLayout(new BorderLayout());

		add("Center", jtp);

		detailsPanel = new DetailsPanel();

		jtp.add(Res.getString("DETAILS_TAB"), detailsPanel);
		jtp.add(Res.getString("OBJECT_TAB"), new ObjectPanel(ob));
	}
}
