/*
 * JDOM factory, shared through one static instance, that builds elements without a namespace when
 * they are in the fixed namespace URI compared below. All other elements keep their namespace.
 */
package com.novell.emframe.fw.util;

import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.DefaultJDOMFactory;

public class iManagerJDOMFactory extends DefaultJDOMFactory {

    static iManagerJDOMFactory singleton = new iManagerJDOMFactory();

    public static iManagerJDOMFactory getInstance() {
        return singleton;
    }

    public Element element(String name, Namespace namespace) {
        // Elements named plugins or install keep their namespace; any other element whose prefix
        // is fw, or whose URI is the fixed URI, is created without one.
        if( !name.equals("plugins") && !name.equals( "install" )){
            if( namespace.getPrefix().equals( "fw" ))
                return super.element(name);
        }
        if (!name.equals("plugins") && !name.equals("install")) {
            if (namespace.getURI().equals(
                    "http://www.novell.com/iManager/XML"))
                return super.element(name);
        }
        return super.element(name, namespace);
    }

    /**
     * Here the name is not checked: any element in the fixed URI loses its namespace.
     */
    public Element element(String name, String uri) {
        if (!uri.equals("http://www.novell.com/iManager/XML"))
            return super.element(name, uri);
        return super.element(name);
    }

    public Element element(String name, String prefix, String uri) {
        if (!uri.equals("http://www.novell.com/iManager/XML"))
            return super.element(name, prefix, uri);
        return super.element(name);
    }
}
