/*
 * Editable space-limit field. Its size comes from the panel's static column sizes, which
 * layoutControls loads before it constructs this field.
 */
package com.novell.admin.fssnapins;

import com.novell.application.console.widgets.NIntTextField;

import java.awt.Dimension;

/**
 * Text field whose preferred and minimum size are both a quarter of the right panel's width at
 * full panel height, so layouts cannot shrink it.
 */
class DirectoryFactsLimitField extends NIntTextField {
   private final DirectoryFactsPanel panel;

   public Dimension getPreferredSize() {
      // The statics are zero until layoutControls runs. With a width of 400 and a height of 22,
      // the field gets 100 by 22 pixels.
      return new Dimension(DirectoryFactsPanel.RIGHT_PANEL_WIDTH / 4, DirectoryFactsPanel.RIGHT_PANEL_HEIGHT);
   }

   public Dimension getMinimumSize() {
      return this.getPreferredSize();
   }

   DirectoryFactsLimitField(DirectoryFactsPanel panel, int columns, long value) {
      super(columns, value);
      this.panel = panel;
   }
}
