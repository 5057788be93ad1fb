/*
 * Menu item with a mnemonic, a Ctrl-key accelerator, an action listener, an enabled state and a
 * 12-point Dialog font; the shorter constructors fill in defaults.
 */
package com.novell.zenworks.desktop.chat;

import java.awt.Event;
import java.awt.Font;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

class JMenuItemEx extends JMenuItem
{
  public JMenuItemEx(String label, int mnemonic, Action action, int key, boolean enable) {
    super(label, mnemonic);
    setAccelerator(KeyStroke.getKeyStroke(key,
        Event.CTRL_MASK));
    addActionListener(action);
    setEnabled(enable);
    setFont(new Font("Dialog", Font.PLAIN, 12));
  }

  public JMenuItemEx(String label, int mnemonic, Action action, int key) {
     this(label,mnemonic,action,key,true);
  }

  /**
   * Without a separate key, the mnemonic also serves as the Ctrl accelerator, e.g. mnemonic 'S'
   * gives Ctrl+S.
   */
  public JMenuItemEx(String label, int mnemonic, Action action, boolean enable) {
     this(label,mnemonic,action,mnemonic,enable);
  }

  public JMenuItemEx(String label, int mnemonic, Action action) {
    this(label,mnemonic,action,true);
  }
}
