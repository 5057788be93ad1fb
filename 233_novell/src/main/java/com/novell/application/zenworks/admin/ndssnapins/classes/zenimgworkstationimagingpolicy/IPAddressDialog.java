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
import javax.swing.JPanel;

/**
 * <p>
 * <b>DIALOG PURPOSE:</b><br>
 * The IPAddressDialog class is used as a wrapper/helper class for the
 * ZENImgWorkstationImagingPolicy to allow the user to enter an IP address.
 */
public final class IPAddressDialog 
	extends JDialog
	implements ActionListener, KeyListener
{
	// GUI Controls
    private JLabel addressLabel;
    /**
     * Four fields, one per octet, in order from first to last.
     */
    private NIntTextField[] addressTF;
    private JButton         okButton;
    private JButton         cancelButton;

    // Members
    private IPAddress             address;
    /**
     * Modal owner passed to the dialog; this class never reads it after storing it.
     */
    Frame                         dlgOwner;
 
    // ipAddress supplies the default address to display; the address the user
    // enters is returned by getAddress (null if the dialog was cancelled).
    public IPAddressDialog(Frame owner, String title, IPAddress ipAddress) 
      {
        // Modal, so setVisible(true) blocks the caller until OK or Cancel disposes the dialog.
        super(owner, title, true);

        dlgOwner = owner; 
        
        // A copy is kept so that edits in the dialog never reach the caller's instance.
        if(ipAddress != null)
          address = new IPAddress(ipAddress);
        
        layoutControls();
      }
      
    /**
     * Null after Cancel, and also null if no default was given and the dialog was closed without
     * OK.
     */
    public IPAddress getAddress()
    {
      return address;	
    }
	
	protected void layoutControls() 
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.insets = new Insets(4,4,4,4);

		getContentPane().setLayout(gridbag);

		// Create the address label.
		
		addressLabel = new JLabel(ZENImgWorkstationImagingPolicy.getString("RES_IP_ADDRESS_LABEL"));
		
		constraints.gridx = 0;
		constraints.gridy = 0;
	    constraints.gridwidth = 1;
	    constraints.gridheight = 1;
	    constraints.weightx = 100;
	    constraints.weighty = 5;
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(addressLabel, constraints);
		getContentPane().add(addressLabel);
	    
		// Create the address panel that holds four text fields and the dots separating each text field.
		
		JPanel addressPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 0));
		
		addressTF = new NIntTextField[4];
		
		for(int i = 0; i < 4; i++)
		{
		  // Each field takes at most three digits, limited to 0..255.
		  addressTF[i] = new NIntTextField(3, 0L, 255L);
		  addressPanel.add(addressTF[i]);	
		  addressTF[i].addKeyListener(this);
		  		  
		  if(i < 3)
            addressPanel.add(new JLabel(" . "));
		}

		constraints.gridx = 0;
		constraints.gridy = 1;
	    constraints.gridwidth = 1;
	    constraints.gridheight = 1;
	    constraints.weightx = 100;
	    constraints.weighty = 5;
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(addressPanel, constraints);
		getContentPane().add(addressPanel);
	    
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
		constraints.gridy = 2;
	    constraints.gridwidth = 1;
	    constraints.gridheight = 1;
	    constraints.weightx = 100;
	    constraints.weighty = 5;
	    constraints.fill = GridBagConstraints.HORIZONTAL;
	    constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel, constraints);
		getContentPane().add(buttonPanel);
	    
		// Set the address.

		if(address != null)
		{
      	  // get already returns values in 0-255; the check only guards against negative entries.
      	  int intValue[] = address.get();
		  for(int i = 0; i < 4; i++)
		  {
		    if(intValue[i] < 0)
		      intValue[i] += 256;
		    addressTF[i].setText((String.valueOf(intValue[i])));
		  }
		}
		
		// Must run after every control is added so the dialog size fits its contents.
		pack();		
		
		// Sets OK's initial state: disabled unless a default address filled all four fields.
		enableControls();
	}
   
	// ActionListener implementation
	
	public void actionPerformed(ActionEvent e) 
	  {
		int i = 0;
		
	    Object src = e.getSource();

		if (src == cancelButton)
		{
	      // Cleared so getAddress reports cancellation as null.
	      address = null;
		  setVisible(false);
	      dispose();
		}
		else
		if (src == okButton)
		{
		  int addr[] = new int[4];
		  for(i = 0; i < 4; i++)
		  {
		    // Safe to parse only because OK is enabled just when every field holds text; an empty
		    // field would throw NumberFormatException.
		    addr[i] = (new Integer(addressTF[i].getText())).intValue();	
		  }
		  
		  address = new IPAddress(addr);
		  
  	      setVisible(false);
	      dispose();
	    }
	  }
	  
	// OK is only enabled when all four fields contain text.
	private void enableControls()
	{
	  boolean bEnable = false;
	    
	  // Only checks for text, not the value range; that is left to the fields themselves.
	  if(addressTF[0].getText().length() > 0 &&
		 addressTF[1].getText().length() > 0 && 
		 addressTF[2].getText().length() > 0 && 
		 addressTF[3].getText().length() > 0)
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
