/*
 * Shows a read-only property page that lists the server log messages stored on a directory object
 * in a sortable four-column table (time, module, message type, text), plus buttons to export the
 * table to a delimited file or print it. checkRights gets the signed-in identity's effective
 * rights on the two attributes named by getHandledAttributeNames. layoutControls builds the model,
 * table and buttons, and readData fills the table. readData uses the rights array and those
 * widgets, so both earlier steps must have run first. Column classes are resolved once through
 * classForName and cached in static fields shared by every instance.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusHistory;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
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

public final class ServerStatusPage extends AdminPage {
  ObjectEntry currentUser;
  String currentUserFDN;
  /**
   * Effective rights for each handled attribute, in getHandledAttributeNames order; index 0 is the
   * component status attribute and index 1 is the server log attribute.
   */
  Rights rights[];
  NDSNamespace ns;

  String colNames[];
  SortableTableModel myModel;
  JTable table;
  JButton exportButton, printButton;
  JLabel tableLabel, servState;
  JTextField serverStateData;

  public ServerStatusPage(InitSnapinInfo info, AdminPageSnapin aps, NSObject nsObj) {
    super(info, aps, nsObj);
  }

  protected void checkRights() throws SPIException {
    //Check for the current user
    ObjectEntry obj = super.nsObj.getObjectEntry();

    // The cast to NDSNamespace makes an object from any other namespace type fail here with a
    // ClassCastException.
    ns = (NDSNamespace)obj.getObjectType().getNamespace();
    currentUser = ns.getAuthenticatedIdentity(obj);

    currentUserFDN = ns.getUnrootedName(currentUser);

    rights = ns.getPropertyEffectiveRights(obj, currentUser, getHandledAttributeNames());

    System.out.println("Check rights is called");
  }

  public void readData() {
    //Check the rights on the attributes
    if((rights[0] == null) || !rights[0].hasReadRights()) {
      servState.setEnabled(false);
    }

    // The table is filled only with read rights on the log attribute; otherwise the table label
    // and both buttons are dimmed.
    if(rights[1] != null && rights[1].hasReadRights()) {
      //Create the Status History
      ZENStatusHistory statHistory = new ZENStatusHistory(super.nsObj, "zeninvServerLog");
      Vector logRecords = statHistory.getStatusRecords();
      Enumeration elements = logRecords.elements();

      Vector rows = new Vector();
      ZENStatusRecord theRecord;
      Date theDate;

      //Check if there are any records to be displayed

      if(logRecords.size() == 0) {
        System.out.println("No records found");
      }

      if(logRecords.size() > 0)//There are more records
      {
        // One record can give several rows. Each message with displayable text becomes a row, and
        // all of a record's rows share its Date. For example, a record with three messages, one of
        // them with null text, adds two rows with the same time.
        while(elements.hasMoreElements()) {
          theRecord = (ZENStatusRecord)elements.nextElement();
          long logTime = theRecord.getTimeStamp();

          theDate = new Date(logTime);

          Enumeration statMessages = theRecord.getStatusMessages().elements();

          while(statMessages.hasMoreElements()) {
            ZENStatusMessage msg = (ZENStatusMessage)statMessages.nextElement();

            //Get the message type and the string associated with it
            String msgType = StatusSupportUtil.getMessageTypeString(msg.getStatusType());
            String msgStr = msg.getDisplayableMessage();
            String modName = StatusSupportUtil.getModuleTypeString(msg.getModuleType());

            if(msgStr != null) {
              Vector currentRow = new Vector();

              currentRow.addElement(theDate);
              currentRow.addElement(modName);
              currentRow.addElement(msgType);
              currentRow.addElement(msgStr);
              rows.addElement(currentRow);
            } //Add to the vector
          }
        }

        //Add the rows to the TableModel

        Vector colNamesVector = new Vector();

        for(int i = 0; i < colNames.length; i++) {
          colNamesVector.addElement(colNames[i]);
        }

        // Replacing the data vector makes the JTable rebuild its columns, so the widths and header
        // renderers below must come after this call.
        myModel.setDataVector(rows, colNamesVector);

        // The column count is read from the model after the new data is set, here 4. Four columns
        // at 150 pixels each gives 600, the viewport width, and auto-resize is off, so these
        // widths stand.
        int colCount = myModel.getColumnCount();

        TableColumnModel changeWidth = table.getColumnModel();

        for(int i = 0; i < colCount; i++) {
          changeWidth.getColumn(i).setPreferredWidth(150);
        }

        //Set the renderer for the JTableHeader
        SortButtonRenderer renderer = new SortButtonRenderer();
        TableColumnModel model = table.getColumnModel();

        for(int i = 0; i < colNames.length; i++) {
          // One SortButtonRenderer is shared by every header column and by the HeaderListener,
          // linking header clicks to the renderer that draws them.
          model.getColumn(i).setHeaderRenderer(renderer);
        }

        JTableHeader header = table.getTableHeader();

        header.addMouseListener(new HeaderListener(header, renderer));
        // Column dragging is off so view columns keep model order, which getColumnClass and the
        // per-index setup rely on.
        header.setReorderingAllowed(false);
      }

      //Set the buttons to disabled if there are no records

      if(rows.size() == 0) {
        // rows can be empty even when records exist, if every message had null text; the buttons
        // are disabled in that case too.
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

  /**
   * The four localized column titles must match the four values each row gets in readData and the
   * classes returned by getColumnClass.
   */
  protected void layoutControls() {
    //Set up the JTables and add to the panel..

    colNames = new String[]{
        StatusSupportUtil.getString("TimeOfLog"), StatusSupportUtil.getString("ModuleName"),
        StatusSupportUtil.getString("Message-Type"), StatusSupportUtil.getString("Message")
    };

    myModel = new SortableTableModel() {
      // Date for column 0 selects StatusCellEditorRenderer, which is registered below for Date
      // only; columns 1 to 3 report String and use the table's standard rendering.
      public Class getColumnClass(int column) {
        switch(column) {
          case 0:
            return ((dateClass != null) ? dateClass : (dateClass = classForName("java.util.Date")));

          case 1:
          case 2:
          case 3:
            return ((stringClass != null) ? stringClass
                : (stringClass = classForName("java.lang.String")));

          default:
            return ((objectClass != null) ? objectClass
                : (objectClass = classForName("java.lang.Object")));
        }
      }

      public boolean isCellEditable(int row, int column) {
        // No cell is editable, so clicks only select rows and never start an editor.
        return false;
      }
    };

    table = new JTable(myModel);

    // The 600-pixel viewport width matches the four 150-pixel columns set in readData.
    table.setPreferredScrollableViewportSize(new Dimension(600, 250));

    //Add the renderer only for Date

    table.setDefaultRenderer(((dateClass != null) ? dateClass
        : (dateClass = classForName("java.util.Date"))), new StatusCellEditorRenderer());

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
        // model to CsvExporter, whose run() is called directly, so the export finishes before the
        // listener returns.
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
        // Any exception from building or running the print job is caught and reported only as a
        // canceled print.
        try {
          ViewPrint printProps = new ViewPrint(shFrame, StatusSupportUtil.getString("ServerStaus_History"), 12, 0.25, 0.25, 0.25, 0.25);

          //Use the TablePrint class here.
          TablePrint tablePrint = new TablePrint(table, StatusSupportUtil.getString("ServerStaus_History"));
          printProps.setPrintObject(tablePrint);
          printProps.printJob();
        } catch(Exception e) {
          System.out.println("Print job canceled.");
        }
      }
    });

    buttonPanel.add(exportButton);
    buttonPanel.add(printButton);

    JPanel stateServer = new JPanel(new FlowLayout(FlowLayout.LEFT));
    servState = new JLabel(StatusSupportUtil.getString("Server_Status"));
    serverStateData = new JTextField("  ");
    // The read-only server state field has a fixed size of 200 by 20 pixels.
    serverStateData.setPreferredSize(new Dimension(200, 20));
    serverStateData.setEditable(false);

    stateServer.add(servState);
    stateServer.add(serverStateData);

    tableLabel = new JLabel(StatusSupportUtil.getString("ServerStaus_History"));

    // The page stacks the history label, the table and the button row in the order added.
    this.setLayout(new NVerticalFlowLayout());
    this.add(tableLabel);
    this.add(scrollPanel);
    this.add(buttonPanel);
  }

  //Returns the names of the attributes handled by this page
  public String[] getHandledAttributeNames() {
    // Order matters: checkRights requests rights in this order, and readData reads them by index.
    return new String[]{
        "zeninvComponentStatus",
        "zeninvServerLog"
    };
  }

  //The page is read-only, nothing to save
  public boolean saveData() {
    return false;
  }

  /**
   * Turns a missing class into the unchecked NoClassDefFoundError, so callers need not declare or
   * catch ClassNotFoundException.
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
   * Caches filled by classForName on first use and shared by all instances; null means the class
   * has not been looked up yet.
   */
  static Class dateClass;
  static Class stringClass;
  static Class objectClass;

}
