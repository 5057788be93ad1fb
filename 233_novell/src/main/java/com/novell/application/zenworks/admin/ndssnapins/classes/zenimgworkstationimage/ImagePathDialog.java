/*
 * Modal dialog that collects an NDS server DN and a path to a .zmg image file. The constructor
 * stores its inputs and calls layoutControls, which builds the grid, fills both fields and reads
 * the server's Version attribute into serverVersion before enableControls sets which controls are
 * enabled. Button clicks go through actionPerformed: the server browser picks an NCP Server and
 * re-reads its version, the path browser is enabled only for a NetWare server, OK checks the
 * extension and copies both fields, and Cancel clears them. After the dialog closes, getServerDN
 * and getPath return null on Cancel. The static getServerOS applies the same version lookup
 * without a dialog.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zenworks.admin.ndssnapins.classes.workstation.Workstation;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

////////////////////////////////////////////////////////

/**
 * Dialog used to hold a path name to a deployed image.
 */

public final class ImagePathDialog extends JDialog implements ActionListener, KeyListener
{

   /**
    * Return codes of getServerOS. A server whose Version value starts with "novell netware"
    * (case-insensitive) maps to OS_NETWARE, and any other server that can be read maps to OS_NT.
    */
   public static int OS_NETWARE = 0; // netware os version from server object
   public static int OS_NT = 1;      // nt os version from server object

	// labels etc.

   private JLabel mainLabel;
   private JLabel serverLabel;
   private JTextField  serverTF;
   private JButton serverButton;

   private JLabel pathLabel;
   private JTextField pathTF;
   private JButton pathButton;

   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;

   /**
    * Parent frame for the object browsers and for the extension error message box.
    */
   Frame dlgOwner;                         // for showing browser dlgs

   /**
    * Holds the constructor value until the dialog closes. OK replaces it with the server field
    * text, and Cancel sets it to null.
    */
   private String serverDN;                // server found in serverTF
   private String path;                    // path found in pathTF
   /**
    * Version attribute of the server now shown. The constructor sets it to null, but
    * getServerVersion runs during layout and sets it to "" or the value read, so it is non-null
    * afterwards.
    */
   private String serverVersion;           // version of serverTF

   private Shell shell;                    // for help etc..

   private String message;                        // message above the server and path controls
   /**
    * Every directory lookup uses this entry's namespace (cast to NDSNamespace) and its root name,
    * so it must not be null.
    */
   private ObjectEntry oe;                       // the object entry
   /**
    * Chooses the path browser filter: true offers only File and Volume objects, and false also
    * offers Directory.
    */
   private boolean bFileMustExist;                 // the path must refer to existing file ?

	/** Create the dialog. */

	public ImagePathDialog(Frame owner, Shell shell, String caption, String message, ObjectEntry oe, String serverDN,
                          String path,    // either fullPath or null
                          boolean bFileMustExist  // the path must refer some specific file
                          )
	{
      // The true flag makes the dialog modal, so show() blocks the caller until OK or Cancel
      // disposes it.
      super(owner, caption, true);

      // A null caption falls back to the resource title.
      if (caption == null)
         this.setTitle(ZENImgWorkstationImage.getString("RES_IMAGE_PATH_CAPTION"));

      dlgOwner = owner; // the dialog that owns this dialog
      this.oe = oe;
      this.serverDN = serverDN;
      this.path = path;
      this.shell = shell;
      this.bFileMustExist = bFileMustExist;
      serverVersion = null;
      this.message = message;

      // Must run after all fields are assigned, because layout reads message, serverDN, path and
      // oe.
      layoutControls();
	}

   public String getServerDN()
   {
      return serverDN;
   }

   public String getPath()
   {
      return path;
   }

   /**
    * Case-insensitive prefix test. For example, "Novell NetWare 5.00" gives true, while "" (lookup
    * failed) or null gives false. enableControls uses the result to enable the path browse button.
    */
   public boolean isNWServer()
   {
      boolean bisNWServer = false;

      if (serverVersion != null)
         if (serverVersion.toLowerCase().startsWith("novell netware"))
            bisNWServer = true;

      return bisNWServer;
   }

   /**
    * Opposite of isNWServer for a non-null version, so an empty version counts as not NetWare and
    * returns true. Expects serverVersion to be set, which construction already does.
    */
   public boolean isNTServer()
   {
      boolean bisNTServer = false;

      if (!serverVersion.toLowerCase().startsWith("novell netware"))
         bisNTServer = true;

      return bisNTServer;
   }

   /**
    * Builds a 4-column grid: row 0 holds the message across all columns, column 0 of rows 1-2
    * holds an indenting filler, rows 1 and 2 hold label, field and browse button, and row 3 holds
    * the button panel. The single constraints object is reused, so each control sets every field
    * again.
    */
   protected void layoutControls()
   {
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      constraints.insets = new Insets( 4, 4, 4, 4 );
      this.getContentPane().setLayout( gridbag );

      // labels etc.

      String label = message;
      // A null message falls back to the default resource label.
      if (label == null)
         label = ZENImgWorkstationImage.getString("RES_IMAGE_PATH_MAIN_LABEL");
      mainLabel = new JLabel( label );
      constraints.gridx = 0;
      constraints.gridy = 0;
      constraints.gridwidth = 4;
      constraints.gridheight = 1;
      constraints.weightx = 100;
      constraints.weighty = 5;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints( mainLabel, constraints );
      this.getContentPane().add( mainLabel );

      // just filler
      JPanel fillerPanel = new JPanel();
      constraints.gridx = 0;
      constraints.gridy = 1;
      constraints.gridwidth = 1;
      constraints.gridheight = 2;
      constraints.weightx = 5;
      constraints.weighty = 5;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints( fillerPanel, constraints );
      this.getContentPane().add( fillerPanel );
   
      serverLabel = new JLabel( ZENImgWorkstationImage.getString("RES_IMAGE_PATH_SERVER_LABEL") );
      constraints.gridx = 1;
      constraints.gridy = 1;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 10;
      constraints.weighty = 5;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints( serverLabel, constraints );
      this.getContentPane().add( serverLabel );

      serverTF = new JTextField();
      constraints.gridx = 2;
      constraints.gridy = 1;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 100;
      constraints.weighty = 0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints( serverTF, constraints );
      // The server field is read-only, so only the constructor and the two browse methods change
      // its text.
      serverTF.setEditable( false );
      this.getContentPane().add( serverTF );

      // These anonymous subclasses fix the size at 20x20. With fill NONE, the icon button keeps
      // that size however wide the column grows.
      serverButton = new JButton( uicommon.getImageIcon( "context.gif" ) )
      {
         public Dimension getPreferredSize()
         {
            return new Dimension( 20, 20 );
         }
         public Dimension getMinimumSize()
         {
            return getPreferredSize();
         }
      };
      constraints.gridx = 3;
      constraints.gridy = 1;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 10;
      constraints.weighty = 0;
      constraints.fill = GridBagConstraints.NONE; // fill = none
      constraints.anchor = GridBagConstraints.CENTER; // aligns to center
      gridbag.setConstraints( serverButton, constraints );
      serverButton.addActionListener(this);
      this.getContentPane().add( serverButton );

      // ------------------------------------------

      pathLabel = new JLabel( ZENImgWorkstationImage.getString("RES_IMAGE_PATH_PATH_LABEL") );
      constraints.gridx = 1;
      constraints.gridy = 2;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 10;
      constraints.weighty = 5;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints( pathLabel, constraints );
      this.getContentPane().add( pathLabel );

      pathTF = new JTextField();
      constraints.gridx = 2;
      constraints.gridy = 2;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 50;
      constraints.weighty = 0;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints( pathTF, constraints );
      // Lets the OK button's enabled state follow typing in the path field.
      pathTF.addKeyListener(this);
      this.getContentPane().add( pathTF );

      pathButton = new JButton( uicommon.getImageIcon( "context.gif" ) )
      {
         public Dimension getPreferredSize()
         {
            return new Dimension( 20, 20 );
         }
         public Dimension getMinimumSize()
         {
            return getPreferredSize();
         }
      };
      constraints.gridx = 3;
      constraints.gridy = 2;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 10;
      constraints.weighty = 0;
      constraints.fill = GridBagConstraints.NONE; // fill = none
      constraints.anchor = GridBagConstraints.CENTER; // aligns to center
      gridbag.setConstraints( pathButton, constraints );
      pathButton.addActionListener(this);
      this.getContentPane().add( pathButton );
      
      // ------------------------------------------

      JPanel buttonPanel = new JPanel( new FlowLayout(FlowLayout.RIGHT, 10, 0));
      // The three bottom buttons share a fixed 100x25 size inside a right-aligned FlowLayout with
      // 10-pixel gaps.
      okButton = new JButton( ZENImgWorkstationImage.getString("RES_OK"))
      {
         public Dimension getPreferredSize()
         {
            return new Dimension( 100, 25 );
         }
         public Dimension getMinimumSize()
         {
            return getPreferredSize();
         }
      };
      okButton.addActionListener(this);
      buttonPanel.add(okButton);

      cancelButton = new JButton( ZENImgWorkstationImage.getString("RES_CANCEL") )
      {
          public Dimension getPreferredSize()
          {
             return new Dimension( 100, 25 );
          }
          public Dimension getMinimumSize()
          {
             return getPreferredSize();
          }
      };
      cancelButton.addActionListener(this);
      buttonPanel.add(cancelButton);
   
      helpButton = new JButton( ZENImgWorkstationImage.getString("RES_HELP") )
      {
          public Dimension getPreferredSize()
          {
             return new Dimension( 100, 25 );
          }
          public Dimension getMinimumSize()
          {
             return getPreferredSize();
          }
      };
      helpButton.addActionListener(this);
      buttonPanel.add(helpButton);

      constraints.gridx = 0;
      constraints.gridy = 3;
      constraints.gridwidth = 4;
      constraints.gridheight = 1;
      constraints.weightx = 100;
      constraints.weighty = 5;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.CENTER;
      gridbag.setConstraints( buttonPanel, constraints );
      this.getContentPane().add( buttonPanel );

      // The version is read before enableControls so the path button matches the initial server. A
      // null path leaves the Swing text field empty.
      serverTF.setText(serverDN);
      getServerVersion( serverDN );
      pathTF.setText(path);

		pack();

      // Runs after pack; OK starts disabled unless both fields already have text.
      enableControls();
	}

	/**
	 * Routes each button to its action by comparing the event source with the stored references.
	 */
	public void actionPerformed( ActionEvent e )
	{
		Object src = e.getSource();

		if (src == cancelButton)
		{
			// Cancel nulls both results, so getServerDN and getPath return null afterwards.
			serverDN = null;
         path = null;
			setVisible(false);
			dispose(); // close the dialog
		}
		else
		if (src == okButton)
		{
         // Case-insensitively compares the last four characters with ".zmg", so "images\\ws1.ZMG"
         // passes. Text shorter than four characters gives a negative offset, regionMatches
         // returns false, and the error is shown. The dialog then stays open.
         String imagePath = pathTF.getText();
         // the image file must carry the .zmg extension
         if ( !imagePath.regionMatches(true, imagePath.length() - 4, new String(".zmg"), 0, 4 ))
         {
            JOptionPane.showMessageDialog( dlgOwner, ZENImgWorkstationImage.getString("RES_IMAGE_PATH_EXTENSION_ERROR"),
               Workstation.getString("RES_IMAGE_DIALOG_CAPTION"), JOptionPane.ERROR_MESSAGE );
            return;
         }
			// Results are copied only after the extension check passes.
			serverDN  = new String( serverTF.getText() );
         path = new String( pathTF.getText() );
			setVisible(false);
			dispose();  // destroy the dialog
		}
		else if (src == serverButton)
		{
			browseServer();
		}
		else if (src == pathButton)
		{
			browsePath();
		}
      else if (src == helpButton)
		{
         // Opens the help topic for the image file location through the console shell.
         shell.launchHelp("novellzfdimaging", "imagefilelocation", this);
		}

		return;
	}

   /** Get the version of the server from it's DN. It is kept in the member
   * "serverVersion".
   * @param serverDN DN of the server whose version is queried
   */

   private void getServerVersion( String serverDN )
   {
      // Starts from "", so a missing server or a swallowed lookup exception leaves a non-NetWare
      // state rather than null.
      serverVersion = "";
      String attribString[] = new String[1];
      attribString[0] = new String("Version");
      
      try
      {
         NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
         // Turns the unrooted DN into a full name by prefixing the tree root name and "/". The
         // browse methods and getServerOS use the same form.
         ObjectEntry serverOE = ns.getObjectEntry(oe.getRoot().getName() + "/" + serverDN);
         if (serverOE != null)
         {
            ObjectAttribute[] attribs = ns.getAttributes(serverOE, attribString);
            String version = "";

            // Only the first value of the attribute is used, and an attribute with no values
            // leaves version empty.
            if (attribs[0] != null)
            {
               Enumeration valueSet = attribs[0].getValueComponents();
               if (valueSet.hasMoreElements())
               {
                  version  = valueSet.nextElement().toString();
               }
            }

            serverVersion = version;
         }
      }
      catch (SPIException e)
      {
      }
      catch (NamespaceException e)
      {
      }
   }

   /** 
   * Start the folder browser and get a path selected by the user.
   */

   private void browsePath()
   {
      // Shows a wait cursor during lookups. It is restored before the browser blocks, then set
      // again while the selection is processed.
      Cursor oldCursor = getCursor();
      Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
      setCursor(newCursor);

      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

      ObjectEntry items[] = new ObjectEntry[1];
      ObjectEntry startEntry = null;
      // The browser starts at oe's parent when the path is empty. Otherwise it starts at the
      // parent of the entry named by the path text, or at oe's parent when that entry is not found
      // or the lookup throws.
      if (pathTF.getText().equals(""))
         startEntry = oe.getParent();
      else
      {
         try
         {
            startEntry = ns.getObjectEntry(oe.getRoot().getName() + "/" + pathTF.getText());
            startEntry = (startEntry != null) ? startEntry.getParent() : oe.getParent();
         }
         catch (SPIException e)
         {
            startEntry = oe.getParent();
         }
      }

      String filter[] = null;
      // Directories can be picked only when the path need not name an existing file.
      if (this.bFileMustExist == true)
      {
         filter = new String[2];
         filter[0] = new String("File");
         filter[1] = new String("Volume");
      }
      else
      {
         filter = new String[3];
         filter[0] = new String("File");
         filter[1] = new String("Directory");
         filter[2] = new String("Volume");
      }

      ObjectEntrySelector browser = new ObjectEntrySelector(dlgOwner, startEntry);
      // SINGLE_SELECTION is used together with reading only items[0] below.
      browser.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
      browser.setFederationMode(1);
      browser.setFilter("", filter);

      // Restores the normal cursor before the modal browser takes over.
      setCursor(oldCursor);
      browser.show();

      // Null means the browser closed without a selection, so fields and cursor stay as they were.
      items = browser.getSelectedObjectEntries();
      if (items == null)
         return;

      setCursor(newCursor);

      // The selected entry's namespace decides how the path is built: a file-system entry gives
      // volume plus directory path, and a directory-tree volume gives just its short name.
      NamespaceSnapin nssnap = items[0].getObjectType().getNamespace();
      if (nssnap instanceof FSNamespace)
      {
         FSNamespace fsns = (FSNamespace) nssnap;
         // Maps the file-system entry to its volume object in the directory tree, whose Host
         // Server and Host Resource Name attributes supply the server and volume name.
         ObjectEntry volumeOE = fsns.getFederationObjectEntry(items[0]);
         NDSNamespace ndsns = (NDSNamespace)oe.getObjectType().getNamespace();

         setCursor(newCursor);

         String attribStrings[] = new String[2];
         attribStrings[0] = "Host Server";
         attribStrings[1] = "Host Resource Name";

         try
         {
            ObjectAttribute[] attribs = ndsns.getAttributes(volumeOE, attribStrings);

            String server = "";
            String volume = "";

            if (attribs[0] != null)
            {
               Enumeration valueSet = attribs[0].getValueComponents();
               if (valueSet.hasMoreElements())
               {
                  server  = valueSet.nextElement().toString();
                  // The server field takes the volume's host server, so the chosen path and server
                  // stay consistent.
                  serverTF.setText(server);
               }
            }

            if (attribs[1] != null)
            {
               Enumeration valueSet = attribs[1].getValueComponents();
               if (valueSet.hasMoreElements())
               {
                  volume  = valueSet.nextElement().toString();
               }
            }

            // construct the path e.g SYS\public
            String value = volume + "\\" + fsns.getFullDirectoryPath(items[0]);
            System.out.println( "1 getTypeName returned " + items[0].getTypeName());
            // A directory gets a trailing separator. With volume SYS and directory path public,
            // the field becomes SYS\public\, while a file keeps no trailing backslash.
            if (items[0].getTypeName().equalsIgnoreCase("Directory"))
               value += "\\";
            pathTF.setText(value);

            // enable or disable controls
            enableControls();

         }
         catch (SPIException e)
         {
         }
         catch (NamespaceException e)
         {
         }
         
      }
      else if (nssnap instanceof NDSNamespace)
      {
         // For a volume picked in the directory tree, the path becomes its short name plus a
         // backslash, such as SYS\. getVolumeShortName falls back to SYS.
         String volumeDN = ns.getUnrootedName(items[0]);
         String shortName = this.getVolumeShortName(volumeDN);
         System.out.println(volumeDN + " --> " + shortName);
         String value = shortName + "\\";
         pathTF.setText(value);

         // enable or disable controls
         enableControls();
      }

      // Restores the cursor on the file-system and directory-tree branches alike, including when
      // an attribute lookup threw.
      setCursor(oldCursor);
      return;
   }

   /** 
   * Start the server browser and get an NCP server selected by the user.
   * The browser starts at the parent of the current server, or of the
   * object entry when no server is set yet.
   */

   private void browseServer()
   {
      Cursor oldCursor = getCursor();
      Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
      setCursor(newCursor);

      // The browser starts at the parent of the server now named, or at oe's parent when the field
      // is empty or the lookup throws.
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

      ObjectEntry items[] = new ObjectEntry[1];
      ObjectEntry startEntry = null;
      if (serverTF.getText().equals(""))
         startEntry = oe.getParent();
      else
      {
         try
         {
            startEntry = ns.getObjectEntry(oe.getRoot().getName() + "/" + serverTF.getText());
            startEntry = startEntry.getParent();
         }
         catch (SPIException e)
         {
            startEntry = oe.getParent();
         }
      }

      // Restricts the browser to NCP Server objects.
      String filter[] = new String[1];
      filter[0] = new String("NCP Server");

      ObjectEntrySelector browser = new ObjectEntrySelector(dlgOwner, startEntry);
      browser.setFilter("", filter);
      browser.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);

      setCursor(oldCursor);
      browser.show();

      items = browser.getSelectedObjectEntries();
      // On a selection, the new server's version is read before its DN is shown, so the later
      // enableControls sees the new server's NetWare status.
      if (items != null)
      {
         setCursor(newCursor);
         String serverDN = ns.getUnrootedName(items[0]);
         getServerVersion(serverDN);
         serverTF.setText(serverDN);
         setCursor(oldCursor);
      }

      // Runs even when the browser was closed without a selection.
      enableControls();
   } // !browseServer

   /**
    * OK is enabled only when both fields are non-empty; whitespace alone counts as text, and the
    * extension is checked only on click.
    */
   private void enableOKButton()
   {
      boolean bEnabled = false;
      if (serverTF.getText().length() > 0 && pathTF.getText().length() > 0)
      {
         bEnabled = true;
      }

      okButton.setEnabled(bEnabled);

   }

   /** 
   * Enable or disable controls based on state of the server version and the
   * path type.
   */

   private void enableControls()
   {
      // path browsing is only available for a NetWare server
      mainLabel.setEnabled(true);
      cancelButton.setEnabled(true);

      serverLabel.setEnabled(true);
      serverTF.setEnabled(true);
      serverButton.setEnabled(true);

      pathLabel.setEnabled(true);
      pathTF.setEnabled(true);
      // Path browsing depends on the server's Version value, through isNWServer.
      pathButton.setEnabled(isNWServer());

      enableOKButton();
   }

   public void keyPressed(KeyEvent e) {}

   /**
    * Uses keyReleased because the field text already includes the key by then.
    */
   public void keyReleased(KeyEvent e)
   {
      enableOKButton();
   }

   public void keyTyped(KeyEvent e) {}

   /** 
   * Able to determine the OS of a server.
   * @param serverDN name of the server to be found out
   * @param anyValidOE any OE in the namespace. It is used to get the root and hence cannot be null
   * @return one of OS_NETWARE, OS_NT, or -1 if the server could not be read
   */

   public static int getServerOS( String serverDN, ObjectEntry anyValidOE )
   {
      // Stays -1 for a null or empty DN, a server entry that is not found, or a swallowed SPI or
      // namespace exception.
      int retCode = -1;

      if (serverDN != null && serverDN.length() > 0)
      {
         String attribString[] = new String[1];
         attribString[0] = new String("Version");
         
         try
         {
            NDSNamespace ns = (NDSNamespace)anyValidOE.getObjectType().getNamespace();
            ObjectEntry serverOE = ns.getObjectEntry(anyValidOE.getRoot().getName() + "/" + serverDN);
            if (serverOE != null)
            {
               ObjectAttribute[] attribs = ns.getAttributes(serverOE, attribString);
               String version = "";

               if (attribs[0] != null)
               {
                  Enumeration valueSet = attribs[0].getValueComponents();
                  if (valueSet.hasMoreElements())
                  {
                     version  = valueSet.nextElement().toString();
                  }
               }

               // Same rule as isNWServer. A server with no Version value gives an empty string and
               // is reported as OS_NT.
               if (version.toLowerCase().startsWith("novell netware"))
                  retCode = OS_NETWARE;
               else
                  retCode = OS_NT;
            }
         }
         catch (SPIException e)
         {
         }
         catch (NamespaceException e)
         {
         }

      } // !serverDN

      return retCode;
   }

   /**
    * Reads the volume's Host Resource Name. The result stays "SYS" when the DN is null or empty,
    * the entry is not found, the attribute has no value, or the lookup throws.
    */
   private String getVolumeShortName( String volumeDN ) // DN of the volume of which the shortname will be returned
   {
      int retCode = -1;
      String shortName = "SYS";

      if (volumeDN != null && volumeDN.length() > 0)
      {
         String attribString[] = new String[1];
         attribString[0] = new String("Host Resource Name");
         
         try
         {
            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
            ObjectEntry serverOE = ns.getObjectEntry(oe.getRoot().getName() + "/" + volumeDN);
            if (serverOE != null)
            {
               ObjectAttribute[] attribs = ns.getAttributes(serverOE, attribString);

               if (attribs[0] != null)
               {
                  Enumeration valueSet = attribs[0].getValueComponents();
                  if (valueSet.hasMoreElements())
                  {
                     shortName  = valueSet.nextElement().toString();
                  }
               }

               System.out.println("\tShort name of " + volumeDN + " is " + shortName);
            }
         }
         catch (SPIException e)
         {
         }
         catch (NamespaceException e)
         {
         }

      } // !volumeDN

      return shortName;
   }


} // !ImagePathDialog
