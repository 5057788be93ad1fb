/*
 * Dialog for adding a workstation record to the desktop console's tree of workstations, or editing
 * one already in it. It holds the console's own root node and tree model, so changes land directly
 * in the console's tree. Before showing it, the caller picks a mode: setAddFlag for a new entry,
 * or setModifyFlag together with setIndex and setNodeRef to load and target an existing child of
 * the root. On OK, actionPerformed copies the seven text fields into string fields. It then either
 * appends a new UserDNInfo node, if no child already has that DN, or rewrites the loaded record,
 * and finally closes the dialog.
 */
package com.novell.zenworks.desktop.miniconsole;

import com.novell.zenworks.desktop.utils.GridUtil;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class WorkStnDetailsPanel extends JDialog implements ActionListener, TextListener
{
	JLabel nodeAddressLabel;
	JTextField nodeAddressField;

	JLabel ipxNWAddressLabel;
	JTextField ipxNWAddressField;

	JLabel ipNameLabel;
	JTextField ipNameField;

	JLabel ipAddressLabel;
	JTextField ipAddressField;

	JLabel dnLabel;
	JTextField dnField;

	JLabel treeLabel;
	JTextField treeField;
	
	JLabel aliasLabel;
	JTextField aliasField;

	JButton okButton;
	JButton cancelButton;
	JButton helpButton;

	JPanel workStationDetailsPanel;
	
	String wsDN;
	String treeName;
	String nodeAddress;
	String ipxNetworkAddress;
	String ipName;
	String ipAddress;
	String aliasName;
	DeskTopConsole dtc;
	/**
	 * Record being edited in modify mode, loaded by setIndex; the duplicate scan in add mode and
	 * print also reassign it to each child they visit, leaving it on the last one.
	 */
	UserDNInfo userInfo;
	boolean isWorkStnExists;
	/**
	 * Mode switches set by setModifyFlag and setAddFlag and cleared once OK has handled them; add
	 * is tested first, so if both are set only the add path runs and modifyFlag stays set.
	 */
	boolean modifyFlag;
	boolean addFlag;
	/**
	 * Position among the root's direct children, as passed to setIndex.
	 */
	int vectorIndex;
	/**
	 * Node whose user object is replaced in modify mode, so it must be set through setNodeRef
	 * before OK is pressed in that mode.
	 */
	DefaultMutableTreeNode selectedNode;
	DefaultMutableTreeNode rootNode; 
	DefaultTreeModel treeModel;

	/**
	 * Labels come from this bundle in the en_US locale regardless of the JVM default; each lookup
	 * is cast to String, so every key used below must map to a string, and a missing key throws
	 * MissingResourceException while the dialog is being built.
	 */
	private ResourceBundle resource = ResourceBundle.getBundle( "com.novell.zenworks.desktop.miniconsole.StandaloneInfoBundle",
													 new Locale("en", "US") );	  
	/*
	A Constructor to call the main Constructor with Default Parameters
	Modal is set as true
	*/
	public WorkStnDetailsPanel()
	{
		// The main constructor reads the owner's tree, so a fresh console with an empty tree is
		// the owner here.
		this( new DeskTopConsole(), "", true );
	}
	
	/*
	Main Constructor 
	*/
	public WorkStnDetailsPanel( JFrame frame, String title, boolean modal)
	{
		// A modal dialog blocks the caller of show or setVisible(true) until it is hidden.
		super(frame, modal);
		this.setTitle(title);

		this.setSize(500, 300);

		// The owner must be a DeskTopConsole, or this cast throws ClassCastException; the dialog
		// then keeps references to the console's root and model, so inserts and edits appear in
		// the console's tree.
		dtc = (DeskTopConsole ) frame;
		rootNode = dtc.root; 
		treeModel = dtc.treeModel; 
	
        // Initialize UI
		GridBagConstraints gbc;

		Container contentPane = this.getContentPane();
		if( contentPane != null ) // Fail safe.
		{
			gbc = new GridBagConstraints();
			contentPane.setLayout( new GridBagLayout());

			
			Container workStationDetailsContainer = new JPanel( );
			workStationDetailsContainer.setLayout( new BorderLayout( ));

			workStationDetailsPanel = new JPanel( );
			workStationDetailsPanel.setBorder (new TitledBorder(LineBorder.createBlackLineBorder(),(String)resource.getObject("Key_String_WorkstationDetails"))); 
			workStationDetailsPanel.setLayout( new GridBagLayout());
					    
						    		    	
			nodeAddressLabel = new JLabel( (String)resource.getObject("Key_String_NodeAddress"));
			// Each field reports a fixed preferred size of 100 by 21 pixels whatever its content,
			// and each button below reports 75 by 23, which sets the dialog's natural sizes.
			nodeAddressField = new JTextField( )
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 100, 21);
				}
			};
			
			ipxNWAddressLabel = new JLabel((String)resource.getObject("Key_String_IPXNetworkAddress"));
			ipxNWAddressField = new JTextField( )
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 100, 21);
				}
			};
			
			ipNameLabel = new JLabel( (String)resource.getObject("Key_String_IPName"));
			ipNameField = new JTextField( )
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 100, 21);
				}
			};
			
			ipAddressLabel = new JLabel( (String)resource.getObject("Key_String_IPAddress" ) );
			ipAddressField = new JTextField( )
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 100, 21);
				}
			};


			dnLabel = new JLabel( (String)resource.getObject("Key_String_WorkstationDN"));
			dnField = new JTextField( )
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 100, 21);
				}
			};		

			treeLabel = new JLabel( (String)resource.getObject("Key_String_WorkstationTree") );
			treeField = new JTextField( )
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 100, 21);
				}
			};
			
			aliasLabel = new JLabel( (String)resource.getObject("Key_String_AliasName") );
			aliasField = new JTextField( )
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 100, 21);
				}
			};	

			// Add the Labels and TextFields onto Workstation Details Panel.

			GridUtil.addComponent( workStationDetailsPanel, nodeAddressLabel, gbc,
						  0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST );

			GridUtil.addComponent( workStationDetailsPanel, nodeAddressField, gbc,
						  1, 0, 1 , 1, 6.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST );

			GridUtil.addComponent( workStationDetailsPanel, ipxNWAddressLabel, gbc,
						  0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST );

			GridUtil.addComponent( workStationDetailsPanel, ipxNWAddressField, gbc,
						  1, 1, 1 , 1, 6.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST );

			GridUtil.addComponent( workStationDetailsPanel, ipNameLabel, gbc,
						  0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST );

			GridUtil.addComponent( workStationDetailsPanel, ipNameField, gbc,
						  1, 2, 1 , 1, 6.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST );

			GridUtil.addComponent( workStationDetailsPanel, ipAddressLabel, gbc,
						  0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST );

			GridUtil.addComponent( workStationDetailsPanel, ipAddressField, gbc,
						  1, 3, 1 , 1, 6.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST );

			GridUtil.addComponent( workStationDetailsPanel, dnLabel, gbc,
						  0, 4, 1, 1, 1.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST );
			
			
			GridUtil.addComponent( workStationDetailsPanel, dnField, gbc,
						  1, 4, 1 , 1, 6.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST );
			

			GridUtil.addComponent( workStationDetailsPanel, treeLabel, gbc,
						  0, 5, 1, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST );

			GridUtil.addComponent( workStationDetailsPanel, treeField, gbc,
						  1, 5, 1 , 1, 6.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST );

			GridUtil.addComponent( workStationDetailsPanel, aliasLabel, gbc,
						  0, 6, 1, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST );

			GridUtil.addComponent( workStationDetailsPanel, aliasField, gbc,
						  1, 6, 1 , 1, 6.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST );

			
			//Add the Workstation Details panel in the Centre of the container               	
			workStationDetailsContainer.add("Center", workStationDetailsPanel);	
			
			// Create a Flow Layout panel for the three buttons.
			JPanel buttonContainer = new JPanel();
			// Right alignment keeps the buttons against the right edge as the dialog widens.
			buttonContainer.setLayout(new FlowLayout(FlowLayout.RIGHT));
			buttonContainer.setBorder (new TitledBorder(LineBorder.createBlackLineBorder(),"")); 
						
			okButton = new JButton( (String)resource.getObject("Key_String_OK"))
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 75, 23);
				}
			};

			cancelButton = new JButton((String)resource.getObject("Key_String_Cancel") )
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 75, 23);
				}
			};

			helpButton = new JButton((String)resource.getObject("Key_String_Help") )
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 75, 23);
				}
			};


			// Add Buttons to the container.

			buttonContainer.add( okButton );
			buttonContainer.add( cancelButton );
			buttonContainer.add( helpButton );

			workStationDetailsContainer.add("South", buttonContainer);	


			// Add the bottom most panel with right alignment
					
			GridUtil.addComponent( contentPane, workStationDetailsContainer, gbc,
						  0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.EAST );


			// The dialog itself receives all three buttons' events; actionPerformed tells them
			// apart by comparing the event source with each button reference.
			okButton.addActionListener( this );
			cancelButton.addActionListener( this );
			helpButton.addActionListener( this );


		} // end if
	}

	public void actionPerformed( ActionEvent event )
	{
		event.getSource();
		       			
		// OK marks the console as changed through isAnyOperationPerformed before anything else, so
		// the mark is set even when no record ends up stored.
		if(event.getSource() == okButton)
		{

			dtc.isAnyOperationPerformed = true;
			// A fresh record is built here, but only the add path fills and uses it.
			UserDNInfo info = new UserDNInfo();
			System.out.println("AddFlag  "+addFlag+"ModifyFlag "+modifyFlag);
			if(addFlag == true)
			{
					// Text is copied only when non-null, so a field that yields null leaves the
					// previous value of the matching string in place.
					if (nodeAddressField.getText() != null)
		    			nodeAddress = nodeAddressField.getText();
			   
		  			if (ipxNWAddressField.getText() != null)
		    			ipxNetworkAddress = ipxNWAddressField.getText();
			   
		  			if (ipNameField.getText() != null)
		    			ipName = ipNameField.getText();
			    			
		  			if (ipAddressField.getText() != null)
		    			ipAddress = ipAddressField.getText();

					if (dnField.getText() != null)
		    			wsDN = dnField.getText();
			    
					if (treeField.getText()!= null)
		    			treeName = treeField.getText();
						
					if (aliasField.getText()!= null)
						aliasName = aliasField.getText();		
					// Without a DN and tree name nothing is stored, yet the flag is still cleared
					// and the dialog still closes below.
					if((wsDN != null) && (treeName != null))
					{
						System.out.println("DN "+wsDN+" treeName "+treeName+"IPName  "+ipName+" IPAddress  "+ipAddress+" NodeAddress "+nodeAddress+" IPXNWAddress  "+ipxNetworkAddress);
						
						isWorkStnExists = false;
						// Linear scan of the root's direct children, comparing DNs with
						// String.equals, so matching is exact and case-sensitive and deeper
						// descendants are not checked. Example: with children whose DNs are A and
						// B, entering B stops the scan at index 1 and nothing is added.
						for(int i = 0; i < rootNode.getChildCount(); i++)
						{
							DefaultMutableTreeNode node = (DefaultMutableTreeNode)rootNode.getChildAt(i);
							userInfo = (UserDNInfo)node.getUserObject();
										
							/*
							Check if the Workstation is ALREADY present in the tree
							If it is Already preset then the new information will not
							be entered for that Workstation
							*/
							if(wsDN.equals(userInfo.getWorkStnDN())) 
							{
								isWorkStnExists = true;
								System.out.println("WORKSTN IS ALREADY PRESENT");
								break;								
							}

						}
						//Add the New Workstation as it is not in the tree
						if(isWorkStnExists == false)
						{
							System.out.println("WORKSTN IS NOT ALREADY PRESENT");
							print();
							info.setWorkStnDN(wsDN);
							info.setTreeName(treeName);
							info.setIPAddress(ipAddress);
							info.setIPName(ipName);
							info.setIPXNWAddress(ipxNetworkAddress);
							info.setNodeAddress(nodeAddress);
							info.setAliasName(aliasName);
							DefaultMutableTreeNode newChild = new DefaultMutableTreeNode(info);
							// Inserting through the model rather than on rootNode directly makes
							// it fire a node-inserted event, so attached JTree views refresh;
							// index getChildCount appends the node as the last child.
							treeModel.insertNodeInto(newChild,  rootNode, rootNode.getChildCount());
						}
					}
					// Clearing the flag means a later OK on the same dialog object does nothing
					// unless a mode is set again.
					addFlag = false;
					print();
					dtc.printTree(rootNode);
				}
				else if(modifyFlag == true)
				{
					if (nodeAddressField.getText() != null)
		    			nodeAddress = nodeAddressField.getText();
			   
		  			if (ipxNWAddressField.getText() != null)
		    			ipxNetworkAddress = ipxNWAddressField.getText();
			   
		  			if (ipNameField.getText() != null)
		    			ipName = ipNameField.getText();
			    			
		  			if (ipAddressField.getText() != null)
		    			ipAddress = ipAddressField.getText();

					if (dnField.getText() != null)
		    			wsDN = dnField.getText();
			    
					if (treeField.getText()!= null)
		    			treeName = treeField.getText();	

					if (aliasField.getText() != null)
						aliasName = aliasField.getText();

					if((wsDN != null) && (treeName != null))
					{
						System.out.println("DN "+wsDN+" treeName "+treeName+"IPName  "+ipName+" IPAddress  "+ipAddress+" NodeAddress "+nodeAddress+" IPXNWAddress  "+ipxNetworkAddress);

						// Writes into the object loaded by setIndex in place, then sets it back on
						// selectedNode; setIndex and setNodeRef must have run first or these calls
						// hit null. No duplicate-DN check is made on this path, so a DN can be
						// changed to one another child already has.
						userInfo.setIPName(ipName);
						userInfo.setIPAddress(ipAddress);
						userInfo.setNodeAddress(nodeAddress);
						userInfo.setIPXNWAddress( ipxNetworkAddress );
						userInfo.setWorkStnDN(wsDN);
						userInfo.setTreeName(treeName);
						userInfo.setAliasName(aliasName);
						selectedNode.setUserObject(userInfo);
					}
					modifyFlag = false;
					print();
				}
				
		    	// Reached after every OK, including when neither flag was set.
		    	setVisible(false);
				dispose();
			}


		// Cancel leaves the tree untouched and leaves any mode flag set.
		if(event.getSource() == cancelButton)
		{
    		setVisible(false);
			dispose();
		}
	}

	public void setModifyFlag()
	{
		modifyFlag = true;
		System.out.println("Modify");
	}

	/**
	 * Loads the root's child at index into userInfo and copies its seven properties into the text
	 * fields. The index must lie between 0 and childCount - 1, or getChildAt throws
	 * ArrayIndexOutOfBoundsException. Example: index 2 with three children shows the third
	 * workstation.
	 */
	public void setIndex(int index)
	{
		
		vectorIndex = index;
		 userInfo = (UserDNInfo)((DefaultMutableTreeNode)rootNode.getChildAt(vectorIndex)).getUserObject();
			dnField.setText(userInfo.getWorkStnDN());
			treeField.setText(userInfo.getTreeName());
			ipAddressField.setText(userInfo.getIPAddress());
			ipNameField.setText(userInfo.getIPName());
			ipxNWAddressField.setText(userInfo.getIPXNWAddress());
			nodeAddressField.setText(userInfo.getNodeAddress());
			aliasField.setText(userInfo.getAliasName());
			System.out.println("wsDN  "+userInfo.getWorkStnDN()+userInfo.getTreeName()+"index "+vectorIndex); 
	}

	public void setAddFlag()
	{
		addFlag = true;
		System.out.println("Add");
	}
	/**
	 * Target for the modify path; only the reference is kept.
	 */
	public void setNodeRef( DefaultMutableTreeNode selectedNode)
	{
		this.selectedNode = selectedNode;
	} 	


	public void textValueChanged(TextEvent event)
	{
	}

	/**
	 * Writes each root child's DN and tree name to standard output; as a side effect it leaves
	 * userInfo on the last child, and with no children leaves it unchanged.
	 */
	public void print()
	{
		for(int i = 0; i < rootNode.getChildCount(); i++)
			{
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)rootNode.getChildAt(i);
				userInfo = (UserDNInfo)node.getUserObject();
				System.out.println("wsDN  "+userInfo.getWorkStnDN()+userInfo.getTreeName()); 
			}
	}
	/**
	 * Manual launch over a new empty console with neither mode flag set, so OK only marks the
	 * console and closes; show blocks because the dialog is modal.
	 */
	public static void main( String args[] )
	{
		new WorkStnDetailsPanel().show();
	}
}
