package com.novell.application.install;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.DescriptionPanel;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.Browsable;
import com.novell.application.install.util.Browser;
import com.novell.application.install.util.CopyEngine;
import com.novell.application.install.util.DiskPrompter;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.LoginPrompter;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.NINativeRoutines;
import com.novell.application.install.util.PleaseWaitAction;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.Qualifier;
import com.novell.application.install.util.ResponseFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.XmFormLayout;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class represents the user interface screen displayed in the 
 * install wizard when prompting users for a license to install a product 
 * or component.  It displays a list of one or more license files to install
 * in a scrolling list box.
 * 
 * Unless the response file or the message file names another location,
 * license files are looked up in "A:\License\".  Every license file added
 * to the list is copied to the NI target directory.
 *
 * This class is also responsible for displaying descriptions
 * of the license, and giving the user an option to install without a license.
 */
public class LicenseEnvelopeUI extends PropertyPanel implements ActionListener, ListSelectionListener, 
                                               DocumentListener, Qualifier, ItemListener, KeyListener
{
    private static final boolean debug = false;

    private static final int MAX_PATH_SIZE = 255;

    private static final String FOLDER_GIF_IMAGE = "open24.gif";

    Browser browser;
    JTextField edit1;
    JButton browserButton, addButton, removeButton;
    JLabel title;
    Image image;
    ZipImage zipimg;
    DescriptionPanel descriptionBox;
    MultiLineLabel descriptionLabel;
    String description;
    JLabel label1;
    MultiLineLabel licToInstallLabel;
    JList fileList;
    JScrollPane scrollPane;
    JCheckBox skipLicensesCB;
    DefaultListModel licListModel;
    /**
     * Holds the same file names as licListModel, in the same order. The Remove handler deletes the
     * same index from both. When the checkbox is cleared, the model is rebuilt from this vector,
     * so the two must be added to and removed from together.
     */
    Vector envListV;
    PropertiesMsgFile mf;
    LicenseEnvelope licenseEnvelope;
    boolean inMediaDialog;
    /**
     * Static, so the last entered location is kept across every instance of this screen. The
     * constructor only reads the response file or message file while it is still null. It is
     * rewritten when the checkbox is set and on a successful Next.
     */
    static String path;
    /**
     * Static guard that stops a second browser being opened while one is still showing.
     */
    static boolean displayedBrowser;
    String niTargetPath;
    String newPath;
    /**
     * True only while the constructor fills the list. It keeps addFileToList from selecting each
     * new entry, so no description lookup runs during construction.
     */
    boolean initialList;

    boolean licenseRequired = false;

    /* Constructor
        Calls the superclass constructor and creates/initializes
         most of the instance variables
    */
    public LicenseEnvelopeUI(LicenseEnvelope licEnv, String s, String s1) {

        super("", "", s1);

        String license;
		
        licenseEnvelope = licEnv;  // shared data set
        licListModel = new DefaultListModel();
        initialList=true;
        envListV = new Vector();
        mf = Driver.getInstance().getMsgFile();
        ToolKit toolKit = new ToolKit();
        setHelpFile(toolKit.getLicEnvScreenHelp());
        setTitle(toolKit.getLicEnvScreenTitle());

        niTargetPath = toolKit.getNITargetPath();
        ResponseFile responseFile = Driver.getInstance().getResponseFile();

	// Only the exact text "true", in any case, makes a license required. A missing or other value
	// leaves it optional.
	license = responseFile.getString("NWI:License","License Required");
        if (license != null && license.equalsIgnoreCase("true")) {
            licenseRequired = true;
        }

	descriptionLabel = new MultiLineLabel();
		descriptionLabel.setFont(font);
        descriptionLabel.setText("");  // just to make sure...

        title = new JLabel(mf.getMessage("LicenseEnvelopeUI.titleText"));
		title.setFont(font);
        
        label1 = new JLabel(mf.getMessage("License.LicenseLocation"));
		label1.setFont(font);

        edit1 = new JTextField(MAX_PATH_SIZE);
		edit1.setFont(font);
        edit1.addActionListener(this);
        edit1.getDocument().addDocumentListener(this);  // needed for "enabling" the Add button
        
        zipimg = new ZipImage();
        image = zipimg.getImage(FOLDER_GIF_IMAGE);
        browserButton = new JButton( new ImageIcon(image) );
        browserButton.addActionListener(this);
        browserButton.addKeyListener(this);
        
        licToInstallLabel = new MultiLineLabel(mf.getMessage("LicenseEnvelopeUI.LicToInstall"));
		licToInstallLabel.setFont(font);
        
        fileList = new JList(licListModel);
        fileList.addListSelectionListener(this);
        fileList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        fileList.setBackground(getBackground());
		fileList.setFont(font);
		scrollPane = new JScrollPane( fileList );

        addButton = new JButton(mf.getMessage("LicenseEnvelopeUI.Add"));
        addButton.addActionListener(this);
        addButton.setFont(font);

        removeButton = new JButton(mf.getMessage("LicenseEnvelopeUI.Remove"));
        removeButton.addActionListener(this);
        removeButton.setFont(font);

        skipLicensesCB = new JCheckBox(mf.getMessage("LicenseEnvelopeUI.InstallWithoutLicenses"));
        skipLicensesCB.addItemListener(this);
		skipLicensesCB.setFont(font);

		descriptionBox = new DescriptionPanel(mf.getMessage("Column.Description", "Description"));

        // A required license hides the "install without licenses" checkbox, so a layout without
        // that slot is used. The checkbox is likewise added only when it is not required.
        if (licenseRequired) {
            setLayout(new XmFormLayout(mf.getMessage("LicenseEnvelopeUI.LayoutConstraintsNoCheckbox")));
        }
        else {
            setLayout(new XmFormLayout(mf.getMessage("LicenseEnvelopeUI.LayoutConstraints")));
        }

        descriptionBox.setLayout(new XmFormLayout("DescText.top=form.top+1,"
                                                  + "DescText.left=form.left+1,"
                                                  + "DescText.right=form.right-1,"
                                                  + "DescText.bottom=form.bottom-1"));  

		add("Title", title);
		add("TextLabel", label1);
        add("TextEdit", edit1);
        add("BrowserButton", browserButton);
        add("LicToInstall", licToInstallLabel);
        add("FileList", scrollPane);
        add("AddButton", addButton);
        add("RemoveButton", removeButton);
		add("DescriptionBox", descriptionBox);

        if (!licenseRequired) {
            add("Checkbox", skipLicensesCB);
        }

        descriptionBox.add("DescText",descriptionLabel);

        //
        // find out where we start the browsing from
        //
        if (path == null)
            path = responseFile.getString("NWI:License", "License File");
        
        if (path == null) {
            path = mf.getMessage("NINotTranslatable.defaultLicensePath");
            if (path == null || path.equalsIgnoreCase("none"))
                path = new String("A:\\License\\");
        }

		// A directory is searched for envelope files, an envelope file is added directly.
		if (!path.endsWith(".nlf") && !path.endsWith(".NLF")) {
			findAllEnvelopeFiles(path);
		}
		else {
			addFileToList(path);
		}

		// From here on, newly added files become the selected list entry.
		initialList = false;

        edit1.setText(path);

        // Both buttons start disabled. Setting the text above already fired the document listener
        // and enabled Add, so this order matters.
        addButton.setEnabled(false);
        removeButton.setEnabled(false);

    }
   
    /**
     * Gathers every envelope file in a directory into the list. Only names ending in ".nlf" or
     * ".NLF" are taken; a mixed case such as ".Nlf" is skipped.
     */
    private void findAllEnvelopeFiles(String dirPath) {

        boolean dirFound;
		String fileName;

        dirFound = true;
        // Paths on drive A: are first checked with the native routine, so that listing an empty
        // floppy drive is not attempted. Other paths are assumed present and go straight to the
        // listing.
        if (dirPath.startsWith("A:")) {
            NINativeRoutines nr = new NINativeRoutines();
            dirFound = nr.nativeDiskInserted(dirPath);
        }

        FileLocation fl = new FileLocation(dirPath, null, null, this);
        // if we aren't successful then exit gracefully
        if (!dirFound) {
			// No disk in drive A: leaves the list empty without a message. The constructor still
			// shows the path, so the user can insert a disk and press Add.
			return;
        }
        try {
            if (fl.isContainer(null)) {
                for (Enumeration files = fl.list(); files.hasMoreElements(); ) {
                    fileName = (String)files.nextElement();
					if( fileName.endsWith(".nlf") || fileName.endsWith(".NLF") ) {
						// Each match is joined to the static path, not to dirPath, so the stored
						// path has to end with a separator. For example "A:\License\" plus
						// "prod.nlf" gives "A:\License\prod.nlf".
						addFileToList(path + fileName);	
					}
                }

            }

        } catch (InstallException ie) { }
    }

    /*
     * This method is the event handler for the browse, remove and add buttons
     * and the edit box.
     */
    public void actionPerformed(ActionEvent e) {
        Object target = e.getSource();

        // The flag is cleared again once the browser returns. Focus then moves to the wizard's
        // next control.
        if ( (target == browserButton) && ! displayedBrowser ) {
            // don't open the browser again while it is already shown
            displayedBrowser = true;

            clickedBrowseButton();
            
            displayedBrowser = false;
            ppm.setFocusOnNext();
            
        }

        if (target == removeButton) {
            // Relies on Remove being enabled only after a list selection, which valueChanged does.
            int indexToRemove = fileList.getSelectedIndex();
            String selCert = (String) licListModel.elementAt(indexToRemove);
            // Get rid of the local copy of the file...
            try {
                FileLocation cLoc = new FileLocation(niTargetPath);
                // The list holds bare file names. The copy in the NI target directory is removed
                // by name, and a failed unlink still removes the entry.
                cLoc.unlink(selCert);
            } catch (InstallException e1) {
            }
            // Remove it from the list...
            licListModel.removeElementAt(indexToRemove);
            envListV.removeElementAt(indexToRemove);
            // Clear descriptionLabel
            descriptionLabel.setText(new String(""));
            descriptionLabel.repaint();
            removeButton.setEnabled(false);

        }

        if (target == addButton || target == edit1) {
            addFileToList(edit1.getText());

        }

      }

    /**
     * Validates the file, copies it into the NI target directory and adds its name to the list.
     * Any failure is shown in a message box and leaves the list unchanged.
     */
    private void addFileToList(String path) {
      
        boolean fileFound, inList;
        String fileName, pathName;
        Object[] args = new Object[1];

        // Grab the mainframe for later use
        WizardFrame driverUI = Driver.getInstance().getDriverUI();

        // Disable the button now. Its enabled again when the filename field changes.
        addButton.setEnabled(false);                   

        fileFound = true; 
        FileLocation fLocTemp = new FileLocation(path);
        try {
            if (!fLocTemp.validate(true, false)) {
                fileFound = false;
            }
            else {
                fileFound = fLocTemp.fileExists(null);
            }
            // The separator is only fetched; the result is not used.
            if (fileFound)
                fLocTemp.getPathSeparator();
        }
        catch (InstallException e) {
            fileFound = false;
        }
        
        // Make sure this is a real file at a known location
        if (!fileFound) {
            args[0] = path;
            new MessageBox(driverUI, mf.getMessage("LicenseEnvelopeUI.FileNotFoundTitle"), mf.getMessage("LicenseEnvelopeUI.FileNotFoundText", args));
            return;
        }
        
        pathName = fLocTemp.getPath();

        if( pathName.endsWith(".nlf") || pathName.endsWith(".NLF") ) {
            String[] pathVector = null;

            // The split takes '/' or '\' as a separator. For example "A:\License\prod.nlf" gives
            // name "prod.nlf" and directory "A:\License".
            pathVector = getPathAndFileName(pathName, false);
            
            if (pathVector == null || pathVector[0] == null || pathVector[0].equals("")
                  || pathVector[1] == null || pathVector[1].equals("")) {
                args[0] = pathName;
                new MessageBox(driverUI, mf.getMessage("LicenseEnvelopeUI.FileNotFoundTitle"),
                                         mf.getMessage("LicenseEnvelopeUI.FileNotFoundText", args));
                return;
            }
              
            inList = false;
            fileName = pathVector[0];
            pathName = pathVector[1];

            // Duplicates are found by file name, ignoring case. A file already in the list is
            // selected again instead of being copied a second time, even when it comes from
            // another directory.
            for (int i=0; i<licListModel.size(); i++) {
                  if(((String)licListModel.elementAt(i)).equalsIgnoreCase(fileName)) {
                    inList = true;
                    fileList.setSelectedValue(licListModel.elementAt(i), true);
                    break;
                  }
            }
            if (!inList) {
                try {
                    // Copy license file to the correct directory.
                    CopyEngine ceLic = new CopyEngine();
                    int filesCopied;

                    // A nonzero result from the copy engine means the copy failed. In that case
                    // the name is not added to either list.
                    filesCopied = ceLic.copy(fileName, pathName, niTargetPath);

                    if(filesCopied != 0) {
                        args[0] = fileName;
                        new MessageBox(driverUI, 
                             mf.getMessage("LicenseEnvelopeUI.FileCopyErrTitle"),
                             mf.getMessage("LicenseEnvelopeUI.FileCopyErrText", args));   
                    }
                    else {
                        licListModel.addElement(fileName);
                        // envListV keeps the names so the list can be restored when the
                        // "install without licenses" checkbox is cleared again.
                        envListV.addElement(fileName);
                        // During construction, newly added entries are not selected.
                        if (!initialList)
                            fileList.setSelectedValue(licListModel.elementAt(licListModel.size()-1), true);

                        // Copy the compartment key file to the same directory.
                        String keyFileName = (fileName.substring(0, fileName.length()-3)).
                                                    concat("key");

                        // The key file is optional; it is only copied if it exists.
                        FileLocation fLocKey = new FileLocation(pathName + "\\" + keyFileName);
                        // The key name replaces the last three characters of the envelope name.
                        // For example "prod.nlf" gives "prod.key". This assumes a three-letter
                        // extension, which the ".nlf" check above guarantees.
                        fileFound = true; 
                        try {
                            fileFound = fLocKey.fileExists(null);
                        }
                        catch (InstallException e) {
                            fileFound = false;
                        }
                        if (fileFound) {
                            filesCopied = ceLic.copy(keyFileName, pathName, niTargetPath);
                        }
                    }
                    // Runs for every new envelope, even after a failed copy. Its boolean result is
                    // not checked here.
                    copyNICIFile(pathName);
                } catch (InstallException e) {
                   args[0] = fileName;
                    new MessageBox(driverUI, 
                                   mf.getMessage("LicenseEnvelopeUI.FileCopyErrTitle"),
                                   mf.getMessage("LicenseEnvelopeUI.FileCopyErrText", args));

                }
            }
        } else {
              args[0] = pathName;
              new MessageBox(driverUI, mf.getMessage("LicenseEnvelopeUI.NotEnvelopeFileTitle"),
                                mf.getMessage("LicenseEnvelopeUI.NotEnvelopeFileText", args));

        }
    }

    /*
     * This method splits a fullPathString at the last pathSep into a 2 element
     * String array consisting of the filename and the path.  If there is no
     * separator, the whole string is the filename and the path is blank.  An
     * empty string gives two blanks.  If the string can not be parsed a null
     * will be returned.
     */
    private String[] getPathAndFileName(String fullPathString, char pathSep)  {
        String[] returnObj;
        int pathSepIndex;           // where the last path separator is found
           
        returnObj = new String[2];
       
        if (fullPathString == null || fullPathString.equals("")) {
            returnObj[0] = "";
            returnObj[1] = ""; 
            return returnObj;
        } 

        try {
             
            //  let's find the path separator
            pathSepIndex = fullPathString.lastIndexOf(pathSep);
            // The name is everything after the last separator, and the path is everything before
            // it, without the separator.
            if ( pathSepIndex > 0) {
                // found one, get the path and filename and sep them.
                returnObj[0] = fullPathString.substring(pathSepIndex+1);
                returnObj[1] = fullPathString.substring(0, pathSepIndex);
            } else {
                // didn't have one, return all we can:
                returnObj[0] = fullPathString;
                returnObj[1] = "";
            }

        } catch (StringIndexOutOfBoundsException sioobe) {
            return null;  // unexpected string parsing error.
        }

        return returnObj;

    }
     

    /*
     * This method splits a fullPathString at the last '/' or '\' into a 2 element
     * String array consisting of the filename and the path.  If topLevel is set,
     * the whole string is the path.  If there is no separator, the whole string
     * is the filename and the path is blank.  An empty string gives two blanks.
     * If the string can not be parsed a null will be returned.
     */
    protected String[] getPathAndFileName(String fullPathString, boolean topLevel)  {
        String workingPathString;    // will have possible separator translations
        String[] returnObj;
        int pathSepIndex;           // where the last path separator is found
           
        returnObj = new String[2];
       
        if (fullPathString == null || fullPathString.equals("")) {
            returnObj[0] = "";
            returnObj[1] = ""; 
            return returnObj;
        } 

        // make sure all separators are forward
        //  slashes to make our processing easy!
        workingPathString = new String(fullPathString).replace('\\', '/');

        try {

            // if path is just to a container, it must all be 'path',
            //   as the default action is to separate out the path and file.
            if (topLevel) {  // then it is all path
                returnObj[0] = "";
                if (workingPathString.endsWith("/")) {  // then strip the trailing slash
                    returnObj[1] = fullPathString.substring(0, fullPathString.length()-1);
                } else {
                    returnObj[1] = fullPathString;
                }
                return returnObj;
            }   

            //  let's find the path separator
            pathSepIndex = workingPathString.lastIndexOf('/');
            if ( pathSepIndex > 0) {
                returnObj[0] = fullPathString.substring(pathSepIndex+1);
                returnObj[1] = fullPathString.substring(0, pathSepIndex);
            } else {
                // didn't have one, return all we can:
                returnObj[0] = workingPathString;
                returnObj[1] = "";
            }

        } catch (StringIndexOutOfBoundsException sioobe) {
            return null;  // unexpected string parsing error.
        }

        return returnObj;

    }
              

    

    public void itemStateChanged(ItemEvent e) {

        // Setting the checkbox saves the typed path and empties the visible list. envListV is left
        // as it is so the list can be restored later.
        if (skipLicensesCB.isSelected()) {
            path = edit1.getText(); // get the currently entered path in the textfield
            edit1.setText("");
            edit1.setEditable(false);
            browserButton.setEnabled(false);
            addButton.setEnabled(false);
            removeButton.setEnabled(false);
            licListModel.removeAllElements();    // Also clear the Jlist...

            // Set the descriptionLabel... 
            String demoLicLoc = mf.getMessage("NINotTranslatable.demoLicensePath");
            descriptionLabel.setText("");
            // A configured demo license path, one that is not null and not "none", changes the
            // text shown. onNext then uses that demo file instead of the list.
            if (demoLicLoc != null && !demoLicLoc.equalsIgnoreCase("none")) {
                descriptionLabel.setText(mf.getMessage("LicenseEnvelopeUI.demoLicenseDescription"));
            }
            else {
                descriptionLabel.setText(mf.getMessage("LicenseEnvelopeUI.NoLicenseInstallDescription"));
            }
            descriptionLabel.repaint();
        }
        // The user cleared the "install without licenses" checkbox.
        else {
            edit1.setText(path);
            edit1.setEditable(true);
            browserButton.setEnabled(true);
            // The text change from setText would enable Add through the document listener, so Add
            // is disabled again afterwards.
            addButton.setEnabled(false);
            removeButton.setEnabled(false);
            descriptionLabel.setText("");            // Clear the descriptionLabel description
            // Restore the list here...
            for (int i=0; i < envListV.size(); i++) {
                licListModel.addElement(envListV.elementAt(i));
            }
        }     
    }
  
    /**
     * Attribute changes don't alter the file name, so Add is not touched.
     */
    public void changedUpdate(DocumentEvent e) {
    }

    /*
     * Any change to the filename enables the Add button.
     */
    public void insertUpdate(DocumentEvent e) {
        addButton.setEnabled(true);
    }

    /*
     * Any change to the filename enables the Add button.
     */
    public void removeUpdate(DocumentEvent e) {
        addButton.setEnabled(true);
    }


    /* When the Browse button is clicked try and browse the NetWare
       tree structure to find an envelope file. */
    private void clickedBrowseButton() {

            // Browsing starts from whatever is typed in the field.
            newPath = edit1.getText();
		
            WizardFrame driverUI = Driver.getInstance().getDriverUI();

            FileLocation fLoc = new FileLocation(newPath, new LoginPrompter(driverUI), new DiskPrompter(driverUI), this);

            // First, we need to build up the Browser:
            driverUI.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            browser = new Browser(fLoc, driverUI,
                      mf.getMessage("License.browserTitle"), true);

            // Throw up the browser:
            browser.browse();

            // Get the cursor back...
            driverUI.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            // 2: the browser was canceled
            if (browser.returnButtonPressed() == 2)
                return;

            // We didn't cancel.  If we are still at "nothing" then return
            newPath = fLoc.getPath();
            if (newPath == null)
                return;

            // Adding the chosen file runs inside a please-wait action. Any exception from it is
            // dropped.
            PleaseWaitAction pw = new MyPleaseWait(this);
            try {
                pw.performAction(mf.getMessage("LicenseEnvelopeUI.BrowserMessage"));
            }
            catch (Exception e) {
            }
    }

    private static class MyPleaseWait extends PleaseWaitAction {
        
        private final LicenseEnvelopeUI ui;

        public void action()
        throws Exception {
            // Short pause before the field is updated and the file is added.
            Thread.sleep(500L);
            ui.edit1.setText(ui.newPath);
            ui.addFileToList(ui.newPath);
        }

        MyPleaseWait(LicenseEnvelopeUI ui) {
            this.ui = ui;
        }
        
    }

    /*
     * Decides which browser entries qualify: envelope files, the tree and
     * server roots, and the container types that can be browsed into.
     */
    public boolean qualify( Browsable browsable,  String name )
        throws InstallException {

        boolean qualified = false;
        String entryType = browsable.getType( name );

        // Files qualify only when they are envelopes. Directly below the tree and server roots,
        // every entry qualifies, whatever its type.
        if ( entryType.equalsIgnoreCase( "File" )) {
            /* if looking for an envelope file */
            if (name.endsWith(".nlf") || name.endsWith(".NLF"))
            qualified = true;
         } else if ((browsable.getPath() != null) && 
              (     (browsable.getPath().equalsIgnoreCase("NetWare://Trees"))
                  ||(browsable.getPath().equalsIgnoreCase("NetWare://Servers"))
               )) {
            qualified = true;
         }  else if (  (entryType.equalsIgnoreCase( "Organization" ))
                    || (entryType.equalsIgnoreCase( "Organizational Unit" ))
                    || (entryType.equalsIgnoreCase( "Volume" ))
                    || (entryType.equalsIgnoreCase( "Directory" ))
                    || (entryType.equalsIgnoreCase( "NameSpace" ))
                    || (entryType.equalsIgnoreCase( "NDS Directory" ))
                    || (entryType.equalsIgnoreCase( "Country" ))
                    || (entryType.equalsIgnoreCase( "Server" ))
                    || (entryType.equalsIgnoreCase( "fileSystem" ))) {

            qualified = true;
 
        }
            
        return qualified;
    }
    

   /* Reads the header of the given envelope file and returns its
    * description, or null if the file can't be read.
    */
    public String getQualifierDescription( String filename ) {

        FileLocation fLoc = new FileLocation(filename);
        LicenseEnvelope envelope = new LicenseEnvelope();

		try {
			InputStream envelopeIn = fLoc.getInputStream(null);
		 	envelope.envelopeFileData = new DataInputStream(envelopeIn);
			envelope.parseEnvelopeHeader();
			// The stream is closed only on success. After an exception it stays open.
			envelope.envelopeFileData.close();
	    } catch ( InstallException ie ) { 
			return null;
	    } catch ( IOException ioexc ) { 
			return null;
	    } catch ( NullPointerException npe ) { 
			return null;
	    } catch (Exception e) {
		    return null;
	    }

        return LicenseEnvelope.description;

    }

    /**
     * Going back resets the context UI of every FCL license already parsed, so it starts fresh
     * when the screen is passed again. Back is never refused.
     */
    public boolean onBack() {
      
        Vector licenses = licenseEnvelope.getLicenses();

        if (licenses == null || licenses.size() == 0) {
            return(true);
        }

        // Reset the context UI of all FCL licenses
        for (int i= 0; i < licenses.size(); i++) {
            ProductLicense curLic = (ProductLicense)licenses.elementAt(i);
            if (curLic instanceof FCLLicense) {
                ((FCLLicense)curLic).resetContextUI();
            }
        }
		
        return(true);
    }
        
    public boolean onNext() {

        int filesCount;
        String filename, usePath;

        WizardFrame driverUI = Driver.getInstance().getDriverUI();
        ResponseFile responseFile = Driver.getInstance().getResponseFile();
      
        // The envelope's collected data is restarted before the files are parsed again. This
        // matters because Next can be pressed more than once.
        licenseEnvelope.startingNewListOfFiles(); 
        
        //
        // when installing without licenses, use the demo license if there is one
        //
        usePath = null;

        if (skipLicensesCB.isSelected()) {
			usePath = mf.getMessage("NINotTranslatable.demoLicensePath");

			// With no demo license configured, skipping clears the driver's envelope and sets the
			// static skip flag. Next then succeeds without any parsing.
			if (usePath == null || usePath.equalsIgnoreCase("none")) {
          		Driver.getInstance().licenseEnvelope = null;
				LicenseEnvelope.skipLicenses = true;

                if (image != null)
                    image.flush();

				return(true);
       		}
        }

		if (usePath != null) {
			// With a demo license, that single file is parsed in place of the list.
			filesCount = 1;
		} else {
			filesCount = licListModel.size();
		}

        if (filesCount == 0) {  
            if (licenseRequired) {
                // We don't allow this... Put up the msgBox with one choice
                MessageBox requiredBox = new MessageBox(driverUI, mf.getMessage("LicenseEnvelopeUI.NoLicensesTitle"),
                                                        mf.getMessage("LicenseEnvelopeUI.NoLicensesText"));
                requiredBox.dispose();
                return(false);
            }
            // Ask the user how to go on without a license.
            MessageBox msgBox = new MessageBox(driverUI,  
                                               mf.getMessage("LicenseEnvelopeUI.NoLicensesSelectedTitle"),
                                               mf.getMessage("LicenseEnvelopeUI.NoLicensesSelectedText"),
                                               6, 1);

            int msgBoxChoice = msgBox.display();
            msgBox.dispose();

            // 4: stay on this page, 3: go on without licenses
            switch (msgBoxChoice) {

                case 4: return (false);
                case 3:	LicenseEnvelope.skipLicenses = true;
				                    return (true);
                // Any other answer falls through and goes on with the empty list. The license
                // check below then handles it.
                default:            break;
            }
        }

        
        
        for (int j=0;j<filesCount;j++) {
            if (usePath != null) {
                filename = usePath;
			} else {
				filename = (String)licListModel.elementAt(j);
                // Envelopes are parsed from their copies in the NI target directory, not from
                // where they were picked.
                filename = new String(niTargetPath + "\\" + filename);

			}
            FileLocation cLoc = new FileLocation(filename);
			// The first envelope that fails to parse keeps the wizard on this screen.
			if (licenseEnvelope.parseEnvelopeFile(cLoc, driverUI) != 0) {
                return(false);
            }
        }

        // Make sure the files contained any usable licenses.
        
        Vector licenses = licenseEnvelope.getLicenses();

        if (licenses ==null || licenses.size() == 0) {
            if (licenseRequired) {
                // We don't allow this... Put up the msgBox with one choice
                MessageBox requiredBox = new MessageBox(driverUI, mf.getMessage("LicenseEnvelopeUI.NoLicensesTitle"),
                                                        mf.getMessage("LicenseEnvelopeUI.NoLicensesText"));
                requiredBox.dispose();
                return(false);
            }

            // Ask the user how to go on without matching certificates.
            MessageBox msgBox = new MessageBox(driverUI,  
                                               mf.getMessage("LicenseEnvelopeUI.NoMatchingCertsInFileTitle"),
                                               mf.getMessage("LicenseEnvelopeUI.NoMatchingCertsInFileText"),
                                               6, 1);

            int msgBoxChoice = msgBox.display();
            msgBox.dispose();

            // 4: stay on this page, 3: go on without licenses
            switch (msgBoxChoice) {

                case 4: return (false);
                case 3:     LicenseEnvelope.skipLicenses = true;
                                        return (true);
                default:            break;
            }
        }

        // We have some license information, 
        // let them get their keys...
        for (int i = 0; i < licenses.size(); i++) {
            ProductLicense curLic = (ProductLicense)licenses.elementAt(i);
            // Every license must obtain the certificates it needs. The first one that cannot keeps
            // the user on this screen.
            if (!(curLic.checkForNeededCertificates())) {
                return(false);
            }
        }
        
        // Remembered so that a later instance of this screen starts at the same location.
        path = edit1.getText();

        if (image != null)
            image.flush();

		return(true);
    }

    // Copies the first .nfk key file found in the given directory
    // to the NI target directory.
    public boolean copyNICIFile(String pathName) {
        FileLocation fromLocation;
        String fileName;
        String checkFileName;
        boolean failed = false;

        fileName = new String("");
        checkFileName = new String("");

        fromLocation = new FileLocation(pathName);

        try {
            // A plain file at pathName is removed before the directory check. Such a path then
            // fails with "Can't find file or directory".
            if (fromLocation.fileExists(null))
                fromLocation.remove();
            if (fromLocation.isContainer(null)) {
                for (Enumeration files = fromLocation.list(); files.hasMoreElements(); ) {
                    checkFileName = files.nextElement().toString();
                    if (checkFileName.endsWith(".nfk") || checkFileName.endsWith(".NFK")) {
                        fileName = new String(checkFileName);
                        break;
                    }
                }
            } else
                throw (new InstallException("Can't find file or directory"));

                // Make sure a key file was found.
                if (fromLocation.isContainer(fileName) || !fromLocation.fileExists(fileName))
                    throw(new IOException("Can't find first file in directory"));
        
            CopyEngine copyEngine = new CopyEngine();
            // We have a fileName, we should copy it here...
            ToolKit toolkit = new ToolKit();
            copyEngine.copy (fromLocation, new FileLocation(toolkit.getNITargetPath()), fileName, "NICIFK");

        } catch (IOException e) {
            failed = true;
            e.getMessage();
        } catch (InstallException ie) {
            failed = true;
            ie.getMessage();
        }

        if (failed) {
            return(false);
        } else {
            return(true);
        }
    }
                  
    public void valueChanged(ListSelectionEvent e) {

       JList lt = (JList)e.getSource();

       // A selection disables Add until the file name field changes, and enables Remove.
       addButton.setEnabled(false);
       removeButton.setEnabled(true);

       // Set the descriptionLabel to the qualifier description of the file in the list box
       String desc = (String) fileList.getSelectedValue();
       // The description is read from the copy in the NI target directory. A list emptied by
       // removal gives a null selection, so the "null" name finds no file and the label is
       // cleared.
       String checkDescription = getQualifierDescription(new String(niTargetPath + "\\" + desc));
       if (checkDescription != null)
           descriptionLabel.setText(checkDescription);
       else
           descriptionLabel.setText(new String(""));
       descriptionLabel.repaint();
    }

    public void keyTyped(KeyEvent keyevent)
    {
    }

    public void keyReleased(KeyEvent keyevent)
    {
    }

    public void keyPressed(KeyEvent k)
    {
    int key = k.getKeyCode();
        // Pressing Enter on the browse button opens the browser. Unlike the click path, it does
        // not check the displayedBrowser guard.
        if(key == KeyEvent.VK_ENTER)
        {
            clickedBrowseButton();
        }
    }
}
