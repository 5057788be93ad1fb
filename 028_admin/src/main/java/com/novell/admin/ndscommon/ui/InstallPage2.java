/*
 * Wizard page that lets the user pick install snapins. The constructor loads the install snapins
 * registered for the NDS namespace, initializes each one and lists their names in load order, so a
 * list index is also an index into snapins. Selecting items shows a description and enables Next
 * only while something is selected. On Next, the chosen snapins are stored in the shared
 * InstallDataModel for later pages.
 */
package com.novell.admin.ndscommon.ui;

import com.novell.admin.ndscommon.snapins.InstallSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Second wizard page: lists the registered install snapins; the selected ones go into the model.
 */
public class InstallPage2 extends NWizardPage implements ListSelectionListener {
	private Shell shell;
	
	private NWizard wiz;
	
	private InstallDataModel model;
	
	/**
	 * Kept in the same order as the names in productList, so selected indices can be used on this
	 * array directly.
	 */
	private Snapin[] snapins;
	
	private JList productList;
	
	private JTextArea description;

	public int onActivate(int prevPage){
		int status = super.onActivate(prevPage);
		// Called each time the page is shown, so returning with an earlier selection still active
		// re-enables Next.
		wiz.setNextButton(productList.getSelectedIndices().length > 0);
		productList.requestFocus();
		return status;
	}
	
	public int nextPage()
	{
		// Keeps list order: selected indices [0, 2] give chosen = {snapins[0], snapins[2]},
		// whatever order they were clicked in.
		int[] selected = productList.getSelectedIndices();
		Snapin[] chosen = new Snapin[selected.length];
		for (int i = 0; i < selected.length; i++)
		{
			chosen[i] = snapins[selected[i]];
		}
		model.setSnapins(chosen);
		return super.nextPage();
	}
	
	public void valueChanged(ListSelectionEvent e)
	{
		// getSelectedIndex gives the lowest selected index, or -1 when nothing is selected, which
		// clears the text.
		int index = productList.getSelectedIndex();
		description.setText(index < 0 ? "" : snapins[index].getSnapinDescription());
		wiz.setNextButton(productList.getSelectedIndices().length > 0);
	}
	
	public void help()
	{
		shell.launchHelp("novellconsoleone", "install", wiz);
	}

	public Dimension getPreferredSize() {
        // A fixed 450 x 300 size, whatever the content.
        return new Dimension ( 450, 300);
	}	
	
	public InstallPage2(NWizard wiz, Shell shell, InitSnapinInfo info, InstallDataModel model) {
		super(wiz);
		this.shell = shell;
		this.wiz = wiz;
		this.model = model;
		
		snapins = shell.loadSnapins(new Scope[] { new NamespaceScope(InstallSnapin.TYPE, NDSNamespace.name) },
			info.getSnapinContext());
		// A null result is turned into an empty array, so the page shows an empty list and Next
		// stays disabled.
		if (snapins == null)
		{
			snapins = new Snapin[0];
		}
		String[] names = new String[snapins.length];
		for (int i = 0; i < snapins.length; i++)
		{
			// loaded without tracking, so the shell has not initialized them
			snapins[i].initSnapin(info);
			names[i] = snapins[i].getSnapinName();
		}
		
		this.setLayout(new BorderLayout(0, 10));
		
		NWrapLabel intro = new NWrapLabel( NDSCommonUI.getString("p2IntroKey"), false);
		productList = new JList(names);
		productList.addListSelectionListener(this);
		description = new JTextArea();
		description.setEditable(false);
		description.setLineWrap(true);
		description.setWrapStyleWord(true);
		
		JPanel lists = new JPanel(new GridLayout(1, 2, 10, 0));
		JPanel productPanel = new JPanel(new BorderLayout());
		// Every '&' is removed from the label text before it is shown.
		productPanel.add(new JLabel(NDSCommonUI.getString("productNameKey").replace("&", "")), BorderLayout.NORTH);
		productPanel.add(new JScrollPane(productList), BorderLayout.CENTER);
		JPanel descriptionPanel = new JPanel(new BorderLayout());
		descriptionPanel.add(new JLabel(NDSCommonUI.getString("productDescriptionKey").replace("&", "")), BorderLayout.NORTH);
		descriptionPanel.add(new JScrollPane(description), BorderLayout.CENTER);
		lists.add(productPanel);
		lists.add(descriptionPanel);
		
		add( intro , BorderLayout.NORTH );
		add( lists , BorderLayout.CENTER );
		// The true flag here differs from the false given to the intro label; its effect lies
		// inside NWrapLabel.
		add( new NWrapLabel (NDSCommonUI.getString("nextToContinueKey"), true) , BorderLayout.SOUTH );
	}

}
