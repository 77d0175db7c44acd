/*
 * Turns an uploaded report package of semicolon-separated lines into room-type availabilities and,
 * only after every line parses, passes the whole array to the availability bean in one call. The
 * bean is found through JNDI under AvailabilityServerHome.COMP_NAME. A parse error comes back as
 * exit code 1, while lookup or remote failures are thrown as EJBException.
 */
package com.dalvoza.f4i.pmsreports.ejb;

import com.dalvoza.datetime.DatePeriod;
import com.dalvoza.f4i.availability.data.RoomTypeAvailability;
import com.dalvoza.f4i.availability.interfaces.AvailabilityServer;
import com.dalvoza.f4i.availability.interfaces.AvailabilityServerHome;
import com.dalvoza.f4i.pmsreports.data.ProcessResult;

import java.text.SimpleDateFormat;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;

/**
 * The <code>PMSReportRepository</code> bean.
 */
public class PMSReportRepositoryBean implements SessionBean {

  /** Creates the bean. */
  public void ejbCreate() {}

  /**
   * Imports the UTF-8 package, a line <code>hotel;roomType;firstDate;lastDate;roomCount</code> an
   * availability, whole: exit code 0, or 1 naming a line that cannot be read.
   */
  public ProcessResult uploadReports(String serverId, String serverToken, byte[] reportPackage) {
    // Non-lenient parsing rejects a date such as 2026-02-30 rather than rolling it into March.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    format.setLenient(false);
    String[] lines = new String(reportPackage, java.nio.charset.StandardCharsets.UTF_8).split("\r?\n");
    RoomTypeAvailability[] availabilities = new RoomTypeAvailability[lines.length];
    for (int i = 0; i < lines.length; i++) {
      // Fields after the fifth are ignored; fewer than five, for example a line ending in ";",
      // throw ArrayIndexOutOfBoundsException, which is caught below.
      String[] f = lines[i].split(";");
      try {
        availabilities[i] = new RoomTypeAvailability(f[0], f[1],
            new DatePeriod(format.parse(f[2]), format.parse(f[3])), Integer.parseInt(f[4]));
      } catch (Exception e) {
        // Returning before the lookup means nothing is imported when any line fails; the line
        // number is 1-based.
        return new ProcessResult(1, "Line " + (i + 1) + " cannot be read: " + e);
      }
    }
    try {
      AvailabilityServer server = ((AvailabilityServerHome) new InitialContext()
          .lookup(AvailabilityServerHome.COMP_NAME)).create();
      server.importAvailability(availabilities);
      server.remove();
    } catch (Exception e) {
      throw new EJBException(e);
    }
    // The count is lines.length, for example 2 for a two-line package.
    return new ProcessResult(0, lines.length + " availabilities imported from " + serverId);
  }

  // Unused container callbacks.
  public void setSessionContext(SessionContext context) {}
  public void ejbRemove() {}
  public void ejbActivate() {}
  public void ejbPassivate() {}

}
