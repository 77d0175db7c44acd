package com.dalvoza.datetime;

import java.io.Serializable;
import java.util.Date;

/**
 * A period from a first to a last date.
 */
public class DatePeriod implements Serializable {

  /**
   * The given Date objects are stored, not copied, so later changes to them show through this
   * period.
   */
  private Date firstDate;

  private Date lastDate;

  /** Creates the period. */
  public DatePeriod(Date firstDate, Date lastDate) {
    this.firstDate = firstDate;
    this.lastDate = lastDate;
  }

  /** @return The first date. */
  public Date getFirstDate() {
    return firstDate;
  }

  /** @return The last date. */
  public Date getLastDate() {
    return lastDate;
  }

}
