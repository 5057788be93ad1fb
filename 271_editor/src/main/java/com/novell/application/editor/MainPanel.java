/*
 * Builds the editor panel: a menu bar and toolbar whose entries come from whitespace-separated
 * resource strings, the View that holds the text, and a status line with position, message or
 * progress, and insert-mode labels. Each menu item and toolbar button is wired to a Command from a
 * name-keyed table filled by createUICommands, so that table must exist before the menus and
 * toolbar are built. Entries with no matching command are disabled. Chosen items and buttons are
 * kept in fields so the enable methods can toggle them later. Those methods do nothing until the
 * widgets exist, and they force the widgets off in read-only mode.
 */
package com.novell.application.editor;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.image.ImageObserver;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * Simple text editor panel. The MainPanel class is mainly concerned with
 * creating UI widgets, like menus and buttons, around the View that holds
 * the editor.
 */
public final class MainPanel extends JPanel
						implements ImageObserver
{
	/**
	 * Suffixes appended to an entry id to form resource keys, e.g. "Save" becomes "SaveImage",
	 * "SaveTooltip" and "SaveLabel".
	 */
	private static final String	 imageSuffix	= "Image";
	private static final String	 tipSuffix	= "Tooltip";
	private static final String	 labelSuffix	= "Label";
	/**
	 * Static, so both icons are shared by every panel and reloaded by each init call.
	 */
	private static ImageIcon	 stopRecordIcon;	// Stop macro
	private static ImageIcon	 startRecordIcon;	// Record macro
	/**
	 * Starts with the padding resource text, which sets the label's initial preferred size before
	 * any message is shown.
	 */
	private JLabel				 msgLabel		= NConeFactory.novellJLabel(new JLabel(Res.getString("MSG_LABEL_PADDING")), Res.getString("MSG_LABEL_PADDING"), "");
	/**
	 * Starts as the insert text plus a gap; setInsertLabel later replaces it with the insert or
	 * overwrite text alone.
	 */
	JLabel						 insertLabel	= NConeFactory.novellJLabel(new JLabel(Res.getString("INSERT") + Res.getString("GAP_AFTER_INSERT")), Res.getString("INSERT") + Res.getString("GAP_AFTER_INSERT"), "");
	JLabel						 posLabel		= new JLabel("");
	private JPanel				 msgPanel;
	private JButton				 saveButton, copyButton, cutButton, pasteButton;
	private JMenuItem			 saveItem, copyItem, pasteItem, deleteItem, cutItem;
	private JMenuItem			 undoItem, redoItem, findAgainItem, recordItem;
	private Frame				 frame;
	private JProgressBar		 progress		= new JProgressBar();
	/**
	 * Switches msgPanel between the "MsgCard" label and the "ProgressCard" bar; setMsg and
	 * setProgressMax choose the card.
	 */
	private CardLayout			 msgLayout		= new CardLayout();
	private View				 view;
	private MacroEngine			 engine;
	/**
	 * Maps each command's Action.NAME value to the Action; menu and toolbar ids are looked up
	 * here.
	 */
	private Hashtable			 uiCommands		= new Hashtable();
	private String				 currentDir;
	private String				 currentType;
	private boolean				 standAlone;
	/**
	 * Read by init and by the menu and toolbar builders, so the second constructor assigns it
	 * before calling init.
	 */
	private boolean				 fullVersion	= true;
	private boolean				 readOnly;
	/**
	 * Stays null unless the second constructor supplies it; enableUndo drives it when present.
	 */
	private JButton				 hostOKButton;

	/**
	 * Main editor initialization. Builds the menus, toolbar, editor view and
	 * status line.
	 */
	private void init(Frame frame, boolean standAlone, boolean readOnly)
	{
		Dimension d;
		JPanel toolPanel, mainPanel, botLeftPanel;

		this.frame = frame;
		this.readOnly = readOnly;
		// Must run before createMenubar and createToolbar below, because they look up uiCommands;
		// it also creates the engine.
		createUICommands();
		this.standAlone = standAlone;
		stopRecordIcon = new ImageIcon(FixedGraphicsPanel.getImage(this,
			"stopRecordMacro.gif"));
		startRecordIcon = new ImageIcon(FixedGraphicsPanel.getImage(this,
			"startRecordMacro.gif"));

		setBorder(BorderFactory.createEtchedBorder());
		view = new View(frame, this, readOnly);
		this.setLayout(new java.awt.BorderLayout());
		toolPanel = new javax.swing.JPanel();
		mainPanel = new javax.swing.JPanel(new java.awt.BorderLayout());
		JPanel menuPanel = new javax.swing.JPanel(new java.awt.BorderLayout(2,
			1));
		mainPanel.add("Center", menuPanel);
		// The side graphic is added only in the full version.
		if (this.fullVersion)
			mainPanel.add("East", (new FixedGraphicsPanel("editor.gif", 87, 65,
				false)));

		// position label
		botLeftPanel = new JPanel(new java.awt.BorderLayout());
		botLeftPanel.add("Center", posLabel);
		d = posLabel.getPreferredSize();
		// Fixes the preferred width at 150 pixels and keeps the natural height, so the width does
		// not follow the position text.
		posLabel.setPreferredSize(new Dimension(150, d.height));

		// message or progress panel
		msgPanel = new JPanel();
		msgPanel.setLayout(msgLayout);
		msgPanel.add(msgLabel, "MsgCard");
		msgPanel.add(progress, "ProgressCard");
		msgLabel.setFont(new Font(msgLabel.getFont().getName(), Font.BOLD,
			msgLabel.getFont().getSize()));

		// message, and insert label
		JPanel botRightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		botRightPanel.add(msgPanel);
		botRightPanel.add(insertLabel);
		botLeftPanel.add("East", botRightPanel);

		new NUniformFlowLayout();
		Container c = toolPanel;
		c.setLayout(new java.awt.GridLayout(1, 10));
		menuPanel.add(createMenubar(), "North");
		menuPanel.add("South", createToolbar());

		// create temporary panel to add to CENTER
		JPanel centerPanel = new JPanel(new BorderLayout());
		centerPanel.add("North", mainPanel); // toolbar, menu, graphic
		// The view was created earlier in init, before the toolbar and menus were built.
		centerPanel.add("Center", view);// editor area
		centerPanel.add("South", botLeftPanel);// status line

		this.add("Center", centerPanel);

		// disable buttons and menu items until they apply
		enableSave(false);
		enableCopyCut(false);
		enableUndo(false);
		enableRedo(false);
		enableFindAgain(false);
	}

	/**
	 * Return the editor engine.
	 */
	MacroEngine getEngine()
	{
		return engine;
	}

	/**
	 * Return the main editor panel.
	 */
	View getView()
	{
		return view;
	}

	/**
	 * Lower level method to return actual editor.
	 */
	Editor getEditor()
	{
		return view.getEditor();
	}

	/**
	 * Exit editor.
	 */
	void exit()
	{
		// For an EditorFrame, the frame's own standAlone flag replaces this panel's flag. The
		// process exits only when that flag is set and the frame's reference count is at most 1.
		// Otherwise the frame is hidden and disposed.
		if (frame instanceof EditorFrame)
		{
			EditorFrame editorFrame = (EditorFrame) frame;
			boolean EXIT_ON_CLOSE = editorFrame.standAlone;
			standAlone = EXIT_ON_CLOSE;

			// only exit if all windows are closed
			if (standAlone && ((EditorFrame) frame).getRefCount() <= 1)
				System.exit(0);
			frame.setVisible(false);
			frame.dispose(); // don't null since other classes have
			// references
		}
		else
		{
			// For any other frame type, a standalone panel disposes its frame, while an embedded
			// one only hides itself.
			if (standAlone)
			{
				frame.setVisible(false);
				frame.dispose(); // don't null since other classes have
				// references
			}
			else
			{
				this.setVisible(false);
			}
		}
	}

	void createUICommands()
	{
		Action[] actions;
		Action action;
		int i;

		// The engine is created here, so getEngine returns null before init has run.
		engine = new MacroEngine(this);
		actions = new Action[] { new Command(engine, "Save"), // 0
			new Command(engine, "SaveAsDlg"), // 1
			new Command(engine, "Undo"), // 2
			new Command(engine, "Redo"), // 3
			new Command(engine, "MacroDlg"), // 4
			new Command(engine, "RecordMacro"), // 5
			new Command(engine, "OpenDlg"), // 6
			new Command(engine, "NewEditor"), // 7
			new Command(engine, "Close"), // 8
			new Command(engine, "Exit"), // 9
			new Command(engine, "Cut"), // 10
			new Command(engine, "Copy"), // 11
			new Command(engine, "Paste"), // 12
			new Command(engine, "DeleteChar"), // 13
			new Command(engine, "SelectAll"), // 14
			new Command(engine, "FindDlg"), // 15
			new Command(engine, "FindAgain"), // 16
			new Command(engine, "GotoDlg"), // 17
			new Command(engine, "SettingsDlg"), // 18
			new Command(engine, "ContentsDlg"), // 19
			new Command(engine, "AboutDlg") // 20
		};

		for (i = 0; i < actions.length; i++)
		{
			action = actions[i];
			// Keyed by each command's reported NAME value; a later command with the same name
			// replaces an earlier one.
			uiCommands.put(action.getValue(Action.NAME), action);
		}
	}

	/**
	 * Should "Save" button and menu be enabled or disabled?
	 */
	void enableSave(boolean flag)
	{
		// Guarded by the button alone: with no Save button on the toolbar, the Save menu item is
		// never toggled here.
		if (saveButton != null)
		{
			if (readOnly)
			{
				saveButton.setEnabled(false);
				saveItem.setEnabled(false);
			}
			else
			{
				saveButton.setEnabled(flag);
				saveItem.setEnabled(flag);
			}
		}
	}

	/**
	 * These menu items should be enabled if text is selected
	 */
	void enableCopyCut(boolean flag)
	{
		if (copyButton != null)
		{
			// Read-only mode also disables paste and delete. In edit mode, paste and delete are
			// left as they are, and only copy and cut follow the flag.
			if (readOnly)
			{
				copyButton.setEnabled(false);
				copyItem.setEnabled(false);
				cutButton.setEnabled(false);
				cutItem.setEnabled(false);
				pasteButton.setEnabled(false);
				pasteItem.setEnabled(false);
				deleteItem.setEnabled(false);
			}
			else
			{
				copyButton.setEnabled(flag);
				copyItem.setEnabled(flag);
				cutButton.setEnabled(flag);
				cutItem.setEnabled(flag);
			}
		}
	}

	/**
	 * These menu items should be enabled if a search string is defined
	 */
	void enableFindAgain(boolean flag)
	{
		if (findAgainItem != null)
		{
			findAgainItem.setEnabled(flag);
		}
	}

	/**
	 * These menu items should be enabled if undo buffer not empty
	 */
	void enableUndo(boolean flag)
	{
		if (undoItem != null)
		{
			if (readOnly)
			{
				undoItem.setEnabled(false);
			}
			else
			{
				// The host's OK button follows the undo flag, so it becomes usable once there is
				// something to undo. In read-only mode it is not touched and stays as the
				// constructor left it.
				if (hostOKButton != null)
				{
					hostOKButton.setEnabled(flag);
				}
				undoItem.setEnabled(flag);
			}
		}
	}

	/**
	 * These menu items should be enabled if redo buffer not empty
	 */
	void enableRedo(boolean flag)
	{
		if (redoItem != null)
		{
			if (readOnly)
			{
				redoItem.setEnabled(false);
			}
			else
			{
				redoItem.setEnabled(flag);
			}
		}
	}

	/**
	 * Return whether user is recording a macro.
	 */
	boolean isRecording()
	{
		if (recordItem == null)
			return false;
		// Recording state is read from the menu text. setRecord swaps that text, so the two must
		// use the same resource key.
		if (recordItem.getText().equals(Res.getString("STOP_MACRO_RECORD")))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Switch record menu item to and from stop and record mode.
	 */
	void setRecord(boolean flag)
	{
		// Requires recordItem to exist, which happens only when a menu lists RecordMacro.
		if (flag)
		{
			setMsg(Res.getString("RECORD"));
			recordItem.setText(Res.getString("STOP_MACRO_RECORD"));
			recordItem.setIcon(stopRecordIcon);
		}
		else
		{
			setMsg("");
			recordItem.setText(Res.getString("START_MACRO_RECORD"));
			recordItem.setIcon(startRecordIcon);
		}
	}

	/**
	 * Display message in the status line.
	 */
	void setMsg(String msg)
	{
		msgLayout.show(msgPanel, "MsgCard");
		msgLabel.setText(msg);
	}

	/**
	 * Set maximum value of progress bar for file saving and loading.
	 */
	void setProgressMax(int max)
	{
		msgLayout.show(msgPanel, "ProgressCard");
		progress.setMaximum(max);
	}

	/**
	 * Display current progress value.
	 */
	void setProgress(int value)
	{
		progress.setValue(value);
		// Reaching the maximum switches the status line back to the message card with empty text.
		if (value == progress.getMaximum())
		{
			setMsg("");
		}
	}

	/**
	 * Update insert label in the status line.
	 */
	void setInsertLabel(boolean insertFlag)
	{
		if (insertFlag)
		{
			insertLabel.setText(Res.getString("INSERT"));
		}
		else
		{
			insertLabel.setText(Res.getString("OVERWRITE"));
		}
	}

	/**
	 * Show the cursor position in the status line.
	 */
	void setPosLabel(int line, int cnum, int column)
	{
		MessageFormat fmt;
		Object args[];
		String msg;

		args = new Object[] {
			new Integer(line + 1), // line from 1
			new Integer(cnum), //
			new Integer(column)
		};

		msg = Res.getString("POS_PATTERN");
		fmt = new MessageFormat(msg);
		posLabel.setText(fmt.format(args));
	}

	/**
	 * Return the editor menubar.
	 */
	private JMenuBar createMenubar()
	{
		String names[] = null;
		JMenu menuItem;
		JMenuBar menubar = null;

		menubar = new JMenuBar();
		if (fullVersion)
		{
			// The full version reads its menu names from MENU_BAR, and the simple version from
			// SIMPLE_MENU_BAR. Each name is passed to createMenu.
			names = tokenize(Res.getString("MENU_BAR"));
            menubar = NConeFactory.novellJMenuBar(menubar, Res.getString("MENU_BAR"), "");
		}
		else
		{
			names = tokenize(Res.getString("SIMPLE_MENU_BAR"));
            menubar = NConeFactory.novellJMenuBar(menubar, Res.getString("SIMPLE_MENU_BAR"), "");
		}

		for (int i = 0; i < names.length; i++)
		{
			menuItem = createMenu(names[i]);
			if (menuItem != null)
				menubar.add(menuItem);
		}
		return menubar;
	}

	private JMenu createMenu(String menuName)
	{
		String id;
		String names[] = null;
		JMenu menu = null;

		menuName = Loc.removeHotChar(menuName);
		if (this.fullVersion)
		{
			// The full version uses the bare menu name as the key for its entry list; the simple
			// version prefixes it, e.g. "Simple_File".
			names = tokenize(Res.getString(menuName));
		}
		else
		{
			names = tokenize(Res.getString("Simple_" + menuName));
		}
		menu = new JMenu();
		// The menu label uses the name plus "Label" in both versions.
		Loc.setText(menu, Res.getString(menuName + labelSuffix));

		for (int i = 0; i < names.length; i++)
		{
			id = names[i];
			// A "-" entry becomes a separator; any other entry becomes a menu item.
			if (id.equals("-"))
			{
				menu.addSeparator();
			}
			else
			{
				menu.add(createMenuItem(id));
			}
		}
		return menu;
	}

	private JMenuItem createMenuItem(String id)
	{
		String iconname;
		JMenuItem menuItem = new JMenuItem();
        menuItem = NConeFactory.novellJMenuItem(menuItem, Res.getCheckedString(id + labelSuffix), "");
		Loc.setText(menuItem, Res.getCheckedString(id + labelSuffix));
		// The icon is optional: a missing image key or resource leaves the item with text only.
		iconname = Res.getCheckedString(id + imageSuffix);
		if ((iconname != null))
		{
			URL imgURL = getClass().getResource("/com/novell/application/editor/images/" + iconname);
			if (imgURL != null)
			{
				menuItem.setHorizontalTextPosition(SwingConstants.RIGHT);
				menuItem.setIcon(new ImageIcon(imgURL));
			}
		}
		menuItem.setActionCommand(id);
			
		// Items whose id has no command are shown but disabled.
		Action action = (Action) uiCommands.get(id);
		if (action != null)
		{
			menuItem.addActionListener(action);
		}
		else
		{
			menuItem.setEnabled(false);
		}

		// Keeps references for the enable methods. If an id appears in more than one menu, the
		// item created last is the one kept.
		if (id.equals("Save"))
		{
			saveItem = menuItem;
		}
		else if (id.equals("Copy"))
		{
			copyItem = menuItem;
		}
		else if (id.equals("Paste"))
		{
			pasteItem = menuItem;
		}
		else if (id.equals("Cut"))
		{
			cutItem = menuItem;
		}
		else if (id.equals("DeleteChar"))
		{
			deleteItem = menuItem;
		}
		else if (id.equals("Undo"))
		{
			undoItem = menuItem;
		}
		else if (id.equals("Redo"))
		{
			redoItem = menuItem;
		}
		else if (id.equals("RecordMacro"))
		{
			recordItem = menuItem;
		}
		else if (id.equals("FindAgain"))
		{
			findAgainItem = menuItem;
		}
		return menuItem;
	}

	/**
	 * Create the editor toolbar.
	 */
	private Component createToolbar()
	{
		JToolBar toolbar = new JToolBar();
		toolbar.setFloatable(false);
		String names[] = null;
		Container c = null;
		int i;

		if (fullVersion)
		{
			names = tokenize(Res.getString("TOOL_BAR"));
            c = NConeFactory.novellJToolBar(toolbar, Res.getString("TOOL_BAR"), "");
		}
		else
		{
			names = tokenize(Res.getString("SIMPLE_TOOL_BAR"));
			c = NConeFactory.novellJToolBar(toolbar, Res.getString("SIMPLE_TOOL_BAR"), "");
		}

		for (i = 0; i < names.length; i++)
		{
			String id = names[i];
			// A "-" entry in the toolbar list becomes a 5-pixel horizontal strut.
			if (id.equals("-"))
				c.add(Box.createHorizontalStrut(5));
			else
			{
				c.add(createToolbarButton(id));
			}
		}
		return c;
	}

	/**
	 * Return a clickable toolbar button for specified ID.
	 */
	protected JButton createToolbarButton(String id)
	{
		String iconname;
		JButton button;

		// A button is built only when an image key exists for the id; without one this method
		// returns null.
		iconname = Res.getCheckedString(id + imageSuffix);
		if ((iconname != null))
		{
			URL imgURL = getClass().getResource("/com/novell/application/editor/images/" + iconname);

			button = new JButton(new ImageIcon(imgURL)) {
				// A fixed vertical alignment of 0.5 centres each button within the toolbar row.
				public float getAlignmentY()
				{
					return 0.5f;
				}
			};
            button = NConeFactory.novellJButton(button, iconname, "");
			if (id.equals("Save"))
			{
				saveButton = button;
			}
			else if (id.equals("Copy"))
			{
				copyButton = button;
			}
			else if (id.equals("Paste"))
			{
				pasteButton = button;
			}
			else if (id.equals("Cut"))
			{
				cutButton = button;
			}
			// Clicking the button does not request focus, and the small margins keep the button
			// tight around its icon.
			button.setRequestFocusEnabled(false);
			button.setMargin(new java.awt.Insets(1, 1, 1, 1));

			Action action = (Action) uiCommands.get(id);
			if (action != null)
			{
				button.setActionCommand(id);
				button.addActionListener(action);
			}
			else
			{
				button.setEnabled(false);
			}
			// The tooltip text comes from the id plus "Tooltip".
			String name = Res.getString(id + tipSuffix);

			if (name != null)
				button.setToolTipText(name);
			return button;
		}
		else
		{
			return null;
		}
	}

	/**
	 * String tokenizer.
	 */
	private String[] tokenize(String str)
	{
		Vector vec = new Vector();
		// Splits on StringTokenizer's default whitespace delimiters, so "File Edit - Help" yields
		// four entries. An empty or all-blank string yields a zero-length array, which builds an
		// empty menu bar, menu or toolbar.
		StringTokenizer tokenizer = new StringTokenizer(str);
		String s = null;
		String arr[];
		int i;

		while (tokenizer.hasMoreTokens())
		{
			s = tokenizer.nextToken();
			vec.addElement(s);
		}

		arr = new String[vec.size()];
		for (i = 0; i < arr.length; i++)
		{
			arr[i] = (String) vec.elementAt(i);
		}
		return arr;
	}

	/**
	 * Repacks the frame once the width and height of an image are known.
	 */
	public boolean imageUpdate(Image img, int infoflags, int x, int y,
		int width, int height)
	{
		boolean retval = super.imageUpdate(img, infoflags, x, y, width, height);
		// Packs the frame only when an update carries both the WIDTH and HEIGHT bits, and then
		// returns true.
		if ((infoflags & (WIDTH | HEIGHT)) == (WIDTH | HEIGHT))
		{
			frame.pack();
			retval = true;
		}
		return retval;
	}

	/**
	 * Refresh the scrollbars of the view.
	 */
	void updateZoomUI()
	{
		if (view != null)
			view.updateScrollbars();
	}

	/**
	 * Move the editor into a different frame without recreating the view.
	 */
	public void setFrame(Frame f)
	{
		// Both this panel and the view take the new frame, so exit and imageUpdate act on it.
		this.frame = f;
		view.setFrame(f);
	}

	/**
	 * Get the raw binary data of the view.
	 */
	public byte[] getBytes()
	{
		return view.getBytes();
	}

	boolean isFullVersion()
	{
		return fullVersion;
	}

	public MainPanel(Frame f, String[] filenames, boolean standAlone)
	{
		// The first file opens in this panel's view; each remaining file goes to the engine's
		// newEditorImpl, using the same standalone flag.
		init(f, standAlone, false);

		if (filenames != null && filenames.length > 0)
		{
			// open first file to this display
			view.openFile(filenames[0]);

			if (filenames.length > 0)
			{
				for (int i = 1; i < filenames.length; i++)
				{
					engine.newEditorImpl(filenames[i], standAlone);
				}
			}
		}

		// Line display is turned off and horizontal scrolling reset only after files are loaded.
		view.getEditor().setLinesOff();
		view.setHScrollPos(0);
	}

	/**
	 * Constructor that shows the given stream; the host's OK button is
	 * disabled until there is something to undo.
	 */
	public MainPanel(Frame f, InputStream stream, AttributeDefinition attr, String fileEncoding, boolean standAlone, boolean readOnly, boolean fullVersion, JButton hostOKButton)
	{
		// Set before init because init and the menu and toolbar builders branch on it.
		this.fullVersion = fullVersion;
		init(f, standAlone, readOnly);
		this.hostOKButton = hostOKButton;
		// hostOKButton must be non-null here. It starts disabled, and only enableUndo(true)
		// enables it.
		this.hostOKButton.setEnabled(false);

		if (stream != null)
		{
			// A null stream leaves the view empty.
			view.viewStream(stream, attr, fileEncoding, readOnly);
		}

		view.getEditor().setLinesOff();
		// Unlike the file constructor, this one also turns line numbers off.
		view.getEditor().setLineNumsOff();
		view.setHScrollPos(0);
	}
}
