/*
 * Builds scan files for the storer to load. The constructor adds the identification section, and
 * each section call appends one class's entities. write lays out the header, bitmap, offsets and
 * sections as UTF-16 big-endian text. Sections keep the order they were added in, and each one
 * sets a '1' in the bitmap.
 */
package com.novell.zenworks.desktop.inventory;

import com.novell.zenworks.desktop.inventory.utility.StringHash;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * A workstation's scan file (.str) as the storer reads it: UTF-16 lines, the file name's hash, a
 * bitmap and the byte offsets of the sections, the identification section (workstation, tree, MAC
 * addresses, scan type and time), one section per class of the storer's map (entities added "A" or
 * deleted "D", one line per attribute) and [EOF].
 */
public class ScanFile
{
	private final List<String> sections = new ArrayList<>();

	public ScanFile(String dn, String tree, String mac, String type, long time)
	{
		sections.add("[Identification],0\n" + dn + "\n" + tree + "\n1\n" + mac + "\n" + type + "\n" + time + "\n0\nINV1.Inventory.acme\n");
	}

	/** A section of entities, each "A" or "D" followed by its attribute values. */
	public ScanFile section(String name, String... entities)
	{
		// The entity count is written in hexadecimal, so three entities give 3 and sixteen give
		// 10. Each | in an entity becomes a line break, putting every value on its own line.
		StringBuilder b = new StringBuilder(name + ",0\n" + Integer.toHexString(entities.length) + "\n");
		for (String e : entities)
			b.append(e.replace('|', '\n')).append('\n');
		sections.add(b.toString());
		return this;
	}

	public Path write(Path dir, String name) throws Exception
	{
		StringBuilder bitmap = new StringBuilder();
		for (int i = 0; i < sections.size(); i++)
			bitmap.append('1');
		// The first header line is the hash of the file name in hexadecimal.
		String head = Long.toHexString(StringHash.getHashCode(name)) + "\n" + bitmap + "\n";
		// the offsets line has a fixed width, so the offsets it gives do not move it
		int offset = (head.length() + sections.size() * 9) * 2;
		StringBuilder offsets = new StringBuilder();
		for (String s : sections) {
			offsets.append(offsets.length() > 0 ? "," : "").append(String.format("%08x", offset));
			// Each following section starts where the previous one's bytes end.
			offset += s.length() * 2;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// UTF-16BE writes no byte order mark, so offset 0 is the first character of the hash.
		out.writeBytes((head + offsets + "\n" + String.join("", sections) + "[EOF]").getBytes(StandardCharsets.UTF_16BE));
		Path file = dir.resolve(name);
		Files.write(file, out.toByteArray());
		return file;
	}
}
