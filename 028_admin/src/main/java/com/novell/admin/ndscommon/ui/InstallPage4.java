/*
 * Builds a read-only summary from the snapins and trees already stored in the shared install
 * model, and on finish hands the whole tree array to each snapin in turn. onActivate rebuilds the
 * text every time the page is entered, so the summary reflects choices made on earlier pages, and
 * it enables Finish without any check. A failure in one snapin shows a message box naming that
 * snapin, and the loop then goes on to the next.
 */
package com.novell.admin.ndscommon.ui;

import com.novell.admin.ndscommon.snapins.InstallSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Last wizard page: sums up the chosen products and trees; finish runs each install snapin on
 * the chosen trees.
 */
public class InstallPage4 extends NWizardPage {
	private Shell shell;
	
	private NWizard wiz;
	
	private InstallDataModel model;
	
	private JTextArea summary;

	public int onActivate(int prevPage){
		int status = super.onActivate(prevPage);
		// The text is a heading, each snapin name indented four spaces, a blank line, then the
		// second heading with each tree name indented the same way. Two snapins and one tree give
		// six lines.
		StringBuffer text = new StringBuffer(NDSCommonUI.getString("productsToInstallKey"));
		Snapin[] snapins = model.getSnapins();
		for (int i = 0; i < snapins.length; i++)
		{
			text.append("\n    ").append(snapins[i].getSnapinName());
		}
		text.append("\n\n").append(NDSCommonUI.getString("treesToInstallToKey"));
		ObjectEntry[] trees = model.getTrees();
		for (int i = 0; i < trees.length; i++)
		{
			text.append("\n    ").append(trees[i].getName());
		}
		summary.setText(text.toString());
		wiz.setFinishButton(true);
		summary.requestFocus();
		return status;
	}
	
	public boolean finish()
	{
		Snapin[] snapins = model.getSnapins();
		for (int i = 0; i < snapins.length; i++)
		{
			// Every snapin in the model is cast to InstallSnapin. One that is not an InstallSnapin
			// raises ClassCastException, which the catch below reports like any other failure.
			try
			{
				((InstallSnapin)snapins[i]).execute(model.getTrees());
			}
			catch (Exception e)
			{
				// Each failure is reported separately with the snapin's name, and the remaining
				// snapins still run.
				new NMsgBox(shell.getShellFrame(), NDSCommonUI.getString("unhandledExceptionKey"),
					NDSCommonUI.getString("unableToInstallKey") + snapins[i].getSnapinName(), 3).setVisible(true);
			}
		}
		// Failures were already reported above, so the result does not depend on them.
		return true;
	}
	
	public void help()
	{
		shell.launchHelp("novellconsoleone", "install", wiz);
	}

	public Dimension getPreferredSize() {
        return new Dimension ( 450, 300);
	}	
	
	public InstallPage4(NWizard wiz, Shell shell, InstallDataModel model) {
		super(wiz);
		this.shell = shell;
		this.wiz = wiz;
		this.model = model;
		
		this.setLayout(new BorderLayout(0, 10));
		
		summary = new JTextArea();
		summary.setEditable(false);
		JPanel summaryPanel = new JPanel(new BorderLayout());
		summaryPanel.add(new JLabel(NDSCommonUI.getString("summaryKey").replace("&", "")), BorderLayout.NORTH);
		summaryPanel.add(new JScrollPane(summary), BorderLayout.CENTER);
		
		add( new NWrapLabel( NDSCommonUI.getString("p4IntroKey"), false) , BorderLayout.NORTH );
		add( summaryPanel , BorderLayout.CENTER );
		add( new NWrapLabel (NDSCommonUI.getString("finishKey"), true) , BorderLayout.SOUTH );
	}

}
