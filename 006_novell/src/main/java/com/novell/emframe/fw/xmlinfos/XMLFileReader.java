/*
 * Turns a module's parsed install XML into a ModuleClassObject. The module element under the root
 * supplies the module's own fields, and its id is copied into every task and role built
 * afterwards, so it must be set first. Tasks and URL tasks, roles, pages and books are then read
 * from the root's direct children in that order, and each child element becomes one value object
 * added to the module. Missing child elements read as empty strings through text, so only a
 * missing module element stops the read.
 */
package com.novell.emframe.fw.xmlinfos;

import com.novell.admin.ns.AdminNamespace;
import com.novell.emframe.fw.Registry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

/**
 *    Reads a plug-in module's install XML (the counterpart of XMLFileWriter) into a
 *    ModuleClassObject.
 **/
public class XMLFileReader
{
    /**
     * The namespace handed to every TaskClassObject this reader creates.
     */
    private AdminNamespace m_ns;

    public XMLFileReader( AdminNamespace ns )
    {
        m_ns = ns;
    }

    /**
     * Parses the file through Registry.parseXMLFile and then reads the resulting document; parse
     * and I/O errors propagate to the caller.
     */
    public ModuleClassObject readFile( String filePath, String authName ) throws JDOMException, IOException
    {
        return readFile( Registry.parseXMLFile( new File( filePath ) ), authName );
    }

    /**
     * @param authName the directory kind ("eDir" or "NVDS") the module is read for; the tasks
     *                 learn it from the namespace they are given
     */
    public ModuleClassObject readFile( Document document, String authName ) throws JDOMException
    {
        // Only direct children of the root are read, so module, task, url-task, role, page and
        // book elements nested any deeper are ignored.
        Element root = document.getRootElement();
        Element module = root.getChild( "module" );
        // Without a module element there is no module id for the tasks and roles, so the read
        // fails with a JDOMException instead of returning a partial module.
        if ( module == null )
        {
            throw new JDOMException( "The install XML has no module element" );
        }
        ModuleClassObject mco = new ModuleClassObject();
        // The document is kept on the module object itself and can be reached later through
        // getDocument.
        mco.setDocument( document );
        mco.setModuleName( text( module, "id" ) );
        mco.setVersion( text( module, "version" ) );
        mco.setResourceBundle( text( module, "resource-properties-file" ) );
        mco.setDescData( text( module, "description" ) );

        // The children are copied into a new ArrayList so the url-task elements can be appended
        // without touching the root's own child list. As a result, all plain task elements come
        // before all url-task elements, whatever their order in the file.
        List tasks = new ArrayList( root.getChildren( "task" ) );
        tasks.addAll( root.getChildren( "url-task" ) );
        for ( Iterator it = tasks.iterator(); it.hasNext(); )
        {
            Element el = (Element)it.next();
            TaskClassObject task = new TaskClassObject( m_ns );
            task.setModuleID( mco.getModuleName() );
            task.setName( text( el, "id" ) );
            task.setVersion( text( el, "version" ) );
            task.setRequiredVersion( text( el, "required-version" ) );
            task.setExpiredVersion( text( el, "expired-version" ) );
            // A url-task is told apart only by its element name. It keeps its address in the class
            // path field with a leading url: prefix removed: url:/tasks/run becomes /tasks/run,
            // and an address without the prefix is kept as it is.
            if ( el.getName().equals( "url-task" ) )
            {
                task.setType( TaskClassObject.TASKTYPE_URL );
                String url = text( el, "url" );
                task.setClassPath( url.startsWith( "url:" ) ? url.substring( 4 ) : url );
            }
            else
            {
                task.setClassPath( text( el, "class-name" ) );
            }
            task.setDisplayNameKey( text( el, "display-name-key" ) );
            task.setDescData( text( el, "description" ) );
            task.setDescKeyData( text( el, "description-key" ) );
            task.setResourceBundle( text( el, "resource-properties-file" ) );
            task.setOrder( text( el, "order" ) );
            // Each role-assignment child adds one trimmed role id in document order; with no such
            // children the task has no roles.
            for ( Iterator r = el.getChildren( "role-assignment" ).iterator(); r.hasNext(); )
            {
                task.addRole( ((Element)r.next()).getTextTrim() );
            }
            mco.addTask( task );
        }

        // Unlike tasks, roles get no required version, and their category ids come from
        // role-category-assignment children.
        for ( Iterator it = root.getChildren( "role" ).iterator(); it.hasNext(); )
        {
            Element el = (Element)it.next();
            RoleClassObject role = new RoleClassObject();
            role.setModuleID( mco.getModuleName() );
            role.setName( text( el, "id" ) );
            role.setVersion( text( el, "version" ) );
            role.setExpiredVersion( text( el, "expired-version" ) );
            role.setDisplayNameKey( text( el, "display-name-key" ) );
            role.setDescData( text( el, "description" ) );
            role.setDescKeyData( text( el, "description-key" ) );
            role.setResourceBundle( text( el, "resource-properties-file" ) );
            role.setOrder( text( el, "order" ) );
            for ( Iterator c = el.getChildren( "role-category-assignment" ).iterator(); c.hasNext(); )
            {
                role.addCategory( ((Element)c.next()).getTextTrim() );
            }
            mco.addRole( role );
        }

        // A page contributes only its id.
        for ( Iterator it = root.getChildren( "page" ).iterator(); it.hasNext(); )
        {
            PageClassObject page = new PageClassObject();
            page.setName( text( (Element)it.next(), "id" ) );
            mco.addPage( page );
        }

        // A book reads its object types, pages and roles from three repeated child elements, and
        // keeps each list in document order.
        for ( Iterator it = root.getChildren( "book" ).iterator(); it.hasNext(); )
        {
            Element el = (Element)it.next();
            BookClassObject book = new BookClassObject();
            book.setName( text( el, "id" ) );
            book.setVersion( text( el, "version" ) );
            book.setClassPath( text( el, "class-name" ) );
            book.setDisplayNameKey( text( el, "display-name-key" ) );
            book.setDescData( text( el, "description" ) );
            book.setDescKeyData( text( el, "description-key" ) );
            book.setResourceBundle( text( el, "resource-properties-file" ) );
            book.setOrder( text( el, "order" ) );
            for ( Iterator o = el.getChildren( "object-type-name" ).iterator(); o.hasNext(); )
            {
                book.addObjectClassType( ((Element)o.next()).getTextTrim() );
            }
            for ( Iterator p = el.getChildren( "page-assignment" ).iterator(); p.hasNext(); )
            {
                book.addPage( ((Element)p.next()).getTextTrim() );
            }
            for ( Iterator r = el.getChildren( "role-assignment" ).iterator(); r.hasNext(); )
            {
                book.addRole( ((Element)r.next()).getTextTrim() );
            }
            mco.addBook( book );
        }
        return mco;
    }

    /**
     * Returns the trimmed text of the first child with that name, or the empty string when there
     * is no such child, so the setters never receive null from here.
     */
    private static String text( Element el, String name )
    {
        String s = el.getChildTextTrim( name );
        return s == null ? "" : s;
    }
}
