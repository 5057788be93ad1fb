package com.novell.admin.ndssnapins.rights;

import com.novell.application.console.widgets.NTextField;

import java.awt.Dimension;

/**
 * Text field fixed at 350 by 21 pixels whatever its content.
 */
class RightsToOtherObjectsSearchDlg$2 extends NTextField
{
    private final RightsToOtherObjectsSearchDlg owner;

    RightsToOtherObjectsSearchDlg$2(RightsToOtherObjectsSearchDlg owner)
    {
      this.owner = owner;
    }
    public Dimension getPreferredSize() { return new Dimension(350,21); }
}
