/*
 * Browse button beside the owner field. Its preferred and minimum size are both 20 by 20 pixels,
 * so the icon button keeps the same size in any layout.
 */
package com.novell.admin.fssnapins;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Icon button fixed at 20 by 20 pixels; the minimum size returns the preferred size so layouts
 * cannot squeeze it.
 */
class DirectoryFactsCreatedByButton extends JButton {
   private final DirectoryFactsPanel panel;

   public Dimension getPreferredSize() {
      return new Dimension(20, 20);
   }

   public Dimension getMinimumSize() {
      // Using the preferred size as the minimum stops a narrow page from clipping the icon.
      return this.getPreferredSize();
   }

   DirectoryFactsCreatedByButton(DirectoryFactsPanel panel, Icon icon) {
      super(icon);
      this.panel = panel;
   }
}
