/*
 * Stand-in for the container's bundle API, which no registry serves: only what this bundle calls,
 * and what the stand-in job runner needs to fill it.
 */
package org.soafaces.bundle.workflow;

/**
 * JobExitException - thrown by a Tasklet when the job is to end at this step.
 */
public class JobExitException extends RuntimeException {

	/**
	 * Constructor - builds the exception from a message
	 * 
	 * @param pMessage
	 *            - what happened
	 */
	public JobExitException(String pMessage) {
		super(pMessage);
	}
}
