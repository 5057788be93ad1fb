/*
 * Modal dialog that lists the names of the children of the NetWare namespace's "Trees" entry and
 * returns the one the user picks. Callers construct it and then call launch, which fills the list,
 * blocks in setVisible until the dialog closes, and returns treeName. The OK and Cancel buttons
 * here and the ListListener on the list all set treeName before disposing, so launch sees the
 * final choice. An empty string means cancel or no selection.
 */
package com.novell.admin.ns.nw;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class
TreePickerDlg
	extends    javax.swing.JDialog
	implements java.awt.event.ActionListener
{
	private NetWareNamespace ns;
	private Component 		parentComponent  = null;
	private Shell 			shell;

	private DefaultListModel listModel;
	private JList 			treeList;
	private ListListener 	listListener;
	private JButton 		okButton;
	private JButton 		cancelButton;
	/**
	 * Starts empty so that closing the window without a button or key still yields an empty
	 * result.
	 */
	private String 			treeName = "";

/** ActionListener interface methods */
	public void 
	actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if ( source == okButton )
		{
			// set value to selected name or empty if none selected
			String name = "";
			int index = treeList.getSelectedIndex();
			if (index >= 0)
			{
				name = (String)treeList.getModel().getElementAt(index);
			}

			setTreeName(name);
			dispose();
		}
		else if(source == cancelButton)
		{
			setTreeName("");
			dispose();
		}
	}  // end of actionPerformed

	/**
	 * ListListener calls this before it closes the dialog, and the value set here is what launch
	 * returns.
	 */
	public void 
	setTreeName(String name)
	{
		treeName = name;
	}

	/** public methods */
	public void 
	closeDialog()
	{
		dispose();
	}
  
	public String 
	launch()
	{
		ObjectEntryEnumeration ldapTrees = null;

		try
		{
			ObjectEntry root = ns.getObjectEntry("Trees");
			ldapTrees = ns.getChildren(root, null);
		}
		catch (SnapinException se)
		{
			se.printStackTrace();
		}
		finally
		{
			// Restores the default cursor on the list whether or not the lookup threw.
			treeList.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

		// A failed lookup leaves ldapTrees null, so the list stays empty and the result defaults
		// to the empty name.
		if (ldapTrees != null)
		{
			while (ldapTrees.hasMoreElements())
			{
				ObjectEntry tree = ldapTrees.next();
				String name = tree.getName();
				listModel.addElement(name);
			}
		}
		else
		{
			treeName = "";
		}

		treeList.setSelectedIndex(0);
		// The dialog is modal because the third super argument is true, so this call returns only
		// after a button or list key disposes it. By then treeName holds the choice.
		this.setVisible(true);

		return treeName;
	}

/** constructors */
 	public 
	TreePickerDlg( Shell sh, Component parent )
	{
		// The shell frame owns this modal dialog, and its title comes from the NWRes key.
		super( sh.getShellFrame(), (new NWRes()).getString( "TREE_PICKER_TITLE" ), true );
		shell = sh;

		parentComponent = parent;
		getContentPane().setLayout(new BorderLayout());

		ns = (NetWareNamespace)shell.getNamespaceSnapin(NetWareNamespace.name);

		listModel = new DefaultListModel();
		okButton =  new JButton( (new NWRes()).getString( "OK_BUTTON" ) );
		cancelButton = new JButton( (new NWRes()).getString( "CANCEL_BUTTON" ) );
  
		JPanel buttonPanel = new JPanel(new GridLayout(1,2,5,0));
		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.CENTER));
		panel2.setBorder(BorderFactory.createEmptyBorder(5,0,0,0));

		buttonPanel.add(okButton);
		okButton.addActionListener(this);
  
		buttonPanel.add(cancelButton);
		cancelButton.addActionListener(this);

		panel2.add(buttonPanel);

		treeList = new JList(listModel);
		treeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		treeList.setCellRenderer(new TreeListRenderer());
		listListener = new ListListener(this, treeList);
		treeList.addKeyListener(listListener);
		treeList.addMouseListener(listListener);
		treeList.requestFocus();

		JScrollPane scrollPane = new JScrollPane(treeList);

		getContentPane().add(scrollPane, BorderLayout.CENTER);
		getContentPane().add(panel2,BorderLayout.SOUTH);
		this.setResizable(true);

		okButton.setName("okButton");
		cancelButton.setName("cancelButton");
		treeList.setName("treeList");
		pack();

		com.novell.application.console.shell.Utilities.centerComponentOnComponent(parentComponent, this);
	}
}
