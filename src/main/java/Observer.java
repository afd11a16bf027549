/**
 * Implemented by the panels that observe the shared Model.
 */
public interface Observer {
	/**
	 * Receives the notifying object; having one method, it can be a lambda.
	 */
	public void update(Object observable);
}
