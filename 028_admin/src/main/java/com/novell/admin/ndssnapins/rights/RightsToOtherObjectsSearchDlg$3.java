package com.novell.admin.ndssnapins.rights;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * Icon button fixed at 21 by 21 pixels, square to match 21-pixel text fields.
 */
class RightsToOtherObjectsSearchDlg$3 extends JButton
{
    private final RightsToOtherObjectsSearchDlg owner;

    RightsToOtherObjectsSearchDlg$3(RightsToOtherObjectsSearchDlg owner, Icon icon)
    {
      super(icon);
      this.owner = owner;
    }
    public Dimension getPreferredSize() { return new Dimension(21,21); }
}
