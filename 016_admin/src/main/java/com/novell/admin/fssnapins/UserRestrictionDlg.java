package com.novell.admin.fssnapins;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 *  The dialog used to manage a single user's volume restrictions.
 */
public final class UserRestrictionDlg extends NDialog implements ActionListener, KeyListener {

	private JButton 	okButton, cancelButton, helpButton;
	private JLabel      userTF;
	private NSizedTextField limitTF;
	private JLabel limitLB;
	private JLabel limitkbL;
	private JCheckBox restrictedCB;
    private Frame       parentFrame;
	private Shell		  sh;
	private String		  userName;
	private int			  inUse = 0;
	private boolean		  bRestricted = false;
	private boolean		  bResult = false;
	private int			  limit = 0;
	private int blockSize = 0;
    private boolean       bFocusSet = false;

	/**
	 *  On the first paint, moves the focus to the limit field and
	 *  selects its text.
	 *
	 *  @param  g The graphics context
	 */
	public void paint(Graphics g) {
        // The focus request and text selection are done only once, on the first paint, because the
        // field must be showing before it can take focus.
        if (!bFocusSet) {
		    limitTF.requestFocus();
            // The dialog is painted between the focus request and selectAll, so the selection is
            // applied to a field that is already laid out.
            super.paint(g);
		    limitTF.selectAll();
            bFocusSet = true;
        } else
            super.paint(g);
	}

	/**
	 *  Returns true if the user pressed OK.
	 *
	 *  @return true if the user pressed OK.
	 */
	public boolean isOK() {
		return bResult;
	}

	/**
	 *  Returns true if the user marked this user as restricted.
	 *
	 *  @return true if restricted.
	 */
	public boolean isRestricted() {
		return bRestricted;
	}

	/**
	 *  Returns the new user restriction limit.
	 *
	 *  @return The new limit.
	 */
	public int getLimit() {
		return limit;
	}

	public void showHelp()
	{
	}

    /**
     *  Builds the main portion of the dialog. 
     **/
    private void addFields() {

        JPanel topPanel            = new JPanel(new FlowLayout( FlowLayout.CENTER ));
        JPanel middleTopBorderPanel      = new JPanel( new BorderLayout( 5, 5 ));
        JPanel middleBottomGridPanel      = new JPanel( new GridLayout( 3, 1, 10, 10 ));
		JLabel imageLabel          = new JLabel(uicommon.getImageIcon("User.gif"));
		JLabel prompt1L			   = new JLabel(FileSystem.getString("KEY_IN_USE_LABEL"));
		limitLB			   = new JLabel(FileSystem.getString("KEY_LIMIT_LABEL1"));
		limitkbL = new JLabel();
		userTF                     = new JLabel(userName);
		limitTF = new NSizedTextField(7, 9);
		int			inUseInt = inUse;
		NIntTextField inUseTF = new NIntTextField(0, Integer.MAX_VALUE);
            JLabel       kbLabel = new JLabel(" KB");

		inUseTF.setHorizontalAlignment( JTextField.RIGHT );
		inUseTF.setText(Integer.toString(inUseInt));
		inUseTF.setEditable( false );
		middleTopBorderPanel.add( prompt1L, BorderLayout.WEST );
		middleTopBorderPanel.add( inUseTF, BorderLayout.CENTER );
		middleTopBorderPanel.add( kbLabel, BorderLayout.EAST );

		limitTF.setText(Integer.toString(limit));
		limitTF.setHorizontalAlignment( JTextField.RIGHT );

		if (!bRestricted) {
        	limitTF.setEnabled( false );
			limitLB.setEnabled( false );
			limitkbL.setEnabled( false );
		}

		restrictedCB = new JCheckBox(FileSystem.getString("KEY_RESTRICTED_LABEL"), bRestricted );
		restrictedCB.addActionListener( this );
		Loc.setText(restrictedCB, FileSystem.getString("KEY_RESTRICTED_LABEL"));
		Loc.setText(limitLB, limitTF, FileSystem.getString("KEY_LIMIT_LABEL1"));

        topPanel.add( imageLabel );
        topPanel.add( userTF );
        middleBottomGridPanel.add( middleTopBorderPanel );
		middleBottomGridPanel.add( restrictedCB );
		JPanel limitPanel = new JPanel( new BorderLayout( 5, 5 ));
		limitPanel.add(BorderLayout.WEST, limitLB);
		limitPanel.add(BorderLayout.CENTER, limitTF);
		// The block size is shown in the unit label so the user knows the limit will be rounded to
		// whole blocks.
		Object args[] = { new Long(blockSize).toString() };
		limitkbL.setText(MessageFormat.format(FileSystem.getString("KEY_LIMIT_LABEL2"), args));
		limitPanel.add(BorderLayout.EAST, limitkbL);
		middleBottomGridPanel.add( limitPanel );

		limitTF.addActionListener(this);
		limitTF.addKeyListener(this);

        add( BorderLayout.NORTH, topPanel );
        add( BorderLayout.CENTER, middleBottomGridPanel );

        userTF.setName( "User" );
	    limitTF.setName( "LimitTF" );
	    limitLB.setName( "LimitLB" );
	    limitkbL.setName( "LimitkbL" );
        restrictedCB.setName( "Restricted" );
    }

	/**
	 *  Builds the bottom buttons.
	 */
	private void addButtons() {

		JPanel bottomPanel = new JPanel(new FlowLayout( FlowLayout.CENTER ));
		JPanel buttonPanel  = new JPanel(new GridLayout( 1, 3, 5, 5 ));

		okButton     = new JButton(FileSystem.getString("KEY_OK"));
		// OK starts disabled and is enabled only by a key release or a checkbox click that passes
		// validation.
		okButton.setEnabled( false );
		buttonPanel.add(okButton);
		okButton.addActionListener(this);

		cancelButton = new JButton(FileSystem.getString("KEY_CANCEL"));
		buttonPanel.add(cancelButton);
		cancelButton.addActionListener(this);

		helpButton   = new JButton( FileSystem.getString("KEY_HELP") );
		buttonPanel.add(helpButton);
		helpButton.addActionListener(this);
		Loc.setText(helpButton, FileSystem.getString("KEY_HELP"));

		bottomPanel.add(buttonPanel);
		add( BorderLayout.SOUTH, bottomPanel );

		okButton.setName( "Ok" );
		cancelButton.setName( "Cancel" );
		helpButton.setName( "Help" );
	}

	/**
	 * Invoked when an action occurs.
	 *
	 * @param event the event that triggered this action
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();

		if (source == okButton) {
			bResult = true;
			// OK is enabled only when limitIsInteger passed or the restriction is off; with the
			// restriction off a non-numeric leftover is not parsed and the previous limit is kept.
			if (limitIsInteger())
				limit = new Integer(limitTF.getText()).intValue();

			dispose();
		}
		else if (source == cancelButton) {
			bResult = false;
			dispose();
		}
		else if ((source == helpButton) || event.getActionCommand().equals("HELP"))
		{
			sh.launchHelp("novellconsoleone", "restriction", this);
		}
		else if (source == restrictedCB) {
			// The flag is toggled rather than read from the checkbox, so it stays correct only
			// while every checkbox click reaches this branch.
			bRestricted = !bRestricted;
        	limitTF.setEnabled( bRestricted );
			limitLB.setEnabled( bRestricted );
			limitkbL.setEnabled( bRestricted );
			// When the restriction is turned back on with an empty limit, the in-use amount is
			// filled in as a starting value, so OK can be enabled.
			if (bRestricted && limitTF.getText().length() == 0)
				limitTF.setText(Integer.toString(inUse));
			// An unrestricted user can always be confirmed; a restricted one needs a limit that
			// parses as an integer.
			okButton.setEnabled( !bRestricted || limitIsInteger());
		}
	}

	public void keyReleased(KeyEvent event)
	{
		if (event.getSource() == limitTF) {
			// An empty field never parses, so the length test only matters when the restriction is
			// off; then an empty field still disables OK because limitIsInteger fails first.
			if (limitIsInteger() && (limitTF.getText().length() != 0 || !bRestricted))
				okButton.setEnabled(true);
			else
				okButton.setEnabled(false);
		}
	}

	public void keyPressed(KeyEvent event)
	{
		switch( event.getKeyCode() ) {
	    case KeyEvent.VK_ESCAPE :
			bResult = false;
			dispose();
			return;
		case KeyEvent.VK_ENTER :
			// Enter with an empty field is treated as cancel, so the limit keeps its previous
			// value.
			if (limitTF.getText().length() == 0)
				bResult = false;
			else {
				// Text that does not parse as an integer leaves the dialog open so it can be
				// corrected.
				if (!limitIsInteger())
					return;
				limit = new Integer(limitTF.getText()).intValue();
                bResult = true;
			}
			dispose();
            return;
		default				  :
			return;
		}
	}

	
	public void keyTyped(KeyEvent event)
	{
	}

	/**
	 * True only when the whole field text parses as a decimal int; an empty, signed-overflowing or
	 * non-numeric text gives false.
	 */
	private boolean limitIsInteger()
	{
		boolean bResult = true;

		try {
			Integer i = new Integer(limitTF.getText());
		} catch( Exception ex ) {
			bResult = false;
		}

		return bResult;
	}

    /**
     * Constructs a new dialog with the given parent and properties.
     *
     * @param parent 	   the dialog's parent
	 * @param name			the user's name
	 * @param inUseInt		the current amount in use
	 * @param bRestrictedParm	restricted
	 * @param limitInt		the current limit
     */
    public UserRestrictionDlg(Frame parent, Component component, Shell shellParm, String name, int inUseInt,
			boolean bRestrictedParm, int limitInt, int blockSizeInt)
    {
        // The dialog is modal, so show() in the caller returns only after the dialog is disposed.
        super( component, FileSystem.getString("KEY_USER_RESTRICTION_TITLE"), true );

        parentFrame = parent;       
		sh = shellParm;
		userName = name;
		inUse = inUseInt;
		bRestricted = bRestrictedParm;
		limit = limitInt;
		blockSize = blockSizeInt;

		setLayout(new BorderLayout(10, 10));

		// Fields must exist before the buttons, and both must be added before pack() sizes the
		// window.
		addFields();
		addButtons();

        pack();

    }


}
