/*
 * Drives NonGuiShell through two identical rounds of initialize, list, enumerate and shut down,
 * showing whether the shell can be started again after a shutdown. Each round uses -debug and
 * -systemout, so tracing is on and output stays on the original streams. It prints every namespace
 * snapin's unique ID, then the names of the children of the first namespace's first initial entry.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NonGuiShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;


/**
 * This class is just to test some simple API call from NonGuiShell.
 */
public class NonGuiTest
{
    public static void main(String[] args)
    {
        NonGuiShell shell = NonGuiShell.getInstance();
        String[] simArgs = {"-debug",
                            "-systemout"};

        D.out("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Test started");
        shell.initializeNonGuiShell(simArgs);
        D.out("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Test 1");
        NamespaceSnapin[] namespaceSnapins = shell.getAllNamespaceSnapins();
        for (int i = 0; i < namespaceSnapins.length; i++)
        {
            D.out("NS = " + namespaceSnapins[i].getUniqueID());
        }
        try
        {
            // Needs at least one namespace snapin with at least one initial entry; otherwise the
            // array indexing throws.
            ObjectEntryEnumeration bro = shell.getChildren(namespaceSnapins[0].getInitialObjectEntries()[0], null);
            int i = 0;
            while (bro.hasMoreElements())
            {
                ObjectEntry oe = bro.next();
                D.out("Child " + (i++) + " = " + oe.getName());
            }
        }
        catch (SnapinException e)
        {
            e.printStackTrace();
        }
        D.out("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Test 2");
        shell.shutdownNonGuiShell();
        D.out("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Test done");

        D.out("x@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Test started");
        // The second round uses the same arguments, run after the shutdown above.
        shell.initializeNonGuiShell(simArgs);
        D.out("x@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Test 1");
        namespaceSnapins = shell.getAllNamespaceSnapins();
        for (int i = 0; i < namespaceSnapins.length; i++)
        {
            D.out("NS = " + namespaceSnapins[i].getUniqueID());
        }
        try
        {
            ObjectEntryEnumeration bro = shell.getChildren(namespaceSnapins[0].getInitialObjectEntries()[0], null);
            int i = 0;
            while (bro.hasMoreElements())
            {
                ObjectEntry oe = bro.next();
                D.out("Child " + (i++) + " = " + oe.getName());
            }
        }
        catch (SnapinException e)
        {
            e.printStackTrace();
        }
        D.out("x@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Test 2");
        shell.shutdownNonGuiShell();
        D.out("x@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Test done");
    }
}
