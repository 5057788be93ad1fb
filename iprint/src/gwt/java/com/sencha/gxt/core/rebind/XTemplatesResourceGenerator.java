/*
 * Stands in for the template lookup of GXT 3.1.1's XTemplatesGenerator (the newest GXT on Maven
 * Central), which calls ResourceOracle.getResourceMap(), gone since GWT 2.8: the same lookup through
 * ResourceOracle.getResource(path), so GXT 3.1.1 compiles under GWT 2.12. Build-time code of the
 * GWT compiler only; the client's module (Ipcon.gwt.xml) registers it for XTemplates.
 */
package com.sencha.gxt.core.rebind;

import java.io.InputStream;
import java.net.URL;

import com.google.gwt.core.ext.GeneratorContext;
import com.google.gwt.core.ext.TreeLogger;
import com.google.gwt.core.ext.UnableToCompleteException;
import com.google.gwt.core.ext.typeinfo.JClassType;
import com.google.gwt.dev.resource.Resource;

/**
 * Overrides only the template lookup; the rest of the generation is inherited from
 * XTemplatesGenerator.
 */
public class XTemplatesResourceGenerator extends XTemplatesGenerator {

  @Override
  protected InputStream getTemplateResource(GeneratorContext context, JClassType toGenerate, TreeLogger l,
      String markerPath) throws UnableToCompleteException {
    // a template beside the interface first, else one at an absolute class path location
    String path = toGenerate.getPackage().getName().replace(".", "/") + "/" + markerPath;
    try {
      Resource res = context.getResourcesOracle().getResource(path);
      if (res != null) {
        return res.openContents();
      }
      // markerPath is used unchanged, so this lookup is relative to the class path root; returning
      // null means neither place had the template.
      URL url = Thread.currentThread().getContextClassLoader().getResource(markerPath);
      return url == null ? null : url.openStream();
    } catch (Exception e) {
      l.log(TreeLogger.ERROR, "Exception occured reading " + path, e);
      throw new UnableToCompleteException();
    }
  }
}
