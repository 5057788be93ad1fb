/*
 * String column that renders with PrintGridTextCell; the no-argument constructor turns wrapping
 * off.
 */
package com.novell.admin.iprint.client.widgets.grid;

public class PrintGridTextColumn<T> extends PrintGridColumn<T, String> {

  public PrintGridTextColumn() {   
    super(new PrintGridTextCell(false));
  }
  
  public PrintGridTextColumn(boolean wrapText) {
    super(new PrintGridTextCell(wrapText));
  }
}
