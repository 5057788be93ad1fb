package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.nal.common.ui.IconTextListCellRender;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;

/**
 * Dialog for adding a new policy to policy package
 */

public class AddPolicyDlg extends NDialog
implements ActionListener, KeyListener, ListSelectionListener
{
	/**
	 * Upper bound on the package short name, slash and policy name taken together.
	 */
	private final int MAX_LEN_FOR_DN = 64;
	
	private Component 				parentFrame;

	private String 					selectedFile;
	private JList 					m_policyList;
	private String 					m_packageName;
	private String 					m_translatedClassName;
	private String					m_policyName;
	
	private Shell					shell;

	private NSizedTextField		nameTF;
	private JButton				addButton, cancelButton, helpButton;

	/*
	 * Constructor
	 */
	public AddPolicyDlg( Shell shell,
					Component parent, 
					String title, 
					boolean modal, 
					Vector policies, 
					Vector policiesTranslated, 
					String packageName)
	{
		// Creates the dialog and fills the policy list; a caller reads getPolicyName and
		// getTranslatedClassName after it closes, and empty strings mean cancelled.
		super( parent, title, modal );
		
		this.shell = shell;
		setName( getClass().getName() );

		m_packageName = packageName;
		// Start empty so the getters never return null, even if the dialog is closed without a
		// choice.
		m_translatedClassName = new String();
		m_policyName = new String();

		initPolicyList( policies, policiesTranslated );
		
		layoutControls();
	}

	private void initPolicyList(Vector policies, Vector policiesTranslated )
	{
		// find the corresponding icons for the policy classes
		JLabel[] data = new JLabel[policies.size()];
		// Icons are attached only when both vectors have the same length; otherwise the array
		// stays full of nulls and the list shows empty rows.
		if ( policies.size() == policiesTranslated.size() )
		{
			for (int i=0; i<policies.size(); i++)
			{
				// The list shows the translated name, while the icon file is looked up by the
				// untranslated class name, e.g. "X" loads "X.gif".
				data[ i ] = new JLabel( (String)policiesTranslated.elementAt( i ),
						   			new ImageIcon( uicommon.getCachedImage((String)policies.elementAt( i )+".gif" ) ),
						   			JLabel.LEFT );
			}	
		}	
		
		m_policyList = new JList<>( data );
		if ( data.length > 0 )
		{
			// Preselect the first entry so Add can be enabled once a name is typed; an empty list
			// leaves nothing selected.
			m_policyList.setSelectedIndex( 0 );
		}
	}

	private void layoutControls()
	{
		getContentPane().setLayout( new BorderLayout(5,5) );
		JPanel centerPanel = new JPanel( new BorderLayout(5,5) );

		JPanel policyPanel = new JPanel( new BorderLayout() );

		JLabel policyLabel = new JLabel();
		Loc.setText(policyLabel, m_policyList, policypackage.getString( "ADD_POLICY_LABEL" ));
		policyPanel.add( policyLabel, BorderLayout.NORTH );
		 
		m_policyList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		m_policyList.setCellRenderer( new IconTextListCellRender());

		JScrollPane scrollPane = new JScrollPane(m_policyList );
		policyPanel.add( scrollPane, BorderLayout.CENTER );

		// the max length of the path is 64 characters
		// the length of the string for the short name of the package plus
		// a slash plus the number of characters for the name of the
		// policy sum up to the maximum of the 64 characters so
		// the length of the policy namd is 64 minus the length of the short name 
		// of the package minus 1 for the slash
		String shortPackageName = PolicyUtil.getShortName( m_packageName );
		// Example: a package short name of 20 characters leaves 64 - 20 - 1 = 43 characters for
		// the field. A short name longer than 63 gives zero or a negative size.
		int textFieldSize = MAX_LEN_FOR_DN - shortPackageName.length() - 1;
		
		JPanel namePanel = new JPanel( new BorderLayout() );

		// name of the policy
		JLabel nameLB = new JLabel(policypackage.getString( "ADD_POLICY_NAME" ) );
		nameTF = new NSizedTextField( textFieldSize );
		nameTF.addKeyListener( this );
		namePanel.add( nameLB, BorderLayout.NORTH );
		namePanel.add( nameTF, BorderLayout.SOUTH );
		
		centerPanel.add( policyPanel, BorderLayout.NORTH );
		centerPanel.add( namePanel, BorderLayout.CENTER );
		
		getContentPane().add( centerPanel, BorderLayout.CENTER );

		JPanel buttonPanel = new JPanel( new GridLayout( 1, 3, 5, 0 ));
		
		addButton = new JButton();
		Loc.setText(addButton, policypackage.getString( "OK" ));
		buttonPanel.add( addButton );

		cancelButton = new JButton();
		Loc.setText(cancelButton, policypackage.getString( "CANCEL" ));
		buttonPanel.add( cancelButton );

		helpButton = new JButton();
		Loc.setText(helpButton, policypackage.getString( "HELP" ));
		buttonPanel.add( helpButton );
		
		// Adjust the size of the button panel a little
		JPanel buttonPanelHolder = new JPanel( new BorderLayout() );
		// The holder is 1.5 times as wide as the buttons, and the buttons sit at its east edge, so
		// the extra space lands on the left.
		int newDMWidth = (int) (buttonPanel.getPreferredSize().width*1.5);
		int newDMHeight = buttonPanel.getPreferredSize().height;
		buttonPanelHolder.setPreferredSize( new Dimension (newDMWidth, newDMHeight) );
		buttonPanelHolder.add( buttonPanel, BorderLayout.EAST );

		getContentPane().add( buttonPanelHolder, BorderLayout.SOUTH );

		pack();

		// Listeners are added after pack so that layout does not fire any events.
		addButton.addActionListener( this );
		m_policyList.addListSelectionListener( this );
		m_policyList.addKeyListener( this );
		cancelButton.addActionListener( this );
		helpButton.addActionListener( this );
		
		WindowAdapter wa = new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// put the default action in here
				cancelButtonPressed();
				// Closing the window counts as Cancel, so the caller sees empty results.
				dispose();
			}
		};
		addWindowListener( wa );
		nameTF.requestFocus();

		// Set the initial button state: with an empty name field, Add starts disabled.
		enableControls();
	}
	
	public String getPolicyName()
	{
		return m_policyName;
	}
	
	public String getTranslatedClassName()
	{
		return m_translatedClassName;
	}

	/**
	 * ActionPerformed
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object 	hitObject = e.getSource();
		JButton hitButton;
		 
		// Identify the button that caused this action
		if ( hitObject instanceof JButton)
		{
			hitButton = (JButton) hitObject;
			
			// Add and Cancel both set the results and then close; Help leaves the dialog open.
			if (hitButton == addButton)
			{
				addButtonPressed();
				dispose();
			}
			else
			{
				if (hitButton == cancelButton)
				{
					cancelButtonPressed();
					dispose();
				}
				else
				{
					if (hitButton == helpButton)
					{
						helpButtonPressed();
					}
				}
			}
		}
	}

	/**
	 * addButtonPressed
	 */
	void addButtonPressed()
	{
		// Add is enabled only while a row is selected, so a selected value is present here.
		JLabel value = (JLabel)m_policyList.getSelectedValue();
		m_translatedClassName = value.getText();

		m_policyName = nameTF.getText();
	}

	/**
	 * cancelButtonPressed
	 */
	void cancelButtonPressed()
	{
		m_translatedClassName = "";
		m_policyName = "";
	}

	/**
	 * enableControls
	 */
	void enableControls()
	{
		// check if policy class is selected and a value for name was entered.
		if ( m_policyList.getSelectedIndex() >= 0 
				&& nameTF.getText().length() > 0	)
		{
			addButton.setEnabled( true );
		}
		else
		{
			addButton.setEnabled( false );
		}
	}

	/**
	 * helpButtonPressed
	 */
	void helpButtonPressed()
   {
      shell.launchHelp( "zenforservers", "IDH_polpack_add_policy", this );
   }

	public void keyReleased( KeyEvent e )
	{
		int code = e.getKeyCode();
	
		// The button state is updated before the Enter check, so that check sees the text as it is
		// after this key.
		enableControls();

		// dummy handling of RETURN
		// enableControls routes the state of addButton enabled, therefore
		// the selected policy need not to be checked
		if (addButton.isEnabled() && code == KeyEvent.VK_ENTER)
		{
			addButtonPressed();
			dispose();
		}

		// handling of ESC
		if (code == KeyEvent.VK_ESCAPE)
		{
			cancelButtonPressed();
			dispose();
		}
	}

	/*
	 * ListSelectionListener 
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}
	
	public void keyPressed(KeyEvent e) {}
	
	public void keyTyped(KeyEvent e) {}
}
