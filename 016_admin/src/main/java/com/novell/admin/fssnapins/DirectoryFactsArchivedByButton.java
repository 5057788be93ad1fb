/*
 * Browse button beside the archiver field. Its preferred and minimum size are both 20 by 20
 * pixels, so layouts can neither grow nor squeeze it below that.
 */
package com.novell.admin.fssnapins;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Icon button pinned to 20 by 20 pixels, with minimum equal to preferred so it keeps that size.
 */
class DirectoryFactsArchivedByButton extends JButton {
   private final DirectoryFactsPanel panel;

   public Dimension getPreferredSize() {
      return new Dimension(20, 20);
   }

   public Dimension getMinimumSize() {
      // Returning the preferred size keeps layouts that honour minimum sizes from shrinking the
      // button.
      return this.getPreferredSize();
   }

   DirectoryFactsArchivedByButton(DirectoryFactsPanel panel, Icon icon) {
      super(icon);
      this.panel = panel;
   }
}
