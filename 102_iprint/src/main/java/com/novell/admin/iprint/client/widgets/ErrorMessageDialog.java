package com.novell.admin.iprint.client.widgets;

/**
 * A simple error message dialog, with no way to hide the dialog besides OK.
 * 
 */
public class ErrorMessageDialog extends SimpleYesNoPromptDialog {

  /**
   * Constructs an ErrorMessageDialog with only an OK button.
   * 
   * @param title
   *            message dialog title
   * @param description
   *            message to display
   */
  public ErrorMessageDialog(String title, String description) {
    super(title, description, PROMPT_ICON_TYPE.WARN_DESTRUCTIVE_ICON_TYPE);
    // Only OK is shown, so OK is the only way to close the dialog.
    getCancelButton().setVisible(false);
    getOkButton().setText(rm.getString("all.buttons.ok"));
  }

  /**
   * Constructs an ErrorMessageDialog with only an OK button, displaying an
   * array of messages.
   * 
   * @param title
   *            message dialog title
   * @param msgs
   *            array of messages to display
   */
  public ErrorMessageDialog(String title, String[] msgs) {
    super(title, msgs, PROMPT_ICON_TYPE.WARN_DESTRUCTIVE_ICON_TYPE);
    getCancelButton().setVisible(false);
    getOkButton().setText(rm.getString("all.buttons.ok"));
  }
  
  @Override
  public void show(){
    // Centers after showing, because centering uses the dialog's laid-out size.
    super.show();
    this.center();
  }

}
