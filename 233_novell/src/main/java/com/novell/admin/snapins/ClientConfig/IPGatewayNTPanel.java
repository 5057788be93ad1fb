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

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

//----------------------------------------------------------------------------
public class IPGatewayNTPanel extends AdminPage implements ActionListener,
		KeyListener, MouseListener, EnableControlsAccessor
{

	private JCheckBox EnableGWCB;
	private JCheckBox EnableHTTPProxyCB;
	private NTextField ServerTF;
	private NTextField TreeTF;
	private JLabel TreeLabel;
	private JLabel ServerLabel;

	ClientConfigParametersNT param;
	boolean canWrite;
	boolean readingData=false;
	public IPGatewayNTPanel( InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj) 
	{
		super( info, snapin, obj);		
		setLayout( new GridLayout());
		param = (ClientConfigParametersNT)ClientConfig.getParam(this.nsObj);;
	}

	// ---- Begin ActionListener support methods ----
	/**
	 * This method is required for the class to implement ActionListener.
	 * actionPerformed traps events occuring on any components that have 'this' listed as a listener.
	 **/
	public void actionPerformed( ActionEvent event)
	{
		if (!readingData)
			propertyBook.setModified(true, pageSnapin);
		enableControls();
	}
	
	
	
	/**
	 * Write access is decided by the user's effective rights on the client parameters attribute;
	 * without write rights every control is disabled and saveData stores nothing.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
		Rights[] rights = ns.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
		// Only the first rights entry is checked, and a null entry means read-only.
		canWrite = ( rights[0] != null) && rights[0].hasWriteRights();
	}

  /**
   * This method enables/disables the panel controls based on the current values
   * maintained by the controls' state.
  **/
	public void enableControls()
	{

		// Ids 100 to 103 pick the gateway enable, server, tree and proxy parameters; the same ids
		// are used in readData, saveData and the popup menu, so they must stay in step.
		EnableGWCB.setEnabled(canWrite);
		if (EnableGWCB.isEnabled())
			this.setDistributionFont(EnableGWCB,100);

		// The server, tree and proxy controls depend on the gateway checkbox, so clearing it locks
		// them even for users with write rights.
		ServerTF.setEditable(canWrite && EnableGWCB.isSelected());
		if (ServerTF.isEnabled())
			this.setDistributionFont(ServerLabel,101);

		TreeTF.setEditable(canWrite && EnableGWCB.isSelected());
		if (TreeTF.isEnabled())
			this.setDistributionFont(TreeLabel,102);

		EnableHTTPProxyCB.setEnabled(canWrite && EnableGWCB.isSelected());
		if (EnableHTTPProxyCB.isEnabled())
			this.setDistributionFont(EnableHTTPProxyCB,103);
	}

	/**
	 * This method is required for the class to define the attributes that this class
	 * handles.
	**/
	public String[] getHandledAttributeNames() { return ClientConfig.CLIENT_PARAMETERS_ATTR; }

	// ---- Begin KeyListener support methods ----
	/**
	 * This method is required for the class to implement KeyListener
	**/
	public void keyPressed(KeyEvent e) { }

	/**
	 * This method is required for the class to implement KeyListener.
	 * Any key released in a watched text field marks this page as modified.
	**/
	public void keyReleased(KeyEvent e)
	{
		setModified();
	}

	/**
	* This method is required for the class to implement KeyListener
	**/
	public void keyTyped(KeyEvent e) {}

	/**
	 * Builds the gateway enable checkbox and the gateway settings panel
	 * holding the server and tree fields and the HTTP proxy checkbox.
	**/
	protected void layoutControls()
	{
		
		JPanel MainPanel = new JPanel(new BorderLayout(8,3));
		MainPanel.setBorder(new EmptyBorder(0,0,220,250));
		JPanel GatewayPanel = new JPanel(new GridLayout(1,1,8,4));
		NTitledPanel GWSettingsPanel = new NTitledPanel(ClientConfig.getString("GW_SETTINGS"),new GridLayout(3,1,8,4));

		EnableGWCB = newCheckbox("ENABLE_GW", GatewayPanel);

		
		ServerTF = new NTextField(30);
		ServerLabel = new JLabel();
			
		TreeTF = new NTextField(30);
		TreeLabel = new JLabel();
			
		EnableHTTPProxyCB = newCheckbox("ENABLE_PROXY", GWSettingsPanel);

		ServerTF.addKeyListener( this);		
		ServerTF.addMouseListener( this);

		TreeTF.addKeyListener( this);		
		TreeTF.addMouseListener( this);
		
		Loc.setText(ServerLabel,ServerTF,ClientConfig.getString("GW_SERVER"));
		Loc.setText(TreeLabel,TreeTF,ClientConfig.getString("GW_TREE"));
		
		JPanel ServerPanel = new JPanel(new BorderLayout(8,4));	
		ServerPanel.add(ServerLabel,BorderLayout.WEST);
		ServerPanel.add(ServerTF,BorderLayout.CENTER);		
		GWSettingsPanel.add(ServerPanel);
		
		JPanel TreePanel = new JPanel(new BorderLayout(8,4));	
		TreePanel.add(TreeLabel,BorderLayout.WEST);
		TreePanel.add(TreeTF,BorderLayout.CENTER);		
		GWSettingsPanel.add(TreePanel);
		
		// Main
		MainPanel.add(GatewayPanel,BorderLayout.NORTH);
		MainPanel.add(GWSettingsPanel,BorderLayout.CENTER);
		MainPanel.add(new JPanel(),BorderLayout.SOUTH);
	
		this.add(MainPanel);		
	}

	// ---- Begin MouseListener support methods ----
	/**
	 * This method is required for the class to implement MouseListener
	**/
	public void mouseClicked(MouseEvent e) { return; }

	/**
	 * This method is required for the class to implement MouseListener
	**/
	public void mouseEntered( MouseEvent e) { return; }

	/**
	 * This method is required for the class to implement MouseListener
	**/
	public void mouseExited( MouseEvent e) { return; }

	/**
	 * This method is required for the class to implement MouseListener
	**/
	public void mousePressed( MouseEvent e) { return; }

	/**
	 * A popup trigger on an enabled control opens the distribution menu for that control's
	 * parameter id; disabled controls and other sources leave id at -1 and get no menu.
	 */
	public void mouseReleased( MouseEvent e)
	{
		if (e.isPopupTrigger())
		{
			int id = -1;
			
			JComponent invoker = (JComponent)e.getSource();
			if (invoker == EnableGWCB && EnableGWCB.isEnabled())
				id = 100;
			else if (invoker == TreeTF && TreeTF.isEnabled())
				id = 102;
			else if (invoker == ServerTF && ServerTF.isEnabled())
				id = 101;
			else if (invoker == EnableHTTPProxyCB && EnableHTTPProxyCB.isEnabled())
				id = 103;

			if (id > 0)
				param.setPopupMenuDistOps(id,invoker,e.getX(),e.getY(),this);

		}
		return;
	}
	
	private JCheckBox newCheckbox (String key, JComponent panelToAttach)
	{
		JCheckBox cb = new JCheckBox();
		Loc.setText(cb,ClientConfig.getString(key));
		cb.addActionListener( this);
		cb.addMouseListener( this);
		
		if (panelToAttach != null)
			panelToAttach.add(cb);
		
		return cb;
	}


	/**
	 * Read all data into panel.
	**/
	protected void readData()
	{
		// While this flag is set, actionPerformed does not mark the page modified, so loading
		// values into the checkboxes does not count as a user edit.
		readingData = true;
		try
		{

			// Tree is read before server here, the reverse of the id order; each parameter is
			// independent, so the order carries no meaning.
			EnableGWCB.setSelected(param.createParam(100).getBoolValue());

			TreeTF.setText(param.createParam(102).getValue());

			ServerTF.setText(param.createParam(101).getValue());

	
			EnableHTTPProxyCB.setSelected(param.createParam(103).getBoolValue());

		}
		catch (Exception e)
		{
			// A failed read leaves any remaining controls unchanged, but the finally block still
			// updates enablement and clears the reading flag.
			e.printStackTrace( System.out);
		}
		finally
		{				
				//now deal with enablement
				enableControls();
				this.readingData = false;
		}

	}
	// ---- End methods of the abstract base class AdminPage ----
  
	/**
	 * Write all data in panel back to the client parameters.
	**/
	public boolean saveData()
	{
		// Read-only users save nothing, yet true is returned so the property book is not blocked
		// from closing.
		if (!canWrite) return true;

		//EnableGWCB
		param.createParam(100).setBoolValue(EnableGWCB.isSelected());

		//_tree
		param.createParam(102).setValue(TreeTF.getText());

		//_server
		param.createParam(101).setValue(ServerTF.getText());
	
		//GW_PROXY
		param.createParam(103).setBoolValue(EnableHTTPProxyCB.isSelected());
	 
		return true;

	}
  
	//overrides
	//----------------------------------------------------------------------------
	public void setActive(boolean activate)
	{

		// Activating defers to the base class; on deactivation the controls are reloaded from the
		// parameters.
		if (activate)
		{
			super.setActive(activate);
			return;
		}
		
		readData();

	}

	//--------------
	private void setDistributionFont(JComponent attribPanelOrControl, int controlId)
	{
			// Distributed parameters are shown in bold and others in plain; a titled panel carries
			// its font on its border, so that border font is changed and the UI refreshed.
			if (attribPanelOrControl instanceof NTitledPanel)
			{
				TitledBorder titledBorder = (TitledBorder)(((NTitledPanel)attribPanelOrControl).getBorder());
				if(param.isParamDistributed(controlId))
								titledBorder.setTitleFont(titledBorder.getTitleFont().deriveFont(Font.BOLD));
				else
								titledBorder.setTitleFont(titledBorder.getTitleFont().deriveFont(Font.PLAIN));
				attribPanelOrControl.updateUI();
			}
			
			else
			{
				if(param.isParamDistributed(controlId))
								attribPanelOrControl.setFont(attribPanelOrControl.getFont().deriveFont(Font.BOLD));
				else
								attribPanelOrControl.setFont(attribPanelOrControl.getFont().deriveFont(Font.PLAIN));
			}	
	}
	
	
	/**
	 * Used by keyReleased, so any key in the server or tree field marks the page modified,
	 * including keys that change no text.
	 */
	public void setModified()
	{
		propertyBook.setModified(true, pageSnapin);
	}
}
