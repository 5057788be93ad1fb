/*
 * Builds a read-only panel that shows four network values for one adapter, each beside a localized
 * caption. The caller passes a string array read by position: index 0 goes beside the
 * adapter-address caption, 1 beside the IP caption, 2 beside the DNS caption and 3 beside the IPX
 * caption. An array with fewer than four entries throws ArrayIndexOutOfBoundsException. Each row
 * is its own BorderLayout panel, with the caption on the west and an etched, centered value
 * filling the rest. All four captions get the same preferred width so the value boxes line up.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

class NetworkInfoPanel extends JPanel
{
	/**
	 * The bundle is loaded per instance as the field initializer runs, before the constructor
	 * body. A missing bundle or key throws MissingResourceException.
	 */
	ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");

	JLabel adapterLabel, ipLabel, dnsLabel, ipxLabel;
	JLabel adapterValueLabel, ipValueLabel, dnsValueLabel, ipxValueLabel;

	NetworkInfoPanel(String[] adapterinfo)
	{
		// Wraps whatever border the panel already has inside a 10-pixel empty margin on every
		// side.
		setBorder(BorderFactory.createCompoundBorder (BorderFactory.createEmptyBorder(10, 10, 10, 10), getBorder()));
		setLayout(new NVerticalFlowLayout());

		JPanel adapterPanel = new JPanel();
		adapterLabel = new JLabel(resource.getString("Key_String_AdapterAddress"));
		adapterValueLabel = new JLabel(adapterinfo[0]);
		adapterValueLabel.setBorder(BorderFactory.createEtchedBorder());
		adapterValueLabel.setHorizontalAlignment(SwingConstants.CENTER);
		adapterPanel.setLayout(new BorderLayout(4, 1));
		adapterPanel.add(adapterLabel, BorderLayout.WEST);
		adapterPanel.add(adapterValueLabel, BorderLayout.CENTER);

		JPanel ipPanel = new JPanel();
		ipLabel = new JLabel(resource.getString("Key_String_IPAddress"));
		ipValueLabel = new JLabel(adapterinfo[1]);
		ipValueLabel.setBorder(BorderFactory.createEtchedBorder());
		ipValueLabel.setHorizontalAlignment(SwingConstants.CENTER);
		ipPanel.setLayout(new BorderLayout(4, 1));
		ipPanel.add(ipLabel, BorderLayout.WEST);
		ipPanel.add(ipValueLabel, BorderLayout.CENTER);

		JPanel dnsPanel = new JPanel();
		dnsLabel = new JLabel(resource.getString("Key_String_DNSName"));
		dnsValueLabel = new JLabel(adapterinfo[2]);
		dnsValueLabel.setBorder(BorderFactory.createEtchedBorder());
		dnsValueLabel.setHorizontalAlignment(SwingConstants.CENTER);
		dnsPanel.setLayout(new BorderLayout(4, 1));
		dnsPanel.add(dnsLabel, BorderLayout.WEST);
		dnsPanel.add(dnsValueLabel, BorderLayout.CENTER);

		JPanel ipxPanel = new JPanel();
		ipxLabel = new JLabel(resource.getString("Key_String_IPXAddress"));
		ipxValueLabel = new JLabel(adapterinfo[3]);
		ipxValueLabel.setBorder(BorderFactory.createEtchedBorder());
		ipxValueLabel.setHorizontalAlignment(SwingConstants.CENTER);
		ipxPanel.setLayout(new BorderLayout(4, 1));
		ipxPanel.add(ipxLabel, BorderLayout.WEST);
		ipxPanel.add(ipxValueLabel, BorderLayout.CENTER);

		// Widths are measured with the panel's own font on the same four caption strings that the
		// labels show.
		FontMetrics fm = getFontMetrics(getFont());
		int width1 = fm.stringWidth(resource.getString("Key_String_AdapterAddress"));
		int width2 = fm.stringWidth(resource.getString("Key_String_IPAddress"));
		int width3 = fm.stringWidth(resource.getString("Key_String_IPXAddress"));
		int width4 = fm.stringWidth(resource.getString("Key_String_DNSName"));
		// Keeps the largest of the four widths and adds 20 pixels of padding. For example,
		// captions of 60, 45, 50 and 70 pixels give 70, so the result is 90.
		int width = width1 > width2 ? width1 : width2;
		width = width > width3 ? width : width3;
		width = width > width4 ? width : width4;
		width = width + 20;
		// Every caption gets the same width and a fixed height of 20, so the rows stay aligned
		// whatever each caption's length.
		adapterLabel.setPreferredSize(new Dimension(width, 20));
		ipLabel.setPreferredSize(new Dimension(width, 20));
		dnsLabel.setPreferredSize(new Dimension(width, 20));
		ipxLabel.setPreferredSize(new Dimension(width, 20));

		adapterLabel.setForeground(Color.black);
		adapterValueLabel.setForeground(Color.black);
		ipLabel.setForeground(Color.black);
		ipValueLabel.setForeground(Color.black);
		dnsLabel.setForeground(Color.black);
		dnsValueLabel.setForeground(Color.black);
		ipxLabel.setForeground(Color.black);
		ipxValueLabel.setForeground(Color.black);

		// Rows are stacked in array-index order: adapter, IP, DNS, IPX.
		add(adapterPanel);
		add(ipPanel);
		add(dnsPanel);
		add(ipxPanel);
	}
}
