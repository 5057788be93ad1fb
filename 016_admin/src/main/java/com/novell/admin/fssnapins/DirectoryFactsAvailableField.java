/*
 * Read-only field showing the space still available. Its preferred and minimum size come from the
 * panel's static column sizes, so those must be loaded before any layout asks for them.
 */
package com.novell.admin.fssnapins;

import com.novell.application.console.widgets.NIntTextField;

import java.awt.Dimension;

/**
 * Same fixed sizing as the other integer field: a quarter of the right panel's width, full panel
 * height, and never smaller than that.
 */
class DirectoryFactsAvailableField extends NIntTextField {
   private final DirectoryFactsPanel panel;

   public Dimension getPreferredSize() {
      // layoutControls sets the statics before it builds this field. A right-column width of 400
      // gives 400 / 4 = 100 pixels.
      return new Dimension(DirectoryFactsPanel.RIGHT_PANEL_WIDTH / 4, DirectoryFactsPanel.RIGHT_PANEL_HEIGHT);
   }

   public Dimension getMinimumSize() {
      return this.getPreferredSize();
   }

   DirectoryFactsAvailableField(DirectoryFactsPanel panel, int columns, long value) {
      super(columns, value);
      this.panel = panel;
   }
}
