package com.novell.admin.snapins.creator;

import javax.swing.JButton;

//
// OK button of the creator dialog.
//
class OkButton extends JButton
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
  OkButton(CreatorDlg dlg, String text)
  {
    super(text);
  }


}
