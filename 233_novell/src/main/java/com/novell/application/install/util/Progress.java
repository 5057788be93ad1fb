/*
 * Shows a frame with a status label, a progress bar running from 0 to 100 and a Cancel button; the
 * constructor builds it and makes it visible. Callers report copied bytes through increment, which
 * adds them to count and turns count against maxCount into a whole percentage; the bar only ever
 * moves forward. The Cancel button and the window close button both ask the user for confirmation
 * through a MessageBox, and the answer is recorded in cancelStatus for a worker to poll with
 * getCancelStatus. When stats is non-null, each new percentage also writes a tab-separated line of
 * memory figures to pw.
 */
package com.novell.application.install.util;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.FileCopyLabel;
import com.novell.application.install.ui.Space;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.PrintWriter;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;

/**
 * This is a progress bar that monitors and prints
 * out progress information (percent of bytes done).
 * This implementation uses a JProgressBar.
 */
public class Progress extends JFrame 
    implements ActionListener, WindowListener
{
    /**
     * Default frame size in pixels; setVisible shrinks it to fit the screen.
     */
    public static final int PROGRESS_WIDTH = 250;
    public static final int PROGRESS_HEIGHT = 120;
    ToolKit tk = new ToolKit();
    PropertiesMsgFile mf = tk.getMsgFile();
    public JProgressBar prog;
    /**
     * Bytes reported so far and the expected total; the constructor raises a total below 1 to 1 so
     * the percentage division has a non-zero divisor.
     */
    long   count, maxCount;
    long   status;
    int    percent;
    /**
     * Highest percentage shown so far; the bar and the statistics log are only updated when a new
     * percentage goes above it.
     */
    int    lastPercent;
    boolean debug = false;
    /**
     * Set the first time the bar is forced to 100, so maxCount only does this once.
     */
    boolean countMax = false;
    private FileCopyLabel message;
    JPanel pTop = new JPanel();
    JPanel pBottom = new JPanel();
    FeButton cancelButton;
    /**
     * A worker reads these through getCancelStatus: PENDING while the confirmation box is open,
     * CANCEL once the user confirms, PROCEED otherwise.
     */
    final public static int PROCEED = 0;
    final public static int PENDING = 1;
    final public static int CANCEL = 2;
    int cancelStatus = PROCEED;

    boolean centerBar;
    private Font     font;
    private FontMetrics fm;
    private StringBuffer msg;
    private int progressWidth = PROGRESS_WIDTH;
    private int progressHeight = PROGRESS_HEIGHT;
    PrintWriter pw;
    /**
     * Start of timing for the elapsed-minutes column of the statistics log.
     */
    long startTime;
    /**
     * When non-null, statistics logging is switched on, and pw must then also be set because
     * increment writes to it.
     */
    NStats stats;

    public Progress(long maxCount, boolean centerBar)
    {
	this(maxCount, centerBar, PROGRESS_WIDTH, PROGRESS_HEIGHT);
    }

    /** 
     * Constructor takes the total number of bytes in the operation
     * and determines when to print the progress information.
     */
    public Progress(long maxCount, boolean centerBar, int progressWidth, int progressHeight) 
    {
      super("");
      this.setIconImage( new ZipImage().getImage("world16.gif"));
    	this.setTitle(mf.getMessage("Progress.Title", "Progress"));
        
    	// Clamps the total before it is stored, so a zero or negative byte count still gives a
    	// valid divisor.
    	if (maxCount < 1 ) maxCount = 1;
	this.maxCount = maxCount;
	this.centerBar = centerBar;
	this.progressWidth = progressWidth;
	this.progressHeight = progressHeight;
	// init ends by calling setVisible(true), so constructing a Progress displays it.
	init();
    }

    public void update(Graphics gc)
    {
	// Paints straight away without the usual clearing of the background first.
	paint(gc);
    }

    public void init() 
    {
        getContentPane().setLayout(new BorderLayout(0, 0));
        font = tk.getFont() ;
	message = new FileCopyLabel(mf.getMessage("Progress.Copying","Copying Files..."));
	message.setFont(font);
	
        fm = Toolkit.getDefaultToolkit().getFontMetrics(font);
        msg = new StringBuffer();

        prog = new JProgressBar();
        
        prog.setMinimum(0);
        prog.setMaximum(100);
        prog.setForeground( new Color( SystemColor.activeCaption.getRGB()));
        prog.setValue( 0 );
        // The bar draws its own percentage text.
        prog.setStringPainted( true );

        // Two stacked rows: the label above the bar.
        pTop.setLayout(new GridLayout(2,1,0,0));
        pTop.add(message);
	pTop.add(prog);
        
        
        pBottom.setLayout(new FlowLayout(FlowLayout.CENTER));
        cancelButton = new FeButton(mf.getMessage("FeButton.Cancel","Cancel"));
        cancelButton.addActionListener(this);
        pBottom.add(cancelButton);
        
        getContentPane().add(pTop, BorderLayout.CENTER);
        getContentPane().add(pBottom, BorderLayout.SOUTH);
        getContentPane().add(new Space(), BorderLayout.EAST);
        getContentPane().add(new Space(), BorderLayout.WEST);
        addWindowListener( this );
	this.setResizable(false);
        // The close button does nothing by itself; windowClosing sends it to onCancel, so the
        // frame stays open unless the caller disposes it.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	// Placed at the origin here; setVisible then moves it to its final position.
	setBounds(0,0,progressWidth,progressHeight);
	setVisible(true);
    }

  public void setVisible( boolean flag )
  {
    if ( flag )
    {
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // Width and height are each capped at the screen size minus 10 pixels.
      if ( progressWidth > (screenSize.width - 10) )
      {
        progressWidth = screenSize.width - 10;
	setBounds(0,0,progressWidth,progressHeight);
      }
      if ( progressHeight > (screenSize.height - 10) )
      {
        progressHeight = screenSize.height - 10;
	setBounds(0,0,progressWidth,progressHeight);
      }

      if ( centerBar )
      {
        Rectangle bounds = getBounds();
        // Center it on the screen
        setLocation((screenSize.width-bounds.width)/2,
		    (screenSize.height-bounds.height)/2);
      }
      else
      {
        // Aligns the frame with the bottom-right corner of a centered 640x480 area, 10 pixels
        // inside it. On a 1024x768 screen with a 250x120 frame, x = 192+640-10-250 = 572 and y =
        // 144+480-10-120 = 494.
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
	int width = 640;
	int height = 480;
	setLocation((dim.width - width)/2 + width -10 - progressWidth, // just inside right region
                    (dim.height - height)/2 + height -10 - progressHeight ); // just inside bottom region
      }
    }
    super.setVisible( flag );
  }

    /**
     * Increases visual progress based on how many bytes are copied.
     * @param n is the increase in bytes since the last update.
     */
    public void increment(int n) 
    {
	// Only this addition is synchronized; the reads of count below are not.
	increaseCount(n);
	
	// If reported bytes pass the total, count is clamped and the bar is set to 100 once, and the
	// method returns without working out a percentage or logging.
	if (count > maxCount) 
	{

	    //error!  file sizes not set properly.

	    if (debug) System.out.println("\nWARNING: The file sizes are not set properly!");

	    count = maxCount;
	    maxCount();
	    return;
	}
		
	// For example, 1,500 of 4,000 bytes gives 0.375 × 100 = 37.5, which is cut down to 37.
	percent = (int) (((double) count / (double) maxCount) * 100.0);

	if ( percent > lastPercent )
	{
	  if ( stats != null )
	  {
	    // Print out the performance information that we want
	    long[] totalMem = new long[1];
	    long[] cacheMem = new long[1];
	    long[] cachedFile = new long[1];
	    long[] uCached = new long[1];
	    // Fills the one-element arrays through their first slots; only uCached is written to the
	    // log.
	    stats.getNLMTotals(totalMem, cacheMem, cachedFile, uCached);
            long serverTotal = stats.getNLMStats( "SERVER.NLM", "total" );
	    // A result of -1 is logged as 0; the same holds for each module total below.
	    if ( serverTotal == -1 ) serverTotal = 0;
            long dsTotal = stats.getNLMStats( "DS.NLM", "total" );
	    if ( dsTotal == -1 ) dsTotal = 0;
            long javaTotal = stats.getNLMStats( "JAVA.NLM", "total" );
	    if ( javaTotal == -1 ) javaTotal = 0;
            long ptjTotal = stats.getNLMStats( "PTJ_R0.NLM", "total" );
	    if ( ptjTotal == -1 ) ptjTotal = 0;
            long tcpipTotal = stats.getNLMStats( "TCPIP.NLM", "total" );
	    if ( tcpipTotal == -1 ) tcpipTotal = 0;
            long xfsvgaTotal = stats.getNLMStats( "XFSVGA.NLM", "total" );
	    if ( xfsvgaTotal == -1 ) xfsvgaTotal = 0;
            long nwiTotal = stats.getNLMStats( "NWI.NLM", "total" );
	    if ( nwiTotal == -1 ) nwiTotal = 0;
            long totalMemory, freeCache, dirtyCache, dirCache, vmPhysical, vmAlloc, pageFaultRate,
                 avgPageFaultRate, pageInCount, pageOutCount, pageFaultCount, 
                 avgUtil, avgFreeMem, javaTotalMemory, javaFreeMemory;
            totalMemory = stats.getStat("totalMemory");
            freeCache = stats.getStat("freeCache");
            dirtyCache = stats.getStat("dirtyCache");
            dirCache = stats.getStat("dirCache");
            vmPhysical = stats.getStat("vmPhysical");
            vmAlloc = stats.getStat("vmAlloc");
            javaTotalMemory = Runtime.getRuntime().totalMemory();
            javaFreeMemory = Runtime.getRuntime().freeMemory();
            pageFaultRate = stats.getStat("pageFaultRate");
            avgPageFaultRate = stats.getStat("avgPageFaultRate");
            pageInCount = stats.getStat("pageInCount");
            pageOutCount = stats.getStat("pageOutCount");
            pageFaultCount = stats.getStat("pageFaultCount");
            avgUtil = stats.getStat("avgUtil");
            avgFreeMem = stats.getStat("avgFreeMem");
            Date now = new Date();
            // Elapsed time in minutes since startTime, as a fraction.
            float minutes = (now.getTime() - startTime) / 60000.0F;
   
	    // Writes one tab-separated row: percent, used and total Java heap, cache figures,
	    // per-module totals, paging figures, the open output stream count, elapsed minutes and
	    // total memory.
	    pw.println(percent + "\t" + 
     (javaTotalMemory - javaFreeMemory) + "\t" + // used java memory
     javaTotalMemory + "\t" + // total java memory allocated
     freeCache + "\t" + // free cache
     dirtyCache + "\t" + // dirty cache
     dirCache + "\t" + // dir cache memory
     uCached[0] + "\t" +
     serverTotal + "\t" + // total server memory
     dsTotal + "\t" + // total ds memory
     javaTotal + "\t" + // total java memory
     ptjTotal + "\t" + // total ptj memory
     tcpipTotal + "\t" + // total used TCPIP memory
     xfsvgaTotal + "\t" + // total XFSVGA memory
     nwiTotal + "\t" + // total NWI memory
     vmAlloc + "\t" + // vm alloc memory
     vmPhysical + "\t" + // vm physical memory
     pageFaultRate + "\t" + avgPageFaultRate + "\t" +
     pageInCount + "\t" +
     pageOutCount + "\t" +
     pageFaultCount + "\t" +
     avgUtil + "\t" +
     avgFreeMem + "\t" + 
     FileLocation.getOutputStreamCount() + "\t" +
     minutes + "\t" +
     totalMemory );
	    pw.flush();
	    // The writer is closed once the bar reaches 100 percent; dispose closes it again if stats
	    // is set.
	    if ( percent == 100 ) pw.close();
	  }
	  prog.setValue(percent);
	  lastPercent = percent;
	}
    }

    public void setMaxCount(long x) 
    {
	// No clamping here, unlike the constructor; the new total is used at the next increment.
	maxCount = x;
    }

    public void maxCount() 
    {
	// Only the first call changes the bar; later calls have no effect.
	if (!countMax) 
	{
	    prog.setValue(100);
	    countMax = true;
	}
    }

    public boolean getCountMax() 
    {
	return (countMax);
    }

    public void updateMessage(String text)
    {
	message.setText(text);
    }

    public int getPercent() 
    {
	return (percent);
    }

    public synchronized void increaseCount(int x) 
    {
	count += x;
    }

    public void setDebug(boolean t) 
    {
	debug = t;
    }

    public void actionPerformed( ActionEvent e )
    {
	if ( e.getSource() == cancelButton )
	{
	    onCancel();
	}
    }

    /**
     * Disposes of the frame and closes the statistics writer, if any.
     */
    public void dispose()
    {
      super.dispose();
      if ( (stats != null) && (pw != null) ) pw.close();
    }

    public void onCancel()
    {
      // The button stays disabled and the status stays PENDING for as long as the confirmation box
      // is open.
      cancelButton.setEnabled(false);
      cancelStatus = PENDING;
      MessageBox mb = new MessageBox( this, 
	         mf.getMessage("QuitBox.Title"),
	         mf.getMessage("QuitBox.Text"),
		 6, 2 );
      // Only a result of 3 turns into CANCEL; any other answer sets PROCEED again.
      int status = mb.display();
      mb.dispose();
      cancelButton.setEnabled(true);
      if ( status == 3 )
		cancelStatus = CANCEL;
      else
		cancelStatus = PROCEED;	
    }

    synchronized public int getCancelStatus()
    {
      return cancelStatus;
    }

    public void windowClosing(WindowEvent e )
    {
	// Closing the window goes through the same confirmation as the Cancel button.
	onCancel();
    }
    public void windowOpened( WindowEvent e ){}
    public void windowClosed( WindowEvent e ){}
    public void windowDeiconified( WindowEvent e ){}
    public void windowIconified( WindowEvent e ){}
    public void windowActivated( WindowEvent e ){}
    public void windowDeactivated( WindowEvent e )
    {
      // When this frame loses focus, the focus is handed to the component from CopyUI.getCopyUI,
      // if there is one.
      Component c = CopyUI.getCopyUI();
      if ( c != null )
      {
        c.requestFocus();
      }
    }
}
