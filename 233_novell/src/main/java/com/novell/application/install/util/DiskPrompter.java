package com.novell.application.install.util;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.Hashtable;

import javax.swing.JFrame;

/**
 * The <CODE>DiskPrompter</CODE> class allows disk prompting messages to be
 * displayed to the user.
 *
 * @see MediaPrompter
 */
public class DiskPrompter implements MediaPrompter
{
  /**
   * Static, so a media description cancelled once makes every later prompt for it, from any
   * DiskPrompter, fail at once without a dialog.
   */
  private static Hashtable canceledMediaList = null;

  PropertiesMsgFile mf;
  JFrame frame;

  //toolKit queries the driver to see if it has windows
  ToolKit toolKit = new ToolKit();

  /**
   * Constructs a default <CODE>DiskPrompter</CODE>.
   */
  public DiskPrompter()
  {
    this(null);
  }

  /**
   * @param frame The parent <CODE>JFrame</CODE>.
   */
  public DiskPrompter(JFrame frame)
  {
    this.frame = frame;

    mf =  new PropertiesMsgFile();
  }// DiskPrompter
  
  /**
   * This method shows a prompt to the user asking for a new disk to be inserted.
   * The method waits for the user to respond
   *
   * @param location The <CODE>Browsable</CODE> to be prompted for.
   */
  public void prompt(Browsable location) throws InstallCancelException
  {
    String mediaDescription = location.getMediaDescription();

    //Media prompter has been cancelled by user for the same source
    if (canceledMediaList != null)
      if (canceledMediaList.get(mediaDescription) != null)
        throw new InstallMediaCancelException("InstallLocation.prompt:Media prompter cancelled.");

    //See if we can grab the driver ui and make it the parent frame. If we
    //can't, create a JFrame.
    if (frame == null)
    {
        // The chosen frame is kept in the field and reused by later prompts.
        frame = toolKit.getDriverUI();
        if (frame == null){
            frame = new JFrame();
            // center Dialog on screen
            Rectangle r = frame.getBounds();
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            // Centres the frame's current bounds on the screen.
            frame.setLocation((dim.width - r.width)/2,(dim.height - r.height) /2);
        }
    }

    MediaDialog mediaDlg = new MediaDialog(mf.getMessage("MediaDialog.diskRequired"),
                                           frame,location);

    //Cancel button has been hit by user stop the copy operation
    if (mediaDlg.getCancel() == true)
    {
      // Remembered before throwing so the next prompt for the same media fails without asking.
      if (canceledMediaList == null)
         canceledMediaList = new Hashtable();
        
      canceledMediaList.put(mediaDescription, mediaDescription);
      throw new InstallMediaCancelException("InstallLocation.prompt:Media prompter cancelled.");
    }
  }// prompt
}// DiskPrompter
