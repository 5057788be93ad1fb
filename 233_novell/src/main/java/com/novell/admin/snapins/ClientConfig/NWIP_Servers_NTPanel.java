package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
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
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * NetWare/IP Nearest Servers & Domain SAP Servers page.
 */

public class NWIP_Servers_NTPanel extends AdminPage implements ActionListener,
				   										CaretListener, EnableControlsAccessor,
				                                   		MouseListener, ListSelectionListener, KeyListener

{
	private JTextField 	NearestServerTF;
	private JTextField 	DomainServerTF;

	private JButton			AddNearestBtn;
	private JButton			RemoveNearestBtn;
	private JButton			ReplaceNearestBtn;

	private JButton			AddDomainBtn;
	private JButton			RemoveDomainBtn;
	private JButton			ReplaceDomainBtn;

	private JList 		  	  NearestServerList;
	private JList 			  DomainServerList;

	private JScrollPane	  NearestServerScrollPane;
	private JScrollPane	  DomainServerScrollPane;

	private NTitledPanel			 NearestServerPanel;
	private NTitledPanel			 DomainServerPanel;

	Vector NearestServerListData;
	Vector DomainServerListData;

	ClientConfigParametersNT	param;

	boolean canWrite;

	boolean readingData = false;

	boolean loadFailed = false;


	/**
	* Constructor
	*/
	public NWIP_Servers_NTPanel(InitSnapinInfo snapinInfo,
								AdminPageSnapin snapin,
								NSObject obj)
	{
		super(snapinInfo, snapin, obj);

		setLayout(new GridLayout());

		NearestServerListData = new Vector();
		DomainServerListData = new Vector();

		param = (ClientConfigParametersNT)
                                    ClientConfig.getParam(super.nsObj);
	}


	/**
	 * handle all types of events. Discriminates by the source object
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Programmatic list loads during readData must not mark the page dirty, so the flag is
		// only raised for user actions.
		if ( !readingData )
			super.propertyBook.setModified( true , super.pageSnapin );


		if (event.getSource() == AddNearestBtn)
		{
			if (AddNearestBtn.isEnabled())
			{
				String temp = NearestServerTF.getText();

				if ( temp.length() >= 1)
				{
					NearestServerListData.addElement(temp);
					NearestServerTF.setText(null);

					NearestServerList.setListData(NearestServerListData);
					NearestServerTF.requestFocus();
				}		  	
			}
		}
		else
		if (event.getSource() == RemoveNearestBtn)
		{
			if (RemoveNearestBtn.isEnabled())
			{
				// is there a selection made?
				if ( NearestServerList.getSelectedIndex() >= 0 )
				{
					// perform the removal of a selected element that is highlighted.
					NearestServerListData.removeElement( NearestServerList.getSelectedValue() );
					NearestServerList.setListData(NearestServerListData);
					NearestServerTF.requestFocus();
				}
			}
		}
		else
		if (event.getSource() == ReplaceNearestBtn)
		{
			if (ReplaceNearestBtn.isEnabled())
			{
				// is there a selection made?
				if (NearestServerList.getSelectedIndex() >= 0)
				{
					String temp = NearestServerTF.getText();

					if ( temp.length() >= 1)
					{
						String strToReplace = (String)NearestServerList.getSelectedValue();

						// indexOf finds the first equal entry, so with duplicate strings the new
						// text goes in before the first match rather than at the selected row.
						int index = NearestServerListData.indexOf( strToReplace );

						// Insert before removing: the new entry takes the old slot at index, then
						// removeElement drops the first occurrence of the old string. If the new
						// text equals the old one, that first occurrence is the new entry, so the
						// list length stays the same.
						NearestServerListData.insertElementAt(temp, index);
						NearestServerListData.removeElement( strToReplace );
					}

					// The field is cleared even when it was empty and nothing was replaced.
					NearestServerTF.setText(null);

					NearestServerList.setListData(NearestServerListData);
					NearestServerTF.requestFocus();
				}
			}
		}
		else
		if (event.getSource() == AddDomainBtn)
		{
			if (AddDomainBtn.isEnabled())
			{
				String temp = DomainServerTF.getText();

				if ( temp.length() >= 1)
				{
					DomainServerListData.addElement(temp);
					DomainServerTF.setText(null);

					DomainServerList.setListData(DomainServerListData);
					DomainServerTF.requestFocus();
				}		  	
			}
		}
		else
		if (event.getSource() == RemoveDomainBtn)
		{
			if (RemoveDomainBtn.isEnabled())
			{
				// is there a selection made?
				if (DomainServerList.getSelectedIndex() >= 0)
				{
					DomainServerListData.removeElement( DomainServerList.getSelectedValue() );

					DomainServerList.setListData(DomainServerListData);
					DomainServerTF.requestFocus();
				}
			}
		}
		else
		if (event.getSource() == ReplaceDomainBtn)
		{
			if (ReplaceDomainBtn.isEnabled())
			{
				if (DomainServerList.getSelectedIndex() >= 0)
				{
					String temp = DomainServerTF.getText();

					if ( temp.length() >= 1)
					{
						String strToReplace = (String)DomainServerList.getSelectedValue();

						// indexOf finds the first equal entry, so with duplicate strings the new
						// text goes in before the first match rather than at the selected row.
						int index = DomainServerListData.indexOf( strToReplace );

						// Insert before removing so the replacement keeps the position of the old
						// entry; removeElement then drops the first occurrence of the old string.
						DomainServerListData.insertElementAt(temp, index);
						DomainServerListData.removeElement( strToReplace );
					}

					DomainServerTF.setText(null);

					DomainServerList.setListData(DomainServerListData);
					DomainServerTF.requestFocus();
				}
			}
		}

		// Button states depend on field text and list contents, which every branch above may have
		// changed, so they are recomputed after each action.
		enableControls();
	}

	/**
	* is the listeners method invoked when the caret position is updated.
	*/
	public void caretUpdate(CaretEvent e)
	{
		enableControls();
	}

	/**
	* superclass method that enables subclass to perform further checking
	* on user rights on the object. AdminPage takes care of the ACL rights
	*/
	protected void checkRights() throws SPIException
 	{
		ObjectEntry oe = super.nsObj.getObjectEntry();

		NDSNamespace ns =
	    (NDSNamespace)oe.getObjectType().getNamespace();

		ObjectEntry currentUser =
		     ns.getAuthenticatedIdentity( oe);

		Rights[] rights = ns.getPropertyEffectiveRights(oe,
			                            											currentUser,
			                            											ClientConfig.CLIENT_PARAMETERS_ATTR);


		// Write access is decided only by the first entry of the returned rights array; a null
		// first entry means read-only.
		canWrite = (rights[ 0 ] != null) && rights[ 0 ].hasWriteRights();
  	}

  	/**
  	* disable the controls per the users rights.
  	**/
	public void enableControls()
	{
		// TFs are editable
		NearestServerTF.setEditable( canWrite );
		DomainServerTF.setEditable( canWrite );


		NearestServerList.setEnabled( canWrite );
		DomainServerList.setEnabled( canWrite );

		// 92 = nearest servers, 93 = preferred domain SAP servers
		if (NearestServerList.isEnabled()) {
			// The title turns bold or plain according to whether parameter 92 is distributed, and
			// only while the list is enabled.
			setDistributionFont(NearestServerPanel, 92);
		}
		if (DomainServerList.isEnabled()) {
			setDistributionFont(DomainServerPanel, 93);
		}

		// Add is allowed only when the field is non-empty and its text is not already in the list,
		// so the enabled state keeps the lists free of duplicates.
		AddNearestBtn.setEnabled(   (canWrite == true) &&
							 			(NearestServerTF.getText().length() > 0) &&
							 			((NearestServerListData.contains(NearestServerTF.getText()) != true)));

		AddDomainBtn.setEnabled(   (canWrite == true) &&
								  		(DomainServerTF.getText().length() > 0) &&
										((DomainServerListData.contains(DomainServerTF.getText()) != true)));


		RemoveNearestBtn.setEnabled( (canWrite == true) && (NearestServerList.getSelectedIndex() != -1));
		RemoveDomainBtn.setEnabled( (canWrite == true) && (DomainServerList.getSelectedIndex() != -1));

		// Replace needs both a non-duplicate, non-empty field and a selected row, so it is the
		// conjunction of the Add and Remove states computed just above. It must therefore be
		// evaluated after them.
		ReplaceNearestBtn.setEnabled( (canWrite == true) && (AddNearestBtn.isEnabled() && RemoveNearestBtn.isEnabled()));
		ReplaceDomainBtn.setEnabled( (canWrite == true) && (AddDomainBtn.isEnabled() && RemoveDomainBtn.isEnabled()));

	}

	/**
	* the superclass calls this in order to fetch the attribute names this panel
	* is interested in. It will then gurantee that these are the only attributes
	* that these panel deals with when performing read/write.
	*/
	public String[] getHandledAttributeNames()
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}


	/**
	* listener method that is needed to comply to the interface contract.
	* Not used.
	*/
	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * marks the page as modified when a key is released.
	 */
	public void keyReleased(KeyEvent e)
	{
		setModified();
	}

	/**
	* listener method that is needed to comply to the interface contract.
	* Not used.
	*/
	public void keyTyped(KeyEvent e)
	{
	}

	 /**
	 * layout the controls on the Panel.
	 */
	 protected void layoutControls()
  	{
  		// The large south and east insets keep the two group panels from stretching across the
  		// whole page.
  		int vertGap = 3;
		int horzGap = 8;

		int northInsets = 0, westInsets = 0, southInsets = 75, eastInsets = 250;

		JPanel MainPanel = new JPanel( new GridLayout( 2, 1, horzGap, vertGap ) );

		MainPanel.setBorder( new EmptyBorder(northInsets, westInsets, southInsets, eastInsets) );

		NearestServerPanel = new NTitledPanel( ClientConfig.getString("NWIP_NEAREST_SERVERS_GROUP"),
											   new BorderLayout(horzGap, vertGap) );

		DomainServerPanel = new NTitledPanel( ClientConfig.getString("NWIP_DOMAIN_SERVERS_GROUP"),
											  new BorderLayout(horzGap, vertGap) );

		// Nearest TF
        NearestServerTF = new JTextField( 20 );

    	NearestServerTF.addCaretListener( this );
    	NearestServerTF.addKeyListener( this );
    	NearestServerTF.addMouseListener( this );

		// Domain TF
        DomainServerTF = new JTextField( 20 );

        DomainServerTF.addCaretListener(this);
		DomainServerTF.addKeyListener(this);
		DomainServerTF.addMouseListener(this);


		// Nearest list
		NearestServerList = new JList( NearestServerListData );

        NearestServerList.addListSelectionListener(this);
    	NearestServerList.addMouseListener( this );

        NearestServerScrollPane = new JScrollPane(NearestServerList);

		// Domain List
		DomainServerList = new JList( DomainServerListData );

		DomainServerList.addListSelectionListener(this);
		DomainServerList.addMouseListener( this );

		DomainServerScrollPane = new JScrollPane(DomainServerList);


		// Nearest buttons
        AddNearestBtn = new JButton();
        AddNearestBtn.addActionListener(this);
        Loc.setText(AddNearestBtn, ClientConfig.getString("NWIP_ADD_NEAR" ) );

        RemoveNearestBtn = new JButton();
        RemoveNearestBtn.addActionListener(this);
        Loc.setText(RemoveNearestBtn, ClientConfig.getString("NWIP_REMOVE_NEAR" ) );

        ReplaceNearestBtn = new JButton();
        ReplaceNearestBtn.addActionListener(this);
        Loc.setText(ReplaceNearestBtn, ClientConfig.getString("NWIP_REPLACE_NEAR" ) );

		// Domain buttons
        AddDomainBtn = new JButton();
        AddDomainBtn.addActionListener(this);
        Loc.setText(AddDomainBtn, ClientConfig.getString("NWIP_ADD_DOMAIN" ) );

        RemoveDomainBtn = new JButton();
        RemoveDomainBtn.addActionListener(this);
        Loc.setText(RemoveDomainBtn, ClientConfig.getString("NWIP_REMOVE_DOMAIN" ) );

        ReplaceDomainBtn = new JButton();
        ReplaceDomainBtn.addActionListener(this);
        Loc.setText(ReplaceDomainBtn, ClientConfig.getString("NWIP_REPLACE_DOMAIN" ) );

		 // create the panel to with center... add list. north...add TF

		  JPanel NearestWestPanel = new JPanel( new BorderLayout(horzGap, vertGap) );

		  NearestWestPanel.add(NearestServerTF, BorderLayout.NORTH);
		  NearestWestPanel.add(NearestServerScrollPane, BorderLayout.CENTER);

		  // create the button panel that will contain the nearest buttons
		  JPanel NearestBtnPanel = new JPanel( new GridLayout( 4, 1, horzGap, vertGap ) );

		  NearestBtnPanel.add( AddNearestBtn);
		  NearestBtnPanel.add( RemoveNearestBtn );
		  NearestBtnPanel.add( ReplaceNearestBtn );


		  // create the panel that contains the nearest server list and the buttons
		  NearestServerPanel.add(NearestWestPanel, BorderLayout.CENTER);
		  NearestServerPanel.add(NearestBtnPanel, BorderLayout.EAST);

		  // create the panel to with center... add list. north...add TF
		  JPanel DomainWestPanel = new JPanel( new BorderLayout(horzGap, vertGap) );

		  DomainWestPanel.add(DomainServerTF, BorderLayout.NORTH);
		  DomainWestPanel.add(DomainServerScrollPane, BorderLayout.CENTER);

		  // create the button panel that will contain the domain buttons
		  JPanel DomainBtnPanel = new JPanel( new GridLayout( 4, 1, horzGap, vertGap ) );

		  DomainBtnPanel.add( AddDomainBtn);
		  DomainBtnPanel.add( RemoveDomainBtn );
		  DomainBtnPanel.add( ReplaceDomainBtn );

		  // create the panel that contains the domain server list and the buttons
		  DomainServerPanel.add(DomainWestPanel, BorderLayout.CENTER);
		  DomainServerPanel.add(DomainBtnPanel, BorderLayout.EAST);

		 MainPanel.add(NearestServerPanel);
		 MainPanel.add(DomainServerPanel);

    	 this.add(MainPanel);


    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
		// Popup checks are made on release, the trigger point used by some platforms. The menu is
		// only offered for enabled controls of either group.
		if ( e.isPopupTrigger() )
		{
			int id = -1;
			JComponent invoker = (JComponent)e.getSource();

			if ( (invoker == NearestServerList) && (NearestServerList.isEnabled()))
			{
			    id = 92;
			}
			else
				if ( (invoker == NearestServerTF) && (NearestServerTF.isEnabled() ) )
				{
					id = 92;
				}
				else
					if ( invoker == DomainServerList)
					{
					   if ( DomainServerList.isEnabled())
					   	id = 93;
					}
					else
						if ( (invoker == DomainServerTF) &&
						     (DomainServerTF.isEnabled() == true ))
						{
							id = 93;
						}

		// An id of -1 means the source was disabled or unrecognised, so no menu is shown.
		if ( id > 0 )
			param.
					setPopupMenuDistOps(id,
										invoker,
				                    	e.getX(),
				                    	e.getY(),
				                    	NWIP_Servers_NTPanel.this);
		}
	}

	/**
	* load the data. refresh the panel's controls with the new values.
	*/
	protected void readData()
	{
		// when loading data, make the distribution font active.. if the param
		// is distributed, then should appear BOLD.
		readingData = true;

		try {
			// The loaded vectors replace the ones created in the constructor. The JLists are given
			// the new data so later edits and saveData act on the same objects the lists show.
			NearestServerListData = param.
								    getParamListData(92);

			NearestServerList.setListData(NearestServerListData);

			DomainServerListData = param.
								    getParamListData(93);

			DomainServerList.setListData(DomainServerListData);

			loadFailed = false;
		}
		catch(Exception e)
		{
			// A failed load is printed and keeps saveData from storing the lists. The finally block
			// still refreshes the controls and clears readingData, so later edits mark the page
			// modified again.
			loadFailed = true;
			e.printStackTrace(System.out);
		}
		finally
		{
			enableControls();

			readingData = false;
		}

	}

	/**
	* perform at save when the user selects the apply button.
	*/
	public boolean saveData()
	{
		Vector vNearest, vDSS;

		// Without write rights nothing is stored, yet true is still returned so the apply does not
		// fail.
		if ( canWrite == true && !loadFailed )
		 {
			vNearest = new Vector();

			// Each row is stored as {position, name}, with the position as a decimal string. For
			// example, with servers A and B it stores {"0","A"} and {"1","B"}, so the list order
			// is saved.
			for (int i = 0; i < NearestServerListData.size(); i++)
			{
				vNearest.addElement(new String []
                      				{
                      				  new String((new Integer(i)).toString()),
                      				  (String)NearestServerListData.elementAt(i)
                      				});
			}

			param.setParamValue( 92,
														   vNearest );


			vDSS = new Vector();

			for (int i = 0; i < DomainServerListData.size(); i++)
			{
				vDSS.addElement(new String []
                      				{
                      				  new String((new Integer(i)).toString()),
                      				  (String)DomainServerListData.elementAt(i)
                      				});
			}

			param.setParamValue( 93,
														   vDSS );

   		 }

		return true;
	}


	/**
	* sets the ACTIVE status of the panel. The superclass doesn't perform on
	* refresh so the subclass will have to make sure that its saved data is
	* refresh when make active.
	*/
	public void setActive(boolean isFirstTimeShown)
	{
		// On the first display the superclass loads the page. On later activations the lists are
		// reloaded from param so they show its current values.
		if(isFirstTimeShown == true)
		{
			super.setActive(isFirstTimeShown);

		}
		else
		{
			readData();
		}
	}


	/**
	* set the font to BOLD to indicate that a parameter is distributed. Otherwise,
	* set the font to PLAIN to indicate a parameter is undistributed.
	*/
	private void setDistributionFont(JComponent title, int id)
	{
        if (title instanceof NTitledPanel) {
            // An NTitledPanel is expected to carry a TitledBorder. Its title font is changed and
            // updateUI forces a repaint, because changing the border font alone does not repaint.
            TitledBorder titleBorder = (TitledBorder) title.getBorder();

            if (param.isParamDistributed(id))

                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
            else
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
            title.updateUI();
        } else {
            if (param.isParamDistributed(id))
                title.setFont(title.getFont().deriveFont(Font.BOLD));
            else
                title.setFont(title.getFont().deriveFont(Font.PLAIN));
        }
    }

    /**
     * Used by the key listener and by callers holding this panel through EnableControlsAccessor.
     * Unlike actionPerformed, it ignores readingData.
     */
    public void setModified()
    {
        super.propertyBook.setModified(true, super.pageSnapin);
    }
	/**
	* list selection listener method; refreshes the enabled state of the controls.
	*/
	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}

}
