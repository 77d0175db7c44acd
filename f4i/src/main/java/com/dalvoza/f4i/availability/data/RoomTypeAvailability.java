package com.dalvoza.f4i.availability.data;

import com.dalvoza.datetime.DatePeriod;

import java.io.Serializable;

/**
 * Metadata object for availability of a room type for a certain date period.
 */
public class RoomTypeAvailability implements Serializable {

  private String hotel;

  private String roomType;

  private DatePeriod period;

  private int roomCount;

  /**
   * Values are stored as given with no checks, so null codes, a null period or a negative room
   * count pass through unchanged.
   */
  public RoomTypeAvailability(String hotel, String roomType, DatePeriod period, int roomCount) {
    this.hotel = hotel;
    this.roomType = roomType;
    // The period reference is shared, not copied, and must be serializable for this object to
    // cross the remote import call.
    this.period = period;
    this.roomCount = roomCount;
  }

  /**
   * @return The code of the hotel that the room type availability correspond to.
   */
  public String getHotel() {
    return hotel;
  }

  /**
   * @return The available date period.
   */
  public DatePeriod getPeriod() {
    return period;
  }

  /**
   * @return The number of rooms of this room type that are available for the given period.
   */
  public int getRoomCount() {
    return roomCount;
  }

  /**
   * @return The code of the room type that the room type availability correspond to.
   */
  public String getRoomType() {
    return roomType;
  }

}
