package com.novell.admin.iprint.client.widgets.grid;

import com.google.gwt.cell.client.AbstractCell;
import com.google.gwt.cell.client.Cell;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Image;
import com.novell.admin.iprint.client.utils.AppUtil;
import com.novell.admin.iprint.server.beans.Printer;

/**
 * A Cell used to render email status - Data passed to this Cell is the object that it wants to render
 * 
 */
public class PrintGridEmailCell extends AbstractCell {

  private boolean globalEmailEnabled;

  public PrintGridEmailCell(boolean globalEmail) {

    // Arguments are a list of events this cell wants to consume (no events is 0 arguments)
    super();
    
    this.globalEmailEnabled = globalEmail;
  }

  @Override
  public void render(Cell.Context context, Object value, SafeHtmlBuilder sb) {

    Image img = null;
    
    if (value instanceof Printer) {

      Printer axonPrinter = (Printer) value;
      
      // Security takes precedence: a secured printer always shows the disabled icon, whatever the
      // global setting.
      if (!axonPrinter.isSecurityEnabled()) {
        
        if (globalEmailEnabled) {
          
          // Private email is checked first, so a printer with both flags shows the private tick.
          if (axonPrinter.isPrivateEmail()) {
            img = new Image(AppUtil.getAppImageBundle().tick_private());
            img.setTitle(AppUtil.getRm().getString("printers.status.email.private.text"));
          } else if (axonPrinter.isEmailEnabled()) {
            img = new Image(AppUtil.getAppImageBundle().tick());
            img.setTitle(AppUtil.getRm().getString("printers.status.email.global.text"));
          }
          
        }  else {
          img = new Image(AppUtil.getAppImageBundle().grayed_minus());
          img.setTitle(AppUtil.getRm().getString("printers.status.email.disabled.text"));
        }
        
      } else {
        img = new Image(AppUtil.getAppImageBundle().grayed_minus());
        img.setTitle(AppUtil
            .getRm()
            .getString("printers.status.email.disabled.security.text"));
      }
      
    }
    
    if (img != null) {
      // The image markup is added as trusted HTML, and the title text comes from the resource
      // bundle.
      sb.appendHtmlConstant(img.toString());
    }
  }

  /**
   * Global email status
   * 
   * @param emailStatus
   */
  public void setEmailEnabled(boolean emailStatus) {
    // Takes effect only for cells drawn after this call; rows already on screen keep their icon
    // until redrawn.
    this.globalEmailEnabled = emailStatus;
  }

}
