/*
 * Stand-in for the container's bundle API, which no registry serves: only what this bundle calls,
 * and what the stand-in job runner needs to fill it.
 */
package org.soafaces.bundle.workflow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JobContext - what a job knows while it runs: its attributes, its date range
 * and the summaries of the steps that have run.
 */
public class JobContext {

	private Map<String, Object> attributes;

	private Date startDateRange;

	private Date endDateRange;

	/**
	 * The summaries by step ID, in the order the steps ran.
	 */
	private Map<Long, TaskletOutputSummary> summaries = new LinkedHashMap<Long, TaskletOutputSummary>();

	/**
	 * Constructor - a job with its attributes and date range
	 * 
	 * @param pAttributes
	 *            - the job's attributes by name
	 * @param pStartDateRange
	 *            - the start of the job's date range, or null
	 * @param pEndDateRange
	 *            - the end of the job's date range, or null
	 */
	public JobContext(Map<String, Object> pAttributes, Date pStartDateRange, Date pEndDateRange) {
		attributes = pAttributes;
		startDateRange = pStartDateRange;
		endDateRange = pEndDateRange;
	}

	/**
	 * getAttribute - gets a job attribute
	 * 
	 * @param pName
	 *            - the attribute's name
	 * @return Object - the attribute, or null if it is absent
	 */
	public Object getAttribute(String pName) {
		return attributes.get(pName);
	}

	/**
	 * addTaskletOutputSummary - records the summary of a step that ran
	 * 
	 * @param pSummary
	 *            - the step's summary
	 */
	public void addTaskletOutputSummary(TaskletOutputSummary pSummary) {
		summaries.put(pSummary.getID(), pSummary);
	}

	/**
	 * getTaskletOutputSummary - gets the summary of a step that ran
	 * 
	 * @param pID
	 *            - the step's ID
	 * @return TaskletOutputSummary - the summary, or null if that step has not run
	 */
	public TaskletOutputSummary getTaskletOutputSummary(long pID) {
		return summaries.get(pID);
	}

	/**
	 * getTaskletOutputSummaryList - gets the summaries of all steps that ran
	 * 
	 * @return List - the summaries in the order the steps ran
	 */
	public List<TaskletOutputSummary> getTaskletOutputSummaryList() {
		return new ArrayList<TaskletOutputSummary>(summaries.values());
	}

	/**
	 * getStartDateRange - gets the start of the job's date range
	 * 
	 * @return Date - the start, or null
	 */
	public Date getStartDateRange() {
		return startDateRange;
	}

	/**
	 * getEndDateRange - gets the end of the job's date range
	 * 
	 * @return Date - the end, or null
	 */
	public Date getEndDateRange() {
		return endDateRange;
	}
}
