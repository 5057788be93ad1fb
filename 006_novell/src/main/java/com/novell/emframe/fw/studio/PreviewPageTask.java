/*
 * Previews a page of a plugin under construction. On the initial request it takes the page
 * document from a live CreateCustomPlugin task, found by the parentId parameter, and
 * instantiatePages turns it into the book's single page. The objectTypeName parameter becomes the
 * only valid target type. Later requests reuse the stored document and type.
 */
package com.novell.emframe.fw.studio;

import com.novell.emframe.dev.BookException;
import com.novell.emframe.dev.DirPropertyBook;
import com.novell.emframe.dev.PropertyBookPage;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.fw.FwTaskContext;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;

public class PreviewPageTask extends DirPropertyBook
{
    private static final long serialVersionUID = 1L;

    private Document m_pageDocument = null;
    private String m_objectTypeName = null;

    @Override
    public boolean execute(TaskContext context, Properties resultStrings)
    {
        HttpServletRequest request = context.getRequest();

        String nextState = request.getParameter("nextState");
        if(nextState!=null && nextState.equals("initialState"))
        {
            String id = request.getParameter("parentId");
            m_objectTypeName = request.getParameter("objectTypeName");

            // The context must be an FwTaskContext and the live task under parentId must be a
            // CreateCustomPlugin, or a cast throws ClassCastException.
            CreateCustomPlugin task = (CreateCustomPlugin)((FwTaskContext)context).getLiveTask(id);

            m_pageDocument = task.m_document;
            m_mooEnabled = true;
        }

        return super.execute(context,resultStrings);

    }


    @Override
    public void instantiatePages() throws BookException
    {

        PropertyBookPage p =
            this.getInstance(m_pageDocument,false);
        if (p != null)
        {
            addPage(p);
        }
    }

    @Override
    public Vector getValidTargetTypes()
    {
        Vector v = new Vector();
        v.add(m_objectTypeName);
        return v;
    }
}
