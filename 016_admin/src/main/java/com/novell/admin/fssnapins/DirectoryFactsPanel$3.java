package com.novell.admin.fssnapins;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Icon button fixed at 20 by 20 pixels; the minimum size returns the preferred size so layouts
 * cannot squeeze it.
 */
class DirectoryFactsPanel$3 extends JButton {
   private final DirectoryFactsPanel panel;

   public Dimension getPreferredSize() {
      return new Dimension(20, 20);
   }

   public Dimension getMinimumSize() {
      return this.getPreferredSize();
   }

   DirectoryFactsPanel$3(DirectoryFactsPanel panel, Icon icon) {
      super(icon);
      this.panel = panel;
      this.constructor$0(panel, icon);
   }

   private final void constructor$0(DirectoryFactsPanel panel, Icon icon) {
   }
}
