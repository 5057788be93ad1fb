package com.novell.admin.iprint.client.widgets;

/**
 * A simple text box that only accepts Java Inet Addresses
 * 
 */
public class InetTextBox extends PrintTextBox {

  /**
   * Constructs a default InetTextBox. Default is not required, which means it
   * can contain no value
   */
  public InetTextBox() {
    super();
    setValidator(new InetAddressValidator(this, false));
  }

  /**
   * Construct a InetTextBox with constrained text
   * 
   * @param required
   *            whether or not this TextBox is required
   * 
   */
  public InetTextBox(boolean required) {
    // Installs a validator honouring the given required setting.
    super();
    setValidator(new InetAddressValidator(this, required));
  }
}
