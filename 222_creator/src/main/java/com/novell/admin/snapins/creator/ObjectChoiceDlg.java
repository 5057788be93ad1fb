/*
 * Shows a list of object classes for a new object under the parent held in CreatorInfo, filled in
 * once class data arrives from a loader thread. setClassInfo and enableOK queue their work on the
 * event thread, so they may be called from that loader; OK stays disabled until enableOK sees at
 * least one ClassInfo. Each ClassInfo holds one namespace's classes, and the combo's index picks
 * which one is listed. On OK, the chosen ClassInfo's object becomes the parent and the chosen
 * class definition is stored in CreatorInfo; the caller then reads isOK and cantCreate.
 */
package com.novell.admin.snapins.creator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ClassDefinition;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Lets the user choose the class of the new object. The classes are loaded by LoadObjects on a
 * worker thread; when the parent is mapped into several namespaces, a combo box picks the
 * namespace whose classes are listed.
 */
class ObjectChoiceDlg extends NDialog
    implements ActionListener
{

    ObjectChoiceDlg(CreatorInfo info)
    {
        super(info.getFrame(), Res.getString("NEW_OBJECT_CAPTION"), true);
        this.info = info;
        setLayout(new BorderLayout(0, 10));
        JPanel midPanel = new JPanel(new BorderLayout(10, 10));
        label = new JLabel(Res.getString("LOADING"));
        listbox = new NList();
        listbox.setName("List");
        listbox.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent event)
            {
                // A double click acts like OK, but only once OK is enabled, so it can't act before
                // classes are loaded.
                if(event.getClickCount() == 2 && okButton.isEnabled())
                    onOK();
            }
        });
        nsCombo = new JComboBox();
        nsCombo.addActionListener(this);
        nsCombo.setVisible(false);
        midPanel.add("North", label);
        midPanel.add("Center", new JScrollPane(listbox));
        midPanel.add("South", nsCombo);
        add(midPanel, "Center");
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        JPanel buttonPanel = new JPanel(new GridLayout(1, 2, 10, 10));
        okButton = new JButton(Res.getString("OK"));
        cancelButton = new JButton(Res.getString("CANCEL"));
        okButton.setEnabled(false);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        okButton.setName("Ok");
        cancelButton.setName("Cancel");
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        panel.add(buttonPanel);
        add(panel, "South");
        setSize(Res.getSize("OBJECT_CHOICE_DLG_SIZE"));
    }

    /**
     * Loads the classes on a worker thread and shows the dialog until the user closes it.
     */
    void run()
    {
        Thread loader = new Thread(new LoadObjects(info, this));
        // A daemon thread won't keep the VM alive if the dialog is closed before loading ends.
        loader.setDaemon(true);
        loader.start();
        launch();
    }

    void setClassInfo(final Array array)
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                // classInfos is set before the combo is filled, so a combo action raised while
                // filling already finds it.
                classInfos = array;
                // With no classes at all, cantCreate is set and the dialog closes without a
                // choice.
                if(array.size() == 0)
                {
                    cantCreate = true;
                    dispose();
                    return;
                }
                label.setText(Res.removeHotChar(Res.getString("CLASS")));
                if(array.size() > 1)
                {
                    for(int i = 0; i < array.size(); i++)
                        nsCombo.addItem(((ClassInfo)array.at(i)).getNSName());
                    nsCombo.setVisible(true);
                    setSize(Res.getSize("OBJECT_CHOICE_DLG_BIG_SIZE"));
                    validate();
                }
                showClasses(0);
            }
        });
    }

    void enableOK()
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                okButton.setEnabled(classInfos != null && classInfos.size() > 0);
            }
        });
    }

    private void showClasses(int index)
    {
        listbox.removeAllNodes();
        // Replaces the list with the ClassInfo's nodes and preselects the first, so OK has a
        // selection straight away.
        listbox.setNodes(((ClassInfo)classInfos.at(index)).getListNodes());
        if(listbox.getNumNodes() > 0)
            listbox.getList().setSelectedIndex(0);
        listbox.requestFocus();
    }

    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        if(source == okButton)
            onOK();
        else
        if(source == cancelButton)
            dispose();
        else
        if(source == nsCombo && classInfos != null && nsCombo.getSelectedIndex() >= 0)
            showClasses(nsCombo.getSelectedIndex());
    }

    private void onOK()
    {
        int selectedIndex = listbox.getList().getSelectedIndex();
        if(selectedIndex < 0)
            return;
        // With one ClassInfo the hidden combo is ignored and index 0 is used.
        ClassInfo classInfo = (ClassInfo)classInfos.at(classInfos.size() > 1 ? nsCombo.getSelectedIndex() : 0);
        try
        {
            // The objects are compared by reference, and a different one replaces the parent; if
            // that throws, a message is shown, ok stays false and the dialog stays open.
            if(classInfo.getOE() != info.getParentOE())
                info.setParentOE(classInfo.getOE());
        }
        catch(SPIException e)
        {
            new NSPIExceptionMsgBox(info.getShell(), e).show();
            return;
        }
        // The list index is used in getClassDefs, so a ClassInfo's list nodes and class
        // definitions must be in the same order.
        info.setNewClassDef((ClassDefinition)classInfo.getClassDefs().at(selectedIndex));
        ok = true;
        dispose();
    }

    /**
     * True only after onOK finished; cancelling leaves it false.
     */
    boolean isOK()
    {
        return ok;
    }

    boolean cantCreate()
    {
        return cantCreate;
    }

    CreatorInfo getInfo()
    {
        return info;
    }

    private CreatorInfo info;
    private JLabel label;
    private NList listbox;
    private JComboBox nsCombo;
    private JButton okButton;
    private JButton cancelButton;
    private Array classInfos;
    private boolean ok;
    private boolean cantCreate;
}
