package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog that asks for a search string and a match-case option.
 */
public class SearchDlg
	extends NDialog
	implements	ActionListener,
				KeyListener	
{
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;
	/**
	 * rval starts at 0, which equals ID_CANCEL, so closing the window without pressing a button
	 * returns cancel.
	 */
	private int rval;
	private NTextField nameTF;
	private JCheckBox cb;
	private JButton okButton;
	private JButton cancelButton;

	private boolean paintCalled = false;
	private String name;

	/**
	 * Constructor
	 * <br> NOTE: Use the launch() method to actually
	 * display the Dialog.
	 */
	public SearchDlg(Component parent, String name)
	{
		// The true flag makes the dialog modal; launch() relies on that to block until the dialog
		// is closed.
		super(parent, NALCommonUI.getString("searchKey"), true);
		// Must be stored before layoutControls(), which copies it into the text field.
		this.name = name;
		layoutControls();
		pack();
	}

	/**
	 * Blocks in show() until actionPerformed() disposes the dialog, then returns ID_OK or
	 * ID_CANCEL.
	 */
	public int launch()
	{
		show();
		return rval;
	}

	/**
	 * Overrides Component.getName() to return the entered text, not the component name.
	 */
	public String getName()
	{
		return nameTF.getText();
	}
	
	public boolean matchCase()
	{
		return cb.isSelected();
	}

	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
		
		if( source == okButton )
		{
			rval = ID_OK;
		}
		else
		if( source == cancelButton )
		{
			rval = ID_CANCEL;
		}
		// Any action closes the dialog; rval keeps its previous value if the source is neither
		// button.
		dispose();
	}

    /**
     * On the first paint, focuses the name field and selects its text.
     */
	public void paint(java.awt.Graphics g)
	{
		// Focus requests only take effect once the dialog is showing, so this is done on the first
		// paint rather than during layout.
		if( paintCalled == false )
		{
			paintCalled = true;
			nameTF.requestFocus();
			nameTF.selectAll();
		}
		super.paint(g);
	}

	/**
	 * Uses key release so the field text already includes the key just typed.
	 */
	public void keyReleased(KeyEvent event)
	{
		// If the source of the event was the nameTF, set the 
		// OK button to be enabled or disabled as appropriate
		if( event.getSource() == nameTF)
		{
			if (nameTF.getText().length() > 0)  // Enabled
			{
				okButton.setEnabled(true);
                
				// Enter key for ok button
				if (event.getKeyCode() == KeyEvent.VK_ENTER)
				{
					// Enter does nothing while the field is empty, matching the disabled OK
					// button.
					okButton.doClick();
				}
			}
			else // disabled
			{
				okButton.setEnabled(false);
			}
		}
	}
	// These methods are from the "KeyListener" interface
	public void keyTyped(KeyEvent event) {	}
	public void keyPressed(KeyEvent event) {}

	/**
	 * Create the controls
	 */
	private void layoutControls()
	{
		// Use borderlayout.  The search items are added to the
		// center panel, the ok/cancel buttons to the south
		setLayout(new BorderLayout(0, 10));


			// Layout center panel.
			JPanel panel = new JPanel(new BorderLayout(0, 5));
				
				// Top stuff
				JPanel panelA = new JPanel(new BorderLayout(0, 1));
					
					JLabel label = new JLabel();
					nameTF = new NTextField(30);
					nameTF.setText(name);
					nameTF.selectAll();
					Loc.setText(label, nameTF, NALCommonUI.getString("dlgSearchForKey"));
					
					panelA.add(label, BorderLayout.NORTH);
					panelA.add(nameTF, BorderLayout.SOUTH);

				panel.add(panelA, BorderLayout.NORTH);
				

				// Bottom stuff
				JPanel panelB = new JPanel(new FlowLayout(FlowLayout.LEFT));
				cb = new JCheckBox();
				Loc.setText(cb, NALCommonUI.getString("matchCaseKey"));
				panelB.add(cb);

				panel.add(panelB, BorderLayout.SOUTH);

			add(panel, BorderLayout.CENTER);


		// Add ok and cancel buttons
		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
			JPanel panel4 = new JPanel(new GridLayout(1, 2, 5, 0));
			okButton = new JButton(NALCommonUI.getString("okKey"));
			okButton.addActionListener(this);
			// Initial state mirrors keyReleased(): OK starts disabled when the supplied name is
			// empty.
			if (nameTF.getText().length() > 0)  // Enabled
			{
				okButton.setEnabled(true);
			}
			else // disabled
			{
				okButton.setEnabled(false);
			}
			
			panel4.add(okButton);

			cancelButton = new JButton(NALCommonUI.getString("cancelKey"));
			cancelButton.addActionListener(this);
			panel4.add(cancelButton);

			panel2.add(panel4);

		add(panel2, BorderLayout.SOUTH);

		
		// Listen for keyboard events
		nameTF.addKeyListener(this);
	}
    
}
