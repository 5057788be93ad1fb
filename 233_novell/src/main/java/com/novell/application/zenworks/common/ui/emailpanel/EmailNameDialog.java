package com.novell.application.zenworks.common.ui.emailpanel;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog used to enter an email address.
 */
public final class EmailNameDialog extends NDialog 
	implements ActionListener, KeyListener
{
	private NDialog dialog;
	private Frame parentFrame;
	private JButton bOk;
	private JButton bCancel;
	private JTextField emailNameText;	
	private boolean paintCalled = false;
	private String emailName;

	/**
	 * Create a modal dialog used to enter the email address
	 *
	 * @param parent parent <code>Frame</code> of this dialog for positioning.
	 */
	public EmailNameDialog(Frame parent)
	{
		// Modal, so the constructor does not return until OK, Cancel or Escape closes the dialog;
		// layoutControls shows it.
		super(parent, res.getString("EMAIL_ADDRESS"), true);

		parentFrame = parent;
		layoutControls();
	}

	/**
	 * Format the dialog's controls.
	 */
	public void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout());

		// Create the controls for inputting the email address.
		emailNameText = new JTextField(16);		
		
		JLabel labelNLM = new JLabel(res.getString("EMAILLABEL"));

		JPanel flowPanel = new JPanel(new FlowLayout());
		flowPanel.add(labelNLM);
		flowPanel.add(emailNameText);


		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(flowPanel, BorderLayout.CENTER);
		
		bOk = new JButton(res.getString("OK")); //$NON-NLS-1$
		bCancel = new JButton(res.getString("CANCEL")); //$NON-NLS-1$

		JPanel panelLower = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		
		panelLower.add(bOk);
		panelLower.add(bCancel);

		getContentPane().add(mainPanel, BorderLayout.CENTER);
		getContentPane().add(panelLower, BorderLayout.SOUTH);

		// Placement relative to the parent happens before pack, so it is computed from the size at
		// this point.
		setLocationRelativeTo(parentFrame);
		getRootPane().setDefaultButton(bOk);
		emailNameText.requestFocus();
		
		// OK stays disabled until keyReleased sees non-empty text, so an empty address cannot be
		// confirmed by the button.
		bOk.setEnabled(false);
		bCancel.setEnabled(true);

		bOk.addActionListener(this);
		bCancel.addActionListener(this);
		emailNameText.addKeyListener(this);

		pack();
		// Blocks here while the modal dialog is open; all listeners must already be attached.
		setVisible(true);
	}


	/**
	 * Set focus on the email address field.  It couldn't be set
	 * until the dialog is visible.
	 */
	public void paint(Graphics g)
	{
		// Focus is requested only on the first paint, once the window is showing.
		if (!paintCalled)
		{
			paintCalled = true;
			emailNameText.requestFocus();
		}
		
		super.paint(g);
	}
	
	/**
	 * Returns null if the dialog never closed through OK or Cancel, empty string after Cancel or
	 * Escape.
	 */
	public String getEmailName()
	{
		return emailName;
	}

	/**
	 * Handle actions on the dialog.
	 *
	 * @param e <code>ActionEvent</code> on the dialog.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == bOk)
		{
			okPressed();
		}
		else if (src == bCancel)
		{
			cancelPressed();
		}
	}

	private void okPressed()
	{
		// Whatever was typed is kept as is, with no trimming or address check.
		emailName = new String(emailNameText.getText());		
		setVisible(false);
		dispose();
	}
	
	private void cancelPressed()
	{
		emailName = "";		
		setVisible(false);
		dispose();
	}
    
	
	/**
	 *  Enables the OK button while text is entered; Enter confirms, Escape cancels.
	 */
	public void keyReleased(KeyEvent e)
	{
		int code = e.getKeyCode();
		
		if (e.getSource() == emailNameText)
		{
			// Only an entirely empty field disables OK; whitespace alone counts as text.
			if (emailNameText.getText() == null || emailNameText.getText().equalsIgnoreCase(""))
			{
				if (bOk.isEnabled())
				{
					bOk.setEnabled(false);
				}
			}
			else	
			{			
			    if (!bOk.isEnabled())
			    {
			    	bOk.setEnabled(true);
			    }	
			    
			    // Enter confirms only when text is present, so Enter in an empty field does
			    // nothing here.
			    if (code == KeyEvent.VK_ENTER & bOk.isEnabled())
			    {
				    okPressed(); 			    
			    }			
			}
		}
		
		// Escape cancels even when the event did not come from the text field.
		if (code == KeyEvent.VK_ESCAPE)
		{		    
		    cancelPressed();		     
		}
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	public void keyPressed(KeyEvent e)
	{
	}

	
}
