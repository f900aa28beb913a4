/*
 * Checks that Run2.main prints the file it reads and that FileProcess_2.writeNewFile overwrites a
 * file whole.
 */
package Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import FileProcess.FileProcess_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Run2Test {

	@Test
	void mainPrintsTheFileItReads() throws Exception {
		// Run2.main reads this fixed path, so the test creates the folders and writes the file
		// there first.
		Path path = Paths.get("/home/user/test/fileCrawled/1521829759.html");
		Files.createDirectories(path.getParent());
		// The é checks that the content is read and printed as UTF-8 without being garbled.
		Files.writeString(path, "<p>crawled é</p>");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured in UTF-8 to match the decoding below, and System.out is restored in
		// finally even if main throws.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Run2.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The single trailing line separator shows the content was printed once with println.
		assertEquals("<p>crawled é</p>" + System.lineSeparator(), printed.toString(StandardCharsets.UTF_8));
	}

	@Test
	void writeNewFileReplacesTheFileAndThrowsWhereItCannotWrite(@TempDir Path folder) throws Exception {
		Path path = folder.resolve("42.txt");
		Files.writeString(path, "a longer old content");
		FileProcess_2.writeNewFile(path.toString(), "42");
		assertEquals("42", Files.readString(path));
		// writeNewFile creates no folders, so writing under a missing folder throws an
		// IOException.
		assertThrows(IOException.class, () -> FileProcess_2.writeNewFile(folder.resolve("missing/1.txt").toString(), "1"));
	}
}
