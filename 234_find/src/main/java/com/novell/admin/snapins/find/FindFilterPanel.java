/*
 * Builds the Swing filter panel of a directory find dialog from the shell's current tree selection
 * and its schema. The constructor reads the selection and schema, fills the class and attribute
 * lists, and only then lays out the controls, because the combo boxes and the advanced query panel
 * are built from those lists. The north panel always holds the search scope, the subcontainer
 * checkbox, the sort choice and the find type. Below them sits either the name and object type
 * fields of a quick find or the advanced query panel, and changing the find type swaps one for the
 * other. Callers read the finished query back through the getter methods.
 */
package com.novell.admin.snapins.find;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ldap.LDAPImageLoader;
import com.novell.admin.ns.ldap.LDAPNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.adapters.ObjectArray;
import com.objectspace.jgl.algorithms.Sorting;
import com.objectspace.jgl.predicates.LessCollator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

/**
 * Panel holding the find filter controls: search scope, sort order, find type
 * and the quick or advanced query.
 */
public class FindFilterPanel extends JPanel implements ActionListener, KeyListener {
   /**
    * First entry of the attribute list, placed ahead of the sorted attribute names.
    */
   private static final String OBJECT_TYPE_STR = "[Object Types]";
   private static final String USER_STR = "User";

   // GUI controls
   private JPanel mainPanel;
   private JPanel northPanel;
   private JPanel centerPanel;
   private JPanel southPanel;
   private AdvancedQueryPanel advancedQueryPanel;
   private NSizedTextField findTF;
   private NTextField findInTF;
   private JButton browseButton;
   private JCheckBox subTreeCB;
   /**
    * Each combo box holds JLabel items rather than strings, so code reading a selection casts it
    * to JLabel and compares its text.
    */
   private JComboBox sortTypeCB, findTypeCB, objectTypeCB;

   private Shell shell;
   /**
    * Search scope: it starts as the shell's tree selection and is replaced by the object picked
    * through the browse button.
    */
   private ObjectEntry oe;
   private AdminNamespace ns;
   private Frame parentFrame;
   /**
    * Stays null when the schema lookup fails, and the list builders then return without adding
    * entries.
    */
   private SchemaDefinition schemaDef;
   /**
    * Set while the object selector is open so that further browse events are ignored until it
    * closes.
    */
   private boolean oesAllReadySelected;
   private Vector attrListV;
   private Vector classListV;
   private JPanel findPanel;
   private JPanel objectPanel;
   /**
    * Position of the User class in classListV, one more than its sorted index because the
    * all-types entry comes first.
    */
   private int userIndex;
   /**
    * Only read while the panel is built; later changes of the find type combo do not update it, so
    * getFindType reads the combo instead.
    */
   private int findType;

   public static final int QUICK_FIND = 0;
   public static final int ADVANCED_FIND = 1;

   public FindFilterPanel(Shell shell, FlowLayout flowLayout, int findType) {
      super(flowLayout);
      oesAllReadySelected = false;
      this.shell = shell;
      this.findType = findType;
      // Order matters: init supplies oe and schemaDef to both list builders, and layoutControls
      // needs the filled lists.
      init();
      initClassList();
      initAttrList();
      layoutControls();
   }

   private void init() {
      classListV = new Vector();
      attrListV = new Vector();
      parentFrame = shell.getShellFrame();
      oe = shell.getTreeSelection();
      ns = (AdminNamespace)shell.getTreeSelectionNamespace();
      // If the schema lookup fails, the error is shown and schemaDef stays null, so the class and
      // attribute lists are left empty.
      try { schemaDef = ns.getSchemaDefinition(oe); }
      catch (SPIException e) { new NSPIExceptionMsgBox(shell, e).setVisible(true); }
   }

   public Insets getInsets() {
      // Adds 6 pixels above, 10 on the left, none below and 15 on the right around the panel's
      // contents.
      return new Insets(6, 10, 0, 15);
   }

   private void layoutControls() {
      mainPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "");
      // The north panel must be laid out first, since it creates subTreeCB, which the advanced
      // query panel receives, and the controls that addListeners registers on.
      layoutNorthPanel();
      layoutAdvancedQueryPanel();
      addListeners();
      mainPanel.add(northPanel, BorderLayout.NORTH);
      add(mainPanel);
      // The advanced query panel is always created, so getFilterResultModifier works in either
      // mode, but it is added to the layout only for an advanced find.
      if (findType == ADVANCED_FIND)
         mainPanel.add(advancedQueryPanel, BorderLayout.SOUTH);
   }

   private void layoutAdvancedQueryPanel() {
      advancedQueryPanel = new AdvancedQueryPanel(classListV, attrListV, subTreeCB);
   }

   private void layoutNorthPanel() {
      northPanel = NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout(true, 7)), "", "");

      // create the "Find In" field
      Container fiPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "");
      JLabel findInLabel = new JLabel();
      fiPanel.add(findInLabel, BorderLayout.WEST);
      findInTF = new NTextField() {
         public Dimension getPreferredSize() {
            return new Dimension(200, 21);
         }
      };
      findInTF.setEditable(false);
      // The scope field is read-only; only the browse button changes its text, together with oe.
      findInTF.setText(oe.getFullName());
      findInLabel.setText(find.getString("findInKey"));
      NConeFactory.makeRelation(findInLabel, findInTF);
      JPanel fiFieldPanel = new JPanel(new BorderLayout(4, 0)) {
         public Insets getInsets() {
            return new Insets(0, 5, 0, 0);
         }
      };
      fiFieldPanel.add(findInTF, BorderLayout.CENTER);
      browseButton = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon("s_treeview.gif")) {
         public Dimension getPreferredSize() {
            return new Dimension(21, 21);
         }
      },
              find.getString("browse_button"), "");
      fiFieldPanel.add(browseButton, BorderLayout.EAST);

      // create the sub-Contanier checkbox control
      subTreeCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(find.getString("findSubKey")), "");
      Loc.setText(subTreeCB, (find.getString("findSubKey")));
      subTreeCB.setHorizontalAlignment(SwingConstants.LEFT);
      fiPanel.add(fiFieldPanel, BorderLayout.EAST);
      northPanel.add(fiPanel);
      northPanel.add(subTreeCB);

      // create the sort type Combo Box.
      Container sortPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 0)), "", "");
      sortPanel.add(new JLabel(find.getString("sortByKey")), BorderLayout.WEST);
      sortTypeCB = new JComboBox() {
         public Dimension getPreferredSize() {
            return new Dimension(225, 21);
         }
      };
      sortTypeCB.setRenderer(new CBRenderer());
      sortTypeCB.setMaximumRowCount(2);
      sortTypeCB.setKeySelectionManager(new CBSelectionManager());
      sortTypeCB.addItem(new JLabel(find.getString("sortByNameKey")));
      sortTypeCB.addItem(new JLabel(find.getString("sortByTypeNameKey")));
      // The items are JLabels, so this call is given a plain string rather than one of the combo's
      // items.
      sortTypeCB.setSelectedItem(find.getString("sortByNameKey"));
      sortPanel.add(sortTypeCB, BorderLayout.EAST);

      // create a Find Type label
      Container ftPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 15)), "", "");
      JLabel findTypeLabel = new JLabel();
      ftPanel.add(findTypeLabel, BorderLayout.WEST);
      findTypeCB = new JComboBox() {
         public Dimension getPreferredSize() {
            return new Dimension(225, 21);
         }
      };
      findTypeCB.setRenderer(new CBRenderer());
      findTypeCB.setMaximumRowCount(2);
      findTypeCB.setKeySelectionManager(new CBSelectionManager());
      findTypeCB.addItem(new JLabel(find.getString("quickFindKey")));
      findTypeCB.addItem(new JLabel(find.getString("advancedFindKey")));
      // Any findType value other than QUICK_FIND preselects the second entry, the advanced find.
      if (findType != QUICK_FIND) {
         findTypeCB.setSelectedIndex(1);
      }
      Loc.setText(findTypeLabel, findTypeCB, (find.getString("findTypeKey")));
      JPanel ftFieldPanel = new JPanel(new BorderLayout(0, 0)) {
         public Insets getInsets() {
            return new Insets(0, 5, 0, 0);
         }
      };
      ftFieldPanel.add(findTypeCB, BorderLayout.WEST);
      ftPanel.add(ftFieldPanel, BorderLayout.EAST);
      northPanel.add(ftPanel);

      findPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "");
      // The name pattern starts as "*", and the second argument is passed to NSizedTextField along
      // with it.
      findTF = new NSizedTextField("*", 64) {
         public Dimension getPreferredSize() {
            return new Dimension(225, 21);
         }
      };
      findTF.setEditable(true);
      JLabel nameLabel = new JLabel();
      findPanel.add(nameLabel, BorderLayout.WEST);
      JPanel nameFieldPanel = new JPanel(new BorderLayout(0, 0)) {
         public Insets getInsets() {
            return new Insets(0, 5, 0, 0);
         }
      };
      nameFieldPanel.add(findTF, BorderLayout.WEST);
      findPanel.add(nameFieldPanel, BorderLayout.EAST);
      nameLabel.setText(find.getString("nameKey"));
      NConeFactory.makeRelation(nameLabel, findTF);
      objectPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), "", "");
      JLabel objectTypeLabel = new JLabel();
      objectPanel.add(objectTypeLabel, BorderLayout.WEST);
      // Backed by classListV, which initClassList has already filled by the time this runs.
      objectTypeCB = new JComboBox(classListV) {
         public Dimension getPreferredSize() {
            return new Dimension(225, 21);
         }
      };
      objectTypeCB.setRenderer(new CBRenderer());
      objectTypeCB.setMaximumRowCount(6);
      objectTypeCB.setKeySelectionManager(new CBSelectionManager());
      objectTypeCB.setBackground(UIManager.getColor("List.background"));
      Loc.setText(objectTypeLabel, objectTypeCB, (find.getString("objectTypeKey")));
      JPanel objectFieldPanel = new JPanel(new BorderLayout(0, 0)) {
         public Insets getInsets() {
            return new Insets(0, 5, 0, 0);
         }
      };
      objectFieldPanel.add(objectTypeCB, BorderLayout.WEST);
      objectPanel.add(objectFieldPanel, BorderLayout.EAST);
      // In advanced mode the name and object type panels are built but left out until the find
      // type combo switches to quick find.
      if (findType == QUICK_FIND) {
         northPanel.add(findPanel);
         northPanel.add(objectPanel);
      }
      // Fixed component names give the controls stable identifiers that do not depend on the
      // localized label text.
      findInTF.setName("FindIn");
      browseButton.setName("Browse");
      subTreeCB.setName("SearchSubcontainers");
      sortTypeCB.setName("SortType");
      findTypeCB.setName("FindType");
      findTF.setName("Name");
      objectTypeCB.setName("ObjectType");
   }

   // Attach Event Listeners to this panel's controls.

   private void addListeners() {
      // This panel handles the browse and find type events itself in actionPerformed, and key
      // events from the name field in keyReleased.
      browseButton.addActionListener(this);
      findTypeCB.addActionListener(this);
      findTF.addKeyListener(this);
   }

   // Loads the class list.

   private void initClassList() {
      // Without a selection or schema the list stays empty, so the object type combo shows no
      // entries.
      if (oe == null || schemaDef == null) {
         return;
      }
      ClassDefinition allClasses[] = schemaDef.getClassDefinitions();
      if (allClasses == null) {
         return;
      }
      int validAttributeCount = 0;
      // The first pass counts the effective classes so the second pass can fill an array of
      // exactly that size.
      for (int i = 0; i < allClasses.length; i++) {
         if (allClasses[i].isEffective())
            validAttributeCount++;
      }
      String[] validClassArray = new String[validAttributeCount];
      int j = 0;
      for (int i = 0; i < allClasses.length; i++) {
         if (allClasses[i].isEffective())
            validClassArray[j++] = allClasses[i].getName();
      }
      ObjectArray classList = new ObjectArray(validClassArray);
      // Sorts the class names with a collator-based comparison before the labels are built.
      Sorting.sort(classList, new LessCollator());
      // The all-types label goes first, so every class label sits one place after its sorted
      // index.
      classListV.addElement(new JLabel(find.getString("AllTypesKey")));
      for (int i = 0; i < classList.size(); i++) {
         if (USER_STR.equals(classList.at(i))) {
            // For example, with sorted names Group and User, User has index 1 and userIndex
            // becomes 2.
            userIndex = i + 1;
         }
         // The icon is looked up by class name plus ".gif", through the LDAP image loader for an
         // LDAP namespace and through the common UI loader otherwise.
         if (ns instanceof LDAPNamespace) {
            // this call requires the ".gif" extension to be
            // specified.
            classListV.addElement(new JLabel((String)classList.at(i),
                    LDAPImageLoader.getImageIcon((String)classList.at(i) + ".gif"), JLabel.LEFT));
         } else {
            classListV.addElement(new JLabel((String)classList.at(i),
                    uicommon.getImageIcon((String)classList.at(i) + ".gif"),
                    JLabel.LEFT));
         }
      }
   }

   // Loads the attribute list.

   private void initAttrList() {
      if (schemaDef == null) {
         return;
      }
      AttributeDefinition allAttributes[] = schemaDef.getAttributeDefinitions();
      int validAttributeCount = 0;
      // Counts first and then fills the array, the same two-pass approach as the class list,
      // keeping only attributes whose syntax passes validFindAttribute.
      for (int i = 0; i < allAttributes.length; i++) {
         if (validFindAttribute(allAttributes[i].getSyntax()))
            validAttributeCount++;
      }
      String[] validAttrArray = new String[validAttributeCount];
      int j = 0;
      for (int i = 0; i < allAttributes.length; i++) {
         if (validFindAttribute(allAttributes[i].getSyntax()))
            validAttrArray[j++] = allAttributes[i].getName();
      }
      ObjectArray attrList = new ObjectArray(validAttrArray);
      Sorting.sort(attrList, new LessCollator());
      attrListV.addElement(new JLabel(OBJECT_TYPE_STR));
      for (int i = 0; i < attrList.size(); i++) {
         attrListV.addElement(new JLabel((String)attrList.at(i)));
      }
   }

   // Gives the focus to the enclosing dialog, if there is one below the frame.
   private void setMyFocus() {
      Container cont = this.getParent();
      // Walks up the parent chain and gives the focus to the first JDialog found, stopping without
      // any change of focus when a JFrame is reached first.
      while (!(cont instanceof JFrame)) {
         if (cont instanceof JDialog) {
            cont.requestFocus();
            break;
         }
         cont = cont.getParent();
      }
   }

   /**
    * Only an NDS namespace filters anything: each listed NDS syntax is rejected by identity
    * comparison, and every syntax of any other namespace is accepted.
    */
   private boolean validFindAttribute(Syntax syntax) {
      boolean validSyntax = true;
      if (ns instanceof NDSNamespace) {
         if (syntax == NDSSyntax.SYN_UNKNOWN) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_CI_LIST) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_BOOLEAN) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_OCTET_STRING) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_TEL_NUMBER) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_FAX_NUMBER) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_NET_ADDRESS) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_OCTET_LIST) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_EMAIL_ADDRESS) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_PATH) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_REPLICA_POINTER) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_OBJECT_ACL) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_PO_ADDRESS) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_TIMESTAMP) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_STREAM) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_COUNTER) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_BACK_LINK) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_TIME) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_TYPED_NAME) {
            validSyntax = false;
         } else if (syntax == NDSSyntax.SYN_HOLD) {
            validSyntax = false;
         }
      }
      return validSyntax;
   }

   public String getNameFilter() {
      return findTF.getText();
   }

   public String[] getSelectedTypeFilter() {
      // Returns a one-element array holding the selected class name, with the all-types entry
      // turned into the wildcard "*".
      JLabel jl = (JLabel)objectTypeCB.getSelectedItem();
      String objectType[] = new String[1];
      objectType[0] = jl.getText();
      if (objectType[0].equals(find.getString("AllTypesKey"))) {
         objectType[0] = "*";
      }
      return objectType;
   }

   /**
    * Catches those events that this class is listening for.
    */
   public void actionPerformed(ActionEvent ae) {
      Object source = ae.getSource();
      // The browse path opens an object selector rooted at the current scope and, if the user
      // picks something, makes the first pick the new scope.
      if (source == browseButton) {
         // show choose object dialog
         if (!oesAllReadySelected) {
            oesAllReadySelected = true;
         } else {
            return;
         }
         ObjectEntry startOE = oe;
         ObjectEntry[] selectedOE = null;
         // A leaf object cannot be the selector's start, so its parent container is used instead.
         if (!oe.getObjectType().isContainer()) {
            startOE = startOE.getParent();
         }
         ClassDefinition allClasses[] = schemaDef == null ? null : schemaDef.getClassDefinitions();
         String[] validClassArray = null;
         // Only container classes may be chosen as a scope; with no schema the array stays null
         // and is passed to setFilter as null.
         if (allClasses != null) {
            int validClassCount = 0;
            for (int i = 0; i < allClasses.length; i++) {
               if (allClasses[i].isContainer())
                  validClassCount++;
            }
            validClassArray = new String[validClassCount];
            int j = 0;
            for (int i = 0; i < allClasses.length; i++) {
               if (allClasses[i].isContainer()) {
                  validClassArray[j++] = allClasses[i].getName();
               }
            }
         }
         ObjectEntrySelector oes = new ObjectEntrySelector(parentFrame, startOE);
         oes.setFilter("", validClassArray);
         oes.setRootSelectable(true);
         oes.show();
         setMyFocus();
         // The flag is cleared only after show returns and the focus has been put back on the
         // dialog.
         oesAllReadySelected = false;
         selectedOE = oes.getSelectedObjectEntries();
         // A cancelled or empty selection leaves both the scope field and oe unchanged, and only
         // the first selected entry is used.
         if (selectedOE != null && selectedOE.length != 0) {
            findInTF.setText(selectedOE[0].getFullName());
            oe = selectedOE[0];
         }
      } else if (source == findTypeCB) {
         // In the event that the findType combo box is changed
         // the Quick Query or the Advanced Query panel needs to
         // be removed and the other added.
         JLabel selectedLabel = (JLabel)findTypeCB.getSelectedItem();
         // The mode is chosen by comparing the label text with the quick find string; any other
         // entry means advanced find.
         if (selectedLabel.getText().equals(find.getString("quickFindKey"))) {
            // Removing the advanced panel and adding the name and object type panels back in the
            // same order restores the original quick find layout.
            mainPanel.remove(advancedQueryPanel);
            revalidate();
            northPanel.add(findPanel);
            northPanel.add(objectPanel);
            revalidate();
         } else {
            // The reverse swap: the quick find fields are removed and the advanced panel takes the
            // south slot of the main panel.
            northPanel.remove(findPanel);
            northPanel.remove(objectPanel);
            revalidate();
            mainPanel.add(advancedQueryPanel, BorderLayout.SOUTH);
            revalidate();
         }
      }
   }

   public String getFindType() {
      // Returns the localized label text of the selected entry, not the QUICK_FIND or
      // ADVANCED_FIND constant.
      JLabel selectedLabel = (JLabel)findTypeCB.getSelectedItem();
      return selectedLabel.getText();
   }

   public FilterResultModifier getFilterResultModifier() {
      // Delegates to the advanced query panel, which exists in both modes.
      return advancedQueryPanel.buildFilterResultModifier();
   }

   public ObjectEntry getCurrentObjectEntry() {
      // Returns the scope set by the last browse pick, or the initial tree selection if none was
      // made.
      return oe;
   }

   public void keyPressed(KeyEvent ke) {
   }

   public void keyReleased(KeyEvent ke) {
      // Only Enter and Escape released in the name field are passed to this panel's own key event
      // processing, so they reach the key listeners registered on the panel.
      int c = ke.getKeyCode();
      if (c == KeyEvent.VK_ENTER ||
              c == KeyEvent.VK_ESCAPE) {
         processKeyEvent(ke);
      }
   }

   public void keyTyped(KeyEvent ke) {
   }

   public boolean subContainerSearch() {
      // Reads the same checkbox instance that the advanced query panel was given.
      return subTreeCB.isSelected();
   }
} // end FindFilterPanel

// end FindFilterPanel.java
