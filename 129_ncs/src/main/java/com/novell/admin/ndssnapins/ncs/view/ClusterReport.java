package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** Create a JEditorPane that displays an HTML page.  Displays cluster configuration information formatted as an HTML
 page.  Prompts the user for a file name and directory then saves the cluster configuration information as an HTML file.
 */
public class ClusterReport extends JPanel implements ActionListener, HyperlinkListener
{

	private JButton saveButton;
	private JButton helpButton;

	Shell shell;
	private String html;
	private JEditorPane htmlViewer;

	private AccessibleContext context;

	public ClusterReport(Shell shell, String html)
	{
		this.shell = shell;
		this.html = html;

		setLayout(new BorderLayout(5,5));

		// The pane is built with the HTML content type so the report string is rendered as markup
		// rather than shown as source text.
		htmlViewer = new JEditorPane("text/html", this.html);

		NConeFactory.novellJEditorPane(htmlViewer,this.html,"");

		// Read-only so the user cannot alter the report text before saving it.
		htmlViewer.setEditable(false);
		JScrollPane scroller = new JScrollPane(htmlViewer);
		add(scroller, BorderLayout.CENTER);

		// build the buttons, also create a panel to hold and place them
		JPanel buttonPanel = new JPanel(new GridLayout(1,3,5,0)); 

		saveButton = NConeFactory.novellJButton(
			new JButton(NCSStrings.getString("SAVE")),
			Loc.removeHotChar(NCSStrings.getString("SAVE")),"");
		Loc.setText(saveButton,NCSStrings.getString("SAVE"));
		buttonPanel.add(saveButton);
		saveButton.addActionListener(this);

		helpButton = NConeFactory.novellJButton(
			new JButton(NCSStrings.getString("HELP")),
			Loc.removeHotChar(NCSStrings.getString("HELP")),"");
		Loc.setText(helpButton,NCSStrings.getString("HELP"));	
		buttonPanel.add(helpButton);
		helpButton.addActionListener(this);

		// put the buttonPanel into an enclosing panel to position it in the dialog
		JPanel masterButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		masterButtonPanel.add(buttonPanel);
		masterButtonPanel.setBorder(new EmptyBorder( 5, 5, 5, 5));
		add(masterButtonPanel,BorderLayout.SOUTH);

		// Visibility is set here; the caller only needs to add the panel to a container.
		setVisible(true);
	}

	public void setContent(String newHtml)
	{
		// The field must track the displayed text because the Save button writes this string, not
		// the pane's contents.
		html = newHtml;
		htmlViewer.setText(html);

		NConeFactory.novellJEditorPane(htmlViewer, html,"");

	}

	/** This method handles the HyperlinkEvents.
	 */
	public void hyperlinkUpdate(HyperlinkEvent e)
	{
		// Only clicks are logged; hover enter and exit events are ignored, and no navigation
		// happens.
		if(e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
			Debug.out("activated hyperlink: " + e.toString());
	}

	/** Show online help. */
	public void showHelp() 
	{
		shell.launchHelp("novellcs","cluster_report", new Frame()); 
	}


	/** Handles events from both the save and help buttons.
	 It does one of the following depending on the event:
	 <UL>
	 <LI> If the event is from the Save button, gets the file name to save to from a
	 JFileChooser, appends the file name extension ".htm" to it if it has no extension, and
	 saves the cluster configuration information being viewed to the file.
	 If saving the output fails, an error message is shown to the user.
	 <LI> If the event is from the Help button, calls showHelp() to display online help.
	 </UL>
	 */
	public void actionPerformed(ActionEvent evt)
	{
		JFileChooser	fileChooser;
		File saveFile;
		String filename;

		Object obj = evt.getSource();
		if (obj == saveButton) {
			PrintWriter printWriter;

			fileChooser = new JFileChooser( NCSStrings.getString("CLUSTER_REPORT") );
			fileChooser.setFileFilter( new HtmlFileFilter() );

			if (fileChooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
				saveFile = fileChooser.getSelectedFile();

				filename = saveFile.getName();
				// Only a name with no dot at all gets ".htm"; "report.txt" or "v1.2" is saved as
				// typed.
				if (filename.lastIndexOf('.') == -1 )
					filename +=  ".htm";

				// The path is rebuilt from the chooser's current directory plus the bare name, so
				// any directory part of the selected file is replaced.
				filename = fileChooser.getCurrentDirectory().getPath() +
					File.separator + filename;
				Debug.out("Saving HTML to " + filename);
				try {
					// FileOutputStream overwrites an existing file without asking.
					printWriter = new PrintWriter( new FileOutputStream(filename));
					printWriter.print(html);
					// The writer is closed once opened; an IOException from opening leaves
					// nothing to close and is reported to the user.
					printWriter.close();
					if (printWriter.checkError())
						throw new IOException(filename);
				} catch (IOException ignore) {
					JOptionPane.showMessageDialog(this, ignore.getMessage(),
						NCSStrings.getString("CLUSTER_REPORT"), JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		else if (obj == helpButton)
			showHelp();
	}
}
