/*
 * Shows the end-of-install window and keeps the constructing thread waiting until the user
 * dismisses it. The constructor builds and shows the window, then starts a thread that polls
 * isDisplayed every 100 ms and joins it, so the constructor returns only after the flag is
 * cleared. The message shown depends on the log's error statistic and the start type, and the
 * readme rows and view button appear only when the toolkit allows a readme. The close button does
 * the final steps before clearing the flag: on one OS type it deletes the temporary boot
 * directory, then it clears cpData entries and hands a cleanup object to Driver.
 */
package com.novell.application.install;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.CpData;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.NINativeRoutines;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class CloseScreen extends JFrame implements WindowListener, ActionListener, Runnable 
{
	FeButton viewButton, closeButton;
	MultiLineLabel label1, label2, label3;
	Thread child;
        /**
         * Set true once the window is shown; the close button and windowClosing clear it, and run
         * stops polling when it is false.
         */
        boolean isDisplayed;
	String bundleName;
	PropertiesMsgFile mf;
	String readmeFile;
	NINativeRoutines nativ;
	ToolKit tk;
	InstallLog log;

	public CloseScreen(String appName, String bundle)
	{
		super(appName);
		bundleName = bundle;
		tk = new ToolKit();
		mf = tk.getMsgFile();
		ZipImage zim = new ZipImage();
		Image im = zim.getImage("world16.gif");
		setIconImage(im);
                displayScreen();
	        requestButtonFocus();
		isDisplayed = true;
		// Joining blocks the constructor until run ends; an interrupt of the constructing thread
		// ends the wait early and is ignored.
		child = new Thread(this);
		child.start();
		try {
			child.join();
		} catch (java.lang.InterruptedException e) {
			;
		} 
	 }

	/**
	 * The view button is added to the window only when a readme is allowed, so focus goes to it
	 * only in that case.
	 */
	private void requestButtonFocus ()
	{
		if (tk.getAllowReadme())
			viewButton.requestFocus();
		else
			closeButton.requestFocus();
	}

	/**
	 * Polls the flag every 100 ms and returns when it is cleared or the thread is interrupted.
	 */
	public void run()
	{
		while (isDisplayed)
		{
			try
			{
				Thread.sleep(100);
			} catch (InterruptedException e) {
				break;
			}
		}
	}
			

        public void displayScreen() 
	{
		int errorCount = 0;

	        // Message arguments are bundle name, error count and log path; the success messages
	        // get only the first.
	        Object[] msgPars = new Object[3];
		log = tk.getLogFile();

 		Container pane;

		addWindowListener(this);

		msgPars[0] = bundleName;
		// With no log file errorCount stays 0, so one of the success messages is chosen.
		if (log != null)
			errorCount = log.getStatistics(3);

		if (errorCount > 0)
		{
			// For example, 2 logged errors gives the bundle, 2 and the log path, and label1 is
			// made taller (45 instead of 30).
			msgPars[1] = new Integer(errorCount);
			msgPars[2] = log.getLogFilePath();
			label1 = new MultiLineLabel(mf.getMessage("CloseScreen.InstallDone",msgPars));
		}
		else if (tk.getStartType() == 1)
			label1 = new MultiLineLabel(mf.getMessage("CloseScreen.InstallSuccess",msgPars));
		else
			label1 = new MultiLineLabel(mf.getMessage("CloseScreen.ProductSuccess",msgPars));
 
		getContentPane().setLayout(new BorderLayout());

		pane = new JPanel(); 		// Needed to create space at top of the window
		pane.setSize(300,15);
		getContentPane().add(pane,BorderLayout.NORTH);

		label2 = new MultiLineLabel(mf.getMessage("CloseScreen.MoreInfo"));
		label3 = new MultiLineLabel(mf.getMessage("CloseScreen.ReadMeQuestion"));

		setSize(300,100);

		Font font = tk.getFont();
		label1.setFont(font);
		label2.setFont(font);
		label3.setFont(font);
		if (errorCount > 0)
			label1.setSize(300,45);
		else
			label1.setSize(300,30);
		label2.setSize(300,25);
		label3.setSize(300,20);
		pane = new JPanel();
		// Three grid rows, but rows two and three are filled only when a readme is allowed.
		pane.setLayout(new GridLayout(3,1,0,0));
		getContentPane().add(pane,BorderLayout.CENTER);
 
		pane.add(label1);

		JPanel panel2 = new JPanel();
		panel2.setLayout(new FlowLayout(FlowLayout.CENTER, 15, 15));
		viewButton = new FeButton(mf.getMessage("CloseScreen.View"));
		closeButton  = new FeButton(mf.getMessage("CloseScreen.Close"));
		viewButton.addActionListener(this);
		closeButton.addActionListener(this);

		if (tk.getAllowReadme())
		{
			pane.add(label2);
			pane.add(label3);
			panel2.add(viewButton);
		}
		panel2.add(closeButton);
		getContentPane().add(panel2,BorderLayout.SOUTH);	
		// pack sizes the window from its components before setVisible centres it, so centring uses
		// the packed bounds.
		pack();
		setVisible(true); 

        }

        /**
         * Centres the window when showing it: a 300x150 window on a 1024x768 screen goes to (362,
         * 309).
         */
        public void setVisible(boolean b) 
	{
		if (b) 
		{
			Rectangle bounds = getBounds();
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			setLocation((screenSize.width - bounds.width) / 2, (screenSize.height - bounds.height) / 2);
		}
		super.setVisible(b);
        }


	private void clearCpData()
	{
		System.out.println("CloseScreen.clearCpData:Clearing cpData.");

		try 
		{
			String adminstring = CpData.getData("adminID");
			System.out.println("The admin returned by adminID is: "+adminstring);
			// The value stored under adminID is itself used as a key and blanked, then adminID is
			// blanked; any Throwable here is ignored.
			if( adminstring != null && !adminstring.equals("") )
			{
				CpData.setData(adminstring,"");
				CpData.setData("adminID","");
			}		
		}
		catch(Throwable t) {}


		// The class is loaded by name; if loading, creating or casting fails, clObj stays null and
		// the deletions below are skipped.
		CpDataNLM clObj = null;

		try
		{
		 // create an instance of the NLM cpData class
			clObj = (CpDataNLM)Class.forName("CPDataJV").newInstance();
		}
		catch (Throwable t) {}

		if(clObj == null)	
		 	return;

		// A throw from any delete stops the remaining ones and is ignored.
		try
		 {
	
		 // call the delete method to clear answers
			clObj.CPDataDelete("cpdata1");
			clObj.CPDataDelete("cpdata2");
			clObj.CPDataDelete("cpdata3");
			clObj.CPDataDelete("cpdata4");
			clObj.CPDataDelete("cpdata5");
			clObj.CPDataDelete("cpdata6");
			clObj.CPDataDelete("cpdata7");
			clObj.CPDataDelete("adminID");
		 }
		 catch (Throwable t) {}
		 
	}


	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();

		if (obj == viewButton) 
		{
			Driver drv = Driver.getInstance();
			drv.showHelp(drv.findReadmeFile(tk.getReadmeFile()));
		}

		else if (obj == closeButton)
		{
			// Hides the window, removes the boot directory on OS type 1, clears cpData, registers
			// the cleanup class, and only then clears the flag so the constructor can return.
			setVisible(false);
			if(Util.getOStype() == 1)
				deleteBootDir();
			clearCpData();
			exitCloseScreen("com.novell.application.install.util.CreateRemoveCFG");
			isDisplayed = false;
			dispose();
		}

	}
	/**
	 * If the class cannot be created, the failure is logged and passed to Driver.abortError;
	 * setCleanUp runs only when an instance exists.
	 */
	public void exitCloseScreen(String cls)
	{
		// Instantiates the given cleanup class and hands it to the driver
		setVisible(false);
		Driver driver = Driver.getInstance();
		Object cleanup = null;

		try 
		{
			cleanup = Class.forName(cls).newInstance();
		}
		catch (Exception e) 
		{
			String msg = "Could not instantiate " + cls + " class or its instance";
			log.writeLogFile(this,1,0,msg);

			driver.abortError(e);
		}
		if (cleanup != null)
			driver.setCleanUp(cleanup);
                                
	}


	void deleteBootDir()
	{
		// Uses the response file's temporary directory, or a fixed default path when the entry is
		// missing.
		String dirname = tk.getResponseFile().getString("NWI:Source Media", "Temporary Directory"); 

		if (dirname == null) 
			dirname = "c:\\nwinst.tmp";

		InstallLog il = tk.getLogFile();

		if (dirname != null)
		{
			try
			{
				// Constructing DeleteDir does the removal; an InstallException is logged and not
				// rethrown.
				new DeleteDir (dirname);
			} catch (InstallException e) {
				il.writeLogFile(this,1,1,0,"Could not delete temporary directory" + dirname);
			}
		}	
	}

	/**
	 * Ends the wait without the cleanup steps the close button performs.
	 */
	public void windowClosing(WindowEvent e) 
	{
		setVisible(false);
		isDisplayed = false;
		dispose();
	}
	public void windowClosed(WindowEvent e) 
	{
	}

	public void windowOpened(WindowEvent e) 
	{
	}
	public void windowDeiconified(WindowEvent e) 
	{
	}

	public void windowIconified(WindowEvent e) 
	{
	}
	public void windowActivated(WindowEvent e) 
	{
	}
	public void windowDeactivated(WindowEvent e) 
	{
	}

	public Insets getInsets() 
	{
		// Fixed margins: 20 top, 25 left, 15 bottom, 15 right.
		return (new Insets(20, 25, 15, 15));
	}
}
