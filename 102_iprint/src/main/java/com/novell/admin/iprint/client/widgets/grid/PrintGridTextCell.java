/*
 * Renders grid text inside a div with class gridTextCell, and adds gridTextWrapCell when the cell
 * is built with wrapText true. Null input gives an empty div, so every row keeps the same markup.
 */
package com.novell.admin.iprint.client.widgets.grid;

import com.google.gwt.cell.client.Cell;
import com.google.gwt.cell.client.TextCell;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HTML;

public class PrintGridTextCell extends TextCell {
 
   private boolean wrapText;
   
   public PrintGridTextCell(boolean wrapText) {
     this.wrapText = wrapText;
   }

   @Override
   public void render(Cell.Context context, SafeHtml value, SafeHtmlBuilder sb) {
     
     // Value can be null, so do a null check..
     if (value != null ) {
       HTML label = null;
       if (this.wrapText) {
          label = new HTML("<div class=\"gridTextCell gridTextWrapCell\">" + value.asString()+ "</div>");
       } else {
          label = new HTML("<div class=\"gridTextCell\">" + value.asString() + "</div>");
       }
       sb.appendHtmlConstant(label.getHTML());
     } else {
       HTML label = new HTML("<div class=\"gridTextCell\"></div>");
       sb.appendHtmlConstant(label.getHTML());
     }
   }

   @Override
   public void render(Cell.Context context, String data, SafeHtmlBuilder sb) {
     
     // The literal text "null" is handled like a null value and renders an empty div.
     if (data == null || data.equals("null")) {
       HTML label = new HTML("<div class=\"gridTextCell\"></div>");
       sb.appendHtmlConstant(label.getHTML());
       return;
     }
     
     // Escaped before the markup is built, so a value such as a<b appears as text, written a&lt;b.
     final String escapedData = SafeHtmlUtils.htmlEscape(data);
     HTML label = null;
     if (this.wrapText) {
        label = new HTML("<div class=\"gridTextCell gridTextWrapCell\">" + escapedData + "</div>");
     } else {
        label = new HTML("<div class=\"gridTextCell\">" + escapedData + "</div>");
     }
     sb.appendHtmlConstant(label.getHTML());
   }
}
