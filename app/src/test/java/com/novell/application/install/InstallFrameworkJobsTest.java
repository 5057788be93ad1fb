/*
 * Checks two install profile objects: a translatable string gives back the text after its message
 * key, and a cloned file group keeps its own flags.
 */
package com.novell.application.install;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/** The install framework's profile objects as the installer reads and copies them. */
class InstallFrameworkJobsTest
{
	@Test
	void translatableMessageKeepsItsDefaultText()
	{
		assertEquals("Welcome: setup", new TranslatableString("$NISPMsg:Welcome:Welcome: setup").getDefaultString());
	}

	@Test
	void fileGroupCopyHasItsOwnFlags() throws Exception
	{
		DirectoryFileGroup group = new DirectoryFileGroup();
		((FileGroup) group.clone()).setUserConfigurable();
		assertFalse(group.userConfigurable());
	}
}
