/*
 * Base for framework descriptors of roles, tasks and categories: subclasses fill the shared doc
 * field and supply the id.
 */
package com.novell.emframe.fw.util.infos;

import org.jdom.Document;

/**
 * What the framework knows of a role, task or category: its descriptor document.
 */
public abstract class Info
{
    protected Document doc;

    public Document getDocument()
    {
        return doc;
    }

    public abstract String getId();
}
