package com.dalvoza.f4i.pmsreports.interfaces;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Lookup of the <code>PMSReportRepository</code> home.
 */
public class PMSReportRepositoryUtil {

  /** Looks up the home in the given naming environment. */
  public static PMSReportRepositoryHome getHome(Hashtable environment) throws NamingException {
    InitialContext context = new InitialContext(environment);
    try {
      return (PMSReportRepositoryHome) context.lookup(PMSReportRepositoryHome.JNDI_NAME);
    } finally {
      // The context is closed even when the lookup fails. The environment decides which naming
      // server is asked.
      context.close();
    }
  }

}
