package com.novell.zenworks.desktop.inventory.summary;

import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class FileDetailsDialog extends JDialog
{
	ResourceBundle resource = ResourceBundle
			.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");

	JLabel versionLabel, descLabel, copyRightLabel, languageLabel;
	JLabel versionValueLabel, descValueLabel, copyRightValueLabel,
			languageValueLabel;

	/**
	 * Passing true makes the dialog modal, so showing it blocks input to the parent frame until OK
	 * disposes it.
	 */
	FileDetailsDialog(JFrame parent)
	{
		super(parent, true);
		setForeground(Color.black);

		JPanel mainPanel = new JPanel(new NVerticalFlowLayout());

		// Each row is a BorderLayout with the caption at WEST and the value filling CENTER, 5
		// pixels apart.
		JPanel tPanel = new JPanel(new BorderLayout(5, 1));
		versionLabel = new JLabel(resource.getString("Key_String_FileVersion"));
		versionLabel.setForeground(Color.black);
		versionValueLabel = new JLabel("3.2.1.0");
		versionValueLabel.setForeground(Color.black);
		tPanel.add(versionLabel, BorderLayout.WEST);
		tPanel.add(versionValueLabel, BorderLayout.CENTER);

		JPanel tPanel1 = new JPanel(new BorderLayout(5, 1));
		descLabel = new JLabel(resource.getString("Key_String_FileDescription"));
		descLabel.setForeground(Color.black);
		descValueLabel = new JLabel("windows zip file");
		descValueLabel.setForeground(Color.black);
		tPanel1.add(descLabel, BorderLayout.WEST);
		tPanel1.add(descValueLabel, BorderLayout.CENTER);

		JPanel tPanel2 = new JPanel(new BorderLayout(5, 1));
		copyRightLabel = new JLabel(resource.getString("Key_String_FileCopyRight"));
		copyRightLabel.setForeground(Color.black);
		copyRightValueLabel = new JLabel("Microsoft 1995 -1998");
		copyRightValueLabel.setForeground(Color.black);
		tPanel2.add(copyRightLabel, BorderLayout.WEST);
		tPanel2.add(copyRightValueLabel, BorderLayout.CENTER);

		JPanel tPanel3 = new JPanel(new BorderLayout(5, 1));
		languageLabel = new JLabel(resource.getString("Key_String_FileLanguage"));
		languageLabel.setForeground(Color.black);
		languageValueLabel = new JLabel("English(United States)");
		languageValueLabel.setForeground(Color.black);
		tPanel3.add(languageLabel, BorderLayout.WEST);
		tPanel3.add(languageValueLabel, BorderLayout.CENTER);

		// find the largest text size
		FontMetrics fm = getFontMetrics(getFont());
		int length1 = fm.stringWidth(resource.getString("Key_String_FileVersion"));
		int length2 = fm.stringWidth(resource.getString("Key_String_FileDescription"));
		int length3 = fm.stringWidth(resource.getString("Key_String_FileCopyRight"));
		int length4 = fm.stringWidth(resource.getString("Key_String_FileLanguage"));

		// Worked example: caption widths 60, 95, 80 and 70 pixels give a maximum of 95, and adding
		// 20 makes every caption 115 pixels wide.
		int max_length = (length1 > length2 ? length1 : length2);
		max_length = (max_length > length3 ? max_length : length3);
		max_length = (max_length > length4 ? max_length : length4);
		max_length += 20; // extra spacing

		// The height is fixed at 15 pixels whatever the font.
		versionLabel.setPreferredSize(new Dimension(max_length, 15));
		descLabel.setPreferredSize(new Dimension(max_length, 15));
		copyRightLabel.setPreferredSize(new Dimension(max_length, 15));
		languageLabel.setPreferredSize(new Dimension(max_length, 15));

		JButton okButton;
		okButton = new JButton(resource.getString("Key_String_OKButton")) {};
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt)
			{
				dispose();
			}
		});

		JPanel bPanel = new JPanel();
		// The panel's default FlowLayout centres the button.
		bPanel.add(okButton, BorderLayout.CENTER);

		mainPanel.add(tPanel);
		mainPanel.add(tPanel1);
		mainPanel.add(tPanel2);
		mainPanel.add(tPanel3);
		mainPanel.add(bPanel);

		// No size is set in the constructor, so the dialog needs pack or setSize before it is
		// shown.
		setContentPane(mainPanel);
	}
}
