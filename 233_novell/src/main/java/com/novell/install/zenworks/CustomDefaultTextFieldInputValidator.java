/*
 * Decides whether a text field accepts a character: as a digit of radix 2, 8, 10 or 16, or as any
 * character outside a string of rejected ones.
 */
package com.novell.install.zenworks;

final class CustomDefaultTextFieldInputValidator
    implements CustomTextFieldInputValidator
{
  private int type = -1;

  private String invalidInput;

  public CustomDefaultTextFieldInputValidator(int type)
  {
    // Other radixes leave type at -1 and no rejected set, so all input passes.
    if ((type == 2) || (type == 8) || 
      (type == 10) || (type == 16))
      this.type = type;
  }

  public CustomDefaultTextFieldInputValidator(String invalidInput)
  {
    this.invalidInput = invalidInput;
  }

  public boolean isInputValid(char c)
  {
    if (this.type == -1) {
      if (this.invalidInput == null)
        return true;
      if (this.invalidInput.indexOf(c) >= 0)
        return false;
      return true;
    }

    int digit = Character.digit(c, this.type);
    if ((digit >= 0) && (digit <= this.type - 1))
      return true;
    return false;
  }
}
