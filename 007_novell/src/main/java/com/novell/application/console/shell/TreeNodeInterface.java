/*
 * Declares what a tree node supplies for display: an icon and its text label.
 */
package com.novell.application.console.shell;

import javax.swing.Icon;

// ==========================================================
// | TreeNodeInterface                                      |
// ==========================================================
interface TreeNodeInterface
{
  public abstract Icon getIcon();

  public abstract String getText();

}
