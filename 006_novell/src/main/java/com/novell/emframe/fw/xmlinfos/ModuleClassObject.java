/*
 * Collects one module read from its install XML: its own id, version, bundle and description, the
 * parsed document, and ordered lists of the tasks, roles, pages and books found in it.
 * XMLFileReader fills it through setters and add calls, and readers then walk each list with its
 * count and index getter.
 */
package com.novell.emframe.fw.xmlinfos;

import java.io.Serializable;
import java.util.Vector;

import org.jdom.Document;

/**
 *    This object holds a plug-in module as its install XML describes it: the module itself and
 *    its tasks, roles, pages and books.
 **/
public class ModuleClassObject implements Serializable
{
    private static final long serialVersionUID = 1;

    private String moduleName = "";
    private String version = "";
    private String resourceBundle = "";
    private String descData = "";
    /**
     * The lists are kept in the order added, which is the reader's document order, and duplicates
     * are kept.
     */
    private Vector tasks = new Vector();
    private Vector roles = new Vector();
    private Vector pages = new Vector();
    private Vector books = new Vector();

    /**
     * The install XML document the module was read from
     */
    private Document document;

    public void setModuleName( String name ) { moduleName = name; }
    public String getModuleName() { return moduleName; }
    public void setVersion( String ver ) { version = ver; }
    public String getVersion() { return version; }
    public void setResourceBundle( String bundle ) { resourceBundle = bundle; }
    public String getResourceBundle() { return resourceBundle; }
    public void setDescData( String desc ) { descData = desc; }
    public String getDescData() { return descData; }
    public void setDocument( Document doc ) { document = doc; }
    public Document getDocument() { return document; }

    public void addTask( TaskClassObject task ) { tasks.addElement(task); }
    public int getTaskCount() { return tasks.size(); }
    /**
     * Indexes run from 0 to getTaskCount() minus 1, and Vector.elementAt throws
     * ArrayIndexOutOfBoundsException outside that range. The same holds for the role, page and
     * book getters.
     */
    public TaskClassObject getTask( int i ) { return (TaskClassObject)tasks.elementAt(i); }

    public void addRole( RoleClassObject role ) { roles.addElement(role); }
    public int getRoleCount() { return roles.size(); }
    public RoleClassObject getRole( int i ) { return (RoleClassObject)roles.elementAt(i); }

    public void addPage( PageClassObject page ) { pages.addElement(page); }
    public int getPageCount() { return pages.size(); }
    public PageClassObject getPage( int i ) { return (PageClassObject)pages.elementAt(i); }

    public void addBook( BookClassObject book ) { books.addElement(book); }
    public int getBookCount() { return books.size(); }
    public BookClassObject getBook( int i ) { return (BookClassObject)books.elementAt(i); }
}
