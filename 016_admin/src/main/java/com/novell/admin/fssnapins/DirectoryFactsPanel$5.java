package com.novell.admin.fssnapins;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Panel locked to the full right panel dimensions; the minimum size returns the preferred size so
 * the layout never shrinks it.
 */
class DirectoryFactsPanel$5 extends JPanel {
   private final DirectoryFactsPanel panel;

   public Dimension getPreferredSize() {
      return new Dimension(DirectoryFactsPanel.RIGHT_PANEL_WIDTH, DirectoryFactsPanel.RIGHT_PANEL_HEIGHT);
   }

   public Dimension getMinimumSize() {
      return this.getPreferredSize();
   }

   DirectoryFactsPanel$5(DirectoryFactsPanel panel, LayoutManager manager) {
      super(manager);
      this.panel = panel;
      this.constructor$0(panel, manager);
   }

   private final void constructor$0(DirectoryFactsPanel panel, LayoutManager manager) {
   }
}
