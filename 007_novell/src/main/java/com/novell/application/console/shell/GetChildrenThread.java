package com.novell.application.console.shell;

import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.GetChildrenCallback;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.ThreadSafeNamespaceSnapin;
import com.objectspace.jgl.Array;


/**
  Fetches the children of an entry (and of its promoted entries) on a
  separate thread and passes each child to the callback.
*/
public class GetChildrenThread
  extends Thread
{

    private ObjectEntry                   entry;                      // holds the parent entry for which caller wants children
    private ResultModifier                modifier;
    private GetChildrenCallback           callback;
    private Object                        userData;
    private boolean                       container;
    private NamespaceSnapin               namespace = null;
    private boolean                cancelled = false;
    /**
     * Promoted entries whose children are merged with the parent's. This must not be null unless
     * the parent is a node or a placeholder, because its length is read.
     */
    private ObjectEntry[]                     mappedOes;


    public boolean isCancelled() {
        return this.cancelled;
    }

    /**
      Fetches the children of the parent entry and calls callback.gotChild()
      for each one.
    */
    public void run()
    {
        try
        {
            ObjectEntry                 oe = null;
            ObjectEntryEnumeration      oee = null;
            // this array holds all of the ObjectEntryEnumerations that we will
            // eventually end up enumerating to find the children
            Array                          enumArray = new Array();
            // set to 0 when the namespace returned a browser enumeration; promotes are then skipped
            int                            numBrowserHandles = 1;

            // if the parent is a node or a placeholder, then its children
            // come from the placeholder namespace
            if ( ShellStubs.isNode(entry) || (ShellStubs.isPlaceholder(entry)) )
            {
                // On this path the modifier and the promotes are not used.
                D.out("Entry isNode(), getting children");
                if (container)
                    oee = PlaceholderNamespace.ns.getChildContainers(entry,null);
                else
                    oee = PlaceholderNamespace.ns.getChildren(entry,(ResultModifier)null);
            }
            else
            {
                // A non-container entry contributes no children of its own, but its promotes are
                // still asked.
                if (entry.getObjectType().isContainer())
                {
                    try
                    {
                        if (container)
                            oee = entry.getNamespace().getChildContainers(entry, modifier);
                        else
                            oee = entry.getNamespace().getChildren(entry, modifier);

                    }
                    catch (Exception getChildrenEx)
                    {
                        // A SnapinException is passed to the callback and ends the thread without
                        // a done or cancelled notice. Other exceptions are only reported, and the
                        // entry's own children are then treated as absent.
                        if (getChildrenEx instanceof SnapinException)
                        {
                            // notify callback of exception and rethrow it
                            this.callback.exceptionWhileGettingChildren(getChildrenEx, this.userData);
                            throw (SnapinException)getChildrenEx;
                        }
                        String namespaceMethodName;
                        if (container)
                            namespaceMethodName = "getChildContainersAsync";
                        else
                            namespaceMethodName = "getChildrenAsync";

                        D.out("Exception in ShellStubs." + namespaceMethodName +
                          " while getting children - " + getChildrenEx);
                        oee = null;

                        // don't propagate the exception, just report it
                        D.reportSnapinError(getChildrenEx);
                    }

                    // A browser enumeration stands alone: finding one sets numBrowserHandles to 0,
                    // and the promotes are then skipped.
                    if (!(oee instanceof BrowserObjectEntryEnumeration))
                    {
                        enumArray.add(oee);
                    }
                    else
                    {
                        // this is implied already, but do it anyway
                        if (oee instanceof BrowserObjectEntryEnumeration)
                        {
                            numBrowserHandles = 0;
                        }
                    }
                }

                // okay, time to get in the promotes, if any
                if (numBrowserHandles > 0)
                {
                    oee = null;
                    // mappedOes are the list of promotes for that snapin, if any
                    ObjectEntry[] promotes = this.mappedOes;
                    boolean browserFallback = false;
                    // Only container promotes are asked. Promotes that fail or return null are
                    // skipped.
                    if (promotes.length > 0)
                    {
                        for (int i = 0; i < promotes.length; i++)
                        {
                            // skip the non-containers
                            if (!promotes[i].getObjectType().isContainer())
                            {
                                continue;
                            }
                            ObjectEntryEnumeration promoteEnum = null;
                            try
                            {
                                if (container)
                                    promoteEnum = promotes[i].getNamespace().getChildContainers(promotes[i], modifier);
                                else
                                    promoteEnum = promotes[i].getNamespace().getChildren(promotes[i], modifier);
                            }
                            catch (Exception exx)
                            {
                                if (exx instanceof SnapinException)
                                {
                                    this.callback.exceptionWhileGettingChildren(exx, this.userData);
                                    throw (SnapinException)exx;
                                }
                                promoteEnum = null;
                                D.reportSnapinError(exx);
                            }
                            if (promoteEnum == null)
                            {
                                continue;
                            }
                            enumArray.add(promoteEnum);
                            // A browser enumeration from a promote ends the promote scan.
                            if (promoteEnum instanceof BrowserObjectEntryEnumeration)
                            {
                                browserFallback = true;
                                break;
                            }
                        }
                    }
                    if (!browserFallback)
                    {
                        // get the scoped children
                        if (enumArray.size() == 0)
                        {
                            oee = null;
                        }
                        else if (enumArray.size() == 1)
                        {
                            oee = (ObjectEntryEnumeration)enumArray.at(0);
                        }
                        else
                        {
                            oee = new AggregateEnumeration();
                            for (int i = 0; i < enumArray.size(); i++)
                            {
                                ( (AggregateEnumeration)oee).addEnumeration( (ObjectEntryEnumeration)enumArray.at(i));
                            }
                        }
                    }
                    else
                    {
                        oee = (ObjectEntryEnumeration)enumArray.at(enumArray.size() - 1);
                    }
                }
            }

            // a snapin should always return an enumeration, but fall back to an empty one
            if ( oee == null)
            {
                // An empty enumeration makes the loop end at once, so doneGettingChildren is still
                // reported.
                oee = new EmptyObjectEntryEnumeration();
            }

            // stop handing out children as soon as the thread has been cancelled
            try
            {
                // Cancellation is checked before each fetch and again before delivery, so a child
                // fetched just as cancel() runs is dropped.
                while (!cancelled && oee.hasMoreElements())
                {
                    oe = oee.next();

                    if (!cancelled)
                        callback.gotChild(oe, userData);
                }

                // A normal end reports exactly one of cancelled or done.
                if (cancelled)
                {
                    callback.getChildrenCancelled(this.userData);
                }
                else
                {                    
                    callback.doneGettingChildren(this.userData);
                }
            }
            catch(Exception ex)
            {                    
                // notify the callback of the exception and rethrow it
                callback.exceptionWhileGettingChildren(ex, this.userData);
                // The outer catch only prints the stack trace; the callback has already been told.
                throw ex;
            }
        }
        catch(Exception ex)
        {
            // No exception leaves run().
            ex.printStackTrace();
        }
    }


    public GetChildrenCallback getCallback()
    {
        return this.callback;
    }

    /**
     * Sets the flag that run() checks between children. Namespaces that implement
     * ThreadSafeNamespaceSnapin are also asked to stop the operation running for this thread.
     */
    synchronized public void cancel()
    {
        cancelled = true;

        D.assert__2(this.namespace != null);
        if ((this.namespace != null) && (this.namespace instanceof ThreadSafeNamespaceSnapin))
        {
            ((ThreadSafeNamespaceSnapin)this.namespace).cancelOperation(this);
        }
    }

    /****************************************************************************
      Returns the parent entry whose children this thread fetches.
    ****************************************************************************/
    public ObjectEntry getParentEntry()
    {
        return this.entry;
    }


    /****************************************************************************
      Instantiate a GetChildrenThread that will actually go
      out and get the children for <B>entry</B>

      @param entry The parent entry that the caller wants children for
    ****************************************************************************/
    public GetChildrenThread(
        ObjectEntry entry,                
        ObjectEntry[] mappedOes,      
        ResultModifier modifier, 
        GetChildrenCallback callback,  
        Object userData,                 
        boolean container  
        )
    {
        // The parent's namespace is captured at construction; cancel() relies on it being set.
        this.namespace = entry.getNamespace();

        this.entry = entry;

        this.modifier = modifier;
        this.callback = callback;
        this.userData = userData;
        this.container = container;
        this.mappedOes = mappedOes;

    }

}
