/*
 * Exports the host's structural model as a line-based text command file chosen through a save
 * dialog. The button listener opens the file and passes a PrintWriter to writeStructure, which
 * locks the host through a controller, writes one "new" line, then every node and every beam, and
 * unlocks. Nodes are written first so that beam lines can refer to them by zero-based index. The
 * window listener unlocks the host when the frame closes.
 */
package jalvidor.plugin.fwriter;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JFileChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Enumeration;

import jalvidor.model.Beam;
import jalvidor.model.EBBeam;
import jalvidor.model.Node;
import jalvidor.model.Truss;
import jalvidor.plugin.IHost;
import jalvidor.plugin.IModel;
import jalvidor.plugin.corba.JalviDorController_impl;
import jalvidor.tool.ExampleFileFilter;

/**
 * A plugin class for exporting models in FExchange text format.
 * 
 */
class FWriter extends JFrame {

	/**
	 * Lets the inner action listener use this frame as the parent of its file dialog.
	 */
	JFrame fwriterFrame = this;
	JButton wfbutton;

	IHost jalvidor;

	/**
	 * Creates the FWriter.
	 */

	FWriter(IHost j) {

		super("FWriter Plugin");

		jalvidor = j;
		// Closing the window releases the host lock through FWriterWindowListener.
		addWindowListener(new FWriterWindowListener(this));

		wfbutton = new JButton("write FExchange ASCII file");
		getContentPane().add(wfbutton);
		wfbutton.addActionListener(new FWriterActionListener());
		pack();
		setVisible(true);
	}

	class FWriterActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			JFileChooser fc = new JFileChooser();
			fc.setFileFilter(new ExampleFileFilter("txt", "FWriter ASCII"));
			fc.setDialogType(JFileChooser.SAVE_DIALOG);
			fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

			// With a null button text, the chooser labels its approve button from the SAVE_DIALOG
			// type set above.
			int returnVal = fc.showDialog(fwriterFrame, null);
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				FileOutputStream os = null;
				try {
					os = new FileOutputStream(fc.getSelectedFile().getAbsolutePath());
					// PrintWriter never throws on write errors, so flushing and then checking
					// checkError is the only way a failed write is detected; the flush also
					// matters because the finally block closes only the raw stream, not this
					// buffered writer.
					PrintWriter out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(os)));
					writeStructure(out);
					out.flush();
					if (out.checkError())
						throw new java.io.IOException("the file could not be written completely");
				}
				catch (Exception ex) {
					// Any failure, including the checkError exception, is reported both on stderr
					// and in a dialog.
					System.err.println("write error: " + ex.getMessage());
					JOptionPane.showMessageDialog(null, "File write error!\nCheck if the file or directory is writeable.", "Write Error", JOptionPane.ERROR_MESSAGE);
				}
				finally {
					try {
						if (os != null)
							os.close();
					}
					catch (java.io.IOException e2) {
					}
				}

			}
		}
	}

	static class FWriterWindowListener extends WindowAdapter {
		FWriter plugin;

		FWriterWindowListener(FWriter p) {
			plugin = p;
		}

		public void windowClosing(WindowEvent we) {
			/* release the JalviDor UI lock when the plugin window closes */
			JalviDorController_impl c = new JalviDorController_impl(plugin.jalvidor);
			c.unlock();
		}
	}

	/**
	 * Maps a set node constraint flag to "c" and a clear one to "f", the reverse of boolStr.
	 */
	String constraint(boolean c) {
		if (c)
			return "c";
		else
			return "f";
	}

	void writeStructure(PrintWriter out) {
		JalviDorController_impl c = new JalviDorController_impl(jalvidor);
		c.lock();
		IModel model = jalvidor.getModel();

		out.println("new");
		// Counts nodes in enumeration order, so the third node written gets index 2 in its set
		// commands.
		int nodeIdx = 0;
		Enumeration nodeEnumer = model.getNodeIterator();
		while (nodeEnumer.hasMoreElements()) {
			Node node = (Node) nodeEnumer.nextElement();
			out.println("addNode " + node.getX() + " " + node.getZ());
			// Constraints are written only when at least one flag is set; a node with only its X
			// flag set at index 0 gives "setConstraints 0 c f f".
			if (node.getCX() || node.getCZ() || node.getCR()) {
				out.println("   setConstraints " + nodeIdx + " " + constraint(node.getCX()) + " " + constraint(node.getCZ()) + " " + constraint(node.getCR()));
			}
			// Forces are compared with exact zero, so any nonzero component writes all three
			// values.
			if (node.getFx() != 0.0 || node.getFz() != 0.0 || node.getM() != 0.0) {
				out.println("   setForces " + nodeIdx + " " + node.getFx() + " " + node.getFz() + " " + node.getM());
			}
			if (!node.getLabel().equals("")) {
				out.println("   setNodeLabel " + nodeIdx + " \"" + node.getLabel() + "\"");
			}
			nodeIdx++;
		}

		int beamIdx = 0;
		Enumeration beamEnumer = model.getBeamIterator();
		while (beamEnumer.hasMoreElements()) {
			Beam beam = (Beam)(beamEnumer.nextElement());
			// Beam endpoints are written as node indices taken from the model.
			int n1Idx = model.getNodeIndex(beam.getN1());
			int n2Idx = model.getNodeIndex(beam.getN2());
			if (beam instanceof Truss) {
				Truss t = (Truss) beam;
				out.println("addTruss " + n1Idx + " " + n2Idx);
				out.println("   setTrussSectionalVals " + beamIdx + " " + t.getEA());
			}
			else if (beam instanceof EBBeam) {
				EBBeam eb = (EBBeam) beam;
				out.println("addEBBeam " + n1Idx + " " + n2Idx);
				out.println("   setEBBeamSectionalVals " + beamIdx + " " + eb.getEI() + " " + eb.getEA());
				// All six hinge flags are written if any is set, each through boolStr.
				if (eb.getHinge(0) || eb.getHinge(1) || eb.getHinge(2) || eb.getHinge(3) || eb.getHinge(4) || eb.getHinge(5)) {
					out.println("   setEBBeamHinges " + beamIdx + " " + boolStr(eb.getHinge(0)) + " " + boolStr(eb.getHinge(1)) + " " + boolStr(eb.getHinge(2)) + " " + boolStr(eb.getHinge(3)) + " " + boolStr(eb.getHinge(4)) + " " + boolStr(eb.getHinge(5)));
				}
				if (eb.getVi() != 0.0 || eb.getVk() != 0.0 || eb.getNi() != 0.0 || eb.getNk() != 0.0) {
					out.println("   setEBBeamLoads " + beamIdx + " " + eb.getVi() + " " + eb.getVk() + " " + eb.getNi() + " " + eb.getNk());
				}
			}
			if (!beam.getLabel().equals("")) {
				out.println("   setBeamLabel " + beamIdx + " \"" + beam.getLabel() + "\"");
			}

			// The beam index counts every beam in enumeration order and is used by the set lines
			// that follow its add line.
			beamIdx++;
		}
		
		/* we lock and unlock to ensure any user interaction with JalviDor is finished*/
		c.unlock();		
	}

	// a hinge makes the beam end free ("f"), otherwise it is constrained ("c")
	private String boolStr(boolean b){
		if (b){
			return "f";
		} else {
			return "c";
		}
	}

}
