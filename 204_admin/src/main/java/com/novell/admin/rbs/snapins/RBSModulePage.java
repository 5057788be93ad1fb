package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.rbs.RBSModule;
import com.novell.admin.rbs.RBSUtil;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.PlainDocument;

/**
 * Property page for a module object that edits its URL, type and description. The type is chosen
 * from a fixed list in a combo box.
 */
public final class RBSModulePage extends AdminPage implements FocusListener, KeyListener, ActionListener
{
	
    //=========================================================
    //INSTANCE VARIABLES
    //=========================================================
    public static int RIGHT_PANEL_WIDTH = 0;
    public static int DESCRIPTION_HEIGHT = 0;
	/**
	 * Index of the type loaded by readData or last saved. saveData writes the type only when the current
	 * selection differs from it.
	 */
	private int cbIndex;
	
	//UI widgets
	private NSizedTextArea descriptionTA;
	private JComboBox rbsTypeCB;
	private NTextField rbsUrlTF;
	
	private RBSModule rbsModule;	
	
	/**
	 * Ordered like getHandledAttributeNames(): URL, type, description. layoutControls reads
	 * indexes 0 to 2 directly.
	 */
	private Rights[] rights;	

    /**
     * Displays and handles tab invocation.
     *
     * @param pActiveFlag true if performing activation.
     */
    public void setActive(boolean pActiveFlag)
    {
        super.setActive(pActiveFlag);
    }
    
    /**
     * Performs kill/cleanup operations when the tab is deactivated.
     *
     * @return true if the tab will allow page to close; otherwise, false
     */
    public boolean killActive()
    {
        return super.killActive();
    }

    /**
     * Invoked when a component gains focus; nothing is done.
     *
     * @param e
     */
    public void focusGained(FocusEvent e)
    {
    }
    
    /**
     * Resets the description caret when the description loses focus.
     *
     * @param e
     */
    public void focusLost(FocusEvent e)
    {
        if(e.getSource() == descriptionTA)
        {
            descriptionTA.setCaretPosition(0);
        }
    }
    
    /**
     * Cleanup references to this snapin
     */
    public void shutdownSnapin()
    {
        super.shutdownSnapin();
    }
    
    /**
     * Marks the page as modified when the type selection changes.
     *
     * @param ae the event that has just occurred
     */
    public void actionPerformed(ActionEvent ae)
    {
        if(ae.getSource() == rbsTypeCB)
        {
            // Type changes arrive as action events, not keystrokes. The listener is attached only
            // after readData sets the initial value, so loading does not mark the page modified.
            propertyBook.setModified(true, pageSnapin);
        }
    }
    
    /**
     * Provide ConsoleOne with a list of attribute names that this page handles.
     *
     * @return an array of attribute names
     */
    public String[] getHandledAttributeNames()
    {
    	// Reordering these names changes which right guards which control in layoutControls.
    	return new String[]{
    		"RBS:URL", 
			"RBS:Type",
    		"Description"
			};
    }
    
	/**
	 * Marks the page as modified when a key is pressed.
	 *
	 * @param ke the event that has just occurred
	 */
	public void keyPressed(KeyEvent ke)
	{
		// The combo box is not among these listeners, so it keeps marking the page through
		// actionPerformed.
		propertyBook.setModified(true, pageSnapin);
	    
		// unregister key listeners
		descriptionTA.removeKeyListener(this);
		rbsUrlTF.removeKeyListener(this);
	}
	
	/**
	 * Invoked when a key has been released; nothing is done.
	 *
	 * @param ke the event that has just occurred
	 */
	public void keyReleased(KeyEvent ke)
	{
	}

	/**
	 * Invoked when a key has been typed; nothing is done.
	 *
	 * @param ke the event that has just occurred
	 */
	public void keyTyped(KeyEvent ke)
	{
	}
	
    
    /**
     * Obtain read/modify rights for object properties.
     *
     * @exception com.novell.admin.common.exceptions.SPIException Error occurred while interfacing with the SPI
     */
    protected void checkRights() throws SPIException
    {
        ObjectEntry objEntry = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)objEntry.getObjectType().getNamespace();
        rights = ns.getPropertyEffectiveRights(objEntry,
                ns.getAuthenticatedIdentity(objEntry), getHandledAttributeNames());
    }
    
    /**
     * Place the GUI controls on the page.
     */
    protected void layoutControls()
    {
    	// Obtain width for the description and height for description
		RIGHT_PANEL_WIDTH = ((Integer)rbs.getObject("rightPanelWidth")).intValue();
		DESCRIPTION_HEIGHT = ((Integer)rbs.getObject("descriptionHeight")).intValue();
		
        // Layout the controls on the panel
        JPanel panel = new JPanel(new NVerticalFlowLayout(true, 10));
        
        // URL
        rbsUrlTF = new NTextField();
        JLabel rbsUrlLabel = new JLabel(rbs.getString("url"));
        rbsUrlTF.addFocusListener(this);
        rbsUrlTF.addKeyListener(this);
		
        // Type
		rbsTypeCB = new JComboBox() 
		{
			public Dimension getPreferredSize()
			{
				// The combo box takes the shared panel width with a fixed height of 21.
				return new Dimension(RIGHT_PANEL_WIDTH, 21);
			}
		};
		rbsTypeCB.setMaximumRowCount(4);
		// The blank first entry stands for an unset type and sits at index 0, which is also
		// cbIndex's starting value.
		rbsTypeCB.addItem("                   ");
		rbsTypeCB.addItem("Windows Exe - Windows executable");
		rbsTypeCB.addItem("Windows DLL - Windows DLL");
		rbsTypeCB.addItem("Java byte code");
		rbsTypeCB.addItem("Java Jar - Java jar file");
	    // A heavyweight popup lets the list draw above heavyweight components in the console.
	    rbsTypeCB.setLightWeightPopupEnabled(false);
		
		// description
		descriptionTA = new NSizedTextArea(new PlainDocument(), 1024);
		descriptionTA.addKeyListener(this);						
		JLabel descriptionLabel = new JLabel(rbs.getString("description"));
						
		// place the description in a scroll pane
		JScrollPane descriptionScrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT);
			}				

			public float getAlignmentX()
			{
			    return (float)0.0;
			}				

		};									
		descriptionScrollPane.getViewport().add(descriptionTA);	
		rbsUrlTF.setName("RbsUrl");
		rbsTypeCB.setName("RbsType");
		descriptionTA.setName("Description");
				
		// put each label and its control in a panel
        descriptionTA.addFocusListener(this);		
		panel.add(RBSUtil.createPanel(rbsUrlLabel, rbsUrlTF), "Left");
		panel.add(RBSUtil.createPanel(new JLabel(rbs.getString("type")), rbsTypeCB), "Left");
		panel.add(RBSUtil.createPanel(descriptionLabel, descriptionScrollPane), "Left");
        this.add(panel, BorderLayout.CENTER);

		// rights are in the order of getHandledAttributeNames(): URL, type, description
		if (!((NDSPropertyRights)rights[1]).canModify())
		{
			rbsTypeCB.setEnabled(false);
			rbsTypeCB.setBackground(uicommon.bgColor);
		}

		if (!((NDSPropertyRights)rights[0]).canModify())
		{
			rbsUrlTF.setEnabled(false);
			rbsUrlTF.setBackground(uicommon.bgColor);
		}

		if (!((NDSPropertyRights)rights[2]).canModify())
		{
			descriptionTA.setEditable(false);
			descriptionTA.setBackground(uicommon.bgColor);
		}
    }
    
    /**
     * Gets data from the object to display on the page
     */
    protected void readData()
    {
			
		descriptionTA.setText("");
		rbsUrlTF.setText("");
		try
		{		
			String value = rbsModule.getDescription();
			if (value != null)
				descriptionTA.setText(value);

			// setSelectedItem matches against the listed strings. A stored type that is not in the
			// list leaves the selection unchanged.
			value = rbsModule.getType();
			if (value != null)
			{
				rbsTypeCB.setSelectedItem(value);				
				cbIndex = rbsTypeCB.getSelectedIndex();
			}
			// Adding the listener on every readData call registers this page again each time, and
			// each copy marks the page modified on a change.
			rbsTypeCB.addActionListener(this);
							
			URL url = rbsModule.getURL();
			if (url != null)
				rbsUrlTF.setText(url.toString());					
			
		}
		catch(SPIException spie)
        {
            new NSPIExceptionMsgBox(shell, spie, rbs.getString("errorReadingKey")).setVisible(true);
            fixFocus();
        }
        catch(NamespaceException nse)
        {
            throw new AdminError(0, this.getClass().getName());
        }
		catch (MalformedURLException mue)
		{
			NMsgBox msg = new NMsgBox(parentFrame,
								 	  rbs.getString("error"),
									  rbs.getString("malformedURL"),
									  3);
            msg.setVisible(true);
            fixFocus();			
		}
		
	}
	
	
    /**
     * Saves data from the page into the object attributes.
     *
     * @return true if the data was saved successfully
     */
    public boolean saveData()
    {
    
    	try
        {
            boolean updateFlag = false;						
			
			// register key listeners
			descriptionTA.addKeyListener(this);
			rbsUrlTF.addKeyListener(this);
			
			// description
			if (descriptionTA.isModified())
			{
				rbsModule.setDescription(descriptionTA.getText());
				descriptionTA.setModified(false);
				updateFlag = true;
			}
			
			// url
			if (rbsUrlTF.isModified())
			{
				if (rbsUrlTF.getText().equals(""))
				{
					rbsModule.setURL(null);
				}
				else
				{
					URL url = new URL(rbsUrlTF.getText());
					rbsModule.setURL(url);									
				}
				rbsUrlTF.setModified(false);
				updateFlag = true;
			}
			
			// type
			if (cbIndex != rbsTypeCB.getSelectedIndex())
			{
				String value = (String)rbsTypeCB.getSelectedItem();					
				rbsModule.setType(value);
				updateFlag = true;
			}
						
			if (updateFlag)
			{
				rbsModule.update();
			}			
			cbIndex = rbsTypeCB.getSelectedIndex();
			
        }
        catch (SPIException e)
        {
            new NSPIExceptionMsgBox(shell, e, rbs.getString("errorWritingKey")).setVisible(true);
            fixFocus();
            return false;
        }
        catch (NamespaceException nse)
        {
            throw new AdminError(0, this.getClass().getName());
        }
        catch (ComponentCreationException ce)
        {
            throw new AdminError(1, this.getClass().getName());
        }
        catch (SnapinVetoException sve)
        {
            NMsgBox msg = new NMsgBox(parentFrame,
                                      rbs.getString("error"),
                                      rbs.getString("changesVetoedKey"),
                                      3);
            msg.setVisible(true);
            fixFocus();
            return false;
        }
		catch (MalformedURLException mue)
		{
			NMsgBox msg = new NMsgBox(parentFrame,
								 	  rbs.getString("error"),
									  rbs.getString("malformedURL"),
									  3);
            msg.setVisible(true);
            fixFocus();
			return false;
		}

		// register key listeners
		descriptionTA.addKeyListener(this);
		rbsUrlTF.addKeyListener(this);
		
        return true;
    }

    
    /**
     * Create a RBSModulePage object
     *
     * @param info A structure containing the initialization parameters.
     * @param snapin An instantiation of the snapin class that this page belongs to.
     * @param user_obj An instantiation of the parent NSObject class.
     */
    public RBSModulePage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject user_obj)
    {
        super(info, snapin, user_obj);
		rbsModule = new RBSModule(user_obj);
        setLayout(new BorderLayout());
    }
}
