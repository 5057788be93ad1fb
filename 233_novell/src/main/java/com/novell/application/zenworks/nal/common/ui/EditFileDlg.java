/*
 * Shows a dialog for editing a source and target file path pair, and optionally marking the entry
 * as a file to delete. The constructor copies the initial paths into text fields and builds the
 * controls. It then runs enableControls so OK starts in the right state. Typing, browse picks and
 * the delete checkbox all lead back to enableControls, which decides whether OK may be pressed.
 * launch shows the dialog and returns the value that the OK or Cancel handler stored in rval, and
 * callers then read the field contents through getSource, getTarget and isDelete.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EditFileDlg extends NDialog implements ActionListener, KeyListener
{
	/**
	 * Result codes for launch. rval starts at 0, so it equals ID_CANCEL unless the OK handler
	 * changes it.
	 */
	public static int			ID_CANCEL = 0;
	public static int			ID_OK = 1;

	private int					rval;
	private JLabel				sourceLabel;
	private NTextField			sourceTF;
	private NTextField			targetTF;
	private JCheckBox			deleteCB;
	private JButton				browseSourceButton;
	private JButton				browseTargetButton;
	private JButton				okButton;
	private JButton				cancelButton;
	/**
	 * Guards paint so the initial focus and selection happen on the first paint only.
	 */
	private boolean				paintCalled = false;

	/**
	 * Initial values that layoutControls copies into the fields. Later edits do not update them,
	 * so the getters read the fields instead.
	 */
	private String				source;
	private String				target;
	/**
	 * When false, deleteCB is never created and stays null, which enableControls checks for.
	 */
	private boolean				showDelete;
	private Component			parent;

	public EditFileDlg(Component parent, String source, String target, boolean showDelete)
	{
		super(parent, NALCommonUI.getString("editFilesCaptionKey"), true);
		this.parent = parent;
		this.source = source;
		this.target = target;
		this.showDelete = showDelete;
		layoutControls();
		// Must follow layoutControls, because it reads the text fields and okButton that layout
		// creates.
		enableControls();
   		pack();
	}

	public int launch()
	{
   		show();
   		return rval;
	}

	public String getSource()
	{
		// Returns the current field text, which may differ from the constructor argument and is
		// empty after the delete box is checked.
		return sourceTF.getText();
	}

	public String getTarget()
	{
		return targetTF.getText();
	}

	/**
	 * Locks the source path. A later uncheck of the delete box enables and unlocks the field
	 * again.
	 */
	public void disableSource()
	{
		sourceLabel.setEnabled(false);
		sourceTF.setEnabled(false);
		sourceTF.setEditable(false);
	}

	public boolean isDelete()
	{
		return deleteCB.isSelected();
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == okButton)
		{
			rval = ID_OK;
			dispose();
	    }
		else if (source == cancelButton)
		{
   			rval = ID_CANCEL;
            dispose();
		}
		else if (source == browseSourceButton)
		{
   			NalFileChooser fileChooser = new NalFileChooser();
   			fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
   			int returnVal = fileChooser.showOpenDialog();
	        // Only an approved choice changes the field, so cancelling the chooser keeps the
	        // previous text.
	        if (returnVal == JFileChooser.APPROVE_OPTION)
	        {
	            File file = fileChooser.getSelectedFile();
    			sourceTF.setText(file.toString());
    			// Re-evaluates OK because a browse pick, not only typing, can fill the field.
    			enableControls();
	        }
		}
		else if (source == browseTargetButton)
		{
   			NalFileChooser fileChooser = new NalFileChooser();
   			fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
   			int returnVal = fileChooser.showOpenDialog();
	        if (returnVal == JFileChooser.APPROVE_OPTION)
	        {
	            File file = fileChooser.getSelectedFile();
    			targetTF.setText(file.toString());
    			enableControls();
	        }
		}
		else if (source == deleteCB)
		{
			// Checking the box clears and locks the source, since a file to delete needs only the
			// target. Unchecking unlocks the field but does not restore the cleared text.
			if (deleteCB.isSelected())
			{
				sourceTF.setText("");
				sourceLabel.setEnabled(false);
				sourceTF.setEnabled(false);
				sourceTF.setEditable(false);
			}
			else
			{
				sourceLabel.setEnabled(true);
				sourceTF.setEnabled(true);
				sourceTF.setEditable(true);
			}
			enableControls();
		}
	}

   	public void paint( Graphics g )
   	{
   		// To place cursor in the source field
		if (paintCalled == false)
		{
			paintCalled = true;
			sourceTF.requestFocus();
			sourceTF.selectAll();
		}
		super.paint( g );
	}

	public void keyReleased(KeyEvent e)
	{
		Object source = e.getSource();
		if (source == sourceTF)
		{
			enableControls();
			// Enter presses OK through doClick, which fires nothing while OK is disabled, so Enter
			// cannot accept incomplete input.
			if (e.getKeyCode() == e.VK_ENTER)
			{
				okButton.doClick();
			}
		}
		else if (source == targetTF)
		{
			enableControls();
			if (e.getKeyCode() == e.VK_ENTER)
			{
				okButton.doClick();
			}
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

   	private void enableControls()
   	{
   		// Example: with delete checked, an empty source and a target of a.txt, OK is enabled. With
   		// delete unchecked and the same text, the second branch sees the empty source and disables
   		// OK.
   		if ( (deleteCB != null)
   			&&
   			(deleteCB.isSelected())
   			&&
   			(targetTF.getText().length() > 0)
   		   )
   		{
   			okButton.setEnabled(true);
   		}
   		else
   		{
	   		if ( (sourceTF.getText().length() > 0)
	   			&&
	   			(targetTF.getText().length() > 0)
	   		   )
	   		{
	   			okButton.setEnabled(true);
	   		}
	   		else
	   		{
	   			okButton.setEnabled(false);
	   		}
   		}
   	}

   	private void layoutControls()
   	{
   		// Source and target panel
   		setLayout(new BorderLayout(0, 10));
		JPanel panel = new JPanel(new BorderLayout(0, 5));

		JPanel namePanel = new JPanel(new BorderLayout(0, 1));
		// Source
		sourceLabel = new JLabel();
		sourceTF = new NTextField(30);
		sourceTF.setText(source);
		Loc.setText(sourceLabel, sourceTF, NALCommonUI.getString("sourceFileKey"));
		JPanel textAndButtonpanel = new JPanel(new BorderLayout(5, 0));
		textAndButtonpanel.add(sourceTF, BorderLayout.CENTER);
		// Fixes the preferred size so the icon button stays a 20 by 20 square beside the field.
		browseSourceButton = new JButton(NALCommonUI.getImageIcon("Folder.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20, 20);
			}
		};
		browseSourceButton.addActionListener(this);
		textAndButtonpanel.add(browseSourceButton, BorderLayout.EAST);
		namePanel.add(sourceLabel, BorderLayout.NORTH);
		namePanel.add(textAndButtonpanel, BorderLayout.SOUTH);
		panel.add(namePanel, BorderLayout.NORTH);

		JPanel dataPanel = new JPanel(new BorderLayout(0, 1));
 		// Target
		JLabel targetLabel = new JLabel();
		targetTF = new NTextField(30);
		targetTF.setText(target);
		Loc.setText(targetLabel, targetTF, NALCommonUI.getString("targetFileKey"));
		textAndButtonpanel = new JPanel(new BorderLayout(5, 0));
		textAndButtonpanel.add(targetTF, BorderLayout.CENTER);
		browseTargetButton = new JButton(NALCommonUI.getImageIcon("Folder.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20, 20);
			}
		};
		browseTargetButton.addActionListener(this);
		textAndButtonpanel.add(browseTargetButton, BorderLayout.EAST);
		dataPanel.add(targetLabel, BorderLayout.NORTH);
		dataPanel.add(textAndButtonpanel, BorderLayout.SOUTH);
		panel.add(dataPanel, BorderLayout.SOUTH);

		add(panel, BorderLayout.CENTER);

		// Bottom panel
		JPanel panelButton = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		JPanel okCancelPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		okButton = new JButton(NALCommonUI.getString("okKey"));
		okButton.addActionListener(this);
		okCancelPanel.add(okButton);
		cancelButton = new JButton(NALCommonUI.getString("cancelKey"));
		cancelButton.addActionListener(this);
		okCancelPanel.add(cancelButton);
		panelButton.add(okCancelPanel);
		JPanel bottomPanel = new JPanel(new BorderLayout(10, 0));
		bottomPanel.add(panelButton, BorderLayout.EAST);

		if (showDelete)
		{
			// deleteCB is created only here, so it remains null when showDelete is false.
			deleteCB = new JCheckBox();
			deleteCB.addActionListener(this);
			Loc.setText(deleteCB, NALCommonUI.getString("fileToDeleteKey"));
			JPanel tempPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			tempPanel.add(deleteCB);
			bottomPanel.add(tempPanel, BorderLayout.WEST);
		}

		add(bottomPanel, BorderLayout.SOUTH);

		// Listeners
		sourceTF.addKeyListener(this);
		targetTF.addKeyListener(this);
   	}

}
