package com.dalvoza.f4i.pmsreports.data;

import java.io.Serializable;

/**
 * The result of processing a PMS report package.
 */
public class ProcessResult implements Serializable {

  /**
   * PMSExport passes this code to System.exit, so a 1 from uploadReports becomes the process exit
   * status.
   */
  private int exitCode;

  private String message;

  /** Sets the exit code (0 when the reports were processed) and the message. */
  public ProcessResult(int exitCode, String message) {
    this.exitCode = exitCode;
    this.message = message;
  }

  /** @return The exit code. */
  public int getExitCode() {
    return exitCode;
  }

  /** @return The message. */
  public String getMessage() {
    return message;
  }

}
