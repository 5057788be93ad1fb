package com.novell.admin.snapins.creator;

import javax.swing.JButton;

//
// This class defines a "Cancel" button
//
class CancelButton extends JButton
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
  CancelButton(CreatorDlg dlg, String text)
  {
    super(text);
  }


}
