/*
 * Shows a stretching text field with a small browse button beside it, so a user can either type a
 * path or pick one. Pressing the button opens a NalFileChooser with the EXEDLL filter added. When
 * the user approves, the chosen file's full path replaces the field text and its folder is kept in
 * dir, so the next dialog opens there. getFieldValue returns whatever the field holds at call
 * time, typed or chosen.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class NBrowseField extends JPanel implements KeyListener, ActionListener, ItemListener {
    private JTextField field;
    /**
     * The 20 by 20 preferred and minimum sizes keep the icon button small in the East slot, while
     * BorderLayout gives the rest of the width to the field.
     */
    private JButton button = new JButton(uicommon.getImageIcon("Browser.gif")) {
        public Dimension getPreferredSize() {
            return new Dimension(20, 20);
        }

        public Dimension getMinimumSize() {
            return new Dimension(20, 20);
        }
    };
    /**
     * Folder of the last approved choice as an absolute path. It stays null until the first
     * approval, and while it is null the chooser is built with its no-argument constructor.
     */
    private String dir;

    public NBrowseField() {
        // GridLayout(1, 1) makes the single inner panel fill this whole component.
        super(new GridLayout(1, 1));
        this.button.addActionListener(this);
        Container panel = new JPanel(new BorderLayout(10, 10));
        panel.add(this.field = new JTextField(), "Center");
        panel.add(this.button, "East");
        this.add(panel);
    }

    public void keyTyped(KeyEvent ke) {
    }

    public void keyReleased(KeyEvent ke) {
    }

    public void keyPressed(KeyEvent be) {
        Object aeSource = be.getSource();
        switch(be.getKeyCode()) {
        }

    }

    public String getFieldValue() {
        return this.field.getText();
    }

    public void actionPerformed(ActionEvent ae) {
        if(ae.getSource() == this.button) {
            NalFileChooser chooser = null;
            if(this.dir != null) {
                chooser = new NalFileChooser(this.dir);
            } else {
                chooser = new NalFileChooser();
            }

            chooser.addChoosableFileFilter(NALFileFilter.EXEDLL);
            int status = chooser.showOpenDialog();
            // Only APPROVE_OPTION is taken as approval; any other status leaves the field and the
            // remembered folder unchanged.
            if(status == NalFileChooser.APPROVE_OPTION) {
                // Example: choosing C:\apps\tool.exe stores C:\apps here and puts C:\apps\tool.exe
                // in the field, joined with the platform separator.
                this.dir = (new File(chooser.getSelectedFile().getParent())).getAbsolutePath();
                String file = chooser.getSelectedFile().getName();
                this.field.setText(this.dir + File.separator + file);
            }
        }

    }

    public void itemStateChanged(ItemEvent ae) {
        Object aeSource = ae.getSource();
        int state = ae.getStateChange();
    }
}
