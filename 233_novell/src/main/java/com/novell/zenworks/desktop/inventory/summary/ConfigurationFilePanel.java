/*
 * Shows one configuration file in a read-only panel: a top row of two etched fields for the file's
 * size and creation date, and a scrollable text area for its contents. The constructor walks
 * name/value rows and compares each row's first column, ignoring case, with attribute names from a
 * resource bundle. It fills the matching field and then uses the file name as the centred border
 * title. Callers can then select, deselect or copy the text area's contents through the public
 * methods.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class ConfigurationFilePanel extends JPanel
{
	JTextArea text;
	JScrollPane scpane;

	/**
	 * Each row of confStr is read as [attribute name, value]; the size, name and contents values
	 * are cast to String, so those must be Strings, while the date value is appended as any
	 * Object.
	 */
	public ConfigurationFilePanel(Object[][] confStr)
	{
		ResourceBundle invInfo = ResourceBundle
				.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");
		ResourceBundle attrInfo = ResourceBundle
				.getBundle("com.novell.zenworks.desktop.inventory.summary.AttributeNameInfoBundle");
		
		// Wraps whatever border the panel already has inside a 10-pixel empty margin.
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10), getBorder()));
		setLayout(new BorderLayout(1, 5));

		JPanel tPanel = new JPanel();
		tPanel.setLayout(new BorderLayout(10, 1));

		JTextField tf = new JTextField(30);
		JTextField tf1 = new JTextField(20) {
			public Dimension getPreferredSize()
			{
				return new Dimension(150, 20);
			}
		};
		JTextField tf2 = new JTextField(30);
		tf.setBorder(BorderFactory.createEtchedBorder());
		tf.setHorizontalAlignment(SwingConstants.LEFT);
		tf.setEditable(false);
		tf1.setBorder(BorderFactory.createEtchedBorder());
		tf1.setHorizontalAlignment(SwingConstants.CENTER);
		tf1.setEditable(false);
		tf2.setEditable(false);
		tf2.setBorder(BorderFactory.createEtchedBorder());
		tf2.setHorizontalAlignment(SwingConstants.LEFT);
		tPanel.add(tf2, BorderLayout.EAST);

		// From here the row is a grid: tf sits in column 0 and tf2 in column 1, both with weightx
		// 1, so they split extra width and stretch horizontally, with a 5-pixel gap before tf2.
		tPanel.setLayout(new GridBagLayout());
		GridBagLayout gb = (GridBagLayout) tPanel.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(0, 0, 0, 0);
		gb.setConstraints(tf, gbc);
		tPanel.add(tf);

		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.insets = new Insets(0, 5, 0, 0);
		gb.setConstraints(tf2, gbc);
		tPanel.add(tf2);
				
			
		add(tPanel, BorderLayout.NORTH);
		
		text = new JTextArea();
		text.setEditable(false);
		scpane = new JScrollPane(text);
		add(scpane, BorderLayout.CENTER);

		// the size attribute name is the part of the entry before the delimiter
		String sizeAttr = attrInfo.getStringArray("Key_String_FILESIZE")[0];
		String delString = attrInfo.getStringArray("Key_String_Delimiter")[0];
		// If the delimiter does not occur in the size entry, indexOf returns -1 and substring
		// throws StringIndexOutOfBoundsException.
		String sizeString = sizeAttr.substring(0, sizeAttr.indexOf(delString));
		
		System.out.println(sizeString);
		
		// Each match overwrites its field, so when several rows carry the same attribute the last
		// one wins; rows that match nothing are ignored.
		for (int i = 0; i < confStr.length; i++)
		{		
			if (confStr[i][0].toString().equalsIgnoreCase(sizeString))
			{
				tf.setText((new StringBuffer()).append(invInfo.getString("Key_String_ConfFileSize")).append(":").append((String) confStr[i][1]).toString());
			}
			
			if (confStr[i][0].toString().equalsIgnoreCase(attrInfo.getStringArray("Key_String_NAME")[0]))
			{
				tf1.setText((String) confStr[i][1]);
			}
			if (confStr[i][0].toString().equalsIgnoreCase(attrInfo.getStringArray("Key_String_CREATIONDATE")[0]))
			{
				tf2.setText((new StringBuffer()).append(invInfo.getString("Key_String_ConfFileDate")).append(":").append(confStr[i][1]).toString());
			}
			// The contents key is a literal, not looked up in the bundle.
			if(confStr[i][0].toString().equalsIgnoreCase("contents"))
			{
				text.setText((String) (confStr[i][1]));
			}
		}	
		// This runs after the loop so the title is the name found there; with no name row the
		// title is empty.
		setBorder(BorderFactory.createTitledBorder(getBorder(), tf1.getText(), 
				TitledBorder.CENTER, TitledBorder.TOP));
			
	}
	
	public void selectAll()
	{
		text.selectAll();
	}
	
	/**
	 * Setting both ends to offset 0 leaves an empty selection at the start of the text.
	 */
	public void deselectAll()
	{
		text.setSelectionStart(0);
        text.setSelectionEnd(0);
	}
	
	/**
	 * Copies only the current selection to the system clipboard, so call selectAll first to copy
	 * everything.
	 */
	public void copy()
	{
		text.copy();
	}
	
	public void setScroller()
	{
		System.out.println("location: " + text.getLocation());		
	}

}
