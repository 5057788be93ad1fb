/*
 * Shows a modal dialog where the user picks a directory database object, either from a combo box
 * of earlier picks or through a browse selector. On OK, getDBConfigurator resolves the chosen name
 * to a directory entry and reads its address (or its host server's), its JDBC port, its driver
 * and, for Oracle, its SID. The DBConfigurator constructor then tests the connection, and the
 * result is stored in DBConfigurator.config. State is shared through static fields: the shell, the
 * combo box, the chosen name and the parent frame. launchDialog must run first, since it sets the
 * shell that browsing, help and lookup use.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class DBConfiguratorDialog extends JDialog implements ActionListener 
{
	private static final boolean DEBUG = false;
	public static final char SEPARATOR=  '/';
	public static final char DOT = '.';

    private JButton          	okButton;
    private JButton          	browseButton;
    private JButton          	cancelButton;
	private JButton				helpbutton;
    private static Shell     	shell = null;
    /**
     * Created only once (see firstTime) and shared by every dialog instance, so earlier picks stay
     * listed across launches.
     */
    private static JComboBox 	dbObjectList    = null;
    /**
     * Name of the object chosen on OK, in the dotted form built by launchBrowseWindow.
     * getDBConfigurator reads it to locate the directory entry.
     */
    private static String    	database_object_name = null;
	static  JFrame				parentFrame;
    private static JPanel 		entirepanel;
    private static JPanel 		mainPanel;
    private boolean         	flag            = false;
	private final static int  	SYBASE_PORT     = 2638;
	private final static int  	ORACLE_PORT     = 1521;
	
    private static ResourceBundle resources     = ResourceBundle.getBundle("com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorResourceBundle");
    private static DBConfiguratorDialog dialog  = null;
    /**
     * Set true after a successful configuration and false after failures or Help. It is only read
     * when Cancel prints it.
     */
    private static boolean              connected;
    private static boolean              firstTime = true;






    /**
    *  Constructor for <CODE>DBConfiguratorDialog</CODE>
    *  @param frame  Parent window
    */
    public DBConfiguratorDialog(JFrame frame) 
    {
        super(frame,resources.getString("ConfigureDB_Title"), true);
         
        // The combo box is built and sized only on the first construction. Later dialogs reuse the
        // same box along with its items.
        if (firstTime)
        {
             
            dbObjectList = new JComboBox();
            FontMetrics fm = dbObjectList.getFontMetrics(dbObjectList.getFont());
            // Width is fixed to the pixel width of a long sample string and height to 1.5 times
            // the font height, so the box keeps one size whatever its items are.
            Dimension d = new Dimension(fm.stringWidth("MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM"), 
                                    (int)(fm.getHeight()*1.5));
            dbObjectList.setPreferredSize(d);
            dbObjectList.setMinimumSize(d);
            dbObjectList.setMaximumSize(d);
         
            firstTime  = false;
        }
        dbObjectList.setMaximumRowCount(8);     
        parentFrame = frame;
        entirepanel = new JPanel(new BorderLayout(1,10));
        entirepanel.setOpaque(true);
        setContentPane(entirepanel);
         
          //Label for combo box
        JLabel label = new JLabel(resources.getString("Enter_IP"));
        Loc.setText(label, dbObjectList, resources.getString("Enter_IP"));
        JPanel center = new JPanel(new BorderLayout(10,1));
        center.add(label, BorderLayout.WEST);
        center.add(dbObjectList, BorderLayout.CENTER);
        browseButton = new JButton(uicommon.getImageIcon("Browser.gif"));
        center.add(browseButton, BorderLayout.EAST);
        browseButton.addActionListener(this);
        browseButton.setActionCommand("browse");
        browseButton.setToolTipText(resources.getString("Browse_tip"));
         
        //OK and CANCEL buttons for the dialog window
        okButton = new JButton(resources.getString("OK"));
        okButton.addActionListener(this);
        okButton.setActionCommand("Ok");
        cancelButton = new JButton(resources.getString("CANCEL"));
        cancelButton.addActionListener(this);
        cancelButton.setActionCommand("Cancel");
        // Add help button
        helpbutton = new JButton(resources.getString("HELP"));
		Loc.setText(helpbutton, resources.getString("HELP"));
        helpbutton.setHorizontalTextPosition(SwingConstants.LEFT);
        helpbutton.addActionListener(this);
        helpbutton.setActionCommand("help");
         
        JPanel low = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        low.add(okButton);
        low.add(cancelButton);
        low.add(helpbutton);

        mainPanel = new JPanel(new BorderLayout(1,10));
        center.setBorder(new EmptyBorder(10,10,0,10));
        mainPanel.add(center, BorderLayout.CENTER);
        mainPanel.add(low, BorderLayout.SOUTH);
        entirepanel.add(center, BorderLayout.NORTH);
        entirepanel.add(low, BorderLayout.SOUTH);
        this.setSize(400,120);
        addWindowListener 
        (new WindowAdapter() 
            {            
                // Re-centres the dialog over the parent frame each time it is activated.
                public void windowActivated(WindowEvent e)      
                {
                	DBConfiguratorDialog.this.setLocationRelativeTo(parentFrame);
                } 
            }
        );
        // pack() resizes the window to its preferred size, which replaces the size set above.
        pack();
    }
     
     
    
 
    /**
    * ButtonPressed event handler.  
    *
    * @param e <CODE>ActionEvent</CODE> reported and handled
    */
    public void actionPerformed(ActionEvent e) 
    {
        // If the selector returns nothing, no branch body runs past this check and the event is
        // ignored.
        if (e.getActionCommand().equals("browse")) 
        {
           // Call browse window
           String selectedEntry = launchBrowseWindow();
           if (selectedEntry != null)
           {
                appendDBObjectList(selectedEntry);
                requestFocus();
                return;
           }
     
        }
        else if (e.getActionCommand().equals("Ok"))
        {
            Cursor cursor = this.getCursor();
             
             try
             {
                // An empty combo box yields null here, and OK then does nothing.
                database_object_name = (String)dbObjectList.getSelectedItem();
                if (database_object_name == null)
                {
                    return;
                }
                else
                {
                    // The previous cursor is saved above and restored on every exit from this
                    // branch.
                    setCursor(new Cursor(Cursor.WAIT_CURSOR));

                    try
                    {
                        // Assigned before the null check. A lookup that returns null clears any
                        // earlier configuration, while a thrown exception leaves the old one in
                        // place.
                        DBConfigurator.config = getDBConfigurator();
                    }
                    catch (com.novell.admin.common.exceptions.SPIException spie)
                    {
                        // The named object could not be read from the directory, so its name is
                        // removed from the list and the browser is reopened for a new pick.
                        dbObjectList.removeItem(database_object_name);
                        JOptionPane.showMessageDialog(parentFrame, resources.getString("Error_no_object"),
                                                      resources.getString("ConfigureDB_Title") + ": " + database_object_name, 
                                                      JOptionPane.INFORMATION_MESSAGE);
                        connected = false;
                        setCursor(cursor);
                        requestFocus();
                        String selectedEntry = launchBrowseWindow();
                        if (selectedEntry != null)
                        {
                            appendDBObjectList(selectedEntry);
                            requestFocus();
                        }
                        setCursor(cursor);
                        requestFocus();
    					return;
                    }
                    // Null means getDBConfigurator has already shown its own error about a missing
                    // attribute, and the dialog stays open.
                    if (DBConfigurator.config != null) 
                    {
                        
                        // Hidden before the success message is shown.
                        this.setVisible(false);
                        DBConfigurator c = DBConfigurator.getDBConfigurator();
                        System.out.println(c.getDriver() + " url: " + c.getURL() + " " + c.getUser() + " type: " + c.getDatabaseType() + " sid: " + c.getSID());
                        JOptionPane.showMessageDialog(parentFrame, resources.getString("Success_Configure")
                                                    , resources.getString("ConfigureDB_Title") + ": " + database_object_name, 
                                                    JOptionPane.INFORMATION_MESSAGE);
                        connected = true;
                         
                    }
                      setCursor(cursor);
                     requestFocus();
                      return;
                }
                
            }
        	catch (DBConfiguratorException dce)
        	{
                // The constructor rejected the settings, either because of an unknown type or
                // because a driver class failed to load.
                JOptionPane.showMessageDialog(parentFrame, resources.getString("Failure_Configure")
                                            , resources.getString("ConfigureDB_Title") + ": " + database_object_name, 
                                            JOptionPane.INFORMATION_MESSAGE);
                connected = false;
                setCursor(cursor);
                requestFocus();
                return;
        	}
        	catch (java.sql.SQLException sqle)
        	{
                // The test connection to the database failed.
                JOptionPane.showMessageDialog(parentFrame, resources.getString("db_not_up")
                                            , resources.getString("ConfigureDB_Title") + ": " + database_object_name, 
                                            JOptionPane.INFORMATION_MESSAGE);
                connected = false;
                setCursor(cursor);
                requestFocus();
                return;
        	}

         
    	}
        else if (e.getActionCommand().equals("Cancel"))
        {
            System.out.println("Cancel pressed"); 
            System.out.println("Connection = " + connected); 
            // Hides the dialog without disposing it. Because the dialog is modal, this releases
            // the setVisible call in launchDialog.
            this.setVisible(false);
            return;
        }
        else if (e.getActionCommand().equals("help"))
        {
            connected = false;
            // Opens the help topic with the IDs given here through the shell set by launchDialog.
            shell.launchHelp("novellzeninven","configuredb", this);
            return;
        }
     
    }
     
	
    /**
     * Selects the item if it is already listed, and otherwise inserts it at the top and selects
     * it. With [A, B], appending B selects index 1, while appending C gives [C, A, B] with index 0
     * selected.
     */
    public static void appendDBObjectList (String item)
    {
		boolean selected = false;
		int i =0;
		int k = 0;
		// Compares with equals, so a name already in the list is never added twice.
		for (i=0; i<=dbObjectList.getItemCount();i++) 
		{
		    if (item.equals(dbObjectList.getItemAt(i))) 
			{
                dbObjectList.setSelectedIndex(i);
				selected = true;
				break;
			}
		}
		if (!selected) 
		{
			// k is never changed, so new names always go in at index 0.
			dbObjectList.insertItemAt(item, k);
			dbObjectList.setSelectedIndex(k);
		}
    }
     
    /**
     * Opens a single-selection directory selector limited to the zendbDatabase class and returns
     * the picked entry's name in dotted form, or null if nothing was picked.
     */
    public static String launchBrowseWindow()
    {
        String[] classNames = 
            {
                "zendbDatabase"
            };
        // The selector is parented to the shell frame and starts from the current tree selection
        // with the filter "*".
        ObjectEntrySelector nsp = 
            new ObjectEntrySelector(shell.getShellFrame(), shell.getTreeSelection(), "*", classNames);
        nsp.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);    
        nsp.show();

        ObjectEntry[] entries = nsp.getSelectedObjectEntries();   
        if (entries == null)
            return null;
        
        // Moves the part before the first '/' to the end after a DOT. For example, T/A.B becomes
        // A.B.T, and getDBConfigurator reverses this by cutting at the last DOT.
        String temp = entries[0].getFullName();
        return (new StringBuffer(temp.substring(temp.indexOf(SEPARATOR) + 1))
                                  .append(DOT)
                                  .append(temp.substring(0, temp.indexOf(SEPARATOR))))
                                  .toString();
    } 
    /**
    * Starts the dialog
    * <p>
    * @param  s   snapin Shell
    */
    public static void launchDialog(Shell s) 
    {
        //get reference to Shell object
        shell = s;        
        //Get the shell frame to be the parent window for the dialog
        JFrame tempFrame =shell.getShellFrame();
        //create new instance of the dialog
        dialog = new DBConfiguratorDialog(tempFrame);
        //If dialog is visible send it to the front so it's not covered
        if (dialog.isVisible()) 
        {
            dialog.toFront();
            dialog.requestFocus();
        }
        else 
        {
            // Each call builds a new dialog, which Swing does not show until setVisible, so this
            // branch runs. Being modal, setVisible blocks until the dialog is hidden.
            dialog.setVisible(true);
        }
    }
    
    /**
     * Builds a tested DBConfigurator from the directory object named in database_object_name.
     * Missing attributes make it show a message and return null. A lookup failure throws
     * SPIException, rejected settings throw DBConfiguratorException, and a failed connection
     * throws SQLException.
     */
    public static DBConfigurator getDBConfigurator() throws DBConfiguratorException, java.sql.SQLException,com.novell.admin.common.exceptions.SPIException
	{
        String address          = "";
		int port                = 0;
		int dbType              = 0;
		String sidServiceName 	= "";
        String driver           = "";
        
        AdminNamespace namespace = null;
		NSObject details = null;
		
		//Get the tree selection from the user
		ObjectEntry oe = null; 
		oe = shell.getTreeSelection(); 
		namespace		= (NDSNamespace) oe.getObjectType().getNamespace();
		// The root name of the shell's current tree selection is used as the tree prefix for every
		// lookup below.
		String dirtree  = oe.getRoot().getName();
		
		try
		{
			// Rebuilds the directory path from the dotted name. For example, tree T and name A.B.T
			// give T/A.B.
			details = namespace.getDetails(namespace.getObjectEntry(dirtree+"/" + database_object_name.substring(0, database_object_name.lastIndexOf(DOT))));
		}
		catch(com.novell.admin.common.exceptions.SPIException spie)
		{
              // Rethrown so that actionPerformed can drop the stale name and reopen the browser.
              throw spie;
		}

        try
		{
			// The object's own network address is tried first; null makes the code fall back to
			// its host server.
			String networkAddress = readIPNetworkAddress(details);
            if (networkAddress == null) // No network address, use the host server's
            {
                NSObject aseObjectDetails = null;
                // Host Server
                NDSObjectAttribute temp = (NDSObjectAttribute)details.getAttribute("Host Server");
                // The host server's name is taken from the first value of its attribute.
                String hostServerName = new String(((StringValue)(temp.getValueComponents().nextElement())).getValue());

                try
                {
                    // A failed lookup is ignored, which leaves aseObjectDetails null. The next
                    // line then throws NullPointerException, and that exception is reported below.
                    aseObjectDetails = namespace.getDetails(namespace.getObjectEntry(dirtree+"/" + hostServerName));
                }
                catch(com.novell.admin.common.exceptions.SPIException spie)
                {
                }
                // Read network address
                temp = (NDSObjectAttribute)aseObjectDetails.getAttribute("Network Address");	
                Enumeration ee = temp.getValueComponents();							
                while (ee.hasMoreElements())
                {
                    ValueList vl = (ValueList)ee.nextElement();
                    try
                    {
                        NetAddressFacade netAddr = new NetAddressFacade(vl);
                        // Only an address of type 9 is used. Its text after the first ':' and the
                        // character that follows is kept, so "T: value" gives "value". If no such
                        // address exists, address stays empty.
                        if (netAddr.getAddressType() == 9)
                        {
                            address = netAddr.getAddressString();
                            int index = address.indexOf(":");
                            address = address.substring(index+2);
                            break;
                        }
                    }
                    catch (IncompatibleComponentException ice)
                    {
                        // Skip values that are not net addresses
                    }
                }
            }
            else
            {
                address = networkAddress;
            }
            
            
        }
		catch(NullPointerException e)
		{
           // Any NullPointerException during the address lookup is reported as the address not
           // being found, and no configuration is returned.
           JOptionPane.showMessageDialog(parentFrame, resources.getString("Error_DBObject"),
                                         resources.getString("ConfigureDB_Title") + ": " + database_object_name,
                                         JOptionPane.INFORMATION_MESSAGE);
           return null;
		}

		try
		{
            NDSObjectAttribute temp1 = (NDSObjectAttribute)details.getAttribute("zendbJDBCPort");
            // The attribute bytes are turned into text and parsed as a decimal number. For
            // example, the text 2638 gives port 2638.
            port = Integer.parseInt(new String(((HexValue)(temp1.getValueComponents().nextElement())).getValue()));
		 }
		catch(NullPointerException e)
		{
           JOptionPane.showMessageDialog(parentFrame, resources.getString("Error_NoDBPort"),
                                         resources.getString("ConfigureDB_Title") + ": " + database_object_name,
                                         JOptionPane.INFORMATION_MESSAGE);
           return null;
		}

		try
		{
            NDSObjectAttribute temp1 = (NDSObjectAttribute)details.getAttribute("zendbJDBCDriver");
			driver = new String(((HexValue)(temp1.getValueComponents().nextElement())).getValue());
		}
        catch(NullPointerException e)
		{
           JOptionPane.showMessageDialog(parentFrame, resources.getString("Error_NoDBDriver"),
                                         resources.getString("ConfigureDB_Title") + ": " + database_object_name,
                                         JOptionPane.INFORMATION_MESSAGE);
           return null;
		}
        
        // A driver string containing "oracle" maps to 2 (ORACLE); any other string maps to 1
        // (SYBASE). These values match DBConfiguratorConstants.
        if (driver.indexOf("oracle") == -1)
        {
            dbType = 1;
            sidServiceName = "";
        }
        else
        {
            dbType = 2;
            try
            {
                NDSObjectAttribute temp1 = (NDSObjectAttribute)details.getAttribute("zendbJDBCSIDService");
                // If the attribute is missing, the NullPointerException is ignored and the SID
                // stays empty, which DBConfigurator replaces with its own default.
                sidServiceName = new String(((HexValue)(temp1.getValueComponents().nextElement())).getValue());
                if(sidServiceName == null)
                    sidServiceName = "orcl";
            }
            catch(NullPointerException e)
            {
            }
        }

		try
		{
		   // The constructor opens a test connection, so this call also checks that the database
		   // is reachable.
		   return new DBConfigurator(address, port, dbType, sidServiceName, database_object_name);
		}
        catch(DBConfiguratorException dceexception)
		{
             throw dceexception;
        }
	}
	
  	/*
	* Reads the first value of the network address attribute and
	* returns the part of its address after the last '/'.
	*/
	private static String readIPNetworkAddress(NSObject details)
	{
		String ip_address = null;
		
		NDSObjectAttribute temp = (NDSObjectAttribute)details.getAttribute("Network Address");	
		if(temp != null)
		{
			Enumeration ee = temp.getValueComponents();							
			// Returns null when the attribute is absent or has no values, which sends the caller
			// to the host server.
			if (ee.hasMoreElements())
			{
				ValueList vl = (ValueList)ee.nextElement();
				// The first component is a LongValue that is read and discarded. The second holds
				// the address bytes, decoded with the platform's default charset.
				Enumeration eee =  vl.getComponents();
				((LongValue)eee.nextElement()).getValue();
				byte[] ahex1 = ((HexValue)eee.nextElement()).getValue();
				ip_address = url2Ip(new String(ahex1));
			}
		}
		return ip_address;
	}
	
	/*
	** Returns the part of the given address after the last '/',
	** or the whole address if it has none.
	*/
	private static String url2Ip (String network_address)	
	{
		String ip_address = network_address;
		// For example, x/y/z has its last '/' at index 3, so z is returned.
		int iPos = network_address.lastIndexOf('/');
		if(iPos != -1)
		{
			  ip_address = network_address.substring(iPos+1);
		}
		return ip_address;
	}
	
}
