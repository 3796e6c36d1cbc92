package org.melmevio.helloworld4.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.soafaces.bundle.workflow.JobContext;
import org.soafaces.bundle.workflow.TaskletOutputSummary;
import org.soafaces.container.JobRunner;

/**
 * HelloWorldTest - runs jobs of HelloWorld steps through the stand-in job
 * runner, as the container would.
 */
public class HelloWorldTest {

	/**
	 * The messages HelloWorld logged, and what the runner printed.
	 */
	private List<String> logged = new ArrayList<String>();

	/**
	 * The PrintStream wrapping this flushes on every println, so toString() sees each line as soon
	 * as run returns.
	 */
	private ByteArrayOutputStream printed = new ByteArrayOutputStream();

	private Handler handler = new Handler() {
		public void publish(LogRecord pRecord) {
			logged.add(pRecord.getMessage());
		}

		public void flush() {
		}

		public void close() {
		}
	};

	/**
	 * setUp - collects what HelloWorld logs
	 */
	@Before
	public void setUp() {
		// Records logged to myLogger or its child loggers reach this handler, which keeps only
		// their message text.
		Logger.getLogger("myLogger").addHandler(handler);
	}

	/**
	 * tearDown - stops collecting
	 */
	@After
	public void tearDown() {
		// The logger lives for the whole JVM, so a handler left on it would collect the records of
		// later tests too.
		Logger.getLogger("myLogger").removeHandler(handler);
	}

	/**
	 * run - runs a job and returns its summaries
	 */
	private List<TaskletOutputSummary> run(String... pArgs) {
		// run returns null when the arguments don't parse, so bad arguments here end in a
		// NullPointerException.
		JobContext job = JobRunner.run(pArgs, new PrintStream(printed, true));
		return job.getTaskletOutputSummaryList();
	}

	/**
	 * A job of two steps: each greets and exits 0 with OK, and the second sees
	 * the first as its source and among all preceding steps.
	 */
	@Test
	public void testJobOfTwoSteps() {
		// Each step argument is personName,sleep,emailAddress,actionType, and --str becomes the
		// job attribute js.arg.str.
		List<TaskletOutputSummary> summaries = run("--str", "text", "Ann,0,ann@example.org,0", "Bob,0,bob@example.org,0");

		assertEquals(2, summaries.size());
		assertTrue(printed.toString().contains("message=Hello Ann, emailAddress=ann@example.org"));
		assertTrue(printed.toString().contains("message=Hello Bob, emailAddress=bob@example.org"));
		assertEquals(Integer.valueOf(0), summaries.get(0).getExitStatus());
		assertEquals("OK", summaries.get(0).getExitCondition());
		assertTrue(logged.contains("js.arg.str=text"));
		// Keeps only the records from the last "HelloWorld starting" on, which are the second
		// step's.
		List<String> second = logged.subList(logged.lastIndexOf("HelloWorld starting"), logged.size());
		// JobRunner names step n "HelloWorld n" and wires step n-1 as its source, so step 2 must
		// find "HelloWorld 1".
		assertEquals("source tasklet name=HelloWorld 1", second.get(second.indexOf("found source tasklet ID=1") + 1));
		assertEquals("source tasklet name=HelloWorld 1", second.get(second.indexOf("TaskletOutputSummary from ALL preceding Tasklets") + 1));
	}

	/**
	 * Action 1 fails the step without output or exit, and the job goes on.
	 */
	@Test
	public void testFailureIsRecordedAndJobGoesOn() {
		List<TaskletOutputSummary> summaries = run("Ann,0,ann@example.org,1", "Bob,0,bob@example.org,0");

		assertTrue(summaries.get(0).isFailure());
		assertEquals(null, summaries.get(0).getExitStatus());
		// The runner prints the output bean even for a failed step, and here its fields were never
		// set.
		assertTrue(printed.toString().contains("message=null, emailAddress=null"));
		// Logged by the second step, whose source is the failed first step.
		assertTrue(logged.contains("isSourceFailure=true"));
		assertFalse(summaries.get(1).isFailure());
	}

	/**
	 * Action 2 ends the job: no later step runs.
	 */
	@Test
	public void testExitEndsTheJob() {
		List<TaskletOutputSummary> summaries = run("Ann,0,ann@example.org,2", "Bob,0,bob@example.org,0");

		assertEquals(1, summaries.size());
		// JobRunner leaves its loop after a JobExitException, so Bob's step never runs.
		assertFalse(logged.contains("Hello Bob"));
	}

	/**
	 * Actions 3 and 4 log an error and a warning, and still complete.
	 */
	@Test
	public void testErrorAndWarningAreLoggedAndComplete() {
		List<TaskletOutputSummary> summaries = run("Ann,0,ann@example.org,3", "Bob,0,bob@example.org,4");

		assertTrue(summaries.get(0).isError());
		assertFalse(summaries.get(0).isWarning());
		assertTrue(summaries.get(1).isWarning());
		assertFalse(summaries.get(1).isError());
		assertEquals("OK", summaries.get(1).getExitCondition());
		// Step 2 sees step 1's SEVERE record through its source flags.
		assertTrue(logged.contains("isSourceError=true"));
	}
}
