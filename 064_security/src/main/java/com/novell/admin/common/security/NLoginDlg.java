/*
 * Shows a modal login dialog that gathers a login name, password, host and context, and remembers
 * past host, context and login-name triples in a most-recently-used list kept in the Shell under
 * KEY. The private constructor lays out the widgets, then readMRU fills both combo boxes and
 * preselects the newest entry, and the public constructors then override fields from their
 * arguments. launch blocks in show() until a button disposes the dialog, then returns rval.
 * Picking a host from the combo box or the tree picker looks it up in the list to fill context and
 * login name. A successful login moves the current triple to the front and stores the list back.
 */
package com.novell.admin.common.security;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nw.TreePickerDlg;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public final class NLoginDlg extends NDialog implements ActionListener, KeyListener
{

    // custom return values for the launch method
    // action taken by the user.  The value is the
    // value of the control that was selected.
    public static final int ID_CANCEL = 0;

    public static final int ID_LOGIN = 1;

    // preferred button size: HGT is the width, WDT less 10 the height
    private static final int HGT = 80;
    /**
     * With these values the login and cancel buttons ask for 80 by 25 pixels and the tree button
     * for 80 by 23.
     */
    private static final int WDT = 35;

    // Semi-StartUp/Initialization Methods
    private void layoutControls()
    {
	Container cp = getContentPane();
	cp.setLayout(new BorderLayout());

	// A JLabel serves as the container so the login image forms the background; with a null layout
	// its children appear only where setBounds puts them, as done for propertyPanel and panel2
	// below.
	Container panel = new JLabel(new ImageIcon(uicommon.getImageAsync("JavaLogin.gif")));
	panel.setLayout(null);

	nameTF = NConeFactory.novellJTextField(new JTextField(), Loc
		.removeHotChar(security.getString("LOGIN_NAME")), "THis is a TexField");
	nameTF.addKeyListener(this);
	nameTFLabel = new JLabel();
	Loc.setText(nameTFLabel, nameTF, security.getString("LOGIN_NAME"));

	passwordTF = NConeFactory.novellJPasswordField(new JPasswordField(), Loc
		.removeHotChar(security.getString("PASSWORD")), "This is a TextField");
	// Input methods are turned off so keystrokes go straight into the password field.
	passwordTF.enableInputMethods(false);
	passwordTF.addKeyListener(this);
	passwordTFLabel = new JLabel();
	Loc.setText(passwordTFLabel, passwordTF, security.getString("PASSWORD"));

	hostCB = NConeFactory.novellJComboBox(new JComboBox(), Loc.removeHotChar(hostLabelStr),
		"This is a ComboBox");
	// Key listeners go on the editor components rather than the combo boxes, since typed keys
	// arrive at the editor; this lets Enter in any field trigger login through keyReleased.
	hostCB.getEditor().getEditorComponent().addKeyListener(this);
	// Selection changes reach actionPerformed, which refills context and login name from the MRU
	// list.
	hostCB.addActionListener(this);
	hostCB.setEditable(true);
	hostLabel = new JLabel();
	Loc.setText(hostLabel, hostCB.getEditor().getEditorComponent(), hostLabelStr);

	hostButton = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon("Trees.gif"))
	{
	    {
		setPreferredSize(new Dimension(HGT, WDT - 12));
	    }
	}, security.getString("TREE"), "This is a button");
	hostButton.addActionListener(this);
	hostButton.setBackground(Color.lightGray);
	hostButton.setOpaque(true);

	contextCB = NConeFactory.novellJComboBox(new JComboBox(), Loc.removeHotChar(security
		.getString("CONTEXT")), "This is a ComboBox");
	contextCB.getEditor().getEditorComponent().addKeyListener(this);
	contextCB.addActionListener(this);
	contextCB.setEditable(true);
	contextCBLabel = new JLabel();
	Loc.setText(contextCBLabel, contextCB.getEditor().getEditorComponent(), security
		.getString("CONTEXT"));

	// Labels sit in the WEST column and fields in the CENTER, so each label lines up with the
	// field added at the same position in valuePanel.
	JPanel propertyPanel = new JPanel(new BorderLayout(10, 10));
	propertyPanel.setOpaque(false);
	//Element Panel
	final JPanel elementPanel = new JPanel(new GridLayout(5, 1, 0, 8));
	elementPanel.setOpaque(false);
	//Values Panel
	final JPanel valuePanel = new JPanel(new GridLayout(5, 1, 0, 8));
	valuePanel.setOpaque(false);

	elementPanel.add(nameTFLabel);
	elementPanel.add(passwordTFLabel);
	elementPanel.add(hostLabel);
	elementPanel.add(contextCBLabel);

	valuePanel.add(nameTF);
	valuePanel.add(passwordTF);
//  Tree Picker Button
	final JPanel hostPanel = new JPanel(new BorderLayout(2,0));
	hostPanel.setOpaque(false);
	hostPanel.add(hostCB,"Center");
	hostPanel.add(hostButton,"East");
	valuePanel.add(hostPanel);

	valuePanel.add(contextCB);

	// Placed 75 pixels in and 95 down from the insets, 370 wide and 130 tall, over the background
	// image.
	propertyPanel.setBounds(getInsets().left + 75, getInsets().top + 95, 370, 130);

	propertyPanel.add(elementPanel, BorderLayout.WEST);
	propertyPanel.add(valuePanel, BorderLayout.CENTER);

	// Add property panel to panel
	panel.add(propertyPanel);

	loginButton = NConeFactory.novellJButton(new JButton()
	{
	    {
		setPreferredSize(new Dimension(HGT, WDT - 10));
	    }
	}, Loc.removeHotChar(security.getString("LOGIN")), "This is a button");
	Loc.setText(loginButton, security.getString("LOGIN"));
	loginButton.addActionListener(this);
	loginButton.setBackground(Color.lightGray);
	loginButton.setOpaque(true);
	loginButton.setEnabled(true);

	cancelButton = NConeFactory.novellJButton(new JButton()
	{
	    {
		setPreferredSize(new Dimension(HGT, WDT - 10));
	    }
	}, Loc.removeHotChar(security.getString("CANCEL")), "This is a button");
	Loc.setText(cancelButton, security.getString("CANCEL"));
	cancelButton.addActionListener(this);
	cancelButton.setBackground(Color.lightGray);
	cancelButton.setOpaque(true);

	// Button Panel
	final FlowLayout flowLayout = new FlowLayout(FlowLayout.CENTER);
	flowLayout.setHgap(10);
	final JPanel panel2 = NConeFactory.novellJPanel(new JPanel(flowLayout), "",
		"This is a panel");
	panel2.setOpaque(false);
	//inherit background
	panel2.setBounds(getInsets().left + 75, getInsets().top + 207, 370, 100);
	panel2.add(loginButton);
	panel2.add(cancelButton);

	// set widget names
	hostCB.setName("HostName");
	nameTF.setName("LoginName");
	contextCB.setName("Context");
	passwordTF.setName("Password");
	hostButton.setName("HostButton");
	loginButton.setName("LoginButton");
	cancelButton.setName("CancelButton");

	panel.add(panel2);

	cp.add(panel, BorderLayout.CENTER);
    }

    public String getHost()
    {
	return (String) hostCB.getSelectedItem();
    }

    public String getLoginName()
    {
	return nameTF.getText();
    }

    public String getContext()
    {
	return (String) contextCB.getSelectedItem();
    }

    /**
     * Null or empty leaves the current selection, so a missing argument keeps the value
     * preselected from the MRU list.
     */
    private void setContext(String s)
    {
	if (s == null || s.length() <= 0) return;
	contextCB.setSelectedItem(s);
    }

    private void setHost(String s)
    {
	if (s == null || s.length() <= 0) return;
	hostCB.setSelectedItem(s);
    }

    /**
     * Unlike setHost and setContext, a null or empty name clears the field: setLoginName(null)
     * after readMRU filled in a name leaves it blank.
     */
    private void setLoginName(String s)
    {
	if (s == null || s.length() <= 0)
	{
	    nameTF.setText("");
	    return;
	}
	nameTF.setText(s);
    }

    // password is not stored in an MRU-type of list.
    // It should be cleared out after usage.
    public String getPassword()
    {
	return new String(passwordTF.getPassword());
    }

    private String launchTreePicker()
    {
	TreePickerDlg treePickerDlg = new TreePickerDlg(shell, this);

	return treePickerDlg.launch();
    }

    // Dialog Methods

    public int launch()
    {
	// The dialog is modal, so show() returns only after actionPerformed disposes it; rval starts
	// as ID_CANCEL, so closing by any other means reports a cancel.
	show();
	return rval;
    }

    // EventListener Methods

    public void actionPerformed(ActionEvent e)
    {
	super.actionPerformed(e);
	Object obj = e.getSource();

	if (obj == loginButton)
	{
	    // With a field missing the click does nothing and the dialog stays open; the MRU list is
	    // written only for a login that passes canClose.
	    if (canClose())
	    {
		writeMRU();
		rval = ID_LOGIN;
		setVisible(false);
		dispose();
	    }
	}
	else if (obj == cancelButton)
	{
	    rval = ID_CANCEL;
	    dispose();
	}
	else if (obj == hostCB)
	{
	    // With no stored list there is nothing to look up, so the fields keep their values.
	    if (mruList == null) return;

	    StringBuffer context = new StringBuffer("");
	    StringBuffer loginName = new StringBuffer("");
	    String host = getHost();

	    // Fields change only on a match; an unknown host leaves context and login name as they
	    // were.
	    if (getMruEntry(host, context, loginName))
	    {
		setContext(context.toString());
		setLoginName(loginName.toString());
	    }
	}
	else if (obj == hostButton)
	{
	    String host;

	    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    host = launchTreePicker();
	    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

	    // An empty result means no tree was picked and nothing changes; otherwise the host is
	    // added to the combo box, selected, and looked up in the MRU list as for a typed host.
	    if (host.length() > 0)
	    {
		int i = 0;
		hostCB.addItem(host);
		hostCB.setSelectedItem(host);

		if (mruList != null)
		{
		    StringBuffer context = new StringBuffer("");
		    StringBuffer loginName = new StringBuffer("");

		    if (getMruEntry(host, context, loginName))
		    {
			setContext(context.toString());
			setLoginName(loginName.toString());
		    }
		}
	    }
	}
    }

    public void paint(Graphics g)
    {
	// Runs once, on the first paint, when the dialog is showing; focus goes to the password field
	// because the other fields can already be filled from the MRU list.
	if (!paintCalled)
	{
	    // This is to force the focus into the child Widgets.
	    // Call it one time when the dialog box is being painted
	    // ask super dialog to set focus
	    requestFocus();
	    // Set focus to password field
	    passwordTF.requestFocus();
	    paintCalled = true;
	}
	super.paint(g);
    }

    // KeyListener Methods

    public void keyReleased(KeyEvent e)
    {
	// Enter released in the name, password, host or context field acts as the login button,
	// including its canClose check.
	if (e.getKeyCode() == KeyEvent.VK_ENTER)
	{
	    loginButton.doClick();
	}
    }

    /**
     * Empty because only keyReleased is used, but KeyListener requires all three methods.
     */
    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    // MRU Management Methods

    private boolean getMruEntry(String host, StringBuffer context, StringBuffer loginName)
    {
	// Entries are String[3] arrays of host, context and login name; hosts match case-insensitively
	// and the first match wins, so with the newest entry first the latest use of a host is
	// returned.
	if (mruList != null)
	{
	    for (int i = 0; i < mruList.size(); i++)
	    {
		String[] s = (String[]) mruList.get(i);
		if (s != null && s[0].equalsIgnoreCase(host))
		{
		    // Values are inserted at the start of the buffers, which callers pass empty, so each
		    // buffer ends up holding just the stored value; a null part leaves its buffer empty
		    // and true is still returned.
		    if (s[1] != null) context.insert(0, s[1]);
		    if (s[2] != null) loginName.insert(0, s[2]);
		    return true;
		}
	    }
	}
	return false;
    }

    /**
     * Replaces the entry whose host matches case-insensitively, or adds a new one, at index 0; for
     * list [B, A], logging in to "a" gives [a, B] with the new context and name, while a new host
     * C gives [C, B, A].
     */
    private void setMruEntry(String host, String context, String loginName)
    {
	boolean added = false;
	if (mruList != null)
	{
	    String[] s = new String[3];
	    s[0] = host;
	    s[1] = context;
	    s[2] = loginName;

	    for (int i = 0; i < mruList.size(); i++)
	    {
		String[] s2 = (String[]) mruList.get(i);
		if (s != null && s2[0].equalsIgnoreCase(host))
		{
		    mruList.remove(i);
		    mruList.add(0, s);
		    added = true;
		    break;
		}
	    }

	    if (added == false) mruList.add(0, s);
	}
    }

    private void readMRU()
    {
	try
	{
	    // The Shell keeps the list under KEY between dialogs; a missing key gives null and leaves
	    // both combo boxes empty.
	    mruList = (ArrayList) shell.getObject(KEY);

	    if (mruList != null)
	    {
		for (int i = 0; i < mruList.size(); i++)
		{
		    String[] s = (String[]) mruList.get(i);

		    // Every non-empty host and context is added in list order, so a context shared by
		    // several hosts appears more than once.
		    if (s[0] != null && s[0].length() > 0) hostCB.addItem(s[0]);
		    if (s[1] != null && s[1].length() > 0) contextCB.addItem(s[1]);
		}

		// Index 0 is the most recent login, since setMruEntry inserts there, and it preselects all
		// three fields; an empty list makes get(0) throw, which the catch below absorbs like any
		// failure to read or cast the stored object.
		String[] s2 = (String[]) mruList.get(0);
		if (s2 != null)
		{
		    setHost(s2[0]);
		    setContext(s2[1]);
		    setLoginName(s2[2]);
		}
	    }
	}
	catch (Exception e)
	{
	    // swallow any exceptions
	}
    }

    /**
     * Called only after canClose, so host, context and login name are all non-empty; the updated
     * list goes back to the Shell under the same KEY that readMRU reads.
     */
    private void writeMRU()
    {
	String host = (String) hostCB.getSelectedItem();
	String context = (String) contextCB.getSelectedItem();
	String loginName = nameTF.getText();

	if (mruList == null) mruList = new ArrayList();

	setMruEntry(host, context, loginName);

	shell.setObject(KEY, mruList);
    }

    private boolean canClose()
    {
	// Host, context and login name must each be non-null and non-empty; the password is not
	// checked, so an empty one still passes.
	String host = (String) hostCB.getSelectedItem();
	String context = (String) contextCB.getSelectedItem();
	String loginName = nameTF.getText();

	if (host == null || context == null || loginName == null)
	{
	    return false;
	}
	else if (host.equals("") || context.equals("") || loginName.equals(""))
	{
	    return false;
	}
	else return true;
    }

    // Constructors

    private NLoginDlg(Shell shell, String treePickerHostLabel)
    {
	// The final true makes the dialog modal, which launch relies on.
	super(shell.getShellFrame(), security.getString("LOGIN_DLG_TITLE"), true);

	parentFrame = shell.getShellFrame();
	this.shell = shell;
	hostLabelStr = treePickerHostLabel;
	setName("Login");

	// Register Dialog with test automation
	C1Hooks.registerWindow(this);

	// Widgets must exist before readMRU adds items to the combo boxes.
	layoutControls();

	// get Most Recently used List
	readMRU();

	setEmptyBorder(0, 0, 0, 0);
	pack();
    }

    public NLoginDlg(Shell shell, String treePickerHostLabel, String host, String username,
	    String context)
    {
	this(shell, treePickerHostLabel);
	// Runs after readMRU, so arguments override the MRU values; host and context change only when
	// non-empty, while a null or empty username clears the name field.
	setLoginName(username);
	setHost(host);
	setContext(context);
    }

    public NLoginDlg(Shell shell, String treePickerHostLabel, String host)
    {
	this(shell, treePickerHostLabel);
	// The MRU entry for the given host, if any, then supplies context and login name; with no
	// match, the values from the newest entry stay.
	setHost(host);
	if (mruList != null)
	{
	    StringBuffer context = new StringBuffer("");
	    StringBuffer loginName = new StringBuffer("");

	    if (getMruEntry(host, context, loginName))
	    {
		setContext(context.toString());
		setLoginName(loginName.toString());
	    }
	}
    }

    private JFrame parentFrame;

    private Shell shell;

    // label string for host field in treepicker dialog box
    private String hostLabelStr;

    // dialog control variables
    private JComboBox hostCB;

    private JLabel hostLabel;

    private JTextField nameTF;

    private JLabel nameTFLabel;

    private JComboBox contextCB;

    private JLabel contextCBLabel;

    private JPasswordField passwordTF;

    private JLabel passwordTFLabel;

    private JButton hostButton;

    private JButton loginButton;

    private JButton cancelButton;

    // return value
    private int rval = ID_CANCEL;

    /**
     * Guards paint so focus is requested only on the first paint.
     */
    private boolean paintCalled = false;

    // MRU properties
    private ArrayList mruList = null;

    /**
     * Key under which the Shell stores the MRU list of String[3] entries.
     */
    private final String KEY = "NLOGIN_DLG_MRU";

}
