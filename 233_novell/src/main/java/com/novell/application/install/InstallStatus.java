/*
 * Shows a sequence of advertisement images in a 640x480 window while a separate Progress window
 * tracks install progress. On construction it reads image names and display seconds from the
 * response file's "Advertisement" section. It preloads the first image and starts a background
 * thread (run) that shows each image until progress reaches its share and its display time has
 * passed. Callers report progress through changeStatus, incrementStatus and updateMessage, and
 * call endStatus to stop. Most state is static, so every instance shares it.
 * safeSuspend/safeResume park and restart the thread through the object's monitor.
 */
package com.novell.application.install;

import com.novell.application.install.util.Progress;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.ThreadSafe;
import com.novell.application.install.util.Util;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JWindow;

public class InstallStatus extends JWindow implements Runnable, ThreadSafe
{
	private boolean progressCenter;  // instance variable for centered progress bar

	public static final String RF_AD_SECTION			 = "Advertisement";
	public static final String RF_AD_KEY				 = "AD ID#";
	public static final String RF_AD_DEFAULT_STRING = "No Ad";
	public static final String RF_AD_DEFAULT_TIME	 = "0";

	/**
	 * Number of images queued in the tracker before the thread starts; run then queues one image
	 * ahead of the one it shows.
	 */
	public static final int PREREAD_COUNT			   = 1;

	public static final int AD_LEFT					     = 0;
	public static final int AD_TOP					     = 0;
	public static final int AD_WIDTH					 = 640;
	public static final int AD_HEIGHT				     = 480;

	public static Progress progress;

	private static ResponseFile response;

	private static Thread statusThread;
	private static MediaTracker tracker;

	private static Graphics offScrGC;
	/**
	 * Position of the image now shown; run advances it under the object lock and paint reads it.
	 */
	private static int index;
	private static int imageCount;
	private static boolean loaded;

   private static String imageFile;
	private static Long totalAdSeconds; 
	private static Vector imageName;
	private static Vector imageTime;
	private static Image images[];

	public  static long totalUnits;
	private boolean disableChangeIncrements = false;

	private int progressWidth;
	private int progressHeight;

  	// Suspend Instance Variables
  	private boolean suspended = false;
  	/**
  	 * Set by doSuspend once the thread is parked in wait(); safeSuspend polls it to know the
  	 * suspension has taken hold.
  	 */
  	private boolean waitstatus = false;
 	private int priority;
  	private Thread callerthread;
	/**
	 * True only while the thread sleeps in delayTime/delayImage, so safeSuspend knows an interrupt
	 * is needed to wake it.
	 */
	private boolean sleepstate = false;
	/**
	 * Volatile because endStatus sets it from another thread and run checks it in its loop
	 * condition.
	 */
	private volatile boolean ending = false;

	public InstallStatus( long totUnits,ResponseFile response )
	{
		this( totUnits, response, 0, 0 );
	}

	public InstallStatus( long totUnits, ResponseFile resFile, int prgWidth, int prgHeight )
	{
		progressCenter = false;
		getContentPane().setLayout(null);
		totalUnits = totUnits;
		response   = resFile;
		progressWidth = prgWidth;
		progressHeight = prgHeight;
		initializeStatus(); // start the whole process
			
	}

	public Thread getStatusThread()
	{
		return statusThread;
	}

	public void initializeStatus()
	{
		// A probe only: it looks up the entry for the current imageCount without recording it, to
		// decide between the image window and a centered progress bar.
		if ( getImage( true ) )
		{
			tracker = new  MediaTracker(this);
			imageTime = new Vector();
			imageName = new Vector();
			imageCount = 0;
			// Each successful getImage() appends one name and time, so the loop ends at the first
			// missing key and leaves imageCount equal to the number of entries.
			for (imageCount = 0; getImage(); ++imageCount) ;
			images = new Image[imageCount];
			for ( int tmp = 0; ( ( tmp < PREREAD_COUNT ) && ( tmp < imageName.size() ) ); ++tmp)
			{
				imageFile = (String)imageName.elementAt(tmp);
				images[tmp] = Toolkit.getDefaultToolkit().getImage(imageFile);
				tracker.addImage(images[tmp], tmp);
			}
		}
		else
		{
			progressCenter = true; // Center the Progress bar 
			System.out.println( "getImage() in initialize Status returned false ");
		}
		startProgress( totalUnits, progressCenter );
		statusThread = new Thread(this);
		statusThread.start();
	}

	public boolean getImage()
	{
		return getImage( false );
	}

	public boolean getImage(boolean checkonly)
	{
		char buffer[] = new char[1000];
		// Reads key "AD ID#" plus the current imageCount (for example "AD ID#2"); a missing key
		// yields "No Ad,0", whose name makes the method return false.
		int size = response.getString(RF_AD_SECTION, RF_AD_KEY + imageCount,
			                          RF_AD_DEFAULT_STRING + "," + RF_AD_DEFAULT_TIME, buffer);
		String str = new String(buffer, 0, size);
		int splitter = str.indexOf(",");
		if (splitter != -1)
		{      
			imageFile = str.substring(0, str.indexOf(','));
			
			/* It is not sufficient to provide file name without extension(.gif)
			    Always give the exact filename including extension(.gif) from response file */
			if ( imageFile.indexOf('.') != -1 )
			{
				// Only names with an extension go through locale lookup, because imageFileTolocate
				// splits the name at its last dot.
				imageFile = imageFileTolocate( imageFile, null );
			}

			if ( (imageFile.compareTo(RF_AD_DEFAULT_STRING) == 0) )
			{
				return false;
			}
			else
			{
				if( checkonly == true )	//just checks whether it is a valid image and returns
				{													// variables are already set.
					return true;
				}
				// The text after the first comma must parse as a whole number of seconds, or a
				// NumberFormatException is thrown.
				totalAdSeconds = new Long( str.substring( str.indexOf(',')+1, size).trim() );
				imageName.addElement(imageFile);
				imageTime.addElement(totalAdSeconds);
				return true;
			}
		}
	
   	return false;
	}

	private String imageFileTolocate( String fn /*input file name*/, String sPath /*path*/)
	{
		Locale defaultlocale = Locale.getDefault(); // Default is locale set by user
		// For "ad.gif" with locale fr_CA it tries "ad_fr.gif", then "ad_fr_CA.gif", and then the
		// variant form. Each step is tried only if the previous file exists, and the most specific
		// existing name is returned, else the input unchanged.
		String sFileName = fn.substring(0, fn.lastIndexOf('.'));
		String sExt = fn.substring(fn.lastIndexOf('.'), fn.length());
		File file;
		String nlsfile = fn;

		if( defaultlocale.getLanguage() != null )
		{
			String lanCodfile = sFileName + "_" + defaultlocale.getLanguage() + sExt;

			file = new File( lanCodfile );

			if (file.exists())
			{
				/* if country code exists, i.e. xx_YY.* pattern */
				nlsfile = lanCodfile;
				if ( defaultlocale.getCountry() != null )
				{
					sFileName = nlsfile.substring( 0, nlsfile.lastIndexOf('.'));
					String cntcodfile = sFileName + "_" + defaultlocale.getCountry() + sExt;

					file = new File( cntcodfile );
					if ( file.exists() )
					{
						nlsfile = cntcodfile;
						if ( defaultlocale.getVariant() != null )
						{
							sFileName = nlsfile.substring( 0, nlsfile.lastIndexOf('.'));
							String varcodfile = sFileName + "_" + defaultlocale.getVariant() + sExt;

							file = new File( varcodfile );
							if ( file.exists() )
							{
								nlsfile = varcodfile;
							}
						}
					}
				}
			}
		}
		return nlsfile;
	}

	public void run()
	{
		Thread me = Thread.currentThread();

		// With imageCount 0 the loop never runs, which also keeps the division by imageCount below
		// from being reached.
		while ((statusThread != null) && (statusThread == me) && (index < imageCount) && !ending)
		{
			if(suspended)
			{
				doSuspend();
				continue;
			}

			loaded = false;
			try
			{
				// Blocks until the image with tracker ID equal to index has loaded; loaded tells
				// paint it may draw.
				if(tracker != null) 
					tracker.waitForID(index);
				loaded = true;
			}
			catch (InterruptedException e)
			{
				System.out.println( "I was interrupted while waiting tracker to get image ");
				// An interrupt from safeSuspend or endStatus re-runs the loop test, so the thread
				// either parks or exits.
				if(suspended || ending)
					continue;
			}

			// Queues the next image now so it loads while this one is on screen.
			if (index + 1 < imageName.size())
			{
				imageFile = (String)imageName.elementAt(index + 1);
				images[index + 1] = Toolkit.getDefaultToolkit().getImage(imageFile);
				tracker.addImage(images[index + 1], index + 1);
			}

			setVisible(true);
			repaint();
			Thread.yield();

			try
			{
				// Polls every 5 seconds until progress reaches this image's share: with 3 images
				// the share is 100/3 = 33, so the images stay until 33%, 66% and 99%.
				while (progress.getPercent() < ((index + 1) * (100 / imageCount)) && !suspended)
				{
					delayTime(5);	 // delay incrementing progress bar statistics
					;
				}
				if(suspended)
					continue;
				delayImage(); // delay displaying this image 
			}
			catch (InterruptedException e)
			{
				System.out.println( "Yes, I was in delayImage and  interrupted ........" );
				sleepstate = false;
			
				if(suspended)
					continue;
			}

			if (index >= 0)
			{
				images[index].flush();
			}

			// Locked so safeSuspend/safeResume, which are synchronized, never see index
			// mid-update.
			synchronized ( this )
			{
				index++;
				if (index >= images.length)
				{
					break;
				}
			}
		}
		statusThread.stop();
	}

	public void delayTime(int waitTime) throws InterruptedException
	{
		if(!suspended)
		{
			sleepstate = true;
			statusThread.sleep(waitTime * 1000);
			sleepstate = false;
		}

	}

	public void delayImage() throws InterruptedException
	{
		int i = 0;
		int index1 = 0;
		// Clamps to the last image so a past-the-end index cannot overrun imageTime.
		if( index >= imageCount )
		{
			index1 = imageCount - 1;
		}
		else
		{
			index1 = index;
		}

		if(!suspended)
		{
			sleepstate = true;
			statusThread.sleep(((Long)imageTime.elementAt(index1)).intValue() * 1000);
			sleepstate = false;
		}
	}

	public void setVisible(boolean state)
	{
		if( state == true )
		{
			setBounds( AD_LEFT, AD_TOP, AD_WIDTH, AD_HEIGHT );
			Dimension ScreenDim = Toolkit.getDefaultToolkit().getScreenSize();
			// For OS type 1 the window sits at the screen origin; otherwise it is centered on the
			// screen.
			if ( Util.getOStype() == 1 )
				setLocation( 0, 0 );
			else
				setLocation( ( ScreenDim.width - AD_WIDTH )/2, ( ScreenDim.height - AD_HEIGHT )/2 );

		}
		super.setVisible(state);
	}

	public void update(Graphics g)
	{
		paint(g);
	}

	public void paint(Graphics g)
	{
		// Draws nothing until the current image has loaded or once progress hits 100%, but always
		// raises the progress window above the image.
		if ((loaded == true) && (progress.getPercent() < 100))
		{
			if (index >= images.length)
				g.drawImage(images[images.length - 1], 0, 0, this);

         else 
				g.drawImage(images[index], 0, 0, this);
		}
		progress.toFront();
	}

	public void startProgress( long totalUnits, boolean centerProgress )
	{
		// A custom size is used only when both dimensions are non-zero; otherwise Progress picks
		// its own.
		if ((progressWidth != 0) && (progressHeight != 0))
		{
			progress = new Progress( totalUnits, centerProgress, progressWidth, 
											 progressHeight );
		}
		else
			progress = new Progress( totalUnits, centerProgress );
	}

	public void changeStatus( int progressUnits, String message )
	{
		// Unlike incrementStatus, these increments stop after disableChangeStatusIncrementing, but
		// messages still pass through.
		if ((progressUnits != 0) && (disableChangeIncrements == false))
			progress.increment( progressUnits );
			      
		if (message != null)
			progress.updateMessage(message);
	}

	public void incrementStatus( int progressUnits )
	{
		if (progressUnits != 0)
			progress.increment( progressUnits );

		return;
	}

	public void disableChangeStatusIncrementing() 
	{
		disableChangeIncrements = true;
	}
	

	public void setTotalUnits( long unitsTotal )
	{
		progress.setMaxCount( unitsTotal );
	}
   
	public void updateMessage( String message )
	{
		progress.updateMessage( message );
	}
	

	public void statusBarMaximize()
	{
		progress.maxCount();
	}
   
	public void endStatus()
	{
		// Set before the interrupt so run's catch block sees it and leaves the loop instead of
		// going on.
		ending = true;
		if ((statusThread != null) && statusThread.isAlive())
			statusThread.interrupt();
		progress.dispose();
		dispose();
	}

	public void setDebug(boolean state)
	{
		progress.setDebug(state);
	}

	public int getCancelStatus()
	{
		return progress.getCancelStatus();
	}

	//Suspend methods
	private synchronized void initiateSuspend(Thread caller)
	{
		priority = statusThread.getPriority();
		try
		{
			// Drops the status thread below the caller's priority; if that goes below the allowed
			// range the error is printed and suspension goes ahead anyway.
			statusThread.setPriority(caller.getPriority() - 1);
	   	}
		catch (Throwable t)
		{
			t.printStackTrace();
		}
		suspended = true;
		callerthread = caller;
	}

	public void safeSuspend(Thread caller)
	{
      
		if((imageCount > 0) && statusThread.isAlive())
		{
			try
		   {
				// Only one caller may hold a suspension at a time; others poll every 100 ms until
				// safeResume clears callerthread.
				while(callerthread != null)
				{
					Thread.sleep(100);
				}

				initiateSuspend(caller);

				// A sleeping thread would not see the flag for up to a whole display time, so it
				// is woken at once.
				if(sleepstate)
					statusThread.interrupt();
			
				// Returns only when the thread is parked in doSuspend or has died.
				while(!getWaitStatus())
				{
					if(statusThread.isAlive() == false)
					{
						return;
					}
					Thread.sleep(100);
         	}
		   }	
			catch (InterruptedException e)
		   {
				return;
		   }
	  }
	}

	public synchronized void safeResume(Thread caller)
	{
      

		// Only the thread that suspended may resume; calls from any other thread are ignored.
		if(caller == callerthread)
		{
			// With no live thread to wake, only the flags are reset.
			if((imageCount <=0)||(statusThread.isAlive() == false))
			{
				if(suspended)
					suspended = false;

				if(waitstatus)
					waitstatus = false;

				if(callerthread != null)
					callerthread = null;
			}
			else
			{
				suspended = false;
				waitstatus = false;
				callerthread = null;
				notify();
				statusThread.setPriority(priority);
			}
		}
	}
		    
	private synchronized void doSuspend()
	{
		while(suspended)
		{
			try
			{
				waitstatus = true;
				// safeResume's notify ends this wait; an interrupt instead clears the suspension
				// so the thread runs on.
				wait();
			}
			catch (InterruptedException e)
			{
				suspended = false;
				waitstatus = false;
			}				
		}
	}

	private boolean getWaitStatus()
	{
		return waitstatus;
	}
}  // end class InstallStatus
