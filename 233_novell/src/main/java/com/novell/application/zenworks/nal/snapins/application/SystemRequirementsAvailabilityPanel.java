/*
 * Edits a directory object's system-requirement rules as a sortable table of SystemReqNode rows.
 * readData builds the rows from three attributes: the App:Inventory binary stream, the
 * App:Inventory Applications typed names and the App:Platform integer. saveData encodes the rows
 * back into those same three attributes. Adds, edits, deletes, finds and imports reach
 * actionPerformed from the File and Add popup menus, from buttons, or from keyboard shortcuts that
 * send command strings, and every edit sets the modified flag that saveData checks. Row kinds and
 * operators are stored as localized display strings, and saveData compares rows against those same
 * strings to rebuild entry types and flag bits, so reading and saving must stay mirror images.
 * checkRights fills the write flags that enableControls uses to gate the buttons.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterDiskEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterEnvironmentEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterFileEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterOSVersionEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterProcessorEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterRAMEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterRegistryEntry;
import com.novell.application.zenworks.nal.common.lib.aot.InvDiskEntry;
import com.novell.application.zenworks.nal.common.lib.aot.InvOSVersionEntry;
import com.novell.application.zenworks.nal.common.lib.aot.InvProcessorEntry;
import com.novell.application.zenworks.nal.common.lib.aot.InvRAMEntry;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This is the main panel for the System Requirements Display Rules.
 *
 */

public final class
SystemRequirementsAvailabilityPanel extends AdminPage implements ActionListener, ListSelectionListener, MouseListener
{

   /**
    * Row-kind labels. Each row's type column holds one of these. saveData picks the entry class to
    * write by comparing a row's type against them with equals. A row whose type matches none of
    * them falls through to the last branch and is saved as an application name.
    */
   public final String typeApp    = application.getString( "ID_APPLICATION_MENU" );
   public final String typeDisk   = application.getString( "ID_DiskSize" );
   public final String typeEnv    = application.getString( "ID_WINDOWS_RUN_STATE_MENU" );
   public final String typeFileDate = application.getString( "ID_FileDate" );
   public final String typeFileExist = application.getString( "ID_FileExists" );
   public final String typeFileVer = application.getString( "ID_FileVersion" );
   public final String typeFileSize = application.getString( "ID_FileSize" );
   public final String typeOS     = application.getString( "ID_OsVersion" );
   public final String typeProc   = application.getString( "ID_ProcessorType" );
   public final String typeReg    = application.getString( "ID_RegistryData" );
   public final String typeMem    = application.getString( "ID_SystemMemory" );

   /**
    * Operator labels for the operator column. Readers turn flag bits into these and saveData turns
    * them back by equals: 4 equal, 8 notEqual, 0x10 lessThan, 0x20 lessThanEqual, 0x40
    * greaterThan, and 0x80 or no bit greaterThanEqual. The date words on, before, onOrBefore,
    * after and onOrAfter reuse the same bits in that order. exists and notExist use bits 1 and 2,
    * and contains and doesNotContain use 0x100 and 0x200.
    */
   public final String lessThan = application.getString("ID_LessThan");
   public final String lessThanEqual = application.getString("ID_LessThanEqualTo");
   public final String equal = application.getString("ID_EqualTo");
   public final String notEqual = application.getString("ID_NotEqualTo");
   public final String greaterThan = application.getString("ID_GreaterThan");
   public final String greaterThanEqual = application.getString("ID_GreaterThanEqualTo");
   public final String contains = application.getString("ID_Contains");
   public final String doesNotContain = application.getString("ID_DoesNotContain");
   public final String before = application.getString("ID_Before");
   public final String onOrBefore = application.getString("ID_OnOrBefore");
   public final String on = application.getString("ID_On");
   public final String onOrAfter = application.getString("ID_OnOrAfter");
   public final String after = application.getString("ID_After");
   public final String exists = application.getString("ID_Exists");
   public final String notExist = application.getString("ID_NotExist");

   /**
    * Processor labels in the order of the codes 1 to 6 that saveData writes for processor filters.
    * On read, any code other than 1 to 5 is shown as procPentiumIII.
    */
   public final String proc386 = application.getString( "ID_ThreeEightSix" );
   public final String proc486 = application.getString( "ID_FourEightSix" );
   public final String procPentium = application.getString( "ID_Pentium" );
   public final String procPentiumPro = application.getString( "ID_PentiumPro" );
   public final String procPentiumII = application.getString( "ID_PentiumII" );
   public final String procPentiumIII = application.getString( "ID_PentiumIII" );

   /**
    * Drive placeholder tokens as they appear inside disk entries. Reading swaps each one for its
    * localized label below, and saveData swaps the label back, so a row shows driveWinDirValue
    * while the stream holds winDir.
    */
   private final String winSysDir               = "%*WINSYSDIR%";
   private final String winDir               = "%*WINDIR%";
   private final String tempDir               = "%*TEMPDIR%";

   /**
    * Localized labels for the three placeholder drives. The lettered drive values that follow are
    * written to the stream as the same text they show.
    */
   public final String driveWinSysDirValue = application.getString("ID_WIN_SYS_DIR_DRIVE");
   public final String driveWinDirValue = application.getString("ID_WIN_DIR_DRIVE");
   public final String driveTempDirValue = application.getString("ID_TEMP_DIR_DRIVE");
   public final String driveAValue = "A:";
   public final String driveBValue = "B:";
   public final String driveCValue = "C:";
   public final String driveDValue = "D:";
   public final String driveEValue = "E:";
   public final String driveFValue = "F:";
   public final String driveGValue = "G:";
   public final String driveHValue = "H:";
   public final String driveIValue = "I:";
   public final String driveJValue = "J:";
   public final String driveKValue = "K:";
   public final String driveLValue = "L:";
   public final String driveMValue = "M:";
   public final String driveNValue = "N:";
   public final String driveOValue = "O:";
   public final String drivePValue = "P:";
   public final String driveQValue = "Q:";
   public final String driveRValue = "R:";
   public final String driveSValue = "S:";
   public final String driveTValue = "T:";
   public final String driveUValue = "U:";
   public final String driveVValue = "V:";
   public final String driveWValue = "W:";
   public final String driveXValue = "X:";
   public final String driveYValue = "Y:";
   public final String driveZValue = "Z:";

   /**
    * OS subject labels, kept as plain text rather than localized. saveData maps them to OS type
    * codes: windowsNT to 3 with platform bit 4, windows3x to 1 with bit 1, and any other subject
    * to 2 with bit 2.
    */
   public final String windowsNT = "Windows NT/2000";
   public final String windows3x = "Windows 3.x";
   public final String windows9598 = "Windows 95/98";

   /**
    * Show-anyway column values. showVal corresponds to flag bit 0x10000000 in both directions, and
    * dontShowVal means that bit is clear.
    */
   public final String showVal = application.getString( "ID_True" );
   public final String dontShowVal = application.getString( "ID_False" );

   /**
    * Operator values for application rows. installed is saved as bit 1 and any other operator text
    * as bit 2.
    */
   public final String installed = application.getString( "ID_Installed" );
   public final String notInstalled = application.getString( "ID_NotInstalled" );

   /**
    * Holds every rule row. Row order is also the order that search walks through getAllNodes and
    * the order in which saveData writes entries.
    */
   private SystemReqTable table;

   private JButton fileButton;
   private JButton addButton;
   private JButton modifyButton;
   private JButton deleteButton;

   JPopupMenu fileMenu;
   JMenuItem findMenuItem;
   JMenuItem findNextMenuItem;
   JMenuItem importMenuItem;

   JPopupMenu addMenu;
   JMenuItem appMenuItem;
   JMenuItem diskMenuItem;
   JMenuItem envMenuItem;
   JMenuItem memMenuItem;
   JMenuItem osMenuItem;
   JMenuItem procMenuItem;
   JMenuItem regMenuItem;
   JMenu fileTypeMenu;
   JMenuItem fileExistsMenuItem;
   JMenuItem fileVersionMenuItem;
   JMenuItem fileDateMenuItem;
   JMenuItem fileSizeMenuItem;

   /**
    * Set by every add, modify, delete and import. saveData writes the attributes only while it is
    * true and clears it afterwards.
    */
   private boolean						modified;
	/**
	 * Platform bits 1, 2 and 4 collected from OS entries while the stream is read. readData
	 * compares them against the App:Platform value. Nothing in readData resets this field, so bits
	 * from earlier reads by this page instance still count.
	 */
	private int                 giPlatform;

   /**
    * Attribute names this page handles. getHandledAttributeNames and checkRights list them in this
    * same order, so rights[0] and rights[1] refer to the first two names.
    */
   protected String invAttrName = "App:Inventory";
   protected String appInvAttrName = "App:Inventory Applications";
   protected String appPlatformAttrName = "App:Platform";

   /**
    * Attribute handles fetched in readData. A null handle means the object had no such value, and
    * saveData then creates the attribute instead of modifying it.
    */
   private NDSObjectAttribute    invAttrib;
   private NDSObjectAttribute    appInvAttrib;
   private NDSObjectAttribute    appPlatformAttrib;
   private Rights[]					   rights;
   /**
    * Write rights from checkRights. enableControls disables Add and Import when both are false,
    * and enables Modify and Delete when either is true and the table has rows.
    */
   private boolean               writeInv;
   private boolean               writeAppInv;
   private ObjectEntry           currentUser;
   private Shell 				 shell;
   private boolean 				 paintCalled = false;
   /**
    * Find state kept between Find and Find Next. searchIndex is the row just after the last hit
    * and is reset to 0 when a search finds nothing; searchString is the last text entered in the
    * dialog.
    */
   private boolean               matchCase = false;
   private int                   searchIndex;
   private String                searchString = "";

   /**
    * Shared by the read and save paths for file-date rows. The date text in a row is produced and
    * parsed with this one format so the two sides agree.
    */
   private DateFormat dateTimeFormat;
   private Calendar calendar;

	/**
	 * Constructor
	 *
	 *@param	snapinInfo	Snapin Info
	 *@param	snapin		admin page snapin
	 *@param	object		object to be modified
	 */
	public SystemRequirementsAvailabilityPanel( InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject object )
	{
		super( snapinInfo, snapin, object );

		modified = false;
		shell = snapinInfo.getShell();

		// LONG date plus SHORT time, both in the default zone. The short time style carries no
		// seconds, so a file-date row that is saved again keeps only minute precision.
		dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
		dateTimeFormat.setTimeZone( TimeZone.getDefault() );
		calendar = Calendar.getInstance( TimeZone.getDefault() );
   }

   	/**
   	 * Called on active/deactive events.
   	 */
   public void setActive( boolean active )
   {
      super.setActive( active );
   }

   /**
    * Called on paint
    */
   public void paint( Graphics g )
   {
	  // Only records that paint has run at least once; painting itself is left to the superclass.
	  if ( !paintCalled )
	  {
		 paintCalled = true;
	  }
      super.paint( g );
   }

   /**
   *  Called when the page looses focus
   */
   public boolean killActive()
   {
      return super.killActive();
   }

	/**
	*  Handler for action events
	*/
	public void actionPerformed ( ActionEvent ae )
	{
		Object source = ae.getSource();

		// A null command becomes an empty string so the command comparisons in the branches below
		// have a value to compare.
		String command = ae.getActionCommand() == null ? new String("") : ae.getActionCommand();

		// Buttons and menu items are dispatched by source, and the keyboard shortcuts from
		// layoutControls by command string. A shortcut acts only while its button is enabled, so
		// disabling addButton also blocks every Add shortcut. Import additionally requires
		// importMenuItem to be enabled.
		if ( source == fileButton )
		{
			Dimension buttonDim = fileButton.getSize();
			findMenuItem.requestFocus();
			fileMenu.show( fileButton, 0, buttonDim.height );
			fixFocus();
		}
		else if ( source == addButton )
		{
			Dimension buttonDim = addButton.getSize();
			appMenuItem.requestFocus();

			// Asks where the Add menu fits relative to the property book. Any answer other than 2
			// opens the menu above the button, offset upward by its full preferred height.
			int nDirection = ZenApp.ComputePopupDirection( super.propertyBook, addButton, new Point( 0, buttonDim.height ), addMenu.getPreferredSize() );
			// 2: the menu fits below the button
			if ( nDirection == 2 )
			{
				addMenu.show( addButton, 0, buttonDim.height );
			}
			else
			{
				addMenu.show( addButton, 0, -addMenu.getPreferredSize().height );
			}

			fixFocus();
		}
		else if ( source == modifyButton )
		{
			modifyPressed();
		}
		else if ( source == deleteButton )
		{
			deletePressed();
		}
		else if ( ( source == findMenuItem || ( fileButton.isEnabled() && command.equals( "FIND" ) ) ) )
		{
			findPressed();
		}
		else if ( ( source == findNextMenuItem || ( fileButton.isEnabled() && command.equals( "FINDNEXT" ) ) ) )
		{
			findNextPressed();
		}
		else if ( ( source == importMenuItem || ( fileButton.isEnabled() && importMenuItem.isEnabled() && command.equals( "IMPORT" ) ) ) )
		{
			importPressed();
		}
		else if ( ( source == appMenuItem || ( addButton.isEnabled() && command.equals( "APP" ) ) ) )
		{
			// Every add branch re-sorts after its handler returns, so a new row moves to its
			// sorted place. The handler may already have selected that row when it was the only
			// one.
			appPressed();
			table.sort();
		}
		else if ( ( source == diskMenuItem || ( addButton.isEnabled() && command.equals( "DISK" ) ) ) )
		{
			diskPressed();
			table.sort();
		}
		else if ( ( source == envMenuItem || ( addButton.isEnabled() && command.equals( "ENV" ) ) ) )
		{
			envPressed();
			table.sort();
		}
		else if ( ( source == memMenuItem || ( addButton.isEnabled() && command.equals( "MEM" ) ) ) )
		{
			memPressed();
			table.sort();
		}
		else if ( ( source == osMenuItem || ( addButton.isEnabled() && command.equals( "OS" ) ) ) )
		{
			osPressed();
			table.sort();
		}
		else if ( ( source == procMenuItem || ( addButton.isEnabled() && command.equals( "PROC" ) ) ) )
		{
			procPressed();
			table.sort();
		}
		else if ( ( source == regMenuItem || ( addButton.isEnabled() && command.equals( "REG" ) ) ) )
		{
			regPressed();
			table.sort();
		}
		else if ( ( source == fileExistsMenuItem || ( addButton.isEnabled() && command.equals( "FEXIST" ) ) ) )
		{
			fileExistPressed();
			table.sort();
		}
		else if ( ( source == fileVersionMenuItem || ( addButton.isEnabled() && command.equals( "FVERSION" ) ) ) )
		{
			fileVersionPressed();
			table.sort();
		}
		else if ( ( source == fileDateMenuItem || ( addButton.isEnabled() && command.equals( "FDATE" ) ) ) )
		{
			fileDatePressed();
			table.sort();
		}
		else if ( ( source == fileSizeMenuItem || ( addButton.isEnabled() && command.equals( "FSIZE" ) ) ) )
		{
			fileSizePressed();
			table.sort();
		}
		else if ( ae.getActionCommand().equals( "HOME" )	)
		{
			if ( table.getRowCount() > 0 )
			{
				table.getSelectionModel().setSelectionInterval( 0, 0 );
				Rectangle rect = table.getCellRect( 0, 0, true );
				if ( rect != null )
				{
					table.scrollRectToVisible( rect );
				}
			}
		}
		else if ( ae.getActionCommand().equals( "END" ) )
		{
			if ( table.getRowCount() > 0 )
			{
				table.getSelectionModel().setSelectionInterval( table.getRowCount() - 1, table.getRowCount() - 1 );
				Rectangle rect = table.getCellRect( table.getRowCount() - 1, 0, true );
				if ( rect != null )
				{
					table.scrollRectToVisible( rect );
				}
			}
		}
	}

	/**
	 *  Overridden method to perform additional cleanup
	 */
	public void shutdownSnapin()
	{
		// Removes the listeners that readData attached. An attribute that was never read is null
		// here and is skipped.
		if ( invAttrib != null )
		{
	   		invAttrib.removePropertyChangeListener( this );
		}

		if ( appInvAttrib != null )
		{
	   		appInvAttrib.removePropertyChangeListener( this );
		}

		super.shutdownSnapin();
	}

   /**
   * Returns the names of the attributes this page is responsible for.
   */
   public String[] getHandledAttributeNames()
   {
      // The order here matches the attrs array in checkRights.
      String[] handledAttributeNames = new String[3];

      handledAttributeNames[0] = invAttrName;
      handledAttributeNames[1] = appInvAttrName;
      handledAttributeNames[2] = appPlatformAttrName;

      return handledAttributeNames;
   }

    /**
     * Reads the current user's effective rights on the handled attributes
     * and remembers whether the inventory attributes may be written.
     */
    protected void checkRights()
       throws SPIException
    {
	  // Effective rights come back in the order of attrs, so index 0 is the stream attribute and
	  // index 1 the application list. Only those two become the write flags.
	  ObjectEntry objEntry = super.nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace) objEntry.getObjectType().getNamespace();

      currentUser = ns.getAuthenticatedIdentity( objEntry );

      String attrs[] = {invAttrName, appInvAttrName, appPlatformAttrName};
      rights = ns.getPropertyEffectiveRights( objEntry, currentUser, attrs );

      writeInv = rights[0].hasWriteRights();
      writeAppInv = rights[1].hasWriteRights();
    }

   /**
   * Create and layout controls on this page
   */
   protected void layoutControls()
   {
      // Builds the table area in the centre and a right-aligned row of four equally sized buttons
      // at the bottom, then the File and Add popup menus with their shortcuts.
      setLayout(new BorderLayout(0,5));

      //create panel for table
      JPanel torch = new JPanel(new BorderLayout(0,1));

      table = new SystemReqTable( this );
      // The page listens for selection changes, which refresh button state, and for mouse clicks,
      // where a double click opens the modify dialog.
      table.addListSelectionListener( this );
      table.addMouseListener( this );

      // HOME and END act only while the table has focus, and they arrive in actionPerformed as
      // those command strings.
      KeyStroke homeKey = KeyStroke.getKeyStroke( KeyEvent.VK_HOME, 0 );
      table.registerKeyboardAction( this, "HOME", homeKey, JComponent.WHEN_FOCUSED );

      KeyStroke endKey = KeyStroke.getKeyStroke( KeyEvent.VK_END, 0 );
      table.registerKeyboardAction( this, "END", endKey, JComponent.WHEN_FOCUSED );

      //Add panel for table header
      JLabel labelTorch = new JLabel();
      Loc.setText( labelTorch, table, application.getString( "ID_AddReqControlAvail" ) );
      torch.add( labelTorch, BorderLayout.NORTH );

      //create scrollpane and add table to it
      JScrollPane tableScrollPane = new JScrollPane(table);
      tableScrollPane.getViewport().setBackground(
         UIManager.getColor("Table.background") );

      // Create panel to set background color
      JPanel pane = new JPanel( new BorderLayout() );
      pane.setBackground( Color.white );
      pane.add( tableScrollPane, BorderLayout.CENTER );

      torch.add( pane, BorderLayout.CENTER );
      add( torch, BorderLayout.CENTER );

      JPanel base = new JPanel( new BorderLayout( 0, 5 ) );

      // File button
      fileButton = new JButton("", uicommon.getImageIcon( "ScrollDown.gif" ));
      fileButton.addActionListener( this );
      Loc.setText( fileButton, application.getString( "ID_A_FILE" ) );
      fileButton.setHorizontalTextPosition( SwingConstants.LEFT );
      fileButton.setMargin( new Insets( 1, 1, 1, 1 ) );

      // Add button
      addButton = new JButton("", uicommon.getImageIcon( "ScrollDown.gif" ));
      addButton.addActionListener( this );
      Loc.setText( addButton, application.getString( "ID_A_ADD" ) );
      addButton.setHorizontalTextPosition( SwingConstants.LEFT );
      addButton.setMargin( new Insets( 1, 1, 1, 1 ) );

      // Modify button
      modifyButton = new JButton("");
      modifyButton.addActionListener(this);
      Loc.setText( modifyButton, application.getString( "ID_A_MODIFY" ) );
      modifyButton.setMargin( new Insets( 1, 1, 1, 1 ) );

      // Delete button
      deleteButton = new JButton();
      deleteButton.addActionListener( this );
      Loc.setText( deleteButton, application.getString( "ID_A_DELETE" ) );
      deleteButton.setMargin( new Insets( 1, 1, 1, 1 ) );

      JPanel p = new JPanel( new GridLayout( 1, 4, 5, 0 ) );

      p.add( fileButton );
      p.add( addButton );
      p.add( modifyButton );
      p.add( deleteButton );

      // Create swimlane
      JPanel swim = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
      swim.add( p );

      base.add( swim, BorderLayout.NORTH );
      add( base, BorderLayout.SOUTH );

      // Create file menu
      fileMenu = new JPopupMenu();
      fileMenu.setInvoker( fileButton );
      findMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID_A_FIND_ETC" ) ) );
      findMenuItem.addActionListener( this );

      // Each shortcut is Ctrl plus the upper-cased hot character of the item's localized label.
      // The binding is registered on torch for the whole focused window and sends the command
      // string, while setAccelerator only displays the key in the menu.
      KeyStroke findKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID_A_FIND_ETC" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "FIND", findKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      findMenuItem.setAccelerator( findKey );

      fileMenu.add( findMenuItem );

      findNextMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID_FIND_A_NEXT_ETC" ) ) );
      findNextMenuItem.addActionListener( this );

      // Find Next uses F3 with no modifier instead of a hot character.
      KeyStroke findNextKey = KeyStroke.getKeyStroke( KeyEvent.VK_F3, 0 );
      torch.registerKeyboardAction( this, "FINDNEXT", findNextKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      findNextMenuItem.setAccelerator( findNextKey );

      fileMenu.add( findNextMenuItem );

      importMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID_A_IMPORT_ETC" ) ) );
      importMenuItem.addActionListener( this );

      KeyStroke importKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID_A_IMPORT_ETC" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "IMPORT", importKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      importMenuItem.setAccelerator( importKey );

      fileMenu.add( importMenuItem );

      fileMenu.setLightWeightPopupEnabled( false );
	  fileMenu.pack();

      // Create add menu
      addMenu = new JPopupMenu();
      addMenu.setInvoker( addButton );
      addMenu.setLightWeightPopupEnabled( false );

      appMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID__Applications" ) ) );
      appMenuItem.addActionListener( this );

      KeyStroke appKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID__Applications" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "APP", appKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      appMenuItem.setAccelerator( appKey );

      // The application, environment and registry items and the Files submenu are added to the Add
      // menu only when ZenApp.getZenVersion() returns 1. Their Ctrl shortcuts are still registered
      // in every case and reach actionPerformed whenever the Add button is enabled.
      if ( ZenApp.getZenVersion() == 1 )
      {
         addMenu.add( appMenuItem );
      }

      diskMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID__DiskSpace" ) ) );
      diskMenuItem.addActionListener( this );

      KeyStroke diskKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID__DiskSpace" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "DISK", diskKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      diskMenuItem.setAccelerator( diskKey );

      addMenu.add( diskMenuItem );

      envMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID__EnvVariables" ) ) );
      envMenuItem.addActionListener( this );

      KeyStroke envKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID__EnvVariables" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "ENV", envKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      envMenuItem.setAccelerator( envKey );

      if ( ZenApp.getZenVersion() == 1 )
      {
         addMenu.add( envMenuItem );
      }

      memMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID__Memory" ) ) );
   	   memMenuItem.addActionListener( this );

      KeyStroke memKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID__Memory" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "MEM", memKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      memMenuItem.setAccelerator( memKey );

      addMenu.add( memMenuItem );

      osMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID__OperatingSystem" ) ) );
      osMenuItem.addActionListener( this );

      KeyStroke osKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID__OperatingSystem" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "OS", osKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      osMenuItem.setAccelerator( osKey );

      addMenu.add( osMenuItem );

      procMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID__Processor" ) ) );
      procMenuItem.addActionListener( this );

      KeyStroke procKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID__Processor" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "PROC", procKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      procMenuItem.setAccelerator( procKey );

      addMenu.add( procMenuItem );

      regMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID__Registry" ) ) );
      regMenuItem.addActionListener( this );

      KeyStroke regKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID__Registry" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "REG", regKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      regMenuItem.setAccelerator( regKey );

      if ( ZenApp.getZenVersion() == 1 )
      {
         addMenu.add( regMenuItem );
      }

      fileTypeMenu = new JMenu("");
      Loc.setText( fileTypeMenu, application.getString( "ID_Files" ) );

      if ( ZenApp.getZenVersion() == 1 )
      {
         addMenu.add( fileTypeMenu );
      }

      fileExistsMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID_File_Existence" ) ) );
      fileExistsMenuItem.addActionListener( this );

      KeyStroke fileExistKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID_File_Existence" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "FEXIST", fileExistKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      fileExistsMenuItem.setAccelerator( fileExistKey );

      fileTypeMenu.add( fileExistsMenuItem );

      fileVersionMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID_File_Version" ) ) );
      fileVersionMenuItem.addActionListener( this );

      KeyStroke fileVersionKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID_File_Version" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "FVERSION", fileVersionKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      fileVersionMenuItem.setAccelerator( fileVersionKey );

      fileTypeMenu.add( fileVersionMenuItem );

      fileDateMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID_File_Date" ) ) );
      fileDateMenuItem.addActionListener( this );

      KeyStroke fileDateKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID_File_Date" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "FDATE", fileDateKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      fileDateMenuItem.setAccelerator( fileDateKey );

      fileTypeMenu.add( fileDateMenuItem );

      fileSizeMenuItem = new JMenuItem( Loc.removeHotChar( application.getString( "ID_File_Size" ) ) );
      fileSizeMenuItem.addActionListener( this );

      KeyStroke fileSizeKey = KeyStroke.getKeyStroke( Character.toUpperCase( Loc.getHotChar( application.getString( "ID_File_Size" ) ) ), KeyEvent.CTRL_MASK );
      torch.registerKeyboardAction( this, "FSIZE", fileSizeKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
      fileSizeMenuItem.setAccelerator( fileSizeKey );

      fileTypeMenu.add( fileSizeMenuItem );
   }

   /**
    * This method is called when ever there is data available for the page
    * Override it to put your own code for loading data.
    */
   protected void readData()
   {
	// Clears the table first so that a repeated readData rebuilds it. Rows are then appended from
	// three sources in turn: the stream attribute, the application names, and OS rows implied by
	// the platform attribute.
	table.removeAllNodes();
	invAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( invAttrName );

	if ( invAttrib != null )
	{
       		try
        	{
           		// A null stream adds no inventory rows. An SPIException is shown in a message box,
           		// while an IOException ends the stream part without any message.
           		InputStream stream = CAttribReader.readSTREAM ( invAttrib, null );

           		if ( stream != null )
           		{
              			DataInputStream dataStream = new DataInputStream( stream );

		        	readInventoryEntries( dataStream );

           			dataStream.close();
           		}
        	}
		catch ( SPIException snapinex )
        	{
	    		(new NSPIExceptionMsgBox( shell, snapinex, application.getString( "ERROR" ) ) ).setVisible( true );
	    		fixFocus();
        	}
	   	catch ( IOException ioex )
        	{
        	}
		// The listener is attached whenever the attribute exists, even when reading it failed, so
		// shutdownSnapin can always remove it.
		invAttrib.addPropertyChangeListener( this );
   	}

   	appInvAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( appInvAttrName );

   	if ( appInvAttrib != null )
   	{
	   	// Each typed name becomes one application row. Bit 0x10000000 of m_value1 sets show-anyway
	   	// and bit 1 sets installed. For example, 0x10000001 gives showVal and installed, and 2
	   	// gives dontShowVal and notInstalled.
	   	TypedName[] names = CAttribReader.readMultiTypedName( appInvAttrib, null );

	   	for ( int i = 0; i < names.length; i++ )
	   	{
	   		String show = "", installedStr = "";

	   		if ( ( names[i].m_value1 & 0x10000000 ) != 0 )
	   		{
	   			show = showVal;
	   		}
	   		else
	   		{
	   			show = dontShowVal;
	   		}

	   		if ( ( names[i].m_value1 & 1 ) != 0 )
	   		{
	   			installedStr = installed;
	   		}
	   		else
	   		{
	   			installedStr = notInstalled;
	   		}

	   		SystemReqNode node = new SystemReqNode( show, typeApp, names[i].m_text, installedStr, "" );
	   		table.addNode( node );
	   	}

	    appInvAttrib.addPropertyChangeListener( this );

   	}

   	appPlatformAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( appPlatformAttrName );

   	int giPlatformTmp = 0;
   	if ( appPlatformAttrib != null )
    {
   	    // The platform attribute's text is parsed as a decimal integer. When the attribute is
   	    // absent the mask stays 0 and the checks below add nothing.
   	    giPlatformTmp = ( new Integer( appPlatformAttrib.toString() ) ).intValue();
    }

    // Windows 3.x
   	if ( ( ( 1 & giPlatform ) <= 0 ) &&
   		 ( ( 1 & giPlatformTmp ) > 0 ) )
   	{
		SystemReqNode node = new SystemReqNode( dontShowVal, typeOS, windows3x, greaterThanEqual, "" );
	    table.addNode( node );
   	}

    // Windows 95/98
   	if ( ( ( 2 & giPlatform ) <= 0 ) &&
   		 ( ( 2 & giPlatformTmp ) > 0 ) )
   	{
		SystemReqNode node = new SystemReqNode( dontShowVal, typeOS, windows9598, greaterThanEqual, "" );
	    table.addNode( node );
   	}

    // Windows NT/2000
   	if ( ( ( 4 & giPlatform ) <= 0 ) &&
   		 ( ( 4 & giPlatformTmp ) > 0 ) )
   	{
		SystemReqNode node = new SystemReqNode( dontShowVal, typeOS, windowsNT, greaterThanEqual, "" );
	    table.addNode( node );
   	}

   	// Sorts once after all three sources are merged, then refreshes the buttons for the new row
   	// count and rights.
   	table.sort();

   	enableControls();

	} // End readData

	/**
	 * Parse single aot binary data stream
	 */
	private void readInventoryEntries( DataInputStream aotStream )
	{
  		//
  		// Parse read stream
  		//
    	String sEntry = "";
    	// Appends one row for each recognised entry in a binary stream and skips every other
    	// entry. Because it never clears the table, both readData and importPressed can use it.
    	// Reading stops at the first EOFException or other IOException, and rows decoded before
    	// that point stay in the table. The property book shows a wait cursor during the read.
    	String sHeader = "";

    	// One Entry object is reused for every header. Each decoder is built from it and then
    	// reads that entry's body from the same stream.
    	com.novell.application.zenworks.nal.common.lib.aot.Entry curEntry = new com.novell.application.zenworks.nal.common.lib.aot.Entry();

	// Set wait cursor while reading
        Cursor oldCursor = super.propertyBook.getComponent().getCursor();
        Cursor waitCursor = new Cursor( Cursor.WAIT_CURSOR );

        super.propertyBook.getComponent().setCursor( waitCursor );

		try
		{
    		String tempString1 = "";
    		String tempString2 = "";
    		String tempString3 = "";
    		String tempString4 = "";
    		String tempString5 = "";
    		String tempString6 = "";

    		InvRAMEntry			ramDecoder	= null;
    		InvDiskEntry		diskDecoder = null;
    		InvProcessorEntry	procDecoder	= null;

    		InvOSVersionEntry	osDecoder	= null;

    		FilterOSVersionEntry filterOSDecoder = null;
    		FilterRAMEntry      filterRAMDecoder = null;
    		FilterDiskEntry     filterDiskDecoder = null;
    		FilterProcessorEntry filterProcDecoder = null;
    		FilterFileEntry     filterFileDecoder = null;
    		FilterEnvironmentEntry filterEnvDecoder = null;
    		FilterRegistryEntry filterRegDecoder = null;

    		// Verify validity of the stream
    		Entry.VerifyStream( aotStream );

    		// Iterate over the entries in stream; ends at end of stream
	    	while( true )
    		{
      			// Reads next entry
      			curEntry.Read( aotStream );

      			// Types 13 to 16 are inventory entries and 30 to 36 are filter entries. Any other
      			// type is passed to Skip so the stream stays aligned on the next header.
      			switch ( curEntry.GetType() )
      			{
	    			case 13:
	    			case 14:
	    			case 15:
      				case 16:
      				case 30:
      				case 31:
	    			case 32:
	    			case 33:
	    			case 34:
	    			case 35:
	    			case 36:
    					switch ( curEntry.GetType() )
    					{
    						case 13: // RAM inventory
    							ramDecoder = new InvRAMEntry( curEntry );

    							// Inventory rows always get dontShowVal and greaterThanEqual
    							// because these entries carry no flag bits. The value column is
    							// the entry's m_Value written as decimal.
    							ramDecoder.Read( aotStream );

         						SystemReqNode ramNode = new SystemReqNode( dontShowVal, typeMem, application.getString( "ID_Ram" ), greaterThanEqual, Integer.toString( ramDecoder.m_Value ) );
       							table.addNode( ramNode );
    							break;

    	    				case 14: // disk inventory
    							diskDecoder = new InvDiskEntry( curEntry );
  								diskDecoder.Read( aotStream );

  								// Drive bytes become text through the platform default charset. A
  								// placeholder token is replaced by its localized label, and any
  								// other drive text is kept as stored.
  								tempString1 = new String( diskDecoder.m_Drive );

  								if ( tempString1.equals( winSysDir ) )
  								{
	  								tempString1 = driveWinSysDirValue;
  								}
  								else if ( tempString1.equals( winDir ) )
  								{
	  								tempString1 = driveWinDirValue;
  								}
  								else if ( tempString1.equals( tempDir ) )
  								{
	  								tempString1 = driveTempDirValue;
  								}

  								SystemReqNode diskNode = new SystemReqNode( dontShowVal, typeDisk, tempString1, greaterThanEqual, Integer.toString( diskDecoder.m_Value ) );
  								table.addNode( diskNode );
      							break;

    	    				case 15: // processor inventory
    							procDecoder = new InvProcessorEntry( curEntry );
  								procDecoder.Read( aotStream );

       							SystemReqNode procNode = new SystemReqNode( dontShowVal, typeProc, application.getString( "ID_Processor" ), greaterThanEqual, Integer.toString( procDecoder.m_Value ) );
       							table.addNode( procNode );
  								break;

      				    	case 16: // OS inventory
      							osDecoder = new InvOSVersionEntry( curEntry );
      							osDecoder.Read( aotStream );

      							// Sub type 1 picks windows3x, 2 picks windows9598 and anything
      							// else windowsNT. Each branch also sets the matching platform bit
      							// for the platform check in readData.
      							switch( osDecoder.GetSubType() )
      							{
	      							case 1: tempString1 = windows3x;
                                            giPlatform |= 1;
  									        break;
	      							case 2: tempString1 = windows9598;
                                            giPlatform |= 2;
         							        break;
          							default: tempString1 = windowsNT;
                                             giPlatform |= 4;
          							         break;
           						}

      							tempString2 = Integer.toString( osDecoder.m_Major );

      							SystemReqNode osNode;
      							// A major of -1 means no version, which gives an empty value.
      							// Otherwise the value is major.minor.x, with a -1 minor shown as
      							// x. For example, major 4 and minor 10 give 4.10.x, and major 4
      							// with minor -1 gives 4.x.x.
      							if ( tempString2.equals( "-1" ) )
      							{
   		 							osNode = new SystemReqNode( dontShowVal, typeOS, tempString1, greaterThanEqual, "" );
      							}
      							else
      							{
          							tempString2 = Integer.toString( osDecoder.m_Minor );
          							if ( tempString2.equals( "-1" ) )
          							{
    									tempString2 = new String( "x" );
         							}

   		 							osNode = new SystemReqNode( dontShowVal, typeOS, tempString1, greaterThanEqual, osDecoder.m_Major + "." + tempString2 + ".x" );
    							}

   			 					table.addNode( osNode );
         						break;

		    				case 30: // OS filter
								filterOSDecoder = new FilterOSVersionEntry( curEntry );
								filterOSDecoder.Read( aotStream );

								// Filter entries carry their own show-anyway bit 0x10000000 and
								// operator bits. The operator tests are checked in order 4, 0x10,
								// 0x20, 0x40, so the first set bit wins; when none is set the
								// operator falls to greaterThanEqual.
								if ( ( filterOSDecoder.m_Flags & 0x10000000 ) != 0 )
								{
									tempString2 = showVal;
								}
								else
								{
									tempString2 = dontShowVal;
								}

								// m_OSType uses the same mapping as the inventory sub type: 1, 2,
								// and anything else as windowsNT, each setting its platform bit.
								if ( filterOSDecoder.m_OSType == 1 )
								{
	  								tempString1 = windows3x;
                                    giPlatform |= 1;
                                }
								else if ( filterOSDecoder.m_OSType == 2 )
								{
	  								tempString1 = windows9598;
                                    giPlatform |= 2;
                                }
								else
          						{
      								tempString1 = windowsNT;
                                    giPlatform |= 4;
                                }

      							if ( ( filterOSDecoder.m_Flags & 4 ) != 0 )
      							{
  									tempString6 = equal;
      							}
      							else if ( ( filterOSDecoder.m_Flags & 0x10 ) != 0 )
      							{
  									tempString6 = lessThan;
      							}
      							else if ( ( filterOSDecoder.m_Flags & 0x20 ) != 0 )
      							{
  									tempString6 = lessThanEqual;
      							}
      							else if ( ( filterOSDecoder.m_Flags & 0x40 ) != 0 )
      							{
  									tempString6 = greaterThan;
      							}
      							else
      							{
  									tempString6 = greaterThanEqual;
      							}

      							tempString5 = Integer.toString( filterOSDecoder.m_Major );

      							SystemReqNode fOSNode;
      							// A -1 major gives an empty value. Otherwise the value is
      							// major.minor.revision with x for each -1 part after the major.
      							// For example, 5, -1, 2 gives 5.x.2, which saveData splits back
      							// into 5, -1, 2.
      							if ( tempString5.equals( "-1" ) )
      							{
   		 							fOSNode = new SystemReqNode( tempString2, typeOS, tempString1, tempString6, "" );
      							}
      							else
      							{
          							tempString4 = Integer.toString( filterOSDecoder.m_Minor );
          							if ( tempString4.equals( "-1" ) )
          							{
    									tempString4 = new String( "x" );
         							}

          							tempString3 = Integer.toString( filterOSDecoder.m_Revision );
          							if ( tempString3.equals( "-1" ) )
          							{
    									tempString3 = new String( "x" );
         							}

   		 							fOSNode = new SystemReqNode( tempString2, typeOS, tempString1, tempString6, tempString5 + "." + tempString4 + "." + tempString3 );
    							}

      							table.addNode( fOSNode );

	  							break;

		    				case 31: // RAM filter
								filterRAMDecoder = new FilterRAMEntry( curEntry );
		  						filterRAMDecoder.Read( aotStream );

								if ( ( filterRAMDecoder.m_Flags & 0x10000000 ) != 0 )
								{
									tempString2 = showVal;
								}
								else
								{
									tempString2 = dontShowVal;
								}

								if ( ( filterRAMDecoder.m_Flags & 4 ) != 0 )
								{
									tempString6 = equal;
								}
								else if ( ( filterRAMDecoder.m_Flags & 0x10 ) != 0 )
								{
									tempString6 = lessThan;
								}
								else if ( ( filterRAMDecoder.m_Flags & 0x20 ) != 0 )
								{
									tempString6 = lessThanEqual;
								}
								else if ( ( filterRAMDecoder.m_Flags & 0x40 ) != 0 )
								{
									tempString6 = greaterThan;
								}
								else
								{
									tempString6 = greaterThanEqual;
								}

   								SystemReqNode fRAMNode = new SystemReqNode( tempString2, typeMem, application.getString( "ID_Ram" ), tempString6, Integer.toString( filterRAMDecoder.m_Value ) );
								table.addNode( fRAMNode );

	  							break;

		    				case 32: // disk filter
								filterDiskDecoder = new FilterDiskEntry( curEntry );
		  						filterDiskDecoder.Read( aotStream );

  								// Applies the same placeholder swap as for inventory disks so that
  								// saveData can reverse it.
  								tempString1 = new String( filterDiskDecoder.m_Disk );

  								if ( tempString1.equals( winSysDir ) )
  								{
	  								tempString1 = driveWinSysDirValue;
  								}
  								else if ( tempString1.equals( winDir ) )
  								{
	  								tempString1 = driveWinDirValue;
  								}
  								else if ( tempString1.equals( tempDir ) )
  								{
	  								tempString1 = driveTempDirValue;
  								}

								if ( ( filterDiskDecoder.m_Flags & 0x10000000 ) != 0 )
								{
									tempString2 = showVal;
								}
								else
								{
									tempString2 = dontShowVal;
								}

								if ( ( filterDiskDecoder.m_Flags & 4 ) != 0 )
								{
									tempString6 = equal;
								}
								else if ( ( filterDiskDecoder.m_Flags & 0x10 ) != 0 )
								{
									tempString6 = lessThan;
								}
								else if ( ( filterDiskDecoder.m_Flags & 0x20 ) != 0 )
								{
									tempString6 = lessThanEqual;
								}
								else if ( ( filterDiskDecoder.m_Flags & 0x40 ) != 0 )
								{
									tempString6 = greaterThan;
								}
								else
								{
									tempString6 = greaterThanEqual;
								}

   								SystemReqNode fDiskNode = new SystemReqNode( tempString2, typeDisk, tempString1, tempString6, Integer.toString( filterDiskDecoder.m_Value ) );
								table.addNode( fDiskNode );

	  							break;

		    				case 33: // processor filter
								filterProcDecoder = new FilterProcessorEntry( curEntry );
		  						filterProcDecoder.Read( aotStream );

								if ( ( filterProcDecoder.m_Flags & 0x10000000 ) != 0 )
								{
									tempString2 = showVal;
								}
								else
								{
									tempString2 = dontShowVal;
								}

								// Unlike the RAM, disk and OS filters, processor filters also test
								// bit 8, which maps to notEqual.
								if ( ( filterProcDecoder.m_Flags & 4 ) != 0 )
								{
									tempString6 = equal;
								}
								else if ( ( filterProcDecoder.m_Flags & 8 ) != 0 )
								{
									tempString6 = notEqual;
								}
								else if ( ( filterProcDecoder.m_Flags & 0x10 ) != 0 )
								{
									tempString6 = lessThan;
								}
								else if ( ( filterProcDecoder.m_Flags & 0x20 ) != 0 )
								{
									tempString6 = lessThanEqual;
								}
								else if ( ( filterProcDecoder.m_Flags & 0x40 ) != 0 )
								{
									tempString6 = greaterThan;
								}
								else
								{
									tempString6 = greaterThanEqual;
								}

				  				// m_Value is a processor code, and codes 1 to 5 map to their
				  				// labels in order. Any other code shows procPentiumIII, which
				  				// saveData writes back as 6.
				  				if ( filterProcDecoder.m_Value == 1 )
 								{
									tempString1 = proc386;
 								}
			  					else if ( filterProcDecoder.m_Value == 2 )
 								{
									tempString1 = proc486;
 								}
 								else if ( filterProcDecoder.m_Value == 3 )
 								{
									tempString1 = procPentium;
 								}
 								else if ( filterProcDecoder.m_Value == 4 )
 								{
									tempString1 = procPentiumPro;
 								}
 								else if ( filterProcDecoder.m_Value == 5 )
 								{
									tempString1 = procPentiumII;
 								}
 								else
 								{
									tempString1 = procPentiumIII;
 								}

   								SystemReqNode fProcNode = new SystemReqNode( tempString2, typeProc, application.getString( "ID_Processor" ), tempString6, tempString1 );
								table.addNode( fProcNode );

	  							break;

		    				case 34: // file filter
								filterFileDecoder = new FilterFileEntry( curEntry );
		  						filterFileDecoder.Read( aotStream );

								if ( ( filterFileDecoder.m_Flags & 0x10000000 ) != 0 )
								{
									tempString2 = showVal;
								}
								else
								{
									tempString2 = dontShowVal;
								}

								// Sub type 1 is an existence rule, 2 a version rule and 4 a size
								// rule. Every other sub type is read as a date rule.
								if (  filterFileDecoder.GetSubType() ==  1 )
								{
	  								tempString1 = typeFileExist;
	  								String tempString7 = null;

	  								// Existence rules use bit 1 for exists; without that bit the
	  								// row reads notExist.
	  								if ( ( filterFileDecoder.m_Flags & 1 ) != 0 )
	  								{
										tempString7 = exists;
	  								}
	  								else
	  								{
										tempString7 = notExist;
	  								}

   									// Names in entries are byte arrays turned into text with the
   									// platform default charset, and saveData turns text back with
   									// getBytes. Non-ASCII names therefore round-trip only under
   									// the same default charset.
   									SystemReqNode fFNode = new SystemReqNode( tempString2, tempString1, new String( filterFileDecoder.m_File ), tempString7, "" );
									table.addNode( fFNode );
								}
								else if (  filterFileDecoder.GetSubType() ==  2 )
								{
	  								tempString1 = typeFileVer;

									if ( ( filterFileDecoder.m_Flags & 4 ) != 0 )
									{
		  								tempString6 = equal;
									}
									else if ( ( filterFileDecoder.m_Flags & 0x10 ) != 0 )
									{
		  								tempString6 = lessThan;
									}
									else if ( ( filterFileDecoder.m_Flags & 0x20 ) != 0 )
									{
		  								tempString6 = lessThanEqual;
									}
									else if ( ( filterFileDecoder.m_Flags & 0x40 ) != 0 )
									{
		  								tempString6 = greaterThan;
									}
									else
									{
		  								tempString6 = greaterThanEqual;
									}

			  						// A -1 major shows the localized ID_Zero text, while minor,
			  						// revision and build show x. The value thus has four
			  						// dot-separated parts; for example, 6, 1, -1, -1 gives
			  						// 6.1.x.x.
			  						String tempString7 = Integer.toString( filterFileDecoder.m_FileVerMajor );
			  						if ( tempString7.equals( "-1" ) )
			  						{
	    								tempString7 = new String( application.getString( "ID_Zero" ) );
			  						}

			  						tempString3 = Integer.toString( filterFileDecoder.m_FileVerMinor );
									if ( tempString3.equals( "-1" ) )
									{
                                   		tempString3 = new String( "x" );
									}

                            		tempString4 = Integer.toString( filterFileDecoder.m_FileVerRevision );
									if ( tempString4.equals( "-1" ) )
									{
                                   		tempString4 = new String( "x" );
									}

                            		tempString5 = Integer.toString( filterFileDecoder.m_FileVerBuild );
									if ( tempString5.equals( "-1" ) )
									{
                                   		tempString5 = new String( "x" );
									}

   									SystemReqNode fFNode = new SystemReqNode( tempString2, tempString1, new String( filterFileDecoder.m_File ), tempString6, tempString7 + "." + tempString3 + "." + tempString4 + "." + tempString5 );
									table.addNode( fFNode );
	  							}
								else if (  filterFileDecoder.GetSubType() ==  4 )
								{
	  								tempString1 = typeFileSize;

					   				if ( ( filterFileDecoder.m_Flags & 4 ) != 0 )
									{
		  								tempString6 = equal;
									}
									else if ( ( filterFileDecoder.m_Flags & 0x10 ) != 0 )
									{
		  								tempString6 = lessThan;
									}
									else if ( ( filterFileDecoder.m_Flags & 0x20 ) != 0 )
									{
		  								tempString6 = lessThanEqual;
									}
									else if ( ( filterFileDecoder.m_Flags & 0x40 ) != 0 )
									{
		  								tempString6 = greaterThan;
									}
									else
									{
		  								tempString6 = greaterThanEqual;
									}

			  						// The file size is carried in the major-version field and
			  						// shown as plain decimal. saveData writes the size back into
			  						// that same slot.
			  						String tempString7 = Integer.toString( filterFileDecoder.m_FileVerMajor );
		   							SystemReqNode fFNode = new SystemReqNode( tempString2, tempString1, new String( filterFileDecoder.m_File ), tempString6, tempString7 );
									table.addNode( fFNode );
	  							}
	  							else
	  							{
	  								tempString1 = typeFileDate;

     								// Date rules reuse the comparison bits with date words: 4 on,
     								// 0x10 before, 0x20 onOrBefore, 0x40 after, and otherwise
     								// onOrAfter.
     								if ( ( filterFileDecoder.m_Flags & 4 ) != 0 )
     								{
     									tempString6 = on;
     								}
     								else if ( ( filterFileDecoder.m_Flags & 0x10 ) != 0 )
     								{
     									tempString6 = before;
     								}
     								else if ( ( filterFileDecoder.m_Flags & 0x20 ) != 0 )
     								{
     									tempString6 = onOrBefore;
     								}
     								else if ( ( filterFileDecoder.m_Flags & 0x40 ) != 0 )
     								{
     									tempString6 = after;
     								}
     								else
     								{
     									tempString6 = onOrAfter;
     								}

      					        	// m_FileInfoLow holds seconds since 1970, and Date needs
      					        	// milliseconds. The value is widened to long before
      					        	// multiplying: 1000000000 seconds becomes 1000000000000 ms,
      					        	// which is beyond the int range.
      					        	long longLow = (long) filterFileDecoder.m_FileInfoLow;
                                    longLow = longLow * 1000; // need to express in milleseconds, not seconds for Date()
									Date date = new Date( longLow );
									calendar.setTime( date );

  									SystemReqNode fFNode = new SystemReqNode( tempString2, tempString1, new String( filterFileDecoder.m_File ), tempString6, dateTimeFormat.format( calendar.getTime() ) );
   									table.addNode( fFNode );
	  							}

	  							break;

		    				case 35: // environment filter
  								filterEnvDecoder = new FilterEnvironmentEntry( curEntry );
  								filterEnvDecoder.Read( aotStream );

								if ( ( filterEnvDecoder.m_Flags & 0x10000000 ) != 0 )
								{
									tempString2 = showVal;
								}
								else
								{
									tempString2 = dontShowVal;
								}

								// Sub type 1 is an existence rule, with bit 1 meaning exists.
								// Other sub types compare the value text: 4 equal, 8 notEqual,
								// 0x100 contains, and otherwise doesNotContain.
								if ( filterEnvDecoder.GetSubType() == 1 )
								{
									String tempString7;
									if ( ( filterEnvDecoder.m_Flags & 1 ) != 0 )
									{
  										tempString7 = exists;
									}
									else
									{
										tempString7 = notExist;
									}

									SystemReqNode fEnvNode = new SystemReqNode( tempString2, typeEnv, new String( filterEnvDecoder.m_Name ), tempString7, "" );
   									table.addNode( fEnvNode );
								}
								else
								{
									if ( ( filterEnvDecoder.m_Flags & 4 ) != 0 )
									{
			  							tempString6 = equal;
									}
									else if ( ( filterEnvDecoder.m_Flags & 8 ) != 0 )
									{
			  							tempString6 = notEqual;
									}
									else if ( ( filterEnvDecoder.m_Flags & 0x100 ) != 0 )
									{
			  							tempString6 = contains;
									}
									else
									{
			  							tempString6 = doesNotContain;
									}

									// For comparison rules the variable's expected text goes into
									// the value column exactly as stored.
									SystemReqNode fEnvNode = new SystemReqNode( tempString2, typeEnv, new String( filterEnvDecoder.m_Name ), tempString6, new String( filterEnvDecoder.m_Value )  );
									table.addNode( fEnvNode );
								}

								break;

        					case 36: // registry filter
  								filterRegDecoder = new FilterRegistryEntry( curEntry );
  								filterRegDecoder.Read( aotStream );

								if ( ( filterRegDecoder.m_Flags & 0x10000000 ) != 0 )
								{
									tempString2 = showVal;
								}
								else
								{
									tempString2 = dontShowVal;
								}

								// Sub type 1 tests a key and sub type 2 a named value under it.
								// Any other sub type compares that value's data.
								if ( filterRegDecoder.GetSubType() == 1 )
								{
									String tempString7;
									if ( ( filterRegDecoder.m_Flags & 1 ) != 0 )
									{
  										tempString7 = exists;
									}
									else
									{
										tempString7 = notExist;
									}

   									SystemReqNode fRegNode = new SystemReqNode( tempString2, typeReg, new String( filterRegDecoder.m_Key  ), tempString7, "" );
									table.addNode( fRegNode );
								}
								else if ( filterRegDecoder.GetSubType() == 2 )
								{
									String tempString7;
									if ( ( filterRegDecoder.m_Flags & 1 ) != 0 )
									{
  										tempString7 = exists;
									}
									else
									{
										tempString7 = notExist;
									}

 									// Value rules show key:value. saveData splits this text with a
 									// colon tokenizer and uses the first two parts.
 									SystemReqNode fRegNode = new SystemReqNode( tempString2, typeReg, new String( filterRegDecoder.m_Key  ) + ":" + new String( filterRegDecoder.m_Value ), tempString7, "" );
									table.addNode( fRegNode );
								}
								else
								{
									if ( ( filterRegDecoder.m_Flags & 4 ) != 0 )
									{
			  							tempString6 = equal;
									}
									else if ( ( filterRegDecoder.m_Flags & 8 ) != 0 )
									{
			  							tempString6 = notEqual;
									}
									else if ( ( filterRegDecoder.m_Flags & 0x10 ) != 0 )
									{
			  							tempString6 = lessThan;
									}
									else if ( ( filterRegDecoder.m_Flags & 0x20 ) != 0 )
									{
			  							tempString6 = lessThanEqual;
									}
									else if ( ( filterRegDecoder.m_Flags & 0x40 ) != 0 )
									{
			  							tempString6 = greaterThan;
									}
									else
									{
			  							tempString6 = greaterThanEqual;
									}

									// 1: string data, shown in quotes; anything else is shown as hex
									if ( filterRegDecoder.m_RegType == 1 )
									{
										SystemReqNode fRegNode = new SystemReqNode( tempString2, typeReg, new String( filterRegDecoder.m_Key  ) + ":" + new String( filterRegDecoder.m_Value ), tempString6, "\"" + new String( filterRegDecoder.m_Data ) + "\"" );
										table.addNode( fRegNode );
									}
									else
									{
		   								// Non-string data is shown as 0x followed by
		   								// NALUtil.toHexString output. saveData drops those first
		   								// two characters and converts the rest back to bytes.
		   								SystemReqNode fRegNode = new SystemReqNode( tempString2, typeReg, new String( filterRegDecoder.m_Key  ) + ":" + new String( filterRegDecoder.m_Value ), tempString6, "0x" + NALUtil.toHexString( filterRegDecoder.m_Data ) );
										table.addNode( fRegNode );
									}
								}

								break;

    						default:
								curEntry.Skip( aotStream );
								break;

      					}

      					break;
					default:
      					curEntry.Skip( aotStream );
      					break;
      			}
			}
		}
		catch ( EOFException eof )
		{
		}
        catch ( IOException ioe )
        {
        }

		// Runs after both normal and exceptional exits from the loop, since every exception the
		// loop can throw is caught above.
		super.propertyBook.getComponent().setCursor( oldCursor );

	}

   /**
    * This method is called from the Page superclass
    * whenever the data needs to be saved back to the directory
    */

   public boolean saveData()
   {
		// Application rows are collected here as TypedName values for the multi-valued attribute.
		// Every other row is written as one entry into a single stream.
		Vector vectorTN = new Vector();
		// A local platform mask rebuilt only from the OS rows being saved. It hides the field of
		// the same name, so the value written to App:Platform depends only on the current rows.
		int giPlatform = 0;

      	// When nothing changed since the last read or save, no attribute is touched. The method
      	// still clears the flag and returns true.
      	if ( modified )
      	{
	 		try
	  		{
		  		ByteArrayOutputStream streamData = new ByteArrayOutputStream();
		  		DataOutputStream dataStream = new DataOutputStream( streamData );

		   		// The stream header is stamped first, and readInventoryEntries checks it with
		   		// VerifyStream before reading any entry.
		   		new Entry().StampStream( dataStream );

		   		int typedNameFlags = 0;

		   		// Rows are written in table order. Each row's show-anyway and operator text is
		   		// turned back into the flag bits the reader decodes.
		   		for ( int i = 0; i < table.getRowCount(); i++ )
		   		{
					SystemReqNode node = table.getNodeAt( i );

					typedNameFlags = 0;

					if ( node.getShowAnyways().equals( showVal ) )
					{
						typedNameFlags |= 0x10000000;
					}

					if ( node.getType().equals( typeDisk ) )
					{
						int subType = 1;
						String driveStr = node.getSubject();

						if ( driveStr.equals( driveWinSysDirValue ) )
						{
							driveStr = winSysDir;
						}
						else if ( driveStr.equals( driveWinDirValue ) )
						{
							driveStr = winDir;
						}
						else if ( driveStr.equals( driveTempDirValue ) )
						{
							driveStr = tempDir;
						}

						// greaterThanEqual, and any operator text not listed, fall to 0x80. The
						// reader maps 0x80, or no comparison bit, back to greaterThanEqual.
						if ( node.getOperator().equals( equal ) )
						{
		   					typedNameFlags |= 4;
						}
   						else if ( node.getOperator().equals( lessThan ) )
						{
		   					typedNameFlags |= 0x10;
						}
   						else if ( node.getOperator().equals( lessThanEqual ) )
						{
		   					typedNameFlags |= 0x20;
						}
   						else if ( node.getOperator().equals( greaterThan ) )
						{
		   					typedNameFlags |= 0x40;
						}
						else
						{
		   					typedNameFlags |= 0x80;
						}

	 					// The disk value must be decimal text for Integer.valueOf. A placeholder
	 					// drive label is written as its token; other drive text is written as
	 					// shown.
	 					FilterDiskEntry disk = new FilterDiskEntry( 1, typedNameFlags, 0, Integer.valueOf( node.getValue() ).intValue(), driveStr.getBytes() );
		   					disk.Write( dataStream );
					}
					else if ( node.getType().equals( typeEnv ) )
					{
						int subType = 1;
						int flags = 0;
						// Comparison operators use sub type 2 with bit 4, 8, 0x100 or 0x200.
						// exists uses sub type 1 with bit 1, and any other text sub type 1 with
						// bit 2, which matches the reader's sub type 1 branch.
						if ( node.getOperator().equals( equal ) )
						{
							subType = 2;
							flags = typedNameFlags | 4;
						}
						else if ( node.getOperator().equals( notEqual ) )
						{
							subType = 2;
							flags = typedNameFlags | 8;
						}
						else if ( node.getOperator().equals( contains ) )
						{
							subType = 2;
							flags = typedNameFlags | 0x100;
						}
						else if ( node.getOperator().equals( doesNotContain ) )
						{
							subType = 2;
							flags = typedNameFlags | 0x200;
						}
						else if ( node.getOperator().equals( exists ) )
						{
							subType = 1;
							flags = typedNameFlags | 1;
						}
						else
						{
							subType = 1;
							flags = typedNameFlags | 2;
						}

                      	// Both the name and the value text are written; for existence rules the
                      	// value is normally empty.
                      	FilterEnvironmentEntry envEntry = new FilterEnvironmentEntry( subType, flags, 0, node.getSubject().getBytes(), node.getValue().getBytes() );
                      	envEntry.Write( dataStream );
					}
					else if ( node.getType().equals( typeFileDate ) )
					{
				   		int subType = 1;

				   		if ( node.getOperator().equals( on ) )
				   		{
		   					typedNameFlags |= 4;
				   		}
				   		else if ( node.getOperator().equals( before ) )
				   		{
		   					typedNameFlags |= 0x10;
				   		}
				   		else if ( node.getOperator().equals( onOrBefore ) )
				   		{
		   					typedNameFlags |= 0x20;
				   		}
				   		else if ( node.getOperator().equals( after ) )
				   		{
		   					typedNameFlags |= 0x40;
				   		}
				   		else
				   		{
		   					typedNameFlags |= 0x80;
				   		}

						// The row's date text is parsed with the same format that produced it and
						// stored as whole seconds since 1970 in an int. Text that does not parse
						// leaves the row out of the stream without any message.
						try
						{
							Date date = dateTimeFormat.parse( node.getValue() );
							int bytes = (int) (date.getTime() / 1000); // milliseconds / 1000 to get Unix 1970 time

							FilterFileEntry timeEntry = new FilterFileEntry( 3, typedNameFlags, 0, 0, 0, 0, 0, bytes, 0, node.getSubject().getBytes() );
						   	timeEntry.Write( dataStream );
						}
						catch ( ParseException pe )
						{
						}
					}
					else if ( node.getType().equals( typeFileExist ) )
					{
				   		// When the operator is neither exists nor notExist, no existence bit is
				   		// set.
				   		int subType = 1;

				   		if ( node.getOperator().equals( exists ) )
				   		{
		   					typedNameFlags |= 1;
				   		}
				   		else if ( node.getOperator().equals( notExist ) )
				   		{
		   					typedNameFlags |= 2;
				   		}

					 	// Existence entries use sub type 1 and carry only the flags and the file
					 	// name.
					 	FilterFileEntry fileEntry = new FilterFileEntry( 1, typedNameFlags, 0, 0, 0, 0, 0, 0, 0, node.getSubject().getBytes() );
					   	fileEntry.Write( dataStream );
					}
					else if ( node.getType().equals( typeFileVer ) )
					{
				   		int subType = 1;

				   		if ( node.getOperator().equals( equal ) )
				   		{
		   					typedNameFlags |= 4;
				   		}
   						else if ( node.getOperator().equals( lessThan ) )
				   		{
		   					typedNameFlags |= 0x10;
				   		}
   						else if ( node.getOperator().equals( lessThanEqual ) )
				   		{
		   					typedNameFlags |= 0x20;
				   		}
   						else if ( node.getOperator().equals( greaterThan ) )
				   		{
		   					typedNameFlags |= 0x40;
				   		}
				   		else
				   		{
		   					typedNameFlags |= 0x80;
				   		}

				    		// The version text is split at dots, and each x or missing part
				    		// becomes -1, the reader's marker for an unspecified part. For
				    		// example, 5.x.2 gives 5, -1, 2 and a build of -1.
				    		StringTokenizer st = new StringTokenizer( node.getValue(), "." );
				    		String maj = "-1";
				    		String minor = "-1";
				    		String revision = "-1";
				    		String build = "-1";

				    		if ( st.hasMoreTokens() )
				    		{
				    			maj = st.nextToken();

						    	if ( maj.equals( "x" ) )
						    	{
						    		maj = "-1";
						    	}
				    		}

				    		if ( st.hasMoreTokens() )
				    		{
				    			minor = st.nextToken();

				    			if ( minor.equals( "x" ) )
				    			{
				    				minor = "-1";
				    			}
				    		}

				    		if ( st.hasMoreTokens() )
				    		{
				    			revision = st.nextToken();

						    	if ( revision.equals( "x" ) )
						    	{
						    		revision = "-1";
						    	}
				    		}

				    		if ( st.hasMoreTokens() )
				    		{
				    			build = st.nextToken();

						    	if ( build.equals( "x" ) )
						    	{
						    		build = "-1";
						    	}
				    		}

	   					// Each part goes through Integer.valueOf, so the parts must be decimal or
	   					// x.
	   					FilterFileEntry fileVerEntry = new FilterFileEntry( 2, typedNameFlags, 0, Integer.valueOf( maj ).intValue(), Integer.valueOf( minor ).intValue(), Integer.valueOf( revision ).intValue(), Integer.valueOf( build ).intValue(), 0, 0, node.getSubject().getBytes() );
			   		  		fileVerEntry.Write( dataStream );
					}
					else if ( node.getType().equals( typeFileSize ) )
					{
				   		int subType = 1;

				   		if ( node.getOperator().equals( equal ) )
				   		{
		   					typedNameFlags |= 4;
				   		}
   						else if ( node.getOperator().equals( lessThan ) )
				   		{
		   					typedNameFlags |= 0x10;
				   		}
   						else if ( node.getOperator().equals( lessThanEqual ) )
				   		{
		   					typedNameFlags |= 0x20;
				   		}
   						else if ( node.getOperator().equals( greaterThan ) )
				   		{
		   					typedNameFlags |= 0x40;
				   		}
				   		else
				   		{
		   					typedNameFlags |= 0x80;
				   		}

	   					// The size goes into the slot the reader shows as the size, the entry's
	   					// major-version field, with sub type 4.
	   					FilterFileEntry fileSizeEntry = new FilterFileEntry( 4, typedNameFlags, 0, Integer.valueOf( node.getValue() ).intValue(), 0, 0, 0, 0, 0, node.getSubject().getBytes() );
			   		  	fileSizeEntry.Write( dataStream );
					}
					else if ( node.getType().equals( typeOS ) )
					{
						int subType = 1;

					   	int osType = 0;
					   	String typeStr = node.getSubject();

					   	if ( typeStr.equals( windowsNT ) )
					   	{
						   	osType = 3;
                           	giPlatform |= 4;
                        }
					   	else if ( typeStr.equals( windows3x ) )
					   	{
						   	osType = 1;
                            giPlatform |= 1;
                        }
					   	else
					   	{
						   	osType = 2;
                            giPlatform |= 2;
                        }

					   	if ( node.getOperator().equals( equal ) )
					   	{
		   				typedNameFlags |= 4;
					   	}
   					   	else if ( node.getOperator().equals( lessThan ) )
					   	{
		   				typedNameFlags |= 0x10;
					   	}
   					   	else if ( node.getOperator().equals( lessThanEqual ) )
					   	{
		   				typedNameFlags |= 0x20;
					   	}
   					   	else if ( node.getOperator().equals( greaterThan ) )
					   	{
		   				typedNameFlags |= 0x40;
					   	}
					   	else
				   		{
		   				typedNameFlags |= 0x80;
				   		}


				    		// Splits like file versions but with three parts. For example, 4.x.x
				    		// gives 4, -1, -1, and an empty value yields no tokens, so all three
				    		// stay -1.
				    		StringTokenizer st = new StringTokenizer( node.getValue(), "." );
				    		String maj = "-1";
				    		String minor = "-1";
				    		String revision = "-1";

				    		if ( st.hasMoreTokens() )
				    		{
				    			maj = st.nextToken();

						    	if ( maj.equals( "x" ) )
						    	{
						    		maj = "-1";
						    	}
				    		}

				    		if ( st.hasMoreTokens() )
				    		{
				    			minor = st.nextToken();

				    			if ( minor.equals( "x" ) )
				    			{
				    				minor = "-1";
				    			}
				    		}

				    		if ( st.hasMoreTokens() )
				    		{
				    			revision = st.nextToken();

						    	if ( revision.equals( "x" ) )
						    	{
						    		revision = "-1";
						    	}
				    		}

						// The OS type code and the platform bit both come from the same subject
						// branch above.
						FilterOSVersionEntry osEntry = new FilterOSVersionEntry( subType, typedNameFlags, 0, osType, Integer.valueOf( maj ).intValue(), Integer.valueOf( minor ).intValue(), Integer.valueOf( revision ).intValue() );
					   	osEntry.Write( dataStream );
					}
					else if ( node.getType().equals( typeProc ) )
					{
						int subType = 1;

					   	String procStr = node.getValue();
					  	int procType = 1;

						// Reverses the reader's processor mapping. Any label other than the first
						// five becomes code 6.
						if ( procStr.equals( proc386 ) )
						{
				   			procType = 1;
						}
						else if ( procStr.equals( proc486 ) )
						{
				   			procType = 2;
						}
						else if ( procStr.equals( procPentium ) )
						{
				   			procType = 3;
						}
						else if ( procStr.equals( procPentiumPro ) )
						{
				   			procType = 4;
						}
						else if ( procStr.equals( procPentiumII ) )
						{
				   			procType = 5;
						}
						else
						{
		   					procType = 6;
						}

                        if ( node.getOperator().equals( equal ) )
                        {
		   					typedNameFlags |= 4;
                        }
                        else if ( node.getOperator().equals( notEqual ) )
                        {
		   					typedNameFlags |= 8;
                        }
                        else if ( node.getOperator().equals( lessThan ) )
                        {
		   					typedNameFlags |= 0x10;
                        }
			   			else if ( node.getOperator().equals( lessThanEqual ) )
                        {
		   					typedNameFlags |= 0x20;
                        }
			   			else if ( node.getOperator().equals( greaterThan ) )
                        {
		   					typedNameFlags |= 0x40;
                        }
			   			else
			   			{
		   					typedNameFlags |= 0x80;
					   	}

					   	FilterProcessorEntry procEntry = new FilterProcessorEntry( subType, typedNameFlags, 0, procType );
						procEntry.Write( dataStream );
					}
					else if ( node.getType().equals( typeReg ) )
					{
						// subType: 1 key exists, 2 value exists, 3 data comparison
						int subType = 0;
						// Starts as 1, meaning string data; only the hex branch below changes it
						// to 4.
						int regDataType = 1;

                        // Comparison operators force sub type 3. exists sets bit 1 and any other
                        // text bit 2, leaving sub type 0 to be settled from the subject below.
                        if ( node.getOperator().equals( equal ) )
                        {
		   					typedNameFlags |= 4;
							subType = 3;
                        }
                        else if ( node.getOperator().equals( notEqual ) )
                        {
		   					typedNameFlags |= 8;
							subType = 3;
                        }
                        else if ( node.getOperator().equals( lessThan ) )
                        {
		   					typedNameFlags |= 0x10;
							subType = 3;
                        }
			   			else if ( node.getOperator().equals( lessThanEqual ) )
                        {
		   					typedNameFlags |= 0x20;
							subType = 3;
                        }
			   			else if ( node.getOperator().equals( greaterThan ) )
                        {
		   					typedNameFlags |= 0x40;
							subType = 3;
                        }
			   			else if ( node.getOperator().equals( greaterThanEqual ) )
			   			{
		   					typedNameFlags |= 0x80;
							subType = 3;
					   	}
					   	else if ( node.getOperator().equals( exists ) )
					   	{
		   					typedNameFlags |= 1;
					   	}
					   	else
				   		{
		   					typedNameFlags |= 2;
				   		}

				    		// The subject is split at colons. With one part the rule becomes sub
				    		// type 1, even when the operator was a comparison. With two or more
				    		// parts the second becomes the value name, and a non-comparison rule
				    		// becomes sub type 2. For example, Software\Foo:Bar with exists gives
				    		// key Software\Foo, value Bar and sub type 2.
				    		StringTokenizer st = new StringTokenizer( node.getSubject(), ":" );
				    		String key = "";
				    		String value = "";
				    		String data = "";

				    		if ( st.hasMoreTokens() )
				    		{
				    			key = st.nextToken();
				    		}

				    		if ( st.hasMoreTokens() )
				    		{
				    			value = st.nextToken();

				    			if ( subType == 0 )
				    			{
					    			subType = 2;
				    			}
				    		}
				    		else
				    		{
						    	subType = 1;
					    	}

						FilterRegistryEntry regEntry;

						if ( subType != 3 )
						{
							regEntry = new FilterRegistryEntry( subType, typedNameFlags, 0, regDataType, key.getBytes(), value.getBytes(), data.getBytes() );
						}
						else
						{
							// Data in double quotes is string data written without its quotes, so
							// "abc" becomes abc. Anything else is read as 0x plus hex digits: the
							// first two characters are dropped and the rest converted to bytes.
							if ( node.getValue().startsWith( "\"" ) )
							{
								regDataType = 1;
				    				data = node.getValue().substring( 1, node.getValue().length() - 1 );

								regEntry = new FilterRegistryEntry( subType, typedNameFlags, 0, regDataType, key.getBytes(), value.getBytes(), data.getBytes() );
							}
							else
							{
								regDataType = 4;
				    				data = node.getValue().substring( 2, node.getValue().length() );

								regEntry = new FilterRegistryEntry( subType, typedNameFlags, 0, regDataType, key.getBytes(), value.getBytes(), NALUtil.hexStringToByteArray( data ) );
							}
						}

					   	regEntry.Write( dataStream );
					}
					else if ( node.getType().equals( typeMem ) )
					{
						int subType = 1;

                 		if ( node.getOperator().equals( equal ) )
                 		{
		   				typedNameFlags |= 4;
                 		}
                 		else if ( node.getOperator().equals( lessThan ) )
                 		{
		   				typedNameFlags |= 0x10;
                 		}
                 		else if ( node.getOperator().equals( lessThanEqual ) )
                 		{
		   				typedNameFlags |= 0x20;
                 		}
                 		else if ( node.getOperator().equals( greaterThan ) )
                 		{
		   				typedNameFlags |= 0x40;
                 		}
                 		else
                 		{
		   				typedNameFlags |= 0x80;
			   		}

                        // The RAM value must be decimal text for Integer.valueOf.
                        FilterRAMEntry ram = new FilterRAMEntry( subType, typedNameFlags, 0, Integer.valueOf( node.getValue() ).intValue() );
				   		ram.Write( dataStream );
					}
					else
					{
	  					// Any row that matched no kind above is treated as an application.
	  					// installed sets bit 1 and any other text bit 2, on top of the show-anyway
	  					// bit.
	  					if ( node.getOperator().equals( installed ) )
	  					{
		  					typedNameFlags |= 1;
	  					}
	  					else
	  					{
		  					typedNameFlags |= 2;
	  					}

   	   					vectorTN.addElement( new TypedName( node.getSubject(), typedNameFlags, 0 ) );
					}
		   		}

				// Copies the vector into an array in row order for the attribute helpers.
				TypedName names[] = new TypedName[vectorTN.size()];
				for ( int i = 0; i < vectorTN.size(); i++ )
				{
					names[i] = (TypedName) vectorTN.elementAt( i );
				}

				// The application attribute is created only when there are names to store. An
				// existing attribute is modified with the array even when the array is empty.
				if ( ( appInvAttrib == null ) &&
					 ( vectorTN.size() > 0 ) )
				{
					appInvAttrib = CAttribCreator.createMultiTypedName( super.nsObj, appInvAttrName, names, this );
				}
	       			else if ( appInvAttrib != null )
		       		{
			  			CAttribModifier.modifyMultiTypedName( appInvAttrib, names );
		       		}

				// The stream and platform attributes are always written: created on the first save
				// and modified after that. The created handles are kept, so later saves modify
				// them.
				if ( invAttrib == null )
				{
					invAttrib = CAttribCreator.createSTREAM( super.nsObj, invAttrName, streamData.toByteArray(), this );
				}
	       			else
		       		{
			  			CAttribModifier.modifySTREAM( invAttrib, streamData.toByteArray() );
		       		}

				if ( appPlatformAttrib == null )
				{
					appPlatformAttrib = CAttribCreator.createINTEGER( super.nsObj, appPlatformAttrName, giPlatform, this );
				}
	       			else
		       		{
			  			CAttribModifier.modifyINTEGER( appPlatformAttrib, giPlatform );
		       		}
	  		}
	  		catch ( SPIException snapinex )
	  		{
	    			(new NSPIExceptionMsgBox( shell, snapinex, application.getString( "DATA_NOT_SAVED" ) ) ).setVisible( true );
	    			// An SPI failure is reported and the method returns false with modified still
	    			// true, so the edits stay pending. An IOException is dropped, and the save
	    			// then counts as done.
	    			fixFocus();
	    			return false;
	  		}
	  		catch ( IOException ioex )
	  		{
	   		}
      	}

        modified = false;
		return true;

   }

	/**
	 * Called when the Find button has been pressed.  Searches the table for info.
	 */
	private void findPressed()
	{
		// The dialog opens with the last search text. On OK the text and case option are stored
		// and the search restarts from row 0.
		SearchDlg sDlg = new SearchDlg( super.propertyBook.getComponent(), searchString  );

		if ( sDlg.launch() == SearchDlg.ID_OK )
		{
			searchString = sDlg.getName();
			matchCase = sDlg.matchCase();
			search( 0 );
		}

		fixFocus();
	}

	/**
	 * Called when the Find Next button has been pressed.  Searches the table for info.
	 */
	private void findNextPressed()
	{
		// Continues from the row after the last hit; before any Find this is row 0.
		search( searchIndex );
	}

	/** 
	 * Searches table for search string
	 */
	private void search( int startIndex )
	{
                // Walks the nodes from startIndex and stops at the first node whose show-anyway,
                // type, subject, operator or value contains the search text. Without matchCase
                // both sides are upper-cased first. Node positions double as table row indexes, so
                // getAllNodes must list nodes in row order.
                Vector arrList = table.getAllNodes();
                int found = 0;

		for ( int i = startIndex; i < arrList.size(); i++ )
		{
			SystemReqNode node = (SystemReqNode)arrList.elementAt( i );

			String showAnyways = node.getShowAnyways();
			String type = node.getType();
			String subject = node.getSubject();
			String operator = node.getOperator();
			String value = node.getValue();
			String tempString = searchString;

			if ( !matchCase )
			{
				if ( showAnyways != null )
				{
					showAnyways = showAnyways.toUpperCase();
				}

				if ( type != null )
				{
					type = type.toUpperCase();
				}

				if ( subject != null )
				{
					subject = subject.toUpperCase();
				}

				if ( operator != null )
				{
					operator = operator.toUpperCase();
				}

				if ( value != null )
				{
					value = value.toUpperCase();
				}

				tempString = tempString.toUpperCase();
			}

			if ( ( ( showAnyways != null ) && ( showAnyways.indexOf( tempString ) != -1 ) ) ||
				 ( ( type != null ) && ( type.indexOf( tempString ) != -1 ) ) ||
				 ( ( subject != null ) && ( subject.indexOf( tempString ) != -1 ) ) ||
				 ( ( operator != null ) && ( operator.indexOf( tempString ) != -1 ) ) ||
				 ( ( value != null ) && ( value.indexOf( tempString ) != -1 ) ) )
			{
				// The next Find Next starts after this hit; for example, a hit at row 1 makes it
				// start at row 2.
				searchIndex = i + 1;
	                       	found = 1;
				table.getSelectionModel().setSelectionInterval( i, i );
				Rectangle rect = table.getCellRect( i, 0, true );
				if ( rect != null )
				{
					table.scrollRectToVisible( rect );
				}
				break;
			}
		}

		// No hit between startIndex and the end resets the start to 0. After the
		// finished-searching message, the next Find Next starts again at the top.
		if ( found == 0 )
		{
			searchIndex = 0;
			Toolkit.getDefaultToolkit().beep();
			NDialog msg = new NMsgBox( super.propertyBook.getComponent(), application.getString( "ID_SYSREQ_MENU" ), application.getString( "ID_FINISHED_SEARCHING" ), 1 );
			msg.show();
			fixFocus();
		}
	}


	/**
	 * Called when the Import button has been pressed.  Opens file chooser to choose an AOT file to read.
	 */
	private void importPressed()
	{
		// Appends the entries of a chosen AOT file to the current rows without clearing them.
		// Cancelling the chooser returns before anything changes, and a file that cannot be opened
		// or read is ignored without a message.
		DataInputStream aotStream = null;
		NalFileChooser nFC = new NalFileChooser();

		try
		{
			nFC.addChoosableFileFilter( NALFileFilter.AOT );
			nFC.setFileSelectionMode( JFileChooser.FILES_ONLY );

			int result = nFC.showOpenDialog();
			if ( result == JFileChooser.APPROVE_OPTION )
			{
				aotStream = new DataInputStream( new FileInputStream( nFC.getSelectedFile().getAbsolutePath() ) );
			}
			else
			{
   				return;
			}

   			readInventoryEntries( aotStream );

			aotStream.close();

			fixFocus();

			// The page is marked modified after any completed read, even when the file produced no
			// rows.
			super.propertyBook.setModified( true, super.pageSnapin );
			modified = true;
		}
		catch ( FileNotFoundException fnf )
		{
   		}
		catch ( IOException ioe )
		{
		}

	}

   /**
    * Called when the Applications button has been pressed.  Brings up dialog to input application name and show conditions.
    */
    private void appPressed()
    {
	// The dialog opens with showVal, an empty name and installed as defaults. Only OK adds a row
	// and marks both the page and the local flag modified.
	SystemReqAppDlg dlg = new SystemReqAppDlg( shell, this, super.parentFrame, super.nsObj, showVal, "", installed );
	if ( dlg.launch() ==  SystemReqAppDlg.ID_OK )
	{
		SystemReqNode node = new SystemReqNode( dlg.getShowAnyways(), typeApp, dlg.getApp(), dlg.getOperator(), "" );
		table.addNode( node );

		modified = true;
		super.propertyBook.setModified( true, super.pageSnapin );
	}

   	// When the table holds exactly one row after the dialog, that row is selected and scrolled
   	// into view; with more rows the selection is left as it was.
   	if ( table.getRowCount() == 1 )
   	{
   		table.getSelectionModel().setSelectionInterval( table.getRowCount() -1, table.getRowCount() -1 );
		Rectangle rect = table.getCellRect( table.getRowCount() -1, 0, true );
		if ( rect != null )
		{
			table.scrollRectToVisible( rect );
		}
   	}

	// fixFocus runs after each modal dialog, and enableControls then refreshes Modify and Delete
	// for the new row count.
	fixFocus();

	// update the modify and delete buttons for editability
	enableControls();
    }

   /**
    * Called when the Disk button has been pressed.  Brings up dialog to input disk speace conditions.
    */
    private void diskPressed()
    {
	// Defaults are show, the system-directory drive, greaterThanEqual and no size. The row's
	// subject is the chosen drive label, which saveData maps back to a token when it is a
	// placeholder.
	SystemReqDiskDlg dlg = new SystemReqDiskDlg( shell, this, showVal, driveWinSysDirValue, greaterThanEqual, "" );
	if ( dlg.launch() ==  SystemReqDiskDlg.ID_OK )
	{
		SystemReqNode node = new SystemReqNode( dlg.getShowAnyways(), typeDisk, dlg.getDrive(), dlg.getOperator(), dlg.getValue() );
		table.addNode( node );

		modified = true;
		super.propertyBook.setModified( true, super.pageSnapin );
	}

   	if ( table.getRowCount() == 1 )
   	{
   		table.getSelectionModel().setSelectionInterval( table.getRowCount() -1, table.getRowCount() -1 );
		Rectangle rect = table.getCellRect( table.getRowCount() -1, 0, true );
		if ( rect != null )
		{
			table.scrollRectToVisible( rect );
		}
   	}

	fixFocus();

	// update the modify and delete buttons for editability
	enableControls();
    }

   /**
    * Called when the Environment button has been pressed.  Brings up dialog to input environment variable conditions.
    */
    private void envPressed()
    {
	// Defaults are show, no name, equal and no value. The chosen operator decides on save whether
	// the rule is an existence test or a value test.
	SystemReqEnvDlg dlg = new SystemReqEnvDlg( shell, this, showVal, "", equal, "" );
	if ( dlg.launch() ==  SystemReqEnvDlg.ID_OK )
	{
		SystemReqNode node = new SystemReqNode( dlg.getShowAnyways(), typeEnv, dlg.getName(), dlg.getOperator(), dlg.getValue() );
		table.addNode( node );

		modified = true;
		super.propertyBook.setModified( true, super.pageSnapin );
	}

   	if ( table.getRowCount() == 1 )
   	{
   		table.getSelectionModel().setSelectionInterval( table.getRowCount() -1, table.getRowCount() -1 );
		Rectangle rect = table.getCellRect( table.getRowCount() -1, 0, true );
		if ( rect != null )
		{
			table.scrollRectToVisible( rect );
		}
   	}

	fixFocus();

	// update the modify and delete buttons for editability
	enableControls();
    }

   /**
    * Called when the Memory button has been pressed.  Brings up dialog to input memory conditions.
    */
    private void memPressed()
    {
	SystemReqMemDlg dlg = new SystemReqMemDlg( shell, this, showVal, greaterThanEqual, "" );
	if ( dlg.launch() ==  SystemReqMemDlg.ID_OK )
	{
		// Memory rows always use the ID_Ram label as subject, so only show, operator and value
		// come from the dialog. The value must be decimal text for saveData.
		SystemReqNode node = new SystemReqNode( dlg.getShowAnyways(), typeMem, application.getString( "ID_Ram" ), dlg.getOperator(), dlg.getValue() );
		table.addNode( node );

		modified = true;
		super.propertyBook.setModified( true, super.pageSnapin );
	}

   	if ( table.getRowCount() == 1 )
   	{
   		table.getSelectionModel().setSelectionInterval( table.getRowCount() -1, table.getRowCount() -1 );
		Rectangle rect = table.getCellRect( table.getRowCount() -1, 0, true );
		if ( rect != null )
		{
			table.scrollRectToVisible( rect );
		}
   	}

	fixFocus();

	// update the modify and delete buttons for editability
	enableControls();
    }

   /**
    * Called when the OperatingSystem button has been pressed.  Brings up dialog to input OS conditions.
    */
    private void osPressed()
    {
	// Defaults to the windows9598 label with greaterThanEqual. The chosen platform sets the OS
	// type code and platform bit on save.
	SystemReqOSDlg dlg = new SystemReqOSDlg( shell, this, showVal, windows9598, greaterThanEqual, "" );
	if ( dlg.launch() ==  SystemReqOSDlg.ID_OK )
	{
		SystemReqNode node = new SystemReqNode( dlg.getShowAnyways(), typeOS, dlg.getPlatform(), dlg.getOperator(), dlg.getValue() );
		table.addNode( node );

		modified = true;
		super.propertyBook.setModified( true, super.pageSnapin );
	}

   	if ( table.getRowCount() == 1 )
   	{
   		table.getSelectionModel().setSelectionInterval( table.getRowCount() -1, table.getRowCount() -1 );
		Rectangle rect = table.getCellRect( table.getRowCount() -1, 0, true );
		if ( rect != null )
		{
			table.scrollRectToVisible( rect );
		}
   	}

	fixFocus();

	// update the modify and delete buttons for editability
	enableControls();
    }

   /**
    * Called when the Processor button has been pressed.  Brings up dialog to input processor type conditions.
    */
    private void procPressed()
    {
	SystemReqProcessorDlg dlg = new SystemReqProcessorDlg( shell, this, showVal, greaterThanEqual, procPentium );
	if ( dlg.launch() ==  SystemReqProcessorDlg.ID_OK )
	{
		// The subject is fixed to the ID_Processor label, and the value column holds the processor
		// label returned by getType_2.
		SystemReqNode node = new SystemReqNode( dlg.getShowAnyways(), typeProc, application.getString( "ID_Processor" ), dlg.getOperator(), dlg.getType_2() );
		table.addNode( node );

		modified = true;
		super.propertyBook.setModified( true, super.pageSnapin );
	}

   	if ( table.getRowCount() == 1 )
   	{
   		table.getSelectionModel().setSelectionInterval( table.getRowCount() -1, table.getRowCount() -1 );
		Rectangle rect = table.getCellRect( table.getRowCount() -1, 0, true );
		if ( rect != null )
		{
			table.scrollRectToVisible( rect );
		}
   	}

	fixFocus();

	// update the modify and delete buttons for editability
	enableControls();
    }

   /**
    * Called when the Registry button has been pressed.  Brings up dialog to input registry conditions.
    */
    private void regPressed()
    {
	// Defaults to exists with an empty subject. The subject text, split at colons on save, decides
	// between key, value and data rules.
	SystemReqRegDlg dlg = new SystemReqRegDlg( shell, this, showVal, "", exists, "" );
	if ( dlg.launch() ==  SystemReqRegDlg.ID_OK )
	{
		SystemReqNode node = new SystemReqNode( dlg.getShowAnyways(), typeReg, dlg.getSubject(), dlg.getOperator(), dlg.getValue() );
		table.addNode( node );

		modified = true;
		super.propertyBook.setModified( true, super.pageSnapin );
	}

   	if ( table.getRowCount() == 1 )
   	{
   		table.getSelectionModel().setSelectionInterval( table.getRowCount() -1, table.getRowCount() -1 );
		Rectangle rect = table.getCellRect( table.getRowCount() -1, 0, true );
		if ( rect != null )
		{
			table.scrollRectToVisible( rect );
		}
   	}

	fixFocus();

	// update the modify and delete buttons for editability
	enableControls();
    }

   /**
    * Called when the File Exists button has been pressed.  Brings up dialog to input file exists conditions.
    */
    private void fileExistPressed()
    {
		// File existence rules take no value; the operator holds exists or notExist.
		SystemReqFileExistDlg dlg = new SystemReqFileExistDlg( shell, this, showVal, "", exists );
		if ( dlg.launch() ==  SystemReqFileExistDlg.ID_OK )
		{
			SystemReqNode node = new SystemReqNode( dlg.getShowAnyways(), typeFileExist, dlg.getFile(), dlg.getOperator(), "" );
			table.addNode( node );

			modified = true;
			super.propertyBook.setModified( true, super.pageSnapin );
		}

   		if ( table.getRowCount() == 1 )
   		{
   			table.getSelectionModel().setSelectionInterval( table.getRowCount() -1, table.getRowCount() -1 );
			Rectangle rect = table.getCellRect( table.getRowCount() -1, 0, true );
			if ( rect != null )
			{
				table.scrollRectToVisible( rect );
			}
   		}

		fixFocus();

		// update the modify and delete buttons for editability
		enableControls();
    }

   /**
    * Called when the File Version button has been pressed.  Brings up dialog to input file version conditions.
    */
    private void fileVersionPressed()
    {
		// The value is dot-separated version text, where x marks an unspecified part.
		SystemReqFileVerDlg dlg = new SystemReqFileVerDlg( shell, this, showVal, "", greaterThanEqual, "" );
		if ( dlg.launch() ==  SystemReqFileVerDlg.ID_OK )
		{
			SystemReqNode node = new SystemReqNode( dlg.getShowAnyways(), typeFileVer, dlg.getFile(), dlg.getOperator(), dlg.getValue() );
			table.addNode( node );

			modified = true;
			super.propertyBook.setModified( true, super.pageSnapin );
		}

   		if ( table.getRowCount() == 1 )
   		{
   			table.getSelectionModel().setSelectionInterval( table.getRowCount() -1, table.getRowCount() -1 );
			Rectangle rect = table.getCellRect( table.getRowCount() -1, 0, true );
			if ( rect != null )
			{
				table.scrollRectToVisible( rect );
			}
   		}

		fixFocus();

		// update the modify and delete buttons for editability
		enableControls();
    }

   /**
    * Called when the File Date button has been pressed.  Brings up dialog to input file date conditions.
    */
    private void fileDatePressed()
    {
		// Defaults to on. The value must be text that dateTimeFormat can parse, or the row is left
		// out on save.
		SystemReqFileDateDlg dlg = new SystemReqFileDateDlg( shell, this, showVal, "", on, "" );
		if ( dlg.launch() ==  SystemReqFileDateDlg.ID_OK )
		{
			SystemReqNode node = new SystemReqNode( dlg.getShowAnyways(), typeFileDate, dlg.getFile(), dlg.getOperator(), dlg.getValue() );
			table.addNode( node );

			modified = true;
			super.propertyBook.setModified( true, super.pageSnapin );
		}

   		if ( table.getRowCount() == 1 )
   		{
   			table.getSelectionModel().setSelectionInterval( table.getRowCount() -1, table.getRowCount() -1 );
			Rectangle rect = table.getCellRect( table.getRowCount() -1, 0, true );
			if ( rect != null )
			{
				table.scrollRectToVisible( rect );
			}
   		}

		fixFocus();

		// update the modify and delete buttons for editability
		enableControls();
    }

   /**
    * Called when the File Size button has been pressed.  Brings up dialog to input file size conditions.
    */
    private void fileSizePressed()
    {
		// The value is a decimal size, parsed with Integer.valueOf on save.
		SystemReqFileSizeDlg dlg = new SystemReqFileSizeDlg( shell, this, showVal, "", greaterThanEqual, "" );
		if ( dlg.launch() ==  SystemReqFileSizeDlg.ID_OK )
		{
			SystemReqNode node = new SystemReqNode( dlg.getShowAnyways(), typeFileSize, dlg.getFile(), dlg.getOperator(), dlg.getValue() );
			table.addNode( node );

			modified = true;
			super.propertyBook.setModified( true, super.pageSnapin );
		}

   		if ( table.getRowCount() == 1 )
   		{
   			table.getSelectionModel().setSelectionInterval( table.getRowCount() -1, table.getRowCount() -1 );
			Rectangle rect = table.getCellRect( table.getRowCount() -1, 0, true );
			if ( rect != null )
			{
				table.scrollRectToVisible( rect );
			}
   		}

		fixFocus();

		// update the modify and delete buttons for editability
		enableControls();
    }

   /**
    *  Modify the selection listed in the table
    */
    private void modifyPressed()
    {
	    // Acts only when exactly one row is selected. The dialog for the row's kind is seeded with
	    // the row's current values, and on OK the results are written into the selected node
	    // through its setters.
	    SystemReqNode[] selNodesArr = table.getSelectedNodes();
	    if ( selNodesArr.length == 1 )
	    {
		    if ( selNodesArr[0].getType().equals( typeDisk ) )
		    {
		    	SystemReqDiskDlg dlg = new SystemReqDiskDlg( shell, this, selNodesArr[0].getShowAnyways(), selNodesArr[0].getSubject(), selNodesArr[0].getOperator(), selNodesArr[0].getValue() );
		   	if ( dlg.launch() ==  SystemReqDiskDlg.ID_OK )
		   	{
				selNodesArr[0].setShowAnyways( dlg.getShowAnyways() );
				selNodesArr[0].setSubject( dlg.getDrive() );
				selNodesArr[0].setOperator( dlg.getOperator() );
				selNodesArr[0].setValue( dlg.getValue() );

				modified = true;
				super.propertyBook.setModified( true, super.pageSnapin );
 		    	}
		    }
		    else if ( selNodesArr[0].getType().equals( typeEnv ) )
		    {
		    	SystemReqEnvDlg dlg = new SystemReqEnvDlg( shell, this, selNodesArr[0].getShowAnyways(), selNodesArr[0].getSubject(), selNodesArr[0].getOperator(), selNodesArr[0].getValue() );
		   	if ( dlg.launch() ==  SystemReqEnvDlg.ID_OK )
		   	{
				selNodesArr[0].setShowAnyways( dlg.getShowAnyways() );
				selNodesArr[0].setSubject( dlg.getName() );
				selNodesArr[0].setOperator( dlg.getOperator() );
				selNodesArr[0].setValue( dlg.getValue() );

				modified = true;
				super.propertyBook.setModified( true, super.pageSnapin );
 		    	}
		    }
		    else if ( selNodesArr[0].getType().equals( typeFileDate ) )
		    {
		    	SystemReqFileDateDlg dlg = new SystemReqFileDateDlg( shell, this, selNodesArr[0].getShowAnyways(), selNodesArr[0].getSubject(), selNodesArr[0].getOperator(), selNodesArr[0].getValue() );
		   	if ( dlg.launch() ==  SystemReqFileDateDlg.ID_OK )
		   	{
				selNodesArr[0].setShowAnyways( dlg.getShowAnyways() );
				selNodesArr[0].setSubject( dlg.getFile() );
				selNodesArr[0].setOperator( dlg.getOperator() );
				selNodesArr[0].setValue( dlg.getValue() );

				modified = true;
				super.propertyBook.setModified( true, super.pageSnapin );
 		    	}
		    }
		    else if ( selNodesArr[0].getType().equals( typeFileExist ) )
		    {
		    	SystemReqFileExistDlg dlg = new SystemReqFileExistDlg( shell, this, selNodesArr[0].getShowAnyways(), selNodesArr[0].getSubject(), selNodesArr[0].getOperator() );
		   	if ( dlg.launch() ==  SystemReqFileExistDlg.ID_OK )
		   	{
				selNodesArr[0].setShowAnyways( dlg.getShowAnyways() );
				selNodesArr[0].setSubject( dlg.getFile() );
				selNodesArr[0].setOperator( dlg.getOperator() );

				modified = true;
				super.propertyBook.setModified( true, super.pageSnapin );
 		    	}
		    }
		    else if ( selNodesArr[0].getType().equals( typeFileVer ) )
		    {
		    	SystemReqFileVerDlg dlg = new SystemReqFileVerDlg( shell, this, selNodesArr[0].getShowAnyways(), selNodesArr[0].getSubject(), selNodesArr[0].getOperator(), selNodesArr[0].getValue() );
		   	if ( dlg.launch() ==  SystemReqFileVerDlg.ID_OK )
		   	{
				selNodesArr[0].setShowAnyways( dlg.getShowAnyways() );
				selNodesArr[0].setSubject( dlg.getFile() );
				selNodesArr[0].setOperator( dlg.getOperator() );
				selNodesArr[0].setValue( dlg.getValue() );

				modified = true;
				super.propertyBook.setModified( true, super.pageSnapin );
       			}
		    }
		    else if ( selNodesArr[0].getType().equals( typeFileSize ) )
		    {
		    	SystemReqFileSizeDlg dlg = new SystemReqFileSizeDlg( shell, this, selNodesArr[0].getShowAnyways(), selNodesArr[0].getSubject(), selNodesArr[0].getOperator(), selNodesArr[0].getValue() );
		   	if ( dlg.launch() ==  SystemReqFileSizeDlg.ID_OK )
		   	{
				selNodesArr[0].setShowAnyways( dlg.getShowAnyways() );
				selNodesArr[0].setSubject( dlg.getFile() );
				selNodesArr[0].setOperator( dlg.getOperator() );
				selNodesArr[0].setValue( dlg.getValue() );

				modified = true;
				super.propertyBook.setModified( true, super.pageSnapin );
       			}
		    }
		    else if ( selNodesArr[0].getType().equals( typeOS ) )
		    {
		    	SystemReqOSDlg dlg = new SystemReqOSDlg( shell, this, selNodesArr[0].getShowAnyways(), selNodesArr[0].getSubject(), selNodesArr[0].getOperator(), selNodesArr[0].getValue() );
		   	if ( dlg.launch() ==  SystemReqOSDlg.ID_OK )
		   	{
				selNodesArr[0].setShowAnyways( dlg.getShowAnyways() );
				selNodesArr[0].setSubject( dlg.getPlatform() );
				selNodesArr[0].setOperator( dlg.getOperator() );
				selNodesArr[0].setValue( dlg.getValue() );

				modified = true;
				super.propertyBook.setModified( true, super.pageSnapin );
 		    	}
		    }
		    else if ( selNodesArr[0].getType().equals( typeProc ) )
		    {
		    	// Processor and memory dialogs take no subject, so these rows keep their fixed
		    	// subject label.
		    	SystemReqProcessorDlg dlg = new SystemReqProcessorDlg( shell, this, selNodesArr[0].getShowAnyways(), selNodesArr[0].getOperator(), selNodesArr[0].getValue() );
		   	if ( dlg.launch() ==  SystemReqProcessorDlg.ID_OK )
		   	{
				selNodesArr[0].setShowAnyways( dlg.getShowAnyways() );
				selNodesArr[0].setOperator( dlg.getOperator() );
				selNodesArr[0].setValue( dlg.getType_2() );

				modified = true;
				super.propertyBook.setModified( true, super.pageSnapin );
 		    	}
		    }
		    else if ( selNodesArr[0].getType().equals( typeReg ) )
		    {
		    	SystemReqRegDlg dlg = new SystemReqRegDlg( shell, this, selNodesArr[0].getShowAnyways(), selNodesArr[0].getSubject(), selNodesArr[0].getOperator(), selNodesArr[0].getValue() );
		   	if ( dlg.launch() ==  SystemReqRegDlg.ID_OK )
		   	{
				selNodesArr[0].setShowAnyways( dlg.getShowAnyways() );
				selNodesArr[0].setSubject( dlg.getSubject() );
				selNodesArr[0].setOperator( dlg.getOperator() );
				selNodesArr[0].setValue( dlg.getValue() );

				modified = true;
				super.propertyBook.setModified( true, super.pageSnapin );
 		    	}
		    }
		    else if ( selNodesArr[0].getType().equals( typeMem ) )
		    {
		    	SystemReqMemDlg dlg = new SystemReqMemDlg( shell, this, selNodesArr[0].getShowAnyways(), selNodesArr[0].getOperator(), selNodesArr[0].getValue() );
		   	if ( dlg.launch() ==  SystemReqMemDlg.ID_OK )
		   	{
				selNodesArr[0].setShowAnyways( dlg.getShowAnyways() );
				selNodesArr[0].setOperator( dlg.getOperator() );
				selNodesArr[0].setValue( dlg.getValue() );

				modified = true;
				super.propertyBook.setModified( true, super.pageSnapin );
 		    	}
		    }
		    else
		    {
		    	// Rows of any other kind, including application rows, open the application dialog.
		    	SystemReqAppDlg dlg = new SystemReqAppDlg( shell, this, super.parentFrame, super.nsObj, selNodesArr[0].getShowAnyways(), selNodesArr[0].getSubject(), selNodesArr[0].getOperator() );
		   	if ( dlg.launch() ==  SystemReqAppDlg.ID_OK )
		   	{
				selNodesArr[0].setShowAnyways( dlg.getShowAnyways() );
				selNodesArr[0].setOperator( dlg.getOperator() );
				selNodesArr[0].setSubject( dlg.getApp() );

				modified = true;
				super.propertyBook.setModified( true, super.pageSnapin );
		    	}
		    }

		    // The row is reselected and scrolled into view after the edit. Unlike adds, no sort
		    // follows, so an edited row keeps its position until the next sort.
		    int temSelInd = table.getSelectionModel().getMaxSelectionIndex();

		    table.clearSelection();
		    table.getSelectionModel().setSelectionInterval( temSelInd, temSelInd);
			Rectangle rect = table.getCellRect( temSelInd, 0, true );
			if ( rect != null )
			{
				table.scrollRectToVisible( rect );
			}

		    enableControls();
	    }
    }

   /**
    *  Delete the selection listed in the table
    */
    private void deletePressed()
    {
   		// An empty selection changes nothing and leaves the modified flag untouched.
   		int selRow[] = table.getSelectedRows();
   		if ( selRow.length <= 0 )
   		{
      		return;
   		}

   		// Rows are removed from the highest selected index downward, so earlier removals do not
   		// shift rows still to be removed. For a selection of rows 1 and 3, row 3 goes first, then
   		// row 1.
   		for ( int i = selRow.length - 1; i >= 0; i-- )
   		{
    		table.removeNode( selRow[i] );
   		}

   		// After deleting a single row that has a successor now at the same index, the selection is
   		// left to the table. Otherwise the last row is selected and scrolled into view.
   		if ( ( selRow.length == 1 ) && ( selRow[0] < table.getRowCount() ) )
   		{
    		// Do nothing
   		}
   		else
   		{
			// set the selection on the last row of the table
    			table.getSelectionModel().setSelectionInterval( table.getRowCount() -1, table.getRowCount() -1 );
			Rectangle rect = table.getCellRect( table.getRowCount() - 1, 0, true );
			if ( rect != null )
			{
				table.scrollRectToVisible( rect );
			}
   		}

   		enableControls();
   		// Any deletion marks both the page and the local flag modified.
   		super.propertyBook.setModified( true, super.pageSnapin );
   		modified = true;
    }

    /**
     * If the user has write rights and the table has rows, then the
     * modify and delete buttons are enabled.  Otherwise the buttons are disabled.
     */
    private void enableControls()
    {
		// Add and Import are only ever disabled here; no code path enables them again.
		if ( !writeInv && !writeAppInv )
		{
			addButton.setEnabled( false );
			importMenuItem.setEnabled( false );
		}

		// Modify and Delete depend on row count and rights, not on the selection. modifyPressed
		// itself ignores anything other than a single selected row.
		if ( ( table.getRowCount() > 0 ) && ( writeInv || writeAppInv ) )
		{
	 		modifyButton.setEnabled( true );
	 		deleteButton.setEnabled( true );
		}
		else
		{
	 		modifyButton.setEnabled( false );
	 		deleteButton.setEnabled( false );
		}
    }

   /**
    * What to do when its selection changes
    */
    public void valueChanged( ListSelectionEvent e )
    {
  	   // Selection changes rerun the same checks, whose result depends only on row count and
  	   // rights.
  	   enableControls();
    }

   /**
    *  Required to implement MouseListener
    */
   public void mouseClicked( MouseEvent me )
   {
	   // A double click, or any later click in the same sequence, opens the modify dialog, which
	   // does nothing unless exactly one row is selected.
	   if ( me.getClickCount() > 1 )
	   {
		   modifyPressed();
	   }
   }

   /**
    *  Required to implement MouseListener
    */
   public void mousePressed( MouseEvent me )
   {
   }

   /**
    *  Required to implement MouseListener
    */
   public void mouseReleased( MouseEvent me )
   {
   }

   /**
    *  Required to implement MouseListener
    */
   public void mouseEntered( MouseEvent me )
   {
   }

   /**
    *  Required to implement MouseListener
    */
   public void mouseExited( MouseEvent me )
   {
   }

}
