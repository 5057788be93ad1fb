package com.novell.emframe.dev;

import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.npsCompat.NPSCompatUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Contains the utility methods most commonly used in modules.
 */

public class MUtils {
    /**
     * Same result as the MContext overload, but the module context is looked up from the request
     * first.
     */
    public static String getModulesUrl( HttpServletRequest req )
    { return FwUtils.getMContext( req ).getModulesPath(); }

    /**
     * Retrieves the URL for the modules directory.
     *
     * @param context The MContext within the module.
     * @return The URL for the modules directory. (e.g. /nps/modules)
     */
    public static String getModulesUrl( MContext context )
    { return context.getModulesPath(); }

    public static String getPath( HttpServletRequest req, String moduleAndFileName )
    {
        // Any Throwable, Errors included, is printed and turned into an empty path, so getUrl then
        // yields just the context path.
        try
        { return NPSCompatUtils.getPath( req, moduleAndFileName ); }
        catch( Throwable t )
        { t.printStackTrace(); }
        return "";
    }

    /**
     * Returns the full URL for the page or image in a module when
     * specified as "module/page" or "module/image.gif".
     * Images of the "dir" module are looked up in "dev/images/dir", and a
     * leading "dir/" in a page name is converted to "dev/".
     *
     * @param moduleAndFileName A string in the format of "module/page" or "module/image.gif".
     * @param req The HttpServletRequest within the module.
     * @return The full URL for the page or image location.
     */
    public static String getUrl( String moduleAndFileName, HttpServletRequest req )
    {
        String webappName = req.getContextPath();
        // Images bypass getPath and the "dir/" and leading "/" rewriting below, and are built
        // straight from the modules URL.
        if( moduleAndFileName.endsWith( ".gif" ))
        {
            String module = eMFrameUtils.getModuleFromFullName( moduleAndFileName );
            String gif = eMFrameUtils.getPageFromFullName( moduleAndFileName );
            // e.g. "dir/x.gif" becomes <modules>/dev/images/dir/x.gif, while "foo/x.gif" becomes
            // <modules>/foo/images/x.gif.
            if( module.equals( "dir" ))
            { return getModulesUrl( req ) + "/dev/images/dir/" + gif; }

            return getModulesUrl( req ) + "/" + module + "/images/" + gif;
        }
        else if( moduleAndFileName.startsWith( "dir/" ))
        { moduleAndFileName = "dev/" + moduleAndFileName.substring( 4 ); }
        // Runs after the "dir/" rewrite, so "/dir/page" keeps its "dir" prefix and only loses the
        // leading slash.
        if( moduleAndFileName.startsWith( "/" ))
        { moduleAndFileName = moduleAndFileName.substring( 1 ); }

        // getPath is assumed to return a path starting with "/", since nothing is inserted between
        // it and the context path.
        return webappName + getPath( req, moduleAndFileName );
    }

    /**
     * Takes the locale from the context, so the same key can resolve differently per user session.
     */
    public static String getLocalizedString( String resBundle, String displayNameKey, String defaultValue, MContext taskContext )
    { return eMFrameUtils.getLocalizedString( resBundle, displayNameKey, taskContext.getLocale(), defaultValue ); }
}
