package com.novell.admin.ndssnapins.rights;

import javax.swing.JButton;

/**
 * Always reports itself as the default button, so Enter activates it.
 */
class RightsToOtherObjectsSearchDlg$4 extends JButton
{
    private final RightsToOtherObjectsSearchDlg owner;

    RightsToOtherObjectsSearchDlg$4(RightsToOtherObjectsSearchDlg owner, String text)
    {
      super(text);
      this.owner = owner;
    }
    public boolean isDefaultButton()
    {
      return true;
    }
}
