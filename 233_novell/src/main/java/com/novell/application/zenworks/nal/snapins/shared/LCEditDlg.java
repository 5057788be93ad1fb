/*
 * Modal editor for launcher configuration settings, built from LCNode objects. The constructor
 * clones the default nodes, copies values from the edit nodes onto the clones by matching name,
 * and then splits the clones across tabbed setting panels. The caller must call launch(), which
 * shows the dialog and returns ID_OK or ID_CANCEL. After that, getModifiedNodes() gives back the
 * clones that hold a value. The defaults passed in are never changed, because only the clones are
 * edited.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.snapins.application.application;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class LCEditDlg extends NDialog implements ActionListener, KeyListener
{
	/**
	 * Values returned by launch; rval keeps its initial 0 unless a button sets it, so a dialog
	 * closed without OK or Cancel returns 0.
	 */
	public static int					ID_CANCEL		= 0,
										ID_OK			= 1;

	private int							rval;

	private JTabbedPane					tabPane;
	private JButton						okButton,
										cancelButton,
										helpButton;

	private Shell						shell;
	private ObjectEntry					oe;

	private boolean						paintCalled = false;

	private final String 				USER = application.getString("ID_userKey");
	private final String 				LAUNCHER = application.getString("ID_launcherKey");
	private final String 				EXPLORER = application.getString("ID_explorerKey");
    private final String 				WORKSTATION = application.getString("ID_workstationKey");

	private final LCNode[]				defaultNodes;
	private LCNode[]					nodes;
	/**
	 * Nodes that already carry values; initNodes reads only their names and values.
	 */
	private Vector						editNodes;


	public LCEditDlg(Component parent,
		LCNode[] defaultNodes,
		Vector editNodes,
		ObjectEntry oe,
		Shell shell)
	{
		super(parent, application.getString("ID_launcherConfigCaptionKey"), true);

		this.shell = shell;
		this.defaultNodes = defaultNodes;
		this.editNodes = editNodes;
		this.oe = oe;

		initNodes();

		layoutControls();

		pack();
	}

	/**
	 * show() blocks until the modal dialog is disposed, so rval is read only after the user has
	 * finished.
	 */
	public int launch()
	{
		show();
		return(rval);
	}

	/**
	 * The result is every working node with a non-null value, whichever button closed the dialog;
	 * a null value means the setting is unset.
	 */
	public Vector getModifiedNodes()
	{
		Vector vec = new Vector(10);

		for (int i = 0; i < nodes.length; i++)
		{
			if (nodes[i].getValue() != null)
				vec.addElement(nodes[i]);
		}

		return vec;
	}

	public void actionPerformed(ActionEvent ev)
	{
	   	// Help leaves the dialog open; OK and Cancel both close it after recording the result.
	   	boolean close = true;
		Object source = ev.getSource();
		if (source == okButton)
		{
			rval = ID_OK;
		}
		else if (source == cancelButton)
		{
			rval = ID_CANCEL;
		}
    	else if (source == helpButton)
    	{
    		close = false;
    		int filenum = 0, libnum = 0;
    		int index = tabPane.getSelectedIndex();
       		String title = tabPane.getTitleAt(index);
			// The help topic depends on two things: whether the object is a User, and which tab is
			// selected. Tab titles can be compared with these strings because the tabs are created
			// with exactly these titles.
			if (oe.getObjectType().getName().equals("User"))
			{
    			if (title.equals(USER))
				{
					shell.launchHelp("novellzfdappman", "ualconfigeduser", this);
				}
				else if (title.equals(LAUNCHER))
				{
					shell.launchHelp("novellzfdappman", "ualconfigedlauncher", this);
				}
				else if (title.equals(EXPLORER))
				{
					shell.launchHelp("novellzfdappman", "ualconfigedexplorer", this);
				}
				else if (title.equals(WORKSTATION))
				{
					shell.launchHelp("novellzfdappman", "wsapapp", this);
				}
			}
			else
			{
    			if (title.equals(USER))
				{
					shell.launchHelp("novellzfdappman", "calconfigeduser", this);
				}
				else if (title.equals(LAUNCHER))
				{
					shell.launchHelp("novellzfdappman", "calconfigedlauncher", this);
				}
				else if (title.equals(EXPLORER))
				{
					shell.launchHelp("novellzfdappman", "calconfigedexplorer", this);
				}
				else if (title.equals(WORKSTATION))
				{
					shell.launchHelp("novellzfdappman", "calconfigedws", this);
				}
			}
     	}

    	if(close == true)
		{
			dispose();
		}
	}

	/**
	* Records that the dialog has been painted at least once
	*/
	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
		}
		super.paint(g);
	}


   public void keyReleased(KeyEvent e)
   {
		Object source = e.getSource();
   }

   public void keyTyped(KeyEvent e) {}

   public void keyPressed(KeyEvent e) {}

	private void layoutControls()
	{
		setLayout(new BorderLayout(0, 10));

		tabPane = new JTabbedPane(JTabbedPane.TOP);

		String objtype = oe.getObjectType().getName();
		boolean contnr = oe.getObjectType().isContainer();
		boolean isVersion1 = (ZenApp.getZenVersion()==1)?true:false;

		// User, launcher and explorer tabs appear for User objects and containers. The workstation
		// tab also needs a ZenWorks version equal to 1.
		boolean user = objtype.equals("User") || contnr;
		boolean launcher = objtype.equals("User") || contnr;
		boolean explorer = objtype.equals("User") || contnr;
		boolean station = isVersion1 ?objtype.equals("Workstation") || contnr:false;

		// Nodes are taken from the array in fixed order: 15 for User, 5 for Launcher, 3 for
		// Explorer, then 6 for Workstation. The array must therefore hold at least 23 entries, or
		// 29 when the workstation tab is shown.
		int index = 0;
		// The first three slices are always taken, even when their tabs are not added.
		LCNode[] vec = new LCNode[15];
		for (int i = 0; i < vec.length; i++)
			vec[i] = nodes[index++];
		LCNode[] vec2 = new LCNode[5];
		for (int i = 0; i < vec2.length; i++)
			vec2[i] = nodes[index++];
		LCNode[] vec3 = new LCNode[3];
		for (int i = 0; i < vec3.length; i++)
			vec3[i] = nodes[index++];

		if (user)
			tabPane.add(USER, new LCSettingPanel(vec));

		if (launcher)
			tabPane.add(LAUNCHER, new LCSettingPanel(vec2));

		if (explorer)
			tabPane.add(EXPLORER, new LCSettingPanel(vec3));

		if (station)
		{
			LCNode[] vec4 = new LCNode[6];
			for (int i = 0; i < vec4.length; i++)
				vec4[i] = nodes[index++];

			tabPane.add(WORKSTATION, new LCSettingPanel(vec4));
		}
		add(tabPane, BorderLayout.CENTER);


		JPanel innerPanel = new JPanel(new GridLayout(1, 3, 10, 0));
		JPanel outerPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		okButton = new JButton(application.getString("ID_OK"));
		okButton.addActionListener(this);
		innerPanel.add(okButton);

		cancelButton = new JButton(application.getString("ID_CANCEL"));
		cancelButton.addActionListener(this);
		innerPanel.add(cancelButton);

  		helpButton = new JButton(application.getString("ID_HELP"));
		helpButton.addActionListener(this);
		innerPanel.add(helpButton);

		outerPanel.add(innerPanel);
		add(outerPanel, BorderLayout.SOUTH);
	}

	/**
	 * Clones keep the caller's default nodes unchanged. Each edit node's value is copied onto
	 * every working node with the same name; a later duplicate name overwrites an earlier one, and
	 * edit nodes with no match are ignored.
	 */
	private void initNodes()
	{
		nodes = new LCNode[defaultNodes.length];

		for (int i = 0; i < defaultNodes.length; i++)
		{
			nodes[i] = (LCNode)defaultNodes[i].clone();
		}

		for (int i = 0; i < editNodes.size(); i++)
		{
			LCNode node = (LCNode)editNodes.elementAt(i);
			for (int j = 0; j < nodes.length; j++)
			{
				if (node.getName().equals(nodes[j].getName()))
				{
					nodes[j].setValue(node.getValue());
				}
			}
		}
	}
}
