/*
 * Adds the User-specific part of the object-creation dialog: an optional unique ID, an optional
 * template, an optional home directory and a choice of how the first password is set. initSnapin
 * resolves the directory (NDSNamespace) and file-system (FSNamespace) namespaces and decides
 * whether the User class has uniqueID, and that decision shapes both layoutControls and
 * getAttributes. Before creation, canCreate runs checkData, which resolves the template entry and
 * builds the Home Directory attribute from the volume and path that homeDirSetup stored in fields;
 * getAttributes then hands that attribute over with Language and uniqueID. After the object
 * exists, onPostCreate sets the password, then creates the home directory, then applies the
 * template. Applying the template copies attributes, writes peer links, rights and restrictions,
 * and finally records the user in the template.
 */
package com.novell.admin.ndssnapins.classes.user;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.common.util.Util;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.FSRootObjectEntry;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The panel listens to its own widgets: actionPerformed and the key handlers tell controls apart
 * by comparing the event source with the widget fields, so those fields must be the same instances
 * that layoutControls registered.
 */
public final class UserCreatorSnapinPanel extends CreatorSnapinPanel 
                                    implements ActionListener, KeyListener
{
    /**
     * Codes passed to AdminError, together with the class or its name, when a namespace,
     * component-creation or value-type failure is turned into an unchecked error instead of a
     * dialog.
     */
    private static final int COMPONENT_CREATION_EXCEPTION = 1;
    private static final int NAMESPACE_EXCEPTION = 2;
    private static final int INCOMPATIBLE_COMPONENT = 3;
    private static final int MAP_FAILED_EXCEPTION = 4;
    private static final int WRONG_VALUE_COMPONENT = 5;

    /**
     * Help set and topic handed to the message box that setPassword shows when the password dialog
     * ends with error id spi10.
     */
    private static final String HELP_SET_NAME = "novellconsoleone";
    private static final String HELP_ID = "cancel_authentication";

    /**
     * Compared with NMsgBox.getPressedButton() in setPassword; only this value makes the password
     * dialog open again.
     */
    private static final int CANCEL = 0x10;
    
    /**
     * Attribute and class names are used exactly as the directory schema spells them, as keys to
     * getAttributeDefinition, getAttribute and the template's optional-attribute list; all
     * matching is by String.equals, so spacing and case must stay exact.
     */
    private static final String HOME_DIRECTORY = "Home Directory";
    private static final String MEMBERS_OF_TEMPLATE = "Members Of Template";
    private static final String UNIQUE_ID = "uniqueID";
    private static final String USER = "User";

    /**
     * These template attributes are not copied to the user as they are; applyTemplate sends each
     * one to its own method, which turns it into ACL entries, file-system trustee rights or volume
     * restrictions.
     */
    private static final String NEW_OBJECTS_DS_RIGHTS = "New Object's DS Rights";
    private static final String NEW_OBJECTS_FS_RIGHTS = "New Object's FS Rights";
    private static final String NEW_OBJECTS_SELF_RIGHTS = "New Object's Self Rights";
    private static final String TRUSTEES_OF_NEW_OBJECT = "Trustees Of New Object";
    private static final String HOME_DIR_RIGHTS = "Home Directory Rights";
    private static final String VOLUME_SPACE_RESTRICTIONS = "Volume Space Restrictions";

    /**
     * Password-policy attribute names; getValueCompTable keys its table by these names, and
     * setAttributes looks up each attribute definition by the same key.
     */
    private static final String PASSWORD_REQUIRED = "Password Required";
    private static final String PASSWORD_EXPIRATION_TIME = "Password Expiration Time";
    private static final String PASSWORD_MINIMUM_LENGTH = "Password Minimum Length";
    private static final String PASSWORD_EXPIRATION_INTERVAL = "Password Expiration Interval";
    private static final String LOGIN_GRACE_LIMIT = "Login Grace Limit";
    private static final String LOGIN_GRACE_REMAINING = "Login Grace Remaining";
    private static final String SET_PASSWORD_AFTER_CREATE = "Set Password After Create";
    private static final String PASSWORD_ALLOW_CHANGE = "Password Allow Change";
    /**
     * Defaults stored as strings and parsed with Integer.valueOf in getValueCompTable; a template
     * can replace each of them, under the thresholds applied there.
     */
    private static final String PASSWORD_MINIMUM_LENGTH_VALUE = "5";
    private static final String PASSWORD_EXPIRATION_INTERVAL_VALUE = "3456000";
    private static final String LOGIN_GRACE_LIMIT_VALUE = "6";
    private static final String LOGIN_GRACE_REMAINING_VALUE = "1";
    /**
     * Values written to the Language attribute; getLanguage picks one from the shell locale's
     * language code.
     */
    private static final String LANGUAGE = "Language";
    private static final String ENGLISH = "ENGLISH";
    private static final String PORTUGESE = "PORTUGUE";
    private static final String FRENCH = "FRANCAIS";
    private static final String ITALIAN = "ITALIANO";
    private static final String GERMAN = "DEUTSCH";
    private static final String SPANISH = "ESPANOL";
    private static final String JAPANESE = "NIHONGO";
    private static final String CHINESE_SIMPLIFIED = "CHINESES";
    private static final String CHINESE_TRADITIONAL = "CHINESET";
    private static final String RUSSIAN = "RUSSKI";

    /**
     * Localized name and description, read once when the panel is constructed and returned
     * unchanged by the two getters below.
     */
    private final String snapinName = user.getString("CRT_SNAPIN_NAME");
    private final String snapinDescription = user.getString("CRT_SNAPIN_DESC");

    /**
     * Set in initSnapin; parentFrame owns every message box and object browser the panel opens.
     */
    private Shell shell;
    private JFrame parentFrame;

    /**
     * languageAttrib and uniqueIDAttrib are rebuilt on each getAttributes call;
     * homeDirectoryAttrib is built by checkData and only read by getAttributes, so it holds
     * whatever the last successful check produced.
     */
    private NDSObjectAttribute languageAttrib = null;
    private NDSObjectAttribute homeDirectoryAttrib = null;
    private NDSObjectAttribute uniqueIDAttrib = null;

    /**
     * uniqueIDTF exists only when dsHasUniqueID is true, so every access to it is guarded by that
     * flag.
     */
    private JCheckBox useTemplateCB;
    private NTextField templateTF;
    private JButton browseTemplateButton;
    private JCheckBox createHomeDirCB;
    private JLabel pathLabel;
    private NTextField pathTF;
    private JButton browseHomeDirButton;
    private JLabel homeDirLabel;
    private NTextField directoryTF;
    private NTextField uniqueIDTF; 
    private ButtonGroup passwordBG;
    private JCheckBox passwordOptionsCB;
    private JRadioButton promptAtCreateButton;
    private JRadioButton promptAtLoginButton;

    /**
     * parentOE is the container the user is created in and is the start point for browsing;
     * templateOE is assigned only in checkData; homeDirOE is assigned only in homeDirSetup.
     */
    private ObjectEntry parentOE = null;
    private ObjectEntry userObjectEntry = null;
    private ObjectEntry templateOE = null;
    private ObjectEntry homeDirOE = null;
    
    /**
     * nssnap records the namespace of homeDirOE, and both homeDirSetup and createDirectory branch
     * on it: a directory-namespace entry is a whole volume, a file-system entry is a folder.
     */
    private NDSNamespace ndsns = null;
    private FSNamespace  fsns = null; 
    private NamespaceSnapin nssnap = null;
    
    /**
     * dsHasUniqueID is fixed in initSnapin. browserLaunched blocks a second browser while
     * actionPerformed is still running. setPasswordAtLogin tells applyTemplate that onPostCreate
     * already wrote the password policy.
     */
    private boolean dsHasUniqueID = false;
    private boolean browserLaunched = false;
    private boolean setPasswordAtLogin = false;
    private boolean attrDoesNotExist = false;
    
    /**
     * volumeName and pathName are written by homeDirSetup and combined by checkData into the
     * home-directory path; lastName lets onNameSet tell a changed name from the same name given
     * again.
     */
    private String volumeName;
    private String pathName;
    private String newObjectName;
    private String lastName = "";

    /**
     * Must run before layoutControls, because the uniqueID check below decides which widgets
     * exist. Returning false after a reported SPIException tells the console that the snapin did
     * not start.
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        shell = snapinInfo.getShell();
        parentFrame = shell.getShellFrame();
        // get the object entry of the container this object is being created in
        parentOE = ((CreatorSnapinContext)snapinInfo.getSnapinContext()).getObjectEntry();
        // Both namespaces are looked up by name and cast; the home-directory and template code use
        // both, crossing from directory volumes into their file systems.
        ndsns =  (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        fsns =  (FSNamespace)shell.getNamespaceSnapin(FSNamespace.name);
        try
        {
            // Asks the User class definition in this container's tree whether it uses uniqueID. A
            // true result adds the Unique ID field, a third handled attribute name, and a uniqueID
            // value in getAttributes.
            dsHasUniqueID = ((NDSClassDefinition)ndsns.getClassDefinition(parentOE, USER)).isClassUsingAttribute(UNIQUE_ID);
            return true;
        }
        catch (NamespaceException ne) {
            ne.printStackTrace();
            throw new AdminError(NAMESPACE_EXCEPTION,this.getClass().getName());
        }
        catch ( SPIException spie ) { 
            NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, spie);
            mb.setVisible(true);
            return false;
        }
    }

    public void shutdownSnapin()
    {
    }
    
    public String getSnapinName()
    {
        return snapinName;
    }

    public String getSnapinDescription()
    {
        return snapinDescription;
    }

    /**
     * Returns the attribute names getAttributes can supply: Language and Home Directory, plus
     * uniqueID when the class uses it, so three entries in that case and two otherwise.
     */
    public String[] getHandledAttributeNames()
    {
        String[] att;
        if ( dsHasUniqueID) {
            att = new String[3];
            att[0] = LANGUAGE;
            att[1] = HOME_DIRECTORY;
            att[2] = UNIQUE_ID;
        }
        else {
            att = new String[2];
            att[0] = LANGUAGE;
            att[1] = HOME_DIRECTORY;
        }
        return att;
    }
        
    /**
     * Builds the attributes added to the new object: Language from the locale, uniqueID when the
     * field is not empty, and the Home Directory attribute left by checkData. The Vector keeps
     * that order when it is copied into the returned array.
     */
    public ObjectAttribute[] getAttributes()
    {
        Vector attrs = new Vector(3);

        try
        {
            // Example: a shell locale with language fr gives FRANCAIS, and any code not listed in
            // getLanguage gives ENGLISH.
            String language = getLanguage();
            NDSAttributeDefinition attributeDefinition = (NDSAttributeDefinition)ndsns.getAttributeDefinition(parentOE, LANGUAGE);
            languageAttrib = new NDSObjectAttribute(attributeDefinition);
            // The single language string becomes a case-ignore list value through the facade;
            // applyTemplate may later replace it with the template's Language values.
            ValueList vl = CaseIgnoreListFacade.createValueList(new String[]{language});// facade usage!
            languageAttrib.addComponent(vl);
            attrs.addElement(languageAttrib);
            // An empty Unique ID field adds no uniqueID attribute; the value is otherwise stored
            // as a case-ignore string.
            if ( dsHasUniqueID) {
                String uniqueid = uniqueIDTF.getText();
                if(uniqueid.length() != 0) {
                    attributeDefinition = 
                    (NDSAttributeDefinition)ndsns.getAttributeDefinition(parentOE, UNIQUE_ID);
                    uniqueIDAttrib = new NDSObjectAttribute(attributeDefinition);
                    ValueComponent sc = 
                       NDSSyntax.SYN_CI_STRING.createValueComponent(uniqueid);
                    uniqueIDAttrib.addComponent(sc);
                    attrs.addElement(uniqueIDAttrib);
                }
            }
        }
        catch ( SPIException spie ) { 
            NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, spie);
            mb.setVisible(true);
        }
        catch ( NamespaceException ne ) {
            ne.printStackTrace();
            throw new AdminError(NAMESPACE_EXCEPTION,this.getClass().getName());
        }
        catch ( ComponentCreationException ce) {
            ce.printStackTrace();
            throw new AdminError(COMPONENT_CREATION_EXCEPTION,this.getClass().getName());
        }
        // homeDirectoryAttrib is not rebuilt here; it comes from the last checkData run, which
        // builds it only while Create home directory is checked.
        if ( homeDirectoryAttrib != null) {
            attrs.addElement(homeDirectoryAttrib);
        }
        ObjectAttribute[] objAttr = new ObjectAttribute[attrs.size()];
        for (int i=0;i<attrs.size(); i++) {
            objAttr[i] = (ObjectAttribute)attrs.elementAt(i);
        }
        return objAttr;
    }

    /**
     * Called with the name typed for the new object. When it differs from the last name seen, the
     * name is copied into the directory field (if home-directory creation is on) and into the
     * Unique ID field. Example: after jdoe, a new name jsmith overwrites both fields, while jdoe
     * given again leaves edits in place.
     */
    public void onNameSet(String newObjectName)
    {
        this.newObjectName = newObjectName;
        // Fill in the directory name and UUID compnents
        // with the object name as long as the user has not
        // changed the value.
        if (!lastName.equals(this.newObjectName)) {
            if(createHomeDirCB.isSelected()) {
                directoryTF.setText(this.newObjectName);
            }
            if (dsHasUniqueID ) {
                uniqueIDTF.setText(this.newObjectName);
            }
        }
        // Stored whether or not the fields were updated, so only the next real change of name
        // overwrites them.
        lastName = this.newObjectName;
    }

    /**
     * checkData has side effects on which creation relies: it resolves templateOE and rebuilds
     * homeDirectoryAttrib, so a false result stops creation before either is used.
     */
    public boolean canCreate()
    {
        return checkData();
    }

    /**
     * Builds the panel: the optional Unique ID row at the top, then a centre panel holding the
     * template row, the home-directory group and the password group. Each check box and radio
     * button is wired to this panel's listeners.
     */
    public void layoutControls()
    {
        setLayout(new BorderLayout(5,5));
        // The OK button starts enabled, but enableControls at the end of this method recomputes it
        // from the initial check-box states.
        setOKButtonEnabled(true);
        JPanel jPanel6 = NConeFactory.novellJPanel( new JPanel(new BorderLayout(0,5)), "", "This is a Panel" );
        if ( dsHasUniqueID) {
            JPanel uidPanel = NConeFactory.novellJPanel( new JPanel(new BorderLayout(5,0)), "", "This is a Panel" );
            JLabel uidTFLabel = NConeFactory.novellJLabel( new JLabel(user.getString("UNIQUE_ID")), Loc.removeHotChar(user.getString("UNIQUE_ID")), "This is a Label" );
            uniqueIDTF = new NTextField();
            NConeFactory.makeRelation( uidTFLabel, uniqueIDTF );
            Loc.setText(uidTFLabel, uniqueIDTF ,user.getString("UNIQUE_ID"));
            uidPanel.add(uidTFLabel, "West");
            uidPanel.add(uniqueIDTF, "Center");
            add(uidPanel, "North");
            uniqueIDTF.setName("Unique ID");
        }
        JPanel jPanel1 = NConeFactory.novellJPanel( new JPanel(new BorderLayout(20,0)), "", "This is a Panel" );
        useTemplateCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar( user.getString("USE_TEMPLATE") ), "This is a Checkbox");
        Loc.setText(useTemplateCB, user.getString("USE_TEMPLATE"));
        useTemplateCB.addActionListener(this);
        jPanel1.add(useTemplateCB, BorderLayout.NORTH);
        jPanel1.add(new JLabel(""), BorderLayout.WEST);
        templateTF = new NTextField(25);
        NConeFactory.makeRelation( new JLabel( Loc.removeHotChar(user.getString("USE_TEMPLATE")) ), templateTF );
        // The template field takes no typing; its text is set only by the template browser, and a
        // key listener is still added so keyReleased can update the OK button.
        templateTF.setEditable(false);
        templateTF.addKeyListener(this);
        browseTemplateButton = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon("Browser.gif")){}, Loc.removeHotChar(user.getString("USE_TEMPLATE")), "This is a Button");
        browseTemplateButton.addActionListener(this);
        JPanel templatePanel = NConeFactory.novellJPanel( new JPanel(new BorderLayout(5,0)), "", "This is a Panel" );
        templatePanel.add(templateTF, "Center");
        templatePanel.add(browseTemplateButton, "East");
        jPanel1.add(templatePanel, "Center");
        jPanel6.add(jPanel1, BorderLayout.NORTH);
        JPanel jPanel2 = NConeFactory.novellJPanel( new JPanel(new BorderLayout(20,0)), "", "This is a Panel" );
        createHomeDirCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(user.getString("CREATE_HOME_DIR")), "This is a Checkbox");
        Loc.setText(createHomeDirCB, user.getString("CREATE_HOME_DIR"));
        createHomeDirCB.addActionListener(this);
        jPanel2.add(createHomeDirCB, BorderLayout.NORTH);
        jPanel2.add(new JLabel(""), BorderLayout.WEST);
        JPanel jPanel5 = NConeFactory.novellJPanel( new JPanel(new BorderLayout(0,0)), "", "This is a Panel" );
        JPanel pathPanel = NConeFactory.novellJPanel( new JPanel(new BorderLayout(5,1)), "", "This is a Panel" );
        pathTF = new NTextField();
        pathLabel = NConeFactory.novellJLabel( new JLabel(user.getString("PATH")), Loc.removeHotChar(user.getString("PATH")), "This is a Label" );
        NConeFactory.makeRelation( pathLabel, pathTF);
        Loc.setText(pathLabel, pathTF, user.getString("PATH"));
        pathPanel.add(pathLabel, "North");
        // The path field is filled only by homeDirSetup after browsing, which also sets the volume
        // and path fields that checkData reads.
        pathTF.setEditable(false);
        browseHomeDirButton = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon("Browser.gif")){}, Loc.removeHotChar(user.getString("PATH")), "This is a Button");
        browseHomeDirButton.addActionListener(this);
        JPanel check = NConeFactory.novellJPanel( new JPanel( new BorderLayout(20,0)), "", "This is a Panel");
        passwordOptionsCB = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar(user.getString("PASSWORD_OPTIONS")), "This is a Checkbox");
        passwordOptionsCB.addActionListener(this);
        passwordOptionsCB.addKeyListener(this);
        Loc.setText( passwordOptionsCB, user.getString("PASSWORD_OPTIONS"));
        // Password options start checked, so the two radio buttons below start enabled.
        passwordOptionsCB.setSelected(true);
        JPanel panel = NConeFactory.novellJPanel( new JPanel( new BorderLayout(5,0)), "", "This is a Panel");
        // Both radio buttons are built selected, but a ButtonGroup deselects a selected button
        // added after another selected one, so Prompt for password starts as the chosen option.
        promptAtCreateButton = NConeFactory.novellJRadioButton( new JRadioButton(" ", true), Loc.removeHotChar(user.getString("PROMPT_FOR_PASSWORD")),"This is a Radiobutton");
        Loc.setText(promptAtCreateButton, user.getString("PROMPT_FOR_PASSWORD") );
        promptAtLoginButton = NConeFactory.novellJRadioButton( new JRadioButton(" ", true), Loc.removeHotChar(user.getString("CREATE_WITHOUT_PASSWORD")),"This is a Radiobutton");
        Loc.setText(promptAtLoginButton, user.getString("CREATE_WITHOUT_PASSWORD"));
        passwordBG = new ButtonGroup();
        passwordBG.add(promptAtCreateButton);
        passwordBG.add(promptAtLoginButton);
        promptAtCreateButton.addKeyListener(this);
        promptAtLoginButton.addKeyListener(this);
        panel.add(promptAtCreateButton, "North");
        panel.add(promptAtLoginButton, "South");
        check.add(passwordOptionsCB, BorderLayout.NORTH);
        check.add(panel, BorderLayout.CENTER);
        check.add(new JLabel(" "), BorderLayout.WEST);
        check.add(new JLabel(" "), BorderLayout.SOUTH);
        jPanel6.add(check, BorderLayout.SOUTH);
        pathPanel.add(pathTF, "Center");
        pathPanel.add(browseHomeDirButton, "East");
        jPanel5.add(pathPanel, "North");
        JPanel jPanel7 = NConeFactory.novellJPanel( new JPanel(new BorderLayout(5,1)), "", "This is a Panel" );
        directoryTF = new NTextField();
        homeDirLabel = NConeFactory.novellJLabel( new JLabel( user.getString("DIRECTORY_NAME") ), Loc.removeHotChar( user.getString("DIRECTORY_NAME") ), "This is a Label" );
        NConeFactory.makeRelation( homeDirLabel, directoryTF );
        Loc.setText( homeDirLabel, directoryTF, user.getString("DIRECTORY_NAME") );
        jPanel7.add(homeDirLabel, "North");
        // Key events on the directory field feed keyTyped, which filters characters, and
        // keyReleased, which re-evaluates the OK button.
        directoryTF.addKeyListener(this);
        jPanel7.add(directoryTF, "Center");
        jPanel5.add(jPanel7, "South");
        jPanel2.add(jPanel5, "Center");
        jPanel6.add(jPanel2, BorderLayout.CENTER);
        add(jPanel6, BorderLayout.CENTER);
        // Runs only after every widget exists, because it touches all of them and sets the OK
        // button.
        enableControls();

        // Component names give each widget a stable identifier separate from its localized label.
        useTemplateCB.setName("UseTemplate");
        templateTF.setName("Template");
        browseTemplateButton.setName("BrowseTemplate");
        createHomeDirCB.setName("CreateHome");
        pathTF.setName("Path");
        browseHomeDirButton.setName("BrowseHomeDir");
        directoryTF.setName("Directory");
        passwordOptionsCB.setName("Password");
        promptAtCreateButton.setName("AtCreateButton");
        promptAtLoginButton.setName("AtLoginButton");
    }

    /**
     * Handles every button and check box by comparing the event source; each branch is followed by
     * enableControls and a reset of browserLaunched, so the browse guard lasts only for one call.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object obj = e.getSource();
        if ( obj == browseTemplateButton) {
            // If user drags the mouse over the browse button multiple than once
            // at a time, multiple instances of the browser will be spwaned.
            // This prevents that from happening.
            if(browserLaunched == false)
            {
                browserLaunched = true;
                String[] filter = new String[1];
                filter[0] = "Template";
                // The browser starts at the creation container, is filtered to Template objects
                // and allows one selection; the selection is read as soon as show returns.
                ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, parentOE);
                browser.setFilter("", filter);
                browser.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
                browser.show();  
                ObjectEntry[] selectedOE = browser.getSelectedObjectEntries();
                // A null result means nothing was chosen, and the template field is left as it
                // was.
                if(selectedOE != null)
                {
                    // Browser returns only one OE. 
                    templateTF.setText(ndsns.getUnrootedName(selectedOE[0]));
                    try
                    {
                        ObjectAttribute[] attributes;
                        ObjectEntry dirOE = null;
                        ObjectEntry baseOE = parentOE.getRoot();
                        // The unrooted name is resolved again from the tree root into a local
                        // variable; the templateOE field is not set here and is filled later by
                        // checkData from the same field text.
                        ObjectEntry templateOE = ndsns.getObjectEntry(baseOE, templateTF.getText());
                        // Fetches the template's Home Directory; a null first element means the
                        // template has none and the home-directory controls are left alone.
                        attributes = ndsns.getAttributes(templateOE, new String[]{HOME_DIRECTORY});
                        if(attributes[0] != null)
                        {
                            java.util.Enumeration valueComponents = attributes[0].getValueComponents();
                            // Only the first home directory value is used
                            if(valueComponents.hasMoreElements())
                            {
                                // The facade splits the path value into the volume object's name
                                // and a path within that volume.
                                PathFacade pathfacade = (PathFacade) ((ValueList) valueComponents.nextElement()).createFacade();
                                String volume = pathfacade.getVolume();
                                String pathName = pathfacade.getPath();
                                ObjectEntry volOE = ndsns.getObjectEntry(baseOE, volume);
                                // A root path in backslash, slash or empty form means the home
                                // directory is the volume itself, so the directory-namespace
                                // volume entry is used directly.
                                if(
                                    (pathName.equals("\\")) || 
                                    (pathName.equals("/")) ||
                                   (pathName.equals(""))
                                  )
                                 {
                                     dirOE = volOE;

                                 }
                                else
                                {
                                    // For a deeper path, the volume's file-system root is looked
                                    // up and the path is resolved inside it.
                                    FSRootObjectEntry fsRootOE = fsns.getFSRootOE(volOE);
                                    System.out.println("pathName1 : " + pathName);
                                    System.out.println(pathName + " File.separator " + File.separator
                                                       + " File.separatorChar " + File.separatorChar);
                                    // Backslashes are converted to slashes by re-joining the
                                    // tokens: USERS\HOME becomes USERS/HOME. Empty tokens vanish,
                                    // so a leading backslash is dropped: \USERS becomes USERS.
                                    if ( pathName.indexOf('\\') != -1) {
                                        StringTokenizer st = new StringTokenizer(pathName,"\\");
                                        String pn = "";
                                        if ( st.hasMoreTokens()) {
                                            pn = st.nextToken();
                                        }
                                        while ( st.hasMoreTokens()) {
                                            pn = pn +"/" + st.nextToken();
                                        }
                                        pathName = pn;
                                    }
                                    System.out.println("pathName2 : " +pathName);
                                    dirOE = fsns.getObjectEntry(fsRootOE, pathName);
                                }
                            }
                            homeDirSetup(dirOE);
                            // setSelected fires no ActionEvent, so the directory field is filled
                            // with the object name here instead of in the createHomeDirCB branch.
                            createHomeDirCB.setSelected(true);
                            directoryTF.setText(newObjectName);
                        }

                        //Flag telling whether "Set Password After Create" is missing.
                        boolean addAttribute = true;

                        //Fetch the "Set Password After Create" attribute of the template object
                        attributes = ndsns.getAttributes(templateOE, new String[]{SET_PASSWORD_AFTER_CREATE});
                        if (attributes[0] != null)
                        {
                            addAttribute = false;
                        }
                        if (!addAttribute) {
                            NSObject templateDetails = ndsns.getDetails(templateOE);
                            if (setPasswordAfterCreate(templateDetails)) {
                                
                                promptAtLoginButton.setSelected(true);
                            }
                        }
                        else {
                            if (promptAtLoginButton.isSelected()) {
                                promptAtCreateButton.setSelected(true);
                            }
                        }
                    }
                    catch ( SPIException spie) {
                        NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, spie);
                        mb.setVisible(true);
                    }
                    catch(Exception ex)
                    {
                    }
                }
            }
        }
        else if(obj == browseHomeDirButton)
        {
            // If user drags the mouse over the browse button multiple than once
            // at a time, multiple instances of the browser will be spwaned.
            // This prevents that from happening.
            if(browserLaunched == false)
            {
                browserLaunched = true;
                // The home-directory browser accepts Directory and Volume objects, so homeDirSetup
                // receives either a file-system entry or a directory-namespace volume entry.
                String[] filter = new String[2];
                filter[0] = "Directory";
                filter[1] = "Volume";
                ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, parentOE);
                browser.setFilter("", filter);
                browser.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
                browser.setFederationMode(1);
                browser.show(); 
                ObjectEntry[] selectedOE = browser.getSelectedObjectEntries();
                if(selectedOE != null)
                {
                    // Only the first selected entry is used; homeDirSetup derives the path text,
                    // volume and path from it.
                    homeDirSetup(selectedOE[0]);
                }
            }
        }
        else if(obj == createHomeDirCB)
        {
            // Checking the box fills the directory name from the object name; unchecking it is
            // handled by enableControls, which clears both the directory and path fields.
            if(createHomeDirCB.isSelected())
            {
                directoryTF.setText(newObjectName);
            }
        }
        else if(obj == useTemplateCB)
        {
            // Unchecking the template reverts Create without password to Prompt for password, but
            // only while a template name is still in the field.
            if (!useTemplateCB.isSelected()) {
                /*
                 * If the template is deselected while a template name is still set
                 * and prompt at login is chosen, switch back to prompt at create.
                 */ 
                if (promptAtLoginButton.isSelected() && (templateTF.getText().length() != 0)) {
                    promptAtCreateButton.setSelected(true); 
                }
            }
        }
        else if(obj == passwordOptionsCB)
        {
            // Unchecking password options shows a warning; the password radio buttons are then
            // disabled by enableControls, and onPostCreate skips password handling.
            if(!passwordOptionsCB.isSelected())
            {
                NMsgBox mb = new NMsgBox(parentFrame, user.getString("CREATE_USER_TITLE"), user.getString("ASSIGN_PASSWORD_UNCHECKED"), 1);
                mb.setVisible(true);
            }
        }
        enableControls();
        browserLaunched = false;
    }


    /**
     * enableControls sets the OK button first, then this stricter check overrides it by also
     * requiring a directory name when home-directory creation is on. Example: with a path chosen
     * and an empty directory field, OK ends up disabled.
     */
    public void keyReleased(KeyEvent e)
    {
        enableControls();
        boolean enable = true;
        if(useTemplateCB.isSelected())
        {
            if(templateTF.getText().length() == 0)
            {
                enable = false;
            }
        }
        if( (createHomeDirCB.isSelected()))      
        {
            if( (pathTF.getText().length() == 0) || 
                (directoryTF.getText().length() == 0) )
            {
                enable = false;
            }
        }
        // Enter starts creation before the OK state computed above is applied.
        if(e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            create();
        }
        setOKButtonEnabled(enable);
    }

    public void keyPressed(KeyEvent e)
    {
        ;
    }

    /**
     * Each typed character is checked as a one-character directory name; a rejected character
     * beeps and is consumed, so it never reaches the field.
     */
    public void keyTyped(KeyEvent e)
    {
        if(e.getSource() == directoryTF)
        {
            if(!Util.isValidDirectoryName(new Character(e.getKeyChar()).toString()))
            {
                getToolkit().beep();
                e.consume();
            }
        }
    }
    
    /**
     * Runs after the object exists. The order matters: the password is handled first so that
     * setPasswordAtLogin is set before applyTemplate looks at it, then the home directory is
     * created, then the template is applied.
     */
    public void onPostCreate(ObjectEntry userOE)
    {
        if(passwordOptionsCB.isSelected()) {
            if(promptAtCreateButton.isSelected()) {
                setPassword(userOE);
            }
            else if(promptAtLoginButton.isSelected()) {
                try
                {
                    // Create without password stores an empty password. If that fails, the error
                    // is reported with id spi19 and the method returns, so no directory is created
                    // and no template is applied.
                    ndsns.setPassword(userOE, "");
                }
                catch ( com.novell.admin.common.exceptions.SPIException spie) {
                    spie = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle").newException("spi19", spie.getLocalizedMessage());
                    NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, spie);
                    mb.setVisible(true);
                    return;
                }
                // The flag makes applyTemplate skip its own call to setAttributes, and
                // setAttributes then writes the password-policy attributes, taken from the
                // template when one is in use.
                setPasswordAtLogin = true;
                setAttributes(userOE);
            }
        }
        if( createHomeDirCB.isSelected() ) {
            createDirectory(userOE);
        }
        if( useTemplateCB.isSelected() ) {
            applyTemplate(userOE);
        }
        // The template name is kept while its box is checked, so the next user can reuse it; the
        // directory and Unique ID fields are emptied.
        clearTextFields();
        enableControls();
    }

    /**
     * Two cases. A directory-namespace entry is a whole volume: the path text and volumeName are
     * its unrooted name and pathName is empty. A file-system entry is a folder: volumeName is the
     * unrooted name of the volume it belongs to, pathName is its path below the file-system root,
     * and the path text is volume, colon, separator, path, separator.
     */
    private void homeDirSetup (ObjectEntry dirOE) {
        homeDirOE = dirOE;
        nssnap = homeDirOE.getObjectType().getNamespace();
        if (nssnap instanceof NDSNamespace) {        
            pathTF.setText(ndsns.getUnrootedName(homeDirOE));
            volumeName = pathTF.getText();
            pathName = "";
        }
        else if ( nssnap instanceof FSNamespace) {
            volumeName = ndsns.getUnrootedName(fsns.getFederationObjectEntry(homeDirOE));
            pathName = getFullHomeDirPath(homeDirOE);
            pathTF.setText(volumeName + ":" + File.separator +  pathName + File.separator);
        }        
    }
    /**
     * Walks up while the parent is in the file-system namespace, putting each entry's name in
     * front, with a separator before it when the entry it moves to has a parent. Example: B under
     * A under root R, where R has no parent, gives A then separator then B; R's own name is not
     * included. An entry whose parent is null or outside that namespace gives an empty string.
     */
    private String getFullHomeDirPath(ObjectEntry oe) {
        StringBuffer pathBuffer = new StringBuffer("");
        ObjectEntry parentOE = oe.getParent();
        while ( parentOE != null && parentOE.getObjectType().getNamespace() instanceof FSNamespace) {
            pathBuffer.insert(0, oe.getName());
            oe = parentOE;
            parentOE = oe.getParent();
            if ( parentOE != null) {
                pathBuffer.insert(0, File.separator );
            }
        }
        return pathBuffer.toString();
    }
    private void clearTextFields()
    {
        if(!useTemplateCB.isSelected())
        {
            templateTF.setText("");
        }
        directoryTF.setText("");
        if (dsHasUniqueID) { 
            uniqueIDTF.setText("");
        }
    }

    /**
     * Enables or disables each control group from its check box and computes the OK state. An
     * unchecked template box clears the template field, and an unchecked home-directory box clears
     * the directory and path fields, though homeDirOE, volumeName and pathName keep their values.
     */
    private void enableControls()
    {
        boolean enable = true;
        if(useTemplateCB.isSelected())
        {
            templateTF.setEnabled(true);
            browseTemplateButton.setEnabled(true);
            if(templateTF.getText().length() == 0)
            {
                enable = false;
            }
        }
        else
        {
            templateTF.setEnabled(false);
            templateTF.setText("");
            browseTemplateButton.setEnabled(false);
        }
        if(createHomeDirCB.isSelected())
        {
            pathLabel.setEnabled(true);     
            pathTF.setEnabled(true);        
            browseHomeDirButton.setEnabled(true); 
            homeDirLabel.setEnabled(true);   
            directoryTF.setEnabled(true);    
            directoryTF.setEditable(true);
            // Only the path is needed for OK here; keyReleased adds the requirement of a directory
            // name.
            if(   (pathTF.getText().length() == 0) )
            {
                enable = false;
            }
        }
        else
        {
            pathLabel.setEnabled(false);     
            pathTF.setEnabled(false);        
            browseHomeDirButton.setEnabled(false); 
            homeDirLabel.setEnabled(false);   
            directoryTF.setEnabled(false);    
            directoryTF.setEditable(false);
            directoryTF.setText("");
            pathTF.setText("");
        }
        if(passwordOptionsCB.isSelected())
        {
            promptAtCreateButton.setEnabled(true);
            promptAtLoginButton.setEnabled(true);
        }
        else
        {
            promptAtCreateButton.setEnabled(false);
            promptAtLoginButton.setEnabled(false);
        }
        setOKButtonEnabled(enable);
    }

    /**
     * Validates the form and prepares creation. It resolves the template field into templateOE and
     * requires its type to be Template, then checks the directory name and builds
     * homeDirectoryAttrib. Each failure shows a message, selects the bad field, focuses it and
     * returns false.
     */
    private boolean checkData()
    {
        if(useTemplateCB.isSelected())
        {
            try
            {
                ObjectEntry baseOE = parentOE.getRoot();
                // The name is resolved from the tree root; the SnapinException is cast to
                // SPIException for the dialog, so the dialog depends on the thrown object being
                // one.
                templateOE = ndsns.getObjectEntry(baseOE, templateTF.getText());
            }
            catch ( SnapinException spie) {
                NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, (SPIException)spie);
                mb.setVisible(true);
                templateTF.selectAll();
                templateTF.requestFocus();
                return false;
            }
            // A resolved entry of any other class is rejected, so only Template objects can be
            // applied.
            String type = templateOE.getObjectType().getName();
            if(!type.equals("Template"))
            {
                NMsgBox mb = new NMsgBox(parentFrame, user.getString("ERROR"), 
                                user.getString("NOT_A_TEMPLATE"), 3);
                mb.setVisible(true);
                templateTF.selectAll();
                templateTF.requestFocus();
                return false;
            }
        }
        if( createHomeDirCB.isSelected() )
        {
            String dirName = directoryTF.getText();
            // The name must pass Util.isValidDirectoryName and must not end with a dot: jdoe
            // passes, while jdoe. is rejected.
            boolean isValidName = Util.isValidDirectoryName(dirName);
            boolean endingDot = dirName.endsWith(".");
            if ( isValidName && !endingDot ) {
                try {
                    // 获取属性definition
                    NDSAttributeDefinition attributeDefinition = 
                                            (NDSAttributeDefinition)ndsns.getAttributeDefinition(parentOE, HOME_DIRECTORY);
                    homeDirectoryAttrib = new NDSObjectAttribute(attributeDefinition);
                    ValueList vl;									  // facade usage
                    // With volumeName V, pathName A/B and directory jdoe, the value is volume V
                    // with path separator A/B separator jdoe; with an empty pathName it is
                    // separator jdoe.
                    if( pathName != "") {
                        vl = PathFacade.createValueList(0, volumeName,
                                                                  File.separator + pathName + File.separator + dirName);
                    }
                    else {
                        vl = PathFacade.createValueList(0, volumeName,
                                                                  File.separator +dirName);
                    }
                    homeDirectoryAttrib.addComponent(vl);
                }
                catch ( SPIException spie ) { 
                    NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, spie);
                    mb.setVisible(true);
                    return false;
                }
                catch ( NamespaceException ne ) {
                    ne.printStackTrace();
                    throw new AdminError(NAMESPACE_EXCEPTION,this.getClass());
                }
            }
            else {
                NMsgBox mb = new NMsgBox(parentFrame, user.getString("ERROR"),	///////非法home目录名
                                user.getString("ILLEGAL_DIRECTORY_NAME"), 3);
                mb.setVisible(true);
                directoryTF.selectAll();
                directoryTF.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Calls the namespace's password routine and loops while it ends with error id spi10 and the
     * message box that follows returns CANCEL. Any other SimpleSPIException is shown as spi19, and
     * any other SPIException is shown as it is; both end the method.
     */
    private void setPassword(ObjectEntry userOE)
    {
        // Now, we need to display the "Set Password" modal dialog and allow the user
        // to set the password.
        while(true)
        {
            NMsgBox mb = null;
            try
            {
                ndsns.setPassword(userOE, false);
                break;
            }
            catch (SPIException spie) 
            {
                if(spie instanceof SimpleSPIException)
                {
                    if(((SimpleSPIException)spie).getErrorId().equals("spi10"))
                    {
                        mb = new NMsgBox(parentFrame, user.getString("CREATE_USER_TITLE"), 
                          user.getString("CANCEL_AUTHENTICATION"), 2,
                          HELP_SET_NAME, HELP_ID);
                        mb.setVisible(true);
                    }
                    else
                    {
                        spie = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle").newException("spi19", spie.getLocalizedMessage());
                        NSPIExceptionMsgBox newMB = new NSPIExceptionMsgBox( shell, spie);
                        newMB.setVisible(true);
                        return;
                    }
                }
                else
                {
                    NSPIExceptionMsgBox newMB = new NSPIExceptionMsgBox( shell, spie);
                    newMB.setVisible(true);
                    return;
                }
            }
            // Ask again only while the message box returned CANCEL
            if(mb == null || mb.getPressedButton() != CANCEL)
            {
                break;
            }
        }
    }

    private void setPasswordAllowChange(ObjectEntry userOE)
    {
        NSObject userDetails = null;
        ObjectAttribute objattr = null;
        try
        {
            userDetails = ndsns.getDetails(userOE);
            NDSAttributeDefinition attributeDefinition = (NDSAttributeDefinition)((NDSNamespace)userOE.getObjectType().getNamespace()).getAttributeDefinition(userOE, PASSWORD_ALLOW_CHANGE);
            objattr = new NDSObjectAttribute(attributeDefinition);
            ValueComponent value = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(true));
            objattr.addComponent(value);
            userDetails.addAttribute(objattr);
            ndsns.update(userDetails);
        }
        catch(SPIException e)
        {
            e.printStackTrace();
        }
        catch(NamespaceException e)
        {
            e.printStackTrace();
        }
        catch(ComponentCreationException e)
        {
            e.printStackTrace();
        }
        catch(SnapinVetoException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the seven password-policy values keyed by attribute name. Defaults: password
     * required, expiration time one day before now, minimum length 5, the interval constant, grace
     * limit 6, grace remaining 1, change allowed. With computeValues true, the template's values
     * replace some of these under the thresholds below, and the last value read wins when an
     * attribute has several.
     */
    private Hashtable getValueCompTable(ObjectEntry userOE, boolean computeValues)
    {
        Hashtable passwordAttributeValueComps = new Hashtable();
        boolean msf = computeValues;
        int days = 0;
        int expiration_interval = (Integer.valueOf(PASSWORD_EXPIRATION_INTERVAL_VALUE)).intValue();
        int today = 86400;
        int new_min = 5;
        int limit = (Integer.valueOf(LOGIN_GRACE_LIMIT_VALUE)).intValue(); 
        java.util.Enumeration vals;
        Date todayp = null;
        Date lim_date = null;
        // The calendar starts at the current moment, so the one-day step keeps the time of day.
        GregorianCalendar gc = new GregorianCalendar();
        // add moves the day back by one, carrying into month and year, so on the first of a
        // month this yields the last day of the previous month.
        gc.add(Calendar.DATE, -1);
        // lim_date is both the default expiration time and the bound a template date has to beat.
        lim_date = gc.getTime();
        todayp = lim_date;

        if(computeValues == true)
        {
            try
            {
                ObjectAttribute attr = null;
                NSObject est = ndsns.getDetails(userOE);
                // Reads the template through the templateOE field, which checkData set.
                NSObject template_dtls = ndsns.getDetails(templateOE);
                String tmpl_attrs[] = template_dtls.getOptionalAttributes();
                ClassDefinition nsobj = est.getClassDefinitions()[0];
           
                int attributecount = tmpl_attrs.length;
                for(int i = 0; i < attributecount; i++)
                {
                    //Getting the Attribute names in String form
                    String attr_names = tmpl_attrs[i];
                    //Minimum Password Length..... 
                    if(attr_names.equals(PASSWORD_MINIMUM_LENGTH))
                    {
                        attr = (NDSObjectAttribute)template_dtls.getAttribute(PASSWORD_MINIMUM_LENGTH);
                        if(attr != null)
                        {
                            vals = attr.getValueComponents();
                            while(vals.hasMoreElements())
                            {
                                LongValue lval = (LongValue)vals.nextElement();
                                long val = lval.getValue();
                                int intval = new Long(val).intValue();
                                // Values of 1 or less fall back to the default string: a template
                                // length of 8 gives 8, and a length of 1 gives 5.
                                if(intval > 1)
                                    new_min = intval;
                                else
                                    new_min = (Integer.valueOf(PASSWORD_MINIMUM_LENGTH_VALUE)).intValue();
                            }
                        }
                    }
                    //Calculating the password expiration time....... 
                    else if(attr_names.equals(PASSWORD_EXPIRATION_TIME))
                    {
                        attr = (NDSObjectAttribute)template_dtls.getAttribute(PASSWORD_EXPIRATION_TIME);
                        if(attr != null)
                        {
                            vals = attr.getValueComponents();
                            while(vals.hasMoreElements())
                            {
                                DateValue pedatet = (DateValue)vals.nextElement();
                                long mils = pedatet.getMillis();
                                Date pedate = new Date(mils);
                                // A template expiration date is used only when it is before
                                // yesterday at this time; a later date leaves the default.
                                if(pedate.before(lim_date))
                                    todayp = pedate;
                            }
                        }
                    }
                    //Finding Out the Expiration Interval...... 
                    else if(attr_names.equals(PASSWORD_EXPIRATION_INTERVAL))
                    {
                        attr = (NDSObjectAttribute)template_dtls.getAttribute(PASSWORD_EXPIRATION_INTERVAL);
                        if(attr != null)
                        {
                            vals = attr.getValueComponents();
                            while(vals.hasMoreElements())
                            {
                                LongValue val = (LongValue)vals.nextElement();
                                long lgPassInt = val.getValue();
                                days = new Long(lgPassInt).intValue();
                                // A template interval replaces the default only when it is above
                                // 1.
                                if(days > 1)
                                    expiration_interval = days;
                            }
                        }
                    }
                    //Login Grace Limit....... 
                    else if(attr_names.equals(LOGIN_GRACE_LIMIT))
                    {
                        attr = (NDSObjectAttribute)template_dtls.getAttribute(LOGIN_GRACE_LIMIT);
                        if(attr != null)
                        {
                            vals = attr.getValueComponents();
                            while(vals.hasMoreElements())
                            {
                                LongValue lval = (LongValue)vals.nextElement();
                                long val = lval.getValue();
                                int intval = new Long(val).intValue();
                                // A template limit of 1 or more replaces the default of 6; a limit
                                // of 0 keeps 6.
                                if(intval >= 1)
                                    limit = intval;
                            }
                        }
                    }
                } // end for
            }
            catch(Exception e) 
            {
                e.printStackTrace();
            }
        
        }
        try
        {
            // If a component cannot be created, the trace is printed and the table returned lacks
            // that entry and the ones after it.
            passwordAttributeValueComps.put(PASSWORD_REQUIRED,
		NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(true)));
            passwordAttributeValueComps.put(PASSWORD_EXPIRATION_TIME,
		NDSSyntax.SYN_TIME.createValueComponent(todayp));
            passwordAttributeValueComps.put(PASSWORD_MINIMUM_LENGTH,
		NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(new_min)));
            passwordAttributeValueComps.put(PASSWORD_EXPIRATION_INTERVAL,
		NDSSyntax.SYN_INTERVAL.createValueComponent(new Integer(expiration_interval)));
            passwordAttributeValueComps.put(LOGIN_GRACE_LIMIT,
		NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(limit)));
            passwordAttributeValueComps.put(LOGIN_GRACE_REMAINING,
		NDSSyntax.SYN_COUNTER.createValueComponent(new Integer(LOGIN_GRACE_REMAINING_VALUE)));
            passwordAttributeValueComps.put(PASSWORD_ALLOW_CHANGE,
		NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(true)));
        }
        catch(ComponentCreationException e)
        {
            e.printStackTrace();
        }
        return passwordAttributeValueComps;
    }

    /**
     * Writes each password-policy value to the user, taking template values only when the template
     * box is checked. Each attribute is a separate write on freshly fetched details, in the
     * Hashtable's key order, which is not defined. A failure on one attribute is shown and the
     * loop continues, except a NamespaceException, which ends it with an AdminError.
     */
    private void setAttributes(ObjectEntry userOE)
    {
        boolean computeValues = false;
        if(useTemplateCB.isSelected()) 
        {
            computeValues = true;
        }
        Hashtable attrValueComps = getValueCompTable(userOE, computeValues);
        ValueComponent valComp = null;
        Enumeration attNames = attrValueComps.keys();
        while (attNames.hasMoreElements())
        {
            String oneAttName = (String)attNames.nextElement();
            valComp = (ValueComponent)attrValueComps.get(oneAttName);
            try
            {
                AttributeDefinition attribDef = ndsns.getAttributeDefinition(userOE, oneAttName);
                NSObject userDetails = ndsns.getDetails(userOE);
                ObjectAttribute newAttr = userDetails.getAttribute(oneAttName);
                // A missing attribute is built from the definition and the attrDoesNotExist field
                // is set; that field selects a details update instead of setAttribute.
                if (newAttr == null) {
                    newAttr = new ObjectAttribute(attribDef);
                    attrDoesNotExist = true;
                }
                newAttr.addComponent(valComp);
                if (attrDoesNotExist) {
                    userDetails.addAttribute(newAttr);
                    ndsns.update(userDetails);
                }
                else {
                    ndsns.setAttribute(userOE, newAttr);
                }
            }
            catch(com.novell.admin.common.exceptions.SPIException spie)
            {
                NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, spie);
                mb.setVisible(true);
            }
            catch (NamespaceException e) {
                e.printStackTrace();
                throw new AdminError(NAMESPACE_EXCEPTION,this.getClass());
            }
            catch(SnapinVetoException e)
            {
                // A veto without a message shows the generic vetoed text.
                String message;
                if(e.getLocalizedMessage() == null)
                {
                        message = user.getString("CRT_USER_VETOED");
                }
                else
                {
                    message = e.getLocalizedMessage();
                }
                NMsgBox mb = new NMsgBox(parentFrame, user.getString("CREATE_USER_TITLE"), 
                                message, 1);
                mb.setVisible(true);
            }
        }
    }

    /**
     * Copies the template onto the new user. Each optional template attribute the User class uses
     * is copied, while template-only attributes become rights, trustee and restriction changes.
     * Copied values, extra CN values and grace settings are written in one update; self rights
     * follow in a second update, and the user is then added to the template's member list.
     */
    private void applyTemplate(ObjectEntry userOE)
    {
        try
        {
            NSObject est = ndsns.getDetails(userOE);
            NSObject template_dtls = ndsns.getDetails(templateOE);
            String tmpl_attrs[] = template_dtls.getOptionalAttributes();
            String attr_names = null;
            ClassDefinition nsobj = est.getClassDefinitions()[0];
            boolean doAddLink = false;

            int attributecount = tmpl_attrs.length;
            for(int i = 0; i < attributecount; i++) {
                attr_names = tmpl_attrs[i];
                // A home directory chosen on this panel wins over the template's.
                if (createHomeDirCB.isSelected() && attr_names.equals(HOME_DIRECTORY)) {
                    continue;
                }
                if ( nsobj.isClassUsingAttribute(attr_names) )
                {
                    NDSObjectAttribute sattr = (NDSObjectAttribute)template_dtls.getAttribute(attr_names); 
                    NDSObjectAttribute dattr = (NDSObjectAttribute)est.getAttribute(attr_names);
                    // Read-only attributes and attributes absent from the template are skipped.
                    if (sattr != null &&
                        !sattr.getAttributeDefinition().isReadOnly() ) {
                        // Language is replaced rather than merged: the locale value set at
                        // creation is removed and the template's values are added.
                        if (attr_names.equals(LANGUAGE) ) {
                            dattr.removeAllComponents();
                            Enumeration  sen = sattr.getValueComponents();
                            while ( sen.hasMoreElements()) {
                                ValueComponent vc = (ValueComponent)sen.nextElement();
                                dattr.addComponent(vc);
                            }
                        }
                        else { 
                            // Other attributes are added only when the user has none; existing
                            // user values are kept as they are. Security Equals is never copied
                            // directly.
                            if (dattr == null)
                            {
                                if (tmpl_attrs[i].compareTo("Security Equals") != 0 ) {
                                    est.addAttribute(sattr);
                                }
                                // If login grace limit is copied and login grace remaining is
                                // not present, add login grace remaining with the limit's value.
                                if(attr_names.equals(LOGIN_GRACE_LIMIT) )
                                {
                                    dattr = (NDSObjectAttribute)est.getAttribute(LOGIN_GRACE_REMAINING);
                                    if (dattr == null) {
                                        Enumeration sen = sattr.getValueComponents();
                                        if ( sen.hasMoreElements()) {
                                            ValueComponent[] nsval = new ValueComponent[1];
                                            // The first grace-limit value becomes the remaining
                                            // count, as a counter value, so a template limit of 6
                                            // starts the user with 6 remaining.
                                            LongValue loval = (LongValue)sen.nextElement();
                                            AttributeDefinition glrdef = ndsns.getAttributeDefinition(userOE, LOGIN_GRACE_REMAINING);
                                            ValueComponent oval = NDSSyntax.SYN_COUNTER.createValueComponent(loval.getLongValue());
                                            nsval[0] = oval;
                                            dattr = new NDSObjectAttribute(glrdef, nsval);
                                            est.addAttribute(dattr);
                                        }
                                    }
                                }
                                // Security Equals and Group Membership also update the objects
                                // they name, adding this user to their Equivalent To Me or Member
                                // values.
                                if(attr_names.equals("Security Equals")) {
                                    makeSecurityEqualsLinks(est, sattr);
                                }
                                if ( attr_names.equals("Group Membership")) {
                                    makeGroupMembershipLinks(est, sattr);
                                }
                            }
                        }
                    }
                }
                else if ( attr_names.equals(TRUSTEES_OF_NEW_OBJECT)) {
                    trusteesOfNewObject(est,template_dtls);
                }
                else if ( attr_names.equals(NEW_OBJECTS_DS_RIGHTS)) {
                    newObjectDSRights(est,template_dtls);
                }
                else if ( attr_names.equals(NEW_OBJECTS_SELF_RIGHTS)) {
                    // Self rights are deferred until after the first update of the user details,
                    // and then written with a second update.
                    doAddLink = true;
                }
                else if ( attr_names.equals(NEW_OBJECTS_FS_RIGHTS)) {
                    newObjectFSRights(est,template_dtls);
                }
                else if ( attr_names.equals(HOME_DIR_RIGHTS)) {
                    homeDirRights(est,template_dtls);
                }
                else if ( attr_names.equals(VOLUME_SPACE_RESTRICTIONS)) {
                    volumeSpaceRestrictions(est,template_dtls);
                }
                else if ( attr_names.equals(SET_PASSWORD_AFTER_CREATE)){
                   // The policy is written here only when password options are checked, Prompt for
                   // password is not chosen and onPostCreate has not already written it.
                   if ( setPasswordAfterCreate(template_dtls) ) {
                       if ( passwordOptionsCB.isSelected() && !promptAtCreateButton.isSelected()
                            && !setPasswordAtLogin) {
                            setAttributes(userOE);
                       }
                    }
                }
            }
            // CN values from the template are merged before the single update that writes every
            // change made to est.
            handleCN(est, template_dtls);
            ndsns.update(est);
            if (doAddLink) {
                newObjectSelfRights(est,template_dtls);
                ndsns.update(est);
            }
            // Runs only if the update above succeeded, because a failure jumps to the handlers
            // below.
            updateMembersOfTemplate(userOE, template_dtls);
        }
        catch ( SPIException spie ) { 
            NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, spie, user.getString("UNABLE_TO_APPLY_TEMPLATE"));
            mb.setVisible(true);
        }
        catch(SnapinVetoException sve) {
            NMsgBox mb = new NMsgBox(parentFrame, user.getString("CREATE_USER_TITLE"), 
                            user.getString("CREATE_NSOBJ_VETOED"), 2);
            mb.setVisible(true);
        }
        catch ( NamespaceException ne ) {
            ne.printStackTrace();
            throw new AdminError(NAMESPACE_EXCEPTION,this.getClass());
        }
        catch ( ComponentCreationException ce ) {
            ce.printStackTrace();
            throw new AdminError(COMPONENT_CREATION_EXCEPTION,this.getClass().getName());
        }
    }

    /**
     * Returns true only if some value's string form equals "true".
     */
    private boolean setPasswordAfterCreate (NSObject temp_dtls) {
        NDSObjectAttribute sattr = (NDSObjectAttribute)temp_dtls.getAttribute(SET_PASSWORD_AFTER_CREATE);
        // A template without the attribute gives false.
        if (sattr != null) {
            Enumeration sen = sattr.getValueComponents();
            while ( sen.hasMoreElements()) {
                if ( "true".equals(((ValueComponent)sen.nextElement()).toString()) ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Add trustees of new object
     */
    private void trusteesOfNewObject( NSObject user_info, NSObject template_info)
    {
        // For each template ACL value, the subject named in it is granted rights over the user for
        // the protected attribute; the privileges are passed as both rights arguments. No
        // updateData call is made here.
        RightsObject ro = new RightsObject( user_info);
        NDSObjectAttribute sattr = (NDSObjectAttribute)template_info.getAttribute(TRUSTEES_OF_NEW_OBJECT);
        if (sattr != null) {
            Enumeration sen = sattr.getValueComponents();
            while ( sen.hasMoreElements()) {
                ValueList vl = (ValueList)sen.nextElement();
                ObjectACLFacade trustee = (ObjectACLFacade)vl.createFacade();// facade usage
                ro.setPropertyRights(trustee.getProtectedAttrName(), trustee.getSubjectName(),
                                     (int)trustee.getPrivileges(), (int)trustee.getPrivileges());
            }
        }
    }
    /**
     * For each name in the template's Security Equals, the peer is resolved from the tree root and
     * the user's unrooted name is added to its Equivalent To Me, creating that attribute if
     * needed, then the peer is updated. A failure on one peer is ignored and the loop moves on.
     */
    private void makeSecurityEqualsLinks( NSObject user_info, NDSObjectAttribute sattr)
    {
        if ( sattr != null && user_info != null ) {
            Enumeration sen = sattr.getValueComponents();
            while ( sen.hasMoreElements()) {
                try {
                    ValueComponent vc = (ValueComponent)sen.nextElement();
                    ObjectEntry oe = ndsns.getObjectEntry(user_info.getObjectEntry().getRoot(), vc.toString());
                    NSObject peer_info = ndsns.getDetails(oe);
                    NDSObjectAttribute me = (NDSObjectAttribute)peer_info.getAttribute("Equivalent To Me");
                    if ( me == null) {
                        me = new NDSObjectAttribute( (NDSAttributeDefinition)ndsns.getAttributeDefinition(user_info.getObjectEntry(), "Equivalent To Me" ));
                        vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(ndsns.getUnrootedName(user_info.getObjectEntry()));
                        me.addComponent(vc);
                        peer_info.addAttribute(me);
                    }
                    else {
                        vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(ndsns.getUnrootedName(user_info.getObjectEntry()));
                        me.addComponent(vc);
                    }
                    ndsns.update(peer_info);
                }
                catch( SPIException ex) { 
                }
                catch (NamespaceException ne) { 
                }
                catch ( ComponentCreationException ce ) {         
                }
                catch(SnapinVetoException sve) {
               }
            }
        }
    }
    /**
     * Same pattern as makeSecurityEqualsLinks, but each group named in the template's Group
     * Membership gets the user added to its Member attribute.
     */
    private void makeGroupMembershipLinks( NSObject user_info, NDSObjectAttribute sattr)
    {
        if ( sattr != null && user_info != null ) {
            Enumeration sen = sattr.getValueComponents();
            while ( sen.hasMoreElements()) {
                try {
                    ValueComponent vc = (ValueComponent)sen.nextElement();
                    ObjectEntry oe = ndsns.getObjectEntry(user_info.getObjectEntry().getRoot(), vc.toString());
                    NSObject peer_info = ndsns.getDetails(oe);
                    NDSObjectAttribute me = (NDSObjectAttribute)peer_info.getAttribute("Member");
                    if ( me == null) {
                        me = new NDSObjectAttribute( (NDSAttributeDefinition)ndsns.getAttributeDefinition(user_info.getObjectEntry(), "Member"));
                        vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(ndsns.getUnrootedName(user_info.getObjectEntry()));
                        me.addComponent(vc);
                        peer_info.addAttribute(me);
                    }
                    else {
                        vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(ndsns.getUnrootedName(user_info.getObjectEntry()));
                        me.addComponent(vc);
                    }
                    ndsns.update(peer_info);
                }
                catch( SPIException ex) { 
                }
                catch (NamespaceException ne) { 
                }
                catch ( ComponentCreationException ce ) {         
                }
                catch(SnapinVetoException sve) {
                }
            }
        }
    }
    /**
     * Makes the user a trustee of itself with the template's privileges for each protected
     * attribute. If rights are already assigned for that attribute, the first existing entry's
     * rights are passed as the second rights value instead of the template privileges.
     */
    private void newObjectSelfRights(NSObject user_info, NSObject template_info)
    {
        RightsObject ro = new RightsObject( user_info);
        NDSObjectAttribute sattr = (NDSObjectAttribute)template_info.getAttribute(NEW_OBJECTS_SELF_RIGHTS);
        if (sattr != null) {
            Enumeration sen = sattr.getValueComponents();
            while ( sen.hasMoreElements()) {
                ValueList vl = (ValueList)sen.nextElement();
                ObjectACLFacade trustee = (ObjectACLFacade)vl.createFacade();// facade usage
                Vector props = ro.getAssignedPropertyRights( ndsns.getUnrootedName(user_info.getObjectEntry()), trustee.getProtectedAttrName());
                if ( props == null) {
                    ro.setPropertyRights(trustee.getProtectedAttrName(), ndsns.getUnrootedName(user_info.getObjectEntry()),
                                     (int)trustee.getPrivileges(), (int)trustee.getPrivileges());
                }
                else { 
                    ro.setPropertyRights(trustee.getProtectedAttrName(), ndsns.getUnrootedName(user_info.getObjectEntry()),
                                     (int)trustee.getPrivileges(), ((PropertyRightsData)props.elementAt(0)).getRights());
                }
            }
        }
    }
    
    /**
     * Each template ACL names a subject object; the new user is granted the ACL's privileges on
     * that object, and the change is written with updateData. A subject that resolves to null is
     * skipped, and an SPIException for one entry is shown before the loop continues.
     */
    private void newObjectDSRights(NSObject userinfo, NSObject template_dtls)
    {
        NDSObjectAttribute sattr = (NDSObjectAttribute)template_dtls.getAttribute(NEW_OBJECTS_DS_RIGHTS);
            if ( sattr != null) {
            Enumeration sen = sattr.getValueComponents();
            while (sen.hasMoreElements()) {
                ValueList vl = (ValueList)sen.nextElement();
                ObjectACLFacade trustee = (ObjectACLFacade)vl.createFacade();// facade usage
                try {
                    ObjectEntry man_oe = userinfo.getObjectEntry().getRoot();
                    ObjectEntry oe = ndsns.getObjectEntry(man_oe, trustee.getSubjectName());
                    if (oe != null) {
                        NSObject manager_info = ndsns.getDetails(oe);
                        RightsObject ro = new RightsObject( manager_info);
                        ro.setPropertyRights(trustee.getProtectedAttrName(),
                                             ndsns.getUnrootedName(userinfo.getObjectEntry()),
                                             (int)trustee.getPrivileges(), (int)trustee.getPrivileges());
                        ro.updateData();
                    }
                }
                catch(SPIException ex) {
                    NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, ex );
                    mb.setVisible(true);
                }
            }
        }
    }
    
    /**
     * Grants the user file-system trustee rights for each path value in the template: the volume
     * is resolved to its file-system root, and the path is cut at its first backslash with
     * backslashes turned into slashes, so \APPS\BIN becomes /APPS/BIN. The value's type is
     * narrowed to short and used as the rights.
     */
    private void newObjectFSRights(NSObject userinfo, NSObject template_dtls)
    {
        NDSObjectAttribute sattr = (NDSObjectAttribute)template_dtls.getAttribute(NEW_OBJECTS_FS_RIGHTS);
        if ( sattr != null) {
            Enumeration sen = sattr.getValueComponents();
            while (sen.hasMoreElements()) {
                ValueList vl = (ValueList)sen.nextElement();
                PathFacade trustee = (PathFacade)vl.createFacade();// facade usage
                try {
                    ObjectEntry man_oe = userinfo.getObjectEntry().getRoot();
                    ObjectEntry nmanage = ndsns.getObjectEntry(man_oe, trustee.getVolume());
                    FSRootObjectEntry roe = fsns.getFSRootOE(nmanage);
                    String toPathName;
                    if(trustee.getPath().indexOf("\\") != -1) {
                        toPathName = (trustee.getPath()).substring((trustee.getPath()).indexOf("\\"));
                        toPathName = toPathName.replace('\\', '/');
                    }
                    else {
                        toPathName = trustee.getPath();
                    }
                    Long longObj = new Long(trustee.getType());
                    try {
                        fsns.setTrusteeRights(fsns.getObjectEntry(roe, toPathName), userinfo.getObjectEntry(), longObj.shortValue());
                    }
                    catch (IncompatibleComponentException ex) {
                        throw new AdminError(INCOMPATIBLE_COMPONENT,getClass().getName());
                    }
                }
                catch(com.novell.admin.common.exceptions.SPIException ex) {
                    NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, ex);
                    mb.setVisible(true);
                }
            }
        }
    }
    
    /**
     * Acts only when the user already has a Home Directory. The first template rights value must
     * be a LongValue, or an AdminError is thrown; its value is granted on the user's first
     * home-directory path.
     */
    private void homeDirRights(NSObject userinfo, NSObject template_dtls)
    {
        if(userinfo.getAttribute(HOME_DIRECTORY) != null) {
            NDSObjectAttribute nsval = (NDSObjectAttribute)template_dtls.getAttribute(HOME_DIR_RIGHTS);
            NDSObjectAttribute userhom = (NDSObjectAttribute)userinfo.getAttribute(HOME_DIRECTORY);
            if ( nsval != null) {
                ValueComponent vc= (ValueComponent)nsval.getValueComponents().nextElement();
                long priv = 0;
                if(!(vc instanceof LongValue))
                {
                    throw new AdminError(WRONG_VALUE_COMPONENT,this.getClass().getName());
                }
                else
                {
                    priv = ((LongValue)vc).getValue();
                }
                PathFacade pathFacade = (PathFacade)((ValueList)userhom.getValueComponents().nextElement()).createFacade();
                try {
                    ObjectEntry man_oe = userinfo.getObjectEntry().getRoot();
                    ObjectEntry nmanage = ndsns.getObjectEntry(man_oe, pathFacade.getVolume());
                    FSRootObjectEntry roe = fsns.getFSRootOE(nmanage);
                    String toPathName = pathFacade.getPath();
                    // The path is cut at its first backslash or slash, one leading doubled
                    // separator is dropped and backslashes become slashes: \\USERS\JDOE becomes
                    // /USERS/JDOE. A path with neither separator uses /unknown/.
                    if(toPathName.indexOf("\\") != -1) {
                        toPathName = toPathName.substring(toPathName.indexOf("\\"));
                        if ( toPathName.startsWith("\\\\")) {
                            toPathName = toPathName.substring(1);
                        }
                        toPathName = toPathName.replace('\\', '/');
                    }
                    else if ( toPathName.indexOf("/") != -1) {
                        toPathName = toPathName.substring(toPathName.indexOf("/"));
                        if ( toPathName.startsWith("//")) {
                            toPathName = toPathName.substring(1);
                        }
                    }
                    else {
                        toPathName = "/unknown/";
                    }
                    try {
                        fsns.setTrusteeRights(fsns.getObjectEntry(roe, toPathName), userinfo.getObjectEntry(), (int)priv);
                    }
                    catch (IncompatibleComponentException ex) {
                        throw new AdminError(INCOMPATIBLE_COMPONENT,getClass().getName());
                    }
                }
                catch(com.novell.admin.common.exceptions.SPIException ex) {
                    NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, ex);
                    mb.setVisible(true);
                }
            }
        }
    }
    
    /**
     * For each path value in the template, the volume is resolved to its file-system root and the
     * value's type, cast to int, is set as the user's restriction there; a failure for one volume
     * is shown and the loop continues.
     */
    private void volumeSpaceRestrictions( NSObject user_info, NSObject template_info)
    {
        NDSObjectAttribute sattr = (NDSObjectAttribute)template_info.getAttribute(VOLUME_SPACE_RESTRICTIONS);
        if (sattr != null) {
            Enumeration sen = sattr.getValueComponents();
            while (sen.hasMoreElements()) {
                ValueList vl = (ValueList)sen.nextElement();
                PathFacade trustee = (PathFacade)vl.createFacade();// facade usage
                try {
                    ObjectEntry man_oe = user_info.getObjectEntry().getRoot();
                    ObjectEntry nmanage = ndsns.getObjectEntry(man_oe, trustee.getVolume());
                    FSRootObjectEntry roe = fsns.getFSRootOE(nmanage);
                    try {
                        fsns.setTrusteeRestriction( roe, user_info.getObjectEntry(),
                                                     (int)trustee.getType());
                    }
                    catch ( IncompatibleComponentException ice) {
                        throw new AdminError(INCOMPATIBLE_COMPONENT,getClass().getName());
                    }
                }
                catch(com.novell.admin.common.exceptions.SPIException ex) {
                    NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, ex);
                    mb.setVisible(true);
                }
            }
        }
    }
    
    /**
     * Copies extra CN values from the template to the user in memory; the caller's update writes
     * them. Template values equal to the template's name before its first dot are dropped, and so
     * are values equal to the user's name. Example: template T with CN values T and Staff adds
     * Staff to the user.
     */
    private void handleCN( NSObject user_info, NSObject template_object) 
        throws NamespaceException, ComponentCreationException
    {
        String newName;
        int index;
        String tmName = template_object.getObjectEntry().getName();
        // Fetch template CN attribute
        NDSObjectAttribute tmpCNAttr = (NDSObjectAttribute)template_object.getAttribute("CN");
        // iterate the template CN values ommitting the user name in the user CN values.
        Enumeration tenum = tmpCNAttr.getValueComponents();
        Vector cnvalues = new Vector(10);
        // small loop for storing the unmatched template CN values and
        // adding it to the user CN attribute
        while (tenum.hasMoreElements())
        {
            ValueComponent vc = (ValueComponent)tenum.nextElement();
            index = tmName.indexOf('.');
            if( index != -1)
            {
                // keep the typeless name of the template object
                newName = tmName.substring(0, index);
            }
            else
            {
                newName = tmName;
            }
            if (!newName.equals(vc.toString()))
            {
                cnvalues.addElement(vc.toString());
            }
        }
        String usrName = user_info.getObjectEntry().getName();
        // fetch the new user CN description
        ObjectAttribute userCNAttr = 
							(NDSObjectAttribute)user_info.getAttribute("CN");
        // add the new values to the user's CN attribute
        for (int i=0; i< cnvalues.size(); i++)
        {
            String newValue = (String)cnvalues.elementAt(i);
            if(!newValue.equals(usrName))
            {
                userCNAttr.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(newValue));
            }
        }
    }
    
    /**
     * Adds the user's unrooted name to the template's Members Of Template, creating the attribute
     * when the template has none, and updates the template.
     */
    private void updateMembersOfTemplate(ObjectEntry userOE, NSObject templateNSObj)
    {
        ObjectAttribute attribute = null;
        try
        {
            String unrootedName = ndsns.getUnrootedName(userOE);
            attribute = (NDSObjectAttribute)templateNSObj.getAttribute(MEMBERS_OF_TEMPLATE);
            if (attribute != null)
            {
                attribute.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(unrootedName));
            }
            else
            {
                NDSAttributeDefinition attributeDefinition = (NDSAttributeDefinition)ndsns.getAttributeDefinition(userOE, MEMBERS_OF_TEMPLATE);
                attribute = new NDSObjectAttribute(attributeDefinition);
                attribute.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(unrootedName));
                templateNSObj.addAttribute(attribute);
            }
            ndsns.update(templateNSObj);
        }
        catch ( SPIException spie ) {
            NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, spie, user.getString("UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE"));
            mb.setVisible(true);
        }
        catch(SnapinVetoException sve) {
            NMsgBox mb = new NMsgBox(parentFrame, user.getString("CREATE_USER_TITLE"), 
                            user.getString("CREATE_NSOBJ_VETOED"), 2);
            mb.setVisible(true);
        }
        catch ( NamespaceException ne ) {
            ne.printStackTrace();
            throw new AdminError(NAMESPACE_EXCEPTION,this.getClass().getName());
        }
        catch ( ComponentCreationException ce ) { 
            ce.printStackTrace();
            throw new AdminError(COMPONENT_CREATION_EXCEPTION,this.getClass().getName());
        }
    }

    private void createDirectory(ObjectEntry userOE)
    {
        try
        {
            // The directory is created with modify, read, write, delete, add, search and ownership
            // rights all turned on, and these are passed with the user entry.
            FSRights nwfsr = new NWFSRights();
            nwfsr.setModifyRights(true);
            nwfsr.setReadRights(true);
            nwfsr.setWriteRights(true);
            nwfsr.setDeleteRights(true);
            nwfsr.setAddRights(true);
            nwfsr.setSearchRights(true);
            nwfsr.setOwnershipRights(true);
            // A volume picked in the directory namespace is first mapped to its file-system entry,
            // and the first mapped entry is used; a folder picked in the file system is used
            // directly. Any other namespace creates nothing.
            if (nssnap instanceof NDSNamespace) {
                ObjectEntry [] verObj = ShellStubs.mapObjectEntry(homeDirOE);                
                fsns.create(verObj[0], directoryTF.getText(), userOE, nwfsr);  
            }
            else if ( nssnap instanceof FSNamespace) {
                fsns.create(homeDirOE, directoryTF.getText(), userOE, nwfsr);
            }
        }
        catch(SnapinException spie)
        {
            NSPIExceptionMsgBox mb = new NSPIExceptionMsgBox( shell, (SPIException)spie, user.getString("UNABLE_TO_CREATE_HOME_DIRECTORY"));
            mb.setVisible(true);
        }
        catch(SnapinVetoException sve)
        {
            NMsgBox mb = new NMsgBox(parentFrame, user.getString("CREATE_USER_TITLE"), 
                            user.getString("UNABLE_TO_CREATE_HOME_DIRECTORY"), 2);
            mb.setVisible(true);
        }
        catch( NamespaceException spie )
        {
            spie.printStackTrace();
            throw new AdminError(NAMESPACE_EXCEPTION,this.getClass().getName());
        }
        catch(IncompatibleComponentException ice)
        {
            ice.printStackTrace();
            throw new AdminError(INCOMPATIBLE_COMPONENT,this.getClass().getName());
        }
    }
    
    /**
     * Maps the shell locale's language code to the value stored in Language. For zh, the country
     * decides: CN gives simplified, and any other country, including none, gives traditional.
     * Codes not listed fall back to ENGLISH.
     */
    private String getLanguage()
    {
        Locale locale = shell.getLocale();
        String str = locale.getLanguage();
        if(str.equals("en"))
        {
            str = ENGLISH;
        }
        else if(str.equals("pt"))
        {
            str = PORTUGESE;
        }
        else if(str.equals("fr"))
        {
            str = FRENCH;
        }
        else if(str.equals("it"))
        {
            str = ITALIAN;
        }
        else if(str.equals("de"))
        {
            str = GERMAN;
        }
        else if(str.equals("es"))
        {
            str = SPANISH;
        }
        else if(str.equals("ja"))
        {
            str = JAPANESE;
        }
        else if(str.equals("zh"))
        {
            str = locale.getCountry();
            if(str.equals("CN"))
            {
                str = CHINESE_SIMPLIFIED;
            }
            else
            {
                str = CHINESE_TRADITIONAL;
            }
        }
        else if(str.equals("ru"))
        {
            str = RUSSIAN;
        }
        else // default to English
        {
            str = ENGLISH;
        }
        return str;
    }
}
