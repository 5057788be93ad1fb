/*
 * Property book page that makes show, save or apply throw PageException, FatalPageException or
 * NullPointerException on request. init reads the URL parameter "throwInShow" into a flag that
 * show checks. save reads the "throwInApply" request parameter into a flag that apply checks
 * afterwards on the same instance. The "myAction" parameter selects an immediate throw in each
 * phase. shouldShow limits the page to debug mode with a target named "test".
 */
package com.novell.emframe.debug;

import com.novell.admin.ns.NSObject;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.DirPropertyBookPage;
import com.novell.emframe.dev.FatalPageException;
import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.RuntimePlugin;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import org.jdom.Document;

/**
 * Test property book page that throws exceptions on request.
 */
public class TestPage
    extends DirPropertyBookPage
    implements RuntimePlugin
{
    /**
     * Both flags start false and are only ever set to true, so once set they stay set for the life
     * of the instance.
     */
    boolean
        m_bThrowInShow = false,
        m_bThrowInApply = false;

    public TestPage()
    {
    }    

    @Override
    public void init(
        TaskContext     context,
        Document        doc)
    {
        // The base class handles the bit stuff...
        super.init( context, doc );

        // Read the URL params
        Properties urlParams = eMFrameUtils.getUrlParams(doc);

        // Optionally, throw in show
        String value = urlParams.getProperty("throwInShow");
        // The comparison ignores case, so "TRUE" also enables the throw; any other value leaves
        // the flag false.
        if (value != null && value.equalsIgnoreCase("true"))
        {
            m_bThrowInShow = true;
        }
    }

    @Override
    public void show(TaskContext context, Properties resultStrings)
        throws PageException
    {
        if (m_bThrowInShow)
        {
            // This is checked before "myAction", so when the flag is set, the PageException wins
            // over "NullInShow".
            throw new PageException(
                    "Page Exception Header",
                    "Page Exception Body.");
        }

        // Only "NullInShow", compared ignoring case, has an effect here; other actions are left to
        // save and apply.
        String strAction = context.getRequest().getParameter("myAction");
        if (strAction != null){
            if (strAction.equalsIgnoreCase("NullInShow"))
                throw new NullPointerException();
        }
    }

    @Override
    public void save(TaskContext context, Properties resultStrings) 
        throws PageException
    {
        // save itself never throws on this flag. It only records the flag for the later apply
        // call.
        String strThowInApply = context.getRequest().getParameter("throwInApply");
        if (strThowInApply != null && strThowInApply.equalsIgnoreCase("true"))
        {
            m_bThrowInApply = true;
        }

        String strAction = context.getRequest().getParameter("myAction");
        if (strAction != null){
            // Each action value matches at most one of these checks, and the first match throws
            // and ends save.
            if (strAction.equalsIgnoreCase("PageException"))
                throw new PageException("Error Header", "Error Body");

            if (strAction.equalsIgnoreCase("FatalPageException"))
                throw new FatalPageException("Error Header", "Error Body");

            if (strAction.equalsIgnoreCase("NullInSave"))
                throw new NullPointerException();
        }
    }

    /**
     * Throws on request to test error handling during apply.
     */
    @Override
    public void apply(TaskContext context, Properties resultStrings) 
        throws PageException
    {
        String strAction = context.getRequest().getParameter("myAction");
        if (strAction != null){
            // The "myAction" checks come before the flag, so "NullInApply" throws a
            // NullPointerException even when throwInApply was set.
            if (strAction.equalsIgnoreCase("NullInApply"))
                throw new NullPointerException();
            
            if (strAction.equalsIgnoreCase("PageExInApply"))
                throw new PageException("PageException Header", "PageException Body");
        }


         if (m_bThrowInApply)
         {
             throw new PageException(
                "PageException Header", 
                "PageException Body; thrown in Page.apply");
         }
    }

    /**
     * Shows this page only when debugging is enabled and the target object
     * is named test.
     */
    @Override
    public boolean shouldShow(NSObject ns, TaskContext taskContext){
        // The name comparison ignores case, so a target named "Test" also qualifies. Debug mode
        // here means INFO-level logging is enabled.
        String name = ns.getObjectEntry().getName();
        if ( D.isDebugEnabled() && name.equalsIgnoreCase("test"))
            return true;
        else 
            D.log( "PropertyBook: not adding TestPage because target is invalid.  Target=" + name );
        // Every rejection is logged with the target name before the page is left out.
        return false;
    }

}
