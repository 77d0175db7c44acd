package com.dalvoza.f4i.pmsreports.interfaces;

import com.dalvoza.f4i.pmsreports.data.ProcessResult;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Performs processing and persistence of PMS reports handled by F4i module. Handles report packages
 * received from PMS servers and persists their contents to appropriate classes according to the type of
 * data being imported.
 */
public interface PMSReportRepository extends EJBObject {

  /**
   * Receives and processes reports imported from PMS to F4i.
   * 
   * @param serverId
   *          The server identifier.
   * @param serverToken
   *          A token identifying the usual way to communicate with the PMS server in order to obtain
   *          additional data based on the contents of the reports.
   * @param reportPackage
   *          The packaged reports data to be imported.
   * @return An object with the results of the report processing.
   * @throws RemoteException
   *           Any communication errors.
   */
  ProcessResult uploadReports(String serverId, String serverToken, byte[] reportPackage)
      throws RemoteException;

}
