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
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This is the NT Client Configuration property page.
 */
public class ClientConfigNTPanel extends AdminPage
	implements ActionListener,
		KeyListener,
		ListSelectionListener,ChangeListener,
		MouseListener, CaretListener,
		EnableControlsAccessor
{
	
	/**
	 * Each control below is paired with a parameter ID: the drive combo with 10, preferred server
	 * with 11, preferred tree with 12, and both lists with 13.
	 */
	private JComboBox  FirstNetworkDriveCB;
	private NTextField PrefServerTF;
	private NTextField PrefTreeTF;
	private NTextField TreeTF;
	private NTextField ContextTF;
	private JLabel FirstNetDriveLabel;
	private JLabel PrefServerLabel;
	private JLabel PrefTreeLabel;
	private JLabel TreeListLabel;
	private JLabel ContextListLabel;
	private JScrollPane TreeListPane;
	private JScrollPane ContextListPane;
	private JList TreeList;
	private JList ContextList;
	private JButton AddBtn;
	private JButton RemoveBtn;
	private JButton ReplaceBtn;
	/**
	 * These two vectors are kept parallel: element i of the tree list belongs with element i of
	 * the context list, so every add, remove and replace must touch both at the same index.
	 */
	Vector TreeListData;
	Vector ContextListData;
	ClientConfigParametersNT param;
	boolean canWrite;
	/**
	 * Set while readData fills the controls, so the combo box action fired by setSelectedIndex
	 * does not mark the page as modified.
	 */
	boolean readingData = false;
	/**
	 * This is the list of values for the First Network Drive combo box.
	 */
    final static String[] driveLetters =
	{"F:", "G:", "H:", "I:", "J:", "K:", "L:", "M:", "N:", "O:", "P:", "Q:", "R:", "S:", "T:", "U:", "V:", "W:", "X:", "Y:", "Z:"};
	
	/**
	 * The constructor for the panel.
	 * @param snapinInfo the information about this snap-in and it's environment
	 */
	
	public ClientConfigNTPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo,snapin, obj);
		setLayout(new GridLayout());
		param = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
		TreeListData = new Vector();
		ContextListData = new Vector();
	}
	
	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Programmatic updates during readData must not flag the property book as changed.
		if (readingData == false) 
		{
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		
		if(event.getSource() == AddBtn)
		{
			if(AddBtn.isEnabled())
			{
				String s1 =TreeTF.getText();
				String s2 =ContextTF.getText();
				// An entry is added only when both tree and context are non-empty, which keeps the
				// two vectors the same length.
				if((s1.length()>0)&& (s2.length()>0))
				{
					TreeListData.addElement(s1);
					ContextListData.addElement(s2);
					// Clearing the fields fires caret updates, which disables Add again until new
					// text is typed.
					TreeTF.setText(null);
					ContextTF.setText(null);
					TreeList.setListData(TreeListData);
					ContextList.setListData(ContextListData);
					
					 TreeTF.requestFocus();
				}
			}
		}
		else if(event.getSource() == RemoveBtn)
		{
			if(RemoveBtn.isEnabled())
			{
				// The selections are kept in step by valueChanged, so both indexes normally point
				// at the same pair.
				if((TreeList.getSelectedIndex() !=  -1 )
				&& (ContextList.getSelectedIndex() != -1))
				{
					// remove by position so that duplicate entries keep the two lists paired
					TreeListData.removeElementAt(TreeList.getSelectedIndex());
					ContextListData.removeElementAt(ContextList.getSelectedIndex());
					
					TreeList.setListData(TreeListData);
					ContextList.setListData(ContextListData);
					 TreeTF.requestFocus();
				}
			}
		}
		else if(event.getSource() == ReplaceBtn)
		{
			if(ReplaceBtn.isEnabled())
			{
				if((TreeList.getSelectedIndex() !=  -1 )
				&& (ContextList.getSelectedIndex() != -1))
				{
					String s1 =TreeTF.getText();
					String s2 =ContextTF.getText();
					//strings must not be empty
					if((s1.length()>0)&& (s2.length()>0))
					{
						// replace by position so that duplicate entries keep the two lists paired
						TreeListData.setElementAt(s1, TreeList.getSelectedIndex());
						ContextListData.setElementAt(s2, ContextList.getSelectedIndex());
					}
					// The fields are cleared even when nothing was replaced because one of them
					// was empty.
					TreeTF.setText(null);
					ContextTF.setText(null);
					TreeList.setListData(TreeListData);
					ContextList.setListData(ContextListData);
					 TreeTF.requestFocus();
				}
			}
		}
		// Runs after every action so button states follow the new list contents and selection.
		enableControls();
	}
	
	//---------------------------------------------------------
   // CaretListener Methods
   //---------------------------------------------------------
   
	public void caretUpdate(CaretEvent e)
	{
		enableControls();
	}
	
	/**
	 * Checks the user's write rights on the client parameters attribute.
	 */
	 protected void checkRights() throws SPIException {
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
		Rights []rights =
				ns.getPropertyEffectiveRights(
						oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
		// Only the first returned rights entry is checked; a null entry leaves the page read only.
		canWrite = (rights[0] != null) && rights[0].hasWriteRights();
	}

	/**
	* enableControls enables the controls on the panel based on whether the
	* user has write rights to the client parameters
	*
	*/
	 
	public void enableControls() 
	{
		FirstNetDriveLabel.setEnabled(canWrite);  
	     FirstNetworkDriveCB.setEnabled(canWrite);  
	     // Bold or plain font shows whether the parameter is distributed, and it is only updated
	     // while the control is writable.
	     if (FirstNetworkDriveCB.isEnabled())
	     	setDistributionFont(FirstNetDriveLabel, 10);
	
		PrefServerLabel.setEnabled(canWrite);  
		PrefServerTF.setEditable(canWrite);  
	     if (PrefServerLabel.isEnabled())
	     	setDistributionFont(PrefServerLabel, 11);

		PrefTreeLabel.setEnabled(canWrite);  
		PrefTreeTF.setEditable(canWrite);  
		if (PrefTreeLabel.isEnabled())
			setDistributionFont(PrefTreeLabel, 12);  

		TreeListLabel.setEnabled(canWrite);  
		ContextListLabel.setEnabled(canWrite);  
	     
		TreeListLabel.setEnabled(canWrite);  
		ContextListLabel.setEnabled(canWrite); 
		if (TreeListLabel.isEnabled())
		{
			setDistributionFont(TreeListLabel, 13);
			setDistributionFont(ContextListLabel, 13);
		} 

		// Add needs write rights and text in both fields.
		AddBtn.setEnabled(canWrite
		    			&& ((TreeTF.getText().length()>0) 
							&& (ContextTF.getText().length()>0) ));
	
	
			 
	     RemoveBtn.setEnabled(canWrite
						&& (TreeList.getSelectedIndex() != -1));
	  
		   // Replace needs both Add's condition and a selected row, so it reuses those two button
		   // states.
		   ReplaceBtn.setEnabled(canWrite
				    			&& (AddBtn.isEnabled()
						   		 && RemoveBtn.isEnabled()));

	}
	
	/**
	 * Gets the attributes to be saved.
	 */
	 public String[] getHandledAttributeNames() {
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}
	
	/** 
	 * Invoked when a key has been pressed.
	 */
	public void keyPressed(KeyEvent e)
	{}
	
	/** 
	 * Invoked when a key has been released.
	 */
	public void keyReleased(KeyEvent e)
	{
		// This flag is never changed from -1, so the distribution call below does not run.
		int distFlag = -1;
		setModified();
		 
	   if (distFlag != -1)
		   param.getParamUserChangedDistOps(distFlag );
	}
	
	/** 
	 * Invoked when a key has been typed.
	 */
	public void keyTyped(KeyEvent e)
	{}
	
	/**
	 * Invoked by the shell when a property page is closed. The page must do any cleanup and
	 * return.
	 */
	public boolean killActive()
	{
		// Leaving the page pushes the control values into the param object; returning true lets
		// the page close.
		saveData();
		return true;
	}
	
	/**
	 * The layoutControls method lays out the dialog page in Properties dialog box.
	 */
	protected void layoutControls()
	{
		//Panel that contains all of the panels on the property page
		//The preferred size of MainPanel will set the preferred size of the tabbed pane that
		//contains this property page
		JPanel MainPanel = new JPanel(new BorderLayout(8, 6));
		// The wide right margin narrows the content, and the preferred size of MainPanel sets the
		// size of the tabbed pane.
		MainPanel.setBorder(new EmptyBorder(0, 0, 0, 220));		
		
		JPanel NorthPanel = new JPanel(new BorderLayout(8, 6));
		
		JPanel NetDrivePanel = new JPanel(new BorderLayout(8, 6));
		
		JPanel LabelPanel = new JPanel(new GridLayout(3, 1, 8, 6));
		JPanel TextPanel = new JPanel(new GridLayout(3, 1, 8, 6));
		JPanel TreePanel = new JPanel(new BorderLayout(8, 6));
		JPanel ContextPanel = new JPanel(new BorderLayout(8, 6));
		JPanel ListPanel = new JPanel(new GridLayout(1, 2, 8, 6));
		JPanel CenterPanel = new JPanel(new BorderLayout(8, 6));
		  JPanel BtnPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 8)); 	   
		  
		  PrefServerLabel = new JLabel();
		  PrefServerTF = new NTextField(22);
		  PrefTreeLabel = new JLabel();
		  PrefTreeTF = new NTextField(22);
		  
		  FirstNetDriveLabel = new JLabel();
		  FirstNetworkDriveCB = new JComboBox(driveLetters);
		  
		  TreeList = new JList (TreeListData); 
		  TreeListPane = new JScrollPane(TreeList);
		  ContextList = new JList(ContextListData);		   
		  ContextListPane = new JScrollPane(ContextList);

		  TreeListLabel = new JLabel();
		  ContextListLabel = new JLabel();
	
			TreeTF = new NTextField(10);
			ContextTF = new NTextField(15);
	
		 
		 AddBtn = new JButton();
		 
		 ReplaceBtn = new JButton();
		 RemoveBtn = new JButton();
		 
		 
		 // A heavyweight popup lets the drop-down show over heavyweight components.
		 FirstNetworkDriveCB.setLightWeightPopupEnabled(false);
	
		FirstNetworkDriveCB.addActionListener(this);
		 AddBtn.addActionListener(this);
		 ReplaceBtn.addActionListener(this);
		RemoveBtn.addActionListener(this);
		
		TreeList.addListSelectionListener(this);
		ContextList.addListSelectionListener(this);
	
		 PrefServerLabel.addMouseListener(this);
		PrefServerTF.addMouseListener(this);
		 PrefTreeLabel.addMouseListener(this);
		PrefTreeTF.addMouseListener(this);
		FirstNetworkDriveCB.addMouseListener(this);
		TreeTF.addMouseListener(this);
		ContextTF.addMouseListener(this);
		TreeList.addMouseListener(this);
		ContextList.addMouseListener(this);
		
		PrefTreeTF.addKeyListener(this);
		PrefServerTF.addKeyListener(this);
		TreeTF.addKeyListener(this);
		ContextTF.addKeyListener(this);
	
	  TreeTF.addCaretListener(this);
	  ContextTF.addCaretListener(this);
	  
		  // Viewport listeners keep the two lists scrolled together so paired rows stay side by
		  // side.
		  TreeListPane.getViewport().addChangeListener(this);
		ContextListPane.getViewport().addChangeListener(this);
		
		Loc.setText(PrefServerLabel, PrefServerTF,
			ClientConfig.getString("CLIENT_PREF_SERVER"));
		Loc.setText(PrefTreeLabel, PrefTreeTF,
			ClientConfig.getString("CLIENT_PREF_TREE"));
		Loc.setText(FirstNetDriveLabel, FirstNetworkDriveCB,
			ClientConfig.getString("CLIENT_FIRST_NETWORK_DRIVE"));
		Loc.setText(TreeListLabel, TreeListPane,
			ClientConfig.getString("CLIENT_TREE"));
		Loc.setText(ContextListLabel, ContextListPane,
			ClientConfig.getString("CLIENT_CONTEXT"));
		Loc.setText(AddBtn, ClientConfig.getString("CLIENT_BUTTON_ADD"));
		Loc.setText(RemoveBtn, ClientConfig.getString("CLIENT_BUTTON_REMOVE"));
		Loc.setText(ReplaceBtn, ClientConfig.getString("CLIENT_BUTTON_REPLACE"));
		
		LabelPanel.add(PrefServerLabel);
		LabelPanel.add(PrefTreeLabel);
		LabelPanel.add(FirstNetDriveLabel);
		TextPanel.add(PrefServerTF);
		TextPanel.add(PrefTreeTF);
		NetDrivePanel.add(FirstNetworkDriveCB,"West");
		NetDrivePanel.add(new JPanel());
		TextPanel.add(NetDrivePanel);
		NorthPanel.add(LabelPanel,"Center");
		NorthPanel.add(TextPanel,"East");
		MainPanel.add(NorthPanel,"North");
		
		TreePanel.add(TreeTF,"North");
		TreePanel.add(TreeListPane,"Center");
		ContextPanel.add(ContextTF,"North");
		ContextPanel.add(ContextListPane,"Center");
		
		JPanel ListLabelPanel = new JPanel(new GridLayout(1, 2, 8, 6));
		ListLabelPanel.add(TreeListLabel);
		ListLabelPanel.add(ContextListLabel);
		ListPanel.add(TreePanel);
		ListPanel.add(ContextPanel);
		BtnPanel.add(AddBtn);
		BtnPanel.add(RemoveBtn);
		BtnPanel.add(ReplaceBtn);
		
		CenterPanel.add(ListLabelPanel,"North");
		CenterPanel.add(ListPanel,"Center");
		CenterPanel.add(BtnPanel,"South");
		MainPanel.add(CenterPanel,"South");
	
		add(MainPanel);
	}
	
		/**
		 * Invoked when the mouse button has been clicked on a component.
		 */
	public void mouseClicked(MouseEvent e)
	{}
	/**
	* Invoked when the mouse enters a component.
	*/
	public void mouseEntered(MouseEvent e)
	{}

	/**
	* Invoked when the mouse exits a component.
	*/
	public void mouseExited(MouseEvent e)
	{}
	
	/**
	* Invoked when a mouse button has been pressed on a component.
	*/
	public void mousePressed(MouseEvent e)
	{}
	
	/**
	* Invoked when a mouse button has been released on a component.
	*/
	public void mouseReleased(MouseEvent e)
	{
		// isPopupTrigger is tested on release because some platforms report the popup gesture
		// there rather than on press.
		if (e.isPopupTrigger())
	   	{
	   		int nParamID = -1;
	   		JComponent source = (JComponent) e.getSource();//get source fields
	   		
			//translate source to distops id 
	   		if(source == PrefServerTF && PrefServerTF.isEnabled())
	   		{
		   		nParamID = 11;
	   		}
	   		else if(source == PrefTreeTF && PrefTreeTF.isEnabled())
	   		{
		   		nParamID = 12;
	   		}
			else if((source == FirstNetworkDriveCB)
			   && (FirstNetworkDriveCB.isEnabled()))
			{
				nParamID = 10;
			}
			else if(((source == TreeTF) || (source == ContextTF)
				||(source == TreeList)||(source == ContextList))
				&& (source.isEnabled()))
	   		{
		   		nParamID = 13;
	   		}
			
	   		// Zero or -1 means the source was disabled or unknown, so no distribution menu is
	   		// shown.
	   		if (nParamID > 0) //if found a param to pop distops menu for
			param.setPopupMenuDistOps(nParamID, source, e.getX(), e.getY(), this);
		}
	}
	/**
	 * Reads the data from the parameter object into the controls.
	 */
	protected void readData() {
		readingData = true;
		try {
			// parameter IDs: 10 first network drive, 11 preferred server, 12 preferred tree,
			// 13 tree list, 14 context list
			PrefServerTF.setText(param.createParam(11).getValue());
			PrefTreeTF.setText(param.createParam(12).getValue());
			
			// The stored drive value is offset by 6 from the combo index, so a value of 6 selects
			// "F:" and 26 selects "Z:". A value outside that range throws, and the exception is
			// caught here so the lists below are still loaded.
			try {
				Integer index = new Integer(param.createParam(10).getValue());
				FirstNetworkDriveCB.setSelectedIndex(index.intValue() - 6);
			}
			catch (Exception e) {
				e.printStackTrace(System.out);
			}
			
			// The vectors are replaced with the ones the param object returns, not copied into the
			// existing ones.
			TreeListData = param.getParamListData(13);
			ContextListData = param.getParamListData(14);
			TreeList.setListData(TreeListData);
			ContextList.setListData(ContextListData);
		}
		catch (Exception e) {
			e.printStackTrace(System.out);
		}
		finally {
			// Runs even after a failure so the controls match canWrite, and the flag is cleared
			// last.
			enableControls();
			readingData = false;
		}
	} 
		/**
		 * Sets schema values with data from controls.
		 *	Data are saved to the param object.
		 */
	public boolean saveData()
	{
		// Without write rights nothing is written back, though the method still returns true.
		if (canWrite)         
	  	{   
			//set Params with contents from dialog page   
	 		param.createParam(11).setValue(PrefServerTF.getText());
			param.createParam(12).setValue(PrefTreeTF.getText());
			param.createParam(10).setValue(
			FirstNetworkDriveCB.getSelectedIndex()+6);

			CCParam treeParam = param.createParam(13);
			CCParam contParam = param.createParam(14);
			
			//Gives the context list the same distribution setting as the tree list
	  		contParam.setDistOp(treeParam.getDistOp());
		  	
			//we want to build the following Vector in order to pass back to control
			//Vector v [i] = { new String (i), (String)Value(i++)}
	  		
			Vector v  = new Vector();
			   
		   for(int i = 0; i < TreeListData.size(); i++)
			{    
				// Each row is stored as a pair of its index as a string and the value, so "0" maps
				// to the first tree.
				v.addElement (new String[] 
				{ new String (new Integer(i) .toString()), (String)TreeListData.elementAt(i)});
			}
		   param.setParamValue(13, v);
		   
		  	Vector v2  = new Vector();
			   for(int i = 0; i < ContextListData.size(); i++)
			{    
				v2.addElement (new String[] 
				{ new String (new Integer(i) .toString()), (String)ContextListData.elementAt(i)});
			}
		   param.setParamValue(14, v2); 
		}
	
	return true;
	}

	
	/**
	 * Displays the page.
	 *	Does first-time initialization of the page.
	 */
	public void setActive(boolean firstTimeShown)
	{
		// The first display goes through the superclass initialisation; later displays reload from
		// the param object.
		if (firstTimeShown)
		{
			super.setActive(firstTimeShown);
		}
		else
		{
			readData();
		}
	} 
	
	/**
	 * Sets font in a component to bold or plain depending on whether
	 * the parameter is distributed or not.
	 *
	 * This method needs to handle different classes of components in different manners
	 * in order to set the bold font correctly
	 *
	 * @param title the component to set the bold font in
	 * @param parameter the parameter ID
	 */
	private void setDistributionFont(JComponent title, int parameter)
	{
		if (title instanceof NTitledPanel)
		{
			// A titled panel shows its text in the border, so the border font is changed instead
			// of the component font.
			TitledBorder titleBorder = (TitledBorder)title.getBorder();
			if (param.isParamDistributed(parameter))
			{
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
			}
			else
			{
				titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
			}
			// Refreshes the panel so the new border font is drawn.
			title.updateUI();
		}
		else
		{
			if (param.isParamDistributed(parameter))
			{
				title.setFont(title.getFont().deriveFont(Font.BOLD));
			}
			else
			{
				title.setFont(title.getFont().deriveFont(Font.PLAIN));
			}
		}
	}
	
	/**
	 * Marks the page as modified.
	 */
	public void setModified()
	{
		super.propertyBook.setModified(true, super.pageSnapin);
	}
	
	/**
	 * Invoked when the target of the listener has changed its state.
	 */
	 
	public void stateChanged(ChangeEvent e)
	{
		if(e.getSource() == TreeListPane.getViewport())
		{
			// Copying the position to the other viewport fires its listener in turn, which sets
			// the same position back and does no further change.
			ContextListPane.getViewport().setViewPosition(TreeListPane.getViewport().getViewPosition());
		}
		else if(e.getSource() == ContextListPane.getViewport())
		{
			TreeListPane.getViewport().setViewPosition(ContextListPane.getViewport().getViewPosition());
		}
	}
	
	/**
	 * Invoked when the selection of one of the lists has changed.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		if(e.getSource() == TreeList)
		{
			// Mirrors the selection so the tree and context for a row are always selected
			// together.
			ContextList.setSelectedIndex(TreeList.getSelectedIndex());
		}
		else 	if(e.getSource() == ContextList)
		{
			TreeList.setSelectedIndex(ContextList.getSelectedIndex());
		}
		enableControls();
	}
}
