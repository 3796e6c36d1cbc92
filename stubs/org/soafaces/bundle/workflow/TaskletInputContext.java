/*
 * Stand-in for the container's bundle API, which no registry serves: only what this bundle calls,
 * and what the stand-in job runner needs to fill it.
 */
package org.soafaces.bundle.workflow;

/**
 * TaskletInputContext - what the container hands a step: its input bean, the
 * job context, and the steps wired in as its sources.
 */
public class TaskletInputContext {

	private Object inputBean;

	private JobContext jobContext;

	private long[] associatedTasklets;

	/**
	 * Whether any source step failed, logged an error or logged a warning.
	 */
	private boolean associationFailure = false;

	private boolean associationError = false;

	private boolean associationWarning = false;

	/**
	 * Constructor - takes the source steps' flags from their summaries in the
	 * job context
	 * 
	 * @param pInputBean
	 *            - the step's input bean
	 * @param pJobContext
	 *            - the job the step runs in
	 * @param pAssociatedTasklets
	 *            - the IDs of the step's source steps
	 */
	public TaskletInputContext(Object pInputBean, JobContext pJobContext, long[] pAssociatedTasklets) {
		inputBean = pInputBean;
		jobContext = pJobContext;
		associatedTasklets = pAssociatedTasklets;
		for (long id : pAssociatedTasklets) {
			TaskletOutputSummary summary = pJobContext.getTaskletOutputSummary(id);
			if (summary != null) {
				associationFailure |= summary.isFailure();
				associationError |= summary.isError();
				associationWarning |= summary.isWarning();
			}
		}
	}

	/**
	 * getInputBean - gets the step's input bean
	 * 
	 * @return Object - the input bean
	 */
	public Object getInputBean() {
		return inputBean;
	}

	/**
	 * getJobContext - gets the job the step runs in
	 * 
	 * @return JobContext - the job context
	 */
	public JobContext getJobContext() {
		return jobContext;
	}

	/**
	 * getAssociatedTasklets - gets the IDs of the step's source steps
	 * 
	 * @return long[] - the source steps' IDs
	 */
	public long[] getAssociatedTasklets() {
		return associatedTasklets;
	}

	/**
	 * isAssociationFailure - whether a source step failed
	 * 
	 * @return boolean - true if a source step failed
	 */
	public boolean isAssociationFailure() {
		return associationFailure;
	}

	/**
	 * isAssociationError - whether a source step logged an error
	 * 
	 * @return boolean - true if a source step logged an error
	 */
	public boolean isAssociationError() {
		return associationError;
	}

	/**
	 * isAssociationWarning - whether a source step logged a warning
	 * 
	 * @return boolean - true if a source step logged a warning
	 */
	public boolean isAssociationWarning() {
		return associationWarning;
	}
}
