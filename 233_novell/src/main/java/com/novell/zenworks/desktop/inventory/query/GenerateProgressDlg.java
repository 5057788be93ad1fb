/*
 * Shows a non-modal Query dialog with a progress icon beside a message, centred over its parent
 * frame. The constructor lays out and packs the dialog. startGen then works out the position from
 * the parent's bounds and the packed size, and shows the dialog. The nested GenerateThread repeats
 * the same centring and showing on a separate thread.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GenerateProgressDlg extends JDialog
{
	private JLabel imageLabel;
	private GenerateThread thread;
	private String labelString;
	private JFrame parent;

	/**
	 * Reaches the dialog's private parent field directly, which a nested class may do; priority 4
	 * is one below Thread.NORM_PRIORITY.
	 */
	static class GenerateThread extends Thread implements Runnable
	{
		private GenerateProgressDlg dialog;

		public GenerateThread(GenerateProgressDlg progressDlg)
		{
			dialog = progressDlg;
			dialog = progressDlg;
			this.setPriority(4);
		}

		public void run()
		{
			int initialX = dialog.parent.getBounds().x;
			int initialY = dialog.parent.getBounds().y;

			int height = dialog.parent.getBounds().height;
			int width = dialog.parent.getBounds().width;

			// set the location to the middle of the parent frame, adjusted for its size
			dialog.setLocation(initialX + (width / 2) - (dialog.getSize().width / 2),
										initialY + (height / 2) - (dialog.getSize().height / 2));
			dialog.show();
		}
	}

	public GenerateProgressDlg(JFrame parent, String label)
	{
		super(parent, "Query", false); // non modal
		labelString = label;
		this.parent = parent;
		layoutControls();
		// Packing here gives getSize a real size before startGen centres the dialog. With a zero
		// size, the dialog's top-left corner, not its middle, would sit at the parent's centre.
		pack();
	}

	private void layoutControls()
	{
		Container textPanel = new JPanel();
		getContentPane().setLayout(new BorderLayout(20, 10));
		textPanel.setLayout(new BorderLayout(20, 10));

		ImageIcon wsIcon = new ImageIcon(uicommon.getCachedImageAsync("Progress.gif"));
		JLabel progLabel = new JLabel(wsIcon);
		progLabel.setVerticalAlignment(JLabel.TOP);
		textPanel.add(progLabel, BorderLayout.WEST);
		textPanel.add(new JLabel(labelString), BorderLayout.CENTER);

		// put in a margin of 20 pixels horizontally and 10 vertically to give some space

		getContentPane().add(new JLabel(" "), BorderLayout.WEST);
		getContentPane().add(new JLabel(" "), BorderLayout.EAST);
		getContentPane().add(new JLabel(" "), BorderLayout.NORTH);
		getContentPane().add(new JLabel(" "), BorderLayout.SOUTH);
		getContentPane().add(textPanel, BorderLayout.CENTER);
	}

	public void startGen()
	{
		int initialX = parent.getBounds().x;
		int initialY = parent.getBounds().y;

		// Example: a parent at x 100 that is 800 wide and a dialog 200 wide give x = 100 + 400 -
		// 100 = 400; y works the same way with heights.
		int height = parent.getBounds().height;
		int width = parent.getBounds().width;

		// set the location to the middle of the parent frame, adjusted for its size
		setLocation(initialX + (width / 2) - (getSize().width / 2),
										initialY + (height / 2) - (getSize().height / 2));
		show();
	}
}
