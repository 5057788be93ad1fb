package com.novell.zenworks.desktop.diagnostics.ui;

import java.awt.GridLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Shows a single titled summary panel, which is empty for now, filling the whole area through a
 * 1x1 grid.
 */
public class DiagnosticsHardwareHomePanel extends JPanel 
{
	// This is the resource bundle which contains all the Text Strings

	public static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.diagnostics.util.DiagnosticsInfoBundle";

	/**
	 *	Default Constructor.
	 */
	public DiagnosticsHardwareHomePanel() 
	{
		addComponents();
	}
	
	/** This is the resource bundle itself. It helps in localization.*/
	
	private ResourceBundle resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, new Locale("en","US"));
	
	/**
	 *  Lays out the panel with the summary panel.
	 */
	private void addComponents() 
	{
		// The 1x1 grid stretches the one child to the full panel size.
		setLayout(new GridLayout(1, 1));
		add(createSummaryPanel());
	}	
	
	/**
	 *  Creates the Summary Panel
	 */
	private JPanel createSummaryPanel()
	{
		String summTitle = null;
		JPanel summPanel = null;

		summTitle = DiagnosticsUtility.getResourceString(resource, "HWSummaryTitle");
		summPanel = new JPanel();
		summPanel.setBorder(new TitledBorder(LineBorder.createBlackLineBorder(), summTitle));
		return summPanel;
	}

	public static void main(String args[]) 
	{
		JFrame frame = new JFrame("Live Diagnostics Homepage");
		frame.setSize(400, 300);
		DiagnosticsHardwareHomePanel dhomePanel = new DiagnosticsHardwareHomePanel();
		frame.getContentPane().add(dhomePanel);
		frame.setVisible(true);
	}
}
