/*
 * Builds a modal login dialog that shows the fields of an AuthenticationSession, lets the user
 * edit them, and on OK writes the trimmed values back to the session and tries to authenticate.
 * The constructor lays out every component, suspends the install status thread if one exists,
 * pauses, and shows the dialog. Because the dialog is modal, the constructor does not return until
 * the dialog is disposed, and then it resumes the status thread. OK runs the login inside a
 * please-wait action: success disposes the dialog, and failure shows an error and keeps it open.
 * The bindery checkbox drives setDomainType, which enables or disables the tree, context and
 * server fields.
 */
package com.novell.application.install.util;

import com.novell.application.install.InstallStatus;
import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.FeImagePanel;
import com.novell.application.install.ui.MultiLineLabel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class LoginUIDialog extends JDialog implements ActionListener, WindowListener, ItemListener
{
	public static final String ICN_EXC = "login16.gif";
	private static final String FOLDER_GIF_FILE = "open24.gif";
	private static final int MAX_PATH_SIZE = 255;

	/**
	 * Default size in pixels, replaced by the message file's LoginUIDialog.width and
	 * LoginUIDialog.height values when they parse as integers.
	 */
	private int width = 380;
	private int height = 300;

	/**
	 * Set by Cancel and by closing the window, and read by callers through getCancel after the
	 * constructor returns.
	 */
	boolean canceled = false;
	AuthenticationSession loginInfo;
	PropertiesMsgFile mf;
	JFrame frame;
	/**
	 * Tracks the checkbox: 2 when checked and 0 when unchecked after any toggle. It is copied into
	 * the session on OK, not read back from the checkbox.
	 */
	int domainType;
      JLabel treeLabel;
	JTextField treeTextField;
      JLabel contextLabel;
	JTextField contextTextField;
      JLabel userLabel;
	JTextField userTextField;
      JLabel passwordLabel;
	JTextField passwordTextField;
	JCheckBox binderyCheckBox;
      JLabel serverLabel;
	JTextField serverTextField;
	JSeparator separator;
	FeButton okayButton;
	FeButton cancelButton;
	InstallStatus statusBar;
	Thread statusThread;
	/**
	 * True only when the constructor suspended a status thread; this gates the later resume and
	 * the re-suspend in displayErrorMessage.
	 */
	boolean threadSuspended = false;
	ToolKit toolKit = new ToolKit();
	/**
	 * A field rather than a local so the anonymous please-wait action can assign it.
	 */
	boolean loginResult;

	public LoginUIDialog(String title, JFrame frame, AuthenticationSession loginInfo)
	{
		super(frame, title, true);
		addWindowListener(this);

		this.loginInfo = loginInfo;
		this.frame = frame;
		mf = new PropertiesMsgFile();
		ZipImage zipImage = new ZipImage();
		FeImagePanel imagePanel;
		Dimension messageDimension = null;

		Toolkit.getDefaultToolkit().beep();

		// get the layout constraints for this dialog
		getContentPane().setLayout(new XmFormLayout(mf.getMessage("LoginUIDialog.layoutConstraints")));

		// -1 means the message was missing or not a number, so the default is kept.
		int result = getNumberFromMessageFile("LoginUIDialog.width");
		if (result != -1)
			width = result;

		result = getNumberFromMessageFile("LoginUIDialog.height");
		if (result != -1)
			height = result;

		// setup an icon for the dialog
		Image img = zipImage.getImage(ICN_EXC);
		imagePanel = new FeImagePanel(img);
		getContentPane().add("icon", imagePanel);

		// setup the caption area
		String captionText = null;
		if (loginInfo.getLoginDescription() != null)
			captionText = loginInfo.getLoginDescription();
		else
			captionText = mf.getMessage("LoginUIDialog.captionMessage");

		MultiLineLabel ml1 = new MultiLineLabel(captionText);
		getContentPane().add("captionArea", ml1);

		userLabel = new JLabel(mf.getMessage("LoginUIDialog.userLabel"));
		userLabel.setFont(getDefaultFont());
		getContentPane().add("userLabel", userLabel);

		userTextField = new JTextField();
		userTextField.setFont(getDefaultFont());
		// The lock applies only when a name is supplied; a null name leaves the field editable
		// even if allowEditUserName is false.
		if (loginInfo.getUserName() != null)
		{
			userTextField.setText(loginInfo.getUserName());

			// if we can't edit the user name then disable fields
			if (!loginInfo.allowEditUserName())
			{
				userTextField.setEnabled(false);
				userTextField.setBackground(getBackground());
			}
		}
		getContentPane().add("userTextField", userTextField);

		passwordLabel = new JLabel(mf.getMessage("LoginUIDialog.passwordLabel"));
		passwordLabel.setFont(getDefaultFont());
		getContentPane().add("passwordLabel", passwordLabel);

		passwordTextField = new JPasswordField();
		passwordTextField.setFont(getDefaultFont());
		getContentPane().add("passwordTextField", passwordTextField);

		treeLabel = new JLabel(mf.getMessage("LoginUIDialog.treeLabel"));
		treeLabel.setFont(getDefaultFont());
		getContentPane().add("treeLabel", treeLabel);
		treeTextField = new JTextField();
		treeTextField.setFont(getDefaultFont());
		if (loginInfo.getTreeName() != null)
		{
			treeTextField.setText(loginInfo.getTreeName());

			if (!loginInfo.allowEditTreeName())
			{
				treeTextField.setEnabled(false);
				treeTextField.setBackground(getBackground());
			}
		}
		getContentPane().add("treeTextField", treeTextField);

		contextLabel = new JLabel(mf.getMessage("LoginUIDialog.contextLabel"));
		contextLabel.setFont(getDefaultFont());
		getContentPane().add("contextLabel", contextLabel);
		contextTextField = new JTextField();
		contextTextField.setFont(getDefaultFont());
		if (loginInfo.getUserContext() != null)
		{
			contextTextField.setText(loginInfo.getUserContext());

			if (!loginInfo.allowEditContext())
			{
				contextTextField.setEnabled(false);
				contextTextField.setBackground(getBackground());
			}
		}
		getContentPane().add("contextTextField", contextTextField);

		// retrieve domainType from the login object and set it (set checkbox checked if domain type is bindery)
		domainType = loginInfo.getDomainType();
		// Checked only when the session's domain type is 2.
		binderyCheckBox = new JCheckBox(mf.getMessage("LoginUIDialog.binderyCheckboxLabel"), domainType == 2);
		if (!loginInfo.allowEditDomainType())
			binderyCheckBox.setEnabled(false);
		binderyCheckBox.setFont(getDefaultFont());
		binderyCheckBox.addItemListener(this);
		getContentPane().add("binderyCheckBox", binderyCheckBox);
		serverLabel = new JLabel(mf.getMessage("LoginUIDialog.serverLabel"));
		serverLabel.setFont(getDefaultFont());
		getContentPane().add("serverLabel", serverLabel);
		serverTextField = new JTextField();
		serverTextField.setFont(getDefaultFont());
		// Starts with the dialog background; setDomainType switches it to the password field's
		// background when the type is 2 and the field is enabled.
		serverTextField.setBackground(getBackground());
		// If the domain type cannot be edited, the server field is fixed as well.
		if (!binderyCheckBox.isEnabled())
		{
			serverTextField.setEnabled(false);
			serverTextField.setEditable(false);
		}
		if (loginInfo.getServerName() != null)
			serverTextField.setText(loginInfo.getServerName());
		getContentPane().add("serverTextField", serverTextField);
		// Must follow creation of the tree, context, server and password fields, because
		// setDomainType reads or changes all of them.
		setDomainType(loginInfo.getDomainType());
		separator = new JSeparator();
		getContentPane().add("separator", separator);
		okayButton = new FeButton(mf.getMessage("FeButton.Ok"));
		okayButton.addActionListener(this);
		getContentPane().add("okayButton", okayButton);
		cancelButton = new FeButton(mf.getMessage("FeButton.Cancel"));
		cancelButton.addActionListener(this);
		getContentPane().add("cancelButton", cancelButton);
		setFont(getDefaultFont());

		// Size is set before setVisible so the centering in setVisible uses the final bounds.
		setSize(width, height);

		// stop updating the progress bar to clean up performance
		statusBar = toolKit.getStatus();
		if (statusBar != null)
		{
			statusThread = statusBar.getStatusThread();
			if (statusThread != null)
			{
				statusThread.suspend();
				threadSuspended = true;
			}
		}

		try
		{
			// Fixed 2.2-second pause before the dialog appears; an interrupt just ends the pause
			// early.
			Thread.sleep(2200);
		}
		catch (InterruptedException ie)
		{
		}

		// Blocks here until the modal dialog is hidden or disposed, so the code below runs only
		// after the user finishes.
		setVisible(true);

		// let the progress bar thread continue
		if (threadSuspended)
		{
			statusThread.resume();
			statusBar.repaint();
		}
	}

	public boolean getCancel()
	{
		return (canceled);
	}

	public AuthenticationSession getAuthenticationSession()
	{
		return (loginInfo);
	}

	private Font getDefaultFont()
	{
		return(toolKit.getFont());
	}

	public void setVisible(boolean b)
	{
		//Center this window

		if (b)
		{
			Rectangle bounds = getBounds();
			Dimension d0 = Toolkit.getDefaultToolkit().getScreenSize();
			// Centers the window; for example, on a 1024x768 screen a 380x300 dialog is placed at
			// (322, 234).
			setLocation((d0.width-bounds.width) / 2, (d0.height-bounds.height) / 2);
		}

		super.setVisible(b);
	}

	void displayErrorMessage(String title, String errorString)
	{
		// put up a dialog
		new MessageBox(frame, title, errorString, 3, 0);

		// Suspends the status thread again only if the constructor had suspended it.
		if (threadSuspended)
			statusThread.suspend();
	}

	String trimString(String str)
	{
		// "  bob " becomes "bob", and an all-blank or empty string becomes null, so blank fields
		// reach the session as null.
		if (str == null)
			return(null);
		String trimmed = str.trim();
		if (trimmed.equals(""))
			trimmed = null;
		return(trimmed);
	}

	// action listener implementation for Ok and Cancel buttons
	public void actionPerformed(ActionEvent e)
	{
		// if the user clicked the OK button then determine if the information is good
		if (e.getSource() == okayButton)
		{
			// Every field is copied before the attempt, so the session keeps the entered values
			// even if login fails.
			loginInfo.setUserName(trimString(userTextField.getText()));
			loginInfo.setPassword(trimString(passwordTextField.getText()));
			loginInfo.setTreeName(trimString(treeTextField.getText()));
			loginInfo.setUserContext(trimString(contextTextField.getText()));
			loginInfo.setDomainType(domainType);
			loginInfo.setServerName(trimString(serverTextField.getText()));
			// Reset before each attempt so an aborted or failed action leaves it false.
			loginResult = false;
		  	PleaseWaitAction please = new PleaseWaitAction()
		  	{
		  		public void action() throws Exception
		  		{
					// Ends any existing session before establishing a new one with the entered
					// values.
					loginInfo.terminateAuthentication();
		  			loginResult = loginInfo.establishAuthentication(false);
		  		}
		  	};

		  	try
		  	{
		  		please.display(mf.getMessage("LoginUIDialog.authenticating"));
		  	}
			catch (InterruptedException ie)
			{
				// If interrupted, the dialog stays open with no error message.
				return;
			} catch (RuntimeException e2)
			{
				// Runtime exceptions propagate; other exceptions are swallowed, leaving
				// loginResult false so the error box is shown.
				throw e2;
			} catch (Exception ex)
			{
			}

			// Only a successful login closes the dialog through OK; canceled stays false.
			if (loginResult)
				dispose();
			else
				displayErrorMessage(mf.getMessage("LoginUIDialog.cantLoginTitle"), mf.getMessage("LoginUIDialog.cantLoginMessage"));
		} // end if (e.getSource() == okayButton)
		else if (e.getSource() == cancelButton)
		{
			canceled = true;
			dispose();
		}
	}

	void setDomainType(int domainType)
	{
		this.domainType = domainType;

		// if the domain type is bindery then disable fields else enable them
		if (domainType == 2)
		{
			// Type 2 locks tree and context regardless of their contents or edit permissions.
			treeTextField.setEnabled(false);
			treeTextField.setBackground(getBackground());
			contextTextField.setEnabled(false);
			contextTextField.setBackground(getBackground());

			// we don't want to change the background color on the server name if the fields are disabled
			if (serverTextField.isEnabled())
				serverTextField.setBackground(passwordTextField.getBackground());
		}
		else
		{
			// this much convoluted code is to determine if we need to enable the text fields for user input
			if ( (loginInfo.allowEditTreeName()) || treeTextField.getText() == null || treeTextField.getText().equals(""))
			{
				// Re-enabled when editing is allowed or the field is empty, so a prefilled,
				// non-editable tree stays disabled.
				treeTextField.setEnabled(true);
				treeTextField.setBackground(passwordTextField.getBackground());
			}
			if ( (loginInfo.allowEditContext()) || contextTextField.getText() == null || contextTextField.getText().equals(""))
			{
				contextTextField.setEnabled(true);
				contextTextField.setBackground(passwordTextField.getBackground());
			}
			// Outside type 2 the server field takes the dialog background, matching its look when
			// disabled.
			serverTextField.setBackground(getBackground());
		}
	}

	/* this event is generated when a checkbox is selected or de-selected */
	public void itemStateChanged(ItemEvent e)
	{
		// determine what was hit
		if (e.getSource() == binderyCheckBox)
		{
			// Unchecking always yields 0, not the session's original domain type.
			int newDomainType = 0;
			if (binderyCheckBox.isSelected() == true)
				newDomainType = 2;

			setDomainType(newDomainType);
		}
	}

	public void windowClosing(WindowEvent e)
	{
		// Closing the window counts as a cancel, just like the Cancel button.
		setVisible(false);
		canceled = true;
		dispose();
	}

	// WindowListener implementation to handle going to fields that need input
	public void windowOpened(WindowEvent e)
	{
		// put focus on the first field that needs data
		if (userTextField != null && userTextField.isEnabled() && (userTextField.getText() == null ||
		    userTextField.getText().equals("")))
			userTextField.requestFocus();
		else if (passwordTextField != null && passwordTextField.isEnabled() && (passwordTextField.getText() == null ||
		         passwordTextField.getText().equals("")))
			passwordTextField.requestFocus();
		else if (okayButton != null)
			okayButton.requestFocus();
	}

	// other required methods for WindowListener
	public void windowClosed(WindowEvent e) { }
	public void windowDeiconified(WindowEvent e) { }
	public void windowIconified(WindowEvent e) { }
	public void windowActivated(WindowEvent e) { }
	public void windowDeactivated(WindowEvent e) { }

	int getNumberFromMessageFile(String id)
	{
		String tmp;
		// Returned unchanged when parsing fails. A null message also ends here, because
		// Integer.parseInt(null) throws NumberFormatException.
		int answer = -1;

		try
		{
			tmp = mf.getMessage(id);
			answer = Integer.parseInt(tmp);
		}
		catch (NumberFormatException nfe)
		{
		}

		return answer;
	}

	/**
	 * Test entry: opens the dialog with a fixed tree, context and server, where the tree name is
	 * locked. The JVM exits once the modal dialog closes.
	 */
	public static void main(String[] args)
	{
		// for testing
		AuthenticationSession session = new AuthenticationSession();
		session.setTreeName("example-tree");
		session.setAllowEditTreeName(false);
		session.setUserContext("install");
		session.setServerName("example-server");
		session.setAllowEditServerName(false);

		LoginUIDialog dialog = new LoginUIDialog("Login Dialog", new JFrame(), session);

		System.exit(0);
	}
}
