/*
 * Wraps a property book's FwTaskContext so that a page sees the book's task context through
 * LegacyTaskContext. It also exposes the PropertyBookPage it serves, which is fixed at
 * construction.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.PropertyBookPage;
import com.novell.emframe.dev.PropertyPageContext;
import com.novell.emframe.fw.legacySupport.LegacyTaskContext;

/**
 * The context of one page of a property book: the book's task context and the page.
 */
public class FwPropertyPageContext extends LegacyTaskContext implements PropertyPageContext
{
    private PropertyBookPage m_page;

    public FwPropertyPageContext(PropertyBookPage page, FwTaskContext context)
    {
        // The task context is handed to LegacyTaskContext; this class keeps only the page.
        super(context);
        m_page = page;
    }

    public PropertyBookPage getPage()
    {
        return m_page;
    }
}
