/*
 * Opens a Swing window whose one button lets the user pick a text file, then replays the commands
 * in that file against the host's model through a JalviDorController_impl. The button's listener
 * opens the file and hands the stream to parse. parse locks the controller, reads the file keyword
 * by keyword, calls the matching controller method for each command, and unlocks when it finishes
 * or fails. Parsing stops at the first malformed command, and every command before it stays
 * applied. Closing the window also calls unlock, on a fresh controller built for the same host.
 */
package jalvidor.plugin.freader;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JFileChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import jalvidor.plugin.IHost;
import jalvidor.plugin.corba.JalviDorController_impl;
import jalvidor.tool.ExampleFileFilter;

/**
 * Plugin window with a single button that reads a command file and replays each command against
 * the host through JalviDorController.
 */
class FReader extends JFrame
{
	/**
	 * The only control in the window; its listener is the sole way parsing starts.
	 */
	JButton rfbutton;
	/**
	 * An inner, non-static class, so it can reach freaderFrame and the enclosing parse method.
	 */
	class FReaderActionListener implements ActionListener
	{
		/**
		 * Runs on the Swing event thread, so the window does not respond until parse has processed
		 * the whole file or stopped at an error.
		 */
		public void actionPerformed(ActionEvent e)
		{
			JFileChooser chooser = new JFileChooser();
			chooser.setFileFilter(
				new ExampleFileFilter("txt","FReader ASCII"));
			chooser.setDialogType(JFileChooser.OPEN_DIALOG);
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			// freaderFrame is the dialog's parent. Passing null as the button text leaves the
			// open-dialog type set above in place, because only a non-null text switches the
			// chooser to a custom dialog.
			int returnVal = chooser.showDialog(freaderFrame, null);
		 	// Cancelling, closing the chooser or a chooser error all return here without reading
		 	// anything.
		 	if (returnVal != JFileChooser.APPROVE_OPTION)
		   		return;
			// Declared outside the try so the finally block can close it even when parse fails
			// partway.
			FileInputStream in = null;
			try
			{
				in = new FileInputStream(
					chooser.getSelectedFile().getAbsolutePath());
				// parse catches its own exceptions inside its loop and unlocks the controller
				// itself, so this catch mainly sees failures to open the chosen file.
				parse(in);
			}
			catch (Exception f)
			{
				// The exception message goes to stderr, and a generic message goes to a modal
				// dialog; that dialog has a null parent, so it is not placed over this window.
				System.err.println("read error: " + f.getMessage());
				JOptionPane.showMessageDialog(null,
					"File read error!\nCheck if the file is " +
					"present and readable.", "Read Error",
					JOptionPane.ERROR_MESSAGE);
			}
			finally
			{
				// Errors from close are swallowed so they cannot replace the outcome already
				// reported above.
				try
				{
					if(in != null) in.close();
				}
				catch (IOException i) { }
			}
		}
	}

	/**
	 * A static nested class, so it reaches the host through the frame reference passed to its
	 * constructor rather than through an implicit outer instance.
	 */
	static class FReaderWindowListener extends WindowAdapter
	{
		private FReader frame;
		public void windowClosing(WindowEvent event)
		{
		  	// Builds a fresh controller on the same host only to call unlock when the user closes
		  	// the window; the controller that parse created is local to that call and is not
		  	// reachable here.
		  	new JalviDorController_impl(frame.host).unlock();
		}
		FReaderWindowListener(FReader frame)
		{
			this.frame = frame;
		}
	}

	/**
	 * Builds and shows the window at once. host is assigned before either listener is registered,
	 * so both parse and the window listener find it set.
	 */
	FReader(IHost host)
	{
		super("FReader Plugin");
		this.host = host;
		addWindowListener(new FReaderWindowListener(this));

		rfbutton = new JButton("read FExchange ASCII file");
		getContentPane().add(rfbutton);
		rfbutton.addActionListener(new FReaderActionListener());

		// pack sizes the frame to the button's preferred size, and setVisible shows it
		// immediately, so constructing an FReader is enough to put the window on screen.
		pack();
		this.setVisible(true);
	}

	/**
	 * Field initializers run before the constructor body, so this reference is set before any
	 * button click can use it as the chooser's parent.
	 */
	JFrame freaderFrame = this;
	/**
	 * The host whose model every parsed command changes; each JalviDorController_impl created in
	 * this class is built on it.
	 */
	IHost host;

	/**
	 * Reads commands as a keyword followed by a fixed number of arguments. For example, addnode 0
	 * 5 addtruss 1 2 yields addNode(0.0, 5.0) and then addTruss(1, 2), and each add is logged to
	 * stdout with the ID the controller returns.
	 */
	private void parse(FileInputStream in)
	{
		// One controller serves the whole file, so every command runs between the same lock and
		// unlock pair.
		JalviDorController_impl jbc = new JalviDorController_impl(host);
		// Held for the whole parse. The unlock at the end sits after the catch, so it is reached
		// whether the loop ends at end of file, at a parse error or through a caught exception.
		jbc.lock();
		// Reads straight from the stream the caller opened, decoding with the platform default
		// charset; the caller, not parse, closes the stream.
		SciStreamTokenizer st = new SciStreamTokenizer(
			new BufferedReader(new InputStreamReader(in)));
		st.slashStarComments(true);
		st.slashSlashComments(true);
		// The keyword comparisons below are all lower case and depend on this setting to accept
		// mixed-case input such as AddNode.
		st.lowerCaseMode(true);
		try
		{
			// Each pass consumes one complete command. Every error path breaks out of this loop,
			// so nothing after the first bad token runs, while all earlier commands stay applied.
			while ( st.nextToken() != st.TT_EOF )
			{
				// A number or a quoted string where a keyword is expected ends parsing.
				if ( st.ttype != SciStreamTokenizer.TT_WORD )
				{
					System.err.println("FReader: " +
						"parse error: unexpected nonword token");
					break;
				}
				else if ( st.sval.equals("new") )
				{
					// new takes no arguments, so a file can start by resetting the application
					// before adding anything.
					jbc.resetApp();
				}
				else if ( st.sval.equals("addnode") )
				{
					// Coordinates are read as doubles and passed on unchanged.
					double d1, d2;
					// Each argument goes through the same two checks, end of file first and then
					// token type. Either failure logs a message and breaks out of the whole loop,
					// not just this command.
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						d1 = st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						d2 = st.nval;
					// addNode is called inside the string concatenation, so the node is created
					// and its returned ID is logged in one step.
					System.out.println("FReader: addNode(" + d1 + ", " +
						d2 + ");" + "   ID = " + jbc.addNode(d1, d2));
				}
				else if ( st.sval.equals("addebbeam") )
				{
					// Node references are truncated to int; for example, 2.9 becomes 2 and -1.5
					// becomes -1.
					int i1, i2;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						i1 = (int) st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						i2 = (int) st.nval;
					// As with addnode, the beam is created inside the log statement and its
					// returned ID is printed.
					System.out.println("FReader: addEBBeam(" + i1 + ", " +
						i2 + ");" + "   ID = " + jbc.addEBBeam(i1, i2));
				}
				else if ( st.sval.equals("addtruss") )
				{
					int i1, i2;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						i1 = (int) st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						i2 = (int) st.nval;
					System.out.println("FReader: addTruss(" + i1 + ", " +
						i2 + ");" + "   ID = " + jbc.addTruss(i1, i2));
				}
				else if ( st.sval.equals("setconstraints") )
				{
					// Takes an index and three c/f words. c maps to true and f maps to false, and
					// any other word stops parsing.
					int i;
					boolean b1, b2, b3;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						i = (int) st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_WORD)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonword token");
						break;
					}
					else
					{
						if ( st.sval.equals("c") )
							b1 = true;
						else if ( st.sval.equals("f") )
							b1 = false;
						else
						{
							System.err.println("FReader: parse error:" +
								" unexpected keyword (f or c)");
							break;
						}
					}
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_WORD)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonword token");
						break;
					}
					else
					{
						if ( st.sval.equals("c") )
							b2 = true;
						else if ( st.sval.equals("f") )
							b2 = false;
						else
						{
							System.err.println("FReader: parse error:" +
								" unexpected keyword (f or c)");
							break;
						}
					}
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_WORD)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonword token");
						break;
					}
					else
					{
						if ( st.sval.equals("c") )
							b3 = true;
						else if ( st.sval.equals("f") )
							b3 = false;
						else
						{
							System.err.println("FReader: parse error:" +
								" unexpected keyword (f or c)");
							break;
						}
					}
					System.out.println("FReader: setConstraints(" + i + ", " +
						b1 + ", " + b2 + ", " + b3 + ");");
					// Runs after its log line; any value it returns is not used.
					jbc.setConstraints(i, b1, b2, b3);
				}
				else if ( st.sval.equals("setforces") )
				{
					// An index followed by three doubles, passed in the order they were read.
					int i;
					double d1, d2, d3;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						i = (int) st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						d1 = st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						d2 = st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						d3 = st.nval;
					System.out.println("FReader: setForces(" + i + ", " +
						d1 + ", " + d2 + ", " + d3 + ");");
					jbc.setForces(i, d1, d2, d3);
				}
				else if ( st.sval.equals("setnodelabel") )
				{
					// Needs an index and a double-quoted string. An unquoted word such as Label1
					// is read as a word token and stops parsing.
					int i1;
					String s2;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						i1 = (int) st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					// a quoted string token has the quote character as its type
					else if (st.ttype != '"')
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonstring token");
						break;
					}
					else
						s2 = st.sval;
					System.out.println("FReader: setNodeLabel(" + i1 + ", " +
						s2 + ");");
					jbc.setNodeLabel(i1, s2);
				}
				else if ( st.sval.equals("setbeamlabel") )
				{
					// Same form as setnodelabel, but the index is passed to setBeamLabel.
					int i1;
					String s2;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						i1 = (int) st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != '"')
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonstring token");
						break;
					}
					else
						s2 = st.sval;
					System.out.println("FReader: setBeamLabel(" + i1 + ", " +
						s2 + ");");
					jbc.setBeamLabel(i1, s2);
				}
				else if ( st.sval.equals("setebbeamhinges") )
				{
					// An index followed by six c/f words, each read the same way as in
					// setconstraints.
					int i;
					boolean b1, b2, b3, b4, b5, b6;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						i = (int) st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_WORD)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonword token");
						break;
					}
					else
					{
						if ( st.sval.equals("c") )
							b1 = true;
						else if ( st.sval.equals("f") )
							b1 = false;
						else
						{
							System.err.println("FReader: parse error:" +
								" unexpected keyword (f or c)");
							break;
						}
					}
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_WORD)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonword token");
						break;
					}
					else
					{
						if ( st.sval.equals("c") )
							b2 = true;
						else if ( st.sval.equals("f") )
							b2 = false;
						else
						{
							System.err.println("FReader: parse error:" +
								" unexpected keyword (f or c)");
							break;
						}
					}
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_WORD)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonword token");
						break;
					}
					else
					{
						if ( st.sval.equals("c") )
							b3 = true;
						else if ( st.sval.equals("f") )
							b3 = false;
						else
						{
							System.err.println("FReader: parse error:" +
								" unexpected keyword (f or c)");
							break;
						}
					}
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_WORD)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonword token");
						break;
					}
					else
					{
						if ( st.sval.equals("c") )
							b4 = true;
						else if ( st.sval.equals("f") )
							b4 = false;
						else
						{
							System.err.println("FReader: parse error:" +
								" unexpected keyword (f or c)");
							break;
						}
					}
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_WORD)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonword token");
						break;
					}
					else
					{
						if ( st.sval.equals("c") )
							b5 = true;
						else if ( st.sval.equals("f") )
							b5 = false;
						else
						{
							System.err.println("FReader: parse error:" +
								" unexpected keyword (f or c)");
							break;
						}
					}
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_WORD)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonword token");
						break;
					}
					else
					{
						if ( st.sval.equals("c") )
							b6 = true;
						else if ( st.sval.equals("f") )
							b6 = false;
						else
						{
							System.err.println("FReader: parse error:" +
								" unexpected keyword (f or c)");
							break;
						}
					}
					System.out.println("FReader: setEBBeamHinges(" + i + ", " +
						b1 + ", " + b2 + ", " + b3 + ", " + b4 + ", " +
						b5 + ", " + b6 + ");");
					// The log shows the values as read, but each one is negated before the call,
					// so c becomes false and f becomes true. For example, setebbeamhinges 4 c f c
					// c f f logs (4, true, false, true, true, false, false) and calls
					// setEBBeamHinges(4, false, true, false, false, true, true).
					jbc.setEBBeamHinges(i, !b1, !b2, !b3, !b4, !b5, !b6);
				}
				else if ( st.sval.equals("setebbeamloads") )
				{
					// An index followed by four doubles, passed in the order they were read.
					int i;
					double d1, d2, d3, d4;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						i = (int) st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						d1 = st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						d2 = st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						d3 = st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						d4 = st.nval;
					System.out.println("FReader: setEBBeamLoads(" + i + ", " +
						d1 + ", " + d2 + ", " + d3 + ", " + d4 + ");");
					jbc.setEBBeamLoads(i, d1, d2, d3, d4);
				}
				else if ( st.sval.equals("setebbeamsectionalvals") )
				{
					// An index followed by two doubles.
					int i;
					double d1, d2;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						i = (int) st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						d1 = st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						d2 = st.nval;
					System.out.println("FReader: setEBBeamSectionalVals(" + i + ", " +
						d1 + ", " + d2 + ");");
					jbc.setEBBeamSectionalVals(i, d1, d2);
				}
				else if ( st.sval.equals("settrusssectionalvals") )
				{
					// An index followed by a single double.
					int i;
					double d1;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						i = (int) st.nval;
					if (st.nextToken() == st.TT_EOF)
					{
						System.err.println("FReader: parse error:" +
							" unexpected end of file");
						break;
					}
					else if (st.ttype != SciStreamTokenizer.TT_NUMBER)
					{
						System.err.println("FReader: parse error:" +
							" unexpected nonnumber token");
						break;
					}
					else
						d1 = st.nval;
					System.out.println("FReader: setTrussSectionalVals(" + i + ", " +
						d1 + ");");
					jbc.setTrussSectionalVals(i, d1);
				}
				else
				{
					// Any word that is not one of the keywords above ends parsing here, after the
					// earlier commands have already run.
					System.err.println("FReader: parse error:" +
						" unexpected keyword");
					break;
				}
			}
			// Printed after the loop however it ended, including after a parse-error break, so it
			// marks the end of processing rather than success.
			System.out.println("FReader: ready");
			System.out.println("");
		}
		catch (Exception e)
		{
			// Exceptions from the tokenizer or the controller end the parse; only the message is
			// printed, with no stack trace.
			System.err.println("FReader: Exception: " + e.getMessage());
			System.err.println("");
		}
		// Reached after a normal end, a parse error or a caught exception alike, and releases the
		// lock taken at the start.
		jbc.unlock();
	}
}
