/*
 * Builds a two-by-two grid of titled boxes for hardware, operating system, network and client
 * details. Box titles and captions are looked up in Bundle by key. The values shown beside the
 * captions are fixed strings held in fields. The hardware and network boxes contain only their
 * titled border.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.diagnostics.util.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class DiagnosticsHomePanel extends JPanel 
{

	/**
	 *	Default Constructor.
	 */
	public DiagnosticsHomePanel() 
	{
		// The string fields below are declared after this constructor, but they are initialized
		// before its body runs, so addComponents sees their values.
		addComponents();
	}
	
	/**
	 * The values shown in the OS and client boxes; this class never reassigns them.
	 */
	private String osTypeLabel = "Windows NT", dosVersionLabel = "6.0", 
												versionLabel = "3.0.980.101";
	
	private void addComponents() 
	{
		// GridLayout fills row by row, so this add order puts hardware and OS on the top row and
		// network and client on the bottom row.
		setLayout(new GridLayout(2, 2));
		add(createHardwarePanel());
		add(createOSPanel());
		add(createNetworkPanel());
		add(createClientPanel());
	}	
	
	private JPanel createHardwarePanel()
	{
		String hwTitle = null;
		JPanel hwPanel = null;

		hwTitle = Bundle.getStrValue("DiagHomeHardwareTitle");
		
		hwPanel = new JPanel();
		hwPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), hwTitle));
		return hwPanel;
	}

	private JPanel createOSPanel()
	{
		String osTitle = null, osTypeLabelStr = null, dosVersionLabelStr = null;
		GridBagConstraints	gbc = new GridBagConstraints();
		JPanel osPanel = null;
		JLabel osType = null, dosVersion = null;

		osTitle = Bundle.getStrValue("DiagHomeOperatingSystemTitle");
		
		osTypeLabelStr = Bundle.getStrValue("DiagHomeOSTypeLabel");
		dosVersionLabelStr = Bundle.getStrValue("DiagHomeDosVersionLabel");
		
		osPanel = new JPanel();
		osPanel.setLayout(new GridBagLayout());
		osPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), osTitle));
		
		// Each row pairs a caption from the bundle with a value label taken from the fields.
		// Reassigning osType only moves the local handle; the first label stays in the panel. The
		// row index passed is 0 here and 1 for the DOS version row.
		osType = new JLabel(osTypeLabelStr);
		Utils.addComponent(osPanel, osType, gbc, new Insets(0, 10, 0, 0), 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST);
		osType = new JLabel(osTypeLabel);
		Utils.addComponent(osPanel, osType, gbc, null, 1, 0, 1, 1, 5.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);

		dosVersion = new JLabel(dosVersionLabelStr);
		Utils.addComponent(osPanel, dosVersion, gbc, new Insets(0, 10, 0, 0), 0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST);
		dosVersion = new JLabel(dosVersionLabel);
		Utils.addComponent(osPanel, dosVersion, gbc, null, 1, 1, 1, 1, 5.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
		
		return osPanel;
	}

	private JPanel createNetworkPanel()
	{
		String nwTitle = null;
		JPanel nwPanel = null;

		nwTitle = Bundle.getStrValue("DiagHomeNetworkTitle");
		
		nwPanel = new JPanel();
		nwPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), nwTitle));
		return nwPanel;
	}

	/**
	 * Uses the same caption-and-value pattern as the OS box, with one row that shows versionLabel.
	 */
	private JPanel createClientPanel()
	{
		String ver = null, clientTitle = null;
		GridBagConstraints	gbc = new GridBagConstraints();
		JPanel clientPanel = null;
		JLabel clientVersion = null;

		ver = Bundle.getStrValue("DiagHomeVersionLabel");
		clientTitle = Bundle.getStrValue("DiagHomeClientTitle");
		
		clientPanel = new JPanel();
		clientPanel.setLayout(new GridBagLayout());
		
		clientPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), clientTitle));
		
		clientVersion = new JLabel(ver);
		Utils.addComponent(clientPanel, clientVersion, gbc, new Insets(0, 10, 0, 0), 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST);
		clientVersion = new JLabel(versionLabel);
		Utils.addComponent(clientPanel, clientVersion, gbc, null, 1, 0, 1, 1, 5.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
		
		return clientPanel;
	}

	/**
	 * Shows the panel on its own in a 400 by 300 frame.
	 */
	public static void main(String args[]) 
	{
		JFrame frame = new JFrame("Live Diagnostics Homepage");
		frame.setSize(400, 300);
		DiagnosticsHomePanel dhomePanel = new DiagnosticsHomePanel();
		frame.getContentPane().add(dhomePanel);
		frame.setVisible(true);
	}
}
