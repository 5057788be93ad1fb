package com.novell.admin.snapins.creator;

import javax.swing.JButton;

//
// Displays help for this dialog.
//
class HelpButton extends JButton
{

  //
  // This button never becomes the default button.
  //
  public boolean isDefaultCapable()
  {
    // Returns false so ENTER never fires this button through the default-button mechanism.
    return false;
  }

  //
  // Constructor
  //
  HelpButton(CreatorDlg dlg, String text)
  {
    super(text);
  }


}
