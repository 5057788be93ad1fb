/*
 * Builds a publish-report dialog with a name field, a location field with a browse button, a group
 * of HTML version choices and a group of browser choices, plus a right-aligned OK, Cancel and Help
 * row. The constructor sets a BorderLayout, calls layoutControls to create and place every
 * control, packs the window, and then names the dialog and its buttons for the C1Hooks test hooks.
 * That order is required, because the button fields stay null until layoutControls assigns them.
 * actionPerformed closes the dialog on OK or Cancel and then passes every event on to NDialog.
 */
package com.novell.reporting.viewer;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.application.console.widgets.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public final class RptPublishDlg extends NDialog implements ActionListener {
    // Error types
    private static final int COMPONENT_CREATION_EXCEPTION = 1;
    private static final int NAMESPACE_EXCEPTION = 2;

    // Attribute name constants
    private static final String CN_ATTR_NAME = "CN";

    // Object class constants
    private static final String OBJECT_CLASS_NAME = "Report Generated";
    private static final String OBJECT_CLASS_ATTR_NAME = "Object Class";

    // Help system constants
    private static final String HELP_DIR = "Novell_Mach1";
    private static final String HTML_FILE = "RptPublishDlg.html";

    /**
     * Keeps the frame passed to the constructor.
     */
    private Frame parentFrame;
    /**
     * Assigned in layoutControls and named by the constructor afterwards.
     */
    private JButton okBtn, cancelBtn, helpBtn, pubBrowseBtn;

    private void layoutControls() {
        // Kept in its own variable so its alignment can be set to right before the buttons are
        // added to btnPanel.
        FlowLayout  flowLayout = new NUniformFlowLayout();  // for controlling the panel
        JPanel      btnPanel = new JPanel(flowLayout);
        JPanel      mainPanel = new JPanel(new GridLayout(1, 2));
        JPanel      outerPanel = new JPanel(new BorderLayout());
        // Five rows by one column: the label and the four version buttons fill the five cells
        // exactly.
        JPanel      versionPanel = new JPanel(new GridLayout(5, 1));
        // Also five rows, so the label, the two browser buttons and two blank labels line up row
        // by row with the version column.
        JPanel      optimizePanel = new JPanel(new GridLayout(5, 1));
        JCheckBox   publishCheckBoxBtn = new JCheckBox(Viewer.getString("publishKey"));
        NTextField  fileTextField = new NTextField(20);
        NTextField  nameTextField = new NTextField(20);
        JRadioButton  HTML40Button = new JRadioButton(Viewer.getString("html40Key"));
        JRadioButton  HTML32Button = new JRadioButton(Viewer.getString("html32Key"));
        JRadioButton  HTML30Button = new JRadioButton(Viewer.getString("html30Key"));
        JRadioButton  HTML20Button = new JRadioButton(Viewer.getString("html20Key"));
        // Each ButtonGroup allows at most one selection within its set; no button is preselected
        // here.
        ButtonGroup   versionGroup = new ButtonGroup();
        JRadioButton  MSIEBrowserBtn = new JRadioButton(Viewer.getString("browserMSIEKey"));
        JRadioButton  NSCPBrowserBtn = new JRadioButton(Viewer.getString("browserNetscapeKey"));
        ButtonGroup   browserGroup = new ButtonGroup();
        // Left-aligned flow layouts keep each label next to its field at the left edge.
        FlowLayout  fl1 = new FlowLayout();
        fl1.setAlignment(FlowLayout.LEFT);
        JPanel      locationPanel1 = new JPanel(fl1);
        FlowLayout  fl2 = new FlowLayout();
        fl2.setAlignment(FlowLayout.LEFT);
        JPanel      locationPanel2 = new JPanel(fl2);
        
        locationPanel1.add(new JLabel(Viewer.getString("lblNameKey")));
        locationPanel1.add(nameTextField);

        locationPanel2.add(new JLabel(Viewer.getString("lblLocationKey")));
        locationPanel2.add(fileTextField);
        pubBrowseBtn = new JButton(new ImageIcon(uicommon.getCachedImage("Browser.gif")));
        locationPanel2.add(pubBrowseBtn);

        versionGroup.add(HTML40Button);
        versionGroup.add(HTML32Button);
        versionGroup.add(HTML30Button);
        versionGroup.add(HTML20Button);
        versionPanel.add(new JLabel(Viewer.getString("lblVersionKey")));
        versionPanel.add(HTML40Button);
        versionPanel.add(HTML32Button);
        versionPanel.add(HTML30Button);
        versionPanel.add(HTML20Button);
        mainPanel.add(versionPanel);

        browserGroup.add(MSIEBrowserBtn);
        browserGroup.add(NSCPBrowserBtn);
        optimizePanel.add(new JLabel(Viewer.getString("lblOptimizationKey")));
        optimizePanel.add(MSIEBrowserBtn);
        optimizePanel.add(NSCPBrowserBtn);
        // The two blank labels pad this column to five rows so the grid cells match the version
        // column.
        optimizePanel.add(new JLabel(" "));
        optimizePanel.add(new JLabel(" "));
        mainPanel.add(optimizePanel);

        // A blank label on the west side indents the option columns under the fields.
        outerPanel.add(new JLabel("       "), BorderLayout.WEST);
        outerPanel.add(mainPanel, BorderLayout.CENTER);

        // Stack the name, location and option panels
        JPanel panel = new JPanel(new NVerticalFlowLayout(true,2));
        panel.add(locationPanel1);
        panel.add(locationPanel2);
        panel.add(outerPanel);

        // Add the OK, Cancel and Help buttons
        flowLayout.setAlignment(FlowLayout.RIGHT);
        // The buttons are added after btnPanel's layout was right-aligned, so the row sits at the
        // right edge.
        okBtn = new JButton(Viewer.getString("okKey"));
        cancelBtn = new JButton(Viewer.getString("cancelKey"));
        helpBtn = new JButton(Viewer.getString("helpKey"));
        okBtn.addActionListener(this);
        cancelBtn.addActionListener(this);
        helpBtn.addActionListener(this);
        btnPanel.add(okBtn);
        btnPanel.add(cancelBtn);
        btnPanel.add(helpBtn);

        // These BorderLayout constraints depend on the constructor having set a BorderLayout
        // before calling this method.
        add(btnPanel, BorderLayout.SOUTH);
        add(panel, BorderLayout.CENTER);
    }

    public void actionPerformed(ActionEvent e) {
        Object sourceOfEvent = e.getSource();

        if (sourceOfEvent == okBtn) {
            // OK and Cancel both just close the dialog here.
            dispose();
        } else if (sourceOfEvent == cancelBtn) {
            dispose();
        } else if (sourceOfEvent == helpBtn) {
            // help is not handled here
        }

        // Every event reaches NDialog's handler, whichever branch ran, Help included.
        super.actionPerformed(e);
    }

    public RptPublishDlg(Frame prntFrame) {
        super(prntFrame, Viewer.getString("rptPublishDlgCaptionKey"), true);
        this.parentFrame = prntFrame;
        // Must come before layoutControls, which adds panels with BorderLayout constraints.
        setLayout(new BorderLayout());

        layoutControls();

        // Sizes the dialog to its controls' preferred sizes, so it has to follow layoutControls.
        pack();

        // for testing: give the components names
        setName("PublishReportDialog");
        // Registration and naming come after layoutControls, because the buttons it creates would
        // still be null before it.
        C1Hooks.registerWindow(this);
        okBtn.setName("okButton");
        cancelBtn.setName("cancelButton");
        helpBtn.setName("helpButton");
        pubBrowseBtn.setName("browseButton");
    }
}
