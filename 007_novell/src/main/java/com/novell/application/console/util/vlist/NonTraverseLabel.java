/*
 * A JLabel that reports itself as not focus traversable, so focus traversal skips it.
 */
package com.novell.application.console.util.vlist;

import javax.swing.Icon;
import javax.swing.JLabel;

class NonTraverseLabel extends JLabel
{
  public boolean isFocusTraversable()
  {
    return false;
  }

  NonTraverseLabel()
  {
  }

  NonTraverseLabel(Icon icon)
  {
    super(icon);
  }
}
