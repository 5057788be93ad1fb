package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A AdminPage that shows fields
 */
 public final class SmtpPanel extends AdminPage implements KeyListener
 {
 	/**
 	 * This is the directory attribute name that the field reads and writes, not a label shown to
 	 * the user.
 	 */
 	private String SMTP_HOST = "Network Address";
 	
 	/**
 	 * Order matters: checkRights takes rights[0] as the rights for SMTP_HOST, so it must stay
 	 * first.
 	 */
 	private String[] handledAttributes =
 		{
 			SMTP_HOST,
 		};
 	
 		private NTextField m_smtpHost;

 	private NDSObjectAttribute smtpHostAttrib;
 	private Rights[] rights;		
	// added to control state of gui by rights of object 
	private boolean canModify = false;
	private boolean canRead = false;
	
	public SmtpPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
	}

	public void shutdownSnapin()
	{
		// The attribute is null when readData never ran or found no attribute, so the listener is
		// only removed if it was added.
		if (smtpHostAttrib != null)
			smtpHostAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}// end of shutdownSnapin() method
		
	//Returns a String array containing the "handled" attributes of the object - 
	//all attributes that require special manipulation and cannot be handled by the generic controls
	public String[] getHandledAttributeNames()
	{
		return handledAttributes;
	}
	
	/**
	 * Returns -1 when the name is not handled.
	 */
	protected int getAttrIndex(String attr)
	{
		int len = handledAttributes.length;

		for (int i = 0; i < len; i++) {
			if (handledAttributes[i].equals(attr))
				return i;
		}

		// Error
		return -1;
	}// end of getAttrIndex(...) method

	// This function will check rights
	protected void checkRights() throws SPIException 
	{
		// Effective rights are computed for the logged-in identity on just the handled attributes;
		// the results line up with handledAttributes by index.
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
		rights = ns.getPropertyEffectiveRights(oe,currentUser,getHandledAttributeNames());
		canModify = rights[0].hasWriteRights();
		canRead = rights[0].hasReadRights();
	}// end of checkRights() method

	public Insets getInsets() 
    {
    	return new Insets(10, 10, 10, 10);
    }// end of getInsets() method
    
    	/**
	 * Build the panel.  Basically, we show a set of labels -- one for each of the attributes
	 * we handle.
	 */
	protected void layoutControls()
	{		
		
		this.setLayout(new GridBagLayout());
		
        GridBagConstraints cFix = NGridBag.getConstraints(0);
        GridBagConstraints cVar = NGridBag.getConstraints(1, 2);
                
        cFix.gridy = 0;
        cVar.gridy = 0;
                
        JLabel label = new JLabel("", SwingConstants.RIGHT);
        m_smtpHost = new NTextField();
        Loc.setText(label, m_smtpHost, Res.getString("SMTP_HOST_LABEL"));
        this.add(label, cFix);
        this.add(m_smtpHost, cVar);

        // An empty filler label in the next row takes the spare space so the field stays at the
        // top.
        cVar = NGridBag.getConstraints(3, 3, ++cVar.gridy); 
        this.add(new JLabel(""), cVar);
		m_smtpHost.addKeyListener(this);
		
		// The field is editable only with both read and write rights; write without read would
		// show an empty value that could overwrite unseen data.
		if (!canModify || !canRead)
			m_smtpHost.setEnabled(false);
	}// end of layoutControls() method

    protected void readData()
    {    	
		// Without read rights smtpHostAttrib stays null, so a later save creates the attribute
		// instead of modifying it.
		if (canRead)
		{
			smtpHostAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SMTP_HOST);
			if (smtpHostAttrib != null)
			{
				m_smtpHost.setText(CAttribReader.readIPNetworkAddress(super.nsObj, smtpHostAttrib, this));
		        // Clears the flag set by filling in the stored value, so an unedited field is not
		        // saved back.
		        m_smtpHost.setModified(false);
			}
		}

    }// end of readData() method
    
    /**
     * This method gets called everytime this Page is shown on the screen - it is where you put any "set up code" that relates to the display of this Page,
     * such as enabling, disabling, showing, and hiding controls based on the value of other controls.  It can also be used to set up what will be shown or
     * enabled or disabled on the Page.  
     * @param firstTime boolean that tells whether this is the first time this Page was ever shown or not.  We can do some initialization here that really only
     * needs to be performed once.
     */	 	 	 	
	public void setActive(boolean firstTime)
	{
		super.setActive(firstTime);
	}// end of setActive method

	 /**
     * This method gets called everytime another tab is to be shown - it is where you put any "close down code" that relates to the Page you were just on,
     * such as verifying the fields are correct on this Page before continuing.  
     */	 	 	 	
	public boolean killActive()
	{
		return super.killActive();
	}// end of killActive method

	/**
	 * Save data.  Validates the SMTP host entered and writes it to the Network Address
	 * attribute, resolving host names ending in ".com" to their IP address.
	 */
	public boolean saveData()
	{		
		boolean isValid = true;

		if (canModify)
		{
			
			try
			{
				//-------------------------------------------------------------------
				// SMTP HOST data first.
				//-------------------------------------------------------------------				
				if(m_smtpHost.isModified())
				{
					// Get the current SMTP Host
					boolean isIP = true;
					String newAddress = m_smtpHost.getText();
					newAddress = newAddress.trim();

					// An empty entry is stored as an empty address and skips validation.
					if (newAddress.length() == 0)
					{
						if (smtpHostAttrib == null)
							smtpHostAttrib = CAttribCreator.createIPNetworkAddress(super.nsObj, SMTP_HOST, newAddress, this);
						else
							CAttribModifier.modifyIPNetworkAddress(smtpHostAttrib, newAddress);
						m_smtpHost.setModified(false);
						return true;
					}
					// Pull out the first part of the address
					int index;
					String firstPart = newAddress.substring(0,newAddress.indexOf('.'));
					
					// a numeric first part means an IP address; otherwise look for the '.com' in the address
					try
					{
						// A leading '.' gives an empty first part, which is counted as an IP
						// without parsing.
						if (firstPart.length() != 0)
						{
							// Only the first part is checked; "10.foo" passes as an IP and is
							// saved as typed.
							Integer.valueOf(firstPart);
						}
					}
					catch(NumberFormatException nfe)
					{	
						isIP = false;
						index = newAddress.lastIndexOf('.');
						if(index != -1)
						{
							String lastPart = newAddress.substring(index);
							// Only names ending in ".com" or ".COM" are resolved; mixed case such
							// as ".Com" and every other domain are rejected.
							if((lastPart.compareTo(".com") == 0) || (lastPart.compareTo(".COM") == 0))
							{
								// This is a blocking DNS lookup on the calling thread; an
								// unresolvable name throws UnknownHostException and is treated as
								// invalid.
								InetAddress inetAddr = InetAddress.getByName(newAddress);
								// replace old text with new IP-like text
								newAddress = inetAddr.getHostAddress();
							}
							else
							{
								isValid = false;
							}
						}
						else
						{
							isValid = false;
						}
					}
					
					if (isValid)
					{
						if (smtpHostAttrib == null)
							smtpHostAttrib = CAttribCreator.createIPNetworkAddress(super.nsObj, SMTP_HOST, newAddress, this);
						else
							CAttribModifier.modifyIPNetworkAddress(smtpHostAttrib, newAddress);
						m_smtpHost.setModified(false);

						// if the address is host name style, then display the IP.
						if (!isIP)
							m_smtpHost.setText(newAddress);
					}				
				}
			}
			catch(IndexOutOfBoundsException ioobe)
			{
				isValid = false;
			}
			catch(SPIException spie)
			{
				// Directory write failures show the exception and stop without showing the bad
				// host message or restoring the field.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, spie, "Data not saved!");
				msg.setVisible(true);
				return false;
			}
			catch(UnknownHostException e)
			{
				isValid = false;
			}
				
			if(!isValid)
			{
				NMsgBox box = new NMsgBox(super.parentFrame, Res.getString("ERROR_BAD_HOST_TITLE"), Res.getString("ERROR_BAD_HOST_DESC"), 3);
				box.setVisible(true);
				// The flag is cleared before the text is reset so the restored value is not
				// counted as a new edit; with smtpHostAttrib still null this reads an absent
				// attribute.
				m_smtpHost.setModified(false);
				m_smtpHost.setText(CAttribReader.readIPNetworkAddress(super.nsObj, smtpHostAttrib, this));
				return false;
			}
		}
		return true;
		
	}// end of saveData() method

	/**
	 * Key Pressed on the keyboard.
	 * @param e KeyEvent the event to process
	*/
	public void keyPressed(KeyEvent e)
	{
		// Any key press marks the whole property book dirty, including keys that do not change the
		// text.
		super.propertyBook.setModified(true, super.pageSnapin);
	}// end of keyPressed(e) method
	
	/**
	 * Key Pressed and Released on the keyboard.
	 * @param e KeyEvent the event to process;
	*/
	public void keyReleased(KeyEvent e) 
	{
	}// end of keyReleased(e) method
	
	/**
	 * Key Typed on the keyboard.
	 * @param e KeyEvent the event to process;
	*/
	public void keyTyped(KeyEvent e) 
	{
	}// end of keyTyped(e) method
 }
