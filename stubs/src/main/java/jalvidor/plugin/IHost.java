package jalvidor.plugin;

/**
 * Stand-in for the host program's interface to its plug-ins.
 */
public interface IHost {
	/** Empties the model. */
	void resetApp();
	/** True when the UI lock was taken, false while it is held. */
	boolean lockUI();
	void unlockUI();
	IModel getModel();
	/** The host's default sectional values for new beams. */
	double getDefEI();
	double getDefEA();
	void modelHasChanged();
}
