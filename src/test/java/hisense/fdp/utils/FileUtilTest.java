/*
 * Checks FileUtil.mergeFiles, which writes the files found directly in a folder into a new
 * destination file, and appendFile, which adds one file to the end of another. Both report failure
 * by returning false.
 */
package hisense.fdp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static void write(File file, String text) throws Exception {
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void mergesFilesOfFolderAndSkipsSubfolders() throws Exception {
		File source = tmp.newFolder("source");
		write(new File(source, "a.txt"), "1\n");
		write(new File(source, "b.txt"), "2\n");
		new File(source, "sub").mkdir();
		// A file inside a subfolder, which mergeFiles must leave out.
		write(new File(source, "sub/c.txt"), "3\n");
		File dest = new File(tmp.getRoot(), "merged.txt");

		assertTrue(FileUtil.mergeFiles(source.getPath(), dest.getPath()));
		String[] lines = new String(Files.readAllBytes(dest.toPath()), StandardCharsets.UTF_8).split("\n");
		// Sorted so the check does not depend on the order in which the folder lists its files.
		Arrays.sort(lines);
		assertEquals(Arrays.asList("1", "2"), Arrays.asList(lines));

		assertTrue(FileUtil.appendFile(new File(source, "sub/c.txt").getPath(), dest.getPath()));
		assertTrue(new String(Files.readAllBytes(dest.toPath()), StandardCharsets.UTF_8).endsWith("3\n"));
	}

	@Test
	public void refusesExistingDestinationAndMissingFolder() throws Exception {
		File source = tmp.newFolder("source");
		write(new File(source, "a.txt"), "1\n");
		File dest = tmp.newFile("exists.txt");
		write(dest, "old");
		// An existing destination is refused and its content is kept.
		assertFalse(FileUtil.mergeFiles(source.getPath(), dest.getPath()));
		assertEquals("old", new String(Files.readAllBytes(dest.toPath()), StandardCharsets.UTF_8));
		// A missing source folder, or a missing source file for appendFile, also gives false.
		assertFalse(FileUtil.mergeFiles(new File(tmp.getRoot(), "none").getPath(), new File(tmp.getRoot(), "out").getPath()));
		assertFalse(FileUtil.appendFile(new File(tmp.getRoot(), "none").getPath(), dest.getPath()));
	}
}
