package com.novell.application.install.util;

import com.novell.application.install.CpDataNLM;

import java.util.Hashtable;

/** <font name="Arial, Helvetica, sans-serif" size="2">
 * CpData class<br>
 * This class exists to provide access to the CPData nlm (if the CPData nlm is loaded) or a local Hash if cpData nlm is not
 * available.
 * </font>
 */
final public class CpData
{
    private static CpDataNLM cpDataInterface = null;
    private static Hashtable  ht = null;

    static {
        try
        {
            waitForCpDataNlmToLoad();
            // Any Throwable here, including a missing CPDataJV class, is swallowed and leaves the
            // local Hashtable in use.
            cpDataInterface = (CpDataNLM)Class.forName("CPDataJV").newInstance();
        }
        catch (Throwable t)
        {
        }

        if (cpDataInterface == null)
            ht = new Hashtable(50);
    }

    /**
     * On NetWare, requests loading of the CpData NLM if it is not loaded yet.
     */
    private static void waitForCpDataNlmToLoad()
    {
      // Only NetWare CP has CpDataNLM. Fast return for other platforms.
      if (Util.getOStype() != 1)
        return;
    	
      if( new NINativeRoutines().nativeIsNLMLoaded("cpdata.nlm") )
        return;

      // Returns right after issuing the load command without checking that it finished; exec
      // failures are ignored.
      try { Runtime.getRuntime().exec("load cpdata"); } catch(Throwable e) {}
      return;
    }// waitForCpDataNlmToLoad

    /**
     * Gets data from the CPDataNLM content provider.
     * @return  Returns data or null if there is no data for the key.
     */
    public static String getData(String aKey)
    {
        if (cpDataInterface != null)
            return cpDataInterface.CPDataGet(aKey);
        else
            return (String)ht.get(aKey);
    } // end getData

    /**
     * Sets data in the  CPDataNLm as name value pairs
     */
    public static void setData(String aKey, String someData)
    {
        // In the fallback Hashtable a null key or value throws NullPointerException, and data is
        // visible only inside this JVM.
        if (cpDataInterface != null)
            cpDataInterface.CPDataSet(aKey, someData);
        else
            ht.put(aKey, someData);
    } // end setData

}
