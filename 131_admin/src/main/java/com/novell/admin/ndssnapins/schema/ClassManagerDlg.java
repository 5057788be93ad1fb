/*
 * Shows one NDS schema class in a dialog: its ASN.1 object identifier, its class flags, the
 * classes it may be contained by, and a sortable table of its attributes. The attributes come from
 * the class and, recursively, from every superclass it names. The constructor builds the widgets
 * in layoutControls and then calls getClassInfo to load the definition from the schema and fill
 * them, so that order matters. The dialog itself listens for button, combo box, mouse and key
 * events. A double click, Enter or Space opens the info dialog for the selected attribute, and
 * Insert starts the add-attribute flow. After a successful add, the class is reloaded and sorted
 * again with the remembered sortOrder.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class ClassManagerDlg
  extends NDialog
  implements ActionListener, MouseListener, KeyListener
{
  /**
   * Error code passed to AdminError whenever a NamespaceException reaches one of the event
   * handlers here.
   */
  private final static int NAMESPACE_EXCEPTION = 2;
  private InitSnapinInfo initInfo;
  private String className;
  private JFrame parentFrame;
  private Shell parentShell;  
  private NDSSchemaDefinition schemaDef;
  private NDSClassDefinition classDefinition;
  /**
   * Index of the current sort, 0 to 3, in the same order as the combo box items (object class,
   * name, mandatory, naming); it is kept so that a reload after adding an attribute applies the
   * user's choice again.
   */
  private int sortOrder = 0;
  private NList containedList;
  private NList flagsList;
  private JButton addButton;
  private JComboBox sortCB;
  private JButton infoButton;
  private JPanel listPanel;
  private AttributeTable attributeTable;
  /**
   * OID text decoded from the class's ASN.1 data by getClassInfo; it is null until then, and the
   * text field is built with that value.
   */
  private String asn1ID = null;
  private NTextField asn1TextField;
  private JButton closeButton;
  private JButton helpButton;

  /**
   * Set on the first paint so that the focus placement in paint runs only once.
   */
  private boolean paintCalled = false;

  // UI Setup Methods...
  private void layoutControls()
  // to avoid register action in multiple places, have all the controls
  // implement ActionListener and pass this when adding actionListener
  {
    // Contained by list and flags list
    containedList = new NList();
    // Widgets are only created and wired here; nothing is read from the schema, so getClassInfo
    // must run afterwards to fill the lists, the table and the ASN.1 field.
    flagsList = new NList();

    // Sort label and combobox
    sortCB = NConeFactory.novellJComboBox(new JComboBox(),
                                     Loc.removeHotChar(schema.getString("sortAttribKey")),
                                     "This is a ComboBox");

    // Top panel
    listPanel = new NTitledPanel(
                    Loc.removeHotChar(schema.getString("attributesLabelKey")),
                    new BorderLayout(10,1));

    // Top panel left half
    attributeTable = new AttributeTable()
                     {
                       // Returning false leaves Tab and Shift-Tab as focus traversal keys, so they
                       // move focus out of the table instead of being consumed by it.
                       public boolean isManagingFocus()
                       {
                         return false;
                       }
                     };

    NConeFactory.novellJTable(attributeTable, Loc.removeHotChar(schema.getString("attributesLabelKey")), "");

    // The dialog handles the table's double clicks in mouseClicked and its Enter, Space, Escape
    // and Insert keys in keyPressed.
    attributeTable.addMouseListener(this);
    attributeTable.addKeyListener(this);

    containedList.getList().setCellRenderer(new NoSelectListRenderer());
    flagsList.getList().setCellRenderer(new NoSelectListRenderer());
    sortCB.setRenderer(new SortCBRenderer(this));
    // Four rows fit the four sort choices exactly, so the popup needs no scroll bar.
    sortCB.setMaximumRowCount(4);

    // The listener is registered before the items are added, and adding the first item to an empty
    // JComboBox selects it and fires an action event into actionPerformed, which sets sort order
    // 0.
    sortCB.addActionListener(this);
    // The items are JLabels rather than strings, which is why SortCBRenderer casts each value to
    // JLabel to read its text.
    sortCB.addItem(new JLabel(schema.getString("objectClassMenuItemKey")));
    sortCB.addItem(new JLabel(schema.getString("nameMenuItemKey")));
    sortCB.addItem(new JLabel(schema.getString("mandatoryMenuItemKey")));
    sortCB.addItem(new JLabel(schema.getString("namingMenuItemKey")));

    JLabel sortLabel = NConeFactory.novellJLabel(new JLabel(schema.getString("sortAttribKey")),
                                  Loc.removeHotChar(schema.getString("sortAttribKey")),
                                  "This is a Label");
    Loc.setText(sortLabel, sortCB, schema.getString("sortAttribKey"));

    getContentPane().setLayout(new BorderLayout(6, 0));

    // top panel...
    JPanel holdPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 10)), "", "This is a Panel");

    // top panel
    JScrollPane tableSP = NConeFactory.novellJScrollPane(new JScrollPane(attributeTable),
                                          Loc.removeHotChar(schema.getString("attributeTableKey")),
                                          "This is a ScrollPane");
      
    JPanel tableHolderPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 1)), "", "This is a Panel");
    tableHolderPanel.add(tableSP, BorderLayout.CENTER);
    JPanel sortHolder = NConeFactory.novellJPanel(new JPanel(new FlowLayout(FlowLayout.RIGHT)), "", "This is a Panel");
    sortHolder.add(sortLabel);
    sortHolder.add(sortCB);
    tableHolderPanel.add(sortHolder, BorderLayout.SOUTH);

    listPanel.add(tableHolderPanel, BorderLayout.CENTER);

    // right buttons
    JPanel tp = NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout()), "", "This is a Panel");
    
    infoButton = NConeFactory.novellJButton(new JButton(schema.getString("infoKey")),
                                 Loc.removeHotChar(schema.getString("infoKey")),
                                 "This is a Button");
    infoButton.addActionListener(this);
    tp.add(infoButton);
    Loc.setText(infoButton, schema.getString("infoKey"));

    addButton = NConeFactory.novellJButton(new JButton(schema.getString("addAttribKey")),
                                Loc.removeHotChar(schema.getString("addAttribKey")),
                                "This is a Button");
    addButton.addActionListener(this);
    tp.add(addButton);
    Loc.setText(addButton, schema.getString("addAttribKey"));

    listPanel.add(tp, BorderLayout.EAST);

    // Add the attribute panel
    holdPanel.add(listPanel);

    // Panel containing class flags and contained-by lists
    JPanel listPanel2 = NConeFactory.novellJPanel(new JPanel(new GridLayout(1, 2, 10, 0)), "", "This is a Panel");

    JPanel flagsPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), schema.getString("classFlagsKey"), "This is a Panel");
    JPanel containedPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout()), schema.getString("containedByKey"), "This is a Panel");

    containedList.getList().setVisibleRowCount(3);
    flagsList.getList().setVisibleRowCount(3);

    JLabel fLabel = new JLabel(schema.getString("classFlagsKey"));
    NConeFactory.makeRelation(fLabel, flagsList);
    flagsPanel.add(fLabel, BorderLayout.NORTH);
    flagsPanel.add(flagsList);
    Loc.setText(fLabel, flagsList.getList(), schema.getString("classFlagsKey"));

    JLabel cLabel = new JLabel(schema.getString("containedByKey"));
    NConeFactory.makeRelation(cLabel, containedList);
    containedPanel.add(cLabel, BorderLayout.NORTH);
    containedPanel.add(containedList);
    Loc.setText(cLabel, containedList.getList(), schema.getString("containedByKey"));

    listPanel2.add(flagsPanel);
    listPanel2.add(containedPanel);
    // holdPanel uses a BorderLayout, so the attribute panel added above without a constraint takes
    // the center and grows with the dialog, while the two lists sit above it and the ASN.1 field
    // below.
    holdPanel.add(listPanel2, BorderLayout.NORTH);

    // up one level
    JPanel asn1Panel = NConeFactory.novellJPanel(new JPanel(new GridLayout(2, 1)), schema.getString("ASN1IDKey"), "This is a Panel");
    JLabel asn1Label = new JLabel(schema.getString("ASN1IDKey"));
    asn1Panel.add(asn1Label);

    asn1TextField = new NTextField(asn1ID);
    // The OID is only displayed, and getClassInfo overwrites it on each load.
    asn1TextField.setEditable(false);
    NConeFactory.makeRelation(asn1Label, asn1TextField);
    asn1Panel.add(asn1TextField);    
    Loc.setText(asn1Label, asn1TextField, schema.getString("ASN1IDKey"));
    holdPanel.add(asn1Panel, BorderLayout.SOUTH);

    // bottom panel
    JPanel buttonPanel = NConeFactory.novellJPanel(new JPanel(new FlowLayout(FlowLayout.RIGHT)), "", "This is a Panel");
    closeButton = new JButton(schema.getString("closeKey"));
    NConeFactory.novellJButton(new JButton(schema.getString("closeKey")),
                               Loc.removeHotChar(schema.getString("closeKey")),
                               "This is a Button");
    Loc.setText(closeButton, schema.getString("closeWithMnemonicKey"));
    closeButton.addActionListener(this);
    buttonPanel.add(closeButton);

    helpButton = new JButton(schema.getString("helpKey"));
    helpButton = NConeFactory.novellJButton(new JButton(schema.getString("helpKey")),
                                 Loc.removeHotChar(schema.getString("helpWithMnemonicKey")),
                                 "This is a Button");
    Loc.setText(helpButton, schema.getString("helpWithMnemonicKey"));
    helpButton.addActionListener(this);
    buttonPanel.add(helpButton);

    // Component names
    containedList.setName("Contained");
    flagsList.setName("Flags");
    sortCB.setName("Sort");
    infoButton.setName("Info");
    addButton.setName("Add");
    asn1TextField.setName("Asn1");
    closeButton.setName("Close");
    helpButton.setName("Help");
    this.setName("ClassManagerDlg");

    // The outer panel puts Close and Help at the bottom and gives holdPanel the remaining space.
    JPanel dp = new JPanel(new BorderLayout(0, 10));
    dp.add(buttonPanel, BorderLayout.SOUTH);
    dp.add(holdPanel, BorderLayout.CENTER);

    getContentPane().add(dp, BorderLayout.CENTER);
  }

  // Command methods...
  public void actionPerformed(ActionEvent e)
  {
    // The superclass handler runs first for every event; the branches below only compare the
    // source against this dialog's own controls.
    super.actionPerformed(e);
    try
    {
      Object source = e.getSource();
      if (source == closeButton)
      {
        dispose();
      }
      else if (source == addButton)
      {
        // Adding depends on SchemaPreconditions.checkRights; when it returns false, nothing else
        // happens for this click.
        SchemaPreconditions schemaPreconditions = new SchemaPreconditions(initInfo);
        if (schemaPreconditions.checkRights())
        {
          // do add attribute to class
          AddAttributeDlg addAttrib = new AddAttributeDlg(parentFrame,
                                                          parentShell,
                                                          classDefinition.getName(),
                                                          schemaDef);
          // wasSuccessful() is read directly after show(), so this code depends on the add dialog
          // blocking until it closes.
          addAttrib.show();
          if (addAttrib.wasSuccessful())
          {
            // Reloading fetches the class definition again and refills the lists and the table,
            // and then the remembered sortOrder is applied to the refilled rows.
            getClassInfo();
            attributeTable.sort(sortOrder);
          }
        }
      }
      else if (source == sortCB)
      {
        // Indexes 0, 1 and 2 map to the sort order of the same number; any other index, including
        // -1 when nothing is selected, falls through to order 3 (naming).
        int sortSelection = sortCB.getSelectedIndex();
        if (sortSelection == 1)
        {
          attributeTable.sort(1);
          sortOrder = 1;
        }
        else if (sortSelection == 0)
        {
          attributeTable.sort(0);
          sortOrder = 0;
        }
        else if (sortSelection == 2)
        {
          attributeTable.sort(2);
          sortOrder = 2;
        }
        else
        {
          attributeTable.sort(3);
          sortOrder = 3;
        }
      }
      else if (source == infoButton)
      {
        showAttributeInfo();
      }
      else if (source == helpButton)
      {
        help();
      }
    }
    catch (NamespaceException nse)
    {
      // Namespace failures become an AdminError carrying code 2 and this class's name, while SPI
      // failures below are shown to the user in a message box and the dialog stays open.
      throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
    }
    catch (SPIException mue)
    {
      new NSPIExceptionMsgBox(parentShell, mue).setVisible(true);
    }
  }

  /**
   * Fetches the unexpanded class definition by name, and if the schema returns null, every field
   * keeps its previous content. Otherwise the OID, the flags list and the contained-by list are
   * rebuilt from scratch, and addAttributesToList adds rows to the attribute table.
   */
  public void getClassInfo() throws SPIException, NamespaceException
  {
    classDefinition = schemaDef.getUnexpandedClassDefinition(className);
    if (classDefinition != null)
    {
      //get asn1ID
      ASNOne asn1 = new ASNOne(classDefinition.getASN1Data());
      asn1ID = asn1.getOid();
      asn1TextField.setText(asn1ID);

      //get class flags
      flagsList.removeAllNodes();
      // Each flag string becomes one list node, in the order getStrings returns them.
      String [] flags = classDefinition.getClassFlags().getStrings();
      for (int i = 0; i < flags.length; i++)
      {
        flagsList.addNode(flags[i]);
      }

      containedList.removeAllNodes();
      addAttributesToList(classDefinition);
    }
  }

  private void showAttributeInfo() throws SPIException, NamespaceException
  {
    // A null name leaves nothing to show, so no dialog opens.
    String attrName = attributeTable.getSelectedAttribute();
    if (attrName != null)
    {
      AttributeInfoDlg attrinfoDlg = new AttributeInfoDlg(parentFrame, parentShell, attrName, schemaDef);
      attrinfoDlg.show();
    }
  }

  /**
   * Fills the table depth-first: each superclass named by cd is loaded and processed recursively
   * before cd's own attributes, so for class B extending A, A's rows are added before B's. Every
   * row carries the icon file "<class name>.gif" of the class that declared it. The two boolean
   * arguments mark a row as mandatory (true, false), optional (false, false) or naming (false,
   * true).
   */
  private void addAttributesToList(NDSClassDefinition cd) throws SPIException, NamespaceException
  {
    //add attributes to list box
    // add super class attributes to table

    String [] superclasses = cd.getSuperClasses();
    for (int i = 0; i < superclasses.length; i++)
    {
      String scname = superclasses[i];
      NDSClassDefinition superclass = schemaDef.getUnexpandedClassDefinition(scname);
      addAttributesToList(superclass);
    }

    // add class attributes to table
    ImageIcon classIcon = uicommon.getImageIcon(cd.getName() + ".gif");
    AttributeDefinition[] attributesArray = cd.getMandatoryAttributes();
    for (int i = 0; i < attributesArray.length; i++)
    {
      attributeTable.addNode( attributesArray[i], true, false, classIcon);
    }

    attributesArray = cd.getOptionalAttributes();
    for (int i = 0; i < attributesArray.length; i++)
    {
      attributeTable.addNode( attributesArray[i], false, false, classIcon);
    }

    attributesArray = cd.getNamingAttributes();
    for (int i = 0; i < attributesArray.length; i++)
    {
      attributeTable.addNode(attributesArray[i], false, true, classIcon);
    }

    // add class contained by classes
    String[] containedBy = cd.getContainmentClasses();
    // Containment classes from the class and all its superclasses collect into one list, and a
    // linear scan over the existing node texts skips duplicates; if B and its superclass A both
    // list C, C appears once.
    for (int i = 0; i < containedBy.length; i++)
    {
      boolean existsInList = false;
      String cdname = containedBy[i];

      for (int j = 0; j < containedList.getNumNodes(); j++)
      {
        String name = containedList.getNodeAt(j).getText();
        if (cdname.equals(name))
        {
          existsInList = true;
          break;
        }
      }

      if (!existsInList)
      {
        // The name shown comes from the looked-up definition rather than from the raw string, and
        // its icon is "<name>.gif".
        DefaultClassDefinition dcd = schemaDef.getUnexpandedClassDefinition(cdname);
        String parentClassName = dcd.getName();
        ImageIcon parentClassIcon = uicommon.getImageIcon(parentClassName + ".gif");
        containedList.addNode(parentClassName, parentClassIcon);
      }
    }
  }

  //
  // Implementation of MouseListener
  //
  public void mouseClicked(MouseEvent e)
  {
    try
    {
      // Only double clicks open the info dialog, and a single click is left to the table's own
      // selection handling.
      if (e.getClickCount() == 2)
      {
        showAttributeInfo();
      }
    }
    catch (NamespaceException nse)
    {
      throw new AdminError(NAMESPACE_EXCEPTION, getClass().getName());
    }
    catch (SPIException mue)
    {
      new NSPIExceptionMsgBox(parentShell, mue).setVisible(true);
    }
  }

  public void mousePressed(MouseEvent e)
  {
  }

  public void mouseReleased(MouseEvent e)
  {
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_ENTER:
      case KeyEvent.VK_SPACE:
        // doClick goes through actionPerformed, so the keyboard paths share the buttons' exception
        // handling, and Insert also goes through the rights check. Consuming Enter and Space stops
        // the table from also applying its own key binding, such as moving to the next row on
        // Enter.
        infoButton.doClick();
        e.consume();
        break;

      case KeyEvent.VK_ESCAPE:
        // Escape disposes the dialog directly, the same as the Close button does.
        dispose();
        break;

      case KeyEvent.VK_INSERT:
        addButton.doClick();
        break;
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  protected void help()
  {
    // Opens the class manager help topic through the shell, with this dialog as its owner.
    parentShell.launchHelp("novellconsoleone", "IDH_ClassManager", this);
  }

  public void paint(Graphics g)
  {
    // AWT can only give focus to a component once its window is showing, so this is done on the
    // first paint; requesting, transferring and then requesting again leaves the focus on the
    // table.
    if (!paintCalled)
    {
      attributeTable.requestFocus();
      attributeTable.transferFocus();
      attributeTable.requestFocus();
      paintCalled = true;
    }
    super.paint(g);
  }

  public ClassManagerDlg(JFrame parent, InitSnapinInfo initInfo, String name, NDSSchemaDefinition _def)
    throws SPIException, NamespaceException
  {
    // The title is the caption text followed by the class name in brackets; for the name User it
    // reads "caption [User]".
    super(parent, schema.getString("classManagerCaptionKey") + " [" + name + "]", true);
    this.initInfo = initInfo;
    this.parentFrame = parent;
    this.parentShell = this.initInfo.getShell();
    className = name;
    schemaDef = _def;

    // layoutControls must come first because getClassInfo writes into the widgets it creates;
    // after the sort, the first row is selected so that Info and Enter work without a click.
    layoutControls();
    getClassInfo();
    attributeTable.sort(sortOrder);
    attributeTable.setRowSelectionInterval(0,0);
    // pack lays out the components, and setSize then fixes the dialog at 600 by 550 pixels
    // whatever size pack produced.
    pack();
    setSize(600, 550);
  }

  /**
   * Renders the sort combo box items, which are JLabels, by copying their text onto this single
   * reused label and using the look-and-feel list colours for selected and unselected rows.
   */
  private static class SortCBRenderer extends JLabel
    implements  ListCellRenderer
  {

    public SortCBRenderer(ClassManagerDlg m)
    {
      // Made opaque so that the background colour set for each row is actually painted, because a
      // JLabel is transparent by default.
      setOpaque(true);
    }


    /**
     * Fixed insets around the rendered text
     */
    public Insets getInsets()
    {
      // Adds 5 pixels of padding to the left and right and 1 pixel above and below.
      return new Insets(1,5,1,5);
    }


    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus)
    {
      JLabel jl = (JLabel)value;

      // Set the text
      setText( jl.getText() );

      // Set the selection colors
        if (isSelected)
        {
          setForeground(UIManager.getColor("List.selectionForeground"));
          setBackground(UIManager.getColor("List.selectionBackground"));
        }
        else
        {
          setForeground(UIManager.getColor("List.foreground"));
          setBackground(UIManager.getColor("List.background"));
        }

      return this;
    }

  }
}
