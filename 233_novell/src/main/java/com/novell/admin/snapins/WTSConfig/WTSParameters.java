/*
 * Splits one string attribute into newline-terminated fields, taken in the fixed order of
 * paramNames, and stores them by name in a Hashtable. Callers read fields as strings or longs and
 * change them with setValue. Changes reach the attribute only when rewrite() serializes every
 * field back, in the same order, through the AttributeWrapper.
 */
package com.novell.admin.snapins.WTSConfig;

import java.util.Hashtable;

/** Wrapper around attribute containing WTS parameters.
 */
class WTSParameters {
  public static final String InitialProgram = "InitialProgram";
  public static final String WorkingDirectory = "WorkingDirectory";
  public static final String InheritInitialProgram = "InheritInitialProgram";
  public static final String AllowLogonTerminalServer = "AllowLogonTerminalServer";
  public static final String TimeoutSettingsConnections = "TimeoutSettingsConnections";
  public static final String TimeoutSettingsDisconnections = "TimeoutSettingsDisconnections";
  public static final String TimeoutSettingsIdle = "TimeoutSettingsIdle";
  public static final String DeviceClientDrives = "DeviceClientDrives";
  public static final String DeviceClientPrinters = "DeviceClientPrinters";
  public static final String DeviceClientDefaultPrinter = "DeviceClientDefaultPrinter";
  public static final String BrokenTimeoutSettings = "BrokenTimeoutSettings";
  public static final String ReconnectSettings = "ReconnectSettings";
  public static final String ModemCallbackSettings = "ModemCallbackSettings";
  public static final String ModemCallbackPhoneNumber = "ModemCallbackPhoneNumber";
  public static final String ShadowingSettings = "ShadowingSettings";
  public static final String TerminalServerProfilePath = "TerminalServerProfilePath";
  public static final String TerminalServerHomeDir = "TerminalServerHomeDir";
  public static final String TerminalServerHomeDirDrive = "TerminalServerHomeDirDrive";
  public static final String TerminalServerRemoteHomeDir = "TerminalServerRemoteHomeDir";
  public static final String TerminalServerMapNetWare = "TerminalServerMapNetWare";

  /**
   * Position in this array is position in the attribute: the i-th field maps to paramNames[i], so
   * reordering or inserting names shifts every later field of existing data.
   */
  private static final String[] paramNames =
  {
    InitialProgram,
    WorkingDirectory,
    InheritInitialProgram,
    AllowLogonTerminalServer,
    TimeoutSettingsConnections,
    TimeoutSettingsDisconnections,
    TimeoutSettingsIdle,
    DeviceClientDrives,
    DeviceClientPrinters,
    DeviceClientDefaultPrinter,
    BrokenTimeoutSettings,
    ReconnectSettings,
    ModemCallbackSettings,
    ModemCallbackPhoneNumber,
    ShadowingSettings,
    TerminalServerProfilePath,
    TerminalServerHomeDir,
    TerminalServerHomeDirDrive,
    TerminalServerRemoteHomeDir,
    TerminalServerMapNetWare
  };

  private AttributeWrapper attr;
  private Hashtable hash;

  /** Constructor.
    */
  public WTSParameters(AttributeWrapper attr)
  {
    this.attr = attr;
    hash = new Hashtable(paramNames.length);

    String attrVal = attr.getStringValue();

    if (attrVal != null)
    {
      int start = 0;

      for (int i = 0; i < paramNames.length; i++)
      {
        // With no further newline, indexOf returns -1 and the field is skipped; start stays put,
        // so every later name is absent too. A final field without a trailing newline is dropped:
        // "a\nb" yields only InitialProgram="a".
        int end = attrVal.indexOf((int)'\n', start);

        if (end >= start)
        {
          hash.put(paramNames[i], attrVal.substring(start, end));
          start = end + 1;
        }
      }
    }
  }

  /** Retrieve an item from the parameter list.
    */
  public String getStringValue(String param)
  {
    String value = (String) hash.get(param);

    // Absent keys read as "", so rewrite emits empty fields rather than "null".
    return value != null ? value : "";
  }

  public long getValue(String param)
  {
    try
    {
      // Empty or non-numeric text throws NumberFormatException and reads as 0; for example, an
      // absent field gives "" and then 0.
      return (new Long(getStringValue(param))).longValue();
    }
    catch (NumberFormatException nfe)
    {
      return 0;
    }
  }

  /** Re-write the attribute containing the parameters.
    * Reconstructs the entire value from the current contents of the hashtable.
    */
  public void rewrite()
  {
    String newValue = "";   // new value

    for (int i = 0; i < paramNames.length; i++)
    {
      // Every field, including the last, gets a trailing '\n', so the constructor can parse all 20
      // back. A value that contains '\n' would split into two fields on the next parse.
      newValue += getStringValue(paramNames[i]) + '\n';
    }

    attr.modifyValue(newValue);   // update the attribute value
  }

  /** Set a particular value.
    */
  public void setValue(String param, long value)
  {
    setValue(param, (new Long(value)).toString());
  }

  public void setValue(String param, String value)
  {
    // Hashtable rejects null values, so null is stored as "".
    hash.put(param, value != null ? value : "");
  }

}
