package FileProcess;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class FileProcess_2 {

	/**
	 * Writes content, as UTF-8, as the whole of the file at path, replacing what was there.
	 */
	public static void writeNewFile(String path, String content) throws IOException {
		Files.writeString(Paths.get(path), content);
	}

	/**
	 * Appends content, as UTF-8, to the end of the file at path, creating the file where missing;
	 * synchronized so that the crawlers' threads append one at a time.
	 */
	public static synchronized void appendFile(String path, String content) throws IOException {
		Files.writeString(Paths.get(path), content, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}
}
