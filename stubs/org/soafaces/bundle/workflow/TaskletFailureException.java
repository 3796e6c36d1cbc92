/*
 * Stand-in for the container's bundle API, which no registry serves: only what this bundle calls,
 * and what the stand-in job runner needs to fill it.
 */
package org.soafaces.bundle.workflow;

/**
 * TaskletFailureException - thrown by a Tasklet when a step failed; the job goes on with its next step.
 */
public class TaskletFailureException extends RuntimeException {

	/**
	 * Constructor - builds the exception from a message
	 * 
	 * @param pMessage
	 *            - what happened
	 */
	public TaskletFailureException(String pMessage) {
		super(pMessage);
	}
}
