/*
 * Shows, as one wizard step, the NDS trees whose initial entries report an authenticated identity,
 * and stores the user's choice in the shared install model. onActivate rebuilds both the trees
 * vector and the list's names each time the page is entered, so list row i always matches trees
 * element i. nextPage relies on that match to turn selected indices back into ObjectEntry values.
 * Next is disabled on every activation, and valueChanged enables it only while at least one row is
 * selected.
 */
package com.novell.admin.ndscommon.ui;

import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Third wizard page: lists the NDS trees the user is authenticated to; the selected ones go into
 * the model.
 */
public class InstallPage3 extends NWizardPage implements ListSelectionListener {
	private Shell shell;
	
	private NWizard wiz;
	
	private InstallDataModel model;
	
	/**
	 * Holds one ObjectEntry per list row, in the same order as the names given to treeList.
	 */
	private Vector trees = new Vector();
	
	private JList treeList;

	public int onActivate(int prevPage){
		int status = super.onActivate(prevPage);
		// Clearing first keeps the vector aligned with the new list data when the page is entered
		// again; stale entries would otherwise shift every index nextPage reads.
		trees.removeAllElements();
		Vector names = new Vector();
		NamespaceSnapin ns = shell.getNamespaceSnapin(NDSNamespace.name);
		try
		{
			ObjectEntry[] entries = ns.getInitialObjectEntries();
			for (int i = 0; entries != null && i < entries.length; i++)
			{
				// The snapin is cast to AuthenticationNamespace, and a tree with no authenticated
				// identity is left out of both vectors. Any exception ends the loop, and the list
				// shows only the trees gathered up to that point.
				if (((AuthenticationNamespace)ns).getAuthenticatedIdentity(entries[i]) != null)
				{
					trees.addElement(entries[i]);
					names.addElement(entries[i].getName());
				}
			}
		}
		catch (Exception e)
		{
		}
		treeList.setListData(names);
		// The list data was just replaced and nothing is selected, so Next stays off until
		// valueChanged sees a selection.
		wiz.setNextButton(false);
		treeList.requestFocus();
		return status;
	}
	
	public int nextPage()
	{
		int[] selected = treeList.getSelectedIndices();
		ObjectEntry[] chosen = new ObjectEntry[selected.length];
		for (int i = 0; i < selected.length; i++)
		{
			// For example, selected indices {0, 2} yield the first and third authenticated trees,
			// in that order.
			chosen[i] = (ObjectEntry)trees.elementAt(selected[i]);
		}
		model.setTrees(chosen);
		return super.nextPage();
	}
	
	public void valueChanged(ListSelectionEvent e)
	{
		wiz.setNextButton(treeList.getSelectedIndices().length > 0);
	}
	
	public void help()
	{
		shell.launchHelp("novellconsoleone", "install", wiz);
	}

	public Dimension getPreferredSize() {
        return new Dimension ( 450, 300);
	}	
	
	public InstallPage3(NWizard wiz, Shell shell, InstallDataModel model) {
		super(wiz);
		this.shell = shell;
		this.wiz = wiz;
		this.model = model;
		
		this.setLayout(new BorderLayout(0, 10));
		
		treeList = new JList();
		treeList.addListSelectionListener(this);
		JPanel treePanel = new JPanel(new BorderLayout());
		treePanel.add(new JLabel(NDSCommonUI.getString("authenticatedTreesKey").replace("&", "")), BorderLayout.NORTH);
		treePanel.add(new JScrollPane(treeList), BorderLayout.CENTER);
		
		add( new NWrapLabel( NDSCommonUI.getString("p3IntroKey"), false) , BorderLayout.NORTH );
		add( treePanel , BorderLayout.CENTER );
		add( new NWrapLabel (NDSCommonUI.getString("nextToContinueKey"), true) , BorderLayout.SOUTH );
	}

}
