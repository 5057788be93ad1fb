/*
 * A Swing text field whose document filters every insert through a pluggable per-character
 * validator and caps the text length at the column count, beeping on rejection. The constructors
 * choose the validator: none, a string of forbidden characters, a radix, or a caller-supplied one.
 * Each falls back to accepting everything when nothing usable is given. On focus the field selects
 * its whole text, so typing replaces it.
 */
package com.novell.install.zenworks;

import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public class CustomTextField extends JTextField
  implements FocusListener
{
  public static final int BINARY = 2;
  public static final int OCTAL = 8;
  public static final int DEC = 10;
  public static final int HEX = 16;
  private CustomTextFieldInputValidator textFieldInputValidator;

  public CustomTextField(int columns)
  {
    super(columns);

    this.textFieldInputValidator = new CustomDefaultTextFieldInputValidator(-1);
    addFocusListener(this);
  }

  public CustomTextField(int columns, String invalidChars)
  {
    super(columns);

    this.textFieldInputValidator = new CustomDefaultTextFieldInputValidator(invalidChars);
    addFocusListener(this);
  }

  public CustomTextField(int columns, int radix)
  {
    super(columns);

    this.textFieldInputValidator = new CustomDefaultTextFieldInputValidator(radix);
    addFocusListener(this);
  }

  public CustomTextField(int columns, CustomTextFieldInputValidator validator)
  {
    super(columns);
    if (validator != null) {
      this.textFieldInputValidator = validator;
    }
    else this.textFieldInputValidator = new CustomDefaultTextFieldInputValidator(-1);

    addFocusListener(this);
  }

  /**
   * The JTextField constructor calls this before textFieldInputValidator is assigned, so the
   * document keeps the field and reads its validator at each insert rather than capturing it.
   */
  protected Document createDefaultModel()
  {
    return new TextDocument(this, getColumns());
  }

  public void focusGained(FocusEvent event)
  {
    JTextComponent source = null;
    if ((event.getSource() instanceof JTextField)) {
      source = (JTextField)event.getSource();
      source.setSelectionStart(0);
      if ((source.getText() != null) && 
        (source.getText().length() > 0))
        source.setSelectionEnd(source.getText().length());
    }
  }

  public void focusLost(FocusEvent event)
  {
  }

  private static class TextDocument extends PlainDocument
  {
    private CustomTextField textField;
    private int maxChars;

    public TextDocument(CustomTextField field, int maxChars)
    {
      this.textField = field;
      this.textField = field;
      this.maxChars = maxChars;
    }

    public void insertString(int offset, String str, AttributeSet attributes)
      throws BadLocationException
    {
      // The limit is checked against the unfiltered string: with 5 columns and 3 characters
      // present, pasting "abc" (6 > 5) is refused whole, even if filtering would shrink it.
      if (getLength() + str.length() <= this.maxChars) {
        char[] chars = str.toCharArray();
        char[] accepted = new char[chars.length];
        int count = 0;
        for (int index = 0; index < accepted.length; index++) {
          if (this.textField.textFieldInputValidator.isInputValid(chars[index])) {
            accepted[(count++)] = chars[index];
          }
          else Toolkit.getDefaultToolkit().beep();
        }

        super.insertString(offset, new String(accepted, 0, count), attributes);
      }
      else {
        Toolkit.getDefaultToolkit().beep();
      }
    }
  }
}
