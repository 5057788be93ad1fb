/*
 * Builds an image cell whose source path is rewritten at construction from a module-relative path
 * into a portal module images path.
 */
package com.novell.emframe.dev.dataTable;

import java.io.PrintWriter;

public class IconTableCell extends TableCell {

  String iconAlt = null;
  String iconUrl = null;

  public String getIconAlt() {
    return iconAlt;
  }
  
  public String getIconUrl() {
    return iconUrl;
  }

  public IconTableCell(String iconAlt, String iconUrl, String value) {
    super(value);

    // Expects a slash: "mod/a.gif" gives module "mod" and filename "/a.gif", so the source becomes
    // "/nps/portal/modules/mod/images/a.gif"; without a slash substring throws.
    String module = iconUrl.substring(0, iconUrl.indexOf("/"));
    String filename = iconUrl.substring(iconUrl.indexOf("/"), iconUrl.length());
    
    this.iconAlt = iconAlt;
    this.iconUrl = "/nps/portal/modules/" + module + "/images" + filename;
  }

  public void render(PrintWriter out, TableCellContext context) {

    out.println("<TD align=\"center\" class=\"myDataCell\">&nbsp;<IMG src=\"" + getIconUrl() + "\" title=\"" + getIconAlt() + "\" alt=\"" + getIconAlt() + "\">&nbsp;</TD>");
  }
}
