/*
 * Shows read-only information about one partition in a modal dialog: it wraps a
 * `PartitionInformationPanel` built from the given `NDSPartitionInfo`, with OK and Help buttons.
 * The constructor stores the info and builds the layout, and the panel is activated there so its
 * fields are filled before `pack`. OK, Enter on the dialog, or Enter in any of the panel's fields
 * (the panel holds this dialog as its parent) disposes the dialog; Help opens the partition-info
 * help topic.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.ns.nds.NDSPartitionInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/** 
 * @class PartitionInfoDlg
 * 
 * Class to represent Partition Information dialog box. Dialog box displays 
 * relevant information about the selected partition.
 * 
 */

public class PartitionInfoDlg extends NDialog implements ActionListener,KeyListener
{

	private Shell shell=null;
	private Frame parentFrame=null;
	/**
	 * The constructor does not assign `oe`, so it stays null and the OK button's
	 * `isDefaultCapable` returns true.
	 */
	private ObjectEntry oe=null;
	private NDSPartitionInfo info;
	private JButton okButton;
	private JButton helpButton;
	private boolean paintCalled=false;

	private void layoutControls()
	{
		BorderLayout controlsLayout = new BorderLayout(0, 10);
		setLayout (controlsLayout);

		// The panel is given this dialog so that Enter in its fields can dispose it.
		// `setActive(true)` builds and fills the fields, so `info` must already be set.
		PartitionInformationPanel pip = new PartitionInformationPanel(info, this);
		pip.setActive(true);
		add(pip, BorderLayout.CENTER);

		// Button Layout
		JPanel buttonPanel = NConeFactory.novellJPanel(new JPanel(new FlowLayout(FlowLayout.CENTER)),"","This is a panel");
		// A 1x2 grid with a 5-pixel gap gives OK and Help equal widths, centered by the
		// surrounding `FlowLayout`.
		JPanel controlPanel = NConeFactory.novellJPanel(new JPanel( new GridLayout( 1, 2, 5, 0 )),"","This is a Panel");
		// The anonymous button is not default-capable only when `oe` is non-null and its namespace
		// unique ID equals "ShellRoot"; in every other case it may be the default button.
		okButton = NConeFactory.novellJButton(new JButton(partition.getString("okKey")) {
			            public boolean isDefaultCapable()
			            {
			                return oe == null || !oe.getNamespaceUniqueID().equals("ShellRoot");
			            }
			        },Loc.removeHotChar(partition.getString("okKey")),"This is a button");
		controlPanel.add(okButton);
		okButton.addActionListener(this);
		helpButton=NConeFactory.novellJButton(new JButton(partition.getString("help")),Loc.removeHotChar(partition.getString("help")),"This is a button");
		// Help is never default-capable, so it cannot become the default button.
		helpButton.setDefaultCapable(false);
		controlPanel.add(helpButton);
		helpButton.addActionListener(this);
		Loc.setText(helpButton, partition.getString("help"));
		buttonPanel.add(controlPanel);
		add(buttonPanel, BorderLayout.SOUTH);

	}

   /** 
    * Invoked when an action occurs. 
    */
   public void actionPerformed(ActionEvent evt) 
   {
	   super.actionPerformed (evt);
	   Object eventSource = evt.getSource();
	   // OK only closes the dialog; the dialog has nothing to save.
	   if(eventSource == okButton)
	   {
		   dispose();
	   }
	   else if(eventSource == helpButton)
	   {
		   help();                    
	   }
   }

   protected void help()
   {
	   shell.launchHelp ("novellconsoleone", "partitioninfo", this);
   }

   /** 
    * Constructor for PartitionInfoDlg 
    * @param  shell  The console shell whose frame is the parent
    * @param  info   The partition information to display
    */
   public PartitionInfoDlg(Shell shell, NDSPartitionInfo info)
   {
	   // Builds a modal dialog owned by the shell frame.
	   super(shell.getShellFrame(), partition.getString("partInfoTitleKey"), true);
	   this.shell = shell;
	   parentFrame = shell.getShellFrame();
	   this.info = info;
	   layoutControls();
	   // Listening on the dialog lets Enter close it even when no panel field has focus.
	   addKeyListener(this);
	   this.pack();
	   
   }

   public void paint(Graphics g)
   {
	   // Records the first paint in `paintCalled`, then always paints normally.
	   if (!paintCalled)
	   {
		   paintCalled = true;
	   }
	   super.paint(g);
   }

	public void keyReleased(KeyEvent keyEvent)
	{
		//no-op
	}

	public void keyPressed(KeyEvent keyEvent)
	{
		// Only Enter is handled here; Escape and other keys do nothing in this listener.
		if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
		{
			dispose();
		}
	}

	public void keyTyped(KeyEvent keyEvent)
	{
		//no-op
	}

}
