/*
 * Swing frame that edits the inventory settings of one directory object for cluster use: the host
 * server DN, the scanner location on each linked workstation inventory policy, and the scan
 * directory path. showFrame calls readData, which caches the object's attributes and the list of
 * linked policies in fields and fills three read-only text fields. The Browse buttons change those
 * fields through object selectors and set modified flags. OK runs saveData, which checks the
 * chosen server through isClusterServer, writes each flagged change back through the namespace in
 * a fixed order, and disposes the frame only if every write succeeds.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Holds the per-dialog state that readData, the Browse handlers and saveData share; one instance
 * edits one directory object, whose text fields must exist before readData runs.
 */
public class InventoryClusterConfiguration extends JFrame {

	// Constants

	private static final String SCANDIRPATH = "zeninvScanFilePath" ;

	/**
	 * Attribute whose values are unrooted DNs; getALLwkInvPolicyObjects resolves them and keeps
	 * the workstation inventory policies.
	 */
	private static final String BACKLINK = "zeninvPolicyBacklinks" ;

	/**
	 * Attribute holding the host server DN; readData treats its absence as an unconfigured server
	 * and skips every other read.
	 */
	private static final String INV_HOST_SRV = "zeninvHostServer" ;

	/**
	 * Attribute that isClusterServer reads from the chosen server to decide whether it counts as a
	 * cluster server.
	 */
	private static final String NCPSRVVERSION = "Version" ;

	private static final String CLUSTER_STRING = "[DS]" ; // Version value that
															// marks a cluster
															// server.

	private static final String SCANDIRPATHCPY = "zeninvScanFilePathCopy" ;

	/**
	 * Object class name that a resolved back-link entry must have to be kept as a policy.
	 */
	private static final String WKINVPOLICYCLASS = "Workstation Inventory";

	/**
	 * Policy attribute holding the full scanner program path; readData shows it without the file
	 * name, and saveData writes the directory plus a program name.
	 */
	private static final String WKINVSCANNERPATH = "ZEN:INV Scanner Path" ;
	
	/**
	 * Action commands tie each button in buildUI to its branch in ButtonHandler, so both sides
	 * must use the same constant.
	 */
	private final String ACTION_COMMAND_OK = "OK" ;

	private final String ACTION_COMMAND_CANCEL = "CANCEL" ;

	private final String ACTION_COMMAND_HELP = "HELP" ;

	private final String ACTION_COMMAND_BR_SCANDIR = "BROWSE SCAN DIR" ;

	private final String ACTION_COMMAND_BR_SCANNERLOC = "SCANNER LOCATION" ;

	private final String ACTION_COMMAND_BR_VIRTUALDN = "VIRTUAL DN" ;

	/**
	 * Policy attribute whose first value names the package the policy belongs to; only
	 * findPolicyType reads it.
	 */
	private static final String ZENPOLASSOCIATION = "zenpolAssociation" ;

	/**
	 * Package attribute listing policy entries, each carrying a volume name and a type flag word
	 * that findPolicyType reads.
	 */
	private static final String ZENPOLPOLICY = "zenpolPolicy" ;

	/**
	 * Classes the two directory selectors offer; a Volume can be picked but is rejected with a
	 * message.
	 */
	private static final String CLASS_DIRECTORY = "Directory";

	private static final String CLASS_VOLUME = "Volume";

	/**
	 * Only class the host server selector shows.
	 */
	private static final String CLASS_NCPSERVER = "NCP Server" ;

	// Instance Variables
	private final String separator = "/" ;

	private Shell shell ;

	private JFrame shellFrame ;

	private NSObject nsObj ;

	private ObjectEntry oe ;

	private NDSNamespace ns ;

	/**
	 * Shared bundle from the snapin class; every label, tooltip and message key in this frame is
	 * looked up here.
	 */
	private ResourceBundle resource = InventoryServiceClusterSnapin.resource ;

	private JTextField scanDirPath ;

	private JTextField scannerLocation ;

	private JTextField virtualServerDN ;

	private JButton scanDirButton, scannerLocationButton, virtualServerButton ;

	private JButton okButton, cancelButton, helpButton ;

	/**
	 * Set by the matching Browse handler after a valid choice and cleared by saveData once that
	 * part is written; a failed write leaves its flag set, so the next OK retries that part.
	 */
	private boolean modifiedScanDir = false ;

	private boolean modifiedScanerLocation = false ;

	private boolean modifiedVirtualDN = false ;

	/**
	 * Cached by readData; null when the object lacks the attribute, in which case saveData builds
	 * a new attribute instead of replacing a value.
	 */
	private NDSObjectAttribute invScanDirPathAttrib ;

	private NDSObjectAttribute backLinkAttrib ;

	private NDSObjectAttribute invSrvDNAttrib ;

	/**
	 * Linked policies, resolved once from the back-link attribute and then reused by readData and
	 * by every saveData pass.
	 */
	private ObjectEntry[] wkInvPolicies ;

	private String initScanDirPath ;

	private String initVirtualServerDN ;

	private String initScannerLocation ;

	/**
	 * Browse choices waiting for saveData; each one is written only while its modified flag is
	 * set.
	 */
	private String selectedScanDirPath ;

	private String selectedVirtualServerDN ;

	private String selectedScannerLocation ;

	public InventoryClusterConfiguration( NSObject nsObj, Shell shell )
	{

		// Keeps the object, its entry and namespace; buildUI runs here, so the text fields exist
		// before showFrame's readData fills them.
		this.nsObj = nsObj ;
		this.shell = shell ;
		oe = nsObj.getObjectEntry() ;
		ns = ( NDSNamespace ) oe.getObjectType().getNamespace() ;
		shellFrame = shell.getShellFrame() ;
		buildUI() ;
		setIconImage( shellFrame.getIconImage() ) ;
		// The title becomes the localized frame title followed by the unrooted object name in
		// brackets.
		String frameTitle = ns.getUnrootedName( oe ) ;
		setTitle( resource.getString( "ClusterConfigFrameTitle" ) + " ["
				+ frameTitle + "]" ) ;
	}

	/**
	 * This method is called to show the Inventory Cluster Configuration Dialog.
	 * Before showing, it fills up UI data by calling readData() method.
	 */
	public void showFrame()
	{

		// Loads directory values into the fields every time the frame is shown.
		readData() ;
		setSize( new Dimension( 500, 220 ) ) ;
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize() ;
		Dimension size = getSize() ;
		// Centres a 500 by 220 frame, or pins an axis to 0 when the screen is smaller; on a 1024
		// by 768 screen it lands at (262, 274).
		setLocation( ( d.width < size.width ) ? 0 : ( d.width - size.width ) / 2,
				( d.height < size.height ) ? 0 : ( d.height - size.height ) / 2 ) ;
		show() ;
	}

	/**
	 * This method reads data from NDS to the Inventory Cluster Configuration
	 * Dialog.
	 */
	private void readData()
	{
		// Caches the three attributes for saveData; a null means the object has no such attribute.
		invSrvDNAttrib = ( NDSObjectAttribute ) nsObj
				.getAttribute( INV_HOST_SRV ) ;
		invScanDirPathAttrib = ( NDSObjectAttribute ) nsObj
				.getAttribute( SCANDIRPATH ) ;
		backLinkAttrib = ( NDSObjectAttribute ) nsObj.getAttribute( BACKLINK ) ;
		// Without the host server attribute nothing else is read, and the not-configured message
		// shows instead.
		if( invSrvDNAttrib != null )
		{

			ObjectAttribute vsAttrVal = invSrvDNAttrib ;
			Enumeration vs = vsAttrVal.getValueComponents() ;
			// Only the first value is used.
			if( vs.hasMoreElements() )
			{
				StringValue serverDN = ( StringValue ) vs.nextElement() ;
				initVirtualServerDN = serverDN.getValue() ;
				virtualServerDN.setText( initVirtualServerDN ) ;
			}
			if( backLinkAttrib != null )
			{
				// Resolved once; later calls and saveData reuse the cached array.
				if( wkInvPolicies == null )
				{
					wkInvPolicies = getALLwkInvPolicyObjects( backLinkAttrib ) ;
				}
				// Each policy's scanner path overwrites the field, so the last policy that has a
				// value decides what is shown.
				for( int i = 0 ; i < wkInvPolicies.length ; i++ )
				{
					try
					{
						// Any exception while reading one policy is only logged by the catch
						// below, and the loop moves on to the next policy.
						NSObject details = ns
								.getDetails( wkInvPolicies[i] ) ;
						NDSObjectAttribute wkAttrib = ( NDSObjectAttribute ) details
								.getAttribute( WKINVSCANNERPATH ) ;
						Enumeration en = wkAttrib.getValueComponents() ;
						if( en.hasMoreElements() )
						{
							StringValue scanPath = ( StringValue ) ( en
									.nextElement() ) ;
							String scannerExePath = scanPath.getValue() ;
							System.out.println( "[DEBUG] - Attribute Value "
									+ scannerExePath ) ;
							// Drops the program name by cutting at the last platform separator:
							// with '\' as separator, "\\A\B\ntscan32.exe" becomes "\\A\B"; a path
							// with no separator makes substring throw, which the catch logs.
							int index = scannerExePath
									.lastIndexOf( File.separatorChar ) ;
							scannerExePath = scannerExePath.substring( 0,
									index ) ;
							scannerLocation.setText( scannerExePath ) ;
						}
					}
					catch( Exception e )
					{
						System.out.println( "[DEBUG] - Something is wrong " + e ) ;
					}
				}
				// The scan path is read only when both the host server and back-link attributes
				// exist; its absence shows the not-configured message.
				if( invScanDirPathAttrib != null )
				{

					vsAttrVal = invScanDirPathAttrib ;
					vs = vsAttrVal.getValueComponents() ;
					if( vs.hasMoreElements() )
					{
						StringValue serverDN = ( StringValue ) vs.nextElement() ;
						String strServerDN = serverDN.getValue() ;
						scanDirPath.setText( strServerDN ) ;
						initScanDirPath = strServerDN ;
					}

				}
				else
				{
					System.out
							.println( "Inventory is not installed properly on the server. Install inventory again." ) ;
					// Displays inventory is not installed properly on the
					// server. Install inventory again.
					NMsgBox msgBox = new NMsgBox( this, resource
							.getString( "CLUSTER_MSG_TITLE" ), resource
							.getString( "ERROR_SERVER_NOT_CONFIGURED" ),
							3 ) ;
					msgBox.setVisible( true ) ;
				}
			}
			else
			{
				// Reached when there is no back-link attribute, so no policies are linked and the
				// scan path is not read.
				System.out
						.println( "Inventory policy is not configured or workstations are not attached to this service object." ) ;
				// Displays inventory policy is not configured or workstations
				// are not attached to this service object.
				NMsgBox msgBox = new NMsgBox( this, resource
						.getString( "CLUSTER_MSG_TITLE" ), resource
						.getString( "ERROR_POLICY_NOT_EXISTS" ), 3 ) ;
				msgBox.setVisible( true ) ;
			}
		}
		else
		{
			System.out
					.println( "Inventory is not installed properly on the server. Install inventory again." ) ;
			// Displays inventory is not installed properly on the server.
			// Install inventory again.
			NMsgBox msgBox = new NMsgBox( this, resource
					.getString( "CLUSTER_MSG_TITLE" ), resource
					.getString( "ERROR_SERVER_NOT_CONFIGURED" ), 3 ) ;
			msgBox.setVisible( true ) ;
		}
	}

	/**
	 * This method saves the data from the Inventory Cluster Configuration
	 * Dialog.
	 */
	private void saveData()
	{
		// Virtual Server DN should match with a Valid Cluster Server.

		// Validating whether the virtualDN points to a cluster server or not.
		if( ( modifiedVirtualDN || modifiedScanerLocation || modifiedScanDir )
				&& !isClusterServer() )
		{
			// Displays warning to select a cluster server during the modified
			// save.
			JOptionPane.showMessageDialog( this, resource
					.getString( "DN_SELECTED_NOT_CLUSTER" ), resource
					.getString( "CLUSTER_MSG_TITLE" ), JOptionPane.ERROR_MESSAGE ) ;
			// Nothing is written when the chosen server fails the check; the flags stay set, so
			// the user can pick again and press OK.
			return ;
		}
		
		// First of three steps, run in this order: host server DN on the edited object, then
		// scanner path on every policy, then scan directory on every policy and on the object. A
		// failure returns at once, so later steps are not attempted while earlier ones stay
		// written.
		if( modifiedVirtualDN )
		{
			
			try
			{
				ObjectAttribute newVsDN = invSrvDNAttrib ;
				// Creates the attribute with the DN syntax when readData found none; otherwise
				// only the first existing value is replaced.
				if( newVsDN == null )
				{
					newVsDN = new NDSObjectAttribute( ( NDSAttributeDefinition ) ns
					.getAttributeDefinition( oe, INV_HOST_SRV ) ) ;
					newVsDN
					.addComponent( NDSSyntax.SYN_DIST_NAME
							.createValueComponent( new String(
									selectedVirtualServerDN ) ) ) ;
					nsObj.addAttribute( newVsDN ) ;
					System.out.println( " new attribute created :" + INV_HOST_SRV) ;
				}
				else
				{
					Enumeration en = newVsDN.getValueComponents() ;
					// An existing attribute with no values is left unchanged here.
					if( en.hasMoreElements() )
					{
						ValueComponent existing = ( ValueComponent ) en
								.nextElement() ;
						newVsDN
								.replaceComponent( existing, NDSSyntax.SYN_DIST_NAME
										.createValueComponent( new String(
												selectedVirtualServerDN ) ) ) ;
						System.out.println("modified the old attribute :" + INV_HOST_SRV) ;
					}
				}
				try
				{
					// Commits the edited object; a veto or SPI error shows the virtual DN error
					// and returns with the flag still set.
					ns.update( nsObj ) ;
				}
				catch( SnapinVetoException e )
				{
					// Displays Unable to update the virtual DN in NDS.
					System.out
							.println( "Unable to update virtual server DN in NDS." ) ;
					NMsgBox msgBox = new NMsgBox( this, resource
							.getString( "CLUSTER_MSG_TITLE" ), resource
							.getString( "ERROR_VIRTUAL_DN" ), 3 ) ;
					msgBox.setVisible( true ) ;
					return ;
				}
				
				catch( SPIException e )
				{
					// Displays Unable to update the virtual DN in NDS.
					System.out
							.println( "Unable to update virtual server DN in NDS." ) ;
					NMsgBox msgBox = new NMsgBox( this, resource
							.getString( "CLUSTER_MSG_TITLE" ), resource
							.getString( "ERROR_VIRTUAL_DN" ), 3 ) ;
					msgBox.setVisible( true ) ;
					return ;
				}
			}
			catch( Exception e )
			{
				// Displays Unable to update the virtual DN in NDS.
				System.out
						.println( "Unable to update virtual server DN in NDS." ) ;
				NMsgBox msgBox = new NMsgBox( this, resource
						.getString( "CLUSTER_MSG_TITLE" ), resource
						.getString( "ERROR_VIRTUAL_DN" ), 3 ) ;
				msgBox.setVisible( true ) ;
				return ;
			}
			// Cleared only after a successful update, so a retry skips this step.
			modifiedVirtualDN = false ;
		}
		if( modifiedScanerLocation )
		{
			// Both candidate paths join the chosen directory and the program name with a
			// backslash, for example "\\A\B" gives "\\A\B\ntscan32.exe"; findPolicyType picks
			// which one each policy gets.
			String newNtScanPath = selectedScannerLocation + "\\" + "ntscan32.exe" ;
			String newWinScanPath = selectedScannerLocation + "\\" + "winscan.exe" ;
			// ntscan32.exe or winscan.exe, depending upon the policy.
			if( backLinkAttrib != null )
			{
				// Resolved here when readData never ran the lookup, which happens when it found no
				// host server attribute.
				if( wkInvPolicies == null )
				{
					wkInvPolicies = getALLwkInvPolicyObjects( backLinkAttrib ) ;
				}

				// Policies are updated one by one; an error stops the loop, so policies before it
				// keep the new path and later ones keep the old.
				for( int i = 0 ; i < wkInvPolicies.length ; i++ )
				{
					try
					{
						NSObject details = ns
								.getDetails( wkInvPolicies[i] ) ;
						NDSObjectAttribute wkAttrib = ( NDSObjectAttribute ) details
								.getAttribute( WKINVSCANNERPATH ) ;
						String scannerExePath = null ;

						// True selects winscan.exe and false ntscan32.exe; when the package gives
						// no usable type, findPolicyType throws and the outer catch reports a
						// scanner location error.
						if( findPolicyType( details ) )
						{
							scannerExePath = newWinScanPath ;
						}
						else
						{
							scannerExePath = newNtScanPath ;
						}

						// A policy without the attribute gets a new one with SYN_CI_STRING syntax;
						// otherwise its first value is replaced.
						if( wkAttrib == null )
						{
							NDSObjectAttribute newSDir = new NDSObjectAttribute( ( NDSAttributeDefinition ) ns
							.getAttributeDefinition( wkInvPolicies[i],
									WKINVSCANNERPATH ) ) ;
							newSDir
							.addComponent( NDSSyntax.SYN_CI_STRING
									.createValueComponent( new String(
											scannerExePath ) ) ) ;
							details .addAttribute( newSDir ) ;
							System.out.println( " new attribute created :" + WKINVSCANNERPATH) ;
						}
						else
						{
							Enumeration en = wkAttrib.getValueComponents() ;
							if( en.hasMoreElements() )
							{
								ValueComponent existing = ( ValueComponent ) en
										.nextElement() ;
								wkAttrib
										.replaceComponent( existing, NDSSyntax.SYN_CI_STRING
												.createValueComponent( new String(
														scannerExePath ) ) ) ;
								System.out.println("modified the old attribute :" + WKINVSCANNERPATH) ;
							}
						}
						try
						{
							// Each policy is committed on its own, before the next one is read.
							ns.update( details ) ;
						}
						catch( SnapinVetoException e )
						{
							// Displays Unable to update scannerlocation in NDS.
							System.out
									.println( "Unable to update scanner location in NDS." ) ;
							NMsgBox msgBox = new NMsgBox( this, resource
									.getString( "CLUSTER_MSG_TITLE" ),
									resource.getString( "ERROR_SCANNER_LOCATION" ),
									3 ) ;
							msgBox.setVisible( true ) ;
							return ;
						}
						
						catch( SPIException e )
						{
							// Displays Unable to update scannerlocation in NDS.
							System.out
									.println( "Unable to update scanner location in NDS." ) ;
							NMsgBox msgBox = new NMsgBox( this, resource
									.getString( "CLUSTER_MSG_TITLE" ),
									resource.getString( "ERROR_SCANNER_LOCATION" ),
									3 ) ;
							msgBox.setVisible( true ) ;
							return ;
						}
					}
					catch( Exception e )
					{
						// Displays Unable to update scannerlocation in NDS.
						System.out
								.println( "Unable to update scanner location in NDS." ) ;
						NMsgBox msgBox = new NMsgBox( this, resource
								.getString( "CLUSTER_MSG_TITLE" ), resource
								.getString( "ERROR_SCANNER_LOCATION" ),
								3 ) ;
						msgBox.setVisible( true ) ;
						return ;
					}
				}
			}
			// Also cleared when there is no back-link attribute, in which case no policy was
			// touched.
			modifiedScanerLocation = false ;
		}
		// The scan directory goes first to SCANDIRPATHCPY on every policy, then to SCANDIRPATH on
		// the edited object.
		if( modifiedScanDir )
		{
			if( backLinkAttrib != null )
			{
				if( wkInvPolicies == null )
				{
					wkInvPolicies = getALLwkInvPolicyObjects( backLinkAttrib ) ;
				}

				// Same per-policy create-or-replace and update as the scanner step, but the
				// selected directory string is stored unchanged.
				for( int i = 0 ; i < wkInvPolicies.length ; i++ )
				{
					try
					{
						NSObject details = ns
								.getDetails( wkInvPolicies[i] ) ;
						NDSObjectAttribute wkAttrib = ( NDSObjectAttribute ) details
								.getAttribute( SCANDIRPATHCPY ) ;
						if( wkAttrib == null )
						{
							NDSObjectAttribute newSDir = new NDSObjectAttribute( ( NDSAttributeDefinition ) ns
							.getAttributeDefinition( wkInvPolicies[i],
									SCANDIRPATHCPY ) ) ;
							newSDir
							.addComponent( NDSSyntax.SYN_CI_STRING
									.createValueComponent( new String(
											selectedScanDirPath ) ) ) ;
							details .addAttribute( newSDir ) ;
							System.out.println(" new attribute created :" + SCANDIRPATHCPY) ;
						}
						else
						{
							Enumeration en = wkAttrib.getValueComponents() ;
							if( en.hasMoreElements() )
							{
								ValueComponent existing = ( ValueComponent ) en
										.nextElement() ;
								wkAttrib
										.replaceComponent( existing, NDSSyntax.SYN_CI_STRING
												.createValueComponent( new String(
														selectedScanDirPath ) ) ) ;
								System.out.println("modified the old attribute :" + SCANDIRPATHCPY) ;
							}
						}
						try
						{
							ns.update( details ) ;
						}
						catch( SnapinVetoException e )
						{
							// Displays Unable to update scan dir in NDS.
							System.out
									.println( "Unable to update scan directory path in NDS." ) ;
							NMsgBox msgBox = new NMsgBox( this, resource
									.getString( "CLUSTER_MSG_TITLE" ),
									resource.getString( "ERROR_SCANNER_PATH" ),
									3 ) ;
							msgBox.setVisible( true ) ;
							return ;
						}
						
						catch( SPIException e )
						{
							// Displays Unable to update scan dir in NDS.
							System.out
									.println( "Unable to update scan directory path in NDS." ) ;
							NMsgBox msgBox = new NMsgBox( this, resource
									.getString( "CLUSTER_MSG_TITLE" ),
									resource.getString( "ERROR_SCANNER_PATH" ),
									3 ) ;
							msgBox.setVisible( true ) ;
							return ;
						}
					}
					catch( Exception e )
					{
						// Displays Unable to update scan dir in NDS.
						System.out
								.println( "Unable to update scan directory path in NDS." ) ;
						NMsgBox msgBox = new NMsgBox( this, resource
								.getString( "CLUSTER_MSG_TITLE" ), resource
								.getString( "ERROR_SCANNER_PATH" ), 3 ) ;
						msgBox.setVisible( true ) ;
						return ;
					}
				}
			}

			try
			{
				// The edited object's own copy is written only after every policy succeeded.
				ObjectAttribute newScanDir = invScanDirPathAttrib ;
				if( newScanDir == null )
				{
					newScanDir = new NDSObjectAttribute( ( NDSAttributeDefinition ) ns
							.getAttributeDefinition( oe, SCANDIRPATH ) ) ;
					newScanDir
							.addComponent( NDSSyntax.SYN_CI_STRING
									.createValueComponent( new String(
											selectedScanDirPath ) ) ) ;
					nsObj.addAttribute( newScanDir ) ;
					System.out.println( " new attribute created :" + SCANDIRPATH) ;
				}
				else
				{
					Enumeration en = newScanDir.getValueComponents() ;
					if( en.hasMoreElements() )
					{
						ValueComponent existing = ( ValueComponent ) en
								.nextElement() ;
						newScanDir
								.replaceComponent( existing, NDSSyntax.SYN_CI_STRING
										.createValueComponent( new String(
												selectedScanDirPath ) ) ) ;
						System.out.println("modified the old attribute :" + SCANDIRPATH) ;
					}
				}

				try
				{
					ns.update( nsObj ) ;
				}
				catch( SnapinVetoException e )
				{
					// Displays Unable to update scan dir in NDS.
					System.out
							.println( "Unable to update scan directory path in NDS." ) ;
					NMsgBox msgBox = new NMsgBox( this, resource
							.getString( "CLUSTER_MSG_TITLE" ), resource
							.getString( "ERROR_SCANNER_PATH" ), 3 ) ;
					msgBox.setVisible( true ) ;
					return ;
				}
				
				catch( SPIException e )
				{
					// Displays Unable to update scan dir in NDS.
					System.out
							.println( "Unable to update scan directory path in NDS." ) ;
					NMsgBox msgBox = new NMsgBox( this, resource
							.getString( "CLUSTER_MSG_TITLE" ), resource
							.getString( "ERROR_SCANNER_PATH" ), 3 ) ;
					msgBox.setVisible( true ) ;
					return ;
				}
			}
			catch( Exception e )
			{
				// Displays Unable to update scan dir in NDS.
				System.out
						.println( "Unable to update scan directory path in NDS." ) ;
				NMsgBox msgBox = new NMsgBox( this, resource
						.getString( "CLUSTER_MSG_TITLE" ), resource
						.getString( "ERROR_SCANNER_PATH" ), 3 ) ;
				msgBox.setVisible( true ) ;
				return ;
			}
			modifiedScanDir = false ;
		}
		// Reached only when every flagged step succeeded or nothing was flagged; any failure above
		// returned early and kept the frame open.
		dispose() ;
	}

	/**
	 * This method returns an array of workstation inventory objects(policy
	 * objects).
	 */
	private ObjectEntry[] getALLwkInvPolicyObjects(
			NDSObjectAttribute backLinkAttrib )
	{
		Enumeration en = null ;
		String wkInvPolicyDN = null ;
		Vector vector = new Vector() ;
		ObjectEntry oeDn = null ;
		// Back-link values are unrooted, so each one gets the tree root name and separator in
		// front before lookup.
		Object root = oe.getRoot() ;
		String rootName = ( ( ObjectEntry ) root ).getName() ;
		ObjectAttribute objAttr = backLinkAttrib ;

		// An SPIException on one value is logged and that value is skipped; the other values are
		// still resolved.
		for( en = objAttr.getValueComponents() ; en.hasMoreElements() ; )
		{
			try
			{
				ValueComponent obj = ( ValueComponent ) en.nextElement() ;
				StringValue strVal = ( StringValue ) obj ;
				wkInvPolicyDN = strVal.getValue() ;
				System.out.println( "Inventory Service Cluster "
						+ " Snapin: WKINVDN:" + wkInvPolicyDN ) ;
				StringBuffer buffer = new StringBuffer() ;
				buffer.append( rootName ) ;
				buffer.append( separator ) ;
				buffer.append( wkInvPolicyDN ) ;
				oeDn = ns.getObjectEntry( buffer
						.toString() ) ;
				// Entries that don't resolve or belong to another class are dropped without a
				// message.
				if( oeDn != null
						&& oeDn.getObjectType().getName()
								.equals( WKINVPOLICYCLASS ) ) {
					vector.addElement( oeDn ) ;
				}
			}
			catch( SPIException e )
			{
				System.out.println( "Inevntory Policy DN object is not found" ) ;
			}
		}
		// Copies the kept entries in value order; with no matches the array is empty and the
		// callers' loops do nothing.
		ObjectEntry[] wkInvPolcOE = new ObjectEntry[vector.size()] ;
		for( int i = 0 ; i < vector.size() ; i++ )
		{
			wkInvPolcOE[i] = ( ObjectEntry ) vector.elementAt( i ) ;
		}
		return wkInvPolcOE ;
	}


	/**
	 * This method builds the Dialog.
	 */
	private void buildUI()
	{
		// All six buttons share this one handler, which tells them apart by action command.
		ButtonHandler buttonHandler = new ButtonHandler() ;

		JLabel scanDirLabel = new JLabel( resource.getString( "ScanDirectoryPath" ) ) ;
		JLabel scannerLocationLabel = new JLabel( resource.getString( "LocationOfInventoryScanner" ) ) ;
		JLabel virtualServerLabel = new JLabel( resource.getString( "VirtualServerDN" ) ) ;
		scanDirLabel.setToolTipText( resource.getString( "TOOLTIP_SCANDIR" ) ) ;
		scannerLocationLabel.setToolTipText( resource.getString( "TOOLTIP_SCANNERLOCATION" ) ) ;
		virtualServerLabel.setToolTipText( resource.getString( "TOOLTIP_VIRTUALSERVER" ) ) ;
		// The fields are read-only, so values change only through the Browse handlers, which also
		// set the modified flags.
		scanDirPath = new JTextField() ;
		scannerLocation = new JTextField() ;
		virtualServerDN = new JTextField() ;
		
		scanDirPath.setEditable( false ) ;
		scannerLocation.setEditable( false ) ;
		virtualServerDN.setEditable( false ) ;
		scanDirButton = new JButton( resource.getString( "BrowseButton" ) ) ;
		scannerLocationButton = new JButton( resource
				.getString( "BrowseButton" ) ) ;
		virtualServerButton = new JButton(
				resource.getString( "BrowseButton" ) ) ;
		scanDirButton.setActionCommand( ACTION_COMMAND_BR_SCANDIR ) ;
		scannerLocationButton.setActionCommand( ACTION_COMMAND_BR_SCANNERLOC ) ;
		virtualServerButton.setActionCommand( ACTION_COMMAND_BR_VIRTUALDN ) ;
		scanDirButton.addActionListener( buttonHandler ) ;
		scannerLocationButton.addActionListener( buttonHandler ) ;
		virtualServerButton.addActionListener( buttonHandler ) ;
		
		// A three-row grid: labels in column 0, fields in column 1 and Browse buttons in column 2,
		// with rows for host server, scanner location and scan directory. One constraints object
		// is reused, so each later cell keeps every setting that isn't reassigned.
		GridBagLayout gbl = new GridBagLayout() ;
		JPanel gridPanel = new JPanel( gbl ) ;
		GridBagConstraints gbc = new GridBagConstraints() ;
		
		// Row 1
		gbc.gridx = 0 ;
		gbc.gridy = 0 ;
		gbc.anchor = GridBagConstraints.WEST ;
		gbc.weightx = 1.0d ;
		gbc.weighty = 1.0d ;
		gbc.gridwidth = 1 ;
		gbc.fill = GridBagConstraints.HORIZONTAL ;
		gbc.gridheight = 1 ;
		gbc.insets = new Insets( 5, 5, 5, 5 ) ;
		gbl.setConstraints( virtualServerLabel, gbc ) ;
		gridPanel.add( virtualServerLabel ) ;

		gbc.gridx = 0 ;
		gbc.gridy = 1 ;
		gbl.setConstraints( scannerLocationLabel, gbc ) ;
		gridPanel.add( scannerLocationLabel ) ;

		gbc.gridx = 0 ;
		gbc.gridy = 2 ;
		gbl.setConstraints( scanDirLabel, gbc ) ;
		gridPanel.add( scanDirLabel ) ;

		gbc.gridx = 1 ;
		gbc.gridy = 0 ;
		// Fields get weight 10 against 1 for labels and buttons, so most extra width goes to the
		// fields.
		gbc.weightx = 10.0d ;
		gbl.setConstraints( virtualServerDN, gbc ) ;
		gridPanel.add( virtualServerDN ) ;

		gbc.gridx = 1 ;
		gbc.gridy = 1 ;
		gbl.setConstraints( scannerLocation, gbc ) ;
		gridPanel.add( scannerLocation ) ;

		gbc.gridx = 1 ;
		gbc.gridy = 2 ;
		gbl.setConstraints( scanDirPath, gbc ) ;
		gridPanel.add( scanDirPath ) ;

		gbc.gridx = 2 ;
		gbc.gridy = 0 ;
		gbc.weightx = 1.0d ;
		// Buttons keep their preferred size instead of stretching across the cell.
		gbc.fill = GridBagConstraints.NONE ;
		gbl.setConstraints( virtualServerButton, gbc ) ;
		gridPanel.add( virtualServerButton ) ;

		gbc.gridx = 2 ;
		gbc.gridy = 1 ;
		gbl.setConstraints( scannerLocationButton, gbc ) ;
		gridPanel.add( scannerLocationButton ) ;

		gbc.gridx = 2 ;
		gbc.gridy = 2 ;
		gbl.setConstraints( scanDirButton, gbc ) ;
		gridPanel.add( scanDirButton ) ;

		// OK, Cancel and Help sit right-aligned under the grid.
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) ) ;
		okButton = new JButton() ;
		Loc.setText( okButton, resource.getString( "OKButton" ) ) ;
		cancelButton = new JButton() ;
		Loc.setText( cancelButton, resource.getString( "CancelButton" ) ) ;
		helpButton = new JButton() ;
		Loc.setText( helpButton, resource.getString( "HelpButton" ) ) ;

		okButton.setActionCommand( ACTION_COMMAND_OK ) ;
		cancelButton.setActionCommand( ACTION_COMMAND_CANCEL ) ;
		helpButton.setActionCommand( ACTION_COMMAND_HELP ) ;

		okButton.addActionListener( buttonHandler ) ;
		cancelButton.addActionListener( buttonHandler ) ;
		helpButton.addActionListener( buttonHandler ) ;

		buttonPanel.add( okButton ) ;
		buttonPanel.add( cancelButton ) ;
		buttonPanel.add( helpButton ) ;

		JPanel p = new JPanel( new BorderLayout() ) ;
		p.add( gridPanel, BorderLayout.CENTER ) ;
		p.add( buttonPanel, BorderLayout.SOUTH ) ;
		setContentPane( p ) ;

		// The listener only logs; what closing actually does is left to the frame's default close
		// operation.
		addWindowListener( new WindowAdapter() {

			public void windowClosing( WindowEvent we )
			{
				System.out.println( "Window closed...." ) ;
			}
		} ) ;
	}

	/**
	 * This method gets invoked when the 'Virtual Server DN' Browse button gets
	 * clicked.
	 */
	private void onButtonVirtualDNBrowse()
	{
		// Lets the user pick one server, starting from the edited object's container, and stores
		// its unrooted name; a cancelled or empty selection changes nothing.
		String[] classesToInclude = {CLASS_NCPSERVER } ;
		NSObject nsobj_local = nsObj ;
		ObjectEntry oe = nsobj_local.getObjectEntry() ;

		// The selector starts in a container, so a leaf object is replaced by its parent.
		if( !oe.getObjectType().isContainer() ) {
			oe = oe.getParent() ;
		}
		ObjectEntrySelector entrySelector = new ObjectEntrySelector( this, oe,
				"", classesToInclude ) ;
		entrySelector
				.setSelectionMode( ObjectEntrySelector.SINGLE_SELECTION ) ;
		entrySelector.setFederationMode( 1 ) ;
		entrySelector.show() ;
		ObjectEntry selectedObjectEntries[] = entrySelector
				.getSelectedObjectEntries() ;
		if( ( selectedObjectEntries != null )
				&& ( selectedObjectEntries.length > 0 ) )
		{
			ObjectEntry selectedObjectEntry = selectedObjectEntries[0] ;
			String unrooted_DS_name = ns
					.getUnrootedName( selectedObjectEntry ) ;
			virtualServerDN.setText( unrooted_DS_name ) ;
			// The text field and the selected value are set together; isClusterServer later reads
			// the field, while saveData writes the selected value.
			selectedVirtualServerDN = unrooted_DS_name ;
			modifiedVirtualDN = true ;
		}
	}

	/**
	 * This method gets invoked when the 'Scanner location' Browse button gets
	 * clicked.
	 */
	private void onButtonScannerLocationBrowse()
	{
		// Volumes appear in the list, but only a Directory is accepted; picking a Volume shows an
		// error and leaves the field and flag unchanged.
		String[] classesToInclude = { CLASS_DIRECTORY, CLASS_VOLUME } ;
		NSObject nsobj_local = nsObj ;
		ObjectEntry oe = nsobj_local.getObjectEntry() ;
		if( !oe.getObjectType().isContainer() ) {
			oe = oe.getParent() ;
		}
		ObjectEntrySelector entrySelector = new ObjectEntrySelector( this, oe,
				"", classesToInclude ) ;
		entrySelector
				.setSelectionMode( ObjectEntrySelector.SINGLE_SELECTION ) ;
		entrySelector.setFederationMode( 1 ) ;
		entrySelector.show() ;
		ObjectEntry[] selectedObjectEntries = entrySelector
				.getSelectedObjectEntries() ;
		if( ( selectedObjectEntries != null )
				&& ( selectedObjectEntries.length > 0 ) )
		{
			ObjectEntry selectedObjectEntry = selectedObjectEntries[0] ;
			String dirclass = selectedObjectEntry.getObjectType().getName() ;
			if( dirclass.equals( CLASS_VOLUME ) ) {
				JOptionPane.showMessageDialog( this, resource
						.getString( "SELECT_DIR_NOT_VOLUME" ), resource
						.getString( "CLUSTER_MSG_TITLE" ),
						JOptionPane.ERROR_MESSAGE ) ;
			}
			else // Directory class object
			{
				// The directory's full name becomes a backslash UNC-style path through
				// changeSlashFormat; saveData later adds the scanner program name to it.
				String directoryDN = selectedObjectEntry.getFullName() ;

				String ScannerPathServerStr = changeSlashFormat( directoryDN ) ;
				scannerLocation.setText( ScannerPathServerStr ) ;
				selectedScannerLocation = ScannerPathServerStr ;
				modifiedScanerLocation = true ;
			}
		}
	}

	/**
	 * This method gets invoked when the 'Scan directory DN' Browse button gets
	 * clicked.
	 */

	private void onButtonScanDirBrowse()
	{
		// Same pick-and-convert flow as the scanner location, but it feeds the scan directory
		// field and its flag.
		String[] classesToInclude = { CLASS_DIRECTORY, CLASS_VOLUME } ;
		NSObject nsobj_local = nsObj ;
		ObjectEntry oe = nsobj_local.getObjectEntry() ;
		if( !oe.getObjectType().isContainer() ) {
			oe = oe.getParent() ;
		}
		ObjectEntrySelector entrySelector = new ObjectEntrySelector( this, oe,
				"", classesToInclude ) ;
		entrySelector
				.setSelectionMode( ObjectEntrySelector.SINGLE_SELECTION ) ;
		entrySelector.setFederationMode( 1 ) ;
		entrySelector.show() ;
		ObjectEntry selectedObjectEntries[] = entrySelector
				.getSelectedObjectEntries() ;
		if( ( selectedObjectEntries != null )
				&& ( selectedObjectEntries.length > 0 ) )
		{
			ObjectEntry selectedObjectEntry = selectedObjectEntries[0] ;
			String dirclass = selectedObjectEntry.getObjectType().getName() ;
			if( dirclass.equals( CLASS_VOLUME ) ) {
				JOptionPane.showMessageDialog( this, resource
						.getString( "SELECT_DIR_NOT_VOLUME" ), resource
						.getString( "CLUSTER_MSG_TITLE" ),
						JOptionPane.ERROR_MESSAGE ) ;
			}
			else // Directory class object
			{
				String directoryDN = selectedObjectEntry.getFullName() ;

				// Stored exactly as converted; saveData writes this string unchanged to the
				// policies and to the edited object.
				String scanDirServerStr = changeSlashFormat( directoryDN ) ;

				scanDirPath.setText( scanDirServerStr ) ;
				selectedScanDirPath = scanDirServerStr ;
				modifiedScanDir = true ;
			}
		}
	}

	/**
	 * Prefixes the given name with "//" and turns every '/' into '\'.
	 */
	public String changeSlashFormat( String sInput )
	{
		// The prefix is added before converting, so the two leading slashes become backslashes
		// too: "A/B" turns into "//A/B" and then "\\A\B".
		StringBuffer sb = new StringBuffer().append( "//" ).append(
				sInput ) ;
		int len = sb.length() ;
		for( int i = 0 ; i < len ; i++ )
		{
			if( sb.charAt( i ) == '/' ) {
				sb.setCharAt( i, '\\' ) ;
			}
		}
		return ( sb.toString() ) ;
	}

	/**
	 * Reads the policy type stored in the associated package: returns true
	 * when flag 0x20000000 is set, false when flag 0x10000000 is set, and
	 * throws when the type cannot be determined.
	 */
	private boolean findPolicyType(NSObject nsDetails) throws Exception {
		String wkPSDN = null;
		String WKINVDNFromPackage = null;
		PathFacade wkPds = null;
		ObjectEntry wkPoEntry = null;
		try {

			// Follows the policy to its package: the first association value names the package,
			// and the package's policy list gives the type word for this policy.
			ObjectEntry objEntry = nsDetails.getObjectEntry();
			String rootNameStr = objEntry.getRoot().getName();
			NDSObjectAttribute zenPlocysAsociation = (NDSObjectAttribute) nsDetails
					.getAttribute(ZENPOLASSOCIATION);
			// The policy's unrooted name is what the package entries are matched against.
			String rootLessDN = ns.getUnrootedName(objEntry);

			if (zenPlocysAsociation != null) {
				Enumeration zenAsociations = null;
				NDSObjectAttribute zenPolicys = null;

				zenAsociations = zenPlocysAsociation.getValueComponents();
				// Only the first association is looked up.
				if (zenAsociations.hasMoreElements()) {
					ValueList volumeValue = ((ValueList) zenAsociations
							.nextElement());
					// The association value is read through a PathFacade whose volume part holds
					// the package DN, which then gets the tree root prefix like the other lookups.
					PathFacade path = (PathFacade) volumeValue.createFacade();
					String struri = path.getVolume();
					StringBuffer buffer1 = new StringBuffer(rootNameStr);
					buffer1.append(separator);
					buffer1.append(struri);
					String dn = buffer1.toString();

					wkPoEntry = ns.getObjectEntry(dn);
					if (wkPoEntry != null) {
						wkPSDN = dn;
					}
				}
				System.out.println("workstation Package DN = " + wkPSDN);
				System.out.println("workstation Inventory DN = "
						+ rootLessDN);
				// A missing association attribute, package entry or package policy attribute each
				// ends in a plain Exception, which saveData reports as a scanner location error.
				if ((wkPoEntry != null) && (wkPSDN != null)) {

					NSObject wkPoDetail = ns
							.getDetails(wkPoEntry);
					zenPolicys = (NDSObjectAttribute) wkPoDetail
							.getAttribute(ZENPOLPOLICY);

					if (zenPolicys != null) {

						long inventoryPolicyType = 0;
						Enumeration en = null;
						en = zenPolicys.getValueComponents();
						ValueComponent obj1 = null;
						// Stops at the first entry whose volume equals this policy's unrooted
						// name, ignoring case; with no match the loop ends on the last entry,
						// whose type is then used.
						while (en.hasMoreElements()) {
							obj1 = ((ValueComponent) en.nextElement());
							wkPds = (PathFacade) ((ValueList) obj1)
									.createFacade();
							inventoryPolicyType = wkPds.getType();
							WKINVDNFromPackage = ((PathFacade) ((ValueList) obj1)
									.createFacade()).getVolume();
							if (WKINVDNFromPackage.equalsIgnoreCase(rootLessDN))
								break;
						}
						System.out.println("workstation Inventory DN read in Package = "
								+ WKINVDNFromPackage);
						System.out.println("workstation Inventory type read in Package = "
								+ inventoryPolicyType);

						// Bit 0x20000000 is checked first, so a word with both bits set, such as
						// 0x30000000, returns true; 0x10000001 returns false; a word with neither
						// bit, or an empty list, falls through to the final throw.
						if (WKINVDNFromPackage != null) {
							if ((inventoryPolicyType & 0x20000000L) == 0x20000000L)

								return true;

							else if ((inventoryPolicyType & 0x10000000L) == 0x10000000L)
								return false;
						}
					} else
						throw new Exception();
				} else
					throw new Exception();

			} else
				throw new Exception();

		} catch (SPIException e) {
			// SPI errors are printed and rethrown as a plain Exception, so callers see one failure
			// type.
			e.printStackTrace();
			throw new Exception();
		}
		throw new Exception();

	}

	/**
	 * This method checks whether virtualserver is a cluster server or NOT.
	 */
	private boolean isClusterServer()
	{
		// Checks the host server field rather than the selected value, so an unchanged value
		// loaded by readData is checked too.
		String virtualDN = virtualServerDN.getText() ;
		Object root = oe.getRoot() ;
		String rootStr = ( ( ObjectEntry ) root ).getName() ;
		ObjectEntry wkSrvOe = null ;
		NSObject wkSrvDetail = null ;
		boolean isClusterServer = false ;

		StringBuffer buffer = new StringBuffer() ;
		buffer.append( rootStr ) ;
		buffer.append( separator ) ;
		buffer.append( virtualDN ) ;
		// Builds the rooted name as elsewhere: root name, separator, then the unrooted DN.
		String wkSrvDN = buffer.toString() ;
		try
		{

			wkSrvOe = ns.getObjectEntry( wkSrvDN ) ;
			wkSrvDetail = ns.getDetails( wkSrvOe ) ;
			String wkSrvVersion = null ;
			NDSObjectAttribute wkSrvVA = ( NDSObjectAttribute ) wkSrvDetail
					.getAttribute( NCPSRVVERSION ) ;

			// A server with no Version attribute counts as a cluster server.
			if( wkSrvVA !=null ){
			
	
			Enumeration en = wkSrvVA.getValueComponents() ;
			if( en.hasMoreElements() )
			{
				StringValue wkSrvVer = ( StringValue ) en.nextElement() ;
				wkSrvVersion = wkSrvVer.getValue() ;
				System.out.println( "[Version] " + wkSrvVersion ) ;
			}
			// A missing or blank first value, or one equal to CLUSTER_STRING after trimming,
			// counts as cluster; any other version string leaves the result false.
			if( ( wkSrvVersion == null ) || ( wkSrvVersion.trim().length() == 0 )
					|| ( wkSrvVersion.trim().equals( CLUSTER_STRING ) ) )
			{
				System.out.println( "This is a cluster server " ) ;
				isClusterServer = true ;
			}
			}

			else
				isClusterServer = true ;
		}
		catch( SPIException e )
		{
			// Displays Unable to validate the virtual DN.
			System.out
					.println( "Unable to update virtual server DN in NDS." ) ;
			// A lookup failure shows a validation error and returns false, so saveData then shows
			// its not-cluster message and writes nothing.
			NMsgBox msgBox = new NMsgBox( this, resource
					.getString( "CLUSTER_MSG_TITLE" ), resource
					.getString( "ERROR_UNABLE_TO_VALIDATE" ), 3 ) ;

			msgBox.setVisible( true ) ;
		}
		return isClusterServer ;
	}

	// *************** inner classes handling events *************************

	/**
	 * This class handles events for buttons in the Dialog.
	 */
	class ButtonHandler implements ActionListener
	{

		public void actionPerformed( ActionEvent ae )
		{
			// Dispatches on the action command string set in buildUI.
			String time = ae.getActionCommand() ;
			if( time.equals( ACTION_COMMAND_OK ) ) {
				// OK only saves; saveData closes the frame itself, and only on success.
				saveData() ;
			}
			else if( time.equals( ACTION_COMMAND_CANCEL ) )
			{
				// Cancel sends a closing event instead of disposing, so the window listener and
				// the frame's close operation handle it and no edits are written.
				dispatchEvent(
						new WindowEvent( InventoryClusterConfiguration.this,
								WindowEvent.WINDOW_CLOSING ) ) ;
			}
			else if ( time.equals( ACTION_COMMAND_HELP ) )
			{
				// Handling help button.
				shell.launchHelp( "novellzeninven", "configureforcluster",
						shell.getShellFrame() ) ;
			}
			else if( time.equals( ACTION_COMMAND_BR_SCANDIR ) )
			{
				onButtonScanDirBrowse() ;
			}
			else if( time.equals( ACTION_COMMAND_BR_SCANNERLOC ) )
			{
				onButtonScannerLocationBrowse() ;
			}
			else if( time.equals( ACTION_COMMAND_BR_VIRTUALDN ) )
			{
				onButtonVirtualDNBrowse() ;
			}
			else {
				System.out.println( "Unrecognized action command" ) ;
			}
		}
	}
}
