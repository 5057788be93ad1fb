/*
 * Non-modal tabbed window that shows one text page per named debug output. DebugOutputSnapin keeps
 * a single instance and calls addPage for each writer name. Close hides the window rather than
 * disposing it, so the pages and their text survive until the next showing.
 */
package com.novell.admin.snapins;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

public class DebugDlg extends JDialog implements ActionListener
{
	private JButton closeButton;
	private JButton clearButton;
	private JTabbedPane pane;

	/**
	 * All button press events submit here
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == clearButton)
		{
			// Clear empties only the selected page. Each tab is added by addPage as a DebugPage,
			// which makes this cast hold.
			DebugPage dbgPage = (DebugPage)pane.getSelectedComponent();
			dbgPage.getTextArea().setText("");
		}
		else if (source == closeButton)
		{
			setVisible(false);
		}
	}

	/**
	 * Returns the text area of the named page, adding the page if needed
	 */
	public JTextArea addPage(String name)
	{
		// indexOfTab returns -1 when no tab has this title, so a repeated name reuses its existing
		// page instead of adding a duplicate.
		int pageIndex = pane.indexOfTab(name);
		if (pageIndex == -1)
		{
			DebugPage dbgPage = new DebugPage();
			pane.addTab(name, dbgPage);
			invalidate();
			repaint();
			return dbgPage.getTextArea();
		}
		else
		{
			DebugPage dbgPage = (DebugPage)pane.getComponentAt(pageIndex);
			return dbgPage.getTextArea();
		}
	}

	/**
	 * DebugDlg Constructor
	 */
	public DebugDlg(JFrame parent)
	{
		super(parent, false);

		setTitle("ConsoleOne Debug Utility");

		// Create the tabbed pane
		pane = new JTabbedPane();
    
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(pane, BorderLayout.CENTER);
    
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    
		closeButton = new JButton("Close");
		closeButton.addActionListener(this);
		clearButton = new JButton("Clear");
		clearButton.addActionListener(this);
    
		buttonPanel.add(clearButton);
		buttonPanel.add(closeButton);
    
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);

		setSize(400,300);
	}
}
