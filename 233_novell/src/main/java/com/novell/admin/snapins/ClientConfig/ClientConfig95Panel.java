package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>
 * Title: ClientConfig95Panel.java
 * </p>
 * 
 * <p>
 * This class creates the user interface for the Client Configure Windows95 page
 * and implements its functionality
 * </p>
 */
public class ClientConfig95Panel extends AdminPage implements
    ActionListener, KeyListener, MouseListener, EnableControlsAccessor
{
	private JLabel FirstNetDriveLabel;
	private JLabel PrefServerLabel;
	private JLabel PrefTreeLabel;
	private JLabel ContextLabel;
	private JComboBox FirstNetworkDriveCB;
	private NTextField PrefServerTF;
	private NTextField PrefTreeTF;
	private NTextField TreeTF;
	private NTextField ContextTF;
	
	// Indicates if the user has sufficient rights to make changes
	// canWrite is true if the user has write rights for the 
	// Client Configuration parameters attribute
	boolean canWrite;

	ClientConfigParameters95 param;

	boolean readingData = false;

	/**
	 * The drive letters run from F: to Z:. Each entry must end with ":", because saveData keeps
	 * only the first character.
	 */
	static final String[] driveLetters =	{"F:","G:","H:","I:","J:","K:","L:","M:","N:","O:","P:","Q:","R:","S:","T:",
											 "U:","V:","W:","X:","Y:","Z:" };


	/**
	 * <p>
	 * Purpose: Class constructor
	 * </p>
	 * 
	 * @param info
	 *            - An InitSnapinInfo object passed in from
	 *            ClientConfig95Snapin.initSnapin()
	 * @param snapin
	 *            - The individual snapin
	 * @param nsObj
	 *            - The NSObject (object and namespace entries)
	 * 
	 * <p>
	 * This method creates the object with which the ConsoleOne user interface
	 * will be build
	 * </p>
	 * 
	 * <p>
	 * It is invoked only once per instantiation of the
	 * ClientConfig95Snapin.class
	 * </p>
	 * 
	 */
	public ClientConfig95Panel(InitSnapinInfo info, AdminPageSnapin snapin, 
													NSObject nsObj)
	{
		super(info, snapin, nsObj);
		this.setLayout(new BorderLayout(8, 3));

		// This object is shared through ClientConfig for the same nsObj, and it is cast to
		// ClientConfigParameters wherever it is used.
		param = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
	}


	/**
	 * <p>
	 * Purpose: ActionEvent listener
	 * </p>
	 * 
	 * @param e event returned when a user makes a selection in a combo box
	 * 
	 * This method marks the dataset as modified and updates the Distributed Options 
	 * menu and title label fonts dynamically  
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Programmatic selection changes made while readData runs are not user edits, so they must
		// not set the modified flag.
		if(!readingData)
		{	
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		// This runs for every selection, so the First Network Drive label font is refreshed even
		// while data is being read.
		enableControls();
	}


	/**
	 * <p>
	 * Purpose: Check if current user has write rights
	 * </p>
	 * 
	 * @exception SPIException
	 * @see #enableControls()
	 *      <p>
	 *      This method: * checks object rights for attribute for current
	 *      authenticated identity....
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry containerEntry = nsObj.getObjectEntry(); // logical
		// container
		NDSNamespace nsNameSpace = (NDSNamespace) (containerEntry
				.getObjectType().getNamespace());
		ObjectEntry authenti = nsNameSpace
				.getAuthenticatedIdentity(containerEntry); // user
		Rights[] attrRights = nsNameSpace
				.getPropertyEffectiveRights(containerEntry, authenti,
						ClientConfig.CLIENT_PARAMETERS_ATTR);

		// attrRights[0] applies to the attribute (which exists), and
		// also to the object
		canWrite = (attrRights[0] == null) ? false : attrRights[0]
				.hasWriteRights();
	}


	/**
	 * <p>
	 * Purpose:
	 * </p>
	 * 
	 * <p>
	 * This method enables and disables the individual controls on the page
	 * based on the user's write rights and sets the label fonts according
	 * to the Distributed Options
	 * </p>
	 * 
	 */
	public void enableControls()
	{
		FirstNetDriveLabel.setEnabled(canWrite);
		FirstNetworkDriveCB.setEnabled(canWrite);
		// The font is only updated for enabled controls. Without write rights, the bold or plain
		// state from an earlier pass is kept.
		if (FirstNetworkDriveCB.isEnabled())
			setDistributionFont(FirstNetDriveLabel, 11);
		
		PrefServerLabel.setEnabled(canWrite);
		PrefServerTF.setEditable(canWrite);
		if (PrefServerLabel.isEnabled())
			setDistributionFont(PrefServerLabel, 8);
		
		PrefTreeLabel.setEnabled(canWrite);
		PrefTreeTF.setEditable(canWrite);
		if (PrefTreeLabel.isEnabled())
			setDistributionFont(PrefTreeLabel, 9);
		
		ContextLabel.setEnabled(canWrite);
		ContextTF.setEnabled(canWrite);
		if (ContextLabel.isEnabled())
			setDistributionFont(ContextLabel, 10);
	}
	

	/**
	* <p>
	* Purpose: Method that must be overwritten to return the attributes handled
	* by this panel
	* </p>
	*
	* @see com.novell.admin.common.ui.AdminPage#getHandledAttributeNames
	*
	* <p>
	* This method returns the attributes handled by this panel
	* </p>
	*/
	public String[] getHandledAttributeNames()
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	
	/**
	 * <p>
	 * Purpose: KeyEvent listener for the text fields
	 * </p>
	 * 
	 * @param e
	 *            the key event
	 * 
	 */
	public void keyPressed(KeyEvent e)
	{
	}

	
    /**
     * <p>
     * Purpose: KeyEvent listener for the text fields; marks the page modified
     * </p>
     * 
     * @param e
     *            the key event
     * 
     */
	public void keyReleased(KeyEvent e)
	{
		setModified();
	}

	
	/**
	 * <p>
	 * Purpose: KeyEvent listener for the text fields
	 * </p>
	 * 
	 * @param e
	 *            the key event
	 * 
	 */
	public void keyTyped(KeyEvent e)
	{
	}

	
	/**
	 * <p>
	 * Purpose: must be overridden for
	 * com.novell.admin.common.ui.AdminPage objects
	 * </p>
	 * 
	 * @see com.novell.admin.common.ui.AdminPage#killActive()
	 *      <p>
	 *      This method saves the page data and returns true
	 *      </p>
	 * 
	 */
	public boolean killActive()
	{
		// Saving happens on every page switch, so the parameters object holds the edits before
		// another page or shutdown reads it.
		saveData();
		return true;
	}

	
	/**
	 * <p>
	 * Purpose: Format and display controls on this page
	 * </p>
	 * 
	 *            <p>
	 *            Formats the UI components
	 *            </p>
	 * 
	 *            <p>
	 *            NorthPanel contains the grid panels LabelPanel and TextPanel;
	 *            TextPanel holds NetDrivePanel with the combobox
	 *            </p>
	 */
	protected void layoutControls()
	{
		JPanel MainPanel = new JPanel(new BorderLayout(8, 6));
		// The large bottom and right insets keep the fields packed into the top-left corner of the
		// page.
		MainPanel.setBorder(new EmptyBorder(0, 0, 270, 250));
		JPanel NorthPanel = new JPanel(new BorderLayout(8, 6));
		JPanel NetDrivePanel = new JPanel(new BorderLayout(8, 6));

		JPanel LabelPanel = new JPanel(new GridLayout(4, 1, 8, 6));
		JPanel TextPanel = new JPanel(new GridLayout(4, 1, 8, 6));

		PrefServerLabel = new JLabel();
		PrefServerTF = new NTextField(22);

		PrefTreeLabel = new JLabel();
		PrefTreeTF = new NTextField(22);

		ContextLabel = new JLabel();
		ContextTF = new NTextField(22);

		FirstNetDriveLabel = new JLabel();
		FirstNetworkDriveCB = new JComboBox(driveLetters);
		// A heavyweight popup keeps the drop-down list visible above any heavyweight components in
		// the console.
		FirstNetworkDriveCB.setLightWeightPopupEnabled(false);
		FirstNetworkDriveCB.addActionListener(this);
	
		// Add a Mouse Listener to the components to handle right mouse clicks
		PrefServerLabel.addMouseListener(this);
		PrefServerTF.addMouseListener(this);
		PrefTreeLabel.addMouseListener(this);
		PrefTreeTF.addMouseListener(this);
		ContextLabel.addMouseListener(this);
		ContextTF.addMouseListener(this);
		FirstNetworkDriveCB.addMouseListener(this);
		
		// Add Key Listeners to to Text Fields
		PrefTreeTF.addKeyListener(this);
		PrefServerTF.addKeyListener(this);
		ContextTF.addKeyListener(this);

		// Set the Label Text and Tool Tip strings
		Loc.setText(PrefServerLabel,PrefServerTF, ClientConfig.getString("CLIENT_PREF_SERVER"));
		Loc.setText(PrefTreeLabel,PrefTreeTF, ClientConfig.getString("CLIENT_PREF_TREE"));
		Loc.setText(ContextLabel,ContextTF, ClientConfig.getString("CLIENT_CONTEXT"));
		Loc.setText(FirstNetDriveLabel,FirstNetworkDriveCB, ClientConfig.getString("CLIENT_FIRST_NETWORK_DRIVE"));
		LabelPanel.add(PrefServerLabel);
		LabelPanel.add(PrefTreeLabel);
		LabelPanel.add(ContextLabel);
		LabelPanel.add(FirstNetDriveLabel);

		TextPanel.add(PrefServerTF);
		TextPanel.add(PrefTreeTF);
		TextPanel.add(ContextTF);
		NetDrivePanel.add(FirstNetworkDriveCB, BorderLayout.WEST);
		NetDrivePanel.add(new JPanel());
		TextPanel.add(NetDrivePanel);

		NorthPanel.add(LabelPanel, BorderLayout.CENTER);
		NorthPanel.add(TextPanel, BorderLayout.EAST);
		MainPanel.add(NorthPanel, BorderLayout.NORTH);
		this.add(MainPanel);
	}


	/**
	 * <p>
	 * Purpose: MouseEvent listeners that can be implemented inside of an
	 * AdminPage
	 * </p>
	 * 
	 * @param e
	 *            MouseEvent
	 */
	public void mouseClicked(MouseEvent e)
	{
	}

	
	/**
	 * <p>
	 * Purpose: MouseEvent listeners that can be implemented inside of an
	 * AdminPage
	 * </p>
	 * 
	 * @param e
	 *            MouseEvent
	 * 
	 */
	public void mouseEntered(MouseEvent e)
	{
	}

	
	/**
	 * <p>
	 * Purpose: MouseEvent listeners that can be implemented inside of an
	 * AdminPage
	 * </p>
	 * 
	 * @param e
	 *            MouseEvent
	 * 
	 */
	public void mouseExited(MouseEvent e)
	{
	}

	
	/**
	 * <p>
	 * Purpose: MouseEvent listeners that can be implemented inside of an
	 * AdminPage
	 * </p>
	 * 
	 * @param e
	 *            MouseEvent
	 * 
	 */
	public void mousePressed(MouseEvent e)
	{
	}

	
	/**
	 * <p>
	 * Purpose: MouseEvent listeners that can be implemented inside of an
	 * AdminPage
	 * </p>
	 * 
	 * @param e
	 *            MouseEvent
	 * 
	 *      <p>
	 *      This method: If this is the Popup trigger then: ** determine the
	 *      source of the event ** get the Distributed Options parameter ID for
	 *      the parameter and attribute that the cursor is over ** call set
	 *      PopupMenuDistOps. If all this succeeds then we can display the
	 *      Distributed Options menu for the selected parameter or attribute
	 *      </p>
	 */
	public void mouseReleased(MouseEvent e)
	{
		if (e.isPopupTrigger())  
		{
			int id = -1;
			JComponent invoker = (JComponent)e.getSource();
			
			// The ids 8 to 11 must match those used in enableControls, readData and saveData for
			// the same field. A mismatch would show or save the wrong parameter.
			if ((invoker == PrefServerTF && PrefServerTF.isEnabled()) || (invoker == PrefServerLabel && PrefServerLabel.isEnabled()))
				id = 8;
			else if ((invoker == PrefTreeTF && PrefTreeTF.isEnabled()) || (invoker == PrefTreeLabel && PrefTreeLabel.isEnabled()))
				id = 9;
			else if ((invoker == ContextTF && ContextTF.isEnabled()) || (invoker == ContextLabel && ContextLabel.isEnabled()))
				id = 10;
			else if (invoker == FirstNetworkDriveCB && FirstNetworkDriveCB.isEnabled())
				id = 11;
							
			// An id of -1 means the event came from a disabled control or an unlisted one, and no
			// Distributed Options menu is shown for it.
			if (id > 0)
			{			 
				param.setPopupMenuDistOps( id, invoker , e.getX(), e.getY(), this );
			}
		}
	}

	
	/** 
	 * <p>
	 * Purpose: Marks this page as modified.
	 * </p>
	 */ 
	public void setModified()
	{
		super.propertyBook.setModified( true, super.pageSnapin );
	}
		

	
	/**
	 * <p>
	 * Purpose: Method used to read existing data for display on this page
	 * </p>
	 * 
	 * <p>
	 * This method reads the existing data and sets the user interface controls
	 *  accordingly.
	 * </p>
	 */
	protected void readData()
	{
		enableControls();
		// This flag is raised so that the setSelectedItem call below fires actionPerformed without
		// marking the page modified. The finally block always lowers it again, even when reading a
		// parameter throws.
		readingData = true;
		try
		{		
			PrefServerTF.setText( param.createParam(8).getValue() );
			PrefTreeTF.setText( param.createParam(9).getValue() );
			ContextTF.setText( param.createParam(10).getValue() );

			// The combo items carry a trailing colon, so the stored letter gets ":" appended to
			// match an entry such as "G:". A value with no matching entry leaves the selection
			// unchanged.
			FirstNetworkDriveCB.setSelectedItem(
				new StringBuffer().append(param.createParam(11).getValue()).append(":").toString());
		} 
		catch (Exception e)
		{
			// A failure is only printed. The page keeps whatever fields were filled before the
			// exception.
			e.printStackTrace(System.out);
		} 
		finally
		{
			enableControls();
			readingData = false;
		}
	}


	/**
	 * <p>
	 * Purpose: saves the modified values back into the client configuration
	 *          parameters.
	 * </p>
	 *
	 * @return always true
	 *
	 * This method must be implemented for AdminPage objects
	 */
	public boolean saveData()
	{
		// Without write rights the controls are read-only and nothing is written back. The method
		// still returns true so the page can be left.
		if ( canWrite )
		{
			param.createParam(8).setValue(PrefServerTF.getText());
			param.createParam(9).setValue(PrefTreeTF.getText());
			param.createParam(10).setValue(ContextTF.getText());
			
			param.createParam(11).setValue(FirstNetworkDriveCB.
																	getSelectedItem().toString().substring(0,1));
		}

		return true;
	}


	/**
	 * <p>
	 * Purpose: Must overwrite as defined in AdminPage object
	 * </p>
	 * 
	 * @param isFirstTimeShown - true if page is shown for the first time
	 * 
	 *      <p>
	 *      This method: If this is the first time shown then the AdminPage
	 *      implementation is called. If this is not the first time shown
	 *      then the data is read again to fill the page.
	 *      </p>
	 */
	public void setActive(boolean isFirstTimeShown)
	{       
		// On first display the base class lays out the controls and reads the data. On later
		// activations the controls already exist, so only the data is reloaded.
		if (isFirstTimeShown) // first time will layout at first read time...
		{
			super.setActive(isFirstTimeShown); 
		} 
		else // we have already layed out controls...so must re-read to
		// fill in data
		{
			readData();
		}
	}


	/**
	* <p>
	* Purpose: Sets the font for distribution options labels
	* </p>
	* 
	* @param title - component to set font for
	* @param id - Distributed Options parameter ID
	* 
	* This method sets the appearance of the distribution options labels
	* based on whether or not that label is distributed 
	*/
	private void setDistributionFont(JComponent title, int id)
	{
		// Titled panels carry their label in the border, so the border title font is changed and
		// updateUI repaints it. Plain labels get their own font changed.
		if (title instanceof NTitledPanel)
		{
			TitledBorder titleBorder = (TitledBorder) title.getBorder();

			// Bold marks a distributed parameter and plain marks a local one.
			if (param.isParamDistributed(id))
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
			else
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));

			title.updateUI();
		}
		else
		{
			if (param.isParamDistributed(id))
				title.setFont(title.getFont().deriveFont(Font.BOLD));
			else
				title.setFont(title.getFont().deriveFont(Font.PLAIN));
		}
	}

}
