package jalvidor.plugin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Works a plug-in window as a user does: presses its button, chooses a file and approves it.
 */
public class ChooserDriver {

	public static void choose(String title, File file) throws Exception {
		Frame frame = null;
		for (Frame f : Frame.getFrames())
			if (f.isVisible() && f.getTitle().equals(title))
				frame = f;
		JButton button = find(frame, JButton.class);
		SwingUtilities.invokeLater(button::doClick);
		JFileChooser chooser = null;
		for (int tries = 0; chooser == null && tries < 100; tries++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (chooser == null && w.isVisible() && w != frame)
					chooser = find(w, JFileChooser.class);
		}
		JFileChooser approved = chooser;
		SwingUtilities.invokeAndWait(() -> {
			approved.setSelectedFile(file);
			approved.approveSelection();
		});
		// the plug-in's work runs on the event thread once the dialog has closed
		SwingUtilities.invokeAndWait(() -> { });
	}

	static <T> T find(Component c, Class<T> type) {
		if (type.isInstance(c))
			return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type);
				if (found != null)
					return found;
			}
		return null;
	}
}
