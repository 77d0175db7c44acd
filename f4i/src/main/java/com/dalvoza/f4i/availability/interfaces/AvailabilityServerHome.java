package com.dalvoza.f4i.availability.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home class for the <code>AvailabilityServer</code> EJB.
 */
public interface AvailabilityServerHome extends EJBHome {

  /**
   * The name of this bean for lookup on the server environment.
   */
  String COMP_NAME = "java:comp/env/ejb/AvailabilityServer";

  /**
   * The bean's name for JNDI communication.
   */
  String JNDI_NAME = "ejb/f4/AvailabilityServer";

  /**
   * Creates a new instance of <code>AvailabilityServer</code> bean and returns its remote interface.
   * 
   * @return A remote reference to the bean.
   * @throws CreateException
   *           When bean is unable to be created.
   * @throws RemoteException
   *           When remote action fails.
   */
  AvailabilityServer create() throws CreateException, RemoteException;

}
