/*
 * A single shared counter whose bounds are the command TSN limits from TsnLimits, created on the
 * first getInstance call.
 */
package unnamed;

public class CommandTsnGenerator extends CyclingCounter {
	private static CommandTsnGenerator instance;

	public CommandTsnGenerator(int lowerLimit, int UpperLimit) {
		super(lowerLimit, UpperLimit);
	}

	/**
	 * Synchronizing makes two concurrent first calls create only one instance.
	 */
	public synchronized static CommandTsnGenerator getInstance() {
		if (instance == null) {
			instance = new CommandTsnGenerator(TsnLimits.THINGS_CMD_MIN_TSN,
					TsnLimits.THINGS_CMD_MAX_TSN);
		}

		return instance;
	}
}
