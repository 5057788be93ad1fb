/*
 * Shows a dialog that lists the entries of a given Vector and lets the user pick several of them
 * at once. OK and Cancel both close the dialog after recording which button was pressed: 1 for OK,
 * 2 for Cancel. A caller constructs the dialog with its data, shows it, and then reads the chosen
 * entries as strings through getSources. Two static helpers convert between Vectors of
 * PackagePathData and Vectors of path strings, so the dialog can work on plain strings.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class SourceChooserDialog extends NDialog implements ActionListener {
    protected JButton jbtnOK, jbtnCancel;
    protected NList nlstSources;
    /**
     * Stored as given and handed to the NList in initControls, so it must be set before that call.
     */
    protected Vector data;

    public SourceChooserDialog(Component parent, Vector objData) {
        super(parent, application.getString("ID_SelectSources"),
                true);
        // Assigned before initControls runs, because initControls builds the list from this field.
        data = objData;
        setSize(350, 425);
        initControls();
    }

    protected void initControls() {
        final int hstrutWestWidth = 5;
        final int hstrutEastWidth = 5;
        final int vstrutNorthHeight = 10;
        final int vstrutSouthHeight = 10;

        final int okcButtonsHGap = 5;
        final int okcButtonsVGap = 5;

        Container strutsPanel;
        Container labelsPanel;

        // The label row is a horizontal box with a 5-pixel strut in front, which indents the label
        // from the left edge.
        strutsPanel = Box.createHorizontalBox();
        strutsPanel.add(Box.createHorizontalStrut(hstrutWestWidth));
        strutsPanel.add(new JLabel(application
                .getString("ID_AvailableSource")));

        labelsPanel = new JPanel();
        labelsPanel.setLayout(new BorderLayout());
        // Each rigid area is 1 pixel thick in its other dimension and acts only as a spacer: 10
        // pixels above and below the label, 5 pixels to its right.
        labelsPanel.add(Box.createRigidArea(new Dimension(1, vstrutNorthHeight)),
                BorderLayout.NORTH); // north strut
        labelsPanel.add(strutsPanel, BorderLayout.WEST);
        labelsPanel.add(Box.createRigidArea(new Dimension(hstrutEastWidth, 1)),
                BorderLayout.EAST); // east strut
        labelsPanel.add(Box.createRigidArea(new Dimension(1, vstrutSouthHeight)),
                BorderLayout.SOUTH); // south strut

        nlstSources = new NList(data);
        // Multiple-interval selection is what lets getSources return more than one entry.
        nlstSources.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        // GridLayout(1, 0) gives one row with one equal-width column per button. Wrapping it in a
        // centered FlowLayout keeps the pair at its preferred size instead of stretching it across
        // the bottom edge.
        JPanel okcPanel = new JPanel(new GridLayout(1, 0, okcButtonsHGap,
                        okcButtonsVGap));
        jbtnOK = new JButton(application.getString("ID_OK"));
        jbtnOK.addActionListener(this);
        jbtnCancel = new JButton(application.getString("ID_CANCEL"));
        jbtnCancel.addActionListener(this);
        okcPanel.add(jbtnOK);
        okcPanel.add(jbtnCancel);
        btnPanel.add(okcPanel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(Box.createRigidArea(new Dimension(hstrutWestWidth, 1)),
                BorderLayout.WEST); // west strut
        getContentPane().add(Box.createRigidArea(new Dimension(hstrutEastWidth, 1)),
                BorderLayout.EAST); // east strut
        getContentPane().add(labelsPanel, BorderLayout.NORTH);
        getContentPane().add(btnPanel, BorderLayout.SOUTH);
        getContentPane().add(nlstSources, BorderLayout.CENTER);
    }

    /**
     * Reads the selection at the moment of the call and returns each selected node's toString in
     * the order getSelectedNodes returns them. If nothing is selected, it returns an empty Vector.
     */
    public Vector getSources() {
        NListNode[] nodes = nlstSources.getSelectedNodes();
        Vector sources = new Vector();
        for (int i = 0; i < nodes.length; i++)
            sources.addElement(nodes[i].toString());
        return sources;
    }

    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        // Sources are compared by identity; an event from any other source is ignored and the
        // dialog stays open.
        if (o == jbtnOK) {
            setPressedButton(1); // OK
            closeDialog();
        } else if (o == jbtnCancel) {
            setPressedButton(2); // Cancel
            closeDialog();
        }
    }

    /**
     * A null argument yields an empty Vector. Every element must be a PackagePathData or the cast
     * throws; only its m_path is kept.
     */
    public static Vector PackagePathsToStrings(Vector objPkgPaths) {
        if (objPkgPaths == null)
            return new Vector(0);

        Vector strings = new Vector(objPkgPaths.size());
        for (int i = 0; i < objPkgPaths.size(); i++)
            strings.addElement(((PackagePathData)objPkgPaths.elementAt(i)).m_path);
        return strings;
    }

    /**
     * Each string becomes a VERSION_1 PackagePathData with its position as the second argument,
     * e.g. ["a", "b"] gives (VERSION_1, 0, "a") and (VERSION_1, 1, "b"). A null argument yields an
     * empty Vector.
     */
    public static Vector StringsToPackagePaths(Vector stringsVec) {
        if (stringsVec == null)
            return new Vector(0);

        Vector pkgPaths = new Vector(stringsVec.size());
        for (int i = 0; i < stringsVec.size(); i++) {
            pkgPaths.addElement(new PackagePathData(PackagePathData.VERSION_1, i,
                                                    (String)stringsVec.elementAt(i)));
        }
        return pkgPaths;
    }
}
