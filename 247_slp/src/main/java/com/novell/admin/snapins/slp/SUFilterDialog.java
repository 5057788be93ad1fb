/*
 * Modal dialog that turns one row per SLP filter keyword (a check box, an operator combo box and a
 * text field) into a single filter string and back. The constructor builds a FilterField for each
 * keyword index, and each field adds its three widgets to the shared column panels; layoutControls
 * then places those columns. setValue parses an existing expression into the matching rows, and
 * popup blocks until OK or Cancel hides the dialog. OK checks every filled row through its
 * SLPFilterOperation before closing, and getValue joins the filled rows under INCLUDE or EXCLUDE.
 */
package com.novell.admin.snapins.slp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A GUI to handle the editing of an SLP filter for an SLP SU object.
 */

public class SUFilterDialog extends JDialog implements ActionListener {
  /**
   * Sets both the number of rows and the row count of the three column grids, so row i of each
   * column belongs to keyword i.
   */
  static final int EXPRESSION_COUNT = SLPFilterOperation.keywords.length;
  static final char ESCAPE_CHAR = '\\';
  /**
   * The escape character followed by "(", ")" and "*".
   */
  static final String ESCAPED_CHARS = ESCAPE_CHAR + "()*";
  private JRadioButton includeRB;
  private JRadioButton excludeRB;
  /**
   * Each column is filled by the FilterField constructors in index order, so a field's check box,
   * operator and text stay on the same grid row.
   */
  private JPanel checkboxes =
                   new JPanel(new GridLayout(EXPRESSION_COUNT, 1, 0, 10));
  private JPanel operators =
                   new JPanel(new GridLayout(EXPRESSION_COUNT, 1, 0, 10));
  private JPanel textFields =
                   new JPanel(new GridLayout(EXPRESSION_COUNT, 1, 0, 10));
  private JButton okButton;
  private JButton cancelButton;
  Frame parent;
  private final String[] comparisonOperators =
                            {">", "<", "==", "!="};
  private final String[] equalityOperators =
                            {"==", "!="};
  private FilterField[] filterFields =
                            new FilterField[EXPRESSION_COUNT];

  public SUFilterDialog(Frame parent, String title) {
    super(parent, Loc.removeHotChar(title), true);
    this.parent = parent;
                      
    // Fields must exist before layoutControls, because the dialog's size is taken from the
    // preferred size of the filled columns.
    for (int i=0; i < EXPRESSION_COUNT; i++) {
      try {
        // If this constructor throws SLPSyntaxError, the slot stays null.
        filterFields[i] = new FilterField(this, new SLPFilterOperation(i));
      }
      catch (SLPSyntaxError e) {}
    }
    layoutControls();
  }

  public void actionPerformed (ActionEvent event) {
    Object source = event.getSource();
    if (source == okButton) {
      // make sure the values are okay
      for (int i=0; i < EXPRESSION_COUNT; i++) {
        final FilterField field = filterFields[i];
        if (field.hasValue()) {
          try {
            // The operator is set before the value, and a rejected value throws SLPSyntaxError
            // with an offset and length into the field's text.
            field.operation.setOperator((String)field.comboBox.getSelectedItem());
            field.operation.setValue(field.getText());
          }
          catch (SLPSyntaxError e) {  
            // Selects the offending text, for example offset 3 and length 2 selects characters 3
            // to 4.
            field.setCaretPosition(e.offset);
            field.moveCaretPosition(e.offset + e.length);
            SLP.displayErrorMsg(null, e.getMessage());
            // Give the focus back to the field with the error
            field.requestFocus();
            // Select the offending text again once pending events have
            // been handled
            SwingUtilities.invokeLater(new Runnable() {
              public void run() {
                field.setCaretPosition(e.offset);
                field.moveCaretPosition(e.offset + e.length);
              }
            });  
            // Returning keeps the dialog open, and later rows are not checked until the user
            // presses OK again.
            return;
          }                      
        }    
      }
      // Hiding the modal dialog lets popup return to its caller.
      setVisible(false);
    }
    else if (source == cancelButton) {
      setVisible(false);
      // Clearing every check box makes hasValue false for all rows, so getValue then returns ""
      // and SUFilterPanel adds or replaces nothing.
      for (int i=0; i < EXPRESSION_COUNT; i++)
        filterFields[i].checkBox.setSelected(false);
    }
  }

  /**
   * Concatenates the expressions of filled rows only, in keyword order. For example, with rows A
   * and B filled and include selected, the result is "INCLUDE(" + A + B + ")".
   */
  public String getValue() {
    String expr = "(";
    int numFilled = 0;

    for (int i=0; i < EXPRESSION_COUNT; i++) {
      if (filterFields[i].hasValue()) {
        expr += filterFields[i].getValue();
        numFilled++;
      }
    }

    // No filled row gives an empty string rather than a bare directive.
    if (numFilled == 0)
      return "";

    String directive =
       (includeRB.isSelected() ? "INCLUDE" : "EXCLUDE");
    return directive + expr + ")";
  }

  protected void layoutControls() {

    getContentPane().setLayout(new NVerticalFlowLayout(true, 5));

    // Add the INCLUDE and EXCLUDE buttons
    Container temp =
          NConeFactory.novellJPanel(
             new JPanel(new FlowLayout(FlowLayout.LEFT, 25, 0)),
                "", "Panel");
    ButtonGroup bGroup = new ButtonGroup();
    includeRB = new JRadioButton();
    NConeFactory.novellJRadioButton(includeRB,
                 Loc.removeHotChar(SLP.getString("SU_INCLUDEBUTTON")),
                 "RadioButton");
    Loc.setText(includeRB, SLP.getString("SU_INCLUDEBUTTON"));
    includeRB.addActionListener(this);
    temp.add(includeRB);
    bGroup.add(includeRB);
    // INCLUDE is the default until setValue reads a directive.
    includeRB.setSelected(true);

    excludeRB = new JRadioButton();
    NConeFactory.novellJRadioButton(excludeRB,
                 Loc.removeHotChar(SLP.getString("SU_EXCLUDEBUTTON")),
                 "RadioButton");
    Loc.setText(excludeRB, SLP.getString("SU_EXCLUDEBUTTON"));
    excludeRB.addActionListener(this);
    temp.add(excludeRB);
    bGroup.add(excludeRB);
    getContentPane().add(temp, "Left");

    // Add the filter text boxes and their associated check boxes and
    // comboBoxes
    temp = NConeFactory.novellJPanel(
             new JPanel(new FlowLayout()),"", "Panel");
    temp.add(checkboxes);
    temp.add(operators);
    temp.add(textFields);

    getContentPane().add(temp, "Left");

    // Add the OK and cancel buttons
    temp = NConeFactory.novellJPanel(
             new JPanel(new FlowLayout(FlowLayout.CENTER)), "", "Panel");
    okButton = new JButton();
    NConeFactory.novellJButton(okButton, SLP.getString("OK"),
                                       "Button");
    okButton.addActionListener(this);
    Loc.setText(okButton, SLP.getString("OK"));
    temp.add(okButton);

    cancelButton = new JButton();
    NConeFactory.novellJButton(cancelButton, SLP.getString("CANCEL"),
                                       "Button");
    cancelButton.addActionListener(this);
    Loc.setText(cancelButton, SLP.getString("CANCEL"));
    temp.add(cancelButton);

    getContentPane().add(temp, "Left");

    // Sized from the content's preferred size, so it depends on every row already being in the
    // columns.
    setSize(getContentPane().getPreferredSize().width + 8,
            getContentPane().getPreferredSize().height + 27);
  }

  public void popup() {
    setLocationRelativeTo(parent);
    setVisible(true);
  }

  /**
   * Parsing happens first, so a syntax error leaves every row unchanged. Each parsed operation
   * replaces the row with the same keyword, and rows with no match keep their current state.
   */
  public void setValue(String value) throws SLPSyntaxError {
    SLPFilterExpression expr = new SLPFilterExpression(value);
    Vector operations = expr.getOperations();

    for (int i=0; i < operations.size(); i++) {
      SLPFilterOperation op = (SLPFilterOperation)operations.elementAt(i);
      for (int j=0; j < filterFields.length; j++) {
        if (op.keyword == filterFields[j].operation.getKeyword())
          filterFields[j].setOperation(op);
      }
    }
      
    // The two buttons share a group; a directive that is neither word selects neither button here.
    includeRB.setSelected(expr.getDirective().equals("INCLUDE"));
    excludeRB.setSelected(expr.getDirective().equals("EXCLUDE"));
  }

  /**
   * A text field that also owns its row's check box and combo box, and whose document accepts only
   * characters its current operation allows.
   */
  static class FilterField extends JTextField
                              implements ActionListener {
    private final SUFilterDialog dialog;
    SLPFilterOperation operation;
    JCheckBox checkBox;
    JComboBox comboBox;

    public FilterField(SUFilterDialog dialog,
                       SLPFilterOperation operation) throws SLPSyntaxError {
      super(25);
      this.dialog = dialog;

      // need to override the default document for every field
      setDocument(new PlainDocument() {
                     public void insertString(int offset, String str,
                                              AttributeSet a)
                              throws BadLocationException {
                        // filter values of the token
                        for (int i=0; i < str.length(); i++) {
                          if (!isValidInput(str.charAt(i))) {
                            getToolkit().beep();
                            return;
                          }
                        }

                        super.insertString(offset, str, a);
                      }
                     });
       
      checkBox = new JCheckBox();
      NConeFactory.novellJCheckBox(checkBox, 
                 Loc.removeHotChar(operation.getLabel()), "CheckBox");
      Loc.setText(checkBox, operation.getLabel());
      checkBox.addActionListener(this);
      dialog.checkboxes.add(checkBox);

      comboBox = new JComboBox(
                     operation.getOperators());
      NConeFactory.novellJComboBox(comboBox,
              Loc.removeHotChar(operation.getLabel()), "ComboBox");
      comboBox.setLightWeightPopupEnabled(false);
      
      dialog.operators.add(comboBox);

      dialog.textFields.add(this);
      NConeFactory.novellJTextField(this, 
          Loc.removeHotChar(operation.getLabel()), "This is a textfield");

      setOperation(operation);
    }

    // Called whenever the checkbox is pressed.
    public void actionPerformed(ActionEvent event) {
      setEditable(checkBox.isSelected());
      setEnabled(checkBox.isSelected());
      comboBox.setEnabled(checkBox.isSelected());
    }

    public String getValue() {
      return operation.getExpression();
    }
    
    /**
     * A row counts only when it is checked and has non-empty text.
     */
    public boolean hasValue() {
      return (checkBox.isSelected() && getDocument().getLength() > 0);
    }

    final boolean isValidInput(char c) {
      return operation.isValidInput(c);
    }

    public void setOperation(SLPFilterOperation operation) {
      System.out.println("setOperation: " + operation.getKeyword() +
                         operation.getOperator() + operation.getValue());
          
      // The operation is assigned before setText because the filtering document checks characters
      // against it.
      this.operation = operation;
      // The box is checked only for a non-empty value, so a new operation with no value starts
      // unchecked.
      checkBox.setSelected(
          operation.getValue() != null && operation.getValue().length() > 0);
      comboBox.setSelectedItem(operation.getOperator());
      // setText goes through the filtering document, so a value with a character the operation
      // rejects leaves the field empty.
      setText(operation.getValue());

      // The handler ignores its event, so a null event only syncs the field and combo box enabled
      // state with the check box.
      actionPerformed(null);
    }
  }
}
