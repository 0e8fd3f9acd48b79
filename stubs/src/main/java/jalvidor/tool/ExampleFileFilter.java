package jalvidor.tool;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Stand-in for the host program's file filter: accepts folders and files with one extension.
 */
public class ExampleFileFilter extends FileFilter {
	String extension, description;

	public ExampleFileFilter(String extension, String description) {
		this.extension = extension;
		this.description = description;
	}

	public boolean accept(File f) {
		return f.isDirectory() || f.getName().toLowerCase().endsWith("." + extension);
	}

	public String getDescription() {
		return description + " (*." + extension + ")";
	}
}
