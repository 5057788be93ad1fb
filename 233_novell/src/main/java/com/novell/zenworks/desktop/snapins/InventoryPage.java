/*
 * Shows a workstation's inventory attributes from a directory object as a read-only page of
 * caption and value rows. checkRights asks the directory namespace for the logged-in identity's
 * effective rights on each name from getHandledAttributeNames and keeps them in rights in that
 * same order. layoutControls builds the caption and value labels, the More Information button and
 * the last-scan area. readData then fills each value label from the first value of its attribute,
 * or disables the caption when read rights are missing. Because readData indexes rights and writes
 * to the labels, checkRights and layoutControls must both have run before it.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Each display item is a caption label paired with a value label; when the attribute cannot be
 * read, the caption is disabled and the value label keeps its placeholder.
 */
public final class InventoryPage extends AdminPage
{
	//Object entry of the authenticated user
	ObjectEntry currentUser;
	//Unrooted name of the authenticated user
	String currentUserFDN;
	//UserRights
	Rights rights[];

	//Display variables	
	JLabel assetTag;
	/**
	 * Value labels like this one start as two spaces in layoutControls and are replaced only when
	 * the attribute has a non-empty first value.
	 */
	JLabel assetTagVal;
	
	JLabel compType;
	JLabel compTypeVal;

	JLabel model;
	JLabel modelVal;
	
	JLabel modelNum;
	JLabel modelNumVal;
	
	JLabel serialNum;
	JLabel serialNumVal;
	
	JLabel cpu;
	JLabel cpuVal;
	
	JLabel os;
	JLabel osVal;
	
	JLabel osrev;
	JLabel osrevVal;
	
	JLabel mem;
	JLabel memVal;
	
	JLabel disk;
	JLabel diskVal;
	
	JLabel video;
	JLabel videoVal;
		
	JLabel novell;
	JLabel novellVal;
	
	JLabel mac;
	JLabel macVal;
	
	JLabel ip;
	JLabel ipVal;
	
	JLabel ipx;
	JLabel ipxVal;
	
	JLabel nic;
	JLabel nicVal;
	
	JLabel subnet;
	JLabel subnetVal;
	
	JLabel bios;
	JLabel biosVal;
	
	/**
	 * Word-wrapping text area for the formatted last scan date; it keeps a single space if the
	 * date is missing or cannot be parsed.
	 */
	JTextArea lastScan;
	JLabel lastScanTitle;
	
	/**
	 * Opens further inventory views on a separate thread; it is disabled together with
	 * lastScanTitle when the last-scan attribute is unreadable.
	 */
	JButton advanced;
	//Resource Bundle
	ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");
	/**
	 * Only hands the snapin info, owning snapin and directory object to AdminPage; no controls are
	 * created here, they come from layoutControls.
	 */
	public InventoryPage(InitSnapinInfo info,AdminPageSnapin provider,NSObject nsObj) 
	{
        super(info,provider,nsObj);        
    }
    
    /**
     * Resolves the identity the console is authenticated as for this object, then fetches that
     * identity's effective rights on every handled attribute. The namespace is cast to
     * NDSNamespace, so an object from any other namespace throws ClassCastException here.
     */
    protected void checkRights() throws SPIException 
    {
    	ObjectEntry oe = super.nsObj.getObjectEntry();
    	NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		currentUser = ns.getAuthenticatedIdentity(oe);
		currentUserFDN = ns.getUnrootedName(currentUser);

		// readData treats entry i as the rights on the i-th name from getHandledAttributeNames,
		// e.g. rights[13] for "ZEN:INV NIC Type", so both lists must keep the same order.
		rights = ns.getPropertyEffectiveRights(oe,currentUser,getHandledAttributeNames());		

	// Debug trace to standard output.
	System.out.println("Check rights is called");
    }
    
    /**
     * Handles the 19 attributes in the order of getHandledAttributeNames. For each readable one it
     * fetches the attribute, takes only its first value component and shows it if non-empty.
     * Further values are ignored, and a missing attribute or empty value leaves the placeholder.
     * Without read rights only the caption is disabled.
     */
    public void readData() 
    {
	System.out.println("read Data is called");
	// Index 0 is the asset tag, but layoutControls shows asset tag in row 3; rights indices and
	// display rows follow different orders and must not be mixed up.
	if(rights[0].hasReadRights())
	    {
		ObjectAttribute oAttributeAssetTag = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Asset Tag");

		if(oAttributeAssetTag!=null)
		    {
		      Enumeration eAssetTag = oAttributeAssetTag.getValueComponents();

			if(eAssetTag.hasMoreElements())
			    {
			      // For plain-string attributes the value component's toString is the display
			      // text.
			      String assetTagVal1 = eAssetTag.nextElement().toString();
			      	// Empty strings are skipped so the label keeps its two-space placeholder.
			      	if(assetTagVal1!=null && (assetTagVal1.length()!=0))
						assetTagVal.setText(assetTagVal1);
				}
				
			}
	    }
	else
	   assetTag.setEnabled(false);

	if(rights[1].hasReadRights())
	    {


		ObjectAttribute oAttributeCompType = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Computer Type");

		if(oAttributeCompType!=null)
		    {
		      Enumeration eCompType = oAttributeCompType.getValueComponents();

			if(eCompType.hasMoreElements())
			    {
			      String compTypeVal1 = eCompType.nextElement().toString();

			      	if(compTypeVal1!=null && (compTypeVal1.length()!=0))
						compTypeVal.setText(compTypeVal1);
				}
				
			}

	    }
	else
	  compType.setEnabled(false);

	if(rights[2].hasReadRights())
	    {

		ObjectAttribute oAttributeModel = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Computer Model");
		if(oAttributeModel!=null)
		    {
			Enumeration eModel = oAttributeModel.getValueComponents();
			if(eModel.hasMoreElements())
			    {
				  String modelVal1 = eModel.nextElement().toString();
				  
					if(modelVal1!=null && (modelVal1.length()!=0))
				  		modelVal.setText(modelVal1);
			    }

		    }
	    }
	else
	   model.setEnabled(false);

	
	if(rights[3].hasReadRights())
	    {
		ObjectAttribute oAttributeModelNum = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Model Number");

		if(oAttributeModelNum!=null)
		    {
			Enumeration eModelNum = oAttributeModelNum.getValueComponents();
			if(eModelNum.hasMoreElements())
			    {
				  String modelNumVal1 = eModelNum.nextElement().toString();

					if( modelNumVal1!=null && (modelNumVal1.length()!=0))
						modelNumVal.setText(modelNumVal1);
				}

		    }
	    }
	else	
	  modelNum.setEnabled(false);


	if(rights[4].hasReadRights())
	    {
		ObjectAttribute oAttributeSerialNum =(NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Serial Number");
		
		if(oAttributeSerialNum!=null)
		    {
			Enumeration eSerialNum = oAttributeSerialNum.getValueComponents();
			if(eSerialNum.hasMoreElements())
			    {
				  String serialNumVal1 = eSerialNum.nextElement().toString();

				if(serialNumVal1!=null && (serialNumVal1.length()!=0))
					serialNumVal.setText(serialNumVal1);
				}

		    }
	    }
	else
	  serialNum.setEnabled(false);

	if(rights[5].hasReadRights())
	    {
		ObjectAttribute oAttributeCPU =(NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Processor Type");

		if(oAttributeCPU!=null)
		    {
			Enumeration eCPU = oAttributeCPU.getValueComponents();
			if(eCPU.hasMoreElements())
			    {
			      String cpuVal1 = eCPU.nextElement().toString();
				if(cpuVal1!=null && (cpuVal1.length()!=0))
				    cpuVal.setText(cpuVal1);
				}

		    }
	    }
	else	
	  cpu.setEnabled(false);

	// Index 6 is the client version, although layoutControls places it in row 8.
	if(rights[6].hasReadRights())
	    {
		ObjectAttribute oAttributeNovell = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Novell Client Version");

		if(oAttributeNovell!=null)
		    {
			Enumeration eNovell = oAttributeNovell.getValueComponents();
			if(eNovell.hasMoreElements())
			    {
			      String nVal = eNovell.nextElement().toString();
				if(nVal!=null && (nVal.length()!=0))
					novellVal.setText(nVal);
			    }

		    }
	    }
	else
	  novell.setEnabled(false);

	if(rights[7].hasReadRights())
	    {
		ObjectAttribute oAttributeOS = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV OS Type");

		if(oAttributeOS!=null)
		    {
			Enumeration osVal1 = oAttributeOS.getValueComponents();
			if(osVal1.hasMoreElements())
			    {
				  String OSVal = osVal1.nextElement().toString();
				if(OSVal!=null && (OSVal.length()!=0))
				    osVal.setText(OSVal);
				}

		    }
	    }
	else
	   os.setEnabled(false);

	if(rights[8].hasReadRights())
	    {
		ObjectAttribute oAttributeOSRev = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV OS Revision");

		if(oAttributeOSRev!=null)
		    {
			Enumeration osrevVal1 = oAttributeOSRev.getValueComponents();
			if(osrevVal1.hasMoreElements())
			    {
				  String OSRevVal = osrevVal1.nextElement().toString();

				if(OSRevVal!=null && (OSRevVal.length()!=0))
					osrevVal.setText(OSRevVal);
			    }

		    }
	    }
	else	
	   osrev.setEnabled(false);

	if(rights[9].hasReadRights())
	    {
		ObjectAttribute oAttributeMACAddress = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV MAC Address");

		if(oAttributeMACAddress!=null)
		    {
			Enumeration macVal1 = oAttributeMACAddress.getValueComponents();
			if(macVal1.hasMoreElements())
			    {
			      String MACAdd = macVal1.nextElement().toString();

			      if(MACAdd!=null && (MACAdd.length()!=0))
			      macVal.setText(MACAdd);
			    }

		    }
	    }
	else
 	 mac.setEnabled(false);

	if(rights[10].hasReadRights())
	    {
		ObjectAttribute oAttributeIPAddr =(NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV IP Address");

		if(oAttributeIPAddr!=null)
		    {
			Enumeration ipVal1 = oAttributeIPAddr.getValueComponents();
			if(ipVal1.hasMoreElements())
			    {
			      String ipAdd = ipVal1.nextElement().toString();

				if(ipAdd!=null && (ipAdd.length()!=0))
			      		ipVal.setText(ipAdd);

			    }

		    }
	    }
	else
	   ip.setEnabled(false);

	if(rights[11].hasReadRights())
	    {
		ObjectAttribute oAttributeIPXAddr = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV IPX Address");

		if(oAttributeIPXAddr!=null)
		    {
			Enumeration ipxVal1 = oAttributeIPXAddr.getValueComponents();
			if(ipxVal1.hasMoreElements())
			    {
				  String ipxAdd = ipxVal1.nextElement().toString();
				  if(ipxAdd!=null && (ipxAdd.length()!=0))
				  ipxVal.setText(ipxAdd);
				
			    }

		    }
	    }
	else	
	  ipx.setEnabled(false);

	if(rights[12].hasReadRights())
	    {
		ObjectAttribute oAttributeBios = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV BIOS Type");

		if(oAttributeBios!=null)
		    {
		      Enumeration biosVal1 = oAttributeBios.getValueComponents();
		      if(biosVal1.hasMoreElements())
			    {
				  String biosV = biosVal1.nextElement().toString();

				  if(biosV!=null && (biosV.length()!=0))
					biosVal.setText(biosV);
				}

		    }
	    }
	else
	   bios.setEnabled(false);

	if(rights[13].hasReadRights())
	    {
	  
		ObjectAttribute oAttributeNIC = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV NIC Type");
		
		if(oAttributeNIC!=null)
		    {
			Enumeration nicVal1 = oAttributeNIC.getValueComponents();
			if(nicVal1.hasMoreElements())
			{
			    // The NIC type is shown from raw bytes instead of toString: the value component is
			    // cast to HexValue, so a value of any other class throws ClassCastException here.
			    ValueComponent vc = (ValueComponent)nicVal1.nextElement();
			    Syntax sy = vc.getSyntax();
			    // Debug trace of the value's syntax name and id to standard output.
			    System.out.println("name: " + sy.getName() + " id: " + sy.getId());
			    
			    byte [] byteNa = ((HexValue)vc).getValue();
			    
			    // The bytes are decoded with the platform default charset, so the shown text
			    // depends on the console machine's settings.
			    String stName = new String(byteNa);

			    if(stName!=null && (stName.length()!=0))
				nicVal.setText(stName);
			}

		    }
	    }
	else
	   nic.setEnabled(false);

	if(rights[14].hasReadRights())
	    {
		ObjectAttribute oAttributeSubNet =(NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV SubNet Address");
		if(oAttributeSubNet!=null)
		    {
			Enumeration subVal1 = oAttributeSubNet.getValueComponents();
			if(subVal1.hasMoreElements())
			    {
				  String subNetAdd = subVal1.nextElement().toString();

				  if(subNetAdd!=null && (subNetAdd.length()!=0))
				     subnetVal.setText(subNetAdd);
			    }

		    }
	    }
	else
 	 subnet.setEnabled(false);

	if(rights[15].hasReadRights())
	    {
		ObjectAttribute oAttributeMEM = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Memory Size");

		if(oAttributeMEM!=null)
		    {
			Enumeration memVal1 = oAttributeMEM.getValueComponents();
			if(memVal1.hasMoreElements())
			    {
				  String memStr = memVal1.nextElement().toString();

				if(memStr!=null && (memStr.length()!=0))
					memVal.setText(memStr);
			    }

		    }
	    }
	else
	mem.setEnabled(false);

	if(rights[16].hasReadRights())
	    {
		ObjectAttribute oAttributeDISK = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Disk Info");
		
		if(oAttributeDISK!=null)
		    {
			// Disk info is decoded from HexValue bytes in the same way as the NIC type.
			System.out.println("disk info");
			Enumeration diskVal1 = oAttributeDISK.getValueComponents();
			if(diskVal1.hasMoreElements())
			{
			    ValueComponent vc = (ValueComponent)diskVal1.nextElement();
			    Syntax sy = vc.getSyntax();
			    System.out.println("name: " + sy.getName() + " id: " + sy.getId());
			    
			    byte [] byteNa = ((HexValue)vc).getValue();
			    
			    String stName = new String(byteNa);

			    if(stName!=null && (stName.length()!=0))
				diskVal.setText(stName);
			}
			
		    }
	    }
	else
	   disk.setEnabled(false);

	if(rights[17].hasReadRights())
	    {
		ObjectAttribute oAttributeVideo = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Video Type");

		if(oAttributeVideo!=null)
		    {
			Enumeration videoV = oAttributeVideo.getValueComponents();
			if(videoV.hasMoreElements())
			    {
				// Video type also goes through HexValue and default-charset decoding.
				ValueComponent vc = (ValueComponent)videoV.nextElement();
			    Syntax sy = vc.getSyntax();
			    System.out.println("name: " + sy.getName() + " id: " + sy.getId());
			    
			    byte [] byteNa = ((HexValue)vc).getValue();
			    
			    String stName = new String(byteNa);
					if(stName!=null && (stName.length()!=0))
					    videoVal.setText(stName);
            }

		    }
	    }
	else
   video.setEnabled(false);

	if(rights[18].hasReadRights())
	    {
		// Index 18, the last entry of getHandledAttributeNames; this is the only attribute whose
		// rights also decide whether the More Information button is usable.
		ObjectAttribute oAttributeScan = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Last Scan Date");

		if(oAttributeScan!=null)
		    {
			Enumeration scanV = oAttributeScan.getValueComponents();
			if(scanV.hasMoreElements())
			    {
				String scanStr = scanV.nextElement().toString();

				if(scanStr!=null && (scanStr.length()!=0))
				    {

					try
					    {
						// The stored string is read as milliseconds since the Java epoch; e.g.
						// "86400000" is exactly one day after it. It is shown in the local time
						// zone using the long date and long time styles of the default locale.
						long temp = Long.parseLong(scanStr);
						Date date = new Date(temp);
						DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG);
						lastScan.setText(df.format(date));
					    }
					catch(Exception e)
					    {
						System.out.println("Unable to parse the string for long");
					    }
				    }
			    }
					 
 
		    }
	    }

	else	
	  {
	   // Without read rights on the scan date, the More Information button is disabled along with
	   // the caption.
	   lastScanTitle.setEnabled(false);
	   advanced.setEnabled(false);
	  }

    }
    
    /**
     * Builds a scrollable GridBag grid of caption and value rows in the centre, with a bottom
     * strip below it. Two constraint objects are reused for every row; addComponentAtPosition
     * changes only gridy for each component.
     */
    protected void layoutControls() 
    {
	this.setLayout(new BorderLayout());

        GridBagLayout layout = new GridBagLayout();

        JPanel cPanel = new JPanel( layout );

        GridBagConstraints collabel = new GridBagConstraints();
        GridBagConstraints colAttribute = new GridBagConstraints();
     
       // Caption column: left-aligned in column 0 with weight 1, so most spare width goes to the
       // value column.
       collabel.gridx = 0;
       collabel.gridy = 0;
       collabel.anchor = GridBagConstraints.WEST;
       collabel.weightx = 1;
       collabel.weighty = 1;
       collabel.gridwidth = 1;
       collabel.insets = new Insets(5,10,5,20);

       colAttribute.gridx = 1;		
       collabel.gridy = 0;
       colAttribute.anchor = GridBagConstraints.WEST;
       // Weight 10 against the caption column's 1 gives the value column ten elevenths of any
       // extra width.
       colAttribute.weightx = 10;
       colAttribute.weighty = 1;
       // REMAINDER makes each value label the last cell of its row.
       colAttribute.gridwidth = GridBagConstraints.REMAINDER;;
       colAttribute.insets = new Insets(5,20,5,10);



       compType = new JLabel( resource.getString("Key_String_CompType"));
       // The two spaces give the empty value label a non-zero height, so rows keep their spacing
       // before readData fills them.
       compTypeVal = new JLabel("  ");
		
       // Rows run top to bottom as computer type, model, model number, asset tag and so on; this
       // order differs from the rights indices used in readData.
       addComponentAtPosition(cPanel,layout,collabel,compType,0);
       addComponentAtPosition(cPanel,layout,colAttribute,compTypeVal,0);

       model = new JLabel( resource.getString("Key_String_CompModel"));
       modelVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,model,1);
       addComponentAtPosition(cPanel,layout,colAttribute,modelVal,1);

       modelNum = new JLabel( resource.getString("Key_String_ModelNumber"));
       modelNumVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,modelNum,2);
       addComponentAtPosition(cPanel,layout,colAttribute,modelNumVal,2);



       assetTag = new JLabel( resource.getString("Key_String_AssetTag"));
       assetTagVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,assetTag,3);
       addComponentAtPosition(cPanel,layout,colAttribute,assetTagVal,3);

       serialNum = new JLabel(resource.getString("Key_String_SerialNum"));
       serialNumVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,serialNum,4);
       addComponentAtPosition(cPanel,layout,colAttribute,serialNumVal,4);


       cpu = new JLabel( resource.getString("Key_String_Processor"));
       cpuVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,cpu,5);
       addComponentAtPosition(cPanel,layout,colAttribute,cpuVal,5);

       os = new JLabel(resource.getString("Key_String_OS"));
       osVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,os,6);
       addComponentAtPosition(cPanel,layout,colAttribute,osVal,6);


       osrev = new JLabel( resource.getString("Key_String_OSVersion"));
       osrevVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,osrev,7);
       addComponentAtPosition(cPanel,layout,colAttribute,osrevVal,7);

       novell = new JLabel( resource.getString("Key_String_NovellClient"));
       novellVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,novell,8);
       addComponentAtPosition(cPanel,layout,colAttribute,novellVal,8);
        
       mac = new JLabel( resource.getString("Key_String_MacAddress"));
       macVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,mac,9);
       addComponentAtPosition(cPanel,layout,colAttribute,macVal,9);
        
       ip = new JLabel( resource.getString("Key_String_IPAddress"));
       ipVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,ip,10);
       addComponentAtPosition(cPanel,layout,colAttribute,ipVal,10);
        
       ipx = new JLabel( resource.getString("Key_String_IPXAddress"));
       ipxVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,ipx,11);
       addComponentAtPosition(cPanel,layout,colAttribute,ipxVal,11);
  
       bios = new JLabel( resource.getString("Key_String_BIOS_Type"));
       biosVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,bios,12);
       addComponentAtPosition(cPanel,layout,colAttribute,biosVal,12);
  
       nic = new JLabel( resource.getString("Key_String_NICType"));
       nicVal = new JLabel("  ");
		
       addComponentAtPosition(cPanel,layout,collabel,nic,13);
       addComponentAtPosition(cPanel,layout,colAttribute,nicVal,13);

       subnet = new JLabel(resource.getString("Key_String_SubnetMask"));
       subnetVal = new JLabel("  "); 		
       addComponentAtPosition(cPanel,layout,collabel,subnet,14);
       addComponentAtPosition(cPanel,layout,colAttribute,subnetVal,14);
       
       mem = new JLabel(resource.getString("Key_String_Memory"));
       memVal = new JLabel("  "); 		
       addComponentAtPosition(cPanel,layout,collabel,mem,15);
       addComponentAtPosition(cPanel,layout,colAttribute,memVal,15);
		
       disk = new JLabel(resource.getString("Key_String_Disk"));
       diskVal = new JLabel("  "); 		
       addComponentAtPosition(cPanel,layout,collabel,disk,16);
       addComponentAtPosition(cPanel,layout,colAttribute,diskVal,16);
		
        video = new JLabel(resource.getString("Key_String_Video"));
        videoVal = new JLabel("  ");
		
        addComponentAtPosition(cPanel,layout,collabel,video,17);
        addComponentAtPosition(cPanel,layout,colAttribute,videoVal,17);

	// More Information	
	advanced = new JButton(resource.getString("Key_String_MoreWSInformation"));
	
	// Copied into final locals so the anonymous listener can capture them.
	final NSObject nsObj = super.nsObj;	
	final JFrame shellFrame = super.shell.getShellFrame();
	// Each click starts a new thread running LaunchInventoryApplications with the object, the
	// "Inventory" string and the console frame, which keeps the Swing event thread free. Repeated
	// clicks start repeated threads.
	advanced.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e)
		{
		    (new Thread(new LaunchInventoryApplications(nsObj,"Inventory",shellFrame))).start();
		    
		}
	    });
	
	JPanel jp = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	jp.add(advanced);

	lastScanTitle = new JLabel( resource.getString("Key_String_LastScanStatus"));

	JPanel jp1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
	jp1.add(lastScanTitle);
	
	
	// Starts with a single space; readData replaces it only when the scan date parses.
	lastScan = new JTextArea(" ");
	lastScan.setLineWrap(true);
	lastScan.setWrapStyleWord(true);
	lastScan.setEditable(false);
	// The panel background colour makes the read-only area blend with the surrounding page.
	lastScan.setBackground(UIManager.getColor("Panel.background"));
       JScrollPane scrLastScan = new JScrollPane(lastScan);
       // A preferred size of 100x50 pixels sets the initial height of the last-scan area inside
       // the vertical box.
       scrLastScan.setPreferredSize(new Dimension(100,50));
        
       

        JPanel bottomPanel = new JPanel();
        // Stacks, top to bottom, the right-aligned button row, the left-aligned caption row and
        // the scrolled text area.
        bottomPanel.setLayout(new BoxLayout(bottomPanel,BoxLayout.Y_AXIS));
        bottomPanel.add(jp);
        bottomPanel.add(jp1);
        bottomPanel.add(scrLastScan);

       JScrollPane scrollPane = new JScrollPane( cPanel );

       // Each scroll unit moves 10 pixels in either direction.
       scrollPane.getHorizontalScrollBar().setUnitIncrement(10);
       scrollPane.getVerticalScrollBar().setUnitIncrement(10);

       this.add(scrollPane,BorderLayout.CENTER);
	this.add(bottomPanel,BorderLayout.SOUTH);
    }


    /**
     * Returns a new array on each call; its order fixes the rights indices used in readData, so
     * any reordering must be matched there.
     */
    public String[] getHandledAttributeNames() 
    {

       String tempArry[] = {"ZEN:INV Asset Tag",
			    "ZEN:INV Computer Type",
			    "ZEN:INV Computer Model",
			    "ZEN:INV Model Number",
		 	    "ZEN:INV Serial Number",
			    "ZEN:INV Processor Type",
			    "ZEN:INV Novell Client Version",
			    "ZEN:INV OS Type",
			    "ZEN:INV OS Revision",
			    "ZEN:INV MAC Address",
			    "ZEN:INV IP Address",
			    "ZEN:INV IPX Address",
			    "ZEN:INV BIOS Type",
			    "ZEN:INV NIC Type",
			    "ZEN:INV SubNet Address",
			    "ZEN:INV Memory Size",
			    "ZEN:INV Disk Info",
			    "ZEN:INV Video Type",
			    "ZEN:INV Last Scan Date"};


        return tempArry;
    }
    
    /**
     * Nothing is written back to the directory; the page only displays data, and this returns
     * false.
     */
    public boolean saveData() 
    {
    	return false;
    }
 
    /**
     * Sets gridy to row on the shared constraints, then registers them for comp.
     * GridBagLayout.setConstraints stores a copy, so later calls can change gridy without moving
     * components already added.
     */
    private void addComponentAtPosition(JPanel panel,GridBagLayout gLayout,GridBagConstraints gConstraints,Component comp,int row)
    {
       //Place the component in the given row
       gConstraints.gridy = row;
      	 
       //Set the constraints
       gLayout.setConstraints(comp,gConstraints);
	
       //Add the component to the passed panel
       panel.add(comp);
    } 
}
