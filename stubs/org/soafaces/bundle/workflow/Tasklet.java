/*
 * Stand-in for the container's bundle API, which no registry serves: only what this bundle calls,
 * and what the stand-in job runner needs to fill it.
 */
package org.soafaces.bundle.workflow;

/**
 * Tasklet - a step of a job, which the container runs when the job runs.
 */
public interface Tasklet {

	/**
	 * onExecute - runs the step
	 * 
	 * @param pInputContext
	 *            - the input bean, the job context and the step's sources
	 * @param pOutputContext
	 *            - the output bean and the user exit status and message
	 */
	void onExecute(TaskletInputContext pInputContext, TaskletOutputContext pOutputContext);
}
