/*
 * Small icon button for the trustee field of EffectiveRightsDlg, holding a reference to the dialog
 * that creates it.
 */
package com.novell.admin.fssnapins;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Browse button fixed at 20 by 20 pixels; the minimum size equals the preferred size so it stays
 * square.
 */
class EffectiveRightsTrusteeBrowseButton extends JButton {
   private final EffectiveRightsDlg dialog;

   public Dimension getPreferredSize() {
      return new Dimension(20, 20);
   }

   public Dimension getMinimumSize() {
      return this.getPreferredSize();
   }

   EffectiveRightsTrusteeBrowseButton(EffectiveRightsDlg dialog, Icon icon) {
      // The icon is the only content handed to JButton; no text is set here.
      super(icon);
      this.dialog = dialog;
   }
}
