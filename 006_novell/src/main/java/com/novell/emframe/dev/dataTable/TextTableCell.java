/*
 * Renders a cell's text, passed through eMFrameUtils.toDisplay, in a non-wrapping data cell padded
 * with spaces; the separate value stays with the base cell.
 */
package com.novell.emframe.dev.dataTable;

import com.novell.emframe.dev.eMFrameUtils;

import java.io.PrintWriter;

public class TextTableCell extends TableCell {

  String text = null;

  public String getText() {
    return text;
  }

  public TextTableCell(String text, String value) {
    super(value);
    this.text = text;
  }

  public void render(PrintWriter out, TableCellContext context) {
    out.println("<TD class=\"myDataCell\" nowrap><nobr>&nbsp;" + eMFrameUtils.toDisplay(getText()) + "&nbsp;</nobr></TD>");
  }
}
