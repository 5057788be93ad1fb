/*
 * Builds a temporary web application holding one module's plug-in descriptor, points WebappUtil at
 * it and rebuilds the global registry once before any test, so every test reads the same shared
 * registry. The tests then look up descriptors by task id, creators by object type, tasks grouped
 * by type, and the tasks that may run under an authenticator.
 */
package com.novell.emframe.fw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.nps.WebappUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.jdom.Document;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The plug-in registry: task ids of the descriptors (the web application's modules and the
 * framework's own on the class path) map to their classes, creators to object types, tasks to
 * the authenticators they may run under.
 */
class RegistryTest
{
    /**
     * Runs once for the class. WebappUtil.init comes before the refresh so that the refresh can
     * find the descriptor written under the new root.
     */
    @BeforeAll
    static void webapp() throws Exception
    {
        File root = Files.createTempDirectory("webapp").toFile();
        File plugins = new File(root, "portal/modules/test/plugins");
        plugins.mkdirs();
        // The descriptor holds three entries: test.Hello, whose class name carries a "java:"
        // prefix and whose type is User; test.Other, assigned only to the authenticator "other";
        // and the creator test.CreateUser for type Profile.
        Files.writeString(new File(plugins, "test.xml").toPath(),
            "<plugins>"
            + "<task><id>test.Hello</id><class-name>java:com.example.Hello</class-name>"
            + "<object-type-name>User</object-type-name></task>"
            + "<task><id>test.Other</id><class-name>com.example.Other</class-name>"
            + "<auth-assignment><id>other</id></auth-assignment></task>"
            + "<object-creator><id>test.CreateUser</id><class-name>com.example.CreateUser</class-name>"
            + "<object-type-name>Profile</object-type-name></object-creator>"
            + "</plugins>");
        WebappUtil.init(root.getAbsolutePath());
        Registry.refreshGlobalRegistry();
    }

    @Test
    void taskIdsMapToTheirClasses()
    {
        // The "java:" prefix in the descriptor does not appear in the class name that comes back.
        assertEquals("com.example.Hello", eMFrameUtils.getClassName(GlobalRegistry.getPluginDocument("test.Hello")));
        // the framework's own descriptors come from the class path
        assertEquals("com.novell.emframe.fw.Startup", eMFrameUtils.getClassName(GlobalRegistry.getPluginDocument("fw.Startup")));
        assertEquals("com.novell.emframe.fw.AboutTask", eMFrameUtils.getClassName(GlobalRegistry.getPluginDocument("fw.About")));
        // An unknown id gives null, not an exception.
        assertNull(GlobalRegistry.getPluginDocument("no.SuchTask"));
    }

    @Test
    void creatorsAndTasksByObjectType()
    {
        // The descriptor says "Profile" and the lookup says "profile", so the creator must be
        // found whatever the case of the type name.
        Document creator = GlobalRegistry.getCreatorDoc("profile", null);
        assertNotNull(creator);
        assertEquals("test.CreateUser", creator.getRootElement().getChildTextTrim("id"));
        // m_tasksByType is read directly. It maps an object type name to a map keyed by task id.
        Map tasks = (Map)Registry.getRegistry("Global").m_tasksByType.get("User");
        assertTrue(tasks.containsKey("test.Hello"));
    }

    @Test
    void tasksRunUnderTheirAuthenticators()
    {
        // test.Hello has no auth-assignment but is listed under "dir", while test.Other, assigned
        // to "other", is not.
        Map dir = Registry.getRegistry("Global").getRunnablesForAuthenticator("dir");
        assertTrue(dir.containsKey("test.Hello"));
        assertFalse(dir.containsKey("test.Other"));
        assertTrue(Registry.getRegistry("Global").getRunnablesForAuthenticator("other").containsKey("test.Other"));
        assertNotNull(Registry.getRegistry("Global").getAuthenticator("dir"));
    }
}
