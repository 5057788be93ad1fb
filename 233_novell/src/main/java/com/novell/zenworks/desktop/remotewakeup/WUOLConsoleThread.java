/*
 * Shows a frame that wakes a set of workstations and reports whether any came up. The constructor
 * flattens each machine's addresses into parallel arrays holding one entry per IP and MAC pair,
 * then builds the window. The run method, meant for its own thread, hands those arrays to
 * RemoteWakeup and polls the shared statusFlag array every ten seconds until a result is known.
 * The close button and the window's close box both save the frame size and location to a
 * serialized file and set bCancelPressed, which the polling loop reads to stop early.
 */
package com.novell.zenworks.desktop.remotewakeup;

import com.novell.zenworks.desktop.utils.GridUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
* <p>Description : Window which wakes up the given workstations and shows the wake-up status </p>
*
**/
 
public class WUOLConsoleThread extends JFrame implements Runnable
{
	/**
	 * Number of machines given to the constructor, which can be smaller than netTotal when a
	 * machine has several addresses.
	 */
	private int totalNoOfWS;
    private String ipAddress[];
	private String macAddress[];
	private String subnetMask[];
	/**
	 * One status per IP and MAC pair; each starts as UNKNOWN and is the array the run loop polls.
	 */
	private byte statusFlag[];
    private String wsDN[];

	private int netTotal;
    JButton closeButton;
    ImageIcon wakeupIcon16;
	ImageIcon wakeupIcon32;

    /**
     * Default frame size; read() can replace it, and createUI shrinks it to fit the screen.
     */
    private int width = 475;
    private int height = 175;    
    /**
     * Stays null unless read() loads a saved position, in which case createUI centres the frame
     * instead.
     */
    private Point location;

    JFrame parentFrame;
    JLabel mesgLabel;
    JTextArea mesgText;
    private String imagesLocation = "/com/novell/zenworks/desktop/images/";
    /**
     * Relative path, so the file is read and written in the process's working directory.
     */
    private static final String FILENAME = "RemWakeupUI.ser";
    
    /**
     * Set by either close handler on the event thread and read by the polling loop in run.
     */
    private boolean bCancelPressed = false; 
	
	public WUOLConsoleThread(int total, WUOLMachine[] wuolMachine)
	{
		totalNoOfWS = total;
		netTotal = 0;
        
		// First pass only counts entries so that the parallel arrays can be sized exactly.
		for(int i = 0; i < total; i++)
		{
			int len1 = wuolMachine[i].ipAddresses.length;
			int len2 = wuolMachine[i].macAddresses.length;
            
            // subnetMasks is indexed by the IP index below, so a length mismatch ends the whole
            // process with status -1.
            if (len1 != wuolMachine[i].subnetMasks.length)
            {
                System.out.println(" How come no of subnet is different from no of IP address");
                System.exit(-1);
            }
			// Every IP is paired with every MAC, so a machine with 2 IPs and 3 MACs adds 6
			// entries.
			netTotal += (len1 * len2);
		}
        
		System.out.println("total= "+ total + "netTotal= " + netTotal);
        
		ipAddress = new String[netTotal];
		macAddress = new String[netTotal];
        subnetMask = new String[netTotal];
        wsDN = new String[netTotal];
		statusFlag = new byte[netTotal];
        
		int k = 0;
		for(int i = 0; i < total; i++)
		{
			// IP is the outer loop, so for that machine entries 0 to 2 are the first IP with each
			// MAC, and entries 3 to 5 are the second IP.
			for(int ip = 0; ip < wuolMachine[i].ipAddresses.length; ip++)
			{
				for(int mac = 0; mac < wuolMachine[i].macAddresses.length; mac++)
				{
					macAddress[k] = wuolMachine[i].macAddresses[mac];
					ipAddress[k] = wuolMachine[i].ipAddresses[ip];
                    subnetMask[k] = wuolMachine[i].subnetMasks[ip];
                    wsDN[k] = wuolMachine[i].wsDN;
                    
					statusFlag[k] = WUOLConstants.UNKNOWN;
					k++;
				}
			}
		}
        System.out.println("Before creating GUI");
        this.createUI();
        System.out.println("After creating GUI");
	}

	public void run()
	{
		try
		{
            // The arrays are passed as they are, so statusFlag is the same array this loop polls
            // afterwards.
            RemoteWakeup remoteWakeUp = new RemoteWakeup(netTotal, wsDN, ipAddress, macAddress, subnetMask, statusFlag);
			remoteWakeUp.startWakingUp();
            System.out.println("Called remoteWakeup.startWakingup()");
            
            mesgText.setText(Bundle.getStrValue("Key_String_Wakingup"));
            //start checking for WS status if it has reached this state!
			
			boolean bContinueLoop = true;
			while (bContinueLoop)
            {
				int success = 0;
				int notattempted = 0;
                
				for(int i = 0; i < netTotal; i++)
				{
					if(statusFlag[i] == WUOLConstants.SUCCESS)
						success++;
					if(statusFlag[i] == WUOLConstants.UNKNOWN)
						notattempted++;
				}
				
				// When any pair succeeded or the user cancelled, every entry is marked SUCCESS
				// before leaving, so the check below then finds a success.
				if (success > 0 || bCancelPressed)
                {
                    for(int i = 0; i < netTotal; i++)
					{
						statusFlag[i] = WUOLConstants.SUCCESS;
					}
                    break;
                }
				else
                {
                    // No entry is still UNKNOWN and none succeeded, so each attempt has ended; the
                    // loop stops without waiting.
                    if (notattempted == 0)
                    {
                        break;
                    }
                    else
                    {
                        // Waits 10000 ms before recounting; an interrupt is ignored and the loop
                        // simply polls again.
                        try
                        {
                            //give sometime for the 1st WS to get status Updated by Status Agent
                            Thread.currentThread().sleep(10000);    
                        }
                        catch (InterruptedException ex)
                        {
                        }
                    }
                }
                              
            }

			// True if at least one entry is SUCCESS; this picks the woke-up or did-not-wake
			// message.
			boolean bSuccess = false;
            for (int i = 0; i < netTotal; i++)
            {
				if (statusFlag[i] == WUOLConstants.SUCCESS)
                {
					bSuccess = true;
                    break;
                }
			}
			
			if (bSuccess)
            {
                mesgText.setText(Bundle.getStrValue("Key_String_wokeup"));
            }
            else
            {
                mesgText.setText(Bundle.getStrValue("Key_String_didnotwake"));
            }
		}
		catch(WUOLException e)
		{
			// Any WUOLException raised in the try block replaces the status text with an error
			// message instead of a result.
			System.out.println("WUOLConsoleThread received an exception");
            mesgText.setText(Bundle.getStrValue("Key_String_erroroccured"));
		}
	}

    /**
     * load icons
     */
    public ImageIcon getIcon(String fileName)
    {
        // Looked up on the classpath under imagesLocation; a missing image gives null, and
        // createUI checks for that.
        String wholeFileName = imagesLocation + fileName;

        URL imgURL = getClass().getResource(wholeFileName);
        if (imgURL != null)
        {
            return new ImageIcon(imgURL);
        }
        else
        {
            System.out.println("Error loading images for wakeonlan!!!" + wholeFileName);
            return null;
        }
    }
    
    /**
     * read the frame size from disk if it exists
     */
    private void read()
    {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        
        try {
            fis = new FileInputStream(FILENAME);
            ois = new ObjectInputStream(fis);
            
            // Overwrites width, height and location from the saved UserChoice; any failure keeps
            // the defaults.
            UserChoice choice = (UserChoice)ois.readObject();
            width = choice.getFrameWidth();
            height = choice.getFrameHeight();
            location = choice.getLocation();
            
        } catch (FileNotFoundException e) {
            //its okay to not have this file, happens when we run the tool the first time
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
    }
    
    /**
     * write the frame size to disk
     */
    private void save()
    {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        
        try {
            fos = new FileOutputStream(FILENAME);
            oos = new ObjectOutputStream(fos);
            
            UserChoice choice = new UserChoice();
            // Taken before the frame is disposed, so the saved size and location match what the
            // user left on screen.
            choice.setFrameSize(getSize().width, getSize().height);
            choice.setLocation(getLocation());
            
            oos.writeObject(choice);
        } catch (IOException e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }
    
	public static void main(String[] args) throws java.io.IOException
	{
		// in.txt holds four lines per machine, in the order DN, IP, MAC and subnet mask; the
		// machine count comes from args[0], and each machine gets exactly one address of each
		// kind.
		BufferedReader br = new BufferedReader(new FileReader("in.txt"));
		int total = Integer.parseInt(args[0]);         // number of machines, from the command line
		WUOLMachine []wuolMachine = new WUOLMachine[total];
		for(int i = 0; i < total; i++)
		{
			wuolMachine[i] = new WUOLMachine();
			
			wuolMachine[i].ipAddresses = new String[1];
			wuolMachine[i].macAddresses = new String[1];
            wuolMachine[i].subnetMasks = new String[1];
		}
		for(int i = 0; i < total; i++)
		{
            wuolMachine[i].wsDN =  br.readLine();
			wuolMachine[i].ipAddresses[0] = br.readLine();
			wuolMachine[i].macAddresses[0] = br.readLine();
            wuolMachine[i].subnetMasks[0] = br.readLine();
		}
		WUOLConsoleThread wuolConsole = new WUOLConsoleThread(total, wuolMachine);
        wuolConsole.show();
        System.out.println("Shown the UI");
		// The frame is shown first, and then run is started on a new thread so the event thread
		// stays free while polling.
		new Thread(wuolConsole).start();
	}
    
    
    /**
     * create the Widget UI
     */
    private void createUI()
    {
        wakeupIcon16 = getIcon("remote_wake16.gif");
        if (wakeupIcon16 != null)
        {
            setIconImage(wakeupIcon16.getImage());
        }
        
        Container pane = getContentPane();
        if (pane  != null)
        {
            // The title uses the first entry's DN, or an empty string when there are no entries.
            String firstDN = (netTotal > 0) ? wsDN[0] : "";
            System.out.println("WSDN = " + firstDN);
            setTitle(Bundle.getStrValue("Key_String_Title") + firstDN);
            setResizable(true);
            System.out.println("GUI 0");

            //set the grid bag layout
            GridBagConstraints c = new GridBagConstraints();
            pane.setLayout(new GridBagLayout());	//set layout first
            
            //create panels
            JPanel inner = new JPanel();
            inner.setLayout(new GridBagLayout());        //set layout first!

            JPanel first = new JPanel();	//upper inner
            first.setLayout(new FlowLayout(FlowLayout.RIGHT));        
            
            wakeupIcon32 = getIcon("remote_wake32.gif");
            if (wakeupIcon32 != null)
            {
                mesgLabel = new JLabel(Bundle.getStrValue("Key_String_Title"), wakeupIcon32, JLabel.RIGHT);
            }
            else
            {
                mesgLabel = new JLabel(Bundle.getStrValue("Key_String_Title"), JLabel.RIGHT);
            }
            
            Font f = mesgLabel.getFont();	//set the font for mesgLabel and mesgText
            
            FontMetrics fm = mesgLabel.getFontMetrics(f);
            int closeTextWidth = fm.stringWidth(Bundle.getStrValue("Key_String_Button_Close"));
            int helpTextWidth = fm.stringWidth(Bundle.getStrValue("Key_String_Button_Help"));
            
            //button is wide enough for the longer of the close and help labels
            int buttonWidth = (closeTextWidth > helpTextWidth ? closeTextWidth : helpTextWidth);

            final int prefButtonWidth = buttonWidth + 35;
            
            // Overriding getPreferredSize fixes the button at that width and 23 px high, whatever
            // its label.
            closeButton = new JButton(Bundle.getStrValue("Key_String_Button_Close")) {
                public Dimension getPreferredSize() {
                    return new Dimension(prefButtonWidth, 23); //fixed button height
                }
            };
            closeButton.setMnemonic('C');
            first.add(closeButton);

            
            //add the message text
            mesgText = new JTextArea(Bundle.getStrValue("Key_String_Wakingup"), 2, 2); //# rows, # columns
            mesgText.setLineWrap(true);
            mesgText.setEditable(false);
            mesgText.setOpaque(false);
            mesgText.setWrapStyleWord(true);
            // Large top and left margins push the wrapped message away from the icon label above
            // it.
            mesgText.setMargin(new Insets(35, 35, 20, 20));
            if (f != null)
            {
                mesgText.setFont(f);
            }
            
            //set label on top panel using grid bag constraints
            GridUtil.addComponent(inner, mesgLabel, c, 0, 0, 1, 1, 1, 3, GridBagConstraints.VERTICAL, GridBagConstraints.SOUTHWEST);
            GridUtil.addComponent(inner, mesgText, c, 0, 1, 1, 1, 15, 3, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);
            GridUtil.addComponent(inner, first, c, 0, 2, 1, 1, 15, 1, GridBagConstraints.BOTH, GridBagConstraints.SOUTHWEST);

            GridUtil.addComponent(pane, inner, c, 0, 0, 1, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);        
            
            closeButton.addActionListener(new CloseHandler());
            addWindowListener(new WindowHandler(this));            
            
            //keep the frame within the screen
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Example: on a 1024 px wide screen a saved width of 1000 exceeds 974, so it becomes
            // 924.
            if (width > screenSize.width - 50)
            {
                width = screenSize.width - 100;
            }
            if (height > screenSize.height - 50)
            {
                height = screenSize.height - 100; 
            }
            setSize(width, height);
            if (location == null)
            {
                // center the frame
                Dimension dmScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
                // Example: a 475 by 175 frame on a 1024 by 768 screen is placed at (274, 296),
                // with integer division dropping the halves.
                setLocation((dmScreenSize.width - this.getSize().width)/2, (dmScreenSize.height - this.getSize().height)/2); //center frame to screen
            }
            else
            {
                setLocation(location);
            }
            
            parentFrame = this;
        }
        
    }
    
    /**
     * Inner class, so it calls the frame's save and dispose directly; it saves first, while the
     * frame still has its size and location.
     */
    class CloseHandler implements ActionListener
    {
        public void actionPerformed(ActionEvent ae)
        {
            System.out.println("Cancel");	
            save();
            setVisible(false);
            bCancelPressed = true;
            dispose();
        }
    }

    /**
     * Static, so it needs the frame passed in; it does the same steps, in the same order, as the
     * close button.
     */
    public static class WindowHandler extends WindowAdapter
    {
        private WUOLConsoleThread frame;
        public WindowHandler(WUOLConsoleThread f)
        {
            frame = f;
        }

        public void windowClosing(WindowEvent e)
        {
            System.out.println("Window closed");	
            frame.save();
            frame.setVisible(false);
            frame.bCancelPressed = true;
            frame.dispose();
        }
    }
}
