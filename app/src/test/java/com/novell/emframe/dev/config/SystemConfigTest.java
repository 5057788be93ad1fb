/*
 * Runs SystemConfig against a fresh temporary webapp root. It reads a default, sets a single
 * value, edits a multi-valued setting and stores an object, then writes. It then reloads through
 * ConfigRecordManager and checks each setting in a second instance.
 */
package com.novell.emframe.dev.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.novell.emframe.fw.EmailSMTPServer;
import com.novell.emframe.fw.config.ConfigRecordManager;
import com.novell.nps.WebappUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * The server settings: kept in WEB-INF/config/SystemConfig.properties, several values per
 * setting, objects among them.
 */
class SystemConfigTest
{
    @Test
    void settingsAreStoredAndReadBack() throws Exception
    {
        File root = Files.createTempDirectory("webapp").toFile();
        // The root is set before ConfigRecordManager.init, the order this test keeps. The
        // directory is new and empty, so no stored setting exists yet and the default 300 is
        // expected back.
        WebappUtil.init(root.getAbsolutePath());
        ConfigRecordManager.init();

        SystemConfig sc = new SystemConfig();
        assertEquals("300", sc.getSetting("TimeoutInSeconds", "300"));
        sc.setSetting("TimeoutInSeconds", "600");
        sc.addSettingValue("Email.EventsSelected", "a");
        sc.addSettingValue("Email.EventsSelected", "b");
        sc.addSettingValue("Email.EventsSelected", "a");
        // Adding a twice and removing it once is expected to leave only b in the list read back.
        sc.removeSettingValue("Email.EventsSelected", "a");
        sc.setObjectSetting("Email.SMTPServer1", new EmailSMTPServer("mail.local", "admin", "secret"));
        sc.writeSettings();

        ConfigRecordManager.init();   // read the file again
        SystemConfig again = new SystemConfig();
        assertEquals("600", again.getSetting("TimeoutInSeconds"));
        assertArrayEquals(new String[] { "b" }, again.getSettings("Email.EventsSelected"));
        assertEquals("mail.local", ((EmailSMTPServer)again.getObjectSetting("Email.SMTPServer1")).getServer());
        again.removeSetting("TimeoutInSeconds");
        assertNull(again.getSetting("TimeoutInSeconds"));
    }
}
