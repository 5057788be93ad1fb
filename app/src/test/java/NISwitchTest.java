import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.novell.application.install.util.ConfigFile;
import com.novell.application.install.util.InstallLog;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * NISwitch started as the README starts it: a JVM whose working directory stands for the server's
 * sys: volume and whose class path carries the ni.setup:"..." token (and NISwitch's own classes only). Its paths name the volume as
 * "sys:\..."; on this machine the backslash is part of a file name, so they land in the working
 * directory under those literal names.
 */
class NISwitchTest
{
	private static final long JAR_TIME = 946684800000L; // 2000-01-01 00:00:00 UTC, a DOS-time value

	private static void makeShipJar(Path sys) throws Exception
	{
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(sys.resolve("sys:\\niship.jar").toFile())))
		{
			String[][] entries = { { "ni/data/product.ni", "[Initialization]\r\nInstall Full Path=sys:\\ni\r\n" },
					{ "ni/lib/setup.jar", "classes" } };
			for (String[] e : entries)
			{
				ZipEntry ze = new ZipEntry(e[0]);
				ze.setTime(JAR_TIME);
				zip.putNextEntry(ze);
				zip.write(e[1].getBytes("ISO-8859-1"));
				zip.closeEntry();
			}
		}
	}

	private static String runSwitch(Path sys, String... args) throws Exception
	{
		// NISwitch alone, as it stands on the volume before its ship jar is unpacked: the install
		// framework it hands on to needs the server OS's native library, which this machine lacks
		Path own = Files.createTempDirectory("niswitch");
		Path classes = Path.of(NISwitch.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (var list = Files.list(classes)) {
			for (Path c : (Iterable<Path>) list.filter(f -> f.getFileName().toString().startsWith("NISwitch"))::iterator)
				Files.copy(c, own.resolve(c.getFileName()));
		}
		String cp = own + File.pathSeparator
				+ new File(NativeMethods.class.getProtectionDomain().getCodeSource().getLocation().toURI()) + File.pathSeparator
				+ ";ni.setup:\"\";";
		String[] cmd = new String[4 + args.length];
		cmd[0] = System.getProperty("java.home") + "/bin/java";
		cmd[1] = "-cp";
		cmd[2] = cp;
		cmd[3] = "NISwitch";
		System.arraycopy(args, 0, cmd, 4, args.length);
		Process p = new ProcessBuilder(cmd).directory(sys.toFile()).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), "ISO-8859-1");
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		return out;
	}

	// the ship jar is unpacked onto the volume with the dates of its entries and then removed
	@Test
	void installUnpacksTheShipJar(@TempDir Path sys) throws Exception
	{
		makeShipJar(sys);
		String out = runSwitch(sys);

		assertTrue(out.contains("ALL DONE"), out);
		assertFalse(Files.exists(sys.resolve("sys:\\niship.jar")));
		File productNi = sys.resolve("sys:\\ni").resolve("data\\product.ni").toFile();
		assertEquals("[Initialization]\r\nInstall Full Path=sys:\\ni\r\n", Files.readString(productNi.toPath()));
		assertEquals(JAR_TIME, productNi.lastModified());
		assertEquals("classes", Files.readString(sys.resolve("sys:\\ni").resolve("lib\\setup.jar")));
	}

	// a ship jar that breaks off inside an entry is kept for the next run
	@Test
	void installKeepsAShipJarItCouldNotUnpack(@TempDir Path sys) throws Exception
	{
		makeShipJar(sys);
		Path jar = sys.resolve("sys:\\niship.jar");
		Files.write(jar, Arrays.copyOf(Files.readAllBytes(jar), 60));
		runSwitch(sys);

		assertTrue(Files.exists(jar));
	}

	// on an upgrade (sys:system\nidelay.nlm present) a file newer than its jar entry is kept,
	// unless -unconditionalCopy is given
	@Test
	void upgradeKeepsNewerFilesUnlessUnconditional(@TempDir Path sys) throws Exception
	{
		Files.createFile(sys.resolve("sys:system\\nidelay.nlm"));
		Path setupJar = sys.resolve("sys:\\ni").resolve("lib\\setup.jar");
		Files.createDirectories(setupJar.getParent());
		Files.writeString(setupJar, "newer");

		makeShipJar(sys);
		runSwitch(sys);
		assertEquals("newer", Files.readString(setupJar));

		makeShipJar(sys);
		runSwitch(sys, "-unconditionalCopy");
		assertEquals("classes", Files.readString(setupJar));
	}

	// the framework's install log: a new session resumes at the end marker, after the records before it
	@Test
	void installLogKeepsTheRecordsBeforeItsEndMarker(@TempDir Path dir) throws Exception
	{
		Path file = dir.resolve("NI.LOG");
		Files.writeString(file, "abc\r\nde\r\n*** LOG END MARKER, DO NOT REMOVE ***\r\n");
		InstallLog log = new InstallLog(4, 1);
		log.createLogFile(dir.toString(), "NI.LOG");
		log.closeLogFile();

		assertTrue(Files.readString(file).startsWith("abc\r\nde\r\nInstallLog"), Files.readString(file));
	}

	// a configuration file in a folder whose name has a dot is backed up beside itself
	@Test
	void configFileBackupStaysInItsFolder(@TempDir Path dir) throws Exception
	{
		Path conf = Files.createDirectories(dir.resolve("conf.d"));
		Files.writeString(conf.resolve("autoexec"), "load x\n");
		ConfigFile.open(conf.toString(), "autoexec").close();

		assertTrue(Files.exists(conf.resolve("autoexec.org")));
		assertEquals("load x\n", Files.readString(conf.resolve("autoexec")));
	}
}
