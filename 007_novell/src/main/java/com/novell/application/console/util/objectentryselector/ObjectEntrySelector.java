package com.novell.application.console.util.objectentryselector;

import com.novell.application.console.shell.D;
import com.novell.application.console.shell.Resources;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.testing.C1Hooks;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * Modal dialog for picking ObjectEntries. The result is read with getSelectedObjectEntries after
 * show() returns. Most settings are forwarded unchecked to the ObjectEntrySelectorPanel.
 */
public final
class ObjectEntrySelector extends JDialog implements KeyListener
{
	// Selection Mode attribute.
	public static final int SINGLE_SELECTION = 0;
	/**
	 * Any value other than SINGLE_SELECTION gets the multiple-selection title in setSelectionMode.
	 */
	public static final int MULTIPLE_SELECTION = 2;
	
	// Dialog Mode attribute.
	public static final int SINGLE_LIST = 1;
	public static final int DUAL_LIST = 2;

	// Collection Mode attribute.
	public static final int SINGLE_CONTEXT = 1;
	public static final int MULTIPLE_CONTEXT = 2;

	// Federation Mode attribute.
	public static final int NO_FEDERATION = 0;
	public static final int CHILD_FEDERATION = 1;
	/**
	 * Package-private, unlike the two values above, so callers outside this package cannot name
	 * this mode.
	 */
	static final int PARENT_FEDERATION = 2;
	static final int FULL_FEDERATION = 3;
	
	// Navigation Mode attribute.
	public static final int NO_NAVIGATION = 0;
	public static final int UP_NAVIGATION = 1;
	/**
	 * Package-private like FULL_NAVIGATION. The constructors still use FULL_NAVIGATION as the
	 * default, although outside callers cannot name it.
	 */
	static final int DOWN_NAVIGATION = 2;
	static final int FULL_NAVIGATION = 3;

	/**
	 * Static, so it is shared by every selector in the process. Only the Cancel handler sets it,
	 * always to true, and nothing in this class sets it back to false.
	 */
	public static boolean cancelButtonPressed = false; 

	// The content pane of the dialog, holding the selector panel and the buttons.
	Container m_contentPane = null;

	// The panel representing the data (Navigation and SelectorListView)
	ObjectEntrySelectorPanel m_oesPanel = null;

	/**
	 * The set of ObjectEntries, selected by the User and which are to be
	 * returned by calling {@link #getSelectedObjectEntries getSelectedObjectEntries}.
	 * It is set when OK button is pressed.
	 */
	ObjectEntry[] m_selectedEntries;

	// Buttons used in the interface.
	JPanel m_buttonPanel;
	JButton m_okButton;
	JButton m_cancelButton;
	JButton m_selectButton;
	JButton m_unselectButton;
	JButton m_helpButton;

	/**
	 * Returns the array of ObjectEntries which the user has selected.
	 * <p>This could be an array of size one
	 * (e.g. if called on the SINGLE_ selection mode) or of size more than one
	 * (e.g. if called on the MULTIPLE_ selection mode).
	 * The array is <code>null</code> if cancel was pressed instead
	 * of OK.
	 *
	 * @return selected array of <code>ObjectEntry</code>(s).
	 *
	 * @see #MULTIPLE_SELECTION
	 * @see #SINGLE_SELECTION
	 */
	public ObjectEntry[] getSelectedObjectEntries()
	{
		// This is null until OK or Cancel runs, and null after Cancel. After OK it is an array
		// that may be empty.
		return m_selectedEntries;
	}

	/**
	 * Sets the initial context of ObjectEntrySelector.
	 * 
	 * <p>The context ObjectEntry (the parent) is the current container to which
	 * the returned ObjectEntry (children) belongs.
	 *
	 * @param initialContext The initial context for the ObjectEntrySelector.
	 */
	public void setInitialContext(ObjectEntry initialContext)
	{
		m_oesPanel.setInitialContext(initialContext);
	}

	/**
	 * Can be one of {@link #SINGLE_SELECTION SINGLE_SELECTION} or
	 * {@link #MULTIPLE_SELECTION MULTIPLE_SELECTION}.
	 *
	 * @param selectionMode the selection mode for subsequent selections.
	 * 
	 * @see #getSelectionMode
	 */
	public void setSelectionMode(int selectionMode)
	{
		if (m_oesPanel != null)
			m_oesPanel.setSelectionMode(selectionMode);
		else
			D.out("OES panel is null.  Can't set Selection Mode attribute.");
		// The title is updated even when the panel is missing.
		if (selectionMode == SINGLE_SELECTION)
		{
			// set title to Select object.
			putTitle("OESTitleKey", "Select Object");
		}
		else
		{
			// set title to Select objects.
			putTitle("OESMultiSelectTitleKey", "Select Objects");
		}
	}

	/**
	 * Can be one of {@link #SINGLE_SELECTION SINGLE_SELECTION} or
	 * {@link #MULTIPLE_SELECTION MULTIPLE_SELECTION}.
	 *
	 * @return the selection mode for subsequent selections.
	 * 
	 * @see #setSelectionMode
	 */
	public int getSelectionMode()
	{
		// -1 means there is no panel. It matches none of the mode constants, and the other getters
		// below use it the same way.
		int selectionMode = -1;
		if (m_oesPanel != null)
			selectionMode = m_oesPanel.getSelectionMode();
		else
			D.out("OES panel is null.  Can't get Selection Mode attribute.");
		return selectionMode;
	}

	/**
	 * Can be one of {@link #SINGLE_LIST SINGLE_LIST} or
	 * {@link #DUAL_LIST DUAL_LIST}.
	 * 
	 * If <b>DUAL_LIST</b> is selected, the Select and Unselect buttons
	 * are shown and the dialog is taller.
	 * 
	 * @param dialogMode the dialog mode for the new OES instance.
	 * 
	 * @see #getDialogMode
	 */
	public void setDialogMode(int dialogMode)
	{
		if (m_oesPanel != null)
            	m_oesPanel.setDialogMode(dialogMode);
		else
			D.out("OES panel is null.  Can't set attribute.");
			
		// The width is fixed and only the height depends on the mode. On a screen 1024 pixels wide
		// the dialog starts at x = (1024 - 529) / 2 = 247.
		int remWidth = 529;
		int remHeight;

		if (dialogMode == DUAL_LIST)
		{
			// The buttons are used without a null check, so this must only run after the
			// constructor has created them.
			m_selectButton.setVisible(true);
			m_unselectButton.setVisible(true);
			remHeight = 486;
		}
		else
		{			
			m_selectButton.setVisible(false);
			m_unselectButton.setVisible(false);
			remHeight = 324;
		}

		Dimension screenSize =
						getToolkit().getScreenSize();
		int originX = (screenSize.width - remWidth) / 2;
 		int originY = (screenSize.height - 486) / 2;
		setBounds(originX, originY, remWidth, remHeight);
	}

	/**
	 * Can be one of {@link #SINGLE_LIST SINGLE_LIST} or
	 * {@link #DUAL_LIST DUAL_LIST}.
	 * 
	 * @return the dialog mode for the new OES instance.
	 * 
	 * @see #setDialogMode
	 */
	public int getDialogMode()
	{
		int dialogMode = -1;
		if (m_oesPanel != null)
			dialogMode = m_oesPanel.getDialogMode();
		else
			D.out("OES panel is null.  Can't get Dialog Mode attribute.");
		return dialogMode;
	}

	/**
	 * Sets the collection mode; a single or multiple parent context
	 * collection is allowed.
	 * 
	 * @param collectionMode the collection mode the OES instance.
	 * 
	 * @see #getCollectionMode
	 */
	public void setCollectionMode(int collectionMode)
	{
		if (m_oesPanel != null)
            	m_oesPanel.setCollectionMode(collectionMode);
		else
			D.out("OES panel is null.  Can't set Collection Mode attribute.");
	}

	/**
	 * Gets the collection mode.
	 *
	 * @return the collection mode for the current OES instance
	 * 
	 * @see #setCollectionMode
	 */
	 public int getCollectionMode()
	{
		int collectionMode = -1;
		if (m_oesPanel != null)
			collectionMode = m_oesPanel.getCollectionMode();
		else
			D.out("OES panel is null.  Can't get Collection Mode attribute.");
		return collectionMode;
	}
	 
	/**
	 * Can be one of {@link #NO_FEDERATION NO_FEDERATION} or
	 * {@link #CHILD_FEDERATION CHILD_FEDERATION}.
	 *
	 * @param federationMode the federation mode for the OES instance.
	 * 
	 * @see #getFederationMode
	 */
	public void setFederationMode(int federationMode)
	{
		if (m_oesPanel != null)
            	m_oesPanel.setFederationMode(federationMode);
		else
			D.out("OES panel is null.  Can't set Federation Mode attribute.");
	}

	/**
	 * Can be one of {@link #NO_FEDERATION NO_FEDERATION} or
	 * {@link #CHILD_FEDERATION CHILD_FEDERATION}.
	 * 
	 * @return the federation mode for the created OES instance.
	 * 
	 * @see #setFederationMode
	 */
	public int getFederationMode()
	{
		int federationMode = -1;
		if (m_oesPanel != null)
			federationMode = m_oesPanel.getFederationMode();
		else
			D.out("OES panel is null.  Can't get Federation Mode attribute.");
		return federationMode;
	}


	/**
	 * Can be one of {@link #NO_NAVIGATION NO_NAVIGATION} or
	 * {@link #UP_NAVIGATION UP_NAVIGATION}.
	 * 
	 * @param navigationMode the OES mode of navigation.
	 * 
	 * @see #getNavigationMode
	 */
	public void setNavigationMode(int navigationMode)
	{
		if (m_oesPanel != null)
            	m_oesPanel.setNavigationMode(navigationMode);
		else
			D.out("OES panel is null.  Can't set Navigation Mode attribute.");
	}

	/**
	 * Can be one of {@link #NO_NAVIGATION NO_NAVIGATION} or
	 * {@link #UP_NAVIGATION UP_NAVIGATION}.
	 * 
	 * @return the navigation mode for the created OES instance.
	 * 
	 * @see #setNavigationMode
	 */
	public int getNavigationMode()
	{
		int navigationMode = -1;
		if (m_oesPanel != null)
			navigationMode = m_oesPanel.getNavigationMode();
		else
			D.out("OES panel is null.  Can't get Navigation Mode attribute.");
		return navigationMode;
	}

	/**
	 * Selecting <code>true</code> means that the root context
	 * can be selected.
	 * 
	 * Selecting <code>false</code> means that the root context
	 * cannot be selected.
	 *
	 * @param select <code>true</code> or <code>false</code>.
	 *
	 * @see #isRootSelectable
	 */
	public void setRootSelectable(boolean select)
	{
		if (m_oesPanel != null)
			m_oesPanel.setRootSelectable(select);
		else
			D.out("OES panel is null.  Can't set Root Selectable attribute.");
	}

	/**
	 * Can be <code>true</code> if the root context can be
	 * selected, or <code>false</code> if not.
	 * 
	 * @return <code>true</code> or <code>false</code>.
	 * 
	 * @see #setRootSelectable
	 */
	public boolean isRootSelectable()
	{
		boolean isSelect = false;
		if (m_oesPanel != null)
			return m_oesPanel.isRootSelectable();
		else
			D.out("OES panel is null.  Can't determine if root is selectable.");
		return isSelect;
	}

	public void setFilter(String objectClass, ObjectType[] objectTypes)
	{
		// These forward without a null check. The constructor assigns the panel before any
		// constructor argument reaches them.
		m_oesPanel.setFilter(objectClass, objectTypes);
	}

	public void setFilter(String objectClass, String[] attributes)
	{
		m_oesPanel.setFilter(objectClass, attributes);
	}

	/**
	 * @param staticEntries A non-empty <code>ObjectEntry</code> array.
	 */
	public void setSpecialCaseObjectEntries(ObjectEntry[] staticEntries)
	{
		m_oesPanel.setSpecialCaseObjectEntries(staticEntries);
	}

	/**
	 * Returns the OK button of the dialog.
	 */
	public JButton getOKButton()
	{
		return m_okButton;
	}

	public JButton getSelectButton()
	{
		return m_selectButton;
	}

	public JButton getUnselectButton()
	{
		return m_unselectButton;
	}

	// Override default show() to initialize the panel first.
	public void show()
	{
		// The dialog is modal, so super.show() blocks until it is disposed. The panel therefore
		// has to be initialised before this call.
		if (m_oesPanel != null)
			m_oesPanel.init();
		super.show();
	}

	// Provide accessor to the OES context.
	public ObjectEntry getContext()
	{
		if (m_oesPanel != null)
			return m_oesPanel.getContext();
		
		D.out("OES panel is null.  Can't return the context.");
		return null;
	}

	/**
	 * Sets the selected entries.
	 */
	public void setSelectedObjectEntries(ObjectEntry[] selectedEntries)
	{
		m_selectedEntries = selectedEntries;
	}

	/**
	 * Creates the help button; falls back to a plain button with a default
	 * label if the localized text can't be loaded.
	 */
	JButton createJHelpButton()
	{
		try
		{
			// This button class is never default-capable, so Enter does not trigger help. The
			// plain JButton built in the catch branch does not keep that property.
			m_helpButton = new ObjectEntrySelectorHelpButton(this);
			m_helpButton = NConeFactory.novellJButton(m_helpButton,
					Loc.removeHotChar(Resources.getString("OESHelpKey")), "This is a button");
			Loc.setText(m_helpButton, Resources.getString("OESHelpKey"));
		}
		catch (Exception e)
		{
			m_helpButton = NConeFactory.novellJButton(new JButton(),
					"Help", "This is a button");
			Loc.setText(m_helpButton, "&Help");
		}
		return m_helpButton;
	}

	/**
	 * Creates a button with a localized label; falls back to the default
	 * string if the localized text can't be loaded.
	 */
	JButton createJButton(String loc_key, String defaultString)
	{
		JButton b;
		try
		{
			// The plain label is derived with removeHotChar, while Loc.setText receives the text
			// with its '&' marker.
			b = NConeFactory.novellJButton(new JButton(),
					Loc.removeHotChar(Resources.getString(loc_key)), "This is a button");
			Loc.setText(b, Resources.getString(loc_key));
		}
		catch (Exception e)
		{
			// Defaults such as "-&Select-" still carry the '&' marker and are treated the same way
			// as localized text.
			b = NConeFactory.novellJButton(new JButton(defaultString),
					Loc.removeHotChar(defaultString), "This is a button");
			Loc.setText(b, defaultString);
		}
		return b;
	}

	/**
	 * Sets the title of the dialog from a localized key, or the default string.
	 */
	void putTitle(String loc_key, String defaultString)
	{
		try
		{
			// Any exception from the lookup falls back to the default title.
			setTitle(Resources.getString(loc_key));
		}
		catch (Exception e)
		{
			setTitle(defaultString);
		}
	}

	void setAnchorFill(GridBagConstraints c, int anchor, int fill)
	{
		c.anchor = anchor;
		c.fill = fill;
	}

	/**
	 * Update the grid position and weights of the GridBagConstraints.
	 *
	 * @param	c	Our GridBagConstraints Object.
	 *
	 * @param	gridx
	 *
	 * @param	gridy
	 *
	 * @param	weightx
	 *
	 * @param	weighty
	 */
	void setGridWeight(GridBagConstraints c,
			int gridx, int gridy, int weightx, int weighty)
	{
		c.gridx = gridx;
		c.gridy = gridy;
		c.weightx = weightx;
		c.weighty = weighty;
	}

	void setInsets(GridBagConstraints c,
			int ipadx, int top, int bottom, int left, int right)
	{
		c.ipadx = ipadx;
		c.insets.top = top;
		c.insets.bottom = bottom;
		c.insets.left = left;
		c.insets.right = right;
	}

    /**
     * Invoked when a key has been typed.<br>
     * This event occurs when a key press is follow by a key release
     *
     * @param e KeyEvent containing the event source.
     */
	public void  keyTyped(KeyEvent e)
	{
	}

    /**
     * Invoked when a key has been pressed
     *
     * @param e KeyEvent containing the event source.
     */
	public void  keyPressed(KeyEvent e)
	{
	}

    /**
     * Invoked when a key has been released
     *
     * @param e KeyEvent containing the event source.
     */
	public void  keyReleased(KeyEvent e)
	{
		int keyevt = e.getKeyCode();

		// Escape goes through the Cancel button, so it takes the same path: null result, flag set,
		// dialog disposed.
		if ((keyevt == KeyEvent.VK_ESCAPE))
				m_cancelButton.doClick();
	}

	/**
	 * Legacy method.
	 */
	public void setContext(ObjectEntry context)
	{
		setInitialContext(context);
	}
	
	/**
	 * Legacy method
	 */
	public void setContextNavigationMode(int contextNavigationMode)
	{
		// The value is applied as the collection mode, not the navigation mode.
		if (m_oesPanel != null)
            	m_oesPanel.setCollectionMode(contextNavigationMode);
		else
			D.out("OES panel is null.  Can't set Context Navigation attribute.");
	}

	/**
	 * @param frame Parent of the <code>ObjectEntrySelector</code>
	 */
	public ObjectEntrySelector(Frame frame)
	{
		// Modal, so show() does not return until OK or Cancel disposes the dialog. The "Open"
		// title is replaced below, and again by setSelectionMode when the defaults are applied.
		super(frame, "Open", true);
		
		m_contentPane = getContentPane();

		D.setStackTrace(true);

		putTitle("OESTitleKey", "Open");

		// Create buttons using the NCone buttons so they appear
		// consistent with the other dialogs.
		m_okButton = createJButton("OESOKKey", "-OK-");
		m_cancelButton = createJButton("OESCancelKey", "-Cancel-");
		m_selectButton = createJButton("OESSelectKey", "-&Select-");
		m_unselectButton = createJButton("OESUnselectKey", "-&Unselect-");
		m_helpButton = createJHelpButton();

		// Set look and feel specific colors.
		setBackground(UIManager.getColor("JPanel.background"));
		setForeground(UIManager.getColor("JPanel.foreground"));

		m_contentPane.setLayout(new BorderLayout());

		// Add the buttons to the dialog, aligned vertically.
		m_buttonPanel = NConeFactory.novellJPanel(new JPanel(new VerticalFlowLayout()), "", "");
		// Set look and feel specific colors.
		m_buttonPanel.setBackground(UIManager.getColor("JPanel.background"));
		m_buttonPanel.setForeground(UIManager.getColor("JPanel.foreground"));
		m_buttonPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		m_buttonPanel.add(m_okButton);
		m_buttonPanel.add(m_selectButton);
		m_buttonPanel.add(m_unselectButton);
		m_buttonPanel.add(m_cancelButton);
		m_buttonPanel.add(m_helpButton);

		// The panel is created before any setter that forwards to it. A setter called earlier
		// would only reach its null branch.
		m_oesPanel = new ObjectEntrySelectorPanel(this, true);
		
		// Set the border of the panel housing browsing and list components.
		m_oesPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,0));
		
		// Add the panels to the dialog.
		m_contentPane.add(m_oesPanel, BorderLayout.CENTER);
		m_contentPane.add(m_buttonPanel, BorderLayout.EAST);

		// Set the action listeners to process the OK, Cancel, Select,
		// Unselect and Help buttons.
		m_okButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Collect the selected objects that pass the filter.
					ObjectEntryCollection selectedEntries;
					// Only entries accepted by the list view's filter manager are returned. For
					// example, three selected entries with one rejected give a result of length 2.
					// If all are rejected the result is an empty array, not null, so callers can
					// still tell OK from Cancel.
					selectedEntries = m_oesPanel.getSelectedObjects();

					Array newCollectionOfEntries = new Array();
					ObjectEntryEnumeration eachEntry = selectedEntries.elements();
					SelectorListView slv = m_oesPanel.getListView();
					while (eachEntry.hasMoreElements())
					{
						ObjectEntry nextEntry = eachEntry.next();
						if (slv.m_filterManager.isSelectable(nextEntry))
							newCollectionOfEntries.add(nextEntry);
					}

					// Transfer the values from the Array into an ObjectEntry[].
					newCollectionOfEntries.trimToSize();
					ObjectEntry[] actualResults = new ObjectEntry[newCollectionOfEntries.size()];
					for (int loop = 0; loop < actualResults.length; loop++)
					{
						actualResults[loop] = (ObjectEntry)newCollectionOfEntries.at(loop);
					}

					setSelectedObjectEntries(actualResults);
					dispose();
				}
			});

		m_cancelButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Null marks Cancel for getSelectedObjectEntries.
					setSelectedObjectEntries(null);
					// A flag is used by calling methods to ascertain if user pressed cancel.
					cancelButtonPressed = true;
					dispose();
				}
			});

		m_selectButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_oesPanel.addSelection();
				}
			});

		m_unselectButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					m_oesPanel.removeSelection();
				}
			});

		// Create a local copy so we can refer to it inside the listener.
		final Window win = this;
		// Launches the help topic matching the current selection and
		// collection modes; used by the Help button and the F1 key.
		ActionListener al = new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// The button arrives with itself as the source, and F1 arrives through the
					// keyboard action with the command "HELP". The source test runs first, so the
					// button's own command text is never compared.
					if (e.getSource() == m_helpButton || e.getActionCommand().equals("HELP"))
					{
						// Topics are picked in this order: single selection, multiple selection in
						// one context, multiple selection across contexts. Without a panel
						// getSelectionMode returns -1, which falls through to the
						// multiple-selection topics.
						if (getSelectionMode() == ObjectEntrySelector.SINGLE_SELECTION)
						{
							MainShell.getInstance().launchHelp("novellconsoleone", "objectselectorsingle", win);
							return;
						}
						
						// This is for multiple selection mode.
						
						if (m_oesPanel.getCollectionMode() == SINGLE_CONTEXT)
						{
							MainShell.getInstance().launchHelp("novellconsoleone", "objectselectormultiple", win);
							return;
						}
						
						// This is for collection multiple selection
						MainShell.getInstance().launchHelp("novellconsoleone", "objectselectormultiplecontexts", win);
						return;
					}
				}
			};
		m_helpButton.addActionListener(al);
		// WHEN_IN_FOCUSED_WINDOW makes F1 work wherever focus is inside the dialog, not only on
		// the button panel.
		m_buttonPanel.registerKeyboardAction(al, "HELP",
			KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
			JComponent.WHEN_IN_FOCUSED_WINDOW);

		addWindowListener(new ObjectEntrySelectorWindowAdapter(this));

		addKeyListener(this);

		// Set the ObjectEntrySelector defaults.
		setSelectionMode(SINGLE_SELECTION);
		setFederationMode(NO_FEDERATION);
		// This also sizes and centres the dialog, so the single-list bounds are the starting size.
		setDialogMode(SINGLE_LIST);
		setCollectionMode(SINGLE_CONTEXT);
		setNavigationMode(FULL_NAVIGATION);
		setRootSelectable(false);
		
		// Set persistent names for functional tests.
		m_okButton.setName("OKBtn");
		m_cancelButton.setName("CancelBtn");
		m_helpButton.setName("HelpBtn");
		m_selectButton.setName("SelectBtn");
		m_unselectButton.setName("UnselectBtn");
		setName("OES");

		C1Hooks.registerWindow(this);
	}

	public ObjectEntrySelector(Frame frame, ObjectEntry initialContext)
	{
		this(frame);
		setInitialContext(initialContext);
	}

	/**
	 * Constructs an ObjectEntrySelector for the user to choose objects.
	 *
	 * @param frame Parent of the <code>ObjectEntrySelector</code>
	 * @param initialContext The initial context for the <code>ObjectEntrySelector</code>
	 * @param selectionMode The selection mode.
	 */
	public ObjectEntrySelector(Frame frame, ObjectEntry initialContext,
		int selectionMode)
	{
		// this(frame) applies all defaults first, and the arguments that follow override them.
		// Every constructor sets the initial context last.
		this(frame);
		setSelectionMode(selectionMode);
		setInitialContext(initialContext);
	}

	/**
	 * Constructs an ObjectEntrySelector for the user to choose objects
	 *      based on the object type.
	 *
	 * @param frame Parent of the <code>ObjectEntrySelector</code>
	 * @param initialContext The initial context for the <code>ObjectEntrySelector</code>
	 * @param objectClass The object class for filtering.
	 * @param objectTypes The object types to filter
	 * the <code>ObjectEntry</code>(s) that can be selected.
	 */
	public ObjectEntrySelector(Frame frame, ObjectEntry initialContext,
		String objectClass, ObjectType[] objectTypes)
	{
		this(frame);
		setFilter(objectClass, objectTypes);
		setInitialContext(initialContext);
	}

	/**
	 * Constructs an ObjectEntrySelector for the user to choose objects based
	 * on the object attributes.
	 *
	 * @param frame Parent of the <code>ObjectEntrySelector</code>
	 * @param initialContext The initial context for the <code>ObjectEntrySelector</code>
	 * @param objectClass The object class to filter.
	 * @param attributes The array of attribute names
	 * for filtering the selectable object or container names.
	 */
	public ObjectEntrySelector(Frame frame, ObjectEntry initialContext,
		String objectClass, String[] attributes)
	{
		this(frame);
		setFilter(objectClass, attributes);
		setInitialContext(initialContext);
	}

	/**
	 * Constructs an ObjectEntrySelector for the user to choose objects/containers
	 * (the ObjectEntry(s)) provided in an array.
	 *
	 * @param frame Parent of the <code>ObjectEntrySelector</code>
	 * @param initialContext The initial context for the <code>ObjectEntrySelector</code>
	 * @param staticEntries The array of special case <code>ObjectEntry</code>(s).
	 */
	public ObjectEntrySelector(Frame frame, ObjectEntry initialContext,
		ObjectEntry[] staticEntries)
	{
		this(frame);
		setSpecialCaseObjectEntries(staticEntries);
		setInitialContext(initialContext);
	}

	/**
	 * Constructs an ObjectEntrySelector for the user to choose
	 * items based on the object type.
	 *
	 * @param frame Parent of the <code>ObjectEntrySelector</code>
	 * @param initialContext The initial context for the <code>ObjectEntrySelector</code>
	 * @param objectClass The object class for filtering.
	 * @param objectTypes The object types to filter.
	 * @param staticEntries The array of special case <code>ObjectEntry</code>(s).
	 */

	  public ObjectEntrySelector(Frame frame, ObjectEntry initialContext,
		String objectClass,ObjectType[] objectTypes,ObjectEntry[] staticEntries)
	{
		this(frame);
		setFilter(objectClass, objectTypes);
		setSpecialCaseObjectEntries(staticEntries);
		setInitialContext(initialContext);
	}

	public ObjectEntrySelector(Frame frame, ObjectEntry initialContext,
		String objectClass, String[] attributes, ObjectEntry[] staticEntries)
	{
		this(frame);
		setFilter(objectClass, attributes);
		setSpecialCaseObjectEntries(staticEntries);
		setInitialContext(initialContext);
	}

	/**
	 * Constructs an ObjectEntrySelector for the user to choose objects.
	 *
	 * @param frame Parent of the <code>ObjectEntrySelector</code>
	 */
	public ObjectEntrySelector(Frame frame, ObjectEntry initialContext,
		int selectionMode,
		int federationMode,
		int dialogMode,
		int collectionMode,
		boolean rootSelectable)
	{
		this(frame);
		setSelectionMode(selectionMode);
		setFederationMode(federationMode);
		setDialogMode(dialogMode);
		setCollectionMode(collectionMode);

		setRootSelectable(rootSelectable);
		// Navigation is always FULL_NAVIGATION here, because there is no parameter for it.
		setNavigationMode(FULL_NAVIGATION);
		setInitialContext(initialContext);
	}
}
