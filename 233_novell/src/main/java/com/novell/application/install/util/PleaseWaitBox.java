/*
 * Shows a dialog with a message beside an image. When no icon file is given, the image cycles
 * through four pictures every quarter second on its own thread. A non-modal box shows itself from
 * the constructor. A modal box is shown by the caller, whose setVisible(true) call blocks until
 * another thread calls dispose. The dispose method first sleeps for the minimum display time, then
 * hides the box, stops the animation and releases the dialog, so its caller is held up that long.
 * Each show or hide also switches both the parent's cursor and the dialog's cursor between wait
 * and default.
 */
package com.novell.application.install.util;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.FeImagePanel;
import com.novell.application.install.ui.MultiLineLabel;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class PleaseWaitBox extends JDialog implements Runnable
{
  public static final String PLEASE_WAIT_IMAGE1 = "pw1.gif";
  public static final String PLEASE_WAIT_IMAGE2 = "pw2.gif";
  public static final String PLEASE_WAIT_IMAGE3 = "pw3.gif";
  public static final String PLEASE_WAIT_IMAGE4 = "pw4.gif";
  /**
   * run wraps imageCounter at this value, so it must equal the number of images the constructor
   * adds to imageArray, which is four.
   */
  private int imageCnt = 4;

  MultiLineLabel intro;
  private FeImagePanel img;
  /**
   * Time in milliseconds that dispose sleeps before hiding the box; setMinTimeToSleep replaces it.
   */
  private int minTimeToSleep = 2000; // 2 seconds
  JFrame parent;
  boolean modalFlag;
  PropertiesMsgFile mf;
  Thread imageThread;
  Vector imageArray;
  int imageCounter;

  public PleaseWaitBox(String msg) 
  {
    // Delegates with an empty title and then sets the localized one, so the width adjustment in
    // the constructor was measured against the empty title.
    this ( "", msg );
    if ( mf == null ) mf = new PropertiesMsgFile();
    setTitle(mf.getMessage("PleaseWaitBox.Wait"));
  }

  public PleaseWaitBox(String title, String msg) 
  {
    // The parent is a new JFrame that is never shown; the cursor changes in setVisible are applied
    // to it.
    this(new JFrame(), title, msg);
  }

  public PleaseWaitBox(JFrame frame, String title, String msg) 
  {
    // Non-modal with the default animated image and closing allowed, so the box appears as soon as
    // it is built.
    this (frame, title, msg, null, false);
  }

  public PleaseWaitBox(JFrame frame, String title, String msg, String iconFileName, boolean isModal) 
  {
    this (frame, title, msg, iconFileName, isModal, true);
  }

  public PleaseWaitBox(JFrame frame, String title, String msg, String iconFileName, boolean isModal, boolean allowClose) 
  {
    super(frame, isModal);
    if ( ! allowClose )
      setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE); // Otherwise uses HIDE_ON_CLOSE
    this.parent = frame;
    setTitle(title);
    this.intro = new MultiLineLabel(msg, 0, 0);
    intro.setSize(250, 60);
    if (iconFileName == null)
    {
      // No icon given, so animate the default please wait images
      imageThread = new Thread(this);
      // The panel starts on the first picture; the thread created above is only started at the end
      // of the constructor, after layout.
      iconFileName = PLEASE_WAIT_IMAGE1;
      imageArray = new Vector(imageCnt);
      imageArray.addElement(new ZipImage().getImage(PLEASE_WAIT_IMAGE1));
      imageArray.addElement(new ZipImage().getImage(PLEASE_WAIT_IMAGE2));
      imageArray.addElement(new ZipImage().getImage(PLEASE_WAIT_IMAGE3));
      imageArray.addElement(new ZipImage().getImage(PLEASE_WAIT_IMAGE4));
      imageCounter = 0;
    }
    this.img = new FeImagePanel(iconFileName);
    img.setBackground(getBackground());

    //----- Intro panel (contains please wait image & please wait message)
    JPanel introPanel = new JPanel();
    introPanel.setLayout(new BorderLayout(20, 20));
    introPanel.setBorder( new EmptyBorder (new Insets(5, 5, 5, 5) ));

    //----- Intro box panel (contains the message label)
    JPanel introBoxPanel = new JPanel() ;
    introBoxPanel.setLayout(new FlowLayout( FlowLayout.LEFT, 10, 10 ) ) ;
    introPanel.add(img, BorderLayout.WEST);
    introPanel.add(introBoxPanel, BorderLayout.CENTER);
    getContentPane().add(introPanel);

    introBoxPanel.add(intro);

    //----- Make sure all is seen
    validate();
    pack();

    //----- Adjust size if needed
    int messageLen = getFontMetrics(getFont()).stringWidth(title);
    // The title width is widened by a fifth and given a 90 pixel margin; a 100 pixel title gives
    // 120, so the dialog is at least 210 wide.
    messageLen = messageLen + messageLen / 5;
    Dimension dim = getSize();
    if ( dim.width < messageLen + 90 ) 
      dim.width = messageLen + 90 ;
    // Extra height of img.yinset is added on top of the packed height.
    setSize(dim.width, dim.height + img.yinset);

    //----- Center the dialog on the screen
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    dim = getSize();
    setLocation( (screenSize.width - dim.width) / 2, 
		 (screenSize.height - dim.height) / 2);

    //----- Display the box
    if (!isModal) 
      setVisible(true);

    // For a modal box this starts the animation before the caller shows the box.
    if (imageThread != null) imageThread.start();

  }

  public void setVisible(boolean flag)
  {
    if ( flag )
    {
      // Make cursors wait
      parent.setCursor(Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ));	
      setCursor(Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ));	
    }
    else
    {
      // Make cursors default
      parent.setCursor(Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ));	
      setCursor(Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ));	
    }

    super.setVisible(flag);

  }

  /**
   * Advances the image every 250 ms, wrapping from 3 back to 0; the loop has no exit and ends only
   * when dispose stops this thread.
   */
  public void run()
  {
      while(true)
      {
	  //----- Go grab the next image and display it
	  try
	  {
	      Thread.currentThread().sleep(250); // Quarter of a second
	  }
	  catch (InterruptedException ie)
	  {
          }

	  imageCounter++;
	  if ( imageCounter >= imageCnt) imageCounter = 0; 
	  img.setImage((Image) imageArray.elementAt(imageCounter));
	  
	  
      }
      
  }
  
  public void dispose()
  {
    try
    {
      // Blocks whichever thread calls dispose for the full minimum time, however long the box has
      // already been shown; an interruption only prints a message and disposal goes on.
      Thread.currentThread().sleep(minTimeToSleep) ;
    }
    catch (InterruptedException ie)
    {
      System.out.println("PleaseWaitBox was interrupted!");
    }
    setVisible(false) ;
    if (imageThread != null) imageThread.stop();
    super.dispose();
  }

  public void setMinTimeToSleep(int time)
  {
      minTimeToSleep = time;
  }
}
