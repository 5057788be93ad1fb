/*
 * Prints the whole shell frame through an AWT print job: justPrintBaby shows a wait cursor, asks
 * Toolkit for a PrintJob, draws the frame into the job's Graphics with printAll, then disposes the
 * Graphics and ends the job.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;

import java.awt.Checkbox;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.util.Properties;

class PrintDialog
{
  final int INSET_TOP = 3;
  final int INSET_BOTTOM = 3;
  final int INSET_LEFT = 5;
  final int INSET_RIGHT = 5;

  Frame parent;
  Shell shell;
  Frame shellFrame;

  PrintJob job;

  Checkbox printView;
  Checkbox printTree;

  PrintDialog( Frame parent )
  {
    this.parent = parent;
    shell     = MainShell.getInstance();
    shellFrame = shell.getShellFrame();
  }

  void justPrintBaby()
  {
    Properties jobSettings = new Properties();

    previousCursor = shellFrame.getCursor();
    shellFrame.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

    //--- restore the cursor after a short delay
    new Thread()
    {
      public void run()
      {
        try
        {
          // The cursor is reset after 3000 ms whatever the print job is doing, and also if the
          // thread is interrupted.
          Thread.sleep( 3000 );
          shellFrame.setCursor( previousCursor );
        }
        catch(InterruptedException ex)
        {
          shellFrame.setCursor( previousCursor );
        }
      }
    }.start();

    job = Toolkit.getDefaultToolkit().getPrintJob ( parent, 
        Resources.getString("PrintJobTitleKey"), jobSettings );
    // getPrintJob returns null when the user cancels the dialog, so nothing is printed.
    if( job == null )
      return;

    Graphics g = job.getGraphics();

    //--- Now print the whole shell frame
    shell.getShellFrame().printAll( g );

    g.dispose();

    job.end();
  }
  
  /**
   * Set before the timer thread starts and read by it.
   */
  Cursor previousCursor;

}
