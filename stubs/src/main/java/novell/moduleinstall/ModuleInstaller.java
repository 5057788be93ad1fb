/*
 * Stands in for the plug-in module installer that the web console runs to install a plug-in module
 * (FwZipOps.installZip: java -jar WEB-INF/bin/iManagerModuleInstall.jar -f install.properties -i silent),
 * and for the uninstaller it leaves for the module (FwZipOps.uninstallZip: java -jar
 * UninstallerData/Uninstall_<module id>/uninstaller.jar -i silent). Both are this one program.
 */
package novell.moduleinstall;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * With -f PROPERTIES: unpacks the zip $ZIP_FILE$.zip into $USER_INSTALL_DIR$ and adds what it put there to the
 * module's uninstall data, $SERVLET_ROOT$/UninstallerData/Uninstall_$PRODUCT_NAME$ (CustomUninstallerData when
 * $CUSTOM$ is true): the registry .com.zerog.registry.xml, whose resource elements name each file and folder
 * (location, type, uninstall, keyfile), and uninstaller.jar, a copy of this program. Its log is
 * $SERVLET_ROOT$/WEB-INF/logs/install/<zip name>_InstallLog.log; it exits 1 when the install fails.
 * Without -f: the uninstaller; it removes the resources of the registry beside its jar that are marked
 * uninstall="true" (files, then the folders left empty).
 */
public class ModuleInstaller
{
    static final String REGISTRY = ".com.zerog.registry.xml";

    public static void main(String[] args) throws Exception
    {
        String sProperties = null;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("-f"))
                sProperties = args[i + 1];
        }
        File jar = new File(ModuleInstaller.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        System.exit(sProperties == null ? uninstall(new File(jar.getParentFile(), REGISTRY)) : install(sProperties, jar));
    }

    static int install(String sProperties, File jar) throws Exception
    {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(sProperties)) {
            p.load(in);
        }
        String sZip = p.getProperty("$ZIP_FILE$");
        File root = new File(p.getProperty("$SERVLET_ROOT$"));
        File log = new File(root, "WEB-INF/logs/install/" + new File(sZip).getName() + "_InstallLog.log");
        log.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(log, "UTF-8")) {
            try {
                File dest = new File(p.getProperty("$USER_INSTALL_DIR$"));
                File data = new File(root, ("true".equals(p.getProperty("$CUSTOM$")) ? "CustomUninstallerData" : "UninstallerData")
                    + "/Uninstall_" + p.getProperty("$PRODUCT_NAME$"));
                List<String[]> resources = read(new File(data, REGISTRY));
                out.println("Installing " + sZip + ".zip into " + dest);
                try (ZipFile zip = new ZipFile(sZip + ".zip")) {
                    for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
                        ZipEntry ze = e.nextElement();
                        File f = new File(dest, ze.getName());
                        for (File d = ze.isDirectory() ? f : f.getParentFile(); !d.exists(); d = d.getParentFile())
                            resources.add(new String[] { d.getPath(), "directory" });
                        if (ze.isDirectory()) {
                            f.mkdirs();
                            continue;
                        }
                        f.getParentFile().mkdirs();
                        try (InputStream in = zip.getInputStream(ze)) {
                            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                        resources.add(new String[] { f.getPath(), "file" });
                        out.println("Installed " + f);
                    }
                }
                data.mkdirs();
                write(new File(data, REGISTRY), p.getProperty("$PRODUCT_NAME$"), resources);
                Files.copy(jar.toPath(), new File(data, "uninstaller.jar").toPath(), StandardCopyOption.REPLACE_EXISTING);
                out.println("Installation complete.");
                return 0;
            } catch (Exception e) {
                e.printStackTrace(out);
                return 1;
            }
        }
    }

    /** The resources of a registry (location, type, uninstall), none when it does not exist yet. */
    static List<String[]> read(File registry) throws Exception
    {
        List<String[]> resources = new ArrayList<>();
        if (registry.isFile()) {
            NodeList nl = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(registry).getElementsByTagName("resource");
            for (int i = 0; i < nl.getLength(); i++) {
                Element el = (Element) nl.item(i);
                resources.add(new String[] { el.getAttribute("location"), el.getAttribute("type"), el.getAttribute("uninstall") });
            }
        }
        return resources;
    }

    static void write(File registry, String sProduct, List<String[]> resources) throws Exception
    {
        try (PrintWriter out = new PrintWriter(registry, "UTF-8")) {
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            out.println("<registry>");
            out.println("  <components>");
            out.println("    <component name=\"" + xml(sProduct) + "\">");
            for (String[] r : resources) {
                out.println("      <resource name=\"" + xml(new File(r[0]).getName()) + "\" location=\"" + xml(r[0]) + "\" type=\"" + r[1]
                    + "\" uninstall=\"" + (r.length > 2 ? r[2] : "true") + "\" keyfile=\"false\"/>");
            }
            out.println("    </component>");
            out.println("  </components>");
            out.println("</registry>");
        }
    }

    static String xml(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    static int uninstall(File registry) throws Exception
    {
        if (!registry.isFile()) {
            System.err.println("No uninstall registry: " + registry);
            return 1;
        }
        List<String[]> resources = read(registry);
        List<File> folders = new ArrayList<>();
        for (String[] r : resources) {
            if (!"true".equals(r[2]))
                continue;
            if ("directory".equals(r[1]))
                folders.add(new File(r[0]));
            else
                new File(r[0]).delete();
        }
        // the deepest folders first; a folder that still holds files of others stays
        folders.sort((a, b) -> b.getPath().length() - a.getPath().length());
        for (File d : folders)
            d.delete();
        return 0;
    }
}
