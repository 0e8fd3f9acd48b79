package jalvidor.plugin.freader;

import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;

/**
 * A StreamTokenizer that also reads a number in scientific notation, such as 2.1E8 or 1.0E-4, as
 * one TT_NUMBER token.
 */
class SciStreamTokenizer extends StreamTokenizer
{
	/** The token read after a number when it was no exponent; it is returned next. */
	boolean ahead = false;
	int aheadType;
	String aheadSval;
	double aheadNval;

	SciStreamTokenizer(Reader r)
	{
		super(r);
	}

	/**
	 * A plain StreamTokenizer ends a number at the E and reads the exponent as a word ("e8", or
	 * "e-4" since '-' is a numeric character); that word is joined to the number here.
	 */
	public int nextToken() throws IOException
	{
		if (ahead)
		{
			ahead = false;
			ttype = aheadType;
			sval = aheadSval;
			nval = aheadNval;
		}
		else
			super.nextToken();
		if (ttype != TT_NUMBER)
			return ttype;
		double mantissa = nval;
		if (super.nextToken() == TT_WORD && sval.matches("[eE]-?[0-9]+"))
		{
			nval = Double.parseDouble(mantissa + sval);
		}
		else
		{
			ahead = true;
			aheadType = ttype;
			aheadSval = sval;
			aheadNval = nval;
			nval = mantissa;
		}
		sval = null;
		return ttype = TT_NUMBER;
	}
}
