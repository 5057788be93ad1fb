/*
 * Roots a ResourceFileMap at the gadget's directory below the gadgets base path, made absolute;
 * nothing is scanned until refresh is called.
 */
package com.novell.nps.i18n;

import java.io.File;

/**
 * ResourceFileMap of the published resources of one gadget.
 */
public class GadgetResourceFileMap extends ResourceFileMap
{
    public GadgetResourceFileMap(String sGadgetName)
    {
        super(new File(ResourceFileManager.getGadgetsBasePath(), sGadgetName).getAbsolutePath());
    }
}
