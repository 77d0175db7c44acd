/*
 * Session bean that receives an array of room-type availabilities and writes one INFO record per
 * entry to the java.util.logging logger named after the bean's class; it keeps no state between
 * calls.
 */
package com.dalvoza.f4i.availability.ejb;

import com.dalvoza.f4i.availability.data.RoomTypeAvailability;

import java.util.logging.Logger;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The <code>AvailabilityServer</code> bean: imports availabilities to the server's log.
 */
public class AvailabilityServerBean implements SessionBean {

  /** Creates the bean. */
  public void ejbCreate() {}

  /** Logs each availability. */
  public void importAvailability(RoomTypeAvailability[] availabilities) {
    for (RoomTypeAvailability a : availabilities) {
      // %tF prints each Date as yyyy-MM-dd, for example 2026-12-01, the same form the report lines
      // use; a null array or a null period throws NullPointerException.
      Logger.getLogger(getClass().getName()).info(String.format("Imported %s %s: %d rooms from %tF to %tF",
          a.getHotel(), a.getRoomType(), a.getRoomCount(), a.getPeriod().getFirstDate(), a.getPeriod().getLastDate()));
    }
  }

  // Unused container callbacks.
  public void setSessionContext(SessionContext context) {}
  public void ejbRemove() {}
  public void ejbActivate() {}
  public void ejbPassivate() {}

}
