package com.novell.admin.iprint.client.utils;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.MetaElement;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.dom.client.Style;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Window;
import com.sencha.gxt.widget.core.client.container.SimpleContainer;

public class ClientUtils {

    /**
     * Read once at class initialization, so a contextPath meta tag must already be in the page
     * before this class is first used. Falls back to an empty prefix, which makes paths
     * root-relative.
     */
    public static final String contextPath = getMetaProperty("contextPath",
            "");

    /**
     * Get an element by ID, but yell if we don't find it
     */
    public static Element getElementById(String id) {
        // Alerts the user but still returns null, so callers must handle a missing element.
        Element element = DOM.getElementById(id);
        if (element == null) {
            Window.alert("Error: could not find an element on the page with "
                    + "an ID: '" + id + "'");
        }

        return element;
    }

    /**
     * Wrap a SimpleContainer, immediately filled into an existing element in the DOM
     */
    public static SimpleContainer wrapSimpleContainer(final Element element) {
        // A null element yields a null container, for example when getElementById did not find it.
        if (element != null) {
            // remove any previous content from the element
            element.setInnerHTML("");
            // Existing markup is wiped and overflow hidden so the container alone decides the
            // element's size.
            element.getStyle().setOverflow(Style.Overflow.HIDDEN);

            // found the element; we'll wrap a SimpleContainer around it
            SimpleContainer sc = new SimpleContainer(true) {
                {
                    // initialize
                    monitorWindowResize = true;

                    // Auto-fill the element
                    setElement(element);
                    // The element is already in the page, so the widget is attached by hand to get
                    // its attach and resize behaviour.
                    onAttach();
                }


                // override some unwanted behavior
                public boolean isAutoHeight() {
                    // Both auto-size flags are forced off so the container takes the size of the
                    // host element instead of its content.
                    return false;
                }

                public boolean isAutoWidth() {
                    return false;
                }

                protected void onWindowResize(int width, int height) {
                    forceLayout();
                }
            };

            return sc;
        }

        return null;
    }

    /**
     * Set the window location to a path relative to the context path
     */
    public static void navigateTo(String relativePath) {
        // The path is appended as is, so it must begin with "/", as in "/login".
        Window.Location.assign(contextPath + relativePath);
    }

    /**
     * Convert an app-relative URI into a full URL by adding a prefix
     */
    public static String getUrl(String relativePath) {
        return contextPath + relativePath;
    }

    /**
     * Retrieve the content of a named &lt;meta> element, or a default value if none is found
     */
    public static String getMetaProperty(String name, String strDefault) {
        // A null or empty name never matches; the default is returned.
        if ((name != null) && (name.length() > 0)) {
            NodeList<com.google.gwt.dom.client.Element> metaElements =
                    Document.get()
                            .getElementsByTagName("meta");
            for (int i = 0; i < metaElements.getLength(); i++) {
                MetaElement metaElement =
                        MetaElement.as(metaElements.getItem(i));
                // The first meta element with this name wins; later duplicates are ignored.
                if (name.equals(metaElement.getName())) {
                    return metaElement.getContent();
                }
            }
        }

        return strDefault;
    }

    /**
     * Retrieve the content of a named &lt;meta> element
     */
    public static String getMetaProperty(String name) {
        return getMetaProperty(name, null);
    }

    /**
     * Retrieves the value of a global JavaScript variable
     */
    public static native String getWindowVariable(String name) /*-{
        return $wnd[name];
    }-*/;

    /**
     * Retrieves the value of a global JavaScript variable, or a default value if none is found
     */
    public static native String getWindowVariable(String name,
                                                  String defaultValue) /*-{
        return $wnd[name] !== undefined ? $wnd[name] : defaultValue;
    }-*/;

}
