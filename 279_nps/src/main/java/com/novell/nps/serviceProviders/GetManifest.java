/*
 * Opens the archive as a jar, reads four main manifest attributes into fields, and closes the
 * archive before the constructor returns; the getters only give those stored values.
 */
package com.novell.nps.serviceProviders;

import java.io.File;
import java.io.IOException;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * The manifest values of a plug-in module archive (.npm); a value the
 * manifest does not hold reads as "".
 */
public class GetManifest
{
    public String moduleVersion;
    private String m_sRequiredVersion;
    private String m_sSupportedOS;
    private String m_sMaxImanagerVersion;

    public GetManifest(String sNpmFile) throws IOException
    {
        this(new File(sNpmFile));
    }

    public GetManifest(File npmFile) throws IOException
    {
        // A file that cannot be read or is not a zip throws IOException here, before any field is
        // set.
        JarFile jar = new JarFile(npmFile);
        try {
            Manifest manifest = jar.getManifest();
            // An archive without a manifest reads as empty attributes, so every value becomes "".
            Attributes attrs = (manifest == null) ? new Attributes() : manifest.getMainAttributes();
            moduleVersion = value(attrs, "Implementation-Version");
            m_sRequiredVersion = value(attrs, "Required-Version");
            m_sSupportedOS = value(attrs, "Supported-OS");
            m_sMaxImanagerVersion = value(attrs, "Max-iManager-Version");
        }
        finally {
            // Closing in finally releases the file handle even when reading fails.
            jar.close();
        }
    }

    private static String value(Attributes attrs, String sName)
    {
        String sValue = attrs.getValue(sName);
        // Values are trimmed and never null, so callers can compare them without null checks.
        return (sValue == null) ? "" : sValue.trim();
    }

    public String getModuleRequiredVersion()
    {
        return m_sRequiredVersion;
    }

    public String getModuleSupportedOS()
    {
        return m_sSupportedOS;
    }

    public String getModuleMaxImanagerVersion()
    {
        return m_sMaxImanagerVersion;
    }
}
