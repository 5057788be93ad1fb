/*
 * Gives installer code one entry point for installation settings, services and UI objects. Almost
 * every accessor forwards to the Driver singleton when one exists and otherwise returns a fixed
 * fallback, so the code also runs without a Driver. getDefaultToolKit hands out one shared
 * instance and refreshes its driver reference on each call. currentSection is static and shared by
 * all instances. When no Driver exists, getResponseFile relies on initLogFile having set
 * logDestLocation, and calls it first if needed.
 */
package com.novell.application.install.util;

import com.novell.application.install.ConflictManager;
import com.novell.application.install.CustomChoicePanel;
import com.novell.application.install.Driver;
import com.novell.application.install.InstallStatus;
import com.novell.application.install.LicenseEnvelope;
import com.novell.application.install.PanelManager;
import com.novell.application.install.Profile;
import com.novell.application.install.PropertyPanel;
import com.novell.application.install.WizardFrame;
import com.novell.application.install.netware.NInPDB;
import com.novell.application.install.windows.NINativeWin;
import com.novell.service.registry.RegistryException;
import com.novell.service.registry.RegistryKeyFactory;

import java.awt.Dimension;
import java.awt.Font;

public class ToolKit
{
    /**
     * Captured when the object is built and refreshed by getDefaultToolKit. Every null check below
     * treats a null value as "no Driver" and switches to a fallback.
     */
    Driver                  driver         = Driver.getInstance();

    /**
     * Set only by initLogFile, and only after the log directory validates. getResponseFile uses it
     * as the folder for response.ni.
     */
    FileLocation            logDestLocation;

    InstallLog              log;

    /**
     * Created lazily by getDefaultToolKit and then reused.
     */
    static ToolKit          defaultToolKit = null;

    public static final int WIZARD         = 1;

    public static final int CUSTOMIZE      = 2;

    /**
     * Static, so a change made through any ToolKit instance is seen by all of them. Expected
     * values are WIZARD or CUSTOMIZE.
     */
    static int              currentSection = WIZARD;

    // Indicate what type of installer this is.
    public final static int SETUP          = 1;

    public final static int NWCONFIG       = 2;

    public final static int NISETUP        = 3;

    // Start types.
    public static final int NEW_INSTALL    = 1;

    public static final int PRODUCT_INSTALL= 2;
    /**
     * UPGRADE is 0, so it is also what an unset int start type would read as.
     */
    public static final int UPGRADE        = 0;

    /**
     * Stored as a PropertyPanel but handed back as a CustomChoicePanel by getCustomChoicePanel.
     */
    PropertyPanel           customizePanel;

    /**
     * Re-reads Driver.getInstance on every call, so a Driver that appears after the first call is
     * still picked up by the cached instance.
     */
    public static ToolKit getDefaultToolKit()
    {
        if (defaultToolKit == null)
        {
            defaultToolKit = new ToolKit();
        }

        defaultToolKit.driver = Driver.getInstance();
        return defaultToolKit;
    }

    /**
     * The fallback builds a new PropertiesMsgFile on each call. PropertiesMsgFile keeps loaded
     * bundles in static caches keyed by locale and file name, so only the first call for a locale
     * reads the bundle.
     */
    public PropertiesMsgFile getMsgFile()
    {
        if (driver != null)
        {
            return driver.getMsgFile();
        }
        else
        {
            InstallLocale  defaultLocale = new InstallLocale();
            PropertiesMsgFile msg;

            msg = new PropertiesMsgFile(defaultLocale,
                    PropertiesMsgFile.DEFAULT_PROP_FILE);
            return msg;
        }
    }

    public Font getFont()
    {
        if (driver != null)
        {
            return driver.getFont();
        }
        else
        {
            // The font comes from two message keys. A missing size key comes back as the key text
            // itself, which new Integer cannot parse, so it throws NumberFormatException.
            PropertiesMsgFile msgFile = getMsgFile();
            Integer fontsize = new Integer(msgFile.getMessage("NINotTranslatable.FontSize"));
            return new Font(msgFile.getMessage("NINotTranslatable.FontName"),
                    Font.PLAIN, fontsize.intValue());
        }
    }

    public InstallStatus getStatus()
    {
        if (driver != null)
        {
            return driver.getStatus();
        }
        else
        {
            return null;
        }
    }

    public ConflictManager getConflictManager()
    {
        if (driver != null)
        {
            return driver.getConflictManager();
        }
        else
        {
            return null;
        }
    }

    /**
     * Without a Driver, each call runs initLogFile again and returns a new InstallLog. It returns
     * null if that setup failed.
     */
    public InstallLog getLogFile()
    {
        if (driver != null)
        {
            return driver.getLogFile();
        }
        else
        {
            initLogFile();
            return log;
        }
    }

    /**
     * Chooses a log directory by OS type, makes sure it exists, and creates NI.LOG in it. On any
     * failure log is set to null, and logDestLocation keeps whatever value it had before.
     */
    public void initLogFile()
    {
        log = new InstallLog(4, 1);
        String logPath;

        // OS type 1 is NetWare
        if (Util.getOStype() == 1)
        {
            logPath = "sys:/ni/data";
        }
        else
        {
            new RegistryKeyFactory();

            String separator = Util.getFileSeparator();
            String commonFilesDir;

            try
            {
                // Get the common files directory from HKEY_LOCAL_MACHINE
                commonFilesDir = RegistryKeyFactory
                        .getRegistryKey(-2147483646, 63)
                        .lookup("Software\\Microsoft\\Windows\\CurrentVersion")
                        .getStringValue("CommonFilesDir");

                // Both this branch and the exception handler fall back to a path built from the
                // Windows drive. A drive of "C:" with separator "\" gives C:\Program Files\COMMON
                // FILES.
                if (commonFilesDir == null)
                {
                    String driveLetter = new NINativeWin().getWindowsDrive();
                    commonFilesDir = driveLetter + separator + "Program Files"
                            + separator + "COMMON FILES";
                }
            }
            catch (RegistryException e)
            {
                e.printStackTrace();
                String driveLetter = new NINativeWin().getWindowsDrive();
                commonFilesDir = driveLetter + separator + "Program Files"
                        + separator + "COMMON FILES";
            }

            // Continuing the example above, logPath becomes C:\Program Files\COMMON
            // FILES\novell\ni\data.
            logPath = commonFilesDir + separator + "novell" + separator + "ni"
                    + separator + "data";
            System.out.println("Log path being set to " + logPath);
        }

        try
        {
            FileLocation loc = new FileLocation(logPath);
            loc.validate(false, true);
            // Assigned only after validate returns, so a directory that fails validation is never
            // recorded.
            logDestLocation = loc;
            log.createLogFile(loc.getLocalPath(), "NI.LOG", 500000);
        }
        catch (Exception e)
        {
            System.out.println("Could not initialize log file " + logPath);
            log = null;
        }

    }

    public int getCurrentSection()
    {
        return currentSection;
    }

    public void setCurrentSection(int sec)
    {
        currentSection = sec;
    }

    /**
     * A null panel passes through the cast. A stored panel that is not a CustomChoicePanel throws
     * ClassCastException.
     */
    public CustomChoicePanel getCustomChoicePanel()
    {
        return (CustomChoicePanel) customizePanel;
    }

    public void setCustomChoicePanel(PropertyPanel p)
    {
        customizePanel = p;
    }

    /**
     * The fallback is an absolute volume path on OS type 1 and the relative ".." everywhere else.
     */
    public String getNISourcePath()
    {
        if (driver != null)
        {
            return driver.getNISourceDirectory();
        }
        else
        {
            if (Util.getOStype() == 1)
            {
                return "sys:/ni";
            }
            return "..";
        }
    }

    /**
     * The Windows fallback hard-codes backslashes, unlike the paths built with
     * Util.getFileSeparator.
     */
    public String getNITargetPath()
    {
        if (driver != null)
        {
            return driver.getNITargetDirectory();
        }
        else
        {
            if (Util.getOStype() == 1)
            {
                return "sys:/ni";
            }

            NINativeWin nw = new NINativeWin();
            String driveLetter = nw.getWindowsDrive();

            return driveLetter + "\\Novell\\ni\\data";
        }
    }

    /**
     * Built on the source path, not the target path. On OS type 1 without a Driver and with
     * separator "/", this gives sys:/ni/data.
     */
    public String getDataLocationPath()
    {
        String separator = Util.getFileSeparator();
        return getNISourcePath() + separator + "data";
    }

    /**
     * Without a Driver, the installer is treated as a new install.
     */
    public int getStartType()
    {
        if (driver != null)
        {
            return driver.getStartType();
        }
        else
        {
            return NEW_INSTALL;
        }
    }

    /**
     * Without a Driver, the response file is placed next to the log. If initLogFile fails before
     * setting logDestLocation, the resulting exception is caught below. abortError then does
     * nothing, because there is no Driver, and null is returned.
     */
    public ResponseFile getResponseFile()
    {
        if (driver != null)
        {
            return driver.getResponseFile();
        }
        else
        {
            try
            {
                if (logDestLocation == null)
                {
                    initLogFile();
                }
                // The "/" separator is fixed here rather than taken from Util.getFileSeparator.
                ResponseFile r = new ResponseFile(logDestLocation.getLocalPath() + "/response.ni");
                r.initialize(true, false);
                return r;
            }
            catch(Throwable e)
            {
                e.printStackTrace();
                abortError(e);
                return null;
            }
        }
    }

    public boolean isSilentInstall()
    {
        if (driver != null)
        {
            return driver.getSilentMode();
        }
        else
        {
            return false;
        }
    }

    /**
     * Another name for isSilentInstall.
     */
    public boolean getSilentMode()
    {
        return isSilentInstall();
    }

    /**
     * The fallback sizes are fixed pixel dimensions: 510 by 280 for the customize area and 360 by
     * 280 for the main area.
     */
    public Dimension getCustomWorkArea()
    {
        if (driver != null)
        {
            return driver.getCustomWorkArea();
        }
        else
        {
            return new Dimension(510, 280);
        }
    }

    public Dimension getMainWorkArea()
    {
        if (driver != null)
        {
            return driver.getMainWorkArea();
        }
        else
        {
            return new Dimension(360, 280);
        }
    }

    /**
     * Does nothing when no Driver exists, so callers continue after the error.
     */
    public void abortError(Throwable err)
    {
        if (driver != null)
        {
            driver.abortError(err);
        }
    }

    public LicenseEnvelope getLicenseEnvelope()
    {
        if (driver != null)
        {
            return driver.getLicenseEnvelope();
        }
        else
        {
            return null;
        }
    }

    public Profile getShippingProfile()
    {
        if (driver != null)
        {
            return driver.getShippingProfile();
        }
        else
        {
            return null;
        }
    }

    public Profile getInstalledProfile()
    {
        if (driver != null)
        {
            return driver.getInstalledProfile();
        }
        else
        {
            return null;
        }
    }

    /**
     * Without a Driver, no debug type counts as specified.
     */
    public boolean isDebugTypeSpecified(String type)
    {
        boolean rval = false;
        if (driver != null)
        {
            rval = driver.isDebugTypeSpecified(type);
        }
        return rval;
    }

    public WizardFrame getDriverUI()
    {
        if (driver != null)
        {
            return driver.getDriverUI();
        }
        else
        {
            return null;
        }
    }

    public boolean getShowWelcomeScreen()
    {
        if (driver != null)
        {
            return driver.getShowWelcomeScreen();
        }
        else
        {
            return true;
        }
    }

    public boolean getOverwriteConfigFile()
    {
        if (driver != null)
        {
            return driver.getOverwriteConfigFile();
        }
        else
        {
            // Fail safe so we never overwrite the configuration
            // file as a default.
            return false;
        }
    }

    public boolean getOverwriteNewerVersion()
    {
        if (driver != null)
        {
            return driver.getOverwriteNewerVersion();
        }
        else
        {
            // Fail safe so we never overwrite a newer version
            // as a default.
            return false;
        }
    }

    /**
     * Without a Driver, the log level defaults to 1.
     */
    public int getLogLevel()
    {
        if (driver != null)
        {
            return driver.getLogLevel();
        }
        else
        {
            return 1;
        }
    }

    public PanelManager getPanelManager()
    {
        if (driver != null)
        {
            return driver.getPM();
        }
        else
        {
            return null;
        }
    }

    public boolean getAllowCustomization()
    {
        if (driver != null)
        {
            return driver.getAllowCustomization();
        }
        else
        {
            return true;
        }
    }

    public boolean getAllowSummary()
    {
        if (driver != null)
        {
            return driver.getAllowSummary();
        }
        else
        {
            return true;
        }
    }

    public boolean getAllowReadme()
    {
        if (driver != null)
        {
            return driver.getAllowReadme();
        }
        else
        {
            return true;
        }
    }

    public boolean getAllowCloseScreen()
    {
        if (driver != null)
        {
            return driver.getAllowCloseScreen();
        }
        else
        {
            return true;
        }
    }

    public boolean getAllowStatusBar()
    {
        if (driver != null)
        {
            return driver.getAllowStatusBar();
        }
        else
        {
            return true;
        }
    }

    /**
     * Without a Driver, newer files are not overwritten and the user is prompted.
     */
    public boolean getOverWriteNewerFile()
    {
        if (driver != null)
        {
            return driver.getOverWriteNewerFile();
        }
        else
        {
            return false;
        }
    }

    public boolean getOverWriteNewerFilePrompt()
    {
        if (driver != null)
        {
            return driver.getOverWriteNewerFilePrompt();
        }
        else
        {
            return true;
        }
    }

    /**
     * The fallback file names are plain names, not paths.
     */
    public String getDefaultImage()
    {
        if (driver != null)
        {
            return driver.getDefaultImage();
        }
        else
        {
            return "Novell.gif";
        }
    }

    public String getLicenseAgreeFile()
    {
        if (driver != null)
        {
            return driver.getLicenseAgreeFile();
        }
        else
        {
            return "license.txt";
        }
    }

    public String getReadmeFile()
    {
        if (driver != null)
        {
            return driver.getReadmeFile();
        }
        else
        {
            return "nwnfs.htm";
        }
    }

    /**
     * Title, text and license-path fallbacks are empty strings rather than null, so callers can
     * concatenate them directly.
     */
    public String getLicensePath()
    {
        if (driver != null)
        {
            return driver.getLicensePath();
        }
        else
        {
            return "";
        }
    }

    public boolean getAllowLicenseAgreement()
    {
        if (driver != null)
        {
            return driver.getAllowLicenseAgreement();
        }
        else
        {
            return true;
        }
    }

    public String getWelcomeScreenText()
    {
        if (driver != null)
        {
            return driver.getWelcomeScreenText();
        }
        else
        {
            return "";
        }
    }

    public String getWelcomeScreenTitle()
    {
        if (driver != null)
        {
            return driver.getWelcomeScreenTitle();
        }
        else
        {
            return "";
        }
    }

    public String getCustomizeScreenTitle()
    {
        if (driver != null)
        {
            return driver.getCustomizeScreenTitle();
        }
        else
        {
            return "";
        }
    }

    /**
     * Each help fallback is a fixed HTML file name for its screen.
     */
    public String getWelcomeScreenHelp()
    {
        if (driver != null)
        {
            return driver.getWelcomeScreenHelp();
        }
        else
        {
            return "welcome.html";
        }
    }

    public String getSummaryScreenHelp()
    {
        if (driver != null)
        {
            return driver.getSummaryScreenHelp();
        }
        else
        {
            return "summary.html";
        }
    }

    public String getLicAgreeScreenHelp()
    {
        if (driver != null)
        {
            return driver.getLicAgreeScreenHelp();
        }
        else
        {
            return "licAgree.html";
        }
    }

    public String getCustomizeScreenHelp()
    {
        if (driver != null)
        {
            return driver.getCustomizeScreenHelp();
        }
        else
        {
            return "custom.html";
        }
    }

    public String getChoiceScreenHelp()
    {
        if (driver != null)
        {
            return driver.getChoiceScreenHelp();
        }
        else
        {
            return "choice.html";
        }
    }

    public String getFilterScreenHelp()
    {
        if (driver != null)
        {
            return driver.getFilterScreenHelp();
        }
        else
        {
            return "filter.html";
        }
    }

    public String getLocationScreenHelp()
    {
        if (driver != null)
        {
            return driver.getLocationScreenHelp();
        }
        else
        {
            return "location.html";
        }
    }

    public String getLicEnvScreenHelp()
    {
        if (driver != null)
        {
            return driver.getLicEnvScreenHelp();
        }
        else
        {
            return "licEnv.html";
        }
    }

    public String getLicEnvScreenTitle()
    {
        if (driver != null)
        {
            return driver.getLicEnvScreenTitle();
        }
        else
        {
            return "";
        }
    }

    public String getSummaryScreenTitle()
    {
        if (driver != null)
        {
            return driver.getSummaryScreenTitle();
        }
        else
        {
            return "";
        }
    }

    public String getLicAgreeScreenTitle()
    {
        if (driver != null)
        {
            return driver.getLicAgreeScreenTitle();
        }
        else
        {
            return "";
        }
    }

    public String getLocationScreenTitle()
    {
        if (driver != null)
        {
            return driver.getLocationScreenTitle();
        }
        else
        {
            return "";
        }
    }

    public String getChoiceScreenTitle()
    {
        if (driver != null)
        {
            return driver.getChoiceScreenTitle();
        }
        else
        {
            return "";
        }
    }

    /**
     * Without a Driver the sizes are discarded.
     */
    public void setStatusBarSize(int fileBarSize, int overallBarSize)
    {
        if (driver != null)
        {
            driver.setStatusBarSize(fileBarSize, overallBarSize);
        }
    }

    public String getInstallationMode()
    {

        if (driver == null)
        {
            return "Install";
        }
        return driver.getInstallationMode();
    }

    /**
     * The fallback mode is the literal 2, which matches none of the constants declared in this
     * class.
     */
    public int getInstallMode()
    {

        if (driver == null)
        {
            return 2;
        }
        return driver.getInstallMode();
    }

    public String getVersion(String productName)
    {
        return getVersion(productName, null);
    }

    /**
     * Looks up the version only on OS type 1. Everywhere else it returns null, and it also returns
     * null when the database fails to open or the product lookup returns non-zero. close runs only
     * after a successful open. upgChoice goes straight to the NInPDB constructor, and null is what
     * the one-argument overload passes.
     */
    public String getVersion(String productName, String upgChoice)
    {
        String prodVersion = null;
        if (Util.getOStype() == 1)
        {
            NInPDB pdb = new NInPDB(upgChoice);
            if (pdb.open() == 0)
            {
                int rval = pdb.getProductInfo(productName);
                if (rval == 0)
                {
                    prodVersion = pdb.getStringProductVersion();
                }
                pdb.close();
            }
        }
        return prodVersion;
    }

    /**
     * Throws and at once catches an exception so that printStackTrace writes the caller's stack
     * and the message to standard error. Execution then continues normally.
     */
    public static void dumpStack(String gripe)
    {
        try
        {
            throw new Exception("Stack trace: " + gripe);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
