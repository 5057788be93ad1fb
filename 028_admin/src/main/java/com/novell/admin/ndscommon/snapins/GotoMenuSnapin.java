/*
 * Adds a "Go to" entry to the Edit menu and watches key presses in the console tree, opening a
 * GotoDlg from either source. initSnapin must run first: it stores the shell, registers the tree
 * key listener and builds the menu item, and shutdownSnapin later removes that listener. A key
 * press opens the dialog only for a letter, digit or '.', and the typed character becomes the
 * dialog's starting text. The dlg field guards both entry points while a dialog is showing.
 */
package com.novell.admin.ndscommon.snapins;

import com.novell.admin.ndscommon.ui.GotoDlg;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JMenuItem;

public class GotoMenuSnapin implements
    MenuSnapin,
    KeyListener,
    ActionListener {
    private Shell shell;
    private JMenuItem menuItem;
    /**
     * Non-null only between creating a dialog and show() returning; both handlers skip their work
     * while it is set.
     */
    private GotoDlg dlg = null;

    public boolean initSnapin(InitSnapinInfo info) {
        shell = info.getShell();
        // Paired with the removal in shutdownSnapin.
        shell.addTreeKeyListener(this);
        menuItem = new JMenuItem();
        Loc.setText(menuItem, NDSCommonSnapins.getString("s62"));
        menuItem.addActionListener(this);

        // Successfully initialized the snapin.
        return true;

    }

    /**
     *  Get the JMenuItem
     */
    public JMenuItem[] getMenuItems() {
        return new JMenuItem[] {menuItem};
    }

    public String getMenuLocation() {
        return "Edit";
    }

    public void shutdownSnapin() {
        // Relies on initSnapin having stored the shell; otherwise shell is still null here.
        shell.removeTreeKeyListener(this);
        dlg = null;
    }

    public String getSnapinName() {
        return NDSCommonSnapins.getString("s63");
    }

    public String getSnapinDescription() {
        return NDSCommonSnapins.getString("s64");
    }

    public void actionPerformed(ActionEvent event) {
        // Clearing dlg after show() lets the next click or key open a new dialog.
        if (dlg == null) {
            dlg = new GotoDlg(shell, "");
            dlg.show();
            dlg = null;
        } // if
    } // actionPerformed()

    public void keyTyped(KeyEvent event) {}

    public void keyPressed(KeyEvent event) {
        if (dlg == null) {
            // Here we will fire up the goto dialog
            char keyChar = event.getKeyChar();
            if (Character.isLetterOrDigit(keyChar) || keyChar == '.') {
                // The match is exact, so only a lone Ctrl, Alt or Meta mask is skipped; Shift plus
                // Ctrl, for example, reaches default and opens the dialog.
                switch (event.getModifiers()) {
                    case InputEvent.CTRL_MASK:
                    case InputEvent.ALT_MASK:
                    case InputEvent.META_MASK:
                        // Do not operate on these keys.
                        break;

                    default:
                        // Show the dialog and set the default text to what
                        // was passed it.

                        char[] playChar = new char[1];
                        playChar[0] = keyChar;
                        // Wraps the one typed character as a string, so pressing 'a' opens the
                        // dialog with "a" already entered.
                        String sChar = new String(playChar);

                        dlg = new GotoDlg(shell, sChar);
                        dlg.show();
                        dlg = null;

                        break;
                } // switch
            } // if character or digit
        } // if (dlg == null))
    } // keyPressed()

    public void keyReleased(KeyEvent event) {}

} // GotoMenuSnapin.java
