/*
 * Presents a modal dialog for saving a copy of a report under a new name in the object's report
 * directory for one form. The list shows the existing report names. Selecting one copies its name
 * into the text field. The Save button is enabled only while that field holds text. On Save, the
 * destination path is built from the report directory, the form and the typed name plus ".rst",
 * and the user confirms any overwrite. A SaveThread is then started to copy srcPath to that
 * destination, and the dialog closes.
 */
package com.novell.reporting.viewer;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.Helper;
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
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class RptSaveDlg extends NDialog implements ActionListener,
                                                          DocumentListener {
    /**
     * Makes paint request focus for the name field only once, on the first paint.
     */
    private boolean dlgFocusSet = false;
    private JButton cancelButton;
    private JButton helpButton;
    JButton saveButton;
    private ObjectEntry obj;
    private Shell shell;
    private Component parent;
    /**
     * Path of the existing report file that gets copied. It is also compared, ignoring case, with
     * the destination to detect saving a report onto itself.
     */
    private String srcPath;
    private String form;
    JList rstList;
    JTextField nameTF;
    
    public String getReportName()
    {
        return nameTF.getText();
    }
    
    /**
     * Reads shell, obj and form through createRstList, so the constructor assigns those fields
     * before calling this.
     */
    private void layoutControls()
    {
        Component comp;
        JLabel label;
        Container listC = new JPanel(new NVerticalFlowLayout());

        comp = createRstList();
        comp.setMinimumSize(LIST_MIN_SIZE);
        listC.add(comp, "Left");

        nameTF = new JTextField(30);
        // Pressing Enter in the field acts like clicking Save. While the field is empty the button
        // is disabled, and doClick on a disabled button fires no action.
        nameTF.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                if (e.getSource() == nameTF
                    && e.getKeyCode() == KeyEvent.VK_ENTER)
                    saveButton.doClick();
            }
        });
        // Clearing the list selection when the field gains focus means a later click on the same
        // list item fires a selection change again and refills the field.
        nameTF.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                rstList.clearSelection();
            }
        });
        // The insertUpdate and removeUpdate callbacks keep the Save button's enabled state in step
        // with whether the field is empty.
        nameTF.getDocument().addDocumentListener(this);

        label = new JLabel();
        Loc.setText(label, nameTF, Viewer.getString("rgNameKey"));
        Container tempC = new JPanel(new FlowLayout(FlowLayout.LEFT,10,10));
        tempC.add(label);
        tempC.add(nameTF);
        listC.add(tempC, "Left");


        Container buttonC = new JPanel(new NVerticalFlowLayout());

        saveButton = new JButton();
        Loc.setText(saveButton, Viewer.getString("saveKey"));
        buttonC.add(saveButton);
        // Starts disabled because the field starts empty.
        saveButton.setEnabled(false);
        saveButton.addActionListener(this);

        // Cancel and Help report that they cannot be default buttons, so neither can become the
        // root pane's default button.
        cancelButton = new JButton() {
            public boolean isDefaultCapable() {
                return false;
            }                                                                          
        };
        Loc.setText(cancelButton, Viewer.getString("cancelKey"));
        buttonC.add(cancelButton);
        cancelButton.addActionListener(this);

        helpButton = new JButton() {
            public boolean isDefaultCapable() {
                return false;
            }                                                                          
        };
        Loc.setText(helpButton, Viewer.getString("helpKey"));
        buttonC.add(helpButton);
        helpButton.addActionListener(this);

        // Pads the whole dialog content by 10 pixels on every side.
        Container c = new JPanel(new BorderLayout(10,10)) {
                           public Insets getInsets() {return new Insets(10,10,10,10);}
                        };
        c.add(listC, BorderLayout.CENTER);
        c.add(buttonC, BorderLayout.EAST);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(c, BorderLayout.CENTER);
    }
    

    /**
     * Creates the panel listing the existing reports of the form.
     *
     * @return the report list panel
     */
    protected JPanel createRstList() {
        JList list;
        JLabel label;

        // The list holds the report names that Helper finds for this shell, object and form. The
        // renderer below casts each element to String, so those names must be Strings.
        rstList = new JList(Helper.getReportNames(shell, obj, form)); 
        list = rstList;
        list.setCellRenderer(new RptSaveDlg.RstRenderer());
        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // The selection value is null when the selection is cleared, for example by the
                // name field gaining focus, so the field is left as it is.
                Object selObj = rstList.getSelectedValue();
                if (selObj != null)
                    nameTF.setText(selObj.toString());
            }
        });
        list.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    Object selObj = rstList.getSelectedValue();            
                    if (selObj != null) {
                        // A single click refills the field. A double click saves at once, which
                        // for an existing name leads to the overwrite prompt.
                        if (e.getClickCount() == 1) {
                            nameTF.setText(selObj.toString());
                        }
                        else if (e.getClickCount() == 2) {
                            saveButton.doClick();
                        }
                        rstList.repaint();
                    }
                }            
            });

        JComponent scroller = new JScrollPane(list);
        scroller.setBorder(BorderFactory.createLoweredBevelBorder());

        Container labelC = new JPanel(new NVerticalFlowLayout());
        // The catalog and form labels pass the object name and the form as argument {0} to the
        // localized MessageFormat patterns.
        Object[] args = { obj.getName() };
        labelC.add(new JLabel(MessageFormat.format(Viewer.getString("catalogLabelMsg"), args)), "Left" );
        Object[] args2 = { form };
        labelC.add(new JLabel(MessageFormat.format(Viewer.getString("formLabelMsg"), args2)), "Left" );        
        label = new JLabel();
        Loc.setText(label, list, Viewer.getString("reportsLabel"));
        labelC.add(label, "Left" );

        // so that the label and scroller do not expand to the width of the dialog...
        Container c = new JPanel(new BorderLayout());
        c.add(labelC, BorderLayout.NORTH);
        c.add(scroller, BorderLayout.CENTER);

        return (JPanel) c;
    }
    

    private static int LIST_MIN_WIDTH = 400;
    private static int LIST_MIN_HEIGHT = 100;
    /**
     * Keeps the report list at least 400 by 100 pixels.
     */
    private static Dimension LIST_MIN_SIZE = new Dimension(LIST_MIN_WIDTH, LIST_MIN_HEIGHT);
    
    /**
     * Gives the name field the focus on the first paint.
     *
     * @param g the graphics context
     */
     public void paint(Graphics g) {    
        // Focus is requested here rather than in the constructor so that the dialog has been shown
        // by the time of the request.
        if (!dlgFocusSet) {
            nameTF.requestFocus();
            dlgFocusSet = true;
        }
        super.paint(g);
    }
    

    public void help()
    {
        shell.launchHelp("novellconsoleone", "savereport", this);

    }

    /**
     * Example: with report directory "/rc", form "Users" and typed name "Jan", the result is
     * "/rc/Users/Jan.rst" on a system whose separator is "/". The typed text is used as is,
     * without trimming.
     */
    protected String buildReportPath()
    {
        StringBuffer sb = new StringBuffer().append(Helper.getRCDirPath(shell, obj));
	sb.append(File.separator);
	sb.append(form);
	sb.append(File.separator);
        sb.append(nameTF.getText());
        sb.append(".rst");

        return sb.toString();
    }

    
    /**
     * Save may end in one of three ways. It copies and closes, it closes without copying when the
     * destination is the source itself, or it stays open when the user declines the overwrite.
     */
    public void actionPerformed(ActionEvent ae) {
        Object source = ae.getSource();
        if ( source == saveButton ) {
	    boolean doSave = true;
            boolean closeDlg = false;
            String name = buildReportPath();
	    File f = new File(name);
	    if (f.exists()) {
		NMsgBox msgbox = new NMsgBox(this,
                        Viewer.getString("nameConflictCaptionKey"),
                        Viewer.getString("overwriteExistingReportKey"),
                        2);
                msgbox.setVisible(true);
		// 8: the user confirmed the overwrite
		if (msgbox.getPressedButton() == 8) {
		    // Copying a file onto itself would delete the source first, so a case-insensitive
		    // match only closes the dialog.
		    if (name.toLowerCase().equals(srcPath.toLowerCase())) {
			doSave = false;
		        closeDlg = true;
		    } else {
			// The old destination file is removed before the copy thread writes a new one.
			f.delete();
		    }
		} else {
		    doSave = false;
		}
	    }
	    if (doSave == true) {
                // saveReport only starts the copy thread, so the wait cursor covers directory
                // creation and thread start, not the copy itself.
                parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	        // Creates the form's directory so the copy thread can open the destination file inside
	        // it.
	        Helper.createDirectory(shell, obj, form);
                saveReport(shell, obj, form, nameTF.getText(), srcPath);
                parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                closeDlg = true;
	    }
            if (closeDlg) {
                dispose();
            }
	}
        else if (source == cancelButton) {
            dispose();
        }        
        else if (source == helpButton) {
            help();
        }        
    }
    
    /**
     * Rebuilds the same destination path as buildReportPath, from the parameters rather than the
     * fields. The dialog is passed as the parent for the copy's progress monitor and message
     * boxes.
     */
    private void saveReport(Shell sh, ObjectEntry obj, String form, String name,
                            String srcPath) {
        String dstPath = new StringBuffer().append(Helper.getRCDirPath(sh, obj))
                                         .append(File.separator)
                                         .append(form)
                                         .append(File.separator)
                                         .append(name)
                                         .append(".rst").toString();                                         
        SaveThread st = new SaveThread(this, srcPath, dstPath);
        // The copy runs on its own thread, and the caller disposes the dialog right after this
        // returns.
        st.start();
    }
    
    /**
     * Plain text fields do not fire attribute changes that affect the text's length, so nothing
     * needs updating here.
     */
    public void changedUpdate(DocumentEvent e) {
    }
    /**
     * Deleting the last character disables Save.
     */
    public void removeUpdate(DocumentEvent e) {
        if (nameTF.getText().length() == 0) saveButton.setEnabled(false);
        else saveButton.setEnabled(true);
    }
    /**
     * Typing the first character enables Save.
     */
    public void insertUpdate(DocumentEvent e) {
        if (nameTF.getText().length() == 0) saveButton.setEnabled(false);
        else saveButton.setEnabled(true);
    }
    
    private static final int BUF_SIZE = 16*1024;
    
    public RptSaveDlg(Component parent,
                      Shell shell,
                      ObjectEntry obj,
                      String form,
                      String srcPath) {
        // The final true makes the dialog modal.
        super(parent, Viewer.getString("rptSaveDlgCaptionKey"), true);

        this.parent = parent;
        this.shell = shell;
        this.obj = obj;
        this.form = form;
        this.srcPath = srcPath;
        // Components exist only after layoutControls, so their names are set after it runs and
        // pack sizes the dialog from the laid-out content.
        layoutControls();
	pack();
        setName("SaveReportDialog");
        C1Hooks.registerWindow(this);        
	saveButton.setName("saveButton");
	cancelButton.setName("cancelButton");
	helpButton.setName("helpButton");
	nameTF.setName("nameTextField");
    }
    
    /**
     * Shows each report name with the rstIcon.gif icon. Because of the cast, a value that is not a
     * String throws ClassCastException.
     */
    protected static class RstRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list,Object value,
                     int index,boolean selected,boolean hasFocus) {
            super.getListCellRendererComponent(list, value, index,
                                               selected, hasFocus);
            String theString;
            theString = (String) value;
            setText(theString);
            setIcon(ImageHelper.getImageIcon("rstIcon.gif"));
            return this;
        }
    }


}
