package com.ralnetra.kidsmessenger.student.socialmedia.ui.flag;

/**
 * The weather kind a Forecast carries.
 */
public enum Weather {
  CLEAR,
  PARTLY_CLOUDY,
  MOSTLY_CLOUDY
}
