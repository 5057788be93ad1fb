/*
 * Right-hand column of DirectoryFactsPanel, sized from that panel's RIGHT_PANEL_WIDTH and
 * RIGHT_PANEL_HEIGHT constants and laid out by the manager passed in.
 */
package com.novell.admin.fssnapins;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Panel locked to the full right panel dimensions; the minimum size returns the preferred size so
 * the layout never shrinks it.
 */
class DirectoryFactsRightColumnPanel extends JPanel {
   private final DirectoryFactsPanel panel;

   public Dimension getPreferredSize() {
      return new Dimension(DirectoryFactsPanel.RIGHT_PANEL_WIDTH, DirectoryFactsPanel.RIGHT_PANEL_HEIGHT);
   }

   public Dimension getMinimumSize() {
      // Each call builds a new Dimension, so a caller may change the returned object without
      // affecting the panel.
      return this.getPreferredSize();
   }

   DirectoryFactsRightColumnPanel(DirectoryFactsPanel panel, LayoutManager manager) {
      super(manager);
      this.panel = panel;
   }
}
