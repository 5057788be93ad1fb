package com.novell.admin.iprint.common.client.utils;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.IFrameElement;
import com.google.gwt.dom.client.MetaElement;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.dom.client.Style;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Window;
import com.sencha.gxt.widget.core.client.container.SimpleContainer;

/**
 * Static DOM and window helpers; any URL built here is prefixed with the page's contextPath meta
 * value.
 */
public class ClientUtils {
  
  //CUSTOM: All paths must start off from root of web application
  public static final String contextPath = getMetaProperty("contextPath", "");
  
  public static Element getElementById(String elementId) {
    Element e = DOM.getElementById(elementId);
    if (e == null) {
      // Alerts the user but still returns null, so callers need to check the result.
      Window.alert("Error: could not find an element on the page with an ID: '" + elementId + "'");
    }
    return e;
  }
  
  public static SimpleContainer wrapSimpleContainer(Element e) {
    if (e != null) {
      // Clears whatever is inside the element before the container takes it over; a null element
      // gives null.
      e.setInnerHTML("");
      e.getStyle().setOverflow(Style.Overflow.HIDDEN);
      final SimpleContainer sc = new SimpleContainer(true) {
        {
          this.monitorWindowResize = true;
          this.setElement(e);
          // Attached by hand because the existing element is adopted rather than added through a
          // parent panel.
          this.onAttach();
        }
        
        @Override
        public boolean isAutoHeight() {
          return false;
        }
        
        @Override
        public boolean isAutoWidth() {
          return false;
        }
        
        @Override
        protected void onWindowResize(int width, int height) {
          // Fixed size in both directions, so the layout is redone only when the window resizes.
          forceLayout();
        }
      };
      return sc;
    }
    return null;
  }
  
  public static void navigateTo(String relativePath) {
    Window.Location.assign(contextPath + relativePath);
  }
  
  public static String getUrl(String relativePath) {
    return contextPath + relativePath;
  }
  
  /**
   * Loop through the html document and return specific well-known meta property
   * @param metaName Meta property name to look for
   * @param strDefault Default value to use if meta property is not found
   * @return the meta property content, or strDefault if not found
   */
  public static String getMetaProperty(String metaName, String strDefault) {
    if (metaName != null && metaName.length() > 0) {
      NodeList<Element> list = Document.get().getElementsByTagName("meta");
      for (int i = 0; i < list.getLength(); i++) {
          MetaElement e = MetaElement.as(list.getItem(i));
          // The first meta tag with the matching name wins; a null or empty name skips the search
          // and returns the default.
          if (metaName.equals(e.getName())) {
            return e.getContent();
          }
      }
    }
    return strDefault;
  }
  
  public static String getMetaProperty(String metaName) {
    return getMetaProperty(metaName, null);
  }
  
  public static native String getWindowVariable(String name, String defaultValue) /*-{
    var value = $wnd[name];
    if (value == undefined) {
      return defaultValue;
    } else {
      return value.toString();
    }
  }-*/;
  
  public static native String getWindowVariable(String name) /*-{
    var value = $wnd[name];
    if (value == undefined) {
      return null;
    } else {
      return value.toString();
    }
  }-*/;

  public static native void log(String message) /*-{
     if (typeof console.log != "undefined") console.log(message);
  }-*/;
  
  public static native String stringify(Object object) /*-{
    return JSON.stringify(object);
  }-*/;
  
  /**
   * Creates, initializes and returns a hidden iframe with the specified name
   * @param name 
   * @return the hidden iframe element
   */
  public static IFrameElement createHiddenIFrameElement(final String name) {
    IFrameElement iFrameElement = Document.get().createIFrameElement();
    iFrameElement.setName(name);
    Style iFrameStyle = iFrameElement.getStyle();
    // Zero size, absolute position and no border keep the frame hidden while it still loads; it
    // still has to be appended to the document.
    iFrameStyle.setPosition(Style.Position.ABSOLUTE);
    iFrameStyle.setWidth(0, Style.Unit.PX);
    iFrameStyle.setHeight(0, Style.Unit.PX);
    iFrameStyle.setBorderWidth(0, Style.Unit.PX);
    return iFrameElement;
  }

}
