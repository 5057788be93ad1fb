package com.novell.admin.rbs.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.rbs.RBSExternalScope;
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.PlainDocument;

/**
 * Property page for an external scope object that edits its URL and description. The page also
 * listens to its own widgets for focus, key and action events.
 */
public final class RBSExternalScopePage extends AdminPage implements FocusListener, KeyListener, ActionListener
{
	
    //=========================================================
    //INSTANCE VARIABLES
    //=========================================================
    public static int RIGHT_PANEL_WIDTH = 0;
    /**
     * These sizes are static, so every instance of this page shares them. layoutControls
     * overwrites them from the resource bundle each time it runs.
     */
    public static int DESCRIPTION_HEIGHT = 0;
		
	//UI widgets
	private NSizedTextArea descriptionTA;
	private NTextField rbsUrlTF;
	
	private RBSExternalScope rbsExternalScope;	
	
	/**
	 * Rights come back in the order of getHandledAttributeNames(): index 0 is URL and index 1 is
	 * description. This page never reads them.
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
            // Moving the caret back to the start scrolls a long description back to its top once
            // the user leaves the field.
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
     * Invoked when an action occurs; nothing is done.
     *
     * @param ae the event that has just occurred
     */
    public void actionPerformed(ActionEvent ae)
    {
    }
    
    /**
     * Provide ConsoleOne with a list of attribute names that this page handles.
     *
     * @return an array of attribute names
     */
    public String[] getHandledAttributeNames()
    {
    	// The order of these names fixes the order of the rights array that checkRights fills.
    	return new String[]{
    		"RBS:URL", 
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
		// Only the first key press matters. The listeners are removed so that later keystrokes do
		// not mark the page again. saveData adds them back after a successful save.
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
        // The casts assume this object lives in an NDS namespace that also implements the admin
        // and authentication interfaces. Any other namespace makes them throw ClassCastException.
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
		// Both bundle entries must be Integer objects, or the cast fails. A missing key fails
		// before any control is built.
		DESCRIPTION_HEIGHT = ((Integer)rbs.getObject("descriptionHeight")).intValue();
		
        // Layout the controls on the panel
        JPanel panel = new JPanel(new NVerticalFlowLayout(true, 10));
        
        // URL
        rbsUrlTF = new NTextField();
        JLabel rbsUrlLabel = new JLabel(rbs.getString("url"));
        rbsUrlTF.addFocusListener(this);
        rbsUrlTF.addKeyListener(this);
		
		// description
		descriptionTA = new NSizedTextArea(new PlainDocument(), 1024);
		descriptionTA.addKeyListener(this);						
		JLabel descriptionLabel = new JLabel(rbs.getString("description"));
						
		// place the description in a scroll pane
		JScrollPane descriptionScrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)
		{
			// The preferred size comes from the static fields read above, so the scroll pane does
			// not grow with the length of the text.
			public Dimension getPreferredSize()
			{
				return new Dimension(RIGHT_PANEL_WIDTH, DESCRIPTION_HEIGHT);
			}				

			public float getAlignmentX()
			{
			    // Zero means left alignment, so the scroll pane lines up with the other controls
			    // in the vertical flow layout.
			    return (float)0.0;
			}				

		};									
		descriptionScrollPane.getViewport().add(descriptionTA);
		rbsUrlTF.setName("RbsUrl");
		descriptionTA.setName("Description");
				
		// put each label and its control in a panel
        descriptionTA.addFocusListener(this);		
		panel.add(RBSUtil.createPanel(rbsUrlLabel, rbsUrlTF), "Left");
		panel.add(RBSUtil.createPanel(descriptionLabel, descriptionScrollPane), "Left");
        this.add(panel, BorderLayout.CENTER);
    }
    
    /**
     * Gets data from the object to display on the page
     */
    protected void readData()
    {
			
		// Both fields are cleared first, so a missing value or a read failure leaves them blank
		// instead of showing stale text.
		descriptionTA.setText("");
		rbsUrlTF.setText("");
		try
		{		
			String value = rbsExternalScope.getDescription();
			if (value != null)
				descriptionTA.setText(value);	
							
			URL url = rbsExternalScope.getURL();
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
            // A namespace failure is not recoverable here and is raised as an unchecked AdminError
            // with code 0.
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
			
			// description
			if (descriptionTA.isModified())
			{
				rbsExternalScope.setDescription(descriptionTA.getText());
				descriptionTA.setModified(false);
				updateFlag = true;
			}
			
			// url
			if (rbsUrlTF.isModified())
			{
				// Empty text removes the URL. Any other text must parse as a URL, or the
				// MalformedURLException branch below reports it and returns false.
				if (rbsUrlTF.getText().equals(""))
				{
					rbsExternalScope.setURL(null);
				}
				else
				{
					URL url = new URL(rbsUrlTF.getText());
					rbsExternalScope.setURL(url);									
				}
				// The modified flags are cleared before update() runs. If the update then fails,
				// the next save will not see these edits again.
				rbsUrlTF.setModified(false);
				updateFlag = true;
			}
						
			if (updateFlag)
			{
				// The object is written back only once, and only when at least one field changed.
				rbsExternalScope.update();
			}					
        }
        catch (SPIException e)
        {
            new NSPIExceptionMsgBox(shell, e, rbs.getString("errorWritingKey")).setVisible(true);
            fixFocus();
            return false;
        }
        catch (NamespaceException nse)
        {
            // Code 0 is used for namespace failures and code 1 for component creation failures.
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
     * Create a RBSExternalScopePage object
     *
     * @param info A structure containing the initialization parameters.
     * @param snapin An instantiation of the snapin class that this page belongs to.
     * @param user_obj An instantiation of the parent NSObject class.
     */
    public RBSExternalScopePage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject user_obj)
    {
        super(info, snapin, user_obj);
		// The external scope wrapper is built once per page around the console's object and is
		// used by both readData and saveData.
		rbsExternalScope = new RBSExternalScope(user_obj);
        setLayout(new BorderLayout());
    }
}
