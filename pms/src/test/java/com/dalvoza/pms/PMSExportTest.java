/*
 * Starts the naming server and beans of JBossStandIn once in this JVM, then runs PMSExport as a
 * child java process with the same classpath and checks its exit status. The log handler is
 * attached before the server starts, so records the availability bean writes here collect in one
 * in-memory buffer. That buffer is shared by all tests and is read after the child exits.
 */
package com.dalvoza.pms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvoza.f4i.availability.ejb.AvailabilityServerBean;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.JBossStandIn;

/**
 * Runs PMSExport in its own JVM against the JBoss stand-in started in this one.
 */
public class PMSExportTest {

	private static ByteArrayOutputStream log = new ByteArrayOutputStream();

	/**
	 * StreamHandler buffers its output, so serverLog flushes it before reading.
	 */
	private static StreamHandler logHandler = new StreamHandler(log, new SimpleFormatter());

	@BeforeClass
	public static void startServer() throws Exception {
		Logger.getLogger(AvailabilityServerBean.class.getName()).addHandler(logHandler);
		JBossStandIn.main(null);
	}

	private static int export(String report) throws Exception {
		ProcessBuilder java = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), PMSExport.class.getName(), "localhost", "PMS1", "token");
		if (report != null) // else too few arguments
			java.command().add(Files.write(Files.createTempFile("report", ".txt"), report.getBytes()).toString());
		// inheritIO sends the child's output to this console; waitFor returns its exit status.
		return java.inheritIO().start().waitFor();
	}

	private static String serverLog() {
		logHandler.flush();
		return log.toString();
	}

	@Test
	public void fewerThanFourArgumentsExitWithMinusOne() throws Exception {
		// An exit of -1 is seen by the parent as 255, because the status keeps only its low eight
		// bits.
		assertEquals(255, export(null));
	}

	@Test
	public void uploadLogsEveryLine() throws Exception {
		assertEquals(0, export("H1;DBL;2026-12-01;2026-12-05;4\nH1;SGL;2026-12-02;2026-12-03;2"));
		assertTrue(serverLog().contains("Imported H1 DBL: 4 rooms from 2026-12-01 to 2026-12-05"));
		assertTrue(serverLog().contains("Imported H1 SGL: 2 rooms from 2026-12-02 to 2026-12-03"));
	}

	@Test
	public void unreadableLineImportsNothing() throws Exception {
		// The buffer may already hold records from other tests, so it is compared before and
		// after; the second line has only four fields.
		String before = serverLog();
		assertEquals(1, export("H1;DBL;2026-12-01;2026-12-05;4\nH1;SGL;2026-12-02;2026-12-03"));
		assertEquals(before, serverLog());
	}

}
