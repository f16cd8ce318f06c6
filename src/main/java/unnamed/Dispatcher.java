/*
 * Declares a scheduler that posts runnables and creates, finds, cancels and queries tasks keyed by
 * an int handler id, some calls also taking an event, a delay or a token.
 */
package unnamed;

public interface Dispatcher {
	
	public interface Task {
		public void run();
	}
	
	boolean post(Runnable task);
	
	Task scheduleDelayed(int handlerId, int event, int delay);
	
	Task scheduleWith(int handlerId, Object data);
	
	Task scheduleWithToken(int handlerId, int event, int delay, Object token);
	
	Task getTask(int handlerId);
	
	boolean cancel(Task task);
	
	void removeMessages(int handlerId);
	
	boolean isRunning(int handlerId);
	
	boolean hasPending(int handlerId);
	
	boolean hasMessages(int handlerId, long token);
	
	void removeCallbacksAndMessages(Object token);
}
