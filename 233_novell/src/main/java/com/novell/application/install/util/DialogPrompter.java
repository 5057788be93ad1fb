package com.novell.application.install.util;

/**
 * The <CODE>DialogPrompter</CODE> interface allows non-disk prompting
 * messages (e.g. media prompts with implied methods of accessing data like CD-ROM and 
 * Network) to be displayed to the user.
 *
 * @see DiskPrompter
 * @see MediaPrompter
 */
public interface DialogPrompter
{
  /**
   * Only a message is passed, with no media location as in DiskPrompter.prompt.
   */
  public void showDialog(String message);

}// DialogPrompter
