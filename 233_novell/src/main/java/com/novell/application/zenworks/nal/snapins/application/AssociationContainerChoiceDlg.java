/*
 * A modal dialog that asks whether to associate the users, the workstations, or both within a
 * container. launch() blocks until OK or Cancel disposes the dialog, then returns ID_OK or
 * ID_CANCEL. The caller then reads the picked option with getChoice(). ID_CANCEL and ID_USER share
 * the value 0, and ID_OK and ID_WS share 1, so a launch result must never be read as a choice.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class AssociationContainerChoiceDlg extends NDialog implements ActionListener
{
	public static int ID_OK = 1;
	public static int ID_CANCEL = 0;
	public static int ID_USER = 0;
	public static int ID_WS = 1;
	public static int ID_BOTH = 2;
		
	private int rval;
	private JRadioButton userRB;
	private JRadioButton wsRB;
	private JRadioButton bothRB;
	private JButton okButton;
	private JButton cancelButton;
	private boolean paintCalled = false;
	private Component parent;
	
	public AssociationContainerChoiceDlg(Component parent)
	{
		super(parent, application.getString("ID_addContainerAssociationKey"), true);
		this.parent = parent;
		layoutControls();
		pack();
	}
	
	/**
	 * Because the dialog is modal, show() returns only after actionPerformed disposes it, so rval
	 * already holds the button result. rval starts at 0, which equals ID_CANCEL, so launch reports
	 * cancel unless OK was pressed.
	 */
	public int launch()
	{
		this.show();
		return rval;
	}
	
	/**
	 * Meant to be read after launch(). The ButtonGroup keeps one button selected, so anything
	 * other than users or workstations falls through to ID_BOTH.
	 */
	public int getChoice()
	{
		if(userRB.isSelected())
			return ID_USER;
		else if(wsRB.isSelected())
			return ID_WS;
		else
			return ID_BOTH;
	}
	
	/**
	 * Only the OK and Cancel buttons register this listener. Any other source leaves rval
	 * unchanged.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		Object eSrc = evt.getSource();
		if(eSrc == okButton)
		{
			rval = ID_OK;
			dispose();
		}
		else if(eSrc == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
	}
	
	public void paint(Graphics g)
	{
		if(paintCalled == false)
		{
			paintCalled = true;
		}
		super.paint(g);
	}
	
	public Insets getInsets()
	{
		// Fixed margins around the content: 20 top, 15 left, 5 bottom, 5 right.
		return new Insets( 20, 15, 5, 5);
	}
	
	private void layoutControls()
	{
		setLayout(new BorderLayout(5,5));
		add(new JLabel(application.getString("ID_associationDlgMsgKey")), BorderLayout.NORTH);
		userRB = new JRadioButton("", true);
		Loc.setText(userRB, application.getString("ID_usersWithinContainerKey"));
		wsRB = new JRadioButton("", true);
		Loc.setText(wsRB, application.getString("ID_wssWithinContainerKey"));
		bothRB = new JRadioButton("", true);
		Loc.setText(bothRB, application.getString("ID_bothUsersAndWSsKey"));
		
		ButtonGroup bg = new ButtonGroup();
		bg.add(userRB);
		bg.add(wsRB);
		bg.add(bothRB);
		
		JPanel rbPanel = new JPanel(new BorderLayout(5,5));
		rbPanel.add(userRB, BorderLayout.NORTH);
		rbPanel.add(wsRB, BorderLayout.CENTER);
		rbPanel.add(bothRB, BorderLayout.SOUTH);
		
		add(rbPanel, BorderLayout.CENTER);
		// Makes users the starting choice, whatever selection survived adding the three
		// pre-selected buttons to the group.
		userRB.setSelected(true);
		
		JPanel controlPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
		
		// GridLayout(1,2) gives OK and Cancel equal widths, and the right-aligned FlowLayout pins
		// the pair to the right edge.
		JPanel okPanel = new JPanel(new GridLayout(1,2,5,0));
		
		okButton = new JButton();
        Loc.setText(okButton, application.getString("OK"));
        okButton.addActionListener(this);
        okPanel.add(okButton);
		
		cancelButton = new JButton("");
        Loc.setText(cancelButton, application.getString("CANCEL"));
        cancelButton.addActionListener(this);
        okPanel.add(cancelButton);
		
		controlPanel.add(okPanel);
		add(controlPanel, BorderLayout.SOUTH);
	}
}
