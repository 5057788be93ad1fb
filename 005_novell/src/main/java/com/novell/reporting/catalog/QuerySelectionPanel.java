package com.novell.reporting.catalog;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.Helper;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jet.bean.JREngine;

public class QuerySelectionPanel
    extends JPanel
    implements ItemListener,
               ListDataListener,
               ListSelectionListener {

  private JComboBox formCB = null;
  private NList queryList = null;
  private JLabel queryTALabel = null;
  private NTextArea queryTA = null;
  
  // Index in query list of default query ("current" selected properties on LHS)
  public static final int DEFAULT_QUERY_INDEX = 0;
  
  private Component parent = null;
  private Shell shell = null;
  private ObjectEntry obj = null;
  private JREngine engBean = null;
  private String catalogPath = null;
  private String reportHome = null;
  private String reportPath = null;
  
  static int EDIT_BOX_HEIGHT;
  static int EDIT_BOX_WIDTH;
  static int EDIT_FIELD_HEIGHT;
  static int EDIT_FIELD_WIDTH;

  /**
   * Get query NList.
   *
   * @return NList object reference
   */
  public NList getQueryList() {
    return queryList;
  }

  /**
   * Get name of selected query option.
   *
   * @return query name
   */
  public String getQueryName() {
    return queryList.getSelectedString();
  }
  
  /**
   * Get report form name combo box reference.
   *
   * @return report form names combo box
   */
  public JComboBox getFormCB() {
    return formCB;
  }

  /**
   * Get report selected form name.
   *
   * @return report selected form name
   */
  public String getFormName() {
    // Throws NullPointerException if nothing is selected.
    return formCB.getSelectedItem().toString();
  }

  /**
   * Set report form name.
   *
   * @param name form name to set for this object
   */
  public void setFormName(String name) {
    formCB.setSelectedItem(name);
  }

  /**
   * Get the catalog file path.
   *
   * @return catalog file path
   */
  public String getCatalogPath() {
    return catalogPath;
  }

  /**
   * Get the selected report form class file path.
   *
   * @return selected report form class file path
   */
  public String getReportPath() {
    return reportPath;
  }
  
  /**
   * How many selected options in query list.
   *
   * @return number of selected options in query list
   */
  public int getQuerySelectionCount() {
    // Returns 0 on an empty list without asking for the selection count.
    int qCount = queryList.getNumNodes();
    if (qCount > 0) {
      qCount = queryList.getNumSelectedNodes();
    }
    return qCount;
  }

  /**
   * Read object data and initialize relevant fields and lists.
   */
  public void readAllData() {
    readFormData();
    readQueryData();
    enableControls();
  }

  /**
   * Update query script text area with selections made in query list.
   */
  public void updateSQL() {
    queryTA.setText(engBean.getWherePortionsSQL(queryList.getSelectedString()));
  }

  /**
   * Lay out panel controls consistently for instances of this class.
   */
  protected void layoutControls() {
    //====================================================================
    // Initialize sizes from catalog resources.
    //====================================================================
    EDIT_BOX_HEIGHT = ((Integer)Catalog.
                       getObject("editBoxHeightKey")).
                       intValue();
    EDIT_BOX_WIDTH = ((Integer)Catalog.
                       getObject("editBoxWidthKey")).
                       intValue();
    EDIT_FIELD_WIDTH = ((Integer)Catalog.
                       getObject("editFieldWidthKey")).
                       intValue();
    EDIT_FIELD_HEIGHT = ((Integer)Catalog.
                       getObject("editFieldHeightKey")).
                       intValue();
    //====================================================================
    
    setLayout(new NVerticalFlowLayout());
    
    // Report form selection combo box
    formCB = new JComboBox() {
      public Dimension getPreferredSize() {
        return new Dimension(EDIT_FIELD_WIDTH,EDIT_FIELD_HEIGHT);
      }
      
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    // Uses a heavyweight popup so that it can show above heavyweight components.
    formCB.setLightWeightPopupEnabled(false);
    formCB.addItemListener(this);
    
    // Put choices comboBox on top and left
    JLabel formCBLabel = new JLabel(Catalog.
                                    getString("qryFChoiceLabelKey"));
    Loc.setText(formCBLabel, formCB, formCBLabel.getText());
    JPanel row = new JPanel() {
      public Insets getInsets() {
        return new Insets(0,0,0,0);
      }
    };
    row.setLayout(new BoxLayout(row,BoxLayout.X_AXIS));
    row.add(formCBLabel);
    row.add(Box.createHorizontalStrut(5));
    row.add(formCB);
    add(row,"Left");

    // Query selection list
    queryList = new NList() {
      public Dimension getPreferredSize() {
        return new Dimension(EDIT_BOX_WIDTH,EDIT_BOX_HEIGHT);
      }
    };
    queryList.getList().setSelectionMode(ListSelectionModel.
                                         MULTIPLE_INTERVAL_SELECTION);
    queryList.getList().addListSelectionListener(this);
    queryList.getList().getModel().addListDataListener(this);
    // Scrolling moves one text line at a time, matching the list font height.
    FontMetrics fm = getFontMetrics(queryList.getList().getFont());
    queryList.getVerticalScrollBar().
                             setUnitIncrement(fm.getHeight());
    JLabel queryListLabel = new JLabel(Catalog.
                                       getString("qryQListLabelKey"));
    Loc.setText(queryListLabel, queryList.getList(), queryListLabel.getText());
    add(queryListLabel, "Left");
    add(queryList, "Left");
    
    // Query SQL script text area
    JScrollPane scrollPane = new JScrollPane(ScrollPaneConstants.
                                             VERTICAL_SCROLLBAR_AS_NEEDED,
                                             ScrollPaneConstants.
                                             HORIZONTAL_SCROLLBAR_NEVER) {
      public Dimension getPreferredSize() {
        return new Dimension(EDIT_BOX_WIDTH,EDIT_BOX_HEIGHT);
      }

      public float getAlignmentX() {
        return 0.5f;
      }
    };
    
    queryTA = new NTextArea() {
      public Insets getInsets() {
        return new Insets(2,4,2,4);
      }
      public boolean isFocusTraversable() {
        return false;
      }
    };
    queryTA.setHighlighter(null);
    queryTA.setEditable(false);
    queryTA.setLineWrap(true);
    queryTA.setWrapStyleWord(true);
    queryTA.setBackground(UIManager.getColor("Panel.background"));
    scrollPane.getViewport().add(queryTA);
    
    Object[] scriptLabelValues = { "" };
    queryTALabel = new JLabel(MessageFormat.
                              format(Catalog.
                                     getString("qryScriptFmtKey"),
                                     scriptLabelValues));
    add(queryTALabel, "Left");
    add(scrollPane, "Left");

    //====================================================================
    // Component name tagging
    //====================================================================
    formCB.setName("formComboBox");
    queryList.setName("queryList");
    queryTA.setName("querySQLTextArea");
    //====================================================================
  }
  
  /**
   * Set the selected report form output class path name.
   */
  private void setReportPath() {
    // The path is left as it was when the combo box is empty.
    if (formCB.getSelectedIndex() != -1) {
      reportPath = new StringBuffer().append(Helper.getRCDirPath(shell,obj)).
                                      append(java.io.File.separator).append(formCB.getSelectedItem().toString()).
                                      append(".cls").toString();
    }
  }
  
  /**
   * Fill in forms combo box.
   */
  public void readFormData() {
    parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    // The item listener is removed while the combo box is refilled, because adding the first item
    // selects it and would otherwise trigger readQueryData during the fill. The report path is set
    // once, after the fill.
    formCB.removeItemListener(this);
    if (formCB.getItemCount() > 0) {
      formCB.removeAllItems();
    }

    // Add the found forms
    Enumeration e = Helper.getFormNames(shell,obj).elements();
    while (e.hasMoreElements()) {
      formCB.addItem(e.nextElement());
    }
    setReportPath();
  
    formCB.addItemListener(this);

    parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Read the query options of the selected form into the query list and
   * select the default query.
   */
  public void readQueryData() {
    parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    
    // The data listener is detached while the list is rebuilt so that each node change does not
    // fire enableControls on a half-filled list. It is reattached at the end.
    queryList.getList().getModel().removeListDataListener(this);

    if (queryList.getNumNodes() > 0) {
      queryList.removeAllNodes();
    }

    // Nodes are loaded only when a form is selected. The default entry is inserted at
    // DEFAULT_QUERY_INDEX after the sorted names, so it always sits first.
    if (engBean != null && formCB.getSelectedIndex() != -1) {
      Enumeration e = null;
      
      // The engine bean is shared, so setting its catalog and report names and then reading from
      // it must happen as one locked step.
      synchronized (engBean) {
        engBean.setCatName(catalogPath);
        engBean.setReportName(reportPath);
        
        e = engBean.getAvailableWherePortions();
        if (e != null) {
          queryList.addNodes(Helper.sortEnum(e));
        }
      }
      
      queryList.insertNodeAt(new NListNode(Catalog.
                                           getString("qryDefaultNameKey")), DEFAULT_QUERY_INDEX);
      queryList.setSelectedIndex(DEFAULT_QUERY_INDEX);
    }
    queryList.getList().getModel().addListDataListener(this);

    parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Enable or disable control based on user input.
   */
  private void enableControls() {
    // With no form selected, both listeners are removed while the list is cleared, so the removal
    // does not recurse back into this method.
    if (formCB.getSelectedIndex() == -1) {
      queryList.getList().removeListSelectionListener(this);
      queryList.getList().getModel().removeListDataListener(this);
      queryList.removeAllNodes();
      queryList.getList().addListSelectionListener(this);
      queryList.getList().getModel().addListDataListener(this);
      queryTALabel.setEnabled(false);
      Object[] scriptValues = { "" };
      queryTALabel.
          setText(MessageFormat.
                  format(Catalog.
                         getString("qryScriptFmtKey"),
                         scriptValues));
      queryTA.setText("");
    }
    else {
      // The SQL is shown only when exactly one query is selected. Selecting none or several clears
      // the text and the label.
      switch (getQuerySelectionCount()) {
        case 0:
          queryTALabel.setEnabled(false);
          Object[] scriptValues = { "" };
          queryTALabel.
              setText(MessageFormat.
                      format(Catalog.
                             getString("qryScriptFmtKey"),
                             scriptValues));
          queryTA.setText("");
        break;

        case 1:
          Object[] scriptName = { queryList.getSelectedString() };
          queryTALabel.setEnabled(true);
          queryTALabel.
              setText(MessageFormat.
                      format(Catalog.
                             getString("qryScriptFmtKey"),
                             scriptName));
          // The default entry has no named where portion of its own, so its text comes from the
          // report's base SQL.
          if (queryList.getSelectedIndex() == DEFAULT_QUERY_INDEX) {
            queryTA.setText(parseDefaultWhere());
          }
          else {
            // The bean's names are set again here because another panel sharing the bean may have
            // changed them.
            synchronized (engBean) {
              engBean.setCatName(catalogPath);
              engBean.setReportName(reportPath);

              queryTA.setText(engBean.getWherePortionsSQL(queryList.
                                                          getSelectedString()));
            }
          }
          // Put original top line in view.
          queryTA.setCaretPosition(0);
          queryTA.repaint();
        break;

        default: // case of more than one selected query
          queryTALabel.setEnabled(false);
          Object[] noScriptName = { "" };
          queryTALabel.
              setText(MessageFormat.
                      format(Catalog.
                             getString("qryScriptFmtKey"),
                             noScriptName));
          queryTA.setText("");
        break;
      }
    }
  }
  
  // Extract the parenthesized portion following WHERE in the report SQL,
  // skipping quoted text; falls back to the localized default description.
  // NOTE: return raw string representing WHERE portion of whole SQL script.
  private String parseDefaultWhere() {
    char[] cA = null;
    String s = null;
    String sql = null;
    synchronized (engBean) {
      engBean.setCatName(catalogPath);
      engBean.setReportName(reportPath);
      // Both where portions are cleared so that getSQL returns the report's base SQL and not one
      // shaped by an earlier named query. This leaves the bean with no where portion set
      // afterward.
      engBean.setWherePortion(null);
      engBean.setNamedWherePortion(null);
      sql = engBean.getSQL();
    }
    if (sql != null) {
      cA = sql.toCharArray();
      int i = 0;
      int k = 0;
      // Scans the SQL one character at a time and keeps only the last WHERE clause it finds
      // outside quotes. Quoted text is skipped by the '"' and '\'' cases, so a WHERE inside a
      // string literal is ignored. A match is case-insensitive, and any word ending in "where"
      // also matches.
      while (i < cA.length) {
        switch (cA[i]) {
          case 'W':
          case 'w': i++;
                    // Find matching "HERE"
                    if (i+3 < cA.length && 
                        ((cA[i] == 'H') || (cA[i] == 'h')) &&
                        ((cA[i+1] == 'E') || (cA[i+1] == 'e')) && 
                        ((cA[i+2] == 'R') || (cA[i+2] == 'r')) && 
                        ((cA[i+3] == 'E') || (cA[i+3] == 'e'))) {
                      i+=4;
                      // Skip to the opening parenthesis
                      while (i < cA.length && cA[i] != '(') {
                        i++;
                      }
                      // Now look for the matching closing parenthesis
                      int cLevel = 0;
                      int sLen = 0;
                      // k marks the opening parenthesis; sLen counts characters from it through
                      // its matching close. For "WHERE (a=(b)) x", s becomes "(a=(b))", which is 7
                      // characters.
                      k = i;
                      while (i < cA.length) {
                        if (cA[i] == '(') {
                          cLevel++;
                        }
                        if (cLevel > 0) {
                          sLen++;
                        }
                        if (cA[i] == ')') {
                          cLevel--;
                        }
                        // Ends the whole outer scan once the parenthesis balance returns to zero,
                        // or when no '(' has been seen yet, so only the first parenthesized group
                        // after WHERE is taken.
                        if (cLevel <= 0) {
                          i = cA.length;
                        }
                        else {
                          i++;
                        }
                      }
                      // sLen stays 0 when no '(' follows WHERE, which leaves s unchanged; the
                      // localized default is then used unless an earlier match set s.
                      if (sLen > 0) {
                        s = new String(cA,k,sLen);
                      }
                    }
          break;
          case '"': i++;
                    while (i < cA.length && cA[i] != '\"') {
                      i++;
                    }
                    // Steps past the closing quote. An unterminated quote pushes i past the end,
                    // which also ends the scan.
                    i++;
          break;
          case '\'': i++;
                    while (i < cA.length && cA[i] != '\'') {
                      i++;
                    }
                    i++;
          break;          
          default: i++;
        }
      }
    }
    
    // Localized default query description if none exists.
    if (s == null) {
      s = Catalog.getString("defaultQueryDescriptionKey");
    }
    return s;
  }

  /**
   * Handle report form name selections.
   *
   * @param e item event causing this call to be triggered
   */
  public void itemStateChanged(ItemEvent e) {
    // Deselection events only refresh the controls. The old item's DESELECTED event comes before
    // the SELECTED one.
    if (e.getStateChange() == ItemEvent.SELECTED) {
        setReportPath();
      readQueryData();
    }
    enableControls();
  }

  /**
   * Handle query list selections.
   *
   * @param e list selection event causing this call to be triggered
   */
  public void valueChanged(ListSelectionEvent e) {
    enableControls();
  }

  public void contentsChanged(ListDataEvent e) {
    enableControls();
  }
  
  public void intervalAdded(ListDataEvent e) {
    enableControls();
  }
  
  public void intervalRemoved(ListDataEvent e) {
    enableControls();
  }

  /**
   * Construct panel for selecting the report form and query.
   *
   * @param p parent component (for cursor manipulations)
   * @param s shell object reference for this snapin
   * @param o current object selections
   * @param jE reference to JRE bean reference
   */
  public QuerySelectionPanel(Component p, Shell s, ObjectEntry o,
                             JREngine jE) {
    super();
    parent = p;
    shell = s;
    obj = o;
    engBean = jE;
    NDSNamespace ns = (NDSNamespace)o.getObjectType().getNamespace();
    // The catalog file is <RC dir>/<CN of object>.cat.
    catalogPath = new StringBuffer().append(Helper.
                                            getRCDirPath(shell,obj)).
                                    append(java.io.File.separator).
                                    append(Helper.getCN(ns.getUnrootedName(obj))).
                                    append(".cat").toString();
    // reportHome is assigned here but not read by this class.
    reportHome = Helper.getJInfonetHomeDir();
    // The layout runs last because it reads values set above only through later calls.
    layoutControls();
  }

}
