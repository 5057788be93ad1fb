/*
 * Per-character acceptance test that CustomTextField applies to every inserted character.
 */
package com.novell.install.zenworks;

public abstract interface CustomTextFieldInputValidator
{
  public abstract boolean isInputValid(char c);
}
