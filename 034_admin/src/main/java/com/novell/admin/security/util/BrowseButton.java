package com.novell.admin.security.util;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.pki.pki;

import java.awt.Dimension;

import javax.swing.JButton;

/**
 * This class provides a button which is used with text fields that
 * correspond to a directory tree.
 */
public class BrowseButton extends JButton
{
  public BrowseButton()
  {
    super(uicommon.getImageIcon("s_treeview.gif"));
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public Dimension getPreferredSize()
  {
    // The size is copied so callers cannot change the shared resource object. The minimum size
    // matches it, so the button never shrinks.
    return new Dimension((Dimension)pki.getObject(
      "BROWSE_BUTTON_DIMENSION"));
  }
}
