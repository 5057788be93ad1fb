/*
 * Shows a modal dialog that edits a JTable's column resize mode, header and row fonts, grid line
 * style and grid colour. The constructor reads the table's current settings into a snapshot,
 * clones that into a working copy, builds the controls from the copy and then shows itself.
 * MyActionListener changes only the working copy as controls fire. OK and Apply write the copy to
 * the table through updateTable, and only when isChanged sees a difference from the snapshot;
 * Apply also moves the snapshot forward. Cancel resets the copy from the snapshot and closes
 * without touching the table.
 */
package com.novell.utility.table;

import com.novell.utility.localization.Loc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

public class TableFormatDialog extends JDialog {
  private JButton okButton;

  private JButton cancelButton;

  private JButton applyButton;

  private JButton headerFont;

  private JButton rowFont;

  private JButton colorButton;

  private JPanel colorPanel;

  private JTextField headerFontText;

  private JTextField rowFontText;

  private JRadioButton m_autoResizeAll;

  private JRadioButton m_noResize;

  private JRadioButton m_autoResizeLastColumn;

  private JComboBox gridLineStyle;

  /**
   * Snapshot of the settings last read from or written to the table; isChanged compares against it
   * and Cancel restores from it.
   */
  private NWTableProperty oldProperty;

  /**
   * Working copy that the controls edit; it reaches the table only through updateTable.
   */
  private NWTableProperty tableProperty;

  private JTable tableView;

  /**
   * One listener serves every control; it tells them apart by comparing the event source with the
   * fields, and each branch updates the working copy and, where needed, the matching preview.
   */
  class MyActionListener implements ActionListener {
    public void actionPerformed(ActionEvent event) {
      Object eventSource = event.getSource();

      // The chosen font replaces the working header font, and the read-only text field is redrawn
      // in that font with text built from the resource pattern, using name as argument 0 and point
      // size as argument 1.
      if (eventSource == headerFont) {
        FontDialog dialog =
          new FontDialog(frame, tableProperty.headerFont);
        tableProperty.headerFont = dialog.getTableFont();

        headerFontText.setFont(tableProperty.headerFont);

        Format formatter = new MessageFormat(labels
                .getString("header format"));

        Object argu[] = new Object[2];
        argu[0] = tableProperty.headerFont.getName();
        argu[1] = new Integer(tableProperty.headerFont.getSize());
        headerFontText.setText(formatter.format(argu));
        return;
      }

      else if (eventSource == rowFont) {
        // Uses the same pattern key as the header branch, so both font fields share one display
        // format.
        FontDialog dialog =
          new FontDialog(frame, tableProperty.rowFont);
        tableProperty.rowFont = dialog.getTableFont();

        rowFontText.setFont(tableProperty.rowFont);

        Format formatter = new MessageFormat(labels
                .getString("header format"));

        Object argu[] = new Object[2];
        argu[0] = tableProperty.rowFont.getName();
        argu[1] = new Integer(tableProperty.rowFont.getSize());
        rowFontText.setText(formatter.format(argu));
        return;
      }

      else if (eventSource == colorButton) {
        // showDialog returns null when the chooser is dismissed, so the previous colour and its
        // preview panel are kept in that case.
        Color color =
          JColorChooser.showDialog(frame, "Color Chooser", tableProperty.gridLineColor);

        if (color != null) {
          tableProperty.gridLineColor = color;
          colorPanel.setBackground(tableProperty.gridLineColor);
        }
        return;
      }

      else if (eventSource == m_autoResizeAll) {
        tableProperty.autoSize = true;
        tableProperty.noAutoSize = false;
        tableProperty.autoSizeLastColumn = false;
        return;
      }

      else if (eventSource == m_noResize) {
        tableProperty.autoSize = false;
        tableProperty.noAutoSize = true;
        tableProperty.autoSizeLastColumn = false;
        return;
      } else if(eventSource == m_autoResizeLastColumn) {
        tableProperty.autoSize = false;
        tableProperty.noAutoSize = false;
        tableProperty.autoSizeLastColumn = true;
        return;
      }

      else if (eventSource == gridLineStyle) {
        // Reference comparison works because the combo's items are these same String objects,
        // added in buildPage.
        if (gridLineStyle.getSelectedItem() == noLine) {
          tableProperty.hasHorizontalLine = false;
          tableProperty.hasVerticalLine = false;
          // With no grid lines there is nothing to colour, so the colour button is disabled; the
          // other three styles enable it.
          colorButton.setEnabled(false);
        }

        if (gridLineStyle.getSelectedItem() == horizontalLine) {
          tableProperty.hasHorizontalLine = true;
          tableProperty.hasVerticalLine = false;
          colorButton.setEnabled(true);
        }

        if (gridLineStyle.getSelectedItem() == verticalLine) {
          tableProperty.hasHorizontalLine = false;
          tableProperty.hasVerticalLine = true;
          colorButton.setEnabled(true);
        }

        if (gridLineStyle.getSelectedItem() == bothLine) {
          tableProperty.hasHorizontalLine = true;
          tableProperty.hasVerticalLine = true;
          colorButton.setEnabled(true);
        }

        return;
      }

      else if (eventSource == cancelButton) {
        // Only the working copy is reset; settings already pushed to the table by an earlier Apply
        // stay on it.
        tableProperty = (NWTableProperty) oldProperty.clone();
        dispose();
      }

      else if (eventSource == okButton) {
        // Skipping updateTable when nothing differs leaves the table untouched on a plain OK.
        if (isChanged())
          updateTable();

        dispose();
        return;
      }

      else if (eventSource == applyButton) {
        if (isChanged()) {
          updateTable();
          // Moving the snapshot to the applied state makes a later isChanged compare against it
          // and a later Cancel return to it.
          oldProperty = (NWTableProperty) tableProperty.clone();
        }
      }
    }
  }

  /**
   * Value holder for the edited settings; exactly one of autoSize, noAutoSize and
   * autoSizeLastColumn is expected true once filled by getProperty or the radio branches.
   */
  class NWTableProperty implements Cloneable {
    Font headerFont;

    Font rowFont;

    boolean autoSize;

    boolean noAutoSize;

    boolean autoSizeLastColumn;

    boolean hasHorizontalLine;

    boolean hasVerticalLine;

    Color gridLineColor;

    /**
     * Fonts and colour stay null here and must be set before clone or equals, both of which
     * dereference them.
     */
    NWTableProperty() {
      autoSize = false;
      noAutoSize = false;
      autoSizeLastColumn = false;
      hasHorizontalLine = false;
      hasVerticalLine = false;
    }

    /**
     * Builds new Font and Color objects from name, style, size and RGB, so the copy never shares
     * them with the source; a null font or colour throws NullPointerException.
     */
    public Object clone() {
      NWTableProperty prop = new NWTableProperty();
      prop.headerFont =
        new Font(headerFont.getName(), headerFont.getStyle(),
                 headerFont.getSize());
      prop.rowFont =
        new Font(rowFont.getName(), rowFont.getStyle(),
                 rowFont.getSize());
      prop.gridLineColor = new Color(gridLineColor.getRGB());
      prop.autoSize = autoSize;
      prop.noAutoSize = noAutoSize;
      prop.autoSizeLastColumn = autoSizeLastColumn;
      prop.hasHorizontalLine = hasHorizontalLine;
      prop.hasVerticalLine = hasVerticalLine;
      return prop;
    }

    /**
     * Compares all eight settings; isChanged calls it with a NWTableProperty argument, which
     * selects this method.
     */
    public boolean equals(NWTableProperty p) {
      if ((headerFont.equals(p.headerFont))
          && (rowFont.equals(p.rowFont))
          && (gridLineColor.equals(p.gridLineColor))
          && (autoSize == p.autoSize)
          && (noAutoSize == p.noAutoSize)
          && (autoSizeLastColumn == p.autoSizeLastColumn)
          && (hasHorizontalLine == p.hasHorizontalLine)
          && (hasVerticalLine == p.hasVerticalLine))
        return true;
      else
        return false;
    }
  }

  /**
   * Must stay above the label strings below, because field initialisers run in textual order and
   * those strings read from this bundle.
   */
  private ResourceBundle labels =
    ResourceBundle.getBundle("com.novell.utility.table.resources.DialogResourceBundle");

  private String noLine = labels.getString("No Grid Lines");

  private String horizontalLine =
    labels.getString("Horizontal Grid Lines Only");

  private String verticalLine =
    labels.getString("Vertical Grid Lines Only");

  private String bothLine = labels.getString("Vertical and Horizontal Lines");

  /**
   * Order matters: getProperty creates the snapshot that the clone reads, and buildPage reads the
   * working copy to set each control's initial state.
   */
  public TableFormatDialog(Frame frame, JTable tableView) {
    super(frame,true);
    this.frame = frame;
    this.tableView = tableView;
    setTitle(labels.getString("Appearance"));
    getProperty();
    tableProperty = (NWTableProperty) oldProperty.clone();
    buildPage();
    setResizable(false);
    this.pack();
    setLocationRelativeTo(this.frame);
    // Because the dialog is modal, show blocks until dispose is called from OK or Cancel, so the
    // constructor returns only after the dialog closes.
    this.show();
  }

  /**
   * Reads fonts, resize mode, grid colour and line visibility from the table into a fresh
   * snapshot.
   */
  private void getProperty() {
    oldProperty = new NWTableProperty();
    oldProperty.headerFont = tableView.getTableHeader().getFont();
    oldProperty.rowFont = tableView.getFont();
    switch (tableView.getAutoResizeMode()) {
      case JTable.AUTO_RESIZE_OFF :
        oldProperty.noAutoSize = true;
        break;
      case JTable.AUTO_RESIZE_LAST_COLUMN :
        oldProperty.autoSizeLastColumn = true;
        break;
      case JTable.AUTO_RESIZE_ALL_COLUMNS :
        oldProperty.autoSize = true;
        break;
      // Modes other than the three listed, such as AUTO_RESIZE_SUBSEQUENT_COLUMNS, are recorded as
      // noAutoSize, so applying any change then sets the table to AUTO_RESIZE_OFF.
      default :
        oldProperty.noAutoSize = true;
    }

    oldProperty.gridLineColor = tableView.getGridColor();

    oldProperty.hasHorizontalLine = tableView.getShowHorizontalLines();

    oldProperty.hasVerticalLine = tableView.getShowVerticalLines();

  }

  /**
   * True when any of the eight settings in the working copy differs from the snapshot.
   */
  public boolean isChanged() {
    if (tableProperty.equals(oldProperty))
      return false;
    return true;
  }

  /**
   * Creates four panels on a GridBagLayout: resize options, fonts and grid settings stacked in
   * column 0, and the OK, Apply and Cancel buttons in column 1.
   */
  private void buildPage() {
    MyActionListener listener = new MyActionListener();

    JPanel colPanel = new JPanel();
    GridBagLayout aLayout = new GridBagLayout();
    GridBagConstraints aConstraints = new GridBagConstraints();
    colPanel.setLayout(aLayout);

    aConstraints.fill = GridBagConstraints.NONE;
    aConstraints.anchor = GridBagConstraints.WEST;
    aConstraints.weighty = 0;
    aConstraints.weightx = 0;

    m_noResize = new JRadioButton();
    new Loc();
    Loc.setText(m_noResize, labels.getString("Manual Set"));
    setConstraints(m_noResize, aLayout, aConstraints, 0, 0, 1, 1);

    m_autoResizeAll = new JRadioButton();
    Loc.setText(m_autoResizeAll, labels.getString("Fit in Panel"));
    setConstraints(m_autoResizeAll, aLayout, aConstraints, 0, 1, 1, 1);

    m_autoResizeLastColumn = new JRadioButton();
    Loc.setText(m_autoResizeLastColumn, labels.getString("Adjust Last Column"));
    setConstraints(m_autoResizeLastColumn, aLayout, aConstraints, 0, 2, 1, 1);
    
    // Add order does not decide placement; the gridy values set above put Manual Set first, then
    // Fit in Panel, then Adjust Last Column.
    colPanel.add(m_autoResizeAll);
    colPanel.add(m_noResize);
    colPanel.add(m_autoResizeLastColumn);

    colPanel.setBorder(BorderFactory.createTitledBorder(labels
                                                     .getString("Column Size")));
    // The group keeps one radio selected at a time, matching the single true flag in the working
    // copy.
    ButtonGroup gp = new ButtonGroup();
    gp.add(m_autoResizeAll);
    gp.add(m_noResize);
    gp.add(m_autoResizeLastColumn);
    if (tableProperty.autoSize == true)
      m_autoResizeAll.setSelected(true);
    else if (tableProperty.noAutoSize == true)
      m_noResize.setSelected(true);
    else if (tableProperty.autoSizeLastColumn == true)
      m_autoResizeLastColumn.setSelected(true);


    m_autoResizeAll.addActionListener(listener);
    m_noResize.addActionListener(listener);
    m_autoResizeLastColumn.addActionListener(listener);

    JPanel fontPanel = new JPanel();
    GridBagLayout bLayout = new GridBagLayout();
    GridBagConstraints bConstraints = new GridBagConstraints();
    fontPanel.setLayout(bLayout);
    bConstraints.anchor = GridBagConstraints.WEST;
    bConstraints.fill = GridBagConstraints.HORIZONTAL;
    bConstraints.insets = new Insets(0, 8, 8, 0);

    headerFont = new JButton(labels.getString("Header Font..."));
    setConstraints(headerFont, bLayout, bConstraints, 0, 0, 1, 1);
    headerFont.addActionListener(listener);
    fontPanel.add(headerFont);
    fontPanel.setBorder(BorderFactory.createTitledBorder(labels
                                                          .getString("Fonts")));

    headerFontText = new JTextField();
    headerFontText.setFont(tableProperty.headerFont);

    // Initial text is built by concatenating name, size and the localised suffix, whereas the
    // listener later uses the MessageFormat pattern.
    StringBuffer buf = new StringBuffer(32);
    buf.append(tableProperty.headerFont.getName());
    buf.append(" ");
    buf.append(tableProperty.headerFont.getSize());
    buf.append(labels.getString(" point"));

    headerFontText.setText(buf.toString());

    headerFontText.setEditable(false);
    setConstraints(headerFontText, bLayout, bConstraints, 1, 0, 1, 1);
    fontPanel.add(headerFontText);

    rowFont = new JButton(labels.getString("Row Font..."));
    setConstraints(rowFont, bLayout, bConstraints, 0, 1, 1, 1);
    rowFont.addActionListener(listener);
    fontPanel.add(rowFont);

    rowFontText = new JTextField();
    rowFontText.setFont(tableProperty.rowFont);

    buf = new StringBuffer(32);
    buf.append(tableProperty.rowFont.getName());
    buf.append(" ");
    buf.append(tableProperty.rowFont.getSize());
    buf.append(labels.getString(" point"));

    rowFontText.setText(buf.toString());

    rowFontText.setEditable(false);
    setConstraints(rowFontText, bLayout, bConstraints, 1, 1, 1, 1);
    fontPanel.add(rowFontText);

    JPanel gridPanel = new JPanel();
    GridBagLayout cLayout = new GridBagLayout();
    GridBagConstraints cConstraints = new GridBagConstraints();
    gridPanel.setLayout(cLayout);

    JLabel label = new JLabel(labels.getString("Style: "));
    cConstraints.insets = new Insets(0, 8, 8, 0);
    setConstraints(label, cLayout, cConstraints, 0, 0, 1, 1);
    gridPanel.add(label);

    gridLineStyle = new JComboBox();
    setConstraints(gridLineStyle, cLayout, cConstraints,1, 0, 1, 1);
    gridLineStyle.addItem(noLine);
    gridLineStyle.addItem(horizontalLine);
    gridLineStyle.addItem(verticalLine);
    gridLineStyle.addItem(bothLine);
    // The listener is attached before the initial selection below, so that selection can run the
    // grid-style branch, which writes the same flags back and sets the colour button's state.
    gridLineStyle.addActionListener(listener);

    // Created before the selection code because the grid-style branch of the listener calls
    // colorButton.setEnabled.
    colorButton = new JButton(labels.getString("Color..."));
    if ((tableProperty.hasHorizontalLine == true)
        && (tableProperty.hasVerticalLine == true)) {
      gridLineStyle.setSelectedItem(bothLine);
      colorButton.setEnabled(true);
    } else if (tableProperty.hasHorizontalLine == true) {
      gridLineStyle.setSelectedItem(horizontalLine);
      colorButton.setEnabled(true);
    } else if (tableProperty.hasVerticalLine == true) {
      gridLineStyle.setSelectedItem(verticalLine);
      colorButton.setEnabled(true);
    } else {
      gridLineStyle.setSelectedItem(noLine);
      colorButton.setEnabled(false);
    }
   
    gridPanel.add(gridLineStyle);

    setConstraints(colorButton, cLayout, cConstraints, 0, 1, 1, 1);
    colorButton.addActionListener(listener);
    gridPanel.add(colorButton);

    // The constraints object is reused, so this fill applies only to colorPanel, the last
    // component placed with it.
    cConstraints.fill = GridBagConstraints.BOTH;
    colorPanel = new JPanel();
    colorPanel.setBackground(tableProperty.gridLineColor);
    setConstraints(colorPanel, cLayout, cConstraints, 1, 1, 1, 1);
    gridPanel.add(colorPanel);

    gridPanel.setBorder(BorderFactory.createTitledBorder(labels
                                                       .getString("Grid Lines")));

    JPanel buttonPanel = new JPanel();
    GridBagLayout dLayout = new GridBagLayout();
    GridBagConstraints dConstraints = new GridBagConstraints();
    buttonPanel.setLayout(dLayout);

    dConstraints.fill = GridBagConstraints.BOTH;
    // REMAINDER ends the row after each button, stacking OK, Apply and Cancel vertically.
    dConstraints.gridwidth = GridBagConstraints.REMAINDER;
    dConstraints.insets = new Insets(8, 0, 0, 0);

    okButton = new JButton(labels.getString("OK"));
    dLayout.setConstraints(okButton, dConstraints);

    applyButton = new JButton(labels.getString("Apply"));
    dLayout.setConstraints(applyButton, dConstraints);

    cancelButton = new JButton(labels.getString("Cancel"));
    dLayout.setConstraints(cancelButton, dConstraints);
    okButton.addActionListener(listener);
    cancelButton.addActionListener(listener);
    applyButton.addActionListener(listener);

    buttonPanel.add(okButton);

    buttonPanel.add(applyButton);

    buttonPanel.add(cancelButton);

    GridBagLayout eLayout = new GridBagLayout();
    GridBagConstraints eConstraints = new GridBagConstraints();
    getContentPane().setLayout(eLayout);

    eConstraints.fill = GridBagConstraints.BOTH;
    eConstraints.anchor = GridBagConstraints.NORTH;
    eConstraints.weighty = 10;
    eConstraints.weightx = 10;
    eConstraints.insets = new Insets(14, 14, 0, 0);
    setConstraints(colPanel, eLayout, eConstraints, 0, 0, 1, 1);
    setConstraints(fontPanel, eLayout, eConstraints, 0, 1, 1, 1);
    // Only the last panel in column 0 gets a 14-pixel bottom inset, so the stack's bottom margin
    // matches its top.
    eConstraints.insets = new Insets(14, 14, 14, 0);
    setConstraints(gridPanel, eLayout, eConstraints, 0, 2, 1, 1);

    eConstraints.fill = GridBagConstraints.NONE;
    eConstraints.insets = new Insets(14, 14, 0, 14);
    // gridheight 3 lets the button panel span all three rows beside the stacked panels.
    setConstraints(buttonPanel, eLayout, eConstraints, 1, 0, 1, 3);

    getContentPane().add(colPanel);
    getContentPane().add(fontPanel);
    getContentPane().add(gridPanel);
    getContentPane().add(buttonPanel);

  }

  /**
   * Mutates the shared constraints and registers them for the component;
   * GridBagLayout.setConstraints keeps its own copy, so callers can reuse one constraints object,
   * though settings such as fill and insets carry over to later calls.
   */
  private void setConstraints(Component component, GridBagLayout layout,
                              GridBagConstraints constraints, int gridx,
                              int gridy, int gridWidth, int gridHeight) {
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.gridwidth = gridWidth;
    constraints.gridheight = gridHeight;
    layout.setConstraints(component, constraints);
  }

  /**
   * Writes every setting in the working copy to the table; OK and Apply call it only after
   * isChanged reports a difference.
   */
  private void updateTable() {
      if(tableProperty.noAutoSize) {
        tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      } else if (tableProperty.autoSize) {
        tableView.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
      } else {
        tableView.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
      }

    tableView.setFont(tableProperty.rowFont);
    tableView.getTableHeader().setFont(tableProperty.headerFont);

    if (tableProperty.hasHorizontalLine == false)
      tableView.setShowHorizontalLines(false);
    else
      tableView.setShowHorizontalLines(true);

    if (tableProperty.hasVerticalLine == false)
      tableView.setShowVerticalLines(false);
    else
      tableView.setShowVerticalLines(true);

    tableView.setGridColor(tableProperty.gridLineColor);

  }

  /**
   * Parent for this dialog and for the font and colour dialogs opened by the listener; assigned in
   * the constructor before the dialog is shown.
   */
  private Frame frame;

}
