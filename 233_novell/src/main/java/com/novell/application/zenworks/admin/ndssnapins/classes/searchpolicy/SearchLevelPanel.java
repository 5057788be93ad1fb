/*
 * Edits three directory attributes of one object, a search DN, a search level count and a search
 * type, on a console property page. checkRights fills the rights array and the canRead/canModified
 * flags, and layoutControls and readData depend on them, so it must run first. readData fetches
 * each attribute, adds a default one when it is absent, keeps the values read in the previous*
 * fields and fills the widgets. The item, spinner and button handlers mark the property book
 * modified and track the chosen DN in currentSearchDN. saveData compares the widget values and
 * currentSearchDN with the previous* values and replaces only the first value component of each
 * attribute that changed and may be written.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
**************************************************
The search level panel
**************************************************
*/
public final class SearchLevelPanel
                    extends AdminPage
                    implements ActionListener, ItemListener, IntegerSpinnerListener {


// Initialize constants
    public static final String SEARCH_DN = "zendmSearchDN";
    public static final String SEARCH_LEVELS = "zendmSearchLevels";
    public static final String SEARCH_TYPE = "zendmSearchType";

    // The possible choices for searching: root, object container, partition, selected container
    public static final int ROOT = 0;
    public static final int OBJECTCONTAINER = 1;
    public static final int PARTITION = 2;
    public static final int SELECTEDCONTAINER = 3;

    /**
     * Written as the default DN and also used when the container browser returns the tree root.
     */
    public static final String DEFAULT_SEARCH_DN = "[Root]";
    public static final int DEFAULT_SEARCH_LEVELS = 0;
  public static final int DEFAULT_SEARCH_TYPE = 0;

    /**
     * Order must match ROOT..SELECTEDCONTAINER, because the choice position is both compared with
     * SELECTEDCONTAINER and saved as the search type value. Reordering these would change what a
     * stored number means.
     */
    public static final String[] ALL_SEARCHTYPE_OPTIONS = {
        searchpolicy.getString("ROOT"),
        searchpolicy.getString("OBJECTCONTAINER"),
        searchpolicy.getString("PARTITION"),
        searchpolicy.getString("SELECTEDCONTAINER")
        };

    // The UI widgets
    private Choice                      typeChoice;
    private JTextField              selectContainerTF;
    private JButton                 selectContainerButton;
    private IntegerSpinner               levelSpinner;

    // The UI sizes
    public static int                       RIGHT_PANEL_WIDTH;
    public static int                   RIGHT_PANEL_HEIGHT;
    public static int                    DESCRIPTION_HEIGHT;

    // The attributes
    private NDSObjectAttribute          searchDNAttrib;
    private NDSObjectAttribute          searchLevelsAttrib;
    private NDSObjectAttribute          searchTypeAttrib;

    /**
     * Filled by checkRights in the order of getHandledAttributeNames: index 0 is the DN, 1 the
     * levels and 2 the type. saveData indexes it the same way.
     */
    private Rights[]                    rights;
    /**
     * True only when the identity has write rights on all three attributes. canRead is the same
     * test for read rights.
     */
    private boolean                     canModified = false;
    private boolean                     canRead     = false;

    private int                         selectedTypeIndex = -1;
    /**
     * The values as read by readData. saveData writes an attribute only when its current value
     * differs from these. previousSearchDN stays null when nothing was read, and that blocks
     * saving.
     */
    private String                      previousSearchDN;
    /**
     * Changed only by the container browser, so the DN cannot be edited by typing.
     */
    private String                      currentSearchDN;
    private int                         previousSearchLevels;
    private int                         previousSearchType;

    /**
     * Makes the focus request in paint happen on the first paint only, not on every repaint.
     */
    private boolean                     paintCalled = false;


/**
* The Constructor instantiates the object. All initialization that
* does not rely on the snapin's container or nsdl object is done
* here.
*/
public SearchLevelPanel(InitSnapinInfo in, AdminPageSnapin ps, NSObject no)
{
    super(in, ps, no);
    setLayout(new BorderLayout());
}

/**
* We need to override shutdownSnapin here to cleanly shutdown
* everything
*/
public void shutdownSnapin()
{
    // Each attribute field is null if readData never fetched it, for example without read rights,
    // so each removal is guarded.
    if (searchDNAttrib != null)
    {
        searchDNAttrib.removePropertyChangeListener(this);
    }

    if (searchLevelsAttrib != null)
    {
        searchLevelsAttrib.removePropertyChangeListener(this);
    }

    if (searchTypeAttrib != null)
    {
        searchTypeAttrib.removePropertyChangeListener(this);
    }

    super.shutdownSnapin();
}

/**
* Get the names of all the handled attributes.
* @return    Returns a String[] of all handled attribute names.
*/

public String[] getHandledAttributeNames()
{
    // The positions here decide the rights indexes used in checkRights and saveData, so the order
    // must not change.
    String[] attributeArray = new String[3];
    attributeArray[0] = SEARCH_DN;
    attributeArray[1] = SEARCH_LEVELS;
    attributeArray[2] = SEARCH_TYPE;
    return attributeArray;
}

    /**
   Checks what rights the authenticated ID has on the object
  */
  protected void checkRights() throws SPIException
  {
        // The namespace comes from the edited object's type, and the effective rights are those of
        // the identity logged in for that object, per attribute, in handled-name order.
        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        ObjectEntry user = ns.getAuthenticatedIdentity(oe);
        rights = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
        // Requires all three attributes. Lacking read or write rights on any one makes the whole
        // page read-only.
        canRead = rights[0].hasReadRights() && rights[1].hasReadRights() && rights[2].hasReadRights();
        canModified = rights[0].hasWriteRights() && rights[1].hasWriteRights()
            && rights[2].hasWriteRights();
  }

/**
* Get the insets
*/
public Insets getInsets()
{
    // Fixed 10-pixel margin on every side of the page.
    return new Insets(10, 10, 10, 10);
}

/**
* Put the controls on the screen. This is done only once.
*/
protected void layoutControls()
{
    // Create the UI widgets
    typeChoice              = new Choice();
    // Preferred and minimum size are both 20x20, so the layout neither stretches nor shrinks the
    // icon button.
    selectContainerButton   = new JButton(uicommon.getImageIcon("context.gif")) {
        public Dimension getPreferredSize() {
            return new Dimension( 20, 20 );
        }
        public Dimension getMinimumSize() {
            return getPreferredSize();
        }
    };
    levelSpinner             = new IntegerSpinner(0, 3, -25, 25, 0);

    // Add listeners
    typeChoice.addItemListener(this);
    selectContainerButton.addActionListener(this);
    levelSpinner.addIntegerSpinnerListener(this);

    // Create the UI components
    JPanel       upPanel = new JPanel(new GridLayout(0, 1, 5, 10) );
    JLabel       label1  = new JLabel("", JLabel.LEFT);
    label1.setVerticalAlignment(JLabel.BOTTOM);
    Loc.setText(label1, typeChoice, searchpolicy.getString("SEARCH_UP_TO_LABEL"));
    upPanel.add(label1);
    upPanel.add( typeChoice );

    JLabel       label2   = new JLabel(searchpolicy.getString("SELECTED_CONTAINER_LABEL"), JLabel.LEFT);
    label2.setVerticalAlignment(JLabel.BOTTOM);
    // The field shows the DN but is made read-only in updateButtonStates; the browse button is the
    // only way to change the value.
    selectContainerTF    = new JTextField(" ", 256);
    upPanel.add(label2);
    JPanel selectedContainerPanel = new JPanel(new BorderLayout(5, 0));
    selectedContainerPanel.add(selectContainerTF, BorderLayout.CENTER);
    selectedContainerPanel.add(selectContainerButton, BorderLayout.EAST);
    JPanel selectedContainerPanel2 = new JPanel(new BorderLayout(0, 0));
    selectedContainerPanel2.add(selectedContainerPanel, BorderLayout.NORTH);
    upPanel.add(selectedContainerPanel2);

    JLabel        label3 = new JLabel("", JLabel.LEFT);
    label3.setVerticalAlignment(JLabel.BOTTOM);
    upPanel.add(label3);

    JPanel  levelPanel = new JPanel( new BorderLayout());
    Loc.setText(label3, levelSpinner, searchpolicy.getString("SEARCH_LEVEL_LABEL"));
    levelPanel.add(levelSpinner, BorderLayout.WEST);

    // Create the main container panel
    JPanel mainPanel = new JPanel(new BorderLayout(5,5));
    mainPanel.add(upPanel, BorderLayout.CENTER);
    mainPanel.add(levelPanel, BorderLayout.SOUTH);

    // Create the description panel
    JPanel  allPanel = new JPanel(new BorderLayout(5, 10));
    allPanel.add(mainPanel, BorderLayout.CENTER);
    // The description text is wrapped by word, styled like the labels and kept out of keyboard
    // focus, so it reads as a label.
    JTextArea labelArea = new JTextArea(searchpolicy.getString("SEARCH_LEVEL_DESCRIPTION_LABEL"))
    {
        public boolean isFocusTraversable()
        {
            return false; // keep focus out of this text area
        }
    };
    labelArea.setLineWrap(true);
    labelArea.setWrapStyleWord(true);
    labelArea.setBackground(getBackground());
    labelArea.setFont(label3.getFont());
    labelArea.setEditable(false);
    allPanel.add(labelArea, BorderLayout.SOUTH);
    add(allPanel, BorderLayout.NORTH);

    // Without both read and write rights every input is disabled, leaving a view-only page.
    if (!canModified || !canRead)
    {
        typeChoice.setEnabled(false);
        selectContainerButton.setEnabled(false);
        selectContainerTF.setEnabled(false);
        levelSpinner.setEnabled(false);
    }
}

public void setActive(boolean firstTimeShown)
{
    super.setActive(firstTimeShown);
    // Each time the page becomes active, focus returns to the search type choice.
    typeChoice.requestFocus();
}

public void paint(Graphics g)
{
    // Only the first paint requests focus, since repeated requests on every repaint would take
    // focus from other controls.
    if (!paintCalled)
    {
        paintCalled = true;
        typeChoice.requestFocus();
    }
    super.paint(g);
}

/**
* Read the info from the object and set the values
* on the various controls
*/
protected void readData()
{
    // Clear the type choice
    if (typeChoice != null && typeChoice.getItemCount() > 0)
        typeChoice.removeAll();

    // Without read rights nothing is fetched, the choice stays empty and previousSearchDN stays
    // null, so saveData later writes nothing.
    if (canRead)
    {
        // Get the attributes
        searchDNAttrib  = (NDSObjectAttribute) super.nsObj.getAttribute(SEARCH_DN);
        // A null result means the object has no value for that attribute, and the helpers below
        // then create one with the default.
        searchLevelsAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SEARCH_LEVELS);
        searchTypeAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SEARCH_TYPE);

        // Verify that the attributes exist... if not then add defaults
        if (searchDNAttrib == null)
            addDefaultSearchDNToAttribute(DEFAULT_SEARCH_DN);

        if ( searchLevelsAttrib == null)
            addDefaultSearchLevelsToAttribute(DEFAULT_SEARCH_LEVELS);

        if ( searchTypeAttrib == null)
            addDefaultSearchTypeToAttribute(DEFAULT_SEARCH_TYPE);

        // A helper that fails before assigning its field leaves it null; stopping here avoids
        // reading values from an attribute that does not exist.
        if (searchDNAttrib == null || searchLevelsAttrib == null || searchTypeAttrib == null)
            return;

        // populate
        previousSearchDN = searchDNAttrib.getValueComponents().nextElement().toString();
        // Starts equal to the stored DN, so saveData sees no DN change until the browser picks
        // another container.
        currentSearchDN = previousSearchDN;
        // The level is read as the signed text of the first value, for example "-2" gives -2. Text
        // that does not parse falls back to 0.
        String strvalue = ((LongValue)searchLevelsAttrib.getValueComponents().nextElement()).getSignedValue();
        try
        {
            previousSearchLevels = Integer.parseInt(strvalue);
        }
        catch ( NumberFormatException e )
        {
            previousSearchLevels = DEFAULT_SEARCH_LEVELS;
        }

        try
        {
            // The type is parsed from the first value's text. Unparsable text gives 0, which is
            // ROOT.
            previousSearchType = Integer.parseInt(searchTypeAttrib.getValueComponents().nextElement().toString());
        }
        catch ( NumberFormatException e )
        {
            previousSearchType = DEFAULT_SEARCH_TYPE;
        }

        populateControls ( previousSearchDN, previousSearchLevels, previousSearchType );
    }
}

/**
 * Acts only while searchDNAttrib is null. It looks up the attribute definition for this object,
 * builds an attribute holding one distinguished-name value and adds it to the object. A namespace
 * or component error becomes an AdminError. An SPIException shows a message box and returns, but
 * the field may already be assigned if adding it was the step that failed.
 */
private void addDefaultSearchDNToAttribute ( String strSearchDN )
{
    ObjectEntry oe = super.nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
    NDSAttributeDefinition def;

    if (searchDNAttrib == null)
    {
        try
        {
            def = (NDSAttributeDefinition)ns.getAttributeDefinition(
                    oe, SEARCH_DN);
            searchDNAttrib = new NDSObjectAttribute(def);
            ValueComponent vc =
                NDSSyntax.SYN_DIST_NAME.createValueComponent(strSearchDN);
            searchDNAttrib.addComponent(vc);
            super.nsObj.addAttribute(searchDNAttrib);
        }
        catch (NamespaceException ex)
        {
            throw new AdminError(2, getClass());
        }
        catch (SPIException exc)
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, exc,
                searchpolicy.getString("ADD_FAILED"));
            msg.setVisible(true);
            fixFocus();
            return;
        }
        catch ( ComponentCreationException ex )
        {
            throw new AdminError(3, getClass());
        }
    }
}

/**
 * Same steps as the DN helper, but with one integer value holding the level count, and only while
 * searchLevelsAttrib is null.
 */
private void addDefaultSearchLevelsToAttribute ( int levels )
{
    ObjectEntry oe = super.nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
    NDSAttributeDefinition def;

    if (searchLevelsAttrib == null)
    {
        try
        {
            def = (NDSAttributeDefinition)ns.getAttributeDefinition(
                    oe, SEARCH_LEVELS);
            searchLevelsAttrib = new NDSObjectAttribute(def);
            ValueComponent vc =
                NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(levels));
            searchLevelsAttrib.addComponent(vc);
            super.nsObj.addAttribute(searchLevelsAttrib);
        }
        catch (NamespaceException ex)
        {
            throw new AdminError(2, getClass());
        }
        catch (SPIException exc)
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, exc,
                searchpolicy.getString("ADD_FAILED"));
            msg.setVisible(true);
            fixFocus();
            return;
        }
        catch ( ComponentCreationException ex )
        {
            throw new AdminError(3, getClass());
        }
    }
}

/**
 * Same steps again, with one integer value holding the search type index, and only while
 * searchTypeAttrib is null.
 */
private void addDefaultSearchTypeToAttribute ( int tipe )
{
    ObjectEntry oe = super.nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
    NDSAttributeDefinition def;

    if (searchTypeAttrib == null)
    {
        try
        {
            def = (NDSAttributeDefinition)ns.getAttributeDefinition(
                    oe, SEARCH_TYPE);
            searchTypeAttrib = new NDSObjectAttribute(def);
            ValueComponent vc =
                NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(tipe));
            searchTypeAttrib.addComponent(vc);
            super.nsObj.addAttribute(searchTypeAttrib);
        }
        catch (NamespaceException ex)
        {
            throw new AdminError(2, getClass());
        }
        catch (SPIException exc)
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, exc,
                searchpolicy.getString("ADD_FAILED"));
            msg.setVisible(true);
            fixFocus();
            return;
        }
        catch ( ComponentCreationException ex )
        {
            throw new AdminError(3, getClass());
        }
    }
}

/** Populate all the gui controls with their corresponding values
*/
private void populateControls ( String currentDN, int currentLevels, int currentType )
{
    // Populate the typeChoice
    for (int i = 0; i < ALL_SEARCHTYPE_OPTIONS.length; i++)
    {
        // Each call appends all four options, which is why readData clears the choice first.
        // Without that a second read would list them twice.
        typeChoice.addItem(ALL_SEARCHTYPE_OPTIONS[i]);
    }
    // Selects by position, so the stored type must be 0 to 3; AWT Choice.select throws
    // IllegalArgumentException for any other index. A programmatic select fires no ItemEvent, so
    // filling the choice does not mark the book modified.
    typeChoice.select(currentType);

    // Populate the selected container textfield
    selectContainerTF.setText(currentDN);

    // Populate the levelspinner
    levelSpinner.setIntValue(currentLevels);

    // Runs last because it overwrites the text field: the DN just set stays only when the type is
    // SELECTEDCONTAINER.
    updateButtonStates();
}


/**
* Save all changes done by the user to the persistent data store.
*/
public boolean saveData()
{
    // With no write or read rights, or nothing read, nothing is written, yet true is still returned
    // so the property book can close.
    if (canModified && canRead && previousSearchDN != null)
    {
        int currentLevels;
        try
        {
            // A spinner value that fails to parse is saved as 0, the default level count.
            currentLevels =  levelSpinner.getIntValue();
        }
        catch (NumberFormatException ex)
        {
            currentLevels = DEFAULT_SEARCH_LEVELS;
        }
        // The saved type is the choice position, matching the ROOT..SELECTEDCONTAINER constants.
        int currentType = typeChoice.getSelectedIndex();

        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

        // The DN is written only when the browser changed it, the identity may write attribute 0
        // and its definition is not read-only.
        if (!currentSearchDN.equals(previousSearchDN))
        if ( rights[0].hasWriteRights() && !searchDNAttrib.getAttributeDefinition().isReadOnly())
        {
            if (searchDNAttrib == null)
            {
                addDefaultSearchDNToAttribute(currentSearchDN);
            }
            else
            {
                try
                {
                    // Only the first value component is replaced, and only when the new value
                    // differs from it.
                    ValueComponent oldVC = (ValueComponent) searchDNAttrib.getValueComponents().nextElement();
                    ValueComponent newVC = NDSSyntax.SYN_DIST_NAME.createValueComponent(currentSearchDN);
                    if ( !(oldVC.equals(newVC)) )
                    {
                        searchDNAttrib.replaceComponent(oldVC, newVC);
                    }
                }
                catch (NamespaceException ex)
                {
                    throw new AdminError(2, getClass());
                }
                catch ( ComponentCreationException ex )
                {
                    throw new AdminError(3, getClass());
                }
            }
        }

        // Example: read as 2 and the spinner now shows 3, so the integer value 2 is replaced by 3
        // if the rights allow it.
        if ( currentLevels != previousSearchLevels )
        if ( rights[1].hasWriteRights() && !searchLevelsAttrib.getAttributeDefinition().isReadOnly())
        {
            if (searchLevelsAttrib == null)
            {
                addDefaultSearchLevelsToAttribute(currentLevels);
            }
            else
            {
                try
                {
                    ValueComponent oldVC = (ValueComponent) searchLevelsAttrib.getValueComponents().nextElement();
                    ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(currentLevels));
                    if ( !(oldVC.equals(newVC)) )
                    {
                        searchLevelsAttrib.replaceComponent(oldVC, newVC);
                    }
                }
                catch (NamespaceException ex)
                {
                    throw new AdminError(2, getClass());
                }
                catch ( ComponentCreationException ex )
                {
                    throw new AdminError(3, getClass());
                }
            }
        }

        // Example: read as ROOT (0) and the user picks PARTITION, so the value 0 is replaced by 2.
        if (currentType != previousSearchType)
        if ( rights[2].hasWriteRights() && !searchTypeAttrib.getAttributeDefinition().isReadOnly())
        {
            if (searchTypeAttrib == null)
            {
                addDefaultSearchTypeToAttribute(currentType);
            }
            else
            {
                try
                {
                    ValueComponent oldVC = (ValueComponent) searchTypeAttrib.getValueComponents().nextElement();
                    ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(currentType));
                    if ( !(oldVC.equals(newVC)) )
                    {
                        searchTypeAttrib.replaceComponent(oldVC, newVC);
                    }
                }
                catch (NamespaceException ex)
                {
                    throw new AdminError(2, getClass());
                }
                catch ( ComponentCreationException ex )
                {
                    throw new AdminError(3, getClass());
                }
            }
        }
    }
    return true;
}

public void actionPerformed( ActionEvent e)
{
    //if another place ActionEvent is generated,
    //then we need get the object and compare it
    Object hitComponent = e.getSource();
    // Only the browse button is registered with this listener, so the cast holds for every event
    // received here.
    if ((JButton)hitComponent == selectContainerButton)
    {
        selectContainerButtonPressed();
    }
}

public void itemStateChanged(ItemEvent e)
{

    // Only SELECTED events from the type choice count; a deselect event on the same change is
    // ignored, so the work runs once per user choice.
    if (e.getSource() == typeChoice)
    if (e.getStateChange() == ItemEvent.SELECTED)
    {
        // Determine the selected search type
        selectedTypeIndex = typeChoice.getSelectedIndex();

        // Enables or disables the browse button and shows or blanks the DN, depending on whether
        // SELECTEDCONTAINER is now chosen.
        updateButtonStates();

        // set the propertyBook to be dirty
        super.propertyBook.setModified(true, super.pageSnapin);
    }
}

public void integerSpinnerChanged(IntegerSpinnerEvent e)
{
  // Any spinner change only marks the page modified; the value itself is read when saveData runs.
  super.propertyBook.setModified(true, super.pageSnapin);
}

private void selectContainerButtonPressed()
{
    // The browser starts two levels up where possible. For an object inside container A, which
    // lies under container B, it starts at B.
    ObjectEntry startEntry = super.nsObj.getObjectEntry();

    // if the object is not a container, start at its parent
    if ( !startEntry.getObjectType().isContainer() )
    {
        startEntry = startEntry.getParent();
    }

    // if there is a parent, move up one
    if ( startEntry.getParent() != null )
    {
        startEntry = startEntry.getParent();
    }

    // container classes to browse
    String[] filters = new String[5];
    // Class names of the containers the browser lists, so only containers or the root can be
    // picked.
    filters[0] = "Country";
    filters[1] = "Organization";
    filters[2] = "Locality";
    filters[3] = "Organizational Unit";
    filters[4] = "Top";

    ObjectEntrySelector browser =
        new ObjectEntrySelector(super.parentFrame, startEntry, "", filters);

    // single selection
    browser.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);
    browser.setRootSelectable(true);
    browser.show();

    ObjectEntry[] items = browser.getSelectedObjectEntries();
    if (items != null && items.length != 0)
    {
        // Get the distinguished name
        if (items[0] == super.nsObj.getObjectEntry().getRoot())
        {
            currentSearchDN = DEFAULT_SEARCH_DN;
        }
        else
        {
            ObjectEntry oe = super.nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
            currentSearchDN = ns.getUnrootedName(items[0]);
        }

        // Set the propertyBook to be dirty
        super.propertyBook.setModified(true, super.pageSnapin);
        // Shows the newly chosen DN in the text field when the type is SELECTEDCONTAINER.
        updateButtonStates();
    }
    // Runs whether or not anything was picked, so cancelling the browser also restores focus.
    fixFocus();
}

private void updateButtonStates()
{
    // Without write rights the controls are already disabled, and the field keeps the text that
    // populateControls gave it.
    if ( canModified )
    {
        // Update the selectContainerButton
        if (typeChoice.getSelectedIndex() == SELECTEDCONTAINER)
        {
            selectContainerButton.setEnabled(true);

            // Populate the selectContainerTF textfield
            selectContainerTF.setText(currentSearchDN);
        }
        else
        {
            selectContainerButton.setEnabled(false);

            // Populate the selectContainerTF textfield
            selectContainerTF.setText("");
        }
        // Keeps the field read-only, so currentSearchDN changes only through the browser.
        if (selectContainerTF.isEditable())
            selectContainerTF.setEditable(false);
    }
}

}
