package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.application.console.widgets.NIntTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * <p>
 * <b>DIALOG PURPOSE:</b><br>
 * The IPAddressRangeDialog class is used as a wrapper/helper class for the
 * ZENImgWorkstationImagingPolicy to allow the user to enter an IP address range.
 */
public final class IPAddressRangeDialog 
	extends JDialog
	implements ActionListener, KeyListener
{
	// GUI Controls
    private JLabel 	        address1Label;
    /**
     * Fields for the start address, one per octet.
     */
    private NIntTextField[] address1TF;
    private JLabel 			address2Label;
    /**
     * Fields for the end address, one per octet.
     */
    private NIntTextField[] address2TF;
    private JButton         okButton;
    private JButton         cancelButton;

    // Members
	
	// The range of addresses.
    private IPAddress       address1;
    /**
     * Kept after Cancel; callers detect cancellation by a null start address.
     */
    private IPAddress       address2;
	
    /**
     * Modal owner passed to the dialog; this class never reads it after storing it.
     */
    Frame                   dlgOwner;
 
    // ipAddress1 and ipAddress2 supply the default range to display; the range the
    // user enters is returned by getStartAddress and getEndAddress
    // (the start address is null if the dialog was cancelled).
    public IPAddressRangeDialog(Frame owner, String title, 
                                IPAddress       ipAddress1,
								IPAddress       ipAddress2) 
      {
        // Modal, so the caller is blocked until the dialog is disposed.
        super(owner, title, true);

        dlgOwner = owner; 
        
        // Copies keep the caller's defaults from being changed by this dialog.
        if(ipAddress1 != null)
          this.address1 = new IPAddress(ipAddress1);

        if(ipAddress2 != null)
          this.address2 = new IPAddress(ipAddress2);
        
        layoutControls();
      }
      
	public IPAddress getStartAddress()
	{
	  return address1;	
	}
	
	public IPAddress getEndAddress()
    {
      return address2;	
    }

    protected void layoutControls() 
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.insets = new Insets(4,4,4,4);

		getContentPane().setLayout(gridbag);

		// Create the start address label.
		
		address1Label = new JLabel(ZENImgWorkstationImagingPolicy.getString("RES_IP_ADDRESS_START_LABEL"));
		
		constraints.gridx = 0;
		constraints.gridy = 0;
	    constraints.gridwidth = 1;
	    constraints.gridheight = 1;
	    constraints.weightx = 100;
	    constraints.weighty = 5;
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(address1Label, constraints);
		getContentPane().add(address1Label);
	    
		// Create the address1 panel that holds four text fields and the dots separating each text field.
		
		JPanel address1Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		
		address1TF = new NIntTextField[4];
		
		for(int i = 0; i < 4; i++)
		{
		  // Each octet field takes at most three digits, limited to 0..255.
		  address1TF[i] = new NIntTextField(3, 0L, 255L);
		  address1Panel.add(address1TF[i]);	
		  address1TF[i].addKeyListener(this);
		  		  
		  if(i < 3)
            address1Panel.add(new JLabel(" . "));
		}

		constraints.gridx = 0;
		constraints.gridy = 1;
	    constraints.gridwidth = 1;
	    constraints.gridheight = 1;
	    constraints.weightx = 100;
	    constraints.weighty = 5;
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(address1Panel, constraints);
		getContentPane().add(address1Panel);
		
		// Create the end address label.
		
		address2Label = new JLabel(ZENImgWorkstationImagingPolicy.getString("RES_IP_ADDRESS_END_LABEL"));
		
		constraints.gridx = 0;
		constraints.gridy = 2;
	    constraints.gridwidth = 1;
	    constraints.gridheight = 1;
	    constraints.weightx = 100;
	    constraints.weighty = 5;
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(address2Label, constraints);
		getContentPane().add(address2Label);
	    
		// Create the address2 panel that holds four text fields and the dots separating each text field.
		
		JPanel address2Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		
		address2TF = new NIntTextField[4];
		
		for(int i = 0; i < 4; i++)
		{
		  address2TF[i] = new NIntTextField(3, 0L, 255L);
		  address2Panel.add(address2TF[i]);	
		  address2TF[i].addKeyListener(this);
		  		  
		  if(i < 3)
            address2Panel.add(new JLabel(" . "));
		}

		constraints.gridx = 0;
		constraints.gridy = 3;
	    constraints.gridwidth = 1;
	    constraints.gridheight = 1;
	    constraints.weightx = 100;
	    constraints.weighty = 5;
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(address2Panel, constraints);
		getContentPane().add(address2Panel);
		
		// Create the "OK" and "Cancel" buttons.

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 0));

		okButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_OK"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(100, 25);
			}
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		okButton.addActionListener(this);
	    buttonPanel.add(okButton);

		cancelButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_CANCEL"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(100, 25);
			}
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
	    cancelButton.addActionListener(this);
	    buttonPanel.add(cancelButton);
		
		constraints.gridx = 0;
		constraints.gridy = 4;
	    constraints.gridwidth = 1;
	    constraints.gridheight = 1;
	    constraints.weightx = 100;
	    constraints.weighty = 5;
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel, constraints);
		getContentPane().add(buttonPanel);
	    
		// Set the address1.

		if(address1 != null)
		{
      	  // get already returns values in 0-255; the check only guards against negative entries.
      	  int intValue[] = address1.get();
		  for(int i = 0; i < 4; i++)
		  {
		    if(intValue[i] < 0)
		      intValue[i] += 256;
		    address1TF[i].setText((String.valueOf(intValue[i])));
		  }
		}

		// Set the address2.

		if(address2 != null)
		{
      	  int intValue[] = address2.get();
		  for(int i = 0; i < 4; i++)
		  {
		    if(intValue[i] < 0)
		      intValue[i] += 256;
		    address2TF[i].setText((String.valueOf(intValue[i])));
		  }
		}

		// Must run after every control is added so the dialog size fits its contents.
		pack();		
		
		// Sets OK's initial state: disabled unless both defaults filled all eight fields.
		enableControls();
	}
   
	// ActionListener implementation
	
	public void actionPerformed(ActionEvent e) 
	  {
		int i = 0;
		
	    Object src = e.getSource();

		if (src == cancelButton)
		{
	      // Only the start address is cleared, so getEndAddress may still return the default after
	      // Cancel.
	      address1 = null;
		  setVisible(false);
	      dispose();
		}
		else
		if (src == okButton)
		{
		  int addr[] = new int[4];
		  for(i = 0; i < 4; i++)
		  {
		    // Safe to parse only because OK is enabled just when every field holds text.
		    addr[i] = (new Integer(address1TF[i].getText())).intValue();	
		  }
		  
		  // Built before addr is reused below; the IPAddress copies the values, so refilling addr
		  // leaves address1 unchanged.
		  address1 = new IPAddress(addr);
		  
		  for(i = 0; i < 4; i++)
		  {
		    addr[i] = (new Integer(address2TF[i].getText())).intValue();	
		  }
		  
		  address2 = new IPAddress(addr);
		  
	      // A range needs end above start; equal ends are rejected too, since a single address
	      // belongs in the single-address dialog.
	      if(address2.isLessOrEqualTo(address1))
		  {
			JOptionPane.showMessageDialog(this, "Invalid IP range: the ending address is not greater than the starting address.", "IP Range", JOptionPane.ERROR_MESSAGE);
            // The dialog stays open for correction; the start address is cleared so closing the
            // window now reads as cancelled.
            address1 = null;
            return;
		  }
		  
  	      setVisible(false);
	      dispose();
	    }
	  }
	  
	// OK is only enabled when all eight fields contain text.
	private void enableControls()
	{
	  boolean bEnable = false;
	    
	  // Only checks for text; value limits are left to the fields, and range order is checked on
	  // OK.
	  if(address1TF[0].getText().length() > 0 &&
		 address1TF[1].getText().length() > 0 && 
		 address1TF[2].getText().length() > 0 && 
		 address1TF[3].getText().length() > 0 &&
	     address2TF[0].getText().length() > 0 &&
		 address2TF[1].getText().length() > 0 && 
		 address2TF[2].getText().length() > 0 && 
		 address2TF[3].getText().length() > 0)
	    bEnable = true;
	        
	  okButton.setEnabled(bEnable);
	}
    
	// KeyListener implementation
	
	public void keyPressed(KeyEvent e){}
	
	// Re-evaluate the OK button state after each key.
	public void keyReleased(KeyEvent e)
      {
      	enableControls();
      }
	
	public void keyTyped(KeyEvent e){}
 	 
}
