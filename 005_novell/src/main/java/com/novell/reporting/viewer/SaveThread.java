package com.novell.reporting.viewer;

import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;

import javax.swing.ProgressMonitorInputStream;

/**
 * The Class SaveThread.
 * 
 * This thread copies a report file.
 */
class SaveThread extends Thread {
    
    /**
     * The buffer size constant.
     */
    private static final int BUF_SIZE = 16*1024;
    
    /**
     * A parent Component - for the progress bar and message boxes.
     */
    private Component parent;
    
    /**
     * The source report path.
     * This report is copied.
     */
    private String srcPath;
    
    /**
     * The destination report path.
     * The copy of the report goes here.
     */
    private String dstPath;

    /**
     * Run.
     */
    public void run() 
    {
        BufferedOutputStream bout = null;
        BufferedInputStream  bin  = null;
        
        try 
        {
            // The progress monitor wraps the raw file stream; pressing Cancel makes the next read
            // throw InterruptedIOException.
            bin = new BufferedInputStream(
                      new ProgressMonitorInputStream(
                          parent, 
                          Viewer.getString("saveFileProgressMsg"),
                          new FileInputStream(srcPath)),
                          BUF_SIZE);                    
           
            bout = new BufferedOutputStream(
                      new FileOutputStream(dstPath), 
                      BUF_SIZE);

            byte[] buf = new byte[BUF_SIZE];
            int read = 0;
            
            // The loop reads until end of stream and writes only the count actually read, so a
            // short final chunk is not padded.
            while ((read = bin.read(buf, 0, BUF_SIZE)) != -1) 
            {
                bout.write(buf, 0, read);        
            }
            bout.flush();
            // Streams are closed only on success; the IOException path leaves them open.
            bout.close();
            bin.close();
        }
        catch (InterruptedIOException e) 
        {
            // Cancel pressed.
            // Delete incomplete file.
            if (null != bout) {
                // On cancel, the partial output is closed before being deleted, since an open file
                // may not delete on some platforms.
                try {
                    bout.flush();                                   
                    bout.close();
                }
                catch (IOException ioe) {
                    new NMsgBox(parent, 
                    	Viewer.getString("saveFileErrorCaption"),
                    	Viewer.getString("streamFlushFailedMsg"),
                    	3).launch();
                }
            }
            // The half-written destination is removed, so cancelling never leaves a truncated
            // report behind.
            new File(dstPath).delete();
        }
        catch (IOException e) 
        {
            // Problem with file i/o
            new NMsgBox(parent, 
            		Viewer.getString("saveFileErrorCaption"),
            		Viewer.getString("fileIOFailedMsg"),
            		3).launch();
        }
        catch (OutOfMemoryError e) 
        {
            // Your computer doesn't have enough resources
            // to complete the operation.
            try 
            {
                // Closes are attempted on memory exhaustion; a close failure shows its own box
                // before the memory message.
                if (null != bout) bout.close();
                if (null != bin)  bin.close();
            }
            catch (IOException ioe) 
            {
                new NMsgBox(parent, 
                	Viewer.getString("saveFileErrorCaption"),
                	Viewer.getString("fileIOFailedMsg"),
                	3).launch();
            }
            new NMsgBox(parent, 
            	Viewer.getString("saveFileErrorCaption"),
            	Viewer.getString("outOfMemoryMsg"),
            	3).launch();
        }
    }

    
    /**
     * Instantiates a new save thread.
     * 
     * @param parent the parent for the progress bar and message boxes
     * @param srcPath the path to save from
     * @param dstPath the path to save to
     */
    SaveThread(Component parent, String srcPath, String dstPath) {
        this.parent = parent;
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

}
