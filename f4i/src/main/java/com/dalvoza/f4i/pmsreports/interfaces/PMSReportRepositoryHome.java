package com.dalvoza.f4i.pmsreports.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home Class for Repository bean used for processing and persistence of report imports.
 */
public interface PMSReportRepositoryHome extends EJBHome {

  /**
   * The name of this bean for lookup on the server environment.
   */
  String COMP_NAME = "java:comp/env/ejb/PMSReportRepository";

  /**
   * The bean's name for JNDI communication.
   */
  String JNDI_NAME = "ejb/f4/PMSReportRepository";

  /**
   * Creates a new instance of <code>PMSReportRepository</code> bean and returns its remote interface.
   * 
   * @return The remote reference.
   * @throws CreateException
   *           When bean is unable to be created.
   * @throws RemoteException
   *           When remote action fails.
   */
  PMSReportRepository create() throws CreateException, RemoteException;

}
