/*
 * Edits the two text-file stream attributes of an application object as a tree. A DataReader
 * thread parses both attribute streams, or an imported AOT or AXT file, and puts each change entry
 * under a file node, showing a progress card while it works. The root's children are file nodes of
 * type 0, and their children are change nodes of type 21. Buttons, popup menus, keyboard
 * shortcuts, checkboxes and inline editing change the tree and set the modified flag, and
 * enableControls sets which controls are usable after each selection change or load. saveData
 * walks the tree and writes each change to one of the two streams, chosen by flag bit 0x1000,
 * creating an attribute when it does not exist yet.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.TextFileEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.EditTextFileDlg;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeCellEditor;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.application.zenworks.nal.common.ui.ProgressPanel;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Takes care of what is displayed on the txt files panel of the
 * application object.
 *
 */
public final class TextFilesPanel extends AdminPage
	implements
		ActionListener,
		TreeSelectionListener,
		CellEditorListener
{
	//
	// Private inner classes ...
	//
  private static class AxtFileOperations extends AotConversionFuncs
	{
		/**
		 * The panel whose progressPanel the conversion callback drives.
		 */
		private TextFilesPanel owner;

		/**
		 * Binds the conversion callback to a panel, so callbackFunc can reach that panel's
		 * progress bar.
		 */
		public AxtFileOperations(TextFilesPanel panel)
		{
      owner = panel;
      this.owner = panel;
    }

		/**
		 * Called during the AXT conversion to update the progress gauge.
		 *
		 * @param	widget		Not used.
		 * @param	iMessage	Callback message; 1 sets the maximum.
		 * @param	four1			Current progress value.
		 * @param	four2			Maximum progress value.
		 */
		public int callbackFunc( Component widget, int iMessage, int four1, int four2)
		{
			// show progress
			if (iMessage == 1)
				owner.progressPanel.setMaximum( four2);

			// The value is set on every callback, so progress moves forward even on calls that do
			// not carry message 1.
			owner.progressPanel.setValue( four1);

			return 0;
		}
	}

	/**
	 * Background loader. It parses one or two entry streams, or converts an AXT file first, and
	 * adds the change entries to the owner's tree. run always ends by switching back to the main
	 * card and calling enableControls, whether or not one of the exceptions it catches occurred.
	 */
	private static class DataReader extends Thread
	{
		private TextFilesPanel owner;
		private DataInputStream stream1;
		private DataInputStream stream2;
		/**
		 * Set only by the AXT constructor. When it is non-null, run converts this file and reads
		 * the result as stream1.
		 */
		private String axtFileName;

		private boolean showProgress;
		/**
		 * Byte count above which the progress card is shown while the tree fills. At or below it,
		 * nodes are added without progress updates.
		 */
		private final int SHOW_THRESHOLD = 2000;
		/**
		 * Never assigned here, so the progress minimum is 0.
		 */
		private int MIN;
		/**
		 * Total bytes available on both streams, used as the progress maximum.
		 */
		private int MAX;
		/**
		 * Running sum of entry sizes read so far. It is a field, so the sum continues from stream1
		 * into stream2 and the progress value keeps rising across both.
		 */
		private int current;

		public DataReader(
			TextFilesPanel panel,
			String axtFileName )
		{
			owner = this.owner = panel;
			stream1 = stream2 = null;

			showProgress = true;

			// Runs below normal priority, and as a daemon thread it does not keep the JVM running.
			setPriority( NORM_PRIORITY - 1);
			setDaemon( true);

			this.axtFileName = axtFileName;
		}

		/**
		 * Either stream may be null, and run skips a null stream. readData passes the Text Files
		 * stream first, so its entries are added before the Text Files Always entries.
		 */
		public DataReader(
			TextFilesPanel panel,
			DataInputStream stream1,
			DataInputStream stream2)
		{
			owner = this.owner = panel;

			this.stream1 = stream1;
			this.stream2 = stream2;

			showProgress = true;

			setPriority( NORM_PRIORITY - 1);
			setDaemon( true);
		}

		public void run()
		{
			boolean isError = false;
			String errorMsg = "";

			try
			{
				// axt file
				if ( null != axtFileName)
				{
					// can take some time to convert the axt; so, show the progress screen.
					owner.progressCardLayout.show( owner.progressCardPanel, owner.PROGRESS_PANEL);

					// The AXT file is converted into a temporary .aot file through
					// AxtFileOperations, whose callback moves the progress bar. That file is then
					// read like any AOT stream.
					String tempFile = AotConversionFuncs.getTempFileName();
					tempFile += ".aot";

					new AxtFileOperations(owner).nwappConvertAXTtoAOT( axtFileName, tempFile, null);

					FileInputStream fis = new FileInputStream( tempFile);

					stream1 = new DataInputStream( fis);
				}

				// count how many bytes will be read (for total progress %ge)
				MAX = 0;
				// available() gives the byte counts for the progress range. A failure here is only
				// printed, and MAX keeps whatever was summed before it.
				try
				{
					if (stream1 != null)
						MAX += stream1.available();
					if (stream2 != null)
						MAX += stream2.available();
				}
				catch (IOException e) { e.printStackTrace(); }

				// Example: streams of 1500 and 800 bytes give MAX 2300, above 2000, so progress is
				// shown; a single 1500-byte stream loads without it. In the AXT case the progress
				// card is already showing and stays until the end of run.
				if (MAX > SHOW_THRESHOLD)
				{
					owner.progressCardLayout.show( owner.progressCardPanel, owner.PROGRESS_PANEL);

					showProgress = true;

					owner.progressPanel.setMinimum( MIN);
					owner.progressPanel.setMaximum( MAX);
					owner.progressPanel.setValue( 0);
					owner.progressPanel.setProgressText( "");
				}
				else
					showProgress = false;

				// populate the tree w/data
				if (stream1 != null)
				{
					// stream1 is fully parsed and closed before stream2 is touched.
					populateTree( stream1);
					stream1.close();
				}

				if (stream2 != null)
				{
					populateTree( stream2);
					stream2.close();
				}
			}
			catch (IOException e)
			{
				isError = true;
				errorMsg = e.getMessage();
				e.printStackTrace();
			}
			catch (AxtSignatureException e)
			{
				isError = true;
				errorMsg = e.getMessage();
				e.printStackTrace();
			}
			catch (AxtException e)
			{
				isError = true;
				errorMsg = e.getMessage();
				e.printStackTrace();
			}

			// IO and AXT failures, including those during conversion, are reported in one box
			// after loading stops. Nodes already added stay in the tree.
			if (isError)
			{
				new NMsgBox( owner.propBook.getComponent(),
										 application.getString("ERROR"),
										 application.getString("ID_errorReadingTextFilesKey")
										 + "\n"
										 + errorMsg,
										 3).show();
			}

			// Always returns to the main card and refreshes control state, whether loading
			// succeeded or not.
			owner.progressCardLayout.show( owner.progressCardPanel, owner.MAIN_PANEL);
			owner.enableControls();
		}

		/**
		 * Reads entries until the stream ends. The loop has no exit except an exception, and
		 * EOFException is the normal end, so it is not printed. Any other IOException is printed
		 * here and stops parsing; it does not reach run's error box.
		 */
		private void populateTree( DataInputStream stream)
		{
			try
			{
				Entry entry = new Entry();
				Entry.VerifyStream( stream);

				while (true)
				{
					entry.Read( stream);

					current += entry.GetSize();

					switch ( entry.GetType())
					{
						// Type 11 entries become type-21 entries with the same subtype and are
						// read without flags.
						case 11:
							TextFileEntry textEntry = new TextFileEntry( 21, entry.GetSubType(), entry.GetSize());
							textEntry.ReadWithOutFlags( stream);

							// add to tree
							addTreeNode( textEntry);
							break;

						// Type 12 entries become type-21 entries: subtype 2 maps to 3, and subtype
						// 1 maps to 4.
						case 12:
							textEntry = null;

							if (entry.GetSubType() == 2)
								textEntry = new TextFileEntry( 21, 3, entry.GetSize());
							else if (entry.GetSubType() == 1)
								textEntry = new TextFileEntry( 21, 4, entry.GetSize());

							textEntry.Read( stream);

							// add to tree
							addTreeNode( textEntry);
							break;

						// Type-21 entries are read as they are.
						case 21:
							textEntry = new TextFileEntry( entry);
							textEntry.Read( stream);

							// add to tree
							addTreeNode( textEntry);
							break;

						// Any other type is skipped over, so reading stays aligned on the next
						// entry.
						default:
							entry.Skip( stream);
					}
				}
			}
			catch (IOException e)
			{
				if ( !(e instanceof EOFException))
					e.printStackTrace();
			}
		}

		/**
		 * Puts a change under its file node. The byte arrays become strings, and the root child
		 * for that file name is looked up with findChild. When none exists, a new type-0 file node
		 * is appended first. That new node copies the flags of the first change read for the file,
		 * so its reboot bit, shown by rebootCB, comes from that change. Entries whose type is not
		 * 21 add nothing.
		 */
		private void addTreeNode( TextFileEntry textEntry)
		{
			if (((Entry)textEntry).m_iType == 21)
			{
				int subType = ((Entry)textEntry).m_iSubType;
				int flags = textEntry.m_Flags;
				String file = new String( textEntry.m_File);
				String str = new String( textEntry.m_String);

				String newStr = null;
				// When m_NewString is null, the node gets a null new string.
				if (textEntry.m_NewString != null)
					newStr = new String( textEntry.m_NewString);

				// create and populate a new tree node w/the data
				TextFileTreeNode treeNode = new TextFileTreeNode( 21, subType, flags, file, str, newStr);

				// update progress meter
				if (showProgress)
				{
					// The progress text shows the change's string, and the value shows the running
					// byte total.
					owner.progressPanel.setProgressText( str);
					owner.progressPanel.setValue( current);
				}

				TextFileTreeNode parent;

				if ( (parent = owner.rootNode.findChild( file)) == null)
				{
					parent = new TextFileTreeNode( 0, 0, flags, file, file, "");
					owner.tree.addNode( owner.rootNode, parent);
				}

				// add node
				owner.tree.addNode( parent, treeNode);
			}
		}
  }

  /**
   * Set by every editing action and read by saveData. While it is false, saveData writes nothing
   * and returns true.
   */
  private boolean modified = false;
  /**
   * True only when checkRights finds modify rights on both attributes; otherwise enableControls
   * disables all editing.
   */
  private boolean canModify = false;
  private boolean paintCalled = false;
  /**
   * Search result flag shared by findPressed, findNextPressed and the recursive search, which
   * stops walking once it is set.
   */
  private boolean found = false;

  /**
   * Case option and text of the last confirmed search, reused by find next.
   */
  private boolean matchCase = false;
  private String searchString = "";


	private NALTree tree;
	/**
	 * Root of the tree. Its children are file nodes (type 0), and their children are change nodes
	 * (type 21).
	 */
	private TextFileTreeNode rootNode;
	private JButton fileButton;
	private JButton addButton;
	private JButton modifyButton;
	private JButton deleteButton;

	private JCheckBox distributeCB;
  private JCheckBox trackCB;
  private JCheckBox rebootCB;

  private JButton upButton;
  private JLabel upLabel;

	private JButton downButton;
  private JLabel downLabel;


	JPopupMenu fileMenu;

	JMenuItem findMenuItem;
	JMenuItem findNextMenuItem;
	JMenuItem importMenuItem;

	JPopupMenu addMenu;
	JMenuItem addFileMenuItem;
	JMenuItem addChangeMenuItem;

	/**
	 * Null when the object has no such attribute yet. saveData then creates the attribute and
	 * keeps the result here for later saves.
	 */
	private NDSObjectAttribute textFilesAttrib;
	private NDSObjectAttribute textFilesAlwaysAttrib;

  private CardLayout optionsCardLayout;
  private JPanel optionsCardPanel;
  private JPanel filePanel;
  private JPanel changePanel;

  /**
   * Card names in optionsCardPanel. The file card holds the reboot checkbox; the change card holds
   * move up and down and the track and distribute checkboxes.
   */
  private final String CHANGE_PANEL = "CHANGE_PANEL";
  private final String FILE_PANEL = "FILE_PANEL";

  /**
   * Copy of the inherited propertyBook, which DataReader uses as the parent of its error box.
   */
  private PropertyBook propBook;
  private Rights[] rights;
  private ObjectEntry currentUser;

  /**
   * Current loader thread. It is replaced on each readData or import after the previous one is
   * stopped.
   */
  private DataReader reader;

	private CardLayout progressCardLayout;
	private JPanel progressCardPanel;
	private ProgressPanel progressPanel;
	private JPanel mainPanel;
	/**
	 * Card names for the progress screen and the editing screen in progressCardPanel.
	 */
	private String PROGRESS_PANEL = "PROGRESS_PANEL";
	private String MAIN_PANEL = "MAIN_PANEL";

	public TextFilesPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object)
	{
		super( info, snapin, object);

    propBook = propertyBook;

	}

	/**
	 * Dispatches buttons, menu items, keyboard commands and checkboxes. Keyboard commands arrive
	 * with progressCardPanel as source, so they are matched by action command. They act only while
	 * the owning button is enabled, which keeps shortcuts inactive on a read-only page. Editing
	 * branches set modified and tell the property book the page changed; find and find next leave
	 * both alone.
	 */
	public void actionPerformed( ActionEvent evnt)
  {
		Object source = evnt.getSource();
		String command = (evnt.getActionCommand() == null ? "" : evnt.getActionCommand());
		Dimension buttndim;
		if (source == fileButton)
		{
			buttndim = fileButton.getSize();
			findMenuItem.requestFocus();
			// The popup opens just below the button, at a y offset equal to the button's height.
			fileMenu.show( fileButton, 0, buttndim.height);
		}
		else if (source == addButton)
		{
			buttndim = addButton.getSize();
			addFileMenuItem.requestFocus();
			addMenu.show( addButton, 0, buttndim.height);
		}
		else if (source == modifyButton)
		{
			modifyPressed();
      modified = true;
      propertyBook.setModified( true, pageSnapin);
		}
		else if (source == deleteButton)
		{
			deletePressed();
      modified = true;
      propertyBook.setModified( true, pageSnapin);
		}
		else if (source == findMenuItem || (fileButton.isEnabled() && command.equals( "FIND")))
		{
			findPressed();
		}
		else if (source == findNextMenuItem || (fileButton.isEnabled() && command.equals( "FINDNEXT")))
		{
			findNextPressed();
		}
		else if (source == importMenuItem || (fileButton.isEnabled() && command.equals( "IMPORT")))
		{
			importPressed();
      modified = true;
      propertyBook.setModified( true, pageSnapin);
		}
		else if (source == addFileMenuItem || (addButton.isEnabled() && command.equals( "ADDFILE")))
		{
			addFilePressed();
      modified = true;
      propertyBook.setModified( true, pageSnapin);
		}
		else if (source == addChangeMenuItem || (addButton.isEnabled() && addChangeMenuItem.isEnabled() && command.equals( "ADDCHANGE")))
		{
			addChangePressed();
      modified = true;
      propertyBook.setModified( true, pageSnapin);
		}
		else if (source == upButton)
		{
			upPressed();
      modified = true;
      propertyBook.setModified( true, pageSnapin);
		}
		else if (source == downButton)
		{
			downPressed();
      modified = true;
      propertyBook.setModified( true, pageSnapin);
		}
    else if (source == trackCB)
    {
      // Each checkbox sets or clears one bit of the selected node's flags: 0x800 for trackCB,
      // 0x1000 for distributeCB and 0x2000 for rebootCB. Example: flags 0x800 with distributeCB
      // checked become 0x1800, and unchecking it gives 0x800 again.
      TextFileTreeNode selNode = (TextFileTreeNode)tree.getSelectedNode();
      int flags = selNode.getFlags();
      if (trackCB.isSelected())
         flags |= 0x800;
      else
         flags = flags & (~0x800);

      selNode.setFlags(flags);
      tree.changeNode(selNode);

      modified = true;
      propertyBook.setModified( true, pageSnapin);
    }
    else if (source == distributeCB)
    {
      // Bit 0x1000 decides at save time whether this change goes to the Text Files Always
      // attribute or the Text Files attribute.
      TextFileTreeNode selNode = (TextFileTreeNode)tree.getSelectedNode();
      int flags = selNode.getFlags();
      if (distributeCB.isSelected())
        flags |= 0x1000;
      else
        flags = flags & (~0x1000);

      selNode.setFlags(flags);
      tree.changeNode(selNode);

      modified = true;
      propertyBook.setModified( true, pageSnapin);
    }
    else if (source == rebootCB)
    {
      // rebootCB appears only on the file card, so this bit is set on a file node. writeNode
      // copies it into each change under that file when saving.
      TextFileTreeNode selNode = (TextFileTreeNode)tree.getSelectedNode();
      int flags = selNode.getFlags();
      if (rebootCB.isSelected())
        flags |= 0x2000;
      else
        flags = flags & (~0x2000);

      selNode.setFlags(flags);
      tree.changeNode(selNode);

      modified = true;
      propertyBook.setModified( true, pageSnapin);
    }
	}

  /**
   * Stops the loader before the page shuts down, so it stops adding to the panel's tree.
   */
  public void shutdownSnapin()
  {
		cleanupReader();
		super.shutdownSnapin();
  }

  /**
   * The order matters: checkRights reads the rights array at index 0 and 1 in this order.
   */
  public String[] getHandledAttributeNames()
  {
      String[] names = new String[2];
      names[0] = "App:Text Files";
      names[1] = "App:Text Files Always";
      return names;
  }

  /**
   * Looks up the authenticated identity for the object and that identity's effective rights on
   * both handled attributes. Editing is allowed only when both attributes can be modified.
   */
  protected void checkRights() throws SPIException
  {
    ObjectEntry obj = nsObj.getObjectEntry();

    NDSNamespace ndsNames = (NDSNamespace)obj.getObjectType().getNamespace();
    currentUser = ((AuthenticationNamespace)ndsNames).getAuthenticatedIdentity(obj);

    rights = ((AdminNamespace)ndsNames).getPropertyEffectiveRights(obj, currentUser, getHandledAttributeNames());
    if ( ((NDSPropertyRights)rights[0]).canModify() && ((NDSPropertyRights)rights[1]).canModify())
      canModify = true;
    else
      canModify = false;
  }

	/**
	 * Builds a two-card container: a progress screen used while loading, and the main screen with
	 * the tree, command buttons and options card. Keyboard shortcuts are registered on
	 * progressCardPanel with WHEN_IN_FOCUSED_WINDOW, so they fire from anywhere in the window and
	 * reach actionPerformed by command string.
	 */
	public void layoutControls()
	{
    setLayout( new BorderLayout( 0, 5));

		//
		// Progress/Main screens
		//
		progressCardLayout = new CardLayout();
		progressCardPanel = new JPanel( progressCardLayout);

		// progress panel
		Image image = NALCommonUI.getImageAsync( "CreatObj99.gif");
		progressPanel = new ProgressPanel(
										image,
										application.getString("ID_loadingTextFilesKey"),
										"");
		progressCardPanel.add( progressPanel, PROGRESS_PANEL);

		// main panel
		mainPanel = new JPanel( new BorderLayout( 0, 5));
		 // tree and its label panel
		JPanel treePanel = new JPanel( new BorderLayout( 0, 1));
			// The root has type 0, so writeNode writes nothing for it and only walks its children.
			rootNode = new TextFileTreeNode( 0, 0, 0, "ROOT", "", "");
			tree = new NALTree( rootNode);
			tree.setCellEditor( new NALTreeCellEditor());
			tree.setCellRenderer( new TextFileTreeCellRenderer());
			tree.getSelectionModel().addTreeSelectionListener( this);
			// Inline edits of file nodes are completed in editingStopped through this listener.
			tree.getCellEditor().addCellEditorListener( this);

			JLabel treeLbl = new JLabel();	Loc.setText( treeLbl, tree, application.getString("ID__TextFiles_Key"));
				treePanel.add( treeLbl, BorderLayout.NORTH);
			treePanel.add( new JScrollPane( tree), BorderLayout.CENTER);
		mainPanel.add( treePanel, BorderLayout.CENTER);

		// cmd buttons
    JPanel buttonPanel = new JPanel( new BorderLayout( 0, 5));
			fileButton = new JButton( "", uicommon.getImageIcon( "ScrollDown.gif"));
			fileButton.addActionListener( this);	Loc.setText( fileButton, application.getString("ID__fileSpaceKey"));
			fileButton.setHorizontalTextPosition( fileButton.LEFT);
			fileButton.setMargin( new Insets(1, 1, 1, 1));
			addButton = new JButton( "", uicommon.getImageIcon( "ScrollDown.gif"));
			addButton.addActionListener( this);		Loc.setText( addButton, application.getString("ID__addSpaceKey"));
			addButton.setHorizontalTextPosition( addButton.LEFT);
			addButton.setMargin( new Insets(1, 1, 1, 1));
			modifyButton = new JButton( "");
			modifyButton.addActionListener( this);	Loc.setText( modifyButton, application.getString("ID_A_MODIFY"));
			modifyButton.setMargin( new Insets(1, 1, 1, 1));
			deleteButton = new JButton();
			deleteButton.addActionListener( this);	Loc.setText( deleteButton, application.getString("ID_A_DELETE"));
			deleteButton.setMargin( new Insets(1, 1, 1, 1));

			JPanel containerPanel = new JPanel( new GridLayout( 1, 4, 5, 0));
			containerPanel.add( fileButton);
			containerPanel.add( addButton);
			containerPanel.add( modifyButton);
 			containerPanel.add( deleteButton);

			JPanel rightJustifyPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT));
				rightJustifyPanel.add( containerPanel);
		buttonPanel.add( rightJustifyPanel, BorderLayout.NORTH);

    // options panel (card panel w/2 subpanels: file & change subpanels)
    String optionsString = application.getString("ID_ITEM_DIST_OPTIONS_KEY");
    optionsCardLayout = new CardLayout();
    NTitledPanel optionsPanel = new NTitledPanel(optionsString, new BorderLayout());
      optionsCardPanel = new JPanel(optionsCardLayout);
      optionsPanel.add( optionsCardPanel, BorderLayout.CENTER);

      //file panel
      filePanel = new JPanel(new BorderLayout());
        rebootCB = new JCheckBox();   Loc.setText( rebootCB,  application.getString("ID_noRebootKey"));
        filePanel.add(rebootCB, BorderLayout.NORTH);
      optionsCardPanel.add(filePanel, FILE_PANEL);

      //change panel
      changePanel = new JPanel(new GridLayout(2, 2));
        trackCB = new JCheckBox(); Loc.setText( trackCB,  application.getString("ID_trackDistributionKey"));
        distributeCB = new JCheckBox(); Loc.setText( distributeCB,  application.getString("ID_distributeAlwaysKey"));
        JPanel upPanel = new JPanel(new BorderLayout(1, 0));
          upButton = new JButton(uicommon.getImageIcon("ScrollUp.gif"))
          {
              // this allows the button to be a bit smaller
              public Dimension getPreferredSize() { return new Dimension(15, 12); }
          };
          upButton.addActionListener(this);
          upLabel = new JLabel();
          Loc.setText( upLabel,  upButton, application.getString("ID_MOVE_UP_KEY"));
          upPanel.add(upLabel, BorderLayout.CENTER);
          upPanel.add(upButton, BorderLayout.WEST);

        JPanel downPanel = new JPanel(new BorderLayout(1, 0));
          downButton = new JButton(uicommon.getImageIcon("ScrollDown.gif"))
          {
              // this allows the button to be a bit smaller
              public Dimension getPreferredSize() { return new Dimension(15, 12); }
          };
          downButton.addActionListener(this);
          downLabel = new JLabel();
          Loc.setText( downLabel,  downButton, application.getString("ID_MOVE_DOWN_KEY"));
          downPanel.add(downLabel, BorderLayout.CENTER);
          downPanel.add(downButton, BorderLayout.WEST);

        changePanel.add(upPanel);
        changePanel.add(distributeCB);
        changePanel.add(downPanel);
        changePanel.add(trackCB);

      optionsCardPanel.add(changePanel, CHANGE_PANEL);

    buttonPanel.add( optionsPanel, BorderLayout.CENTER);

		mainPanel.add( buttonPanel, BorderLayout.SOUTH);


		//
		// Menus
		//
		fileMenu = new JPopupMenu();
		fileMenu.setInvoker( fileButton);

    findMenuItem = new JMenuItem( Loc.removeHotChar(application.getString("ID_A_FIND_ETC")));
		findMenuItem.addActionListener( this);
		// The keystroke is Ctrl plus the upper-cased hot character of the localized label. It
		// serves both as the menu accelerator and as a window-wide action with command FIND.
		KeyStroke findKeyStroke = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString("ID_A_FIND_ETC"))), InputEvent.CTRL_MASK);
    progressCardPanel.registerKeyboardAction( this, "FIND", findKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		findMenuItem.setAccelerator( findKeyStroke);
		fileMenu.add( findMenuItem);

    findNextMenuItem = new JMenuItem( Loc.removeHotChar(application.getString("ID_FIND_A_NEXT_ETC")));
		findNextMenuItem.addActionListener( this);
		// Find next is bound to F3 with no modifiers.
		KeyStroke fNKeyStroke = KeyStroke.getKeyStroke( KeyEvent.VK_F3, 0);
    progressCardPanel.registerKeyboardAction( this, "FINDNEXT", fNKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		findNextMenuItem.setAccelerator( fNKeyStroke);
		fileMenu.add( findNextMenuItem);

		fileMenu.addSeparator();

    importMenuItem = new JMenuItem( Loc.removeHotChar(application.getString("ID_A_IMPORT_ETC")));
		importMenuItem.addActionListener( this);
		KeyStroke impKeyStroke = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString("ID_A_IMPORT_ETC"))), InputEvent.CTRL_MASK);
    progressCardPanel.registerKeyboardAction( this, "IMPORT", impKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		importMenuItem.setAccelerator( impKeyStroke);
		fileMenu.add( importMenuItem);

	 	fileMenu.setLightWeightPopupEnabled( false);
		fileMenu.pack();

		addMenu = new JPopupMenu();
		addMenu.setInvoker( addMenu);

    addFileMenuItem = new JMenuItem( Loc.removeHotChar(application.getString("ID_A_FILE")));
		addFileMenuItem.addActionListener( this);
		KeyStroke aFKeyStroke = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString("ID_A_FILE"))), InputEvent.CTRL_MASK);
		progressCardPanel.registerKeyboardAction( this, "ADDFILE", aFKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		addFileMenuItem.setAccelerator( aFKeyStroke);
		addMenu.add( addFileMenuItem);

		addChangeMenuItem = new JMenuItem( Loc.removeHotChar(application.getString("ID_changeKey")));
		addChangeMenuItem.addActionListener( this);
		KeyStroke aCKeyStroke = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString("ID_changeKey"))), InputEvent.CTRL_MASK);
 		progressCardPanel.registerKeyboardAction( this, "ADDCHANGE", aCKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		addChangeMenuItem.setAccelerator( aCKeyStroke);
		addMenu.add( addChangeMenuItem);

		addMenu.setLightWeightPopupEnabled( false);
		addMenu.pack();

		//
		// Now that all panels are initialized, let's add it to the display
		//
		progressCardPanel.add( mainPanel, MAIN_PANEL);
    add( progressCardPanel, BorderLayout.CENTER);

		progressCardLayout.show( progressCardPanel, MAIN_PANEL);

    // Checkbox listeners are attached last. enableControls detaches and reattaches them around its
    // own checkbox updates.
    distributeCB.addActionListener(this);
    trackCB.addActionListener(this);
    rebootCB.addActionListener(this);
	}

	/**
	 * Opens both attribute streams; each stays null when its attribute or stream is missing. It
	 * then stops any running loader, empties the tree and starts a new loader. An SPIException
	 * shows a message box, but loading still starts with whatever streams were opened. With no
	 * streams, the loader just returns to the main card and enables controls.
	 */
	protected void readData()
	{
		DataInputStream textFilesIn = null;
		DataInputStream textFilesAlwaysIn = null;

		textFilesAttrib = (NDSObjectAttribute)nsObj.getAttribute( "App:Text Files");
		textFilesAlwaysAttrib = (NDSObjectAttribute)nsObj.getAttribute( "App:Text Files Always");

		try
		{
			InputStream in;

			if (textFilesAttrib != null)
			{
				in = CAttribReader.readSTREAM( textFilesAttrib, null);
				if (in != null)
					textFilesIn = new DataInputStream( in);
			}

			if (textFilesAlwaysAttrib != null)
			{
				in = CAttribReader.readSTREAM( textFilesAlwaysAttrib, null);
				if (in != null)
					textFilesAlwaysIn = new DataInputStream( in);
			}
    }
		catch (SPIException spie)
    {
      new NSPIExceptionMsgBox( shell, spie, application.getString("ERROR")).setVisible( true);
			fixFocus();
    }
		catch (IOException e)
		{
			e.printStackTrace();
		}

		cleanupReader();
		// The tree is cleared before the loader starts, so a reload replaces the current nodes
		// instead of adding to them.
		rootNode.removeAllChildren();

		reader = new DataReader( this, textFilesIn, textFilesAlwaysIn);
		reader.start();
	}

  /**
   * Thread.stop ends a loader that is still parsing, so an earlier load does not keep adding nodes
   * next to a new one.
   */
  private void cleanupReader()
  {
		// kill the thread (if it's running)
		if ( (reader != null) && reader.isAlive())
			reader.stop();
  }
  /**
   * Serializes the tree into two byte buffers, then creates each attribute when it is absent or
   * overwrites its stream. It returns false only on an SPIException, and when the first attribute
   * fails the second is not attempted. Without modifications it writes nothing and returns true.
   */
  public boolean saveData()
  {
    //Don't save the data if it hasn't been modified
    if(modified )
    {
      ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(byteOut);

      ByteArrayOutputStream byteAlwaysOut = new ByteArrayOutputStream();
      DataOutputStream outAlways = new DataOutputStream(byteAlwaysOut);
      // Both buffers get the stream stamp even when no change ends up in one of them.
      writeTree(out, outAlways);

      try
			{
				if(textFilesAttrib == null)
					textFilesAttrib = CAttribCreator.createSTREAM( nsObj, "App:Text Files", byteOut.toByteArray(), null);
				else
					CAttribModifier.modifySTREAM(textFilesAttrib, byteOut.toByteArray());

				if(textFilesAlwaysAttrib == null)
					textFilesAlwaysAttrib = CAttribCreator.createSTREAM( nsObj, "App:Text Files Always", byteAlwaysOut.toByteArray(), null);
				else
					CAttribModifier.modifySTREAM(textFilesAlwaysAttrib, byteAlwaysOut.toByteArray());
			}
			catch (SPIException spie)
			{
			  new NSPIExceptionMsgBox( shell, spie, application.getString("ERROR")).setVisible( true);
				fixFocus();
				return false;
			}
		}

    return true;
  }
    //End save data

  private void writeTree(DataOutputStream out, DataOutputStream outAlways)
  {
    try
    {
      Entry entry = new Entry();
      entry.StampStream(out);

      //If out and outAlways are different streams, stamp outAlways as well.
      if(out != outAlways)
        entry.StampStream(outAlways);

      writeNode(rootNode, out, outAlways);
    }
    catch(IOException ioe)
    {
      ioe.printStackTrace();
    }
  }

  /**
   * Depth-first walk, each parent before its children. Only type-21 nodes are written: to
   * outAlways when their flags contain 0x1000, and to out otherwise. Root and file nodes add
   * nothing themselves, so the order of changes within each stream follows the tree order.
   */
  private void writeNode(TextFileTreeNode node,
                         DataOutputStream out,
                         DataOutputStream outAlways)
  {
    try
    {
      if(node.getType() == 21)
      {
        int subType = node.getSubType();

        //Take the reboot flag (0x2000) from the parent file node
        TextFileTreeNode parentNode = ( (TextFileTreeNode)((DefaultMutableTreeNode)node).getParent() );
        // Example: parent flags 0x2000 and child flags 0x800 give 0x2800; parent flags 0 and child
        // flags 0x2800 give 0x800. Only the written value changes, not the node's own flags.
        int parentFlags = parentNode.getFlags();
        int flags = node.getFlags();
        if ((parentFlags & 0x2000) != 0)
          flags |= 0x2000;
        else
          flags = flags & (~0x2000);


        // getBytes uses the platform's default charset.
        byte[] filename = node.getFileName().getBytes();
        byte[] string = node.getString().getBytes();
        byte[] newstring = null;
        //Only subtype 4 carries a new string
        if(subType == 4)
          newstring = node.getNewString().getBytes();
        TextFileEntry entry = new TextFileEntry(subType, flags, filename, string, newstring);

        // The adjusted flags are used here, so the parent's reboot bit is saved with the change.
        if( (flags & 0x1000) != 0)
          entry.Write(outAlways);
        else
          entry.Write(out);
      }
    }
    catch(IOException ioe)
    {
      ioe.printStackTrace();
    }
    if(!node.isLeaf())
    {
      Enumeration e = ((DefaultMutableTreeNode)node).children();
      while(e.hasMoreElements())
      {
        writeNode((TextFileTreeNode)e.nextElement(), out, outAlways);
      }
    }
  }

  /**
   * A file node (type 0) is renamed in place: editing starts on its label, and editingStopped
   * applies the new name. A change node opens EditTextFileDlg filled from the node. On OK all five
   * fields are copied back and the tree is refreshed; on Cancel the node stays as it was.
   */
  private void modifyPressed()
  {
    TextFileTreeNode selNode = (TextFileTreeNode)tree.getSelectedNode();
    TextFileTreeNode parentNode = (TextFileTreeNode)((DefaultMutableTreeNode)selNode).getParent();
    if(selNode.getType() == 0)
    {
      tree.requestFocus();
      tree.startEditingAtPath(tree.getPath(selNode));
      return;
    }

    int selSubType = selNode.getSubType();
    int selFlags = selNode.getFlags();
    String selRequestedName = selNode.getFileName();
    String selString = selNode.getString();
    String selNewString = selNode.getNewString();
    EditTextFileDlg txtFileDlg = new EditTextFileDlg(propertyBook.getComponent(), shell, selRequestedName, selSubType,
                                                     selFlags, selString, selNewString);

		if (txtFileDlg.launch() == EditTextFileDlg.ID_OK)
    {
			int subType = txtFileDlg.getSubType();
			int flags = txtFileDlg.getFlags();
			String reqName = txtFileDlg.getFileName();
			String string = txtFileDlg.getString();
			String newString = txtFileDlg.getNewString();

      selNode.setSubType(subType);
      selNode.setFlags(flags);
      selNode.setFileName(reqName);
      selNode.setString(string);
      selNode.setNewString(newString);
      tree.changeNode(selNode);

		}
		fixFocus();
	}

	/**
	 * A leaf, which is a change or a file node without changes, is removed at once. A file node
	 * with changes is removed only when the warning box returns 8.
	 */
	private void deletePressed()
	{
		DefaultMutableTreeNode selNode = tree.getSelectedNode();
		if (selNode.isLeaf())
			tree.removeSelectedNode();
		else
		{
			NMsgBox nmsgbox = new NMsgBox( propertyBook.getComponent(),
							               application.getString("ID_warningKey"),
							               application.getString("ID_deleteItemsBelowKey"),
							               2);
			if ( nmsgbox.launch() == 8)
				tree.removeSelectedNode();
		}
	}

	/**
	 * Starts a new search: it clears every mark, stores the confirmed text and case option, and
	 * searches from the root. When nothing matches, the marks are cleared again, the toolkit beeps
	 * and a finished-searching box is shown.
	 */
	private void findPressed()
	{
		SearchDlg dialog = new SearchDlg(propertyBook.getComponent(), searchString);
		if (dialog.launch() == SearchDlg.ID_OK)
		{
			fixFocus();
			tree.requestFocus();
			found = false;
			unmarkNodes(null);
			searchString = dialog.getName();
			matchCase = dialog.matchCase();
			search(null);

			if (!found)
			{
				unmarkNodes(null);
				Toolkit.getDefaultToolkit().beep();

				NDialog nmsgbox = new NMsgBox( propertyBook.getComponent(),
								 								application.getString("ID_textFilesKey"),
								               application.getString("ID_finishedSearchingKey"),
								               1);
				nmsgbox.show();
				fixFocus();
			}
		}
	}

	/**
	 * Continues with the stored text. Matches found earlier stay marked and are skipped, so the
	 * next unmarked match is selected. When none is left, all marks are cleared, so the following
	 * find next starts over from the top. Example: with matching nodes A then B, find selects A,
	 * find next selects B, the next one reports finished, and the one after selects A again.
	 */
	private void findNextPressed()
	{
		found = false;
		search(null);

		if (!found)
		{
			unmarkNodes(null);
			Toolkit.getDefaultToolkit().beep();

			NDialog nmsgbox = new NMsgBox( propertyBook.getComponent(),
							               application.getString("ID_textFilesKey"),
							               application.getString("ID_finishedSearchingKey"),
							               1);
			nmsgbox.show();
			fixFocus();
		}
	}

	// Recursive method
	private void search( TextFileTreeNode tNode)
	{
		Enumeration children;
		if (tNode == null)
			children = ((DefaultMutableTreeNode)rootNode).children();
		else
			children = ( (DefaultMutableTreeNode)tNode).children();

		while (children.hasMoreElements() && !found)
		{
			TextFileTreeNode child = (TextFileTreeNode)children.nextElement();
			if (!((NALTreeNode)child).isMarked())
			{
		    String text = child.getString();
		    String name = searchString;

		    // Case-insensitive mode compares upper-cased copies of both strings. An empty search
		    // text matches every node, because indexOf of an empty string returns 0.
		    if (!matchCase)
		    {
		      text = text.toUpperCase();
		      name = name.toUpperCase();
		    }
		    if (text.indexOf(name) != -1)
		    {
					tree.setSelectionPath(tree.getPath(child));
					((NALTreeNode)child).setMarked(true);
					found = true;
					TreePath path = tree.getPath(child);
					Rectangle rect = tree.getPathBounds(path);
					if (rect != null)
						tree.scrollRectToVisible(rect);
					return;
				}
			}
			if (!found)
				search(child);
		}
	}

	// Recursive method
	private void unmarkNodes(NALTreeNode node)
	{
		Enumeration children;
		if (node == null)
			children = ((DefaultMutableTreeNode)rootNode).children();
		else
			children = ((DefaultMutableTreeNode)node).children();

		while (children.hasMoreElements())
		{
			NALTreeNode child = (NALTreeNode)children.nextElement();
			child.setMarked(false);
			unmarkNodes(child);
		}
	}

	/**
	 * Lets the user pick an .AOT or .AXT file, checking the extension without regard to case, and
	 * reopens the chooser after an invalid pick until a valid one or a cancel. Either kind is
	 * loaded by a new DataReader. Unlike readData, the tree is not cleared, so imported changes
	 * join matching file nodes or new ones.
	 */
	private void importPressed()
	{
		NalFileChooser chooser = new NalFileChooser(System.getProperty("user.dir"));
		chooser.addChoosableFileFilter(NALFileFilter.AOT);
		chooser.addChoosableFileFilter(NALFileFilter.AXT);
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		boolean valid = false;

		while (!valid)
		{
			if (chooser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
			{
				File file = chooser.getSelectedFile();
				String fileName;

				if (file != null)
					fileName = file.toString().toUpperCase();
				else
				{
		      new NMsgBox( propertyBook.getComponent(),
									 	 application.getString("ERROR"),
									 	 application.getString("ID_INVALID_IMPORT_FILE_KEY"),
									 	 3).show();
					fixFocus();
					// continue reopens the chooser.
					continue;
				}

				// AOT files are read directly. A missing file shows an error, but the loop still
				// ends.
				if (fileName.endsWith(".AOT"))
				{
					try
					{
						FileInputStream fis = new FileInputStream(file);
						DataInputStream dis = new DataInputStream(fis);

						cleanupReader();
						reader = new DataReader( this, dis, null);
						reader.start();
					}
					catch (FileNotFoundException e)
					{
						new NMsgBox( propertyBook.getComponent(),
							 			 	 application.getString("ERROR"),
							 			 	 application.getString("ID_fileNotFoundKey"),
							 			 	 3).show();
						fixFocus();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					valid = true;
					break;
				}
				else if (fileName.endsWith(".AXT"))
				{
					cleanupReader();
					reader = new DataReader( this, file.toString());
					reader.start();

					valid = true; // don't know for sure if it's valid axt file; done thru reader
					break;
				}
				else
				{
		      new NMsgBox( propertyBook.getComponent(),
									 	 application.getString("ERROR"),
									 	 application.getString("ID_INVALID_IMPORT_FILE_KEY"),
									 	 3).show();
					fixFocus();
				}
			}
			else
				break;
		}

		fixFocus();
	}

  private void addFilePressed()
  {
		// The new file node uses the localized default name as both file name and string. It is
		// appended after the root's last child and goes straight into inline editing, so
		// editingStopped sets its real name.
		TextFileTreeNode node = new TextFileTreeNode( 0, 0, 0, application.getString("ID_newFileKey"), application.getString("ID_newFileKey"), "");

    tree.insertNodeAt(rootNode, node, getIndex(rootNode));
		tree.setSelectionPath(tree.getPath(node));
		tree.requestFocus();
		tree.startEditingAtPath(tree.getPath(node));
	}

	/**
	 * Adds a change below the selected file node; enableControls disables add while a change is
	 * selected and disables add change for the root or no selection. The dialog starts with
	 * subtype 1, no flags and empty strings. On OK the new type-21 node takes the file node's
	 * string as its file name and is appended as the last child. Cancel adds nothing.
	 */
	private void addChangePressed()
	{
		TextFileTreeNode node = (TextFileTreeNode)tree.getSelectedNode();
		String name = node.getString();
		EditTextFileDlg txtFileDlg = new EditTextFileDlg( propertyBook.getComponent(), shell, name, 1,
			 			   									 								0, "", "");
		if (txtFileDlg.launch() == EditTextFileDlg.ID_OK)
		{
			TextFileTreeNode child = new TextFileTreeNode( 21, txtFileDlg.getSubType(), txtFileDlg.getFlags(),
							                                       name, txtFileDlg.getString(), txtFileDlg.getNewString());

			tree.insertNodeAt( node, child, getIndex( node));
			tree.setSelectionPath( tree.getPath( child));
		}

		fixFocus();
	}

	/**
	 * Finds the node's position among its siblings and reinserts it one place earlier; a first
	 * child stays where it is. Example: siblings A, B, C with C selected give index 2, so C is
	 * reinserted at 1, giving A, C, B. The selection follows the moved node.
	 */
	private void upPressed()
	{
		TextFileTreeNode node = (TextFileTreeNode)tree.getSelectedNode();
	  TextFileTreeNode parent = (TextFileTreeNode)node.getParent();

		int index = 0;
		Enumeration children = ((DefaultMutableTreeNode)parent).children();
		while (children.hasMoreElements())
		{
			TextFileTreeNode child = (TextFileTreeNode)children.nextElement();

			if(child == node)
				break;

			index++;
		}

		if (index > 0)
		{
			tree.removeSelectedNode();
			tree.insertNodeAt( parent, node, index - 1);
			tree.setSelectionPath( tree.getPath( node));
		}
	}

	/**
	 * Counts the siblings and finds the node's position, then moves it one place later unless it
	 * is last. Example: A, B, C with A selected give index 0 and count 3. Since 0 is below 2, A is
	 * removed and reinserted at 1, giving B, A, C.
	 */
	private void downPressed()
	{
		TextFileTreeNode node = (TextFileTreeNode)tree.getSelectedNode();
	  TextFileTreeNode parent = (TextFileTreeNode)node.getParent();

		int index = 0;
		int count = 0;
		Enumeration children = ((DefaultMutableTreeNode)parent).children();
		while (children.hasMoreElements())
		{
      TextFileTreeNode child = (TextFileTreeNode)children.nextElement();

			if (child == node)
				index = count;

			count++;
		}

		if (index < count - 1)
		{
			tree.removeSelectedNode();
			tree.insertNodeAt( parent, node, index + 1);
			tree.setSelectionPath( tree.getPath( node));
		}
	}

	/**
	 * Each selection change updates the buttons and checkboxes for the newly selected node.
	 */
	public void valueChanged( TreeSelectionEvent e)
	{
		enableControls( );
	}

	/**
	 * Returns the number of children of node, or of the root when node is null. That number is the
	 * index that appends a new child at the end.
	 */
	private int getIndex( NALTreeNode node)
	{
		if (node == null)
			node = rootNode;

		Enumeration children = ((DefaultMutableTreeNode)node).children();
		int index = 0;

		while (children.hasMoreElements())
		{
			TextFileTreeNode child = (TextFileTreeNode)children.nextElement();
			index++;
		}

		return ( index);
	}

	/**
	 * Sets control state from the rights and the selection. The checkbox listeners are detached
	 * while the checkboxes are set and reattached at the end. A read-only page disables everything
	 * and returns before the reattach. Otherwise, a file node shows the file card, a change node
	 * shows the change card and disables add, and the root or no selection disables the
	 * node-specific controls and clears the track and distribute boxes.
	 */
	private void enableControls()
	{
    trackCB.removeActionListener(this);
    distributeCB.removeActionListener(this);
    rebootCB.removeActionListener(this);
		if (!canModify)
		{
      optionsCardLayout.show(optionsCardPanel, CHANGE_PANEL);
			fileButton.setEnabled( false);
			addButton.setEnabled( false);
			modifyButton.setEnabled( false);
			deleteButton.setEnabled( false);
      trackCB.setEnabled(false);
      distributeCB.setEnabled(false);
      rebootCB.setEnabled(false);
      upButton.setEnabled(false);
      upLabel.setEnabled(false);
      downButton.setEnabled(false);
      downLabel.setEnabled(false);

			return;
		}

		addButton.setEnabled(true);
		modifyButton.setEnabled(true);
		deleteButton.setEnabled(true);
		addChangeMenuItem.setEnabled(true);
    upButton.setEnabled(true);
    downButton.setEnabled(true);
    upLabel.setEnabled(true);
    downLabel.setEnabled(true);
    distributeCB.setEnabled(true);
    trackCB.setEnabled(true);

    TextFileTreeNode node = (TextFileTreeNode)tree.getSelectedNode();

		// get node flags
    if (node != null && node != rootNode)
		{
      int flags = node.getFlags();

      trackCB.setSelected( (flags & 0x800) != 0);
      distributeCB.setSelected( (flags & 0x1000) != 0);
      rebootCB.setSelected( (flags & 0x2000) != 0);

			// if a file is selected
      if (node.getType() == 0)
      {
        optionsCardLayout.show(optionsCardPanel, FILE_PANEL);
			}
			else   // a change is selected
			{
        optionsCardLayout.show(optionsCardPanel, CHANGE_PANEL);

				addButton.setEnabled(false);
			}
		}
		else // root or nothing is selected
		{
      optionsCardLayout.show(optionsCardPanel, CHANGE_PANEL);

			modifyButton.setEnabled( false);
			deleteButton.setEnabled( false);
			addChangeMenuItem.setEnabled( false);
      upButton.setEnabled(false);
      downButton.setEnabled(false);
      upLabel.setEnabled(false);
      downLabel.setEnabled(false);
      distributeCB.setSelected(false);
      distributeCB.setEnabled(false);
      trackCB.setSelected(false);
      trackCB.setEnabled(false);
		}

    trackCB.addActionListener(this);
    distributeCB.addActionListener(this);
    rebootCB.addActionListener(this);
	}

	/**
	 * Applies an inline rename of a file node. The editor text becomes the node's string and file
	 * name, and the page is marked modified. Each child change takes the new file name, so
	 * writeNode saves the changes under that name; the children's own strings are left unchanged.
	 */
	public void editingStopped(ChangeEvent e)
	{
		DefaultCellEditor editor = (DefaultCellEditor)e.getSource();
		String file = (String)editor.getCellEditorValue();

		TextFileTreeNode node = (TextFileTreeNode)tree.getSelectedNode();
		node.setString(file);
		node.setFileName(file);
		tree.changeNode(node);
    modified = true;
    propertyBook.setModified( true, pageSnapin);

    if (! node.isLeaf())
		{
		  //When a parent is renamed all of the children filenames must
			//be set to the new filename
	    Enumeration children = ((DefaultMutableTreeNode)node).children();
		  while (children.hasMoreElements())
		  {
				((TextFileTreeNode)children.nextElement()).setFileName(node.getFileName());
			}
		}
	}

	/**
	 * No state changes on cancel, so the page is not marked modified.
	 */
	public void editingCanceled(ChangeEvent e)
	{
	}
}
