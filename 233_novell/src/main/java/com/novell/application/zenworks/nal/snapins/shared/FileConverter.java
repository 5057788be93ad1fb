/*
 * Converts a file between the AOT and AXT formats on a background thread while a progress dialog
 * is on screen. toAXT or toAOT stores a new ConvertThread in the thread field and then shows the
 * dialog, whose componentShown listener starts that thread. The thread runs the library conversion
 * through ConversionFunc, whose callback moves the progress bar. On a caught exception it shows an
 * error box, and afterwards it disposes the dialog.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALProgressDlg;
import com.novell.application.zenworks.nal.common.ui.ProgressPanel;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JFrame;

public class FileConverter
{
  private ProgressPanel progressPanel;
  private NALProgressDlg dlg;
  
  private JFrame		parentFrame;
  private ConvertThread thread;
  /**
   * Direction codes for ConvertThread: TO_AXT selects the AOT-to-AXT call, and any other value
   * selects AXT-to-AOT.
   */
  private final int TO_AXT = 0;
  private final int TO_AOT = 1;
  
  private static class ConvertThread extends Thread
  {
  	private FileConverter 	fileConverter;
  	private int 			   	type;
  	private String           source;
  	private String           target;
  	
  	public ConvertThread(FileConverter converter,int type,String source,String target)
  	{
  		this.fileConverter = converter;
  		// Runs below normal priority, and as a daemon thread it does not keep the JVM alive once
  		// other threads end.
  		this.setPriority(Thread.NORM_PRIORITY - 1);
  		this.setDaemon(true);
  		this.type = type;
  		this.source = source;
  		this.target = target;
  	}
  	
    public void run()
    {
      if(type==fileConverter.TO_AXT)
      {
        try
        {
          // A fresh ConversionFunc links the library's progress callback to this converter's
          // panel.
          AotConversionFuncs aotFunc = new ConversionFunc(fileConverter);
          aotFunc.nwappConvertAOTtoAXT(source,target,null);
        }
        catch(Exception ex)
        {
          // On failure the stack trace is printed and an error box is shown over the parent frame;
          // the dialog is still disposed below.
          ex.printStackTrace();
          NMsgBox msg = new NMsgBox(fileConverter.parentFrame,application.getString( "ERROR" ),
                                    application.getString("ID_conversionFailedKey"),3);
          msg.show();
        }
      }
      else
      		{
        try
        {
          AotConversionFuncs aotFunc = new ConversionFunc(fileConverter);
          aotFunc.nwappConvertAXTtoAOT(source,target,null);
        }
        catch(Exception ex)
        {
          ex.printStackTrace();
          NMsgBox msg = new NMsgBox(fileConverter.parentFrame,application.getString( "ERROR" ),
                                    application.getString("ID_conversionFailedKey"),3);
          msg.show();
        }
      }
      // Reached after success or after a caught exception, so the progress dialog closes in both
      // cases.
      fileConverter.dlg.dispose();
    }
    
  }
  
  private static class ConversionFunc extends AotConversionFuncs
  {
  	private FileConverter 	fileConverter;
  	
  	public ConversionFunc(FileConverter converter)
  	{
  		this.fileConverter = converter;
  	}
  	
  	public int callbackFunc(Component parent,int singlefile_val,int max,int count)
  	{
      // When singlefile_val is 1 the maximum is reset first; for example max 200 and count 50 then
      // fill a quarter of the bar, since the minimum is 0.
      if(singlefile_val==1) fileConverter.progressPanel.setMaximum( max );
      fileConverter.progressPanel.setValue( count );
      return 0;
  	}  	
  }
  
  public FileConverter(JFrame parentFrame)
  {
  	this.parentFrame = parentFrame;
    Image img = NALCommonUI.getImageAsync("CreatObj99.gif");
    progressPanel = new ProgressPanel(img,"",
                                      application.getString("ID_convertingFileKey"));
    // With a minimum of 0, count values from the callback fall straight onto the bar.
    progressPanel.setMinimum(0);
    
    dlg = new NALProgressDlg(this.parentFrame,application.getString("ID_convertFileCaptionKey"),
                             progressPanel);
    dlg.setSize(300,200);
    // The conversion is started from here, when the dialog becomes visible, so thread must already
    // hold the new ConvertThread before show is called.
    dlg.addComponentListener(new ComponentAdapter()
    {
      public void componentShown(ComponentEvent e)
      {
        thread.start();
      }
    });
    
  }
  
  public void toAXT(String source,String target)
  {
  	// The thread starts once the dialog has been shown, so dispose cannot be reached before show.
  	thread = new ConvertThread(this,this.TO_AXT,source,target);
  	dlg.show();
  	
  }
  
  public void toAOT(String source,String target)
  {
  	// Same sequence as toAXT but with TO_AOT, so run takes the AXT-to-AOT branch.
  	thread = new ConvertThread(this,this.TO_AOT,source,target);
  	dlg.show();
  }  
}
