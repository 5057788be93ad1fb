/*
 * Shows a centered, non-resizable wait window whose label alternates between the caller's message
 * and a fixed text from PingResourceBundle. The constructor builds and shows the window. A thread
 * running run() then swaps the label text every two seconds until stopThread() is called, after
 * which run() hides and disposes the window. setMessage() changes the text that run() shows on its
 * next pass, and closing the window from its frame also stops the loop and marks
 * isAbnormalClosure.
 */
package com.novell.zenworks.desktop.utils;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MessageDialog extends JFrame implements Runnable {
    /**
     * Window listener that treats a user close as an abnormal end and stops the animation loop.
     */
    public static class WindowHandler extends WindowAdapter {
        private MessageDialog dialog;

        public WindowHandler(MessageDialog dialog1) {
             this.dialog = dialog1;
        }       

        public void windowClosing(WindowEvent event) {
            dialog.isAbnormalClosure = true;
            System.out.println("While closing");
            dialog.stopThread();
        }
    }
  JLabel msgLabel ;
  boolean isStopRequested;
  public boolean isAbnormalClosure=false;
  boolean Toggle = true;
  String labelStr;
  Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);
  Cursor default_cursor = new Cursor(Cursor.DEFAULT_CURSOR);

  public  MessageDialog(String mytitle,String labelStr) {
    this(mytitle,labelStr,new ImageIcon());
  }

  public MessageDialog(String mytitle,String labelStr1, ImageIcon myIcon) {
    setTitle(mytitle);
    setResizable(false);
    int y= 0;
    int x = 0;
    int step = 5;
    int dialog_width = 80; // a default value
    int dialog_height ;
    setIconImage(myIcon.getImage());
    setCursor(wait_cursor);
    setFont(new Font("Arial",Font.BOLD,20));

   // A null message is shown as an empty label.
   labelStr= (labelStr1 == null) ? new String() : labelStr1;

    msgLabel = new JLabel(labelStr);
    FontMetrics metric = msgLabel.getFontMetrics(getFont()) ;
    int stringHeight = metric.getHeight() + step;
    int stringWidth = metric.stringWidth(labelStr);

 	if(  stringWidth > dialog_width )
       dialog_width = stringWidth  ;

	JPanel p1;

	p1 = new JPanel();
	p1.setLayout(new FlowLayout(FlowLayout.CENTER));
	p1.add(msgLabel);
	getContentPane().setLayout(new BorderLayout());
    getContentPane().add("North",new JLabel(" ")) ;
  	getContentPane().add("Center",p1);
	addWindowListener(new WindowHandler(this));
	// Width is the larger of 80 and the text width, plus 10, with a floor of 400: text 500 pixels
	// wide gives a 510 x 120 window, and text 200 wide gives 400 x 120.
	dialog_width = dialog_width + 10;
	if (dialog_width > 400)
     	    setSize(dialog_width ,120);
	else
            setSize(400,120);

	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	int width = (int)getSize().getWidth();
	int height = (int)getSize().getHeight();
	System.out.println("Width " + width + "Height " + height );
	setLocation((screenSize.width-width)/2,(screenSize.height-height)/2);
    setVisible(true);
    toFront();
  }
/**
 * Instance initializers run before the constructor body, so this bundle is loaded by the time
 * run() needs it; a missing bundle makes construction fail before the window is shown.
 */
private ResourceBundle resource =
         ResourceBundle.getBundle
         ("com.novell.zenworks.desktop.utils.PingResourceBundle");
  
  public static void main(String args[] )
  {
  	 MessageDialog mydialog = new MessageDialog("Message","Request is being processed.Please wait...",new ImageIcon());
	 Thread t = new Thread(mydialog);
   	 t.start();
	 int count = 0;
  	do
   	{
   		try
   		{
   			Thread.sleep(1 *1000);
   		}
   		catch (Exception e){}
   		count++;

   	}while(count != 15);
   	mydialog.stopThread();
  }

  public void run()
  {

	// The flag is checked only once per pass, so after stopThread() the window can stay up for the
	// remaining sleeps, up to about four seconds.
	while( !isStopRequested ){
		msgLabel.setText(labelStr);
		repaint();


		try {
		    	Thread.sleep(2000);
			}catch(Exception e)
			{
  		}
			if( Toggle ) {
        		msgLabel.setText(resource.getString("MESSAGE_STRING"));
				repaint();

		
				try {
		    			Thread.sleep(2000);
					}catch(Exception e)
					{
  				}
			}
	}

 	System.out.println("Thread is about to terminate..." );
	setVisible(false);
	dispose();


  }


  public void setMessage(String labelStr1)
  {
      
      if( labelStr1!= null) {
      System.out.println("In setMessage " + labelStr1);
      	labelStr =  labelStr1 ;

      }
  }

   public void stopThread()
   {
   	isStopRequested=true;
    setCursor(default_cursor);
   }



}
