/*
 * Builds a menu with a mnemonic, a plain 12-point Dialog font and the given items in array order.
 */
package com.novell.zenworks.desktop.chat;

import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuKeyEvent;
import javax.swing.event.MenuKeyListener;

class JMenuEx extends JMenu implements MenuKeyListener
{
  public JMenuEx(String label, int mnemonic, JMenuItem [] items) {
    super(label);
    setMnemonic(mnemonic);
    setFont(new Font("Dialog", Font.PLAIN, 12));
    // A null array or item throws; the error is printed and the items added so far remain.
    try {
      for (int i = 0; i < items.length; i++) {
        add(items[i]);
      }
    }
    catch (Exception exp){
      exp.printStackTrace();
    }
  }

  /**
   * Consumes Enter key presses delivered to this listener.
   */
  public void menuKeyPressed(MenuKeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
        e.consume();
    }
  }

  public void menuKeyReleased(MenuKeyEvent e) {
  }

  public void menuKeyTyped(MenuKeyEvent e) {
  }

}
