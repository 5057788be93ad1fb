package com.novell.reporting.viewer;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import jet.bean.JRResultViewer;

/**
 * This dialog allows the user to choose a page to open in the report viewer bean.
 *
 */

public class GoToDlg extends NDialog implements ActionListener, DocumentListener, KeyListener
{
	private static final String CONFIRM_ACTION = "GTPConfirmAction"; //$NON-NLS-1$
	private static final String CANCEL_ACTION = "GTPCancelAction"; //$NON-NLS-1$
	private static final String HELP_ACTION = "GTPHelpAction"; //$NON-NLS-1$

	private JButton             okButton;
	private JButton             helpButton;
    private JButton             cancelButton;
    private NIntTextField       pageTF;

	JRResultViewer              bean = null;
	private Shell               shell;
	private boolean             focusRequested = false;

	/**
	 * setup the dialog
	 */
	private void init()
	{

		getContentPane().setLayout(new BorderLayout());

		int pageNum = bean.getCurrentPageNumber();
		// The field starts at the current page and its range is 1 to the bean's total page count,
		// so an empty report with zero pages gives an upper bound below the lower one.
		pageTF = new NIntTextField(String.valueOf(pageNum), 4, 1, bean.getTotalPageNumber());
		// Every edit re-evaluates the OK button, so OK is enabled exactly when the field holds
		// some text.
		pageTF.getDocument().addDocumentListener(this);
		pageTF.addKeyListener(this);
		
		JLabel label = new JLabel();
		Loc.setText(label, pageTF, Viewer.getString( "gotoDlgLabelKey" )); //$NON-NLS-1$

		JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10) );
		labelPanel.add( label  );
		labelPanel.add( pageTF );

		getContentPane().add(labelPanel, BorderLayout.CENTER);

		// buttons
		JPanel panelSouthButton = new JPanel(new NVerticalFlowLayout());

		okButton = new JButton();
		Loc.setText(okButton, Viewer.getString( "okKey" )); //$NON-NLS-1$
		okButton.setActionCommand(CONFIRM_ACTION);
		okButton.addActionListener(this);
		// Starts disabled; the constructor calls enableControls after init, which enables it
		// because the field was seeded with the current page.
		okButton.setEnabled(false);
		// okButton is taken care of as being the default button
		// and handled by the NDialog class...

		cancelButton = new JButton()
		{
			// Only OK may become the dialog's default button, so Enter never triggers Cancel or
			// Help.
			public boolean isDefaultCapable()
			{
				return false;
			}
		};
		Loc.setText(cancelButton, Viewer.getString( "cancelKey" )); //$NON-NLS-1$
		cancelButton.setActionCommand(CANCEL_ACTION);
		cancelButton.addActionListener(this);

		helpButton = new JButton()
		{
			public boolean isDefaultCapable()
			{
				return false;
			}
		};
		Loc.setText(helpButton, Viewer.getString( "helpKey" )); //$NON-NLS-1$
		helpButton.setActionCommand(HELP_ACTION);
		helpButton.addActionListener(this);

		panelSouthButton.add(okButton);
		panelSouthButton.add(cancelButton);
		panelSouthButton.add(helpButton);

		getContentPane().add(panelSouthButton, BorderLayout.EAST);
	}

	public void help()
	{
		ShellStubs.launchHelp( "novellconsoleone", "gotopage", this); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private void enableControls()
	{
		//look if there is anything entered
		
		if ( pageTF.getText().length() == 0)
		{
			okButton.setEnabled(false);
		} 
		else 
		{
			okButton.setEnabled(true);
		}
	}

	/**
	 * Process button press events for this dialog
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// Each command is tested separately and the event is then always handed on to NDialog, so
		// the base class still sees every button press.
		String cmd = ae.getActionCommand();

		// For Confirm button, first go to the entered page,
		// then pop down this dialog.
		if (cmd.equals(CONFIRM_ACTION))
		{
			// Navigation happens before dispose so the bean is still addressed while the dialog is
			// alive.
			bean.gotoPage(pageTF.getIntValue());
			dispose();
		}

		// For Cancel button, just pop down this dialog
		if (cmd.equals(CANCEL_ACTION))
		{
			dispose();
		}

		// For Help button, show the help
		if (cmd.equals(HELP_ACTION))
		{
			help();
		}

		super.actionPerformed(ae);
	} // actionPerformed()

	public void changedUpdate(DocumentEvent e)
	{
		enableControls();
	}

	public void removeUpdate(DocumentEvent e)
	{
		enableControls();
	}

	public void insertUpdate(DocumentEvent e)
	{
		enableControls();
	}

	public void paint(Graphics g)
	{
		// Focus is requested once, on the first paint, when the dialog is showing; the flag keeps
		// later repaints from stealing focus back to the field.
		if (!focusRequested)
		{
			focusRequested = true;
			pageTF.requestFocus();
		}
		super.paint(g);
	}

	/**
	 * Key Released has been overriden in order to allow the user to use the ENTER
	 * button after entering a page number
	 */
	public void keyReleased(KeyEvent e)
	{
		// Enter in the page field acts as a click on OK, which does nothing while OK is disabled,
		// i.e. while the field is empty.
		if(e.getSource() == pageTF && e.getKeyCode() == KeyEvent.VK_ENTER)
			okButton.doClick();
	}

	public void keyTyped(KeyEvent e) {}
    public void keyPressed(KeyEvent e) {}


	/**
	 * Creates the dialog
	 *
	 */

    public GoToDlg(Component parent, Shell shell, JRResultViewer bean)
    {
		super(parent, Viewer.getString("gotoDlgCaptionKey"), true); //$NON-NLS-1$
        this.bean = bean;
        this.shell = shell;

		// Order matters: init creates the controls that pack sizes and that enableControls and the
		// setName calls below dereference.
		init();
		pack();
		enableControls();

		setName("GoToPageDialog"); //$NON-NLS-1$
		// The names set here and below identify the window and its controls to the testing hooks,
		// so keep them stable.
		C1Hooks.registerWindow(this);
		okButton.setName("okButton"); //$NON-NLS-1$
		helpButton.setName("helpButton"); //$NON-NLS-1$
		cancelButton.setName("cancelButton"); //$NON-NLS-1$
		pageTF.setName("pageNumberTextField"); //$NON-NLS-1$
    }
}
