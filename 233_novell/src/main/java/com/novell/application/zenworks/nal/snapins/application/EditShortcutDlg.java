/*
 * A modal editor for one shortcut entry, an IconsShortcutsNode, with three modes: always create,
 * create only if it does not exist, or delete. The constructor builds the controls, copies the
 * node into them (readData) and sets which controls are enabled (enableControls). Typed keys,
 * combo changes and browse results all feed back into enableControls, which keeps OK disabled
 * until the fields the chosen mode needs are filled. On OK, writeData copies the controls back
 * into the same node and the dialog closes; launch reports which button ended it.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageChooserDlg;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageConverter;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class EditShortcutDlg extends NDialog implements ActionListener, KeyListener
{
	/**
	 * Result codes returned by launch: OK is 1 and ID_CANCEL, which is left uninitialized, is 0.
	 */
	public static int ID_OK     	= 1;
	public static int ID_CANCEL;
	/**
	 * Starts as cancel, so any way of closing the window other than OK leaves the caller with
	 * ID_CANCEL.
	 */
	private int rval = ID_CANCEL;

	// :: Controls

	private JComboBox shortcutOptionCB;
	private NTextField shortcutNameTF;
	private NTextField shortcutLocationTF;
	private JButton shortcutLocationBrowseButton;

	private JLabel targetFileLabel;
	private NTextField targetFileTF;
	private JButton targetBrowseButton;

	private JLabel paramLabel;
	private NTextField paramTF;

	private JLabel startLabel;
	private NTextField startTF;
	private JButton startBrowseButton;

	private JLabel iconFilenameLabel;
	private NTextField iconFilenameTF;
	private JButton iconFilenameBrowseButton;

	private JLabel iconIndexLabel;
	private NIntTextField iconIndexTF;

	private JLabel runLabel;
	private JComboBox runCB;

	private JButton okButton, cancelButton, helpButton;

	/**
	 * Localized display strings. The mode and window-state combo boxes hold these exact String
	 * objects, and the mode is picked out later by equals against them, so the option is
	 * identified by its display text.
	 */
	private final String CREATE_ALWAYS = application.getString("ID_CREATE_ALWAYS_KEY");
	private final String CREATE_IF_DNE = application.getString("ID_CREATE_IF_DNE_KEY");
	private final String DELETE = application.getString("ID_DELETE");
	private final String NORMAL_WINDOW = application.getString("ID_NORMAL_WINDOW_KEY");
	private final String MINIMIZED_WINDOW = application.getString("ID_MIN_WINDOW_KEY");
	private final String MAXIMIZED_WINDOW = application.getString("ID_MAX_WINDOW_KEY");	

	/**
	 * Set on the first paint call; the flag only records that painting has happened at least once.
	 */
	private boolean paintCalled = false;

	/**
	 * Owner component, also used as the parent of the "no icons found" message box.
	 */
	private Component parent;
	
	// Data
	
	private IconsShortcutsNode node;	// node being edited

	/**
	 * Console shell, used only to open the help topic.
	 */
	private Shell shell;
	
	/**
	 * The order matters: readData needs every control that layoutControls creates, enableControls
	 * reads the text readData fills in, and pack runs last so sizing sees the final contents.
	 */
	public EditShortcutDlg(Component c, IconsShortcutsNode iconNode, Shell _shell)
	{
		super(c,application.getString("ID_explorerShortcutKey"), true);

		shell = _shell;
		parent = c;
		node = iconNode;
		layoutControls();
		readData();
		enableControls();
		pack();
	}

	/**
	 * Returns rval as the button handlers left it: ID_OK only if OK was pressed, otherwise
	 * ID_CANCEL.
	 */
	public int launch()
	{
		show();
		return rval;
	}

	// ----------------------------------------------
	// :: ACTION LISTENER INTERFACE
	// ----------------------------------------------

	public void actionPerformed(ActionEvent ae)
	{
		// One listener serves every button and the mode combo, so events are told apart by
		// comparing the source with each stored control.
		Object src = ae.getSource();

		if (src == okButton)
		{
			rval = ID_OK;
			// The node is updated before dispose, so a caller that sees ID_OK from launch already
			// finds the new values in the node.
			writeData();
			dispose();
		}
		else if (src == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
		else if (src == helpButton)
		{
			helpPressed(); 
		}
		else if (src == shortcutOptionCB)
		{
			enableControls();
		}
		else if (src == targetBrowseButton)
		{
			// Each chooser starts in the process working directory; the target is limited to files
			// and offered the EXE filter.
			NalFileChooser chooser = 
					new NalFileChooser(System.getProperty("user.dir"));
					
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			chooser.addChoosableFileFilter(NALFileFilter.EXE);		

			if (chooser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
			{		
				File f = chooser.getSelectedFile();

				targetFileTF.setText(f.toString());
		
				enableControls();
				// Moves focus to the field and ends with the caret at position 0, which shows the
				// start of a long path.
				targetFileTF.requestFocus();
				targetFileTF.selectAll();
				targetFileTF.setCaretPosition(0);
		
			}

		}
		else if (src == shortcutLocationBrowseButton)
		{
			// The shortcut location must be a folder, so only directories can be chosen.
			NalFileChooser chooser = 
				new NalFileChooser(System.getProperty("user.dir"));
				
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

			if (chooser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
			{
				
				File f = chooser.getSelectedFile();
				shortcutLocationTF.setText(f.toString());
				enableControls();
				
			}
		}
		else if (src == startBrowseButton)
		{
			// The start-in path is also a directory, chosen the same way.
			NalFileChooser chooser = 
				new NalFileChooser(System.getProperty("user.dir"));
				
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

			if (chooser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
			{		
				File f = chooser.getSelectedFile();
						
				startTF.setText(f.toString());
				enableControls();
			}

		}
		else if (src == iconFilenameBrowseButton)
		{
			NalFileChooser chooser =
				new NalFileChooser(System.getProperty("user.dir"));
			
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			chooser.addChoosableFileFilter(NALFileFilter.EXEDLL);
			
			if (chooser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
			{
				File f = chooser.getSelectedFile();
				// Upper-casing makes the extension test ignore case, so "tool.Exe" passes as
				// ".EXE".
				String fString = f.toString().toUpperCase();
			
				// A file that does not exist, or one without a .DLL or .EXE ending, is ignored
				// quietly; only enableControls runs afterwards.
				if (f.exists() && (fString.endsWith(".DLL") ||
						fString.endsWith(".EXE")))
				{
					ImageConverter converter = new ImageConverter(this);
					Image[] theNewIcons = converter.getImagesFromFile(f.toString());

					if (theNewIcons.length > 0)
					{
						// We must set the iconFilenameTF so that the ICONFILE gets set.
						iconFilenameTF.setText(f.toString());		
						// We must reset the icon index, in case it had a different previous ICONFILE.
						iconIndexTF.setText(new Integer(0).toString());
												
						// The chooser opens at image 0 of the extracted set and gets the same
						// converter that read the file.
						ImageChooserDlg theNewDlg = new ImageChooserDlg(this, theNewIcons,
				                                                          f.toString(),
				                                                          0,
				                                                          converter);
						// Only a result of 0 copies the chosen path and index back; any other
						// result keeps the file name and the index 0 already set above.
						if (theNewDlg.launch() == 0)
						{
							iconFilenameTF.setText(theNewDlg.getPath());
							iconIndexTF.setText(new Integer(theNewDlg.getIndex()).toString());
						}
					}
					else
					{
						// Shown when the file has no extractable images; the icon fields keep
						// their earlier values.
						NMsgBox theMessageBoxDlg = new NMsgBox(parent,
								application.getString("ID_INFORMATION"),
								application.getString("ID_noIconsFoundKey"),
								3);
						theMessageBoxDlg.show();
					}
				}				
				// Runs after every approved pick, because a new icon file name may change whether
				// the icon index can be edited.
				enableControls();
			}
		}
	}

	/**
	 * Marks the first paint and then paints as usual.
	 */
	public void paint(Graphics g)
	{
		if (paintCalled == false)
		{
			paintCalled = true;
		}
		super.paint(g);
	}
	
	/**
	 * Registered on the name, location, target and icon file fields, so each key release rechecks
	 * OK and icon index enablement against the current text; the parameters and start-in fields do
	 * not affect enablement and are not listened to.
	 */
	public void keyReleased(KeyEvent ke)
	{	
		enableControls();
	}
	
	public void keyTyped(KeyEvent ke)
	{
		// do nothing
	}
	
	public void keyPressed(KeyEvent ke)
	{
		// do nothing	
	}
	
	/**
	 * Recomputes enablement from scratch on every call: all optional controls are turned on first,
	 * and then only what the current mode and field contents require is turned off.
	 */
	private void enableControls()
	{
		String selected = (String)shortcutOptionCB.getSelectedItem();

		// Re-enabling everything first undoes what an earlier Delete or an empty icon file left
		// disabled, so the result depends only on the current state.
		targetFileLabel.setEnabled(true);
		targetFileTF.setEnabled(true);
		targetBrowseButton.setEnabled(true);
		paramLabel.setEnabled(true);
		paramTF.setEnabled(true);
		startLabel.setEnabled(true);
		startTF.setEnabled(true);
		startBrowseButton.setEnabled(true);
		iconFilenameLabel.setEnabled(true);
		iconFilenameTF.setEnabled(true);
		iconFilenameBrowseButton.setEnabled(true);
		iconIndexLabel.setEnabled(true);
		iconIndexTF.setEnabled(true);
		runLabel.setEnabled(true);
		runCB.setEnabled(true);

		if (selected.equals(DELETE))
		{
			//
			// Deleting a shortcut only uses the shortcut location and shortcut name fields.
			//

			targetFileLabel.setEnabled(false);
			targetFileTF.setEnabled(false);
			targetBrowseButton.setEnabled(false);
			paramLabel.setEnabled(false);
			paramTF.setEnabled(false);
			startLabel.setEnabled(false);
			startTF.setEnabled(false);
			startBrowseButton.setEnabled(false);
			iconFilenameLabel.setEnabled(false);
			iconFilenameTF.setEnabled(false);
			iconFilenameBrowseButton.setEnabled(false);
			iconIndexLabel.setEnabled(false);
			iconIndexTF.setEnabled(false);
			runLabel.setEnabled(false);
			runCB.setEnabled(false);

			// In Delete mode OK needs only a name and a location; for example name "App" with
			// location "C:\Start" enables OK even if the target is empty.
			if (shortcutNameTF.getText().length() > 0 && 
					shortcutLocationTF.getText().length() > 0)
			{
				okButton.setEnabled(true);
			}
			else
			{
				okButton.setEnabled(false);
			}
		}
		else
		{
			// An icon index means nothing without an icon file, so it is editable only while the
			// icon file name is non-empty.
			if (iconFilenameTF.getText().length() > 0)
			{
				iconIndexLabel.setEnabled(true);
				iconIndexTF.setEnabled(true);
			}
			else
			{
				iconIndexLabel.setEnabled(false);
				iconIndexTF.setEnabled(false);
			}
			
			// Create modes also need a target; with name and location filled but no target, OK
			// stays disabled.
			if (shortcutNameTF.getText().length() > 0 && 
					shortcutNameTF.getText().length() > 0 && 
					targetFileTF.getText().length() > 0 &&
					shortcutLocationTF.getText().length() > 0)
			{
				okButton.setEnabled(true);
			}
			else
			{
				okButton.setEnabled(false);
			}
		}
	}

	// Handle the help button press.
	//
	protected void helpPressed()
	{
		shell.launchHelp("novellzfdappman", "doicones", this);
	}

	// ----------------------------------------------
	// :: Read and Write Methods
	// ----------------------------------------------

	private void readData()
	{
		// Both defaults stay 0, so an unrecognized show command selects the first run option, the
		// normal window.
		int showIndex = 0;
		int intOption = 0;

		// With a null node nothing is read, and the combos keep the defaults set up during layout:
		// the first mode and the normal window.
		if (node != null)
		{
			switch(node.getSubType())
			{
				// Bit 4 decides the mode on its own, so flags 5 (bits 1 and 4) read as
				// create-if-not-exists, while flags 1 or 0 read as create-always.
				case 3:	// shortcut or folder
					// flag 4: create only if it does not exist
					if ((node.getFlags() & 4) != 0)
					{
						shortcutOptionCB.setSelectedItem(CREATE_IF_DNE);
					}
					else
					{
						shortcutOptionCB.setSelectedItem(CREATE_ALWAYS);
					}
					break;
				// Every subtype other than 3 is shown as Delete, and writeData later stores it as
				// subtype 4.
				default:
					{
						shortcutOptionCB.setSelectedItem(DELETE);
					}
			}
			shortcutNameTF.setText(node.getName());
			shortcutLocationTF.setText(node.getLocation());
			targetFileTF.setText(node.getTarget());
			paramTF.setText(node.getParams());
			startTF.setText(node.getStart());
			iconFilenameTF.setText(node.getIconFile());
			iconIndexTF.setIntValue(node.getIndex());

			// Turns the stored show command into a combo index: 1 is normal (0), 7 is minimized
			// (1), 3 is maximized (2).
			switch(node.getShowCommand())
			{
				case 1:
					intOption = 0;	// normal window
					break;
				case 3:
					intOption = 2;	// max window
					break;
				case 7:
					intOption = 1;	// min window
					break;
				default:
					break;
			}
			runCB.setSelectedIndex(intOption);
		}
	}

	/**
	 * Writes the chosen mode as a subtype plus two flag bits, then copies every field. It changes
	 * only bits 1 and 4 of the flags, so all other flag bits keep the node's existing values.
	 */
	private void writeData()
	{
		int showCmd = 0;
		int intOption = 0;
		String szOption = (String)shortcutOptionCB.getSelectedItem();

		// subtype 4: delete, subtype 3: shortcut or folder;
		// flag 1: always create, flag 4: create only if it does not exist
		if (szOption.equals(DELETE))
		{
			node.setSubType(4);
			int flags = node.getFlags();

			// Example: flags 13 (bits 8, 4 and 1) become 13 & ~1 = 12, then 12 & ~4 = 8.
			flags &= ~1;
			flags &= ~4;
			node.setFlags(flags);
		}
		else if (szOption.equals(CREATE_ALWAYS))
		{
			node.setSubType(3);
			int flags = node.getFlags();

			// Example: flags 4 become 4 | 1 = 5, then 5 & ~4 = 1, so exactly one of the two mode
			// bits stays set.
			flags |= 1;
			flags &= ~4;
			node.setFlags(flags);
		}
		else
		{
			// create if DNE
			node.setSubType(3);
			int flags = node.getFlags();

			flags &= ~1;
			flags |= 4;
			node.setFlags(flags);
		}

		// All text fields are copied even when disabled, so in Delete mode the node keeps whatever
		// target, parameters and icon values the fields still hold.
		node.setName(shortcutNameTF.getText());
		node.setLocation(shortcutLocationTF.getText());

		node.setTarget(targetFileTF.getText());
		node.setParams(paramTF.getText());
		node.setStart(startTF.getText());
		node.setIconFile(iconFilenameTF.getText());
		node.setIndex(iconIndexTF.getIntValue());

		intOption = runCB.getSelectedIndex();

		// The reverse of readData's mapping: index 0 gives 1, index 1 gives 7 and index 2 gives 3.
		// A node whose show command was something else is therefore written back as 1.
		switch(intOption)
		{
			case 0:
				showCmd = 1;
				break;
			case 2:
				showCmd = 3;
				break;
			case 1:
				showCmd = 7;
				break;
			default:
				break;
		}
		// If no run option is selected, the index is -1 and showCmd stays 0.
		node.setShowCommand(showCmd);
	}

	// ----------------------------------------------
	// :: LAYOUT CONTROLS
	// ----------------------------------------------

	private static class LineLabel extends JLabel
	{
		private EditShortcutDlg dialog;

		/**
		 * A thin separator line: a label with no text and a lowered bevel border.
		 */
		public LineLabel(EditShortcutDlg dlg)
		{
			super();
			
			dialog = dlg;
			dialog = dlg;
			BevelBorder border = new BevelBorder(BevelBorder.LOWERED);

			setBorder(border);
		}

		/**
		 * Asks for 3 pixels of height and no width, so the layout of the surrounding panel decides
		 * how wide the line is.
		 */
		public  Dimension getPreferredSize()
		{
			return new Dimension(0, 3);
		}
	}

	/**
	 * Builds the form as a vertical stack of sections with separators between them (mode; name and
	 * location; target, parameters and start-in; icon file and index; run state), with OK, Cancel
	 * and Help at the bottom.
	 */
	private void layoutControls()
	{
		JPanel panel = null;

		setLayout(new BorderLayout(0, 10));
		panel = new JPanel(new NVerticalFlowLayout(true, 15));

		//--------------------

		JLabel b = new JLabel();

		// The order in which items are added fixes the combo indexes: CREATE_ALWAYS is index 0 and
		// the default when no node is read.
		shortcutOptionCB = new JComboBox();
		shortcutOptionCB.addItem(CREATE_ALWAYS);
		shortcutOptionCB.addItem(CREATE_IF_DNE);
		shortcutOptionCB.addItem(DELETE);
		Loc.setText(b, shortcutOptionCB, application.getString("ID_shortcutOption_Key"));
		panel.add(NALUtil.createPanel(b, shortcutOptionCB));

		panel.add(new LineLabel(this));

		//--------------------

		JPanel panName = null;

		panName = new JPanel(new BorderLayout(0, 5));

		JLabel shorcutNameLabel = new JLabel();
		shortcutNameTF = new NTextField(20);
		Loc.setText(shorcutNameLabel, shortcutNameTF, application.getString("ID_shortcutName_Key"));
		panName.add(NALUtil.createPanel(shorcutNameLabel, shortcutNameTF), BorderLayout.NORTH);

		JPanel msgPanel = new JPanel(new BorderLayout(2, 0));
		JLabel msgLabel1 = new JLabel();
		shortcutLocationTF = new NTextField(20);
		shortcutLocationTF.addKeyListener(this);
		Loc.setText(msgLabel1, shortcutLocationTF, application.getString("ID_shortcutLocationKey"));
		// The browse buttons override their preferred size to a fixed 20x20 square next to their
		// text fields.
		shortcutLocationBrowseButton = new JButton(NALCommonUI.getImageIcon("Folder.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20,20);
			}
		};
		shortcutLocationBrowseButton.addActionListener(this);
		msgPanel.add(shortcutLocationTF, BorderLayout.CENTER);
		msgPanel.add(shortcutLocationBrowseButton, BorderLayout.EAST);
		panName.add(NALUtil.createPanel(msgLabel1, msgPanel), BorderLayout.SOUTH);
				
		panel.add(panName);

		panel.add(new LineLabel(this));

		//--------------------

		JPanel locPanel = new JPanel(new GridLayout(3, 1, 0, 5));

		targetFileLabel = new JLabel();
		targetFileTF = new NTextField(20);
		Loc.setText(targetFileLabel, targetFileTF, application.getString("ID_targetFileKey"));
		targetBrowseButton = new JButton(NALCommonUI.getImageIcon("Folder.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20,20);
			}
		};
		targetBrowseButton.addActionListener(this);
		JPanel localPanel = new JPanel(new BorderLayout(2, 0));
		localPanel.add(targetFileTF, BorderLayout.CENTER);
		localPanel.add(targetBrowseButton, BorderLayout.EAST);
		locPanel.add(NALUtil.createPanel(targetFileLabel, localPanel));

		paramLabel = new JLabel();
		paramTF = new NTextField(20);
		Loc.setText(paramLabel, paramTF, application.getString("ID_parametersKey"));
		locPanel.add(NALUtil.createPanel(paramLabel, paramTF));

		startLabel = new JLabel();
		startTF = new NTextField(20);
		Loc.setText(startLabel, startTF, application.getString("ID_startInKey"));
		JPanel startInPanel = new JPanel(new BorderLayout(2, 0));
		startBrowseButton = new JButton(NALCommonUI.getImageIcon("Folder.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20,20);
			}
		};
		startBrowseButton.addActionListener(this);
		startInPanel.add(startTF, BorderLayout.CENTER);
		startInPanel.add(startBrowseButton, BorderLayout.EAST);
		locPanel.add(NALUtil.createPanel(startLabel, startInPanel));
		
		panel.add(locPanel);

		panel.add(new LineLabel(this));

		//--------------------

		iconFilenameLabel = new JLabel();
		iconFilenameTF = new NTextField(20);
		Loc.setText(iconFilenameLabel, iconFilenameTF, application.getString("ID_iconFilenameKey"));
		iconFilenameBrowseButton = new JButton(NALCommonUI.getImageIcon("Folder.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(20,20);
			}
		};
		iconFilenameBrowseButton.addActionListener(this);

		JPanel iconPanel = new JPanel(new BorderLayout(0, 5));
		JPanel panel3 = new JPanel(new BorderLayout(2, 0));
		panel3.add(iconFilenameTF, BorderLayout.CENTER);
		panel3.add(iconFilenameBrowseButton, BorderLayout.EAST);
		iconPanel.add(NALUtil.createPanel(iconFilenameLabel, panel3), BorderLayout.NORTH);


		// icon index field
		JPanel panel4 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
		iconIndexLabel = new JLabel();
		// An integer-only field; readData and writeData use its int value and not its text.
		iconIndexTF = new NIntTextField(5, 0L, 999999L);
		Loc.setText(iconIndexLabel, iconIndexTF, application.getString("ID_iconIndexKey"));
		panel4.add(iconIndexLabel);
		panel4.add(iconIndexTF);

		iconPanel.add(NALUtil.createPanel(new JLabel(""), panel4), BorderLayout.SOUTH);

		panel.add(iconPanel);

		panel.add(new LineLabel(this));

		//--------------------

		JPanel panelTwo = new JPanel(new BorderLayout(0, 5));

		runLabel = new JLabel();
		runCB = new JComboBox();
		runCB.addItem(NORMAL_WINDOW);
		runCB.addItem(MINIMIZED_WINDOW);
		runCB.addItem(MAXIMIZED_WINDOW);
		// Selects the normal window by default; readData may change it when a node is present.
		runCB.setSelectedIndex(0);

		Loc.setText(runLabel, runCB, application.getString("ID_runKey"));
		panelTwo.add(NALUtil.createPanel(runLabel, runCB), BorderLayout.NORTH);

		panel.add(panelTwo);

		panel.add(new LineLabel(this));

		//--------------------

		add(panel, BorderLayout.CENTER);

		JPanel trPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// A 1x3 grid makes the three buttons the same width, and the right-aligned flow panel
		// keeps them at their natural size on the right edge.
		JPanel tempPanel = new JPanel(new GridLayout(1, 3, 5, 0));

		okButton = new JButton(application.getString("ID_OK"));
		okButton.addActionListener(this);
		tempPanel.add(okButton);

		cancelButton = new JButton(application.getString("ID_CANCEL"));
		cancelButton.addActionListener(this);
		tempPanel.add(cancelButton);

		helpButton = new JButton(application.getString("ID_HELP"));
		helpButton.addActionListener(this);
		tempPanel.add(helpButton);

		trPanel.add(tempPanel);

		add(trPanel, BorderLayout.SOUTH);

		// Listeners are added only after every control exists, because the combo's action event,
		// fired for example by setSelectedItem in readData, runs enableControls, and that method
		// touches every field.
		shortcutOptionCB.addActionListener(this);
		iconFilenameTF.addKeyListener(this);
		shortcutNameTF.addKeyListener(this);
		shortcutLocationTF.addKeyListener(this);
		targetFileTF.addKeyListener(this);
	}
}
