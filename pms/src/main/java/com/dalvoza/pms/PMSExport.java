/*
 * Uploads a local file's bytes to a remote report repository found over JNDI, then exits with the
 * repository's result code. Arguments are host, two upload values, and file path.
 */
package com.dalvoza.pms;

import com.dalvoza.f4i.pmsreports.data.ProcessResult;
import com.dalvoza.f4i.pmsreports.interfaces.PMSReportRepository;
import com.dalvoza.f4i.pmsreports.interfaces.PMSReportRepositoryUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.Properties;

import javax.naming.Context;

/**
 * PMS Report Exporter Utility
 * Requires the PMS Reports Library 
 */
public class PMSExport {

	public PMSExport() {}
	
	public static void main(String[] args) {
		int code = 0;
		try {
			// System properties act as defaults, so JVM naming settings still apply where not
			// overridden here.
			Properties props = new Properties(System.getProperties());
			props.put(Context.INITIAL_CONTEXT_FACTORY,"org.jnp.interfaces.NamingContextFactory");
			props.put(Context.PROVIDER_URL, "jnp://" + args[0] + ":1099");
			props.put(Context.URL_PKG_PREFIXES, "org.jboss.naming:org.jnp.interfaces");

			byte[] buf = new byte[4096];
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try (FileInputStream fis = new FileInputStream(args[3])) {
				int readLen = 0;
				while ((readLen = fis.read(buf)) > 0)
					baos.write(buf, 0, readLen);
			}

			PMSReportRepository reporter = PMSReportRepositoryUtil.getHome(props).create();
			try {
				ProcessResult r = reporter.uploadReports(args[1], args[2], baos.toByteArray());
				code = r.getExitCode();
				// A nonzero code is rethrown so its message prints, but the code itself is still
				// the exit status.
				if (code != 0)
					throw new Exception(r.getMessage());
			} finally {
				reporter.remove();
			}
		} catch (Exception ex) {
			// Earlier failures, such as a missing argument, exit with -1.
			if (code == 0)
				code = -1;
			ex.printStackTrace();
		}
		System.exit(code);
	}
}
