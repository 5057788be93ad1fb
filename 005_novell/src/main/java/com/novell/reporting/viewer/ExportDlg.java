/*
 * Collects a destination path and an output format for a report that is already loaded, then
 * writes the report through the JREngine it was given. The constructor builds the controls, names
 * them and shows the dialog. From then on, listeners registered on this object drive everything.
 * Edits to the path field turn the OK button on and off. Radio-button changes rewrite the path's
 * extension and unlock the delimiter field for SDF. OK normalizes the extension, checks the
 * destination with pathIsValid, calls exportReport and then disposes the dialog.
 */
package com.novell.reporting.viewer;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.ImageHelper;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import jet.bean.JREngine;

// Dialog that exports a generated report to a file
class ExportDlg extends NDialog
    implements ActionListener, ChangeListener, DocumentListener, KeyListener
{
    // controls
    private NTextField pathTF;
    /**
     * Holds the SDF field delimiter. Only its first character is used, and it is editable only
     * while the SDF button is selected.
     */
    private NSizedTextField delimiterTF;
    private JButton okButton, cancelButton, pathButton, helpButton;
    /**
     * Keeps exactly one format selected. The action command of its selected model is what
     * addExtension and exportReport switch on.
     */
    private ButtonGroup rbGroup;
    private JRadioButton textRadioButton, htmlRadioButton, pdfRadioButton;
    private JRadioButton sdfRadioButton;

    // action commands
    private static final String BROWSE_ACTION = "EDBrowseAction";
    private static final String CANCEL_ACTION = "EDCancelAction";
    private static final String SAVE_ACTION = "EDSaveAction";
    private static final String HELP_ACTION = "EDHelpAction";
    /**
     * The four format commands here are compared as literal strings in addExtension and
     * exportReport. Changing a value here means changing those literals too.
     */
    private static final String TEXT_SAVEACTION = "textSaveAct";
    private static final String HTML_SAVEACTION = "htmlSaveAct";
    private static final String PDF_SAVEACTION = "pdfSaveAct";
    private static final String SDF_SAVEACTION = "sdfSaveAct";

    /**
     * Used as the initial delimiter text, and as the fallback when the delimiter field is left
     * empty.
     */
    private String defaultDelimiter = ",";
    private RstDataProvider parentPage;
    private JREngine engBean = null;
    /**
     * Path of the report being exported. It is passed unchanged as the source argument of every
     * engine export call.
     */
    private String rstPath;
    /**
     * Guards the one-time focus request in paint, so later repaints do not pull focus back to the
     * path field.
     */
    private boolean dlgFocusSet = false;

    // give the path field the focus the first time the dialog is painted
    public void paint(Graphics g) 
    {
        if(!dlgFocusSet)
        {
            dlgFocusSet = true;
            pathTF.requestFocus();        
        }
        super.paint(g);
    }

    /**
     * Builds three GridBag regions in the content pane: the path row at cell (0,0), the format
     * panel at (0,2) spanning two columns and two rows, and the OK/Cancel/Help column at (1,0)
     * spanning two rows. The handlers read pathTF, delimiterTF and the buttons created here, so
     * this must run before any listener can fire.
     */
    private void layoutControls()
    {
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints con = new GridBagConstraints();
        con.insets= new Insets(4, 4, 4, 4);

        //1st region: path stuff
	    Container pathPanel = new JPanel(new BorderLayout(0, 5));

        // path button 
	    pathButton = new JButton(ImageHelper.getImageIcon("Browser.gif"))
        {
            // Preferred size is pinned to the minimum, so the layout sizes the browse button from
            // this fixed 20 by 20 value rather than from its icon.
            public Dimension getPreferredSize()
            {
                return getMinimumSize();
            }

            public Dimension getMinimumSize()
            {
                return new Dimension(20, 20);
            }
        };
        pathButton.setActionCommand(BROWSE_ACTION);
        pathButton.addActionListener(this);

	    pathTF = new NTextField();
	    // Every insert, remove or change in the path text calls enableControls, so the OK button
	    // tracks whether the field is empty.
	    pathTF.getDocument().addDocumentListener(this);
        pathTF.setPreferredSize((Dimension)Viewer.getObject("textFieldDimensionKey"));

	    JLabel pathL = new JLabel();
        Loc.setText(pathL, pathTF, Viewer.getString("exportPathKey"));

        // path panel
	    pathPanel.add (BorderLayout.NORTH, pathL);
	    pathPanel.add (BorderLayout.CENTER, pathTF);
	    pathPanel.add (BorderLayout.EAST, pathButton);

        con.gridx = 0; 
        con.gridy = 0;
        con.gridwidth  = 1; 
        con.gridheight = 1;
        con.anchor = GridBagConstraints.WEST;
        con.fill = GridBagConstraints.NONE;
        getContentPane().add(pathPanel, con);

        //  2nd region; export type
        NVerticalFlowLayout vfl = new NVerticalFlowLayout();
        vfl.setExternalPadLeft(20);
        vfl.setExternalPadTop(15);
        Container pn = new NTitledPanel (Viewer.getString("exportTypeKey"), vfl);

	    rbGroup = new ButtonGroup();

        // text radio button
        textRadioButton = new JRadioButton();
        // Text starts selected, which is why the delimiter field below starts disabled. It also
        // means rbGroup has a selection whenever addExtension or exportReport reads it.
        textRadioButton.setSelected(true);
        textRadioButton.setActionCommand(TEXT_SAVEACTION);
        Loc.setText(textRadioButton, Viewer.getString("exportTypeTextKey"));
        rbGroup.add(textRadioButton);
	    pn.add(textRadioButton);

        // html radio button
	    htmlRadioButton = new JRadioButton();
        htmlRadioButton.setSelected(false);
        htmlRadioButton.setActionCommand(HTML_SAVEACTION);
        Loc.setText(htmlRadioButton, Viewer.getString("exportTypeHTMLKey"));
	    rbGroup.add(htmlRadioButton);
        pn.add(htmlRadioButton);

        // pdf radio button 
	    pdfRadioButton = new JRadioButton();
	    pdfRadioButton.setSelected(false);
        pdfRadioButton.setActionCommand(PDF_SAVEACTION);
        Loc.setText(pdfRadioButton, Viewer.getString("exportTypePDFKey"));
	    rbGroup.add(pdfRadioButton);
        pn.add(pdfRadioButton);

        // sdf radio button
	    sdfRadioButton = new JRadioButton();
	    sdfRadioButton.setSelected(false);
        sdfRadioButton.setActionCommand(SDF_SAVEACTION);
        Loc.setText(sdfRadioButton, Viewer.getString("exportTypeSDFKey"));
	    rbGroup.add(sdfRadioButton);
        pn.add(sdfRadioButton);

        // sdf delimiter
        Container sdfPanel = new JPanel (new FlowLayout(FlowLayout.LEFT))
        {
            // Indents the delimiter row 15 pixels from the left of the format panel.
            public Insets getInsets()
            {
                return new Insets(0, 15, 0, 0);
            }
        };
	    JLabel delimiterL = new JLabel();
        // Starts with the default comma, disabled and read-only, until stateChanged sees the SDF
        // button selected.
        delimiterTF = new NSizedTextField(defaultDelimiter, 3, 1);
        delimiterTF.setEnabled(false);
        delimiterTF.setEditable(false);
        Loc.setText(delimiterL, delimiterTF, Viewer.getString("exportDelimiterKey"));

        // sdf delimiter layout
	    sdfPanel.add (delimiterL);
        sdfPanel.add (delimiterTF);
        pn.add(sdfPanel);

        // Change listeners are attached only after every button and the delimiter field exist,
        // because stateChanged touches pathTF, delimiterTF and sdfRadioButton.
        textRadioButton.addChangeListener(this);
        htmlRadioButton.addChangeListener(this);
        pdfRadioButton.addChangeListener(this);
        sdfRadioButton.addChangeListener(this);

        con.gridx = 0;
        con.gridy = 2;
        con.gridwidth = 2;
        con.gridheight = 2;
        con.anchor = GridBagConstraints.CENTER;
        con.fill = GridBagConstraints.BOTH;
        getContentPane().add(pn, con);
 
        // 3rd region: dialog buttons
        JPanel pane = new JPanel(new NVerticalFlowLayout());

        okButton = new JButton();
        okButton.setActionCommand(SAVE_ACTION);
        Loc.setText(okButton, Viewer.getString("btnOKKey"));
        pane.add(okButton);
        // OK starts disabled because the path field starts empty. enableControls turns it on once
        // text is entered.
        okButton.setEnabled(false);
        okButton.addActionListener(this);

        cancelButton = new JButton();
        cancelButton.setActionCommand(CANCEL_ACTION);
	    Loc.setText(cancelButton, Viewer.getString("btnCancelKey")); 
        pane.add(cancelButton);
        cancelButton.addActionListener(this);
        
        helpButton = new JButton();
        helpButton.setActionCommand(HELP_ACTION);
        Loc.setText(helpButton, Viewer.getString("btnHelpKey"));
        pane.add(helpButton);
        helpButton.addActionListener(this);
        
        con.gridx = 1;
        con.gridy = 0;
        con.gridwidth = 1;
        con.gridheight = 2;
        con.anchor = GridBagConstraints.CENTER;
        con.fill = GridBagConstraints.BOTH;
        getContentPane().add(pane, con);
        
        // Enter in the dialog presses OK, which has no effect while OK is disabled.
        getRootPane().setDefaultButton(okButton);
    }

    private void enableControls()
    {
        // Any non-empty text enables OK, even text made only of spaces. Whether the path can
        // actually be used is checked later by pathIsValid.
        if (pathTF.getText().length() != 0)
            okButton.setEnabled(true);
        else
            okButton.setEnabled(false);
    }

    protected void help()
    {
        ShellStubs.launchHelp("novellconsoleone","exportreport",this);
    }

    /**
    * chooseAFile
    */
    private void chooseAFile ()
    {
        // The chooser opens at whatever the path field currently holds.
        JFileChooser jfc = new JFileChooser(pathTF.getText());

        int returnVal = jfc.showSaveDialog(super.parent);

	    if (returnVal == JFileChooser.APPROVE_OPTION)
	    {
	        // A known extension is removed from the chosen name and the selected format's
	        // extension is added. So picking report.pdf while HTML is selected yields report.html.
	        String fileName = stripExtension(jfc.getSelectedFile().getAbsolutePath());
            fileName = addExtension(fileName);

	        pathTF.setText(fileName);
            enableControls();
        }
    }

    /***********************************************************************
    * addExtension - adds the file extension the user didn't.
    ***********************************************************************/
    private String addExtension(String fileName)
    {
        String fileExt = null;
        // Maps the selected button's action command to an extension. A command that matches none
        // of the four leaves fileExt null, and the name is returned unchanged.
        ButtonModel selectedFormat = rbGroup.getSelection();
        String text = selectedFormat.getActionCommand();

        if (text.equals("textSaveAct"))
            fileExt = ".txt";

        if (text.equals("htmlSaveAct"))
             fileExt = ".html";

        if (text.equals("pdfSaveAct"))
            fileExt = ".pdf";

        if (text.equals("sdfSaveAct"))
            fileExt = ".sdf";

	    if(fileExt != null)
	    {
	        // The test ignores case, so Report.HTML keeps its own suffix while report gets .html
	        // appended.
	        if (!fileName.toLowerCase().endsWith(fileExt))
    		    fileName = fileName.concat(fileExt);
        }
        return fileName;
    }

    /***********************************************************************
    * stripExtension
    * Remove the trailing file extension, if any.
    ***********************************************************************/
    private String stripExtension(String fileName)
    {
        // Only these four suffixes are removed, compared without regard to case. Other extensions
        // stay and the new one is appended after them, so notes.doc becomes notes.doc.txt.
        String[]  extList = { ".txt", ".pdf", ".html", ".sdf"};

        for(int i = 0; i < extList.length; i++)
	    {
            if(fileName.toLowerCase().endsWith(extList[i]))
            {
                // lastIndexOf on the lowercased name finds where the matched suffix starts, and
                // the substring cuts the original-case name there, so Q3.PDF becomes Q3.
                int index = fileName.toLowerCase().lastIndexOf(extList[i]);
                if(index > -1)
    	    	    fileName = fileName.substring(0,index);
                // At most one suffix is stripped, so a.txt.pdf becomes a.txt, not a.
                break;
             }
        }
        return fileName;
    }

    // export the report in the selected format
    private void exportReport(ButtonModel bm)
    {
        // The wait cursor covers the engine export call and is reset once that call returns.
        String text = bm.getActionCommand();
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (text.equals("textSaveAct"))
        {
            engBean.exportToText(rstPath, pathTF.getText(), true);
        }
        else if (text.equals("htmlSaveAct"))
        {
           engBean.exportToHtml(rstPath, pathTF.getText(), false, false, false, true, false);
        }
        else if (text.equals("pdfSaveAct"))
        {
            engBean.exportToPdf(rstPath, pathTF.getText());
        }
        else if (text.equals("sdfSaveAct"))
        {
            char delimiter;
            // Only the first character of the delimiter text is passed, so an entry of ";;"
            // exports with ";". An empty field falls back to the comma.
            if (delimiterTF.getText().length() != 0)
                delimiter = delimiterTF.getText().charAt(0);
            else
                delimiter = defaultDelimiter.charAt(0);

            engBean.exportToText(rstPath, pathTF.getText(), false, true, delimiter);
        }
        setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Decides whether the export may go ahead, showing a message box for each refusal. An existing
     * writable file needs confirmation before it is replaced, and an existing file that cannot be
     * written is refused. For a new file in an existing folder, a probe file is created and
     * deleted to prove it can be written. A missing folder is created with mkdirs, and a bare name
     * with no parent folder is accepted without checks.
     */
    private boolean pathIsValid()
    {
        boolean valid = false;
        File fin;

        try
        {
            fin = new File(pathTF.getText());

            // File.canWrite is false for a file that does not exist, so this branch is reached
            // only for existing writable files. Nonexistent paths fall through to the else.
            if(fin.canWrite())
            {
                NMsgBox nmb = new NMsgBox(this, 
                        Viewer.getString("replaceFileCaptionKey"),
                        Viewer.getString("replaceFileQueryKey"),
                        2);
                nmb.setVisible(true);
                // Only a pressed-button code of 8 counts as agreement to overwrite. Any other
                // answer leaves valid false.
                if (nmb.getPressedButton() == 8)
                    valid = true;
            }
            else
            {
                if(fin.exists())
                {
                    NMsgBox nmb = new NMsgBox(this, 
                            Viewer.getString("writeFailureCaptionKey"),
                            Viewer.getString("writeFailureMsgKey"),
                             3);
                    nmb.setVisible(true);
                    nmb = null;
                }
                else
                {
                    String parent = fin.getParent();
                    if(parent != null)
                    {
                        File par = new File(parent);
                        if (par.isDirectory() == true)
                        {
                            boolean good = true;
                            try
                            {
                                // Opening a FileOutputStream creates the empty file, so it is
                                // deleted straight away. The export creates it again later.
                                FileOutputStream fos = new FileOutputStream(fin);
                                fos.close();
                                fin.delete();
                                valid = true;
                            }
                            catch (FileNotFoundException fnf) 
                            { good = false; }
                            catch (IOException fOStream)
                            { good = false; }

                            if(good == false)
                            {
                                NMsgBox nmb = new NMsgBox(this, 
                                    Viewer.getString("fileFailureCaptionKey"),
                                    Viewer.getString("fileFailureMsgKey"),
                                     3);
                                nmb.setVisible(true);
                                nmb = null;
                            }
                        }
                        else
                        {
                            //need to create the folder
                            if(par.mkdirs() == false)
                            {
                                // mkdirs reported failure, so the missing folder could not be
                                // created and the path is refused.
                                NMsgBox nmb = new NMsgBox(this, 
                                    Viewer.getString("dirFailureCaptionKey"),
                                    Viewer.getString("dirFailureMsgKey"),
                                     3);
                                nmb.setVisible(true);
                                nmb = null;
                            }
                            else
                                valid = true;
                        }
                    }
                    else
                    // no parent directory to check
                        valid = true;                    
                }
            }
            fin = null;
        }
        //pathTF.getText() == null
        catch (NullPointerException npe)
        {
            // A NullPointerException anywhere in the checks becomes a refusal instead of escaping
            // to the caller.
            valid = false;
        }
        return valid;
    }

    /***************************************************************************
	*	Actionlistener
	***************************************************************************/
    public void actionPerformed (ActionEvent e)
    {
		// Each command is tested with its own if rather than an else chain.
		String s = e.getActionCommand();

        if (s.equals(BROWSE_ACTION))
		    chooseAFile();

        if (s.equals(SAVE_ACTION))
        {
            // pick up extension if user didn't
            pathTF.setText(addExtension(stripExtension(pathTF.getText())));

            // The path field is normalized just before this check, so the name that is validated
            // and exported carries the selected format's extension. The dialog closes after
            // exportReport returns, while a refused path keeps it open for correction.
            if (pathIsValid())
            {
                exportReport(rbGroup.getSelection());
                dispose();
            }
        }

        if (s.equals(CANCEL_ACTION))
            dispose();    

		if (s.equals(HELP_ACTION))
			help();

		// The event is passed to the superclass handler after every command, including the ones
		// handled above.
		super.actionPerformed(e);
    }

    /***************************************************************************
	*	ChangeListener
	***************************************************************************/
    public void stateChanged (ChangeEvent ev)
    {
        Object o = ev.getSource();

        // An empty path is left alone. Otherwise the extension is swapped to match the selected
        // format, so out.txt becomes out.pdf when PDF is chosen.
        if (pathTF.getText().length() != 0)
            pathTF.setText(addExtension(stripExtension(pathTF.getText())));

        // Change events fire for each radio button, including rollover on one not selected, so
        // the delimiter field follows whether the SDF button is selected.
        if(sdfRadioButton.isSelected())
        {
            delimiterTF.setEnabled(true);
            delimiterTF.setEditable(true);
        }
        else
        {
            delimiterTF.setEnabled(false);
            delimiterTF.setEditable(false);
        }
    }
    /***************************************************************************
	*	DocumentListener methods
	***************************************************************************/

    public void changedUpdate (DocumentEvent e)
    {
        // All three document callbacks only recompute whether OK is enabled.
        enableControls();
    }

    public void removeUpdate (DocumentEvent e)
    {
        enableControls();
    }

    public void insertUpdate (DocumentEvent e)
    {
        enableControls();
    }

    /**
     * Key events need no handling here. These empty bodies only satisfy the KeyListener interface.
     */
    public void keyReleased (KeyEvent e)
    {
    }

    public void keyTyped (KeyEvent e)
    {
    }

    public void keyPressed (KeyEvent e)
    {
    }

    /**
    * Builds the UI and shows the dialog.
    */
    public ExportDlg(Component parent, JREngine eng, String path)
    {
	    super(parent, Viewer.getString("exportDlgCaption"),true);

        // The parent must be a RstDataProvider, or this cast throws ClassCastException.
        parentPage = (RstDataProvider)parent;
        engBean = eng;
        rstPath = path;

	    // The controls must exist before pack can size the dialog and before the setName calls
	    // below run.
	    layoutControls();

        pack();

        setName ("ExportDlg");
        C1Hooks.registerWindow(this);

	    pathTF.setName ("pathTextField");
        pathButton.setName("pathButton");

        textRadioButton.setName("textRadioButton");
        htmlRadioButton.setName("htmlRadioButton");
        pdfRadioButton.setName("pdfRadioButton");
        sdfRadioButton.setName("sdfRadioButton");

	    delimiterTF.setName("delimiterTextField");

        okButton.setName("okButton");
        cancelButton.setName("cancelButton");
        helpButton.setName("helpButton");

	    // Showing the dialog is the last step, after every control is built, sized, named and
	    // registered.
	    setVisible(true);
    }
}
