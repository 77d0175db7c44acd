package com.dalvoza.f4i.availability.interfaces;

import com.dalvoza.f4i.availability.data.RoomTypeAvailability;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Server to handle module availabilities from PMS servers. Provides functionality for importing of new
 * availability data.
 */
public interface AvailabilityServer extends EJBObject {

  /**
   * Imports the provided availability information.
   * 
   * @param availabilities
   *          The array of <code>RoomTypeAvailability</code> objects containing the availabilities to be
   *          imported.
   * @throws RemoteException
   *           In case of a remote communication error.
   */
  void importAvailability(RoomTypeAvailability[] availabilities) throws RemoteException;

}
