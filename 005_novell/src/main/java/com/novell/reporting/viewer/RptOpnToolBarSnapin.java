/*
 * Provides a console toolbar button that opens a report from a selected report catalog and shows
 * it in a report viewer. initSnapin must run first: it keeps the shell and its frame, registers
 * this object for selection events, and builds the button. Each selection change goes through
 * checkObject, which enables the button and remembers the selected object only for a single
 * "Report Catalog" selection. A click opens RptOpenDlg for the remembered object, and if the user
 * picks both a form and a report, ReportViewerDlg shows them. shutdownSnapin removes the selection
 * listener.
 */
package com.novell.reporting.viewer;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.reporting.common.ImageHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

public final class RptOpnToolBarSnapin implements ToolBarSnapin, ShellSelectionListener, ActionListener {
    private static final String SNAPIN_IMAGE = "reportopen.gif";

    /**
     * These strings are looked up once, when the instance is built, before initSnapin runs.
     */
    private final String toolTip = Viewer.getString("openRptToolTip");
    private final String snapinName = Viewer.getString("openRptSnapinNameKey");
    private final String snapinDescription = Viewer.getString("openRptSnapinDescKey");

    private Shell shell;
    /**
     * Written by checkObject whenever exactly one object is selected, even one of another type, in
     * which case the button is disabled.
     */
    private ObjectEntry selectedOE; 
    private JFrame parentFrame;
    private JButton rptOpenButton = null;

    public boolean initSnapin(InitSnapinInfo initInfo) {
        shell = initInfo.getShell();
        parentFrame = shell.getShellFrame();
        shell.addShellSelectionListener(this);
        
        // Anonymous subclass that pins the button at 28 by 28 pixels and makes the minimum equal
        // to it, so the toolbar cannot shrink it.
        rptOpenButton = new JButton(ImageHelper.getImageIcon(SNAPIN_IMAGE)) { 
            public Dimension getPreferredSize() {
                return new Dimension(28,28);
            }
            public Dimension getMinimumSize() {
                return getPreferredSize();
            }
        };
        rptOpenButton.addActionListener(this);
        rptOpenButton.setToolTipText(toolTip);
        return true;
    }

    public void shutdownSnapin() {
        shell.removeShellSelectionListener(this);
    }

    public Component getToolBarItem(){
        return rptOpenButton;
    }

    public String getSnapinName() {
        return snapinName;
    }

    public String getSnapinDescription() {
        return snapinDescription;
    }

    private void checkObject(ObjectEntryCollection oec) {
        // A single selection means hasSomeElements is true and hasMultipleElements is false; an
        // empty selection or a multi-selection disables the button.
        if ((oec.hasSomeElements()) && (!oec.hasMultipleElements())) {
            selectedOE = oec.getFirstElement();
            // The type name must equal "Report Catalog" exactly, case included.
            if (selectedOE.getObjectType().getName().equals("Report Catalog")) {
                rptOpenButton.setEnabled(true);
            } else {
                rptOpenButton.setEnabled(false);
            }
        } else {
            rptOpenButton.setEnabled(false);
        }
    }

    public void actionPerformed(ActionEvent e) {
        String currentReport;
        String currentForm;

        if (e.getSource() == rptOpenButton) {
            RptOpenDlg rptOpenDlg = new RptOpenDlg(parentFrame, shell, selectedOE, "");
            rptOpenDlg.show();
            // The cancellation flag and the selections are read as soon as show returns.
            if (!rptOpenDlg.getUserCancellation()) {
                currentForm = rptOpenDlg.getSelectedForm();
                currentReport = rptOpenDlg.getSelectedReport();
                // The viewer opens only when both a form and a report came back non-null.
                if ((currentForm != null) && (currentReport != null)) {
                    ReportViewerDlg rViewerDlg = new ReportViewerDlg(parentFrame, shell, selectedOE);
                    if (rViewerDlg != null) {
                        rViewerDlg.viewReport(currentForm, currentReport);
                        rViewerDlg = null;
                    }
                }                 
            }
        }
    }

    public void selectionChanged(ShellSelectionEvent e) {
        // The button state is worked out again on every selection event, so it always follows the
        // latest selection.
        checkObject(e.getObjectCollection());
    }
}
