/*
 * Builds an installer page that lists each server next to a combo box of its volumes, so the user
 * picks the volume that will hold ScanDir on each server. The constructor walks the servers by
 * index from Common and fills the parallel arrays server and comboBox with the same index. It also
 * records in failedServersList any server whose volume list came back empty. onNext later reads
 * each combo at that index and writes the chosen volume and a derived path into the matching
 * InvServerRecord in serverInfo. If any server had no volumes, volumesPresent stays false, onNext
 * refuses to advance, and onTop and onNext show the list of failed servers.
 */
package com.novell.install.zenworks;

import com.novell.application.install.InstallNode;
import com.novell.application.install.PropertyPanel;
import com.novell.application.install.ui.MultiLineLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ScanDirPanel extends PropertyPanel
{
    InstallNode installer;

    String captionText;

    /**
     * One combo per server, at the same index as server[i] and as Common's server index i.
     */
    private JComboBox comboBox[];
    String server[];
    String treeName;

    /**
     * Overwritten on every pass of the constructor loop, so after construction it holds only the
     * last server's volume list.
     */
    public Vector volList;
    public Vector failedServersList =new Vector();
    public boolean volumesPresent = true;
    private Hashtable serverInfo;
    /**
     * Server count taken once from Common.numServers(); every loop in this class runs from 0 to
     * num - 1.
     */
    int num;

    public ScanDirPanel(InstallNode installer, String panelTitle, String captionText, Hashtable InvServerList)
    {
	super("ScanDir Panel", null, "ScanDirPanel");
	Common.outputDebug("In ScanDirPanel");
	setTitle(panelTitle);
	this.serverInfo=InvServerList;
	treeName=Common.getTreeName();
	this.installer = installer;
	this.captionText = captionText;
	int i;

	num=Common.numServers();

        MultiLineLabel caption = new MultiLineLabel(captionText);

	server=new String[num];
	JLabel serverLabel[]= new JLabel[num];
	int colWidth=0;
	Dimension prefDimension=null;

	JPanel mainPanel=new JPanel();
	mainPanel.setLayout(new GridBagLayout());
	GridBagConstraints gbc2=new GridBagConstraints();

	JPanel panel=new JPanel();

	panel.setLayout(new GridBagLayout());
	GridBagConstraints c= new GridBagConstraints();

	PropertyPanel ppanel=this;
        ppanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        Utils.addComponent(ppanel, caption, gbc, new Insets(2,15,14,60),
                           0,0, 1,1, 1.0,1.0, GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTH);


        comboBox = new JComboBox[num];

	String serverName = new String();

	int maxLength=0;

	for (i=0;i<num; i++)
	{

		server[i]=Common.getServerName(i);
		
		Common.outputDebug(server[i]);
		serverLabel[i]= new JLabel(server[i]);

		InvServerRecord inv=(InvServerRecord)serverInfo.get(server[i]);

		// NT servers are listed by their NT name
		if ( Common.IsNTServer(i) == 1 )
		{
			serverName = Common.getServerNameNT(i);
		}
		else if (Common.IsNTServer(i) == 0 )
		{
			serverName = server[i];
		}

		// The lookup name is the NT name for NT servers and the plain server name otherwise.
		volList=NDSUtils.listServerVolumes( serverName, Common.IsNTServer(i));
		Common.outputDebug("ScanDirpanel: After listServerVolumes ");

		// An empty list does not stop the page from being built; the server still gets an empty
		// combo. The failure is only recorded here and reported later by displayError.
		if(volList.size()==0) 
		{
			volumesPresent = false;
			failedServersList.addElement(serverName);
			Common.outputDebug(new StringBuffer().append("Failed to get volumes for server :").append(serverName).toString());
		}

        	Common.outputDebug(" ScanDirPanel :Before adding to combobox");
		comboBox[i] = new JComboBox(volList);

        	Common.outputDebug(" ScanDirPanel :After adding to combobox");

		comboBox[i].setFont(this.getFont());
		// Keeps the preferred size of the widest combo seen so far. The second loop gives that
		// size to every combo so the column lines up. When num is 0, prefDimension stays null but
		// is never used.
		if (comboBox[i].getPreferredSize().width >  colWidth)
		{
	    		colWidth = comboBox[i].getPreferredSize().width;
	    		prefDimension = comboBox[i].getPreferredSize();
		}
		// The longest server name length is used by createEntry to pad the shorter labels.
		if (Common.getServerName(i).length()> maxLength)
		{
			maxLength=Common.getServerName(i).length();
		}
	}
	for (i=0;i<num; i++)
	{
		comboBox[i].setPreferredSize(prefDimension);

		// The padding is the shortfall in characters. For example, with names "A1" and "SRV100",
		// maxLength is 6, so "A1" gets a right inset of 10+6*4=34 pixels and "SRV100" gets 10.
		Utils.addComponent(panel, createEntry(serverLabel[i], comboBox[i], maxLength-(Common.getServerName(i).length())),
                           c, new Insets(0,10,0,0), 0,i,1,1,
			   1.0,1.0,GridBagConstraints.BOTH,GridBagConstraints.NORTH);

	}

        Common.outputDebug("ScanDirPanel : Before ScrollPane");

	JScrollPane treeScrollPane = new JScrollPane(panel);
	treeScrollPane.getVerticalScrollBar().setUnitIncrement(20);
	treeScrollPane.getHorizontalScrollBar().setUnitIncrement(20);
	// More than four servers get a fixed 250x250 scrolling view; with four or fewer, the list
	// shows in full without a border.
	if(num>4  )
		treeScrollPane.setPreferredSize(new Dimension(250,250));
	else
		treeScrollPane.setBorder(BorderFactory.createEmptyBorder());
        Common.outputDebug(" ScanDirPanel : Before adding to the PropertyPanel");
	Utils.addComponent(ppanel, treeScrollPane, gbc, new Insets(0,15,6,50),
     			   0,1, 1,1, 1.0,9.0, GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTH);

        Common.outputDebug(" ScanDirPanel : After adding to the PropertyPanel");
	setHelpFile("installstrfiles.html");
    }

    public boolean onNext()
    {
    	super.onNext();
    	int i;
	Common.outputDebug("In ScanDirPanel- on next");
	Common.PleaseWait(Utils.invMf.getMessage("WSInventory.Title"), Utils.invMf.getMessage("WSInventory.CheckingForScanDir"), "", "");

	// Any server without volumes blocks the page; returning false keeps the installer on this
	// panel.
	if(!volumesPresent)
	{
		displayError();
		return false;
	}
		

	String path=null;
	String fileSep=System.getProperty("file.separator");
	
	Vector serverVector= new Vector();

	for(i=0;i<num;i++)
	{
		String srvname;
		
		// NT servers are keyed by their NT name
		if ( Common.IsNTServer(i) == 1 )
		{
			srvname = Common.getServerNameNT(i);
		}
		else
		{
			srvname = Common.getServerName(i);
		}

		InvServerRecord invobj;
		// Assumes serverInfo has a record for every server under this key, meaning the NT name for
		// NT servers.
		invobj = (InvServerRecord)serverInfo.get(srvname);
		invobj.setScanDir ((String)comboBox[i].getSelectedItem());
		// For example, volume "VOL1" with separator "/" gives the path "/VOL1/Zenworks/ScanDir".
		invobj.setPath (fileSep  + ((String)comboBox[i].getSelectedItem())+fileSep+"Zenworks"+fileSep+"ScanDir");
	}

	Common.PleaseWaitDispose();
	return true;
    }

    /**
     * Reports the volume failures again each time the page is shown.
     */
    public void onTop(boolean isForward)
    {
    	Common.outputDebug(" ScanDirPanel : onTop()");
	if(!volumesPresent)
	{
		displayError();
	}
    }

    public void displayError()
    {
	Common.outputDebug("ScanDirPanel: displayError()");
	// Joins failed server names with commas and no spaces, so ["S1","S2"] gives "S1,S2".
	String failedServerNameString = "" ;

	// Create a comma-separated string of failed servers
	for (int index=0; index < failedServersList.size(); index++)
	{
	    if (index != 0)
	    {
		failedServerNameString += "," ;
	    }
	    failedServerNameString += failedServersList.elementAt(index) ;

	}

	Utils.displayErrMsg(Utils.invMf.getMessage("ScanDir.title"), Utils.invMf.getMessage("ScanDir.FailedToGetVolumes", new Object[]{failedServerNameString}));
    }

    /**
     * Puts the label in column 0 and the combo in column 1. The third argument is a padding count
     * in characters, and each character adds 6 pixels to the label's right inset.
     */
    private JPanel createEntry(JLabel label, JComboBox label1, int maxLength)
    {
	JPanel panel2 = new JPanel();
	panel2.setLayout(new GridBagLayout());

	GridBagConstraints c2 = new GridBagConstraints();

	Utils.addComponent(panel2, label, c2, new Insets(14,0,14,10+(6*maxLength)),
			   0,0,1,1,1.0,1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
	Utils.addComponent(panel2, label1, c2, new Insets(14,0,14,60),
			   1,0,1,1,1.0,1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST);
       return panel2;
    }
}
