/*
 * Shows a read-only property page with the last successful roll-up time and a sortable table of
 * roll-up log records read from a directory object, plus buttons to export that table to a
 * delimited file or print it. checkRights gets the signed-in identity's effective rights on the
 * two attributes named by getHandledAttributeNames. layoutControls builds the widgets and the
 * table model, and readData fills them. readData reads both the rights array and those widgets, so
 * checkRights and layoutControls must have run before it. Column Class objects are looked up once
 * through classForName and cached in static fields shared by every instance.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusHistory;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public final class RollUpStatusPage extends AdminPage {
  ObjectEntry currentUser;
  String currentUserFDN;
  /**
   * Effective rights for each handled attribute, in the order getHandledAttributeNames returns
   * them; readData treats index 0 as the roll-up time attribute and index 1 as the log attribute.
   */
  Rights rights[];
  NDSNamespace ns;
  SortableTableModel myModel;
  String colNames[];
  JTable table;
  JButton exportButton, printButton;
  JLabel tableLabel, lastSucc;
  JTextField lastSuccData;

  public RollUpStatusPage(InitSnapinInfo info, AdminPageSnapin aps, NSObject nsObj) {
    super(info, aps, nsObj);
  }

  protected void checkRights() throws SPIException {
    //Check for the current user
    ObjectEntry obj = super.nsObj.getObjectEntry();

    // The namespace is cast to NDSNamespace, so an object from any other namespace type fails here
    // with a ClassCastException.
    ns = (NDSNamespace)obj.getObjectType().getNamespace();
    currentUser = ns.getAuthenticatedIdentity(obj);
    currentUserFDN = ns.getUnrootedName(currentUser);

    // Rights are requested for exactly the two names from getHandledAttributeNames, which is what
    // fixes the meaning of each array index.
    rights = ns.getPropertyEffectiveRights(obj, currentUser, getHandledAttributeNames());

    System.out.println("Check rights is called");
  }

  public void readData() {
    //Check the rights on the attributes
    if(rights[0] != null && rights[0].hasReadRights()) {
      NDSObjectAttribute succTimeAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zeninvLastSuccRollUpTime");

      if(succTimeAttrib != null) {
        Enumeration valComps = succTimeAttrib.getValueComponents();

        // Only the first value component is shown; an attribute with no values leaves the field
        // blank.
        if(valComps.hasMoreElements()) {
          Date theDate = ((DateValue)valComps.nextElement()).getValue();
          // Long date and long time styles in the default locale; the same text goes into the
          // tooltip so a value wider than the field can still be read in full.
          DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
          String date = df.format(theDate);
          lastSuccData.setText(date);
          lastSuccData.setToolTipText(date);
          // Putting the caret at 0 scrolls the field back to the start, so a truncated value shows
          // its beginning rather than its end.
          lastSuccData.setCaretPosition(0);
        }
      }
    } else {
      lastSucc.setEnabled(false);
    }

    // The table is filled only with read rights on the log attribute (index 1); otherwise the
    // table label and both buttons are dimmed and the table stays empty.
    if(rights[1] != null && rights[1].hasReadRights()) {
      //Create the Status History
      ZENStatusHistory statHistory = new ZENStatusHistory(super.nsObj, "zeninvRollUpLog");
      Vector logRecords = statHistory.getStatusRecords();
      Enumeration elements = logRecords.elements();

      Vector rows = new Vector();
      ZENStatusRecord theRecord;
      Date theDate;

      //Check if there are any records to be displayed

      if(logRecords.size() == 0) {
        System.out.println("No records found");
      }

      // Each record becomes exactly one row: its time stamp as a Date in column 0 and a
      // JStatusScrollPane built from the whole record in column 1, matching the classes
      // getColumnClass reports so the table picks StatusCellEditorRenderer for both.
      if(logRecords.size() > 0)//There are more records
      {
        while(elements.hasMoreElements()) {
          theRecord = (ZENStatusRecord)elements.nextElement();
          long logTime = theRecord.getTimeStamp();

          theDate = new Date(logTime);

          //Create the message string
          Vector currentRow = new Vector();

          currentRow.addElement(theDate);

          JStatusScrollPane jssp = new JStatusScrollPane(theRecord);
          currentRow.addElement(jssp);
          rows.addElement(currentRow);
        }

        //Add the rows to the TableModel

        Vector colNamesVector = new Vector();

        for(int i = 0; i < colNames.length; i++) {
          colNamesVector.addElement(colNames[i]);
        }

        // Replacing the data vector makes the JTable rebuild its columns from the model, so widths
        // and header renderers are set only after this call; set earlier, they would be lost.
        myModel.setDataVector(rows, colNamesVector);

        // 200 + 400 = 600 pixels, the viewport width set in layoutControls; with auto-resize off,
        // these widths are kept exactly as set.
        table.getColumnModel().getColumn(0).setPreferredWidth(200);

        table.getColumnModel().getColumn(1).setPreferredWidth(400);

        //Set the renderer for the JTableHeader
        SortButtonRenderer renderer = new SortButtonRenderer();
        TableColumnModel model = table.getColumnModel();

        for(int i = 0; i < colNames.length; i++) {
          // One SortButtonRenderer is shared by every header column and by the HeaderListener,
          // which ties header clicks to the renderer that draws them.
          model.getColumn(i).setHeaderRenderer(renderer);
        }

        JTableHeader header = table.getTableHeader();
        int sortState[] = new int[1];
        header.addMouseListener(new HeaderListener(header, renderer, sortState));
        // Column dragging is off so view columns stay in model order, which the fixed indexes 0
        // and 1 used above rely on.
        header.setReorderingAllowed(false);
      }

      //Set the buttons to disabled if there are no records

      if(rows.size() == 0) {
        // rows is empty only when there were no records, since each record adds one row; export
        // and print are then disabled.
        exportButton.setEnabled(false);
        printButton.setEnabled(false);
      }
    } else {
      System.out.println("No rights to read the attribute");
      tableLabel.setEnabled(false);
      exportButton.setEnabled(false);
      printButton.setEnabled(false);
    }
  }

  protected void layoutControls() {
    // The length of this localized title array sets how many columns readData names and gives
    // header renderers, so it must stay in step with getColumnClass and with the two values in
    // each row.
    colNames = new String[]{
        StatusSupportUtil.getString("Roll-Up-Start-Time"),
        StatusSupportUtil.getString("Message")
    };

    //Create the Table Model and the JTable for displaying the previous logs..
    myModel = new SortableTableModel() {
      // Reports Date for column 0 and JStatusScrollPane for column 1, which is how JTable chooses
      // the default renderers and editor registered below; the classes are resolved on first use
      // and cached in the static fields.
      public Class getColumnClass(int column) {
        switch(column) {
          case 0:
            return ((dateClass != null) ? dateClass : (dateClass = classForName("java.util.Date")));

          case 1:
            return ((jStatusScrollPaneClass != null) ? jStatusScrollPaneClass
                : (jStatusScrollPaneClass = classForName("com.novell.zenworks.desktop.snapins.JStatusScrollPane")));

          default:
            return ((objectClass != null) ? objectClass
                : (objectClass = classForName("java.lang.Object")));
        }
      }

      // Column 1 is editable so that a click installs the StatusCellEditorRenderer editor and the
      // cell's scroll pane becomes a live component that can take mouse input; the date column is
      // display only.
      public boolean isCellEditable(int row, int column) {
        if(column == 0) {
          return false;
        }
        return true;
      }
    };

    table = new JTable(myModel);
    table.setPreferredScrollableViewportSize(new Dimension(600, 220));

    //Set the Cell Editor for the table
    table.setDefaultRenderer(((jStatusScrollPaneClass != null) ? jStatusScrollPaneClass
        : (jStatusScrollPaneClass = classForName("com.novell.zenworks.desktop.snapins.JStatusScrollPane"))),
                             new StatusCellEditorRenderer());

    table.setDefaultEditor(((jStatusScrollPaneClass != null) ? jStatusScrollPaneClass
        : (jStatusScrollPaneClass = classForName("com.novell.zenworks.desktop.snapins.JStatusScrollPane"))),
                           new StatusCellEditorRenderer());

    table.setDefaultRenderer(((dateClass != null) ? dateClass
        : (dateClass = classForName("java.util.Date"))), new StatusCellEditorRenderer());

    // Rows 40 pixels high leave room for the scroll pane in column 1 to show more than one line.
    table.setRowHeight(40);

    //Disable automatic column resizing
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    //Add mouse listener for selecting a row
    table.addMouseListener(new StatusTableMouseListener(table, super.shell.getShellFrame(), super.propertyBook.getComponent()));

    //Add the table to the panel
    JScrollPane scrollTable = new JScrollPane(table);
    JPanel scrollPanel = new JPanel();
    scrollPanel.add(scrollTable);

    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

    exportButton = new JButton();
    printButton = new JButton();

    //localizing the buttons
    Loc.setText(exportButton, StatusSupportUtil.getString("Export_Button"));
    Loc.setText(printButton, StatusSupportUtil.getString("Print_Button"));

    exportButton.setToolTipText(StatusSupportUtil.getString("ExportButtonToolTip"));
    printButton.setToolTipText(StatusSupportUtil.getString("PrintButtonToolTip"));

    //Add Action Listeners.

    final JFrame shFrame = super.shell.getShellFrame();

    exportButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        SRExportDialog exp = new SRExportDialog(shFrame);

        // A canceled dialog skips the export. Otherwise the chosen file and separator go with the
        // model to CsvExporter, whose run() is called directly in the listener, so the export
        // finishes before the handler returns.
        if(!exp.wasCanceled()) {
          File fleName = exp.getFile();
          String separator = exp.getSeperator();

          CsvExporter csvExp = new CsvExporter(myModel, fleName, separator);
          csvExp.run();
        }
      }
    });

    printButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        try {
          // Any exception from building or running the print job is caught here and reported only
          // as a canceled print.
          ViewPrint printProps = new ViewPrint(shFrame, StatusSupportUtil.getString("RollUP_History"),
                                               12, 0.25, 0.25, 0.25, 0.25);

          //Use the TablePrint class here.
          TablePrint tablePrint = new TablePrint(table, StatusSupportUtil.getString("RollUP_History"));
          printProps.setPrintObject(tablePrint);
          printProps.printJob();
        } catch(Exception e) {
          System.out.println("Print job canceled.");
        }
      }
    });

    buttonPanel.add(exportButton);
    buttonPanel.add(printButton);

    JPanel theLastSucc = new JPanel(new FlowLayout(FlowLayout.LEFT));

    lastSucc = new JLabel(StatusSupportUtil.getString("Last-Succ-CascadeTime"));
    lastSuccData = new JTextField("   ");
    lastSuccData.setEditable(false);

    //First Get the width of the label text, then size the field from the remaining space

    FontMetrics metrics = lastSucc.getFontMetrics(lastSucc.getFont());
    String content = StatusSupportUtil.getString("Last-Succ-CascadeTime");

    // The field gets the width of 600 pixels left after the label text. A 250-pixel label gives
    // 350, capped at 300. A 450-pixel label gives 150. A label wider than 600 gives a negative
    // width, which falls back to 20.
    int width = 600 - metrics.stringWidth(content);

    if(width < 0) {
      lastSuccData.setPreferredSize(new Dimension(20, 20));
    } else if(width > 300) {
      lastSuccData.setPreferredSize(new Dimension(300, 20));
    } else {
      lastSuccData.setPreferredSize(new Dimension(width, 20));
    }
    theLastSucc.add(lastSucc);
    theLastSucc.add(lastSuccData);

    theLastSucc.add(lastSucc);
    theLastSucc.add(lastSuccData);
    tableLabel = new JLabel(StatusSupportUtil.getString("RollUP_History"));

    // The page stacks, in the order added, the last-success row, the history label, the table and
    // the button row.
    this.setLayout(new NVerticalFlowLayout());
    this.add(theLastSucc);
    this.add(tableLabel);
    this.add(scrollPanel);
    this.add(buttonPanel);
  }

  //Returns the names of the attributes handled by this page
  public String[] getHandledAttributeNames() {
    // Order matters: checkRights requests rights in this order, and readData reads them by index 0
    // and 1.
    return new String[]{
        "zeninvLastSuccRollUpTime",
        "zeninvRollUpLog"
    };
  }

  //The page is read-only, nothing to save
  public boolean saveData() {
    return false;
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so the table setup code
   * can call it without declaring or catching ClassNotFoundException.
   */
  static Class classForName(String class_name) {
    Class return_class;
    try {
      return_class = Class.forName(class_name);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    return return_class;
  }

  /**
   * Caches filled by classForName on first use and shared by all instances; null only means the
   * lookup has not happened yet.
   */
  static Class dateClass;
  static Class jStatusScrollPaneClass;
  static Class objectClass;

}
