/*
 * Pages through the objects matched by a query string in blocks of BLOCK_SIZE, writing each
 * entry's name and type icon into the result strings for the template. The first request builds
 * the enumeration and stores it, together with the first entry seen, as auth attributes on the
 * context. Later "previewNext" and "previewPrevious" requests read both back, so "initialState"
 * must run first. Going back requires the stored enumeration to be a
 * BrowserObjectEntryEnumeration.
 */
package com.novell.emframe.fw;

import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultIndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.TargetObjects;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;

/** Provides mission filter preview functionality.
*/
public class PreviewObjectFilter
    extends Task
{
    private static final long serialVersionUID = 1L;

    /**
        Constructor.
    */
    public PreviewObjectFilter() {
    }

    /** Execute Task.
        @param inContext The Task Context for this invocation.
        @param inResultStrings List of Key/Value strings that represent output data.  The keys in this list are known by the HTML templates presenting the UI.

        @return True is returned upon success.  False is returned upon error.

        @see com.novell.emframe.dev.Task#execute(TaskContext,Properties)
    */
    @Override
    public boolean execute(TaskContext inContext,
                           Properties inResultStrings)
    {
        m_resultStrings = inResultStrings;
        m_context = inContext;
        m_req = (I18NServletRequest)inContext.getRequest();

        String nextState = m_req.getParameter("nextState");
        D.assrt(nextState!=null,"nextState cannot be null");

        // Any nextState other than these three falls through to return false.
        if (nextState.equals("initialState"))   return initialPreview();
        if (nextState.equals("previewNext"))    return previewNext();
        if (nextState.equals("previewPrevious"))    return previewPrevious();

        D.assrt(false,"Invalid state");
        return false;
    }

    private final boolean initialPreview()
    {
        String queryString = m_req.getParameter("query");
        ObjectEntryEnumeration myenum = null;
        try {
            TargetObjects targetObjects = new TargetObjects(queryString,m_context);
            myenum = targetObjects.getObjectEntryEnumeration();
            // Only enumerations that are not already browser enumerations get wrapped in a
            // DefaultIndexedObjectEntryEnumeration.
            if (!(myenum instanceof BrowserObjectEntryEnumeration)) {
                D.log("PreviewObjectFilter: ObjectEntryEnumeration is not virtual.  Create an indexed enumeration...");
                myenum = new DefaultIndexedObjectEntryEnumeration(myenum,null);
            }
            m_resultStrings.put("TotalCount",""+targetObjects.getCount());
            // "true" only when the count reliability equals exactly 1.
            m_resultStrings.put("TotalCountExact",""+(targetObjects.getCountReliability()==1));
            String msg = targetObjects.getCountReliablityMessage();
            if (msg!=null)
                m_resultStrings.put("TotalCountMessage",msg);
        } catch(Exception e) {
            // On any failure, the general error page is merged in with its buttons suppressed and
            // nothing is stored in the context.
            D.log(e);
            eMFrameUtils.setErrorMessage(e,m_context);
            m_req.setParameter("merge","dev.GenErr");
            m_req.setAttribute("GeneralMsg.suppressButtons","true");
            return false;
        }

        // Cleared so that ouputNextResults records the first entry of this query rather than a
        // value left in the field.
        m_firstObjectEntry = null;

        // The enumeration object itself is stored, so its position after this block is where
        // previewNext resumes.
        m_context.setAuthAttribute("PreviewFilter.enum", myenum);
        boolean success = ouputNextResults(myenum);

        // for backing up, remember what the first entry is.
        if (m_firstObjectEntry!=null) {
            m_context.setAuthAttribute("PreviewFilter.firstObjectEntry",m_firstObjectEntry);
        }

        return success;
    }

    private final boolean previewNext()
    {
        ObjectEntryEnumeration myenum = (ObjectEntryEnumeration)m_context.getAuthAttribute("PreviewFilter.enum");
        m_firstObjectEntry = (ObjectEntry)m_context.getAuthAttribute("PreviewFilter.firstObjectEntry");

        return ouputNextResults(myenum);
    }

    private final boolean ouputNextResults(Enumeration myenum)
    {
        int i = 0;

        DirUtils dirUtils = m_context.getDirUtils();
        // Reads at most BLOCK_SIZE entries from the enumeration's current position, with keys
        // numbered 0 to i-1.
        while (myenum.hasMoreElements() && (i<BLOCK_SIZE)) {
            ObjectEntry oe = (ObjectEntry)myenum.nextElement();

            // Only the first entry of each block is compared. For example, the first block sets
            // the remembered entry and hasPrevious becomes "false", while a block starting at
            // entry 201 differs from it, so hasPrevious becomes "true".
            if (i==0) {
                if (m_firstObjectEntry==null) m_firstObjectEntry = oe;
                m_atFirst = oe.equals(m_firstObjectEntry);
            }

            m_resultStrings.put("PreviewFilter."+i+".name",oe.getName());
            m_resultStrings.put("PreviewFilter."+i+".typeIcon",dirUtils.getObjectTypeImageName(oe.getTypeName()));

            i++;
        }

        m_resultStrings.put("PreviewFilter.hasPrevious",""+(!m_atFirst));
        // Number of entries written in this block; previewPrevious takes a matching
        // objectEntryCount parameter to undo it.
        m_resultStrings.put("PreviewFilter.count",""+i);
        m_resultStrings.put("PreviewFilter.hasNext",""+myenum.hasMoreElements());

        return true;
    }

    private final boolean previewPrevious()
    {
        ObjectEntryEnumeration myenum = (ObjectEntryEnumeration)m_context.getAuthAttribute("PreviewFilter.enum");
        m_firstObjectEntry = (ObjectEntry)m_context.getAuthAttribute("PreviewFilter.firstObjectEntry");

        D.assrt(myenum instanceof BrowserObjectEntryEnumeration,"Previous requires a BrowserObjectEntryEnumeration");
        BrowserObjectEntryEnumeration browser = (BrowserObjectEntryEnumeration)myenum;

        // calc how far back to go
        String strObjectEntryCount = m_req.getParameter("objectEntryCount");
        int objectEntryCount = -1;
        try {
            // A missing or non-numeric parameter makes parseInt throw, so the error is recorded
            // and false returned without writing any entries.
            objectEntryCount = Integer.parseInt(strObjectEntryCount);
        } catch(NumberFormatException e) {
            D.log(e);
            eMFrameUtils.setErrorMessage(e,m_context);
            return false;
        }
        // Undoes the current block and one full block more. For example, a shown block of 200
        // gives 400 steps back, and a final partial block of 37 gives 237.
        int backup = objectEntryCount + BLOCK_SIZE;

        // back up further
        ObjectEntry oe = null;
        // A SnapinException, a NoSuchElementException or a null entry ends the loop early, leaving
        // the enumeration where it stopped.
        for (int i=0 ; i<backup ; i++) {
            try {
                oe = browser.previous();
            } catch(SnapinException e) {
                break;
            } catch(NoSuchElementException nsee) {
                break;
            }
            if (oe==null) break;
        }

        // now populate next results
        boolean success = ouputNextResults(browser);
        m_resultStrings.put("PreviewFilter.hasNext",""+myenum.hasMoreElements());

        return success;
    }

    private TaskContext m_context = null;
    private Properties m_resultStrings = null;
    private I18NServletRequest m_req = null;

    private boolean m_atFirst = false;
    private ObjectEntry m_firstObjectEntry = null;

    /**
     * Used both as the number of entries read per request and in the step-back arithmetic of
     * previewPrevious.
     */
    static final int BLOCK_SIZE=200;
};
