package com.novell.nps.i18n;

import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.debug.Debug;

import java.io.File;
import java.io.FileFilter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/*
 * A simple filter used for determining which directories/files we really care
 * about.
 */
public class ResourceFileFilter implements FileFilter {

    public final static String DT = "ResourceFileFilter";

    public static final String CONFIG_RESOURCE_EXCLUSION_PREFIX = "ResourceExclusion";

    /**
     * Matches module paths with either slash style whose module directory name is lowercase
     * letters, digits or spaces, and excludes the help, install, images, plugins, javascripts and
     * errors folders.
     */
    private final static String DEFAULT_EXCLUSION_EXPRESSION = ".*portal(\\\\|/)modules(\\\\|/)[a-z0-9 ]*(\\\\|/)(help|install|images|plugins|javascripts|errors).*";

    /**
     * This is static, so each new filter compiles and replaces the pattern shared by all
     * instances.
     */
    private static Pattern excludePattern = null;

    public ResourceFileFilter() {
        Properties portalProperties = ConfigManager.getPortalProperties();
        addPatterns(portalProperties);
    }
    
    /*
     * Accept the file if it does not match any of the patterns defined.
     */
    public boolean accept(File pathname) {
        boolean bAccept = true;
        bAccept = !exclude(pathname.getAbsolutePath());
        return bAccept;
    }

    private boolean exclude(String filePath) {
        boolean bMatches = false;
        // If compilation failed, excludePattern holds only the default expression.
        Matcher m = excludePattern.matcher(filePath);
        // matches() needs the whole absolute path to fit, which is why the patterns begin and end
        // with ".*".
        bMatches = m.matches();
        return bMatches;
    }

    /*
     * Load the list of patterns to be excluded. Valid patterns are prefixed
     * with "ResourceExclusion" in the portal properties.
     */
    private void addPatterns(Properties properties) {
        StringBuffer sb = new StringBuffer();
        sb.append(DEFAULT_EXCLUSION_EXPRESSION); // make sure we exclude some
                                                    // extras to begin
        // with
        if (properties != null) {
            Enumeration names = properties.propertyNames();
            while (names.hasMoreElements()) {
                // Get a value that is valid for our purposes.
                String name = (String) names.nextElement();
                if (name.startsWith(CONFIG_RESOURCE_EXCLUSION_PREFIX)) {
                    // This is one of the properties we are looking for.
                    // Lets use it. Note that names are ignored, order is
                    // not important, and we don't care about duplication.
                    // The regular expressions will create a complex OR
                    // for all the expressions found in the properties.
                    String regExp = properties.getProperty(name);
                    // Each configured value becomes a top-level alternative. A value with a syntax
                    // error makes the whole pattern fail, and only the default is used.
                    sb.append("|");
                    sb.append(regExp);
                }
            }
        }
        try {
			excludePattern = Pattern.compile(sb.toString());
			if (Debug.isLoggable(3)) {
				Debug.log(3, DT, "Exclude pattern: "
						+ excludePattern.pattern());
			}
        } catch (PatternSyntaxException pse) {
        	Debug.log(DT, pse);
        	excludePattern = Pattern.compile(DEFAULT_EXCLUSION_EXPRESSION);
        }
    }
}
