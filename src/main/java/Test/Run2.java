/*
 * main prints the whole text of one fixed crawled HTML file, or prints the exception if the read
 * fails. writeNumber, which main does not call, writes files 1.txt through 100000000.txt, each
 * holding its own number, through FileProcess_2.writeNewFile.
 */
package Test;

import FileProcess.FileProcess_2;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Run2 {

	public static void main(String[] args) {

		try {
			Path path = Paths.get("/home/user/test/fileCrawled/1521829759.html");
			String read = Files.readString(path);
			System.out.println(read);
		}catch(Exception e){
			System.out.println(e);
		}
	}

	public static void writeNumber() {
		for(int i=1; i<=100000000; i++) {
			try {
				System.out.println(i);
				// Each failed write is silently ignored and the loop continues with the next
				// number.
				FileProcess_2.writeNewFile("/home/user/test/file/"+i+".txt", i+"");
			}catch(Exception e) {}
		}
	}
}
