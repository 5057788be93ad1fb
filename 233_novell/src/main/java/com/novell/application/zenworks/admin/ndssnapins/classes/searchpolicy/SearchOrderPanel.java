/*
 * Lets an administrator view and edit the search order stored in the string attribute
 * zendmSearchOrder, where each digit selects an entry of ALL_SEARCH_OPTIONS. checkRights records
 * read and write rights, and layoutControls builds the list and buttons, disabling them unless
 * both rights are present. readData turns the stored digits into list rows and puts the options
 * not used into the unseen addList; saveData turns the rows back into digits and replaces the
 * stored value. The add, remove, up and down actions move rows between searchOrderList and addList
 * and mark the property book modified. Each action ends with updateButtonStates, which also
 * rereads listSelectedIndex from the list.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SearchOrderPanel extends AdminPage implements
                                                            ActionListener,
                                                            KeyListener,
                                                            ItemListener
{
    /**
     * Name of the attribute this page reads and writes; getHandledAttributeNames also returns it,
     * and checkRights uses that list for the rights lookup.
     */
    public static final String SEARCH_ORDER = "zendmSearchOrder";
    // The search order is stored as a string of digits indexing ALL_SEARCH_OPTIONS
    public static final String DEFAULT_SEARCH_ORDER = "012";
    /**
     * Entries are in index order, so digit 0 maps to the OBJECT text, 1 to GROUP and 2 to
     * CONTAINER. Reordering this array would change what every stored value means.
     */
    public static final String[] ALL_SEARCH_OPTIONS =
    {
        searchpolicy.getString("OBJECT"),
        searchpolicy.getString("GROUP"),
        searchpolicy.getString("CONTAINER")
    };

    private JButton upButton;
    private JButton downButton;
    private JButton addButton;
    private JButton removeButton;
    /**
     * Options in their current search order. searchOrderValue builds the saved value from these
     * rows, not from previousSearchOrder.
     */
    private List searchOrderList;

    public static int RIGHT_PANEL_WIDTH;
    public static int RIGHT_PANEL_HEIGHT;
    public static int DESCRIPTION_HEIGHT;

    /**
     * Holds the stored order. It is null until readData finds the attribute or
     * addDefaultSearchOrderToAttribute creates it.
     */
    private NDSObjectAttribute searchOrderAttrib;

    /**
     * Effective rights for the names from getHandledAttributeNames; index 0 is read as the rights
     * for SEARCH_ORDER, the only name asked for.
     */
    private Rights[] rights;
    private boolean canModified = false;
    private boolean canRead = false;

    /**
     * Pool of options not yet in the order. It is never placed on the page; it is handed to the
     * add dialog, and rows move between it and searchOrderList.
     */
    private List addList;
    /**
     * Selected row of searchOrderList, or -1 when none. Remove, up and down act on this index, so
     * it must match the list's selection.
     */
    private int listSelectedIndex = -1;

    /**
     * The first stored value as read by readData.
     */
    private String previousSearchOrder;
    /**
     * Set on the first paint, so that paint requests focus only once.
     */
    private boolean paintCalled = false;

    public SearchOrderPanel(InitSnapinInfo snapinInfo,
                            AdminPageSnapin snapin,
                            NSObject obj)
    {
        super(snapinInfo,snapin,obj);
    }

    /**
     * Detaches this page before the base shutdown runs. searchOrderAttrib is still null if
     * readData never read it, for example without read rights.
     */
    public void shutdownSnapin()
    {
        if(searchOrderAttrib != null)
        {
            //stop this page from listening to the search order attribute
            searchOrderAttrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    }

    public String[] getHandledAttributeNames()
    {
        // Only one name is returned, so checkRights gets back a single rights entry.
        String[] attributes = new String[1];

        attributes[0] = SEARCH_ORDER;

        return attributes;
    }

    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();

        NDSNamespace ns =
              (NDSNamespace)oe.getObjectType().getNamespace();

        ObjectEntry user = ns.getAuthenticatedIdentity(oe);

        // The user whose rights are checked is the identity authenticated to the object's
        // namespace.
        rights = ns.getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
        // layoutControls, readData, saveData and updateButtonStates read these flags, so the
        // controls are disabled only if this method has run before layoutControls.
        canModified = rights[0].hasWriteRights();
        canRead = rights[0].hasReadRights();
    }

    public Insets getInsets()
    {
        // Gives the page a fixed 10-pixel margin on every side.
        return new Insets(10, 10, 10, 10);
    }

    protected void layoutControls()
    {
        searchOrderList = new List();
        searchOrderList.setMultipleMode(false);
        // Both arrow buttons report a fixed 20 by 20 size, with minimum equal to preferred, so the
        // flow layout keeps them square.
        upButton = new JButton(uicommon.getImageIcon("uparrow.gif")) {
            public Dimension getPreferredSize() { return new Dimension( 20, 20 ); }

            public Dimension getMinimumSize() { return getPreferredSize(); }
        };
        downButton = new JButton(uicommon.getImageIcon("downarrow.gif")) {
            public Dimension getPreferredSize() {
                return new Dimension( 20, 20 );
            }

            public Dimension getMinimumSize() {
                return getPreferredSize();
            }
        };
        addButton = new JButton();
        Loc.setText(addButton,searchpolicy.getString("ADD"));
        removeButton = new JButton();
        Loc.setText(removeButton,searchpolicy.getString("REMOVE"));

        // All listeners point at this page. actionPerformed depends on every action source being
        // one of these four JButtons.
        searchOrderList.addItemListener(this);
        searchOrderList.addKeyListener(this);
        upButton.addActionListener(this);
        downButton.addActionListener(this);
        addButton.addActionListener(this);
        removeButton.addActionListener(this);

        //top level panels used to set up layouts
        JPanel mainPanel = new JPanel ();

        // panels for custom button layout
        JPanel buttonPanel   = new JPanel();
        JPanel buttonPanel1  = new JPanel();
        JPanel buttonPanel2  = new JPanel();

        buttonPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
        buttonPanel1.add(upButton);
        buttonPanel1.add(downButton);
        // set up grid layout for lower right button panel with 5 pixel spacing
        JPanel buttonInnerPanel = new JPanel(new GridLayout(1, 2, 5, 0));
        buttonInnerPanel.add(addButton);
        buttonInnerPanel.add(removeButton);
        buttonPanel2.setLayout(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel2.add(buttonInnerPanel);

        buttonPanel.setLayout (new BorderLayout());
        buttonPanel.add(buttonPanel1, BorderLayout.WEST);
        buttonPanel.add(buttonPanel2, BorderLayout.EAST);

        mainPanel = new JPanel (new BorderLayout(5, 5));
        JLabel searchOrderLabel = new JLabel("", JLabel.LEFT);
        mainPanel.add(searchOrderLabel, BorderLayout.NORTH);
        Loc.setText(searchOrderLabel,searchOrderList,searchpolicy.getString("POLICY_SEARCH_ORDER"));
        mainPanel.add(searchOrderList, BorderLayout.CENTER);
        mainPanel.add(buttonPanel, BorderLayout.SOUTH);

        // set up, and add all to this page
        this.setLayout(new BorderLayout());
        // The group is placed at NORTH so it keeps its preferred height instead of stretching to
        // fill the page.
        this.add(mainPanel, BorderLayout.NORTH);

        // If the user lacks read or write rights, disable the controls
        if (!canModified || !canRead)
        {
           // updateButtonStates does nothing without canModified, so controls disabled here stay
           // disabled.
           searchOrderList.setEnabled(false);
           upButton.setEnabled(false);
           downButton.setEnabled(false);
           addButton.setEnabled(false);
           removeButton.setEnabled(false);
        }
        // addList is built here but not added to any panel; readData fills it.
        addList = new List();
        addList.setMultipleMode(false);
    }

    public void setActive(boolean isFirstTimeShown)
    {
        super.setActive(isFirstTimeShown);
        // Focus goes to the list each time the page becomes active, so the Insert and Delete keys
        // reach keyReleased.
        searchOrderList.requestFocus();
    }

    public void paint(Graphics g)
    {
        // Focus is requested on the first paint only; later paints skip it.
        if (!paintCalled)
        {
            paintCalled = true;
            searchOrderList.requestFocus();
        }
        super.paint(g);
    }

    protected void readData()
    {
        // Both lists are cleared first, so calling readData again does not add duplicate rows.
        if (searchOrderList != null && searchOrderList.getItemCount() > 0)
            searchOrderList.removeAll();
        if (addList != null && addList.getItemCount() > 0)
            addList.removeAll();

        // Without read rights both lists stay empty and searchOrderAttrib is not read.
        if (canRead)
        {
           searchOrderAttrib =
               (NDSObjectAttribute)super.nsObj.getAttribute(SEARCH_ORDER);

           if(searchOrderAttrib == null)
           {
                // A missing attribute is created holding DEFAULT_SEARCH_ORDER, which then displays
                // as Object, Group, Container.
                addDefaultSearchOrderToAttribute(DEFAULT_SEARCH_ORDER);
            }

            // Only the first value is used. For example, "20" shows Container then Object, and
            // buildAddList leaves Group in the pool.
            previousSearchOrder = searchOrderAttrib.getValueComponents().nextElement().toString();
            populateControls(previousSearchOrder);
            buildAddList(previousSearchOrder);
        }
    }

    /**
     * Creates the SEARCH_ORDER attribute with one case-insensitive string value dn and attaches it
     * to the object, but only while searchOrderAttrib is still null. A NamespaceException or
     * ComponentCreationException is turned into an AdminError, with code 2 or 3 respectively. An
     * SPIException is shown in a message box and focus is restored, and the method returns without
     * rethrowing.
     */
    public void addDefaultSearchOrderToAttribute(String dn)
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();


        NDSNamespace ns =
            (NDSNamespace)oe.getObjectType().getNamespace();

        if(searchOrderAttrib == null)
        {
            try
            {
                NDSAttributeDefinition def =
                    (NDSAttributeDefinition)ns.getAttributeDefinition(
                                                            oe,
                                                            SEARCH_ORDER);

                searchOrderAttrib = new NDSObjectAttribute(def);


                ValueComponent vc =
                    NDSSyntax.SYN_CI_STRING.createValueComponent(dn);
                searchOrderAttrib.addComponent(vc);
                super.nsObj.addAttribute(searchOrderAttrib);
            }
            catch (NamespaceException e)
            {
                throw new AdminError(2,
                                     getClass());
            }
            catch (SPIException e)
            {
                NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell,e,searchpolicy.getString("ADD_FAILED"));
                msg.setVisible(true);
                fixFocus();
            }
            catch (ComponentCreationException e)
            {
                throw new AdminError(3,
                                     getClass());
            }
        }
    }

    /**
     * For each option index, scans the stored string for that digit and adds the option to addList
     * when the digit is absent; characters that are not digits are skipped. With "1", Object and
     * then Container go into the pool.
     */
    private void buildAddList(String searchOrderAttrib)
    {
      //search for what is currently in the attribute
        for (int i=0;i<ALL_SEARCH_OPTIONS.length;i++)
        {
            boolean hasIt = false;
            for (int j=0;j<searchOrderAttrib.length();j++)
            {
                char tempChar = searchOrderAttrib.charAt(j);
                if (Character.isDigit(tempChar))
                {
                    int tempInt = Character.getNumericValue(tempChar);
                    if (tempInt == i)
                    {
                        hasIt = true;
                        break;
                    }
                }
            }
            if (!hasIt)
                addList.addItem(ALL_SEARCH_OPTIONS[i]);
        }
    }

    /**
     * Adds one row per digit in stored order, skipping characters that are not digits, then
     * refreshes the buttons. Each digit must be below ALL_SEARCH_OPTIONS.length, because it is
     * used directly as an array index.
     */
    private void populateControls(String searchOrderAttrib)
    {
        for (int i=0;i<searchOrderAttrib.length();i++)
        {
            char tempChar = searchOrderAttrib.charAt(i);
            if (Character.isDigit(tempChar))
            {
                int tempInt = Character.getNumericValue(tempChar);
                searchOrderList.addItem(ALL_SEARCH_OPTIONS[tempInt]);
            }
        }
        updateButtonStates();
    }

    /**
     * Rebuilds the digit string by matching each row's text case-insensitively against
     * ALL_SEARCH_OPTIONS and appending the index. Rows Group, Object give "10", and an empty list
     * gives "".
     */
    private String searchOrderValue()
    {
        String orderValue = "";
        for (int i=0;i<searchOrderList.getItemCount();i++)
        {
            for (int j=0;j<ALL_SEARCH_OPTIONS.length;j++)
            {
                if (searchOrderList.getItem(i).equalsIgnoreCase(ALL_SEARCH_OPTIONS[j]))
                    orderValue = orderValue + j;
            }
        }
        return orderValue;
    }

    /**
     * Writes only with write rights, when the attribute exists and is not read-only, and when its
     * string form differs from the digits built from the list. In that case the first value
     * component is swapped for a new one. Returns true on every path that does not throw.
     */
    public boolean saveData()
    {
        String currentSearchOrder;
        if (canModified)
        {
            currentSearchOrder = searchOrderValue();
            if (searchOrderAttrib != null &&
                !searchOrderAttrib.toString().equals(currentSearchOrder) && rights[0].hasWriteRights() &&
                !searchOrderAttrib.getAttributeDefinition().isReadOnly())
            {
              ObjectEntry oe = super.nsObj.getObjectEntry();
              NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

              if(searchOrderAttrib == null)
              {
                  addDefaultSearchOrderToAttribute(currentSearchOrder);
              }
              else
              {
                  try
                  {
                      ValueComponent oldVC =
                          (ValueComponent)searchOrderAttrib.getValueComponents().nextElement();
                      ValueComponent newVC =
                          NDSSyntax.SYN_CI_STRING.createValueComponent(currentSearchOrder);
                      searchOrderAttrib.replaceComponent(oldVC, newVC);
                  }
                  catch (NamespaceException e)
                  {
                      throw new AdminError(2,
                                        getClass());
                  }
                  catch (ComponentCreationException e)
                  {
                      throw new AdminError(3,
                                        getClass());
                  }
            }
        }
      }
     return true;
    }

    /**
     * Insert and Delete on the list act like Add and Remove. They are checked against the buttons'
     * enabled state, so keyboard and mouse follow the same rules.
     */
    public void keyReleased(KeyEvent e)
    {
        if (e.getSource() == searchOrderList)
        {
            int code = e.getKeyCode();
            switch(code)
            {
                case KeyEvent.VK_INSERT:
                    if (addButton.isEnabled())
                        addPressed();
                    break;

                case KeyEvent.VK_DELETE:
                    if (removeButton.isEnabled())
                        removePressed();
                    break;

                default:
                    break;
            }
        }
    }

    public void keyTyped(KeyEvent e){}
    public void keyPressed(KeyEvent e){}

    public void actionPerformed(ActionEvent e)
    {
        // This cast depends on every action source registered in layoutControls being a JButton.
        JButton hitButton = (JButton)e.getSource();
        if(hitButton == upButton)
        {
            searchOrderUp();
        }
        else if(hitButton == downButton)
        {
            searchOrderDown();
        }
        else if (hitButton == addButton)
        {
            addPressed();
        }
        else if (hitButton == removeButton)
        {
            removePressed();
        }
    }

    /**
     * Only selection events update listSelectedIndex; a deselection leaves it as it was until the
     * next updateButtonStates.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if(e.getSource() == searchOrderList &&
           e.getStateChange()==e.SELECTED)
        {
            listSelectedIndex = searchOrderList.getSelectedIndex();
            updateButtonStates();
        }
    }

    /**
     * Returns the position of the exact, case-sensitive text in ALL_SEARCH_OPTIONS, or -1 when no
     * entry matches.
     */
    private int searchOptionIndex(String item)
    {
        for (int i=0;i<ALL_SEARCH_OPTIONS.length;i++)
        {
            if(ALL_SEARCH_OPTIONS[i].equals(item))
                return i;
        }
        return -1;
    }

    /**
     * Opens the add dialog over the shell frame with the current pool. A non-null choice is added
     * at the end of the order, taken out of the pool, and the page is marked modified; a null
     * result changes nothing.
     */
    private void addPressed()
    {
        AddSearchOrderFieldDlg dlg =
            new AddSearchOrderFieldDlg(super.shell.getShellFrame(),
                                       searchpolicy.getString("ADD_SEARCH_FIELD_TITLE"),
                                       true, addList);
        dlg.setResizable(false);
        dlg.show();
        fixFocus();
        String addField = dlg.getAddField();
        if (addField != null){
           searchOrderList.addItem(addField);
           addList.remove(addField);
           super.propertyBook.setModified(true, super.pageSnapin);
       }
        updateButtonStates();
    }

    /**
     * Moves the selected row back into the pool so it can be added again. Remove is disabled when
     * one row is left, so the order never becomes empty this way.
     */
    private void removePressed()
    {
        //leave this check here, just in case
        if (listSelectedIndex != -1)
        {
            super.propertyBook.setModified(true, super.pageSnapin);
            addList.addItem(searchOrderList.getItem(listSelectedIndex));
            searchOrderList.remove(listSelectedIndex);
            highlightNextItem();
            updateButtonStates();
        }
    }

    /**
     * Keeps a selection after a removal: the same index if rows remain at that index, otherwise
     * the new last row. For example, removing index 2 of three rows leaves two, so row 1 is
     * selected and listSelectedIndex becomes 1.
     */
    private void highlightNextItem()
    {
        if (searchOrderList.getItemCount() > 0)
        {
            if (searchOrderList.getItemCount() > listSelectedIndex)
               searchOrderList.select(listSelectedIndex);
            else
            {
              searchOrderList.select(listSelectedIndex-1);
              listSelectedIndex--;
            }
        }
    }

    /**
     * Swaps the selected row with the one above it. The up button is enabled only when the
     * selection is past index 0, so index-1 is valid. Moving Group up in Object, Group gives
     * Group, Object with index 0 selected.
     */
    private void searchOrderUp()
    {
        super.propertyBook.setModified(true, super.pageSnapin);
        String thisString = searchOrderList.getItem(listSelectedIndex);
        String replaceString = searchOrderList.getItem(listSelectedIndex-1);
        searchOrderList.replaceItem(thisString, listSelectedIndex-1);
        searchOrderList.replaceItem(replaceString, listSelectedIndex);
        listSelectedIndex--;
        searchOrderList.select(listSelectedIndex);
        updateButtonStates();
    }

    /**
     * Swaps the selected row with the one below it. The down button is enabled only when the
     * selection is not the last row, so index+1 is valid.
     */
    private void searchOrderDown()
    {
        super.propertyBook.setModified(true, super.pageSnapin);
        String thisString = searchOrderList.getItem(listSelectedIndex);
        String replaceString = searchOrderList.getItem(listSelectedIndex+1);
        searchOrderList.replaceItem(thisString,listSelectedIndex+1);
        searchOrderList.replaceItem(replaceString,listSelectedIndex);
        listSelectedIndex++;
        searchOrderList.select(listSelectedIndex);
        updateButtonStates();
    }

    /**
     * Does nothing without canModified. Add stays enabled while fewer than
     * ALL_SEARCH_OPTIONS.length rows are listed. listSelectedIndex is reread from the list, and
     * Remove, up and down follow from it. For example, with three rows and row 2 selected, up and
     * Remove are on and down is off.
     */
    private void updateButtonStates()
    {
        if (canModified)
        {
        if (searchOrderList.getItemCount() < ALL_SEARCH_OPTIONS.length)
            addButton.setEnabled(true);
        else
            addButton.setEnabled(false);

        listSelectedIndex = searchOrderList.getSelectedIndex();
        if (listSelectedIndex == -1)
        {
            upButton.setEnabled(false);
            downButton.setEnabled(false);
            removeButton.setEnabled(false);
        }
        else
        {
            if (searchOrderList.getItemCount() == 1)
                removeButton.setEnabled(false);
            else
                removeButton.setEnabled(true);

            if (listSelectedIndex == 0)
            {
                //first item
                if (searchOrderList.getItemCount() == 1)
                {
                    upButton.setEnabled(false);
                    downButton.setEnabled(false);
                }
                else
                {
                    upButton.setEnabled(false);
                    downButton.setEnabled(true);
                }
            }
            else if (listSelectedIndex == searchOrderList.getItemCount()-1)
            {
                //last item
                upButton.setEnabled(true);
                downButton.setEnabled(false);
            }
            else
            {
                upButton.setEnabled(true);
                downButton.setEnabled(true);
            }
        }
        // Focus returns to the list after each change, so Insert and Delete keep reaching
        // keyReleased.
        searchOrderList.requestFocus();
      }
    }
}
